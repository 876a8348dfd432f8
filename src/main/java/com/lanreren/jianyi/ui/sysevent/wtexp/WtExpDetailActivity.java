/*
 * Shows one wt-exp post with its paged comment list, and lets the viewer comment, share, delete
 * and open the author's page. onCreate reads the post either as JSON or as a bare id. With JSON it
 * renders the header at once and asks WtExpPresenter for page 1 of comments. With only an id it
 * first fetches the post and renders it in onGetExpById. Presenter results come back through the
 * WtExpView callbacks, which keep mPage and mTotalPages in step for SmartRefreshLayout paging and
 * fill CommentAdapter. mExp is the state most handlers read, and on back it is posted over
 * EventBus together with mPos.
 */
package com.lanreren.jianyi.ui.sysevent.wtexp;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jianyi.jelibrary.util.ScreenUtil;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.cache.TopicMomentCache;
import com.lanreren.jianyi.localmodel.BeanPerson;
import com.lanreren.jianyi.model.BeanWtExp;
import com.lanreren.jianyi.model.BeanWtExpComment;
import com.lanreren.jianyi.ui.person.PersonHomeActivity;
import com.lanreren.jianyi.ui.sysevent.presenter.WtExpPresenter;
import com.lanreren.jianyi.ui.sysevent.view.WtExpView;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.jianyi.widget.LectureAvatarStackView;
import com.lanreren.jianyi.widget.SparkAvatarView;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.JeStringUtil;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivityHasShare;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.image.ShowUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.util.JeUtil;
import com.lanreren.libshare.util.WidgetUtil;
import com.lanreren.libshare.widget.CommentEditLayout;
import com.lanreren.libshare.widget.JeTitleBar;
import com.lanreren.libshare.widget.NinePhotoLayout;
import com.lanreren.libshare.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WtExpDetailActivity extends BaseActivityHasShare implements WtExpView {

    /**
     * Intent extra keys. The id and JSON extras use the inline literals "extra_id" and
     * "extra_bean_json" instead.
     */
    private static final String EXTRA_SCROLL_TO_COMMENT = "scroll_to_comment";
    private static final String EXTRA_AVATAR_PLAIN = "avatar_plain";

    private static final String EXTRA_BEAN_MOMENT = "bean_moment";
    private static final String EXTRA_MOMENT_POS = "moment_pos";
    private static final String EXTRA_IS_SELF = "is_self";
    private static final String EXTRA_SHOW_FOLLOW = "show_follow";


    /**
     * Opens the screen with only an id. onCreate then leaves mExp null, and loadData fetches the
     * post before any comments.
     */
    public static void startThis(Context context, long momentId) {
        Intent intent = new Intent(context, WtExpDetailActivity.class);
        intent.putExtra("extra_id", momentId);
        context.startActivity(intent);
    }

    /**
     * Passes the post as JSON, so the header renders without a fetch. pos is not used for display;
     * it is handed back in share and in the back-press event.
     */
    public static void startThis(Context context, BeanWtExp moment, boolean isSelf,
                                 int pos, boolean scrollToComment, boolean avatarPlain) {
        Intent intent = new Intent(context, WtExpDetailActivity.class);
        intent.putExtra(EXTRA_MOMENT_POS, pos);
        intent.putExtra(EXTRA_IS_SELF, isSelf);
        intent.putExtra(EXTRA_SCROLL_TO_COMMENT, scrollToComment);
        intent.putExtra(EXTRA_AVATAR_PLAIN, avatarPlain);
        intent.putExtra("extra_bean_json", JeStringUtil.toJson(moment));
        context.startActivity(intent);
    }


    @BindView(R.id.titleBar)
    JeTitleBar mTitleBar;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.commentRecyclerView)
    RecyclerView mCommentRecyclerView;
    /**
     * Not bound by ButterKnife; initView creates it.
     */
    private CommentAdapter mCommentAdapter;
    @BindView(R.id.favorLayout)
    LinearLayout mFavorLayout;
    @BindView(R.id.favorImageView)
    ImageView mFavorImageView;
    @BindView(R.id.favorCntTextView)
    TextView mFavorCntTextView;
    @BindView(R.id.commentCntTitleView)
    TextView mCommentCntTitleView;
    @BindView(R.id.fakeCommentView)
    TextView mFakeCommentView;
    @BindView(R.id.commentLayout)
    CommentEditLayout mCommentLayout;
    @BindView(R.id.emptyView)
    JeEmptyView mEmptyView;
    @BindView(R.id.commentAvatarStackView)
    LectureAvatarStackView mCommentAvatarStackView;

    @BindView(R.id.deleteTextView)
    TextView mDeleteTextView;
    @BindView(R.id.mAddressTextView)
    TextView mAddressTextView;

    @BindView(R.id.followOrNotTextView)
    TextView mFollowOrNotTextView;

    @BindView(R.id.avatarView)
    SparkAvatarView mAvatarView;
    @BindView(R.id.nameTextView)
    TextView mNameTextView;
    @BindView(R.id.wordTextView)
    TextView mWordTextView;
    @BindView(R.id.mDivTime)
    View mDivTime;
    @BindView(R.id.timeTextView)
    TextView mTimeTextView;
    @BindView(R.id.photoLayout)
    NinePhotoLayout mPhotoLayout;
    @BindView(R.id.repostTextView)
    TextView mRepostTextView;
    @BindView(R.id.repostContentLayout)
    LinearLayout mRepostContentLayout;

    private WtExpPresenter mPresenter;
    /**
     * Current post. It is null until parsed from the intent or returned by onGetExpById. Share,
     * delete, comment and paging calls all read its id.
     */
    private BeanWtExp mExp;
    /**
     * Position of the post in the caller's list, only echoed back to share and to the back-press
     * event.
     */
    private int mPos;
    private boolean mIsSelf;
    private boolean mScrollToComment;
    /**
     * Defaults to true when the extra is absent, so the id-only launch still sets up the avatar.
     */
    private boolean mAvatarPlain;
    private KProgressHUD mKProgressHUD;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setFullTranslucentStatusBar(getResources().getColor(R.color.colorPrimary), null);

        setContentView(R.layout.activity_wt_exp_detail);
        // Binding must come before mTitleBar.setup and every other use of the @BindView fields.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        mTitleBar.setup(this);

        //-- getIntent
        String momentJson = getIntent().getStringExtra("extra_bean_json");
        BeanWtExp moment = null;
        // Empty or absent JSON leaves moment null, and the screen falls back to the id extra.
        if (!TextUtils.isEmpty(momentJson)) {
            moment = JeStringUtil.parseBeanFromJson(momentJson, BeanWtExp.class);
            mExp = moment;
        }
        long momentId = getIntent().getLongExtra("extra_id", 0);
        // With neither a bean nor a nonzero id there is nothing to load, so the screen closes.
        if (moment == null && momentId == 0) {
            finish();
            return;
        }

        //--
        mKProgressHUD = new KProgressHUD(this);
        mPos = getIntent().getIntExtra(EXTRA_MOMENT_POS, 0);
        mIsSelf = getIntent().getBooleanExtra(EXTRA_IS_SELF, false);
        mScrollToComment = getIntent().getBooleanExtra(EXTRA_SCROLL_TO_COMMENT, false);
        mAvatarPlain = getIntent().getBooleanExtra(EXTRA_AVATAR_PLAIN, true);


        // setView must run before loadData so presenter callbacks have a view to report to.
        mPresenter = new WtExpPresenter();
        mPresenter.setView(this);
        addPresenter(mPresenter);

        initView();

        initListener();

        loadData();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Clears the bean held in the shared TopicMomentCache singleton when this screen is
        // destroyed.
        TopicMomentCache.getInstance().setBeanMoment(null);

        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        //-- comment recycler view
        mCommentAdapter = new CommentAdapter(new ArrayList<BeanWtExpComment>());
        mCommentRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mCommentRecyclerView.addItemDecoration(new RecycleViewDivider(this,
                0,
                ScreenUtil.dp2px(this, 1),
                0xfff2f0f0,
                ScreenUtil.dp2px(this, 16),
                ScreenUtil.dp2px(this, 16)));
        mCommentRecyclerView.setAdapter(mCommentAdapter);

        //--
        mEmptyView.setBackgroundColor(0xffffffff);

        //-- input box
        mCommentLayout.setUpHolder(this);
        // The editor stays hidden until the fake comment view is tapped.
        mCommentLayout.hide();
        mCommentLayout.showHidePicAdd(false);
        mCommentLayout.setTitle("发表评论");

        if (mIsSelf) {
            mDeleteTextView.setVisibility(View.GONE);
            mFollowOrNotTextView.setVisibility(View.INVISIBLE);
        } else {
            mDeleteTextView.setVisibility(View.GONE);
            mFollowOrNotTextView.setVisibility(View.VISIBLE);
        }

        // On the id-only path the header is left blank here. onGetExpById sets mExp and calls
        // initView again to fill it.
        if(mExp == null) return;

        //-- title bar
        mTitleBar.getRightImageView().setVisibility(View.VISIBLE);
        mTitleBar.getRightImageView().setImageResource(R.drawable.ic_wt_exp_share_cnt);
        mTitleBar.getRightImageView().setImageTintList(
                ColorStateList.valueOf(0xff979797));


        //--

        Log.e("hello","head thumb: "+mExp.getHead_thumb());


        // When mAvatarPlain is false this setup is skipped, and the avatar view stays as laid out.
        if (mAvatarPlain) {
            mAvatarView.setup(mExp.getHead_thumb(), null);
        }


        mNameTextView.setText(JeUtil.getPersonName(mExp.getNickname(), mExp.getReal_name(), true));

        mTimeTextView.setText(TimeFormatUtil.formatCommentTimeDetail(mExp.getCreate_time(), true));
        mWordTextView.setText(mExp.getContent());

        // Placeholder of 0 comments with no heads until page 1 of comments reports the total.
        updateCommentCntView(null, 0);

        int leftRightSpace = ScreenUtil.dp2px(this, 8);
        new ArrayList<>();

        //--
        mRepostContentLayout.setPadding(leftRightSpace, 0, leftRightSpace, 0);
        mRepostContentLayout.setBackgroundColor(0);

        //-- photos
        ArrayList<String> pics = (ArrayList<String>) JeUtil.parsePics(mExp.getImages());
        mRepostTextView.setText("");
        mRepostTextView.setVisibility(View.GONE);


        // The grid gets 100 by 100 thumbnail URLs. The click delegate below maps them back to full
        // pictures with adjustThumbToPics before showing them.
        ArrayList<String> thumbUrls = JeUtil.adjustPicsToThumb(pics, 100, 100, true);
        mPhotoLayout.setData(thumbUrls);

    }

    private void initListener() {
        mPhotoLayout.setDelegate(new NinePhotoLayout.Delegate() {
            @Override
            public void onClickNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {
                ArrayList<String> thumbs = models;
                ArrayList<String> pics = JeUtil.adjustThumbToPics(thumbs);
                ShowUtil.showImages(WtExpDetailActivity.this, ninePhotoLayout, position, pics, true);
            }

            @Override
            public void onClickAddNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, ArrayList<String> models) {
            }

            @Override
            public void onClickDeleteNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {

            }
        });

        mCommentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
            }
        });

        //-- refresh
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after page 2 of 3 has loaded, mPage 2 < 3 requests page 3. Once mPage
                // equals mTotalPages, the spinner is just stopped. mTotalPages stays 0 until the
                // first page arrives, so an early load-more ends at once.
                if (mPage < mTotalPages) {
                    mPresenter.getExpCommentList(mExp.getId(), mPage + 1, PAGE_SIZE);
                } else {
                    mSmartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh resets paging and reruns loadData. That refetches the post too
                // while mExp is still null.
                mPage = 1;
                mTotalPages = 0;
                loadData();
            }
        });

        //-- comment
        mCommentLayout.setOnSubmitListener(new CommentEditLayout.OnSubmitListener() {
            @Override
            public void onSubmit(String content, ArrayList<String> images, int pos) {
                sendComment(content, images);
            }
        });

        mTitleBar.getRightImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing goes through WtExpUtil with the current post and its list position.
                share(mExp, mPos);
            }
        });
    }

    /**
     * Last page loaded, set from each successful comment response.
     */
    private int mPage = 1;
    private final int PAGE_SIZE = 20;
    /**
     * Page count reported with the comments. 0 means no page has arrived yet.
     */
    private int mTotalPages = 0;

    private void loadData() {
        long momentId = 0;
        // Id-only path: comments are not requested here but from onGetExpById once the post
        // arrives.
        if (mExp == null) {
            mKProgressHUD.show();

            momentId = getIntent().getLongExtra("extra_id", 0);

            mPresenter.getExpById(momentId);
        } else {
            momentId = mExp.getId();
        }

        // Comments are requested right away only when the post is already known.
        if (mExp != null) {
            loadDataAfterMomentInfoGet(momentId);
        }
    }

    private void loadDataAfterMomentInfoGet(long momentId) {
        mPresenter.getExpCommentList(momentId, mPage, PAGE_SIZE);
        // Shows the loading state over the list; onGetExpCommentList hides it on every response.
        mEmptyView.show(true);
    }

    @OnClick({R.id.fakeCommentView, R.id.deleteTextView,
            R.id.avatarView, R.id.nameTextView})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.fakeCommentView:
            case R.id.fakeSendTextView:
                showHideCommentEdit(true, null, 0);
                break;
            case R.id.deleteTextView:
                // Delete asks for confirmation first. The HUD shown on confirm stays up until
                // onDeleteExp dismisses it.
                JeDialogUtil.showDeleteConfirm(this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mKProgressHUD.show();
                        mPresenter.deleteExp(mExp.getId(), 0);
                    }
                }, null);
                break;
            case R.id.avatarView:
            case R.id.nameTextView:
                // The author's client id is passed as a string.
                PersonHomeActivity.startThis(this, "" + mExp.getClient_id());
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Runs after the back navigation. It posts the latest mExp as JSON, with any updated
        // comment and share counts, plus mPos under EVENT_WT_EXP_UPDATE.
        EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_WT_EXP_UPDATE,
                JeStringUtil.toJson(mExp), mPos));
    }

    /**
     * comment-event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage message) {
    }

    private void updateCommentCntView(List<String> heads, int cnt) {
        // heads may be null, as in the initial placeholder call from initView.
        mCommentCntTitleView.setText(cnt + " 条评论");
        mCommentAvatarStackView.setData(heads);
    }

    private void sendComment(String text, ArrayList<String> imgs) {
        // Null or empty text is rejected with a toast and nothing is sent.
        if (text == null || text.length() == 0) {
            JeToastUtil.toast("请输入评论");
            return;
        }

        mPresenter.addExpComment(mExp.getId(), text);

        // The HUD is shown and the keyboard hidden after the request is issued. onAddExpComment
        // dismisses the HUD.
        mKProgressHUD.show();
        hideSoftKeyboard();
        if (mEmptyView.isShowing()) mEmptyView.hide();
    }

    /**
     * if {@code show} is false, other params will be ignored
     *
     * @param show
     * @param replyName
     * @param replyPos
     */
    private void showHideCommentEdit(boolean show, String replyName, int replyPos) {
        if (show) {
            mCommentLayout.show(true);

            //-- hint
            if (TextUtils.isEmpty(replyName)) {
                // -1 marks a plain comment; a reply passes the target position and an @name hint
                // instead.
                mCommentLayout.setCommentOrReply("请输入评论", -1);
            } else {
                mCommentLayout.setCommentOrReply("@" + replyName, replyPos);
            }
        } else {
            mCommentLayout.hide();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the camera and picture request codes belong to the comment editor. Other results go
        // no further than the base class.
        if (requestCode == CommentEditLayout.REQUEST_CAMERA
                || requestCode == CommentEditLayout.REQUEST_PIC_SEL
                || requestCode == CommentEditLayout.REQUEST_PRE_PIC) {
            mCommentLayout.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * >>>>>>>>>>
     *
     * wt-exp-part
     *
     * >>>>>>>>>>
     */
    @Override
    public void onAddExp(boolean success, int cd, String m, BeanWtExp moment) {

    }

    @Override
    public void onUpdateExp(boolean success, int cd, String m, BeanWtExp moment, int pos) {

    }

    @Override
    public void onDeleteExp(boolean success, int cd, String m, long momentId, int pos) {
        //-- 无论如何，先关闭
        mKProgressHUD.dismiss();

        if (success) {
            // A successful delete with no server message toasts a default text. A failure toasts
            // the server message as is.
            if (TextUtils.isEmpty(m)) m = "删除成功";
        }
        JeToastUtil.toast(m);

        if (success) {
            finish();
        }
    }


    @Override
    public void onShareExp(boolean success, int cd, String m, long id, int pos) {
        //-- 无论如何，先关闭
        mKProgressHUD.dismiss();

        if (!success) {
            JeToastUtil.toast(m);
            return;
        }

        // Only the local copy's share count goes up. The caller's list receives it through the
        // back-press event.
        mExp.setShare_cnt(mExp.getShare_cnt() + 1);

    }

    /**
     * get-wt-exp-list
     *
     * @param success
     * @param cd
     * @param m
     * @param page
     * @param pages
     * @param total
     * @param exps
     */
    @Override
    public void onGetWtExpList(boolean success, int cd, String m, int page, int pages, int total,
                               List<BeanWtExp> exps) {

    }

    /**
     * get-my-wt-exp-list
     *
     * @param success
     * @param cd
     * @param m
     * @param page
     * @param pages
     * @param total
     * @param exps
     */
    @Override
    public void onGetMyExpList(boolean success, int cd, String m, int page, int pages, int total,
                               List<BeanWtExp> exps) {
    }

    /**
     * get-one-exp-by-id
     *
     * @param success
     * @param cd
     * @param m
     * @param tid
     * @param exp
     */
    @Override
    public void onGetExpById(boolean success, int cd, String m, long tid, BeanWtExp exp) {

        mKProgressHUD.dismiss();

        // A failed fetch toasts the message and closes the screen, since there is no post to show.
        if (!success) {
            JeToastUtil.toast(m);
            finish();
            return;
        }

        mExp = exp;
        // The fetched bean carries the author in a nested client object and in d-prefixed fields.
        // Copying them into the flat fields lets initView, the adapter and share read the same
        // getters as for a JSON-launched post. When client is null, none of the fields are copied.
        BeanPerson client = exp.getClient();
        if(client != null){
            exp.setClient_id(client.getId());
            exp.setHead_thumb(client.getHeadImage());
            exp.setReal_name(client.getRealName());
            exp.setNickname(client.getNickName());
            exp.setShare_cnt(exp.getdShareCnt());
            exp.setVideo_id(exp.getdVideoId());
            exp.setIs_reward(exp.isdIsReward());
            exp.setCreate_time(exp.getdCreateTime());
            exp.setModify_time(exp.getdModifyTime());
        }
        initView();


        // Comments are requested only now that mExp is set.
        loadDataAfterMomentInfoGet(mExp.getId());
    }


    /**
     * >>>>>>>>>
     *
     * wt-exp-comment part
     *
     * >>>>>>>>>
     */
    @Override
    public void onAddExpComment(boolean success, int cd, String m, BeanWtExpComment comment) {

        // Whether or not posting succeeded, the list reloads from page 1. The editor closes only
        // on success.
        if (!success) JeToastUtil.toast("评论失败：" + m);

        mKProgressHUD.dismiss();
        if (success) {
            showHideCommentEdit(false, null, 0);
        }

        //-- refresh
        mPage = 1;
        mPresenter.getExpCommentList(mExp.getId(), mPage, PAGE_SIZE);
        mEmptyView.show(true);
    }


    @Override
    public void onDeleteExpComment(boolean success, int cd, String m, long momentId, int pos) {

    }

    @Override
    public void onGetExpCommentList(boolean success, int cd, String m, int page, int pages, int total,
                                    long momentId, List<BeanWtExpComment> commentList) {

        // Both the refresh and load-more spinners stop on every response, successful or not.
        mSmartRefreshLayout.finishLoadMore();
        mSmartRefreshLayout.finishRefresh();
        mEmptyView.hide();

        if (success) {
            mTotalPages = pages;
            mPage = page;
            // Page 1 replaces the list and updates the header count. Later pages are appended.
            if (page == 1) {
                List<String> heads = new ArrayList<>();
                int size = commentList.size();
                // Takes at most three avatars: 5 comments give 3 heads, and 2 comments give 2.
                for (int i = 0; i < 3; i++) {
                    if (i < size) {
                        heads.add(commentList.get(i).getHead_thumb());
                    }
                }
                // Stores the server total on mExp, so the back-press event carries the new count.
                mExp.setEveluation_cnt(total);
                updateCommentCntView(heads, total);


                mCommentAdapter.setNewData(commentList);

                if (mCommentAdapter.getItemCount() == 0) {
                    mEmptyView.showEmpty(0, "还没有评论", null, null, null);
                }
            } else {
                mCommentAdapter.addData(commentList);
            }

            // Example: page 3 of 3 turns further load-more off, while page 2 of 3 keeps it on.
            mSmartRefreshLayout.setNoMoreData(page >= pages);

        } else {
            JeToastUtil.toast(m);

            // Only a failed first page replaces the list with the retry view. A failed later page
            // keeps the rows already loaded.
            if (page == 1) {
                mEmptyView.showError(m, "重试", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadData();
                    }
                });
            }
        }
    }

    /**
     * share to ext platform
     *
     * @param exp
     * @param pos
     */
    public void share(BeanWtExp exp, int pos) {
        WtExpUtil.share(this, exp, pos);
    }

    @Override
    protected String getWhatShare() {
        // Fixed text returned to the share base class.
        return "轻食秤市场方案";
    }

    /**
     * Binds BeanWtExpComment rows to item_wt_exp_comment. Each row shows at most two replies, plus
     * a more-replies link.
     */
    class CommentAdapter extends BaseQuickAdapter<BeanWtExpComment, CommentAdapter.ViewHolder> {

        CommentAdapter(List<BeanWtExpComment> data) {
            super(R.layout.item_wt_exp_comment, data);
        }

        @Override
        protected void convert(final ViewHolder helper, BeanWtExpComment item) {
            // getContext is the adapter's own context from BaseQuickAdapter.
            ImageLoadUtil.loadAvatar(getContext(), item.getHead_thumb(), helper.mAvatarImageView);
            helper.mNameTextView.setText(JeUtil.getPersonName(item.getNickname(), item.getReal_name(), true));

            helper.mTimeTextView.setText(TimeFormatUtil.formatCommentTime(item.getCreate_time()));

            helper.mCommentTextView.setText(item.getContent());

            List<BeanWtExpComment> replies = item.getReplies();
            // Null replies are treated as none.
            if (replies == null) replies = new ArrayList<>();

            if (replies.size() > 0) {
                String name;

                // The first reply is always labelled with the post author's name from mExp, not
                // its own sender's name. Example: an 8-character name becomes its first 6
                // characters plus "..." before the author suffix is added.
                name = JeUtil.getPersonName(mExp.getNickname(), mExp.getReal_name(), true);
                if (name == null) name = "";
                if (name.length() > 6) name = name.substring(0, 6) + "...";

                final String postName = name + "(作者)";
                helper.mReply1TextView.setText(postName + ":  " + replies.get(0).getContent());

                helper.mReply1TextView.setVisibility(View.VISIBLE);


                // Same ArrayList cast requirement as in initView. Unlike the main grid, these URLs
                // are shown without thumbnail adjustment.
                ArrayList<String> pics = (ArrayList<String>) JeUtil
                        .parsePics(replies.get(0).getImages());

                if (!pics.isEmpty()) {
                    helper.mReply1PhotoLayout.setVisibility(View.VISIBLE);
                    helper.mReply1PhotoLayout.setData(pics);
                } else {
                    helper.mReply1PhotoLayout.setVisibility(View.GONE);
                }
            } else {
                helper.mReply1TextView.setVisibility(View.GONE);
                helper.mReply1PhotoLayout.setVisibility(View.GONE);
            }

            if (replies.size() > 1) {
                // The second reply uses its own sender's name, with a fixed fallback label when
                // that name is empty.
                String name = JeUtil.getPersonName(replies.get(1).getNickname(),
                        replies.get(1).getReal_name(), true);

                if (TextUtils.isEmpty(name)) name = "作者";

                helper.mReply2TextView.setVisibility(View.VISIBLE);
                helper.mReply2TextView.setText(name + ": " + replies.get(1).getContent());
            } else {
                helper.mReply2TextView.setVisibility(View.GONE);
            }

            // With more than two replies only the link is shown; replies past the second are never
            // drawn.
            if (replies.size() > 2) {
                helper.mMoreReplyTextView.setText("查看更多回复");
                helper.mMoreReplyTextView.setVisibility(View.VISIBLE);
            } else {
                helper.mMoreReplyTextView.setVisibility(View.GONE);
            }


            List<String> photos = JeUtil.parsePics(item.getImages());

            if (photos.size() == 0) {
                helper.mNinePhotoLayout.setVisibility(View.GONE);
            } else {
                helper.mNinePhotoLayout.setVisibility(View.VISIBLE);
                helper.mNinePhotoLayout.setData((ArrayList<String>) photos);
            }


            // Photo clicks map thumbnails to full pictures. The reply grid below passes its URLs
            // unchanged.
            helper.mNinePhotoLayout.setDelegate(new NinePhotoLayout.Delegate() {
                @Override
                public void onClickNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {
                    ArrayList<String> pics = JeUtil.adjustThumbToPics(models);
                    ShowUtil.showImages(WtExpDetailActivity.this, ninePhotoLayout, position, pics, true);
                }

                @Override
                public void onClickAddNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, ArrayList<String> models) {
                }

                @Override
                public void onClickDeleteNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {

                }
            });

            // Position captured at bind time. Taps on empty space inside either photo grid go to
            // the adapter's item click with this position.
            final int itemPos = helper.getAdapterPosition();
            WidgetUtil.setRecyclerViewBlankClickListener(helper.mNinePhotoLayout, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setOnItemClick(v, itemPos);
                }
            });



            helper.mReply1PhotoLayout.setDelegate(new NinePhotoLayout.Delegate() {
                @Override
                public void onClickNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {
                    ShowUtil.showImages(WtExpDetailActivity.this, ninePhotoLayout, position, models, true);
                }

                @Override
                public void onClickAddNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, ArrayList<String> models) {
                }

                @Override
                public void onClickDeleteNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {

                }
            });

            WidgetUtil.setRecyclerViewBlankClickListener(helper.mReply1PhotoLayout, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setOnItemClick(v, itemPos);
                }
            });

        }

        public class ViewHolder extends BaseViewHolder {


            @BindView(R.id.avatarImageView)
            RoundedImageView mAvatarImageView;
            @BindView(R.id.nameTextView)
            TextView mNameTextView;
            @BindView(R.id.timeTextView)
            TextView mTimeTextView;
            @BindView(R.id.commentTextView)
            TextView mCommentTextView;
            @BindView(R.id.reply1TextView)
            TextView mReply1TextView;
            @BindView(R.id.reply2TextView)
            TextView mReply2TextView;
            @BindView(R.id.moreReplyTextView)
            TextView mMoreReplyTextView;
            @BindView(R.id.photoLayout)
            NinePhotoLayout mNinePhotoLayout;
            @BindView(R.id.reply1PhotoLayout)
            NinePhotoLayout mReply1PhotoLayout;

            public ViewHolder(View view) {
                super(view);

                ButterKnife.bind(this, view);
            }


        }
    }


}
