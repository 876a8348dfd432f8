/*
 * Feeds a ListView with meeting summaries, one item_listview_meeting row per entry. getView
 * inflates a row and attaches a ViewHolder only when no recycled view is passed in, and otherwise
 * reuses the holder stored in the tag. Each bind writes the meeting number, name, organizer and
 * date range, then picks a status label and a header background colour from the status code. All
 * text and colours are set inside a single try, so one failing item only logs and leaves the rest
 * of that row as it was. The list is the caller's reference, and replacing it through
 * setMeetingList does not refresh the ListView.
 */
package com.lanreren.jianyi.meeting.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.meeting.Model.MeetingModel;

import java.util.List;

public class MeetingListviewAdapter extends BaseAdapter {
    private Context context;
    /**
     * Shared with the caller rather than copied. getCount and getItem read it directly, so a null
     * list throws.
     */
    private List<MeetingModel.DataBean.PageListBean> meetingList;
    private Gson gson;

    public List<MeetingModel.DataBean.PageListBean> getMeetingList() {
        return meetingList;
    }

    public void setMeetingList(List<MeetingModel.DataBean.PageListBean> meetingList) {
        this.meetingList = meetingList;
    }

    public MeetingListviewAdapter(Context context, List<MeetingModel.DataBean.PageListBean> meetingList) {
        this.context = context;
        this.meetingList = meetingList;
        this.gson = new Gson();
    }

    @Override
    public int getCount() {
        return meetingList.size();
    }

    @Override
    public Object getItem(int i) {
        return meetingList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids are not stable across list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        if (view == null) {
            // Inflates with the stored context, which is also used later for colour resources.
            view = View.inflate(context, R.layout.item_listview_meeting, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            // The tag was set when the row was created, so the cast always finds a ViewHolder.
            viewHolder = (ViewHolder) view.getTag();
        }
        // Indexed without a range check, so the list must not shrink between getCount and this
        // call.
        MeetingModel.DataBean.PageListBean meetingItem = meetingList.get(i);
        try {
            viewHolder.tvMeetingNo.setText(meetingItem.getMeetingBaseId() + "");
            // Shows the type code and the id separated by a space; a null meeting type shows the id
            // alone.
            viewHolder.tvMeetingNo.setText((meetingItem.getMeetingType() == null ? "" : meetingItem.getMeetingType().getTypeCode() + " ") + meetingItem.getId());
            // Written straight from the model, so a null name shows an empty label.
            viewHolder.tvMeetingName.setText(meetingItem.getMeetingName());
            // A null organizer shows only the "组织者  " prefix.
            viewHolder.tvMeetingOrganizer.setText("组织者  " + (meetingItem.getOrganizer() == null ? "" : meetingItem.getOrganizer().getWorkerNickName()));
            // Date range from the first 10 characters of start and end, dashes replaced by dots,
            // e.g. "2021-03-04..." and "2021-03-06..." give "2021.03.04-2021.03.06"; a missing time
            // leaves the range empty.
            viewHolder.tvMeetingTime.setText(meetingItem.getStartTime() == null || meetingItem.getEndTime() == null ? ""
                    : meetingItem.getStartTime().substring(0, 10).replace("-", ".") + "-" + meetingItem.getEndTime().substring(0, 10).replace("-", "."));
            // Reached only if the time line did not throw. A start or end string shorter than 10
            // characters makes substring throw, the catch logs it, and the status text and header
            // colour keep the recycled row's values.
            if (meetingItem.getMeetingStatus() == null) {
                // Null status still sets both text and colour, so a recycled row never carries
                // over the previous item's status.
                viewHolder.tvMeetingStatus.setText("");
                viewHolder.llMeetingHeader.setBackgroundColor(context.getResources().getColor(R.color.meetingListColor2));
            } else if (meetingItem.getMeetingStatus().equals("lecturerAck")) {
                viewHolder.tvMeetingStatus.setText("讲师确认");
                viewHolder.llMeetingHeader.setBackgroundColor(context.getResources().getColor(R.color.meetingListColor2));
            } else if (meetingItem.getMeetingStatus().equals("lecturerRefuse")) {
                viewHolder.tvMeetingStatus.setText("更换讲师");
                viewHolder.llMeetingHeader.setBackgroundColor(context.getResources().getColor(R.color.meetingListColor2));
            } else if (meetingItem.getMeetingStatus().equals("underReview")) {
                viewHolder.tvMeetingStatus.setText("审核中");
                viewHolder.llMeetingHeader.setBackgroundColor(context.getResources().getColor(R.color.meetingListColor2));
            } else if (meetingItem.getMeetingStatus().equals("fail")) {
                viewHolder.tvMeetingStatus.setText("审核失败");
                viewHolder.llMeetingHeader.setBackgroundColor(context.getResources().getColor(R.color.meetingListColor3));
            } else if (meetingItem.getMeetingStatus().equals("cancel")) {
                viewHolder.tvMeetingStatus.setText("取消");
                viewHolder.llMeetingHeader.setBackgroundColor(context.getResources().getColor(R.color.meetingListColor3));
            } else if (meetingItem.getMeetingStatus().equals("pass")) {
                viewHolder.tvMeetingStatus.setText("审核通过");
                viewHolder.llMeetingHeader.setBackgroundColor(context.getResources().getColor(R.color.meetingListColor2));
            } else if (meetingItem.getMeetingStatus().equals("signupWait")) {
                viewHolder.tvMeetingStatus.setText("报名未开始");
                viewHolder.llMeetingHeader.setBackgroundColor(context.getResources().getColor(R.color.meetingListColor2));
            } else if (meetingItem.getMeetingStatus().equals("signuping")) {
                viewHolder.tvMeetingStatus.setText("报名中");
                viewHolder.llMeetingHeader.setBackgroundColor(context.getResources().getColor(R.color.meetingListColor2));
            } else if (meetingItem.getMeetingStatus().equals("signEnd")) {
                viewHolder.tvMeetingStatus.setText("报名结束");
                viewHolder.llMeetingHeader.setBackgroundColor(context.getResources().getColor(R.color.meetingListColor3));
            } else if (meetingItem.getMeetingStatus().equals("meetingStart")) {
                viewHolder.tvMeetingStatus.setText("会议开始");
                viewHolder.llMeetingHeader.setBackgroundColor(context.getResources().getColor(R.color.meetingListColor1));
            } else if (meetingItem.getMeetingStatus().equals("meetingEnd")) {
                viewHolder.tvMeetingStatus.setText("会议结束");
                viewHolder.llMeetingHeader.setBackgroundColor(context.getResources().getColor(R.color.meetingListColor3));
            }
        } catch (Exception e) {
            // Logs with the stack trace and falls through to return the row, so the list keeps
            // scrolling even when one item is malformed.
            Log.e("MeetingListviewAdapter", "getView failed", e);
        }


        return view;
    }

    /**
     * Caches the six row views. ButterKnife fills the annotated fields through the generated
     * binding class when the constructor runs.
     */
    static
    class ViewHolder {
        @BindView(R.id.tv_meeting_no)
        TextView tvMeetingNo;
        @BindView(R.id.tv_meeting_status)
        TextView tvMeetingStatus;
        @BindView(R.id.ll_meeting_header)
        LinearLayout llMeetingHeader;
        @BindView(R.id.tv_meeting_name)
        TextView tvMeetingName;
        @BindView(R.id.tv_meeting_organizer)
        TextView tvMeetingOrganizer;
        @BindView(R.id.tv_meeting_time)
        TextView tvMeetingTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
