/*
 * Lets the user choose between binding the third-party login to a new phone number or to an
 * existing phone account. It opens JeBindNewActivity or JeBindOldActivity with the same platform,
 * EXTRA_DATA JSON and source extras it received. From onCreate to onDestroy it is subscribed to
 * EventBus, and it finishes itself when an EVENT_TYPE_LOGIN message is posted, so the chooser does
 * not stay behind after a login.
 */
package com.lanreren.jianyi.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.localmodel.UmengInfoModel;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libshare.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JeBindTypeActivity extends BaseActivity implements View.OnClickListener {

    TextView tvTitlebarCenter;

    private Gson gson;

    private String reqData;

    private String platform;

    private String fromWhich;
    private Intent intent;
    /**
     * Intent keys shared with both bind screens. JeBindNewActivity reads the platform through the
     * literal "platform", which has the same value.
     */
    public static final String EXTRA_DATA = "platform_data";
    public static final String EXTRA_PLATFORM = "platform";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bing_type);

        tvTitlebarCenter = findViewById(R.id.tv_titlebar_center);
        // Registered here and unregistered in onDestroy. The pair must stay balanced, or EventBus
        // keeps a reference to the finished activity.
        EventBus.getDefault().register(this);

        initData();

        int[] ids = {R.id.iv_titlebar_left, R.id.btn_bind_new, R.id.btn_bind_old};
        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initData(){
        gson =new Gson();
        intent = getIntent();
        platform = intent.getStringExtra(EXTRA_PLATFORM);
        reqData = intent.getStringExtra(EXTRA_DATA);
        fromWhich = intent.getStringExtra("extra_which_from");
        gson.fromJson(reqData, UmengInfoModel.class);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_titlebar_left) {
            finish();
        } else if (id == R.id.btn_bind_new) {
            Intent it = new Intent(this, JeBindNewActivity.class);
            // reqData is forwarded as the raw JSON string, so each child screen parses it again
            // itself.
            it.putExtra(EXTRA_DATA, reqData);
            it.putExtra(EXTRA_PLATFORM, platform);
            it.putExtra("extra_which_from", fromWhich);
            startActivity(it);
        } else if (id == R.id.btn_bind_old) {
            Intent it = new Intent(this, JeBindOldActivity.class);
            it.putExtra(EXTRA_DATA, reqData);
            it.putExtra(EXTRA_PLATFORM, platform);
            it.putExtra("extra_which_from", fromWhich);
            startActivity(it);
        }
    }

    /**
     * Delivered on the main thread, so finish() runs on the UI thread; any other event type falls
     * through the switch and is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        switch (event.getType()) {

            case EventConstants.EVENT_TYPE_LOGIN:
                this.finish();

                break;
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }
}
