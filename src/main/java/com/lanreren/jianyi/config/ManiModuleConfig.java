/*
 * Holds app-wide module settings and switches as a singleton and runs the module part of startup.
 * init() loads the decor color, the persisted release/test server choice, the picture URL prefix
 * and the media preference, then configures the music, image zoom, dialog, video player and toast
 * libraries, writing its progress into TheAppContext.mCurInitStep between stages. The server
 * choice and picture prefix are pushed into AppNetConfig and TheAppContext, and
 * changeServerRelease stores a new choice, resets the base URL and logs out.
 */
package com.lanreren.jianyi.config;

import android.app.Application;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.jianyi.jelibrary.jetoast.ToastUtils;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.util.TextInfo;
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.util.LoginoutUtil;
import com.lanreren.jianyi.util.ui.JeToastStyle;
import com.lanreren.libcore.TheAppContext;
import com.lanreren.libcore.util.PrefUtils;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.image.ZoomMediaLoader;
import com.lanreren.libshare.image.assist.GallaryImageLoader;
import com.lanreren.libshare.music.MusicService;
import com.lanreren.libshare.music.TrackUriGetterImp;

import java.util.Calendar;
import java.util.Locale;

public class ManiModuleConfig {

    private static final ManiModuleConfig instance = new ManiModuleConfig();

    //春节
    public int mDecorColor = 0;
    private boolean mCanSeekPlay = false;
    public boolean mIsDebug = false;
    private boolean mReleaseFinal = false;

    private boolean mServerNowRelease = true;

    private boolean mWearsAllUse = false;
    private boolean mActorDebug = false;

    public int mEggMaxAvailableStage = 8;

    private boolean mReportCrash = true;
    //调试时，是否也弹出异常信息
    public boolean mCrashPopToUser = false;

    public boolean mExtendTeacherSchedule = false;

    private ManiModuleConfig() {
        mCanSeekPlay = false;
    }

    public static ManiModuleConfig getInstance() {
        return instance;
    }

    public void init(Application app) {
        mDecorColor = ContextCompat.getColor(TheAppContext.getInstance().getApplicationContext(), R.color.colorSpring);
        // setupPicPre(null) reloads the stored picture prefix rather than saving a new one.
        setupIsRelease();
        setupPicPre(null);

        // mCurInitStep records how far init has reached, moving from 4 up to 10 as the stages
        // complete.
        TheAppContext.getInstance().mCurInitStep = 4;

        // -1 stays in place when no media preference has been saved.
        mMediaPrefer = PrefUtils.getInt(TheAppContext.getInstance().getApplicationContext(),
                "media_pref", -1);

        MusicService.setUriGetter(new TrackUriGetterImp());

        TheAppContext.getInstance().mCurInitStep = 5;

        ZoomMediaLoader.getInstance().init(new GallaryImageLoader());

        TheAppContext.getInstance().mCurInitStep = 6;

        initDialogStyle();

        TheAppContext.getInstance().mCurInitStep = 7;

        //频幕裁剪：拉伸、全屏、默认、16:9、4:3
        GSYVideoType.setShowType(0);

        // 6: errors only, 8: silent
        if(mIsDebug){
            IjkPlayerManager.setLogLevel(6);
        } else {
            IjkPlayerManager.setLogLevel(8);
        }

        TheAppContext.getInstance().mCurInitStep = 8;

        ToastUtils.init(app, new JeToastStyle(app.getApplicationContext()));

        TheAppContext.getInstance().mCurInitStep = 9;

        TheAppContext.getInstance().mCurInitStep = 10;
    }

    private void initDialogStyle() {
        // These are static DialogSettings, so every dialog built after init shares the iOS style,
        // light theme and this button text color.
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
        DialogSettings.theme = DialogSettings.THEME.LIGHT;
        TextInfo textInfo = new TextInfo();
        textInfo.setFontColor(Color.parseColor("#43CEAD"));
        DialogSettings.buttonTextInfo = textInfo;
    }

    private boolean mIsServerRelease = true;

    private boolean mCanServerChange = true;

    private void setupIsRelease() {
        // The stored choice defaults to the current field, true, when nothing is saved. It is
        // applied only while mCanServerChange is true; otherwise the field keeps its built-in
        // value. The result is then copied into TheAppContext and AppNetConfig.
        boolean serverRelease = PrefUtils.getBoolean(TheAppContext.getInstance().getApplicationContext(), "server_release", mIsServerRelease);
        mIsServerRelease = mCanServerChange ? serverRelease : mIsServerRelease;

        TheAppContext.getInstance().setServerRelease(mIsServerRelease);
        AppNetConfig.updateBaseOnServerRelease();
    }

    public void update() {

        // Picks the base URL from mIsServerRelease alone.
        if (mIsServerRelease) {
            AppNetConfig.BASEURL = "https://api.appsite.example/";
        } else {
            AppNetConfig.BASEURL = "http://test.appsite.example:8081/";
        }
    }

    public void setupPicPre(String picPre){
        // An empty or null prefix means load: the stored "pic_pre" value is used, or "" when none
        // is saved. A non-empty prefix is saved first. Either way the result goes to both
        // AppNetConfig.URL_PIC_PRE and TheAppContext.picUrlPre.
        if (TextUtils.isEmpty(picPre)) {
            picPre = PrefUtils.getString(TheAppContext.getInstance().getApplicationContext(), "pic_pre", "");
        } else {
            PrefUtils.setString(TheAppContext.getInstance().getApplicationContext(), "pic_pre", picPre);
        }
        AppNetConfig.URL_PIC_PRE = picPre;
        TheAppContext.getInstance().picUrlPre = picPre;
    }

    public boolean isServerRelease() {
        return mIsServerRelease;
    }

    /**
     * Order matters: the base URL is switched before the choice is persisted, and logout runs
     * last, after the new base URL is in place.
     */
    public void changeServerRelease(boolean release) {
        mIsServerRelease = release;

        update();

        PrefUtils.setBoolean(TheAppContext.getInstance().getApplicationContext(), "server_release", mIsServerRelease);

        //logout
        LoginoutUtil.logout(true, true);
    }

    public boolean mIsWearsAllAvailable = false;

    public boolean mIsActorTest = false;

    public boolean isCanServerChange() {
        return mCanServerChange;
    }

    public boolean isCanSeekPlay() {
        return mCanSeekPlay;
    }

    public void setCanSeekPlay(boolean canSeekPlay) {
        mCanSeekPlay = canSeekPlay;
    }

    private int mMediaPrefer = -1;

    public int getSplashPic() {
        if (isCustomDecor()) {
            // While isCustomDecor holds, each call picks one of two splash images with even odds;
            // otherwise a single default image is used.
            return Math.random() > 0.5 ? R.drawable.splash_mice : R.drawable.splash_spring;
        }
        return R.drawable.splash3;
    }

    public boolean isCustomDecor() {
        // The calendar starts at the current time and only its year, month and day are replaced,
        // so the cutoff keeps today's time of day; the result is true only while now is before
        // that cutoff.
        Calendar c = Calendar.getInstance(Locale.CHINA);
        long now = c.getTimeInMillis();
        c.set(Calendar.YEAR, 2020);
        c.set(Calendar.MONTH, 1);
        c.set(Calendar.DATE, 1);

        return now < c.getTimeInMillis();
    }

    public int getMediaPrefer() {
        return mMediaPrefer;
    }

    public void setMediaPrefer(int mediaPrefer) {
        // Saved under "media_pref" so init restores it on the next start.
        mMediaPrefer = mediaPrefer;

        PrefUtils.setInt(TheAppContext.getInstance().getApplicationContext(), "media_pref", mMediaPrefer);
    }

    //隐藏课程模块
    public boolean mHideCourse = false;
}
