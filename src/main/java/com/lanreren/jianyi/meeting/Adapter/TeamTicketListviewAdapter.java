/*
 * Drives a ListView of per-team ticket allocations. Each row shows the team name, its ticket count
 * and its sign-up link, and has a header that expands or collapses a bottom panel holding the link
 * and a copy action. getView reuses rows through a ViewHolder kept in the tag and rebinds both
 * click listeners on every call, so they capture the row's current item. Copying writes the
 * sign-up link to the system clipboard through the shared cm and mClipData fields, which each
 * click overwrites.
 */
package com.lanreren.jianyi.meeting.Adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.meeting.Model.MeetingTicketModel;
import com.lanreren.jianyi.util.JeToastUtil;

import java.util.List;

public class TeamTicketListviewAdapter extends BaseAdapter {
    private Context context;
    private ClipboardManager cm;
    private ClipData mClipData;
    private List<MeetingTicketModel.DataBean.PageListBean> meetingTicketList;

    public TeamTicketListviewAdapter(Context context, List<MeetingTicketModel.DataBean.PageListBean> meetingTicketList) {
        this.context = context;
        this.meetingTicketList = meetingTicketList;
    }

    /**
     * Replaces the backing list reference only; the ListView shows the new entries after
     * notifyDataSetChanged.
     */
    public void setMeetingTicketList(List<MeetingTicketModel.DataBean.PageListBean> meetingTicketList) {
        this.meetingTicketList = meetingTicketList;
    }

    @Override
    public int getCount() {
        return meetingTicketList.size();
    }

    @Override
    public Object getItem(int position) {
        return meetingTicketList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        ViewHolder viewHolder;
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = mInflater.inflate(R.layout.item_listview_meeting_ticket, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }

        MeetingTicketModel.DataBean.PageListBean meetingTicketItem = meetingTicketList.get(position);

        // The expanded state lives on the row's view, not on the item. So a recycled row keeps the
        // bottom panel's visibility from the position it showed before.
        viewHolder.llTeamHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (viewHolder.llTeamBottom.getVisibility()) {
                    case View.GONE:
                        viewHolder.llTeamBottom.setVisibility(View.VISIBLE);
                        break;
                    case View.VISIBLE:
                        viewHolder.llTeamBottom.setVisibility(View.GONE);
                        break;
                    // INVISIBLE, the only other visibility value, is treated like VISIBLE and
                    // collapses the panel.
                    default:
                        viewHolder.llTeamBottom.setVisibility(View.GONE);
                        break;
                }

            }
        });

        viewHolder.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Concatenating with an empty string turns a null sign-up URL into the text
                // "null", both in the copied text and in the link shown below.
                cm = (ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                //创建剪切数据流
                mClipData = ClipData.newPlainText("Label", meetingTicketItem.getSingUpUrl() + "");
                //将剪切数据流设置至剪切板
                cm.setPrimaryClip(mClipData);

                JeToastUtil.toast("复制成功", false);
            }
        });

        // getJySystemTeam must return non-null for every item, or drawing this row throws.
        viewHolder.tvTeamName.setText(meetingTicketItem.getJySystemTeam().getName());
        // A ticket count of 3 is shown as 3张票.
        viewHolder.tvTeamTicket.setText(meetingTicketItem.getTicketNum() + "张票");
        viewHolder.tvShareLink.setText(meetingTicketItem.getSingUpUrl() + "");

        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.tv_team_name)
        TextView tvTeamName;
        @BindView(R.id.tv_team_ticket)
        TextView tvTeamTicket;
        @BindView(R.id.iv_ticket_share)
        ImageView ivTicketShare;
        @BindView(R.id.ll_team_header)
        LinearLayout llTeamHeader;
        @BindView(R.id.tv_share_link)
        TextView tvShareLink;
        @BindView(R.id.tv_copy)
        TextView tvCopy;
        @BindView(R.id.tv_share)
        TextView tvShare;
        @BindView(R.id.ll_team_bottom)
        LinearLayout llTeamBottom;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
