/*
 * Shows a paged list of one-to-one conversations addressed to the user, loaded 20 per page through
 * MyChatPresenter, with pull-to-refresh and load-more. Results come back in onGetSendToMeChatList,
 * where mPage, mTotalPage and mRequestPage decide whether to replace or append rows and when
 * paging stops. Tapping a row clears its unread count locally, records that something was read for
 * the host activity, and opens the personal chat for a result; an OK result reloads from page 1. A
 * long press asks for confirmation and deletes the conversation through the presenter, and the row
 * is removed only if that succeeds.
 */
package com.lanreren.jianyi.ui.weight;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.LayoutRecyclerviewBinding;
import com.lanreren.jianyi.databinding.ListItemChatOnePlatoonBinding;
import com.lanreren.jianyi.model.BeanChatItem;
import com.lanreren.jianyi.model.BeanChatOfTwo;
import com.lanreren.jianyi.model.BeanChatOne;
import com.lanreren.jianyi.ui.chat.presenter.MyChatPresenter;
import com.lanreren.jianyi.ui.chat.view.MyChatView;
import com.lanreren.jianyi.ui.jespark.SparkPlatoonChatActivity;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseFragment;
import com.lanreren.libshare.dlg.JeSpecialPopUtil;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.util.JeUtil;

import java.util.ArrayList;
import java.util.List;

public class MessagesOfMeWtFragment extends BaseFragment implements MyChatView {
    public static final int REQUEST_CHAT_ONE_PAGE = 12;
    private LayoutRecyclerviewBinding mBinding;
    private MessageAdapter mAdapter;
    /**
     * Last page confirmed by the server; it changes only when a response succeeds, not when a
     * request is sent.
     */
    private int mPage = 1;
    /**
     * Stays 0 until the first success, so a load-more before then sees 1 >= 0 and reports no more
     * data.
     */
    private int mTotalPage = 0;
    /**
     * Page of the latest request; on failure only a page-1 request shows the full-screen error.
     */
    private int mRequestPage = 1;
    private long mPlatoonId;
    private String mPlatoonName;
    private String mPlatoonLogo;
    private long mMyFireId;
    private int mPlatoonMsgUnreadCnt;
    private KProgressHUD mKProgressHUD;
    /**
     * Set on any row tap and never reset; the host activity reads it through hasSomeRead when Back
     * is pressed.
     */
    private boolean mHasSomeRead = false;
    private MyChatPresenter mMyChatPresenter;
    /**
     * The platoon click handler in initListener is attached only when this is non-null.
     */
    private ListItemChatOnePlatoonBinding mChatPlatoonBinding;

    /**
     * The values go straight into instance fields and are not put into an arguments Bundle.
     */
    public static MessagesOfMeWtFragment newInstance(long platoonId, String platoonName,
                                                     String platoonLogo, long myFireId, int unReadCnt) {
        MessagesOfMeWtFragment myChatFragment = new MessagesOfMeWtFragment();
        myChatFragment.mPlatoonId = platoonId;
        myChatFragment.mPlatoonName = platoonName;
        myChatFragment.mPlatoonLogo = platoonLogo;
        myChatFragment.mMyFireId = myFireId;
        myChatFragment.mPlatoonMsgUnreadCnt = unReadCnt;
        return myChatFragment;
    }

    public static MessagesOfMeWtFragment newInstance() {
        MessagesOfMeWtFragment myChatFragment = new MessagesOfMeWtFragment();
        return myChatFragment;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        mBinding = LayoutRecyclerviewBinding.inflate(inflater, container, false);

        // The presenter must exist before loadData, which calls it at once; a new one is created
        // and registered each time the view is created.
        mMyChatPresenter = new MyChatPresenter();
        mMyChatPresenter.setMyChatView(this);
        addPresenter(mMyChatPresenter);

        initView();
        initListener();
        loadData();

        return mBinding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A personal chat that returns OK triggers a full reload from page 1; other result codes
        // leave the list as it is.
        if (requestCode == REQUEST_CHAT_ONE_PAGE
                && resultCode == Activity.RESULT_OK) {
            loadData();
        } else if (requestCode == MessagesInWtActivity.REQUEST_CHAT_PLATOON_PAGE
                && resultCode == Activity.RESULT_OK) {
            updatePlatoonMsgView(true);
        }
    }

    private void initView() {
        mKProgressHUD = new KProgressHUD(requireContext());

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The adapter starts empty, and every fetch response fills or replaces its backing list.
        mAdapter = new MessageAdapter(new ArrayList<>());
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    private void initListener() {
        mBinding.smartRefreshLayout.setEnableLoadMore(true);
        mBinding.smartRefreshLayout.setEnableRefresh(true);

        if (mChatPlatoonBinding != null) {
            mChatPlatoonBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getActivity() != null) {
                        SparkPlatoonChatActivity.startThisForResult(MessagesOfMeWtFragment.this, mPlatoonId, mMyFireId,
                                MessagesInWtActivity.REQUEST_CHAT_PLATOON_PAGE);
                    }
                }
            });
        }

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                BeanChatOne chatOne = mAdapter.getItem(position);
                // The unread count is cleared locally before the chat opens. The notify position
                // adds the header count because getItem takes a data index while notifications
                // take adapter rows: with one header, data item 0 is adapter row 1.
                chatOne.setUn_read_cnt(0);
                mAdapter.notifyItemChanged(position + mAdapter.getHeaderLayoutCount());
                mHasSomeRead = true;
                MessageWtChatPersonalActivity.startThisForResult(MessagesOfMeWtFragment.this, chatOne, REQUEST_CHAT_ONE_PAGE);
            }
        });
        mAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // The row and its position are captured now, and the delete callback later removes
                // that same position.
                BeanChatOne chatOne = mAdapter.getItem(position);

                JeSpecialPopUtil.showWtJeAlertPop(requireContext(), null, "是否删除整个会话?", new OnPopupListener() {
                    @Override
                    public void onClickConfirm(BasePopupView popupView, View contentView, String inputText) {
                        super.onClickConfirm(popupView, contentView, inputText);

                        popupView.dismiss();

                        // The progress HUD stays visible until onDeleteChatOne dismisses it, on
                        // success or failure.
                        mKProgressHUD.show();
                        mMyChatPresenter.deleteChatOne(chatOne.getId(), position);
                    }
                });

                return true;
            }
        });

        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with mPage 2 and mTotalPage 2, paging stops; with mPage 1 and
                // mTotalPage 3, page 2 is requested.
                if (mPage >= mTotalPage) {
                    mBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    int page = mPage + 1;
                    fetchData(page);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }
        });
    }

    private void updatePlatoonMsgView(boolean refreshList) {

    }

    private void loadData() {
        // Color 0 is fully transparent, so the empty view does not paint a background over the
        // list area.
        mBinding.emptyView.setBackgroundColor(0);
        mBinding.emptyView.show(true);

        // Resetting to 1 makes the response clear old rows instead of appending to them.
        mPage = 1;
        fetchData(mPage);
    }

    private void fetchData(int page) {
        mRequestPage = page;
        mMyChatPresenter.getSendToMeList(page, 20);
    }

    public boolean hasSomeRead() {
        return mHasSomeRead;
    }

    @Override
    public void onGetSendToMeChatList(boolean success, int code, String msg, List<BeanChatOne> chats, int currPage, int totalPage, int count) {
        // Both refresh and load-more indicators are closed, whichever one started this request.
        mBinding.emptyView.hide();
        mBinding.smartRefreshLayout.finishLoadMore();
        mBinding.smartRefreshLayout.finishRefresh();

        if (success) {
            mPage = currPage;
            mTotalPage = totalPage;
            // Page 1 replaces the whole list; an empty first page also shows the no-messages text.
            if (mPage == 1) {
                mAdapter.getData().clear();

                if (chats.isEmpty()) {
                    mBinding.emptyView.showEmptyOnlyText(new String[]{"没有消息"});
                }
            }
            mAdapter.getData().addAll(chats);
            mAdapter.notifyDataSetChanged();
            // Example: currPage 3 with totalPage 3 turns load-more off; currPage 1 with totalPage
            // 3 keeps it on.
            if (mPage >= mTotalPage) {
                mBinding.smartRefreshLayout.setNoMoreData(true);
            } else {
                mBinding.smartRefreshLayout.setNoMoreData(false);
            }
        } else {
            // A failed later page only stops the spinner, and the rows already loaded stay in
            // place.
            if (mRequestPage == 1) {
                mBinding.emptyView.showError(msg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadData();
                    }
                });
            }
        }
    }

    @Override
    public void onGetChatContentItems(boolean success, int code, String msg, long chatId, List<BeanChatItem> list, int currPage, int totalPage, int totalCount) {

    }

    @Override
    public void onGetChatOfTwo(boolean success, int code, String msg, BeanChatOfTwo chatOfTwo, long myClientId, long targetClientId) {

    }

    @Override
    public void onDeleteChatOne(boolean success, int code, String msg, long id, int position) {
        mKProgressHUD.dismiss();

        if (!success) {
            JeToastUtil.toast(msg);
        } else {
            // On success the row is removed at the position captured at long-press time; on
            // failure the message is shown as a toast and the list is left as it was.
            mAdapter.removeAt(position);
        }
    }

    @Override
    public void onSendChatToOne(boolean success, int code, String msg, BeanChatItem chatItem, String srcPath, Object userData) {

    }

    /**
     * Binds each conversation row: avatar, display name, last message, time and unread badge.
     */
    private static class MessageAdapter extends BaseQuickAdapter<BeanChatOne, BaseViewHolder> {
        public MessageAdapter(List<BeanChatOne> platoons) {
            super(R.layout.list_item_chat_one, platoons);
        }

        @Override
        protected void convert(BaseViewHolder holder, BeanChatOne ca) {
            ImageView avatarImageView = holder.getView(R.id.avatarImageView);
            ImageLoadUtil.loadAvatar(getContext(), ca.getHead_thumb(), avatarImageView);

            holder.setText(R.id.nameTextView, JeUtil.getPersonName(ca.getNickname(), ca.getReal_name(), true));

            // A remark that ImageLoadUtil recognises as an image path shows a fixed picture label
            // instead of the raw path.
            if (ImageLoadUtil.isPathPic(ca.getRemark())) {
                holder.setText(R.id.msgTextView, "图片");
            } else {
                holder.setText(R.id.msgTextView, ca.getRemark());
            }

            holder.setText(R.id.timeTextView, TimeFormatUtil.formatToCommon4Year(ca.getLast_message_time()));

            // The count text is always set, but the badge is shown only when the count is above 0,
            // so a tapped row hides it after notifyItemChanged.
            holder.setText(R.id.unreadCntTextView, "" + ca.getUn_read_cnt());
            holder.setVisible(R.id.unreadCntTextView, ca.getUn_read_cnt() > 0);
        }
    }
}
