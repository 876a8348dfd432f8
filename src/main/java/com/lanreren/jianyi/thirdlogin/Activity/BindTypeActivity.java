/*
 * Lets the user choose whether a third-party login is bound to a new account or an existing one.
 * It reads the request data and origin tag from its launching Intent and hands both unchanged to
 * BindNewActivity or BindOldActivity. It listens on the default EventBus from onCreate to
 * onDestroy and closes itself when a login event arrives.
 */
package com.lanreren.jianyi.thirdlogin.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.base.BaseActivity;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.jianyi.localmodel.UmengInfoModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BindTypeActivity extends BaseActivity {
    @BindView(R.id.tv_titlebar_center)
    TextView tvTitlebarCenter;

    private Intent intent;

    private String platform;
    private String reqData;
    private String fromWhich;

    private Gson gson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bing_type);
        ButterKnife.bind(this);
        // Registration needs the @Subscribe method below; it is undone in onDestroy so the bus
        // stops holding this activity.
        EventBus.getDefault().register(this);
        initData();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initData() {
        gson = new Gson();
        intent = getIntent();
        platform = intent.getStringExtra("platform");
        reqData = intent.getStringExtra("req_data");
        fromWhich = intent.getStringExtra("extra_which_from");

        // Gson returns null for a null reqData, but malformed JSON throws from here and so from
        // onCreate.
        gson.fromJson(reqData, UmengInfoModel.class);
    }

    @OnClick({R.id.iv_titlebar_left, R.id.btn_bind_new, R.id.btn_bind_old})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_titlebar_left:
                finish();
                break;
            case R.id.btn_bind_new:
              Intent intentBindNew = new Intent(this, BindNewActivity.class);
              // Only req_data and extra_which_from are forwarded; the platform value read in
              // initData is not passed on.
              intentBindNew.putExtra("req_data", reqData);
              intentBindNew.putExtra("extra_which_from", fromWhich);
              startActivity(intentBindNew);
                break;
            case R.id.btn_bind_old:
                Intent intentBindOld = new Intent(this, BindOldActivity.class);
                intentBindOld.putExtra("req_data", reqData);
                intentBindOld.putExtra("extra_which_from", fromWhich);
                startActivity(intentBindOld);
                break;
        }
    }
    /**
     * Delivered on the main thread because it calls finish; any login event posted to the default
     * bus closes this chooser so it does not stay on the back stack.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage msg) {
        if (msg.getType() == EventConstants.EVENT_TYPE_LOGIN) {
            finish();
        }
    }
}
