/*
 * Runs the pay path with billing that answers paid, so that the Lua callback can be seen. The
 * nested shadow replaces MiCommplatform.miUniPayOffline through @Config, and that takes effect
 * only because the SDK package is listed in instrumentedPackages. The replacement answers code 0
 * at once and logs no order line.
 */
package com.oblario.alisquarelua;

import static com.oblario.alisquarelua.AlisquareluaTest.logs;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfoOffline;

import java.util.List;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Its own class and fork: libgame.so loads in one sandbox per JVM. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PaidPayTest.PaidMiCommplatform.class, instrumentedPackages = "com.xiaomi.gamecenter.sdk")
public class PaidPayTest {

    /** Billing that answers paid: it lies among the tests alone. */
    @Implements(MiCommplatform.class)
    public static class PaidMiCommplatform {
        @Implementation
        protected void miUniPayOffline(Activity activity, MiBuyInfoOffline buyInfo, OnPayProcessListener listener) {
            // Code 0 is the paid answer, the one case in which the bridge calls back into Lua.
            listener.finishPayProcess(0);
        }
    }

    @Test
    public void paidOrderAnswersLuaAndReleasesTheHandle() throws JSONException {
        Robolectric.buildActivity(Alisquarelua.class).setup();
        Luajavabridge.pay("{\"money\":\"30\"}", 7);
        // The JSON Lua receives is the request with "code":"200" added after "money", and handle 7
        // is released after the call.
        assertEquals(List.of("call 7 {\"money\":\"30\",\"code\":\"200\"}", "release 7"), logs("Cocos2dxLuaJavaBridge"));
    }
}
