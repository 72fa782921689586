/*
 * Drives the game's Android shell under Robolectric through Alisquarelua, BackActivity,
 * WXEntryActivity and the static Luajavabridge entry points, then reads back what the SDK classes
 * logged. Each check compares exact log text by tag, so the formats those classes log in are part
 * of what is asserted, such as the toString of app info and orders and the call and release lines
 * of the Lua bridge. Pay, alert and share tests build the activity with setup() first, while the
 * DataEye level and account tests call the bridge without one.
 */
package com.oblario.alisquarelua;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.WindowManager;

import com.oblario.alisquarelua.wxapi.WXEntryActivity;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AlisquareluaTest {

    /** What the stand-ins logged under a tag, oldest first. */
    static List<String> logs(String tag) {
        // Keeps only each entry's message so assertions compare plain strings; a tag that was
        // never logged gives an empty list, which the checks that expect no Lua callback rely on.
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void startsFromTheManifestLauncher() {
        Context app = RuntimeEnvironment.getApplication();
        // Fails unless the manifest names CmgameApplication as the application class.
        assertTrue(app instanceof CmgameApplication);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Alisquarelua.class.getName(), launch.getComponent().getClassName());

        Alisquarelua activity = Robolectric.buildActivity(Alisquarelua.class, launch).setup().get();
        // setup() must leave the static instance pointing at the activity it built.
        assertSame(activity, Alisquarelua.instance);
        assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Only the init line is expected, so launching must not sign in or order anything; the
        // text is "init " followed by MiAppInfo.toString(), that is app id, key, game type and
        // orientation.
        assertEquals(List.of("init app MI_APP_ID_PLACEHOLDER key MI_APP_KEY_PLACEHOLDER offline horizontal"),
                logs("MiCommplatform"));
    }

    @Test
    public void unpaidOrderForTheMappedProductLeavesLuaUnanswered() throws JSONException {
        Robolectric.buildActivity(Alisquarelua.class).setup();
        // The two arrays line up by index: 6, 12, 30 and 128 each map to their own product, and 7,
        // which has no entry, is expected to order alibi_xiaodui, the same product as 6.
        String[] money = {"6", "12", "30", "128", "7"};
        String[] product = {"alibi_xiaodui", "alibi_xiaodai", "alibi_dadai", "alibi_xiaoxiang", "alibi_xiaodui"};
        for (int i = 0; i < money.length; i++) {
            Luajavabridge.pay("{\"money\":\"" + money[i] + "\"}", 7);
            List<String> sdk = logs("MiCommplatform");
            // The newest MiCommplatform line must be an order with a 36-character id of hex digits
            // and hyphens, the mapped product and count 1, answered unpaid.
            assertTrue(sdk.get(sdk.size() - 1).matches("order [-0-9a-f]{36} " + product[i] + " x1: unpaid"));
        }
        // An unpaid order sends nothing to Lua and does not release handle 7.
        assertTrue(logs("Cocos2dxLuaJavaBridge").isEmpty());
    }

    @Test
    public void malformedJsonThrowsBeforeSignIn() {
        Robolectric.buildActivity(Alisquarelua.class).setup();
        assertThrows(JSONException.class, () -> Luajavabridge.pay("{money", 7));
        // The single line is the init from setup, so the parse fails before any sign-in or order
        // is logged.
        assertEquals(1, logs("MiCommplatform").size());
    }

    @Test
    public void sessionFollowsResumeAndPause() {
        // setup() resumes the activity and pause() then pauses it, which gives one line of each.
        Robolectric.buildActivity(Alisquarelua.class).setup().pause();
        String name = Alisquarelua.class.getName();
        assertEquals(List.of("resume " + name, "pause " + name), logs("DCAgent"));
        // Umeng must see the same resume and pause lines, in the same order, as DataEye.
        assertEquals(logs("DCAgent"), logs("MobclickAgent"));
    }

    @Test
    public void dataEyeLearnsTheAccount() {
        Luajavabridge.dataEyeLogin("player-42");
        assertEquals(List.of("login player-42"), logs("DCAccount"));
    }

    @Test
    public void levelsReachDataEye() {
        Luajavabridge.levelBegin("L3", 3);
        Luajavabridge.levelComplete("L3");
        Luajavabridge.levelFail("L4", "timeout");
        // levelBegin takes the id first and the number second, while DCLevels logs the number
        // first, so ("L3", 3) becomes "begin 3 L3".
        assertEquals(List.of("begin 3 L3", "complete L3", "fail L4 at timeout"), logs("DCLevels"));
    }

    @Test
    public void alertAnswersLuaOnceWhenPressed() {
        Robolectric.buildActivity(Alisquarelua.class).setup();
        Luajavabridge.showAlertDialog("Level clear", "Well done", 9);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Level clear", shadowOf(dialog).getTitle());
        assertEquals("Well done", shadowOf(dialog).getMessage());
        // Showing the dialog answers nothing; Lua is called only once the button is pressed.
        assertTrue(logs("Cocos2dxLuaJavaBridge").isEmpty());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs whatever the click posted to the main looper before the logs are read.
        shadowOf(Looper.getMainLooper()).idle();
        // One press gives exactly one "clicked" answer, followed by the release of handle 9.
        assertEquals(List.of("call 9 clicked", "release 9"), logs("Cocos2dxLuaJavaBridge"));
    }

    @Test
    public void sharePostsToMomentsAndAnswersLua() {
        Robolectric.buildActivity(Alisquarelua.class).setup();
        Luajavabridge.share("I cleared L3", "http://img.example/l3.png", 5);
        // The line reads title | content | image, so the Moments title must be set to the same
        // text as the content, and the image prints as its URL.
        assertEquals(List.of("posted to WEIXIN_CIRCLE: I cleared L3 | I cleared L3 | http://img.example/l3.png"),
                logs("UMSocialService"));
        // Code 200 comes back only when a Moments handler is registered and content is set; Lua
        // then gets it as a string and handle 5 is released.
        assertEquals(List.of("call 5 200", "release 5"), logs("Cocos2dxLuaJavaBridge"));
    }

    @Test
    public void sharePanelShowsBothWeChatTargets() {
        Robolectric.buildActivity(BackActivity.class).setup();
        ShadowAlertDialog panel = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        // The panel title is the share content that BackActivity sets.
        assertEquals("阿狸爱方块，测试测试测试", panel.getTitle());
        // Items follow SHARE_MEDIA declaration order because the handlers sit in an EnumMap, so
        // both WeChat targets must be registered.
        assertArrayEquals(new CharSequence[] {"WEIXIN", "WEIXIN_CIRCLE"}, panel.getItems());
    }

    @Test
    public void weChatCallbackPrintsItsMarker() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        // The callback activity reads these two extras and hands them to onComplete.
        Intent result = new Intent().putExtra("platform", SHARE_MEDIA.WEIXIN_CIRCLE).putExtra("code", 200);
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class, result).setup().get();
        // Restores the real stdout before asserting, so later output prints normally.
        System.setOut(out);
        assertTrue(printed.toString().contains("-------------"));
        // The callback finishes itself right after handling the result.
        assertTrue(activity.isFinishing());
    }
}
