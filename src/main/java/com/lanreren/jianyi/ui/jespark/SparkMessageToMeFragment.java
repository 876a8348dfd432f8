/*
 * Shows a paged list of one-to-one chat sessions sent to the current user, with an optional
 * team-message header row when a platoon id and name are present. onCreateView connects a
 * MyChatPresenter to this view, then runs initView, initListener and loadData in that order.
 * loadData resets to page 1, and fetchData asks the presenter for 20 items per page. The answer
 * arrives in onGetSendToMeChatList, which replaces or extends the adapter data and records mPage
 * and mTotalPage; onLoadMore reads these to decide whether to ask for the next page. Tapping a row
 * or the header opens a chat screen for a result, and a long press confirms and then deletes
 * through the presenter, with onDeleteChatOne removing the row.
 */
package com.lanreren.jianyi.ui.jespark;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseFragment;
import com.lanreren.libshare.dlg.JeSpecialPopUtil;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.util.JeActionUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.lanreren.libshare.util.JeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 发给我的消息
 */
public class SparkMessageToMeFragment extends BaseFragment implements MyChatView {

    /**
     * Zero means there is no platoon, and onCreateView then returns no view at all.
     */
    private long mPlatoonId;
    private String mPlatoonName;
    private String mPlatoonLogo;
    private long mMyFireId;
    /**
     * Controls only whether the header's unread badge is visible. It is set to zero once the team
     * chat screen returns RESULT_OK.
     */
    private int mPlatoonMsgUnreadCnt;
    private LayoutRecyclerviewBinding mBinding;
    /**
     * Null unless initView added the header, so every use checks it first.
     */
    private ListItemChatOnePlatoonBinding mChatPlatoonBinding;
    private MessageAdapter mAdapter;

    /**
     * The last page loaded successfully, starting at 1. mTotalPage comes from the server and
     * starts at 0, so no more pages are assumed until the first response arrives.
     */
    private int mPage = 1;
    private int mTotalPage = 0;

    private KProgressHUD mKProgressHUD;
    private MyChatPresenter mMyChatPresenter;

    /**
     * Fields are also kept in arguments, so a fragment recreated by the system gets them back in
     * onCreate.
     */
    public static SparkMessageToMeFragment newInstance(long platoonId, String platoonName, String platoonLogo, long myFireId,
                                                       int platoonMsgUnreadCnt) {
        SparkMessageToMeFragment fragment = new SparkMessageToMeFragment();
        fragment.mPlatoonId = platoonId;
        fragment.mPlatoonName = platoonName;
        fragment.mPlatoonLogo = platoonLogo;
        fragment.mMyFireId = myFireId;
        fragment.mPlatoonMsgUnreadCnt = platoonMsgUnreadCnt;
        Bundle args = new Bundle();
        args.putLong("platoonId", platoonId);
        args.putString("platoonName", platoonName);
        args.putString("platoonLogo", platoonLogo);
        args.putLong("myFireId", myFireId);
        args.putInt("platoonMsgUnreadCnt", platoonMsgUnreadCnt);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built without newInstance. The fields then keep
        // their defaults, and a zero platoon id makes onCreateView return null.
        Bundle args = getArguments();
        if (args != null) {
            mPlatoonId = args.getLong("platoonId");
            mPlatoonName = args.getString("platoonName");
            mPlatoonLogo = args.getString("platoonLogo");
            mMyFireId = args.getLong("myFireId");
            mPlatoonMsgUnreadCnt = args.getInt("platoonMsgUnreadCnt");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = LayoutRecyclerviewBinding.inflate(inflater, container, false);
        // The presenter is created and registered before the platoon check, so it exists even when
        // no view is returned.
        mMyChatPresenter = new MyChatPresenter();
        mMyChatPresenter.setMyChatView(this);
        addPresenter(mMyChatPresenter);

        // With no view, initView and initListener never run, so mAdapter and mKProgressHUD stay
        // null.
        if (mPlatoonId == 0) {
            return null;
        }

        initView();
        initListener();
        loadData();
        return mBinding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request codes are shared with SparkMessagesActivity. A one-to-one chat returning
        // RESULT_OK reloads the whole list from page 1. The team chat only clears the header
        // badge.
        if (requestCode == SparkMessagesActivity.REQUEST_CHAT_ONE_PAGE && resultCode == Activity.RESULT_OK) {
            loadData();
        } else if (requestCode == SparkMessagesActivity.REQUEST_CHAT_PLATOON_PAGE && resultCode == Activity.RESULT_OK) {
            updatePlatoonMsgView(true);
        }
    }

    private void initView() {
        mKProgressHUD = new KProgressHUD(requireContext());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        mAdapter = new MessageAdapter(new ArrayList<>());
        mBinding.recyclerView.setAdapter(mAdapter);

        // 判断是否要队友留言头
        if (mPlatoonId != 0  && !TextUtils.isEmpty(mPlatoonName)) {
            View view = LayoutInflater.from(requireContext()).inflate(R.layout.list_item_chat_one_platoon, null);
            mChatPlatoonBinding = ListItemChatOnePlatoonBinding.bind(view);
            // The view was inflated without a parent, so it has no layout params of its own. They
            // are set here so the header gets the full width.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) );
            mAdapter.setHeaderView(view);
            // false makes the call fill the avatar, name and time, not clear the unread count.
            updatePlatoonMsgView(false);
        }
    }

    private void initListener() {
        mBinding.smartRefreshLayout.setEnableLoadMore(true);
        mBinding.smartRefreshLayout.setEnableRefresh(true);

        // 队友留言
        if (mChatPlatoonBinding != null) {
            mChatPlatoonBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getActivity() != null) {
                        JeActionUtil.playBtnSound();
                        SparkPlatoonChatActivity.startThisForResult(SparkMessageToMeFragment.this, mPlatoonId, mMyFireId, SparkMessagesActivity.REQUEST_CHAT_PLATOON_PAGE);
                    }
                }
            });
        }

        // adapter 点击
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                JeActionUtil.playBtnSound();
                // position is the data index, which excludes the header. Adding
                // getHeaderLayoutCount converts it to the adapter position: with one header, item
                // 0 is redrawn at position 1.
                BeanChatOne beanChatOne = mAdapter.getItem(position);
                // Clears the badge locally before the session opens. The list is reloaded from the
                // server only if the session returns RESULT_OK.
                beanChatOne.setUn_read_cnt(0);
                mAdapter.notifyItemChanged(position + mAdapter.getHeaderLayoutCount());
                SparkChatSessionActivity.startThisForResult(SparkMessageToMeFragment.this, beanChatOne, SparkMessagesActivity.REQUEST_CHAT_ONE_PAGE);
            }
        });

        // 长按删除聊天
        mAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                BeanChatOne beanChatOne = mAdapter.getItem(position);
                JeSpecialPopUtil.showJeAlertPop(requireContext(), "", "是否删除整个会话？", new OnPopupListener() {
                    @Override
                    public void onClickConfirm(BasePopupView basePopupView, View view, String text) {
                        super.onClickConfirm(basePopupView, view, text);
                        basePopupView.dismiss();
                        mKProgressHUD.show();
                        // The position goes through the presenter and comes back in
                        // onDeleteChatOne, which removes that row and dismisses the HUD shown
                        // here.
                        mMyChatPresenter.deleteChatOne(beanChatOne.getId(), position);
                    }
                });
                // Reports the long press as handled.
                return true;
            }
        });

        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, with page 3 of 3 loaded, paging stops. Otherwise page mPage + 1 is
                // requested, and mPage advances only when that response succeeds.
                if (mPage >= mTotalPage) {
                    mBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    fetchData(mPage + 1);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }
        });
    }

    private void loadData() {
        // Shows the loading state over a transparent background. onGetSendToMeChatList hides it
        // when any response arrives.
        mBinding.emptyView.setBackgroundColor(Color.TRANSPARENT);
        mBinding.emptyView.show(true);
        // After a failed first page, mPage stays at 1.
        mPage = 1;
        fetchData(1);
    }

    private void fetchData(int page) {
        mMyChatPresenter.getSendToMeList(page, 20);
    }

    private void updatePlatoonMsgView(boolean read) {
        if (mChatPlatoonBinding == null) {
            return;
        }

        // 初始化留言头
        if (!read) {
            ImageLoadUtil.loadImage(requireContext(), R.drawable.holder_platoon, R.drawable.holder_platoon, mPlatoonLogo, mChatPlatoonBinding.avatarImageView);
            mChatPlatoonBinding.nameTextView.setText(mPlatoonName);
            mChatPlatoonBinding.msgTextView.setText("");
            mChatPlatoonBinding.timeTextView.setText(TimeFormatUtil.formatToCommon4Year(""));
        } else {
            mPlatoonMsgUnreadCnt = 0;
        }

        mChatPlatoonBinding.msgTextView.setText("团队留言");
        if (mPlatoonMsgUnreadCnt <= 0) {
            mChatPlatoonBinding.unreadCntTextView.setVisibility(View.GONE);
        } else {
            mChatPlatoonBinding.unreadCntTextView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onGetSendToMeChatList(boolean success, int code, String msg, List<BeanChatOne> list, int page, int totalPage, int totalCnt) {
        // Both the load-more and the refresh indicators are finished, whichever of them started
        // the request.
        mBinding.emptyView.hide();
        mBinding.smartRefreshLayout.finishLoadMore();
        mBinding.smartRefreshLayout.finishRefresh();
        if (success) {
            mPage = page;
            mTotalPage = totalPage;
            // Page 1 replaces the list and later pages append to it. For example, a 20-item page 2
            // grows the list from 20 to 40 rows.
            if (page == 1) {
                mAdapter.getData().clear();
            }

            mAdapter.getData().addAll(list);
            mAdapter.notifyDataSetChanged();
            // For example, with page 2 of 2 loaded, this is true and the footer shows that no more
            // data exists.
            mBinding.smartRefreshLayout.setNoMoreData(mPage >= mTotalPage);
        } else if (page == 1) {
            mBinding.emptyView.showError(msg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData();
                }
            });
        }
    }

    /**
     * This callback and the other empty MyChatView callbacks below belong to presenter requests
     * this screen never makes.
     */
    @Override
    public void onGetChatContentItems(boolean success, int code, String msg, long id, List<BeanChatItem> beanChatItems, int page, int totalPage, int totalCount) {

    }

    @Override
    public void onSendChatToOne(boolean success, int code, String msg, BeanChatItem beanChatItem, String srcPath, Object extra) {

    }

    @Override
    public void onDeleteChatOne(boolean success, int code, String msg, long id, int position) {
        mKProgressHUD.dismiss();
        if (!success) {
            JeToastUtil.toast(msg);
            return;
        }

        // Uses the position captured when the long press happened.
        mAdapter.removeAt(position);
    }

    @Override
    public void onGetChatOfTwo(boolean success, int code, String msg, BeanChatOfTwo beanChatOfTwo, long id, long personId) {

    }


    /*
    消息适配器
     */
    private class MessageAdapter extends BaseQuickAdapter<BeanChatOne, BaseViewHolder> {

        public MessageAdapter(@Nullable List<BeanChatOne> data) {
            super(R.layout.list_item_chat_one, data);
        }

        /**
         * Binds one session row. A remark recognised as an image path is shown as the "图片" label
         * in place of the path. The unread count is shown only when it is above zero.
         */
        @Override
        protected void convert(BaseViewHolder helper, BeanChatOne item) {
            ImageView imageView = helper.getView(R.id.avatarImageView);
            ImageLoadUtil.loadAvatar(getContext(), item.getHead_thumb(), imageView);
            helper.setText(R.id.nameTextView, JeUtil.getPersonName(item.getNickname(), item.getReal_name(), true));
            if (ImageLoadUtil.isPathPic(item.getRemark())) {
                helper.setText(R.id.msgTextView, "图片");
            } else {
                helper.setText(R.id.msgTextView, item.getRemark());
            }
            helper.setText(R.id.timeTextView, TimeFormatUtil.formatToCommon4Year(item.getLast_message_time()));
            // Concatenating with an empty string turns the count into text.
            helper.setText(R.id.unreadCntTextView, "" + item.getUn_read_cnt());
            helper.setVisible(R.id.unreadCntTextView, item.getUn_read_cnt() > 0);
        }
    }
}
