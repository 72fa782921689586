package com.umeng.socialize.view;

import android.app.Activity;
import android.os.Bundle;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;

/**
 * Stand-in for Umeng share's WeChat callback: the activity that WeChat opens when a share comes
 * back. It hands the platform and code that it was started with to onComplete, then finishes.
 */
public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onComplete((SHARE_MEDIA) getIntent().getSerializableExtra("platform"),
                getIntent().getIntExtra("code", -1), null);
        finish();
    }

    public void onComplete(SHARE_MEDIA platform, int eCode, SocializeEntity entity) {
    }
}
