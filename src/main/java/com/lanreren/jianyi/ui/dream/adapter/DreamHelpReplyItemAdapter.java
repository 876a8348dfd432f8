/*
 * Binds reply beans into rows that show either a text reply with a small grey date after it, or an
 * audio reply with its length and date. A fold flag cuts the row count to one, so only the first
 * reply is shown until it is unfolded. Clicks and long clicks on the audio view go to the base
 * adapter's child and long-click listeners, with the row position read from the holder at the
 * moment of the click.
 */
package com.lanreren.jianyi.ui.dream.adapter;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ItemDreamHelpReplyBinding;
import com.lanreren.jianyi.model.BeanDreamHelpReply;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.JeBaseRecyclerViewAdapter;
import com.lanreren.libshare.htext.RichTextUtil;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.util.JeUtil;

import java.util.List;

public class DreamHelpReplyItemAdapter extends JeBaseRecyclerViewAdapter<BeanDreamHelpReply, ItemDreamHelpReplyBinding> {

    /**
     * When true, getItemCount reports at most one row, so only the first reply is bound; it
     * changes only through setFold.
     */
    private boolean mFold = false;

    /**
     * Copies the given list into the base adapter's own data list; a null list leaves the adapter
     * empty.
     */
    public DreamHelpReplyItemAdapter(List<BeanDreamHelpReply> list) {
        getData().clear();
        if(list != null){
            getData().addAll(list);
        }
    }

    public void setFold(boolean fold) {
        if(fold != mFold){
            mFold = fold;
            // Refreshes only on a real change, because the visible count flips between one and the
            // full size.
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        int count = super.getItemCount();
        // An empty list stays at 0 even when folded; for example 5 replies give 1 row when folded
        // and 5 when not.
        return mFold && count >= 1 ? 1 : count;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_dream_help_reply;
    }

    @Override
    public Class<ItemDreamHelpReplyBinding> getViewBindingClass() {
        return ItemDreamHelpReplyBinding.class;
    }

    @Override
    protected void postCreateViewHolder(JeBaseViewHolder<ItemDreamHelpReplyBinding> holder) {
        super.postCreateViewHolder(holder);
        // Listeners are set once per holder, and the position is read at click time, so a recycled
        // holder reports the row it currently shows.
        holder.mBinding.audioItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnItemChildClickListener != null){
                    mOnItemChildClickListener.onClickChild(holder.mBinding, holder.getBindingAdapterPosition(), v);
                }
            }
        });
        holder.mBinding.audioItemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if(mOnItemLongClickListener != null){
                    mOnItemLongClickListener.onItemLongClick(holder.mBinding.getRoot(), holder.getBindingAdapterPosition());
                }
                // Returning true consumes the long press, so a plain click does not also fire on
                // release.
                return true;
            }
        });
    }

    @Override
    public void onBindViewHolder(JeBaseViewHolder<ItemDreamHelpReplyBinding> holder, int position) {
        BeanDreamHelpReply reply = getData().get(position);
        // Replies sent by the logged-in client are labelled "我:" instead of with a name.
        if(reply.getClient_id() == JeUserUtil.getClientIdLong()){
            holder.mBinding.nameView.setText("我:");
        }else{
            holder.mBinding.nameView.setText(JeUtil.getPersonName(reply.getNickname(), reply.getReal_name(), true) + ":");
        }
        // Month-day text from TimeFormatUtil with dashes turned into dots; both branches below use
        // it.
        String timeStr = TimeFormatUtil.getMonthDayStr(reply.getCreate_time()).replace("-", ".");
        // A non-empty content string marks a text reply, and anything else an audio reply; both
        // views' visibility is set on every bind because holders are reused.
        if(!TextUtils.isEmpty(reply.getContent())){
            holder.mBinding.wordsView.setVisibility(View.VISIBLE);
            holder.mBinding.audioLayout.setVisibility(View.GONE);
            SpannableStringBuilder wordSB = new SpannableStringBuilder(reply.getContent());
            // Three spaces separate the reply text from the date, which is appended at 10sp in
            // grey.
            wordSB.append("   ");
            wordSB.append(RichTextUtil.sizeSp(
                    holder.mBinding.wordsView.getContext(),
                    10,
                    RichTextUtil.color(0xFF979797, timeStr)));
            holder.mBinding.wordsView.setText(wordSB);
        } else {
            holder.mBinding.wordsView.setVisibility(View.GONE);
            holder.mBinding.audioLayout.setVisibility(View.VISIBLE);
            holder.mBinding.audioItemView.setDuration(reply.getFile_play_secs());
            holder.mBinding.timeView.setText(timeStr);
        }
    }
}
