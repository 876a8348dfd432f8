/*
 * Shows the current user's QR card: a 240dp QR code built from the client id, plus the avatar, the
 * display name and a "system-team" label, with the window forced to full brightness. startThis
 * passes the system and team names as extras. onCreate raises the brightness before building the
 * views. initView uses the extras when both are present; otherwise it asks JeUserUtil for the ids
 * and reads the names from UserCache in the callback. The callback checks isDiscard and mBinding
 * before touching views, since it may arrive after the screen is gone.
 */
package com.lanreren.jianyi.ui.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.jianyi.jelibrary.util.ScreenUtil;
import com.lanreren.jianyi.databinding.ActivityMyQrCardBinding;
import com.lanreren.libcore.callback.JeCallback2;
import com.lanreren.libcore.model.BeanSystem;
import com.lanreren.libcore.model.BeanTeam;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.user.UserCache;
import com.lanreren.libshare.util.JeQrCodeUtil;
import com.lanreren.libshare.util.JeUtil;

public class MyQrCardActivity extends BaseActivity {
    private ActivityMyQrCardBinding mBinding;
    private float mOriginalLt; //原始屏幕高亮度

    /**
     * Both names are optional; if either is null the activity looks them up itself instead of
     * showing the extras.
     */
    public static void startThis(Context context, String systemName, String teamName) {
        Intent intent = new Intent(context, MyQrCardActivity.class);
        intent.putExtra("extra_param1", systemName);
        intent.putExtra("extra_param2", teamName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityMyQrCardBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Called only here, so mOriginalLt keeps the brightness the window had when the activity
        // was created.
        setHighLight();

        initView();
        initListener();
    }

    private void initView() {
        String content = JeUserUtil.getClientId();
        // The QR bitmap size in pixels is 240dp converted, for example 720px on a screen of
        // density 3.
        int size = ScreenUtil.dp2px(MyQrCardActivity.this, 240f);
        JeQrCodeUtil.fillQRCode(this, content, mBinding.qrcodeView, size, false, null);
        ImageLoadUtil.loadAvatar(this, JeUserUtil.getUser().getHeadThumb(), mBinding.userAvatarView);
        mBinding.userNameTextView.setText(JeUtil.getUserName(true));

        //所属团队名称
        String sysName = getIntent().getStringExtra("extra_param1");
        String teamName = getIntent().getStringExtra("extra_param2");
        // Both extras must be non-null to skip the lookup; a single missing name triggers the full
        // fetch.
        if (sysName != null && teamName != null) {
            updateSysTeamView(sysName, teamName);
        } else {
            JeUserUtil.getSystemAndTeamId(true, new JeCallback2() {
                @Override
                public void onResult(Object arg1, Object arg2) {
                    if (isDiscard() || mBinding == null) {
                        return;
                    }

                    // The callback arguments are not used; the names are read from UserCache, and
                    // nothing is shown unless both entries exist.
                    BeanSystem sysInfo = UserCache.getInstance().getMyRegiment();
                    BeanTeam team = UserCache.getInstance().getMyPlatoon();
                    if (sysInfo != null && team != null) {
                        updateSysTeamView(sysInfo.getName(), team.getName());
                    }
                }
            });
        }
    }

    private void initListener() {
        mBinding.titleBar.setup(this);
    }

    /**
     * Nulls become empty strings, so sysName "A" with a null teamName shows "A-" rather than
     * "A-null".
     */
    private void updateSysTeamView(String sysName, String teamName) {
        if (sysName == null) {
            sysName = "";
        }
        if (teamName == null) {
            teamName = "";
        }
        mBinding.teamNameTextView.setText(sysName + "-" + teamName);
    }

    /**
     * 设置页面高亮
     */
    private void setHighLight() {
        // screenBrightness is a 0..1 override, or a negative value for the system default; 1f
        // forces maximum for this window only.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        mOriginalLt = layoutParams.screenBrightness;
        layoutParams.screenBrightness = 1f;
        getWindow().setAttributes(layoutParams);
    }

    private void restoreLt() {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.screenBrightness = mOriginalLt;
        getWindow().setAttributes(layoutParams);
    }
}
