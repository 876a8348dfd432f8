/*
 * Shows one question with its adopted answer, the viewer's own answer and a paged list of all
 * answers, and lets the user vote on, adopt, share, edit or delete. The static starters pass
 * either the question as Gson JSON or only its id. onCreate wires a QuestionPresenter and a
 * MediaGetPresenter back to this activity through their view interfaces, then loadData fires the
 * detail, adopted-answer and first-page requests, whose on... callbacks fill the layout. Fields
 * such as mQuestion, mPreferredAnswer, mQMeAnswerBean and the paging counters are shared between
 * those callbacks and EventBus events, which can replace the question, close the screen or remove
 * an answer. GSYVideoManager playback is released on pause, on destroy and when a playing list row
 * scrolls off.
 */
package com.lanreren.jianyi.ui.question;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.gson.Gson;
import com.jianyi.jelibrary.util.ScreenUtil;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.config.H5LocHelper;
import com.lanreren.jianyi.databinding.ActivityQuestionDetailBinding;
import com.lanreren.jianyi.model.BeanAnswerComment;
import com.lanreren.jianyi.model.BeanCrmAnswer;
import com.lanreren.jianyi.model.BeanCrmQuestion;
import com.lanreren.jianyi.model.BeanQMeAnswered;
import com.lanreren.jianyi.specific.QuestionUtil;
import com.lanreren.jianyi.specific.ui.JeTextMoreShowHelper;
import com.lanreren.jianyi.ui.question.adapter.AnswerAdapter;
import com.lanreren.jianyi.ui.question.presenter.QuestionPresenter;
import com.lanreren.jianyi.ui.question.view.AnswerAssessView;
import com.lanreren.jianyi.ui.question.view.AnswerEditView;
import com.lanreren.jianyi.ui.question.view.AnswerListView;
import com.lanreren.jianyi.ui.question.view.QuestionDetailView;
import com.lanreren.jianyi.ui.question.view.QuestionEditView;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libcore.constatns.EventConstants;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.base.BaseActivityHasShare;
import com.lanreren.libshare.cloudres.presenter.MediaGetPresenter;
import com.lanreren.libshare.cloudres.view.MediaGetView;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.dlg.JeSpecialPopUtil;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.util.JeUtil;
import com.lanreren.libshare.util.WidgetUtil;
import com.lanreren.libshare.widget.NinePhotoLayout;
import com.lanreren.libshare.widget.RecycleViewDivider;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuestionDetailActivity extends BaseActivityHasShare implements View.OnClickListener,
        AnswerListView, QuestionEditView, AnswerAssessView, MediaGetView, QuestionDetailView, AnswerEditView {

    /**
     * Intent extra keys read back in onCreate. The question JSON travels under a literal key
     * rather than a constant, so the starters and onCreate must keep that literal in step.
     */
    private static final String EXTRA_QUESTION_ID = "question_id";
    private static final String EXTRA_CAN_DELETE = "can_delete";
    private static final String EXTRA_FROM_MY_ANSWER = "from_my_answer";
    /**
     * Rows per answer page, used by both the pull-to-refresh path and load-more.
     */
    private static final int PAGE_SIZE = 20;
    /** 取回的回答中包含的最多显示的照片个数 */
    private int mMaxListAnswerPicsCnt;

    private ActivityQuestionDetailBinding mBinding;
    private MediaGetPresenter mMediaGetPresenter;

    private KProgressHUD mKProgressHUD;
    private QuestionPresenter mPresenter;

    protected OrientationUtils orientationUtils;

    private JeEmptyView mAnswerEmptyView;
    private LinearLayoutManager mLayoutManager;
    private AnswerAdapter mAnswerAdapter;
    /**
     * Adopted answer set by onGetAdoptAnswer. While it is null, its block shows a hint and clicks
     * on the adopted-answer area return early.
     */
    private BeanCrmAnswer mPreferredAnswer;
    /**
     * Stays null until onGetQuestionDetail when started by id only. The answer button,
     * goMyAnswerDetail, the delete confirmation and onAdoptOrNotAnswer read it without a null
     * check, so they assume the detail has loaded.
     */
    private BeanCrmQuestion mQuestion;
    /**
     * Taken from the parsed question when its JSON is present, otherwise from the id extra,
     * defaulting to 0 when neither is given. Every presenter request uses it.
     */
    private long mQuestionId;
    /**
     * Last page received and the server's page count. Load-more stops once mPage reaches
     * mTotalPage, so with a total of 0 pages the first load-more call ends loading at once.
     */
    private int mPage = 1;
    private int mTotalPage = 0;

    /**
     * Only starters that set the delete extra make this true. initView still requires the
     * question's client id to match the signed-in user.
     */
    private boolean mCanDelete;

    // 由“我的回答”进来时，需要填充“我的回答”的内容
    private BeanQMeAnswered mQMeAnswerBean;

    /**
     * 供个人使用，可以删除
     */
    public static void startThisOfMine(Context context, BeanCrmQuestion question) {
        // Same as the object-based startThis, plus the delete flag that lets initView keep the
        // edit and delete options visible.
        Intent intent = new Intent(context, QuestionDetailActivity.class);
        intent.putExtra("extra_bean_json", new Gson().toJson(question));
        intent.putExtra(EXTRA_CAN_DELETE, true);
        context.startActivity(intent);
    }

    public static void startThis(Context context, BeanCrmQuestion question) {
        Intent intent = new Intent(context, QuestionDetailActivity.class);
        intent.putExtra("extra_bean_json", new Gson().toJson(question));
        context.startActivity(intent);
    }

    /**
     * Sends only the id, so mQuestion stays null until onGetQuestionDetail, and the adapter is
     * built with the client id "0".
     */
    public static void startThis(Context context, long questionId) {
        Intent intent = new Intent(context, QuestionDetailActivity.class);
        intent.putExtra(EXTRA_QUESTION_ID, questionId);
        context.startActivity(intent);
    }

    /**
     * Sends the question id plus the viewer's own answer as JSON. No question JSON is sent, so the
     * question is fetched later.
     */
    public static void startThisMyAnswer(Context context, BeanQMeAnswered question) {
        Intent intent = new Intent(context, QuestionDetailActivity.class);
        intent.putExtra(EXTRA_QUESTION_ID, question.getQuestionId());
        intent.putExtra(EXTRA_FROM_MY_ANSWER, new Gson().toJson(question));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivityQuestionDetailBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Registered here and unregistered in onDestroy, so question and answer events posted by
        // other screens reach onMessageEvent for the activity's whole life.
        EventBus.getDefault().register(this);

        // One presenter serves five view roles. Each setter routes one group of results back to
        // the matching callbacks in this class.
        mPresenter = new QuestionPresenter();
        mPresenter.setAnswerListView(this);
        mPresenter.setQuestionEditView(this);
        mPresenter.setAnswerAssessView(this);
        mPresenter.setQuestionDetailView(this);
        mPresenter.setAnswerEditView(this);

        mMediaGetPresenter = new MediaGetPresenter();
        mMediaGetPresenter.setMediaGetView(this);

        addPresenter(mPresenter, mMediaGetPresenter);

        String questionJson = getIntent().getStringExtra("extra_bean_json");

        // A non-empty JSON extra wins over the id extra. The parsed question supplies both
        // mQuestion and mQuestionId, so the header can be drawn before any network reply.
        if (!TextUtils.isEmpty(questionJson)) {
            mQuestion = new Gson().fromJson(questionJson, BeanCrmQuestion.class);
            mQuestionId = mQuestion.getId();
        } else {
            mQuestionId = getIntent().getLongExtra(EXTRA_QUESTION_ID, 0);
        }

        mCanDelete = getIntent().getBooleanExtra(EXTRA_CAN_DELETE, false);

        String myAnswerJson = getIntent().getStringExtra(EXTRA_FROM_MY_ANSWER);
        if (!TextUtils.isEmpty(myAnswerJson)) {
            mQMeAnswerBean = new Gson().fromJson(myAnswerJson, BeanQMeAnswered.class);
        }

        // Cap on pictures shown per answer, read from an integer resource and shared by the
        // adapter and the adopted-answer block.
        mMaxListAnswerPicsCnt = getResources().getInteger(R.integer.max_answer_list_pics);

        // initView must come before initListener, because the listeners attach to mAnswerAdapter.
        // Both must run before loadData so the callbacks find the adapter and views ready.
        initView();
        initListener();

        loadData();
    }

    private void initView() {
        mKProgressHUD = new KProgressHUD(this);

        mAnswerEmptyView = new JeEmptyView(this);
        mAnswerEmptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Without a question yet, the adapter gets the client id "0". onGetQuestionDetail replaces
        // it through setupQuestionClientId.
        String clientId = mQuestion == null ? "0" : mQuestion.getClientId();
        mAnswerAdapter = new AnswerAdapter(this, new ArrayList<>(), mMaxListAnswerPicsCnt, clientId);
        // The list's own empty view shows loading, empty or error states. It is separate from the
        // page-level emptyView used for the question detail.
        mAnswerAdapter.setEmptyView(mAnswerEmptyView);
        mLayoutManager = new LinearLayoutManager(this);
        mBinding.answersRecyclerView.setLayoutManager(mLayoutManager);
        // With the item animator removed, notifyItemChanged after a vote or adopt rebinds the row
        // in place, without the default change animation.
        mBinding.answersRecyclerView.setItemAnimator(null);
        mBinding.answersRecyclerView.addItemDecoration(new RecycleViewDivider(this, 0,
                ScreenUtil.dp2px(this, 1.0F), ContextCompat.getColor(this, R.color.colorLightDivider),
                false,false));
        mBinding.answersRecyclerView.setAdapter(mAnswerAdapter);

        // The edit and delete options stay visible only when both conditions hold. When started by
        // id, the client id is "0" here, so the options are hidden whenever mCanDelete is false
        // anyway.
        if (!mCanDelete || !JeUserUtil.getClientId().equals(clientId)) {
            // 不是自己的，自己提问的问题可以删除
            mBinding.optionsView.setVisibility(View.GONE);
        }

        // Draws whatever question data came with the intent. When the question is still null,
        // updateQuestionView returns at once.
        updateQuestionView();
        // The own-answer block shows only when the starter passed a BeanQMeAnswered.
        updateShowMyAnswerLayout(mQMeAnswerBean != null, mQMeAnswerBean);
    }

    private void initListener() {
        mBinding.titleBar.setup(this);
        initLoadMore();
        mBinding.shareView.setOnClickListener(this);
        mBinding.optionsView.setOnClickListener(this);
        mBinding.inviteView.setOnClickListener(this);
        mBinding.answerView.setOnClickListener(this);
        mBinding.myAnswerTextView.setOnClickListener(this);

        // Pull-to-refresh reloads from page one. The refresh indicator is finished immediately
        // rather than on reply. The load-more half of this listener is empty because paging goes
        // through the adapter's load-more module in initLoadMore.
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadAnswerList();
                mBinding.smartRefreshLayout.finishRefresh();
            }
        });

        // A tap on a question picture opens the image viewer at that index over the full picture
        // list. The add and delete hooks have nothing to do in this read-only grid.
        mBinding.questionPhotoLayout.setDelegate(new NinePhotoLayout.Delegate() {
            @Override
            public void onClickNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {
                JeDialogUtil.showImagesDlg(QuestionDetailActivity.this, models, position);
            }

            @Override
            public void onClickAddNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, ArrayList<String> models) {

            }

            @Override
            public void onClickDeleteNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {

            }
        });

        mBinding.answerPhotoLayout.setDelegate(new NinePhotoLayout.Delegate() {
            @Override
            public void onClickNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {
                JeDialogUtil.showImagesDlg(QuestionDetailActivity.this, models, position);
            }

            @Override
            public void onClickAddNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, ArrayList<String> models) {

            }

            @Override
            public void onClickDeleteNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {

            }
        });

        // Opens the adopted answer's detail with the question's id, text and time. It does nothing
        // until both the question and an adopted answer are loaded.
        mBinding.preferAnswerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mQuestion == null || mPreferredAnswer == null) {
                    return;
                }

                AnswerDetailActivity.startThis(QuestionDetailActivity.this, mQuestion.getId(),
                        mQuestion.getQuestion(), mQuestion.getCreateTime(), mPreferredAnswer);
            }
        });

        // Taps on empty space inside the adopted answer's picture grid open the same detail as
        // tapping the answer block.
        WidgetUtil.setRecyclerViewBlankClickListener(mBinding.answerPhotoLayout, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mQuestion == null || mPreferredAnswer == null) {
                    return;
                }

                AnswerDetailActivity.startThis(QuestionDetailActivity.this, mQuestion.getId(),
                        mQuestion.getQuestion(), mQuestion.getCreateTime(), mPreferredAnswer);
            }
        });

        mBinding.myAnswerPhotoLayout.setDelegate(new NinePhotoLayout.Delegate() {
            @Override
            public void onClickNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {
                JeDialogUtil.showImagesDlg(QuestionDetailActivity.this, models, position);
            }

            @Override
            public void onClickAddNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, ArrayList<String> models) {

            }

            @Override
            public void onClickDeleteNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, String model, ArrayList<String> models) {

            }
        });

        // Blank taps in the own-answer picture grid go to the same detail as tapping the
        // own-answer text.
        WidgetUtil.setRecyclerViewBlankClickListener(mBinding.myAnswerPhotoLayout, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goMyAnswerDetail();
            }
        });

        mAnswerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Row taps are ignored until the question is known, because the detail screen
                // needs its id, text and time.
                if (mQuestion == null) {
                    return;
                }

                BeanCrmAnswer answer = mAnswerAdapter.getItem(position);
                AnswerDetailActivity.startThis(QuestionDetailActivity.this, mQuestion.getId(),
                        mQuestion.getQuestion(), mQuestion.getCreateTime(), answer);
            }
        });

        mAnswerAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (mQuestion == null) {
                    return;
                }

                BeanCrmAnswer answer = mAnswerAdapter.getItem(position);

                int id = view.getId();
                // A null agree flag counts as false. The request is sent only for a not-yet-agreed
                // answer, always with agree=true. The result comes back in onAgreeOrNot with the
                // same position.
                if (id == R.id.agreeRadioButton) {
                    boolean agree = answer.getAgree() == null ? false : answer.getAgree();
                    if (!agree) {
                        // 尚未赞同时才提交赞同
                        mPresenter.agreeOrNotAnswer(mQuestion.getId(), answer.getId(), !agree, position);
                    }
                } else if (id == R.id.disagreeRadioButton) {
                    boolean disagree = answer.getDisagree() == null ? false : answer.getDisagree();
                    if (!disagree) {
                        // disagree is false inside this branch, so the request always carries
                        // agree=false. It is sent only when the answer is not already disagreed.
                        mPresenter.agreeOrNotAnswer(mQuestion.getId(), answer.getId(), disagree, position);
                    }
                } else if (id == R.id.adoptTextView) {
                    // The adopt view's selected state mirrors whether the row is adopted, so the
                    // request flips it. A confirmation popup comes first, and the progress HUD
                    // shown on confirm stays up until onAdoptOrNotAnswer dismisses it.
                    boolean adopt = !view.isSelected();
                    JeSpecialPopUtil.showInfoWithIconPop(QuestionDetailActivity.this, 1,
                            adopt, new OnPopupListener() {
                                @Override
                                public void onClickConfirm(BasePopupView popupView, View view, String tip) {
                                    popupView.dismiss();
                                    mKProgressHUD.show();
                                    mPresenter.adoptOrNotAnswer(answer, adopt, position);
                                }

                                @Override
                                public void onDeny(BasePopupView popupView, View view) {

                                }

                                @Override
                                public void onDismiss(BasePopupView popupView, View view) {

                                }
                            });
                }
            }
        });

        // Stops inline playback when the playing list row leaves the screen, so a video doesn't
        // keep playing out of sight.
        mBinding.answersRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            int firstVisibleItem;
            int lastVisibleItem;
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                // 大于0说明有播放
                if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                    // 当前播放的位置
                    int position = GSYVideoManager.instance().getPlayPosition();
                    // 对应的playTag
                    if (GSYVideoManager.instance().getPlayTag().equals("SysQuestionAdapter")) {
                        // Example: visible rows 3 to 8 with row 1 playing triggers release. It is
                        // skipped while in fullscreen, because the player is then detached from
                        // the list.
                        if ((position < firstVisibleItem || position > lastVisibleItem)) {
                            // 滑出屏幕且不是全屏时释放播放
                            if (!GSYVideoManager.isFullState(QuestionDetailActivity.this)) {
                                GSYVideoManager.releaseAllVideos();
                                // Rebinds the released row so it returns to its idle look.
                                mAnswerAdapter.notifyItemChanged(position);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Shows the page-level loading view, then issues three independent requests. Their replies can
     * arrive in any order, and each callback updates only its own part of the screen.
     */
    private void loadData() {
        mBinding.emptyView.show(true);
        mPresenter.getQuestionDetail(mQuestionId);
        mPresenter.getAdoptAnswer(mQuestionId);
        loadAnswerList();
    }

    /**
     * Clears the list and shows loading before asking for page 1 with no answer-type filter
     * (null). The page-1 branch of onGetAnswerList clears the data again before adding the reply.
     */
    private void loadAnswerList() {
        // 重头开始
        mAnswerAdapter.getData().clear();
        mAnswerAdapter.notifyDataSetChanged();
        mAnswerEmptyView.show(true);
        mPage = 1;
        mPresenter.getQuestionAnswerList(mQuestionId, null, 1, PAGE_SIZE);
    }

    /**
     * Delivered on the main thread, so every branch may touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {

        switch (event.getType()) {
            case EventConstants.EVENT_TYPE_QUESTION_UPDATE:
                // 更新问题
                mQuestion = new Gson().fromJson(event.getMessage(), BeanCrmQuestion.class);
                updateQuestionView();
                break;
            case EventConstants.EVENT_TYPE_QUESTION_DELETE:
                // 问题被删除，要关闭
                finish();
                break;
            case EventConstants.EVENT_TYPE_ANSWER_ADD:
                // 回答被删除，要刷新
                loadAnswerList();
                break;
            case EventConstants.EVENT_TYPE_ANSWER_DELETE:
                // 删除回答
                String[] ids = event.getMessage().split(":");
                long answerId = Long.parseLong(ids[1]);
                int position = -1;
                // The same deleted answer may appear as the adopted answer, as the viewer's own
                // answer and as a list row, so all three are checked independently.
                if (mPreferredAnswer != null && mPreferredAnswer.getId() == answerId) {
                    // 刷新采纳的回答
                    mPreferredAnswer = null;
                    updatePreferredAnswerView();
                }

                if (mQMeAnswerBean != null && mQMeAnswerBean.getAnswerId() == answerId) {
                    // 刷新“我的回答”
                    mQMeAnswerBean = null;
                    updateShowMyAnswerLayout(false, null);
                }

                // Linear scan for the first row with that id. If none is found, position stays -1
                // and the list is untouched.
                for (int i=0; i<mAnswerAdapter.getData().size(); i++) {
                    BeanCrmAnswer answer = mAnswerAdapter.getItem(i);
                    if (answer.getId() == answerId) {
                        position = i;
                        break;
                    }
                }

                if (position >= 0) {
                    mAnswerAdapter.removeAt(position);
                    // Removing the last row leaves the empty state showing, instead of a blank
                    // list.
                    if (mAnswerAdapter.getData().isEmpty()) {
                        mAnswerEmptyView.showEmpty();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.shareView) {
            shareQuestion(mQuestion);
        } else if (id == R.id.inviteView) {
            // 暂无操作
        } else if (id == R.id.answerView) {
            // Needs mQuestion loaded, because it reads the question's text and id directly.
            AnswerQuestionActivity.startThisAddNew(this, mQuestion.getQuestion(), mQuestion.getId());
        } else if (id == R.id.optionsView) {
            // Bottom sheet with two entries. Index 0 opens the question editor and index 1 asks
            // for confirmation before deleting.
            JeDialogUtil.showBottomActionDlg(this, new ArrayList<>(Arrays.asList("编辑问题",
                    "删除问题")), new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    if (position == 0) {
                        AskActivity.startThisEdit(QuestionDetailActivity.this, mQuestion);
                    } else if (position == 1) {
                        JeDialogUtil.showConfirmDlg(QuestionDetailActivity.this, null, "是否真的删除?", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Only the positive button deletes. The HUD stays until
                                // onDeleteQuestion dismisses it.
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    mKProgressHUD.show();
                                    int positoin = 0;
                                    // The id is sent as a string, and the position is fixed at 0.
                                    // onDeleteQuestion here ignores the position it gets back.
                                    mPresenter.deleteQuestion("" + mQuestion.getId(), positoin);
                                }
                            }
                        });
                    }
                }
            });
        } else if (id == R.id.myAnswerTextView) {
            goMyAnswerDetail();
        }
    }

    /**
     * Passes the own-answer fields one by one instead of a BeanCrmAnswer. It returns only when
     * there is no own answer, and it reads mQuestion without checking it.
     */
    private void goMyAnswerDetail() {
        if (mQMeAnswerBean == null) {
            return;
        }

        AnswerDetailActivity.startThis(this, mQuestion.getId(), mQuestion.getQuestion(),
                mQuestion.getCreateTime(), mQMeAnswerBean.getAnswerId(),
                mQMeAnswerBean.getAnswerContent(), mQMeAnswerBean.getAnswerTime(), mQMeAnswerBean.getAgreeCnt());
    }

    /**
     * Callers must pass a non-null answerBean whenever show is true. The picture grid is hidden
     * first and shown again only for a non-empty picture list, so a hide call or an answer without
     * pictures never leaves old pictures visible.
     */
    private void updateShowMyAnswerLayout(boolean show, BeanQMeAnswered answerBean) {
        int visibility = show ? View.VISIBLE : View.GONE;
        mBinding.myAnswerLabelView.setVisibility(visibility);
        mBinding.questionMyAnswerDivider.setVisibility(visibility);
        // 只显示部分，点击进详情页
        mBinding.myAnswerTextView.setVisibility(visibility);
        mBinding.myAnswerPhotoLayout.setVisibility(View.GONE);
        if (!show) {
            return;
        }

        List<String> pics = answerBean.getPicList();
        if (pics.size() > 0) {
            mBinding.myAnswerPhotoLayout.setVisibility(View.VISIBLE);
            // The cast needs the parsed list to be an ArrayList. Gson builds ArrayList for List
            // fields.
            mBinding.myAnswerPhotoLayout.setData((ArrayList<String>) pics);
        }

        mBinding.myAnswerTextView.setText(answerBean.getAnswerDescription());
    }

    /**
     * Called from updateQuestionView each time a video question is drawn. Each call builds a fresh
     * OrientationUtils and option set for the same player view.
     */
    public void initQuestionVideo() {
        mBinding.questionVideoView.getTitleTextView().setVisibility(View.GONE);
        mBinding.questionVideoView.getBackButton().setVisibility(View.GONE);

        orientationUtils = new OrientationUtils(this, mBinding.questionVideoView);
        // Sensor-driven rotation is off, so the screen turns only through the fullscreen button
        // below.
        orientationUtils.setEnable(false);

        if (mBinding.questionVideoView.getFullscreenButton() != null) {
            mBinding.questionVideoView.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //直接横屏
                    if (orientationUtils.getIsLand() != 1) {
                        orientationUtils.resolveByClick();
                    }
                    //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                    mBinding.questionVideoView.startWindowFullscreen(QuestionDetailActivity.this, true, true);
                }
            });
        }

        // The cover shows until onGetMediaUrl supplies a playable URL.
        mBinding.questionVideoView.loadCoverImage(mQuestion.getCover(), 0);

        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        // The player caches while it plays, accepts touch gestures, keeps auto-rotation off and
        // skips the fullscreen animation.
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
                        if (orientationUtils != null) {
                            // Leaving fullscreen returns the activity to portrait, matching the
                            // forced landscape on entry.
                            orientationUtils.backToProtVideo();
                        }
                    }
                }).build(mBinding.questionVideoView);
    }

    /**
     * Load-more asks for the page after mPage until mTotalPage is reached. For example, with mPage
     * 1 and mTotalPage 3 it requests page 2, and with mPage 2 and mTotalPage 2 it ends loading
     * instead.
     */
    private void initLoadMore() {
        mAnswerAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (mPage >= mTotalPage) {
                    mAnswerAdapter.getLoadMoreModule().loadMoreEnd();
                    return;
                }

                mPresenter.getQuestionAnswerList(mQuestionId, null, mPage + 1, PAGE_SIZE);
            }
        });

        mAnswerAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // A first page that doesn't fill the screen won't trigger load-more by itself.
        mAnswerAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    private void updateAnswerCntView(int cnt) {
        // Concatenating with an empty string turns the count into text, so 0 shows as "0".
        mBinding.answersCntTextView.setText("" + cnt);
    }

    private void updateQuestionView() {
        if (mQuestion == null) {
            return;
        }

        // The browse count is written only when positive. Otherwise the text view keeps its
        // previous or layout-default content.
        if (mQuestion.getBrowseCnt() > 0) {
            mBinding.browseCntTextView.setText(QuestionUtil.getBrowseCntStr(mQuestion.getBrowseCnt(), true));
        }
        mBinding.questionTextView.setText(mQuestion.getQuestion());

        if (TextUtils.isEmpty(mQuestion.getQuestionDesc())) {
            mBinding.questionDescTextView.setVisibility(View.GONE);
        } else {
            mBinding.questionDescTextView.setVisibility(View.VISIBLE);
            // The description is prefixed with a label, and the view is hidden when the
            // description is empty or null.
            mBinding.questionDescTextView.setText("描述: " + mQuestion.getQuestionDesc());
        }

        if (mQuestion.getPics() != null && !mQuestion.getPics().isEmpty()) {
            mBinding.questionPhotoLayout.setVisibility(View.VISIBLE);
            // The cast needs getPics to hold an ArrayList. That holds for questions parsed by
            // Gson.
            ArrayList<String> dataList = (ArrayList<String>) mQuestion.getPics();
            mBinding.questionPhotoLayout.setData(dataList);
        } else {
            mBinding.questionPhotoLayout.setVisibility(View.GONE);
        }

        // The create time is formatted by QuestionUtil and prefixed with a "posted at" label.
        mBinding.timeTextView.setText("发表于 " + QuestionUtil.getAnswerTimeStr(mQuestion.getCreateTime()));

        // Item type 2 is the video case. It shows the player, sets it up and asks for the playable
        // URL by video id, with onGetMediaUrl finishing the setup.
        if (mQuestion.getItemType() == 2) {
            mBinding.questionVideoView.setVisibility(View.VISIBLE);
            initQuestionVideo();
            mMediaGetPresenter.getMediaUrl(mQuestion.getVideoId());
        }
    }

    private void updatePreferredAnswerView() {
        // With no adopted answer, the text is cleared so the hint shows, and both media views are
        // hidden.
        if (mPreferredAnswer == null) {
            mBinding.answerTextView.setText("");
            mBinding.answerTextView.setHint("目前还没有回答被采纳");
            mBinding.answerPhotoLayout.setVisibility(View.GONE);
            mBinding.answerVideoView.setVisibility(View.GONE);
        } else {
            // The text view's width is 0 until it is measured, so truncation waits for the first
            // pre-draw. Returning false cancels that one frame so the next frame shows the
            // truncated text. The listener removes itself so it runs only once per call.
            mBinding.answerTextView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    int width = mBinding.answerTextView.getMeasuredWidth();
                    // At most 4 lines are shown, ending in a "更多" (more) link, sized to the
                    // measured width.
                    JeTextMoreShowHelper.showTextWithMore(mBinding.answerTextView, width,
                            mPreferredAnswer.getAnswerText(), "更多", 4, null);
                    // 只需要调用一次就好了
                    mBinding.answerTextView.getViewTreeObserver().removeOnPreDrawListener(this);
                    return false;
                }
            });

            // Item type 1 is the picture case. Other types leave the photo and video visibility as
            // they were.
            if (mPreferredAnswer.getItemType() == 1) {
                mBinding.answerPhotoLayout.setVisibility(View.VISIBLE);
                mBinding.answerVideoView.setVisibility(View.GONE);
                List<String> pics = mPreferredAnswer.getPics();
                if (pics == null) {
                    pics = new ArrayList<>();
                }

                // Example: with a cap of 3 and 5 pictures, only the first 3 are kept. They are
                // copied into a new ArrayList because subList's view is not an ArrayList and the
                // cast below would fail.
                if (pics.size() > mMaxListAnswerPicsCnt) {
                    pics = new ArrayList<>(pics.subList(0, mMaxListAnswerPicsCnt));
                }

                mBinding.answerPhotoLayout.setData((ArrayList<String>) pics);
            }
        }
    }

    @Override
    public void onGetAnswerList(boolean success, int errorCode, String error, int currentPage, int totalPage, int total,
                                long questionId, String answerType, List<BeanCrmAnswer> answerList) {
        // The load-more footer is reset before anything else, so it never stays spinning whatever
        // the reply.
        mAnswerAdapter.getLoadMoreModule().loadMoreComplete();

        if (success) {
            // The server's page numbers become the paging state used by initLoadMore.
            mPage = currentPage;
            mTotalPage = totalPage;

            updateAnswerCntView(total);

            // A first-page reply replaces the list. An empty first page switches to the empty
            // state, while later pages only append.
            if (mPage == 1) {
                mAnswerAdapter.getData().clear();

                if (answerList.isEmpty()) {
                    mAnswerEmptyView.showEmpty();
                }
            }

            mAnswerAdapter.getData().addAll(answerList);
            // Once the last page has arrived, the footer shows its end state and stops asking for
            // more.
            if (mPage >= mTotalPage) {
                mAnswerAdapter.getLoadMoreModule().loadMoreEnd();
            }

            mAnswerAdapter.notifyDataSetChanged();
        } else {
            // Failure on page 1 shows an error with a retry that restarts from page one. Failure
            // on a later page marks the footer failed, and the page counters stay where they were.
            if (currentPage == 1) {
                mAnswerEmptyView.showError(error, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        loadAnswerList();
                    }
                });
            } else {
                mAnswerAdapter.getLoadMoreModule().loadMoreFail();
            }
        }
    }

    @Override
    public void onGetAdoptAnswer(boolean success, int errorCode, String error, long questionId, BeanCrmAnswer beanCrmAnswer) {
        // A failed request keeps the previous adopted answer. A successful reply with null
        // switches the block to its "none adopted" hint.
        if (success) {
            mPreferredAnswer = beanCrmAnswer;
            updatePreferredAnswerView();
        }
    }

    @Override
    public void onDeleteQuestion(boolean success, int errorCode, String error, int position, String questionId) {
        mKProgressHUD.dismiss();
        // Success shows the success text unless the server also sent a message, which is shown
        // instead. Failure shows the error.
        JeToastUtil.toast(success && TextUtils.isEmpty(error) ? "删除成功" : error);
        if (success) {
            // Other screens receive the deleted question's id through this event.
            EventBus.getDefault().post(new EventMessage(EventConstants.EVENT_TYPE_QUESTION_DELETE,
                    "" + mQuestion.getId()));
            finish();
        }
    }

    @Override
    public void onAddAnswer(boolean success, int errorCode, String error, BeanCrmAnswer beanCrmAnswer) {

    }

    @Override
    public void onUpdateAnswer(boolean success, int errorCode, String error, int position, BeanCrmAnswer beanCrmAnswer) {

    }

    @Override
    public void onDeleteAnswer(boolean success, int errorCode, String error, int position, long answerId) {

    }

    @Override
    public void onAddAnswerComment(boolean success, int errorCode, String error, BeanAnswerComment beanAnswerComment) {

    }

    @Override
    public void onDeleteAnswerComment(boolean success, int errorCode, String error, long commentId, int position) {

    }

    @Override
    public void onThumbUpAnswerComment(boolean success, int errorCode, String error, int position, boolean thumbUp) {

    }

    @Override
    public void onReplayAnswerComment(boolean success, int errorCode, String error, int position, BeanAnswerComment beanAnswerComment) {

    }

    @Override
    public void onAgreeOrNot(boolean success, int errorCode, String error, boolean agree, long answerId, int position) {
        if (success) {
            // The position comes from the click and may no longer match after list changes. It is
            // used only when it is in range and the row still has the same answer id.
            if (mAnswerAdapter.getData().size() > position) {
                BeanCrmAnswer answer = mAnswerAdapter.getData().get(position);
                if (answer.getId() == answerId) {
                    // 同一个回答
                    int agreeCnt = answer.getAgreeCnt();
                    // Example: a count of 5 with agree=true becomes 6. With agree=false and a
                    // previous flag of true or null, it becomes 4.
                    if (agree) {
                        agreeCnt++;
                    } else {
                        agreeCnt--;
                    }
                    // 原来已经取消赞了，取消取消赞是不起作用的
                    if (!agree && answer.getAgree() != null && !answer.getAgree()) {
                        agreeCnt++;
                    }

                    answer.setAgreeCnt(Math.max(agreeCnt, 0));
                    // Agree and disagree are stored as opposites, so one vote always clears the
                    // other.
                    answer.setAgree(agree);
                    answer.setDisagree(!agree);
                    mAnswerAdapter.notifyItemChanged(position);
                }
            }
        } else {
            // After a failed vote, the matching row is rebound so its buttons show the stored
            // state again instead of the tapped one.
            JeToastUtil.toast(error);

            if (mAnswerAdapter.getData().size() > position) {
                BeanCrmAnswer answer = mAnswerAdapter.getData().get(position);
                if (answer.getId() == answerId) {
                    // 同一个回答时
                    mAnswerAdapter.notifyItemChanged(position);
                }
            }
        }
    }

    @Override
    public void onUpdateQuestion(boolean success, int errorCode, String error, int position, BeanCrmQuestion beanCrmQuestion) {

    }

    @Override
    public void onBackPressed() {
        // The activity goes back to portrait first. Then, if the player was in window fullscreen,
        // backFromWindowFull leaves it and the back press stops there.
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
        // Leaving the screen stops every GSY player, including inline list players.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Playback and the orientation listener are torn down before EventBus unregistration ends
        // event delivery.
        GSYVideoManager.releaseAllVideos();

        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onGetMediaUrl(boolean success, int errorCode, String error, String mediaUrl, String videoId) {
        if (success) {
            // Starts the question player with caching on and an empty title. A failed lookup
            // leaves only the cover image.
            mBinding.questionVideoView.setUp(mediaUrl, true, "");
        }
    }

    @Override
    protected String getWhatShare() {
        // Label the shared base class uses for this screen's share.
        return "问答邀请";
    }

    /**
     * Sharing asks for the storage permissions first. Denial or cancel does nothing, and a null
     * question returns at once.
     */
    private void shareQuestion(BeanCrmQuestion question) {
        if (question == null) {
            return;
        }

        performCodeWithPermission("该功能需要获取存储空间权限", new BaseActivity.PermissionCallback() {
            @Override
            public void hasPermission() {
                doSharing(question);
            }

            @Override
            public void noPermission() {

            }

            @Override
            public void onCancel() {

            }
        }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    private void doSharing(BeanCrmQuestion question) {
        // The thumbnail source is the cover if set, else the first question picture, else none.
        final String imageUrl;
        if (!TextUtils.isEmpty(question.getCover())) {
            imageUrl = question.getCover();
        } else {
            if (question.getPics() != null && question.getPics().size() > 0) {
                imageUrl = question.getPics().get(0);
            } else {
                imageUrl = null;
            }
        }

        if (imageUrl == null) {
            actualSharing(question, null);
        } else {
            // The picture is loaded at 200 by 200 for the thumbnail. If loading fails, nothing is
            // shared.
            ImageLoadUtil.getBitmapAsync(this, ImageLoadUtil.getFullPath(imageUrl), 200, 200, new ImageLoadUtil.BitmapLoadListener() {
                @Override
                public void onResourceReady(Bitmap resource) {
                    actualSharing(question, resource);
                }

                @Override
                public void onLoadFailed(String error) {

                }
            });
        }
    }

    private void actualSharing(BeanCrmQuestion question, Bitmap resource) {
        // The shared link is built from the question id and the asker's client id.
        String url = H5LocHelper.getShareQuestionUrl(question.getId(), question.getClientId());
        UMWeb web = new UMWeb(url);

        web.setTitle("邀您回答: " + question.getQuestion());//标题
        // Without a loaded bitmap, the app logo drawable is used as the thumbnail.
        if (resource == null) {
            web.setThumb(new UMImage(this, R.drawable.logo1));  //缩略图
        } else {
            web.setThumb(new UMImage(this, resource));  //缩略图
        }

        String description = TextUtils.isEmpty(question.getQuestionDesc()) ? "" : question.getQuestionDesc();
        // Descriptions over 20 characters keep the first 19 plus "...". For example, 25 characters
        // become 19 plus the ellipsis.
        if (description.length() > 20) {
            description = description.substring(0, 19) + "...";
        }

        // The answer count comes from the question's firstAnswer data count, or 0 when that is
        // absent.
        description = description + "\n回答数: " + (question.getFirstAnswer() != null ? question.getFirstAnswer().getDataCount() : 0);
        web.setDescription(description);//描述

        // The share panel offers six targets. Its result callback is this activity, supplied by
        // the share base class.
        new ShareAction(this)
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE,
                        SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA)
                .setCallback(QuestionDetailActivity.this)
                .open();
    }

    @Override
    public void onGetQuestionDetail(boolean success, int errorCode, String errorMsg, BeanCrmQuestion question) {
        if (success) {
            mBinding.emptyView.hide();
            // The earlier copy, from the intent or an update event, keeps its browse count and
            // first answer. The fetched question gets those two fields before replacing mQuestion.
            BeanCrmQuestion tmpQuestion = mQuestion;

            mQuestion = question;
            // 有些数据不能在这更新
            if (tmpQuestion != null) {
                question.setBrowseCnt(tmpQuestion.getBrowseCnt());
                question.setFirstAnswer(tmpQuestion.getFirstAnswer());
            }

            // The adapter receives the real asker id here, replacing the "0" it got when started
            // by id.
            mAnswerAdapter.setupQuestionClientId(mQuestion.getClientId());
            updateQuestionView();
        } else {
            // Retry repeats only the detail request. The adopted answer and the list keep their
            // own states.
            mBinding.emptyView.showError(errorMsg, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mPresenter.getQuestionDetail(mQuestionId);
                }
            });
        }
    }

    @Override
    public void onAdoptOrNotAnswer(boolean success, int errorCode, String errorMsg, int pos, boolean adopt, BeanCrmAnswer answer) {
        mKProgressHUD.dismiss();
        // The toast shows adopted or un-adopted on a clean success, and otherwise the server
        // message.
        JeToastUtil.toast(success && TextUtils.isEmpty(errorMsg) ? adopt ? "已采纳" : "已取消采纳" : errorMsg);
        if (success) {
            // The row is updated locally, then the adopted answer is re-fetched so the top block
            // matches the server.
            mAnswerAdapter.adoptOrNot(adopt, pos);
            mPresenter.getAdoptAnswer(mQuestion.getId());

            // Other screens are told which question and answer changed, through a message built
            // from both ids.
            int type = adopt ? EventConstants.EVENT_TYPE_ANSWER_ADOPT : EventConstants.EVENT_TYPE_ANSWER_UN_ADOPT;
            String message = JeUtil.formFieldColonString(mQuestion.getId() + "", answer.getId() + "");
            EventBus.getDefault().post(new EventMessage(type, message));
        }
    }
}
