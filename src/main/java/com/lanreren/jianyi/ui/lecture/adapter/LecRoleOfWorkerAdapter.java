/*
 * Binds each lecture role record into one row of a worker's lecture list. The remark fills the
 * role label, the theme has its own text, and the start and end times are cut to their date parts
 * and joined by a spaced dash. Taps on the going, comment and check views go to the child-click
 * listener that the hosting screen registers.
 */
package com.lanreren.jianyi.ui.lecture.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanLecRoleRecord;
import com.lanreren.jianyi.specific.LectureUtil;
import com.lanreren.libcore.util.TimeFormatUtil;

import java.util.List;

public class LecRoleOfWorkerAdapter extends BaseQuickAdapter<BeanLecRoleRecord, BaseViewHolder> {
    public LecRoleOfWorkerAdapter(List<BeanLecRoleRecord> data) {
        super(R.layout.item_lecture_for_worker, data);
        // Only these three child views raise child-click events, and the listener tells them apart
        // by the clicked view.
        addChildClickViewIds(R.id.checkGoingView, R.id.commentView, R.id.checkView);
    }

    @Override
    protected void convert(BaseViewHolder holder, BeanLecRoleRecord item) {
        holder.setText(R.id.roleTextView, item.getRemark());
        holder.setText(R.id.themeTextView, item.getTheme());
        setTimeView(holder.getView(R.id.timeTextView), item.getStartTime(), item.getEndTime());

        String status = LectureUtil.getLectureStatus(item.getStatus());
        TextView statusTextView = holder.getView(R.id.statusTextView);
        statusTextView.setVisibility(View.INVISIBLE);
        statusTextView.setText(LectureUtil.getLectureStatusLabel(status));
        boolean isLecEnd = "over".equals(status);
    }

    /**
     * Each time string is reduced by TimeFormatUtil to its date part with "/" as separator, giving
     * "start - end".
     */
    private void setTimeView(TextView textView, String start, String end) {
        String startDateStr = TimeFormatUtil.getDatePartString(start, "/");
        String endDateStr = TimeFormatUtil.getDatePartString(end, "/");
        textView.setText(startDateStr + " - " + endDateStr);
    }


}
