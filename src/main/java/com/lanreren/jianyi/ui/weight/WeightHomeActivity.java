/*
 * Shows a fixed grid of weight-management entries and lets them work only after a server check
 * succeeds. loadData asks WeightHomePresenter to validate, and its answer arrives in
 * onGetNecessaryInfo. On success that method sets mInfoReady, then starts two follow-ups: a
 * profile query and an unread-message count. A missing profile can lead to a one-time prompt, and
 * the unread count restyles the message item in place. Separately, an EventBus subscription opens
 * a manual weight-entry popup and saves its values through WeightDataPresenter. EventBus
 * registration in onCreate is paired with unregistration in onDestroy.
 */
package com.lanreren.jianyi.ui.weight;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.cache.WeightCache;
import com.lanreren.jianyi.databinding.ActivityRecyclerviewBinding;
import com.lanreren.jianyi.localmodel.BeanHomeMenu;
import com.lanreren.jianyi.db.entity.BeanScalePersonInfo;
import com.lanreren.jianyi.ui.main.adapter.HomeMenuAdapter;
import com.lanreren.jianyi.ui.sysevent.wtexp.WtExpHomeActivity;
import com.lanreren.jianyi.jeutil.JeWeightUtil;
import com.lanreren.jianyi.localmodel.BeanFatScaleRecord;
import com.lanreren.jianyi.model.BeanLatestFastDietMeInfo;
import com.lanreren.jianyi.localmodel.BeanMyLastWt;
import com.lanreren.jianyi.model.BeanDurationFatChangeWrap;
import com.lanreren.jianyi.model.BeanFatDeltaSum;
import com.lanreren.jianyi.ui.weight.dlg.WeightManualInputDlg;
import com.lanreren.jianyi.ui.weight.presenter.FastDietPresenter;
import com.lanreren.jianyi.ui.weight.presenter.ScalePersonPresenter;
import com.lanreren.jianyi.ui.weight.presenter.WeightDataPresenter;
import com.lanreren.jianyi.ui.weight.presenter.WeightHomePresenter;
import com.lanreren.jianyi.ui.weight.presenter.WtMessagePresenter;
import com.lanreren.jianyi.ui.weight.view.FastDietForHomeView;
import com.lanreren.jianyi.ui.weight.view.MyPersonInfoView;
import com.lanreren.jianyi.ui.weight.view.WeightDataView;
import com.lanreren.jianyi.ui.weight.view.WeightHomeView;
import com.lanreren.jianyi.ui.weight.view.WtMessageCntView;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libcore.callback.JeCallback;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 体重管理首页：先校验所需数据（团队、轻断食话题），再列出称重、记录、排行、轻断食、集字、消息等入口；
 * 尚未建档时按配置提示去完善资料。
 */
public class WeightHomeActivity extends BaseActivity implements WeightHomeView, MyPersonInfoView, WtMessageCntView,
        FastDietForHomeView {

    /**
     * These ids are stored as each menu item's target and matched in onMenuClick, so they only
     * need to be distinct; the grid order comes from the add order in initView.
     */
    private static final int MENU_WEIGHING = 1;
    private static final int MENU_RECORDS = 2;
    private static final int MENU_RANK = 3;
    private static final int MENU_FAST_DIET = 4;
    private static final int MENU_LOTTERY = 5;
    private static final int MENU_MESSAGES = 6;
    private static final int MENU_MEMBERS = 7;
    private static final int MENU_FAQ = 8;
    private static final int MENU_MY_QUESTIONS = 9;
    private static final int MENU_EXP = 10;
    private static final int MENU_DEVICES = 11;
    private static final int MENU_PERSON_INFO = 12;
    private static final int MENU_GADGETS = 13;

    private ActivityRecyclerviewBinding mBinding;
    private WeightHomePresenter mWeightHomePresenter;
    private ScalePersonPresenter mScalePersonPresenter;
    private WtMessagePresenter mWtMessagePresenter;
    private FastDietPresenter mFastDietPresenter;
    private WeightDataPresenter mWeightDataPresenter;
    private HomeMenuAdapter mMenuAdapter;
    /**
     * A direct reference to the message entry, so onGetUnReadMsgCnt can change its title and icon
     * without searching the list.
     */
    private BeanHomeMenu mMessageMenu;
    /**
     * Stays false until the first successful validation and is never reset. It gates menu clicks
     * and the onResume badge refresh, and it decides whether a failure replaces the page with an
     * error view.
     */
    private boolean mInfoReady;
    /**
     * Limits the complete-your-profile dialog to one showing per activity instance, however many
     * times the page is refreshed.
     */
    private boolean mPersonInfoPrompted;

    public static void startThis(Context context) {
        context.startActivity(new Intent(context, WeightHomeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityRecyclerviewBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mWeightHomePresenter = new WeightHomePresenter();
        mWeightHomePresenter.setWeightHomeView(this);
        mScalePersonPresenter = new ScalePersonPresenter();
        mScalePersonPresenter.setMyPersonInfoView(this);
        mWtMessagePresenter = new WtMessagePresenter();
        mWtMessagePresenter.setWtMessageCntView(this);
        mFastDietPresenter = new FastDietPresenter();
        mFastDietPresenter.setFastDietForHomeView(this);
        mWeightDataPresenter = new WeightDataPresenter();
        // mWeightDataPresenter gets no view here; one is attached per save in onMessageEvent, so
        // each result goes to the popup that produced it.
        addPresenter(mWeightHomePresenter, mScalePersonPresenter, mWtMessagePresenter, mFastDietPresenter, mWeightDataPresenter);
        // Registered before the first load; the matching unregister in onDestroy stops events from
        // reaching a destroyed activity.
        EventBus.getDefault().register(this);

        initView();
        loadData();
    }

    private void initView() {
        mBinding.titleBar.setup(this, "体重管理");
        mBinding.smartRefreshLayout.setEnableLoadMore(false);
        // Pull-to-refresh reruns the same validation; load-more is off because the menu list never
        // grows.
        mBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> loadData());

        // Add order is display order: with 4 columns, the 13 items fill 3 full rows plus one item
        // (13 = 3 × 4 + 1).
        List<BeanHomeMenu> menus = new ArrayList<>();
        menus.add(menu(MENU_WEIGHING, "称重", R.drawable.pic_stand_on_scale));
        menus.add(menu(MENU_RECORDS, "体重记录", R.drawable.ic_share_wt_down));
        menus.add(menu(MENU_RANK, "减重排行", R.drawable.ic_act_rank_gold));
        menus.add(menu(MENU_FAST_DIET, "轻断食", R.drawable.ic_menu_fast_diet));
        menus.add(menu(MENU_LOTTERY, "集字抽奖", R.drawable.ic_lottery_egg));
        mMessageMenu = menu(MENU_MESSAGES, "消息", R.drawable.ic_spark_msg_read);
        menus.add(mMessageMenu);
        menus.add(menu(MENU_MEMBERS, "家庭成员", R.drawable.ic_wt_member_male));
        menus.add(menu(MENU_FAQ, "常见问题", R.drawable.ic_question_adopt));
        menus.add(menu(MENU_MY_QUESTIONS, "我的提问", R.drawable.ic_me_plan));
        menus.add(menu(MENU_EXP, "减重经验", R.drawable.pic_wt_exp_share));
        menus.add(menu(MENU_DEVICES, "我的体脂秤", R.drawable.shape_scale_weight_fill));
        menus.add(menu(MENU_PERSON_INFO, "我的资料", R.drawable.ic_me_level));
        menus.add(menu(MENU_GADGETS, "我的礼物", R.drawable.bg_wt_card_prize_gadget));

        mMenuAdapter = new HomeMenuAdapter(menus);
        mMenuAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Dispatches on the item's target rather than its position, so reordering the list
                // above does not change what each tile opens.
                onMenuClick(mMenuAdapter.getItem(position).getTarget());
            }
        });
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mBinding.recyclerView.setAdapter(mMenuAdapter);
    }

    private static BeanHomeMenu menu(int target, String title, int icon) {
        BeanHomeMenu menu = new BeanHomeMenu();
        menu.setTarget(target);
        menu.setTitle(title);
        menu.setIcon(icon);
        return menu;
    }

    /**
     * The full-page loading view is shown only before the first success; later refreshes leave the
     * menu visible and rely on the refresh spinner.
     */
    private void loadData() {
        if (!mInfoReady) {
            mBinding.emptyView.show(true);
        }
        // The answer comes back in onGetNecessaryInfo, which ends the refresh and either shows an
        // error or marks the page ready.
        mWeightHomePresenter.validNecessaryInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Before the page is ready, the count is fetched by onGetNecessaryInfo instead. This
        // refreshes the badge whenever the user returns, for example from the messages screen.
        if (mInfoReady) {
            mWtMessagePresenter.getUnReadMsgCnt();
        }
    }

    private void onMenuClick(int target) {
        // Every tile is inert until validation has succeeded once.
        if (!mInfoReady) {
            return;
        }
        switch (target) {
            case MENU_WEIGHING:
                WeightingActivity.startThis(this);
                break;
            case MENU_RECORDS:
                WeightRecordsActivity.startThis(this);
                break;
            case MENU_RANK:
                // the person rank is of the member's platoon: 0 is a member with none, null not known
                JeUserUtil.getTeamId(true, new JeCallback() {
                    @Override
                    public void onResult(Object teamId) {
                        // The team id arrives asynchronously, so the result is dropped if
                        // isDiscard() reports the activity is no longer usable.
                        if (isDiscard()) {
                            return;
                        }
                        // The result is cast to Long, and both null and 0 block entry with a
                        // toast.
                        if (teamId == null || (Long) teamId == 0) {
                            JeToastUtil.toast("加入连部后才能查看排行");
                        } else {
                            WtRankActivity.startThis(WeightHomeActivity.this);
                        }
                    }
                });
                break;
            case MENU_FAST_DIET:
                // Nothing opens here; navigation happens in onQueryFastDietForHome once the
                // presenter answers.
                mFastDietPresenter.queryFastDietForHome(true);
                break;
            case MENU_LOTTERY:
                WtLotteryV2Activity.startThis(this);
                break;
            case MENU_MESSAGES:
                MessagesInWtActivity.startThis(this);
                break;
            case MENU_MEMBERS:
                WtMembersActivity.startThis(this);
                break;
            case MENU_FAQ:
                WeightQfaqListActivity.startThis(this);
                break;
            case MENU_MY_QUESTIONS:
                WeightQByMeListActivity.startThis(this);
                break;
            case MENU_EXP:
                WtExpHomeActivity.startThis(this);
                break;
            case MENU_DEVICES:
                MyWeightDeviceListActivity.startThis(this);
                break;
            case MENU_PERSON_INFO:
                // The cached profile picks the screen: with no profile the guide opens, otherwise
                // the existing-profile screen.
                BeanScalePersonInfo info = WeightCache.getInstance().getPersonInfo();
                if (info == null) {
                    PersonInfoGuideActivity.startThis(this);
                } else {
                    ScalePersonInfoActivity.startThis(this, true);
                }
                break;
            case MENU_GADGETS:
                WeightGadgetsMyActivity.startThis(this);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /** The latest fast-diet event; its home takes its id, whether joined or not. */
    @Override
    public void onQueryFastDietForHome(boolean success, int code, String msg, BeanLatestFastDietMeInfo data) {
        // A failed query shows the server message. A missing event or a non-positive id shows the
        // no-event toast. Only a positive id opens the event home.
        if (!success) {
            JeToastUtil.toast(msg);
        } else if (data == null || data.getFastDietId() <= 0) {
            JeToastUtil.toast("暂无轻断食活动");
        } else {
            FastDietHomeActivity.startThis(this, data.getFastDietId(), 1, null);
        }
    }

    /** WeightingActivity's manual entry (event 1020) for a user with no scale. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        // Every other EventMessage type is ignored. ThreadMode.MAIN delivers on the UI thread,
        // which showing the popup requires.
        if (event.getType() != EventConstants.EVENT_WT_TO_MANUAL) {
            return;
        }
        JeDialogUtil.getPopupWindow(this, new WeightManualInputDlg(this, new OnPopupListener() {
            @Override
            public void onClickConfirm(@NonNull BasePopupView popupView, @NonNull View btnView, Object weightKg, Object waistline) {
                // The profile is read at confirm time, not when the popup opens; without a
                // profile, sex, age and height are sent as 0.
                BeanScalePersonInfo info = WeightCache.getInstance().getPersonInfo();
                // A fresh ManualDataView replaces any previous one, so this save's result
                // dismisses exactly the popup that was confirmed.
                mWeightDataPresenter.setWeightDataView(new ManualDataView(popupView));
                // The casts assume the popup passes its weight and waistline as Double values.
                mWeightDataPresenter.addWeightData((Double) weightKg, 0, (Double) waistline, 1, -1,
                        JeWeightUtil.getFastDietId(false, true), info == null ? 0 : info.getSex(),
                        info == null ? 0 : info.getAge(), info == null ? 0 : info.getHeight(), 0, 1, null, 0);
            }
        })).show();
    }

    @Override
    public void onGetNecessaryInfo(boolean success, int what, String msg) {
        // Called on both outcomes so the pull-to-refresh spinner always stops.
        mBinding.smartRefreshLayout.finishRefresh();
        if (!success) {
            // Once the page is ready, a failed refresh is silent and keeps the working menu
            // instead of covering it with an error.
            if (!mInfoReady) {
                mBinding.emptyView.showError(msg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadData();
                    }
                });
            }
            return;
        }
        // Each successful validation, including later refreshes, reruns the profile query and the
        // unread-count fetch.
        mInfoReady = true;
        mBinding.emptyView.hide();
        mScalePersonPresenter.queryMyPersonInfo(false);
        mWtMessagePresenter.getUnReadMsgCnt();
    }

    @Override
    public void onQueryMyPersonInfo(boolean success, int what, String msg, BeanScalePersonInfo me) {
        // 查询成功且没有档案才提示建档
        if (success && me == null && !mPersonInfoPrompted) {
            // The presenter's answer arrives in onGetIsShowPropToCompleteInfo, which makes the
            // final decision.
            mWeightHomePresenter.getIsShowPropToCompleteInfo();
        }
    }

    @Override
    public void onGetIsShowPropToCompleteInfo(boolean success, int what, String msg, boolean shouldShow) {
        // success is not read; only shouldShow, the once-only flag and the discard state decide
        // whether the dialog appears.
        if (!shouldShow || mPersonInfoPrompted || isDiscard()) {
            return;
        }
        // The flag is set before the dialog is shown, so a second callback arriving meanwhile
        // cannot stack another dialog.
        mPersonInfoPrompted = true;
        JeDialogUtil.showConfirmDlg(this, null, "完善身体资料后才能准确分析体重数据，现在去完善吗？",
                "去完善", "以后再说", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the positive button acts; "以后再说" just closes the dialog.
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            PersonInfoGuideActivity.startThis(WeightHomeActivity.this);
                        }
                    }
                });
    }

    @Override
    public void onGetUnReadMsgCnt(boolean success, int what, String msg, int unReadCnt) {
        if (!success) {
            return;
        }
        // For example, 3 unread gives "消息(3)" with the unread icon, while 0 restores the plain
        // title and the read icon.
        mMessageMenu.setTitle(unReadCnt > 0 ? "消息(" + unReadCnt + ")" : "消息");
        mMessageMenu.setIcon(unReadCnt > 0 ? R.drawable.ic_spark_msg_unread : R.drawable.ic_spark_msg_read);
        // The whole grid is refreshed because the message item's position is not tracked.
        mMenuAdapter.notifyDataSetChanged();
    }

    @Override
    public void onInitPerson(boolean success, int what, String msg, BeanScalePersonInfo me) {
    }

    @Override
    public void onUpdatePersonInfo(boolean success, int what, String msg, BeanScalePersonInfo me) {
    }

    /** Closes the manual entry once the record is saved. */
    private static class ManualDataView implements WeightDataView {
        /**
         * The popup this view closes; it is bound when the view is created at confirm time.
         */
        private final BasePopupView mPopup;

        ManualDataView(BasePopupView popup) {
            mPopup = popup;
        }

        @Override
        public void onAddWeightData(boolean success, int what, String msg, BeanFatScaleRecord weightData) {
            // On failure the popup stays open with the server message toasted, so the user can
            // correct the values and confirm again.
            if (success) {
                mPopup.dismiss();
                JeToastUtil.toast("保存成功");
            } else {
                JeToastUtil.toast(msg);
            }
        }

        @Override
        public void onGetDeltaSum(boolean success, int what, String msg, BeanFatDeltaSum deltaSum) {
        }

        @Override
        public void onGetRecordsEachDay(boolean success, int what, String msg, String startDate, String endDate, int page,
                                        int pageCount, int dataCount, List<BeanFatScaleRecord> weightDataList) {
        }

        @Override
        public void onGetOneDayRecords(boolean success, int what, String msg, String date, List<BeanFatScaleRecord> weightDataList) {
        }

        @Override
        public void onGetSumChangeOfDuration(boolean success, int what, String msg, int durationKind,
                                             BeanDurationFatChangeWrap.BeanFatSumChangeOfDuration fatSumChangeOfDuration,
                                             List<BeanFatScaleRecord> recordList) {
        }

        @Override
        public void onGetLatestData(boolean success, int what, String msg, BeanMyLastWt lastWt) {
        }

        @Override
        public void onGetLatestDataLeast(boolean success, int what, String msg, BeanFatScaleRecord record) {
        }
    }
}
