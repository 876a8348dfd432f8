package com.lanreren.jianyi.ui.splash;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lanreren.jianyi.R;
import com.lanreren.libshare.common.CrashHandler;
import com.lanreren.jianyi.base.BaseActivity;
import com.lanreren.jianyi.config.AppConfig;
import com.lanreren.libshare.model.BeanAuthoritiesData;
import com.lanreren.libshare.model.BeanLoginToken;
import com.lanreren.libshare.model.BeanSecretData;
import com.lanreren.jianyi.model.User;
import com.lanreren.jianyi.ui.comm.presenter.AuthPresenter;
import com.lanreren.jianyi.ui.comm.presenter.UserPresenter;
import com.lanreren.libshare.common.view.AuthView;
import com.lanreren.jianyi.ui.login.view.TokenView;
import com.lanreren.jianyi.ui.comm.view.UserView;
import com.lanreren.jianyi.ui.login.LoginActivity;
import com.lanreren.jianyi.ui.main.MainActivity;
import com.lanreren.jianyi.ui.splash.dialog.TermsConfirmPop;
import com.lanreren.libshare.util.AppUtils;
import com.lanreren.jianyi.util.JeDialogUtil;
import com.lanreren.jianyi.util.JeToastUtil;
import com.lanreren.jianyi.util.JeUserUtil;
import com.lanreren.jianyi.util.LoginoutUtil;
import com.lanreren.jianyi.util.PrefUtils;

/**
 * Launch screen that waits for several independent conditions, then routes to login, main or exit
 * depending on the user fetch result.
 */
public class SplashActivity extends BaseActivity implements UserView, TokenView, AuthView {

    private static final int WHAT_MIN_TIME_OVER = 1;
    private static final int WHAT_DYNAMIC_PERMISSION_OVER = 2;
    private static final int WHAT_SETTING_PERMISSION_OVER = 3;
    private static final int WHAT_MAX_TIME_OVER = 4;
    public static final int WHAT_NEXT_IMAGE = 5;

    private static final int STATE_FETCHING = 1;
    private static final int STATE_LOGEDIN = 2;
    private static final int STATE_NEED_LOGIN = 3;
    private static final int STATE_ERROR = 4;
    private static final int STATE_USER_LOCKED = 5;

    /**
     * Durations in milliseconds: the splash shows at least 1.5 s, a slow-network toast appears
     * after 10 s, and guide pages advance every 5 s.
     */
    private static final int MIN_DURATION = 1500;
    private static final int MAX_DURATION = 10000;
    private static final int IMAGE_DURATION = 5000;

    /**
     * Set by the user info and token callbacks; goNext acts on it only once all gating flags are
     * true.
     */
    private int mState = STATE_FETCHING;

    private boolean mMinTimeOver = false;
    private boolean mDynamicPermissionOver = false;
    private boolean mSettingPermissionOver = false;
    private boolean mMaxTimeOver = false;

    private Uri mUri;

    private Handler mHandler;

    private UserPresenter mUserPresenter;
    private AuthPresenter mAuthPresenter;

    private ImageView mImageView;
    private ViewPager mViewPager;
    private ImageSplashFragment[] mFragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mUri = getIntent().getData();
        if (null != mUri) {

            String pageName = mUri.getQueryParameter("page");
            // A deep link without a "page" parameter is treated as a normal launch for routing,
            // though it skips the task-root checks below.
            mUri = (null == pageName)? null : mUri;
            Log.e("hello", "uri" + mUri);
        } else {
            // A launch that is not the task root, or that only brought an existing task forward,
            // finishes so a second splash never stacks on a running app.
            if (!isTaskRoot()) {
                finish();
                return;
            }

            Intent intent = getIntent();
            if (null != intent && (intent.getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
                finish();
                return;
            }
        }

        setFullScreen();
        setContentView(R.layout.activity_splash);

        mImageView = (ImageView) findViewById(R.id.imageView);
        mViewPager = (ViewPager) findViewById(R.id.viewPager);

        try {
            CrashHandler.getInstance().uploadCrash();
        } catch (Exception e) {
            e.printStackTrace();
        }

        mUserPresenter = new UserPresenter(this);
        mUserPresenter.setTokenView(this);
        mAuthPresenter = new AuthPresenter();
        mAuthPresenter.setAuthView(this);
        addPresenter(mUserPresenter, mAuthPresenter);
        // Every message, including the guide page advance, ends in goNext, so each event
        // re-evaluates whether navigation can proceed.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case WHAT_MAX_TIME_OVER:
                        mMaxTimeOver = true;
                        break;
                    case WHAT_DYNAMIC_PERMISSION_OVER:
                        mDynamicPermissionOver = true;
                        break;
                    case WHAT_MIN_TIME_OVER:
                        mMinTimeOver = true;
                        break;
                    case WHAT_SETTING_PERMISSION_OVER:
                        mSettingPermissionOver = true;
                        break;
                    case WHAT_NEXT_IMAGE:
                        int currentItem = mViewPager.getCurrentItem();
                        if (currentItem < (mFragments.length - 1)) {
                            mViewPager.setCurrentItem(currentItem + 1);
                        }
                        break;
                }
                goNext();
            }
        };

        // 显示条款对话框
        if (shouldShowTermsDialog()) {
            // On a new version the guide, permissions and network fetch start only after the terms
            // are accepted; declining exits the app.
            JeDialogUtil.getPopupWindow(this,new TermsConfirmPop(this,(view)->{
                setupGuide();
                requestPermission();
                fetchInfoFromServer();
            },(view)-> AppUtils.exitApp(true)),false,false).show();
        } else {
            // The guide path posts no timers; the minimum-time flag is set only when the user taps
            // start on the last page.
            if (isFirstRun()) {
                setupGuide();
            } else {
                mHandler.sendEmptyMessageDelayed(WHAT_MIN_TIME_OVER, MIN_DURATION);
                mHandler.sendEmptyMessageDelayed(WHAT_MAX_TIME_OVER, MAX_DURATION);
                setupSplashImage(mImageView);
            }

            fetchInfoFromServer();
            requestPermission();
        }

    }



    /**
     * 后端联网
     * */
    private void fetchInfoFromServer() {
        mAuthPresenter.getSecret();
        mUserPresenter.getUserInfo(true);
    }

    /**
     * 权限请求
     * */
    private void requestPermission() {
        String str = "APP使用中可能需要一些权限，请确认";
        performCodeWithPermission(str, new PermissionCallback() {

            @Override
            public void hasPermission() {
                mHandler.sendEmptyMessage(WHAT_DYNAMIC_PERMISSION_OVER);
            }

            @Override
            public void noPermission() {
                mHandler.sendEmptyMessage(WHAT_DYNAMIC_PERMISSION_OVER);
            }

            @Override
            public void onCancel() {
                mHandler.sendEmptyMessage(WHAT_DYNAMIC_PERMISSION_OVER);
            }
        }, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
        if (AppConfig.getInstance().mCrashPopToUser) {
            checkSettingPermission();
        } else {
            // Without the overlay check this flag is set directly, skipping the handler, so goNext
            // runs on the next message.
            mSettingPermissionOver = true;
        }
    }

    /**
     * 用户点击开始按钮
     * */
    public void userClickStart() {
        // Tapping start counts as the minimum display time elapsing and starts the 10 s
        // slow-network timer.
        mHandler.sendEmptyMessageDelayed(WHAT_MIN_TIME_OVER, 0);
        mHandler.sendEmptyMessageDelayed(WHAT_MAX_TIME_OVER, MAX_DURATION);
    }

    /**
     * 设置启动图片
     * */
    private void setupSplashImage(ImageView imageView) {
        imageView.setImageResource(AppConfig.getInstance().getSplashPic());
    }

    /**
     * 设置引导页
     * */
    private void setupGuide() {
        mImageView.setVisibility(View.GONE);
        mViewPager.setVisibility(View.VISIBLE);
        int[] resIds = {R.drawable.splash_guide1, R.drawable.splash_guide2, R.drawable.splash_guide3};
        // Must match the length of resIds; only the last page gets the start button.
        final int len = 3;
        mFragments = new ImageSplashFragment[len];
        for (int i = 0; i < len; i++) {
            boolean hasButton = (i == (len - 1));
            mFragments[i] = ImageSplashFragment.newInstance(resIds[i], hasButton);
        }
        final FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments[position];
            }

            @Override
            public int getCount() {
                return mFragments.length;
            }
        };
        mViewPager.setAdapter(pagerAdapter);

        // Auto-advance: each page selection cancels the pending advance and schedules another
        // unless the last page is shown.
        mHandler.sendEmptyMessageDelayed(WHAT_NEXT_IMAGE, IMAGE_DURATION);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mHandler.removeMessages(WHAT_NEXT_IMAGE);
                if (position < (pagerAdapter.getCount() - 1)) {
                    mHandler.sendEmptyMessageDelayed(WHAT_NEXT_IMAGE, IMAGE_DURATION);
                }
            }
        });
    }


    /**
     * Navigation waits for minimum time, the storage permission result and the overlay check;
     * while still fetching it only warns once the maximum time has passed.
     */
    private void goNext() {
        if (!mMinTimeOver) {
            return;
        }
        if (!mDynamicPermissionOver) {
            return;
        }
        if (!mSettingPermissionOver) {
            return;
        }
        switch (mState) {
            case STATE_FETCHING:
                // 时间已经到了最长时间，仍然没有获取到信息
                if (mMaxTimeOver) {
                    JeToastUtil.toast("网络较差，请耐心等待");
                }
                break;
            case STATE_ERROR:
                showErrorDialog();
                break;
            case STATE_NEED_LOGIN:
                // The expiry toast shows only when a stored token exists and the client id is not
                // "0".
                if (!TextUtils.isEmpty(JeUserUtil.getAccessToken())
                        && !JeUserUtil.getClientId().equals("0")) {
                    JeToastUtil.toast("登录信息过期,请重新登录");
                }
                // Saving false means the guide shows again next launch, since isFirstRun reads
                // this value; success saves true.
                saveFirstRun(false);
                startActivity(new Intent(this, LoginActivity.class));
                finish();
                break;
            case STATE_LOGEDIN:
                saveFirstRun(true);
                if (null == mUri)
                    MainActivity.startThisNavTarget(this, 0);
                else MainActivity.startThisNavTarget(this, 9, mUri);
                finish();
                break;
            case STATE_USER_LOCKED:
                JeToastUtil.toast("抱歉，用户已被禁用");
                LoginoutUtil.logout(false, false);
                finish();
                break;
        }
    }

    private void showErrorDialog() {
        String msg = "由于网络异常导致必要信息获取失败，是否重试";
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage(msg)
                .setPositiveButton("是", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Retry returns to the fetching state and refetches the user only, not the
                        // secret.
                        mState = STATE_FETCHING;
                        mUserPresenter.getUserInfo(true);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("退出", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                })
                .create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public void onGetUserInfo(boolean success, int code, String message, User user) {
        if (isDestroyed()) {
            return;
        }
        // Code -400 is treated as a network error offering retry; any other failure sends the user
        // to login.
        if (success) {
            // 是否被禁用
            if (user.getIsLocked()) {
                JeToastUtil.toast(message);
                mState = STATE_USER_LOCKED;
            } else {
                // 登录状态
                mState = STATE_LOGEDIN;
                // 距上次刷新token超过一天则刷新
                if (shouldRefreshToken()) {
                    mUserPresenter.refreshToken();
                    return;
                }
            }

        } else if (code != -400) {
            mState = STATE_NEED_LOGIN;

        } else {
            mState = STATE_ERROR;
        }
        goNext();
    }

    @Override
    public void onGetSecret(boolean success, int code, String message, BeanSecretData beanSecretData) {

    }

    @Override
    public void onGetAuthorities(boolean b, int i, String s, BeanAuthoritiesData authoritiesData) {

    }

    @Override
    protected void onDestroy() {
        if (null != mHandler) mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void checkSettingPermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (!Settings.canDrawOverlays(this)) {
                final Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + getPackageName()));
                // Request code 1 is matched in onActivityResult, which marks the check over
                // whether or not the permission was granted.
                startActivityForResult(intent, 1);
            } else {
                mHandler.sendEmptyMessage(WHAT_SETTING_PERMISSION_OVER);
            }
        } else {
            mHandler.sendEmptyMessage(WHAT_SETTING_PERMISSION_OVER);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            //检验是否获取权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.canDrawOverlays(this)) {
                    mHandler.sendEmptyMessage(WHAT_SETTING_PERMISSION_OVER);
                } else {
                    mHandler.sendEmptyMessage(WHAT_SETTING_PERMISSION_OVER);
                }
            }
        }
    }

    /**
     * 第一次运行（精准判断是否需要引导页）
     */
    private boolean isFirstRun() {
        // Stored value has the form "version:flag". A missing value or missing latest_version
        // counts as a first run.
        String value = PrefUtils.getString(this, "version_first_run", null);
        String latestVersion = PrefUtils.getString(this, "latest_version", null);
        final String currentVersion = AppUtils.getVersionName(this);
        if (null == latestVersion || null == value) {
            return true;
        }
        String[] values = value.split(":");
        // values[1] is read but the result unused; a value without ":" throws here.
        Boolean.parseBoolean(values[1]);
        // Versions compare as case-insensitive strings, so "1.10" sorts below "1.9".
        return String.CASE_INSENSITIVE_ORDER.compare(currentVersion, values[0]) > 0;
    }

    private boolean shouldRefreshToken() {
        // One day in milliseconds: 1000 * 60 * 60 * 24 = 86,400,000; a missing timestamp of 0
        // always triggers a refresh.
        final long TOKEN_REFRESH_PERIOD = 1000 * 60 * 60 * 24;
        long latestRefreshTime = PrefUtils.getLong(this, "time_token_refresh", 0l);
        return (System.currentTimeMillis() - latestRefreshTime) >= TOKEN_REFRESH_PERIOD;
    }

    /**
     * 是否是新版本
     * */
    private boolean shouldShowTermsDialog(){
        String value = PrefUtils.getString(this, "version_first_run", null);
        String currentVersion = AppUtils.getVersionName(this);
        //用户第一次使用
        if(value == null){
            return true;
        }
        String lastVersion = value.split(":")[0];
        //当前版本高于缓存版本
        return String.CASE_INSENSITIVE_ORDER.compare(currentVersion, lastVersion) > 0;
    }

    /**
     * 保存第一次运行
     */
    private void saveFirstRun(boolean value) {
        StringBuilder sb = new StringBuilder();
        String currentVersion = AppUtils.getVersionName(this);
        sb.append(currentVersion).append(":").append(value);
        PrefUtils.setString(this, "version_first_run", sb.toString());
    }


    @Override
    public void onRefreshToken(boolean b, int i, String s, BeanLoginToken beanLoginToken) {
        if(b){
        }else{
            // A -400 refresh failure keeps the logged-in state; other failures require login.
            if (i == -400) {
            } else {
                mState = STATE_NEED_LOGIN;
            }
        }
        goNext();
    }


}
