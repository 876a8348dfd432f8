/*
 * Fills a GridView with medal images, one cell per entry. Each image is loaded by Glide into a
 * rounded view from the picture prefix plus the entry's thumbnail path. Cells are recycled through
 * a ViewHolder kept in the view tag, and setMyMedalList swaps the backing list without redrawing.
 */
package com.lanreren.jianyi.mine.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.model.MyMedalModel;

import java.util.List;

/**
 * 我的奖牌
 */
public class MyMedalGridviewAdapter extends BaseAdapter {
    private Context context;
    private List<MyMedalModel.DataBean> myMedalList;

    public List<MyMedalModel.DataBean> getMyMedalList() {
        return myMedalList;
    }

    public void setMyMedalList(List<MyMedalModel.DataBean> myMedalList) {
        this.myMedalList = myMedalList;
    }


    public MyMedalGridviewAdapter(Context context, List<MyMedalModel.DataBean> myMedalList) {
        this.context = context;
        this.myMedalList = myMedalList;
    }

    @Override
    public int getCount() {
        // myMedalList must not be null; it is used without a check.
        return myMedalList.size();
    }

    @Override
    public Object getItem(int position) {
        return myMedalList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The inflater comes from the parent's context, while Glide uses the context given to the
        // constructor.
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ViewHolder viewHolder;
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            // Passing the parent with attachToRoot false gives the cell the grid's layout params
            // without adding it, since the GridView adds the returned view itself.
            convertView = layoutInflater.inflate(R.layout.item_gridview_my_medal, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        MyMedalModel.DataBean myMedalInfo = myMedalList.get(position);
        // 设置获奖牌图片
        Glide.with(context)
                .load(AppNetConfig.URL_PIC_PRE + myMedalInfo.getThumbSrc())
                .centerCrop()
                .into(viewHolder.ivMyMedalImg);
        return convertView;
    }

    static class ViewHolder {
        RoundedImageView ivMyMedalImg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // The image view is cached in the holder so getView only touches the holder when
            // binding.
            ivMyMedalImg = (RoundedImageView) view.findViewById(R.id.iv_my_medal_img);

        }
    }
}
