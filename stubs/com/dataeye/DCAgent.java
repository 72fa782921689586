package com.dataeye;

import android.content.Context;
import android.util.Log;

/** Stand-in for DataEye's session agent: it logs each resume and pause and sends nothing. */
public class DCAgent {
    public static void onResume(Context context) {
        Log.i("DCAgent", "resume " + context.getClass().getName());
    }

    public static void onPause(Context context) {
        Log.i("DCAgent", "pause " + context.getClass().getName());
    }
}
