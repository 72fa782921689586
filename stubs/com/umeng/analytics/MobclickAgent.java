package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

/** Stand-in for Umeng analytics' session agent: it logs each resume and pause and sends nothing. */
public class MobclickAgent {
    public static void onResume(Context context) {
        Log.i("MobclickAgent", "resume " + context.getClass().getName());
    }

    public static void onPause(Context context) {
        Log.i("MobclickAgent", "pause " + context.getClass().getName());
    }
}
