/*
 * Receives WeChat SDK responses and passes each one unchanged to the Umeng callback activity.
 */
package com.lanreren.jianyi.wxapi;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
	@Override
	public void onResp(BaseResp baseResp) {
		super.onResp(baseResp);
	}
}
