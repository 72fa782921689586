/*
 * Main Cocos2d-x activity. On creation it stores itself in a static field, keeps the screen on,
 * and initializes the Xiaomi game SDK for an offline, horizontal game. On resume and pause it
 * forwards the lifecycle event to the DataEye and Umeng analytics agents.
 */
package com.oblario.alisquarelua;

import android.os.Bundle;
import android.view.WindowManager;

import com.dataeye.DCAgent;
import com.umeng.analytics.MobclickAgent;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiGameType;
import com.xiaomi.gamecenter.sdk.entry.ScreenOrientation;

import org.cocos2dx.lib.Cocos2dxActivity;

public class Alisquarelua extends Cocos2dxActivity{

	
	/**
	 * Set in onCreate and read by Luajavabridge as its context and UI-thread host, so it stays
	 * null until the first onCreate.
	 */
	public static Alisquarelua instance;
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);

		instance = this;
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		MiAppInfo appInfo = new MiAppInfo();
		appInfo.setAppId("MI_APP_ID_PLACEHOLDER");
		appInfo.setAppKey("MI_APP_KEY_PLACEHOLDER");
		appInfo.setAppType(MiGameType.offline);
		appInfo.setOrientation(ScreenOrientation.horizontal);
		MiCommplatform.Init(instance, appInfo);
	}

	@Override
	public void onResume(){
		super.onResume();
		DCAgent.onResume(this);
		MobclickAgent.onResume(this);
	}
	@Override
	public void onPause(){
		super.onPause();
		DCAgent.onPause(this);
		MobclickAgent.onPause(this);
	}
}
