/*
 * Binds one row of a user's walking-activity join history: issue label, remark, result text and
 * the earned value. The remark is both shown directly and converted into the issue label. The
 * status text comes from JeActUtil.getWalkStatusString, using the record's status, its remark and
 * the end time given to the constructor.
 */
package com.lanreren.jianyi.ui.jeactivity.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanActJoinHistoryItem;
import com.lanreren.jianyi.specific.JeActUtil;

import java.util.List;

public class JoinWalkHistoryAdapter extends BaseQuickAdapter<BeanActJoinHistoryItem,BaseViewHolder> {
    private long mEndTime;
    public JoinWalkHistoryAdapter(List<BeanActJoinHistoryItem> data,long endTime) {
        super(R.layout.list_walk_join_record,data);
        mEndTime=endTime;
        addChildClickViewIds(R.id.fetchAwardTextView);
    }

    @Override
    protected void convert(BaseViewHolder holder, BeanActJoinHistoryItem itemData) {
        String remark=itemData.getRemark();
        // The issue label is derived from the remark, and the raw remark fills the time field on
        // the next line.
        holder.setText(R.id.issueTextView, JeActUtil.getIssueString(remark));
        holder.setText(R.id.timeTextView,itemData.getRemark());
        TextView resultTextView=holder.getView(R.id.resultTextView);
        // The end time is shared by all rows, so only status and remark vary the result text from
        // one row to the next.
        resultTextView.setText(JeActUtil.getWalkStatusString(itemData.getStatus(),itemData.getRemark(),mEndTime));
        holder.getView(R.id.fetchAwardTextView).setVisibility(View.GONE);
        ((TextView) holder.getView(R.id.earnedTextView)).setText(itemData.getCheckValue());
    }
}
