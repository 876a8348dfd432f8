/*
 * Runs the points mall home screen: a top banner, a hot-picks grid, a latest section with one
 * featured product, and a category pager filtered by price tabs, plus shortcut entries to sign-in,
 * invite, lottery, earning and the full product list. onCreate attaches this activity as the view
 * of three presenters, then loadData fires the banner, two product-list, category and points
 * requests, and each callback fills its own section. Price-tab clicks and category page changes
 * both go through navToFragmentOfPriceIndex, which forwards the chosen price index to the fragment
 * of the current category page. A lottery visit sets a flag that makes onStart request points info
 * again on return.
 */
package com.lanreren.jianyi.ui.mall;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.MarginPageTransformer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.jianyi.jelibrary.util.ScreenUtil;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivityScoreMallBinding;
import com.lanreren.jianyi.inferior.stats.StatsEventHelper;
import com.lanreren.jianyi.localmodel.BeanPdPriceFilter;
import com.lanreren.jianyi.model.BeanGoodsListDataPageList;
import com.lanreren.jianyi.model.BeanPd;
import com.lanreren.jianyi.model.BeanPdCategory;
import com.lanreren.jianyi.model.BeanUserPointsInfo;
import com.lanreren.jianyi.router.BannerRouter;
import com.lanreren.jianyi.router.SysEventRouter;
import com.lanreren.jianyi.specific.MallUtil;
import com.lanreren.jianyi.ui.comm.adapter.JeFragmentAdapter;
import com.lanreren.jianyi.ui.mall.presenter.MallPresenter;
import com.lanreren.jianyi.ui.mall.view.PdCategoryView;
import com.lanreren.jianyi.ui.mall.view.PdListView;
import com.lanreren.jianyi.ui.points.DaySignActivityV2;
import com.lanreren.jianyi.ui.points.PointsEarnEntryActivity;
import com.lanreren.jianyi.ui.points.ScoreDetail;
import com.lanreren.jianyi.ui.points.presenter.UserPointsInfoPresenter;
import com.lanreren.jianyi.ui.points.view.UserPointsInfoView;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.banner.BannerDataHelper;
import com.lanreren.libshare.banner.ImageBannerAdapter;
import com.lanreren.libshare.banner.presenter.BannerPresenter;
import com.lanreren.libshare.banner.view.BannerView;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.htext.RichTextUtil;
import com.lanreren.libshare.model.BeanBannersDetail;
import com.lanreren.libshare.util.JeTextConstants;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

//积分商城主页面
public class ScoreMallHomeActivity extends BaseActivity implements BannerView,
        PdListView, View.OnClickListener, PdCategoryView, UserPointsInfoView {

    /**
     * Opens the mall home with a plain intent and no extras.
     */
    public static void startThis(Context context) {
        Intent intent = new Intent(context, ScoreMallHomeActivity.class);
        context.startActivity(intent);
    }

    private BannerPresenter mBannerPresenter;
    /**
     * Holds the last non-empty banner list; banner clicks index into it by position, so it must
     * stay in the same order as the image list the banner was built from.
     */
    private List<BeanBannersDetail> mMallBannerItemList;
    private KProgressHUD mKProgressHUD;
    private MallPresenter mMallPresenter;
    private PdHotListAdapter mHotListAdapter;
    private PdLatestListAdapter mLatestListAdapter;
    private List<BeanPdCategory> mCategoryList;
    /**
     * Stays null until a non-empty category list arrives, and navToFragmentOfPriceIndex does
     * nothing while it is null.
     */
    private JeFragmentAdapter mFragmentAdapter;
    private UserPointsInfoPresenter mUserPointsInfoPresenter;
    private ActivityScoreMallBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityScoreMallBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mMallPresenter = new MallPresenter();
        mMallPresenter.setPdCategoryView(this);
        mMallPresenter.setPdListView(this);
        mBannerPresenter = new BannerPresenter();
        mBannerPresenter.setBannerView(this);
        mUserPointsInfoPresenter = new UserPointsInfoPresenter();
        mUserPointsInfoPresenter.setUserPointsInfoView(this);
        addPresenter(mMallPresenter, mBannerPresenter, mUserPointsInfoPresenter);
        // The order matters: initView creates the adapters that initListener attaches click
        // handlers to, and loadData runs last so its callbacks find both adapters in place.
        initView();
        initListener();
        loadData();
    }

    private void initView() {
        // Price tabs are added here, before initListener attaches the tab listener, so the
        // automatic selection of the first tab does not reach navToFragmentOfPriceIndex.
        setupPriceTab();
        mKProgressHUD = new KProgressHUD(this);
        mHotListAdapter = new PdHotListAdapter(new ArrayList());
        // A span of 4 matches the cap of 4 items in updateHotListView, so the hot section fills
        // one row.
        mBinding.hotSelectRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mBinding.hotSelectRecyclerView.setAdapter(mHotListAdapter);
        mLatestListAdapter = new PdLatestListAdapter(new ArrayList());
        // A span of 3 matches the cap of 3 items in updateLatestListView.
        mBinding.monthLatestRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.monthLatestRecyclerView.setAdapter(mLatestListAdapter);
    }

    private void initListener() {
        mBinding.titleBar.setup(this);
        mBinding.signEntryView.setOnClickListener(this);
        mBinding.inviteEntryView.setOnClickListener(this);
        mBinding.lotteryEntryView.setOnClickListener(this);
        mBinding.pointsIncomeEntryView.setOnClickListener(this);
        mBinding.gotoExchangeView.setOnClickListener(this);
        mBinding.hotSelectMoreView.setOnClickListener(this);
        mBinding.monthLatestMoreView.setOnClickListener(this);
        mBinding.no1newLayout.setOnClickListener(this);
        // Switching category pages resets the price filter to index 0. If tab 0 is not selected,
        // selecting it fires onTabSelected, which calls navToFragmentOfPriceIndex(0) a second
        // time, and that call then reaches the new page's fragment.
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                navToFragmentOfPriceIndex(0);
            }
        });
        mBinding.priceTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                navToFragmentOfPriceIndex(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        mHotListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position comes from the adapter's own data list, which updateHotListView
                // refills.
                BeanPd item = mHotListAdapter.getItem(position);
                MallUtil.gotoPdDetail(ScoreMallHomeActivity.this, item);
            }
        });
        mLatestListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                BeanPd item = mLatestListAdapter.getItem(position);
                MallUtil.gotoPdDetail(ScoreMallHomeActivity.this, item);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity against the bound views.
        if (v == mBinding.inviteEntryView) {
            goInviting();
        } else if (v == mBinding.lotteryEntryView) {
            StatsEventHelper.addEventStats(this, "lotteryInMall");
            BannerRouter.gotoActPage(this, mKProgressHUD, "mall");
            // Set after leaving for the lottery page, so that onStart refreshes the points info
            // when the user comes back.
            mJustLottery = true;
        } else if (v == mBinding.pointsIncomeEntryView) {
            PointsEarnEntryActivity.startThis(this);
        } else if (v == mBinding.signEntryView) {
            DaySignActivityV2.startThis(this, true);
        } else if (v == mBinding.gotoExchangeView) {
            PdListActivity.startThis(this);
        } else if (v == mBinding.hotSelectMoreView) {
            PdListActivity.startThis(this);
        } else if (v == mBinding.monthLatestMoreView) {
            PdListActivity.startThis(this);
        } else if (v == mBinding.no1newLayout) {
            // mNo1Bean is null until a non-empty latest list arrives and is cleared again when
            // that list is empty, so the click is ignored then.
            if (mNo1Bean != null) {
                MallUtil.gotoPdDetail(this, mNo1Bean);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mJustLottery) {
            // Cleared before the request, so each lottery visit causes only one refresh.
            mJustLottery = false;
            mUserPointsInfoPresenter.getUserPointsInfo();
        }
    }

    private void loadData() {
        // The page starts in the loading state. The first successful product or category callback
        // hides it, and any failure replaces it with an error view.
        mBinding.emptyView.show(true);
        getBanners();
        // These are two product-list requests. onGetPdList routes their responses to the hot or
        // the latest section by the isHot and isTop flags it receives.
        mMallPresenter.getPdList(0, 0, 0, 1,
                4, false, true, false);
        mMallPresenter.getPdList(0, 0, 0, 1, 4,
                true, false, false);
        mMallPresenter.getPdCategoryList();
        mUserPointsInfoPresenter.getUserPointsInfo();
    }


    @Override
    public void onGetBanners(boolean isSuccess, int errorCode,
                             String message, String bannerType,
                             List<BeanBannersDetail> bannerList) {
        // A failed request or an empty banner list hides the whole banner, leaving
        // mMallBannerItemList as it was.
        if (!isSuccess || (bannerList == null) || bannerList.isEmpty()) {
            mBinding.topBanner.setVisibility(View.GONE);
            return;
        }
        mBinding.topBanner.setVisibility(View.VISIBLE);
        mMallBannerItemList = bannerList;
        List<String> urlList = new ArrayList<>();
        List<String> titleList = new ArrayList<>();
        for (int i = 0; i < mMallBannerItemList.size(); i++) {
            BeanBannersDetail itemBanner = mMallBannerItemList.get(i);
            urlList.add(ImageLoadUtil.getFullPath(
                    mMallBannerItemList.get(i).getThumbSrc()));
            titleList.add(itemBanner.getTitle());
        }
        initBanner(urlList, titleList);
    }

    @Override
    public void onGetGoodsList(boolean isSuccess, int errorCode,
                               String message, int page, int pageCount,
                               List<BeanGoodsListDataPageList> pdList) {

    }

    @Override
    public void onGetPdList(boolean isSuccess, int code, String msg,
                            int currentPage, int pageCount, List<BeanPd> pdList,
                            long categoryId, int lp, int rp,
                            Boolean isTop, Boolean isHot, Boolean isRcm) {
        if (!isSuccess) {
            // Any failed product request puts the whole page in the error state. Its retry reruns
            // loadData, which reissues every request, not just the one that failed.
            mBinding.emptyView.showError(msg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData();
                }
            });
            return;
        }
        // The view is hidden only while it still shows loading. If an error is already on screen,
        // a later successful response leaves it there.
        if (mBinding.emptyView.isLoading()) {
            mBinding.emptyView.hide();
        }
        // isHot is checked before isTop, so a response with both flags set fills only the hot
        // section. Both are boxed Booleans and are unboxed here.
        if (isHot) {
            setupHotSection(pdList);
        } else if (isTop) {
            setupLatestSection(pdList);
        }
    }

    @Override
    public void onGetPdCategoryList(boolean isSuccess, int code, String msg,
                                    List<BeanPdCategory> categoryList) {
        if (!isSuccess) {
            // A failed category request uses the same error handling and full retry as
            // onGetPdList.
            mBinding.emptyView.showError(msg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData();
                }
            });
            return;
        }
        if (mBinding.emptyView.isLoading()) {
            mBinding.emptyView.hide();
        }
        mCategoryList = categoryList;
        // setupCategoryTab builds a new adapter each time a category list arrives, for example
        // after a retry.
        setupCategoryTab();
    }

    /**
     * Holds the first item of the latest list, which is shown in the featured layout above the
     * latest grid.
     */
    private BeanPd mNo1Bean;

    //邀请好友
    private void goInviting() {
        SysEventRouter.goInvitePage(this, mKProgressHUD);
    }

    /**
     * Takes one of two paths. If index is not the selected price tab, selecting that tab fires
     * onTabSelected, which calls back in here with a matching index. Otherwise the current page's
     * fragment is fetched and told to show that price index. Inside a startUpdate/finishUpdate
     * pair, instantiateItem returns the fragment already added for the page rather than making a
     * new one. The cast holds because setupCategoryTab only adds PdOfHomeCategoryWrapFragment
     * pages.
     */
    private void navToFragmentOfPriceIndex(int index) {
        if (mFragmentAdapter == null) {
            return;
        }
        if (index != mBinding.priceTabLayout.getSelectedTabPosition()) {
            mBinding.priceTabLayout.selectTab(mBinding.priceTabLayout.getTabAt(index));
        } else {
            mFragmentAdapter.startUpdate(mBinding.viewPager);
            PdOfHomeCategoryWrapFragment categoryWrapFragment
                    = (PdOfHomeCategoryWrapFragment) mFragmentAdapter.instantiateItem(
                    mBinding.viewPager, mBinding.viewPager.getCurrentItem());
            mFragmentAdapter.finishUpdate(mBinding.viewPager);
            categoryWrapFragment.navPageTo(index);
        }
    }

    private void setupCategoryTab() {
        // A null or empty list leaves the pager without an adapter, so price-tab clicks stay
        // no-ops until categories load.
        if (mCategoryList == null || mCategoryList.isEmpty()) {
            return;
        }
        List<Fragment> mFragmentList = new ArrayList<>();
        List<String> mPageTitleList = new ArrayList<>();
        for (BeanPdCategory category : mCategoryList) {
            mPageTitleList.add(category.getName());
            // There is one wrapper fragment per category, in list order, and each title shares its
            // index with its fragment.
            PdOfHomeCategoryWrapFragment pdOfHomeCategoryFragment
                    = PdOfHomeCategoryWrapFragment.newInstance(category.getId());
            mFragmentList.add(pdOfHomeCategoryFragment);
        }
        mFragmentAdapter = new JeFragmentAdapter(mFragmentList, mPageTitleList,
                getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mBinding.viewPager.setAdapter(mFragmentAdapter);
        // Category tabs are generated from the adapter's page titles and kept in sync with the
        // pager.
        mBinding.categoryTabLayout.setupWithViewPager(mBinding.viewPager);
    }

    private void setupPriceTab() {
        List<String> priceTitleList = new ArrayList<>();
        // Tab positions follow this list's order, and that position is the index passed on to
        // navPageTo.
        List<BeanPdPriceFilter> priceFilterList = MallUtil.getPriceFilter();
        BeanPdPriceFilter priceFilter;
        for (int i = 0; i < priceFilterList.size(); i++) {
            priceFilter = priceFilterList.get(i);
            priceTitleList.add(priceFilter.getTitle());
        }
        for (String title : priceTitleList) {
            mBinding.priceTabLayout.addTab(mBinding.priceTabLayout.newTab().setText(title));
        }
        // Below API 23 the indicator height is set explicitly to 2dp.
        if (Build.VERSION.SDK_INT < 23) {
            mBinding.priceTabLayout.setSelectedTabIndicatorHeight(ScreenUtil.dp2px(this, 2));
        }
    }

    /**
     * Features the first item and shows up to three of the rest in the grid. Example: five items
     * put item 0 in the featured layout and items 1 to 3 in the grid, while item 4 is cut off by
     * updateLatestListView. With one item, only the featured layout shows. An empty or null list
     * hides the whole section and clears mNo1Bean.
     */
    private void setupLatestSection(List<BeanPd> pdList) {
        if ((pdList == null) || pdList.isEmpty()) {
            mBinding.monthLatestLayout.setVisibility(View.GONE);
            mBinding.monthLatestRecyclerView.setVisibility(View.GONE);
            mNo1Bean = null;
            return;
        }
        mNo1Bean = pdList.get(0);
        List<BeanPd> latestList;
        if (pdList.size() == 1) {
            mBinding.monthLatestLayout.setVisibility(View.VISIBLE);
            mBinding.monthLatestRecyclerView.setVisibility(View.GONE);
        } else {
            // This is a view over pdList, not a copy. updateLatestListView copies its elements
            // into the adapter's data list.
            latestList = pdList.subList(1, pdList.size());
            mBinding.monthLatestLayout.setVisibility(View.VISIBLE);
            mBinding.monthLatestRecyclerView.setVisibility(View.VISIBLE);
            updateLatestListView(latestList);
        }

        ImageLoadUtil.loadImage(this, mNo1Bean.getThumbSrc(), mBinding.no1newImageView);
        mBinding.no1newTitleTextView.setText(mNo1Bean.getName());
        mBinding.no1newPriceTextView.setText(getPriceStringWithColor(this, mNo1Bean));
    }

    private void setupHotSection(List<BeanPd> pdList) {
        if ((pdList != null) && !pdList.isEmpty()) {
            mBinding.hotSelectLayout.setVisibility(View.VISIBLE);
        } else {
            mBinding.hotSelectLayout.setVisibility(View.GONE);
        }
        // Also called for an empty or null list, so items from an earlier response are cleared
        // rather than left hidden in the grid.
        updateHotListView(pdList);
    }

    private void initBanner(List<String> urlList, List<String> titleList) {
        // The lifecycle observer lets the banner follow the activity's lifecycle. Pages are 16
        // apart and have square corners.
        mBinding.topBanner.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(new ImageBannerAdapter(BannerDataHelper.toAdapterList(urlList)))
                .setPageTransformer(new MarginPageTransformer(16))
                .setBannerRound(0);
        mBinding.topBanner.start();
        mBinding.topBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // The click position is used directly as an index into mMallBannerItemList, which
                // was built in the same order as the image URLs.
                BeanBannersDetail bean = mMallBannerItemList.get(position);
                BannerRouter.onBannerClick(ScoreMallHomeActivity.this, mBinding.topBanner, bean, position);
            }
        });
    }

    private void getBanners() {
        // The response arrives in onGetBanners.
        mBannerPresenter.getBanners(1, 10, "mall");
    }

    private void gotoPointsDetail() {
        Intent intent = new Intent(this, ScoreDetail.class);
        startActivity(intent);
    }

    /**
     * A static nested class holds no reference to the activity, so it uses the adapter's
     * getContext for image loading and price styling. It differs from PdLatestListAdapter only in
     * its item layout.
     */
    private static class PdHotListAdapter extends BaseQuickAdapter<BeanPd, BaseViewHolder> {
        public PdHotListAdapter(List<BeanPd> data) {
            super(R.layout.item_pd_hot_list, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BeanPd item) {
            ImageView img = helper.getView(R.id.coverImageView);
            helper.setText(R.id.pdTitleTextView, item.getName());
            ImageLoadUtil.loadImage(getContext(), item.getThumbSrc(), img);
            helper.setText(R.id.pdPriceTextView, getPriceStringWithColor(getContext(), item));
        }
    }

    private static class PdLatestListAdapter extends BaseQuickAdapter<BeanPd, BaseViewHolder> {
        public PdLatestListAdapter(List<BeanPd> data) {
            super(R.layout.item_pd_latest_list, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BeanPd item) {
            ImageView img = helper.getView(R.id.coverImageView);
            helper.setText(R.id.pdTitleTextView, item.getName());
            ImageLoadUtil.loadImage(getContext(), item.getThumbSrc(), img);
            helper.setText(R.id.pdPriceTextView, getPriceStringWithColor(getContext(), item));
        }
    }

    /**
     * A null list becomes empty, which clears the grid, and a longer list is cut to its first 4
     * items, e.g. 6 items show items 0 to 3. The adapter's own list is cleared and refilled before
     * the full refresh.
     */
    private void updateHotListView(List<BeanPd> pdList) {
        if (pdList == null) {
            pdList = new ArrayList<>();
        }
        if (pdList.size() > 4) {
            pdList = pdList.subList(0, 4);
        }
        mHotListAdapter.getData().clear();
        mHotListAdapter.getData().addAll(pdList);
        mHotListAdapter.notifyDataSetChanged();
    }

    /**
     * The same as updateHotListView with a cap of 3, applied to the latest items after the
     * featured one is removed.
     */
    private void updateLatestListView(List<BeanPd> pdList) {
        if (pdList == null) {
            pdList = new ArrayList<>();
        }
        if (pdList.size() > 3) {
            pdList = pdList.subList(0, 3);
        }
        mLatestListAdapter.getData().clear();
        mLatestListAdapter.getData().addAll(pdList);
        mLatestListAdapter.notifyDataSetChanged();
    }

    /**
     * Exposes the price tab layout to code outside this activity.
     */
    public TabLayout getPriceTabView() {
        return mBinding.priceTabLayout;
    }

    /**
     * Builds a price label from the two parts returned by MallUtil.getPriceStringArr: element 0
     * followed by a grey 12sp POINTS suffix, then element 1 followed by a grey 12sp YUAN suffix. "
     * + " is inserted only when both parts are present. Example: {"100", "5"} gives 100, the
     * points suffix, " + 5" and the yuan suffix; {"", "5"} gives just 5 and the yuan suffix; two
     * empty parts give "0".
     */
    private static CharSequence getPriceStringWithColor(Context context, BeanPd pd) {
        String[] priceStringArr = MallUtil.getPriceStringArr(pd, true);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (!TextUtils.isEmpty(priceStringArr[0])) {
            builder.append(priceStringArr[0]);
            builder.append(RichTextUtil.sizeSp(context, 12, RichTextUtil.color(0xFF666666, JeTextConstants.POINTS)));
        }
        if (!TextUtils.isEmpty(priceStringArr[1])) {
            if (builder.length() > 0) {
                builder.append(" + ");
            }
            builder.append(priceStringArr[1]);
            builder.append(RichTextUtil.sizeSp(context, 12, RichTextUtil.color(0xFF666666, JeTextConstants.YUAN)));
        }
        if (builder.length() == 0) {
            builder.append("0");
        }
        return builder;
    }

    /**
     * Set by the lottery entry click and consumed once in onStart.
     */
    private boolean mJustLottery = false;

    @Override
    public void onGetUserPointsInfo(boolean success, int code, String msg, BeanUserPointsInfo obj) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The mall-quit event is posted after the default back handling, for any EventBus
        // subscribers.
        EventMessage eventMessage = new EventMessage(EventConstants.EVENT_TYPE_MALL_QUIT, null);
        EventBus.getDefault().post(eventMessage);
    }

}
