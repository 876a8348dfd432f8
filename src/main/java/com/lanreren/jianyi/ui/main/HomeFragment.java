/*
 * Drives the app's home screen. It builds a header, a menu grid, two image banners, a
 * study-progress card and lists of courses, activities, questions and goods, and sends taps to
 * other screens, most of them through the host MainActivity. Four presenters deliver data through
 * the HomeView, BannerView, MediaListView and SearchListView callbacks. Those callbacks fill the
 * adapters and write fresh network results to SplashCacheHelper. loadData tries that cache for
 * each section before calling a presenter, and each section's callback reports to updateStateView,
 * which records results in mLoadState and decides whether the page shows content or an error. Taps
 * on a course, or on a banner that links to a course, fetch a media list and then hand off to
 * CoursePlayRouter.
 */
package com.lanreren.jianyi.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.cache.Study300Cache;
import com.lanreren.jianyi.cache.SysEventCache;
import com.lanreren.jianyi.config.H5LocHelper;
import com.lanreren.jianyi.localmodel.BeanHomeMenu;
import com.lanreren.jianyi.model.BeanActivity;
import com.lanreren.jianyi.model.BeanChaptersPageList;
import com.lanreren.jianyi.model.BeanCoursesDetail;
import com.lanreren.jianyi.model.BeanCrmQuestion;
import com.lanreren.jianyi.model.BeanDay300PageList;
import com.lanreren.jianyi.model.BeanPd;
import com.lanreren.jianyi.router.ActRouter;
import com.lanreren.jianyi.router.BannerRouter;
import com.lanreren.jianyi.router.CoursePlayRouter;
import com.lanreren.jianyi.ui.course.CourseGenreListActivity;
import com.lanreren.jianyi.ui.course.presenter.MediaListPresenter;
import com.lanreren.jianyi.ui.course.view.MediaListView;
import com.lanreren.jianyi.ui.jespark.SparkActHomeActivity;
import com.lanreren.jianyi.ui.main.adapter.CoursePickedAdapter;
import com.lanreren.jianyi.ui.main.adapter.GoodsMainAdapter;
import com.lanreren.jianyi.ui.main.adapter.HomeMenuAdapter;
import com.lanreren.jianyi.ui.main.adapter.RecommendActivityAdapter;
import com.lanreren.jianyi.ui.main.presenter.HomePresenter;
import com.lanreren.jianyi.ui.main.view.HomeView;
import com.lanreren.jianyi.ui.mall.PdShowActivity;
import com.lanreren.jianyi.ui.mission.MissionGameEntryActivity;
import com.lanreren.jianyi.ui.question.QuestionDetailActivity;
import com.lanreren.jianyi.ui.question.adapter.SysQuestionAdapter;
import com.lanreren.jianyi.ui.search.SearchActivity;
import com.lanreren.jianyi.ui.search.presenter.SearchPresenter;
import com.lanreren.jianyi.ui.search.view.SearchListView;
import com.lanreren.jianyi.ui.study300.GrowingStepActivity;
import com.lanreren.jianyi.ui.weight.WeightHomeActivity;
import com.lanreren.jianyi.util.LoginoutUtil;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libcore.callback.JePermissionPreCallback;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.util.PrefUtils;
import com.lanreren.libcore.util.StatusBarUtils;
import com.lanreren.libshare.banner.BannerDataHelper;
import com.lanreren.libshare.banner.ImageBannerAdapter;
import com.lanreren.libshare.banner.presenter.BannerPresenter;
import com.lanreren.libshare.banner.view.BannerView;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.base.BaseFragment;
import com.lanreren.libshare.model.BeanBannersDetail;
import com.lanreren.libshare.model.BeanDay300StuydInfo;
import com.lanreren.libshare.model.BeanSearchResult;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.util.AppUtils;
import com.lanreren.libshare.util.JePermissionUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.widget.JeSearchBar;
import com.sunfusheng.marqueeview.MarqueeView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One object receives every presenter callback and every click. The host activity must be a
 * MainActivity and implement OnHomeInteraction, because the click handlers and onAttach cast it to
 * both.
 */
public class HomeFragment extends BaseFragment implements HomeView, BannerView, MediaListView, SearchListView, View.OnClickListener {

    /**
     * Each index names one home section. It addresses both a slot in mLoadState and the section
     * key passed to SplashCacheHelper.fetchDataInHomeFragment.
     */
    public static final int INDEX_BANNER_MAIN_LOAD = 0;
    public static final int INDEX_STUDY300_LOAD = 1, INDEX_COLUMNIST_LOAD = 2;
    public static final int INDEX_COURSE_LOAD = 3, INDEX_ACTIVITY_LOAD = 4;
    public static final int INDEX_GOODS_LOAD = 5, INDEX_MATERIAL_LOAD = 6;
    public static final int INDEX_QUESTION_LOAD = 7, INDEX_HOT_KEY = 8;
    /**
     * Size of mLoadState, so it must stay one more than the largest index above, which is 8.
     */
    public static final int LOAD_INDEX_CNT = 9;

    ViewGroup mHomeRootView;
    ImageView mScanImageView;
    JeSearchBar mSearchBar;
    ImageView mGoSingImageView;
    ImageView mTrolleyImageView;
    Banner mMainBanner;
    RecyclerView mMainMenuRecyclerView;
    TextView mStudyDayTextView;
    TextView mStudyRateTextView;
    TextView mStudyTaskToCompleteTextView;
    ImageView mStudyPicImageView;
    Banner mColumnistBanner;
    RecyclerView mHotCourseRecyclerView;
    TextView mHotCourseMoreTextView;
    RecyclerView mActivityRecommendRecyclerView;
    TextView mActivityMoreTextView;
    RecyclerView mDayRushBuyRecyclerView;
    TextView mDayRushBuyMoreTextView;
    RecyclerView mMaterialRecyclerView;
    TextView mMaterialMoreTextView;
    SmartRefreshLayout mSmartRefreshLayout;
    JeEmptyView mEmptyView;
    TextView mNewMsgCntTextView;
    RecyclerView mQuestionRecyclerView;
    RoundedImageView mActivityEmptyView;
    FrameLayout mStudy300Layout;
    View mActivityBottomDivider;
    View mFriendsGameEntryLayout;

    private BannerPresenter mBannerPresenter;
    private HomePresenter mHomePresenter;
    private MediaListPresenter mMediaListPresenter;

    private HomeMenuAdapter mMenuAdapter;
    private CoursePickedAdapter mCourseAdapter;
    private RecommendActivityAdapter mActivityAdapter;
    private SearchPresenter mSearchPresenter;
    private List<String> mHotKeyWords;
    private SysQuestionAdapter mQuestionAdapter;
    private GoodsMainAdapter mGoodsAdapter;

    private KProgressHUD mKProgressHUD;
    /**
     * These lists are the server beans behind each banner, kept so a click position can be mapped
     * back to its item; they stay null until the first successful result.
     */
    private List<BeanBannersDetail> mMainBannerList;
    private List<BeanBannersDetail> mColumnistBannerList;

    /**
     * Callback the host provides for the daily sign-in icon; it receives that icon's view.
     */
    interface OnHomeInteraction {
        void onDaySignClick(View signView);
    }

    private OnHomeInteraction mOnHomeInteraction;

    /**
     * Per-section load result: 0 means no result yet, 1 loaded, -1 failed. updateStateView only
     * overwrites values below 1, so a success stays recorded until code resets the slot, as
     * onBecomeLogin does for the study card.
     */
    private byte[] mLoadState = new byte[LOAD_INDEX_CNT];
    /**
     * Gate for the one-shot automatic load in loadData(). It is cleared once that load starts and
     * set again on login.
     */
    private boolean mShouldLoad = true;
    /**
     * mClickItem and mBannerClickId record which kind of tap started the pending media-list
     * request. Each onCourseItemClick overload sets one and clears the other, so onGetMediaList
     * can pick the matching route.
     */
    private BeanCoursesDetail mClickItem;
    private String mBannerClickId;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement OnHomeInteraction.
        mOnHomeInteraction = (OnHomeInteraction) context;
    }

    public HomeFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, view);

        // Presenters are wired before loadData because loadData calls them directly. addPresenter
        // hands all four to BaseFragment.
        mHomePresenter = new HomePresenter();
        mHomePresenter.setHomeView(this);
        mBannerPresenter = new BannerPresenter();
        mBannerPresenter.setBannerView(this);
        mMediaListPresenter = new MediaListPresenter();
        mMediaListPresenter.setMediaListView(this);
        mSearchPresenter = new SearchPresenter();
        mSearchPresenter.setSearchListView(this);

        addPresenter(mHomePresenter, mBannerPresenter, mMediaListPresenter, mSearchPresenter);

        // initView must run before initListeners, which attaches listeners to the adapters and
        // banners created there. loadData comes last because its guard needs mMainMenuRecyclerView
        // to be set.
        initView(view);
        initListeners(view);

        loadData();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initView(View view) {
        mHomeRootView = (ViewGroup) view.findViewById(R.id.homeRootView);
        mScanImageView = (ImageView) view.findViewById(R.id.scanImageView);
        mSearchBar = (JeSearchBar) view.findViewById(R.id.searchBar);
        mGoSingImageView = (ImageView) view.findViewById(R.id.goSingImageView);
        mTrolleyImageView = (ImageView) view.findViewById(R.id.trolleyImageView);
        mMainBanner = (Banner) view.findViewById(R.id.mainBanner);
        mMainMenuRecyclerView = (RecyclerView) view.findViewById(R.id.mainMenuRecyclerView);
        mStudyDayTextView = (TextView) view.findViewById(R.id.studyDayTextView);
        mStudyRateTextView = (TextView) view.findViewById(R.id.studyRateTextView);
        mStudyTaskToCompleteTextView = (TextView) view.findViewById(R.id.studyTaskToCompleteTextView);
        mStudyPicImageView = (ImageView) view.findViewById(R.id.studyPicImageView);
        mColumnistBanner = (Banner) view.findViewById(R.id.columnistBanner);
        mHotCourseRecyclerView = (RecyclerView) view.findViewById(R.id.hotCourseRecyclerView);
        mHotCourseMoreTextView = (TextView) view.findViewById(R.id.hotCourseMoreTextView);
        mActivityRecommendRecyclerView = (RecyclerView) view.findViewById(R.id.activityRecommendRecyclerView);
        mActivityMoreTextView = (TextView) view.findViewById(R.id.activityMoreTextView);
        mDayRushBuyRecyclerView = (RecyclerView) view.findViewById(R.id.dayRushBuyRecyclerView);
        mDayRushBuyMoreTextView = (TextView) view.findViewById(R.id.dayRushBuyMoreTextView);
        mMaterialRecyclerView = (RecyclerView) view.findViewById(R.id.materialRecyclerView);
        mMaterialMoreTextView = (TextView) view.findViewById(R.id.materialMoreTextView);
        mSmartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.smartRefreshLayout);
        mEmptyView = (JeEmptyView) view.findViewById(R.id.emptyView);
        mNewMsgCntTextView = (TextView) view.findViewById(R.id.newMsgCntTextView);
        mQuestionRecyclerView = (RecyclerView) view.findViewById(R.id.questionRecyclerView);
        mActivityEmptyView = (RoundedImageView) view.findViewById(R.id.activityEmptyView);
        mStudy300Layout = (FrameLayout) view.findViewById(R.id.study300Layout);
        mActivityBottomDivider = view.findViewById(R.id.activityBottomDivider);
        mFriendsGameEntryLayout = view.findViewById(R.id.friendsGameEntryLayout);

        // Pads the root view by the status bar height so the header is not drawn under it.
        StatusBarUtils.addStatusHeightTopPadding(mHomeRootView);
        // Blocking progress dialog shown while a course's media list is fetched. It cannot be
        // cancelled, so it stays up until onGetMediaList dismisses it.
        mKProgressHUD = KProgressHUD.create(getContext())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(getString(R.string.wait_a_moment))
                .setDimAmount(0.8f)
                .setCancellable(false)
                .setAnimationSpeed(2);

        mTrolleyImageView.setVisibility(View.GONE);
        initMainMenu();

        // Each list starts with an empty mutable list that the callbacks later fill with
        // setNewData or setNewInstance. Nested scrolling is turned off so the lists move with the
        // outer page.
        mCourseAdapter = new CoursePickedAdapter(new ArrayList<>());
        mHotCourseRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mHotCourseRecyclerView.setNestedScrollingEnabled(false);
        mHotCourseRecyclerView.setHasFixedSize(true);
        mHotCourseRecyclerView.setAdapter(mCourseAdapter);

        mActivityAdapter = new RecommendActivityAdapter(new ArrayList<>());
        mActivityRecommendRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mActivityRecommendRecyclerView.setNestedScrollingEnabled(false);
        mActivityRecommendRecyclerView.setHasFixedSize(true);
        mActivityRecommendRecyclerView.setAdapter(mActivityAdapter);

        // The question adapter needs the host as a BaseActivity; the false flag is passed through
        // unchanged.
        mQuestionAdapter = new SysQuestionAdapter((BaseActivity) getActivity(), new ArrayList<>(),
                false);
        mQuestionRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mQuestionRecyclerView.setNestedScrollingEnabled(false);
        mQuestionRecyclerView.setHasFixedSize(true);
        mQuestionRecyclerView.setAdapter(mQuestionAdapter);

        mGoodsAdapter = new GoodsMainAdapter(new ArrayList<>());
        mDayRushBuyRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mDayRushBuyRecyclerView.setNestedScrollingEnabled(false);
        mDayRushBuyRecyclerView.setHasFixedSize(true);
        mDayRushBuyRecyclerView.setAdapter(mGoodsAdapter);

        // Both banners start with empty image adapters. updateBanner later swaps in the server
        // data with setDatas.
        mMainBanner
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(new ImageBannerAdapter(new ArrayList()))
                .setBannerRound(BannerUtils.dp2px(5))
                .setPageTransformer(new MarginPageTransformer(16));
        // Columnist images are stretched with FIT_XY, while the main banner uses the adapter's
        // one-argument constructor.
        mColumnistBanner
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(new ImageBannerAdapter(new ArrayList(), ImageView.ScaleType.FIT_XY))
                .setBannerRound(BannerUtils.dp2px(5))
                .setPageTransformer(new MarginPageTransformer(16));
    }

    /**
     * Builds the fixed five-entry menu. onHomeMenuClick's switch reads each target value, and a
     * target with no matching case falls to default, so the tap does nothing. The five-column grid
     * places all entries in a single row.
     */
    private void initMainMenu() {
        List<BeanHomeMenu> menus = new ArrayList<>();
        BeanHomeMenu crmStats = new BeanHomeMenu();
        crmStats.setIcon(R.drawable.ic_menu_crm);
        crmStats.setTitle("客户统计");
        crmStats.setTarget(1);
        menus.add(crmStats);

        BeanHomeMenu lec = new BeanHomeMenu();
        lec.setIcon(R.drawable.ic_menu_lec);
        lec.setTitle("会务管理");
        lec.setTarget(8);
        menus.add(lec);

        BeanHomeMenu fast = new BeanHomeMenu();
        fast.setIcon(R.drawable.ic_menu_fast_diet);
        fast.setTitle("轻食");
        fast.setTarget(7);
        menus.add(fast);

        BeanHomeMenu starFire = new BeanHomeMenu();
        starFire.setIcon(R.drawable.ic_menu_star_fire);
        starFire.setTitle("星火");
        starFire.setTarget(6);
        menus.add(starFire);

        BeanHomeMenu mall = new BeanHomeMenu();
        mall.setIcon(R.drawable.ic_menu_shop);
        mall.setTitle("阳光商城");
        mall.setTarget(5);
        menus.add(mall);

        mMenuAdapter = new HomeMenuAdapter(menus);
        mMainMenuRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        mMainMenuRecyclerView.setNestedScrollingEnabled(false);
        mMainMenuRecyclerView.setHasFixedSize(true);
        mMainMenuRecyclerView.setAdapter(mMenuAdapter);
    }

    private void initListeners(View view) {
        // Tapping the bar opens search with no preset keyword. mHotKeyWords may still be null if
        // onGetHotSearch has not run yet.
        mSearchBar.setup(false, v -> {
            if (LoginoutUtil.beforeClickNeedLogin(getContext()))
                return;
            SearchActivity.startThis(getContext(), null, mHotKeyWords);
        });
        // Tapping a scrolling hint opens search with that hint's text as the keyword.
        mSearchBar.getMarqueeView().setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                if (LoginoutUtil.beforeClickNeedLogin(getContext()))
                    return;
                String hintKey = textView.getText().toString();
                SearchActivity.startThis(getContext(), hintKey, mHotKeyWords);
            }
        });

        // Pull-to-refresh skips both the loaded-state shortcut and the cache, so every section
        // goes to the network, and it does not show the page-wide loading view.
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData(false, true);
            }
        });

        // Most taps first call LoginoutUtil.beforeClickNeedLogin and stop when it returns true.
        // The question-row handlers below skip this check.
        mMenuAdapter.setOnItemClickListener(new OnItemClickListener() {
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (LoginoutUtil.beforeClickNeedLogin(getContext()))
                    return;
                BeanHomeMenu homeMenu = mMenuAdapter.getItem(position);
                if (null != homeMenu)
                    onHomeMenuClick(homeMenu);
            }
        });

        mMainBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object o, int position) {
                // Taps that arrive before the first banner result has been stored are ignored. The
                // position indexes the same list that fed the banner.
                if (mMainBannerList == null)
                    return;
                if (LoginoutUtil.beforeClickNeedLogin(getContext()))
                    return;
                HomeFragment.this.onBannerClick(mMainBanner, mMainBannerList.get(position),
                        position);
            }
        });

        mColumnistBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object o, int position) {
                if (mColumnistBannerList == null)
                    return;
                if (LoginoutUtil.beforeClickNeedLogin(getContext()))
                    return;
                HomeFragment.this.onBannerClick(mColumnistBanner,
                        mColumnistBannerList.get(position), position);
            }
        });

        mCourseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (LoginoutUtil.beforeClickNeedLogin(getContext()))
                    return;
                BeanCoursesDetail item = mCourseAdapter.getItem(position);
                if (null != item)
                    onCourseItemClick(item);
            }
        });

        mActivityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (LoginoutUtil.beforeClickNeedLogin(getContext()))
                    return;
                BeanActivity item = mActivityAdapter.getItem(position);
                // System activities of type 5 or 4 open through startSysAct with that type; every
                // other item opens by itself.
                if (item.isSys() && item.getActType() == 5) {
                    ActRouter.startSysAct(getContext(), 5);
                } else if (item.isSys() && item.getActType() == 4) {
                    ActRouter.startSysAct(getContext(), 4);
                } else {
                    ActRouter.startAct(getContext(), item);
                }
            }
        });

        mQuestionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                BeanCrmQuestion item = mQuestionAdapter.getItem(position);
                QuestionDetailActivity.startThis(getContext(), item);
            }
        });
        // Only the repost counter inside a row starts sharing.
        mQuestionAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (view.getId() == R.id.repostCntTextView) {
                    BeanCrmQuestion item = mQuestionAdapter.getItem(position);
                    shareQuestion(item);
                }
            }
        });

        mGoodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (LoginoutUtil.beforeClickNeedLogin(getContext()))
                    return;
                BeanPd item = mGoodsAdapter.getItem(position);
                PdShowActivity.startThis(requireContext(), item.getId());
            }
        });

        // These are the ids routed to onClick. Each must exist in fragment_home, otherwise
        // findViewById returns null and setOnClickListener throws.
        int[] clickResIds = new int[]{
                R.id.scanImageView, R.id.goSingImageView, R.id.trolleyImageView,
                R.id.study300Layout, R.id.hotCourseMoreTextView, R.id.activityMoreTextView,
                R.id.activityEmptyView, R.id.dayRushBuyMoreTextView, R.id.materialMoreTextView,
                R.id.messageLayout, R.id.crmNavImageView, R.id.questionMoreTextView,
                R.id.friendsShareEntryView, R.id.missionEntryView, R.id.scanImageView, R.id.scanImageView
        };
        for (int i = 0, size = clickResIds.length; i < size; ++i)
            view.findViewById(clickResIds[i]).setOnClickListener(this);
    }

    /**
     * Runs the first automatic load once, and only when the fragment is visible and its views
     * exist. It is called from onCreateView, setUserVisibleHint and onBecomeLogin, so the first
     * call that finds both conditions true performs the load.
     */
    private void loadData() {
        if (!mShouldLoad)
            return;
        if (!getUserVisibleHint() || mMainMenuRecyclerView == null)
            return;
        mShouldLoad = false;
        loadData(true, false);
    }

    /**
     * forceUpdateView shows the page-wide loading view; forceNetLoad skips both the loaded-state
     * shortcut and the cache. Without forceNetLoad, each section whose slot is already 1 only
     * re-reports success. Otherwise a non-null cache entry is rendered through the section's
     * callback with CODE_FROM_MEMORY, and failing that the presenter is called. Example: on first
     * start with a cached banner list, onGetBanners runs at once and no banner request is sent.
     */
    private void loadData(boolean forceUpdateView, boolean forceNetLoad) {
        boolean needLoad = true;
        if (forceUpdateView)
            mEmptyView.show(true);

        if (!forceNetLoad && mLoadState[INDEX_BANNER_MAIN_LOAD] == 1)
            updateStateView(INDEX_BANNER_MAIN_LOAD, true, "");
        else {
            List<BeanBannersDetail> cachedList;
            // The cached list goes through onGetBanners with the same position string the
            // presenter uses, so the callback routes it to the main banner.
            if (!forceNetLoad && (cachedList = (List<BeanBannersDetail>) SplashCacheHelper
                    .fetchDataInHomeFragment(INDEX_BANNER_MAIN_LOAD)) != null) {
                onGetBanners(true, JeConstants.CODE_FROM_MEMORY, "", "index", cachedList);
                needLoad = false;
            } else
                needLoad = true;
            if (needLoad)
                mBannerPresenter.getBanners(0, 0, "index");
        }

        if (!forceNetLoad && mLoadState[INDEX_STUDY300_LOAD] == 1)
            updateStateView(INDEX_STUDY300_LOAD, true, "");
        else {
            BeanDay300StuydInfo day300StuydInfo;
            if (!forceNetLoad && (day300StuydInfo = (BeanDay300StuydInfo) SplashCacheHelper
                    .fetchDataInHomeFragment(INDEX_STUDY300_LOAD)) != null) {
                onGetStudy300Info(true, JeConstants.CODE_FROM_MEMORY, "", day300StuydInfo);
                needLoad = false;
            } else
                needLoad = true;
            if (needLoad)
                mHomePresenter.getStudy300Info();
        }

        if (!forceNetLoad && mLoadState[INDEX_COLUMNIST_LOAD] == 1)
            updateStateView(INDEX_COLUMNIST_LOAD, true, "");
        else {
            List<BeanBannersDetail> cachedList;
            if (!forceNetLoad && (cachedList = (List<BeanBannersDetail>) SplashCacheHelper
                    .fetchDataInHomeFragment(INDEX_COLUMNIST_LOAD)) != null) {
                onGetBanners(true, JeConstants.CODE_FROM_MEMORY, "", "indexTopic", cachedList);
                needLoad = false;
            } else
                needLoad = true;
            if (needLoad)
                mBannerPresenter.getBanners(0, 0, "indexTopic");
        }

        if (!forceNetLoad && mLoadState[INDEX_COURSE_LOAD] == 1)
            updateStateView(INDEX_COURSE_LOAD, true, "");
        else {
            List<BeanCoursesDetail> cachedList;
            if (!forceNetLoad && (cachedList = (List<BeanCoursesDetail>)SplashCacheHelper
                    .fetchDataInHomeFragment(INDEX_COURSE_LOAD)) != null) {
                onGetHotCourses(true, JeConstants.CODE_FROM_MEMORY, "", cachedList, "0",
                        1, 1);
                needLoad = false;
            } else
                needLoad = true;
            if (needLoad)
                mHomePresenter.getHotCourses();
        }

        // Recommended activities have no cache step: they are either re-reported or fetched.
        if (!forceNetLoad && mLoadState[INDEX_ACTIVITY_LOAD] == 1)
            updateStateView(INDEX_ACTIVITY_LOAD, true, "");
        else
            mHomePresenter.getRecommendActivities();

        if (!forceNetLoad && mLoadState[INDEX_QUESTION_LOAD] == 1)
            updateStateView(INDEX_QUESTION_LOAD, true, "");
        else {
            List<BeanCrmQuestion> cachedList;
            if (!forceNetLoad && (cachedList = (List<BeanCrmQuestion>) SplashCacheHelper
                    .fetchDataInHomeFragment(INDEX_QUESTION_LOAD)) != null) {
                onGetQuestionList(true, JeConstants.CODE_FROM_MEMORY, "", cachedList);
                needLoad = false;
            } else
                needLoad = true;
            if (needLoad)
                mHomePresenter.getQuestions();
        }

        if (!forceNetLoad && mLoadState[INDEX_GOODS_LOAD] == 1)
            updateStateView(INDEX_GOODS_LOAD, true, "");
        else {
            List<BeanPd> cachedList;
            if (!forceNetLoad && (cachedList = (List<BeanPd>) SplashCacheHelper
                    .fetchDataInHomeFragment(INDEX_GOODS_LOAD)) != null) {
                onGetRushBuyList(true, JeConstants.CODE_FROM_MEMORY, "", 1, 1,
                        cachedList);
                needLoad = false;
            } else
                needLoad = true;
            if (needLoad)
                mHomePresenter.getDayRushBuy();
        }

        if (!forceNetLoad && mLoadState[INDEX_HOT_KEY] == 1)
            updateStateView(INDEX_HOT_KEY, true, "");
        else {
            // The hot-key slot is marked loaded before any fetch, so later non-forced loads take
            // the shortcut above. onGetHotSearch itself does not call updateStateView.
            updateStateView(INDEX_HOT_KEY, true, "");
            List<String> cachedList;
            if (!forceNetLoad && (cachedList = (List<String>) SplashCacheHelper
                    .fetchDataInHomeFragment(INDEX_HOT_KEY)) != null) {
                onGetHotSearch(true, JeConstants.CODE_FROM_MEMORY, "", cachedList);
                needLoad = false;
            } else
                needLoad = true;
            if (needLoad)
                mSearchPresenter.getSearchHotList("discovery");
        }
    }

    /**
     * Forwards to onClick so both entry points share the same login check and routing.
     */
    void onViewClick(View view) {
        onClick(view);
    }

    @Override
    public void onClick(View view) {
        // Every click is dropped when the login check sends the user to log in first.
        if (LoginoutUtil.beforeClickNeedLogin(getContext()))
            return;
        int id = view.getId();
        // Most branches cast the host to MainActivity for navigation after a null check on
        // getActivity().
        if (id == R.id.scanImageView) {
            if (getActivity() != null)
                ((MainActivity)getActivity()).navToScanPage();
        } else if (id == R.id.goSingImageView) {
            if (mOnHomeInteraction != null)
                mOnHomeInteraction.onDaySignClick(view);
        } else if (id == R.id.trolleyImageView) {
            JeToastUtil.toast("shopping cart");
        } else if (id == R.id.study300Layout) {
            startActivity(new Intent(getActivity(), GrowingStepActivity.class));
        } else if (id == R.id.hotCourseMoreTextView) {
            CourseGenreListActivity.startThis(getContext(), 0, null);
        } else if (id == R.id.activityMoreTextView) {
            if (getActivity() != null)
                ((MainActivity)getActivity()).navToJeActivity(true);
        } else if (id == R.id.activityEmptyView) {
            if (getActivity() != null)
                ((MainActivity)getActivity()).navToJeActivity(false);
        } else if (id == R.id.dayRushBuyMoreTextView) {
            if (getActivity() != null)
                ((MainActivity)getActivity()).navToShop();
        } else if (id == R.id.materialMoreTextView) {
            JeToastUtil.toast("more material");
        } else if (id == R.id.messageLayout) {
            if (getActivity() != null)
                ((MainActivity)getActivity()).navToMessage();
        } else if (id == R.id.crmNavImageView) {
            if (getActivity() != null)
                ((MainActivity)getActivity()).navToCrmDashboard();
        } else if (id == R.id.questionMoreTextView) {
            if (getActivity() != null)
                ((MainActivity)getActivity()).navToQuestions();
        } else if (id == R.id.friendsShareEntryView) {
            // Opens the spark screen when the cached system flag is set, and the invite screen
            // otherwise.
            if (SysEventCache.getInstance().mIsShowSparkEntry)
                ((MainActivity)getActivity()).navToSpark();
            else
                ((MainActivity)getActivity()).navToInvite();
        } else if (id == R.id.missionEntryView) {
            MissionGameEntryActivity.startThisNormal(getContext());
        }
    }

    /**
     * Returns early when the fragment is detached. Targets 1 and 5 to 8 are the ones initMainMenu
     * assigns.
     */
    private void onHomeMenuClick(BeanHomeMenu menu) {
        MainActivity activity = (MainActivity)getActivity();
        if (activity == null)
            return;
        switch (menu.getTarget()) {
            case 1:
                activity.navToCrmStats();
                break;
            case 2:
                activity.navToQuestions();
                break;
            case 3:
                activity.navToActCreate();
                break;
            case 4:
                activity.navToPointsTasks();
                break;
            case 5:
                activity.navToShop();
                break;
            case 6:
                SparkActHomeActivity.startThis(activity);
                break;
            case 7:
                WeightHomeActivity.startThis(activity);
                break;
            case 8:
                activity.navToLec();
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing until initView has bound the layout.
     */
    public void showGameEntry(boolean show) {
        if (mFriendsGameEntryLayout != null)
            mFriendsGameEntryLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Reloads the study card when the cached current day is not the day after the one shown.
     * Example: the view shows 12, so studyDay becomes 13; a cached day with sort 13 keeps the
     * card, while sort 14 triggers getStudy300Info. Empty text counts as 0, and no cached day
     * means no reload.
     */
    void updateStudyInfo() {
        if (mStudyDayTextView == null)
            return;
        BeanDay300PageList curDay = Study300Cache.getCurDay();
        int studyDay = mStudyDayTextView.getText().length() == 0 ? 0 :
                Integer.parseInt(mStudyDayTextView.getText().toString());
        if (curDay != null && curDay.getSort() != ++studyDay) // 当前日 != 页面显示
            mHomePresenter.getStudy300Info();
    }

    /**
     * Zero hides the badge with INVISIBLE, which keeps its layout space; any other value is shown
     * as text.
     */
    void updateMsgCntView(int newMsgCnt) {
        if (mNewMsgCntTextView == null)
            return;
        if (newMsgCnt == 0)
            mNewMsgCntTextView.setVisibility(View.INVISIBLE);
        else {
            mNewMsgCntTextView.setVisibility(View.VISIBLE);
            mNewMsgCntTextView.setText("" + newMsgCnt);
        }
    }

    /**
     * Path for a tapped hot course. It fetches the media list with no extra parameter, so
     * onGetMediaList does not autoplay, and the course is then played as mClickItem.
     */
    private void onCourseItemClick(BeanCoursesDetail item) {
        mKProgressHUD.show();
        mMediaListPresenter.getMediaList(item.getId(), null, 0, 0);
        mClickItem = item;
        mBannerClickId = null;
    }

    /**
     * Path for a course link in a banner. The extra parameter is "true" only for the columnist
     * banner, and onGetMediaList turns that into autoplay.
     */
    private void onCourseItemClick(String id, boolean columnClick) {
        mKProgressHUD.show();
        mMediaListPresenter.getMediaList(id, null, 0, 0, ""+columnClick);
        mBannerClickId = id;
        mClickItem = null;
    }

    /**
     * BannerRouter handles the item first, and a true return ends processing. Otherwise an inside
     * link whose URL contains "course" is split on '/', and segment 1 is used as the course id;
     * for example "course/42" yields "42".
     */
    private void onBannerClick(Banner banner, BeanBannersDetail bannerItem, int pagePosition) {
        if (BannerRouter.onBannerClick(getActivity(), mKProgressHUD, banner, bannerItem, pagePosition))
            return;
        String linkUrl = bannerItem.getLinkUrl();
        if (bannerItem.getLinkType().equals("inside") && linkUrl.contains("course")) {
            onCourseItemClick(linkUrl.split("/")[1], banner == mColumnistBanner);
        }
    }

    /**
     * The banner receives adapter items converted from the server beans, not the beans themselves.
     */
    private void updateBanner(Banner banner, List<BeanBannersDetail> adList) {
        banner.setDatas(BannerDataHelper.toAdapterListFromServerBean(adList));
    }

    @Override
    public void onGetStudy300Info(boolean success, int code, String msg, BeanDay300StuydInfo
            beanDay300StuydInfo) {
        // Only fresh network results are cached, and only for a logged-in user. Calls fed from the
        // cache carry CODE_FROM_MEMORY so they do not write the same data back.
        if (success && code != JeConstants.CODE_FROM_MEMORY && JeUserUtil.hasLogin())
            SplashCacheHelper.saveBean("data_home_st300", "st_home_st300", beanDay300StuydInfo);
        // The day count written here is what updateStudyInfo later parses, and it is also stored
        // under "growing_days" in preferences, which needs a context.
        if (success && getContext() != null) {
            mStudyDayTextView.setText("" + beanDay300StuydInfo.getGrowingDays());
            PrefUtils.setString(getContext(), "growing_days", ""+beanDay300StuydInfo
                    .getGrowingDays());
            mStudyRateTextView.setText("" + beanDay300StuydInfo.getGrowingRate());
            mStudyTaskToCompleteTextView.setText("" + beanDay300StuydInfo.getTodayTask());
        }
        // Reports on both success and failure so the page-wide state can settle.
        updateStateView(INDEX_STUDY300_LOAD, success, msg);
    }

    @Override
    public void onGetHotCourses(boolean success, int code, String msg, List<BeanCoursesDetail>
            beanCoursesDetails, String catalog, int pageIndex, int pageSize) {
        // Hides the page view first. A failure shows a retry that refetches only the hot courses,
        // but updateStateView below then replaces it with the page-wide error, which reloads
        // everything, unless the course slot already holds a success.
        mEmptyView.hide();
        if (success) {
            mCourseAdapter.setNewData(beanCoursesDetails);
            if (code != JeConstants.CODE_FROM_MEMORY)
                SplashCacheHelper.saveBeanList("data_home_course",
                        "st_home_course", beanCoursesDetails);
        } else {
            mEmptyView.showError(msg, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mHomePresenter.getHotCourses();
                }
            });
        }
        updateStateView(INDEX_COURSE_LOAD, success, msg);
    }

    @Override
    public void onGetActivity(boolean success, int code, String msg, int pageIndex, int pageCount,
                              List<BeanActivity> beanActivityList) {
        // An empty successful list or a CODE_NO_DATA failure shows the placeholder image and hides
        // the divider; other failures leave both as they were.
        if (success) {
            mActivityAdapter.setNewData(beanActivityList);
            if (mActivityAdapter.getData().isEmpty()) {
                mActivityEmptyView.setVisibility(View.VISIBLE);
                mActivityBottomDivider.setVisibility(View.GONE);
            } else {
                mActivityEmptyView.setVisibility(View.GONE);
                mActivityBottomDivider.setVisibility(View.VISIBLE);
            }
        } else if (code == JeConstants.CODE_NO_DATA) {
            mActivityEmptyView.setVisibility(View.VISIBLE);
            mActivityBottomDivider.setVisibility(View.GONE);
        }
        updateStateView(INDEX_ACTIVITY_LOAD, success, msg);
    }

    @Override
    public void onGetRushBuyList(boolean success, int code, String msg, int pageIndex, int pageCount,
                                 List<BeanPd> beanPdList) {
        if (success) {
            mGoodsAdapter.setNewInstance(beanPdList);
            if (code != JeConstants.CODE_FROM_MEMORY)
                SplashCacheHelper.saveBeanList("data_home_goods",
                        "st_home_goods", beanPdList);
        }
        updateStateView(INDEX_GOODS_LOAD, success, msg);
    }

    @Override
    public void onGetQuestionList(boolean success, int code, String msg, List<BeanCrmQuestion>
            beanCrmQuestionList) {
        if (success) {
            mQuestionAdapter.setNewInstance(beanCrmQuestionList);
            if (code != JeConstants.CODE_FROM_MEMORY)
                SplashCacheHelper.saveBeanList("data_home_qa",
                        "st_home_qa", beanCrmQuestionList);
        }
        updateStateView(INDEX_QUESTION_LOAD, success, msg);
    }

    @Override
    public void onGetBanners(boolean success, int errorCode, String errorMsg, String position, List<BeanBannersDetail> adList) {
        // The position string picks the target: "index" means the main banner, and any other value
        // means the columnist banner.
        boolean isMainBanner = position.equals("index");
        Banner banner = isMainBanner ? mMainBanner : mColumnistBanner;

        if (success) {
            updateBanner(banner, adList);
            if (banner == mMainBanner) {
                // The list is kept for click lookup, because the banner itself holds only the
                // converted adapter items.
                mMainBannerList = adList;
                if (errorCode != JeConstants.CODE_FROM_MEMORY)
                    SplashCacheHelper.saveBeanList("data_home_banner_1", "st_home_banner_1", adList);
            } else {
                mColumnistBannerList = adList;
                if (errorCode != JeConstants.CODE_FROM_MEMORY)
                    SplashCacheHelper.saveBeanList("data_home_column", "st_home_column", adList);
            }
        }
        if (banner == mMainBanner)
            updateStateView(INDEX_BANNER_MAIN_LOAD, success, errorMsg);
        else {
            updateStateView(INDEX_COLUMNIST_LOAD, success, errorMsg);
            // The columnist banner is hidden whenever no list is held, including after a failure
            // that came before any success.
            if (mColumnistBannerList == null || mColumnistBannerList.isEmpty())
                mColumnistBanner.setVisibility(View.GONE);
            else
                mColumnistBanner.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onGetHotSearch(boolean success, int code, String msg, List<String> hotKeyWords) {
        if (success) {
            // The keywords are kept for the search screen and shown in the search bar's marquee.
            mHotKeyWords = hotKeyWords;
            setupSearchViewMarquee();
            if (code != JeConstants.CODE_FROM_MEMORY)
                SplashCacheHelper.saveBeanList("data_home_hot_key",
                        "st_home_hot_key", hotKeyWords);
        }
    }

    @Override
    public void onGlobalSearch(boolean success, int code, String msg, int page, int totalPage, String keyword, List<BeanSearchResult> searchList) {

    }

    /**
     * Records the section's result, then decides the page state from the main banner, the study
     * card and the courses only. If all three are 1, it ends the refresh and hides the page view.
     * If any is -1, it ends the refresh and shows msg with a retry that reruns loadData(true,
     * false). Otherwise the page keeps waiting; for example banner 1, study 0, course 1 changes
     * nothing. Because a 1 is kept, once all three have succeeded, any later report ends a running
     * pull-to-refresh.
     */
    private void updateStateView(int index, boolean succ, String msg) {
        if (mLoadState[index] < 1)
            mLoadState[index] = (byte)(succ ? 1 : -1);
        if (mLoadState[INDEX_BANNER_MAIN_LOAD] == 1
                && mLoadState[INDEX_STUDY300_LOAD] == 1
                && mLoadState[INDEX_COURSE_LOAD] == 1) {
            mSmartRefreshLayout.finishRefresh();
            mEmptyView.hide();
        } else if (mLoadState[INDEX_BANNER_MAIN_LOAD] == -1
                || mLoadState[INDEX_STUDY300_LOAD] == -1
                || mLoadState[INDEX_COURSE_LOAD] == -1) {
            mSmartRefreshLayout.finishRefresh();
            mEmptyView.showError(msg, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadData(true, false);
                }
            });
        }
    }

    @Override
    public void onGetMediaList(boolean success, int errorCode, String errorMsg,
                               int pageIndex, int totalPage, List<BeanChaptersPageList> beanChaptersPageList,
                               String... extraParas) {
        // The dialog is dismissed before the resume check, so it never outlives its request. If
        // the fragment is no longer resumed, the result is dropped without navigating.
        mKProgressHUD.dismiss();
        if (!isResumed())
            return;
        if (success) {
            // An empty chapter list does nothing.
            if (beanChaptersPageList.size() > 0) {
                boolean autoPlay = extraParas.length > 0
                        && extraParas[0].equalsIgnoreCase("true") ? true : false;
                // A course tap passes the item, with its media type taken from the first chapter,
                // and the chapters as JSON. A banner tap passes only the stored id along with the
                // list.
                if (mClickItem != null) {
                    // 内部课程
                    mClickItem.setMediaType(beanChaptersPageList.get(0).getStudyType());
                    CoursePlayRouter.startPlay(getContext(), mClickItem, new Gson().toJson(beanChaptersPageList),
                            autoPlay);
                } else {
                    CoursePlayRouter.startPlay(getContext(), mBannerClickId,
                            beanChaptersPageList, autoPlay);
                }
            }
        } else {
            JeToastUtil.toastNetError();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each visibility change also retries the gated first load.
        loadData();
        if (!isVisibleToUser) {
            // 切换时, 停止视频播放
            GSYVideoManager.releaseAllVideos();
        }
    }

    @Override
    public void onBecomeLogin(String eventMsg) {
        super.onBecomeLogin(eventMsg);
        // Only the study slot is reset, so the next load refetches the user's study card. Other
        // sections with a stored success take the shortcut, while slots at 0 or -1 are fetched
        // again.
        mShouldLoad = true; // 重新加载各个数据项
        mLoadState[INDEX_STUDY300_LOAD] = 0;
        loadData();
    }

    /**
     * 如果获取失败, 返回 null
     * @return [x,y]
     */
    public int[] getLocationSignView() {
        if (mGoSingImageView == null)
            return null;
        int[] l = new int[2];
        mGoSingImageView.getLocationOnScreen(l);
        // 坐标更新为图的中点
        l[0] += mGoSingImageView.getWidth() / 2;
        l[1] += mGoSingImageView.getHeight() / 2;
        // Example: a view at screen position (100, 200) sized 48 by 60 yields (124, 230).
        return l;
    }

    private void setupSearchViewMarquee() {
        // The marquee is set only when there is at least one keyword and the search bar is bound.
        if (mHotKeyWords != null && !mHotKeyWords.isEmpty() && mSearchBar != null) {
            mSearchBar.showMarquee(mHotKeyWords);
        }
    }

    private void shareQuestion(BeanCrmQuestion item) {
        if (getActivity() == null)
            return;
        // Sharing waits for JePermissionUtil's pre-permission step. Cancel and failure end
        // silently.
        JePermissionUtil.shareLinkPrePermission((MainActivity)getActivity(), new JePermissionPreCallback() {
            @Override
            public void onSuccess(Object object) {
                doSharing(item);
            }

            @Override
            public void onCancel(Object object) {
                // do nothing
            }

            @Override
            public void onFailure(Object object) {
                // do nothing
            }
        });
    }

    private void doSharing(BeanCrmQuestion item) {
        // Builds a web share card. The URL comes from H5LocHelper for the question and its client,
        // and the title is the app name.
        String url = H5LocHelper.getShareQuestionUrl(item.getId(), item.getClientId());
        UMWeb web = new UMWeb(url);
        web.setTitle(AppUtils.getAppName(getActivity()));
        web.setThumb(new UMImage(getActivity(), R.drawable.logo1));
        String description = item.getQuestion();
        // The description is cut to the question's first 20 characters; a 26-character question
        // keeps characters 0 to 19, and a shorter one is kept whole.
        if (description.length() > 20)
            description = description.substring(0, 20);
        web.setDescription(description);
        // The share panel offers six platforms and reports the outcome through shareListener.
        new ShareAction(getActivity()).withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE,
                        SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA)
                .setCallback(shareListener).open();
    }

    /**
     * Shows a toast for each outcome of a share (success, error or cancel); the start event is
     * ignored.
     */
    private final UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            JeToastUtil.toastShareSuccess(share_media, true);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            JeToastUtil.toastShareError(share_media, throwable, true);
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            JeToastUtil.toastShareCancel(share_media, true);
        }
    };

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen stops any video started from it; onDestroy does the same.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
