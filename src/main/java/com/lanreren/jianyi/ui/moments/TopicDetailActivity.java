/*
 * Shows one topic: a collapsing header with its title, counts, cover, follow state and category
 * tag, and below it a two-column grid of the topic's moments that can be sorted by hot or by time.
 * The topic arrives as a Gson JSON intent extra. onCreate wires two presenters that report back
 * through the view-interface callbacks. Each sort has its own adapter and page counters;
 * changeSort swaps the adapter and fetches page 1 when needed, and onGetMomentsOfTopic ignores
 * replies for a sort that is no longer shown. Topic types are read from a shared cache and fetched
 * only when it is empty, and moment add or repost events force the current list to reload.
 */
package com.lanreren.jianyi.ui.moments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.jianyi.jelibrary.util.ScreenUtil;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.R2;
import com.lanreren.jianyi.cache.TopicMomentCache;
import com.lanreren.jianyi.config.H5LocHelper;
import com.lanreren.jianyi.model.BeanMomentOfTopic;
import com.lanreren.jianyi.model.BeanTopic;
import com.lanreren.jianyi.model.BeanTopicType;
import com.lanreren.jianyi.specific.TopicUtil;
import com.lanreren.jianyi.ui.moments.adapter.MomentOfTopicAdapter;
import com.lanreren.jianyi.ui.moments.presenter.MomentsPresenter;
import com.lanreren.jianyi.ui.moments.presenter.TopicPresenter;
import com.lanreren.jianyi.ui.moments.view.MomentsOfTopicGetView;
import com.lanreren.jianyi.ui.moments.view.TopicOpView;
import com.lanreren.jianyi.ui.moments.view.TopicSearchView;
import com.lanreren.jianyi.ui.moments.view.TopicTypeView;
import com.lanreren.jianyi.ui.webview.SimpleWebViewActivity;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.JeStringUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.base.BaseActivityHasShare;
import com.lanreren.libshare.htext.HtmlUtil;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.util.JeTextUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description 话题详情
 */
public class TopicDetailActivity extends BaseActivityHasShare implements MomentsOfTopicGetView, TopicSearchView, TopicTypeView, TopicOpView {

    /**
     * Intent extra key; startThis stores the topic serialized to JSON under it, and onCreate
     * parses it back.
     */
    public static final String EXTRA_TOPIC_BEAN = "topic_bean";

    @BindView(R2.id.titleLayout)
    FrameLayout mTitleLayout;
    @BindView(R2.id.appbarLayout)
    AppBarLayout mAppBarLayout;
    @BindView(R2.id.collapsingToolbarLayout)
    CollapsingToolbarLayout mCollapsingToolbarLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R2.id.emptyView)
    JeEmptyView mEmptyView;
    @BindView(R2.id.backImageView)
    ImageView mBackImageView;
    @BindView(R2.id.titleTextView)
    TextView mTitleTextView;
    @BindView(R2.id.shareImageView)
    ImageView mShareImageView;
    @BindView(R2.id.topicTitleTextView)
    TextView mTopicTitleTextView;
    @BindView(R2.id.watchTextView)
    TextView mWatchTextView;
    @BindView(R2.id.attentionTextView)
    TextView mAttentionTextView;
    @BindView(R2.id.topicRelateTextView)
    TextView mTopicRelateTextView;
    @BindView(R2.id.topicContentTextView)
    TextView mTopicContentTextView;
    @BindView(R2.id.topicMomentDivider)
    View mTopicMomentDivider;
    @BindView(R2.id.sortByHotTextView)
    TextView mSortByHotTextView;
    @BindView(R2.id.sortByTimeTextView)
    TextView mSortByTimeTextView;
    @BindView(R2.id.joinNowTextView)
    TextView mJoinNowTextView;
    @BindView(R2.id.coverImageView)
    ImageView mCoverImageView;
    @BindView(R2.id.initiatorLayout)
    RelativeLayout mInitiatorLayout;
    @BindView(R2.id.initiatorNameView)
    TextView mInitiatorNameView;
    @BindView(R2.id.initiatorAvatarView)
    RoundedImageView mInitiatorAvatarView;

    private KProgressHUD mKProgressHUD;
    private TopicPresenter mTopicPresenter;
    private MomentsPresenter mMomentsPresenter;

    /**
     * Page size sent with every moment request.
     */
    private final int PAGE_SIZE = 10;
    /**
     * Last page loaded for the hot sort; only a successful onGetMomentsOfTopic changes it.
     */
    private int mPageByHot = 1;
    private int mPageByTime = 1;
    /**
     * Total pages the server reported for the hot sort. It stays 0 until the first success, so a
     * load-more before then (1 >= 0) ends with no more data.
     */
    private int mTotalPageByHot = 0;
    private int mTotalPageByTime = 0;
    /**
     * 1 means hot and any other value means time. Java starts it at 0, so the changeSort(1, false)
     * call in load gets past the same-sort guard.
     */
    private int mSortBy;
    private boolean mCollapsed = false;
    private BeanTopic mBeanTopic;
    /**
     * Each sort has its own adapter so it keeps its own loaded list, and switching back shows
     * those items without fetching again.
     */
    private MomentOfTopicAdapter mByTimeAdapter;
    private MomentOfTopicAdapter mByHotAdapter;

    /**
     * Gson carries the whole bean as a single string extra.
     */
    public static void startThis(Context context, BeanTopic beanTopic) {
        Intent intent = new Intent(context, TopicDetailActivity.class);
        String json = new Gson().toJson(beanTopic);
        intent.putExtra(EXTRA_TOPIC_BEAN, json);
        context.startActivity(intent);
    }

    /**
     * The bean holds only the id, so the header shows empty values until onGetTopicById replaces
     * it.
     */
    public static void startThis(Context context, String topicId) {
        BeanTopic beanTopic = new BeanTopic();
        beanTopic.setId(topicId);
        startThis(context, beanTopic);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullTranslucentStatusBar();
        setContentView(R.layout.activity_topic_detail);
        // Subscribes to moment events; onDestroy unregisters to match.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);

        mKProgressHUD = new KProgressHUD(this);
        mMomentsPresenter = new MomentsPresenter();
        // Each presenter gets this activity as its callback view, and addPresenter hands them to
        // the base class.
        mMomentsPresenter.setMomentsOfTopicGetView(this);
        mTopicPresenter = new TopicPresenter();
        mTopicPresenter.setTopicSearchView(this);
        mTopicPresenter.setTopicTypeView(this);
        mTopicPresenter.setTopicOpView(this);
        addPresenter(mMomentsPresenter, mTopicPresenter);

        String json = getIntent().getStringExtra(EXTRA_TOPIC_BEAN);
        // A missing or empty extra gives a blank BeanTopic, so later code reads null fields rather
        // than a null bean.
        if (!TextUtils.isEmpty(json)) {
            mBeanTopic = new Gson().fromJson(json, BeanTopic.class);
        } else {
            mBeanTopic = new BeanTopic();
        }
        // Order matters: initView creates both adapters before initListeners attaches click
        // listeners and before load calls changeSort.
        initView();
        initListeners();
        load();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        int statusBarHeight = ScreenUtil.getStatusBarHeight(this);
        // The layout draws under the translucent status bar, so the title bar is pushed down by
        // the status bar height.
        mTitleLayout.setPadding(0, statusBarHeight, 0, 0);
        mByHotAdapter = new MomentOfTopicAdapter(new ArrayList<>());
        mByTimeAdapter = new MomentOfTopicAdapter(new ArrayList<>());
        // Both adapters share this two-column grid; only the adapter is swapped.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        setupTopicView();
    }

    private void initListeners() {
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Uses the page counters of the active sort. For example, on hot with mPageByHot 2
                // and mTotalPageByHot 2 the footer shows no more data; with a total of 3 it calls
                // fetchList(3).
                int page = mSortBy == 1 ? mPageByHot : mPageByTime;
                if (page >= (mSortBy == 1 ? mTotalPageByHot : mTotalPageByTime)) {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    fetchList(page + 1);
                }
            }
        });
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The collapsed title is set here on every offset change, because setupTopicView
                // clears it.
                mTitleTextView.setText(mBeanTopic.getTitle());
                int maxInt = 0;
                // fade the title bar in as the header collapses
                float percent = (float) verticalOffset / (-(
                        mCollapsingToolbarLayout.getHeight() - mTitleLayout.getHeight()
                ) + maxInt);
                // verticalOffset is 0 when expanded and turns negative while collapsing, so
                // dividing by the negated scroll range gives 0 to 1. For example, with a 600 px
                // header, a 100 px title bar and an offset of -250, the alpha is -250 / -500 =
                // 0.5.
                mTitleLayout.setAlpha(percent);
            }
        });
        OnItemClickListener onItemClickListener = new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // One listener serves both adapters, so the item comes from whichever adapter
                // fired it, and its position is passed on to the detail screen.
                BeanMomentOfTopic item = (BeanMomentOfTopic) adapter.getItem(position);
                MomentDetailActivity.startThis(TopicDetailActivity.this, item, false, position, false);
            }
        };
        mByTimeAdapter.setOnItemClickListener(onItemClickListener);
        mByHotAdapter.setOnItemClickListener(onItemClickListener);
    }

    @OnClick({R2.id.backImageView, R2.id.shareImageView, R2.id.topicRelateTextView, R2.id.sortByHotTextView, R2.id.sortByTimeTextView, R2.id.joinNowTextView, R2.id.attentionTextView, R2.id.topicContentTextView})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.backImageView) {
            onBackPressed();

        } else if (id == R.id.shareImageView) {
            share();

        } else if (id == R.id.topicRelateTextView) {

        } else if (id == R.id.sortByHotTextView || id == R.id.sortByTimeTextView) {
            // Hot maps to 1 and time to 0. The call is not forced, so tapping the sort already
            // shown does nothing.
            changeSort(view == mSortByHotTextView ? 1 : 0, false);

        } else if (id == R.id.joinNowTextView) {
            String topicId = mBeanTopic.getId();
            // Opens the publisher with this topic preselected, as one-element id and title lists.
            ArrayList<String> topicIds = new ArrayList<>();
            ArrayList<String> topicTitles = new ArrayList<>();
            topicIds.add(topicId);
            topicTitles.add(mBeanTopic.getTitle());
            MomentsPublishActivity.startTheActivity(this, 1, topicIds, topicTitles, false);

        } else if (id == R.id.attentionTextView) {
            followOrNot();

        } else if (id == R.id.topicContentTextView) {
            // The content is HTML. The header shows a plain-text version, and tapping opens the
            // full HTML in a web view.
            String content = mBeanTopic.getContent();
            if (!TextUtils.isEmpty(content)) {
                SimpleWebViewActivity.startShowHtml(this, mBeanTopic.getTitle(), content);
            }
        }
    }

    private void load() {
        // Fetches the topic from the server even when the intent carried a full bean;
        // onGetTopicById then redraws the header.
        mTopicPresenter.getTopicById(mBeanTopic.getId());
        // Moves from the default 0 to hot and fetches its first page.
        changeSort(1, false);
        // The types are fetched only when the shared cache is empty; otherwise the tag is set
        // right away.
        if (TopicMomentCache.getInstance().getTopicTypes() == null) {
            mTopicPresenter.getTopicTypes();
        } else {
            updateTags();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage eventMessage) {
        // A new or reposted moment forces the current sort to clear and reload from page 1. The
        // other sort's adapter keeps its old list.
        if (eventMessage.getType() == EventConstants.EVENT_TYPE_MOMENT_ADDED || eventMessage.getType() == EventConstants.EVENT_TYPE_MOMENT_REPOST) {
            changeSort(mSortBy, true);
        }
    }

    private void followOrNot() {
        if (mBeanTopic == null) {
            return;
        }
        // Asks for the opposite of the current state. The bean only changes in onFollowOrNot after
        // success, and that callback also dismisses the HUD shown here.
        boolean attention = !mBeanTopic.getAttention();
        mKProgressHUD.show();
        mTopicPresenter.followOrNotTopic(mBeanTopic.getId(), attention);
    }

    private void setupTopicView() {
        // Clears the collapsed title; the offset listener fills it in again.
        mTitleTextView.setText("");
        mTopicTitleTextView.setText(mBeanTopic.getTitle());
        // Joins the moment count and the attention count, each formatted by getCntString.
        String tmpStr = JeTextUtil.getCntString(mBeanTopic.getMomentsCnt()) + "条讨论 · " + JeTextUtil.getCntString(mBeanTopic.getAttentionCnt()) + "人围观";
        mWatchTextView.setText(tmpStr);
        updateAttention();

        ImageLoadUtil.loadImage(this, JeStringUtil.getFirstStringConcat(mBeanTopic.getImages()), mCoverImageView);
        // The initiator row always shows the app name, with the avatar hidden.
        mInitiatorNameView.setText(R.string.app_name);
        mInitiatorAvatarView.setVisibility(View.GONE);

        String content = mBeanTopic.getContent();
        if (!TextUtils.isEmpty(content)) {
            // Strips HTML tags and trims the result for the short header summary.
            String plainText = HtmlUtil.htmlToPlainText(content).trim();
            mTopicContentTextView.setText(plainText);
        } else {
            mTopicContentTextView.setText("");
        }
    }

    private void updateAttention() {
        // Text, color and background change together between the followed and unfollowed styles.
        if (mBeanTopic.getAttention()) {
            mAttentionTextView.setText("已关注");
            mAttentionTextView.setTextColor(ContextCompat.getColor(this, R.color.textColorTheme));
            mAttentionTextView.setBackgroundResource(R.drawable.shape_rd_stroke_theme);
        } else {
            mAttentionTextView.setText("+关注");
            mAttentionTextView.setTextColor(ContextCompat.getColor(this, R.color.white));
            mAttentionTextView.setBackgroundResource(R.drawable.shape_rd_theme_20);
        }
    }

    private void fetchList(int page) {
        // Sends the topic id and current sort; the reply carries the sort back so stale replies
        // can be spotted.
        mMomentsPresenter.getMomentsOfTopic(mBeanTopic.getId(), mSortBy, page, PAGE_SIZE);
    }

    private void changeSort(int sort, boolean force) {
        // The same sort without force is a no-op, which keeps the list already loaded.
        if (mSortBy == sort && !force) {
            return;
        }
        mSortBy = sort;
        // Resets the no-more-data footer, since the list now shown may have more pages.
        mSmartRefreshLayout.setNoMoreData(false);
        int sortByFocusColor = getResources().getColor(R.color.textColorMed);
        int sortByUnfocusColor = getResources().getColor(R.color.textColorLighter);
        MomentOfTopicAdapter adapter;
        if (mSortBy == 1) {
            mSortByHotTextView.setTextColor(sortByFocusColor);
            mSortByTimeTextView.setTextColor(sortByUnfocusColor);
            adapter = mByHotAdapter;
        } else {
            mSortByHotTextView.setTextColor(sortByUnfocusColor);
            mSortByTimeTextView.setTextColor(sortByFocusColor);
            adapter = mByTimeAdapter;
        }
        // Swapping the adapter swaps the visible list, while the page counters stay per sort.
        mRecyclerView.setAdapter(adapter);
        if (force) {
            // A forced reload first empties the list, so page 1 replaces the old items instead of
            // adding to them.
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }
        // Fetches page 1 only when the list is empty or a reload is forced. Switching back to a
        // sort that already has items just hides the empty view.
        if (adapter.getItemCount() == 0 || force) {
            mEmptyView.show(true);
            fetchList(1);
        } else {
            mEmptyView.hide();
        }
    }

    @Override
    public void onGetMomentsOfTopic(boolean isSuccess, int errorCode, String errorMessage, final int page, int totalPage, String topicId, int sort, List<BeanMomentOfTopic> mBeans) {
        // Drops replies for a sort no longer shown, for example a hot page that arrives after the
        // user switched to time.
        if (sort != mSortBy) {
            return;
        }
        mSmartRefreshLayout.finishLoadMore();
        MomentOfTopicAdapter adapter;
        if (mSortBy == 1) {
            adapter = mByHotAdapter;
        } else {
            adapter = mByTimeAdapter;
        }
        // Page counters change only on success, so a failed load-more tries the same page again
        // next time.
        if (isSuccess) {
            if (mSortBy == 1) {
                mPageByHot = page;
                mTotalPageByHot = totalPage;
            } else {
                mPageByTime = page;
                mTotalPageByTime = totalPage;
            }
            mEmptyView.hide();
            // Page 1 replaces the list, and an empty first page shows the empty state.
            if (page == 1) {
                adapter.getData().clear();
                if (mBeans.size() == 0) {
                    mEmptyView.showEmpty();
                }
            }
            adapter.addData(mBeans);
            adapter.notifyDataSetChanged();
            // For example, page 3 of 3 marks the footer as having no more data.
            if (page >= totalPage) {
                mSmartRefreshLayout.setNoMoreData(true);
            }
        } else {
            // Only a failed first page shows the error view with a retry; a failed later page just
            // stops the load-more spinner.
            if (page == 1) {
                mEmptyView.showError(errorMessage, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fetchList(page);
                    }
                });
            }
        }
    }

    @Override
    public void onGetTopicById(boolean isSuccess, int errorCode, String errorMessage, String topicId, BeanTopic beanTopic) {
        if (isSuccess) {
            // The server bean replaces the intent bean entirely. The tag is updated now if the
            // types are cached; otherwise onGetTopicTypes does it.
            mBeanTopic = beanTopic;
            setupTopicView();
            if (TopicMomentCache.getInstance().getTopicTypes() != null) {
                updateTags();
            }
        }
    }

    private void updateTags() {
        List<BeanTopicType> beanTopicTypes = TopicMomentCache.getInstance().getTopicTypes();
        if (mBeanTopic == null) {
            return;
        }
        // The first type whose id matches the topic's type id sets the "#name" text; if none
        // match, the text stays unchanged.
        for (BeanTopicType beanTopicType : beanTopicTypes) {
            if (beanTopicType.getId().equals(mBeanTopic.getTopicTypeId())) {
                mTopicRelateTextView.setText("#" + beanTopicType.getName());
                break;
            }
        }
    }

    @Override
    public void onGetTopicTypes(boolean isSuccess, int errorCode, String errorMessage, List<BeanTopicType> beanTopicTypes) {
        if (isSuccess) {
            // Stores the types in the shared cache so later visits skip the fetch.
            TopicMomentCache.getInstance().setTopicTypes(beanTopicTypes);
            updateTags();
        }
    }

    @Override
    public void onFollowOrNot(boolean isSuccess, int errorCode, String errorMessage, String topicId, boolean isfollow) {
        // Dismisses the HUD and shows the server message whether or not the call worked; the
        // follow state changes only on success.
        mKProgressHUD.dismiss();
        JeToastUtil.toast(errorMessage);
        if (isSuccess) {
            mBeanTopic.setAttention(isfollow);
            updateAttention();
        }
    }

    //分享按钮
    public void share() {
        // Sharing asks for storage permission first; denying or cancelling does nothing.
        performCodeWithPermission("该功能需要获取存储空间权限", new BaseActivity.PermissionCallback() {
            @Override
            public void hasPermission() {
                doSharing();
            }

            @Override
            public void noPermission() {
            }

            @Override
            public void onCancel() {
            }
        }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    private void doSharing() {
        // A topic without images is not shared, and the method returns without a message.
        if (mBeanTopic.getImages() == null || mBeanTopic.getImages().isEmpty()) {
            return;
        }

        // Images may hold several comma-separated URLs, and only the first is used, so
        // "a.jpg,b.jpg" becomes "a.jpg".
        String url = mBeanTopic.getImages();
        if (url.contains(",")) {
            url = url.split(",")[0];
        }

        // Loads a 200×200 bitmap asynchronously; the share panel opens only once it is ready.
        ImageLoadUtil.getBitmapAsync(this, ImageLoadUtil.getFullPath(url), 200, 200, new ImageLoadUtil.BitmapLoadListener() {

            @Override
            public void onResourceReady(Bitmap resource) {
                // The share link is built from the topic id and this client's id.
                String shareUrl = H5LocHelper.getTopicShareUrl(mBeanTopic.getId(), JeUserUtil.getClientId());

                // The web card carries the topic title, the loaded bitmap and a generated
                // description. The panel offers six platforms, and share results go to this
                // activity as callback.
                UMWeb web = new UMWeb(shareUrl);
                web.setTitle(mBeanTopic.getTitle());
                web.setThumb(new UMImage(TopicDetailActivity.this, resource));
                web.setDescription(TopicUtil.getTopicShareMsg(mBeanTopic));

                //title标题，thumb缩略图
                new ShareAction(TopicDetailActivity.this).withMedia(web)
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE,
                                SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA)
                        .setCallback(TopicDetailActivity.this).open();
            }

            @Override
            public void onLoadFailed(String result) {
                // Shows a share-failed toast when the thumbnail cannot be loaded, and no panel
                // opens.
                JeToastUtil.toast("分享失败");
            }
        });
    }

    @Override
    protected String getWhatShare() {
        // Label for the kind of content shared from this screen, supplied to the share base class.
        return "话题";
    }
}
