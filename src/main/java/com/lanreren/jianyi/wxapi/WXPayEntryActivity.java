/*
 * Receives WeChat pay results. It creates a WeChat API handle and passes the launching intent to
 * it, so results arrive in onResp. onResp hands the result to PayRouter after a short delay and
 * closes the page. The finish button on the result layout also closes the page.
 */
package com.lanreren.jianyi.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lanreren.libcore.TheAppContext;
import com.lanreren.libshare.R;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.pay.PayRouter;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付结果回调页面
 */
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

	TextView tvPayTips;
	Button btnPayFinish;
	private IWXAPI api;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wx_pay_result);
		tvPayTips = (TextView) findViewById(R.id.tv_pay_tips);
		btnPayFinish = (Button) findViewById(R.id.btn_pay_finish);

		api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
		api.handleIntent(getIntent(), this);
        onClick();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		setIntent(intent);
		// The activity may be reused for a later result, so the new intent replaces the stored one
		// and is handled again.
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(final BaseResp resp) {
		int code = resp.errCode;
		// Uses the app-wide handler from TheAppContext.init, which must already have run. The 100
		// ms delay lets the routing run after the finish call below.
		TheAppContext.getInstance().handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				PayRouter.handleWxPayResult(resp);
			}
		}, 100);
		finish();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

    public void onClick() {
        findViewById(R.id.btn_pay_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
