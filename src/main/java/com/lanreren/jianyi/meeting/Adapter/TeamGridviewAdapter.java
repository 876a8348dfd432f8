/*
 * Supplies a GridView with one cell per team group, showing the team name, how many have signed up
 * and how many tickets remain. Cells are inflated once and then reused, with their ViewHolder kept
 * in the view tag. getCount and getView read the list given to the constructor, which therefore
 * must be non-null.
 */
package com.lanreren.jianyi.meeting.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.meeting.Model.TicketGroupModel;

import java.util.List;

public class TeamGridviewAdapter extends BaseAdapter {
    private Context context;

    private List<TicketGroupModel.DataBean.GroupByTeamIdBean> groupByTeamIdList;

    public TeamGridviewAdapter(Context context, List<TicketGroupModel.DataBean.GroupByTeamIdBean> groupByTeamIdList) {
        this.context = context;
        this.groupByTeamIdList = groupByTeamIdList;
    }


    @Override
    public int getCount() {
        return groupByTeamIdList.size();
    }

    @Override
    public Object getItem(int position) {
        return groupByTeamIdList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        // A recycled cell already carries its holder in the tag, so no view lookups are repeated
        // for it.
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            // Inflating against parent without attaching keeps the cell root's XML layout
            // parameters and leaves attaching to the GridView.
            convertView = mInflater.inflate(R.layout.item_gridview_team, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }

        TicketGroupModel.DataBean.GroupByTeamIdBean groupByTeamIdBean = groupByTeamIdList.get(position);
        viewHolder.tvTeamName.setText(groupByTeamIdBean.getName());
        // Numbers are concatenated into fixed labels; for example, a left-ticket value of 5 reads
        // as 余票  5张.
        viewHolder.tvLeftTicket.setText("余票  " + groupByTeamIdBean.getLeftTicket() + "张");
        viewHolder.tvSignNum.setText("已报名  " + groupByTeamIdBean.getSignNum() + "人");

        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.tv_team_name)
        TextView tvTeamName;
        @BindView(R.id.tv_sign_num)
        TextView tvSignNum;
        @BindView(R.id.tv_left_ticket)
        TextView tvLeftTicket;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
