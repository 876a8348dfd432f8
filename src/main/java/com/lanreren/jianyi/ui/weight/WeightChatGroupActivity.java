/*
 * Shows a group message board for the user's team. It loads pages of messages through
 * WeightChatPresenter, lets the user send text or one picture, and renders the messages in a
 * reversed RecyclerView, where list index 0 is drawn at the bottom. While the activity is started,
 * page 1 is re-fetched every 10 seconds by a main-looper Handler that re-posts itself, and older
 * pages load on pull-to-refresh. The mIsFetching flag is shared by fetching and sending, so a poll
 * or page load is skipped while a request is pending, and each presenter callback clears it.
 * Page-1 results are merged at the head of the list and older pages at the tail, both by comparing
 * message ids, and the latest total count is handed back as the result when the user presses back.
 */
package com.lanreren.jianyi.ui.weight;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.snackbar.Snackbar;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.jianyi.jelibrary.util.ScreenUtil;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.v3.BottomMenu;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.cache.WeightCache;
import com.lanreren.jianyi.databinding.ActivityWeightChatBinding;
import com.lanreren.jianyi.databinding.IncludeScaleWordsSendBinding;
import com.lanreren.jianyi.model.BeanChatOne;
import com.lanreren.jianyi.model.BeanWeightChat;
import com.lanreren.jianyi.specific.JeChatUtil;
import com.lanreren.jianyi.ui.weight.presenter.WeightChatPresenter;
import com.lanreren.jianyi.ui.weight.view.FastDietChatView;
import com.lanreren.libcore.model.EventMessage;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.image.assist.GlideEngine;
import com.lanreren.libshare.model.BeanUser;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.util.SoftKeyboardUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WeightChatGroupActivity extends BaseActivity implements FastDietChatView {
    /**
     * Intent extra keys read by this screen; the renewed-count key is written into the result on
     * back.
     */
    public static final String EXTRA_PLATOON_ID = "platoon_id";
    public static final String EXTRA_FAST_DIET_ID = "fast_diet_id";
    public static final String EXTRA_PLATOON_NAME = "platoon_name";
    public static final String EXTRA_FAST_DIET_TITLE = "fast_diet_title";

    public static final String EXTRA_RENEWED_CNT = "renewed_cnt";

    /**
     * Blocking progress overlay shown while a text or picture send is pending.
     */
    private KProgressHUD mKProgressHUD;
    private long mMyPlatoonId;
    private long mFastDietId;

    /**
     * Highest page loaded so far; page-1 polls never lower it because results are merged with
     * Math.max.
     */
    private int mPage = 1;
    /**
     * Page count from the last successful fetch; zero means nothing has loaded yet, which is the
     * only time a failure shows the error view.
     */
    private int mTotalPage = 0;
    /**
     * Guard shared by fetchRecords, sendWords and sendPic; while true, polls and page loads return
     * without calling the presenter.
     */
    private boolean mIsFetching = false;

    private ActivityWeightChatBinding mBinding;
    private ChatAdapter mChatAdapter;

    private WeightChatPresenter mChatPresenter;

    /**
     * Request codes for the camera and album pickers, matched in onActivityResult.
     */
    public static final int REQUEST_PIC_SEL = 1001;
    public static final int REQUEST_CAMERA = 1002;
    public static final int REQUEST_PRE_PIC = 1003;

    /**
     * Number of messages asked for per page.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * Launches only once JeUserUtil yields a team id. Without one it shows a toast and returns,
     * since onCreate would otherwise finish at once.
     */
    public static void startThisForResult(Activity activity, long platoonId, String platoonName,
                                          long fastDietId, String fastDietTitle) {
        Long teamId = JeUserUtil.getTeamId(true, null);
        if (teamId == null) {
            JeToastUtil.toast("正在获取相关信息，请稍后再试");
            return;
        }

        Intent intent = new Intent(activity, WeightChatGroupActivity.class);

        intent.putExtra(EXTRA_PLATOON_ID, platoonId);
        intent.putExtra(EXTRA_FAST_DIET_ID, fastDietId);
        intent.putExtra(EXTRA_PLATOON_NAME, platoonName);
        intent.putExtra(EXTRA_FAST_DIET_TITLE, fastDietTitle);

        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivityWeightChatBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Registered before the team-id check, so an early finish still passes through onDestroy,
        // which unregisters it.
        EventBus.getDefault().register(this);

        Long teamId = JeUserUtil.getTeamId(true, null);
        if (teamId == null) {
            finish();
            return;
        }

        // The platoon and fast-diet ids used for every request come from the user's team id and
        // the weight cache, not from the intent extras.
        mMyPlatoonId = teamId;
        mFastDietId = WeightCache.getInstance().getMyGoingFastDietId();

        mChatPresenter = new WeightChatPresenter();
        mChatPresenter.setFastDietChatView(this);
        // The presenter reports back through the FastDietChatView callbacks below,
        // onGetWordsInGroup and onAddWordImageInGroup.
        addPresenter(mChatPresenter);

        initView();
        initListener();
        // initView must run before initListener, which registers listeners on the adapter that
        // initView creates, and before loadData, whose results go into that adapter.
        loadData();
    }

    private static final int MSG_FETCH = 11;
    /**
     * Polling period in milliseconds: 10 * 1000 = 10 seconds.
     */
    private static final int DELAY_FETCH_INTERVAL = 10 * 1000;

    @Override
    protected void onStart() {
        super.onStart();
        // Starts the poll loop; handleMessage re-posts MSG_FETCH after each run, so one message
        // keeps polling until onStop removes it.
        mHandler.sendEmptyMessageDelayed(MSG_FETCH, DELAY_FETCH_INTERVAL);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mHandler.removeMessages(MSG_FETCH);
    }

    /**
     * Polls page 1 on the main thread. A fetch skipped because mIsFetching is set still schedules
     * the next tick.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_FETCH) {
                fetchRecords(1);
                sendEmptyMessageDelayed(MSG_FETCH, DELAY_FETCH_INTERVAL);
            }
        }
    };

    @Override
    public void onBackPressed() {
        // Stops polling before the screen leaves. The launching intent is reused as the result,
        // with the latest total message count added.
        mHandler.removeMessages(MSG_FETCH);
        Intent intent = getIntent();
        intent.putExtra(EXTRA_RENEWED_CNT, mTotalCnt);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        mHandler.removeMessages(MSG_FETCH);
    }

    private void initView() {
        mKProgressHUD = new KProgressHUD(this);

        mBinding.emptyView.setBackgroundColor(Color.TRANSPARENT);

        String title = getIntent().getStringExtra(EXTRA_PLATOON_NAME);
        String fastDietTitle = getIntent().getStringExtra(EXTRA_FAST_DIET_TITLE);
        // A non-zero fast-diet id takes the fast-diet title over the platoon name. If the chosen
        // title is null the fixed default text is used, for example when the id is 0 and no name
        // extra was passed.
        if (mFastDietId != 0) {
            title = fastDietTitle;
        }
        if (title == null) {
            title = "留言讨论";
        }
        mBinding.titleBar.setTitle(title);

        BeanUser user = JeUserUtil.getUser();
        // The adapter keeps the current user's id to tell own messages from others and their
        // avatar as a fallback for own messages.
        mChatAdapter = new ChatAdapter(user.getId(), user.getHeadThumb(), new ArrayList<>());
        // reverseLayout is true, so item 0 is drawn at the bottom and the pull-down gesture at the
        // top reveals older items.
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true));
        mBinding.recyclerView.setAdapter(mChatAdapter);
    }

    private void initListener() {
        mBinding.titleBar.setup(this);
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh loads the next older page. Once mPage reaches mTotalPage, the
                // header switches to no-more-data and the refresh ends without a request.
                if (mPage >= mTotalPage) {
                    mBinding.msgLoadMoreHeader.setNoMoreData(true);
                    refreshLayout.finishRefresh();
                    return;
                }
                fetchRecords(mPage + 1);
            }
        });
        mChatAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
            }
        });
        mChatAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {

                // Only otherAvatarView is registered as a clickable child, so tapping another
                // sender's avatar opens a personal chat built from that message's sender fields.
                if (view.getId() == R.id.otherAvatarView) {
                    Log.e("hello", "onItemChildClick: ");
                    BeanWeightChat msg = mChatAdapter.getItem(i);
                    BeanChatOne chat = new BeanChatOne();
                    chat.setHead_thumb(msg.getSenderAvatar());
                    chat.setReal_name(msg.getSenderRealName());
                    chat.setNickname(msg.getSenderName());
                    chat.setMobile(msg.getSenderPhone());
                    chat.setTarget_client_id(msg.getSenderId());
                    MessageWtChatPersonalActivity.startThis(WeightChatGroupActivity.this, chat, false);
                }
            }
        });
        mBinding.wordsSendLayout.wordsSendView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendWords();
            }
        });
        mBinding.wordsSendLayout.addRichPicView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickPics();
            }
        });
        mBinding.wordsSendLayout.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateKeyBoardArea(null, true, false, false);
            }
        });
        mBinding.wordsSendLayout.addRichView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateKeyBoardArea(null, false, false, true);
            }
        });
        // In touch mode the first tap on a focusable view only gives it focus. performClick makes
        // that first tap open the picture area as well.
        mBinding.wordsSendLayout.addRichView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus && view.isInTouchMode()) {
                    view.performClick();
                }
            }
        });
        mBinding.wordsSendLayout.wordsEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Non-empty text shows the send button in place of the add button, and empty text
                // swaps them back. Only the button visibility changes here.
                if (editable.length() > 0) {
                    updateKeyBoardArea(true, false, false, false);
                } else
                    updateKeyBoardArea(false, false, false, false);
            }
        });
        SoftKeyboardUtil.setKeyboardShowListener(this, new SoftKeyboardUtil.OnKeyBoardChangeListener() {
            @Override
            public void OnKeyBoardChange(boolean isShow, int keyboardHeight) {
                Log.e("hello", "keyboard: " + isShow + " : " + keyboardHeight);
                // When the keyboard appears, the picture panel and bottom padding are collapsed so
                // the input sits directly above the keyboard.
                if (isShow) {
                    updateKeyBoardArea(null, false, true, false);
                }
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage msg) {
        // Event type 1003 triggers a full reload from page 1.
        if (msg.getType() == 1003) {
            loadData();
        }
    }

    private void loadData() {
        // Collapses the input area, hides the picture extras and hides the whole send bar until
        // page 1 loads, then shows the loading view.
        updateKeyBoardArea(null, true, false, false);
        mBinding.wordsSendLayout.addRichFitView.setVisibility(View.GONE);
        mBinding.wordsSendLayout.addRichPresent.setVisibility(View.GONE);
        mPage = 1;
        mBinding.wordsSendLayout.getRoot().setVisibility(View.INVISIBLE);
        mBinding.emptyView.show(true);
        // Clears the guard so a forced reload cannot be blocked by a request whose callback has
        // not come back yet.
        mIsFetching = false;
        fetchRecords(mPage);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker may return no data, so nothing is sent. The camera and album both
        // return their photos under the same EasyPhotos result key.
        if (data == null) {
            return;
        }
        if (requestCode == REQUEST_PIC_SEL && resultCode == RESULT_OK) {
            onPictureSel(data.getParcelableArrayListExtra("keyOfEasyPhotosResult"));
        } else if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK) {
            onPictureSel(data.getParcelableArrayListExtra("keyOfEasyPhotosResult"));
        }
    }

    public void onPictureSel(ArrayList<Photo> resultPhotos) {
        // Only the first photo is sent; an empty or null list sends nothing.
        if (resultPhotos == null || resultPhotos.isEmpty()) return;
        String localPath = resultPhotos.get(0).path;
        sendPic(localPath);
    }

    public void pickPics() {
        String[] items = {"拍照", "从相册中选取"};
        BottomMenu.show(this, items, new OnMenuItemClickListener() {
            @Override
            public void onClick(String text, int index) {
                // Item 0 opens the camera and item 1 opens the album limited to a single photo,
                // each with its own request code.
                if (index == 0) {
                    EasyPhotos.createCamera(WeightChatGroupActivity.this, false)
                            .setFileProviderAuthority("com.lanreren.jianyi.fileprovider")
                            .start(REQUEST_CAMERA);
                } else if (index == 1) {
                    EasyPhotos.createAlbum(WeightChatGroupActivity.this, false, false, GlideEngine.getInstance())
                            .setFileProviderAuthority("com.lanreren.jianyi.fileprovider")
                            .setCount(1)
                            .start(REQUEST_PIC_SEL);
                }
            }
        });
    }


    /**
     * Switches the input area: a non-null showSendBtn only toggles the send button,
     * otherwise the first true flag decides the layout.
     */
    private void updateKeyBoardArea(Boolean showSendBtn, boolean needHideKeyboard, boolean needResetBottom,
                                    boolean showPicSelArea) {
        // The branches are exclusive and tested in parameter order. For example (null, false,
        // true, false) reaches only the reset-bottom branch.
        IncludeScaleWordsSendBinding sendBinding = mBinding.wordsSendLayout;
        if (showSendBtn != null) {
            if (showSendBtn) {
                sendBinding.wordsSendView.setVisibility(View.VISIBLE);
                sendBinding.addRichView.setVisibility(View.GONE);
            } else {
                sendBinding.wordsSendView.setVisibility(View.GONE);
                sendBinding.addRichView.setVisibility(View.VISIBLE);
            }
        } else if (needHideKeyboard) {
            hideSoftKeyboard();
            sendBinding.richBtnLayout.setVisibility(View.GONE);
            sendBinding.bottomPaddingView.setVisibility(View.VISIBLE);
            sendBinding.bottomDividerView.setVisibility(View.GONE);
            sendBinding.wordsSendView.setVisibility(View.GONE);
            sendBinding.addRichView.setVisibility(View.VISIBLE);
            sendBinding.getRoot().setClickable(false);
        } else if (needResetBottom) {
            sendBinding.richBtnLayout.setVisibility(View.GONE);
            sendBinding.bottomPaddingView.setVisibility(View.GONE);
            sendBinding.bottomDividerView.setVisibility(View.GONE);
            sendBinding.getRoot().setClickable(true);
        } else if (showPicSelArea) {
            hideSoftKeyboard();
            sendBinding.richBtnLayout.setVisibility(View.VISIBLE);
            sendBinding.bottomPaddingView.setVisibility(View.GONE);
            sendBinding.bottomDividerView.setVisibility(View.VISIBLE);
            sendBinding.wordsSendView.setVisibility(View.GONE);
            sendBinding.addRichView.setVisibility(View.VISIBLE);
            sendBinding.getRoot().setClickable(true);
        }
    }

    private void sendWords() {
        String words = mBinding.wordsSendLayout.wordsEditText.getText().toString();
        // An empty box shows a toast and sends nothing. Whitespace-only text still counts as
        // content here.
        if (TextUtils.isEmpty(words)) {
            JeToastUtil.toast("请输入内容");
            return;
        }
        mKProgressHUD.show();
        // Sets the guard so polls are skipped until onAddWordImageInGroup clears it.
        mIsFetching = true;
        mChatPresenter.addWordsInGroup(mFastDietId, mMyPlatoonId, words);
    }

    private void sendPic(String localPath) {
        if (TextUtils.isEmpty(localPath)) return;

        mKProgressHUD.show();
        mIsFetching = true;
        mChatPresenter.addImageInGroup(mFastDietId, mMyPlatoonId, localPath);
    }

    private void saveReadMsgCnt(int totalCnt) {
    }

    private void fetchRecords(int page) {
        // Skips the call while a send or fetch is pending. The dropped page is not queued, and the
        // next poll or pull tries again.
        if (mIsFetching) return;

        mIsFetching = true;
        mChatPresenter.getWordsInGroup(mFastDietId, mMyPlatoonId, page, PAGE_SIZE);
    }

    /**
     * Merges a page-1 result at the head of the list, expecting records newest first with
     * descending ids. For example, with head id 50 and records 53, 52, 51, 50, 49, it inserts 53,
     * 52 and 51 at indexes 0 to 2 and stops at 50.
     */
    private void updateRenewData(List<BeanWeightChat> chats) {
        List<BeanWeightChat> adapterData = mChatAdapter.getData();

        boolean needNotify = false;
        if (!adapterData.isEmpty()) {
            long lastId = adapterData.get(0).getId();
            int insertAt = 0;
            for (BeanWeightChat chat : chats) {
                if (chat.getId() <= lastId) {
                    break;
                }
                // insertAt keeps the fetched order, so the newest record ends up at index 0.
                adapterData.add(insertAt++, chat);
                needNotify = true;
            }
        } else {
            adapterData.addAll(chats);
            needNotify = true;
        }
        if (needNotify) {
            mChatAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Appends an older page at the tail, keeping only ids below the current last item's id. For
     * example, with tail id 30 and records 31, 30, 29, 28, it appends 29 and 28.
     */
    private void updateMoreData(List<BeanWeightChat> chats) {
        List<BeanWeightChat> adapterData = mChatAdapter.getData();
        if (adapterData.isEmpty()) {
            adapterData.addAll(chats);
        } else {
            long firstId = adapterData.get(adapterData.size() - 1).getId();
            for (BeanWeightChat chat : chats) {
                if (chat.getId() < firstId) {
                    adapterData.add(chat);
                }
            }
        }
        mChatAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAddWordImageInGroup(boolean success, int code, String msg, BeanWeightChat newChat, String previewUrl) {
        // The overlay and guard are cleared on success and failure alike; a failure shows the
        // server message and keeps the typed text.
        mKProgressHUD.dismiss();
        mIsFetching = false;
        if (!success) {
            JeToastUtil.snackShow(mBinding.wordsSendLayout.wordsSendView, msg, Snackbar.LENGTH_SHORT);
            return;
        }
        mBinding.wordsSendLayout.wordsEditText.setText("");
        updateKeyBoardArea(null, true, false, false);
        // Drops the pending poll and posts one at once. handleMessage then fetches page 1 and
        // restarts the 10-second cycle from now.
        mHandler.removeMessages(MSG_FETCH);

        // When JeChatUtil reports type 2 and the server content differs from the preview URL, the
        // adapter maps that content to the preview. Non-word rows then load the preview instead.
        if (JeChatUtil.getChatContentType(newChat) == 2 && !newChat.getContent().equals(previewUrl)) {
            mChatAdapter.mImageMap.put(newChat.getContent(), previewUrl);
        }
        mHandler.sendEmptyMessage(MSG_FETCH); //可以直接拉整理数据
    }

    /**
     * Total message count from the last successful fetch, returned to the caller on back.
     */
    private int mTotalCnt = 0;

    @Override
    public void onGetWordsInGroup(boolean success, int code, String msg, List<BeanWeightChat> records, int page,
                                  int totalPage, int totalCnt) {
        // Runs for every fetch: loading view hidden, both refresh animations stopped, and the
        // guard cleared before success is checked.
        mBinding.emptyView.hide();
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.smartRefreshLayout.finishLoadMore();
        mIsFetching = false;

        if (success) {
            // Math.max keeps the deepest page. If pages 1 to 3 are loaded and a poll returns page
            // 1, mPage stays 3, so the next pull asks for page 4.
            mPage = Math.max(mPage, page);
            mTotalPage = totalPage;
            mTotalCnt = totalCnt;
            if (page == 1) {
                saveReadMsgCnt(totalCnt);
                // The send bar hidden by loadData becomes visible once page 1 succeeds.
                mBinding.wordsSendLayout.getRoot().setVisibility(View.VISIBLE);
                if (records.isEmpty()) {
                    mBinding.emptyView.showEmptyOnlyText(new String[]{"没有留言"});
                }
                updateRenewData(records);
            } else {
                updateMoreData(records);
            }
        } else {
            // The error view with a retry that reloads appears only when nothing has loaded yet.
            // Later failures, such as a failed poll, leave the list as it is.
            if (mPage == 1 && mTotalPage == 0) {
                mBinding.emptyView.showError(msg, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        loadData();
                    }
                });
            }
        }
    }

    /**
     * Binds one row layout for both senders: for each item it shows the own-message or
     * other-message half and the text or image view.
     */
    private class ChatAdapter extends BaseQuickAdapter<BeanWeightChat, BaseViewHolder> {

        /**
         * Maps server image content to the local preview URL recorded after a send; non-word rows
         * look up their content here before loading.
         */
        private Map<String, String> mImageMap = new HashMap<>();
        private long mMyClientId;
        private String mMyAvatar;

        public ChatAdapter(long myId, String myAvatar, List<BeanWeightChat> chats) {
            super(R.layout.list_item_chat_weight, chats);
            mMyClientId = myId;
            mMyAvatar = myAvatar;
            // Registers the other-sender avatar for the activity's child-click listener.
            addChildClickViewIds(R.id.otherAvatarView);
        }

        private int mMaxMsgViewWidth;

        @Override
        protected void onItemViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
            super.onItemViewHolderCreated(viewHolder, viewType);
            TextView myMsgView = (TextView) viewHolder.getView(R.id.myMsgTextView);
            TextView otherMsgView = (TextView) viewHolder.getView(R.id.otherMsgTextView);
            // Computed once and cached: screen width minus 142 dp. If 142 dp is 426 px on a 1080
            // px-wide screen, the bubbles get at most 654 px.
            if (mMaxMsgViewWidth == 0) {
                mMaxMsgViewWidth = ScreenUtil.getScreenSize(getContext())[0] - ScreenUtil.dp2px(getContext(),
                        142);
            }
            myMsgView.setMaxWidth(mMaxMsgViewWidth);
            otherMsgView.setMaxWidth(mMaxMsgViewWidth);
        }

        @Override
        protected void convert(BaseViewHolder viewHolder, BeanWeightChat item) {

            // A message is treated as the user's own when its sender id equals the id given at
            // construction; any other sender uses the left-hand views.
            boolean isMine = item.getSenderId() == mMyClientId;
            // The shared time header is hidden on every row; each half shows its own send time.
            viewHolder.setGone(R.id.timeTextView, true);
            // Content type 1 is shown as text; any other type is shown as an image.
            boolean isWords = item.getContentType() == 1;

            ImageView avatarView;
            TextView msgTextView;
            ImageView imageView;
            TextView timeView;

            String avatarUrl;
            if (isMine) {
                viewHolder.setGone(R.id.meSendLayout, false);
                viewHolder.setGone(R.id.otherSendLayout, true);

                viewHolder.setGone(R.id.mySendTimeTextView, false);
                viewHolder.setGone(R.id.otherSendTimeTextView, true);

                avatarView = (ImageView) viewHolder.getView(R.id.myImageView);
                msgTextView = (TextView) viewHolder.getView(R.id.myMsgTextView);
                imageView = (ImageView) viewHolder.getView(R.id.mySendImageView);
                timeView = viewHolder.getView(R.id.mySendTimeTextView);

                avatarUrl = mMyAvatar;
                // Own messages fall back to the cached own avatar when the message has none. Other
                // senders get no fallback.
                if (!TextUtils.isEmpty(item.getSenderAvatar())) {
                    avatarUrl = item.getSenderAvatar();
                }
                msgTextView.setVisibility(isWords ? View.VISIBLE : View.GONE);
                imageView.setVisibility(isWords ? View.GONE : View.VISIBLE);
            } else {
                viewHolder.setGone(R.id.meSendLayout, true);
                viewHolder.setGone(R.id.otherSendLayout, false);

                viewHolder.setGone(R.id.mySendTimeTextView, true);
                viewHolder.setGone(R.id.otherSendTimeTextView, false);

                avatarView = (ImageView) viewHolder.getView(R.id.otherAvatarView);
                msgTextView = (TextView) viewHolder.getView(R.id.otherMsgTextView);
                imageView = (ImageView) viewHolder.getView(R.id.otherSendImageView);
                timeView = viewHolder.getView(R.id.otherSendTimeTextView);

                avatarUrl = item.getSenderAvatar();
                msgTextView.setVisibility(isWords ? View.VISIBLE : View.GONE);
                imageView.setVisibility(isWords ? View.GONE : View.VISIBLE);
            }

            ImageLoadUtil.loadAvatar(getContext(), avatarUrl, avatarView);
            String imgUrl = null;
            if (!isWords) { //图片
                // Prefers the mapped local preview and falls back to the content itself when no
                // mapping exists.
                imgUrl = mImageMap.get(item.getContent());
                if (TextUtils.isEmpty(imgUrl)) imgUrl = item.getContent();

                // The view is resized from the message's stored width and height within the image
                // view's max bounds before loading, so the row size is fixed before the image
                // arrives.
                int[] wh = JeChatUtil
                        .calcImageSize(item.getWidth(), item.getHeight(), imageView.getMaxWidth(),
                                imageView.getMaxHeight());
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                layoutParams.width = wh[0];
                layoutParams.height = wh[1];
                imageView.setLayoutParams(layoutParams);
                ImageLoadUtil.loadImageWithDefaultHolder(getContext(), imgUrl, imageView);
            }
            // The text is set even on image rows, where the text view is hidden.
            msgTextView.setText(item.getContent());
            timeView.setText(TimeFormatUtil.formatToCommon(item.getCreateTime1()));

            // A final copy for the click listener. On word rows it stays null because only
            // non-word rows set it.
            String finalImgUrl = imgUrl;
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    JeDialogUtil.showImagesDlg(getContext(), finalImgUrl);
                }
            });
        }
    }
}
