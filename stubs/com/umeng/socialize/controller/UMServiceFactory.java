package com.umeng.socialize.controller;

/** Stand-in for Umeng share's factory: each call hands out a new share service. */
public class UMServiceFactory {
    public static UMSocialService getUMSocialService(String descriptor, RequestType type) {
        return new UMSocialService();
    }
}
