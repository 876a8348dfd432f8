/*
 * Binds recommended activities: the start time goes into the name view, and a today badge shows
 * when the start date equals the current date. The row also shows the join count with a suffix,
 * the subject, and the remark as content.
 */
package com.lanreren.jianyi.ui.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanActivity;
import com.lanreren.libcore.util.TimeFormatUtil;

import java.util.Date;
import java.util.List;

public class RecommendActivityAdapter extends BaseQuickAdapter<BeanActivity, BaseViewHolder> {

    /**
     * Computed once when the adapter is created, so a list kept open past midnight still compares
     * against the earlier day.
     */
    private String todayString = TimeFormatUtil.format(new Date(), "yyyy-MM-dd");

    public RecommendActivityAdapter(List<BeanActivity> data) {
        super(R.layout.list_main_recommend_activity, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BeanActivity item) {
        //1,获取控件
        TextView nameTextView = (TextView) helper.getView(R.id.nameTextView);
        TextView todayView = (TextView) helper.getView(R.id.todayView);
        TextView joinCntTextView = (TextView) helper.getView(R.id.joinCntTextView);
        TextView subjectTextView = (TextView) helper.getView(R.id.subjectTextView);
        TextView contentTextView = (TextView) helper.getView(R.id.contentTextView);
        //2,绑定数据
        nameTextView.setText(item.getStartTime());
        // Only the date part of the start time is compared with the yyyy-MM-dd string. INVISIBLE
        // keeps the badge's space so that rows stay aligned.
        if (todayString.equals(TimeFormatUtil.getDatePartString(item.getStartTime()))) {
            todayView.setVisibility(View.VISIBLE);
        } else {
            todayView.setVisibility(View.INVISIBLE);
        }
        // For example, a join count of 12 shows as "12+参与者".
        joinCntTextView.setText("" + item.getJoinedCnt() + "+参与者");
        subjectTextView.setText(item.getSubject());
        contentTextView.setText(item.getRemark());

    }

}
