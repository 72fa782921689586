package com.umeng.socialize.bean;

/** Stand-in for Umeng share's targets: WeChat chat and WeChat moments. */
public enum SHARE_MEDIA {
    /**
     * Only two targets here, unlike Umeng's SHARE_MEDIA, which lists many more platforms.
     */
    WEIXIN, WEIXIN_CIRCLE
}
