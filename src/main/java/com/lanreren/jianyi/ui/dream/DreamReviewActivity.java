/*
 * Shows one dream with its text, time, address, audit state and photos or video, under it a paged
 * list of the helps other people gave it. The dream arrives as Gson JSON. With isOther set, the
 * screen only reads: edit, delete and reply are hidden. Two presenters feed it: DreamMyPresenter
 * handles deleting the dream, and DreamMyHelpPresenter loads helps and sends replies, each
 * answering through the matching view callbacks. EventBus keeps the shown dream current, redrawing
 * it on an update for the same id and closing the screen on its delete. The reply box stores the
 * position of the help it answers, and submit reads that help back from the adapter.
 */
package com.lanreren.jianyi.ui.dream;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivityDreamReviewBinding;
import com.lanreren.jianyi.model.BeanDreamHelp;
import com.lanreren.jianyi.model.BeanDreamHelpReply;
import com.lanreren.jianyi.model.BeanDreamMyInfo;
import com.lanreren.jianyi.model.BeanJeDream;
import com.lanreren.jianyi.specific.JeDreamUtil;
import com.lanreren.jianyi.ui.dream.adapter.DreamHelpReplyItemAdapter;
import com.lanreren.jianyi.ui.dream.presenter.DreamMyHelpPresenter;
import com.lanreren.jianyi.ui.dream.presenter.DreamMyPresenter;
import com.lanreren.jianyi.ui.dream.view.DreamMyView;
import com.lanreren.jianyi.ui.dream.view.HelpReplyView;
import com.lanreren.jianyi.ui.dream.view.HelpsOfDreamView;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.JeStringUtil;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.image.ShowUtil;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.util.JeUtil;
import com.lanreren.libshare.widget.CommentEditLayout;
import com.lanreren.libshare.widget.NinePhotoLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * One dream with its audit state and media, and the helps others gave it; the dreamer can reply to
 * a help, and edit or delete the dream when it is their own.
 */
public class DreamReviewActivity extends BaseActivity implements DreamMyView, HelpsOfDreamView, HelpReplyView {
    /**
     * Keys shared by startThis and the getIntent reads in onCreate.
     */
    private static final String EXTRA_BEAN_JSON = "extra_bean_json";
    private static final String EXTRA_POS_IN_LIST = "extra_pos_in_list";
    private static final String EXTRA_IS_OTHER = "extra_is_other";
    /**
     * Helps asked for per request. Load-more stops on the page count the server reports.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * isOther: the dream belongs to someone else, so it can only be read.
     */
    public static void startThis(Context context, BeanJeDream dream, int posInList, boolean isOther) {
        // The dream is passed as JSON, and a blank or unreadable extra closes the screen in
        // onCreate.
        Intent intent = new Intent(context, DreamReviewActivity.class);
        intent.putExtra(EXTRA_BEAN_JSON, new Gson().toJson(dream));
        intent.putExtra(EXTRA_POS_IN_LIST, posInList);
        intent.putExtra(EXTRA_IS_OTHER, isOther);
        context.startActivity(intent);
    }

    private ActivityDreamReviewBinding mBinding;
    private DreamMyPresenter mDreamMyPresenter;
    private DreamMyHelpPresenter mHelpPresenter;
    private KProgressHUD mKProgressHUD;
    private HelpAdapter mHelpAdapter;

    private BeanJeDream mDream;
    /**
     * The dream's position in the screen that opened this one. It is passed along with edit,
     * delete and reply requests but never used for lookups here.
     */
    private int mPosInList;
    /**
     * Read once in onCreate and used both in initView and when each help row is bound.
     */
    private boolean mIsOther;
    /**
     * Last page of helps loaded. It changes only after a successful response, so a failed
     * load-more asks for the same page again.
     */
    private int mPage = 1;
    /**
     * Server page count. While it is 0, load-more ends straight away with no more data.
     */
    private int mTotalPage = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityDreamReviewBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        String json = getIntent().getStringExtra(EXTRA_BEAN_JSON);
        mDream = TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, BeanJeDream.class);
        if (mDream == null) {
            finish();
            return;
        }
        // The defaults are position 0 and the user's own dream, for callers that leave the extras
        // out.
        mPosInList = getIntent().getIntExtra(EXTRA_POS_IN_LIST, 0);
        mIsOther = getIntent().getBooleanExtra(EXTRA_IS_OTHER, false);

        mDreamMyPresenter = new DreamMyPresenter();
        mDreamMyPresenter.setDreamMyView(this);
        mHelpPresenter = new DreamMyHelpPresenter();
        mHelpPresenter.setHelpsOfDreamView(this);
        mHelpPresenter.setHelpReplyView(this);
        // Both presenters are registered with the base activity; each has only its own view
        // callbacks set.
        addPresenter(mDreamMyPresenter, mHelpPresenter);
        mKProgressHUD = new KProgressHUD(this);
        EventBus.getDefault().register(this);

        // initView must run before initListener, because the listeners are set on mHelpAdapter,
        // which initView creates.
        initView();
        initListener();
        setupContentView();
        loadHelps();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses any playing dream video when the screen goes to the background.
        GSYVideoManager.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Releases the player once the screen is gone, after the EventBus unregister.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open reply box, then leaves full-screen video, and only then closes
        // the screen.
        if (mBinding.replyInputLayout.getVisibility() == View.VISIBLE) {
            mBinding.replyInputLayout.hide();
            return;
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    private void initView() {
        mBinding.modifyView.setVisibility(mIsOther ? View.GONE : View.VISIBLE);
        mBinding.deleteView.setVisibility(mIsOther ? View.GONE : View.VISIBLE);
        // Only the dreamer answers helps.
        mBinding.replyLayout.setVisibility(mIsOther ? View.GONE : View.VISIBLE);
        mBinding.replyInputLayout.setUpHolder(this);
        mBinding.replyInputLayout.showHidePicAdd(false);
        mBinding.replyInputLayout.showHideAudio(false);
        // The reply bar shows the signed-in user's avatar and name, not the helper's.
        ImageLoadUtil.loadAvatar(this, JeUserUtil.getUser().getHeadThumb(), mBinding.replyAvatarView);
        mBinding.replyNameView.setText(JeUtil.getUserName(true));
        mHelpAdapter = new HelpAdapter(new ArrayList<>());
        mBinding.helpsRecyclerLayout.setLayoutManager(new LinearLayoutManager(this));
        mBinding.helpsRecyclerLayout.setAdapter(mHelpAdapter);
    }

    private void initListener() {
        mBinding.modifyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Editing goes to DreamEditActivity. This screen picks up the result through
                // EVENT_DREAM_UPDATE in onMessageEvent.
                DreamEditActivity.startThisEdit(DreamReviewActivity.this, mDream, mPosInList);
            }
        });
        mBinding.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JeDialogUtil.showDeleteConfirm(DreamReviewActivity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mKProgressHUD.show();
                        // On success, onDeleteMyDream only dismisses the HUD. The screen closes
                        // when an EVENT_DREAM_DELETE carrying this dream's id arrives.
                        mDreamMyPresenter.deleteMyDream(mDream.getId(), mDream.getClientDreamId(), mPosInList);
                    }
                }, null, "是否确认删除这个梦想？");
            }
        });
        mBinding.fakeCommentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shortcut bar always answers the first help loaded, so it needs at least one.
                // With none it shows a toast instead of opening the box.
                if (mHelpAdapter.getData().isEmpty()) {
                    JeToastUtil.toast("还没有人帮助这个梦想");
                    return;
                }
                showReplyInput(0);
            }
        });
        mBinding.replyInputLayout.setOnSubmitListener(new CommentEditLayout.OnSubmitListener() {
            @Override
            public void onSubmit(String content, ArrayList<String> images, int helpPos) {
                // The list may have been reloaded while the box was open, so the stored help
                // position is checked against the current size. Empty text sends nothing.
                if (TextUtils.isEmpty(content) || helpPos < 0 || helpPos >= mHelpAdapter.getData().size()) {
                    return;
                }
                BeanDreamHelp help = mHelpAdapter.getItem(helpPos);
                mKProgressHUD.show();
                // Replies to the helper's client id and passes both the dream's list position and
                // the help's position. onAddHelpReply dismisses the HUD.
                mHelpPresenter.addHelpReply(mDream.getClientDreamId(), mDream.getId(), help.getId(), content, null, 0,
                        help.getClient_id(), mPosInList, helpPos);
            }
        });
        mBinding.helpsRecyclerLayout.setRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                fetchHelps(1);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With mPage 2 and mTotalPage 2, no request is sent and the footer only shows that
                // there is no more data.
                if (mPage >= mTotalPage) {
                    mBinding.helpsRecyclerLayout.finishLoadMoreViewNoMoreData();
                } else {
                    fetchHelps(mPage + 1);
                }
            }
        });
        mHelpAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Only the send-words view is registered in HelpAdapter, so this is the single
                // child click to handle.
                if (view.getId() == R.id.sendWordsView) {
                    showReplyInput(position);
                }
            }
        });
    }

    private void showReplyInput(int helpPos) {
        // Needs a valid position in mHelpAdapter. Both callers pass 0 with a non-empty list, or a
        // tapped row.
        BeanDreamHelp help = mHelpAdapter.getItem(helpPos);
        // The hint names the helper, and the position is stored so onSubmit can find the same help
        // again.
        mBinding.replyInputLayout.setCommentOrReply("回复" + JeUtil.getPersonName(help.getNickname(), help.getReal_name(), true), helpPos);
        mBinding.replyInputLayout.show(true);
    }

    private void setupContentView() {
        // Reads mDream each time it is called, so onMessageEvent can swap in an updated dream and
        // call this again.
        BeanJeDream d = mDream;
        mBinding.contentView.setText(d.getContent());
        mBinding.timeView.setText(TimeFormatUtil.formatToCommonFull(d.getCreateTime(), true));
        // A null address detail adds nothing rather than the text "null". The view is hidden only
        // when both parts are empty.
        String addr = JeDreamUtil.formDreamAddr(d.getProvince(), d.getCity(), d.getCountry())
                + (d.getAddrDetail() == null ? "" : d.getAddrDetail());
        mBinding.addressTextView.setText(addr);
        mBinding.addressTextView.setVisibility(TextUtils.isEmpty(addr) ? View.GONE : View.VISIBLE);

        String status = d.getStatus();
        int statusColor;
        String statusText;
        // Reset each time, because this method runs again on an update. Without it, a rejection
        // reason from an earlier state would stay on screen after the status changed.
        mBinding.reasonView.setVisibility(View.GONE);
        // Both confirmed states share one label and colour. Any status not listed, null included,
        // falls to the last branch.
        if ("confirmed".equals(status) || "autoConfirmed".equals(status)) {
            statusColor = 0xFF5C6583;
            statusText = "已审核";
        } else if ("refused".equals(status)) {
            statusColor = 0xFFE25155;
            statusText = "已驳回";
            // A rejected dream shows its reason only when a remark exists. Otherwise only the
            // status badge changes.
            if (!TextUtils.isEmpty(d.getRemark())) {
                mBinding.reasonView.setText("驳回原因：" + d.getRemark());
                mBinding.reasonView.setVisibility(View.VISIBLE);
            }
        } else {
            statusColor = 0xFF28CAB5;
            statusText = "待审核";
        }
        mBinding.statusView.setText(statusText);
        // The colour is applied as a background tint, so the badge keeps its own shape.
        mBinding.statusView.setBackgroundTintList(ColorStateList.valueOf(statusColor));

        int mediaType = JeDreamUtil.getDreamMediaType(d);
        // Media type 3 shows the photo grid. Type 1 shows the player only when a stream URL
        // exists. Any other value hides both.
        mBinding.photoLayout.setVisibility(mediaType == 3 ? View.VISIBLE : View.GONE);
        mBinding.videoView.setVisibility(mediaType == 1 && !TextUtils.isEmpty(d.getVideoStreamUrl()) ? View.VISIBLE : View.GONE);
        if (mediaType == 3) {
            mBinding.photoLayout.setData(new ArrayList<>(JeStringUtil.parseStringList(d.getImages(), ",")));
            mBinding.photoLayout.setDelegate(new ImageDelegate());
        } else if (mediaType == 1 && !TextUtils.isEmpty(d.getVideoStreamUrl())) {
            // The inline player hides its title and back button, and setUp gets an empty title.
            mBinding.videoView.getTitleTextView().setVisibility(View.GONE);
            mBinding.videoView.getBackButton().setVisibility(View.GONE);
            mBinding.videoView.setUp(d.getVideoStreamUrl(), true, "");
        }
    }

    private void loadHelps() {
        // Full-screen loading state for the first load and for retry after an error.
        // Pull-to-refresh calls fetchHelps and keeps the list on screen.
        mBinding.helpsRecyclerLayout.showLoading();
        fetchHelps(1);
    }

    private void fetchHelps(int page) {
        // Asks for one page of helps by both dream ids. The reply comes back in onGetHelpsOfDream.
        mHelpPresenter.getHelpsOfDream(mDream.getClientDreamId(), mDream.getId(), 0, page, PAGE_SIZE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage msg) {
        if (msg.getType() == EventConstants.EVENT_DREAM_UPDATE) {
            // For an update, arg1 is cast to BeanJeDream. The dream is replaced only when the ids
            // match, so edits to other dreams are ignored.
            BeanJeDream bean = (BeanJeDream) msg.getArg1();
            if (bean != null && bean.getId() == mDream.getId()) {
                mDream = bean;
                setupContentView();
            }
        } else if (msg.getType() == EventConstants.EVENT_DREAM_DELETE) {
            // For a delete, arg1 is unboxed to a long dream id, and the screen closes only when it
            // is this dream.
            if ((long) msg.getArg1() == mDream.getId()) {
                finish();
            }
        }
    }

    @Override
    public void onGetHelpsOfDream(boolean success, int code, String msg, int page, int pageCount, int dataCount,
                                  long dreamId, List<BeanDreamHelp> helps) {
        // Stops both spinners whether or not the load worked.
        mBinding.helpsRecyclerLayout.finishRefreshAndLoadMoreView();
        if (!success) {
            // Only a failed first page replaces the list with the error view and retry. A failed
            // later page keeps what is shown.
            if (page == 1) {
                mBinding.helpsRecyclerLayout.showError(msg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadHelps();
                    }
                });
            }
            return;
        }
        mPage = page;
        mTotalPage = pageCount;
        if (page == 1) {
            mHelpAdapter.getData().clear();
            // The helper total comes from the server's dataCount and is set only with page 1. The
            // title below counts loaded rows, so with dataCount 45 after page 1 they read 共45人帮助
            // and 帮助20.
            mBinding.helperCntView.setText("共" + dataCount + "人帮助");
        }
        mHelpAdapter.getData().addAll(helps);
        mHelpAdapter.notifyDataSetChanged();
        // The avatar stack is rebuilt from every loaded help, not just the new page, so it grows
        // as pages load.
        List<String> avatars = new ArrayList<>();
        for (BeanDreamHelp help : mHelpAdapter.getData()) {
            avatars.add(help.getHead_thumb());
        }
        mBinding.commentAvatarStackView.setData(avatars);
        mBinding.commentCntTitleView.setText("帮助" + mHelpAdapter.getData().size());
        if (mHelpAdapter.getData().isEmpty()) {
            mBinding.helpsRecyclerLayout.showEmptyOnlyText("还没有人帮助这个梦想");
        } else {
            mBinding.helpsRecyclerLayout.hideEmptyView();
        }
        // The footer shows no more data once the last reported page has loaded.
        mBinding.helpsRecyclerLayout.setViewNoMoreData(mPage >= mTotalPage);
    }

    @Override
    public void onAddHelpReply(boolean success, int code, String msg, long dreamId, long helpId, String content,
                               String audio, int audioSecs, long replyToClientId, int posDream, int posHelp, String localAudio) {
        mKProgressHUD.dismiss();
        if (!success) {
            JeToastUtil.toast(msg);
            return;
        }
        mBinding.replyInputLayout.hide();
        // Reloads from page 1 after a sent reply, so the new reply shows under its help.
        fetchHelps(1);
    }

    @Override
    public void onDeleteHelpReply(boolean success, int code, String msg, long dreamId, long helpId, long replyId,
                                  int posDream, int posHelp, int posReply) {
    }

    @Override
    public void onDeleteMyDream(boolean success, int code, String msg, long dreamId, int posInList) {
        // Only clears the HUD, and shows the message on failure.
        mKProgressHUD.dismiss();
        if (!success) {
            JeToastUtil.toast(msg);
        }
    }

    @Override
    public void onGetMyDreamList(boolean success, int code, String msg, int cate, int page, int pageCount, int dataCount, List<BeanJeDream> dreams) {
    }

    @Override
    public void onAddDream(boolean success, int code, String msg) {
    }

    @Override
    public void onUpdateDream(boolean success, int code, String msg, BeanJeDream dream, int index) {
    }

    @Override
    public void onAddDreamVideoProgress(int percents, long progress, long total) {
    }

    @Override
    public void onUpdateDreamVideoProgress(int percents, long progress, long total) {
    }

    @Override
    public void onGetDreamById(boolean success, int code, String msg, BeanJeDream dream, long dreamId) {
    }

    @Override
    public void onUpdateTraceTime(boolean success, int code, String msg) {
    }

    @Override
    public void onQueryAndJoinInfo(boolean success, int code, String msg, BeanDreamMyInfo info) {
    }

    @Override
    public void onUpdateMedalAnimPlayed(boolean success, int code, String msg) {
    }

    /**
     * Shared photo-tap handler for the dream's grid and every help's grid. Only tapping a photo
     * opens the viewer; add and delete do nothing.
     */
    private class ImageDelegate implements NinePhotoLayout.Delegate {
        @Override
        public void onClickNinePhotoItem(NinePhotoLayout layout, View view, int position, String model, ArrayList<String> models) {
            ShowUtil.showImages(DreamReviewActivity.this, layout, position, models, false);
        }

        @Override
        public void onClickAddNinePhotoItem(NinePhotoLayout layout, View view, int position, ArrayList<String> models) {
        }

        @Override
        public void onClickDeleteNinePhotoItem(NinePhotoLayout layout, View view, int position, String model, ArrayList<String> models) {
        }
    }

    /**
     * One help per row. The send-words view is registered here so its clicks reach the activity
     * listener.
     */
    private class HelpAdapter extends BaseQuickAdapter<BeanDreamHelp, BaseViewHolder> {
        HelpAdapter(List<BeanDreamHelp> data) {
            super(R.layout.item_dream_help, data);
            addChildClickViewIds(R.id.sendWordsView);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, BeanDreamHelp help) {
            ImageLoadUtil.loadAvatar(getContext(), help.getHead_thumb(), holder.getView(R.id.helperAvatarView));
            holder.setText(R.id.helperNameView, JeUtil.getPersonName(help.getNickname(), help.getReal_name(), true));
            holder.setText(R.id.helperContentView, help.getDescription());
            // A help with no text hides its content view rather than leaving a blank row.
            holder.setGone(R.id.helperContentView, TextUtils.isEmpty(help.getDescription()));
            holder.setText(R.id.timeView, TimeFormatUtil.formatToCommonFull(help.getCreate_time(), true));
            // Hidden on someone else's dream, matching the hidden reply bar in initView.
            holder.setGone(R.id.sendWordsView, mIsOther);
            // The video view is always hidden here. Audio shows only for a positive length.
            holder.setGone(R.id.helperVideoView, true);
            holder.setGone(R.id.helpAudioView, help.getAudioSecs() <= 0);
            NinePhotoLayout photoLayout = holder.getView(R.id.helperPhotoLayout);
            // The comma-separated image string becomes the grid data. An empty result hides the
            // grid.
            List<String> images = JeStringUtil.parseStringList(help.getImages(), ",");
            photoLayout.setVisibility(images.isEmpty() ? View.GONE : View.VISIBLE);
            photoLayout.setData(new ArrayList<>(images));
            photoLayout.setDelegate(new ImageDelegate());

            // A null reply list is treated as empty, so the size checks below always have a list.
            List<BeanDreamHelpReply> replies = help.getReplyList() == null ? new ArrayList<>() : help.getReplyList();
            RecyclerView replyView = holder.getView(R.id.replyRecyclerView);
            // A new adapter on every bind means the fold state resets whenever the list is
            // refreshed.
            DreamHelpReplyItemAdapter replyAdapter = new DreamHelpReplyItemAdapter(replies);
            // 2 or more replies start folded with the unfold view shown. 0 or 1 shows all and
            // hides that view.
            replyAdapter.setFold(replies.size() > 1);
            replyView.setLayoutManager(new LinearLayoutManager(getContext()));
            replyView.setAdapter(replyAdapter);
            holder.setGone(R.id.replyFoldView, replies.size() <= 1);
            holder.getView(R.id.replyFoldView).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unfolds for good for this bind and hides the control, since there is no
                    // fold-back.
                    replyAdapter.setFold(false);
                    v.setVisibility(View.GONE);
                }
            });
        }
    }
}
