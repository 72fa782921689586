/*
 * Receives WeChat callbacks through Umeng's WXCallbackActivity; its onComplete only prints a
 * separator to standard output.
 */
package com.oblario.alisquarelua.wxapi;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

	public void onComplete(SHARE_MEDIA platform, int eCode, SocializeEntity entity) {
		System.out.print("-------------");
	}

	
	
}
