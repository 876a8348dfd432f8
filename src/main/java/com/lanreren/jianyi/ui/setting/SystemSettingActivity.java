/*
 * Runs the settings screen. It shows the logout and account-deletion entries only for a logged-in
 * user, sets the title, and fills a label with the app name. One ButterKnife click handler routes
 * taps to logout, feedback, about, cache clearing, account deletion, phone change, the
 * notification check and the terms pages. Logout and cache clearing each act only after the user
 * confirms in a dialog. Phone change is started for a result, but onActivityResult does nothing
 * beyond the superclass.
 */
package com.lanreren.jianyi.ui.setting;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.router.TermsRouter;
import com.lanreren.jianyi.ui.login.JeUserDeleteActivity;
import com.lanreren.jianyi.ui.me.PersoninfoPhone;
import com.lanreren.jianyi.util.JeNotificationUtil;
import com.lanreren.jianyi.util.LoginoutUtil;
import com.lanreren.jianyi.util.MainModuleCacheClearUtil;
import com.lanreren.libcore.TheAppContext;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.util.AppUtils;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.util.JeWebViewUtil;

public class SystemSettingActivity extends BaseActivity {

    /**
     * Request codes. The first goes to startActivityForResult for the phone change, and the second
     * goes to the notification helper in case it opens app settings.
     */
    private static final int REQUEST_CHANGE_PHONE = 10;
    private static final int REQUEST_APP_SETTING = 100;

    @BindView(R.id.rl_titlebar)
    LinearLayout rlTitlebar;
    @BindView(R.id.tv_titlebar_center)
    TextView tvTitlebarCenter;

    @BindView(R.id.ll_wifi_download)
    LinearLayout llWifiDownload;
    @BindView(R.id.ll_wifi_play)
    LinearLayout llWifiPlay;
    @BindView(R.id.ll_auto_play)
    LinearLayout llAutoPlay;
    @BindView(R.id.ll_cache)
    LinearLayout llCache;

    @BindView(R.id.ll_push_message)
    LinearLayout llPushMessage;
    @BindView(R.id.ll_feedback)
    LinearLayout llFeedback;
    @BindView(R.id.ll_about_us)
    LinearLayout llAboutUs;

    @BindView(R.id.btn_exit)
    Button btnExit;

    @BindView(R.id.sw_wifi_download)
    Switch swWifiDownload;//Wi-Fi下点击下载
    @BindView(R.id.sw_wifi_play)
    Switch swWifiPlay;//Wi-Fi下点击播放
    @BindView(R.id.sw_auto_play)
    Switch swAutoPlay;
    @BindView(R.id.sw_cache)
    Switch swCache;
    @BindView(R.id.sw_push_message)
    Switch swPushMessage;

    @BindView(R.id.iv_about_us)
    ImageView ivAboutUs;//关于我们
    @BindView(R.id.userTermsView)
    View mUserTermsView;
    @BindView(R.id.privacyPolicyView)
    View mPrivacyPlicyView;
    @BindView(R.id.userInfoCollectView)
    View mUserInfoCollectView;
    @BindView(R.id.infoShareView)
    View mInfoShareView;

    @BindView(R.id.deleteUserView)
    View mDeleteUserView;
    @BindView(R.id.deleteUserDivierLine)
    View mDeleteUserDivierLine;
    /**
     * Label that onCreate fills with a question built around the app name.
     */
    @BindView(10198)
    TextView mNoUseLabelView;
    @BindView(11778)
    LinearLayout mUserDeleteLayout;

    @BindView(R.id.checkNotificationOpen)
    TextView mCheckNotificationView;//查看是否开启了通知服务

    @OnClick({ R.id.iv_titlebar_left, R.id.btn_exit ,R.id.ll_feedback,R.id.ll_about_us,R.id.ll_cache,
            R.id.deleteUserTextView, R.id.phoneChangeLayout, R.id.checkNotificationOpen, R.id.deleteUserView,
            R.id.userTermsView, R.id.privacyPolicyView, R.id.userInfoCollectView, R.id.infoShareView})
    public void onClick(View view) {
        // deleteUserTextView and deleteUserView share one branch, so tapping either opens the
        // account deletion screen.
        switch (view.getId()) {
            case R.id.iv_titlebar_left://返回
                finish();
                break;
            case R.id.btn_exit://退出登录
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("退出登录");
                builder.setMessage("确定要退出登录吗？");
                // Logout runs only from the positive button, and the negative button just
                // dismisses the dialog.
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        LoginoutUtil.logout(false,true);
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.show();
                break;
            case R.id.ll_feedback:
                startActivity(new Intent(this,JeFeedBackActivity.class));
                break;
            case R.id.ll_about_us:
                startActivity(new Intent(this,AboutUsActivity.class));
                break;
            case R.id.ll_cache:
                cacheClear();
                break;
            case R.id.deleteUserTextView:
            case R.id.deleteUserView:
                startActivity(new Intent(this,JeUserDeleteActivity.class));
                break;
            case R.id.phoneChangeLayout:
                // Changing the phone requires a login, otherwise the user is asked to log in
                // first.
                if(JeUserUtil.hasLogin()) {
                    changePhone();
                }else {
                    JeToastUtil.toast("请先登录");
                }
                break;
            case R.id.checkNotificationOpen:
                checkNotificationChannel();
                break;
            case R.id.userTermsView://用户使用条款
                TermsRouter.goUserTerms(this);
                break;
            case R.id.privacyPolicyView://隐私协议
                TermsRouter.goPrivacyPolicy(this);
                break;
            case R.id.userInfoCollectView://信息收集清单
                TermsRouter.goInfoCollection(this);
                break;
            case R.id.infoShareView://信息共享清单
                TermsRouter.goInfoShare(this);
                break;
        }
    }

    private void checkNotificationChannel(){
        // The helper receives REQUEST_APP_SETTING as its request code, and the toast appears only
        // when it returns false.
        boolean isOpened = JeNotificationUtil.showCheckNotificationEnabled(this,false,true,REQUEST_APP_SETTING);
        if(!isOpened){
            JeToastUtil.toast("通知权限是打开的");
        }
    }

    private void changePhone(){
        // The result arrives under REQUEST_CHANGE_PHONE, which onActivityResult below passes
        // straight to the superclass.
        startActivityForResult(new Intent(this, PersoninfoPhone.class), REQUEST_CHANGE_PHONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_setting);
        ButterKnife.bind(this);
        // Login state is read once at creation and sets the visibility of the logout button, the
        // deletion row and its divider.
        if (JeUserUtil.hasLogin()) {
            btnExit.setVisibility(View.VISIBLE);
            mDeleteUserView.setVisibility(View.VISIBLE);
            mDeleteUserDivierLine.setVisibility(View.VISIBLE);
        } else {
            btnExit.setVisibility(View.GONE);
            mDeleteUserView.setVisibility(View.GONE);
            mDeleteUserDivierLine.setVisibility(View.GONE);
        }
        tvTitlebarCenter.setText("设置");
        String appName = AppUtils.getAppName(this);
        // The label text is built from the app name returned by AppUtils.
        mNoUseLabelView.setText("不想继续使用" + appName + "了？");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    private void cacheClear(){
        JeDialogUtil.showConfirmDlg(this, null, "是否确认清除缓存?",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The positive button is the only path that clears anything.
                        if (which == DialogInterface.BUTTON_POSITIVE) {//清空图片缓存
                            // Image cache clearing runs on a new thread using the application
                            // context, so it does not block the UI and does not hold this
                            // activity. The success toast below appears at once, without waiting
                            // for that thread to finish.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    ImageLoadUtil.clearCache(TheAppContext
                                            .getInstance().getApplicationContext());
                                }
                            }).start();
                            // The WebView cache and the module caches are cleared synchronously on
                            // the UI thread, before the toast.
                            JeWebViewUtil.clearWebViewCache(SystemSettingActivity.this);//清空其他缓存
                            MainModuleCacheClearUtil.clearOnUserClickClear();
                            JeToastUtil.toast("成功清除缓存");
                        }
                    }
                });
    }

}
