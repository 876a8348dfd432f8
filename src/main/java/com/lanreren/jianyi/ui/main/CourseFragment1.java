/*
 * Builds a course home screen that shows two banners, a category strip, a recommended strip, a
 * short latest-course list and a tabbed "hot" grid that can page. The screen passes itself to two
 * presenters as their view; its load methods fire the requests, and the results are applied in the
 * onGet callbacks. Each of the five main sections records success or failure in a shared state
 * array, and that array decides whether the page overlay is hidden, stays on loading or shows an
 * error with a retry. Hot tabs keep their paging state in view tags and their pages in a
 * per-category cache, so switching tabs restores a category without fetching it again. Clicks on
 * courses or banners first pass a login check, then fetch the media list, and the media-list
 * callback opens playback.
 */
package com.lanreren.jianyi.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanChaptersPageList;
import com.lanreren.jianyi.model.BeanCourseType;
import com.lanreren.jianyi.model.BeanCoursesDetail;
import com.lanreren.jianyi.model.BeanMinisterCourse;
import com.lanreren.jianyi.model.BeanNewCourse;
import com.lanreren.jianyi.model.BeanTopCourse;
import com.lanreren.jianyi.router.BannerRouter;
import com.lanreren.jianyi.router.CoursePlayRouter;
import com.lanreren.jianyi.ui.course.CourseGenreListActivity;
import com.lanreren.jianyi.ui.course.presenter.CourseMainPresenter;
import com.lanreren.jianyi.ui.course.presenter.MediaListPresenter;
import com.lanreren.jianyi.ui.course.view.CourseMainView;
import com.lanreren.jianyi.ui.course.view.MediaListView;
import com.lanreren.jianyi.ui.main.adapter.CourseCategoryAdapter;
import com.lanreren.jianyi.ui.main.adapter.CourseNewAdapter;
import com.lanreren.jianyi.ui.main.adapter.CoursePickedAdapter;
import com.lanreren.jianyi.ui.main.adapter.CourseRelateAdapter;
import com.lanreren.jianyi.ui.search.Search;
import com.lanreren.jianyi.util.LoginoutUtil;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.StatusBarUtils;
import com.lanreren.libshare.banner.BannerDataHelper;
import com.lanreren.libshare.banner.ImageBannerAdapter;
import com.lanreren.libshare.base.BaseFragment;
import com.lanreren.libshare.model.BeanBannersDetail;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.widget.JeSearchBar;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/** 退役了的课程首页  */
@Deprecated
public class CourseFragment1 extends BaseFragment implements CourseMainView, MediaListView {

    /**
     * View fields are filled by ButterKnife in onCreateView, so they are null before that call.
     */
    @BindView(R.id.categoryListRecyclerView) RecyclerView mCategoryListRecyclerView;
    @BindView(R.id.recommendRecyclerView) RecyclerView mRecommendRecyclerView;
    @BindView(R.id.columnistBanner) Banner mColumnistBanner;
    @BindView(R.id.latestCourseRecyclerView) RecyclerView mLatestCourseRecyclerView;
    @BindView(R.id.emptyView) JeEmptyView mEmptyView;
    @BindView(R.id.courseRootView) ViewGroup mCourseRootView;
    @BindView(R.id.scanImageView) ImageView mScanImageView;
    @BindView(R.id.trolleyImageView) ImageView mTrolleyImageView;
    @BindView(R.id.smartRefreshLayout) SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.searchBar) JeSearchBar mSearchBar;
    @BindView(R.id.checkMoreTextView) TextView mCheckMoreTextView;
    @BindView(R.id.fixedSizeScrollView) NestedScrollView mFixedSizeScrollView;
    @BindView(R.id.courseBanner) Banner mCourseBanner;

    private CourseCategoryAdapter mCategoryAdapter;

    private CourseNewAdapter mRecommendAdapter;

    /**
     * The same hot adapter is shown in the fixed-size grid first and moves to the load-more grid
     * after "check more" is tapped.
     */
    @BindView(R.id.hotRecyclerView) RecyclerView mHotRecyclerView;
    @BindView(R.id.hotLoadMoreRecyclerView) RecyclerView mHotLoadMoreRecyclerView;

    /**
     * The three hot tabs hold their category id, current page and total page as view tags, under
     * the ids looked up in onAttach.
     */
    @BindView(R.id.hot1TextView) TextView mHot1TextView;
    @BindView(R.id.hot2TextView) TextView mHot2TextView;
    @BindView(R.id.hot3TextView) TextView mHot3TextView;
    @BindView(R.id.hotEmptyView) JeEmptyView mHotEmptyView;
    private CoursePickedAdapter mHotAdapter;

    private CourseRelateAdapter mLatestAdapter;
    private Context mContext;

    private CourseMainPresenter mCoursePresenter;
    private MediaListPresenter mMediaListPresenter;
    private KProgressHUD mKProgressHUD;

    /**
     * Slots in mLoadState, one per section; only the first five decide the page overlay in
     * updateStateView.
     */
    private  final int INDEX_BANNER_LOAD   = 0;
    private  final int INDEX_CATEGORY_LOAD = 1;
    private  final int INDEX_RECOMMEND_LOAD= 2;
    private  final int INDEX_COLUMNIST_LOAD= 3;
    private  final int INDEX_LATEST_LOAD   = 4;
    private  final int INDEX_HOT_LOAD = 5;

    /**
     * Size of mLoadState, which must be one more than the highest slot index.
     */
    private  final int LOAD_INDEX_CNT = 6;
    /**
     * Only one of these two is set for each click, and onGetMediaList picks the playback route by
     * whichever is non-null.
     */
    private BeanCoursesDetail mClickItem;
    private String            mBannerClickId;


    /**
     * Arguments are set to an empty Bundle, so the fragment reads nothing from them.
     */
    public  static CourseFragment1 newInstance(){

        Bundle args = new Bundle();

        CourseFragment1 fragment = new CourseFragment1();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Keeps loadData() to one full load across resumes until a login sets it back to true.
     */
    private boolean mShouldLoad =true;

    /**
     * Looks up the three tag ids by resource name at runtime; if a name is missing, getIdentifier
     * returns 0, and View.setTag throws when given that key.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        TAG_PAGE        =getResources().getIdentifier("tag_hot_page",       "id", context.getPackageName());
        TAG_TOTAL_PAGE  =getResources().getIdentifier("tag_hot_total_page", "id", context.getPackageName());
        TAG_CATEGORY_ID =getResources().getIdentifier("tag_hot_category_id", "id", context.getPackageName());
    }

    /**
     * Runs after onAttach, so mContext is already set when the progress HUD is built from it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering both presenters with the base fragment happens before any view exists, so
        // the view callbacks may be reached only after onCreateView has bound the fields.
        mCoursePresenter = new CourseMainPresenter(this);
        mMediaListPresenter = new MediaListPresenter();
        mMediaListPresenter.setMediaListView(this);
        addPresenter(mCoursePresenter,mMediaListPresenter);
        mKProgressHUD = new KProgressHUD(mContext);
    }

    /**
     * Binding must come before initView and initListeners, since both read the bound views.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_course, viewGroup, false);
        ButterKnife.bind(this, view);
        initView();
        initListeners();
        return view;
    }

    /**
     * Loads on every resume, but loadData() does real work only while mShouldLoad is true.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * The system recreates fragments through a public no-argument constructor.
     */
    public CourseFragment1(){}

    /**
     * Paging of the selected hot category; mTotalPage starts at 0, so load-more stops at once
     * until the first page reports a real total.
     */
    private int mPage=1, mTotalPage=0;

    private int TAG_PAGE, TAG_TOTAL_PAGE, TAG_CATEGORY_ID;

    /**
     * Number of hot courses asked for per page.
     */
    private  final int PAGE_SIZE=10;

    /**
     * Category and recommend lists scroll sideways, latest is vertical, and both hot grids use two
     * columns; only the fixed hot grid gets the adapter here.
     */
    private void initView(){

        StatusBarUtils.addStatusHeightTopPadding(mCourseRootView);
        mCategoryAdapter = new CourseCategoryAdapter(new ArrayList<>());
        mRecommendAdapter=new CourseNewAdapter(new ArrayList<>(),true);
        mLatestAdapter =  new CourseRelateAdapter(new ArrayList<>());
        mHotAdapter = new CoursePickedAdapter(new ArrayList<>());

        mCategoryListRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mRecommendRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mLatestCourseRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mHotRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mHotLoadMoreRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));

        mCategoryListRecyclerView.setAdapter(mCategoryAdapter);
        mRecommendRecyclerView.setAdapter(mRecommendAdapter);
        mLatestCourseRecyclerView.setAdapter(mLatestAdapter);
        mHotRecyclerView.setAdapter(mHotAdapter);

        mHotEmptyView.setBackgroundColor(ContextCompat.getColor(mHotEmptyView.getContext(), R.color.bgColor));

        // Both banners start with an empty image list, follow the fragment's lifecycle and get
        // rounded corners of 5 dp with a 16-pixel page margin.
        mCourseBanner.addBannerLifecycleObserver(this).setAdapter(new ImageBannerAdapter(new ArrayList())).setBannerRound(BannerUtils.dp2px(5)).setPageTransformer(new MarginPageTransformer(16));
        mColumnistBanner.addBannerLifecycleObserver(this).setAdapter(new ImageBannerAdapter(new ArrayList())).setBannerRound(BannerUtils.dp2px(5)).setPageTransformer(new MarginPageTransformer(16));

    }

    /**
     * Every action that leaves the page goes through LoginoutUtil.beforeClickNeedLogin first and
     * stops when it returns true.
     */
    private void initListeners() {
        mSearchBar.setup(false, view -> {
            if(LoginoutUtil.beforeClickNeedLogin(getContext())){
                // We deal with login in beforeClickNeedLogin(getContext());
                return;
            }

            Intent intent = new Intent(getContext(), Search.class);
            intent.putExtra("Extra_FromIndex", "Course");
            startActivity(intent);
        });


        // Shared tab handler; a tab that never received a category id (for example tab 3 when only
        // two categories exist) ignores the click.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String id = (String) v.getTag(TAG_CATEGORY_ID);
                if(id == null) return;

                mNowCategoryId = id;
                // Restores the page state saved in the tab, e.g. a tab left on page 2 of 4 resumes
                // load-more at page 3.
                mPage=(int)v.getTag(TAG_PAGE);
                mTotalPage = (int)v.getTag(TAG_TOTAL_PAGE);

                v.setSelected(true);
                // Clears the no-more flag left by the previous tab so the new tab can page again.
                mSmartRefreshLayout.setNoMoreData(false);
                if( v == mHot1TextView) {
                    mHot2TextView.setSelected(false);
                    mHot3TextView.setSelected(false);
                }else if(v == mHot2TextView){
                    mHot1TextView.setSelected(false);
                    mHot3TextView.setSelected(false);

                }else if( v== mHot3TextView){
                    mHot1TextView.setSelected(false);
                    mHot2TextView.setSelected(false);
                }

                // The grid is emptied, then refilled from the cache or, on a cache miss, from page
                // 1 (or the page the tag holds) while the hot empty view shows loading.
                mHotAdapter.getData().clear();
                mHotAdapter.notifyDataSetChanged();
                List<BeanCoursesDetail> beanCoursesDetails = mHotMap.get(mNowCategoryId);
                if(beanCoursesDetails == null){
                    mHotEmptyView.show(true);
                    loadHotData(mPage);
                }else{
                    mHotAdapter.addData(beanCoursesDetails);
                }
            }
        };
        mHot1TextView.setOnClickListener(onClickListener);
        mHot2TextView.setOnClickListener(onClickListener);
        mHot3TextView.setOnClickListener(onClickListener);

        // Sends the tapped position together with the whole category list as JSON to the genre
        // list screen.
        mCategoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(LoginoutUtil.beforeClickNeedLogin(getContext())){
                    // We deal with login in beforeClickNeedLogin(getContext());
                    return;
                }
                CourseGenreListActivity.startThis(mContext, position, new Gson().toJson(mCategoryAdapter.getData()));
            }
        });
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With mPage 2 and mTotalPage 3 the next call fetches page 3; with mPage 3 it
                // stops and marks no more data.
                if(mPage >= mTotalPage){
                    refreshLayout.finishLoadMore();
                    refreshLayout.setNoMoreData(true);
                }else {
                    loadHotData(mPage+1);
                }

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reissues all five section requests without the full-page loading
                // overlay.
                loadData(false, true);
            }
        });

        // One listener serves the recommend, latest and hot lists, since all three hold
        // BeanCoursesDetail items.
        OnItemClickListener l = new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(LoginoutUtil.beforeClickNeedLogin(getContext())){
                    // We deal with login in beforeClickNeedLogin(getContext());
                    return;
                }
                BeanCoursesDetail item = (BeanCoursesDetail) adapter.getItem(position);
                if(item != null) onCourseItemClick(item);
            }
        };
        mRecommendAdapter.setOnItemClickListener(l);
        mLatestAdapter.setOnItemClickListener(l);
        mHotAdapter.setOnItemClickListener(l);


        mCourseBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // Clicks before the banner data has arrived are ignored, because the list is set
                // only in onGetCourseBanners.
                if(mMainBannerList == null) return;
                if(LoginoutUtil.beforeClickNeedLogin(getContext())) return;
                onBannerClick(mCourseBanner, mMainBannerList.get(position), position);
            }
        });

        mColumnistBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                if(mColumnistBannerList == null) return;
                if(LoginoutUtil.beforeClickNeedLogin(getContext())) return;
                onBannerClick(mColumnistBanner, mColumnistBannerList.get(position), position);
            }
        });
    }

    /**
     * Scan and trolley only show a toast; "check more" switches the hot section to the paging
     * grid.
     */
    @OnClick({R.id.scanImageView, R.id.trolleyImageView, R.id.checkMoreTextView})
    public void onViewClick(View view) {
        if(LoginoutUtil.beforeClickNeedLogin(getContext())){
            // We deal with login in beforeClickNeedLogin(getContext());
            return;
        }
        int id = view.getId();
        if (id == R.id.scanImageView) {
            JeToastUtil.toast("go scanning");
        } else if (id == R.id.trolleyImageView) {
            JeToastUtil.toast("go trolley");
        } else if (id == R.id.checkMoreTextView) {
            // The adapter is detached from the fixed grid before it is attached to the load-more
            // grid, and the scroll view that held the fixed grid is hidden.
            mHotRecyclerView.setAdapter(null);
            mFixedSizeScrollView.setVisibility(View.GONE);
            mHotLoadMoreRecyclerView.setVisibility(View.VISIBLE);
            mHotLoadMoreRecyclerView.setAdapter(mHotAdapter);
            mHotAdapter.disableMaxItems();
            // autoLoadMore triggers onLoadMore, which fetches the next hot page or marks the end.
            mSmartRefreshLayout.setEnableLoadMore(true);
            mSmartRefreshLayout.autoLoadMore();
        }
    }

    /**
     * Loads only once the recommend list is bound; if the view does not exist yet, mShouldLoad
     * stays true and the next resume tries again.
     */
    private void loadData() {
        if(!mShouldLoad) return;
        RecyclerView[] recyclerViews = new RecyclerView[]{
                mRecommendRecyclerView,
        };
        for (RecyclerView r :
                recyclerViews) {
            if (r != null){
                loadData(true, true);
                mShouldLoad=false;
                return;
            }
        }

    }

    private List<BeanBannersDetail> mMainBannerList, mColumnistBannerList;

    /**
     * BannerRouter gets the first chance; otherwise an inside link containing "course" is read as
     * a path such as "course/123", and segment 1, "123", is the media id.
     */
    private void onBannerClick(Banner banner, BeanBannersDetail bd, int position){
        if(BannerRouter.onBannerClick(getActivity(), mKProgressHUD, banner, bd, position)) return;
        String uri  = bd.getLinkUrl();
        if(bd.getLinkType().equals("inside") &&  uri.contains("course")){
            String idMedia=uri.split("/")[1];
            // Columnist banner clicks pass true, which onGetMediaList reads back as its auto flag.
            onCourseItemClick(idMedia, banner == mColumnistBanner);
        }


    }

    /**
     * List items request the media list with no custom argument, so playback starts with auto
     * false.
     */
    private void onCourseItemClick(BeanCoursesDetail detail){
        mKProgressHUD.show();
        mMediaListPresenter.getMediaList(detail.getId(),null, 0, 0);
        mClickItem = detail;
        mBannerClickId = null;
    }

    /**
     * The boolean is sent as the text "true" or "false" and comes back as custom[0] in
     * onGetMediaList.
     */
    private void onCourseItemClick(String idMedia, boolean isColumn){
        mKProgressHUD.show();
        mMediaListPresenter.getMediaList(idMedia,null, 0, 0, ""+isColumn);
        mBannerClickId = idMedia;
        mClickItem = null;
    }

    /**
     * @param showLoading 是否显示加载视图
     * @param isResetNowLoadState 为 true 时全部重新加载，否则只加载尚未成功的内容
     */
    private void loadData(boolean showLoading, boolean isResetNowLoadState) {
        if(showLoading) mEmptyView.show(true);

        // Each request is skipped only when a reload is not forced and its slot is already 1;
        // mLoadState is not reset here, so slots already at 1 keep that value.
        if(isResetNowLoadState || mLoadState[INDEX_BANNER_LOAD] != 1)
            mCoursePresenter.getTopBanners();

        if(isResetNowLoadState || mLoadState[INDEX_CATEGORY_LOAD] != 1)
            mCoursePresenter.getCourseTypes("0");

        if(isResetNowLoadState || mLoadState[INDEX_RECOMMEND_LOAD] != 1) mCoursePresenter.getRecommendList();
        if(isResetNowLoadState || mLoadState[INDEX_COLUMNIST_LOAD] != 1)mCoursePresenter.getAdBanners();
        if(isResetNowLoadState || mLoadState[INDEX_LATEST_LOAD] != 1) mCoursePresenter.getLatestList(1, 5);
    }

    /**
     * Always loads for the selected tab's category, so mNowCategoryId must be set before this
     * call.
     */
    private void loadHotData(int page){
        mCoursePresenter.getListByCatId(mNowCategoryId, page, PAGE_SIZE);
    }

    /**
     * Each slot is 0 while unknown, 1 after success and -1 after failure.
     */
    private byte[] mLoadState = new byte[LOAD_INDEX_CNT];
    /**
     * Combines the five main slots into one overlay state; the hot slot is recorded but takes no
     * part in it.
     */
    private void updateStateView(int index, boolean ok, String msg) {
        // A slot can go from 0 or -1 to a new result, but once it reaches 1 it keeps that value
        // even if a later request fails.
        if(mLoadState[index]<1) mLoadState[index] = (byte) (ok ? 1:-1);
        // All five at 1 hide the overlay; any -1 shows the error with a retry; otherwise, with
        // some slots still 0, the loading view stays.
        if(mLoadState[INDEX_BANNER_LOAD] == 1 && mLoadState[INDEX_CATEGORY_LOAD] == 1
                && mLoadState[INDEX_COLUMNIST_LOAD] == 1 && mLoadState[INDEX_LATEST_LOAD] == 1
                && mLoadState[INDEX_RECOMMEND_LOAD] == 1){
            mEmptyView.hide();
        }else if(mLoadState[INDEX_BANNER_LOAD] == -1 || mLoadState[INDEX_CATEGORY_LOAD] == -1
                || mLoadState[INDEX_COLUMNIST_LOAD] == -1 || mLoadState[INDEX_LATEST_LOAD] == -1
                || mLoadState[INDEX_RECOMMEND_LOAD] == -1){
            // The retry reloads only the sections whose slot is not 1, e.g. banner at 1 and
            // category at -1 re-requests category, recommend, columnist and latest but not the
            // banner.
            mEmptyView.showError(msg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData(true, false);
                }
            });
        }
    }

    /**
     * Only the image URLs reach the banner; the titles are not used.
     */
    private void updateBanner(Banner banner, List<String> imageUrls, List<String> titles) {
        banner.setDatas(BannerDataHelper.toAdapterList(imageUrls));
    }

    /**
     * Cache of loaded hot courses by category id, so a tab revisited after the first load fills
     * from memory.
     */
    private Map<String, List<BeanCoursesDetail>> mHotMap = new HashMap<>();

    private String mNowCategoryId;

    /**
     * Gives the first three categories to the three tabs, each starting at page 1 of 0, then
     * clears the cache and selects tab 1.
     */
    private void initHotLabels(List<BeanCourseType> data){
        if(data == null || data.isEmpty()) return;
        mHot1TextView.setTag(TAG_CATEGORY_ID, data.get(0).getId());
        mHot1TextView.setTag(TAG_PAGE,        1);
        mHot1TextView.setTag(TAG_TOTAL_PAGE,  0);
        mHot1TextView.setText(data.get(0).getName());
        if(data.size() > 1) {
            mHot2TextView.setTag(TAG_CATEGORY_ID, data.get(1).getId());
            mHot2TextView.setText(data.get(1).getName());
            mHot2TextView.setTag(TAG_PAGE,        1);
            mHot2TextView.setTag(TAG_TOTAL_PAGE,  0);
        }
        if(data.size() > 2){
            mHot3TextView.setTag(TAG_CATEGORY_ID, data.get(2).getId());
            mHot3TextView.setText(data.get(2).getName());
            mHot3TextView.setTag(TAG_PAGE,        1);
            mHot3TextView.setTag(TAG_TOTAL_PAGE,  0);
        }
        mHotMap.clear();
        // Selecting tab 1 through its click handler starts the first hot load for the first
        // category.
        mHot1TextView.performClick();
    }

    /**
     * Stores the new paging in whichever tab holds the category, so switching back restores it; if
     * no tab matches, nothing is stored.
     */
    private void updateHotLabels(String cateId, int page, int totalPage){
        View[] views = new View[]{mHot1TextView, mHot2TextView, mHot3TextView};
        View target = null;
        for(View v:views){
            // The tag read here is the category id set in initHotLabels, and TextUtils.equals also
            // handles a tab without one.
            if(TextUtils.equals(cateId, (CharSequence) v.getTag(TAG_CATEGORY_ID))){
                target = v;
                break;
            }
        }
        if(target != null){
            target.setTag(TAG_PAGE,        page);
            target.setTag(TAG_TOTAL_PAGE,  totalPage);
        }
    }

    /**
     * One callback serves both banners, chosen by locus, and it reports to the banner slot or the
     * columnist slot.
     */
    @Override
    public void onGetCourseBanners(boolean ok, int msgCode, String msgContent, String locus, List<BeanBannersDetail> data) {

        // Any locus other than "course" is treated as the columnist banner.
        Banner banner = locus.equals("course") ? mCourseBanner : mColumnistBanner;
        if(ok) {
            List<String> imageUrls = new ArrayList<>();
            List<String> titles = new ArrayList<>();
            // A successful null result counts as an empty list, so the click lists stay non-null
            // after success.
            if(data==null)  data=new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                BeanBannersDetail bannersDetail = data.get(i);
                imageUrls.add(ImageLoadUtil.getFullPath(bannersDetail.getThumbSrc()));
                titles.add(bannersDetail.getTitle());
            }
            updateBanner(banner, imageUrls, titles);
            // The stored list keeps the same order as the images, so a banner click at position i
            // reads item i.
            if(banner == mCourseBanner) mMainBannerList = data;
            else mColumnistBannerList = data;
        }
        if(banner == mCourseBanner) updateStateView(INDEX_BANNER_LOAD, ok, msgContent);
        else{
            updateStateView(INDEX_COLUMNIST_LOAD, ok, msgContent);
            // The columnist banner is hidden while it has no items, including after a failure
            // before any success.
            if(mColumnistBannerList == null || mColumnistBannerList.isEmpty()) mColumnistBanner.setVisibility(View.GONE);
            else mColumnistBanner.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Allows one new full load after login; the load itself happens only if the views exist.
     */
    @Override
    public void onBecomeLogin(@NonNull String message) {
        super.onBecomeLogin(message);
        mShouldLoad=true;
        loadData();
    }

    /**
     * On success the category list is replaced and the hot tabs are rebuilt, and that rebuild
     * starts the first hot request.
     */
    @Override
    public void onGetCourseType(boolean ok, int msgCode, String msgContent, List<BeanCourseType> data) {
        if(ok){
            mCategoryAdapter.getData().clear();
            mCategoryAdapter.addData(data);
            initHotLabels(data);
        }
        // A refresh is finished here only when no hot load will follow; otherwise
        // onGetCoursesByCatId finishes it.
        if(!ok || data == null || data.isEmpty()) mSmartRefreshLayout.finishRefresh();
        updateStateView(INDEX_CATEGORY_LOAD, ok, msgContent);
    }

    @Override
    public void onGetCourseTop3(boolean ok, int msgCode, String msgContent, List<BeanTopCourse> data) {

    }

    /**
     * Reports to the recommend slot whether or not the call succeeded.
     */
    @Override
    public void onGetCourseRecommend(boolean ok, int msgCode, String msgContent, List<BeanCoursesDetail> data) {
        if(ok){
            mRecommendAdapter.getData().clear();
        }
        updateStateView(INDEX_RECOMMEND_LOAD, ok, msgContent);
    }

    /**
     * Results come from the request for page 1 with five items that loadData makes.
     */
    @Override
    public void onGetCourseLatest(boolean ok, int msgCode, String msgContent, List<BeanNewCourse> data, int page, int totalPage) {
        if(ok){
            // The list shows each latest entry's course, whose id the item click plays.
            mLatestAdapter.getData().clear();
            for (BeanNewCourse item : data) {
                if (item.getCourse() != null) mLatestAdapter.getData().add(item.getCourse());
            }
            // The adapter's data list is changed directly, so the full-change notify is needed to
            // redraw.
            mLatestAdapter.notifyDataSetChanged();
        }
        updateStateView(INDEX_LATEST_LOAD, ok, msgContent);
    }

    /**
     * Results for a category that is no longer selected are dropped, so a late reply cannot fill
     * the wrong tab.
     */
    @Override
    public void onGetCoursesByCatId(boolean ok, int msgCode, String msgContent, List<BeanCoursesDetail> data, String categoryId, int page, int totalPage) {

        if(!categoryId.equals(mNowCategoryId)) return;
        mHotEmptyView.hide();
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();

        if(ok) {

            // Page 1 replaces the cached list and the grid; later pages append to both, so the
            // cache must already hold page 1, and requireNonNull throws otherwise.
            if(page == 1) {
                mHotMap.put(categoryId, data);
                mHotAdapter.getData().clear();
                mHotAdapter.addData(data);
            }else{
                List<BeanCoursesDetail> beanCoursesDetails = mHotMap.get(categoryId);
                Objects.requireNonNull(beanCoursesDetails).addAll(data);
                mHotAdapter.addData(data);
            }
            // The tab, mPage and mTotalPage all move to the reply's page so the next load-more
            // asks for page + 1.
            updateHotLabels(categoryId, page, totalPage);
            mPage = page;
            mTotalPage = totalPage;
            // With page 3 and totalPage 3 the refresh layout is marked as having no more data.
            if(totalPage <= page) mSmartRefreshLayout.setNoMoreData(true);
        }
        updateStateView(INDEX_HOT_LOAD, ok, msgContent);
    }

    @Override
    public void onGetColumnCourseList(boolean ok, int msgCode, String msgContent, List<BeanMinisterCourse> data, int page, int totalPage) {

    }

    @Override
    public void onGetRelateList(boolean ok, int msgCode, String msgContent, List<BeanCoursesDetail> data) {

    }

    /**
     * The HUD is dismissed first on every reply; the rest runs only while the fragment is resumed.
     */
    @Override
    public void onGetMediaList(boolean ok, int msgCode, String msgContent, int page, int totalPage, List<BeanChaptersPageList> mediaList, String... custom) {
        mKProgressHUD.dismiss();
        if(!isResumed()) return;

            if(!ok){
                JeToastUtil.toastNetError();
            }else{
                if(mediaList.size()>0){
                    boolean auto=false;
                    // auto is true only when the first custom value is "true" in any case, as sent
                    // for columnist banner clicks.
                    if(custom.length>0 && custom[0].equalsIgnoreCase("true"))auto=true;
                    if( mClickItem != null){
                        // The first chapter's study type becomes the clicked course's media type
                        // before playback starts with the list as JSON.
                        mClickItem.setMediaType(mediaList.get(0).getStudyType());
                        CoursePlayRouter.startPlay(mContext,mClickItem, new Gson().toJson(mediaList), auto);
                    }else {
                        // Banner clicks have no course object, so playback starts from the media
                        // id and the raw list.
                        CoursePlayRouter.startPlay(mContext,mBannerClickId, mediaList, auto);

                    }
                }

        }
    }
}
