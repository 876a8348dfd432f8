/*
 * Backs a ListView of schedule entries. Each row shows the entry's start date and start–end time,
 * its meeting place name, and its teachers' nicknames followed by a presenter label. Rows are
 * recycled through a ViewHolder kept in the row's tag. The list given to the constructor or to
 * setScheduleList is read on every call, so it must not be null.
 */
package com.lanreren.jianyi.meeting.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.meeting.Model.ScheduleModel;

import java.util.List;

public class ScheduleListviewAdapter extends BaseAdapter {
    private Context context;
    private Gson gson;
    private List<ScheduleModel.DataBean.PageListBean> scheduleList;

    public List<ScheduleModel.DataBean.PageListBean> getScheduleList() {
        return scheduleList;
    }

    /**
     * Only swaps the reference; the ListView shows the new rows after notifyDataSetChanged is
     * called on this adapter.
     */
    public void setScheduleList(List<ScheduleModel.DataBean.PageListBean> scheduleList) {
        this.scheduleList = scheduleList;
    }

    public ScheduleListviewAdapter(Context context, List<ScheduleModel.DataBean.PageListBean> scheduleList) {
        this.context = context;
        this.scheduleList = scheduleList;
        this.gson = new Gson();

    }

    @Override
    public int getCount() {
        return scheduleList.size();
    }

    @Override
    public Object getItem(int position) {
        return scheduleList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they change when the list is reordered or replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        View view = null;
        if (convertView == null) {
            view = View.inflate(context, R.layout.item_listview_schedule, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }

        ScheduleModel.DataBean.PageListBean scheduleItemBean = scheduleList.get(position);
        // Start and end times must be at least 16 characters long. Characters 0–9 become the date
        // with dashes turned into dots, and characters 11–15 give the hour and minute. So a value
        // shaped yyyy-MM-dd HH:mm:ss shows as yyyy.MM.dd   HH:mm-HH:mm, and a shorter string
        // throws StringIndexOutOfBoundsException.
        viewHolder.tvScheduleTime.setText(scheduleItemBean.getStartTime().substring(0, 10).replace("-", ".") + "   " +
                scheduleItemBean.getStartTime().substring(11, 16) + "-" + scheduleItemBean.getEndTime().substring(11, 16));

        viewHolder.tvMeetingPlace.setText(scheduleItemBean.getMeetingPlace().getPlaceName());

        // Nicknames are appended back to back with no separator; an empty teacher list leaves only
        // the label.
        String teacherNames = "";
        for (ScheduleModel.DataBean.PageListBean.TeachersListBean teachersListBean : scheduleItemBean.getTeachersList()) {
            teacherNames += teachersListBean.getWorkerNickName();
        }
        viewHolder.tvOrganizer.setText(teacherNames + " 主讲");
        return view;
    }


    static class ViewHolder {
        @BindView(R.id.tv_schedule_time)
        TextView tvScheduleTime;
        @BindView(R.id.tv_meeting_place)
        TextView tvMeetingPlace;
        @BindView(R.id.tv_organizer)
        TextView tvOrganizer;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
