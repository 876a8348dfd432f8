/*
 * Binds a list of follower records to ListView rows, each row showing a rounded avatar and the
 * record's nickname. The avatar is loaded by Glide from the picture prefix plus the record's
 * thumbnail path. Rows are recycled through a ViewHolder kept in the row's tag.
 */
package com.lanreren.jianyi.mine.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.mine.Model.FansModel;
import com.lanreren.libshare.config.AppNetConfig;

import java.util.List;

/**
 * 粉丝列表适配器
 */
public abstract class FansListviewAdapter extends BaseAdapter {
    private Context context;
    private List<FansModel.DataBean.PageListBean> fansList;
    private Gson gson;

    public List<FansModel.DataBean.PageListBean> getFansList() {
        return fansList;
    }

    /**
     * Only swaps the backing list reference; nothing is redrawn until notifyDataSetChanged is
     * called on the adapter.
     */
    public void setFansList(List<FansModel.DataBean.PageListBean> fansList) {
        this.fansList = fansList;
    }

    public FansListviewAdapter(Context context, List<FansModel.DataBean.PageListBean> fansList) {
        this.context = context;
        this.fansList = fansList;
        gson = new Gson();
    }

    @Override
    public int getCount() {
        // The list must not be null, because getCount and getView use it without a check.
        return fansList.size();
    }

    @Override
    public Object getItem(int position) {
        return fansList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A row is inflated only when no recycled view is supplied; otherwise the holder cached in
        // the tag is reused, which avoids repeated findViewById calls.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_listview_fans, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        FansModel.DataBean.PageListBean fans = fansList.get(position);

        Glide.with(context)
                .load(AppNetConfig.URL_PIC_PRE + fans.getHeadThumb())
                .centerCrop()
                .into(viewHolder.rivHeader);
        // A failure while setting the nickname is printed and swallowed, so the row is still
        // returned with its avatar request already started.
        try {
            viewHolder.tvTitle.setText(fans.getNickname());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    static class ViewHolder {
        RoundedImageView rivHeader;
        TextView tvTitle;
        TextView tvContent;

        ViewHolder(View view) {
            rivHeader = (RoundedImageView) view.findViewById(R.id.riv_header);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvContent = (TextView) view.findViewById(R.id.tv_content);
        }
    }

    /**
     * Subclasses must implement this hook; FansFragment supplies an empty body.
     */
    protected abstract void DeleteItem(final int position);

}
