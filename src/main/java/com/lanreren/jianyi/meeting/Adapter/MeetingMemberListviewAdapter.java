/*
 * Feeds a ListView with meeting members, one item_meeting_member row per entry. getView reuses a
 * recycled row's ViewHolder from its tag, or inflates a new row and attaches one. It fills the
 * name, phone and group labels and rewires the lookup button to open MeetingMemberInfoActivity
 * with the member as JSON under "meeting_member". The list is the caller's reference, and the
 * setter does not notify the ListView.
 */
package com.lanreren.jianyi.meeting.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.meeting.Activity.MeetingMemberInfoActivity;
import com.lanreren.jianyi.meeting.Model.MeetingMemberInfoModel;

import java.util.List;

public class MeetingMemberListviewAdapter extends BaseAdapter {
    private Context context;
    /**
     * The caller's list, read on every call. A null list makes getCount throw.
     */
    private List<MeetingMemberInfoModel.DataBean.PageListBean> meetingMemberList;
    private Gson gson;

    public List<MeetingMemberInfoModel.DataBean.PageListBean> getMeetingMemberList() {
        return meetingMemberList;
    }

    public void setMeetingMemberList(List<MeetingMemberInfoModel.DataBean.PageListBean> meetingMemberList) {
        this.meetingMemberList = meetingMemberList;
    }

    public MeetingMemberListviewAdapter(Context context, List<MeetingMemberInfoModel.DataBean.PageListBean> meetingMemberList) {
        this.context = context;
        this.meetingMemberList = meetingMemberList;
        gson = new Gson();
    }

    @Override
    public int getCount() {
        return meetingMemberList.size();
    }

    @Override
    public Object getItem(int i) {
        return meetingMemberList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id, so ids change when entries move.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        if (view == null) {
            view = View.inflate(context, R.layout.item_meeting_member, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Final so the listener captures this member. The listener is reassigned on every bind, so
        // a recycled row opens the right member.
        final MeetingMemberInfoModel.DataBean.PageListBean meetingMemberItem = meetingMemberList.get(i);
        viewHolder.btnLookup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String meetingMember = gson.toJson(meetingMemberItem);
                // The context comes from the clicked button, not the stored field.
                Intent intent = new Intent(view.getContext(), MeetingMemberInfoActivity.class);
                intent.putExtra("meeting_member", meetingMember);
                view.getContext().startActivity(intent);
            }
        });
        // Outside the try, so an exception from these two lines propagates out of getView.
        viewHolder.tvMemberName.setText(meetingMemberItem.getMemberName());
        viewHolder.tvMemberPhone.setText(meetingMemberItem.getMemberPhone());
        try {
            // A null group makes getMeetingGroup().getGroupName() throw. After the catch the label
            // keeps the recycled row's text. A null group name instead shows the string "null".
            viewHolder.tvMemberGroup.setText(meetingMemberItem.getMeetingGroup().getGroupName() + "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }

    /**
     * Caches the four row views, filled by ButterKnife through the generated binding in the
     * constructor.
     */
    static
    class ViewHolder {
        @BindView(R.id.tv_member_name)
        TextView tvMemberName;
        @BindView(R.id.tv_member_phone)
        TextView tvMemberPhone;
        @BindView(R.id.tv_member_group)
        TextView tvMemberGroup;
        @BindView(R.id.btn_lookup)
        Button btnLookup;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
