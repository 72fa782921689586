package org.cocos2dx.lib;

import android.app.Activity;

/** Stand-in for the Cocos2d-x engine's activity: a plain Activity, with no engine behind it. */
public class Cocos2dxActivity extends Activity {
}
