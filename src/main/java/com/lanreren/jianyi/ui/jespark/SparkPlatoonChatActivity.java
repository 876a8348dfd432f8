/*
 * Shows one platoon's messages for one fire id, 20 a page, lets the user post a new one, and hides
 * the input when the user is banned. onCreate makes this activity the view of two presenters, then
 * loadData asks for page 1 and the ban state at the same time; the replies arrive in
 * onGetPlatoonChatList and onGetPersonIsBanned in either order. The paging fields mPage,
 * mTotalPage and mTotalCnt are written only by successful list replies. The pull gesture and
 * onBackPressed read them. A successful send triggers a fresh page-1 load, so the list and total
 * always come from the server.
 */
package com.lanreren.jianyi.ui.jespark;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivitySparkPlatoonChatBinding;
import com.lanreren.jianyi.model.BeanPersonBan;
import com.lanreren.jianyi.model.BeanSparkPlatoonChat;
import com.lanreren.jianyi.ui.jespark.presenter.JeSparkPlatoonChatPresenter;
import com.lanreren.jianyi.ui.jespark.view.SparkPlatoonChatView;
import com.lanreren.jianyi.ui.person.PersonHomeActivity;
import com.lanreren.jianyi.ui.words.presenter.WordsPresenter;
import com.lanreren.jianyi.ui.words.view.WordsView;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.util.JeActionUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.util.JeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The platoon's message board in the spark activity: pages of messages, newest at the bottom,
 * and a line to leave a new one. Leaving returns RESULT_OK with the message total in
 * "renewed_cnt".
 */
public class SparkPlatoonChatActivity extends BaseActivity implements SparkPlatoonChatView, WordsView {
    private static final String EXTRA_PLATOON_ID = "extra_platoon_id";
    private static final String EXTRA_FIRE_ID = "extra_fire_id";
    public static final String EXTRA_RENEWED_CNT = "renewed_cnt";
    /**
     * Sent as the module codes of the ban query, so only a ban on this kind of posting hides the
     * input.
     */
    private static final String[] BAN_TYPES = {"starFireLeave"};
    /**
     * Every list request, first or older page, asks for this many rows.
     */
    private static final int PAGE_SIZE = 20;

    private ActivitySparkPlatoonChatBinding mBinding;
    private JeSparkPlatoonChatPresenter mChatPresenter;
    private WordsPresenter mWordsPresenter;
    private KProgressHUD mKProgressHUD;
    private ChatAdapter mAdapter;

    private long mPlatoonId;
    private long mFireId;
    /**
     * Last page received. It stays 1 and mTotalPage stays 0 until the first reply, so a pull
     * before then fetches nothing.
     */
    private int mPage = 1;
    private int mTotalPage = 0;
    /**
     * Stays 0 if no page ever loaded, so the caller then gets 0 as the renewed count.
     */
    private int mTotalCnt = 0;

    public static void startThisForResult(Activity activity, long platoonId, long fireId, int requestCode) {
        activity.startActivityForResult(getIntent(activity, platoonId, fireId), requestCode);
    }

    public static void startThisForResult(Fragment fragment, long platoonId, long fireId, int requestCode) {
        fragment.startActivityForResult(getIntent(fragment.requireContext(), platoonId, fireId), requestCode);
    }

    /**
     * Its parameters differ from Activity.getIntent(), so the no-argument getIntent() calls in
     * onCreate and onBackPressed still return the launching intent.
     */
    private static Intent getIntent(android.content.Context context, long platoonId, long fireId) {
        Intent intent = new Intent(context, SparkPlatoonChatActivity.class);
        intent.putExtra(EXTRA_PLATOON_ID, platoonId);
        intent.putExtra(EXTRA_FIRE_ID, fireId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullTranslucentStatusBar();
        mBinding = ActivitySparkPlatoonChatBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mPlatoonId = getIntent().getLongExtra(EXTRA_PLATOON_ID, 0);
        mFireId = getIntent().getLongExtra(EXTRA_FIRE_ID, 0);
        // A missing platoon extra reads as 0. The activity closes before any presenter exists, so
        // no request goes out. A fire id of 0 is let through.
        if (mPlatoonId == 0) {
            finish();
            return;
        }

        mChatPresenter = new JeSparkPlatoonChatPresenter();
        mChatPresenter.setSparkPlatoonView(this);
        mWordsPresenter = new WordsPresenter();
        mWordsPresenter.setWordsView(this);
        addPresenter(mChatPresenter, mWordsPresenter);

        initView();
        initListener();
        loadData();
    }

    private void initView() {
        mKProgressHUD = new KProgressHUD(this);
        mBinding.emptyView.setBackgroundColor(Color.TRANSPARENT);
        mBinding.bannedView.setVisibility(View.GONE);
        // Reversed, so index 0 (the newest message) sits at the bottom and older pages go on top.
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true));
        // The adapter's list is the one the reply handler clears and appends to in place.
        mAdapter = new ChatAdapter(new ArrayList<>());
        mBinding.recyclerView.setAdapter(mAdapter);
        // Load-more is off. Older pages come through the refresh gesture at the top, where the
        // reversed list puts its oldest rows, instead of a reload.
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
        mBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // For example, page 2 of 2 shows the no-more header and ends the spinner without a
                // request. Otherwise the next page number is asked for and the reply ends the
                // spinner.
                if (mPage >= mTotalPage) {
                    mBinding.msgLoadMoreHeader.setNoMoreData(true);
                    refreshLayout.finishRefresh();
                } else {
                    mChatPresenter.getPlatoonChatList(mPlatoonId, mFireId, mPage + 1, PAGE_SIZE);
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
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                BeanSparkPlatoonChat chat = mAdapter.getItem(position);
                // Client ids are compared as longs; tapping one's own avatar does nothing.
                if (chat.getClient_id() != JeUserUtil.getClientIdLong()) {
                    PersonHomeActivity.startThisFromSpark(SparkPlatoonChatActivity.this, "" + chat.getClient_id());
                }
            }
        });
    }

    private void loadData() {
        // The loading view covers the list. The input is made INVISIBLE, keeping its space, until
        // page 1 arrives.
        mBinding.emptyView.show(true);
        mBinding.wordsSendLayout.getRoot().setVisibility(View.INVISIBLE);
        // Reset here so a retry after an error starts counting pages again from 1.
        mPage = 1;
        mChatPresenter.getPlatoonChatList(mPlatoonId, mFireId, 1, PAGE_SIZE);
        // The ban query runs alongside the list request. Whichever reply comes second, a banned
        // user's input stays hidden: the list handler checks bannedView, and the ban handler hides
        // the input itself.
        mWordsPresenter.getPersonIsBanned(JeUserUtil.getClientIdLong(), BAN_TYPES);
    }

    private void sendWords() {
        // Trimmed first, so text of only spaces counts as empty and nothing is sent.
        String words = mBinding.wordsSendLayout.wordsEditText.getText().toString().trim();
        if (TextUtils.isEmpty(words)) {
            JeToastUtil.toast("请输入内容");
            return;
        }
        // The progress HUD stays up until onSendPlatoonChat dismisses it, on success or failure.
        mKProgressHUD.show();
        mChatPresenter.sendPlatoonChat(mPlatoonId, mFireId, words, null);
    }

    @Override
    public void onBackPressed() {
        // The launching intent is reused as the result, so the caller gets its own extras back
        // plus the count.
        Intent intent = getIntent();
        intent.putExtra(EXTRA_RENEWED_CNT, mTotalCnt);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    public void onGetPlatoonChatList(boolean isSucc, int code, String msg, List<BeanSparkPlatoonChat> records,
                                     int page, int pageCount, int total) {
        // Runs for every reply, including failures, so neither the loading view nor the refresh
        // spinner stays up.
        mBinding.emptyView.hide();
        mBinding.smartRefreshLayout.finishRefresh();
        if (!isSucc) {
            // A failed page 1 shows an error whose retry calls loadData. A failed older page only
            // toasts and keeps the rows already shown.
            if (page == 1) {
                mBinding.emptyView.showError(msg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadData();
                    }
                });
            } else {
                JeToastUtil.toast(msg);
            }
            return;
        }
        // pageCount carries the page count here and total the number of messages.
        mPage = page;
        mTotalPage = pageCount;
        mTotalCnt = total;
        if (page == 1) {
            // Page 1 replaces the list. Later pages are appended at the end of the data, which the
            // reversed layout draws above, as older messages.
            mAdapter.getData().clear();
            // Cleared so that after a reload or a send, the header can fetch older pages again.
            mBinding.msgLoadMoreHeader.setNoMoreData(false);
            // The input is shown only if the ban reply has not already marked the user banned.
            if (mBinding.bannedView.getVisibility() != View.VISIBLE) {
                mBinding.wordsSendLayout.getRoot().setVisibility(View.VISIBLE);
            }
            // An empty page 1 puts the text-only empty view back after it was hidden at the top of
            // this method.
            if (records == null || records.isEmpty()) {
                mBinding.emptyView.showEmptyOnlyText(new String[]{"没有留言"});
            }
        }
        if (records != null) {
            mAdapter.getData().addAll(records);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSendPlatoonChat(boolean isSucc, int code, String msg, BeanSparkPlatoonChat newItem) {
        mKProgressHUD.dismiss();
        if (!isSucc) {
            JeToastUtil.snackShow(mBinding.getRoot(), msg);
            return;
        }
        hideSoftKeyboard();
        mBinding.wordsSendLayout.wordsEditText.setText("");
        // Page 1 is fetched again so the new message shows with the server's order and total.
        mChatPresenter.getPlatoonChatList(mPlatoonId, mFireId, 1, PAGE_SIZE);
        // In the reversed layout, position 0 is the newest row at the bottom. This scroll runs
        // right away, before the page-1 reply arrives.
        mBinding.recyclerView.scrollToPosition(0);
    }

    @Override
    public void onGetPersonIsBanned(boolean success, int code, String msg, boolean isBanned, long personID,
                                    String[] moduleCodes) {
        // Only a successful reply that says banned changes the screen. A failed query leaves the
        // input as it is.
        if (success && isBanned) {
            mBinding.bannedView.setVisibility(View.VISIBLE);
            mBinding.wordsSendLayout.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    public void onBanPersonWords(boolean success, int code, String msg, long personID, String[] moduleCodes) {
    }

    @Override
    public void onGetBannedList(boolean success, int code, String msg, long jyGroupId, String[] moduleCodes,
                                int pagePN, int totalPages, int totalItems, List<BeanPersonBan> content) {
    }

    @Override
    public void onReleaseBan(boolean success, int code, String msg, long personID, String[] moduleCodes) {
    }

    private static class ChatAdapter extends BaseQuickAdapter<BeanSparkPlatoonChat, BaseViewHolder> {
        /**
         * Read once when the adapter is built, to mark the user's own messages.
         */
        private final long mMyClientId = JeUserUtil.getClientIdLong();

        ChatAdapter(@Nullable List<BeanSparkPlatoonChat> data) {
            super(R.layout.list_item_platoon_chat, data);
            // Without this, avatar taps never reach the activity's child-click listener.
            addChildClickViewIds(R.id.avatarImageView);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, BeanSparkPlatoonChat item) {
            ImageLoadUtil.loadAvatar(getContext(), item.getHead_thumb(), (ImageView) holder.getView(R.id.avatarImageView));
            holder.setText(R.id.nameTextView, JeUtil.getPersonName(item.getNickname(), item.getReal_name(), true));
            // The "me" marker is removed from the layout for everyone else's messages.
            holder.setGone(R.id.meMarkerView, item.getClient_id() != mMyClientId);
            holder.setText(R.id.timeTextView, TimeFormatUtil.formatToCommon(item.getCreate_time()));
            String words = item.getContent();
            // A message with images but no text shows the placeholder label instead of an empty
            // line.
            if (TextUtils.isEmpty(words) && !TextUtils.isEmpty(item.getImages())) {
                words = "[图片]";
            }
            holder.setText(R.id.wordsTextView, words);
        }
    }
}
