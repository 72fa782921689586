/*
 * Static entry points called from Lua through the Cocos2d-x Lua-Java bridge. A payment runs as a
 * chain: pay stores the request and Lua callback in static fields and starts a Xiaomi login; a
 * successful login calls miPay to buy offline; a successful purchase calls payBack, which hands
 * the JSON plus a result code to Lua. Dialog and share methods post their work to the main
 * activity's UI thread, and the level and login methods forward to DataEye. Payment, dialog and
 * share need Alisquarelua.instance set by its onCreate.
 */
package com.oblario.alisquarelua;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.dataeye.DCAccount;
import com.dataeye.plugin.DCLevels;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.RequestType;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.sso.UMWXHandler;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfoOffline;

import java.util.UUID;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

public class Luajavabridge {




    /**
     * Lua function handle for the pending payment, set by pay and released by payBack; zero until
     * the first pay call.
     */
    static int _callBack = 0;
    /**
     * Raw JSON of the pending payment; pay overwrites it, so a second pay before the first
     * finishes replaces both fields.
     */
    public static String _jsonData;

    /**
     * Maps the requested amount to a Xiaomi product code and starts an offline purchase of one
     * unit under a new random order ID.
     */
    public static void miPay(String jsonData, final int payCallBack) throws JSONException {

        JSONObject jsonParams = new JSONObject(jsonData);
        // The value is read as text and parsed, so 6 and "6" both work, while 6.5 throws
        // NumberFormatException.
        int money = Integer.parseInt(jsonParams.get("money").toString());
        String productCode;
        // For example, money 30 selects alibi_dadai; any amount other than 6, 12, 30 or 128, such
        // as 50, falls back to the 6 product.
        switch (money) {
            case 6:
                productCode = "alibi_xiaodui";
                break;
            case 12:
                productCode = "alibi_xiaodai";
                break;
            case 30:
                productCode = "alibi_dadai";
                break;
            case 128:
                productCode = "alibi_xiaoxiang";
                break;
            default:
                productCode = "alibi_xiaodui";
                break;
        }

        final MiBuyInfoOffline miBuyInfo = new MiBuyInfoOffline();
        miBuyInfo.setCpOrderId(UUID.randomUUID().toString());//订单号唯一
        miBuyInfo.setProductCode(productCode);
        miBuyInfo.setCount(1);

        //start pay
        MiCommplatform.getInstance().miUniPayOffline(Alisquarelua.instance, miBuyInfo,
                new OnPayProcessListener() {
                    @Override
                    public void finishPayProcess(int code) {
                        // Only code 0 is handled; any other result makes no call into Lua.
                        switch (code) {
                            // payment succeeded
                            case 0:
                                try {
                                    // Reports with the request and callback stored by pay, not
                                    // this method's arguments, adding code "200".
                                    payBack(_jsonData, "200", _callBack);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                break;
                        }
                    }
                });
    }

    /**
     * Starts a purchase: remembers the request, then logs in through the Xiaomi SDK and continues
     * to miPay only when login succeeds.
     */
    public static void pay(String jsonData, final int payCallBack) throws JSONException {
        // The parsed object is unused, but parsing makes malformed JSON throw JSONException before
        // login starts.
        JSONObject jsonParams = new JSONObject(jsonData);
        _jsonData = jsonData;
        _callBack = payCallBack;

        //step1: login in
        MiCommplatform.getInstance().miLogin(Alisquarelua.instance,
                new OnLoginProcessListener() {
                    @Override
                    public void finishLoginProcess(int code,
                                                   MiAccountInfo accountInfo) {
                        // Login codes other than 0 end the flow without calling Lua.
                        switch (code) {
                            // login succeeded
                            case 0:
                                String uid = accountInfo.getUid();//返回用户ID
                                try {
                                    miPay(_jsonData, _callBack);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                break;
                        }
                    }
                });
    }

    /**
     * Returns the request to Lua with a code field added; for example {"money":6} becomes
     * {"money":6,"code":"200"}.
     */
    public static void payBack(String jsonData, String code, int payCallBack) throws JSONException {
        JSONObject jsonParams = new JSONObject(jsonData);

        jsonParams.put("code", code);
        Cocos2dxLuaJavaBridge.callLuaFunctionWithString(payCallBack, jsonParams.toString());
        // Released right after the call, so each Lua handle serves one result only.
        Cocos2dxLuaJavaBridge.releaseLuaFunction(payCallBack);
    }

    public static void dataEyeLogin(String accountId) {
        System.out.print("------Data Eye login");
        DCAccount.login(accountId);
    }

    public static void levelBegin(String levelId, int levelNumber) {
        System.out.print(levelId);
        // DCLevels.begin takes the level number first and the ID second, the reverse of this
        // method's parameters.
        DCLevels.begin(levelNumber, levelId);
    }

    public static void levelComplete(String levelId) {
        System.out.print(levelId);
        DCLevels.complete(levelId);
    }

    public static void levelFail(String levelId, String failPoint) {
        System.out.print(levelId);
        DCLevels.fail(levelId, failPoint);
    }


    public static void showAlertDialog(final String title, final String message,
                                       final int luaCallbackFunction) {
        // Android dialogs must be created on the UI thread, so the building is posted to the
        // activity.
        Alisquarelua.instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new AlertDialog.Builder(Alisquarelua.instance).setTitle(title).setMessage(message)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Only the OK button reports back; the Lua function receives
                                // "clicked" and is then released.
                                Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaCallbackFunction, "clicked");
                                Cocos2dxLuaJavaBridge.releaseLuaFunction(luaCallbackFunction);
                            }
                        }).show();
            }
        });
    }

    /**
     * Posts shareText with the shareImage URL to WeChat Moments and returns the SDK's result code
     * to Lua as a string.
     */
    public static void share(final String shareText, final String shareImage,
                             final int shareCallBack) {
        Alisquarelua.instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final UMSocialService mController = UMServiceFactory.getUMSocialService("com.umeng.share", RequestType.SOCIAL);
                // 设置分享参数
                mController.setShareContent(shareText);
                // 设置分享图片, 参数2为图片的url地址
                mController.setShareMedia(new UMImage(Alisquarelua.instance, shareImage));

                String appID = "WX_APP_ID_PLACEHOLDER";
                String contentUrl = "http://share.example/";
                // 添加微信平台
                UMWXHandler wxHandler = mController.getConfig().supportWXPlatform(Alisquarelua.instance,
                        appID, contentUrl);
                // Both WeChat titles reuse the share text.
                wxHandler.setWXTitle(shareText);

                // 支持微信朋友圈
                UMWXHandler wxCircleHandler = mController.getConfig().supportWXCirclePlatform(Alisquarelua.instance, appID, contentUrl);
                wxCircleHandler.setCircleTitle(shareText);

                // The target is fixed to WeChat Moments, even though both WeChat platforms are
                // configured above.
                mController.postShare(Alisquarelua.instance, SHARE_MEDIA.WEIXIN_CIRCLE,
                        new SocializeListeners.SnsPostListener() {

                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onComplete(SHARE_MEDIA platform, int eCode,
                                                   SocializeEntity entity) {
                                // The bridge passes strings, so eCode becomes text; for example
                                // 200 becomes "200".
                                String code = String.valueOf(eCode);
                                Cocos2dxLuaJavaBridge.callLuaFunctionWithString(shareCallBack, code );
                                Cocos2dxLuaJavaBridge
                                        .releaseLuaFunction(shareCallBack);
                            }
                        });

            }
        });
}
}
