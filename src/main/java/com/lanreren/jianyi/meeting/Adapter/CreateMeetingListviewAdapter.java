/*
 * Feeds a ListView with one item_listview_my_meeting row per
 * CreateMeetingModel.DataBean.PageListBean. getView reuses rows through a ViewHolder stored as the
 * row's tag. It fills the status, number, name, date range, head count and speaker, and wires the
 * lookup and ticket buttons to open MyCreateMeetingActivity or MeetingTicketActivity. Both buttons
 * pass the item as JSON under create_meeting_item. The list is held by reference, so any change to
 * it shows only after the owner calls notifyDataSetChanged.
 */
package com.lanreren.jianyi.meeting.Adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.meeting.Activity.MeetingTicketActivity;
import com.lanreren.jianyi.meeting.Activity.MyCreateMeetingActivity;
import com.lanreren.jianyi.meeting.Model.CreateMeetingModel;

import java.util.List;

public class CreateMeetingListviewAdapter extends BaseAdapter {

    private Context context;
    /**
     * Must be non-null, because getCount and getItem use it directly.
     */
    private List<CreateMeetingModel.DataBean.PageListBean> createMeetingList;
    /**
     * One Gson instance shared by all rows to turn the item into JSON for the next screen.
     */
    private Gson gson;

    public List<CreateMeetingModel.DataBean.PageListBean> getCreateMeetingList() {
        return createMeetingList;
    }

    /**
     * Only swaps the reference; the ListView keeps showing the old rows until notifyDataSetChanged
     * is called.
     */
    public void setCreateMeetingList(List<CreateMeetingModel.DataBean.PageListBean> createMeetingList) {
        this.createMeetingList = createMeetingList;
    }

    public CreateMeetingListviewAdapter(Context context, List<CreateMeetingModel.DataBean.PageListBean> createMeetingList) {
        this.context = context;
        this.createMeetingList = createMeetingList;
        gson = new Gson();
    }

    @Override
    public int getCount() {
        return createMeetingList.size();
    }

    @Override
    public Object getItem(int position) {
        return createMeetingList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position, so it changes when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Uses the parent's context to inflate rows and start activities; this local hides the
        // field of the same name.
        final Context context = parent.getContext();
        ViewHolder viewHolder = null;
        // A recycled row already carries its ViewHolder as its tag, so the view lookups in
        // ButterKnife.bind happen only for new rows.
        if (null == convertView) {
            convertView = View.inflate(context, R.layout.item_listview_my_meeting, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Final so the click listeners below capture the item at this position, rather than
        // reading the list again later.
        final CreateMeetingModel.DataBean.PageListBean createMeetingItem = createMeetingList.get(position);
        try {
            // Listeners are reassigned on every call, because a recycled row would otherwise still
            // open the meeting it showed before.
            viewHolder.btnLookup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, MyCreateMeetingActivity.class);
                    intent.putExtra("create_meeting_item", gson.toJson(createMeetingItem));
                    Log.i("createMeetingItem", createMeetingItem.getMeetingName());
                    context.startActivity(intent);
                }
            });
            viewHolder.btnTicket.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, MeetingTicketActivity.class);
                    intent.putExtra("create_meeting_item", gson.toJson(createMeetingItem));
                    Log.i("createMeetingItem", createMeetingItem.getMeetingName());
                    context.startActivity(intent);
                }
            });

            // 会议状态显示文字
            viewHolder.tvMeetingStatus.setText("");
            // The text was just cleared, so a recycled row does not keep an old status. A null
            // status, or one not in this chain, leaves it blank; each known status code maps to
            // its own label.
            if (createMeetingItem.getMeetingStatus() == null) {
                // 状态为空时不显示
            } else if (createMeetingItem.getMeetingStatus().equals("lecturerAck")) {
                viewHolder.tvMeetingStatus.setText("讲师确认");
            } else if (createMeetingItem.getMeetingStatus().equals("lecturerRefuse")) {
                viewHolder.tvMeetingStatus.setText("更换讲师");
            } else if (createMeetingItem.getMeetingStatus().equals("underReview")) {
                viewHolder.tvMeetingStatus.setText("审核中");
            } else if (createMeetingItem.getMeetingStatus().equals("fail")) {
                viewHolder.tvMeetingStatus.setText("审核失败");
            } else if (createMeetingItem.getMeetingStatus().equals("cancel")) {
                viewHolder.tvMeetingStatus.setText("取消");
            } else if (createMeetingItem.getMeetingStatus().equals("pass")) {
                viewHolder.tvMeetingStatus.setText("审核通过");
            } else if (createMeetingItem.getMeetingStatus().equals("signupWait")) {
                viewHolder.tvMeetingStatus.setText("报名未开始");
            } else if (createMeetingItem.getMeetingStatus().equals("signuping")) {
                viewHolder.tvMeetingStatus.setText("报名中");
            } else if (createMeetingItem.getMeetingStatus().equals("signEnd")) {
                viewHolder.tvMeetingStatus.setText("报名结束");
            } else if (createMeetingItem.getMeetingStatus().equals("meetingStart")) {
                viewHolder.tvMeetingStatus.setText("会议开始");
            } else if (createMeetingItem.getMeetingStatus().equals("meetingEnd")) {
                viewHolder.tvMeetingStatus.setText("会议结束");
            }
            // Builds the number from the meeting type code and the id; with no meeting type, the
            // code part is empty but the spacing stays.
            viewHolder.tvMeetingNumber.setText("会议编号" + "   " + (createMeetingItem.getMeetingType() == null ? "" : createMeetingItem.getMeetingType().getTypeCode()) + " " + createMeetingItem.getId());
            viewHolder.tvMeetingName.setText("会议内容" + "    " + createMeetingItem.getMeetingName());
            // Both times go through formatDate, so a null time prints as empty instead of failing
            // the row.
            viewHolder.tvMeetingTime.setText("会议时间" + "    " + formatDate(createMeetingItem.getStartTime())
                    + "-" + formatDate(createMeetingItem.getEndTime()));
            viewHolder.tvMeetingPeopleNum.setText("参会人数" + "    " + createMeetingItem.getPeopleNum() + "人");
            // A null organizer shows an empty speaker name.
            viewHolder.tvMeetingTeacher.setText("主讲老师" + "    " + (createMeetingItem.getOrganizer() == null ? "" : createMeetingItem.getOrganizer().getWorkerNickName()));
        } catch (Exception e) {
            // Any failure while filling the row is logged, and the row is returned as far as it
            // was filled, so one bad item does not stop the list from drawing.
            Log.e("CreateMeetingAdapter", "getView failed", e);
        }
        return convertView;
    }

    /**
     * Keeps up to the first ten characters and replaces dashes with dots. For example, yyyy-MM-dd
     * HH:mm:ss becomes yyyy.MM.dd, and a shorter string such as 12-34 becomes 12.34 instead of
     * throwing.
     */
    private static String formatDate(String time) {
        if (time == null) {
            return "";
        }
        return time.substring(0, Math.min(10, time.length())).replace("-", ".");
    }


    /**
     * Caches the nine views of one row. ButterKnife.bind fills them through
     * CreateMeetingListviewAdapter$ViewHolder_ViewBinding, which throws if the row lacks any of
     * the ids. The returned Unbinder is not kept, so the bindings last as long as the row.
     */
    static class ViewHolder {
        @BindView(R.id.tv_meeting_status)
        TextView tvMeetingStatus;
        @BindView(R.id.tv_meeting_number)
        TextView tvMeetingNumber;
        @BindView(R.id.tv_meeting_name)
        TextView tvMeetingName;
        @BindView(R.id.tv_meeting_time)
        TextView tvMeetingTime;
        @BindView(R.id.tv_meeting_teacher)
        TextView tvMeetingTeacher;
        @BindView(R.id.tv_meeting_people_num)
        TextView tvMeetingPeopleNum;
        @BindView(R.id.btn_cancel)
        Button btnCancel;
        @BindView(R.id.btn_lookup)
        Button btnLookup;
        @BindView(R.id.btn_ticket)
        Button btnTicket;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
