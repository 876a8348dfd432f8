/*
 * Shows the PK invitations other teams have sent to the user's platoon and lets the user accept or
 * refuse one. onCreateView wires two presenters to this fragment as their view. loadData then asks
 * the message presenter for invitations, and onGetPkCurOrInviteMsg hands the result to the
 * adapter. Tapping a row marks it read, records its index in mOpPos and opens a prompt overlay,
 * whose yes and no buttons send a reply through the PK presenter. onReplyPkInvite updates statuses
 * in the shared list, so mOpPos must still point at the tapped row when the reply arrives.
 */
package com.lanreren.jianyi.ui.jespark;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.cache.SysEventCache;
import com.lanreren.jianyi.databinding.FragmentSparkMsgInviteBinding;
import com.lanreren.jianyi.localmodel.BeanFireClickItem;
import com.lanreren.jianyi.model.BeanChatItem;
import com.lanreren.jianyi.model.BeanChatOfTwo;
import com.lanreren.jianyi.model.BeanChatOne;
import com.lanreren.jianyi.model.BeanSparkMember;
import com.lanreren.jianyi.model.BeanSparkPkMember;
import com.lanreren.jianyi.ui.chat.view.MyChatView;
import com.lanreren.jianyi.ui.jespark.presenter.JeSparkMsgPresenter;
import com.lanreren.jianyi.ui.jespark.presenter.JeSparkPkPresenter;
import com.lanreren.jianyi.ui.jespark.view.SparkMsgView;
import com.lanreren.jianyi.ui.jespark.view.SparkPkView;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseFragment;
import com.lanreren.libshare.htext.RichTextUtil;
import com.lanreren.libshare.util.JeActionUtil;
import com.lanreren.libshare.util.JeToastUtil;

import java.util.List;

// Spark: 消息
public class SparkMessageInviteMeFragment extends BaseFragment implements MyChatView, SparkMsgView, SparkPkView {
    /**
     * initView, initListener and the presenter callbacks all reach views through this binding,
     * which is inflated in onCreateView.
     */
    private FragmentSparkMsgInviteBinding mBinding;
    private JeSparkMsgPresenter mMsgPresenter;
    private JeSparkPkPresenter mJeSparkPkPresenter;

    /**
     * Blocking progress indicator shown by replyInvite and dismissed in onReplyPkInvite.
     */
    private KProgressHUD mKProgressHUD;
    private MsgAdapter mMsgAdapter;

    /**
     * Platoon whose invitations are listed; set by newInstance and refreshed from the arguments in
     * onCreateView.
     */
    private long mMyPlatoonId;
    /**
     * Index of the row last tapped, or -1 before any tap. replyInvite and onReplyPkInvite both use
     * it to find the answered invitation, and onReplyPkInvite ignores it unless it lies within
     * 0..size-1.
     */
    private int mOpPos = -1;

    private static final String ARG_MY_PLATOON_ID = "my_platoon_id";

    public static SparkMessageInviteMeFragment newInstance(long myPlatoonId) {
        final SparkMessageInviteMeFragment fragment = new SparkMessageInviteMeFragment();
        // The platoon id is also kept in arguments so it survives when the system recreates the
        // fragment.
        final Bundle args = new Bundle();
        args.putLong(ARG_MY_PLATOON_ID, myPlatoonId);
        fragment.setArguments(args);
        fragment.mMyPlatoonId = myPlatoonId;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = FragmentSparkMsgInviteBinding.inflate(inflater, container, false);
        // Falls back to the field set by newInstance when the key is absent. After the system
        // recreates the fragment the field is 0, and only the argument still holds the id.
        if (getArguments() != null) {
            mMyPlatoonId = getArguments().getLong(ARG_MY_PLATOON_ID, mMyPlatoonId);
        }

        // Both presenters report back through the view interfaces this class implements, so
        // setSparkMsgView and setSparkPkView must run before any request, including the one in
        // loadData.
        mMsgPresenter = new JeSparkMsgPresenter();
        mMsgPresenter.setSparkMsgView(this);

        mJeSparkPkPresenter = new JeSparkPkPresenter();
        mJeSparkPkPresenter.setSparkPkView(this);

        addPresenter(mMsgPresenter, mJeSparkPkPresenter);

        initView();
        initListener();

        // Runs last, after the adapter and listeners exist, because the result goes straight into
        // mMsgAdapter.
        loadData();

        return mBinding.getRoot();
    }

    private void initView() {
        // The list background shows through the empty view.
        mBinding.emptyView.setBackgroundColor(Color.TRANSPARENT); // 透明
        mKProgressHUD = new KProgressHUD(requireContext());
        
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // With no animator, notifyItemChanged on a tapped or answered row redraws it at once
        // instead of cross-fading.
        mBinding.recyclerView.setItemAnimator(null); // 关闭默认动画

        mMsgAdapter = new MsgAdapter();
        mBinding.recyclerView.setAdapter(mMsgAdapter);

        // The prompt overlay starts hidden and only opens from a row tap.
        closeMsgPrompt();
    }

    private void initListener() {
        // The adapter's own click handler has already marked the row read when this runs. The
        // position passed in is the adapter position read at click time.
        mMsgAdapter.mOnItemClickListener = new MsgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(MsgAdapter.ViewHolder vholder, int position) {
                JeActionUtil.playBtnSound();
                BeanSparkPkMember pkMember = mMsgAdapter.mList.get(position);
                mOpPos = position;
                showMsgPrompt(pkMember);
            }
        };

        // Closing only hides the overlay; mOpPos keeps its value until the next row tap.
        mBinding.msgPromptCloseViw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JeActionUtil.playBtnSound();
                closeMsgPrompt();
            }
        });

        // Both buttons send a reply for the row at mOpPos. They are visible only when
        // showMsgPrompt found the invitation still open.
        mBinding.yesView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JeActionUtil.playBtnSound();
                replyInvite(true);
            }
        });

        mBinding.noView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JeActionUtil.playBtnSound();
                replyInvite(false);
            }
        });
    }

    private void loadData() {
        // The empty view covers the list while the query runs; onGetPkCurOrInviteMsg hides it
        // whatever the outcome.
        mBinding.emptyView.show(true);
        mMsgPresenter.queryPkCurOrInviteMsgs(mMyPlatoonId, false, true);
    }

    private void replyInvite(boolean isAccept) {
        // The reply carries the PK id, the sponsoring team id and this invitation's id from the
        // tapped row. The HUD stays up until onReplyPkInvite dismisses it.
        final BeanSparkPkMember pkMember = mMsgAdapter.mList.get(mOpPos);
        mKProgressHUD.show();
        mJeSparkPkPresenter.replyToJoinPk(pkMember.getStarFirePkId(),
                pkMember.getSponsorJySystemTeamId(), pkMember.getId(), isAccept);
    }

    private void showMsgPrompt(BeanSparkPkMember pkMember) {
        mBinding.msgPromptLayout.setVisibility(View.VISIBLE);
        mBinding.msgTextView.setText(getMsgText(pkMember, true));
        mBinding.msgTimeTextView.setText(getMsgTimeStr(pkMember));

        // An invitation can be answered only while both its own status and the PK's status are
        // "normal". Once onReplyPkInvite sets "accepted" or "refused", reopening the row shows the
        // text without buttons. INVISIBLE rather than GONE keeps the overlay's layout the same
        // either way.
        final boolean isMember = "normal".equals(pkMember.getStatus())
                && "normal".equals(pkMember.getPkStatus());
        if (isMember) {
            mBinding.yesView.setVisibility(View.VISIBLE);
            mBinding.noView.setVisibility(View.VISIBLE);
        } else {
            mBinding.yesView.setVisibility(View.INVISIBLE);
            mBinding.noView.setVisibility(View.INVISIBLE);
        }
    }

    private void closeMsgPrompt() {
        mBinding.msgPromptLayout.setVisibility(View.GONE);
    }

    private void fillMsgListView(List<BeanSparkPkMember> pkMembers) {
        // The adapter holds the presenter's list object itself, so status changes made in
        // onReplyPkInvite act on these same items. For an empty list, the empty view the caller
        // just hid comes back with the text-only 没有邀请 message.
        mMsgAdapter.mList = pkMembers;
        mMsgAdapter.notifyDataSetChanged();
        if (pkMembers.isEmpty()) {
            mBinding.emptyView.showEmptyOnlyText(new String[]{"没有邀请"});
        }
    }

    @Override
    public void onGetPkCurOrInviteMsg(boolean isOk, int ecode, String emsg, long pkId, List<BeanSparkPkMember> pkMembers) {
        // On failure the old list stays and no error is shown; only a successful result replaces
        // the rows.
        mBinding.emptyView.hide();
        if (isOk) {
            fillMsgListView(pkMembers);
        }
    }

    @Override
    public void onReplyPkInvite(boolean isOk, int ecode, String emsg, long starFirePkId, boolean isAccept) {
        // Returns before touching the HUD or views when isDiscard() reports true.
        if (isDiscard()) {
            return;
        }
        mKProgressHUD.dismiss();
        if (isOk) {
            JeToastUtil.toast("操作成功");
            closeMsgPrompt();
            // Worked case: with three invitations, mOpPos 1 and isAccept true, item 1 becomes
            // "accepted", items 0 and 2 become "refused", and the cache flag is set. With isAccept
            // false, only item 1 becomes "refused". Only row mOpPos is rebound because rows show
            // read state, not status; showMsgPrompt reads the changed statuses when a row is
            // opened again.
            if (mOpPos >= 0 && mOpPos < mMsgAdapter.mList.size()) {
                final String status = isAccept ? "accepted" : "refused";
                mMsgAdapter.mList.get(mOpPos).setStatus(status);
                if (isAccept) {
                    for (int i = 0; i < mMsgAdapter.mList.size(); i++) {
                        final BeanSparkPkMember item = mMsgAdapter.mList.get(i);
                        if (i != mOpPos) {
                            item.setStatus("refused");
                        }
                    }

                    SysEventCache.getInstance().setmIsMePking(true);
                }
                mMsgAdapter.notifyItemChanged(mOpPos);
            }
        } else {
            // On failure the prompt stays open and mOpPos is unchanged, so yes or no can be
            // pressed again.
            JeToastUtil.toast(emsg);
        }
    }

    /**
     * The remaining callbacks belong to the implemented view interfaces; this screen takes no
     * action on any of them.
     */
    @Override
    public void onCreatePk(boolean isOk, int ecode, String emsg, Integer starFirePkId) {}

    @Override
    public void onStartPk(boolean isOk, int ecode, String emsg, long starFirePkId) {}

    @Override
    public void onGetChatContentItems(boolean isOk, int ecode, String emsg, long chatId, List<BeanChatItem> chatItems, int curPage, int totalPage, int totalCount) {}

    @Override
    public void onSendChatToOne(boolean isOk, int ecode, String emsg, BeanChatItem chatItem, String srcPath, Object otherData) {}

    @Override
    public void onInviteToPk(boolean isOk, int ecode, String emsg, long platoonId, Object otherData) {}

    @Override
    public void onGetMyLightenList(boolean isOk, int ecode, String emsg, int curPage, int pageCount, List<BeanFireClickItem> fireClickItems) {}

    @Override
    public void onGetJoinMsg(boolean isOk, int ecode, String emsg, List<BeanSparkMember> sparkMembers) {}

    @Override
    public void onRemovePkToJoin(boolean isOk, int ecode, String emsg, long starFirePkId, long fireMemberId) {}

    @Override
    public void onDeleteChatOne(boolean isOk, int ecode, String emsg, long chatId, int chatIdx) {}

    @Override
    public void onGetChatOfTwo(boolean isOk, int ecode, String emsg, BeanChatOfTwo chatOfTwo, long myClientId, long otherId) {}

    @Override
    public void onGetSendToMeChatList(boolean isOk, int ecode, String emsg, List<BeanChatOne> chatOnes, int curPage, int totalPage, int totalCount) {}

    // ==== msg adapter ====

    private static class MsgAdapter extends RecyclerView.Adapter<MsgAdapter.ViewHolder> {

        static class ViewHolder extends RecyclerView.ViewHolder {
            private ImageView mIconImageView; // 消息 - 图标
            private TextView mMsgTextView; // 消息 - 内容
            private TextView mTimeTextView; // 消息 - 时间
            private View mReadSignView; // 已读标识
            private View mCheckOutView; // 未读标识

            ViewHolder(View itemView) {
                super(itemView);
                mIconImageView = itemView.findViewById(R.id.msgIconImageView);
                mMsgTextView = itemView.findViewById(R.id.msgTextView);
                mTimeTextView = itemView.findViewById(R.id.msgTimeTextView);
                mReadSignView = itemView.findViewById(R.id.signReadView);
                mCheckOutView = itemView.findViewById(R.id.msgCheckOutView);
            }
        }

        /**
         * Set from fillMsgListView and null until the first successful load; getItemCount treats
         * null as zero rows.
         */
        private List<BeanSparkPkMember> mList;

        interface OnItemClickListener {
            void onItemClick(ViewHolder vholder, int position);
        }
        /**
         * Set once by initListener; the click handler skips it while it is null.
         */
        private OnItemClickListener mOnItemClickListener;

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_spark_pk_msg, parent, false);
            final ViewHolder vholder = new ViewHolder(itemView);
            vholder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than captured at bind time, so it
                    // matches the current list. The row is marked read and rebound before the
                    // listener opens the prompt.
                    final int adapterPos = vholder.getAdapterPosition();
                    mList.get(adapterPos).setRead(true);
                    notifyItemChanged(adapterPos);
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(vholder, adapterPos);
                    }
                }
            });
            return vholder;
        }

        @Override
        public void onBindViewHolder(ViewHolder vholder, int position) {
            final BeanSparkPkMember pkMember = mList.get(position);
            vholder.mMsgTextView.setText(getMsgText(pkMember, false));

            // 显示时间
            final String timeStr = getMsgTimeStr(pkMember);
            vholder.mTimeTextView.setText(timeStr);

            // Read rows get the read icon and sign, and unread rows get the check-out marker
            // instead. Each branch sets all three views because holders are reused across rows.
            if (pkMember.isRead()) {
                vholder.mIconImageView.setImageResource(R.drawable.ic_spark_msg_read);
                vholder.mReadSignView.setVisibility(View.VISIBLE);
                vholder.mCheckOutView.setVisibility(View.GONE);
            } else {
                vholder.mIconImageView.setImageResource(R.drawable.ic_spark_msg_unread);
                vholder.mReadSignView.setVisibility(View.GONE);
                vholder.mCheckOutView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public int getItemCount() {
            return mList == null ? 0 : mList.size();
        }
    }

    // ---- misc util

    private static CharSequence getMsgText(BeanSparkPkMember member, boolean isDuration) {
        // List rows get plain text, while the prompt (isDuration true) gets the day count coloured
        // with an opaque ARGB colour. For sponsor team "Red" and 3 days, both read
        // Red队向您发起PK邀请,PK时限为3天.
        final String content = member.getSponsorTeamName() + "队向您发起PK邀请,PK时限为";
        if (!isDuration) {
            return content + member.getPkDays() + "天";
        }
        final CharSequence durationSs = RichTextUtil.color(0xFFFF3000, member.getPkDays() + "");
        final SpannableStringBuilder spanBuilder = new SpannableStringBuilder(content);
        spanBuilder.append(durationSs).append("天");
        return spanBuilder;
    }

    private static String getMsgTimeStr(BeanSparkPkMember member) {
        // Takes the date part of the creation time and turns every hyphen into a dot. Both the row
        // and the prompt use it, so they show the same text.
        return TimeFormatUtil.getDatePartString(member.getCreateTime()).replace("-", ".");
    }

}
