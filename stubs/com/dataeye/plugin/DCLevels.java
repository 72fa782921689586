package com.dataeye.plugin;

import android.util.Log;

/** Stand-in for DataEye's level tracking: it logs each level event and sends nothing. */
public class DCLevels {
    public static void begin(int levelNumber, String levelId) {
        Log.i("DCLevels", "begin " + levelNumber + " " + levelId);
    }

    public static void complete(String levelId) {
        Log.i("DCLevels", "complete " + levelId);
    }

    public static void fail(String levelId, String failPoint) {
        Log.i("DCLevels", "fail " + levelId + " at " + failPoint);
    }
}
