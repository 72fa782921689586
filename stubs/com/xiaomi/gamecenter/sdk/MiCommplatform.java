package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfoOffline;

import java.util.UUID;

/**
 * Stand-in for the Xiaomi game SDK's sign-in and billing service. It logs each call, signs in at
 * once with an account it makes, and answers every purchase unpaid.
 */
public class MiCommplatform {
    private static MiCommplatform instance;
    private final MiAppInfo appInfo;

    private MiCommplatform(MiAppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public static void Init(Context context, MiAppInfo appInfo) {
        instance = new MiCommplatform(appInfo);
        Log.i("MiCommplatform", "init " + appInfo);
    }

    public static MiCommplatform getInstance() {
        return instance;
    }

    public void miLogin(Activity activity, OnLoginProcessListener listener) {
        String uid = UUID.randomUUID().toString();
        Log.i("MiCommplatform", "login " + uid + " for " + appInfo);
        listener.finishLoginProcess(0, new MiAccountInfo(uid));
    }

    public void miUniPayOffline(Activity activity, MiBuyInfoOffline buyInfo, OnPayProcessListener listener) {
        Log.i("MiCommplatform", "order " + buyInfo + ": unpaid");
        listener.finishPayProcess(-1);
    }
}
