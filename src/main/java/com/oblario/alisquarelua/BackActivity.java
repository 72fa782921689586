/*
 * On creation, configures the Umeng share service with fixed text and an image URL, registers
 * WeChat and WeChat Moments with one app ID and content URL, and opens the share panel.
 */
package com.oblario.alisquarelua;

import android.app.Activity;
import android.os.Bundle;

import com.umeng.socialize.controller.RequestType;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.sso.UMWXHandler;

public class BackActivity extends Activity{
	
	private static boolean isShow = false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isShow = false;
		if (!isShow) {
			// Uses the same service descriptor as Luajavabridge.share.
			final UMSocialService mController = UMServiceFactory.getUMSocialService("com.umeng.share",RequestType.SOCIAL);
			mController.setShareContent("阿狸爱方块，测试测试测试");
			mController.setShareMedia(new UMImage(this,"http://www.umeng.com/images/pic/banner_module_social.png"));
	
			String appID = "WX_APP_ID_PLACEHOLDER";
			String contentUrl = "http://www.umeng.com/social";
			// 添加微信平台
			UMWXHandler wxHandler = mController.getConfig().supportWXPlatform(this,
					appID, contentUrl);
			wxHandler.setWXTitle("友盟社会化组件还不错...");
	
			// 支持微信朋友圈
			UMWXHandler wxCircleHandler = mController.getConfig().supportWXCirclePlatform(this,
					appID, contentUrl);
			wxCircleHandler.setCircleTitle("友盟社会化组件还不错...");
	
			mController.openShare(this, false);
			// The flag is cleared at the start of onCreate, so the panel opens on every creation
			// and this only records that it did.
			isShow = true;
		}
	}

}
