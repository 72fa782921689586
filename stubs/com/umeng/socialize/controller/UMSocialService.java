package com.umeng.socialize.controller;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.listener.SocializeListeners.SnsPostListener;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.sso.UMWXHandler;

import java.util.EnumMap;
import java.util.Map;

/**
 * Stand-in for Umeng share's service. WeChat is not here: postShare stands for the trip there and
 * back and logs what it posted; openShare shows the share panel as a plain dialog.
 */
public class UMSocialService {
    private final Config config = new Config();
    private String shareContent;
    private UMImage shareMedia;

    public static class Config {
        private final Map<SHARE_MEDIA, UMWXHandler> handlers = new EnumMap<>(SHARE_MEDIA.class);

        public UMWXHandler supportWXPlatform(Context context, String appId, String contentUrl) {
            return support(SHARE_MEDIA.WEIXIN);
        }

        public UMWXHandler supportWXCirclePlatform(Context context, String appId, String contentUrl) {
            return support(SHARE_MEDIA.WEIXIN_CIRCLE);
        }

        private UMWXHandler support(SHARE_MEDIA platform) {
            UMWXHandler handler = new UMWXHandler();
            handlers.put(platform, handler);
            return handler;
        }
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setShareMedia(UMImage shareMedia) {
        this.shareMedia = shareMedia;
    }

    public Config getConfig() {
        return config;
    }

    public void openShare(Activity activity, boolean forceLogin) {
        String[] platforms = config.handlers.keySet().stream().map(Enum::name).toArray(String[]::new);
        new AlertDialog.Builder(activity).setTitle(shareContent).setItems(platforms, null).show();
    }

    /**
     * Unlike Umeng's service, which posts over the network and calls back later, this calls both
     * listener methods before returning, with a null entity.
     */
    public void postShare(Context context, SHARE_MEDIA platform, SnsPostListener listener) {
        listener.onStart();
        UMWXHandler handler = config.handlers.get(platform);
        // 200 only with a Config handler for the platform and content set; else 400.
        boolean posted = handler != null && shareContent != null;
        Log.i("UMSocialService", posted ? "posted to " + platform + ": " + handler.getTitle() + " | " + shareContent + " | " + shareMedia
                : "not posted to " + platform);
        listener.onComplete(platform, posted ? 200 : 400, null);
    }
}
