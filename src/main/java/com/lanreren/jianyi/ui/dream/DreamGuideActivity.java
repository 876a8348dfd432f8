/*
 * Entry point of the dream section. It decides where the user goes and shows the category-lighting
 * guide when needed. loadData starts a chain: DreamWelcomePresenter checks whether a welcome video
 * should play, the video is optionally shown in a dialog fragment, and then DreamMyPresenter
 * queries the user's info. afterQueryMyInfo then routes. A user with no team gets an alert that
 * leads to the profile screen or closes. A user who cannot join goes to a view-only home. Unfilled
 * categories show four category buttons, and otherwise the user goes to the main screen. Dream add
 * and delete events received through EventBus mark the page for a reload on the next onResume.
 * mMyInfo, filled by the query, backs every later click and navigation.
 */
package com.lanreren.jianyi.ui.dream;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.jianyi.jelibrary.util.ScreenUtil;
import com.lxj.xpopup.core.BasePopupView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivityDreamGuideBinding;
import com.lanreren.jianyi.model.BeanDreamMyInfo;
import com.lanreren.jianyi.model.BeanJeDream;
import com.lanreren.jianyi.specific.JeDreamUtil;
import com.lanreren.jianyi.ui.dream.dialog.DreamWelcomeVideoDialogFragment;
import com.lanreren.jianyi.ui.dream.presenter.DreamMyPresenter;
import com.lanreren.jianyi.ui.dream.presenter.DreamWelcomePresenter;
import com.lanreren.jianyi.ui.dream.view.DreamMyView;
import com.lanreren.jianyi.ui.dream.view.PlayWelcomeVideoView;
import com.lanreren.jianyi.ui.me.PersoninfoModify;
import com.lanreren.libcore.TheAppContext;
import com.lanreren.libcore.callback.JeCallback;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.JeSpecialPopUtil;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.util.JeDrawableUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 梦想-引导页
 */
public class DreamGuideActivity
        extends BaseActivity
        implements View.OnClickListener, DreamMyView, PlayWelcomeVideoView {

    /**
     * Tag under which the welcome video dialog is added, so onBackPressed can find it again.
     */
    private static final String WELCOME_VIDEO_TAG = "dreamWelcomeVideo";

    private ActivityDreamGuideBinding mBinding;
    /**
     * 梦想-我的
     */
    private DreamMyPresenter mPresenter;

    /**
     * 欢迎视频
     */
    private DreamWelcomePresenter mWelcomePresenter;
    /**
     * Null until the first successful query. goDreamFill and goDreamMain read it, and the buttons
     * that call them sit in dreamFillEntryLayout, which is only made visible after the query
     * succeeds.
     */
    private BeanDreamMyInfo mMyInfo;
    /**
     * Snapshot taken before each re-query: true when earlier info existed and was incomplete.
     * After the user fills the last category and returns, the guide still appears, showing the
     * all-lit state and the go-main button instead of leaving immediately.
     */
    private boolean mPreNotAllFilled;
    /**
     * Set when the guide shows all four categories lit. It is passed to DreamHomeActivity once,
     * then cleared in goDreamMain.
     */
    private boolean mToShowGetMedalAnim = false;

    /**
     * 启动
     */
    public static void startThis(Context context) {
        Intent intent = new Intent(context, DreamGuideActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityDreamGuideBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        setFullTranslucentStatusBar();

        mPresenter = new DreamMyPresenter();
        mPresenter.setDreamMyView(this);
        mWelcomePresenter = new DreamWelcomePresenter();
        mWelcomePresenter.setPlayWelcomeVideoView(this);
        addPresenter(mPresenter, mWelcomePresenter);

        // Registration is paired with the unregister in onDestroy, so events stop reaching a
        // destroyed activity.
        EventBus.getDefault().register(this);

        initView();

        initListener();

        loadData();

    }

    private void initView() {
    }

    /**
     * Set by events that may arrive while another screen is on top. onResume consumes it, so
     * several events still cause only one reload.
     */
    private boolean mNeedRefresh;

    @Override
    protected void onResume() {
        super.onResume();
        if (mNeedRefresh) {
            mNeedRefresh = false;
            loadData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage eventMessage) {
        // Adding a dream or deleting down to empty can change which categories are filled, so the
        // routing must run again.
        if (eventMessage.getType() == EventConstants.EVENT_DREAM_ADD) {
            mNeedRefresh = true;
            return;
        }
        if (eventMessage.getType() == EventConstants.EVENT_DREAM_DELETE_EMPTY) {
            mNeedRefresh = true;
        }
    }

    @Override
    public void onBackPressed() {
        // 从全屏关闭时, 需要显示非全屏弹窗
        if (GSYVideoManager.backFromWindowFull(this)) {
            // 显示弹窗
            final Fragment fragment = getSupportFragmentManager().findFragmentByTag(WELCOME_VIDEO_TAG);
            if (fragment != null) {
                DialogFragment dialogFragment = (DialogFragment) fragment;
                final Dialog dialog = dialogFragment.getDialog();
                dialog.show();
            }
            return;
        }
        super.onBackPressed();
    }

    private void initListener() {
        mBinding.topNavLayout.findViewById(R.id.dreamNavBackView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mBinding.goMainView.setOnClickListener(this);
        mBinding.skipView.setOnClickListener(this);
        mBinding.personalView.setOnClickListener(this);
        mBinding.familyView.setOnClickListener(this);
        mBinding.occupationView.setOnClickListener(this);
        mBinding.valueView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Category codes passed to DreamListActivity are 1 personal, 2 family, 3 occupation and 4
        // value. Skip and go-main both lead to the main screen.
        if (v == mBinding.personalView) {
            goDreamFill(1);
            return;
        }
        if (v == mBinding.familyView) {
            goDreamFill(2);
            return;
        }
        if (v == mBinding.occupationView) {
            goDreamFill(3);
            return;
        }
        if (v == mBinding.valueView) {
            goDreamFill(4);
            return;
        }
        if (v == mBinding.goMainView) {
            goDreamMain();
            return;
        }
        if (v == mBinding.skipView) {
            goDreamMain();
            return;
        }
    }

    private void loadData() {
        // Hides the category guide and shows loading while the whole chain restarts from the
        // welcome-video check.
        mBinding.dreamFillEntryLayout.setVisibility(View.INVISIBLE);
        mBinding.emptyView.show(true);
        // 欢迎视频
        mWelcomePresenter.checkWelcomeVideoShow(this);
    }

    private void afterCheckWelcomeVideo(boolean shouldShow, String url, String coverUrl) {
        // No video wanted, or an empty url, goes straight to the info query. Otherwise the video
        // dialog takes over, and the query runs only after it is dismissed.
        if (!shouldShow || TextUtils.isEmpty(url)) {
            refreshMyInfo();
            return;
        }
        mBinding.emptyView.hide();
        playWelcomeVideo(url, coverUrl, new JeCallback() {
            @Override
            public void onResult(Object result) {
                refreshMyInfo();
            }
        });
    }

    private void refreshMyInfo() {
        mBinding.emptyView.show(true);
        // Example: the first query returned personal and family filled only. The user fills the
        // rest and an event triggers a reload, so this is true and the guide shows again although
        // the new info is complete.
        mPreNotAllFilled = mMyInfo != null && !JeDreamUtil.checkAllCateFilled(mMyInfo);
        mPresenter.queryAndJoinMyInfo();
    }

    private void afterQueryMyInfo(BeanDreamMyInfo myInfo) {
        mMyInfo = myInfo;
        // 判断是不是有团队
        if (myInfo.getJy_system_team_id() == 0) {
            JeSpecialPopUtil.showJeAlertPop(this, null, "请先选择团队", new OnPopupListener() {
                @Override
                public void onDismiss(BasePopupView popupView, View gravityFrameLayout) {
                    finish();
                }

                @Override
                public void onClickConfirm(BasePopupView popupView, View confirmBtn, String tip) {
                    popupView.dismiss();
                    PersoninfoModify.startThis(DreamGuideActivity.this);
                    finish();
                }
            });
            return;
        }
        // 判断是不是能参梦
        if (!JeDreamUtil.isMeCanJoin(mMyInfo)) {
            // 先进梦想大厅
            goDreamHallIfCanNotJoin();
            return;
        }
        // 判断是否有填写梦想
        if (mPreNotAllFilled || !JeDreamUtil.checkAllCateFilled(mMyInfo)) {
            // 显示引导界面允许填写
            mBinding.emptyView.hide();
            mBinding.dreamFillEntryLayout.setVisibility(View.VISIBLE);
            // 有几个类别已填写, 设置对应的控件样式
            setupViewOnLight();
            return;
        }
        // 已经填写完梦想, 进主界面
        goDreamMain();
    }

    /**
     * showAllowingStateLoss lets the dialog be committed even if the activity state was already
     * saved. The played record is saved as soon as the dialog is shown, not when playback ends.
     */
    private void playWelcomeVideo(String url, String coverUrl, final JeCallback callbackAfterVideoDone) {
        // 播放
        DreamWelcomeVideoDialogFragment
                .newInstance(url, coverUrl, new OnPopupListener() {
                    @Override
                    public void onDismiss(BasePopupView popupView, View gravityFrameLayout) {
                        // 视频播放完后回调
                        callbackAfterVideoDone.onResult(null);
                    }
                })
                .showAllowingStateLoss(getSupportFragmentManager().beginTransaction(), WELCOME_VIDEO_TAG);
        // 更新当前用户已播放欢迎视频记录
        mWelcomePresenter.saveWelcomeVideoPlayed(this);

    }


    private void goDreamFill(int category) {
        // Passes the user's info id, the chosen category and whether the user's status counts as
        // authed.
        DreamListActivity.startThis(this, mMyInfo.getId(), category, JeDreamUtil.isMeAuthed(mMyInfo.getStatus()));
    }

    private void goDreamMain() {
        // 进梦想-主界面
        DreamHomeActivity.startThis(this, mMyInfo, mToShowGetMedalAnim);
        mToShowGetMedalAnim = false;
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out_delay);
    }


    private void goDreamHallIfCanNotJoin() {
        // 进梦想大厅
        DreamHomeActivity.startThisOnlyView(this, mMyInfo);
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out_delay);
    }

    /**
     * 有几个类别已填写, 设置对应的控件样式
     */
    private void setupViewOnLight() {
        // Lit categories get their light drawable and a 1.3 scale, unlit ones the dark drawable at
        // scale 1. The light animation goes to the first unlit category in the order personal,
        // family, occupation, value. Example: with personal and occupation lit, family gets it.
        // When all four are lit there is no target, so the animation is hidden, go-main replaces
        // skip, and the medal flag and completion dialog are triggered.
        boolean theAllFilled = JeDreamUtil.checkAllCateFilled(mMyInfo);
        // 显示对应文字
        // 全部都没填写
        if (!mMyInfo.isIs_personal()
                && !mMyInfo.isIs_family()
                && !mMyInfo.isIs_cause()
                && !mMyInfo.isIs_values()) {
            mBinding.msgView.setText("点燃我的梦想，赢取唯一编号");
        } else if (!theAllFilled) {
            mBinding.msgView.setText("继续点亮剩余梦想，赢取唯一编号");
        } else {
            mBinding.msgView.setText("");
        }
        // 类别控件样式
        // 个人
        boolean isLight = mMyInfo.isIs_personal();
        int resId = isLight ? R.drawable.ic_dream_guide_personal_light : R.drawable.ic_dream_guide_personal_dark;
        mBinding.personalView.setBackgroundResource(resId);
        // 点亮效果控件放在第一个未点亮的控件上
        View animAtView;
        if (isLight) {
            animAtView = null;
            mBinding.personalView.setScaleX(1.3f);
            mBinding.personalView.setScaleY(1.3f);
        } else {
            animAtView = mBinding.personalView;
            mBinding.personalView.setScaleX(1f);
            mBinding.personalView.setScaleY(1f);
        }
        // 家庭
        isLight = mMyInfo.isIs_family();
        resId = isLight ? R.drawable.ic_dream_guide_family_light : R.drawable.ic_dream_guide_family_dark;
        mBinding.familyView.setBackgroundResource(resId);
        if (isLight) {
            mBinding.familyView.setScaleX(1.3f);
            mBinding.familyView.setScaleY(1.3f);
        } else {
            mBinding.familyView.setScaleX(1f);
            mBinding.familyView.setScaleY(1f);
            if (animAtView == null) {
                animAtView = mBinding.familyView;
            }
        }
        // 事业
        isLight = mMyInfo.isIs_cause();
        resId = isLight ? R.drawable.ic_dream_guide_occupation_light : R.drawable.ic_dream_guide_occupation_dark;
        mBinding.occupationView.setBackgroundResource(resId);
        if (isLight) {
            mBinding.occupationView.setScaleX(1.3f);
            mBinding.occupationView.setScaleY(1.3f);
        } else {
            mBinding.occupationView.setScaleX(1f);
            mBinding.occupationView.setScaleY(1f);
            if (animAtView == null) {
                animAtView = mBinding.occupationView;
            }
        }
        // 价值
        isLight = mMyInfo.isIs_values();
        resId = isLight ? R.drawable.ic_dream_guide_value_light : R.drawable.ic_dream_guide_value_dark;
        mBinding.valueView.setBackgroundResource(resId);
        if (isLight) {
            mBinding.valueView.setScaleX(1.3f);
            mBinding.valueView.setScaleY(1.3f);
        } else {
            mBinding.valueView.setScaleX(1f);
            mBinding.valueView.setScaleY(1f);
            if (animAtView == null) {
                animAtView = mBinding.valueView;
            }
        }
        // 是否完成4个类别, 设置按钮
        if (theAllFilled) {
            mBinding.skipView.setVisibility(View.GONE);
            mBinding.goMainView.setVisibility(View.VISIBLE);
            mToShowGetMedalAnim = true;
            JeDreamUtil.showDlgAfterWriteAllCateDream(this);
        } else {
            // 显示跳转按钮
            mBinding.skipView.setVisibility(View.VISIBLE);
            mBinding.goMainView.setVisibility(View.GONE);
        }
        // 点亮效果
        if (animAtView != null) {
            startLightAnim(animAtView.getId());
        } else {
            startLightAnim(0);
        }
    }

    /**
     * 开始点亮效果
     */
    private void startLightAnim(int idAtView) {
        if (idAtView == 0) {
            mBinding.animView.setVisibility(View.GONE);
            return;
        }
        // Animation width is the personal button's width plus 19 dp on each side, and the height
        // keeps a fixed ratio. Example: a 200 px button with 19 dp = 57 px gives width 314 and
        // height (int)(314 / 0.9160584) = 342.
        int width = mBinding.personalView.getWidth() + ScreenUtil.dp2px(this, 19) * 2;
        int height = (int) (width / 0.9160584f);
        final ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)
                mBinding.animView.getLayoutParams();
        params.width = width;
        params.height = height;
        // Constraining all four sides to the target view centres the animation on it, and the
        // biases shift it slightly up and left.
        params.topToTop = idAtView;
        params.bottomToBottom = idAtView;
        params.startToStart = idAtView;
        params.endToEnd = idAtView;
        params.verticalBias = 0.38f;
        params.horizontalBias = 0.48f;
        mBinding.animView.setLayoutParams(params);

        // A new AnimationDrawable is built on every call and replaces the previous one on
        // animView.
        final AnimationDrawable animDrawable = JeDrawableUtil.getAnimationDrawable(this, "p_dream_light_", 1, 15, 80);
        mBinding.animView.setImageDrawable(animDrawable);
        animDrawable.start();
    }

    @Override
    public void onQueryAndJoinInfo(boolean isSuccess, int resultCode, String message, BeanDreamMyInfo bean) {
        // Retry reruns loadData, so the welcome-video check is repeated before the info query.
        if (!isSuccess) {
            mBinding.emptyView.showError(message, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData();
                }
            });
            return;
        }
        afterQueryMyInfo(bean);
    }

    @Override
    public void onGetPlayWelcomeVideo(final boolean isSuccess, final int resultCode, final String message, final boolean shouldShow, final String url, final String coverUrl) {
        // The follow-up runs through the app-wide handler rather than inline in the presenter
        // callback. A failed check is treated the same as shouldShow being false, so the flow
        // continues to the info query.
        TheAppContext.getInstance().handler.post(new Runnable() {
            @Override
            public void run() {
                if (!isSuccess) {
                    afterCheckWelcomeVideo(false, url, coverUrl);
                    return;
                }
                afterCheckWelcomeVideo(shouldShow, url, coverUrl);
            }
        });
    }

    @Override
    public void onAddDream(boolean isSuccess, int resultCode, String message) {

    }

    @Override
    public void onGetMyDreamList(boolean isSuccess, int resultCode, String message, int dreamCate, int pageNo, int totalPage, int totalCount, List<BeanJeDream> dreamList) {

    }

    @Override
    public void onUpdateDream(boolean isSuccess, int resultCode, String message, BeanJeDream bean, int index) {

    }



    @Override
    public void onUpdateDreamVideoProgress(int percents, long progress, long total) {

    }

    @Override
    public void onAddDreamVideoProgress(int percents, long progress, long total) {

    }

    @Override
    public void onDeleteMyDream(boolean isSuccess, int resultCode, String message, long dreamId, int index) {

    }

    @Override
    public void onUpdateMedalAnimPlayed(boolean isSuccess, int resultCode, String message) {

    }


    @Override
    public void onGetDreamById(boolean isSuccess, int resultCode, String message, BeanJeDream bean, long id) {

    }

    @Override
    public void onUpdateTraceTime(boolean isSuccess, int resultCode, String message) {
    }

}
