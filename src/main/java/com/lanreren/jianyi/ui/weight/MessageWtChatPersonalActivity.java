/*
 * Shows a one-to-one chat with one target client and keeps it up to date while the screen is
 * visible. The BeanChatOne arrives as Gson JSON in the launch extras. If it has no id yet, the
 * conversation id is first fetched through getChatOfTwo, and pages of chat items are then
 * requested through MyChatPresenter. A main-looper Handler re-fetches page 1 every 10 seconds
 * between onStart and onStop. Sends, gift replies and list fetches share the mIsFetching flag so
 * polls are skipped while a request is pending. The presenter callbacks merge results into the
 * reversed chat list, newest at index 0. They also drive gift animations, the ban popups and the
 * person-info panel that only team leaders and aids can toggle.
 */
package com.lanreren.jianyi.ui.weight;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.gson.Gson;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.v3.BottomMenu;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ActivityWeightChatBinding;
import com.lanreren.jianyi.databinding.IncludeScaleWordsSendBinding;
import com.lanreren.jianyi.db.entity.BeanScalePersonInfo;
import com.lanreren.jianyi.jeutil.JeHealthUtil;
import com.lanreren.jianyi.jeutil.JeWeightUtil;
import com.lanreren.jianyi.localmodel.BeanFastDietFitProj;
import com.lanreren.jianyi.model.BeanChatGift;
import com.lanreren.jianyi.model.BeanChatItem;
import com.lanreren.jianyi.model.BeanChatOfTwo;
import com.lanreren.jianyi.model.BeanChatOne;
import com.lanreren.jianyi.model.BeanPersonBan;
import com.lanreren.jianyi.router.WtRouter;
import com.lanreren.jianyi.specific.JeChatUtil;
import com.lanreren.jianyi.specific.JeSparkUtil;
import com.lanreren.jianyi.ui.chat.adapter.JeChatAdapter;
import com.lanreren.jianyi.ui.chat.presenter.ChatExTaskPresenter;
import com.lanreren.jianyi.ui.chat.presenter.MyChatPresenter;
import com.lanreren.jianyi.ui.chat.view.ChatExTaskView;
import com.lanreren.jianyi.ui.chat.view.MyChatUpdateView;
import com.lanreren.jianyi.ui.chat.view.MyChatView;
import com.lanreren.jianyi.ui.jespark.dlg.PopupSparkAlert1;
import com.lanreren.jianyi.ui.person.PersonHomeActivity;
import com.lanreren.jianyi.ui.weight.dlg.PopupFastDietFitProj1;
import com.lanreren.jianyi.ui.weight.dlg.ZiReactAlert;
import com.lanreren.jianyi.ui.weight.presenter.ScalePersonPresenter;
import com.lanreren.jianyi.ui.weight.view.PersonInfoQueryView;
import com.lanreren.jianyi.ui.words.presenter.WordsPresenter;
import com.lanreren.jianyi.ui.words.view.WordsView;
import com.lanreren.libcore.constatns.UserConstants;
import com.lanreren.libcore.util.JeStringUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.dlg.JeSpecialPopUtil;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.image.assist.GlideEngine;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.user.UserCache;
import com.lanreren.libshare.util.JeDrawableUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.util.JeUtil;
import com.lanreren.libshare.util.SoftKeyboardUtil;

import java.util.ArrayList;
import java.util.List;

public class MessageWtChatPersonalActivity extends BaseActivity implements MyChatView,
        WordsView, PersonInfoQueryView, MyChatUpdateView, ChatExTaskView
{
    /**
     * Read in onCreate with a default of true, so a launch that omits this extra counts as coming
     * from another module.
     */
    private static final String EXTRA_FROM_OTHER = "from_other";

    private static final String EXTRA_CHAT_ONE = "chat_one";
    private static final String EXTRA_TEXT_TO_SEND = "text_to_send";
    private static final String EXTRA_IMAGE_TO_SEND = "image_to_send";
    private static final String EXTRA_CHAT_GIFT = "chat_gift";

    /**
     * Sent as the page size with every getChatContentItems request, including the 10-second polls.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * REQUEST_PIC_SEL and REQUEST_CAMERA are the codes the EasyPhotos album and camera are started
     * with in pickPics; onActivityResult handles both the same way.
     */
    public static final int REQUEST_PIC_SEL = 1001;
    public static final int REQUEST_CAMERA = 1002;
    public static final int REQUEST_PRE_PIC = 1003;

    private ActivityWeightChatBinding mBinding;
    private MyChatPresenter mMyChatPresenter;
    private WordsPresenter mWordsPresenter;
    private ScalePersonPresenter mPersonPresenter;
    private ChatExTaskPresenter mExTaskPresenter;

    private KProgressHUD mKProgressHUD;
    private PopupSparkAlert1 mBanPopup;
    private JeChatAdapter mAdapter;
    private FeatureAdapter mFeatureAdapter;

    /**
     * Highest page number loaded so far, which is the oldest block of messages. Pull-to-refresh
     * asks for mPage + 1, and polls never lower it.
     */
    private int mPage = 1;
    /**
     * Stays 0 until the first page response, so a pull before then is treated as having no older
     * pages.
     */
    private int mTotalPage = 0;
    /**
     * Set before list fetches and before send or reply requests, and cleared in their callbacks.
     * While it is true, fetchData returns without requesting, so polls don't overlap a pending
     * request.
     */
    private boolean mIsFetching = false;
    /**
     * Set only after a successful send; onBackPressed reports RESULT_OK to the caller only in that
     * case.
     */
    private boolean mHasSendMsg = false;
    private int mActionPos = -1;

    /**
     * Decoded from the launch extras. An id of 0 means the conversation id is not known yet, which
     * sends loadData down the getChatOfTwo path.
     */
    private BeanChatOne mChatOne;
    private boolean mFromOtherModule;

    /**
     * Refuses to open a chat with one's own client id and shows a toast instead. The bean is sent
     * as a JSON string, and the result goes back to the fragment's onActivityResult with the given
     * request code.
     */
    public static void startThisForResult(Fragment fragment, BeanChatOne chatOne, int requestCode) {
        if (JeUserUtil.getClientIdLong() == chatOne.getTarget_client_id()) {
            JeToastUtil.toast("不能发消息给自己");
            return;
        }

        Intent intent = new Intent(fragment.requireContext(), MessageWtChatPersonalActivity.class);
        intent.putExtra(EXTRA_CHAT_ONE, new Gson().toJson(chatOne));
        intent.putExtra(EXTRA_FROM_OTHER, false);

        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Same self-check as startThisForResult, but no result is returned. The caller decides whether
     * the screen counts as opened from another module.
     */
    public static void startThis(Context context, BeanChatOne chatOne, boolean fromOtherModule) {
        if (JeUserUtil.getClientIdLong() == chatOne.getTarget_client_id()) {
            JeToastUtil.toast("不能发消息给自己");
            return;
        }

        Intent intent = new Intent(context, MessageWtChatPersonalActivity.class);
        intent.putExtra(EXTRA_CHAT_ONE, new Gson().toJson(chatOne));
        intent.putExtra(EXTRA_FROM_OTHER, fromOtherModule);

        context.startActivity(intent);
    }

    /**
     * Has no self-check. NEW_TASK lets a non-Activity context start the screen. CLEAR_TOP aims the
     * launch at an instance already in the task; when that instance receives the intent,
     * onNewIntent handles the gift extra.
     */
    public static void startThisForGift(Context context, BeanChatOne chatOne, BeanChatGift chatGift) {
        Intent intent = new Intent(context, MessageWtChatPersonalActivity.class);
        intent.putExtra(EXTRA_CHAT_ONE, new Gson().toJson(chatOne));
        intent.putExtra(EXTRA_CHAT_GIFT, new Gson().toJson(chatGift));
        intent.putExtra(EXTRA_FROM_OTHER, false);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        context.startActivity(intent);
    }

    /**
     * Only a relaunch for the same target client is handled in place. A missing chat extra or a
     * different target finishes this screen instead of switching conversations.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        String oneJson = intent.getStringExtra(EXTRA_CHAT_ONE);
        if (TextUtils.isEmpty(oneJson)) {
            finish();
            return;
        }
        BeanChatOne chatOne = new Gson().fromJson(oneJson, BeanChatOne.class);
        if (chatOne.getTarget_client_id() != mChatOne.getTarget_client_id()) {
            finish();
            return;
        }

        // If the new intent carries a gift, this triggers an immediate poll so the new gift
        // message shows up without waiting for the 10-second tick.
        runGiftRefreshTask(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityWeightChatBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // The presenters are created and given their view callbacks before the extras are parsed,
        // so they are registered even when the screen finishes early on a missing extra.
        mMyChatPresenter = new MyChatPresenter();
        mMyChatPresenter.setMyChatView(this);
        mMyChatPresenter.setMyChatUpdateView(this);
        mWordsPresenter = new WordsPresenter();
        mWordsPresenter.setWordsView(this);
        mPersonPresenter = new ScalePersonPresenter();
        mPersonPresenter.setPersonInfoQueryView(this);
        mExTaskPresenter = new ChatExTaskPresenter();
        mExTaskPresenter.setChatExTaskView(this);
        addPresenter(mMyChatPresenter, mWordsPresenter, mPersonPresenter, mExTaskPresenter);

        // Without the JSON extra there is no target to chat with, so the screen closes before any
        // view is set up.
        String oneJson = getIntent().getStringExtra(EXTRA_CHAT_ONE);
        if (TextUtils.isEmpty(oneJson)) {
            finish();
            return;
        }
        mChatOne = new Gson().fromJson(oneJson, BeanChatOne.class);
        mFromOtherModule = getIntent().getBooleanExtra(EXTRA_FROM_OTHER, true);

        // initView must run first because initListener attaches listeners to the adapter created
        // there.
        initView();
        initListener();

        loadData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The first poll comes one interval after the screen becomes visible. onStop removes it,
        // so polling runs only while the screen is visible.
        mHandler.sendEmptyMessageDelayed(MSG_FETCH, DELAY_FETCH_INTERVAL);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mHandler.removeMessages(MSG_FETCH);
    }

    @Override
    public void onBackPressed() {
        // Stops polling before the activity finishes, so a queued tick does not fetch for a screen
        // that is closing.
        mHandler.removeMessages(MSG_FETCH);

        if (mHasSendMsg) {
            setResult(RESULT_OK);
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        mHandler.removeMessages(MSG_FETCH);
        // Stops any frame animation still running and hides its overlay.
        ziAnimOut();
    }

    private void initView() {
        mBinding.titleBar.setTitle(JeUtil.getPersonName(
                mChatOne.getNickname(), mChatOne.getReal_name(), true));
        // The person-info panel starts hidden. It is only shown through the title-bar toggle,
        // which team roles get.
        hideFeatureView();

        mKProgressHUD = new KProgressHUD(this);

        mBinding.smartRefreshLayout.setEnableOverScrollBounce(true);

        if (!mFromOtherModule) {
            JeSparkUtil.isMePlatoonLeader();
        }
        // reverseLayout is true, so index 0 sits at the bottom of the screen. Newer messages are
        // inserted at the front of the data list, and older pages are appended at the end, which
        // appears at the top.
        mBinding.recyclerView.setLayoutManager(
                new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true));
        // The adapter receives the user's own client id and the head thumbnails of both sides,
        // with an empty list that the fetch callbacks fill in place.
        mAdapter = new JeChatAdapter(JeUserUtil.getClientIdLong(),
                JeUserUtil.getUser().getHeadThumb(), mChatOne.getHead_thumb(), new ArrayList<>());
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    private void initListener() {
        mBinding.titleBar.setup(this);

        // Load-more is turned off. Because the list is reversed, older messages are pulled in
        // through pull-down refresh at the top of the screen.
        mBinding.smartRefreshLayout.setEnableLoadMore(false);
        mBinding.smartRefreshLayout.setEnableRefresh(true);
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout)
            {
                // Worked example: with pages 1..2 loaded (mPage 2) and mTotalPage 3, a pull
                // fetches page 3; after that, mPage 3 equals mTotalPage and the header shows no
                // more data. finishRefresh is needed in that branch because no request will end
                // the spinner.
                if (mPage >= mTotalPage) {
                    mBinding.msgLoadMoreHeader.setNoMoreData(true);
                    refreshLayout.finishRefresh();
                } else {
                    fetchData(mPage + 1);
                }
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {}
        });

        mAdapter.setOnImageClickListener(new JeChatAdapter.OnImageClickListener()
        {
            @Override
            public void onClickImageItem(String url, BeanChatItem chatItem)
            {
                JeDialogUtil.showImagesDlg(MessageWtChatPersonalActivity.this, url, false,
                        MessageWtChatPersonalActivity.this);
            }
        });

        // Both gift click listeners lead to handleGiftItemClick, which tells given gifts from asks
        // through the gift's isGive value.
        mAdapter.setOnGiftAskClickListener(new JeChatAdapter.OnGiftAskClickListener()
        {
            @Override
            public void onClickGiftAskItem(int pos, BeanChatItem chatItem)
            {
                MessageWtChatPersonalActivity.this.handleGiftItemClick(pos, chatItem);
            }
        });
        mAdapter.setOnGiftGivenClickListener(new JeChatAdapter.OnGiftGivenClickListener()
        {
            @Override
            public void onClickGiftGivenItem(int pos, BeanChatItem chatItem)
            {
                MessageWtChatPersonalActivity.this.handleGiftItemClick(pos, chatItem);
            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener()
        {
            @Override
            public void onItemChildClick(
                    @NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position0)
            {
                // Only avatar taps on messages sent by someone else open that sender's home page.
                // The sender id is passed as a string.
                if (view.getId() == R.id.otherAvatarView) {
                    BeanChatItem chatItem = mAdapter.getItem(position0);
                    if (chatItem.getSenderClientId() != JeUserUtil.getClientIdLong()) {
                        PersonHomeActivity.startThis(MessageWtChatPersonalActivity.this
                                , "" + chatItem.getSenderClientId());
                    }
                }
            }
        });

        mBinding.wordsSendLayout.wordsSendView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendWords();
            }
        });
        mBinding.wordsSendLayout.addRichPicView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickPics();
            }
        });
        mBinding.wordsSendLayout.addRichFitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFitProjs();
            }
        });
        mBinding.wordsSendLayout.addRichPresent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goGadgetsGiving();
            }
        });
        // Tapping the input bar itself puts it back in the plain text state: keyboard hidden and
        // rich buttons collapsed.
        mBinding.wordsSendLayout.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateKeyBoardArea(null, true, false, false);
            }
        });
        mBinding.wordsSendLayout.addRichView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateKeyBoardArea(null, false, false, true);
            }
        });
        // In touch mode, the first tap on a view that takes focus only gives it focus. Calling
        // performClick on focus makes one tap open the rich buttons.
        mBinding.wordsSendLayout.addRichView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && v.isInTouchMode()) {
                    v.performClick();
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
                // Non-empty text shows the send button and empty text shows the add button. This
                // uses the first-argument branch of updateKeyBoardArea, which ignores the other
                // flags.
                if (editable.length() > 0) {
                    updateKeyBoardArea(true, false, false, false);
                } else {
                    updateKeyBoardArea(false, false, false, false);
                }
            }
        });

        SoftKeyboardUtil.setKeyboardShowListener(this, new SoftKeyboardUtil.OnKeyBoardChangeListener() {
            @Override
            public void OnKeyBoardChange(boolean isShow, int keyboardHeight) {
               // Only the keyboard appearing is handled: the rich-button panel and the bottom
               // padding are hidden so the keyboard sits under the input.
               if (isShow) {
                   updateKeyBoardArea(null, false, true, false);
               }
            }
        });
    }

    /**
     * Resets the input bar and the role-based UI, then shows the loading state. With no
     * conversation id it asks for the two-person chat; onGetChatOfTwo stores the id and calls
     * loadData again, which then takes the paging branch.
     */
    private void loadData() {
        updateKeyBoardArea(null, true, false, false);

        setupFastDietProjEnable();
        mBinding.emptyView.show(true);
        if (mChatOne.getId() == 0) {
            mMyChatPresenter.getChatOfTwo(JeUserUtil.getClientIdLong(), mChatOne.getTarget_client_id());
        } else {
            mPage = 1;
            // The input bar stays invisible until page 1 arrives in onGetChatContentItems.
            mBinding.wordsSendLayout.getRoot().setVisibility(View.INVISIBLE);
            // Cleared so that a reload, such as a retry after an error, is not dropped because of
            // a flag left over from an earlier request.
            mIsFetching = false;
            fetchData(mPage);
        }
    }
    private void fetchData(int page) {
        // A call that arrives while a request is in flight is dropped, not queued. With an id of 0
        // nothing is requested and the flag stays false.
        if (mIsFetching) return;
        if (mChatOne.getId() != 0) {
            mIsFetching = true;
            mMyChatPresenter.getChatContentItems(mChatOne.getId(), page, PAGE_SIZE);
        }
    }

    private void runGiftRefreshTask(Intent intent) {
        String giftJson = intent.getStringExtra(EXTRA_CHAT_GIFT);
        // The gift extra is removed before parsing. onGetChatContentItems calls this after every
        // successful page; without the removal, each poll would schedule another immediate poll
        // for the same gift.
        intent.removeExtra(EXTRA_CHAT_GIFT);
        if (TextUtils.isEmpty(giftJson)) return;

        // The gift is parsed only to check that the extra holds a valid gift. Its contents are not
        // used further; the refresh itself brings the gift message in.
        BeanChatGift givenGift = JeStringUtil.parseBeanFromJson(giftJson
                , BeanChatGift.class);
        if (givenGift == null) return;

        // A delay of 0 runs a poll right away on the main looper. handleMessage removes any
        // pending tick first, so the 10-second chain is restarted, not doubled.
        mHandler.sendEmptyMessageDelayed(MSG_FETCH, 0L);
    }

    /**
     * Given gifts play an animation, but only for the recipient: "wtgift" items through the gadget
     * animation and "zi" items through ziAnimIn. Any other item opens a reply popup, again only
     * when the current user is the target. Confirming sends an accept reply; denying only closes
     * the popup.
     */
    private void handleGiftItemClick(int pos, BeanChatItem chatItem) {
        BeanChatGift gift = chatItem.getGift();
        if (gift == null) return;

        if ("give".equals(gift.getIsGive())) {
            if (Long.parseLong(chatItem.getTargetClientId()) == JeUserUtil.getClientIdLong()) {
                if ("wtgift".equals(gift.getItemCategory())) {
                    String gadgetCode = JeWeightUtil.getGadgetCode(gift.getItemCode(), gift.getItemName());
                    mBinding.animGetView.startGetAnim(gadgetCode);
                } else if ("zi".equals(gift.getItemCategory())) {
                    ziAnimIn(gift.getItemCode());
                }
            }
            return;
        }

        // Captured before the popup opens so the anonymous listener can pass it to replyZiAsk.
        final long otherId = chatItem.getSenderClientId();
        if (Long.parseLong(chatItem.getTargetClientId()) != JeUserUtil.getClientIdLong()) return;
        String itemName = gift.getItemName();
        JeDialogUtil.getPopupWindow(this, new ZiReactAlert(MessageWtChatPersonalActivity.this, true, mChatOne.getReal_name(), mChatOne.getNickname(), mChatOne.getHead_thumb(), mChatOne.getMobile(), itemName
                , new OnPopupListener()
        {
            @Override
            public void onClickConfirm(BasePopupView popupView, View v, String data)
            {
                popupView.dismiss();
                // Passes the adapter position along with the item id. onReplyZiAsk uses both to
                // check that the row was not shifted by a poll in the meantime.
                replyZiAsk(chatItem.getId(), pos, true, otherId, chatItem.getGift());
            }

            @Override
            public void onDeny(BasePopupView popupView, View v)
            {
                popupView.dismiss();
            }
        })).show();
    }

    private void ziAnimIn(String itemCode) {
        // 先移出后一个的数据
        ziAnimOut();

        // 添加当前的数据
        AnimationDrawable animation = JeWeightUtil.getZiAnimationDrawable(this, itemCode);
        mBinding.ziPrizeView.setImageDrawable(animation);
        animation.start();

        // Worked example: three frames of 100 ms each give 300 ms, after which ziAnimOut hides the
        // overlay.
        int totalDuration = 0;
        int numberOfFrames = animation.getNumberOfFrames();
        // With no frames there is nothing to time, so the overlay that ziAnimOut just hid stays
        // hidden.
        if (numberOfFrames <= 0) return;

        mBinding.ziPrizeLayout.setVisibility(View.VISIBLE);
        for (int i = 0; i < numberOfFrames; i++) {
            totalDuration += animation.getDuration(i);
        }
        mHandler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                ziAnimOut();
            }
        }, totalDuration);
    }

    /**
     * Also works when no animation is set: the instanceof check yields null and only the layout is
     * hidden.
     */
    private void ziAnimOut() {
        Drawable drawable = mBinding.ziPrizeView.getDrawable();
        AnimationDrawable animation = drawable instanceof AnimationDrawable ?
                (AnimationDrawable) drawable : null;
        if (animation != null) {
            animation.stop();
            mBinding.ziPrizeView.setImageDrawable(null);
        }
        mBinding.ziPrizeLayout.setVisibility(View.GONE);
    }


    /**
     * Shows the progress HUD and sets mIsFetching so polls pause until onReplyZiAsk clears it.
     * Nothing is sent when the item has no gift.
     */
    private void replyZiAsk(long chatItemId, int pos, boolean accept, long otherId, BeanChatGift chatGift) {
        if (chatGift == null) return;
        mKProgressHUD.show();
        mIsFetching = true;
        mExTaskPresenter.replyZiAsk(pos, chatItemId, otherId, chatGift, accept);
    }

    private void setupFastDietProjEnable() {
        // Only the team-leader role, or an extra role containing team aid, gets the person-info
        // toggle and the fit-project button.
        boolean isTeamLeader = UserCache.getInstance().getRole() == UserConstants.USER_ROLE_TEAM_LEADER;
        // The extra role is null-checked before contains, so a user without extra roles counts as
        // not an aid.
        boolean isTeamAid = UserCache.getInstance().getExtraRole() != null &&
                UserCache.getInstance().getExtraRole().contains(UserConstants.USER_EXTRA_ROLE_TEAM_AID);
        boolean fastDietFitProjEnable = isTeamLeader || isTeamAid;

        if (fastDietFitProjEnable) {
            mBinding.titleBar.getRightTextView().setVisibility(View.VISIBLE);
            mBinding.titleBar.getRightTextView().setText("显示信息");
            mBinding.titleBar.getRightTextView().setTextColor(getResources().getColor(R.color.colorScaleBase));
            mBinding.titleBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The first "show" has no feature adapter yet, so showFeatureView starts a
                    // query. The panel then appears from onQueryAPersonInfo, not from this click.
                    if (isFeatureViewShowing()) {
                        hideFeatureView();
                        mBinding.titleBar.getRightTextView().setText("显示信息");
                    } else {
                        showFeatureView();
                        mBinding.titleBar.getRightTextView().setText("隐藏信息");
                    }
                }
            });
        } else {
            // 添加项目推荐
            mBinding.wordsSendLayout.addRichFitView.setVisibility(View.GONE);
        }
    }

    /**
     * Empty input only shows a toast. The text box is cleared in onSendChatToOne and only on
     * success, so text that failed to send stays editable.
     */
    private void sendWords() {
        String msg = mBinding.wordsSendLayout.wordsEditText.getText().toString();
        if (TextUtils.isEmpty(msg)) {
            JeToastUtil.toast("请输入内容");
            return;
        }

        mKProgressHUD.show();
        mIsFetching = true;
        mMyChatPresenter.sendChatText(mChatOne.getTarget_client_id(), msg);
    }

    /**
     * Receives a local file path from onPictureSel. The HUD and mIsFetching are reset in
     * onSendChatToOne.
     */
    private void sendPic(String uri) {
        if (TextUtils.isEmpty(uri)) return;

        mKProgressHUD.show();
        mIsFetching = true;
        mMyChatPresenter.sendChatPic(mChatOne.getTarget_client_id(), uri);
    }

    @Deprecated
    private void sendChatGift(BeanChatGift chatGift) {
        if (chatGift == null) return;

        mKProgressHUD.show();
        mIsFetching = true;
        mMyChatPresenter.sendChatPresent(mChatOne.getTarget_client_id(), chatGift);
    }

    /**
     * Any popup still open is dismissed first so only one is kept in mBanPopup. The popup's
     * confirm data is parsed with Boolean.parseBoolean, so only the text "true" in any case goes
     * on to the ban request.
     */
    private void banWords() {
        String msg = "是否要禁言" + JeUtil.getPersonName(
                mChatOne.getNickname(), mChatOne.getReal_name(), true);
        if (mBanPopup != null) {
            mBanPopup.dismiss();
            mBanPopup = null;
        }

        PopupSparkAlert1 alert = new PopupSparkAlert1(this, msg, new OnPopupListener()
        {
            @Override
            public void onClickConfirm(BasePopupView popupView, View v, String data)
            {
                super.onClickConfirm(popupView, v, data);

                boolean enable = Boolean.parseBoolean(data);
                if (enable)
                {
                    mKProgressHUD.show();
                    // The ban covers two named categories at once. unbanWords releases with the
                    // single type "all".
                    String[] types = {"starFireLeave", "chat"};
                    mWordsPresenter.banPersonWords(mChatOne.getTarget_client_id(), types, null);
                }
            }
        });
        mBanPopup = alert;
        JeDialogUtil.getPopupWindow(this, mBanPopup).show();
    }

    private void unbanWords() {
        String msg = "是否要对" + JeUtil.getPersonName(
                mChatOne.getNickname(), mChatOne.getReal_name(), true)
                + "解除禁言";
        if (mBanPopup != null) {
            mBanPopup.dismiss();
            mBanPopup = null;
        }

        PopupSparkAlert1 alert = new PopupSparkAlert1(this, msg, new OnPopupListener()
        {
            @Override
            public void onClickConfirm(BasePopupView popupView, View v, String data)
            {
                super.onClickConfirm(popupView, v, data);

                boolean enable = Boolean.parseBoolean(data);
                if (enable)
                {
                    mKProgressHUD.show();
                    String[] types = {"all"};
                    mWordsPresenter.releaseBan(mChatOne.getTarget_client_id(), types);
                }
            }
        });
        mBanPopup = alert;
        JeDialogUtil.getPopupWindow(this, mBanPopup).show();
    }

    /**
     * A non-null first argument only swaps the send and add buttons, then returns without looking
     * at the other flags. Otherwise the first true flag wins, in the order text screen, keypad,
     * rich buttons; a null first argument with every flag false changes nothing.
     */
    private void updateKeyBoardArea(Boolean wordsInputOrAddRich, boolean textScreen,
            boolean isShowKeyPad, boolean isShowRichButtons) {

        IncludeScaleWordsSendBinding binding = mBinding.wordsSendLayout;
        if (wordsInputOrAddRich != null) {
            if (wordsInputOrAddRich) {
                binding.wordsSendView.setVisibility(View.VISIBLE);
                binding.addRichView.setVisibility(View.GONE);
            } else {
                binding.wordsSendView.setVisibility(View.GONE);
                binding.addRichView.setVisibility(View.VISIBLE);
            }
            return;
        }

        // Text screen: keyboard and rich buttons hidden, bottom padding shown. The root is made
        // unclickable, so tapping the bar does not re-enter this same state.
        if (textScreen) {
            hideSoftKeyboard();
            binding.richBtnLayout.setVisibility(View.GONE);
            binding.bottomPaddingView.setVisibility(View.VISIBLE);
            binding.bottomDividerView.setVisibility(View.GONE);
            binding.wordsSendView.setVisibility(View.GONE);
            binding.addRichView.setVisibility(View.VISIBLE);
            binding.getRoot().setClickable(false);
        } else if (isShowKeyPad) {
            binding.richBtnLayout.setVisibility(View.GONE);
            binding.bottomPaddingView.setVisibility(View.GONE);
            binding.bottomDividerView.setVisibility(View.GONE);
            binding.getRoot().setClickable(true);
        } else if (isShowRichButtons) {
            hideSoftKeyboard();
            binding.richBtnLayout.setVisibility(View.VISIBLE);
            binding.bottomPaddingView.setVisibility(View.GONE);
            binding.bottomDividerView.setVisibility(View.VISIBLE);
            binding.wordsSendView.setVisibility(View.GONE);
            binding.addRichView.setVisibility(View.VISIBLE);
            binding.getRoot().setClickable(true);
        }
    }

    /**
     * Merges a page-1 result into the front of the list. It expects the incoming items newest
     * first, with the largest id at the head. Worked example: head id 50 and incoming 53,52,51,50
     * gives 53 at 0, 52 at 1 and 51 at 2, then stops at 50. The list is redrawn only when
     * something was added.
     */
    private void updateRenewData(List<BeanChatItem> chatItems) {
        List<BeanChatItem> itemList = mAdapter.getData();
        boolean moved = false;
        if (itemList.isEmpty()) {
            itemList.addAll(chatItems);
            moved = true;
        } else {
            long oldLargestId = itemList.get(0).getId();
            int insertAt = 0;
            for (BeanChatItem item : chatItems) {
                if (item.getId() > oldLargestId) {
                    itemList.add(insertAt++, item);
                    moved = true;
                } else {
                    // Stops at the first item that is not newer, since everything after it is
                    // already in the list.
                    break;
                }
            }
        }
        if (moved) mAdapter.notifyDataSetChanged();
    }

    /**
     * Adds an older page at the tail, keeping only ids below the current oldest. Worked example:
     * tail id 31 and incoming 40..21 adds only 30..21, so items overlapping the polls are not
     * added twice.
     */
    private void updateMoreData(List<BeanChatItem> itemList) {
        List<BeanChatItem> dataList = mAdapter.getData();
        if (dataList.isEmpty()) {
            dataList.addAll(itemList);
        } else {
            long oldSmallestId = dataList.get(dataList.size() - 1).getId();
            for (BeanChatItem item : itemList) {
                if (item.getId() < oldSmallestId) {
                    dataList.add(item);
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or camera returns no data, and nothing is sent.
        if (data == null) {
            return;
        }
        // Camera and album both put their results under the same EasyPhotos result key, so both go
        // through onPictureSel.
        if (requestCode == REQUEST_PIC_SEL && resultCode == RESULT_OK) {
            onPictureSel(data.getParcelableArrayListExtra("keyOfEasyPhotosResult"));
        } else if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK) {
            onPictureSel(data.getParcelableArrayListExtra("keyOfEasyPhotosResult"));
        }
    }

    private void onPictureSel(ArrayList<Photo> photos) {
        // Only the first photo is sent; the album is limited to one pick in pickPics anyway.
        if (photos == null || photos.isEmpty()) return ;

        // 只发送第一张图片
        Photo photo = photos.get(0);
        sendPic(photo.path);
    }

    private void pickPics() {
        // 选择（拍照+相册）
        BottomMenu.show(this, new String[]{"拍照", "从相册中选取"}
                , new OnMenuItemClickListener()
                {
                    @Override
                    public void onClick(String text, int which) {
                        // Menu index 0 is the camera and 1 is the album. Both return through
                        // onActivityResult with the matching request code.
                        if (which == 0) {
                            EasyPhotos.createCamera(MessageWtChatPersonalActivity.this, false)
                                    .setFileProviderAuthority("com.lanreren.jianyi.fileprovider")
                                    .start(REQUEST_CAMERA);
                        } else if (which == 1) {
                            EasyPhotos.createAlbum(MessageWtChatPersonalActivity.this, false, false, GlideEngine.getInstance())
                                    .setFileProviderAuthority("com.lanreren.jianyi.fileprovider")
                                    .setCount(1)
                                    .start(REQUEST_PIC_SEL);
                        }
                    }
                });
    }

    private void showFitProjs() {
        JeDialogUtil.getPopupWindow(this, new PopupFastDietFitProj1(this, null, true, new OnPopupListener()
        {
            @Override
            public void onClickConfirm(BasePopupView popupView, View v, Object data1, Object data2)
            {
                super.onClickConfirm(popupView, v, data1, data2);
                popupView.dismiss();

                // data1 is cast straight to the project bean that the popup returns on confirm.
                BeanFastDietFitProj ziProjCopy = (BeanFastDietFitProj) data1;

                mKProgressHUD.show();
                mMyChatPresenter.sendFitProj(mChatOne.getTarget_client_id(), ziProjCopy);
            }
        })).show();
    }

    private void goGadgetsGiving() {
        WtRouter.goWtGadgetGivePage(this, mChatOne.getTarget_client_id(),
                mChatOne.getReal_name(), mChatOne.getNickname(), mChatOne.getHead_thumb()
                , mChatOne.getMobile());
    }

    // 处理主页面的刷新任务
    private static final int MSG_FETCH = 11;
    /**
     * 10 * 1000 = 10000 ms between polls.
     */
    private static final int DELAY_FETCH_INTERVAL = 10 * 1000;   // 10秒钟一次
    /**
     * Bound to the main looper, so each poll and its view updates run on the UI thread. Each tick
     * fetches page 1 and schedules the next one, and the chain continues until MSG_FETCH is
     * removed.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_FETCH) {
                // Removing pending ticks before rescheduling keeps exactly one chain. Without it,
                // an immediate message sent while a 10-second tick was queued would start a second
                // chain.
                removeMessages(MSG_FETCH);
                // Skipped inside fetchData when a send or reply is still in flight; the next tick
                // tries again.
                fetchData(1);
                sendEmptyMessageDelayed(MSG_FETCH, DELAY_FETCH_INTERVAL);
            }
        }
    };

    @Override
    public void onSendChatToOne(boolean ok, int code, String msg, BeanChatItem chatItem
            , String originPicUri, Object userData) {
        // The HUD and mIsFetching are reset on both success and failure, so a failed send does not
        // block polling.
        mKProgressHUD.dismiss();
        mIsFetching = false;

        // 错误提示
        if (!ok) {
            JeToastUtil.snackShow(mBinding.getRoot(), msg, BaseTransientBottomBar.LENGTH_SHORT);
            return;
        }

        mHasSendMsg = true;
        mBinding.wordsSendLayout.wordsEditText.setText("");
        updateKeyBoardArea(null, true, false, false);

        // A first message to someone without a conversation id sends the screen back through
        // loadData, which fetches the now-existing two-person chat.
        if (mChatOne.getId() == 0) {
            loadData();
        } else {
            // if pic, update the map
            if (JeChatUtil.getChatContentType(chatItem) == 2) {
                // For pictures, the content returned by the server is mapped to the local path
                // that was sent when the two differ. This is stored in the adapter's mImageMap.
                String uri0 = chatItem.getContent();
                if (!uri0.equals(originPicUri)) {
                    mAdapter.mImageMap.put(uri0, originPicUri);
                }
            }

            // Cancels the pending tick and polls at once, so the sent message appears right away
            // and the 10-second chain restarts from now.
            mHandler.removeMessages(MSG_FETCH);
            mHandler.sendEmptyMessage(MSG_FETCH);
        }
    }

    @Override
    public void onGetChatContentItems(boolean ok, int code, String msg, long chatOneId
            , List<BeanChatItem> chatItemList, int page, int totalPage, int totalItems) {
        // The loading view, refresh header and fetch flag are reset before the ok check, so a
        // failed page still ends the spinner and allows the next poll.
        mBinding.emptyView.hide();
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.smartRefreshLayout.finishLoadMore();
        mIsFetching = false;

        if (ok) {
            // Polls return page 1, so mPage keeps the oldest page loaded while mTotalPage
            // updates.
            mPage = Math.max(mPage, page);
            mTotalPage = totalPage;
            // Page 1 comes from the first load or from a poll and is merged at the newest end. Any
            // other page comes from pull-to-refresh and is added at the oldest end.
            if (page == 1) {
                mBinding.wordsSendLayout.getRoot().setVisibility(View.VISIBLE);
                if (chatItemList.isEmpty()) {
                    mBinding.emptyView.showEmptyOnlyText("没有留言");
                }
                updateRenewData(chatItemList);
            } else {
                updateMoreData(chatItemList);
            }

            // Handles a gift extra from the launch intent once, after the first successful load;
            // later calls find the extra already removed.
            runGiftRefreshTask(getIntent());
        }
    }

    @Override
    public void onUpdateChatGift(
            boolean ok, int code, String msg, long chatItemId, int pos, BeanChatGift chatGift) {
    }

    @Override
    public void onDeleteChatOne(
            boolean ok, int code, String msg, long chatId, int position) {
    }

    @Override
    public void onGetChatOfTwo(boolean ok, int code, String msg, BeanChatOfTwo chatOfTwo, long me, long target) {
        // Code -1 is treated as "no conversation yet" and shows the empty text instead of an
        // error. Other failures offer a retry that reruns loadData.
        if (!ok && code != -1) {
            mBinding.emptyView.showError(msg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData();
                }
            });
        } else if (code == -1) {
            mBinding.emptyView.showEmptyOnlyText("没有留言");
        } else if (chatOfTwo != null) {
            // Storing the id makes the next loadData call take the paging branch.
            mChatOne.setId(chatOfTwo.getId());
            loadData();
        }
    }

    @Override
    public void onBanPersonWords(boolean ok, int code, String msg, long targetId, String[] types) {

    }

    @Override
    public void onReleaseBan(boolean ok, int code, String msg, long targetId, String[] types) {
        // After a successful release the ban popup reference is also cleared, so a later ban or
        // unban starts with a fresh popup.
        mKProgressHUD.dismiss();
        if (ok) {
            JeToastUtil.toast("已取消禁言");
            if (mBanPopup != null) {
                mBanPopup.dismiss();
                mBanPopup = null;
            }
        } else {
            JeToastUtil.toast(msg);
        }
    }

    @Override
    public void onGetPersonIsBanned(
            boolean ok, int code, String msg, boolean banned, long targetId, String[] types) {
    }

    @Override
    public void onGetBannedList(boolean ok, int code, String msg, long targetId, String[] types,
            int page, int totalPage, int totalItems, List<BeanPersonBan> banList) {
    }


    @Override
    public void onQueryAPersonInfo(boolean ok, int code, String msg, long targetId, BeanScalePersonInfo personInfo) {
        // fillFeatureView creates mFeatureAdapter, so after one successful query showFeatureView
        // only makes the panel visible. After a failure the adapter stays null and the next show
        // queries again.
        mKProgressHUD.dismiss();
        if (ok) {
            fillFeatureView(personInfo);
            showFeatureView();
        } else {
            JeToastUtil.toast(msg);
            hideFeatureView();
        }
    }

    @Override
    public void onReplyZiAsk(boolean ok, int code, String msg, int pos, long chatItemId, long otherId, BeanChatGift chatGift) {
        mKProgressHUD.dismiss();
        mIsFetching = false;

        // The error is shown, but the row below is still updated so the reply state can be reset.
        if (!ok) {
            JeSpecialPopUtil.showWtHintPop(this, null, ""+msg, null);
        }

        // A poll may have inserted newer items at the front since the click, shifting rows. The
        // row is changed only if pos is still inside the list and still holds the same chat item
        // id.
        if (mAdapter.getData().size() > pos) {
            if (mAdapter.getData().get(pos).getId() == chatItemId) {
                if (!ok) {
                    // On failure the reply code is set back to 0, and on success the row gets the
                    // gift returned by the server.
                    mAdapter.getData().get(pos).getGift().setReplyCode(0);
                } else {
                    mAdapter.getData().get(pos).setGift(chatGift);
                }
                mAdapter.notifyItemChanged(pos);
            }
        }

        if (ok) {
            // On success the list is refreshed at once so the reply message appears.
            mHandler.sendEmptyMessageDelayed(MSG_FETCH, 0L);
        }
    }

    @Override
    public void onGetSendToMeChatList(boolean ok, int code, String msg, List<BeanChatOne> chatOneList, int page, int totalPage, int totalItems)
    {
    }

    /**
     * Shows one text label per person feature, with a divider after every item but the last.
     * Worked example: with six labels, positions 0 through 4 show the divider and position 5 hides
     * it.
     */
    private static class FeatureAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public FeatureAdapter(@Nullable List<String> data) {
            super(R.layout.item_wt_person_feature, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, String item) {
            helper.setText(R.id.theTextView, item);
            helper.setVisible(R.id.theDivider, helper.getLayoutPosition() != getData().size() - 1);
        }
    }

    /**
     * Builds a new adapter and a flexbox row layout on each call, so labels start at the left and
     * wrap across lines.
     */
    private void fillFeatureView(BeanScalePersonInfo personInfo) {
        mFeatureAdapter = new FeatureAdapter(new ArrayList<>());
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        mBinding.featureRecyclerView.setLayoutManager(layoutManager);
        mBinding.featureRecyclerView.setAdapter(mFeatureAdapter);

        mBinding.personInfoLayout.setBackground(
                JeDrawableUtil.getVGradient(0xFFF8FEFE, 0xFFDEF8FB, 0));

        // With no info, only the empty view is shown. mFeatureAdapter is already set, so later
        // toggles just show this empty panel without querying again.
        if (personInfo == null) {
            mBinding.infoEmptyView.setVisibility(View.VISIBLE);
            ((ViewGroup)mBinding.sexImageView.getParent()).setVisibility(View.GONE);
            mBinding.featureRecyclerView.setVisibility(View.GONE);
            return;
        }

        mBinding.infoEmptyView.setVisibility(View.GONE);
        ((ViewGroup)mBinding.sexImageView.getParent()).setVisibility(View.VISIBLE);
        mBinding.featureRecyclerView.setVisibility(View.VISIBLE);

        List<String> infoList = new ArrayList<>();
        // 性别
        String sex;
        int sexValue = personInfo.getSex();
        // Sex value 2 maps to female and 1 to male. Any other value gets the unknown label and
        // clears the icon with resource 0.
        if (sexValue == 2) {
            sex = "性别" + "女";
            mBinding.sexImageView.setImageResource(R.drawable.ic_ft_chat_female);
        } else if (sexValue == 1) {
            sex = "性别" + "男";
            mBinding.sexImageView.setImageResource(R.drawable.ic_ft_chat_male);
        } else {
            sex = "性别" + "不清楚";
            mBinding.sexImageView.setImageResource(0);
        }
        infoList.add(sex);
        // 年龄
        String age;
        // For age, height and waist, a value of 0 is read as unknown instead of being shown as a
        // number.
        if (personInfo.getAge() == 0) {
            age = "年龄不清楚";
        } else {
            age = "年龄" + personInfo.getAge() + "岁";
        }
        infoList.add(age);
        // 身高
        String height;
        if (personInfo.getHeight() == 0) {
            height = "身高不清楚";
        } else {
            height = "身高" + personInfo.getHeight() + "cm";
        }
        infoList.add(height);
        // 体重
        String weight = "体重不清楚";
        infoList.add(weight);

        // 腰围
        String waistLine;
        if (personInfo.getWaistLine() == 0) {
            waistLine = "腰围不清楚";
        } else {
            waistLine = "腰围" + personInfo.getWaistLine() + "cm";
        }
        infoList.add(waistLine);

        // 生理状态
        List<String> healthConList = JeHealthUtil.getAllHealthFeatureLabels(this,
                personInfo.getHealthCondition());
        infoList.addAll(healthConList);

        // Replaces the list contents instead of swapping in a new list, then redraws the whole
        // adapter.
        mFeatureAdapter.getData().clear();
        mFeatureAdapter.getData().addAll(infoList);
        mFeatureAdapter.notifyDataSetChanged();
    }

    private void showFeatureView() {
        // The panel is loaded lazily: the first show asks the server for person info, and later
        // shows just change visibility.
        if (mFeatureAdapter == null) {
            mKProgressHUD.show();
            mPersonPresenter.queryPersonInfo(mChatOne.getTarget_client_id(), null);
        } else {
            mBinding.personInfoLayout.setVisibility(View.VISIBLE);
        }
    }

    private void hideFeatureView() {
        mBinding.personInfoLayout.setVisibility(View.GONE);
    }

    public boolean isFeatureViewShowing() {
        // Used by the title-bar toggle to decide whether the next click hides or shows the panel.
        return mBinding.personInfoLayout.getVisibility() == View.VISIBLE;
    }
}
