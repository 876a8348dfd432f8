/*
 * Shows one client's dreams of one category as a paged list, with playable videos, photo
 * thumbnails and review status. DreamMyPresenter fetches pages and deletes entries, and reports
 * back through the DreamMyView callbacks, which rebuild the adapter's list. EventBus messages from
 * other screens add, replace or remove rows by index. The inner adapter asks a MediaGetPresenter
 * for video stream URLs when a row needs one, then sets up that row's player. GSYVideoManager
 * holds the single playing video, which is released on pause, on destroy and when its row scrolls
 * off screen.
 */
package com.lanreren.jianyi.ui.dream;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jianyi.jelibrary.util.ScreenUtil;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivityDreamListBinding;
import com.lanreren.jianyi.databinding.ItemDreamInPageListBinding;
import com.lanreren.jianyi.model.BeanDreamMyInfo;
import com.lanreren.jianyi.model.BeanJeDream;
import com.lanreren.jianyi.specific.JeDreamUtil;
import com.lanreren.jianyi.ui.dream.presenter.DreamMyPresenter;
import com.lanreren.jianyi.ui.dream.view.DreamMyView;
import com.lanreren.jianyi.widget.JeVideoPlayer;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.JeStringUtil;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.base.JeBaseRecyclerViewAdapter;
import com.lanreren.libshare.cloudres.presenter.MediaGetPresenter;
import com.lanreren.libshare.cloudres.view.MediaGetView2;
import com.lanreren.libshare.dlg.JeSpecialPopUtil;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.image.ShowUtil;
import com.lanreren.libshare.util.JeDrawableUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.util.JeUtil;
import com.lanreren.libshare.util.WidgetUtil;
import com.lanreren.libshare.widget.NinePhotoLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DreamListActivity extends BaseActivity implements DreamMyView {

    /**
     * Starts the screen. The extra keys must match the ones read in onCreate, and a client id or
     * type of 0 makes onCreate throw.
     */
    public static void startThis(Context context, long dreamClientId, int dreamType, boolean isMeAuthed) {
        Intent intent = new Intent(context, DreamListActivity.class);
        intent.putExtra("dream_type", dreamType);
        intent.putExtra("dream_client_id", dreamClientId);
        intent.putExtra("me_authed", isMeAuthed);
        context.startActivity(intent);
    }

    /**
     * Last page loaded, starting at 1. It is compared with mTotalPage to decide whether load-more
     * can fetch another page.
     */
    private int mPage = 1;
    /**
     * Page count from the latest successful reply. At 0, the first load-more stops at once because
     * mPage (1) is already at or above it.
     */
    private int mTotalPage = 0;
    private ActivityDreamListBinding mBinding;

    private long mDreamClientId;
    private int mDreamCate;
    private boolean mIsMeAuthed;
    private DreamAdapter mDreamAdapter;
    private DreamMyPresenter mDreamMyPresenter;

    private KProgressHUD mKProgressHUD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is inflated before the extras are checked, so a bad launch throws after the
        // content view is set.
        super.onCreate(savedInstanceState);
        setFullTranslucentStatusBar();
        mBinding = ActivityDreamListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mDreamClientId = getIntent().getLongExtra("dream_client_id", 0);
        mDreamCate = getIntent().getIntExtra("dream_type", 0);
        mIsMeAuthed = getIntent().getBooleanExtra("me_authed", false);
        // A missing extra falls back to 0, so a launch without the client id or type fails here
        // instead of querying with an empty key.
        if (mDreamClientId == 0) throw new IllegalArgumentException("dream client id is 0");
        if (mDreamCate == 0) throw new IllegalArgumentException("dream type is 0");

        // The presenter gets its view before loadData runs, because the list reply comes back
        // through onGetMyDreamList on this activity.
        mDreamMyPresenter = new DreamMyPresenter();
        mDreamMyPresenter.setDreamMyView(this);
        addPresenter(mDreamMyPresenter);

        // Registered in onCreate and unregistered in onDestroy, so add, update and delete events
        // reach this screen for its whole lifetime.
        EventBus.getDefault().register(this);

        initView();
        initListener();
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the shared player so a video started here does not keep playing after the screen
        // is gone.
        GSYVideoManager.releaseAllVideos();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any playing video is released whenever the screen leaves the foreground, so returning
        // shows covers, not a paused player.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // Back first leaves a fullscreen video window. Only when no such window is open does the
        // screen close.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }
    /**
     * Delivered on the main thread, so the adapter list can be changed and notified directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage message) {
        if (message.getType() == EventConstants.EVENT_DREAM_ADD) {
            // A new dream reloads from page 1, which clears the list in onGetMyDreamList and drops
            // any later pages.
            fetchData(1);
        } else if (message.getType() == EventConstants.EVENT_DREAM_UPDATE) {
            // The update carries the changed dream and the row index the sender captured.
            BeanJeDream updatedDream = (BeanJeDream) message.getArg1();
            int index = (int) message.getArg2();
            // The index is trusted only if it is in range and the row there still has the same id.
            // Otherwise the list has changed since the index was taken, and the event is ignored.
            if (mDreamAdapter.getData().size() > index && mDreamAdapter.getData().get(index).getId() == updatedDream.getId()) {
                mDreamAdapter.getData().set(index, updatedDream);
                mDreamAdapter.notifyItemChanged(index);
            }
        } else if (message.getType() == EventConstants.EVENT_DREAM_DELETE) {
            // For a delete, arg1 is the dream id and arg2 its row index, guarded in the same way
            // as the update.
            long dreamId = (long) message.getArg1();
            int index = (int) message.getArg2();
            if (mDreamAdapter.getData().size() > index && mDreamAdapter.getData().get(index).getId() == dreamId) {
                mDreamAdapter.getData().remove(index);
                mDreamAdapter.notifyItemRemoved(index);
                // After removing the last row, the empty view is shown and
                // EVENT_DREAM_DELETE_EMPTY is posted so other listeners learn the list is now
                // empty.
                if (mDreamAdapter.getData().isEmpty()) {
                    mBinding.emptyView.showEmpty();
                    EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_DREAM_DELETE_EMPTY, null));
                }
            }
        }
    }

    private void initView() {
        mKProgressHUD = new KProgressHUD(this);
        mBinding.bgLayout.setBackgroundResource(JeDreamUtil.getBgFrameResByCate(mDreamCate));
        mDreamAdapter = new DreamAdapter(this);
        // Kept in a field because the scroll listener reads the visible range from it.
        mLayoutManager = new LinearLayoutManager(this);
        mBinding.recyclerView.setLayoutManager(mLayoutManager);
        // With no item animator, notifyItemChanged rebinds a row in place without a cross-fade.
        mBinding.recyclerView.setItemAnimator(null);
        mBinding.recyclerView.setHasFixedSize(true);
        mBinding.recyclerView.setAdapter(mDreamAdapter);
    }

    private void initListener() {
        findViewById(R.id.dreamNavBackView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Pull-to-refresh is left empty. Only load-more fetches data here.
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with mPage 2 and mTotalPage 2 no request is made and the footer shows
                // no more data. With mPage 1 and mTotalPage 3, page 2 is requested.
                if (mPage >= mTotalPage) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }

                fetchData(mPage + 1);
            }
        });
        mBinding.addView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DreamEditActivity.startThisAdd(DreamListActivity.this, mDreamClientId, mDreamCate);
            }
        });
        // The tapped row's index is passed on with the dream, so the next screen can send it back
        // in an update or delete event.
        mDreamAdapter.setOnItemClickListener(new JeBaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int pos) {
                BeanJeDream dream = mDreamAdapter.getData().get(pos);
                DreamReviewActivity.startThis(DreamListActivity.this, dream, pos, false);
            }
        });

        mDreamAdapter.setOnItemChildClickListener(new JeBaseRecyclerViewAdapter.OnItemChildClickListener<ItemDreamInPageListBinding>() {
            @Override
            public void onClickChild(ItemDreamInPageListBinding mBinding, int pos, View view) {
                BeanJeDream dream = mDreamAdapter.getData().get(pos);
                // The tapped child is told apart by comparing view references with the row's
                // modify and delete views.
                if (mBinding.modifyView == view) {
                    // The StringBuilder is given to the check, and whatever it holds is toasted
                    // when the check returns false.
                    StringBuilder reason = new StringBuilder();
                    boolean editable = JeDreamUtil.canDreamEdit(dream, mIsMeAuthed, reason);
                    if (!editable) {
                        JeToastUtil.toast(reason.toString());
                        return;
                    }

                    DreamEditActivity.startThisEdit(DreamListActivity.this, dream, pos);
                } else if (mBinding.deleteView == view) {
                    StringBuilder reason = new StringBuilder();
                    boolean canDelete = JeDreamUtil.canDreamDelete(dream, mIsMeAuthed, reason);
                    if (!canDelete) {
                        JeToastUtil.toast(reason.toString());
                        return;
                    }

                    //delete directly
                    deleteIt(dream, pos);
                }
            }
        });

        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Refreshed on every scroll callback from the layout manager.
            int lastVisibleItem, firstVisibleItem;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //获取第一个和最后一个可见view的位置
                firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                //大于等于0说明播放
                if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                    //当前播放的位置
                    int position = GSYVideoManager.instance().getPlayPosition();
                    //对应的播放列表TAG
                    if (GSYVideoManager.instance().getPlayTag().equals(DreamAdapter.VIDEO_TAG)) {
                        // Example: with rows 3 to 7 visible, a video playing at row 1 is released.
                        // A video playing at row 5 keeps playing.
                        if ((position < firstVisibleItem || position > lastVisibleItem)) {
                            // A video in the fullscreen window is left playing even when its row
                            // is off screen.
                            if (GSYVideoManager.isFullState(DreamListActivity.this)) {
                                return;
                            }
                            //滑出屏幕后释放播放
                            GSYVideoManager.releaseAllVideos();
                            // Rebinding the row resets its player to the cover state.
                            mDreamAdapter.notifyItemChanged(position);
                        }
                    }
                }
            }
        });
    }

    private void loadData() {
        mBinding.emptyView.show(true);
        fetchData(1);
    }

    /**
     * Page 1 shows the loading state over the list. Later pages rely on the refresh footer
     * instead.
     */
    private void fetchData(int page) {
        if (page == 1) {
            mBinding.emptyView.show(true);
        }
        // Requests a page of 10 rows. The reply arrives in onGetMyDreamList.
        mDreamMyPresenter.getMyDreamList(mDreamClientId, mDreamCate, page, 10);
    }

    /**
     * Asks for confirmation before deleting. pos is passed through to the presenter, which reports
     * it back as the index in onDeleteMyDream.
     */
    private void deleteIt(BeanJeDream dream, int pos) {
        JeSpecialPopUtil.showJeAlertPop(this, null, "是否删除？", new OnPopupListener() {
            @Override
            public void onClickConfirm(BasePopupView popupView, View anchor, String inputString) {
                popupView.dismiss();
                // The progress HUD stays up until onDeleteMyDream dismisses it.
                mKProgressHUD.show();
                mDreamMyPresenter.deleteMyDream(dream.getId(), dream.getClientDreamId(), pos);
            }
        });
    }

    @Override
    public void onDeleteMyDream(boolean success, int code, String message, long deletedId, int index) {
        mKProgressHUD.dismiss();
        if (!success) {
            JeToastUtil.toast(message);
            return;
        }
        JeToastUtil.toast("删除成功");
    }

    private LinearLayoutManager mLayoutManager;
    @Override
    public void onGetMyDreamList(boolean success, int code, String message, int page, int pages, int totalNum, int length, List<BeanJeDream> rows) {
        // The loading view and both refresh indicators are cleared on success and on failure.
        mBinding.emptyView.hide();
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.smartRefreshLayout.finishLoadMore();
        if (success) {
            // mPage advances only on success. A failed load-more leaves it unchanged, so the next
            // load-more asks for the same page again.
            this.mPage = page;
            this.mTotalPage = pages;
            // Page 1 replaces the list rather than appending to it. An empty first page switches
            // to the empty view.
            if (mPage == 1) {
                mDreamAdapter.getData().clear();
                if (rows.isEmpty()) mBinding.emptyView.showEmpty();
            }
            mDreamAdapter.getData().addAll(rows);
            mDreamAdapter.notifyDataSetChanged();
            // Example: page 3 of 3 turns on no-more-data, and page 1 of 3 turns it off again after
            // a reload.
            mBinding.smartRefreshLayout.setNoMoreData(mPage >= mTotalPage);
        } else {
            // A failed first page shows an error with a retry that refetches page 1. Failures on
            // later pages keep the rows already shown.
            if (page == 1) {
                mBinding.emptyView.showError(message, (v)-> fetchData(1));
            }
        }
    }

    /**
     * Required by DreamMyView but unused on this screen, like the other empty callbacks below.
     */
    @Override
    public void onAddDream(boolean success, int code, String message) {

    }

    @Override
    public void onUpdateDream(boolean success, int code, String message, BeanJeDream dream, int index) {

    }


    @Override
    public void onAddDreamVideoProgress(int progress, long uploadedBytes, long totalBytes) {

    }

    @Override
    public void onUpdateDreamVideoProgress(int progress, long uploadedBytes, long totalBytes) {

    }

    @Override
    public void onGetDreamById(boolean success, int code, String message, BeanJeDream dream, long dreamID) {

    }

    @Override
    public void onUpdateTraceTime(boolean success, int code, String message) {

    }

    @Override
    public void onUpdateMedalAnimPlayed(boolean success, int code, String message) {

    }

    @Override
    public void onQueryAndJoinInfo(boolean success, int code, String message, BeanDreamMyInfo beanDreamMyInfo) {

    }

    /**
     * Binds one dream per row and also acts as the MediaGetView2 that receives stream URLs for row
     * videos.
     */
    private class DreamAdapter extends JeBaseRecyclerViewAdapter<BeanJeDream, ItemDreamInPageListBinding> implements MediaGetView2 {
        /**
         * Set as each row player's play tag. The activity's scroll listener compares it with the
         * manager's play tag to find videos from this list.
         */
        public static final String VIDEO_TAG = "DreamListAdapter";
        private final float[] actionViewRadius;
        private MediaGetPresenter mMediaGetPresenter;
        private Context mContext;
        public DreamAdapter(Context context) {
            this.mContext = context;
            int space = ScreenUtil.dp2px(context, 10);
            // Eight radii of 10dp each, except the fifth and sixth entries, which are 0. They are
            // shared by the status-label backgrounds.
            actionViewRadius = new float[]{space, space, space, space, 0, 0, space, space};
            mMediaGetPresenter = new MediaGetPresenter();
            // The adapter, not the activity, receives media URL replies, since it owns the rows
            // whose players need them.
            mMediaGetPresenter.setMediaGetView2(DreamAdapter.this);
        }

        @Override
        public int getLayoutRes() {
            return R.layout.item_dream_in_page_list;
        }

        @Override
        public Class<ItemDreamInPageListBinding> getViewBindingClass() {
            return ItemDreamInPageListBinding.class;
        }

        @Override
        protected void postCreateViewHolder(JeBaseViewHolder<ItemDreamInPageListBinding> holder) {
            super.postCreateViewHolder(holder);

            //delete
            holder.mBinding.deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // mOnItemChildClickListener is the listener the activity sets in initListener.
                    mOnItemChildClickListener.onClickChild(holder.mBinding, holder.getBindingAdapterPosition(), view);
                }
            });
            //modify
            holder.mBinding.modifyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemChildClickListener.onClickChild(holder.mBinding, holder.getBindingAdapterPosition(), view);
                }
            });
        }

        private void loadVideoCover(JeVideoPlayer videoPlayer, String coverUrl) {
            // The cover image comes from the video URL through ImageLoadUtil.getVideoCover.
            videoPlayer.refreshCoverImage(ImageLoadUtil.getVideoCover(coverUrl), 0);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull JeBaseViewHolder<ItemDreamInPageListBinding> holder, int position) {
            BeanJeDream dream = getData().get(position);

            holder.mBinding.contentView.setText(dream.getContent());
            String time = TimeFormatUtil.getDatePartString(dream.getCreateTime());
            // Every "-" in the formatted date becomes ".".
            time = time.replace("-", ".");
            holder.mBinding.timeView.setText(time);
            holder.mBinding.statusView.setVisibility(View.VISIBLE);
            // A status of "normal" is shown as awaiting review. The authed check runs only when
            // the status is not "normal".
            if ("normal".equals(dream.getStatus())) {
                //状态待审核；
                holder.mBinding.statusView.setText("待审核");
                holder.mBinding.statusView.setTextColor(0xFFffffff);
                holder.mBinding.statusView.setBackground(JeDrawableUtil.getHGradient(0xFFFC8B35, 0xFFFF5F00, actionViewRadius));
            } else if (JeDreamUtil.isDreamAuthed(dream)) {
                holder.mBinding.statusView.setText("审核通过");
                holder.mBinding.statusView.setTextColor(0xFF979797);
                holder.mBinding.statusView.setBackground(JeDrawableUtil.getShapeDrawable(0, ScreenUtil.dp2px(mContext, 1), 0xFF979797, actionViewRadius));
            } else if ("refused".equals(dream.getStatus())) {
                holder.mBinding.statusView.setText("不通过");
                holder.mBinding.statusView.setTextColor(0xFFFFFFFF);
                holder.mBinding.statusView.setBackground(JeDrawableUtil.getHGradient(0xFFFD5C7E, 0xFFE3263C, actionViewRadius));
            } else {
                // Any other status hides the label but keeps its space, since the view is
                // INVISIBLE rather than GONE.
                holder.mBinding.statusView.setVisibility(View.INVISIBLE);
            }

            String address = JeDreamUtil.formDreamAddr(dream.getProvince(), dream.getCity(), dream.getCountry());
            holder.mBinding.addressTextView.setText(address);
            if (TextUtils.isEmpty(address)) {
                holder.mBinding.addressTextView.setVisibility(View.GONE);
            } else {
                holder.mBinding.addressTextView.setVisibility(View.VISIBLE);
            }

            // The reviewer's reply shows only for a refused dream with a non-empty remark and a
            // non-null verifier. Every other case hides it, so a recycled row never keeps a
            // previous reply.
            if (!TextUtils.isEmpty(dream.getRemark()) && "refused".equals(dream.getStatus())) {
                holder.mBinding.reasonView.setText(dream.getRemark());
                if (dream.getVerifier() != null) {
                    holder.mBinding.replyLayout.setVisibility(View.VISIBLE);
                    holder.mBinding.replyNameView.setText(JeDreamUtil.getVerifierNameStr(dream));
                    ImageLoadUtil.loadAvatar(mContext, dream.getVerifier().getHeadImage(), holder.mBinding.replyAvatarView);
                } else {
                    holder.mBinding.replyLayout.setVisibility(View.GONE);
                }
            } else {
                holder.mBinding.replyLayout.setVisibility(View.GONE);
            }

            // Both media views are hidden first because rows are recycled. Only the branch for
            // this dream's media type shows one again.
            holder.mBinding.photoLayout.setVisibility(View.GONE);
            holder.mBinding.videoView.setVisibility(View.GONE);
            int type = JeDreamUtil.getDreamMediaType(dream);
            if (type == 3) {
                holder.mBinding.photoLayout.setVisibility(View.VISIBLE);
                // The comma-separated image list becomes 100x100 thumbnail URLs. Example: five
                // images are cut to the first three.
                ArrayList<String> pics = JeUtil.adjustPicsToThumb((ArrayList<String>) JeStringUtil.parseStringList(dream.getImages(), ","), 100, 100, true);
                if (pics.size() > 3) {
                    pics = new ArrayList<>(pics.subList(0, 3));
                }
                holder.mBinding.photoLayout.setData(pics);
            } else if (type == 1) {
                JeVideoPlayer videoPlayer = holder.mBinding.videoView;
                videoPlayer.setVisibility(View.VISIBLE);
                // Resets the recycled player to an empty source before this row's URL or cover is
                // applied.
                videoPlayer.setUp("", true, "");

                // With no stream URL yet, a fetch starts with toPlay false, so the reply only
                // loads the cover. Once a reply has stored the URL on the dream, later binds load
                // the cover directly.
                if (TextUtils.isEmpty(dream.getVideoStreamUrl())) {
                    dream.setToPlay(false);
                    mMediaGetPresenter.getMediaUrl(dream.getVideoId(), position, videoPlayer);
                } else {
                    loadVideoCover(videoPlayer, dream.getVideoStreamUrl());
                }

                videoPlayer.getTitleTextView().setVisibility(View.GONE);
                videoPlayer.getBackButton().setVisibility(View.GONE);

                videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the shared fullscreen window. onBackPressed closes it before
                        // leaving the screen.
                        videoPlayer.startWindowFullscreen(DreamListActivity.this, false, true);
                    }
                });

                videoPlayer.setPlayTag(VIDEO_TAG);
                // The row position is recorded on the player so the manager's play position can be
                // compared with the visible range while scrolling.
                videoPlayer.setPlayPosition(position);
                videoPlayer.setAutoFullWithSize(true);
                videoPlayer.setRotateViewAuto(false);
                videoPlayer.setLockLand(false);
                videoPlayer.setReleaseWhenLossAudio(false);
                videoPlayer.setShowFullAnimation(false);
                videoPlayer.setIsTouchWiget(false);
                // Pressing play with no URL marks the dream to play and fetches the URL. The reply
                // then sets up and starts the video instead of just showing the cover.
                videoPlayer.setOnPlayClickNoUrlListener(new JeVideoPlayer.OnPlayClickNoUrlListener() {
                    @Override
                    public void onClickPlayNoUrl(View.OnClickListener v) {
                        dream.setToPlay(true);
                        mMediaGetPresenter.getMediaUrl(dream.getVideoId(), holder.getBindingAdapterPosition(), videoPlayer);
                    }
                });
            }

            holder.mBinding.photoLayout.setDelegate(new NinePhotoLayout.Delegate() {
                @Override
                public void onClickAddNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, ArrayList<String> models) {

                }

                @Override
                public void onClickDeleteNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {

                }

                @Override
                public void onClickNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {
                    // Tapping a thumbnail opens the image viewer at that index over all thumbnails
                    // in the grid.
                    ShowUtil.showImages(DreamListActivity.this, ninePhotoLayout, position, models, false);
                }
            });

            // Taps on the grid's empty area are forwarded as a row click. NO_POSITION is skipped
            // so a row being removed does not fire.
            WidgetUtil.setRecyclerViewBlankClickListener(holder.mBinding.photoLayout, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = holder.getBindingAdapterPosition();
                    if (mOnItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                        mOnItemClickListener.onItemClick(view, pos);
                    }
                }
            });
        }

        @Override
        public void onGetMediaUrl(boolean success, int code, String message, String url, String mediaId, int pos, View v) {
            // Without the player view there is no row to update.
            if (v == null) return;

            // Posted to the view's queue so the player is changed on the UI thread.
            v.post(new Runnable() {
                @Override
                public void run() {
                    JeVideoPlayer videoPlayer = (JeVideoPlayer)v;
                    // The player's row is looked up by its current adapter position. If the view now
                    // shows a different row, this stale reply is ignored, so the wrong video is not
                    // attached.
                    RecyclerView.ViewHolder current = DreamListActivity.this.mBinding.recyclerView.findContainingViewHolder(videoPlayer);
                    if (current == null || pos < 0 || current.getBindingAdapterPosition() != pos) return;

                    // The URL is kept on the dream so rebinding this row loads its cover without
                    // another fetch.
                    getData().get(pos).setVideoStreamUrl(url);
                    // toPlay is cleared before starting, so a later cover-only reply for the same
                    // dream does not start playback again.
                    if (getData().get(pos).isToPlay()) {
                        getData().get(pos).setToPlay(false);
                        videoPlayer.setUpLazy(url, true, null, null, "");
                        videoPlayer.clickStartIcon();
                    } else {
                        loadVideoCover(videoPlayer, url);
                        // After the cover is shown the source is reset to empty, so play goes
                        // through the no-URL listener, which fetches the URL again and starts
                        // playback.
                        videoPlayer.setUp("", true, "");
                    }
                }
            });
        }
    }
}
