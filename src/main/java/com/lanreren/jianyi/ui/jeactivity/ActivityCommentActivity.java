/*
 * Shows one activity's header (creator, subject, joined count) and a paged list of its comments.
 * It lets the user post comments, lets the activity's creator reply to them, and lets users delete
 * their own comments. The activity bean arrives through the intent extra, and onCreate registers
 * this screen as the presenter's discuss view and requests page 1. Presenter callbacks then fill
 * or extend the adapter. One CommentEditLayout serves both comments and replies: position -1 means
 * a new comment, and a position of zero or more means a reply to the comment at that adapter
 * position. After a successful post or reply the list is reloaded from page 1.
 */
package com.lanreren.jianyi.ui.jeactivity;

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
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.converter.ActivityConverter;
import com.lanreren.jianyi.localmodel.BeanActivityComment;
import com.lanreren.jianyi.localmodel.BeanActivityInfo;
import com.lanreren.jianyi.model.BeanActivity;
import com.lanreren.jianyi.ui.jeactivity.presenter.ActivityPresenter;
import com.lanreren.jianyi.ui.jeactivity.view.ActivityDiscussView;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.widget.CommentEditLayout;
import com.lanreren.libshare.widget.JeTitleBar;
import com.lanreren.libshare.widget.NinePhotoLayout;
import com.lanreren.libshare.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 活动留言
 */
public class ActivityCommentActivity extends BaseActivity implements ActivityDiscussView {

    /**
     * Key for the parcelable BeanActivity; both startThis overloads store the bean under it and
     * onCreate reads it back.
     */
    private static final String EXTRA_ACTIVITY_BEAN = "activity_bean";
    private CommentAdapter mCommentAdapter;
    /**
     * The same list instance is handed to the adapter as its backing data, so clearing the
     * adapter's data clears this list too.
     */
    private List<BeanActivityComment> mCommentList;

    private BeanActivity mActivityBean;
    private ActivityPresenter mActivityPresenter;

    /**
     * mPage is the last page loaded successfully and mTotalPage is the page count from the last
     * successful load. Until that first success mTotalPage stays 0, so load-more only finishes its
     * spinner.
     */
    private final int PAGE_SIZE = 20;
    private int mPage = 1;
    private int mTotalPage = 0;

    @BindView(R.id.titleBar)
    JeTitleBar mTitleBar;

    @BindView(R.id.createAvatarImageView)
    RoundedImageView mCreateAvatarImageView;

    @BindView(R.id.createNameTextView)
    TextView mCreateNameTextView;

    @BindView(R.id.subjectTextView)
    TextView mSubjectTextView;

    @BindView(R.id.joinCntTextView)
    TextView mJoinCntTextView;

    @BindView(R.id.joinRecyclerView)
    RecyclerView mJoinRecyclerView;

    @BindView(R.id.emptyView)
    JeEmptyView mEmptyView;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.commentLayout)
    CommentEditLayout mCommentLayout;

    private KProgressHUD mKProgressHUD;

    public static void startThis(Context context, BeanActivity bean) {
        Intent intent = new Intent(context, ActivityCommentActivity.class);
        intent.putExtra(EXTRA_ACTIVITY_BEAN, bean);
        context.startActivity(intent);
    }

    /**
     * Converts the info bean to a BeanActivity, so onCreate reads a single type whichever overload
     * started the screen.
     */
    public static void startThis(Context context, BeanActivityInfo bean) {
        Intent intent = new Intent(context, ActivityCommentActivity.class);
        intent.putExtra(EXTRA_ACTIVITY_BEAN, ActivityConverter.toActivityBean(bean));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity_comment);
        ButterKnife.bind(this);

        mTitleBar.setup(this);

        mCommentLayout.setUpHolder(this);

        // The editor stays hidden until the comment entry or a row's reply button opens it.
        mCommentLayout.hide();
        mCommentLayout.setTitle("发表留言");

        mActivityBean = getIntent().getParcelableExtra(EXTRA_ACTIVITY_BEAN);

        // The presenter must exist and hold this view before getComments runs, because the request
        // and its callback both go through it.
        mActivityPresenter = new ActivityPresenter();
        mActivityPresenter.setActivityDiscussView(this);
        addPresenter(mActivityPresenter);

        mKProgressHUD = new KProgressHUD(this);

        // init builds the adapter that the load callback fills, so it has to run before the first
        // request.
        init();

        getComments(1);
    }

    private void init() {

        mCreateNameTextView.setText(mActivityBean.getUserName());
        ImageLoadUtil.loadNetImage(this, mActivityBean.getUserAvatar(), mCreateAvatarImageView);
        mSubjectTextView.setText(mActivityBean.getSubject());

        mJoinCntTextView.setText(mActivityBean.getJoinedCnt() + "人");

        mCommentList = new ArrayList<>();
        mCommentAdapter = new CommentAdapter(mCommentList);
        mJoinRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mJoinRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, R.drawable.shape_activity_comment_divider, false, false));
        mJoinRecyclerView.setAdapter(mCommentAdapter);

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Fetches the next page only while more remain; otherwise it ends the footer
                // spinner at once. Example: with mPage 2 and mTotalPage 3, page 3 is requested; at
                // 3 of 3, nothing is requested.
                if (mPage < mTotalPage) {
                    getComments(mPage + 1);
                } else {
                    mSmartRefreshLayout.finishLoadMore();
                }
            }
        });

        mCommentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The reply button passes the commenter's name and the row position into the
                // editor, so the later submit knows which comment it answers.
                BeanActivityComment item = mCommentAdapter.getItem(position);
                if (view.getId() == R.id.replyBtnTextView) {
                    showHideCommentEdit(true, item.getUserName(), position);
                }
            }
        });

        mCommentAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                final BeanActivityComment item = mCommentAdapter.getItem(position);
                // Only the current user's own comments (matching client id) open the delete
                // dialog. Returning false for other comments leaves the long press unconsumed.
                if (TextUtils.equals(JeUserUtil.getClientId(), item.getClientId())) {

                    JeDialogUtil.showDeleteConfirm(ActivityCommentActivity.this, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The row is removed from the list immediately, before the server
                            // answers the delete request.
                            mCommentAdapter.remove(position);
                            mActivityPresenter.deleteActivityDiscuss(mActivityBean.getId(),
                                    item.getId());
                        }
                    }, null, "是否删除该留言?");
                    return true;
                } else {
                    return false;
                }

            }
        });

        mCommentLayout.setOnSubmitListener(new CommentEditLayout.OnSubmitListener() {
            @Override
            public void onSubmit(String content, ArrayList<String> pics, int position) {
                // The position comes back from the editor as it was set in showHideCommentEdit: -1
                // for a new comment, a row index for a reply.
                if (position >= 0) {
                    sendReplay(content, pics, position);
                } else {
                    sendComment(content, pics);
                }
            }
        });
    }

    @OnClick({R.id.commentTextView, R.id.fakeSendTextView})
    void onViewClick(View view) {
        // Both views open the editor for a new comment, not a reply.
        switch (view.getId()) {
            case R.id.commentTextView:
            case R.id.fakeSendTextView:
                showHideCommentEdit(true, null, -1);
                break;
            default:
                break;
        }
    }

    private void showHideCommentEdit(boolean show, String name, int position) {
        if (show) {
            mCommentLayout.show(true);
            // An empty name selects comment mode, with pictures allowed and position -1. Otherwise
            // the hint becomes "@name", the row position is stored, and picture adding is hidden.
            // When hiding, name and position are ignored.
            if (TextUtils.isEmpty(name)) {
                mCommentLayout.setCommentOrReply("请输入留言", -1);
                mCommentLayout.showHidePicAdd(true);
            } else {
                mCommentLayout.setCommentOrReply("@" + name, position);
                mCommentLayout.showHidePicAdd(false);
            }
        } else {
            mCommentLayout.hide();
        }
    }

    private void getComments(int page) {
        // Only a first-page load shows the empty view's loading state; later pages rely on the
        // refresh layout's footer.
        if (page == 1) {
            mEmptyView.show(true);
        }
        mActivityPresenter.getActivityDiscusses(mActivityBean.getId(), page, PAGE_SIZE);
    }

    private void sendComment(String content, List<String> pics) {
        if (TextUtils.isEmpty(content)) {
            JeToastUtil.toast("请输入留言");
            return;
        }
        // The HUD stays up until onAddActivityDiscuss dismisses it.
        mKProgressHUD.show();

        BeanActivityComment comment = new BeanActivityComment();
        comment.setContent(content);
        comment.setPics(pics);
        comment.setDoingsId(mActivityBean.getId());

        mActivityPresenter.addActivityDiscuss(comment);
    }

    private void sendReplay(String content, List<String> pics, int position) {
        if (TextUtils.isEmpty(content)) {
            JeToastUtil.toast("请输入回复");
            return;
        }
        mKProgressHUD.show();

        // The comment object held by the adapter is changed in place with the reply text before
        // the request is sent.
        BeanActivityComment comment = mCommentAdapter.getItem(position);
        comment.setAuthorReply(content);

        mActivityPresenter.addActivityDiscussReply(comment, position);
    }


    @Override
    public void onGetActivityDiscusses(boolean success, int code, String msg, final int page, int totalPage, List<BeanActivityComment> activityDiscusses) {
        // Both refresh and load-more spinners are finished on every result, whichever one started
        // the request.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
        mEmptyView.hide();
        if (success) {
            mPage = page;
            mTotalPage = totalPage;

            // A null list is treated as an empty page, so the code below never sees null.
            if (activityDiscusses == null) {
                activityDiscusses = new ArrayList<>();
            }

            // Page 1 replaces the whole list and shows the empty state when nothing came back; any
            // later page is appended.
            if (page == 1) {
                if (activityDiscusses.isEmpty()) {
                    mEmptyView.showEmpty();
                }
                mCommentAdapter.getData().clear();
                mCommentAdapter.addData(activityDiscusses);
            } else {
                mCommentAdapter.addData(activityDiscusses);
            }

            // Example: after loading page 3 of 3, the footer switches to no-more-data.
            if (mPage >= mTotalPage) {
                mSmartRefreshLayout.setNoMoreData(true);
            }

        } else {
            // On failure mPage is unchanged, so the next load-more asks for the same page again. A
            // failed first page shows an error with a retry that requests that page again; later
            // pages only toast the message.
            if (page == 1) {
                mEmptyView.showError(msg, "重试", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getComments(page);
                    }
                });
            } else {
                JeToastUtil.toast(msg);
            }
        }

    }

    @Override
    public void onAddActivityDiscuss(boolean success, int code, String msg, BeanActivityComment actDiscuss) {
        mKProgressHUD.dismiss();
        if (success) {
            // On success the editor closes, an empty message gets a default text, and the list
            // reloads from page 1 so the new comment appears. The toast is shown on failure as
            // well.
            showHideCommentEdit(false, null, 0);
            msg = TextUtils.isEmpty(msg) ? "发送留言成功" : msg;
            getComments(1);
        }

        JeToastUtil.toast(msg);
    }

    @Override
    public void onAddActivityDiscussReply(boolean success, int code, String msg, BeanActivityComment actDiscuss, int position) {
        mKProgressHUD.dismiss();
        if (success) {
            // Same flow as a new comment; the list is reloaded from page 1 rather than updating
            // the single row at position.
            showHideCommentEdit(false, null, 0);
            msg = TextUtils.isEmpty(msg) ? "回复成功" : msg;
            getComments(1);
        }
        JeToastUtil.toast(msg);
    }

    @Override
    public void onDeleteActivityDiscuss(boolean success, int code, String msg, String id) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // request codes used by the comment editor's photo picking
        if (requestCode == CommentEditLayout.REQUEST_CAMERA ||
                requestCode == CommentEditLayout.REQUEST_PIC_SEL ||
                requestCode == CommentEditLayout.REQUEST_PRE_PIC) {
            mCommentLayout.onActivityResult(requestCode, resultCode, data);
        }

    }

    /**
     * Binds each comment row. mIsMine is computed once, when the adapter is built, by comparing
     * the activity owner's client id with the current user's. It decides whether unreplied
     * comments show a reply button.
     */
    private class CommentAdapter extends BaseQuickAdapter<BeanActivityComment, CommentAdapter.ViewHolder> {

        // 是否为校友自己创办的活动
        private boolean mIsMine = false;

        CommentAdapter(List<BeanActivityComment> activityComments) {
            super(R.layout.item_activity_comment, activityComments);
            // Reads mActivityBean, so the adapter must be created after onCreate has read the
            // intent extra.
            mIsMine = TextUtils.equals(mActivityBean.getClientId(), JeUserUtil.getClientId());
            // Registering the reply button is what makes onItemChildClick fire for it.
            addChildClickViewIds(R.id.replyBtnTextView);
        }

        @Override
        protected void convert(ViewHolder helper, BeanActivityComment item) {

            helper.mNameTextView.setText(item.getUserName());
            ImageLoadUtil.loadNetImage(getContext(), item.getUserAvatar(), helper.mAvatarImageView);
            helper.mCommentTextView.setText(item.getContent());
            helper.mTimeTextView.setText(TimeFormatUtil.formatCommentTime(item.getCreateTime()));

            // There are three row states. An unreplied comment seen by the owner shows the reply
            // button. An unreplied comment seen by anyone else shows nothing extra. A replied
            // comment hides the button and shows the "作者" label with the reply text.
            if (TextUtils.isEmpty(item.getAuthorReply())) {
                // 还未回复
                if (mIsMine) {
                    helper.mReplyBtnView.setVisibility(View.VISIBLE);
                } else {
                    helper.mReplyBtnView.setVisibility(View.GONE);
                }

                helper.mReplierTextView.setVisibility(View.GONE);
                helper.mReplyTextView.setVisibility(View.GONE);
            } else {
                helper.mReplyBtnView.setVisibility(View.GONE);
                helper.mReplierTextView.setVisibility(View.VISIBLE);
                helper.mReplyTextView.setVisibility(View.VISIBLE);

                helper.mReplierTextView.setText("作者");
                helper.mReplyTextView.setText(item.getAuthorReply());
            }

            // The photo grid is hidden for a null or empty picture list. The cast requires the
            // list to be an ArrayList at runtime.
            if (item.getPics() == null || item.getPics().size() == 0) {
                helper.mNinePhotoLayout.setVisibility(View.GONE);
            } else {
                helper.mNinePhotoLayout.setVisibility(View.VISIBLE);
                helper.mNinePhotoLayout.setData((ArrayList<String>) item.getPics());
            }

            // The delegate is set again on every bind, so a recycled row never keeps another
            // comment's photos. Only tapping a photo does anything: it opens the image dialog at
            // the tapped index.
            helper.mNinePhotoLayout.setDelegate(new NinePhotoLayout.Delegate() {
                @Override
                public void onClickNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {
                    JeDialogUtil.showImagesDlg(ActivityCommentActivity.this, models, position);
                }

                @Override
                public void onClickAddNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, ArrayList<String> models) {

                }

                @Override
                public void onClickDeleteNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {

                }
            });
        }

        /**
         * Field initializers run after super(itemView) has stored the row view, so getView can
         * look up each child view once per holder.
         */
        public class ViewHolder extends BaseViewHolder {
            private ImageView mAvatarImageView = (ImageView) getView(R.id.avatarImageView);
            private TextView mNameTextView = (TextView) getView(R.id.nameTextView);
            private TextView mTimeTextView = (TextView) getView(R.id.timeTextView);
            private TextView mCommentTextView = (TextView) getView(R.id.commentTextView);
            private TextView mReplyBtnView = (TextView) getView(R.id.replyBtnTextView);
            private TextView mReplierTextView = (TextView) getView(R.id.replierTextView);
            private TextView mReplyTextView = (TextView) getView(R.id.replyTextView);
            private NinePhotoLayout mNinePhotoLayout = (NinePhotoLayout) getView(R.id.photoLayout);

            public ViewHolder(View itemView) {
                super(itemView);
            }
        }
    }
}
