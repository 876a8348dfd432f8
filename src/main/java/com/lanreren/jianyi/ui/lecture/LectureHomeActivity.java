/*
 * Shows the lecture home screen for the signed-in user: a name and avatar header, a grid of
 * shortcut entries, a notice banner and a short list of current lectures. onCreate reads the
 * user's lecture roles through LecHelperPresenter; a "teacher" role adds four extra entries and a
 * "creator" role shows the create button. The activity registers itself as the callback view of
 * several presenters. The list callback filters the lectures and then asks LecturePresenter for
 * each shown lecture's detail, and each detail callback patches its own row in place. An EventBus
 * subscription marks the list stale after lecture create, edit or recall events, and onResume
 * refetches when the list is stale or older than ten minutes.
 */
package com.lanreren.jianyi.ui.lecture;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jianyi.jelibrary.util.ScreenUtil;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivityLectureHomeBinding;
import com.lanreren.jianyi.model.BeanActorOfLecture;
import com.lanreren.jianyi.model.BeanLecStats;
import com.lanreren.jianyi.model.BeanLecTeacherDetail;
import com.lanreren.jianyi.model.BeanLectureDayProcedure;
import com.lanreren.jianyi.model.BeanLectureInList;
import com.lanreren.jianyi.router.LecRouter;
import com.lanreren.jianyi.specific.LectureUtil;
import com.lanreren.jianyi.ui.lecture.adapter.LecInHomeAdapter;
import com.lanreren.jianyi.ui.lecture.presenter.LecComboPresenter;
import com.lanreren.jianyi.ui.lecture.presenter.LecHelperPresenter;
import com.lanreren.jianyi.ui.lecture.presenter.LectureListPresenter;
import com.lanreren.jianyi.ui.lecture.presenter.LecturePresenter;
import com.lanreren.jianyi.ui.lecture.presenter.LectureStatsPresenter;
import com.lanreren.jianyi.ui.lecture.presenter.TeacherPresenter;
import com.lanreren.jianyi.ui.lecture.team.LectureTeamCreateOrEditActivity;
import com.lanreren.jianyi.ui.lecture.team.LectureTeamTicketGroupShowActivity;
import com.lanreren.jianyi.ui.lecture.view.LecDetailAndProcedureView;
import com.lanreren.jianyi.ui.lecture.view.LectureGetByIdView;
import com.lanreren.jianyi.ui.lecture.view.LectureListView;
import com.lanreren.jianyi.ui.lecture.view.LectureStatsView;
import com.lanreren.jianyi.ui.lecture.view.TeacherView;
import com.lanreren.jianyi.ui.lecture.view.TeachersOfLectureView;
import com.lanreren.jianyi.ui.me.MyQrCardActivity;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.banner.LectureHomeMsgBannerAdapter;
import com.lanreren.libshare.banner.bean.BannerDataBean;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.cache.JeTmpCacheUtils;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.map.MapUtil;
import com.lanreren.libshare.model.BeanLectureDetail;
import com.lanreren.libshare.model.BeanLectureLocation;
import com.lanreren.libshare.model.BeanLectureRoom;
import com.lanreren.libshare.model.BeanLectureTeacher;
import com.lanreren.libshare.model.BeanLectureTeacherStar;
import com.lanreren.libshare.model.BeanRoleInLecture;
import com.lanreren.libshare.model.BeanUser;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.util.JeUtil;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Presenters deliver their results through the implemented view interfaces; only the teacher star,
 * lecture list and lecture-by-id callbacks do any work here, and the rest are empty.
 */
public class LectureHomeActivity extends BaseActivity implements View.OnClickListener, LectureStatsView, TeacherView, LectureListView, LectureGetByIdView, TeachersOfLectureView, LecDetailAndProcedureView {
    /**
     * Intent key holding an int; onCreate throws unless its value equals FROM_ROUTER, so an intent
     * without the extra (read as 0) cannot open this screen.
     */
    public static final String EXTRA_FROM = "extra_from";
    public static final int FROM_ROUTER = -100;

    // states shown by the empty view of the lecture list
    private static final int FETCH_STATE_ING = 1;
    /**
     * Only the distinct values matter, because updateLecEmptyView compares the state argument
     * against each constant by equality.
     */
    private static final int FETCH_STATE_DONE_NOT_EMPTY = 2;
    private static final int FETCH_STATE_ERROR = 3;
    private static final int FETCH_STATE_DONE_EMPTY = 4;

    private ActivityLectureHomeBinding mBinding;

    private EntryItemAdapter mEntryAdapter;
    private LecInHomeAdapter mLectureAdapter;

    private LecHelperPresenter mHelperPresenter;
    /**
     * Identity types of every role returned in onCreate, in role order and with duplicates kept;
     * initView only checks it with contains("teacher") and contains("creator").
     */
    private List<String> mActors;
    /**
     * Each holds the source info of the last role whose type is "teacher" or "creator", and stays
     * null when no such role exists; toCreatePage finishes the activity when mCreator is null.
     */
    private BeanLectureTeacher mTeacher, mCreator;
    /**
     * Set only on a successful onGetTeacherStar.
     */
    private BeanLectureTeacherStar mTeacherStar;

    private TeacherPresenter mTeacherPresenter;
    private LectureStatsPresenter mLectureStatsPresenter;
    private LectureListPresenter mLectureListPresenter;
    private LecturePresenter mLecturePresenter;
    private LecComboPresenter mLecComboPresenter;

    private KProgressHUD mKProgressHUD;

    private boolean mToGoSummary = false;
    private boolean mToRoomPersons = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar colour is set and the binding is inflated and attached before any view
        // lookup below, since initView and initListener read views through mBinding.
        LectureUtil.setStatusBarTheColor(this);
        mBinding = ActivityLectureHomeBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // The check runs before any presenter or EventBus setup, so a wrongly started activity
        // fails with IllegalArgumentException before allocating anything.
        if (getIntent().getIntExtra(EXTRA_FROM, 0) != FROM_ROUTER) {
            throw new IllegalArgumentException("this module must be from LecRouter to start");
        }

        mHelperPresenter = new LecHelperPresenter();
        mActors = new ArrayList<>();
        List<BeanRoleInLecture> roles = mHelperPresenter.getMyLecRoles(this);
        // With no roles the screen has nothing to show and closes; the toast appears only on a
        // fresh start (savedInstanceState null), so a recreated instance closes silently.
        // Returning here skips EventBus registration and all presenter setup.
        if (roles == null || roles.size() == 0) {
            if (savedInstanceState == null) {
                JeToastUtil.toast("获取身份数据失败");
            }
            finish();
            return;
        }
        // Every role's type goes into mActors, and the teacher or creator source info is kept for
        // later checks.
        for (BeanRoleInLecture role : roles) {
            mActors.add(role.getIdentityType());
            if ("teacher".equals(role.getIdentityType())) {
                mTeacher = role.getIdentitySourceInfo();
            }
            if ("creator".equals(role.getIdentityType())) {
                mCreator = role.getIdentitySourceInfo();
            }
        }

        // Registration is paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);

        mKProgressHUD = new KProgressHUD(this);

        mLectureStatsPresenter = new LectureStatsPresenter();
        mLectureStatsPresenter.setLectureStatsView(this);

        mTeacherPresenter = new TeacherPresenter();
        mTeacherPresenter.setTeacherView(this);
        mTeacherPresenter.setTeachersOfLectureView(this);
        mLectureListPresenter = new LectureListPresenter();
        mLectureListPresenter.setLectureListView(this);
        mLecturePresenter = new LecturePresenter();
        mLecturePresenter.setLectureGetByIdView(this);
        mLecComboPresenter = new LecComboPresenter();
        mLecComboPresenter.setLecDetailAndProcedureView(this);

        // All five presenters are handed to the base activity's addPresenter after their view
        // callbacks are set.
        addPresenter(mLectureStatsPresenter, mTeacherPresenter, mLectureListPresenter, mLecturePresenter, mLecComboPresenter);

        // The order is required: initView creates mEntryAdapter and mLectureAdapter, which
        // initListener attaches listeners to and loadData (through fetchLecShow) clears and fills.
        initView();
        initListener();
        loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A stale flag set by onMessageEvent forces a refetch; otherwise the list refreshes only
        // when more than 600000 ms have passed since the last request. Example: a fetch at 0 and a
        // resume at 11 minutes gives 660000 > 600000, so it refetches. The first onResume after
        // onCreate does neither, since loadData has just cleared the flag and stamped the time.
        if (mLatestMayInvalid) {
            fetchLecShow();//重新拉取最新的课程信息
        } else if (System.currentTimeMillis() - mLastFetchTime > 10 * 60 * 1000) {//超过10分钟，重新拉取课程
            fetchLecShow();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops event delivery to this instance once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * * 课程数据有更新，重新 fetch lecs 信息
     */
    private boolean mLatestMayInvalid = false;

    @Override
    public void onBackPressed() {
        // The LectureUtil hook runs before the default back handling; the error empty view also
        // reaches it by calling onBackPressed.
        LectureUtil.onLecHomeBackPressed();
        super.onBackPressed();
    }

    /**
     * Runs on the main thread and only raises the stale flag, so any number of create, edit or
     * recall events received while the screen is in the background lead to a single refetch at the
     * next onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage ev) {
        if (ev.getType() == EventConstants.EVENT_TYPE_LEC_CREATED
                || ev.getType() == EventConstants.EVENT_TYPE_LEC_EDIT
                || ev.getType() == EventConstants.EVENT_TYPE_LEC_RECALL) {
            mLatestMayInvalid = true;
        }
    }

    private void initView() {
        // Header name and avatar come from the cached user returned by JeUserUtil.
        BeanUser user = JeUserUtil.getUser();
        mBinding.nameTextView.setText(user.getRealName());
        ImageLoadUtil.loadAvatar(this, user.getHeadThumb(), mBinding.avatarImageView);

        mLectureAdapter = new LecInHomeAdapter();
        mBinding.lecturerRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.lecturerRecyclerView.setAdapter(mLectureAdapter);

        // This text view is built once and becomes the adapter's empty view; later
        // updateLecEmptyView(null, ...) calls find it again as child 0 of the adapter's empty
        // layout, so it must stay the only child. Its height is fixed at 150 dp and it starts in
        // the fetching state.
        TextView emptyTextView = new TextView(this);
        updateLecEmptyView(emptyTextView, FETCH_STATE_ING);
        emptyTextView.setGravity(Gravity.CENTER);
        emptyTextView.setTextColor(ContextCompat.getColor(this, R.color.textColorLighter));
        emptyTextView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dp2px(this, 150)));
        mLectureAdapter.setEmptyView(emptyTextView);

        // Four entries are always present; a teacher gets four more, which fills two rows of the
        // 4-column grid. Each entry's class serves as the key that the click callback dispatches
        // on.
        List<EntryItem> entryItems = new ArrayList<>();
        entryItems.add(new EntryItem(LectureListActivity.class, "我的会务", R.drawable.ic_lecture_me_join));
        entryItems.add(new EntryItem(LecMyCommentListActivity.class, "评价", R.drawable.ic_lecture_me_comment));
        entryItems.add(new EntryItem(LecAllMySummaryListActivity.class, "小结", R.drawable.ic_lecture_me_summary));
        entryItems.add(new EntryItem(LecMyLecCertificateActivity.class, "证书", R.drawable.ic_lecture_me_certificate));

        if (mActors.contains("teacher")) {
            entryItems.add(new EntryItem(LecCourseListForTeacherActivity.class, "我的课程", R.drawable.ic_me_course));
            entryItems.add(new EntryItem(LectureTeacherScheduleActivity.class, "排期", R.drawable.ic_me_plan));
            entryItems.add(new EntryItem(LectureTeacherVacationListActivity.class, "请假", R.drawable.ic_lecture_me_vacate));
            entryItems.add(new EntryItem(LecTeacherLevelActivity.class, "等级", R.drawable.ic_me_level));
        }
        // The create button is shown only when the user has a "creator" role.
        if (mActors.contains("creator")) {
            mBinding.toCreateView.setVisibility(View.VISIBLE);
        } else {
            mBinding.toCreateView.setVisibility(View.GONE);
        }
        mBinding.entryRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mEntryAdapter = new EntryItemAdapter(entryItems);
        mBinding.entryRecyclerView.setAdapter(mEntryAdapter);
    }

    private void initListener() {
        mBinding.titleBar.setup(this);

        mBinding.moreLectureView.setOnClickListener(this);
        mBinding.toCreateView.setOnClickListener(this);
        mBinding.myQrEntryImageview.setOnClickListener(this);

        // The banner scrolls vertically and starts with an empty LectureHomeMsgBannerAdapter;
        // updateMsgBanner later casts getAdapter() back to that type, so the adapter set here must
        // keep that class.
        mBinding.msgBanner.addBannerLifecycleObserver(this)
                .setOrientation(LinearLayout.VERTICAL)
                .setAdapter(new LectureHomeMsgBannerAdapter(new ArrayList<>()));

        // A banner click only logs the clicked position.
        mBinding.msgBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                Log.e("hello", "OnBannerClick: " + position);
            }
        });

        // Entries are matched by class identity; some open through the class's own startThis and
        // others through LecRouter, and a class missing from this chain does nothing when clicked.
        mEntryAdapter.setCallback(new EntryItemAdapter.OnEntryClickCallback() {
            @Override
            public void onClickEntry(Class cls) {
                LectureHomeActivity context = LectureHomeActivity.this;
                if (cls == LectureListActivity.class) {
                    LectureListActivity.startThis(context);
                } else if (cls == LecMyCommentListActivity.class) {
                    LecRouter.toCommentsByMeActivity(context);
                } else if (cls == LecAllMySummaryListActivity.class) {
                    LecRouter.toMySummaryActivity(context);
                } else if (cls == LecMyLecCertificateActivity.class) {
                    LecRouter.toMyCertificateListActivity(context);
                } else if (cls == LecCourseListForTeacherActivity.class) {
                    LecCourseListForTeacherActivity.startThis(context);
                } else if (cls == LectureTeacherScheduleActivity.class) {
                    LectureTeacherScheduleActivity.startThis(context);
                } else if (cls == LectureTeacherVacationListActivity.class) {
                    LectureTeacherVacationListActivity.startThis(context);
                } else if (cls == LecTeacherLevelActivity.class) {
                    LecTeacherLevelActivity.startThis(context);
                }
            }
        });

        mLectureAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Opens the lecture detail with the item's identity type and caches the clicked
                // item under the "lec_act" key.
                BeanLectureInList item = mLectureAdapter.getItem(position);
                LecRouter.gotoLecDetail(LectureHomeActivity.this, item.getId(), null, item.getIdentity_type());
                JeTmpCacheUtils.saveBean("lec_act", item);
            }
        });
        mLectureAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                LectureHomeActivity ctx = LectureHomeActivity.this;
                BeanLectureInList item = mLectureAdapter.getItem(position);
                // Child clicks inside a lecture row are dispatched by the clicked view's id; each
                // branch reads what it needs from the row's item.
                if (view.getId() == R.id.lecNavView) {
                    // Opens a map route to the lecture's saved coordinates, name and address.
                    BeanLectureLocation location = item.getLocation();

                    MapUtil.showRouteInMap(ctx, location.getLatitude(), location.getLongitude(), location.getName(), location.getAddress());
                } else if (view.getId() == R.id.lecSummaryView) {
                    // Summaries open only for lectures whose status is "processing" or "over"; any
                    // other status, null included, shows a not-started toast.
                    if (!("processing".equals(item.getStatus()) || "over".equals(item.getStatus()))) {
                        JeToastUtil.toast("会务还未开始");
                        return;
                    }
                    LectureSummaryMyListActivity.startThis(ctx, item.getId(), item.getTheme(), item.getLectureStartTime(), item.getLectureEndTime(), item.getIdentity_type());
                    JeTmpCacheUtils.saveBean("lec_act", item);
                } else if (view.getId() == R.id.hotelRoomView) {
                    BeanUser user = JeUserUtil.getUser();
                    // Passes the current user's client id, nickname and real name together with
                    // the lecture's id, theme, time range and base name.
                    LecMyHotelRoomAllocatedActivity.startThis(ctx, JeUserUtil.getClientIdLong(), user.getNickname(), user.getRealName(), item.getId(), item.getTheme(), item.getLectureStartTime(), item.getLectureEndTime(), item.getBase_name());
                } else if (view.getId() == R.id.lecDetailView || view.getId() == R.id.lecDetail1View) {
                    LecRouter.gotoLecDetail(ctx, item.getId());
                    JeTmpCacheUtils.saveBean("lec_act", item);
                } else if (view.getId() == R.id.lecCommentView) {
                    // The location text and a theme title decorated by creator type are built by
                    // LectureUtil before opening the comment writer, whose last argument is 0.
                    String location = LectureUtil.getLocationTextInList(item);
                    String courseName = LectureUtil.getItemTitleWithIconStr(item.getTheme(), item.getCreatorType());
                    LectureHostCommentWriteActivity.startThis(LectureHomeActivity.this, item.getId(), location, item.getMa_base_id(), courseName, item.getLectureStartTime(), item.getLectureEndTime(), 0);
                } else if (view.getId() == R.id.lecEditView) {
                    // Editing is allowed only when the row's identity type is "creator"; other
                    // users get a toast.
                    if ("creator".equals(item.getIdentity_type())) {
                        LecRouter.toLecEditActivity(ctx, item.getId(), item.getIdentity_type(),item.getMat_template_id());
                    } else {
                        JeToastUtil.toast("你不是创建者");
                    }
                } else if (view.getId() == R.id.lecTicketEditView) {
                    // Ticket group settings are also creator only; a team lecture, as decided by
                    // LectureUtil.isLecTeam, opens the team variant.
                    if ("creator".equals(item.getIdentity_type())) {
                        if (LectureUtil.isLecTeam(item)) {
                            LectureTeamTicketGroupShowActivity.startThis(ctx, item.getId());
                        } else {
                            LectureTicketGroupSettingShowActivity.startThis(ctx, item.getId());
                        }
                    } else {
                        JeToastUtil.toast("你不是创建者");
                    }
                } else if (view.getId() == R.id.lecCheckInQrView) {
                    LecCheckInQrCodeActivity.startThis(LectureHomeActivity.this, item);
                } else if (view.getId() == R.id.lecExceptionView) {
                    // The exception entry falls back to the read-only detail when the lecture is
                    // over, cancelled or not owned by the user as creator; only a creator of an
                    // active lecture goes to the edit page.
                    if ("over".equals(item.getStatus()) || "cancel".equals(item.getStatus()) ||
                            !"creator".equals(item.getIdentity_type())) {
                        LecRouter.gotoLecDetail(ctx, item.getId());
                    } else {
                        LecRouter.toLecEditActivity(ctx, item.getId(), item.getIdentity_type(),item.getMat_template_id());

                    }
                } else if (view.getId() == R.id.picView) {
                    // Shows the row's pictures in an image dialog starting at index 0; the list is
                    // cast to ArrayList for that call.
                    JeDialogUtil.showImagesDlg(ctx, (ArrayList<String>) item.getPics(), 0);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Clicks are told apart by comparing view references with the bound views.
        if (v == mBinding.moreLectureView) {
            LectureListActivity.startThis(this);
        } else if (v == mBinding.toCreateView) {
            toCreatePage();
        } else if (v == mBinding.myQrEntryImageview) {
            MyQrCardActivity.startThis(this, null, null);
        }
    }

    /**
     * The banner is filled locally before the lecture list request starts.
     */
    private void loadData() {
        updateMsgBanner();
        fetchLecShow();
    }

    private void toCreatePage() {
        // With no creator info the activity simply finishes; otherwise a creator whose client id
        // is 1 gets the single lecture create page and any other id gets the team create page.
        if (mCreator == null) {
            finish();
            return;
        }
        if (mCreator.getClientId() == 1) {
            LectureCreateOrEditActivity.startThisCreate(this);
        } else {
            LectureTeamCreateOrEditActivity.startThisCreate(this);
        }
    }

    /**
     * Time of the last list request in epoch milliseconds; onResume compares it with the current
     * time to decide on a refetch.
     */
    private long mLastFetchTime = 0;

    /**
     * Clears the stale flag and stamps the request time before the request, so the ten-minute
     * timer counts from the request even when it later fails. The rows are emptied first so the
     * empty view shows the fetching text until onGetLectureList arrives.
     */
    private void fetchLecShow() {
        mLatestMayInvalid = false;

        mLastFetchTime = System.currentTimeMillis();
        mLectureAdapter.getData().clear();
        mLectureAdapter.notifyDataSetChanged();
        updateLecEmptyView(null, FETCH_STATE_ING);
        // The first two arguments are passed as null and the last two as 1 and 5.
        mLectureListPresenter.getListByActor(null, null, 1, 5);

    }

    /**
     * Builds a single notice item with a fixed icon and text and pushes it to the banner adapter
     * set in initListener.
     */
    private void updateMsgBanner() {
        List<BannerDataBean> mDatas = new ArrayList<>();
        for (int i = 0; i < 1; i++) {
            mDatas.add(new BannerDataBean(R.drawable.ic_lecture_notice, "请及时关注您的会务信息！", 0, null));
        }
        mBinding.msgBanner.setVisibility(View.VISIBLE);
        ((LectureHomeMsgBannerAdapter) mBinding.msgBanner.getAdapter()).updateData(mDatas);
    }

    /**
     * A null tv means the view is looked up as child 0 of the adapter's empty layout; when that
     * layout is absent or has no children the call does nothing. The done-not-empty state blanks
     * the text.
     */
    private void updateLecEmptyView(TextView tv, int state) {
        if (tv == null) {
            if (mLectureAdapter.getEmptyLayout() == null || mLectureAdapter.getEmptyLayout().getChildCount() <= 0) {
                return;
            }
            tv = (TextView) mLectureAdapter.getEmptyLayout().getChildAt(0);
        }
        String msg = "";
        if (state == FETCH_STATE_ING) {
            msg = "获取中...";
        } else if (state == FETCH_STATE_DONE_NOT_EMPTY) {
            msg = "";
        } else if (state == FETCH_STATE_DONE_EMPTY) {
            msg = "没有会务";
        } else if (state == FETCH_STATE_ERROR) {
            // In the error state a tap on the text disables the view and calls onBackPressed, so
            // repeated taps trigger the back handling only once.
            msg = "获取失败，请退出当前页面重进";
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.setEnabled(false);
                    onBackPressed();
                }
            });
        }
        tv.setText(msg);
    }

    @Override
    public void onGetTeacherStar(boolean success, int code, String msg, BeanLectureTeacherStar star) {
        // On success the star count drives both the rating bar and the level text from
        // LectureUtil; a failure leaves the previous values shown.
        if (success) {
            mTeacherStar = star;
            mBinding.starBar.setRating(star.getNum());
            mBinding.teacherLevelTextView.setText(LectureUtil.getLecTeacherLevelText(star.getNum()));
        }
    }

    @Override
    public void onGetTeacherDetail(boolean success, int code, String msg, BeanLecTeacherDetail detail) {
        //啥都不做
    }

    @Override
    public void onGetLectureList(boolean success, int code, String msg, String actor, String lecStatus, int pageNo, int pageCount, List<BeanLectureInList> list) {
        if (success) {
            List<BeanLectureInList> activityInfos = new ArrayList<>();
            if (list != null && !list.isEmpty()) {
                for (BeanLectureInList i : list) {
                    String status = i.getStatus();
                    if ("over".equals(status) || "cancel".equals(status)) {
                        //过滤过期、取消的 不显示
                    } else {
                        activityInfos.add(i);
                    }
                }
                if (activityInfos.isEmpty()) {//如果全是过期或者取消，则显示第一个
                    activityInfos.add(list.get(0));
                }
            }
            // The data list is replaced in place and the whole adapter refreshed, since the row
            // count may change.
            mLectureAdapter.getData().clear();//清空 再加入
            mLectureAdapter.getData().addAll(activityInfos);
            mLectureAdapter.notifyDataSetChanged();

            // One detail request goes out per shown row; the responses arrive separately and
            // onGetLectureById matches each one back to its row by id.
            for (BeanLectureInList info : activityInfos) {
                mLecturePresenter.getLectureById(info.getId());
            }

            if (!activityInfos.isEmpty()) {
                updateLecEmptyView(null, FETCH_STATE_DONE_NOT_EMPTY);
            } else {
                updateLecEmptyView(null, FETCH_STATE_DONE_EMPTY);
                mBinding.moreLectureView.setVisibility(View.GONE);
            }
        } else {
            updateLecEmptyView(null, FETCH_STATE_ERROR);
        }
    }

    @Override
    public void onGetLectureById(boolean success, int httpCode, String msg, long lecId, BeanLectureDetail detail) {
        // Failed requests are ignored, and the row keeps its list data; responses are also dropped
        // once the activity is discarded or has no binding.
        if (!success) return;
        if (isDiscard() || mBinding == null) return;//界面有可能已退出，或者结束

        List<BeanLectureInList> activities = mLectureAdapter.getData();
        int targetIndex = -1;
        // Finds the first row with the returned id. If the list was refetched and no longer holds
        // that lecture, the index stays -1 and the response is dropped.
        for (int i = 0; i < activities.size(); i++) {
            BeanLectureInList act = activities.get(i);
            if (act.getId() == lecId) {
                targetIndex = i;
                break;
            }
        }
        if (targetIndex < 0) return;//没有找到对应的活动

        BeanLectureInList target = activities.get(targetIndex);

        //status、报名数、地点、房间
        target.setStatus(detail.getStatus());
        target.setSignUpCnt(detail.getSignupCnt());

        target.setLocation(detail.getMaBase());
        BeanResponse<BeanLectureRoom> res = detail.getRoom();
        // The room is updated only when the detail carries a room wrapper; otherwise the row keeps
        // its previous room.
        if (res != null) {
            target.setRoom(res.getData());
        }

        //banner 封面
        target.setPics(JeUtil.parsePics(detail.getMaType1().getBannerImage()));

        // Only the patched row is redrawn, so the other rows and their scroll position are
        // untouched.
        mLectureAdapter.notifyItemChanged(targetIndex);
    }

    @Override
    public void onGetLecShowTryActors(boolean success, int code, String msg, List<BeanLectureInList> lectureInListList) {

    }

    @Override
    public void onGetLecDetailAndProcedure(boolean success, int httpCode, String msg, long lectureId, int position, BeanLectureDetail detail, List<BeanLectureDayProcedure> procedures) {
    }

    @Override
    public void onGetLecStats(boolean success, int code, String msg, BeanLecStats stats) {
    }

    @Override
    public void onGetTeachersOfLecture(boolean success, int code, String msg, long lecId, List<BeanActorOfLecture> actors) {
    }

    /**
     * A shortcut entry: a label, a drawable resource id and a class whose only use here is as the
     * dispatch key in the entry click callback.
     */
    private static class EntryItem {
        String name;
        int icon;
        private Class cls;

        public EntryItem(Class cls, String name, int icon) {
            this.cls = cls;
            this.name = name;
            this.icon = icon;
        }
    }

    /**
     * Shows the shortcut entries in the grid; the constructor copies the given list, so later
     * changes to the caller's list are not shown, and a null list gives an empty grid.
     */
    private static class EntryItemAdapter extends RecyclerView.Adapter<EntryItemViewHolder> {
        private List<EntryItem> mItems = new ArrayList<>();

        EntryItemAdapter(List<EntryItem> items) {
            if (items != null) {
                mItems.addAll(items);
            }
        }

        @NonNull
        @Override
        public EntryItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lec_home_entry, parent, false);
            return new EntryItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull EntryItemViewHolder holder, int position) {
            EntryItem item = mItems.get(position);
            holder.imageView.setImageResource(item.icon);
            holder.textView.setText(item.name);

            // A new listener is bound per item and reads mCallback only at click time, so setting
            // the callback after the adapter is attached, as initListener does, still takes
            // effect; with no callback a click does nothing.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCallback != null) {
                        mCallback.onClickEntry(item.cls);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return mItems == null ? 0 : mItems.size();
        }

        /**
         * Receives the EntryItem class of the clicked entry.
         */
        interface OnEntryClickCallback {
            void onClickEntry(Class entryCls);
        }

        private OnEntryClickCallback mCallback;

        public OnEntryClickCallback getCallback() {
            return mCallback;
        }

        public void setCallback(OnEntryClickCallback callback) {
            mCallback = callback;
        }
    }

    /**
     * Looks up the icon and name views once per holder so binding only sets their image and text.
     */
    private static class EntryItemViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;
        private TextView textView;

        public EntryItemViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.entryIconView);
            textView = itemView.findViewById(R.id.entryNameView);
        }
    }

}
