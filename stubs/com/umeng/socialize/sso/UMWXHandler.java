package com.umeng.socialize.sso;

/** Stand-in for Umeng share's WeChat set-up: it keeps the title that a share to its platform bears. */
public class UMWXHandler {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setWXTitle(String title) {
        this.title = title;
    }

    public void setCircleTitle(String title) {
        this.title = title;
    }
}
