/*
 * Runs the lecture creator's home screen: a profile header, a signup statistics panel for a chosen
 * date range, a single-lecture preview list and a message banner. onCreate registers this activity
 * as the view callback of five presenters, then calls initView, initListener and loadData in that
 * order. When the "creator" lecture request returns a first lecture, that lecture becomes the only
 * list item, and two follow-up requests patch its detail fields and teachers into that same item.
 * Lecture created or edited events arrive through EventBus and mark the preview stale, so onResume
 * fetches it again.
 */
package com.lanreren.jianyi.ui.lecture;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jianyi.jelibrary.util.ScreenUtil;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivityLectureCreatorHomeBinding;
import com.lanreren.jianyi.model.BeanActorOfLecture;
import com.lanreren.jianyi.model.BeanLecStats;
import com.lanreren.jianyi.model.BeanLectureDayProcedure;
import com.lanreren.jianyi.model.BeanLectureInList;
import com.lanreren.jianyi.model.BeanReimbursementItem;
import com.lanreren.jianyi.router.LecRouter;
import com.lanreren.jianyi.specific.LectureUtil;
import com.lanreren.jianyi.ui.lecture.adapter.LectureHomeListAdapter;
import com.lanreren.jianyi.ui.lecture.dialog.PopupLecStatsDateChoose;
import com.lanreren.jianyi.ui.lecture.presenter.LecComboPresenter;
import com.lanreren.jianyi.ui.lecture.presenter.LectureListPresenter;
import com.lanreren.jianyi.ui.lecture.presenter.LecturePresenter;
import com.lanreren.jianyi.ui.lecture.presenter.LectureStatsPresenter;
import com.lanreren.jianyi.ui.lecture.presenter.TeacherPresenter;
import com.lanreren.jianyi.ui.lecture.view.LecDetailAndProcedureView;
import com.lanreren.jianyi.ui.lecture.view.LectureGetByIdView;
import com.lanreren.jianyi.ui.lecture.view.LectureListView;
import com.lanreren.jianyi.ui.lecture.view.LectureStatsView;
import com.lanreren.jianyi.ui.lecture.view.TeachersOfLectureView;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.JeTimeUtil;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.banner.LectureHomeMsgBannerAdapter;
import com.lanreren.libshare.banner.bean.BannerDataBean;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.model.BeanLectureDetail;
import com.lanreren.libshare.model.BeanLectureRoom;
import com.lanreren.libshare.model.BeanUser;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.util.JeTextUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public class LectureCreatorHomeActivity extends BaseActivity implements View.OnClickListener,
        LectureStatsView, LectureListView, LectureGetByIdView, TeachersOfLectureView, LecDetailAndProcedureView {
    private ActivityLectureCreatorHomeBinding mBinding;
    private LectureStatsPresenter mLectureStatsPresenter;
    private TeacherPresenter mTeacherPresenter;
    private LectureListPresenter mLectureListPresenter;
    private LecturePresenter mLecturePresenter;
    /**
     * Fixed to "creator" in onCreate and sent as the role of every stats request.
     */
    private String mActor; // 角色标识
    /**
     * Set by the created or edited lecture events and cleared in onResume, so the preview is
     * fetched again once, when the screen is next shown, rather than each time an event arrives.
     */
    private boolean mLatestMayInvalid = false;
    private LectureHomeListAdapter mLectureAdapter;
    private ReimburseAdapter mReimburseAdapter;
    private KProgressHUD mKProgressHUD;
    private LecComboPresenter mLecComboPresenter;
    /**
     * Set only by a goSummary click. onGetLecDetailAndProcedure checks it and clears it, so a
     * detail reply that no click asked for only dismisses the progress HUD.
     */
    private boolean mToGoSummary = false;
    private int[] mScrollArr = new int[3];
    /**
     * Starts the screen with a plain intent and no extras, so nothing has to be set up in advance.
     */
    public static void startThis(Context ctx) {
        ctx.startActivity(new Intent(ctx, LectureCreatorHomeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LectureUtil.setStatusBarTheColor(this);
        mBinding = ActivityLectureCreatorHomeBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Unregistered in onDestroy. Without this registration onMessageEvent would never receive
        // lecture events.
        EventBus.getDefault().register(this);
        mActor = "creator";
        mKProgressHUD = new KProgressHUD(this);
        mLectureStatsPresenter = new LectureStatsPresenter();
        mLectureStatsPresenter.setLectureStatsView(this);
        mTeacherPresenter = new TeacherPresenter();
        mTeacherPresenter.setTeachersOfLectureView(this);
        mLectureListPresenter = new LectureListPresenter();
        mLectureListPresenter.setLectureListView(this);
        mLecturePresenter = new LecturePresenter();
        mLecturePresenter.setLectureGetByIdView(this);
        mLecComboPresenter = new LecComboPresenter();
        mLecComboPresenter.setLecDetailAndProcedureView(this);
        addPresenter(mLectureStatsPresenter, mTeacherPresenter, mLectureListPresenter,
                mLecturePresenter, mLecComboPresenter);
        // initListener must run after initView, because it attaches click listeners to
        // mLectureAdapter, which initView creates. Calling them the other way round would
        // dereference a null adapter.
        initView();
        initListener();
        loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reads and clears the flag before fetching, so resuming again without a new event does
        // not repeat the request.
        if (mLatestMayInvalid) {
            mLatestMayInvalid = false;
            fetchLecShow();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        // The LectureUtil hook runs before super finishes the activity. The failure empty view
        // also reaches this path through onBackPressed.
        LectureUtil.onLecHomeBackPressed();
        super.onBackPressed();
    }

    private void initView() {
        // Change Home Button.
        if (!LectureUtil.shouldShowHomeChangeBtn()) {
            mBinding.changeActorView.setVisibility(View.GONE);
            mBinding.titleBar.setTitleGravityLeft(false);
        }
        // Lecture List.
        mLectureAdapter = new LectureHomeListAdapter();
        mBinding.lecturerRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.lecturerRecyclerView.setAdapter(mLectureAdapter);
        // This TextView becomes the adapter's empty view and starts with the type 1 loading text.
        // Later updateLecEmptyView calls pass null and find the same view again as child 0 of the
        // adapter's empty layout.
        TextView tv = new TextView(this);
        updateLecEmptyView(tv, 1);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(ContextCompat.getColor(this, R.color.textColorLighter));
        // Full width; height is fixed at 80dp.
        tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dp2px(this, 80F)));
        mLectureAdapter.setEmptyView(tv);
        // Reimburse
        mReimburseAdapter = new ReimburseAdapter(new ArrayList<BeanReimbursementItem>());
        mBinding.reimburseRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.reimburseRecyclerView.setAdapter(mReimburseAdapter);
        // Profile
        BeanUser user = JeUserUtil.getUser();
        mBinding.nameTextView.setText(user.getRealName());
        ImageLoadUtil.loadAvatar(this, user.getHeadThumb(), mBinding.avatarImageView);

        // The reimbursement list and its header and more link are hidden from the start, although
        // the adapter is attached.
        mBinding.reimburseRecyclerView.setVisibility(View.GONE);
        mBinding.reimburseLabelLayout.setVisibility(View.GONE);
        mBinding.moreReimburseView.setVisibility(View.GONE);
    }

    private void initListener() {
        mBinding.titleBar.setup(this);

        mBinding.changeActorView.setOnClickListener(this);
        mBinding.toCreateView.setOnClickListener(this);
        mBinding.meCreatedView.setOnClickListener(this);
        mBinding.meReimburseView.setOnClickListener(this);
        mBinding.toMeCommentView.setOnClickListener(this);
        mBinding.dateRangeChooseView.setOnClickListener(this);

        mBinding.moreLectureView.setOnClickListener(this);
        mBinding.moreReimburseView.setOnClickListener(this);
        mBinding.statsLayout.setOnClickListener(this);

        mBinding.msgBanner.addBannerLifecycleObserver(this)
                .setOrientation(Banner.VERTICAL)
                .setAdapter(new LectureHomeMsgBannerAdapter(new ArrayList()));
        mBinding.msgBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                Log.e("hello", "OnBannerClick: " + position);
            }
        });

        // Lecture Item / Go Summary.
        mLectureAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The item at the tapped position is the lecture shown in the preview, and its id
                // is passed to the detail screen.
                BeanLectureInList bean = mLectureAdapter.getItem(position);
                LecRouter.gotoLecDetail(LectureCreatorHomeActivity.this, bean.getId());
            }
        });
        mLectureAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                BeanLectureInList bean = mLectureAdapter.getItem(position);
                // For goSummary, the detail bean passed along is whatever the adapter holds from
                // setDetailBean. onGetLectureById stores it there, so it is empty until that reply
                // arrives. The HUD stays on screen until onGetLecDetailAndProcedure dismisses it.
                if (view.getId() == R.id.goSummaryView) {
                    BeanLectureDetail detailBean = mLectureAdapter.getDetailBean();
                    mToGoSummary = true;
                    mKProgressHUD.show();
                    mLecComboPresenter.getLecDetailAndProcedure(bean.getId(),0 ,detailBean,
                            null);
                } else if (view.getId() == R.id.lecExceptionView) {
                    // The exception marker opens the edit screen with the lecture's id, identity
                    // type and template id.
                    LecRouter.toLecEditActivity(LectureCreatorHomeActivity.this, bean.getId(),
                            bean.getIdentity_type(), bean.getMat_template_id());
                }
            }
        });
    }

    /* -------------------------------------------------------------------------------------------
    * Event
    * ----------------------------------------------------------------------------------------- */
    @Override
    public void onClick(View view) {
        // meCreatedView and statsLayout take the click and do nothing. moreLectureView and
        // moreReimburseView also send clicks here but match no branch, so their clicks do nothing
        // either.
        if (view == mBinding.meCreatedView || view == mBinding.statsLayout) {
            // No action.
        } else if (view == mBinding.toMeCommentView) { // 到我的评论。
            // Opens the comments addressed to the user, under the "creator" role, with the lecture
            // id 0L, null and 0 as the other arguments.
            LecRouter.toCommentsToMeActivity(this, "creator", 0L,
                    null, 0);
        } else if (view == mBinding.meReimburseView) { // 我的报销。
            // Opens the empty placeholder screen, titled with the reimbursement list label.
            LectureUtil.goEmpty(this, "报销列表");
        } else if (view == mBinding.changeActorView) {
            LecRouter.changeHome(this);
        } else if (view == mBinding.dateRangeChooseView) {
            showPopupDateRangeChoose();
        } else if (view == mBinding.toCreateView) {
            LectureCreateOrEditActivity.startThisCreate(this);
        }
    }

    /* -------------------------------------------------------------------------------------------
    * 监听事件。
    * ----------------------------------------------------------------------------------------- */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage msg) {
        // Runs on the main thread because of ThreadMode.MAIN, so the views can be changed
        // directly. Event types other than these three are ignored.
        switch (msg.getType()) {
            case EventConstants.EVENT_TYPE_LEC_CREATED:
            case EventConstants.EVENT_TYPE_LEC_EDIT:
                mLatestMayInvalid = true;
                break;
            case EventConstants.EVENT_TYPE_LEC_EXCEPTION:
                // The exception event must carry a Boolean in arg1. The cast unboxes it to a
                // boolean, so a null arg1 would throw.
                showLecExceptionGap((Boolean) msg.getArg1());
                break;
        }
    }

    /* -------------------------------------------------------------------------------------------
     * 数据获取。
     * ----------------------------------------------------------------------------------------- */
    private void loadData() {
        updateMsgBanner();
        // Each of the two rows has three values that getDateString turns into a date string. Row 0
        // gives the start and row 1 gives the end of the first stats query.
        int[][] monthRange = JeTimeUtil.getMonthDayRange();
        String one = TimeFormatUtil.getDateString(monthRange[0][0], monthRange[0][1], monthRange[0][2]);
        String two = TimeFormatUtil.getDateString(monthRange[1][0], monthRange[1][1], monthRange[1][2]);
        fetchStats(one, two);
        fetchLecShow();
    }
    private void fetchLecShow() {
        // A role array with a single entry, "creator". The presenter's reply arrives in
        // onGetLecShowTryActors.
        String[] roles = {"creator", };
        mLectureListPresenter.getLecShowTryActors(roles);
    }
    /**
     * Zeros the stats panel first, so old numbers are not shown while a new query runs. If start
     * or end is null, the range becomes the fixed wide bounds labelled all time. Otherwise the
     * label shows both dates with slashes in place of hyphens. compareTo compares the strings
     * character by character, so it orders days correctly only when both dates use the same
     * fixed-width format. For example, start "2021-10-12" with end "2021-10-01" compares greater
     * than zero, so the label shows the range, no request is sent and the panel stays at zero.
     */
    private void fetchStats(String start, String end) {
        updateStatsView(null);
        String text;
        boolean canQuery = true;
        if (start == null || end == null) {
            start = "2019-01-01 00:00:00";
            end = "2100-01-01 00:00:00";
            text = "全部时间";
        } else {
            text = start.replace("-", "/") + " - " + end.replace("-", "/");
            if (start.compareTo(end) > 0) { // Compare day.
                canQuery = false;
            } else {
                // The times of day are added only after the comparison. The range then covers the
                // whole end day, from 00:00:00 on the start day to 23:59:59 on the end day.
                start = start + " 00:00:00";
                end = end + " 23:59:59";
            }
        }
        mBinding.dateRangeChosenTextView.setText(text);
        if (canQuery) {mLectureStatsPresenter.getLecStats(mActor, start, end);}
    }

    private void showLecExceptionGap(boolean show) {
        if (show) {
            mBinding.lectureShowExceptionSpace.setVisibility(View.VISIBLE);
        } else {
            mBinding.lectureShowExceptionSpace.setVisibility(View.GONE);
        }
    }

    /**
     * Both popup callbacks lead into fetchStats. The all-time choice passes nulls, which selects
     * the wide default range.
     */
    private void showPopupDateRangeChoose() {
        JeDialogUtil.getPopupWindow(this, new PopupLecStatsDateChoose(this, new PopupLecStatsDateChoose.OnActionListener() {
            @Override
            public void onShowAllTime() {
                fetchStats(null, null);
            }

            @Override
            public void onDateRangeSel(String start, String end) {
                fetchStats(start, end);
            }
        })).show();
    }

    /* -------------------------------------------------------------------------------------------
     * UI.
     * ----------------------------------------------------------------------------------------- */
    private void updateMsgBanner() {
        // Builds a single banner item with the notice icon and text. It then replaces the data of
        // the adapter set up empty in initListener, so initListener must have run first.
        List<BannerDataBean> dataBeans = new ArrayList<>();
        for (int i = 0; i < 1; ++i) {
            dataBeans.add(new BannerDataBean(R.drawable.ic_lecture_notice,
                    "请及时关注您的会务信息！", 0, null));
        }
        mBinding.msgBanner.setVisibility(View.VISIBLE);
        ((LectureHomeMsgBannerAdapter)mBinding.msgBanner.getAdapter()).updateData(dataBeans);
    }

    /**
     * Uses types 1, 3 and 4 as loading, failure and no lectures. Any other type sets empty text.
     * If tv is null, the view is looked up in the adapter's empty layout, and the method does
     * nothing when that layout is missing or has no children.
     */
    private void updateLecEmptyView(TextView tv, int type) {
        if (tv == null && mLectureAdapter.getEmptyLayout() != null &&
                mLectureAdapter.getEmptyLayout().getChildCount() > 0) {
            tv = (TextView) mLectureAdapter.getEmptyLayout().getChildAt(0);
        }
        if (tv == null) {return;}
        String text = "";
        if (type == 1) {
            text = "获取中...";
        } else if (type == 4) {
            text = "没有会务";
        } else if (type == 3) {
            // Only the failure text gets a click action. It disables itself before going back, so
            // repeated taps cannot call onBackPressed more than once.
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    view.setEnabled(false);
                    onBackPressed();
                }
            });
            text = "获取失败，请退出当前页面重进";
        }
        tv.setText(text);
    }

    /* -------------------------------------------------------------------------------------------
     * 网络。
     * ----------------------------------------------------------------------------------------- */
    @Override
    public void onGetLecStats(boolean success, int code, String message, BeanLecStats bean) {
        if (success) {
            updateStatsView(bean);
        }
    }

    @Override
    public void onGetLecShowTryActors(boolean success, int code, String message, List<BeanLectureInList> data) {
        if (success) {
            if (data == null || data.isEmpty()) {
                mLectureAdapter.getData().clear();
                mLectureAdapter.notifyDataSetChanged();
                updateLecEmptyView(null, 4);
                mBinding.moreLectureView.setVisibility(View.GONE);
            } else {
                BeanLectureInList bean = data.get(0);
                mLectureAdapter.getData().clear();
                mLectureAdapter.getData().add(bean);
                mLectureAdapter.notifyDataSetChanged();
                // Both follow-up replies patch the list item at index 0, so they depend on that
                // item still being the lecture requested here.
                mLecturePresenter.getLectureById(bean.getId());
                mTeacherPresenter.getTeachersOfLecture(bean.getId());
            }
        } else {
            updateLecEmptyView(null, 3);
        }
    }
    @Override
    public void onGetLectureList(boolean success, int code, String message, String actor, String lecStatus, int page, int pageCount, List<BeanLectureInList> data) {}

    private void updateStatsView(BeanLecStats bean) {
        // A null bean is replaced by a new BeanLecStats, whose default values fill the panel while
        // a query is running. fetchStats relies on this to clear the panel.
        BeanLecStats stats = bean == null ? new BeanLecStats() : bean;
        // Prefixing "" converts the numeric counts to text, so they are not taken as resource ids
        // by setText.
        mBinding.lectureCreateCntTextView.setText("" + stats.getCreateCnt());
        mBinding.joinSumTextView.setText("" + stats.getSignupCnt());
        mBinding.totalFeeTextView.setText(JeTextUtil.getMoneyAmountString(stats.getSignupFee()));
    }

    @Override
    public void onGetLectureById(boolean success, int code, String message, long id, BeanLectureDetail bean) {
        if (!success) {return;}
        // Skips the update when the list is empty, for example when an empty result has already
        // cleared it. The reply is then dropped.
        if (!mLectureAdapter.getData().isEmpty()) {
            BeanLectureInList inListBean = mLectureAdapter.getData().get(0);
            inListBean.setStatus(bean.getStatus());
            inListBean.setSignUpCnt(bean.getSignupCnt());
            inListBean.setLocation(bean.getMaBase());
            // The room comes wrapped in a BeanResponse, and only its data is copied into the item,
            // and only when the wrapper is non-null.
            BeanResponse<BeanLectureRoom> response = bean.getRoom();
            if (response != null) {
                inListBean.setRoom(response.getData());
            }
            mLectureAdapter.notifyDataSetChanged();
            // Stores the full detail so a later goSummary click can pass it to mLecComboPresenter.
            mLectureAdapter.setDetailBean(bean);
        }
    }

    @Override
    public void onGetTeachersOfLecture(boolean success, int code, String message, long id, List<BeanActorOfLecture> data) {
        if (!success) {return;}
        if (!mLectureAdapter.getData().isEmpty()) {
            BeanLectureInList inListBean = mLectureAdapter.getData().get(0);
            inListBean.setTeachers(data);
            mLectureAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onGetLecDetailAndProcedure(boolean success, int code,
                                           String message, long lecId,
                                           int nowIdx,
                                           BeanLectureDetail detail,
                                           List<BeanLectureDayProcedure> procedures) {
        // The HUD is dismissed before the flag check, so it closes for every reply, including ones
        // that no goSummary click asked for.
        mKProgressHUD.dismiss();
        if (!mToGoSummary) {return;}
        mToGoSummary = false;
        if (!success) {
            // On failure the server message is shown as a toast and the flag is already cleared,
            // so the next tap starts a new request.
            JeToastUtil.toast(message);
            return;
        }
        LectureUtil.isLecOver(detail.getStatus());
    }

    /* -------------------------------------------------------------------------------------------
    * Support.
    * ----------------------------------------------------------------------------------------- */
    private class ReimburseAdapter extends BaseQuickAdapter<BeanReimbursementItem, BaseViewHolder> {
        public ReimburseAdapter(List<BeanReimbursementItem> data) {
            super(R.layout.item_reimburse_home_list, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BeanReimbursementItem bean) {
            helper.setText(R.id.titleTextView, bean.getTitle());
            helper.setText(R.id.statusTextView, "");
            ((ImageView)helper.getView(R.id.statusIconView)).setImageResource(R.drawable.ic_fee_handled);
            helper.setText(R.id.timeTextView, "2021/10/12 14:02 提交");
        }
    }
}
