/*
 * Shows one day's entry of a column course and lets users discuss and share it. The entry arrives
 * as JSON in the intent, or it is fetched by id, or the latest entry is fetched when the id is 0.
 * afterFetchSection then fills the text, the image grid or the video, and starts loading comments
 * page by page. Three presenters report back through the view callbacks below. An author check
 * that runs on start enables replies and the add-entry button. EventBus messages and onResume
 * together decide when to switch to the list page or close the screen.
 */
package com.lanreren.jianyi.ui.column;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.jianyi.jelibrary.util.ScreenUtil;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.config.H5LocHelper;
import com.lanreren.jianyi.databinding.ActivityColumnDayBinding;
import com.lanreren.jianyi.model.BeanChapterComment;
import com.lanreren.jianyi.model.BeanChaptersChildList;
import com.lanreren.jianyi.model.BeanLiuCourseInfo;
import com.lanreren.jianyi.ui.column.presenter.ColumnPresenter;
import com.lanreren.jianyi.ui.column.view.ColumnLiuIdView;
import com.lanreren.jianyi.ui.column.view.ColumnView;
import com.lanreren.jianyi.ui.course.presenter.ChapterCommentPresenter;
import com.lanreren.jianyi.ui.course.view.ChapterCommentView;
import com.lanreren.jianyi.ui.mywork.ColumnDayWriteActivity;
import com.lanreren.jianyi.ui.person.PersonHomeActivity;
import com.lanreren.jianyi.util.JeUserPermissionUtil;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.jianyi.widget.JeVideoPlayer;
import com.lanreren.jianyi.widget.SparkAvatarView;
import com.lanreren.libcore.callback.JePermissionPreCallback;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.JeStringUtil;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivityHasShare;
import com.lanreren.libshare.cloudres.presenter.MediaGetPresenter;
import com.lanreren.libshare.cloudres.view.MediaGetView;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.dlg.JeSpecialPopUtil;
import com.lanreren.libshare.util.JePermissionUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.util.JeUtil;
import com.lanreren.libshare.widget.CommentEditLayout;
import com.lanreren.libshare.widget.NinePhotoLayout;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.willy.ratingbar.BaseRatingBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ColumnDayActivity extends BaseActivityHasShare implements View.OnClickListener, MediaGetView,
        ColumnView, ChapterCommentView {

    private ActivityColumnDayBinding mBinding;
    /**
     * The entry being shown. It is null until loadData resolves it, and most actions check it
     * before they run.
     */
    private BeanChaptersChildList mDaySection;
    /**
     * Taken from the entry in afterFetchSection and used as the course key for comment list and
     * add requests.
     */
    private long mCourseId;
    private long mChapterId;
    private ColumnPresenter mPresenter;
    private MediaGetPresenter mMediaGetPresenter;
    private ChapterCommentPresenter mCommentPresenter;
    private KProgressHUD mKProgressHUD;
    private JeEmptyView mCommentEmptyView;
    private CommentAdapter mCommentAdapter;
    /**
     * Paging state comes from the last successful comment list response. mPage and mTotalPage
     * decide whether load-more asks for mPage + 1 or stops.
     */
    private int mPage = 1;
    private int mTotalPage = 0;
    /**
     * Comment count shown in the header. It goes up by one locally after each successful post,
     * without refetching.
     */
    private int mTotalCnt = 0;
    private BeanLiuCourseInfo mCourseInfo;
    private static final String EXTRA_QUESTION_ID = "question_id";
    private static final String EXTRA_CAN_DELETE = "can_delete";
    private static final int PAGE_SIZE = 10;
    private static final String EXTRA_FROM_MY_ANSWER = "from_my_answer";

    /**
     * The entry is passed as JSON, so onCreate can show it at once with no network call.
     */
    public static void startThis(Context context, BeanChaptersChildList detail) {
        Intent in = new Intent(context, ColumnDayActivity.class);
        in.putExtra("extra_bean_json", new Gson().toJson(detail));
        context.startActivity(in);
    }

    /**
     * An id of 0 makes loadData ask for the latest entry instead of a specific one.
     */
    public static void startThis(Context context, long id) {
        Intent in = new Intent(context, ColumnDayActivity.class);
        in.putExtra("extra_id", id);
        context.startActivity(in);
    }

    public static void startThis(Context context) {
        startThis(context, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters here: presenters and mDaySection must exist before initView and
        // loadData, which use both.
        super.onCreate(savedInstanceState);

        mBinding = ActivityColumnDayBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Registered here and unregistered in onDestroy, so events are received only while this
        // screen exists.
        EventBus.getDefault().register(this);

        mPresenter = new ColumnPresenter();
        mPresenter.setColumnView(this);

        mMediaGetPresenter = new MediaGetPresenter();
        mMediaGetPresenter.setMediaGetView(this);

        mCommentPresenter = new ChapterCommentPresenter();
        mCommentPresenter.setChapterCommentView(this);

        // Presumably ties the presenters to the activity lifecycle through the base class.
        addPresenter(mPresenter, mMediaGetPresenter, mCommentPresenter);

        String json = getIntent().getStringExtra("extra_bean_json");
        if (!TextUtils.isEmpty(json)) {
            mDaySection = new Gson().fromJson(json, BeanChaptersChildList.class);
        }

        initView();
        initListener();
        loadData();
    }

    private void initView() {
        mKProgressHUD = new KProgressHUD(this);
        TextView titleTextView = mBinding.titleBar.getTitleTextView();
        // Adds 86dp of right padding so that a long day title does not run under views placed on
        // the right of the title bar.
        titleTextView.setPadding(titleTextView.getPaddingLeft(), titleTextView.getPaddingTop(),
                ScreenUtil.dp2px(this, 86), titleTextView.getPaddingBottom());

        // Both media views start hidden, and setupContentView shows only the one that fits the
        // study type. Any other type leaves both hidden.
        mBinding.videoView.setVisibility(View.GONE);
        mBinding.photoLayout.setVisibility(View.GONE);

        mBinding.commentRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mCommentAdapter = new CommentAdapter(new ArrayList<>());
        mCommentEmptyView = new JeEmptyView(this);
        mCommentEmptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mCommentAdapter.setEmptyView(mCommentEmptyView);
        // No item animator, so the full-list notifyDataSetChanged calls and the single-row reply
        // refresh update without animation.
        mBinding.commentRecyclerView.setItemAnimator(null);
        mBinding.commentRecyclerView.setAdapter(mCommentAdapter);

        mBinding.commentLayout.setUpHolder(this);
        mBinding.commentLayout.hide();
        mBinding.commentLayout.setTitle("发表评论");
        // Only text comments are offered, because the picture add control is hidden.
        mBinding.commentLayout.showHidePicAdd(false);

        // A negative total shows the placeholder count until the first comment page arrives.
        updateCommentCntView(null, -1);

        if (mDaySection != null) {
            // An entry passed in directly came from elsewhere in the column, so the button that
            // opens the list page is hidden.
            mBinding.showHistoryView.setVisibility(View.GONE);
        }
        mPresenter.getColumnLiuId(new ColumnLiuIdView() {
            @Override
            public void onGetColumnLiuCourseId(boolean success, int errCode, String errMsg,
                                               BeanLiuCourseInfo info) {
                // mBinding is checked because the callback may arrive after the screen is gone. On
                // failure the user keeps reader rights: no reply, no add button.
                if (success && mBinding != null) {
                    mCourseInfo = info;
                    if (JeUserPermissionUtil.checkOwnerColumnLiu(info.getClientIdList())) {
                        mBinding.addNewView.setVisibility(View.VISIBLE);
                        // The adapter flag controls whether each row shows its reply button.
                        // mCanReply also gates the reply click handler.
                        mCanReply = true;
                        mCommentAdapter.mIsAuthor = true;
                    }
                }
            }
        });


    }

    private void initListener() {
        mBinding.titleBar.setup(this);

        mBinding.shareView.setOnClickListener(this);
        mBinding.shareTextView.setOnClickListener(this);
        mBinding.fakeCommentView.setOnClickListener(this);
        mBinding.showHistoryView.setOnClickListener(this);
        mBinding.addNewView.setOnClickListener(this);
        // Pull-to-refresh is off, and only load-more at the bottom is used for paging.
        mBinding.smartRefreshLayout.setEnableRefresh(false);
        mBinding.smartRefreshLayout.setEnableLoadMore(true);
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mBinding.smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // When the last known page has already been loaded, load-more stops here without a
                // request. For example, mPage 2 of mTotalPage 2 stops.
                if (mPage >= mTotalPage) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    fetchCommentList(mPage + 1);
                }
            }
        });

        mBinding.photoLayout.setDelegate(new NinePhotoLayout.Delegate() {
            @Override
            public void onClickNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {
                // Opens an image viewer over all grid images, starting at the one tapped.
                JeDialogUtil.showImagesDlg(ColumnDayActivity.this, models, position);
            }

            @Override
            public void onClickAddNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, ArrayList<String> models) {

            }

            @Override
            public void onClickDeleteNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {

            }
        });

        mBinding.commentLayout.setOnSubmitListener(new CommentEditLayout.OnSubmitListener() {
            @Override
            public void onSubmit(String text, ArrayList<String> photos, int commentReplyPos) {
                // The edit box reports -1 for a new comment and the adapter row index for a reply,
                // as set by showHideCommentEdit.
                if (commentReplyPos >= 0) {
                    sendReplay(text, photos, commentReplyPos);
                } else {

                    sendComment(text, photos);
                }
            }
        });

        mCommentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's comment is looked up by adapter position, and the same position is
                // later carried through the reply request.
                final BeanChapterComment bean = mCommentAdapter.getItem(position);

                int id = view.getId();
                if (id == R.id.contentLayout || id == R.id.commentReplyView) {
                    // Tapping a comment opens the reply box only for the column owner, with the
                    // box addressed to the commenter's display name.
                    if (mCanReply) {
                        showHideCommentEdit(true, JeUtil.getPersonName(bean.getNickname(),
                                bean.getReal_name(), true), position);
                    }
                } else if (id == R.id.content_course_comments_img ||
                        id == R.id.content_course_comments_name) {

                    // Opens the commenter's profile, passing the client id as a string.
                    PersonHomeActivity.startThis(ColumnDayActivity.this,
                            "" + bean.getClient_id());
                } else if (id == R.id.content_course_comments_star) {

                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.fakeCommentView) {
            // With a null placeholder, showHideCommentEdit switches to comment mode with -1, so
            // the 0 passed here is not used.
            showHideCommentEdit(true, null, 0);
        } else if (v == mBinding.shareView || v == mBinding.shareTextView) {
            share();
        } else if (v == mBinding.showHistoryView) {
            // Opens the list of all entries of the column.
            ColumnLiuActivity.startThis(this);
        } else if (v == mBinding.addNewView) {
            ColumnDayWriteActivity.startThisAdd(this);
        }
    }

    /**
     * Runs on the main thread because the handlers touch activity state and may finish the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage message) {
        switch (message.getType()) {
            case EventConstants.EVENT_COLUMN_DAY_ADD:
                // The switch to the list page is deferred through a flag, which checkToGoListPage
                // acts on when this screen resumes after the writing screen.
                mBeToGoListPage = true;
                break;
            case EventConstants.EVENT_COLUMN_DAY_DELETE:
                // The entry was deleted, so this screen closes.
                finish();
                break;
        }
    }

    private void loadData() {
        if (mDaySection != null) {
            afterFetchSection(mDaySection);
        } else {
            // The full-screen empty view serves as the loading state until one of the section
            // callbacks hides it or shows an error.
            mBinding.emptyView.show(true);
            long id = getIntent().getLongExtra("extra_id", 0);
            if (id == 0) {
                mPresenter.getColumnLiuLatestSection();
            } else {
                mPresenter.getColumnLiuSectionById(id);
            }
        }
    }

    /**
     * Used by both the passed-in path and the fetch callbacks. A null detail is ignored.
     */
    private void afterFetchSection(BeanChaptersChildList detail) {
        if (detail == null) {
            return;
        }
        mBinding.emptyView.hide();
        mDaySection = detail;
        mCourseId = detail.getCourseId();
        // The chapter id is the entry's parent id.
        mChapterId = detail.getPid();
        setupContentView();

        // Each entry load starts comments again from page 1.
        fetchCommentList(1);
    }

    private void fetchCommentList(final int page) {
        // Page 1 means a fresh load: the list is cleared and the loading view shown. Later pages
        // append to what is already there.
        if (page == 1) {
            mCommentEmptyView.show(true);
            mCommentAdapter.getData().clear();
            mCommentAdapter.notifyDataSetChanged();
        }
        // The page size is fixed at 10, and comments are keyed by course id and entry id.
        mCommentPresenter.getChapterCommentList(mCourseId, mDaySection.getId(), page, 10);
    }

    private void sendComment(String content, ArrayList<String> photos) {
        if (content == null || content.length() == 0) {
            JeToastUtil.toast("请输入评论");
            return;
        }

        if (mDaySection == null) {
            return;
        }
        mKProgressHUD.show();
        // New comments are always sent with a score of 5, and photos are not forwarded.
        mCommentPresenter.addChapterComment(mCourseId, mDaySection.getId(),
        5f,
                content);

        // The HUD stays up until onAddChapterComment dismisses it.
        hideSoftKeyboard();
    }

    /**
     * index is the adapter position captured when the edit box opened. It is passed to the
     * presenter and comes back as position, so the same row can be refreshed.
     */
    private void sendReplay(String content, List<String> photos, final int index) {
        final BeanChapterComment bean = mCommentAdapter.getItem(index);
        // A comment without a server id cannot be replied to, so the user is asked to reopen the
        // screen.
        if (0 == bean.getId()) {
            JeToastUtil.toast("缺少信息, 请退出页面后重进");
            return;
        }

        if (TextUtils.isEmpty(content)) {
            JeToastUtil.toast("请输入回复");
            return;
        }

        mKProgressHUD.show();
        // The reply text is put on the item before the request so that the notifyItemChanged in
        // onReplyChapterComment shows it under the comment.
        bean.setReply(content);
        mCommentPresenter.replyChapterComment(mDaySection.getCourseId(), mDaySection.getId(),
                bean.getId(), content, null, index);

        hideSoftKeyboard();
    }

    /**
     * The position is used only in reply mode. Comment mode always sends -1 to the edit layout,
     * which is how onSubmit tells the two apart.
     */
    private void showHideCommentEdit(boolean yes, String placeHolder, int commentReplyPos) {
        if (yes) {
            mBinding.commentLayout.show(true);
            if (TextUtils.isEmpty(placeHolder)) {
                mBinding.commentLayout.setCommentOrReply("请输入评论", -1);
            } else {
                mBinding.commentLayout.setCommentOrReply("@" + placeHolder, commentReplyPos);
            }
        } else {
            mBinding.commentLayout.hide();
        }
    }

    /**
     * Set by the add event and read once in checkToGoListPage, which clears it before it
     * navigates.
     */
    private boolean mBeToGoListPage = false;
    /**
     * Becomes true only when the author check in initView succeeds, and nothing sets it back to
     * false.
     */
    private boolean mCanReply = false;

    /**
     * Called from onResume. It opens the list page and closes this one so that the new entry is
     * seen there.
     */
    private void checkToGoListPage() {
        if (mBeToGoListPage) {
            mBeToGoListPage = false;
            ColumnLiuActivity.startThis(this);
            finish();
        }
    }

    /**
     * Created in initVideo, which runs only for video entries. It stays null otherwise, hence the
     * null checks in onBackPressed, onDestroy and onQuitFullscreen.
     */
    protected OrientationUtils orientationUtils;

    public void initVideo() {
        mBinding.videoView.getTitleTextView().setVisibility(View.GONE);
        mBinding.videoView.getBackButton().setVisibility(View.GONE);
        orientationUtils = new OrientationUtils(this, mBinding.videoView);
        // Sensor rotation is off, so orientation changes only through the fullscreen button and
        // back handling.
        orientationUtils.setEnable(false);

        if (mBinding.videoView.getFullscreenButton() != null) {
            mBinding.videoView.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The screen is turned to landscape only when it is not already, then the
                    // player opens in window fullscreen.
                    if (orientationUtils.getIsLand() != 1) {
                        orientationUtils.resolveByClick();
                    }
                    mBinding.videoView.startWindowFullscreen(ColumnDayActivity.this, true, true);
                }
            });
        }

        mBinding.videoView.setOnPlayClickNoUrlListener(new JeVideoPlayer.OnPlayClickNoUrlListener() {
            @Override
            public void onClickPlayNoUrl(View.OnClickListener playClickListener) {
                // Play was pressed before a URL was set, so the URL is requested again. The flag
                // marks this as a user action so that a failure shows a message.
                if (mDaySection != null) {
                    mWaitingVideoUrl = true;
                    mMediaGetPresenter.getMediaUrl(mDaySection.getFilePath());
                }
            }
        });

        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption.setCacheWithPlay(true)
                .setIsTouchWiget(true)
                .setAutoFullWithSize(true)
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
                        // Leaving fullscreen turns the screen back to portrait.
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }
                }).build(mBinding.videoView);
    }

    private void updateCommentCntView(List<String> userPhotoList, int total) {
        // A negative total shows a placeholder count and leaves the avatar stack as it is. Any
        // total of 0 or more sets both.
        if (total < 0) {
            mBinding.commentCntTitleView.setText("* 条评论");
        } else {
            mBinding.commentCntTitleView.setText(total + " 条评论");

            mBinding.commentAvatarStackView.setData(userPhotoList);
        }
    }

    @Override
    public void onGetMediaUrl(boolean success, int errCode, String errMsg,
                              String urlOrFileName, String mediaId) {
        // On success the same URL serves as the stream and as the source of the cover frame at
        // time 0.
        if (success) {
            mBinding.videoView.setUp(urlOrFileName, true, "");
            mBinding.videoView.loadCoverImage(urlOrFileName, 0);
        } else {
            // A failure is shown only when the request came from a play tap. The automatic request
            // in setupContentView fails quietly and leaves the play button to try again.
            if (mWaitingVideoUrl) {
                JeSpecialPopUtil.showHintPop(this, null, errMsg);
            }
        }
        // Reset on every result, so only the next play tap can turn error messages back on.
        mWaitingVideoUrl = false;
    }

    /**
     * True only while a play-tap URL request is pending.
     */
    private boolean mWaitingVideoUrl;

    private void setupContentView() {
        if (mDaySection == null) {
            return;
        }

        // The entry's sort number gives the day shown in the title.
        mBinding.titleBar.setTitle("第" + mDaySection.getSort() + "天");

        mBinding.contextTextView.setText(mDaySection.getDetails());

        if (TextUtils.isEmpty(mDaySection.getDetails())) {
            // Empty text hides the view, and it is not made visible again here.
            mBinding.contextTextView.setVisibility(View.GONE);
        }

        mBinding.timeTextView.setText("发表于" +
                TimeFormatUtil.formatToCommon4Year(mDaySection.getCreateTime()));

        String type = mDaySection.getStudyType();
        if ("image-text".equals(type)) {
            mBinding.photoLayout.setVisibility(View.VISIBLE);
            mBinding.videoView.setVisibility(View.GONE);

            // For image-text entries, filePath holds a comma-separated list of image URLs for the
            // grid.
            List<String> data = JeStringUtil.parseStringList(mDaySection.getFilePath(), ",");
            mBinding.photoLayout.setData((ArrayList<String>) data);
        } else if ("video".equals(type)) {
            mBinding.photoLayout.setVisibility(View.GONE);
            mBinding.videoView.setVisibility(View.VISIBLE);
            // The player must be set up before the URL request, because onGetMediaUrl calls setUp
            // on it.
            initVideo();
            mMediaGetPresenter.getMediaUrl(mDaySection.getFilePath());
        }
    }

    @Override
    public void onGetLatestColumnLiuSection(boolean success, int errCode, String errMsg, long courseId,
                                            long chapterId, BeanChaptersChildList detail) {
        if (success) {
            mBinding.emptyView.hide();
            afterFetchSection(detail);

        } else {
            mBinding.emptyView.showError(errMsg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // mDaySection is still null here, so retrying repeats the same kind of
                    // request, latest or by id.
                    loadData();
                }
            });
        }
    }

    @Override
    public void onGetColumnLiuSectionById(boolean success, int errCode, String errMsg, long courseId,
                                          long chapterId, long sectionId, BeanChaptersChildList detail) {
        if (success) {
            mBinding.emptyView.hide();
            afterFetchSection(detail);

        } else {
            mBinding.emptyView.showError(errMsg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData();
                }
            });
        }
    }

    @Override
    public void onGetColumnLiuSections(boolean success, int errCode, String errMsg, long courseId,
                                       long chapterId, int page, int totalPage, int totalCount, List<BeanChaptersChildList> list) {
    }

    @Override
    public void onBackPressed() {
        // Portrait is restored first. If the player was in window fullscreen, back only leaves
        // fullscreen and the activity stays open.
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
        // Pausing here stops playback when the screen goes to the background.
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkToGoListPage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the shared player and the orientation listener so that neither keeps a
        // reference to the finished activity.
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onGetChapterCommentList(boolean success, int errCode, String errMsg, final int page, int totalPage, int total,
                                        List<BeanChapterComment> dataList) {
        // The loading view and both refresh indicators are cleared whatever the result, so none
        // stays spinning after an error.
        mCommentEmptyView.hide();
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.smartRefreshLayout.finishLoadMore();

        if (success) {
            mPage = page;
            mTotalPage = totalPage;
            mTotalCnt = total;
            if (page == 1) {
                List<String> userPhotoList = new ArrayList<>();
                // Only page 1 updates the header. It takes avatars from at most the first three
                // comments: 5 comments give 3 avatars, 2 give 2, none gives an empty stack.
                int maxShow = Math.min(3, dataList.size());
                for (int i = 0; i < 3; i++) {
                    if (i < maxShow) {
                        String temp = dataList.get(i).getHead_thumb();
                        userPhotoList.add(temp);
                    }
                }
                updateCommentCntView(userPhotoList, total);

                // The list is cleared again in case anything was added between the request and its
                // answer, so page 1 always replaces the list.
                mCommentAdapter.getData().clear();
                if (dataList.isEmpty()) {
                    mCommentEmptyView.showEmptyOnlyText("暂时没有评论");
                }
            }
            mCommentAdapter.getData().addAll(dataList);
            mCommentAdapter.notifyDataSetChanged();

            // Marks the end when the returned page is the last. For example, page 3 of 3 disables
            // further loading.
            mBinding.smartRefreshLayout.setNoMoreData(mPage >= mTotalPage);
        } else {
            // Only a page 1 failure shows an error with retry. A failed later page leaves mPage as
            // it was, so the next load-more asks for the same page again.
            if (page == 1) {
                mCommentEmptyView.showError(errMsg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fetchCommentList(page);
                    }
                });
            }
        }
    }

    @Override
    public void onAddChapterComment(boolean success, int errCode, String errMsg,
                                    BeanChapterComment bean) {
        mKProgressHUD.dismiss();
        if (!success) {
            JeToastUtil.toast(errMsg);
        }
        if (success) {
            showHideCommentEdit(false, null, 0);
            // The new comment goes on top and the list scrolls to it. The header avatars are then
            // rebuilt from the first three rows, which now include it.
            mCommentAdapter.addData(0, bean);
            mBinding.commentRecyclerView.scrollToPosition(0);
            List<String> userPhotoList = new ArrayList<>();
            int maxShow = Math.min(3, mCommentAdapter.getData().size());
            for (int i = 0; i < 3; i++) {
                if (i < maxShow) {
                    String temp = mCommentAdapter.getData().get(i).getHead_thumb();
                    userPhotoList.add(temp);
                }
            }
            // The count goes up before it is shown. For example, a header of 7 becomes 8.
            updateCommentCntView(userPhotoList, ++mTotalCnt);
        }
    }

    @Override
    public void onReplyChapterComment(boolean success, int errCode, String errMsg,
                                      String content, long commentId, int position) {
        mKProgressHUD.dismiss();
        if (success) {
            showHideCommentEdit(false, null, 0);
            // position is the one sent with the reply. If rows were added at the top in the
            // meantime, it may point to a different row.
            mCommentAdapter.notifyItemChanged(position);
        } else {
            JeToastUtil.toast(errMsg);
        }
    }

    @Override
    public void onDeleteChapterComment(boolean success, int errCode, String errMsg,
                                       long commentId, int position) {
    }

    public void share() {
        JePermissionUtil.shareLinkPrePermission(this, new JePermissionPreCallback() {
            @Override
            public void onSuccess(Object attach) {
                // The share thumbnail is chosen in this order: the video cover when the video is
                // shown and has a frame, then the first grid image, then the app logo, used by
                // doSharing when the bitmap is null.
                Bitmap bitmap = null;
                String useUrl = "";
                if (mBinding.videoView.getVisibility() == View.VISIBLE) {
                    bitmap = mBinding.videoView.getCoverBitmap();
                    if (bitmap != null) {
                        doSharing(bitmap);
                        return;
                    }
                }

                if (mBinding.photoLayout.getData() != null && mBinding.photoLayout.getData().size() > 0) {
                    useUrl = mBinding.photoLayout.getData().get(0);
                }
                if (TextUtils.isEmpty(useUrl)) {
                    doSharing(null);
                    return;
                }

                // The first image is loaded at 200x200 for the thumbnail. Both results lead to
                // doSharing, so the share sheet opens even when loading fails.
                ImageLoadUtil.getBitmapAsync(ColumnDayActivity.this, useUrl, 200, 200, new ImageLoadUtil.BitmapLoadListener() {
                    @Override
                    public void onResourceReady(Bitmap iconBitmap) {
                        doSharing(iconBitmap);
                    }

                    @Override
                    public void onLoadFailed(String errMsg) {
                        doSharing(null);
                    }
                });
            }

            @Override
            public void onCancel(Object attach) {
            }

            @Override
            public void onFailure(Object attach) {
            }
        });
    }

    private void doSharing(Bitmap bitmap) {
        if (mDaySection == null) {
            return;
        }
        // The shared link is built from course id, parent id and entry id.
        String url = H5LocHelper.getColumnLiuShareUrl(mDaySection.getCourseId(), mDaySection.getPid(),
                mDaySection.getId());

        String title = mDaySection.getDetails();
        if (title == null) {
            title = "";
        }
        // The description is the entry text cut to its first 100 characters. The title is then
        // replaced with a fixed phrase and the day number.
        String content = title.length() > 100 ? title.substring(0, 100) : title;
        title = "每天进步一点点第" + mDaySection.getSort() + "天";

        String[] shareText = new String[]{title, content};

        SHARE_MEDIA[] medias = new SHARE_MEDIA[]{
                SHARE_MEDIA.WEIXIN,
                SHARE_MEDIA.WEIXIN_CIRCLE,
                SHARE_MEDIA.WEIXIN_FAVORITE,
                SHARE_MEDIA.QQ,
                SHARE_MEDIA.QZONE,
                SHARE_MEDIA.SINA
        };

        UMWeb web = new UMWeb(url);
        web.setTitle(shareText[0]);
        if (bitmap != null) {
            UMImage image = new UMImage(this, bitmap);
            web.setThumb(image);
        } else {
            UMImage image = new UMImage(this, R.drawable.logo1);
            web.setThumb(image);
        }

        web.setDescription(shareText[1]);

        // Opens the share sheet for the six platforms listed above and reports the results to this
        // activity.
        new ShareAction(this)
                .withMedia(web)
                .setDisplayList(medias)
                .setCallback(this)
                .open();
    }

    @Override
    protected String getWhatShare() {
        return "课程";
    }

    /**
     * Binds comment rows. mIsAuthor is set from outside once the author check succeeds and decides
     * whether the reply button shows.
     */
    public static class CommentAdapter extends BaseQuickAdapter<BeanChapterComment, BaseViewHolder> {
        public boolean mIsAuthor;

        public CommentAdapter(List<BeanChapterComment> data) {
            super(R.layout.item_liu_course_comments, data);
            // Only these views send child clicks to the listener set in initListener.
            addChildClickViewIds(R.id.content_course_comments_img,
                    R.id.content_course_comments_name,
                    R.id.content_course_comments_star,
                    R.id.contentLayout,
                    R.id.commentReplyView
            );

        }

        @Override
        protected void convert(BaseViewHolder helper, BeanChapterComment item) {

            helper.setText(R.id.content_course_comments_name,
                    JeUtil.getPersonName(item.getNickname(), item.getReal_name(), true));

            helper.setText(R.id.content_course_comments_content, item.getContent());

            // Time formatting is wrapped in a try block, so a bad timestamp is logged and the rest
            // of the row still binds.
            try {
                String create_time = item.getCreate_time();
                String date = TimeFormatUtil.formatToCommon(create_time);
                helper.setText(R.id.content_course_comments_time, date);
            } catch (Exception e) {
                e.printStackTrace();
            }

            BaseRatingBar star = helper.getView(R.id.content_course_comments_star);
            star.setRating((float) item.getScore());
            // The rating is set but the star bar is always hidden.
            star.setVisibility(View.GONE);

            helper.setGone(R.id.commentReplyView, !mIsAuthor);

            SparkAvatarView img = helper.getView(R.id.content_course_comments_img);
            img.setup(item.getHead_thumb(), null);

            TextView reply = helper.getView(R.id.reply1TextView);
            View replyLayout = helper.getView(R.id.replyLayout);
            String replyAll = item.getReply();
            // A comment with no author reply hides the reply block. Otherwise the reply is shown
            // with an author prefix.
            if (TextUtils.isEmpty(replyAll)) {
                replyLayout.setVisibility(View.GONE);
            } else {
                replyLayout.setVisibility(View.VISIBLE);
                reply.setText("作者: " + replyAll);
            }
        }
    }

}
