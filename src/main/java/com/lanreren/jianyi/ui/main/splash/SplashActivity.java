/*
 * Runs the launch screen. It reads deep-link or push extras, then shows the terms popup, the
 * three-page guide or a splash image. It asks for storage and overlay permissions and starts
 * fetching the secret, user, picture prefix and advert config through SplashCacheHelper. Timers,
 * permission callbacks and server results each set a flag or mState and then call goNext, which
 * leaves the screen only once every gate is open and no advert is showing. A successful user fetch
 * may first trigger a token refresh, and the final state chooses between the login screen,
 * MainActivity with a target, or a retry dialog.
 */
package com.lanreren.jianyi.ui.main.splash;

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

import com.lxj.xpopup.core.BasePopupView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.config.ManiModuleConfig;
import com.lanreren.jianyi.databinding.ActivitySplashBinding;
import com.lanreren.jianyi.ui.login.JeLoginActivity;
import com.lanreren.jianyi.ui.login.presenter.LoginPresenter;
import com.lanreren.jianyi.ui.login.view.TokenView;
import com.lanreren.jianyi.ui.main.MainActivity;
import com.lanreren.jianyi.ui.main.SplashCacheHelper;
import com.lanreren.jianyi.ui.main.splash.dialog.TermsConfirmPop;
import com.lanreren.jianyi.util.JeInitUtil;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.util.JeStringUtil;
import com.lanreren.libcore.util.PrefUtils;
import com.lanreren.libcore.util.StatusBarUtils;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.common.CrashHandler;
import com.lanreren.libshare.common.presenter.AuthPresenter;
import com.lanreren.libshare.common.presenter.ConfigPresenter;
import com.lanreren.libshare.common.view.AuthView;
import com.lanreren.libshare.common.view.ConfigView;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.model.BeanAuthoritiesData;
import com.lanreren.libshare.model.BeanBannersDetail;
import com.lanreren.libshare.model.BeanLoginToken;
import com.lanreren.libshare.model.BeanSecretData;
import com.lanreren.libshare.model.BeanUser;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.user.presenter.UserPresenter;
import com.lanreren.libshare.user.view.UserView;
import com.lanreren.libshare.util.AppUtils;
import com.lanreren.libshare.util.JeToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the presenter view interfaces and the advert page listener so that every async result
 * comes back here and feeds goNext.
 */
public class SplashActivity extends BaseActivity implements UserView, TokenView, AuthView, ConfigView,
        IAdvertisePageListener {

    /**
     * Handler message codes: the first four only set their gate flag, 5 and 6 step the guide pager
     * or the advert, and every message ends with a goNext check.
     */
    private static final int WHAT_MIN_TIME_OVER = 1;
    private static final int WHAT_DYNAMIC_PERMISSION_OVER = 2;
    private static final int WHAT_SETTING_PERMISSION_OVER = 3;
    private static final int WHAT_MAX_TIME_OVER = 4;
    public static final int WHAT_NEXT_IMAGE = 5;
    private static final int WHAT_NEXT_AD = 6;

    /**
     * Outcome of the user and token fetch; mState starts at STATE_FETCHING, and goNext navigates
     * only once it becomes STATE_LOGEDIN or STATE_NEED_LOGIN.
     */
    private static final int STATE_FETCHING = 1;
    private static final int STATE_LOGEDIN = 2;
    private static final int STATE_NEED_LOGIN = 3;
    private static final int STATE_ERROR = 4;

    /**
     * Milliseconds: the splash shows for at least 1.5 s, a slow-network toast may appear after 10
     * s, and guide and advert pages step every 5 s.
     */
    private static final int MIN_DURATION = 1500;
    private static final int MAX_DURATION = 10000;
    private static final int IMAGE_DURATION = 5000;

    private int mState = STATE_FETCHING;

    /**
     * Gates read by goNext; they start false, are only ever set to true, and mMaxTimeOver only
     * decides whether the slow-network toast appears.
     */
    private boolean mMinTimeOver = false;
    private boolean mDynamicPermissionOver = false;
    private boolean mSettingPermissionOver = false;
    private boolean mMaxTimeOver = false;

    /**
     * The deep link is kept only if it has a "page" query parameter; when non-null it takes
     * priority over every other navigation target.
     */
    private Uri mUri;
    // 推送带来的跳转目标
    private int mNavTarget;
    /**
     * Extra identifiers passed along with mNavTarget when a push target is opened.
     */
    private String mSpecId;
    private String mSpecSub;

    private Handler mHandler;

    private UserPresenter mUserPresenter;
    private AuthPresenter mAuthPresenter;
    private ConfigPresenter mConfigPresenter;
    private LoginPresenter mLoginPresenter;

    private ActivitySplashBinding mBinding;
    private ImageView mImageView;
    private ViewPager mViewPager;
    /**
     * Guide pages; this stays null unless the guide is shown, and setupAdvertise uses that to keep
     * adverts off the guide.
     */
    private ImageSplashFragment[] mFragments;
    private BasePopupView mTermsPop;

    // 广告页
    private SplashPicAdvertiseFragment mAdFragment;
    /**
     * While true, goNext holds navigation; it is set when the advert fragment is attached and
     * cleared only by endAdvertise.
     */
    private boolean mAdShowing = false;
    /**
     * Banner the user tapped in the advert; when set, a logged-in launch opens it as nav target 12
     * unless a deep link is present.
     */
    private BeanBannersDetail mAdClickTarget;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mUri = getIntent().getData();
        mNavTarget = getIntent().getIntExtra("nav_target", 0);
        mSpecId = getIntent().getStringExtra("spec_id");
        mSpecSub = getIntent().getStringExtra("spec_sub");
        if (null != mUri) {

            // A link without a "page" parameter becomes null here, so it navigates like a plain
            // launch but still skips the task-root checks below.
            String pageName = mUri.getQueryParameter("page");
            mUri = (null == pageName)? null : mUri;
            Log.e("hello", "uri" + mUri);
        } else if (mNavTarget == 0) {
            // A launch that is not the task root, or that only brought an existing task forward,
            // finishes so a second splash never stacks on a running app. Pushes carrying a target
            // come through here on purpose.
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

        StatusBarUtils.setFullScreen(this);
        mBinding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mImageView = mBinding.imageView;
        mViewPager = mBinding.viewPager;

        // A failure while uploading a stored crash report is printed and ignored, so it cannot
        // stop the launch.
        try {
            CrashHandler.getInstance().uploadCrash();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each presenter reports back to this activity through its view interface; addPresenter
        // hands all four to the base activity.
        mUserPresenter = new UserPresenter(this);
        mAuthPresenter = new AuthPresenter();
        mAuthPresenter.setAuthView(this);
        mConfigPresenter = new ConfigPresenter();
        mConfigPresenter.setConfigView(this);
        mLoginPresenter = new LoginPresenter();
        mLoginPresenter.setTokenView(this);
        addPresenter(mUserPresenter, mAuthPresenter, mConfigPresenter, mLoginPresenter);
        // Created before the terms dialog or the timers below can post to it; without a Looper
        // argument it binds to the thread running onCreate, the main thread.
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
                    // Steps to the next guide page unless already on the last one; the page
                    // listener schedules the following step.
                    case WHAT_NEXT_IMAGE:
                        int currentItem = mViewPager.getCurrentItem();
                        if (currentItem < (mFragments.length - 1)) {
                            mViewPager.setCurrentItem(currentItem + 1);
                        }
                        break;
                    case WHAT_NEXT_AD:
                        // The fragment keeps each page at least 5 s and reports the end through
                        // onAdvertiseTimeOver.
                        if (mAdShowing) {
                            mAdFragment.goNextPage();
                            if (mAdShowing) sendEmptyMessageDelayed(WHAT_NEXT_AD, IMAGE_DURATION);
                        }
                        break;
                }
                // Runs after every message, so each newly opened gate is followed by a navigation
                // check.
                goNext();
            }
        };

        // 显示条款对话框
        if (shouldShowTermsDialog()) {
            // On agreement, the third-party SDKs are initialised, the guide is always shown, and
            // then permissions and fetching start. No timers are posted on this path, so the
            // minimum-time gate opens only when the guide's start button calls
            // userClickStartInGuide. Declining exits the app.
            mTermsPop = JeDialogUtil.getPopupWindow(this,new TermsConfirmPop(this,(view)->{
                mTermsPop.dismiss();
                // 同意条款后才初始化第三方SDK
                JeInitUtil.initUmengIfNeedOpen();
                JeInitUtil.initLkMap();
                JeInitUtil.initFootStepModule();
                setupGuide();
                requestPermission();
                fetchInfoFromServer();
            },(view)-> AppUtils.exitApp(true)),false,false).show();
        } else {
            // A returning user on the same version gets the splash image with the 1.5 s and 10 s
            // timers; a first run of this version gets the guide and waits for its start button
            // instead.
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
     * 后端联网：密钥、当前用户、图片前缀和广告图，缓存有效时直接回调
     * */
    private void fetchInfoFromServer() {
        // Results arrive through onGetSecret, onGetUserInfo and onGetConfigWhat, which skip
        // re-saving to the cache when the code is CODE_FROM_MEMORY.
        SplashCacheHelper.fetchInSplashActivity(this, mAuthPresenter, mUserPresenter, mConfigPresenter);
    }

    /**
     * 权限请求
     * */
    private void requestPermission() {
        String str = "APP使用中可能需要一些权限，请确认";
        // Whether the storage request is granted, refused or cancelled, it opens the
        // dynamic-permission gate, so its result never blocks navigation.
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
        // Without the crash-popup option, the overlay gate opens directly without a handler
        // message, so goNext sees it on the next message rather than now.
        if (ManiModuleConfig.getInstance().mCrashPopToUser) {
            checkSettingPermission();
        } else {
            mSettingPermissionOver = true;
        }
    }

    /**
     * 用户点击开始按钮
     * */
    public void userClickStartInGuide() {
        // A zero delay opens the minimum-time gate on the next loop pass; the maximum timer counts
        // from the click, not from launch.
        mHandler.sendEmptyMessageDelayed(WHAT_MIN_TIME_OVER, 0);
        mHandler.sendEmptyMessageDelayed(WHAT_MAX_TIME_OVER, MAX_DURATION);
    }

    /**
     * 设置启动图片
     * */
    private void setupSplashImage(ImageView imageView) {
        imageView.setImageResource(ManiModuleConfig.getInstance().getSplashPic());
    }

    /**
     * 设置引导页
     * */
    private void setupGuide() {
        // The guide replaces the splash image, and only the last of the three pages carries the
        // start button.
        mImageView.setVisibility(View.GONE);
        mViewPager.setVisibility(View.VISIBLE);
        int[] resIds = {R.drawable.splash_guide1, R.drawable.splash_guide2, R.drawable.splash_guide3};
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

        // The first auto-advance comes after 5 s. Each page selection, by swipe or by timer,
        // cancels the pending step and schedules a new one, except on the last page, where the
        // guide waits for the start button.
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
     * 广告图：配置值为图片及点击目标的列表，只在启动图（非引导页）上显示
     * */
    private void setupAdvertise(String adJson) {
        // Skips a repeated AD_PIC result once an advert fragment exists, and skips adverts
        // entirely while the guide is in use.
        if (isDiscard() || mAdFragment != null || mFragments != null) return;
        List<BeanBannersDetail> ads = null;
        try {
            // Malformed JSON leaves ads null, which the next check treats as no advert.
            ads = JeStringUtil.parseListFromJson(adJson, BeanBannersDetail.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (ads == null || ads.isEmpty()) return;

        List<String> picUrls = new ArrayList<>();
        for (BeanBannersDetail ad : ads) {
            picUrls.add(ad.getThumbSrc());
        }
        // One picture URL per banner, in the same order, so page positions match the banner list.
        mAdFragment = SplashPicAdvertiseFragment.newInstance(picUrls, false, ads);
        // The state-loss commit avoids an exception if the config result arrives after the
        // activity state was saved.
        getSupportFragmentManager().beginTransaction()
                .replace(mBinding.advertiseLayout.getId(), mAdFragment)
                .commitAllowingStateLoss();
        mBinding.advertiseLayout.setVisibility(View.VISIBLE);
        mImageView.setVisibility(View.GONE);
        // From here on, goNext waits until the advert fragment reports an enter, a skip or a
        // time-out.
        mAdShowing = true;
        mHandler.sendEmptyMessageDelayed(WHAT_NEXT_AD, IMAGE_DURATION);
    }

    /**
     * Clears the hold and any pending page step, then rechecks in case every other gate is already
     * open.
     */
    private void endAdvertise() {
        mAdShowing = false;
        mHandler.removeMessages(WHAT_NEXT_AD);
        goNext();
    }

    @Override
    public void onEnterPage(BeanBannersDetail detail) {
        // Stored before ending the advert so that goNext can pass it to MainActivity.
        mAdClickTarget = detail;
        endAdvertise();
    }

    @Override
    public void onAdvertiseClickSkip(View v) {
        endAdvertise();
    }

    @Override
    public void onAdvertiseTimeOver() {
        endAdvertise();
    }


    /**
     * Navigation waits for minimum time, the storage permission result, the overlay check and a
     * showing advert; while still fetching it only warns once the maximum time has passed.
     */
    private void goNext() {
        // Checks run in this order, and each early return leaves everything in place; the next
        // handler message or server callback calls goNext again.
        if (!mMinTimeOver) {
            return;
        }
        if (!mDynamicPermissionOver) {
            return;
        }
        if (!mSettingPermissionOver) {
            return;
        }
        if (mAdShowing || isDiscard()) {
            return;
        }
        // Example: the fetch finishes as logged in at 0.8 s and permissions are granted; nothing
        // happens until the 1.5 s message opens the minimum-time gate, and then MainActivity
        // starts.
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
                // Warns of expiry only when a token and a client id other than "0" are stored,
                // meaning a previous login existed.
                if (!TextUtils.isEmpty(JeUserUtil.getAccessToken())
                        && !JeUserUtil.getClientId().equals("0")) {
                    JeToastUtil.toast("登录信息过期,请重新登录");
                }
                // Saving false records the version without marking a successful login.
                saveFirstRun(false);
                JeLoginActivity.startThis(this, "default");
                finish();
                break;
            case STATE_LOGEDIN:
                // Target order: the deep link as 9, then the clicked advert as 12, then the push
                // target with its extras, else the default 0.
                saveFirstRun(true);
                if (null != mUri)
                    MainActivity.startThisNavTarget(this, 9, mUri);
                else if (null != mAdClickTarget)
                    MainActivity.startThisNavTarget(this, 12, mAdClickTarget);
                else if (mNavTarget != 0)
                    MainActivity.startThisNavTarget(this, mNavTarget, mSpecId, mSpecSub);
                else MainActivity.startThisNavTarget(this, 0);
                finish();
                break;
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must either retry or quit.
     */
    private void showErrorDialog() {
        String msg = "由于网络异常导致必要信息获取失败，是否重试";
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage(msg)
                .setPositiveButton("是", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Retry only re-requests the user info; onGetUserInfo then sets the new
                        // state and calls goNext.
                        mState = STATE_FETCHING;
                        mUserPresenter.getUserInfo(false);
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
    public void onGetUserInfo(boolean success, int code, String message, BeanUser user) {
        // Drops results delivered after the activity is destroyed.
        if (isDestroyed()) {
            return;
        }
        // Code -400 is treated as a network error offering retry; any other failure sends the user
        // to login. Code 2031 marks a result read from the splash cache.
        if (success) {
            // Only a fresh server result is stamped in the cache.
            if (code != JeConstants.CODE_FROM_MEMORY) SplashCacheHelper.saveSt(SplashCacheHelper.ST_CUR_USER);
            // 距上次刷新token超过一天则刷新
            if (shouldRefreshToken()) {
                // Returning here leaves mState at STATE_FETCHING, so goNext keeps waiting until
                // onRefreshToken decides.
                mLoginPresenter.refreshToken();
                return;
            }
            // 登录状态
            mState = STATE_LOGEDIN;

        } else if (code != JeConstants.CODE_NET_ERROR) {
            // Any failure other than a network error is treated as an invalid session.
            mState = STATE_NEED_LOGIN;

        } else {
            // A network error leads to the retry dialog once the gates are open.
            mState = STATE_ERROR;
        }
        goNext();
    }

    @Override
    public void onGetSecret(boolean success, int code, String message, BeanSecretData beanSecretData) {
        // Stamps the secret in the splash cache only for a fresh server result; failures change
        // nothing here.
        if (success && code != JeConstants.CODE_FROM_MEMORY) SplashCacheHelper.saveSt(SplashCacheHelper.ST_AUTH);
    }

    /**
     * Authorities are not used on this screen.
     */
    @Override
    public void onGetAuthorities(boolean b, int i, String s, BeanAuthoritiesData authoritiesData) {

    }

    @Override
    public void onGetConfigWhat(boolean success, int code, String message, String configKey, String configValue) {
        // Failed or null config values are ignored, leaving the config untouched.
        if (!success || configValue == null) return;
        // The picture prefix applies at once; AD_PIC is cached before setupAdvertise, so it is
        // stored even when setupAdvertise returns early.
        if (ConfigPresenter.PIC_PRE.equals(configKey)) {
            ManiModuleConfig.getInstance().setupPicPre(configValue);
            if (code != JeConstants.CODE_FROM_MEMORY) {
                SplashCacheHelper.saveString(SplashCacheHelper.DATA_PIC_PRE, SplashCacheHelper.ST_PIC_PRE, configValue);
            }
        } else if (ConfigPresenter.AD_PIC.equals(configKey)) {
            if (code != JeConstants.CODE_FROM_MEMORY) {
                SplashCacheHelper.saveString(SplashCacheHelper.DATA_AD_PIC, SplashCacheHelper.ST_AD_PIC, configValue);
            }
            setupAdvertise(configValue);
        }
    }

    @Override
    protected void onDestroy() {
        // Drops pending timers and page steps so that none of them runs goNext or touches the
        // pager after destroy.
        if (null != mHandler) mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void checkSettingPermission() {
        // On API 23 and above, overlay access must be granted in settings; below that it comes
        // with install, so the gate opens at once.
        if (Build.VERSION.SDK_INT >= 23) {
            if (!Settings.canDrawOverlays(this)) {
                final Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + getPackageName()));
                // Request code 1 is matched in onActivityResult.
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
        // The gate opens whether or not overlay access was granted, so refusing never blocks the
        // launch.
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
        // The value is stored as "version:flag" by saveFirstRun; a missing value or a missing
        // latest_version counts as a first run.
        String value = PrefUtils.getString(this, "version_first_run", null);
        String latestVersion = PrefUtils.getString(this, "latest_version", null);
        final String currentVersion = AppUtils.getVersionName(this);
        if (null == latestVersion || null == value) {
            return true;
        }
        // Example: stored "2.3.0:true" with current "2.4.0" compares greater, so the guide is
        // shown again; an equal version returns false.
        String[] values = value.split(":");
        Boolean.parseBoolean(values[1]);
        // Versions compare part by part as numbers, so "1.10" sorts above "1.9".
        return JeInitUtil.compareVersionNames(currentVersion, values[0]) > 0;
    }

    private boolean shouldRefreshToken() {
        final long TOKEN_REFRESH_PERIOD = 1000 * 60 * 60 * 24;
        // A default of 0 makes a never-refreshed token count as older than a day, so it refreshes;
        // the 86,400,000 ms period fits in an int.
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
        // Example: with nothing stored, the dialog shows; stored "2.4.0:false" with current
        // "2.4.0" does not show it; after an upgrade to "2.5.0" it shows again.
        String lastVersion = value.split(":")[0];
        //当前版本高于缓存版本
        return JeInitUtil.compareVersionNames(currentVersion, lastVersion) > 0;
    }

    /**
     * 保存第一次运行
     */
    private void saveFirstRun(boolean value) {
        // Writes "currentVersion:value", for example "2.4.0:true", which both version checks read
        // back.
        StringBuilder sb = new StringBuilder();
        String currentVersion = AppUtils.getVersionName(this);
        sb.append(currentVersion).append(":").append(value);
        PrefUtils.setString(this, "version_first_run", sb.toString());
    }


    @Override
    public void onRefreshToken(boolean successful, int code, String msg, BeanLoginToken beanLoginToken) {
        // A refresh that fails with a network error still counts as logged in, so an offline user
        // continues on the old token; any other failure sends them to login.
        if(successful){
            mState = STATE_LOGEDIN;
        }else{
            if (code == JeConstants.CODE_NET_ERROR) {
                mState = STATE_LOGEDIN;
            } else {
                mState = STATE_NEED_LOGIN;
            }
        }
        goNext();
    }


}
