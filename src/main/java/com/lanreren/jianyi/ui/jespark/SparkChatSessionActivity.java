/*
 * Runs a one-to-one chat screen between the current user and the person in a BeanChatOne passed as
 * JSON in the intent. If the chat id is still 0, the conversation is looked up first. After that,
 * pages of messages come from MyChatPresenter into a reversed list where index 0 is the newest
 * message. Page 1 is fetched again every ten seconds by a main-thread Handler between onStart and
 * onStop, and pulling the header loads the next older page. mIsFetching keeps these loads and a
 * send from overlapping. When the user may ban, WordsPresenter supplies the ban state and carries
 * out ban and release, and ban or release is confirmed in a popup first.
 */
package com.lanreren.jianyi.ui.jespark;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivitySparkChatItemsBinding;
import com.lanreren.jianyi.model.BeanChatItem;
import com.lanreren.jianyi.model.BeanChatOfTwo;
import com.lanreren.jianyi.model.BeanChatOne;
import com.lanreren.jianyi.model.BeanPersonBan;
import com.lanreren.jianyi.specific.JeSparkUtil;
import com.lanreren.jianyi.ui.chat.adapter.JeChatAdapter;
import com.lanreren.jianyi.ui.chat.presenter.MyChatPresenter;
import com.lanreren.jianyi.ui.chat.view.MyChatView;
import com.lanreren.jianyi.ui.jespark.dlg.PopupSparkAlert1;
import com.lanreren.jianyi.ui.person.PersonHomeActivity;
import com.lanreren.jianyi.ui.words.presenter.WordsPresenter;
import com.lanreren.jianyi.ui.words.view.WordsView;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.util.JeActionUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.util.JeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * One-to-one chat with a spark member. New messages are polled while the screen is started, older
 * pages come with a pull at the top. A platoon leader can ban or release the member's words.
 * Returns RESULT_OK when something was sent.
 */
public class SparkChatSessionActivity extends BaseActivity implements MyChatView, WordsView {
    private static final String EXTRA_CHAT_ONE = "chat_one";
    private static final String EXTRA_FROM_OTHER = "from_other";
    /**
     * Module codes used both to look up and to apply a ban; a release sends "all" instead.
     */
    private static final String[] BAN_TYPES = {"starFireLeave", "chat"};
    private static final int PAGE_SIZE = 20;

    private ActivitySparkChatItemsBinding mBinding;
    private MyChatPresenter mChatPresenter;
    private WordsPresenter mWordsPresenter;
    private KProgressHUD mKProgressHUD;
    private JeChatAdapter mAdapter;

    private BeanChatOne mChatOne;
    private boolean mCanBan;
    /**
     * mPage is the highest older page merged so far; polls of page 1 leave it unchanged.
     * mTotalPage comes from the latest answer.
     */
    private int mPage = 1;
    private int mTotalPage = 0;
    /**
     * True while a page load or a send is outstanding; fetchData skips calls while it is set, and
     * each callback clears it.
     */
    private boolean mIsFetching = false;
    /**
     * Set after the first successful send and turned into RESULT_OK on back.
     */
    private boolean mHasSendMsg = false;

    public static void startThis(Context context, BeanChatOne chatOne, boolean fromOtherModule) {
        // Compares the user's own client id with the target's and refuses to open a chat with
        // oneself; startThisForResult checks the same thing.
        if (JeUserUtil.getClientIdLong() == chatOne.getTarget_client_id()) {
            JeToastUtil.toast("不能发消息给自己");
            return;
        }
        context.startActivity(getIntent(context, chatOne, fromOtherModule));
    }

    public static void startThisForResult(Fragment fragment, BeanChatOne chatOne, int requestCode) {
        if (JeUserUtil.getClientIdLong() == chatOne.getTarget_client_id()) {
            JeToastUtil.toast("不能发消息给自己");
            return;
        }
        fragment.startActivityForResult(getIntent(fragment.requireContext(), chatOne, false), requestCode);
    }

    private static Intent getIntent(Context context, BeanChatOne chatOne, boolean fromOtherModule) {
        Intent intent = new Intent(context, SparkChatSessionActivity.class);
        // The chat summary travels as Gson JSON and is parsed back in onCreate.
        intent.putExtra(EXTRA_CHAT_ONE, new Gson().toJson(chatOne));
        intent.putExtra(EXTRA_FROM_OTHER, fromOtherModule);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullTranslucentStatusBar();
        mBinding = ActivitySparkChatItemsBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        String oneJson = getIntent().getStringExtra(EXTRA_CHAT_ONE);
        // Without the summary there is nothing to show; the return stops onCreate before fields
        // that later code relies on are set.
        if (TextUtils.isEmpty(oneJson)) {
            finish();
            return;
        }
        mChatOne = new Gson().fromJson(oneJson, BeanChatOne.class);
        // Banning belongs to the spark screens: a leader coming from another module cannot ban.
        mCanBan = !getIntent().getBooleanExtra(EXTRA_FROM_OTHER, true) && JeSparkUtil.isMePlatoonLeader();

        mChatPresenter = new MyChatPresenter();
        mChatPresenter.setMyChatView(this);
        mWordsPresenter = new WordsPresenter();
        mWordsPresenter.setWordsView(this);
        addPresenter(mChatPresenter, mWordsPresenter);

        initView();
        initListener();
        loadData();
    }

    private void initView() {
        mKProgressHUD = new KProgressHUD(this);
        ImageLoadUtil.loadAvatar(this, mChatOne.getHead_thumb(), mBinding.avatarImageView);
        mBinding.targetNameTextView.setText(JeUtil.getPersonName(mChatOne.getNickname(), mChatOne.getReal_name(), true));
        // The target's phone number is shown only to someone who may ban, and only when it is
        // present.
        if (mCanBan && !TextUtils.isEmpty(mChatOne.getMobile())) {
            mBinding.phoneTextView.setVisibility(View.VISIBLE);
            mBinding.phoneTextView.setText(mChatOne.getMobile());
        } else {
            mBinding.phoneTextView.setVisibility(View.GONE);
        }
        // All ban controls start hidden until a ban-state answer arrives.
        updateBanViews(false, false);

        // The reversed layout puts adapter position 0 at the bottom, so the newest message at
        // index 0 sits next to the input box, and older pages appended at the end grow upward.
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true));
        mAdapter = new JeChatAdapter(JeUserUtil.getClientIdLong(), JeUserUtil.getUser().getHeadThumb(),
                mChatOne.getHead_thumb(), new ArrayList<>());
        mBinding.recyclerView.setAdapter(mAdapter);
        // The pull-down header at the top is used to load older messages; the footer is not used.
        mBinding.smartRefreshLayout.setEnableLoadMore(false);
        mBinding.smartRefreshLayout.setEnableRefresh(true);
    }

    private void initListener() {
        mBinding.returnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JeActionUtil.playBtnSound();
                onBackPressed();
            }
        });
        mBinding.avatarImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PersonHomeActivity.startThisFromSpark(SparkChatSessionActivity.this, "" + mChatOne.getTarget_client_id());
            }
        });
        mBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // When every page is already loaded, no request is sent, so the refresh must be
                // finished here.
                if (mPage >= mTotalPage) {
                    mBinding.msgLoadMoreHeader.setNoMoreData(true);
                    refreshLayout.finishRefresh();
                } else {
                    fetchData(mPage + 1);
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.otherAvatarView) {
                    PersonHomeActivity.startThisFromSpark(SparkChatSessionActivity.this, "" + mChatOne.getTarget_client_id());
                }
            }
        });
        mBinding.wordsSendLayout.wordsSendView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JeActionUtil.playBtnSound();
                sendWords();
            }
        });
        mBinding.banView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JeActionUtil.playBtnSound();
                confirmBan(true);
            }
        });
        mBinding.unbanView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JeActionUtil.playBtnSound();
                confirmBan(false);
            }
        });
    }

    /**
     * A chat id of 0 means the conversation is not known yet; it is looked up first and
     * onGetChatOfTwo comes back here with the id.
     */
    private void loadData() {
        // The ban state is fetched only for users who may ban, so for others the ban views stay
        // hidden.
        if (mCanBan) {
            mWordsPresenter.getPersonIsBanned(mChatOne.getTarget_client_id(), BAN_TYPES);
        }
        if (mChatOne.getId() == 0) {
            mKProgressHUD.show();
            mChatPresenter.getChatOfTwo(JeUserUtil.getClientIdLong(), mChatOne.getTarget_client_id());
        } else {
            // The page and the in-flight flag are reset so this first-page fetch is not skipped by
            // an earlier load still marked as running.
            mPage = 1;
            mIsFetching = false;
            mKProgressHUD.show();
            fetchData(1);
        }
    }

    private void fetchData(int page) {
        // A skipped call does nothing more; a poll that hits this simply waits for the next tick.
        if (mIsFetching || mChatOne.getId() == 0) {
            return;
        }
        mIsFetching = true;
        mChatPresenter.getChatContentItems(mChatOne.getId(), page, PAGE_SIZE);
    }

    private void sendWords() {
        String words = mBinding.wordsSendLayout.wordsEditText.getText().toString().trim();
        if (TextUtils.isEmpty(words)) {
            JeToastUtil.toast("请输入内容");
            return;
        }
        mKProgressHUD.show();
        // The flag blocks polls and older-page loads while the send is in flight; onSendChatToOne
        // clears it.
        mIsFetching = true;
        mChatPresenter.sendChatText(mChatOne.getTarget_client_id(), words);
    }

    private void confirmBan(boolean ban) {
        String name = JeUtil.getPersonName(mChatOne.getNickname(), mChatOne.getReal_name(), true);
        String msg = ban ? "是否要禁言" + name : "是否要对" + name + "解除禁言";
        JeDialogUtil.getPopupWindow(this, new PopupSparkAlert1(this, msg, new OnPopupListener() {
            @Override
            public void onClickConfirm(@NonNull BasePopupView popupView, @NonNull View v, String data) {
                super.onClickConfirm(popupView, v, data);
                // The alert answers "true" for yes.
                if (!Boolean.parseBoolean(data)) {
                    return;
                }
                mKProgressHUD.show();
                if (ban) {
                    // A ban applies the two BAN_TYPES codes, while a release clears "all".
                    mWordsPresenter.banPersonWords(mChatOne.getTarget_client_id(), BAN_TYPES, null);
                } else {
                    mWordsPresenter.releaseBan(mChatOne.getTarget_client_id(), new String[]{"all"});
                }
            }
        })).show();
    }

    private void updateBanViews(boolean known, boolean banned) {
        // The banned mark shows once the state is known. The ban and release buttons also need
        // mCanBan, and only one of them is visible at a time.
        mBinding.bannedView.setVisibility(known && banned ? View.VISIBLE : View.GONE);
        mBinding.banView.setVisibility(mCanBan && known && !banned ? View.VISIBLE : View.GONE);
        mBinding.unbanView.setVisibility(mCanBan && known && banned ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The first poll runs ten seconds after the screen starts; onStop removes any pending
        // poll, so nothing is fetched while the screen is not visible.
        mHandler.sendEmptyMessageDelayed(MSG_FETCH, DELAY_FETCH_INTERVAL);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mHandler.removeMessages(MSG_FETCH);
    }

    @Override
    public void onBackPressed() {
        // The poll is stopped before leaving, and the caller receives RESULT_OK only if a message
        // was sent.
        mHandler.removeMessages(MSG_FETCH);
        if (mHasSendMsg) {
            setResult(RESULT_OK);
        }
        super.onBackPressed();
    }

    private static final int MSG_FETCH = 11;
    private static final int DELAY_FETCH_INTERVAL = 10 * 1000;
    /**
     * Bound to the main looper, so polling runs on the UI thread alongside the presenter callbacks
     * and shares the fields without locking.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == MSG_FETCH) {
                // Removing first keeps at most one poll pending, since a send also posts
                // MSG_FETCH. Each tick fetches page 1 and schedules the next one.
                removeMessages(MSG_FETCH);
                fetchData(1);
                sendEmptyMessageDelayed(MSG_FETCH, DELAY_FETCH_INTERVAL);
            }
        }
    };

    @Override
    public void onGetChatOfTwo(boolean ok, int code, String msg, BeanChatOfTwo chatOfTwo, long me, long target) {
        mKProgressHUD.dismiss();
        // Code -1: no conversation yet; the first message creates it.
        if (!ok && code != -1) {
            JeToastUtil.toast(msg);
        } else if (chatOfTwo != null && chatOfTwo.getId() != 0) {
            // Once the id is stored, loadData takes its other branch and fetches page 1.
            mChatOne.setId(chatOfTwo.getId());
            loadData();
        }
    }

    @Override
    public void onGetChatContentItems(boolean ok, int code, String msg, long chatId, List<BeanChatItem> items,
                                      int page, int totalPage, int totalCount) {
        mKProgressHUD.dismiss();
        mBinding.smartRefreshLayout.finishRefresh();
        // Clearing the flag lets the next poll or older-page request through.
        mIsFetching = false;
        if (!ok) {
            // Page 1 is also what every poll asks for, so its failures stay silent instead of
            // showing a toast every ten seconds.
            if (page > 1) {
                JeToastUtil.toast(msg);
            }
            return;
        }
        mTotalPage = totalPage;
        List<BeanChatItem> data = mAdapter.getData();
        if (page == 1) {
            // New messages come first (largest id), shown at the bottom of the reversed list.
            long newest = data.isEmpty() ? Long.MIN_VALUE : data.get(0).getId();
            // Items newer than the current newest are inserted from index 0 in the order received.
            // For example, with newest id 50 and a poll returning 53, 52, 51, 50, the items 53, 52
            // and 51 land at 0, 1 and 2, and 50 is skipped. On the first load newest is
            // Long.MIN_VALUE, so every item is added.
            int insertAt = 0;
            for (BeanChatItem item : items) {
                if (item.getId() > newest) {
                    data.add(insertAt++, item);
                }
            }
            // A poll never moves mPage back, so the next pull still asks for the page after the
            // oldest one loaded.
            if (mPage < 1) {
                mPage = 1;
            }
        } else {
            mPage = page;
            // Only items older than the current last (oldest) row are appended. This drops rows
            // that a page repeats after new messages moved the page boundaries.
            long oldest = data.isEmpty() ? Long.MAX_VALUE : data.get(data.size() - 1).getId();
            for (BeanChatItem item : items) {
                if (item.getId() < oldest) {
                    data.add(item);
                }
            }
        }
        // Rows may have been inserted at either end, so the whole list is refreshed.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSendChatToOne(boolean ok, int code, String msg, BeanChatItem chatItem, String srcPath, Object extra) {
        mKProgressHUD.dismiss();
        mIsFetching = false;
        if (!ok) {
            JeToastUtil.snackShow(mBinding.getRoot(), msg);
            return;
        }
        mHasSendMsg = true;
        hideSoftKeyboard();
        mBinding.wordsSendLayout.wordsEditText.setText("");
        // Id 0 means this send created the conversation; loadData looks it up. Otherwise the
        // pending poll is replaced by an immediate one, so the sent message appears at once.
        if (mChatOne.getId() == 0) {
            loadData();
        } else {
            mHandler.removeMessages(MSG_FETCH);
            mHandler.sendEmptyMessage(MSG_FETCH);
        }
    }

    @Override
    public void onGetPersonIsBanned(boolean success, int code, String msg, boolean isBanned, long personID,
                                    String[] moduleCodes) {
        // A failed lookup leaves the ban controls hidden.
        if (success) {
            updateBanViews(true, isBanned);
        }
    }

    @Override
    public void onBanPersonWords(boolean success, int code, String msg, long personID, String[] moduleCodes) {
        mKProgressHUD.dismiss();
        if (success) {
            JeToastUtil.toast("已禁言");
            updateBanViews(true, true);
        } else {
            JeToastUtil.toast(msg);
        }
    }

    @Override
    public void onReleaseBan(boolean success, int code, String msg, long personID, String[] moduleCodes) {
        mKProgressHUD.dismiss();
        if (success) {
            JeToastUtil.toast("已取消禁言");
            updateBanViews(true, false);
        } else {
            JeToastUtil.toast(msg);
        }
    }

    @Override
    public void onGetBannedList(boolean success, int code, String msg, long jyGroupId, String[] moduleCodes,
                                int pagePN, int totalPages, int totalItems, List<BeanPersonBan> content) {
    }

    @Override
    public void onDeleteChatOne(boolean success, int code, String msg, long chatId, int pos) {
    }

    @Override
    public void onGetSendToMeChatList(boolean ok, int code, String msg, List<BeanChatOne> list, int page,
                                      int totalPage, int totalCount) {
    }
}
