/*
 * Shows one comment on a moment together with its replies, lets the moment's author reply, and
 * lets owners delete the comment or their own replies. startThis passes the comment through the
 * TopicMomentCache singleton and everything else through intent extras. onCreate reads that cache
 * back, builds a header row plus the reply list, and wires listeners. onDestroy clears the cache.
 * User actions go to MomentsPresenter, which answers through the MomentDetailView callbacks. Those
 * callbacks dismiss the progress HUD, toast, and post EventBus messages keyed by this comment's
 * position so the calling screen can refresh.
 */
package com.lanreren.jianyi.ui.moments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.cache.TopicMomentCache;
import com.lanreren.jianyi.model.BeanMomentComment;
import com.lanreren.jianyi.model.BeanMomentDetail;
import com.lanreren.jianyi.model.EventBusMessage;
import com.lanreren.jianyi.ui.moments.presenter.MomentsPresenter;
import com.lanreren.jianyi.ui.moments.view.MomentDetailView;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.image.ShowUtil;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.widget.CommentEditLayout;
import com.lanreren.libshare.widget.JeTitleBar;
import com.lanreren.libshare.widget.NinePhotoLayout;
import com.lanreren.libshare.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MomentCommentDetailActivity extends BaseActivity implements MomentDetailView {
    /**
     * Intent extra keys read back in onCreate; the comment itself is not an extra.
     */
    public static final String EXTRA_COMMENT_POS = "comment_position";
    public static final String EXTRA_MOMENT_NAME = "moment_user_name";
    public static final String EXTRA_MOMENT_HEAD = "moment_user_head";
    public static final String EXTRA_MOMENT_CLIENT = "moment_user_client";

    /**
     * These fields are filled by MomentCommentDetailActivity_ViewBinding, which looks the views up
     * by their R.id names.
     */
    @BindView(8397)
    CommentEditLayout mCommentLayout;
    @BindView(9014)
    TextView mFakeSendTextView;
    @BindView(9013)
    TextView mFakeCommentView;
    @BindView(11481)
    JeTitleBar mTitleBar;
    @BindView(10676)
    RecyclerView mRecyclerView;

    private MomentsPresenter mPresenter;

    /**
     * Position of this comment in the caller's list, echoed in presenter calls and in every
     * EventBus message this screen posts.
     */
    private int mPos;
    private BeanMomentComment mMomentComment;

    private String mMomentUserName;
    private String mMomentUserHead;
    /**
     * Client id of the moment's author, compared with the current user to decide whether the reply
     * bar is shown.
     */
    private String mMomentUserId;
    private KProgressHUD mKProgressHUD;
    private ReplyCommentAdapter mReplyCommentAdapter;

    private ImageView mAvatarView;
    private TextView mNameView;
    private TextView mTimeView;
    private TextView mContentView;
    private NinePhotoLayout mNinePhotoLayout;

    /**
     * The comment must be put in TopicMomentCache before the start, because onCreate reads it only
     * from there; the argument named index is stored under EXTRA_MOMENT_NAME.
     */
    public static void startThis(Context context, BeanMomentComment beanMomentComment, int pos, String index
            , String avatarMoment, String authorId) {
        Intent intent = new Intent(context, MomentCommentDetailActivity.class);
        TopicMomentCache.getInstance().setMomentComment(beanMomentComment);
        intent.putExtra(EXTRA_COMMENT_POS, pos);
        intent.putExtra(EXTRA_MOMENT_NAME, index);
        intent.putExtra(EXTRA_MOMENT_HEAD, avatarMoment);
        intent.putExtra(EXTRA_MOMENT_CLIENT, authorId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullTranslucentStatusBarAfterM(null);
        setContentView(R.layout.activity_moment_comment_detail);
        ButterKnife.bind(this);

        mMomentComment = TopicMomentCache.getInstance().getMomentComment();

        // With nothing cached the screen has no comment to show, so it closes before any view
        // setup.
        if (null == mMomentComment) {
            finish();
            return;
        }

        // A missing position extra falls back to 0.
        mPos = getIntent().getIntExtra(EXTRA_COMMENT_POS, 0);
        mMomentUserName = getIntent().getStringExtra(EXTRA_MOMENT_NAME);
        mMomentUserHead = getIntent().getStringExtra(EXTRA_MOMENT_HEAD);
        mMomentUserId = getIntent().getStringExtra(EXTRA_MOMENT_CLIENT);

        mFakeCommentView.setHint("回复" + mMomentComment.getAuthorName());
        // The edit layout starts hidden and is opened only by tapping one of the two fake input
        // views.
        mCommentLayout.setUpHolder(this);
        mCommentLayout.hide();
        mCommentLayout.setTitle("回复评论");

        mKProgressHUD = new KProgressHUD(this);

        mPresenter = new MomentsPresenter();
        mPresenter.setMomentDetailView(this);
        addPresenter(mPresenter);

        List<BeanMomentComment> data = mMomentComment.getReplies();
        // A null reply list becomes an empty one, so the title reads "0条回复" and the adapter still
        // gets a list to own.
        if (null == data) {
            data = new ArrayList<>();
        }
        mTitleBar.setup(this, data.size() + "条回复");

        mReplyCommentAdapter = new ReplyCommentAdapter(data);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.HORIZONTAL, R.drawable.shape_comment_divider, false, false, new int[]{0}));
        mRecyclerView.setAdapter(mReplyCommentAdapter);

        // Inflated against the RecyclerView for layout params but not attached; added as an
        // adapter header, it scrolls with the replies and stays out of getData().
        View header = getLayoutInflater().inflate(R.layout.item_moment_comment_header, mRecyclerView, false);
        mAvatarView = header.findViewById(R.id.avatarImageView);
        mNameView = header.findViewById(R.id.nameTextView);
        mTimeView = header.findViewById(R.id.timeTextView);
        mContentView = header.findViewById(R.id.commentTextView);
        mNinePhotoLayout = header.findViewById(R.id.photoLayout);
        mReplyCommentAdapter.addHeaderView(header);

        // The header is filled by the same fillView that binds each reply row.
        fillView(mMomentComment, mAvatarView, mNameView, mTimeView, mContentView, mNinePhotoLayout);

        // Only the moment's author gets the reply bar; the whole parent container of the fake
        // input is hidden for everyone else.
        if (!JeUserUtil.getClientId().equals(mMomentUserId)) {
            ((View) mFakeCommentView.getParent()).setVisibility(View.GONE);
        }

        initListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TopicMomentCache.getInstance().setMomentComment(null);
    }

    private void initListener() {
        mReplyCommentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, final int index) {
                final BeanMomentComment beanMomentComment = mReplyCommentAdapter.getItem(index);
                // Deletion is offered only for the current user's own replies that carry a server
                // id; replies added in submitReply never get an id set, so they cannot be deleted
                // here.
                if (JeUserUtil.getClientId().equals(beanMomentComment.getClientId())
                        && !TextUtils.isEmpty(beanMomentComment.getId())) {
                    JeDialogUtil.showDeleteConfirm(MomentCommentDetailActivity.this, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The row is removed at once, without waiting for the server; the same
                            // index goes to the presenter and comes back as pos in
                            // onDeleteCommentReply.
                            mReplyCommentAdapter.remove(index);
                            mPresenter.deleteCommentReply(mMomentComment.getMomentId(), mMomentComment.getId(),
                                    beanMomentComment.getId(), index);
                        }
                    }, null);
                }
            }
        });

        // Only the comment's owner gets the button text and visibility set here; the click
        // listener below is attached in every case.
        if (mMomentComment.getClientId().equals(JeUserUtil.getClientId())) {
            mTitleBar.getRightTextView().setText("删除");
            mTitleBar.getRightTextView().setVisibility(View.VISIBLE);
        }
        mTitleBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The HUD is dismissed in onDeleteComment.
                mKProgressHUD.show();
                mPresenter.deleteComment(mMomentComment.getMomentId(), mMomentComment.getId(), mPos);
            }
        });

        mCommentLayout.setOnSubmitListener(new CommentEditLayout.OnSubmitListener() {
            @Override
            public void onSubmit(String content, ArrayList<String> images, int fromPos) {
                // fromPos is not used; every submission is a reply to this comment.
                submitReply(content, images);
            }
        });
    }

    @OnClick({R.id.fakeSendTextView, R.id.fakeCommentView})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.fakeCommentView:
            case R.id.fakeSendTextView:
                showHideCommentEdit(true);
                break;

            default:
                break;
        }
    }

    private void submitReply(String text, ArrayList<String> photos) {
        // Null or empty text is rejected with a toast even if photos were picked.
        if (null == text || text.length() == 0) {
            JeToastUtil.toast("请输入回复的内容");
        } else {
            mKProgressHUD.show();

            BeanMomentComment addedComment = new BeanMomentComment();
            addedComment.setMomentId(mMomentComment.getMomentId());
            addedComment.setEvaluationId(mMomentComment.getId());
            addedComment.setContent(text);
            addedComment.setPics(photos);
            // The moment author's name and avatar are used as the reply's author, since only that
            // user can see the reply bar.
            addedComment.setAuthorName(mMomentUserName);
            addedComment.setAuthorHead(mMomentUserHead);
            addedComment.setCreateTime(TimeFormatUtil.formatNoSec(new Date()));

            // The comment owner's client id is passed along with the reply and mPos.
            mPresenter.addCommentReply(mMomentComment.getClientId(), addedComment, mPos);

            // Inserted at the top of the list before the server answers, directly under the
            // header.
            mReplyCommentAdapter.addData(0, addedComment);

            // count replies only, not the header row
            mTitleBar.setTitle(mReplyCommentAdapter.getData().size() + "条回复");
        }
    }

    private void showHideCommentEdit(boolean x) {
        if (x) {
            mCommentLayout.show(true);
            mCommentLayout.setCommentOrReply("请输入回复", -1);
        } else {
            mCommentLayout.hide();
        }
    }

    /**
     * Any missing author name or avatar is written into the item itself using the moment author's
     * values, so later binds see the filled values.
     */
    private void fillView(BeanMomentComment item, ImageView avatarView, TextView name,
                          TextView time, TextView content, NinePhotoLayout photoLayout) {
        if (TextUtils.isEmpty(item.getAuthorName())) {
            item.setAuthorName(mMomentUserName);
        }
        if (TextUtils.isEmpty(item.getAuthorHead())) {
            item.setAuthorHead(mMomentUserHead);
        }
        ImageLoadUtil.loadNetImage(this, item.getAuthorHead(), avatarView);
        name.setText(item.getAuthorName());
        time.setText(TimeFormatUtil.formatCommentTime(item.getCreateTime()));
        content.setText(item.getContent());

        // Null or empty pictures hide the photo grid; a recycled row shows it again when its item
        // has pictures.
        if (null == item.getPics() || item.getPics().size() == 0) {
            photoLayout.setVisibility(View.GONE);
        } else {
            photoLayout.setVisibility(View.VISIBLE);
            // The cast requires getPics() to hold an ArrayList instance.
            photoLayout.setData((ArrayList<String>) item.getPics());
        }
        // Tapping a photo opens the image viewer at that position; the add and delete callbacks do
        // nothing because the grid here only displays.
        photoLayout.setDelegate(new NinePhotoLayout.Delegate() {
            @Override
            public void onClickNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {
                ShowUtil.showImages(MomentCommentDetailActivity.this, ninePhotoLayout, position, models, true);
            }

            @Override
            public void onClickAddNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, ArrayList<String> models) {

            }

            @Override
            public void onClickDeleteNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {
            }
        });
    }

    @Override
    public void onDeleteComment(boolean success, int returnCode, String msg, String commentId, int pos) {
        // msg is toasted whether or not the delete succeeded.
        mKProgressHUD.dismiss();
        JeToastUtil.toast(msg);
        if (success) {
            finish();
            // The position goes as a string with the "moment_comment_delete" tag so the listening
            // screen can drop that comment.
            EventBus.getDefault().post(new EventBusMessage("" + mPos, "moment_comment_delete"));
        }
    }

    @Override
    public void onAddCommentReply(boolean success, int returnCode, String msg, BeanMomentComment replyComment) {
        mKProgressHUD.dismiss();
        if (!success) {
            // On failure the editor stays open and the locally inserted reply stays in the list.
            JeToastUtil.toast("服务器添加回复失败: " + msg);
        }
        if (success) {
            // On success the editor closes and a "moment_comment_update" message carries mPos.
            showHideCommentEdit(false);
            EventBus.getDefault().post(new EventBusMessage("" + mPos, "moment_comment_update"));
        }
    }

    @Override
    public void onDeleteCommentReply(boolean success, int returnCode, String msg, String replyCommentId, int pos) {
        // No HUD is shown for reply deletion, so there is none to dismiss here.
        if (!success) {
            JeToastUtil.toast(msg);
        }
        if (success) {
            EventBus.getDefault().post(new EventBusMessage("" + mPos, "moment_comment_update"));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the camera, picker and preview request codes of CommentEditLayout are forwarded to
        // it.
        if (requestCode == CommentEditLayout.REQUEST_CAMERA
                || requestCode == CommentEditLayout.REQUEST_PIC_SEL
                || requestCode == CommentEditLayout.REQUEST_PRE_PIC) {
            mCommentLayout.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * These MomentDetailView callbacks are left empty; this screen takes no action for them.
     */
    @Override
    public void onAddComment(boolean success, int returnCode, String msg, BeanMomentComment comment) {

    }

    @Override
    public void onGetComments(boolean success, int returnCode, String msg, int pageNum, int pageCount, int dataCount, List<BeanMomentComment> comments) {

    }

    @Override
    public void onGetMomentDetail(boolean success, int returnCode, String msg, BeanMomentDetail data) {

    }

    /**
     * Binds each reply through the activity's fillView using the custom holder below.
     */
    class ReplyCommentAdapter extends BaseQuickAdapter<BeanMomentComment, ReplyCommentAdapter.ViewHolder> {

        ReplyCommentAdapter(List<BeanMomentComment> data) {
            super(R.layout.item_moment_comment_base, data);
        }

        @Override
        protected void convert(ViewHolder helper, BeanMomentComment item) {
            fillView(item, helper.mAvatarView, helper.mNameView, helper.mTimeView,
                    helper.mContentView, helper.mPhotoLayout);
        }

        /**
         * Looks up each row's views once, so convert only assigns values.
         */
        public class ViewHolder extends BaseViewHolder {
            private ImageView mAvatarView;
            private TextView mNameView;
            private TextView mTimeView;
            private TextView mContentView;
            private NinePhotoLayout mPhotoLayout;

            public ViewHolder(View itemView) {
                super(itemView);
                mAvatarView = itemView.findViewById(R.id.avatarImageView);
                mNameView = itemView.findViewById(R.id.nameTextView);
                mTimeView = itemView.findViewById(R.id.timeTextView);
                mContentView = itemView.findViewById(R.id.commentTextView);
                mPhotoLayout = itemView.findViewById(R.id.photoLayout);
            }
        }
    }
}
