/*
 * Builds a course home screen from eight independent requests to CourseMainPresenter: top banner,
 * categories, newest courses, ad banner, top three, column courses, recommended and related
 * courses. Each presenter callback fills its adapter or view and then reports to updateStateView,
 * which records the section's result in mLoadState and decides when to hide the loading view, stop
 * the pull-to-refresh or show an error with a retry. Clicks pass a login check first. Ordinary
 * course items and inside banner links ask MediaListPresenter for a media list, and onGetMediaList
 * starts playback using whichever of mClickItem or mBannerClickId was set when the request was
 * made. The newest-course row runs as a looping carousel driven by one reusable Runnable posted to
 * the app-wide handler.
 */
package com.lanreren.jianyi.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.jianyi.jelibrary.util.ScreenUtil;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.FragmentCourseBinding;
import com.lanreren.jianyi.model.BeanChaptersPageList;
import com.lanreren.jianyi.model.BeanCourseType;
import com.lanreren.jianyi.model.BeanCoursesDetail;
import com.lanreren.jianyi.model.BeanMinisterCourse;
import com.lanreren.jianyi.model.BeanNewCourse;
import com.lanreren.jianyi.model.BeanTopCourse;
import com.lanreren.jianyi.router.BannerRouter;
import com.lanreren.jianyi.router.CoursePlayRouter;
import com.lanreren.jianyi.ui.course.CourseGenreListActivity;
import com.lanreren.jianyi.ui.course.CourseLatestHistoryActivity;
import com.lanreren.jianyi.ui.course.CourseMinistersActivity;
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
import com.lanreren.libcore.TheAppContext;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.banner.BannerDataHelper;
import com.lanreren.libshare.banner.CourseTopImageBannerAdapter;
import com.lanreren.libshare.banner.ImageBannerAdapter;
import com.lanreren.libshare.base.BaseFragment;
import com.lanreren.libshare.model.BeanBannersDetail;
import com.lanreren.libshare.util.JeTextUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Serves as the callback view for both presenters and as the single click listener for the fixed
 * "more" entries and the three top-course pictures.
 */
public class CourseFragment extends BaseFragment implements CourseMainView, MediaListView, View.OnClickListener {
    private FragmentCourseBinding mBinding;
    private Context mContext;
    private KProgressHUD mKProgressHUD;

    /**
     * Kept alongside the banner data so that a click position reported by a banner can be mapped
     * back to its server bean. It is assigned only after a successful load, and stays null until
     * then.
     */
    private List<BeanBannersDetail> mTopBannerList;
    private List<BeanBannersDetail> mAdBannerList;
    private CourseCategoryAdapter mCategoryAdapter;
    private CourseNewAdapter mNewCourseAdapter;
    private CoursePickedAdapter mPickedAdapter;
    private CourseMinisterAdapter mMinisterCourseAdapter;
    private CourseRelateAdapter mRelateCourseAdapter;
    /**
     * Positions 0, 1 and 2 map to hot1PicView, hot2PicView and hot3PicView, both when binding
     * images and when handling clicks.
     */
    private List<BeanTopCourse> mHot3List;
    private CourseMainPresenter mCoursePresenter;
    private MediaListPresenter mMediaListPresenter;
    /**
     * Exactly one of these two is set non-null by each onCourseItemClick overload. onGetMediaList
     * reads them to decide which playback route to take.
     */
    private BeanCoursesDetail mClickItem;
    private String mBannerClickId;

    /**
     * Indexes into mLoadState, one per screen section. LOAD_INDEX_CNT sizes the array and must
     * stay one past the highest index.
     */
    private final int INDEX_TOP_BANNER_LOAD = 0;
    private final int INDEX_CATEGORY_LOAD = 1;
    private final int INDEX_NEW_LOAD = 2;
    private final int INDEX_AD_LOAD = 3;
    private final int INDEX_TOP_3_LOAD = 4;
    private final int INDEX_MINISTER_LOAD = 5;
    private final int INDEX_PICKED_LOAD = 6;
    private final int INDEX_RELATE_LOAD = 7;
    private final int LOAD_INDEX_CNT = 8;
    /**
     * Lets onResume trigger a full load only the first time. onBecomeLogin sets it back to true.
     */
    private boolean mShouldLoad = true;
    /**
     * One entry per section: 0 means not yet reported, 1 means loaded successfully, -1 means the
     * last attempt failed. Once an entry reaches 1, updateStateView never lowers it again.
     */
    private byte[] mLoadState = new byte[LOAD_INDEX_CNT];
    private String mNowCategoryId = "";

    /**
     * Creates the fragment with an empty argument bundle. No arguments are read anywhere else in
     * this class.
     */
    public static CourseFragment newInstance() {
        Bundle args = new Bundle();
        CourseFragment fragment = new CourseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The context stored here is used in onCreate for the progress HUD, which works because
     * onAttach always runs before onCreate in the fragment lifecycle.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenters are created before any view exists. Their callbacks touch mBinding, so
        // results are only expected after onCreateView has run.
        mCoursePresenter = new CourseMainPresenter(this);
        mMediaListPresenter = new MediaListPresenter();
        mMediaListPresenter.setMediaListView(this);
        addPresenter(mCoursePresenter, mMediaListPresenter);
        mKProgressHUD = new KProgressHUD(mContext);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentCourseBinding.inflate(inflater, container, false);
        int statusHeight = ScreenUtil.getStatusBarHeight(requireContext());
        // On API 23 and above only the top search layout is pushed below the status bar. On older
        // versions the whole root view gets the padding instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mBinding.topSearchLayout.setPadding(0, statusHeight, 0, 0);
        } else {
            mBinding.getRoot().setPadding(0, statusHeight, 0, 0);
        }
        // initView must run before initListeners, because the listeners are attached to the
        // adapters that initView creates; swapping the two calls would dereference null adapters.
        initView();
        initListeners();
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        // loadData() does nothing after the first load, so returning to this screen keeps the
        // existing data. The carousel is restarted with false so that no extra duplicate item is
        // appended.
        super.onResume();
        loadData();
        setupNewCourseCarousel(false);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Creates every adapter with an empty list and wires it to its RecyclerView. Data arrives
     * later through the presenter callbacks, which replace the list contents.
     */
    private void initView() {
        mCategoryAdapter = new CourseCategoryAdapter(new ArrayList<>());
        mNewCourseAdapter = new CourseNewAdapter(new ArrayList<>(), true);
        mRelateCourseAdapter = new CourseRelateAdapter(new ArrayList<>());
        mPickedAdapter = new CoursePickedAdapter(new ArrayList<>());
        mMinisterCourseAdapter = new CourseMinisterAdapter(new ArrayList<>());

        mBinding.mainLayout.categoryListRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mBinding.mainLayout.newCourseRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        // Snapping one item per page keeps findFirstVisibleItemPosition equal to the page
        // currently shown, which the carousel task relies on to pick the next position.
        new PagerSnapHelper().attachToRecyclerView(mBinding.mainLayout.newCourseRecyclerView);
        mBinding.mainLayout.relateCourseRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.mainLayout.hotRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mBinding.mainLayout.ministerRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        mBinding.mainLayout.categoryListRecyclerView.setAdapter(mCategoryAdapter);
        mBinding.mainLayout.newCourseRecyclerView.setAdapter(mNewCourseAdapter);
        mBinding.mainLayout.relateCourseRecyclerView.setAdapter(mRelateCourseAdapter);
        mBinding.mainLayout.hotRecyclerView.setAdapter(mPickedAdapter);
        mBinding.mainLayout.ministerRecyclerView.setAdapter(mMinisterCourseAdapter);

        // Both banners start with empty adapters and are filled by updateBanner. The lifecycle
        // observer ties banner autoplay to this fragment's lifecycle.
        mBinding.mainLayout.topBanner.addBannerLifecycleObserver(this)
                .setAdapter(new CourseTopImageBannerAdapter(new ArrayList()))
                .setPageTransformer(new MarginPageTransformer(16));
        mBinding.mainLayout.adBanner.addBannerLifecycleObserver(this)
                .setAdapter(new ImageBannerAdapter(new ArrayList(), ImageView.ScaleType.FIT_XY))
                .setBannerRound(BannerUtils.dp2px(5))
                .setPageTransformer(new MarginPageTransformer(16));
    }

    private void initListeners() {
        mBinding.searchBar.setup(false, null);
        // Only pull-to-refresh is used, so the load-more callback below is never reached.
        mBinding.smartRefreshLayout.setEnableLoadMore(false);
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh re-requests every section without the progress view. mLoadState is not
                // reset, so a section that succeeded earlier stays at 1 even if its refresh
                // request fails.
                loadData(false, true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });

        // The scroll distance, in pixels, over which the top search bar fades from invisible to
        // fully opaque.
        final float gap = ScreenUtil.dp2px(requireContext(), 100);
        mBinding.mainLayout.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(final AppBarLayout appBarLayout, final int verticalOffset) {
                // Once the bar has reached full opacity (tag set) and the scroll goes past the
                // gap, further offsets change nothing, so the work is skipped.
                if (Math.abs(verticalOffset) > gap) {
                    if (mBinding.topSearchLayout.getTag() != null) {
                        return;
                    }
                }
                // Example with gap = 300 px: an offset of -150 gives 150/300*255 = 127, so the bar
                // shows half-faded and is not clickable; an offset of -280 gives 238, which is 230
                // or more, so it is clamped to 255 and the tag is set.
                int alphaValue = (int) (Math.abs(verticalOffset) / gap * 255);
                if (alphaValue >= 230) {
                    alphaValue = 255;
                    mBinding.topSearchLayout.setTag(true);
                } else {
                    mBinding.topSearchLayout.setTag(null);
                }
                final float alpha = alphaValue / 255f;
                mBinding.topSearchLayout.setAlpha(alpha);
                if (alphaValue >= 230) {
                    mBinding.topSearchLayout.setVisibility(View.VISIBLE);
                    // The search bar only acts as a button to open search while it is almost fully
                    // opaque. Below that threshold the listener is removed so that a faint bar
                    // cannot be tapped.
                    mBinding.searchBar.setClickListenerAsTextView(new View.OnClickListener() {
                        @Override
                        public void onClick(final View v) {
                            goCourseSearching();
                        }
                    });
                } else {
                    mBinding.searchBar.setClickListenerAsTextView(null);
                    // Below an alpha of 10 the bar is made INVISIBLE rather than GONE, so it keeps
                    // its space in the layout.
                    if (alphaValue < 10) {
                        mBinding.topSearchLayout.setVisibility(View.INVISIBLE);
                    } else {
                        mBinding.topSearchLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        mCategoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(final BaseQuickAdapter adapter, final View view, final int position) {
                if (LoginoutUtil.beforeClickNeedLogin(getContext())) return;
                // Sends the clicked position together with the full category list, as JSON, so the
                // genre screen can open on the tapped category.
                CourseGenreListActivity.startThis(mContext, position, new Gson().toJson(mCategoryAdapter.getData()));
            }
        });

        // Shared by the related and recommended lists. Both adapters hold BeanCoursesDetail items,
        // which the cast relies on.
        OnItemClickListener commonCourseItemClick = new OnItemClickListener() {
            @Override
            public void onItemClick(final BaseQuickAdapter adapter, final View view, final int position) {
                // A true result from the login check stops the click. Every click handler in this
                // class starts with the same guard.
                if (LoginoutUtil.beforeClickNeedLogin(getContext())) return;
                BeanCoursesDetail itemData = (BeanCoursesDetail) adapter.getItem(position);
                if (itemData != null) {
                    onCourseItemClick(itemData);
                }
            }
        };
        mRelateCourseAdapter.setOnItemClickListener(commonCourseItemClick);
        mPickedAdapter.setOnItemClickListener(commonCourseItemClick);

        mNewCourseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, final int position) {
                if (LoginoutUtil.beforeClickNeedLogin(getContext())) return;
                BeanNewCourse itemData = mNewCourseAdapter.getItem(position);
                long fromId = 0;
                long chapterId = 0;
                // If reading the chapter throws, for example because getChapter() returns null,
                // both ids stay 0 and the course page is opened without a chapter.
                try {
                    fromId = itemData.getChapter().getPid();
                    chapterId = itemData.getChapter().getId();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                CoursePlayRouter.goCoursePage(requireContext(), itemData.getCourseId() + "", false, fromId, chapterId);
            }
        });

        mMinisterCourseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (LoginoutUtil.beforeClickNeedLogin(getContext())) return;
                BeanMinisterCourse itemData = mMinisterCourseAdapter.getItem(position);
                // The whole row and its study button (handled just below) both open the same
                // course page.
                CoursePlayRouter.goCoursePage(requireContext(), itemData.getCourseId() + "");
            }
        });


        mMinisterCourseAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (LoginoutUtil.beforeClickNeedLogin(getContext())) return;
                // Only the study button is registered as a child-click view, in the
                // CourseMinisterAdapter constructor, so this id check is the only branch that can
                // fire.
                if (view.getId() == R.id.studyTextView) {
                    BeanMinisterCourse itemData = mMinisterCourseAdapter.getItem(position);
                    CoursePlayRouter.goCoursePage(requireContext(), itemData.getCourseId() + "");
                }
            }
        });

        mBinding.mainLayout.topBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(final Object data, final int position) {
                // The list is null until the first successful banner load. Because it is set in
                // the same callback as the banner data, the click position indexes the same items
                // that are shown.
                if (mTopBannerList == null) return;
                if (LoginoutUtil.beforeClickNeedLogin(getContext())) return;
                onBannerClick(mBinding.mainLayout.topBanner, mTopBannerList.get(position), position);
            }
        });

        mBinding.mainLayout.adBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(final Object data, final int position) {
                if (mAdBannerList == null) return;
                if (LoginoutUtil.beforeClickNeedLogin(getContext())) return;
                onBannerClick(mBinding.mainLayout.adBanner, mAdBannerList.get(position), position);
            }
        });

        mBinding.mainLayout.newHistoryView.setOnClickListener(this);
        mBinding.mainLayout.ministerMoreView.setOnClickListener(this);
        mBinding.mainLayout.hotMoreView.setOnClickListener(this);
        mBinding.mainLayout.relateMoreView.setOnClickListener(this);
        mBinding.mainLayout.top3MoreView.setOnClickListener(this);
        mBinding.mainLayout.hot1PicView.setOnClickListener(this);
        mBinding.mainLayout.hot2PicView.setOnClickListener(this);
        mBinding.mainLayout.hot3PicView.setOnClickListener(this);
    }

    @Override
    public void onClick(final View v) {
        // The three "more" entries all open the genre list at category index 0. The picture
        // entries check the list size first, because the server may return fewer than three
        // courses.
        if (LoginoutUtil.beforeClickNeedLogin(getContext())) return;
        if (v == mBinding.mainLayout.hotMoreView || v == mBinding.mainLayout.relateMoreView || v == mBinding.mainLayout.top3MoreView) {
            CourseGenreListActivity.startThis(mContext, 0, new Gson().toJson(mCategoryAdapter.getData()));
        } else if (v == mBinding.mainLayout.newHistoryView) {
            CourseLatestHistoryActivity.startThis(requireContext());
        } else if (v == mBinding.mainLayout.ministerMoreView) {
            CourseMinistersActivity.startThis(requireContext());
        } else if (v == mBinding.mainLayout.hot1PicView) {
            if (mHot3List != null && mHot3List.size() > 0) {
                BeanTopCourse itemData = mHot3List.get(0);
                CoursePlayRouter.goCoursePage(requireContext(), itemData.getCourseId() + "");
            }
        } else if (v == mBinding.mainLayout.hot2PicView) {
            if (mHot3List != null && mHot3List.size() > 1) {
                BeanTopCourse itemData = mHot3List.get(1);
                CoursePlayRouter.goCoursePage(requireContext(), itemData.getCourseId() + "");
            }
        } else if (v == mBinding.mainLayout.hot3PicView) {
            if (mHot3List != null && mHot3List.size() > 2) {
                BeanTopCourse itemData = mHot3List.get(2);
                CoursePlayRouter.goCoursePage(requireContext(), itemData.getCourseId() + "");
            }
        }
    }

    /**
     * Single-shot gate: the first call loads everything with the progress view shown. Later calls
     * return at once until mShouldLoad is reset.
     */
    private void loadData() {
        if (!mShouldLoad) {
            return;
        }
        loadData(true, true);
        mShouldLoad = false;
    }

    @Override
    public void onBecomeLogin(final String message) {
        super.onBecomeLogin(message);
        // Clearing the gate forces a full reload of every section after login.
        mShouldLoad = true;
        loadData();
    }

    private void goCourseSearching() {
        if (LoginoutUtil.beforeClickNeedLogin(getContext())) return;
        Intent intent = new Intent(getContext(), Search.class);
        // Marks the search screen as opened from the course tab.
        intent.putExtra("Extra_FromIndex", "Course");
        startActivity(intent);
    }

    @Override
    public void onGetCourseType(final boolean isSuccess, final int code, final String errorMsg, final List<BeanCourseType> list) {
        // On failure the old category list is kept unchanged. The section's state is reported
        // either way.
        if (isSuccess) {
            mCategoryAdapter.getData().clear();
            mCategoryAdapter.addData(list);
        }
        updateStateView(INDEX_CATEGORY_LOAD, isSuccess, errorMsg);
    }

    private void onBannerClick(final Banner banner, final BeanBannersDetail item, final int position) {
        // BannerRouter gets the first chance to handle the click, and a true result ends here.
        // Otherwise only "inside" links containing "course" are acted on, and every other link is
        // ignored.
        if (BannerRouter.onBannerClick(getActivity(), mKProgressHUD, banner, item, position)) return;
        final String link = item.getLinkUrl();
        if (item.getLinkType().equals("inside")) {
            if (link.contains("course")) {
                // The second "/"-separated segment is used as the course id: for a link
                // "course/123", split gives ["course", "123"], so "123" is requested. The flag
                // records which banner was tapped.
                onCourseItemClick(link.split("/")[1], banner == mBinding.mainLayout.topBanner);
                return;
            }
        }
    }

    private void onCourseItemClick(BeanCoursesDetail item) {
        // Records the tapped item and clears the banner id, so onGetMediaList takes the route that
        // uses this item. The HUD stays up until that callback dismisses it.
        mKProgressHUD.show();
        // 一个课程
        mMediaListPresenter.getMediaList(item.getId(), null, 0, 0);
        mClickItem = item;
        mBannerClickId = null;
    }

    private void onCourseItemClick(String bannerClickId, final boolean isCourseTopBanner) {
        mKProgressHUD.show();
        // 一个课程
        mMediaListPresenter.getMediaList(bannerClickId, null, 0, 0, isCourseTopBanner + "");
        mBannerClickId = bannerClickId;
        mClickItem = null;
    }

    /**
     * With firstLoad set, all eight sections are requested. Without it, only sections whose state
     * is not 1 are requested again, which is what the error retry uses.
     */
    private void loadData(final boolean showProgress, final boolean firstLoad) {
        if (showProgress) {
            mBinding.emptyView.show(true);
        }
        if (firstLoad || mLoadState[INDEX_TOP_BANNER_LOAD] != 1) {
            mCoursePresenter.getTopBanners();
        }
        if (firstLoad || mLoadState[INDEX_CATEGORY_LOAD] != 1) {
            mCoursePresenter.getCourseTypes("0");
        }
        if (firstLoad || mLoadState[INDEX_NEW_LOAD] != 1) {
            mCoursePresenter.getLatestList(1, 5);
        }
        if (firstLoad || mLoadState[INDEX_AD_LOAD] != 1) {
            mCoursePresenter.getAdBanners();
        }
        if (firstLoad || mLoadState[INDEX_TOP_3_LOAD] != 1) {
            mCoursePresenter.getHot3();
        }
        if (firstLoad || mLoadState[INDEX_MINISTER_LOAD] != 1) {
            mCoursePresenter.getColumnCourses(1, 2);
        }
        if (firstLoad || mLoadState[INDEX_PICKED_LOAD] != 1) {
            mCoursePresenter.getRecommendList(1, 4);
        }
        if (firstLoad || mLoadState[INDEX_RELATE_LOAD] != 1) {
            mCoursePresenter.getRelateList();
        }

    }

    // State: -1, 0, 1
    private void updateStateView(final int loadIndex, final boolean isSuccess, String msg) {
        // A state is only raised from 0 or -1, so a failed section can still become 1 on retry,
        // but a loaded one never falls back.
        if (mLoadState[loadIndex] < 1) {
            // 只有未成功加载时，才更新状态
            mLoadState[loadIndex] = (byte) (isSuccess ? 1 : -1);
        }
        // Waits until each of the seven checked sections has reported at least once. The related
        // section's state is recorded here but is not consulted in any of these checks.
        if (mLoadState[INDEX_TOP_BANNER_LOAD] == 0
                || mLoadState[INDEX_CATEGORY_LOAD] == 0
                || mLoadState[INDEX_NEW_LOAD] == 0
                || mLoadState[INDEX_AD_LOAD] == 0
                || mLoadState[INDEX_TOP_3_LOAD] == 0
                || mLoadState[INDEX_MINISTER_LOAD] == 0
                || mLoadState[INDEX_PICKED_LOAD] == 0) {
            // 如果上面列表的状态有未初始化的，就先不更新显示界面
            return;
        }
        // If all seven sections are loaded, the screen is shown. If any of them is -1, the error
        // view is shown instead. For example, a top banner at -1 with the other six at 1 leads to
        // the error branch.
        if (mLoadState[INDEX_TOP_BANNER_LOAD] == 1
                && mLoadState[INDEX_CATEGORY_LOAD] == 1
                && mLoadState[INDEX_NEW_LOAD] == 1
                && mLoadState[INDEX_AD_LOAD] == 1
                && mLoadState[INDEX_TOP_3_LOAD] == 1
                && mLoadState[INDEX_MINISTER_LOAD] == 1
                && mLoadState[INDEX_PICKED_LOAD] == 1) {
            // 界面数据全部加载完成
            mBinding.emptyView.hide();
            mBinding.smartRefreshLayout.finishRefresh();
        } else if (mLoadState[INDEX_TOP_BANNER_LOAD] == -1
                || mLoadState[INDEX_CATEGORY_LOAD] == -1
                || mLoadState[INDEX_NEW_LOAD] == -1
                || mLoadState[INDEX_AD_LOAD] == -1
                || mLoadState[INDEX_TOP_3_LOAD] == -1
                || mLoadState[INDEX_MINISTER_LOAD] == -1
                || mLoadState[INDEX_PICKED_LOAD] == -1) {
            // 只要有一项加载失败，则显示对应的错误
            mBinding.smartRefreshLayout.finishRefresh();
            // The message shown is the one passed with the current call, which need not belong to
            // the section that failed. Retrying re-requests only the sections that are not yet at
            // 1.
            mBinding.emptyView.showError(msg, new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    loadData(true, false);
                }
            });
        }
    }

    private void updateBanner(final Banner banner, final List<BeanBannersDetail> list) {
        // Converts the server beans into banner adapter items before handing them to the banner.
        banner.setDatas(BannerDataHelper.toAdapterListFromServerBean(list));
    }

    private void updateHot3View() {
        // With no top courses, both the label and the picture block are hidden.
        if (mHot3List == null || mHot3List.isEmpty()) {
            mBinding.mainLayout.top3LabelLayout.setVisibility(View.GONE);
            mBinding.mainLayout.top3Layout.setVisibility(View.GONE);
            return;
        }
        mBinding.mainLayout.top3LabelLayout.setVisibility(View.VISIBLE);
        mBinding.mainLayout.top3Layout.setVisibility(View.VISIBLE);
        // The first slot uses getThumbSrcH, while the second and third use getThumbSrcW.
        ImageLoadUtil.loadImage(mHot3List.get(0).getThumbSrcH(), mBinding.mainLayout.hot1PicView);
        if (mHot3List.size() > 1) {
            mBinding.mainLayout.hot2PicView.setVisibility(View.VISIBLE);
            ImageLoadUtil.loadImage(mHot3List.get(1).getThumbSrcW(), mBinding.mainLayout.hot2PicView);
        } else {
            // Missing slots are set INVISIBLE rather than GONE, so the grid keeps its shape when
            // fewer than three courses come back.
            mBinding.mainLayout.hot2PicView.setVisibility(View.INVISIBLE);
        }
        if (mHot3List.size() > 2) {
            mBinding.mainLayout.hot3PicView.setVisibility(View.VISIBLE);
            ImageLoadUtil.loadImage(mHot3List.get(2).getThumbSrcW(), mBinding.mainLayout.hot3PicView);
        } else {
            mBinding.mainLayout.hot3PicView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onGetCourseBanners(final boolean isSuccess, final int code, final String errorMsg, final String type, final List<BeanBannersDetail> list) {
        final Banner banner;
        // Only the "courseColumnRecommend" type is routed to the top banner. Any other type string
        // is treated as the ad banner.
        if (type.equals("courseColumnRecommend")) {
            banner = mBinding.mainLayout.topBanner;
        } else {
            banner = mBinding.mainLayout.adBanner;
        }
        if (isSuccess) {
            updateBanner(banner, list);
            if (banner == mBinding.mainLayout.topBanner) {
                mTopBannerList = list;
            } else {
                mAdBannerList = list;
            }
        }
        if (banner == mBinding.mainLayout.topBanner) {
            updateStateView(INDEX_TOP_BANNER_LOAD, isSuccess, errorMsg);
        } else {
            updateStateView(INDEX_AD_LOAD, isSuccess, errorMsg);
            // The ad banner stays hidden until a successful non-empty load. A later failure keeps
            // the previous list and leaves the banner visible.
            if (mAdBannerList == null || mAdBannerList.isEmpty()) {
                mBinding.mainLayout.adBanner.setVisibility(View.GONE);
            } else {
                mBinding.mainLayout.adBanner.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onGetCoursesByCatId(final boolean isSuccess, final int code, final String errorMsg, final List<BeanCoursesDetail> list, final String catId, final int page, final int totalPage) {
    }

    @Override
    public void onGetCourseRecommend(final boolean isSuccess, final int code, final String errorMsg, final List<BeanCoursesDetail> list) {
        // On success the recommended grid's contents are replaced. On failure the old items are
        // kept.
        if (isSuccess) {
            mPickedAdapter.getData().clear();
            mPickedAdapter.addData(list);
        }
        updateStateView(INDEX_PICKED_LOAD, isSuccess, errorMsg);
    }

    /**
     * Created once and reused, so that removeCallbacks can cancel the pending run of the same
     * instance before it is posted again.
     */
    private Runnable mNewCourseNextTask;

    @Override
    public void onGetCourseLatest(final boolean isSuccess, final int code, final String errorMsg, final List<BeanNewCourse> list, final int page, final int totalPage) {
        // 最近一周的课程
        if (isSuccess) {
            // The first item is always kept, because the iterator is advanced once before
            // filtering. Later items are removed when their date is more than 604800 seconds
            // (seven days) before now.
            if (list.size() > 1) {
                final Long now = System.currentTimeMillis();
                final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                Iterator<BeanNewCourse> it = list.iterator();
                it.next();
                while (it.hasNext()) {
                    BeanNewCourse item = it.next();
                    final String timeStr = JeTextUtil.getTimeStr(item.getCreateTime(), item.getModifyTime());
                    try {
                        // The time string is parsed as a date only, so it resolves to midnight in
                        // the default time zone. An item whose time fails to parse is kept,
                        // because the exception is caught and nothing is removed.
                        if ((now / 1000 - (format.parse(timeStr).getTime() / 1000)) > 3600 * 24 * 7) {
                            it.remove();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            mNewCourseAdapter.getData().clear();
            mNewCourseAdapter.getData().addAll(list);
            // This must run after the new data is in place and before the notify call. With items
            // A, B, C it appends a copy of A, giving A, B, C, A.
            setupNewCourseCarousel(true);
            mNewCourseAdapter.notifyDataSetChanged();
        }
        // This check also runs on failure, so a null list hides the whole newest-course block.
        if (list == null || list.isEmpty()) {
            mBinding.mainLayout.newCourseLayout.setVisibility(View.GONE);
        } else {
            mBinding.mainLayout.newCourseLayout.setVisibility(View.VISIBLE);
        }
        updateStateView(INDEX_NEW_LOAD, isSuccess, errorMsg);
    }

    @Override
    public void onGetCourseTop3(final boolean isSuccess, final int code, final String errorMsg, final List<BeanTopCourse> list) {
        if (isSuccess) {
            // The stored list is replaced only on success. Clicks on the pictures read from this
            // same list.
            mHot3List = list;
            updateHot3View();
        }
        updateStateView(INDEX_TOP_3_LOAD, isSuccess, errorMsg);
    }

    @Override
    public void onGetRelateList(final boolean isSuccess, final int code, final String errorMsg, final List<BeanCoursesDetail> list) {
        if (isSuccess) {
            // On success the related list's contents are replaced. Its state is recorded, although
            // it does not gate the overall screen state.
            mRelateCourseAdapter.getData().clear();
            mRelateCourseAdapter.addData(list);
        }
        updateStateView(INDEX_RELATE_LOAD, isSuccess, errorMsg);
    }

    @Override
    public void onGetColumnCourseList(final boolean isSuccess, final int code, final String errorMsg, final List<BeanMinisterCourse> list, final int page, final int totalPage) {
        // Column courses fill the list backed by CourseMinisterAdapter. On failure the previous
        // rows are kept.
        if (isSuccess) {
            mMinisterCourseAdapter.getData().clear();
            mMinisterCourseAdapter.addData(list);
        }
        updateStateView(INDEX_MINISTER_LOAD, isSuccess, errorMsg);
    }

    @Override
    public void onGetMediaList(final boolean isSuccess, final int code, final String errorMsg, final int page, final int totalPage, final List<BeanChaptersPageList> list, final String... otherParam) {
        // The HUD is dismissed before the resumed check, so it never stays on screen after the
        // user has left.
        mKProgressHUD.dismiss();
        // A result that arrives after the fragment has stopped being resumed is dropped, and
        // nothing is launched.
        if (!isResumed()) return;
        if (!isSuccess) {
            JeToastUtil.toastNetError();
        } else {
            if (list.size() > 0) {
                // The item-click route sends no extra parameter, so in that case the flag is
                // false.
                final boolean isCourseTopBanner = otherParam.length > 0 ? otherParam[0].equalsIgnoreCase("true") : false;
                if (mClickItem != null) {
                    // The item route takes its media type from the first chapter's study type and
                    // passes the list as JSON. The banner route passes the id and the list object
                    // directly.
                    mClickItem.setMediaType(list.get(0).getStudyType());
                    CoursePlayRouter.startPlay(mContext, mClickItem, new Gson().toJson(list), isCourseTopBanner);
                } else {
                    CoursePlayRouter.startPlay(mContext, mBannerClickId, list, isCourseTopBanner);
                }
            }
        }
    }

    private void setupNewCourseCarousel(final boolean resetData) {
        // Needs at least two items and a resumed fragment. Otherwise no copy is appended and no
        // task is posted.
        if (mNewCourseAdapter.getData().size() < 2) {
            return;
        }
        if (!isInResumeState()) {
            return;
        }
        if (resetData) {
            // The copy of the first item at the end lets the scroll glide onto what looks like the
            // first item and then jump back to position 0 with no visible change.
            mNewCourseAdapter.getData().add(mNewCourseAdapter.getData().get(0));
        }
        // Any pending run is cancelled before a new post, so repeated calls from onResume and from
        // data loads leave exactly one chain running.
        if (mNewCourseNextTask != null) {
            TheAppContext.getInstance().handler.removeCallbacks(mNewCourseNextTask);
        } else {
            mNewCourseNextTask = new Runnable() {
                @Override
                public void run() {
                    // If any of these checks fails, the task returns without reposting, and the
                    // chain stops until setupNewCourseCarousel is called again.
                    if (!isInResumeState()) {
                        return;
                    }
                    if (mBinding.mainLayout.newCourseLayout.getVisibility() != View.VISIBLE) return;
                    if (mNewCourseAdapter.getData().size() < 2) {
                        return;
                    }
                    final LinearLayoutManager lm = (LinearLayoutManager) mBinding.mainLayout.newCourseRecyclerView.getLayoutManager();
                    int nowPosition = lm.findFirstVisibleItemPosition();
                    int count = lm.getItemCount();
                    // Example with A, B, C, A (count 4): from position 2 the next position is 3,
                    // the last one. The row smooth-scrolls onto the copy of A, then jumps to 0
                    // after 1000 ms. From 3 the modulo would give 0.
                    final int nextPosition = (nowPosition + 1) % count;
                    mBinding.mainLayout.newCourseRecyclerView.smoothScrollToPosition(nextPosition);
                    if (nextPosition == count - 1) {
                        // to first
                        TheAppContext.getInstance().handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mBinding.mainLayout.newCourseRecyclerView.scrollToPosition(0);
                            }
                        }, 1000);
                    }
                    // Reposting itself every 3500 ms keeps the carousel advancing while the screen
                    // stays resumed.
                    TheAppContext.getInstance().handler.postDelayed(mNewCourseNextTask, 3500);
                }
            };
        }
        TheAppContext.getInstance().handler.postDelayed(mNewCourseNextTask, 3500);
    }

    /**
     * Binds rows of the list_item_course_minister layout. It registers the study button as a
     * child-click view, and the fragment's child-click listener handles that button.
     */
    private static class CourseMinisterAdapter extends BaseQuickAdapter<BeanMinisterCourse, BaseViewHolder> {

        public CourseMinisterAdapter(@Nullable List<BeanMinisterCourse> data) {
            super(R.layout.list_item_course_minister, data);
            addChildClickViewIds(R.id.studyTextView);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, BeanMinisterCourse item) {
            ImageView picView = holder.getView(R.id.imageView);
            TextView titleTextView = holder.getView(R.id.titleTextView);
            TextView nameTextView = holder.getView(R.id.nameTextView);
            TextView chapterCntTextView = holder.getView(R.id.chapterCntTextView);
            TextView studyCntTextView = holder.getView(R.id.studyCntTextView);

            ImageLoadUtil.loadImage(getContext(), item.getThumbSrc(), picView);
            titleTextView.setText(item.getTitle());
            nameTextView.setText(item.getCourse().getName());
            // Appends "学习" to the study count and "章节" to the remark value. Both values are read
            // straight from the item, and the course accessed here must be non-null.
            studyCntTextView.setText(item.getCourse().getStudyCount() + "学习");
            chapterCntTextView.setText(item.getRemark() + "章节");
        }
    }

}
