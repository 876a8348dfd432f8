/*
 * Shows one moment with its pages of comments, and lets the user like it, comment, follow the
 * author, repost, delete and share. The screen opens either with a full moment in the intent or
 * with only its id. With only an id, mBeanMoment stays null until onGetMomentDetail converts the
 * fetched detail, and only then do comments load; most handlers dereference mBeanMoment without
 * checking it. Presenter calls report back through the view callbacks, which redraw the screen and
 * keep mPage and mTotalPages in step for paging. EventBus messages, registered from onCreate to
 * onDestroy, keep likes, follows, reposts, comment counts and deletions in sync with other
 * screens.
 */
package com.lanreren.jianyi.ui.moments;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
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
import com.lanreren.jianyi.config.H5LocHelper;
import com.lanreren.jianyi.converter.MomentConverter;
import com.lanreren.jianyi.model.BeanMoment;
import com.lanreren.jianyi.model.BeanMomentComment;
import com.lanreren.jianyi.model.BeanMomentDetail;
import com.lanreren.jianyi.model.EventBusMessage;
import com.lanreren.jianyi.specific.MomentsUtil;
import com.lanreren.jianyi.specific.TopicUtil;
import com.lanreren.jianyi.ui.moments.presenter.MomentsPresenter;
import com.lanreren.jianyi.ui.moments.view.MomentDetailView;
import com.lanreren.jianyi.ui.moments.view.MomentsOpView;
import com.lanreren.jianyi.ui.person.PersonHomeActivity;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.jianyi.widget.MsgAvatarStackView;
import com.lanreren.jianyi.widget.SparkAvatarView;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.base.BaseActivityHasShare;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.image.ShowUtil;
import com.lanreren.libshare.model.BeanUser;
import com.lanreren.libshare.points.PointsEarnShowController;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.user.presenter.UserPresenter;
import com.lanreren.libshare.user.view.PersonRelationView;
import com.lanreren.libshare.util.EventUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.util.JeUtil;
import com.lanreren.libshare.util.WidgetUtil;
import com.lanreren.libshare.widget.CommentEditLayout;
import com.lanreren.libshare.widget.JeTitleBar;
import com.lanreren.libshare.widget.NinePhotoLayout;
import com.lanreren.libshare.widget.RecycleViewDivider;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MomentDetailActivity extends BaseActivityHasShare implements MomentDetailView, MomentsOpView, PersonRelationView {
    /**
     * Keys for the launch options read in onCreate. The moment itself and a bare id travel under
     * the literal keys "extra_bean_json" and "extra_id", which onCreate and loadData read back.
     */
    private static final String EXTRA_AVATAR_PLAIN = "avatar_plain";
    private static final String EXTRA_BEAN_MOMENT = "bean_moment";
    private static final String EXTRA_IS_SELF = "is_self";
    private static final String EXTRA_MOMENT_POS = "moment_pos";
    private static final String EXTRA_SCROLL_TO_COMMENT = "scroll_to_comment";
    private static final String EXTRA_SHOW_FOLLOW = "show_follow";


    /**
     * Entry point with only an id. No moment extra is set, so onCreate leaves mBeanMoment null and
     * loadData fetches the moment's detail before any comments.
     */
    public static void startThis(Context context, String momentId) {
        Intent intent = new Intent(context, MomentDetailActivity.class);
        intent.putExtra("extra_id", momentId);
        context.startActivity(intent);
    }

    /**
     * Both shorter overloads pass showFollow as true. This one also fixes avatarPlain to false.
     */
    public static void startThis(Context context, BeanMoment beanMoment, boolean self, int pos, boolean scroll2Comment) {
        startThis(context, beanMoment, self, pos, true, scroll2Comment, false);
    }

    public static void startThis(Context context, BeanMoment beanMoment, boolean self, int pos, boolean scroll2Comment, boolean avatarPlain) {
        startThis(context, beanMoment, self, pos, true, scroll2Comment, avatarPlain);
    }

    /**
     * pos is the moment's position in the caller's list. It goes back out unchanged in the
     * comment-count, "moment_update" and delete events, and in the like request, so the caller can
     * find its row.
     */
    public static void startThis(Context context, BeanMoment beanMoment, boolean self, int pos, boolean showFollow, boolean scroll2Comment, boolean avatarPlain) {
        Intent intent = new Intent(context, MomentDetailActivity.class);
        intent.putExtra(EXTRA_MOMENT_POS, pos);
        intent.putExtra(EXTRA_IS_SELF, self);
        intent.putExtra(EXTRA_SCROLL_TO_COMMENT, scroll2Comment);
        intent.putExtra(EXTRA_SHOW_FOLLOW, showFollow);
        intent.putExtra(EXTRA_AVATAR_PLAIN, avatarPlain);
        intent.putExtra("extra_bean_json", beanMoment);
        context.startActivity(intent);
    }

    /**
     * Created only once, inside initView. The null check there stops the second initView call,
     * made after the detail arrives, from replacing an adapter that already has listeners.
     */
    private CommentAdapter mCommentAdapter;
    @BindView(7879)
    TextView mAddressTextView;
    @BindView(8014)
    SparkAvatarView mAvatarView;
    /**
     * Null until it comes from the intent or from onGetMomentDetail. The like, comment, follow and
     * repost handlers then change it in place, so it always holds this screen's current state.
     */
    private BeanMoment mBeanMoment;
    @BindView(8388)
    TextView mCommentCntTextView;
    @BindView(8389)
    TextView mCommentCntTitleView;
    @BindView(8395)
    ImageView mCommentImageView;
    @BindView(8397)
    CommentEditLayout mCommentLayout;
    @BindView(8398)
    RecyclerView mCommentRecyclerView;
    @BindView(8741)
    TextView mDeleteTextView;
    @BindView(8788)
    View mDivThumbUpSum;
    @BindView(8789)
    View mDivTime;
    @BindView(8872)
    JeEmptyView mEmptyView;
    @BindView(9013)
    TextView mFakeCommentView;
    @BindView(9054)
    TextView mFavorCntTextView;
    @BindView(9055)
    ImageView mFavorImageView;
    @BindView(9056)
    LinearLayout mFavorLayout;
    @BindView(9126)
    TextView mFollowOrNotTextView;
    @BindView(9129)
    ImageView mForwardImageView;
    private boolean mIsSelf;
    /**
     * Created after the missing-input guard in onCreate. It is shown before detail, delete, follow
     * and comment requests and dismissed in their callbacks.
     */
    private KProgressHUD mKProgressHUD;
    @BindView(10123)
    TextView mNameTextView;
    @BindView(10369)
    NinePhotoLayout mPhotoLayout;
    private int mPos;
    private MomentsPresenter mPresenter;
    @BindView(10720)
    LinearLayout mRepostContentLayout;
    @BindView(10721)
    TextView mRepostTextView;
    private boolean mScrollToComment;
    private boolean mShowFollow;
    @BindView(11028)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(11450)
    MsgAvatarStackView mThumbUpAvatarStackView;
    @BindView(11451)
    TextView mThumbUpCntTextView;
    @BindView(11452)
    ImageView mThumbUpImageView;
    @BindView(11453)
    LinearLayout mThumbUpSumLayout;
    @BindView(11454)
    TextView mThumbUpSumTextView;
    @BindView(11474)
    TextView mTimeTextView;
    @BindView(11481)
    JeTitleBar mTitleBar;
    @BindView(11939)
    TextView mWordTextView;

    private UserPresenter mUserPresenter;
    /**
     * Comments are requested 20 at a time. mPage is the last page loaded (counting from 1) and
     * mTotalPages is the page count the server last reported.
     */
    private final int PAGE_SIZE = 20;
    private int mPage = 1;
    private int mTotalPages = 0;
    private boolean mAvatarPlain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // EventBus registration comes before the guard that may call finish. onDestroy always
        // unregisters, so registering first keeps the two calls paired even when the screen closes
        // at once.
        super.onCreate(savedInstanceState);
        setFullTranslucentStatusBar(getResources().getColor(R.color.colorPrimary), null);
        setContentView(R.layout.activity_moment_detail);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        mTitleBar.setup(this);

        mBeanMoment = getIntent().getParcelableExtra("extra_bean_json");
        String momentId = getIntent().getStringExtra("extra_id");
        // Either a moment or an id is required. With neither there is nothing to load, so the
        // screen closes before any presenter is created.
        if (mBeanMoment == null && TextUtils.isEmpty(momentId)) {
            finish();
            return;
        }
        mKProgressHUD = new KProgressHUD(this);
        mPos = getIntent().getIntExtra(EXTRA_MOMENT_POS, 0);
        mIsSelf = getIntent().getBooleanExtra(EXTRA_IS_SELF, false);
        mScrollToComment = getIntent().getBooleanExtra(EXTRA_SCROLL_TO_COMMENT, false);
        // When the extra is absent the follow button is shown, which matches what both shorter
        // startThis overloads send.
        mShowFollow = getIntent().getBooleanExtra(EXTRA_SHOW_FOLLOW, true);
        mAvatarPlain = getIntent().getBooleanExtra(EXTRA_AVATAR_PLAIN, false);

        // Both presenters report to this activity through the view interfaces it implements. The
        // callbacks below are where every request's result lands.
        mPresenter = new MomentsPresenter();
        mPresenter.setMomentDetailView(this);
        mPresenter.setMomentsOpView(this);
        mUserPresenter = new UserPresenter();
        mUserPresenter.setPersonRelationView(this);
        addPresenter(mPresenter);

        // Order matters here. initView creates the adapter that initListener attaches listeners
        // to, and loadData needs mPresenter already set up.
        initView();
        initListener();
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the moment held by the shared TopicMomentCache singleton when this screen is
        // destroyed.
        TopicMomentCache.getInstance().setBeanMoment(null);
        EventBus.getDefault().unregister(this);
    }

    /**
     * When the screen is opened by id this runs twice. The first call, from onCreate with
     * mBeanMoment still null, only sets up the adapter, the comment box and the button visibility.
     * The second call, from onGetMomentDetail, fills in the moment's fields.
     */
    private void initView() {
        if (mCommentAdapter == null) {
            mCommentAdapter = new CommentAdapter(new ArrayList<>());
            mCommentRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mCommentRecyclerView.addItemDecoration(new RecycleViewDivider(this, 0, R.drawable.shape_comment_divider, false, false));
            mCommentRecyclerView.setAdapter(mCommentAdapter);
        }
        mEmptyView.setBackgroundColor(Color.WHITE);

        mCommentLayout.setUpHolder(this);
        mCommentLayout.hide();
        mCommentLayout.setTitle("发表评论");

        // All three branches hide the delete button. Only a moment that is not the user's own,
        // with mShowFollow true, shows the follow button. INVISIBLE, unlike GONE, keeps the
        // button's space in the layout.
        if (mIsSelf) {
            mDeleteTextView.setVisibility(View.GONE);
            mFollowOrNotTextView.setVisibility(View.INVISIBLE);
        } else if (mShowFollow) {
            mDeleteTextView.setVisibility(View.GONE);
            mFollowOrNotTextView.setVisibility(View.VISIBLE);
        } else {
            mDeleteTextView.setVisibility(View.GONE);
            mFollowOrNotTextView.setVisibility(View.INVISIBLE);
        }

        if (null == mBeanMoment) {
            return;
        }

        // The share icon appears only for moments attached to at least one topic; doSharing
        // returns early under the same condition.
        if (mBeanMoment.getTopics() != null && !mBeanMoment.getTopics().isEmpty()) {
            mTitleBar.getRightImageView().setVisibility(View.VISIBLE);
            mTitleBar.getRightImageView().setImageResource(R.drawable.share2x);
        }

        // With avatarPlain set, the avatar is drawn without the author's star-fire info.
        if (mAvatarPlain) {
            mAvatarView.setup(mBeanMoment.getUserAvatar(), null);
        } else {
            mAvatarView.setup(mBeanMoment.getUserAvatar(), mBeanMoment.getAuthorStarFireInfo());
        }
        mNameTextView.setText(mBeanMoment.getUserName());
        mTimeTextView.setText(TimeFormatUtil.formatCommentTimeDetail(mBeanMoment.getCreateTime(), true));
        mWordTextView.setText(mBeanMoment.getWords());

        mThumbUpSumLayout.setVisibility(View.GONE);

        // Draws the like state and count from the moment as passed in or as converted from the
        // fetched detail.
        updateThumbUp(mBeanMoment.isThumbsUp(), mBeanMoment.getThumbUpCnt());
        updateCommentCntView();
        updateForwardImage();


        // This 8dp side padding is applied only to a moment that is not a repost, whose content
        // sits on a transparent background.
        int padding8 = ScreenUtil.dp2px(this, 8);

        BeanMoment forwardMoments = mBeanMoment.getForwardMoments();
        ArrayList<String> images = null;

        // For a repost, the photos and text come from the forwarded moment. Its author's name is
        // added in front as "@name: " with a line break, or nothing is added when the name is
        // empty. Otherwise the moment's own images are used and the repost text is cleared and
        // hidden.
        if (forwardMoments != null) {
            mRepostContentLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.bgColor));
            images = (ArrayList) forwardMoments.getImages();

            String userName = forwardMoments.getUserName();
            String prefix = "";
            if (!TextUtils.isEmpty(userName)) {
                prefix = "@" + userName + ": \n";
            }
            mRepostTextView.setText(prefix + forwardMoments.getWords());
            mRepostTextView.setVisibility(View.VISIBLE);
        } else {
            mRepostContentLayout.setPadding(padding8, 0, padding8, 0);
            mRepostContentLayout.setBackgroundColor(Color.TRANSPARENT);
            images = (ArrayList) mBeanMoment.getImages();
            mRepostTextView.setText("");
            mRepostTextView.setVisibility(View.GONE);
        }

        MomentsUtil.setAddressView(mAddressTextView, mBeanMoment.getAddress());
        updateFollow(mFollowOrNotTextView, mBeanMoment.isAttention());
        // Image addresses are turned into 100x100 thumbnails for the grid. The grid's click
        // delegate converts them back with adjustThumbToPics before opening the viewer.
        ArrayList<String> thumbs = JeUtil.adjustPicsToThumb(images, 100, 100, true);
        mPhotoLayout.setData(thumbs);
    }

    private void initListener() {
        mPhotoLayout.setDelegate(new NinePhotoLayout.Delegate() {
            @Override
            public void onClickNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {
                ArrayList<String> originImages = JeUtil.adjustThumbToPics(models);
                ShowUtil.showImages(MomentDetailActivity.this, ninePhotoLayout, position, originImages, true);
            }

            @Override
            public void onClickAddNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, ArrayList<String> models) {

            }

            @Override
            public void onClickDeleteNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {

            }
        });

        // Tapping a comment row opens its detail screen. That screen is given the row position
        // plus the moment author's name, avatar and client id.
        mCommentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BeanMomentComment beanMomentComment = mCommentAdapter.getItem(position);
                MomentCommentDetailActivity.startThis(
                        MomentDetailActivity.this,
                        beanMomentComment,
                        position,
                        mBeanMoment.getUserName(),
                        mBeanMoment.getUserAvatar(),
                        mBeanMoment.getClientId());
            }
        });

        mCommentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Only the avatar and name ids are registered as child-click views, in
                // CommentAdapter's constructor. Both open the commenter's home page.
                if (view.getId() == R.id.avatarImageView || view.getId() == R.id.nameTextView) {
                    BeanMomentComment beanMomentComment = mCommentAdapter.getItem(position);
                    PersonHomeActivity.startThis(
                            MomentDetailActivity.this,
                            beanMomentComment.getClientId()
                    );
                }
            }
        });

        // Pull-to-refresh resets paging and calls loadData again. By then mBeanMoment is set, so
        // only page 1 of the comments is requested.
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                mTotalPages = 0;
                loadData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the next page only while pages remain; otherwise it just stops the
                // load-more spinner. For example, with mTotalPages 3, after page 2 it requests
                // page 3, and after page 3 it simply finishes.
                if (mPage < mTotalPages) {
                    mPresenter.getMomentComments(mBeanMoment.getId(), mPage + 1, PAGE_SIZE);
                } else {
                    mSmartRefreshLayout.finishLoadMore();
                }
            }
        });

        // The position argument is not used here, because this screen only posts top-level
        // comments.
        mCommentLayout.setOnSubmitListener(new CommentEditLayout.OnSubmitListener() {
            @Override
            public void onSubmit(String content, ArrayList<String> images, int position) {
                sendComment(content, images);
            }
        });

        mTitleBar.getRightImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
    }

    /**
     * Without a moment this requests the detail by id, and onGetMomentDetail then starts the
     * comment load. With a moment it loads comments at the current mPage, which is still 1 on
     * first open.
     */
    private void loadData() {
        String momentId = "";

        if (mBeanMoment == null) {
            mKProgressHUD.show();
            momentId = getIntent().getStringExtra("extra_id");
            mPresenter.getMomentDetail(momentId);

        } else {
            momentId = mBeanMoment.getId();
        }
        if (mBeanMoment != null) {
            loadDataAfterMomentInfoGet(momentId);
        }

    }

    private void loadDataAfterMomentInfoGet(String momentId) {
        mPresenter.getMomentComments(momentId, mPage, PAGE_SIZE);
        // Puts the empty view into its loading state; onGetComments hides it whatever the result.
        mEmptyView.show(true);
    }

    /**
     * A single handler for all the clicks listed in the annotation, dispatched by view id.
     */
    @OnClick({9129, 11451, 11452, 11453, 8388, 8395, 9013, 9056, 8741, 9126, 8014, 10123})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.thumbUpCntTextView:
            case R.id.thumbUpImageView:
                // The like is toggled at once, before the server is asked. The count moves by one
                // and the icon flips, and then the new state and total are sent. For example, 5
                // likes not yet liked becomes 6 and liked.
                if (!mBeanMoment.isThumbsUp()) {
                    mBeanMoment.setThumbUpCnt(mBeanMoment.getThumbUpCnt() + 1);
                    mBeanMoment.setThumbsUp(true);
                    updateThumbUp(true, mBeanMoment.getThumbUpCnt());
                } else {
                    mBeanMoment.setThumbUpCnt(mBeanMoment.getThumbUpCnt() - 1);
                    mBeanMoment.setThumbsUp(false);
                    updateThumbUp(false, mBeanMoment.getThumbUpCnt());
                }
                mPresenter.thumbUpMoments(mBeanMoment.getId(),
                        mBeanMoment.getClientId(),
                        mPos,
                        mBeanMoment.isThumbsUp(),
                        mBeanMoment.getThumbUpCnt());
                break;
            case R.id.forwardImageView:
                // Repost is offered only while the moment is not already reposted. The
                // "moment_repost" event below sets that flag once a repost completes.
                if (!mBeanMoment.isForward()) {
                    MomentRepostActivity.startTheActivity(MomentDetailActivity.this, mBeanMoment.getId());
                }

                break;
            case R.id.commentCntTextView:
            case R.id.commentImageView:
            case R.id.fakeCommentView:
            case R.id.fakeSendTextView:
                showHideCommentEdit(true, null, 0);
                break;
            case R.id.deleteTextView:
                // Deletion waits for the confirm dialog. onDeleteMoments dismisses the progress
                // HUD and closes the screen on success.
                JeDialogUtil.showDeleteConfirm(this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mKProgressHUD.show();
                        mPresenter.deleteMoments(mBeanMoment.getId(), 0);
                    }
                }, null);

                break;
            case R.id.thumbUpSumLayout:
            case R.id.favorLayout:
                break;
            case R.id.followOrNotTextView:
                // Passes the moment itself, whose current follow state decides whether this is a
                // follow or an unfollow.
                followOrNot(mBeanMoment);
                break;
            case R.id.avatarView:
            case R.id.nameTextView:
                PersonHomeActivity.startThis(MomentDetailActivity.this, mBeanMoment.getClientId(),
                        mBeanMoment.getUserName(),
                        mBeanMoment.getUserAvatar(),
                        mBeanMoment.getAuthorGradeName(),
                        mBeanMoment.getAuthorGradeThumbSrc(),
                        null,
                        false);
                break;
            default:

                break;
        }
    }


    /**
     * Handles the app's string-typed messages on the main thread, so it can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusMessage event) {
        if (event.sMessageType.equals("moment_comment_update")) {
            // Reloads page 1 only. mPage is not reset here, but onGetComments sets it from the
            // page it receives.
            mPresenter.getMomentComments(mBeanMoment.getId(), 1, PAGE_SIZE);
            mEmptyView.show(true);
        } else if (event.sMessageType.equals("moment_comment_delete")) {
            // With a position in the message, the row is removed locally, the count drops by one,
            // and "moment_update" goes out with mPos so the list screen refreshes its row. Without
            // a position, page 1 is fetched again instead.
            if (!TextUtils.isEmpty(event.sMessages)) {
                int pos = Integer.parseInt(event.sMessages);
                mCommentAdapter.getData().remove(pos);
                mCommentAdapter.notifyDataSetChanged();
                if (mCommentAdapter.getData().isEmpty()) {
                    mEmptyView.showEmpty(0, "还没有评论", null, null, null);
                }

                mBeanMoment.setCommentCnt(mBeanMoment.getCommentCnt() - 1);
                mCommentCntTextView.setText("" + mBeanMoment.getCommentCnt());
                EventBus.getDefault().post(new EventBusMessage("" + mPos, "moment_update"));
            } else {
                mPresenter.getMomentComments(mBeanMoment.getId(), 1, PAGE_SIZE);
                mEmptyView.show(true);
            }
        } else if (event.sMessageType.equals("moment_repost")) {
            // 转发完成
            mBeanMoment.setForward(true);
            updateForwardImage();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        // Type 27 is a like sync carrying [momentId, position, thumbedUp, total]. It is applied
        // only to this moment and when the like state differs, so this screen's own toggle is not
        // applied twice.
        // Parse errors are swallowed.
        if (event.getType() == EventConstants.EVENT_TYPE_MOMENT_THUMB_UP) {
            try {
                String[] eventParams = EventUtil.getEventParams(event);
                String momentId = eventParams[0];
                int position = Integer.parseInt(eventParams[1]);
                boolean thumbedUp = Boolean.parseBoolean(eventParams[2]);
                int thumbUpTotal = Integer.parseInt(eventParams[3]);
                if (mBeanMoment.getId().equals(momentId) && mBeanMoment.isThumbsUp() != thumbedUp) {
                    mBeanMoment.setThumbsUp(thumbedUp);
                    mBeanMoment.setThumbUpCnt(thumbUpTotal);
                    updateThumbUp(thumbedUp, thumbUpTotal);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (event.getType() == EventConstants.EVENT_TYPE_MOMENT_FOLLOW) {
            // Follow-sync parameters are [uid, followed]. The state is applied only when uid is
            // this moment's author, and it updates both the model and the button.
            String[] eventParams = EventUtil.getEventParams(event);
            boolean isFollowed = Boolean.parseBoolean(eventParams[1]);
            String uid = eventParams[0];
            if (mBeanMoment.getClientId().equals(uid)) {
                mBeanMoment.setAttention(isFollowed);
                updateFollow(mFollowOrNotTextView, isFollowed);
            }
        }
    }

    /**
     * isCancel is the current follow state. Following happens straight away, while unfollowing
     * first asks for confirmation and goes ahead only on the positive button. The button is
     * restyled only through updateFollow, which is called from initView and the follow event
     * handler; onFollowOrNot only dismisses the progress HUD and reports failures.
     */
    private void followOrNot(final BeanMoment bean) {
        final boolean isCancel = bean.isAttention();
        if (!isCancel) {
            mKProgressHUD.show();
            mUserPresenter.followSomeoneOrNot(bean.getClientId(), isCancel, -1);
        } else {
            JeDialogUtil.showDialog(MomentDetailActivity.this, "是否真的要取消关注?", false, new
                    DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                mKProgressHUD.show();
                                mUserPresenter.followSomeoneOrNot(bean.getClientId(), isCancel, -1);
                            }
                        }
                    });
        }
    }

    /**
     * Uses the outlined style when the author is followed, and the filled theme style with white
     * text when not.
     */
    private void updateFollow(TextView followOrNotTextView, boolean attention) {
        if (attention) {
            followOrNotTextView.setText("已关注");
            followOrNotTextView.setTextColor(ContextCompat.getColor(this, R.color.textColorTheme));
            followOrNotTextView.setBackgroundResource(R.drawable.shape_rd_stroke_theme);
        } else {
            followOrNotTextView.setText("+关注");
            followOrNotTextView.setTextColor(ContextCompat.getColor(this, R.color.white));
            followOrNotTextView.setBackgroundResource(R.drawable.shape_rd_theme_20);
        }

    }

    /**
     * Writes the total both to the summary text and to the count label, then swaps the icon
     * between its liked and unliked drawables.
     */
    private void updateThumbUp(boolean thumbedUp, int totalThumbUp) {
        mThumbUpSumTextView.setText(totalThumbUp + " 人赞过");
        mThumbUpCntTextView.setText("" + totalThumbUp);
        if (thumbedUp) {
            mThumbUpImageView.setImageResource(R.drawable.ic_thumb_up_yellow);
        } else {
            mThumbUpImageView.setImageResource(R.drawable.ic_thumb_up_light);
        }
    }

    private void updateForwardImage() {
        if (mBeanMoment.isForward()) {
            mForwardImageView.setImageResource(R.drawable.ic_moment_has_forwarded);
        } else {
            mForwardImageView.setImageResource(R.drawable.ic_moment_forward);
        }
    }

    /**
     * Writes the count both to the count label and to the section title.
     */
    private void updateCommentCntView() {
        mCommentCntTextView.setText("" + mBeanMoment.getCommentCnt());
        mCommentCntTitleView.setText(mBeanMoment.getCommentCnt() + "评论");
    }

    /**
     * Empty or null text is rejected with a toast. Otherwise the comment is built with the
     * signed-in user's avatar and nickname and the current time formatted without seconds. The
     * progress HUD stays up until onAddComment.
     */
    private void sendComment(String content, ArrayList<String> images) {
        if (content == null || content.length() == 0) {
            JeToastUtil.toast("请输入评论");
            return;
        }

        BeanMomentComment beanMomentComment = new BeanMomentComment();
        beanMomentComment.setToUser(mBeanMoment.getClientId());
        beanMomentComment.setMomentId(mBeanMoment.getId());
        beanMomentComment.setContent(content);
        beanMomentComment.setPics(images);
        BeanUser user = JeUserUtil.getUser(this);
        beanMomentComment.setAuthorHead(user.getHeadThumb());
        beanMomentComment.setAuthorName(user.getNickname());
        beanMomentComment.setCreateTime(TimeFormatUtil.formatNoSec(new Date()));
        mPresenter.addComment(beanMomentComment);
        mKProgressHUD.show();
        hideSoftKeyboard();
        // Hides the empty view so it does not cover the list while the new comment is being added.
        if (mEmptyView.isShowing()) {
            mEmptyView.hide();
        }
    }

    private void showHideCommentEdit(boolean show, String replyTo, int pos) {
        if (show) {
            mCommentLayout.show(true);
            if (TextUtils.isEmpty(replyTo)) {
                mCommentLayout.setCommentOrReply("请输入评论", -1);
            } else {
                mCommentLayout.setCommentOrReply("@" + replyTo, pos);
            }
        } else {
            mCommentLayout.hide();
        }
    }


    /**
     * On failure the screen closes, since there is no moment to show. On success it converts the
     * detail, fills the views with a second initView call, and starts loading comments.
     */
    @Override
    public void onGetMomentDetail(boolean success, int code, String msg, BeanMomentDetail beanMomentDetail) {
        mKProgressHUD.dismiss();
        if (!success) {
            JeToastUtil.toast(msg);
            finish();
            return;
        }

        mBeanMoment = MomentConverter.momentDetail2Normal(beanMomentDetail);
        initView();
        loadDataAfterMomentInfoGet(mBeanMoment.getId());
    }

    /**
     * Always stops both refresh indicators and hides the loading view first. On success, page 1
     * replaces the rows and takes the server's total as the comment count, while later pages are
     * appended.
     */
    @Override
    public void onGetComments(boolean success, int code, String msg, int Page, int totalPage, int totalComments, List<BeanMomentComment> model) {
        mSmartRefreshLayout.finishLoadMore();
        mSmartRefreshLayout.finishRefresh();
        mEmptyView.hide();
        if (success) {
            mTotalPages = totalPage;
            mPage = Page;
            if (Page == 1) {
                mBeanMoment.setCommentCnt(totalComments);
                updateCommentCntView();
                mCommentAdapter.setNewData(model);
                if (mCommentAdapter.getItemCount() == 0) {
                    mEmptyView.showEmpty(0, "还没有评论", null, null, null);
                }

            } else {
                mCommentAdapter.addData(model);
            }
            // 如果显示全部加载完成，则取消onLoadMore
            if (Page >= totalPage) {
                mSmartRefreshLayout.setNoMoreData(true);
            }
        } else {
            JeToastUtil.toast(msg);
            // Only a failed first page shows the error view with a retry button. A failed later
            // page only shows a toast and keeps the rows already loaded. mPage changes only on
            // success, so retry asks for the same page again.
            if (Page == 1) {
                mEmptyView.showError(msg, "重试", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadData();

                    }
                });
            }
        }
    }

    /**
     * These reply and delete callbacks are required by the view interface; this screen does
     * nothing with them.
     */
    @Override
    public void onAddCommentReply(boolean success, int code, String msg, BeanMomentComment bean) {

    }

    @Override
    public void onDeleteComment(boolean success, int code, String msg, String id, int pos) {

    }

    @Override
    public void onDeleteCommentReply(boolean success, int code, String msg, String id, int pos) {

    }

    /**
     * On success the comment box closes and the points earned are shown. After that, whatever the
     * outcome, page 1 is reloaded, the count goes up by one, and the new count is posted with mPos
     * for the list screen.
     */
    @Override
    public void onAddComment(boolean success, int code, String msg, BeanMomentComment bean) {
        if (!success) {
            JeToastUtil.toast("评论失败：" + msg);
        }
        mKProgressHUD.dismiss();
        if (success) {
            showHideCommentEdit(false, null, 0);
            PointsEarnShowController.showEarn(this, "momentsDiscuss", null);
        }
        mPage = 1;
        mPresenter.getMomentComments(mBeanMoment.getId(), mPage, PAGE_SIZE);
        mEmptyView.show(true);

        mBeanMoment.setCommentCnt(mBeanMoment.getCommentCnt() + 1);
        mCommentCntTextView.setText("" + mBeanMoment.getCommentCnt());
        EventBus.getDefault().post(
                EventUtil.getMomentCommentCntEventMessage(mBeanMoment.getId(), mPos, mBeanMoment.getCommentCnt())
        );
    }

    /**
     * The default "deleted" text is shown only when the request succeeded with no server message.
     * On success a delete event carrying mPos is posted and the screen closes.
     */
    @Override
    public void onDeleteMoments(boolean success, int code, String msg, String id, int pos) {
        mKProgressHUD.dismiss();
        JeToastUtil.toast(success && TextUtils.isEmpty(msg) ? "删除成功" : msg);
        if (success) {
            EventBus.getDefault().post(EventUtil.getMomentDeleteEventMessage(id, mPos));
            finish();
        }
    }

    /**
     * The points toast appears only when a like succeeds, not when a like is removed.
     */
    @Override
    public void onThumbUpMoments(boolean success, int code, String msg, boolean thumbUp, String id, int pos, int totalUpCnt) {
        if (success) {
            if (thumbUp) {
                PointsEarnShowController.showEarnToast(MomentDetailActivity.this, "momentsThumbUp");
            }
        }
    }

    @Override
    public void onRepost(boolean success, int code, String msg, String momentId, String count) {
        mKProgressHUD.dismiss();
        JeToastUtil.toast(msg);
    }

    @Override
    public void onFollowOrNot(boolean success, int code, String msg, boolean isAttention, int pos, String uid) {
        mKProgressHUD.dismiss();
        if (!success) {
            JeToastUtil.toast(msg);
        }
    }

    @Override
    public void onHasFollowed(boolean isSuccess, int code, String msg, Boolean hasFollowed) {

    }

    /**
     * Storage permissions are requested first, and sharing goes ahead only once they are granted.
     * Denying or cancelling does nothing.
     */
    public void share() {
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
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Sharing needs a topic. The thumbnail is the moment's first image or, failing that, the first
     * comma-separated entry of the topic's image field; for example, "a.jpg,b.jpg" gives "a.jpg".
     * The image is loaded as a 200x200 bitmap, and only then is the share panel opened.
     */
    private void doSharing() {
        if (mBeanMoment.getTopics() == null || mBeanMoment.getTopics().isEmpty()) {
            return;
        }

        String imagePath;
        if (mBeanMoment.getImages() != null && !mBeanMoment.getImages().isEmpty()) {
            imagePath = mBeanMoment.getImages().get(0);
        } else {
            imagePath = mBeanMoment.getTopics().get(0).getImages();
            if (imagePath.contains(",")) {
                imagePath = imagePath.split(",")[0];
            }
        }

        ImageLoadUtil.getBitmapAsync(this, ImageLoadUtil.getFullPath(imagePath), 200, 200, new ImageLoadUtil.BitmapLoadListener() {
            @Override
            public void onResourceReady(Bitmap bitmap) {
                // The link is built from the first topic's id, the current user's client id and
                // this moment's id.
                String shareUrl = H5LocHelper.getMomentOfTopicShareUrl(mBeanMoment.getTopics().get(0).getId(), JeUserUtil.getClientId(), mBeanMoment.getId());
                UMWeb web = new UMWeb(shareUrl);
                web.setTitle(mBeanMoment.getWords());
                web.setThumb(new UMImage(MomentDetailActivity.this, bitmap));
                web.setDescription(TopicUtil.getMomentOfTopicShareMsg(mBeanMoment));
                new ShareAction(MomentDetailActivity.this)
                        .withMedia(web)
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE,
                                SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA)
                        .setCallback(MomentDetailActivity.this)
                        .open();


            }

            @Override
            public void onLoadFailed(String errorMessage) {
                JeToastUtil.toast("分享失败");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera, picker and preview results belong to requests the comment box started, so they
        // are handed back to it.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CommentEditLayout.REQUEST_CAMERA || requestCode == CommentEditLayout.REQUEST_PIC_SEL || requestCode == CommentEditLayout.REQUEST_PRE_PIC) {
            mCommentLayout.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected String getWhatShare() {
        return "话题动态";
    }

    /**
     * Binds each comment row. Up to two replies are shown inline, and a "more replies" label
     * appears once there are more than two. Reply 1 is always labelled with the moment author's
     * name, shortened to 6 characters plus "..." and followed by the author tag; for example,
     * "ABCDEFGHI" becomes "ABCDEF..." plus the tag. Reply 2 uses its own author's name, or the
     * author tag when that name is empty.
     */
    class CommentAdapter extends BaseQuickAdapter<BeanMomentComment, CommentAdapter.ViewHolder> {

        CommentAdapter(List<BeanMomentComment> data) {
            super(R.layout.item_moment_comment, data);
            // These registrations are what make the activity's OnItemChildClickListener fire for
            // the avatar and the name.
            addChildClickViewIds(R.id.avatarImageView, R.id.nameTextView);
        }

        @Override
        protected void convert(ViewHolder viewHolder, BeanMomentComment item) {
            ImageLoadUtil.loadNetImage(getContext(), item.getAuthorHead(), viewHolder.mAvatarImageView);
            viewHolder.mNameTextView.setText(item.getAuthorName());
            viewHolder.mTimeTextView.setText(TimeFormatUtil.formatCommentTime(item.getCreateTime()));
            viewHolder.mCommentTextView.setText(item.getContent());

            List<BeanMomentComment> replies = item.getReplies();
            // A null reply list is treated as no replies, so the size checks below are safe to
            // run.
            if (replies == null) {
                replies = new ArrayList<>();
            }

            if (replies.size() > 0) {
                String userName = mBeanMoment.getUserName();
                if (userName == null) {
                    userName = "";
                }
                if (userName.length() > 6) {
                    userName = userName.substring(0, 6) + "...";
                }

                userName += "(作者)";
                viewHolder.mReply1TextView.setText(userName + ":  " + replies.get(0).getContent());
                viewHolder.mReply1TextView.setVisibility(View.VISIBLE);
                List<String> pics = replies.get(0).getPics();
                // Reply 1's pictures are shown as they are. Its viewer opens them without the
                // adjustThumbToPics conversion that the comment's own grid applies.
                if (pics == null || pics.isEmpty()) {
                    viewHolder.mReply1PhotoLayout.setVisibility(View.GONE);
                } else {
                    viewHolder.mReply1PhotoLayout.setVisibility(View.VISIBLE);
                    viewHolder.mReply1PhotoLayout.setData((ArrayList<String>) pics);
                }
            } else {
                viewHolder.mReply1TextView.setVisibility(View.GONE);
                viewHolder.mReply1PhotoLayout.setVisibility(View.GONE);
            }
            if (replies.size() > 1) {
                String name = replies.get(1).getAuthorName();
                if (TextUtils.isEmpty(name)) {
                    name = "作者";
                }

                viewHolder.mReply2TextView.setVisibility(View.VISIBLE);
                viewHolder.mReply2TextView.setText(name + ": " + replies.get(1).getContent());
            } else {
                viewHolder.mReply2TextView.setVisibility(View.GONE);
            }

            if (replies.size() > 2) {
                viewHolder.mMoreReplyTextView.setText("查看更多回复");
                viewHolder.mMoreReplyTextView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mMoreReplyTextView.setVisibility(View.GONE);
            }

            if (item.getPics() == null || item.getPics().size() == 0) {
                viewHolder.mNinePhotoLayout.setVisibility(View.GONE);
            } else {
                viewHolder.mNinePhotoLayout.setVisibility(View.VISIBLE);
                viewHolder.mNinePhotoLayout.setData((ArrayList<String>) item.getPics());
            }
            viewHolder.mNinePhotoLayout.setDelegate(new NinePhotoLayout.Delegate() {
                @Override
                public void onClickNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {
                    ArrayList<String> originImages = JeUtil.adjustThumbToPics(models);
                    ShowUtil.showImages(MomentDetailActivity.this, ninePhotoLayout, position, originImages, true);
                }

                @Override
                public void onClickAddNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, ArrayList<String> models) {

                }

                @Override
                public void onClickDeleteNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {

                }
            });
            // The position is captured at bind time. Taps on the blank areas of either grid are
            // forwarded as an item click with this position, so they open the comment detail just
            // like a row tap.
            final int itemPos = viewHolder.getAdapterPosition();
            WidgetUtil.setRecyclerViewBlankClickListener(viewHolder.mNinePhotoLayout, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommentAdapter.this.setOnItemClick(v, itemPos);
                }
            });

            viewHolder.mReply1PhotoLayout.setDelegate(new NinePhotoLayout.Delegate() {
                @Override
                public void onClickNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {
                    ShowUtil.showImages(MomentDetailActivity.this, ninePhotoLayout, position, models, true);
                }

                @Override
                public void onClickAddNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, ArrayList<String> models) {

                }

                @Override
                public void onClickDeleteNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {

                }
            });

            WidgetUtil.setRecyclerViewBlankClickListener(viewHolder.mReply1PhotoLayout, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommentAdapter.this.setOnItemClick(v, itemPos);
                }
            });

        }

        /**
         * ButterKnife.bind fills these fields through
         * MomentDetailActivity$CommentAdapter$ViewHolder_ViewBinding, whose unbind sets them back
         * to null.
         */
        public class ViewHolder extends BaseViewHolder {
            @BindView(8009)
            RoundedImageView mAvatarImageView;
            @BindView(10123)
            TextView mNameTextView;
            @BindView(11474)
            TextView mTimeTextView;
            @BindView(8401)
            TextView mCommentTextView;
            @BindView(10709)
            TextView mReply1TextView;
            @BindView(10710)
            TextView mReply2TextView;
            @BindView(10012)
            TextView mMoreReplyTextView;
            @BindView(10369)
            NinePhotoLayout mNinePhotoLayout;
            @BindView(10708)
            NinePhotoLayout mReply1PhotoLayout;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }


}
