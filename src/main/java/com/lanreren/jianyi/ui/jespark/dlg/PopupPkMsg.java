/*
 * Center popup listing the PK invites for my platoon from a list the caller hands in. Tapping a
 * row marks it read and opens a prompt, with accept and refuse buttons while the invite is still
 * open. The tapped index is kept in mOpPos and shared by reply and onReplyPkInvite, so the
 * server's answer updates that same row. A non-null list is kept by reference, so status and read
 * changes made here are seen by the caller's list too.
 */
package com.lanreren.jianyi.ui.jespark.dlg;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lxj.xpopup.core.CenterPopupView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.cache.SysEventCache;
import com.lanreren.jianyi.databinding.FragmentSparkMsgInviteBinding;
import com.lanreren.jianyi.model.BeanSparkPkMember;
import com.lanreren.jianyi.ui.jespark.presenter.JeSparkPkPresenter;
import com.lanreren.jianyi.ui.jespark.view.SparkPkView;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.util.JeActionUtil;
import com.lanreren.libshare.util.JeToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * PK invites sent to my platoon; an open invite can be accepted or refused here. Closing the
 * popup reports through onClickConfirm so the caller renews its unread count.
 */
@SuppressLint("ViewConstructor")
public class PopupPkMsg extends CenterPopupView implements SparkPkView {

    private final Activity mActivity;
    private final long mMyPlatoonId;
    private final List<BeanSparkPkMember> mMsgs;
    private final OnPopupListener mListener;

    private FragmentSparkMsgInviteBinding mBinding;
    private MsgAdapter mAdapter;
    private JeSparkPkPresenter mPkPresenter;
    private KProgressHUD mKProgressHUD;
    /**
     * -1 until a row is tapped; reply returns at once while it is out of range.
     */
    private int mOpPos = -1;

    public PopupPkMsg(@NonNull Activity activity, long myPlatoonId, List<BeanSparkPkMember> msgs,
                      OnPopupListener listener) {
        super(activity);
        mActivity = activity;
        mMyPlatoonId = myPlatoonId;
        // A null list becomes an empty one, so the code below never checks for null.
        mMsgs = msgs == null ? new ArrayList<>() : msgs;
        mListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.fragment_spark_msg_invite;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binds to the view inflated from getImplLayoutId rather than inflating again.
        mBinding = FragmentSparkMsgInviteBinding.bind(getPopupImplView());
        mPkPresenter = new JeSparkPkPresenter();
        mPkPresenter.setSparkPkView(this);
        mKProgressHUD = new KProgressHUD(mActivity);

        mBinding.emptyView.setBackgroundColor(Color.TRANSPARENT);
        mBinding.emptyView.hide();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // With no item animator, notifyItemChanged redraws the tapped row in place without a
        // change animation.
        mBinding.recyclerView.setItemAnimator(null);
        mAdapter = new MsgAdapter(mMsgs);
        mBinding.recyclerView.setAdapter(mAdapter);
        if (mMsgs.isEmpty()) {
            // The list and the empty text are both set up; the empty text appears only when no
            // invites were passed in.
            mBinding.emptyView.showEmptyOnlyText(new String[]{"没有邀请"});
        }
        mBinding.msgPromptLayout.setVisibility(View.GONE);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                JeActionUtil.playBtnSound();
                mOpPos = position;
                BeanSparkPkMember member = mAdapter.getItem(position);
                // Read is set on the item itself. No presenter call is made for it here.
                member.setRead(true);
                mAdapter.notifyItemChanged(position);
                showPrompt(member);
            }
        });
        mBinding.msgPromptCloseViw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JeActionUtil.playBtnSound();
                mBinding.msgPromptLayout.setVisibility(View.GONE);
            }
        });
        mBinding.yesView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JeActionUtil.playBtnSound();
                reply(true);
            }
        });
        mBinding.noView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JeActionUtil.playBtnSound();
                reply(false);
            }
        });
    }

    private void showPrompt(BeanSparkPkMember member) {
        mBinding.msgPromptLayout.setVisibility(View.VISIBLE);
        mBinding.msgTextView.setText(getMsgText(member));
        mBinding.msgTimeTextView.setText(getMsgTimeStr(member));
        // A closed invite shows its text only. INVISIBLE keeps the buttons' space so the prompt
        // keeps its size.
        int vis = isOpen(member) ? View.VISIBLE : View.INVISIBLE;
        mBinding.yesView.setVisibility(vis);
        mBinding.noView.setVisibility(vis);
    }

    private void reply(boolean accept) {
        if (mOpPos < 0 || mOpPos >= mMsgs.size()) {
            return;
        }
        BeanSparkPkMember member = mMsgs.get(mOpPos);
        mKProgressHUD.show();
        // Sends the PK id, the sponsor team id and this invite's own id. The HUD stays up until
        // onReplyPkInvite.
        mPkPresenter.replyToJoinPk(member.getStarFirePkId(), member.getSponsorJySystemTeamId(),
                member.getId(), accept);
    }

    @Override
    public void onReplyPkInvite(boolean isOk, int code, String msg, long pkId, boolean isAccept) {
        mKProgressHUD.dismiss();
        if (!isOk) {
            JeToastUtil.toast(msg);
            return;
        }
        JeToastUtil.toast("操作成功");
        mBinding.msgPromptLayout.setVisibility(View.GONE);
        // Uses mOpPos as it stands when the answer arrives and checks it against the list again
        // before writing.
        if (mOpPos >= 0 && mOpPos < mMsgs.size()) {
            // Either new status makes isOpen false, so the row is drawn as read and a later prompt
            // for it hides the buttons.
            mMsgs.get(mOpPos).setStatus(isAccept ? "accepted" : "refused");
            if (isAccept) {
                // Only one PK can be joined, so every other invite counts as refused.
                for (int i = 0; i < mMsgs.size(); i++) {
                    if (i != mOpPos) {
                        mMsgs.get(i).setStatus("refused");
                    }
                }
                SysEventCache.getInstance().setmIsMePking(true);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        if (mListener != null) {
            // Passes the bound root, or the popup itself if onCreate never ran, and the platoon id
            // as a string.
            mListener.onClickConfirm(this, mBinding != null ? mBinding.getRoot() : this, "" + mMyPlatoonId);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press closes an open prompt; only a press with no prompt dismisses the
        // popup. It returns true either way, so the key is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mBinding != null && mBinding.msgPromptLayout.getVisibility() == View.VISIBLE) {
                mBinding.msgPromptLayout.setVisibility(View.GONE);
            } else {
                dismiss();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private static boolean isOpen(BeanSparkPkMember member) {
        // Open only when both the invite status and the PK status are "normal"; anything else,
        // including null, counts as closed.
        return "normal".equals(member.getStatus()) && "normal".equals(member.getPkStatus());
    }

    private static String getMsgText(BeanSparkPkMember member) {
        return member.getSponsorTeamName() + "队向您发起PK邀请,PK时限为" + member.getPkDays() + "天";
    }

    private static String getMsgTimeStr(BeanSparkPkMember member) {
        // Keeps only the date part of the creation time, with its dashes turned into dots.
        return TimeFormatUtil.getDatePartString(member.getCreateTime()).replace("-", ".");
    }

    private static class MsgAdapter extends BaseQuickAdapter<BeanSparkPkMember, BaseViewHolder> {

        MsgAdapter(@Nullable List<BeanSparkPkMember> data) {
            super(R.layout.list_item_spark_pk_msg, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, BeanSparkPkMember item) {
            holder.setText(R.id.msgTextView, getMsgText(item));
            holder.setText(R.id.msgTimeTextView, getMsgTimeStr(item));
            // A closed invite counts as read even if never tapped. Read rows show the read icon
            // and signReadView, and unread rows show msgCheckOutView.
            boolean read = item.isRead() || !isOpen(item);
            holder.setImageResource(R.id.msgIconImageView,
                    read ? R.drawable.ic_spark_msg_read : R.drawable.ic_spark_msg_unread);
            holder.setGone(R.id.signReadView, !read);
            holder.setGone(R.id.msgCheckOutView, read);
        }
    }

    @Override
    public void onCreatePk(boolean success, int code, String message, Integer pkId) {
    }

    @Override
    public void onInviteToPk(boolean success, int code, String msg, long platoonId, Object data) {
    }

    @Override
    public void onStartPk(boolean isSucc, int code, String msg, long pkId) {
    }

    @Override
    public void onRemovePkToJoin(boolean success, int code, String msg, long pkId, long jySystemTeamMemberId) {
    }
}
