/*
 * Feeds a ListView with the meetings a user has joined, one item_listview_my_meeting row per list
 * entry. getView builds a ViewHolder only for a freshly inflated row and keeps it as the row's
 * tag, so recycled rows skip the view lookups. Each call maps the item's status code to a Chinese
 * label and fills the number, content, time, lecturer and head-count lines. It also points the
 * lookup button at MyJoinMeetingActivity, passing the item as JSON under "join_meeting_item". The
 * list is the caller's own reference, read on every getCount and getView. setJoinMeetingList only
 * swaps the reference, so the caller must refresh the ListView itself.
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
import com.lanreren.jianyi.meeting.Activity.MyJoinMeetingActivity;
import com.lanreren.jianyi.meeting.Model.JoinMeetingModel;

import java.util.List;

public class JoinMeetingListviewAdapter extends BaseAdapter {
    private Context context;
    /**
     * The caller's list is kept as-is, so changes the caller makes to it appear on the next
     * refresh. A null list makes getCount throw.
     */
    private List<JoinMeetingModel.DataBean.PageListBean> joinMeetingList;
    /**
     * One instance is shared by every row's click handler to serialize the clicked item.
     */
    private Gson gson;

    public List<JoinMeetingModel.DataBean.PageListBean> getJoinMeetingList() {
        return joinMeetingList;
    }

    public void setJoinMeetingList(List<JoinMeetingModel.DataBean.PageListBean> joinMeetingList) {
        this.joinMeetingList = joinMeetingList;
    }

    public JoinMeetingListviewAdapter(Context context, List<JoinMeetingModel.DataBean.PageListBean> joinMeetingList) {
        this.context = context;
        this.joinMeetingList = joinMeetingList;
        gson = new Gson();
    }

    @Override
    public int getCount() {
        return joinMeetingList.size();
    }

    @Override
    public Object getItem(int i) {
        return joinMeetingList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so it shifts whenever the list is reordered.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The parent's context is used, not the stored field, both for inflating the row and for
        // starting the activity from the click handler.
        final Context context = viewGroup.getContext();
        ViewHolder viewHolder = null;
        if (view == null) {
            view = View.inflate(context, R.layout.item_listview_my_meeting, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            // Only rows inflated by this adapter reach here, because the holder is attached as the
            // tag at creation time.
            viewHolder = (ViewHolder) view.getTag();
        }
        // Final so the click listener below can capture this exact item. The listener is replaced
        // on every bind, so a recycled row opens its current meeting, not the one it showed
        // before.
        final JoinMeetingModel.DataBean.PageListBean joinMeetingItem = joinMeetingList.get(i);
        // A missing status, type, organizer or time leaves that part blank, so every field is set
        // for the current item and none keeps a recycled row's text.
        try {
            viewHolder.btnLookup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, MyJoinMeetingActivity.class);
                    intent.putExtra("join_meeting_item", gson.toJson(joinMeetingItem));
                    context.startActivity(intent);
                }
            });
            // Cleared first, so a null or unrecognised status leaves the label blank instead of
            // showing the recycled row's status.
            viewHolder.tvMeetingStatus.setText("");
            if (joinMeetingItem.getMeetingStatus() == null) {
                // 状态为空时不显示
            } else if (joinMeetingItem.getMeetingStatus().equals("lecturerAck")) {
                viewHolder.tvMeetingStatus.setText("讲师确认");
            } else if (joinMeetingItem.getMeetingStatus().equals("lecturerRefuse")) {
                viewHolder.tvMeetingStatus.setText("更换讲师");
            } else if (joinMeetingItem.getMeetingStatus().equals("underReview")) {
                viewHolder.tvMeetingStatus.setText("审核中");
            } else if (joinMeetingItem.getMeetingStatus().equals("fail")) {
                viewHolder.tvMeetingStatus.setText("审核失败");
            } else if (joinMeetingItem.getMeetingStatus().equals("cancel")) {
                viewHolder.tvMeetingStatus.setText("取消");
            } else if (joinMeetingItem.getMeetingStatus().equals("pass")) {
                viewHolder.tvMeetingStatus.setText("审核通过");
            } else if (joinMeetingItem.getMeetingStatus().equals("signupWait")) {
                viewHolder.tvMeetingStatus.setText("报名未开始");
            } else if (joinMeetingItem.getMeetingStatus().equals("signuping")) {
                viewHolder.tvMeetingStatus.setText("报名中");
            } else if (joinMeetingItem.getMeetingStatus().equals("signEnd")) {
                viewHolder.tvMeetingStatus.setText("报名结束");
            } else if (joinMeetingItem.getMeetingStatus().equals("meetingStart")) {
                viewHolder.tvMeetingStatus.setText("会议开始");
            } else if (joinMeetingItem.getMeetingStatus().equals("meetingEnd")) {
                viewHolder.tvMeetingStatus.setText("会议结束");
            }

            // Type code "AB" and id 12 give "会议编号   AB 12". A null type still adds the separator
            // space, giving "会议编号    12".
            viewHolder.tvMeetingNumber.setText("会议编号   " + (joinMeetingItem.getMeetingType() == null ? "" : joinMeetingItem.getMeetingType().getTypeCode()) + " " + joinMeetingItem.getId());
            viewHolder.tvMeetingName.setText("会议内容    " + joinMeetingItem.getMeetingName());
            // Start "2021-03-04 09:00" and end "2021-03-06 17:00" give "会议时间
            // 2021.03.04-2021.03.06".
            viewHolder.tvMeetingTime.setText("会议时间    " + formatDate(joinMeetingItem.getStartTime()) + "-" + formatDate(joinMeetingItem.getEndTime()));
            viewHolder.tvMeetingTeacher.setText("主讲老师    " + (joinMeetingItem.getOrganizer() == null ? "" : joinMeetingItem.getOrganizer().getWorkerNickName()));
            viewHolder.tvMeetingPeopleNum.setText("参会人数    " + joinMeetingItem.getPeopleNum() + "人");

        } catch (Exception e) {
            // An exception stops the remaining text updates for this row. The row is still
            // returned, so those fields keep whatever they showed last.
            Log.e("JoinMeetingAdapter", "getView failed", e);
        }
        // Placed after the try, so the cancel and ticket buttons are hidden on every row even when
        // binding above failed.
        viewHolder.btnCancel.setVisibility(View.GONE);
        viewHolder.btnTicket.setVisibility(View.GONE);
        return view;
    }

    /**
     * Takes at most the first 10 characters and swaps dashes for dots. "2021-03-04T09:00" gives
     * "2021.03.04", a shorter string is kept whole with the same swap, and null gives "". Unlike
     * substring(0, 10) alone, this never throws on short input.
     */
    private static String formatDate(String time) {
        if (time == null) {
            return "";
        }
        return time.substring(0, Math.min(10, time.length())).replace("-", ".");
    }


    /**
     * Holds one row's views. ButterKnife fills the annotated fields through the generated
     * ViewHolder_ViewBinding when the constructor runs.
     */
    static
    class ViewHolder {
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
