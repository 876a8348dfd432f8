/*
 * Shows one answer to a question: the answer's HTML in a WebView, a header built from intent
 * extras, and a paged list of comments that the viewer can add to, reply to, delete and thumb up.
 * The answer travels as Gson JSON in the intent, and onCreate decodes it before initView,
 * initListener and loadData run, because all three read mAnswer. Each user action goes through
 * QuestionPresenter, which reports back through the view-interface callbacks here; those dismiss
 * the progress HUD and update the adapter's data. Deleting the answer posts an EventBus message
 * that this screen also listens for, and video playback held by GSYVideoManager is released on
 * pause and on destroy.
 */
package com.lanreren.jianyi.ui.question;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.jianyi.jelibrary.util.ScreenUtil;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivityAnswerDetailBinding;
import com.lanreren.jianyi.model.BeanAnswerComment;
import com.lanreren.jianyi.model.BeanCrmAnswer;
import com.lanreren.jianyi.specific.QuestionUtil;
import com.lanreren.jianyi.ui.question.adapter.AnswerCommentViewHolder;
import com.lanreren.jianyi.ui.question.presenter.QuestionPresenter;
import com.lanreren.jianyi.ui.question.view.AnswerAssessView;
import com.lanreren.jianyi.ui.question.view.AnswerCommentListView;
import com.lanreren.jianyi.ui.question.view.AnswerEditView;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.image.ShowUtil;
import com.lanreren.libshare.model.BeanUser;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.util.WidgetUtil;
import com.lanreren.libshare.widget.CommentEditLayout;
import com.lanreren.libshare.widget.NinePhotoLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements three presenter view interfaces so that one QuestionPresenter can report answer,
 * comment-list and edit results to the same screen.
 */
public class AnswerDetailActivity extends BaseActivity implements View.OnClickListener, AnswerAssessView, AnswerCommentListView, AnswerEditView {

    private ActivityAnswerDetailBinding mBinding;
    private String mQuestion;
    private String mQTime;
    /**
     * Decoded from the intent's JSON extra. Its questionId and id identify the answer in every
     * presenter request, and its clientId decides whether the viewer is treated as the answer's
     * author.
     */
    private BeanCrmAnswer mAnswer;
    private QuestionPresenter mPresenter;
    private static final String EXTRA_QUESTION = "question";
    private static final String EXTRA_QUESTION_TIME = "question_time";
    private KProgressHUD mKProgressHUD;
    private CommentAdapter mCommentAdapter;
    /**
     * Last comment page that loaded successfully. It is updated only in onGetAnswerCommentList,
     * never when a request is sent.
     */
    private int mPage = 1;
    private static final int PAGE_SIZE = 20;
    /**
     * Stays 0 until the first list response arrives. A load-more trigger before that sees 1 >= 0
     * and ends loading instead of requesting page 2.
     */
    private int mTotalPage = 0;
    /**
     * Empty view of the comment adapter, separate from mBinding.emptyView, which covers the
     * WebView while it loads.
     */
    private JeEmptyView mEmptyView;

    /**
     * Writes questionId into the caller's answer object before serializing it, so the decoded copy
     * in onCreate carries it. The "extra_bean_json" key must match the one read in onCreate.
     */
    public static void startThis(Context context, long questionId, String question, String qTime, @NonNull BeanCrmAnswer answer) {
        Intent intent = new Intent(context, AnswerDetailActivity.class);
        answer.setQuestionId(questionId);
        intent.putExtra("extra_bean_json", new Gson().toJson(answer));
        intent.putExtra(EXTRA_QUESTION, question);
        intent.putExtra(EXTRA_QUESTION_TIME, qTime);
        context.startActivity(intent);
    }

    /**
     * Assembles an answer from loose values and fills the author fields from JeUserUtil.getUser(),
     * converting the user id to a string for clientId. Whether the screen then counts the viewer
     * as author depends on that string equalling JeUserUtil.getClientId().
     */
    public static void startThis(Context context, long questionId, String question, String qTime, long answerId,
                                 String answerHtml, String createTime, int agreeCnt) {
        BeanCrmAnswer answer = new BeanCrmAnswer();
        answer.setId(answerId);
        answer.setQuestionId(questionId);
        answer.setAnswerHtml(answerHtml);
        answer.setCreateTime(createTime);
        answer.setAgreeCnt(agreeCnt);
        BeanUser user = JeUserUtil.getUser();
        answer.setClientId(user.getId() + "");
        answer.setName(user.getNickname());
        answer.setAvatar(user.getHeadThumb());
        startThis(context, questionId, question, qTime, answer);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityAnswerDetailBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Registered here and unregistered in onDestroy, so answer-delete events reach this screen
        // for its whole lifetime.
        EventBus.getDefault().register(this);
        mQuestion = getIntent().getStringExtra(EXTRA_QUESTION);
        mQTime = getIntent().getStringExtra(EXTRA_QUESTION_TIME);
        String jsonAnswer = getIntent().getStringExtra("extra_bean_json");
        mAnswer = new Gson().fromJson(jsonAnswer, BeanCrmAnswer.class);
        mPresenter = new QuestionPresenter();
        // All three view targets are set before loadData, so the first list response has a
        // callback to land in.
        mPresenter.setAnswerAssessView(this);
        mPresenter.setAnswerCommentListView(this);
        mPresenter.setAnswerEditView(this);
        addPresenter(mPresenter);
        initView();
        initListener();
        loadData();
    }

    /**
     * Needs mAnswer to be decoded already. It also creates mCommentAdapter and mEmptyView, which
     * initListener and loadData use afterwards.
     */
    private void initView() {
        mKProgressHUD = new KProgressHUD(this);
        mBinding.shareView.setVisibility(View.INVISIBLE);
        // Only the viewer whose client id equals the answer's clientId keeps the options button
        // for deleting the answer.
        if (!JeUserUtil.getClientId().equals(mAnswer.getClientId())) {
            mBinding.optionsView.setVisibility(View.GONE);
        }
        mBinding.commentLayout.setUpHolder(this);
        mBinding.commentLayout.hide();
        // A position of -1 puts the input in new-comment mode. The submit listener sends a reply
        // only when the position is 0 or above.
        mBinding.commentLayout.setCommentOrReply("请输入评论内容", -1);
        mBinding.commentLayout.showHidePicAdd(false);
        mBinding.questionTextView.setText(mQuestion);
        mBinding.timeTextView.setText(QuestionUtil.getAnswerTimeStr(mQTime));
        mBinding.browseCntTextView.setText(QuestionUtil.getBrowseCntStr(mAnswer.getAgreeCnt(), false) + "赞同");
        ImageLoadUtil.loadAvatar(this, mAnswer.getAvatar(), mBinding.answerAvatarImageView);
        mBinding.answerNameTextView.setText(mAnswer.getName());
        mBinding.answerTimeTextView.setText(QuestionUtil.getAnswerTimeStr(mAnswer.getCreateTime()));
        // Covers the WebView until onPageFinished or one of the onReceivedError overloads hides
        // it.
        mBinding.emptyView.show(true);
        mBinding.answerWebView.loadDataWithBaseURL(null, mAnswer.getAnswerHtml(), "text/html", "utf-8", null);
        mBinding.commentRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mCommentAdapter = new CommentAdapter(this, new ArrayList<BeanAnswerComment>());
        mEmptyView = new JeEmptyView(this);
        mEmptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mCommentAdapter.setEmptyView(mEmptyView);
        // With no item animator, notifyItemChanged after a thumb-up or reply rebinds the row in
        // place without the default change animation.
        mBinding.commentRecyclerView.setItemAnimator(null);
        mBinding.commentRecyclerView.setAdapter(mCommentAdapter);
    }

    /**
     * initLoadMore needs mCommentAdapter, so this must run after initView.
     */
    private void initListener() {
        mBinding.titleBar.setup(this);
        initLoadMore();
        mBinding.fakeSendTextView.setOnClickListener(this);
        mBinding.commentTextView.setOnClickListener(this);
        mBinding.shareView.setOnClickListener(this);
        mBinding.optionsView.setOnClickListener(this);
        mBinding.commentLayout.setOnSubmitListener(new CommentEditLayout.OnSubmitListener() {
            @Override
            public void onSubmit(String content, ArrayList<String> pics, int replyPosition) {
                if (replyPosition >= 0) {
                    sendReplay(content, pics, replyPosition);
                } else {
                    sendComment(content, pics);
                }
            }
        });
        // Rows with an id of 0 or less get no menu. Only the comment's author or the answer's
        // author gets a menu. The labels are built for each viewer, so a dialog index points into
        // labels rather than at a fixed action. For example, someone who wrote both the answer and
        // the comment sees reply at 0 and delete at 1, while someone who wrote only the comment
        // sees delete at 0.
        mCommentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                final BeanAnswerComment item = mCommentAdapter.getItem(position);
                if (item.getId() <= 0) {
                    return;
                }
                String clientId = JeUserUtil.getClientId();
                if (!item.getClientId().equals(clientId) && !mAnswer.getClientId().equals(clientId)) {
                    return;
                }
                final List<String> labels = new ArrayList<>();
                if (mAnswer.getClientId().equals(clientId)) {  //是该评论所属回答的作者
                    labels.add("回复");
                }
                if (item.getClientId().equals(clientId)) {  //是该评论的作者
                    labels.add("删除");
                }
                JeDialogUtil.showBottomActionDlg(AnswerDetailActivity.this, labels, new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int index) {
                        // Compares label text rather than the index, because an action's index
                        // changes with the viewer's role.
                        if (labels.get(index).equals("回复")) {
                            showHideCommentEdit(true, item.getName(), position);
                        } else if (labels.get(index).equals("删除")) {
                            mKProgressHUD.show();
                            // Passes the row position along so that onDeleteAnswerComment can
                            // remove that same row.
                            mPresenter.deleteQuestionComment(item.getId(), mAnswer.getQuestionId(), mAnswer.getId(), position);
                        }
                    }
                });
            }
        });
        mCommentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                BeanAnswerComment item = mCommentAdapter.getItem(position);
                // The toggle is applied locally before the request. The count moves by one and is
                // clamped at 0, so un-thumbing a count of 0 gives -1, which is stored as 0.
                // onThumbUpAnswerComment leaves the row as it is whatever the server replies.
                if (view.getId() == R.id.thumbUpCntTextView) {
                    int count = item.getThumbUpCnt();
                    item.setThumbUp(!item.getThumbUp());
                    item.setThumbUpCnt(Math.max(item.getThumbUp() ? ++count : --count, 0));
                    mCommentAdapter.notifyItemChanged(position);
                    // Copies the question and answer ids onto the row so the presenter can send
                    // the comment together with its parents' ids.
                    item.setQuestionId(mAnswer.getQuestionId());
                    item.setQuestionAnswerId(mAnswer.getId());
                    mPresenter.thumbUpAnswerComment(item, item.getThumbUp(), position);
                } else if (view.getId() == R.id.replyBtnTextView) {
                    showHideCommentEdit(true, item.getName(), position);
                }

            }
        });
        // Both onReceivedError overloads are overridden: the WebResourceRequest form is used on
        // newer Android versions and the errorCode form on older ones. On any of these paths the
        // loading cover is hidden.
        mBinding.answerWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mBinding.emptyView.hide();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                Log.e("hello", "error: " + error.toString());
                mBinding.emptyView.hide();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                Log.e("hello", "error1: " + description);
                mBinding.emptyView.hide();
            }
        });
    }

    /**
     * Runs on the main thread and finishes on any answer-delete event, whatever answer the event
     * names. onDeleteAnswer posts such an event and also calls finish itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        if (event.getType() == EventConstants.EVENT_TYPE_ANSWER_DELETE) {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // The fake send bar and the comment count both open the input in new-comment mode. The
        // share button has no action.
        switch (v.getId()) {
            case R.id.fakeSendTextView:
            case R.id.commentTextView:
                showHideCommentEdit(true, null, -1);
                break;
            case R.id.shareView:
                break;
            case R.id.optionsView:
                ArrayList<String> items = new ArrayList<>(Arrays.asList("删除答案"));
                JeDialogUtil.showBottomActionDlg(this, items, new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        if (position == 1) {
                            AnswerQuestionActivity.startThisEdit(AnswerDetailActivity.this, mQuestion, mAnswer.getQuestionId(), mAnswer);
                        } else if (position == 0) {
                            // Position 0 is the delete entry, and a confirmation dialog comes
                            // before the request is sent.
                            JeDialogUtil.showConfirmDlg(AnswerDetailActivity.this, null, "是否真的删除?", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (which == DialogInterface.BUTTON_POSITIVE) {
                                        mKProgressHUD.show();
                                        // The -1 position ties the delete to no list row, and
                                        // onDeleteAnswer does not read it.
                                        mPresenter.deleteAnswer(mAnswer.getQuestionId(), mAnswer.getId(), -1);
                                    }
                                }
                            });
                        }
                    }
                });
                break;
        }
    }

    /*
     * 加载评论
     * */
    private void loadData() {

        // Shows a loading state in the comment list's empty view. The request always asks for page
        // 1, and a page-1 response replaces the list, so this serves as both the first load and
        // the retry after an error.
        mEmptyView.show(true);
        mPresenter.getAnswerCommentList(mAnswer.getQuestionId(), mAnswer.getId(), 1, PAGE_SIZE);
    }

    /*
     * 初始化加载更多
     * */
    private void initLoadMore() {

        mCommentAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

                // Requests mPage + 1 only while pages remain. For example, with mPage 2 and
                // mTotalPage 5 it requests page 3, and with mPage 5 it marks loading as ended.
                if (mPage >= mTotalPage) {
                    mCommentAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    mPresenter.getAnswerCommentList(mAnswer.getQuestionId(), mAnswer.getId(), mPage + 1, PAGE_SIZE);
                }
            }
        });
        // Load-more fires when scrolling reaches the list end, but not when the first page is too
        // short to fill the screen.
        mCommentAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mCommentAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    /*
     * 显示或隐藏评论输入框
     * */
    private void showHideCommentEdit(boolean show, @Nullable String replyName, int position) {

        if (show) {
            mBinding.commentLayout.show(true);
            // With an empty name the input goes back to new-comment mode. Otherwise it shows an
            // "@name" hint and keeps the row position so the submit listener sends a reply.
            if (TextUtils.isEmpty(replyName)) {
                mBinding.commentLayout.setCommentOrReply("请输入评论内容", -1);
            } else {
                mBinding.commentLayout.setCommentOrReply("@" + replyName, position);
            }
        } else {
            mBinding.commentLayout.hide();
        }
    }

    /*
     * 发表评论
     * */
    private void sendComment(@Nullable final String content, @Nullable final List<String> images) {
        // Blank input stops here with a toast, and no HUD or request is started.
        if (TextUtils.isEmpty(content)) {
            JeToastUtil.toast("请输入评论内容");
            return;
        }
        mKProgressHUD.show();
        mPresenter.addAnswerComment(mAnswer.getQuestionId(), mAnswer.getId(), content);
    }

    /*
     * 发表回复
     * */
    private void sendReplay(String content, List<String> pics, int position) {

        // Blank input is refused before the HUD is shown, so no progress indicator is left open.
        if (TextUtils.isEmpty(content)) {
            JeToastUtil.toast("请输入回复");
            return;
        }
        mKProgressHUD.show();
        // The reply text is stored on a copy of the row object before the request is sent. The row
        // is updated and redrawn only when onReplayAnswerComment confirms it.
        BeanAnswerComment bean = new Gson().fromJson(new Gson().toJson(mCommentAdapter.getItem(position)), BeanAnswerComment.class);
        bean.setQuestionId(mAnswer.getQuestionId());
        bean.setQuestionAnswerId(mAnswer.getId());
        bean.setReply(content);
        mPresenter.replyAnswerComment(bean, position);
    }

    /*
     * 发送新评论
     * */
    @Override
    public void onAddAnswerComment(boolean success, int code, @Nullable String msg, @Nullable BeanAnswerComment bean) {
        // The HUD was shown in sendComment, and every result dismisses it first.
        mKProgressHUD.dismiss();
        if (success) {
            showHideCommentEdit(false, null, 0);
            // A successful comment is inserted at the top of the list, so the list shows newest
            // first without a reload.
            mCommentAdapter.addData(0, bean);
        }
        if (!success) {
            JeToastUtil.toast(msg);
        }
    }

    /*
     * 删除评论
     * */
    @Override
    public void onDeleteAnswerComment(boolean success, int code, @Nullable String msg, long answerCommentId, int position) {
        mKProgressHUD.dismiss();
        // A successful delete with no server message shows the default success text. In every
        // other case the server message is shown.
        JeToastUtil.toast(success && TextUtils.isEmpty(msg) ? "删除成功" : msg);
        if (success) {
            mCommentAdapter.removeAt(position);
            int len = mCommentAdapter.getData().size();
            // After removing the last row, the empty state is shown because the list has nothing
            // left to display.
            if (len == 0) {
                mEmptyView.showEmpty();
            }
        }
    }

    /*
     * 回复评论
     * */
    @Override
    public void onReplayAnswerComment(boolean success, int code, @Nullable String msg, int adapterPos, @Nullable BeanAnswerComment comment) {
        mKProgressHUD.dismiss();
        JeToastUtil.toast(success && TextUtils.isEmpty(msg) ? "回复成功" : msg);
        if (success) {
            // The reply is applied only if the row at adapterPos still exists and has the returned
            // comment's id. A reload or delete since sending can shift rows, so without this check
            // the reply could land on the wrong comment. If the check fails, the input stays open.
            if (mCommentAdapter.getData().size() > adapterPos && comment.getId() == mCommentAdapter.getItem(adapterPos).getId()) {
                mCommentAdapter.getData().get(adapterPos).setReply(comment.getReply());
                mCommentAdapter.notifyItemChanged(adapterPos);
                showHideCommentEdit(false, null, -1);
            }
        }
    }

    /*
     * 获取评论列表
     * */
    @Override
    public void onGetAnswerCommentList(boolean success, int code, @Nullable String msg, int page, int totalPage, @Nullable List<BeanAnswerComment> list) {
        // Resets the load-more footer from its loading state on both success and failure.
        mCommentAdapter.getLoadMoreModule().loadMoreComplete();
        if (success) {
            mPage = page;
            mTotalPage = totalPage;
            // Page 1 replaces the list, and later pages are appended.
            if (page == 1) {
                mCommentAdapter.getData().clear();
                if (list.isEmpty()) {
                    mEmptyView.showEmpty();
                }
            }
            mCommentAdapter.getData().addAll(list);
            // For example, after page 2 of totalPage 2 the footer shows that there is no more.
            if (mPage >= mTotalPage) {
                mCommentAdapter.getLoadMoreModule().loadMoreEnd();
            }
            // The data list was changed directly through getData(), so the whole adapter must be
            // refreshed.
            mCommentAdapter.notifyDataSetChanged();
        } else {
            // mPage still holds the last page that loaded. A failure while it is 1 shows an error
            // with a retry that reloads page 1, and a later failure marks the footer so load-more
            // can retry.
            if (mPage == 1) {
                mEmptyView.showError(msg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadData();
                    }
                });
            } else {
                mCommentAdapter.getLoadMoreModule().loadMoreFail();
            }
        }
    }

    /**
     * Required by the presenter view interfaces. Adding answers is not done from this screen.
     */
    @Override
    public void onAddAnswer(boolean success, int code, @Nullable String msg, @Nullable BeanCrmAnswer answer) {

    }

    /**
     * Required by the interfaces. This screen does not apply answer updates.
     */
    @Override
    public void onUpdateAnswer(boolean success, int code, @Nullable String msg, int position, @Nullable BeanCrmAnswer answer) {

    }

    @Override
    public void onDeleteAnswer(boolean success, int code, @Nullable String msg, int pos, long id) {

        // Dismisses the HUD shown before the delete request and shows the server message, or a
        // default text when the delete succeeded without one.
        mKProgressHUD.dismiss();
        JeToastUtil.toast(success && TextUtils.isEmpty(msg) ? "删除成功" : msg);
        if (success) {
            // The event payload joins the question id and the answer id with a colon, for example
            // 12:345.
            EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_TYPE_ANSWER_DELETE, mAnswer.getQuestionId() + ":" + mAnswer.getId()));
            finish();
        }
    }

    /**
     * Required by the interfaces. This screen does not show agree results.
     */
    @Override
    public void onAgreeOrNot(boolean success, int code, @Nullable String msg, boolean agree, long id, int position) {

    }

    /**
     * Required by the interfaces. This screen does not show adoption.
     */
    @Override
    public void onAdoptOrNotAnswer(boolean success, int code, @Nullable String msg, int position, boolean adopt, @Nullable BeanCrmAnswer answer) {

    }

    /**
     * The thumb-up row was already changed in the child-click handler, and nothing here reads the
     * result.
     */
    @Override
    public void onThumbUpAnswerComment(boolean success, int code, @Nullable String msg, int position, boolean thumbUp) {

    }

    /**
     * Implementing LoadMoreModule enables the library's load-more module, which getLoadMoreModule
     * returns.
     */
    class CommentAdapter extends BaseQuickAdapter<BeanAnswerComment, BaseViewHolder> implements LoadMoreModule {

        private int mAuthorTextSize;
        private int mAuthorPaddingHorizontal;
        private int mAuthorPaddingVertical;
        private int mAuthorColor;

        /**
         * Converts the author badge sizes to pixels once: 10sp text, 4dp horizontal padding and
         * 2dp vertical padding, in the theme color. Registering the two child ids routes their
         * taps to the child-click listener.
         */
        CommentAdapter(Context context, @Nullable List<BeanAnswerComment> data) {
            super(R.layout.item_answer_comment, data);
            mAuthorTextSize = ScreenUtil.sp2px(context, 10);
            mAuthorPaddingHorizontal = ScreenUtil.dp2px(context, 4.0F);
            mAuthorPaddingVertical = ScreenUtil.dp2px(context, 2.0F);
            mAuthorColor = ContextCompat.getColor(context, R.color.colorTheme);
            addChildClickViewIds(R.id.thumbUpCntTextView, R.id.replyBtnTextView);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, BeanAnswerComment item) {
            final AnswerCommentViewHolder holder = new AnswerCommentViewHolder(helper.itemView);
            ImageLoadUtil.loadNetImage(getContext(), item.getAvatar(), holder.mAvatarImageView);
            holder.mNameTextView.setText(item.getName());
            holder.mTimeTextView.setText(QuestionUtil.getAnswerTimeStr(item.getCreateTime()));
            holder.mCommentTextView.setText(item.getContent());

            holder.mThumbUpCntTextView.setText(item.getThumbUpCnt() + "");
            holder.mThumbUpCntTextView.setSelected(item.getThumbUp());

            // Clears the row's own replies list when it has one, then rebuilds it from the single
            // reply string. After this the list holds at most that one entry, which has no name
            // and no author id.
            List<BeanAnswerComment> replies = item.getReplies();
            if (replies == null) {
                replies = new ArrayList<>();
            }
            replies.clear();
            if (!TextUtils.isEmpty(item.getReply())) {
                BeanAnswerComment reply = new BeanAnswerComment();
                reply.setContent(item.getReply());
                replies.add(reply);
            }
            // A comment that already has a reply hides its reply button.
            if (replies.size() > 0) {
                holder.mReplyBtnTextView.setVisibility(View.GONE);
                String replyName = replies.get(0).getName();
                if (TextUtils.isEmpty(replyName)) {
                    // An entry with no name is shown as the answer's author with a badge. Names
                    // longer than 5 characters are cut, so "abcdefg" becomes "abcde...".
                    String name = mAnswer.getName();
                    if (name != null && name.length() > 5) {
                        name = name.substring(0, 5) + "...";
                    }
                    SpannableStringBuilder builder = getAuthorSpan(name, replies.get(0).getContent());
                    holder.mReply1TextView.setText(builder);
                } else {
                    holder.mReply1TextView.setText(replyName + ": " + replies.get(0).getContent());
                }
                holder.mReply1TextView.setVisibility(View.VISIBLE);
                List<String> replyPhotos = replies.get(0).getPics();
                if (replyPhotos != null && !replies.isEmpty()) {
                    holder.mReply1PhotoLayout.setVisibility(View.VISIBLE);
                    // setData takes an ArrayList, so the cast requires getPics() to return one.
                    holder.mReply1PhotoLayout.setData((ArrayList<String>) replyPhotos);
                } else {
                    holder.mReply1PhotoLayout.setVisibility(View.GONE);
                }
            } else {
                // The reply button appears only on saved comments (id above 0), and only when the
                // viewer wrote the answer.
                if (item.getId() > 0 && mAnswer.getClientId().equals(JeUserUtil.getClientId())) {
                    holder.mReplyBtnTextView.setVisibility(View.VISIBLE);
                } else {
                    holder.mReplyBtnTextView.setVisibility(View.GONE);
                }

                holder.mReply1TextView.setVisibility(View.GONE);
                holder.mReply1PhotoLayout.setVisibility(View.GONE);
            }

            // A second entry shows on its own line, with a blank name replaced by the author
            // label.
            if (replies.size() > 1) {
                String replyName = replies.get(1).getName();
                if (TextUtils.isEmpty(replyName)) {
                    replyName = "作者";
                }
                holder.mReply2TextView.setVisibility(View.VISIBLE);
                holder.mReply2TextView.setText(replyName + ": " + replies.get(1).getContent());
            } else {
                holder.mReply2TextView.setVisibility(View.GONE);
            }

            // With more than two entries, a "view more replies" line appears.
            if (replies.size() > 2) {
                holder.mMoreReplyTextView.setText("查看更多回复");
                holder.mMoreReplyTextView.setVisibility(View.VISIBLE);
            } else {
                holder.mMoreReplyTextView.setVisibility(View.GONE);
            }

            if (item.getPics() == null || item.getPics().size() == 0) {
                holder.mNinePhotoLayout.setVisibility(View.GONE);
            } else {
                holder.mNinePhotoLayout.setVisibility(View.VISIBLE);
                // The same ArrayList precondition applies to the comment's own pictures.
                holder.mNinePhotoLayout.setData((ArrayList<String>) item.getPics());
            }
            // Tapping a photo opens the viewer over all of the comment's pictures, starting at the
            // tapped one. The grid here only displays images, so the delete and add callbacks are
            // empty.
            holder.mNinePhotoLayout.setDelegate(new NinePhotoLayout.Delegate() {
                @Override
                public void onClickNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {
                    ShowUtil.showImages(AnswerDetailActivity.this, ninePhotoLayout, position, models, false);
                }

                @Override
                public void onClickDeleteNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {
                }

                @Override
                public void onClickAddNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, ArrayList<String> models) {

                }
            });

            // The position is captured at bind time. Taps on blank space in the photo grid are
            // forwarded as an item click at that position, so they open the same reply/delete menu
            // as tapping the row.
            final int itemPos = helper.getAdapterPosition();
            WidgetUtil.setRecyclerViewBlankClickListener(holder.mNinePhotoLayout, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setOnItemClick(v, itemPos);
                }
            });

            // The reply's photo grid works the same way as the comment's grid, both for opening
            // the viewer and for forwarding blank taps as item clicks.
            holder.mReply1PhotoLayout.setDelegate(new NinePhotoLayout.Delegate() {
                @Override
                public void onClickNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {
                    ShowUtil.showImages(AnswerDetailActivity.this, ninePhotoLayout, position, models, false);
                }

                @Override
                public void onClickDeleteNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {

                }

                @Override
                public void onClickAddNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, ArrayList<String> models) {

                }
            });
            WidgetUtil.setRecyclerViewBlankClickListener(holder.mReply1PhotoLayout, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setOnItemClick(v, itemPos);
                }
            });
        }

        /**
         * Builds "name 作者: reply", where the author label is drawn as a bordered badge. The badge
         * width is the label's measured width plus twice the horizontal padding, and its height is
         * the font's ascent-to-descent span plus twice the vertical padding. For example, a label
         * 20px wide with 8px padding on each side gives a 36px badge.
         */
        private SpannableStringBuilder getAuthorSpan(String name, String reply) {

            SpannableStringBuilder builder = new SpannableStringBuilder(name + " ");
            SpannableString authorSpanStr = new SpannableString("作者");
            Drawable drawable = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.shape_border_question_comment_author, null);

            Paint textPaint = new Paint();
            textPaint.setTextSize(mAuthorTextSize);
            drawable.setBounds(0, 0, Math.round(textPaint.measureText(authorSpanStr, 0, authorSpanStr.length())) + mAuthorPaddingHorizontal * 2, (int) (textPaint.getFontMetrics().descent - textPaint.getFontMetrics().ascent + mAuthorPaddingVertical * 2));
            ImageSpan span = new ImageSpan(drawable) {

                @Override
                public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {

                    // Sets the badge color and size on the paint, lets ImageSpan draw the border
                    // drawable, and then draws the label text over it. The text is shifted right
                    // by the padding, and its baseline is raised by half the vertical padding.
                    paint.setColor(mAuthorColor);
                    paint.setTextSize(mAuthorTextSize);
                    super.draw(canvas, text, start, end, x, top, y, bottom, paint);
                    canvas.drawText(text.subSequence(start, end).toString(), x + mAuthorPaddingHorizontal, y - mAuthorPaddingVertical / 2f, paint);
                }
            };
            authorSpanStr.setSpan(span, 0, authorSpanStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.append(authorSpanStr);
            builder.append(": ");
            builder.append(reply);
            return builder;
        }
    }


    @Override
    public void onBackPressed() {
        // While a video is in full screen, back only leaves full screen and the activity stays
        // open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops all playback whenever the screen leaves the foreground.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
        // Matches the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
