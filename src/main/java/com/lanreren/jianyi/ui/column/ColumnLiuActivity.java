/*
 * Shows one column course: an intro image and a playable intro video at the top, and a paged list
 * of its day entries below. Loading starts by asking ColumnPresenter for the course info; its
 * success triggers page 1 of the sections and a media URL request, whose results come back through
 * the ColumnView and MediaGetView callbacks. Owners, as judged by JeUserPermissionUtil, get an add
 * button and a long-press menu to edit or delete entries. Opening the add or edit screen sets
 * mNeedRefresh so onResume reloads everything on return, while a delete reloads only page 1.
 */
package com.lanreren.jianyi.ui.column;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ItemColumnLiuDayBinding;
import com.lanreren.jianyi.model.BeanChaptersChildList;
import com.lanreren.jianyi.model.BeanLiuCourseInfo;
import com.lanreren.jianyi.ui.column.presenter.ColumnPresenter;
import com.lanreren.jianyi.ui.column.view.ColumnLiuIdView;
import com.lanreren.jianyi.ui.column.view.ColumnView;
import com.lanreren.jianyi.ui.mywork.ColumnDayWriteActivity;
import com.lanreren.jianyi.ui.mywork.presenter.ColumnWorkPresenter;
import com.lanreren.jianyi.ui.mywork.view.ColumnWorkView;
import com.lanreren.jianyi.util.JeUserPermissionUtil;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.jianyi.widget.JeVideoPlayer;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.base.JeBaseRecyclerViewAdapter;
import com.lanreren.libshare.cloudres.presenter.MediaGetPresenter;
import com.lanreren.libshare.cloudres.view.MediaGetView;
import com.lanreren.libshare.dlg.JeSpecialPopUtil;
import com.lanreren.libshare.dlg.popup.OnPopListItemClickListener;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.widget.JeTitleBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ColumnLiuActivity extends BaseActivity implements MediaGetView, ColumnView, ColumnWorkView {
    private JeTitleBar mTitleBar;
    private JeVideoPlayer mVideoPlayer;
    private ImageView mIntroImageView;
    private RecyclerView mRecyclerView;
    private DayAdapter mDayAdapter;
    private JeEmptyView mEmptyView;
    private SmartRefreshLayout mSmartRefreshLayout;
    private KProgressHUD mKProgressHUD;
    private View mAddNewView;

    private MediaGetPresenter mMediaGetPresenter;
    /**
     * Kept so the player's play-without-URL hook can ask for the media URL again.
     */
    private String mIntroVideoId;
    private ColumnPresenter mColumnPresenter;
    private ColumnWorkPresenter mColumnWorkPresenter;
    /**
     * Last page number received; onLoadMore requests mPage + 1 and compares mPage with mTotalPage.
     */
    private int mPage = 1;
    /**
     * Stays 0 until the first page arrives, so a load-more gesture before then ends with no more
     * data, because 1 >= 0.
     */
    private int mTotalPage = 0;
    /**
     * Null until showInfoView runs; when the course gives no thumbnail, onGetMediaUrl takes the
     * cover from the video itself.
     */
    private String mIntroVideoCover = null;
    //是否需要刷新列表
    private boolean mNeedRefresh = false;

    public static void startThis(Context context) {
        context.startActivity(new Intent(context, ColumnLiuActivity.class));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_column_liu);
        mMediaGetPresenter = new MediaGetPresenter();
        mMediaGetPresenter.setMediaGetView(this);
        mColumnPresenter = new ColumnPresenter();
        mColumnPresenter.setColumnView(this);
        mColumnWorkPresenter = new ColumnWorkPresenter();
        mColumnWorkPresenter.setColumnWorkView(this);
        addPresenter(mColumnPresenter, mMediaGetPresenter);
        // Views must be found and the adapter attached before loadData, since its callbacks write
        // to the empty view, the adapter and the player.
        initView();
        initListener();
        loadData();
    }

    private void initView() {
        mKProgressHUD = new KProgressHUD(this);
        mTitleBar = findViewById(R.id.titleBar);
        mVideoPlayer = findViewById(R.id.introVideoPlayer);
        mRecyclerView = findViewById(R.id.recyclerView);
        mIntroImageView = findViewById(R.id.introImageView);
        mSmartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        mEmptyView = findViewById(R.id.emptyView);
        mAddNewView = findViewById(R.id.addNewView);

        mDayAdapter = new DayAdapter();

        // Item animations are turned off; the list is redrawn with notifyDataSetChanged for every
        // page.
        mRecyclerView.setItemAnimator(null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mDayAdapter);
        initIntroVideo();
    }

    private void initListener() {
        mTitleBar.setup(this);
        mAddNewView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before leaving so onResume reloads the course and page 1 when the user
                // returns from the add screen.
                mNeedRefresh = true;
                ColumnDayWriteActivity.startThisAdd(ColumnLiuActivity.this);
            }
        });

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with mPage 2 and mTotalPage 3, page 3 is requested; once it arrives
                // mPage becomes 3 and further load-more stops.
                if (mPage >= mTotalPage) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    fetchData(mPage + 1);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh only closes the indicator; nothing is fetched again here.
                refreshLayout.finishRefresh();
            }
        });
        mDayAdapter.setOnItemChildClickListener(new JeBaseRecyclerViewAdapter.OnItemChildClickListener<ItemColumnLiuDayBinding>() {
            @Override
            public void onClickChild(ItemColumnLiuDayBinding itemHolder, int dayPos, View view) {
                // Opening the day screen is tied to the goView button; the whole-row click below
                // opens the same screen.
                if (itemHolder.goView == view) {
                    BeanChaptersChildList beanChaptersChildList = mDayAdapter.getData().get(dayPos);
                    ColumnDayActivity.startThis(ColumnLiuActivity.this, beanChaptersChildList);
                }
            }
        });
        mDayAdapter.setOnItemClickListener(new JeBaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int dayPos) {
                BeanChaptersChildList beanChaptersChildList = mDayAdapter.getData().get(dayPos);
                ColumnDayActivity.startThis(ColumnLiuActivity.this, beanChaptersChildList);
            }
        });
        mDayAdapter.setOnItemLongClickListener(new JeBaseRecyclerViewAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View v, final int dayPos) {
                // mIsOwner is set only by showInfoView after the permission check, so non-owners
                // get no menu.
                if (mDayAdapter.mIsOwner == false) {
                    return;
                }
                // Menu positions follow the list order: 0 is edit and 1 is delete, matching the
                // ids passed with them.
                JeSpecialPopUtil.showJeSpecListPop(
                        ColumnLiuActivity.this, "请选择操作",
                        new ArrayList<>(Arrays.asList(new String[]{"编辑", "删除"})),
                        new ArrayList<>(Arrays.asList(new Integer[]{0, 1})),
                        new OnPopListItemClickListener() {
                            @Override
                            public void onClickItem(BasePopupView popupView,
                                                    View itemView, int position, Object mChooseId, String mChooseText) {
                                super.onClickItem(popupView, itemView, position, mChooseId, mChooseText);
                                popupView.dismiss();
                                if (position == 0) {
                                    updateItem(dayPos);
                                } else if (position == 1) {
                                    deleteItem(dayPos);
                                }
                            }
                        });

            }
        });
    }

    private void loadData() {
        // The empty view stays in its loading state until a section page comes back or an error
        // replaces it.
        mEmptyView.show(true);
        // Any pending refresh request is satisfied by this load, so the flag is cleared here.
        mNeedRefresh = false;
        mColumnPresenter.getColumnLiuId(new ColumnLiuIdView() {
            @Override
            public void onGetColumnLiuCourseId(boolean success, int errCode, String errMsg, BeanLiuCourseInfo info) {
                // Returns early when isDiscard reports true, before any view is touched.
                if (isDiscard()) {
                    return;
                }
                if (success) {
                    // Sections are fetched from page 1 in the same callback that shows the info;
                    // the section result is what hides the empty view.
                    fetchData(1);
                    showInfoView(info);
                } else {
                    // The retry button repeats the whole load, course info included.
                    mEmptyView.showError(errMsg, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadData();
                        }
                    });
                }
            }
        });
    }

    private void showInfoView(BeanLiuCourseInfo info) {
        ImageLoadUtil.loadImage(info.getIntroduceImage(), mIntroImageView);
        mIntroVideoCover = info.getVideoThumbSrc();
        // Only a non-empty thumbnail is set as cover; otherwise onGetMediaUrl builds one from the
        // video.
        if (TextUtils.isEmpty(mIntroVideoCover) == false) {
            mVideoPlayer.setCoverImage(mIntroVideoCover);
        }
        mIntroVideoId = info.getVideoId();
        String mediaId = mIntroVideoId;
        // The play URL arrives later in onGetMediaUrl.
        mMediaGetPresenter.getMediaUrl(mediaId);

        // The owner check uses the course's client id list; once true, mIsOwner is never set back
        // to false in this class.
        if (JeUserPermissionUtil.checkOwnerColumnLiu(info.getClientIdList())) {
            mAddNewView.setVisibility(View.VISIBLE);
            mDayAdapter.mIsOwner = true;
        }
    }

    private void fetchData(int page) {
        // Page size is fixed at 10; results come back in onGetColumnLiuSections.
        mColumnPresenter.getColumnLiuSections(page, 10);
    }

    @Override
    public void onBackPressed() {
        // The orientation goes back to portrait first; if the player was in window fullscreen,
        // backFromWindowFull consumes the press and the activity stays open.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops all playback whenever the activity leaves the foreground.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // True only after the add or edit screen was opened from here; clearing it before loadData
        // means one return causes one reload.
        if (mNeedRefresh) {
            mNeedRefresh = false;
            loadData();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
        // Detaches the rotation helper created in initIntroVideo.
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }


    private void deleteItem(final int pos) {
        JeSpecialPopUtil.showJeAlertPop(
                this, null, "是否确认删除？",
                new OnPopupListener() {
                    @Override
                    public void onClickConfirm(
                            BasePopupView popupView, View contentView, String content) {
                        super.onClickConfirm(popupView, contentView, content);
                        popupView.dismiss();
                        mKProgressHUD.show();
                        // The row is looked up by its position when the user confirms, not when
                        // the menu opened.
                        BeanChaptersChildList columnItem = mDayAdapter.getData().get(pos);
                        // The HUD stays up until onDeleteDayColumn reports back.
                        mColumnWorkPresenter.deleteColumnDay(
                                columnItem.getCourseId(),
                                columnItem.getPid(),
                                columnItem.getId());
                    }
                }
        );
    }

    private void updateItem(int i) {
        BeanChaptersChildList beanChaptersChildList = mDayAdapter.getData().get(i);
        ColumnDayWriteActivity.startThisEdit(ColumnLiuActivity.this, beanChaptersChildList);
        // Flagged so that returning from the edit screen reloads the list with the edited entry.
        mNeedRefresh = true;
    }

    protected OrientationUtils orientationUtils;

    /**
     * Configures the player once from initView: the rotation helper, fullscreen button, retry hook
     * and GSY options; the play URL itself is set later in onGetMediaUrl.
     */
    public void initIntroVideo() {
        //隐藏title
        mVideoPlayer.getTitleTextView().setVisibility(View.GONE);

        //隐藏返回键
        mVideoPlayer.getBackButton().setVisibility(View.GONE);

        //设置旋转
        orientationUtils = new OrientationUtils(this, mVideoPlayer);

        //不主动自动横屏
        orientationUtils.setEnable(false);

        //设置全屏按键功能
        if (mVideoPlayer.getFullscreenButton() != null) {
            mVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rotation by click is skipped when getIsLand already reports 1; either way
                    // the player then enters window fullscreen.
                    if (orientationUtils.getIsLand() != 1) {
                        //直接横屏
                        orientationUtils.resolveByClick();
                    }
                    //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                    mVideoPlayer.startWindowFullscreen(ColumnLiuActivity.this, true, true);
                }
            });
        }
        mVideoPlayer.setOnPlayClickNoUrlListener(new JeVideoPlayer.OnPlayClickNoUrlListener() {
            @Override
            public void onClickPlayNoUrl(View.OnClickListener onClickListener) {
                // Pressing play before a URL exists, for example after a failed URL request, asks
                // for the URL again with the stored id.
                mMediaGetPresenter.getMediaUrl(mIntroVideoId);
            }
        });

        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        // Caching while playing, touch gestures, no automatic rotation, locked fullscreen and a
        // seek ratio of 1 are set here; build applies them to mVideoPlayer.
        gsyVideoOption.setCacheWithPlay(true)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setSeekRatio(1)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        // Leaving fullscreen from the player also returns the screen to portrait,
                        // as onBackPressed does.
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }
                }).build(mVideoPlayer);
    }

    @Override
    public void onGetMediaUrl(boolean isSuccess, int errorCode, String errorMsg, String mediaId, String playUrl) {
        // Failure is ignored here; the play-without-URL hook gives another chance.
        if (isSuccess) {
            // The second argument turns on caching while playing, matching setCacheWithPlay above;
            // the title is left blank.
            mVideoPlayer.setUp(playUrl, true, "");
            if (TextUtils.isEmpty(mIntroVideoCover)) {
                // Without a course thumbnail the cover is taken from the frame at time 0.
                mVideoPlayer.loadCoverImage(playUrl, 0);
            }
        }
    }

    @Override
    public void onGetColumnLiuSections(boolean success, int errCode, String errMsg, long courseId, long chapterId, int currentPage, int totalPage, int totalCount, List<BeanChaptersChildList> items) {
        // Every outcome closes the HUD, the empty view and both refresh indicators, including the
        // HUD left open after a delete.
        mKProgressHUD.dismiss();
        mEmptyView.hide();
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
        if (success) {
            mPage = currentPage;
            mTotalPage = totalPage;
            // Page 1 replaces the list; later pages are appended after the rows already shown.
            if (currentPage == 1) {
                mDayAdapter.getData().clear();
            }
            mDayAdapter.getData().addAll(items);
            mDayAdapter.notifyDataSetChanged();
            // Example: currentPage 3 with totalPage 3 turns off further load-more.
            mSmartRefreshLayout.setNoMoreData(mPage >= mTotalPage);
        } else {
            // A failed later page keeps the current rows and only stops the load-more spinner; a
            // failed page 1 shows the error with a retry of page 1.
            if (currentPage == 1) {
                mEmptyView.showError(errMsg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fetchData(1);
                    }
                });
            }
        }

    }

    @Override
    public void onAddDayColumn(boolean success, int errCode, String errMsg, long courseId, long chapterId, BeanChaptersChildList item) {

    }

    @Override
    public void onAddDayColumnProgress(int percent, long uploadedSize, long totalSize) {

    }

    @Override
    public void onUpdateDayColumn(boolean success, int errCode, String errMsg, long courseId, long chapterId, long sectionId, BeanChaptersChildList item) {

    }

    @Override
    public void onUpdateDayColumnProgress(int percent, long uploadedSize, long totalSize) {

    }


    @Override
    public void onDeleteDayColumn(boolean success, int errCode, String errMsg, long courseId, long chapterId, long sectionId) {
        if (!success) {
            mKProgressHUD.dismiss();
            JeToastUtil.toast(errMsg);
        } else {
            JeToastUtil.toast("删除成功");
            // On success the HUD is shown again to cover the reload of page 1, which dismisses it
            // in onGetColumnLiuSections.
            mKProgressHUD.show();
            fetchData(1);
        }
    }

    @Override
    public void onGetLatestDayColumn(boolean success, int errCode, String errMsg, long courseId, long chapterId, BeanChaptersChildList item) {

    }

    @Override
    public void onGetColumnLiuSectionById(boolean success, int errCode, String errMsg, long courseId, long chapterId, long sectionId, BeanChaptersChildList item) {
    }

    @Override
    public void onGetLatestColumnLiuSection(boolean success, int errCode, String errMsg, long courseId, long chapterId, BeanChaptersChildList item) {

    }


    /**
     * Row adapter for the day entries; the activity reads mIsOwner to decide whether a long press
     * offers the edit and delete menu.
     */
    private static class DayAdapter extends JeBaseRecyclerViewAdapter<BeanChaptersChildList, ItemColumnLiuDayBinding> {
        private boolean mIsOwner = false;

        @Override
        public int getLayoutRes() {
            return R.layout.item_column_liu_day;
        }

        @Override
        public Class<ItemColumnLiuDayBinding> getViewBindingClass() {
            return ItemColumnLiuDayBinding.class;
        }

        @Override
        protected void postCreateViewHolder(final JeBaseViewHolder<ItemColumnLiuDayBinding> holder) {
            super.postCreateViewHolder(holder);
            // The position is read at click time, not captured at creation, because holders are
            // reused for different rows.
            holder.mBinding.goView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemChildClickListener != null) {
                        mOnItemChildClickListener.onClickChild(holder.mBinding, holder.getBindingAdapterPosition(), v);
                    }
                }
            });
        }

        @Override
        public void onBindViewHolder(@NonNull JeBaseViewHolder<ItemColumnLiuDayBinding> holder, int position) {
            BeanChaptersChildList columnItem = getData().get(position);
            ItemColumnLiuDayBinding dayBinding = holder.mBinding;
            // Example: sort 5 gives the label 第5天, day 5.
            dayBinding.dayIndexView.setText("第" + columnItem.getSort() + "天");
            // Empty details fall back to a fixed phrase ending in the same day number.
            if (TextUtils.isEmpty(columnItem.getDetails())) {
                dayBinding.titleView.setText("每天进步一点点第" + columnItem.getSort() + "天");
            } else {
                dayBinding.titleView.setText(columnItem.getDetails());
            }
            // Only the date part of the creation time is shown.
            dayBinding.timeView.setText(TimeFormatUtil.getDatePartString(columnItem.getCreateTime()));
        }
    }


}
