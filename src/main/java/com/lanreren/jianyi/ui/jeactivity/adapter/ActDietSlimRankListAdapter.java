/*
 * Binds one row of a diet-slimming ranking list: avatar, nickname, a rank badge and the member's
 * weight and waistline change. The rank comes from the row's adapter position, so the data list
 * must already be in rank order. Ranks 1 to 3 show a medal image and later ranks show the number.
 * Both changes are formatted through JeActUtil and given kg and cm suffixes.
 */
package com.lanreren.jianyi.ui.jeactivity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanActRankItem;
import com.lanreren.jianyi.specific.JeActUtil;
import com.lanreren.libcore.util.ImageLoadUtil;

import java.util.List;

public class ActDietSlimRankListAdapter extends BaseQuickAdapter<BeanActRankItem,BaseViewHolder> {
    private int mActType;

    private String mUnit="";

    public ActDietSlimRankListAdapter(int actType,List<BeanActRankItem> data) {
        super(R.layout.list_diet_slim_rank,data);
        mActType=actType;
    }

    @Override
    protected void convert(BaseViewHolder holder, BeanActRankItem itemData) {
        ImageView avatarImageView=holder.getView(R.id.avatarImageView);
        ImageView medalImageView=holder.getView(R.id.medalImageView);
        TextView numTextView=holder.getView(R.id.numberTextView);
        ImageLoadUtil.loadAvatar(getContext(),itemData.getHeadThumbSql(),avatarImageView);
        holder.setText(R.id.nameTextView,itemData.getNickname());
        // Adapter position is 0-based, so the first item shows rank 1. Position 0 gives gold, and
        // position 3 falls through to the plain number 4.
        int pos=holder.getAdapterPosition()+1;
        int medalIcon=0;
        if (pos==1){
            medalIcon= R.drawable.ic_act_rank_gold;
        }else if (pos==2){
            medalIcon=R.drawable.ic_act_rank_silver;
        }else if (pos==3){
            medalIcon=R.drawable.ic_act_rank_bronze;
        }
        // Each branch sets the visibility of both views because holders are recycled. A holder
        // last used for a medal row must hide the medal when it shows rank 7.
        if (medalIcon==0){
            numTextView.setVisibility(View.VISIBLE);
            medalImageView.setVisibility(View.GONE);
            numTextView.setText(String.format("%d",pos));
        }else {
            numTextView.setVisibility(View.GONE);
            medalImageView.setVisibility(View.VISIBLE);
            medalImageView.setImageResource(medalIcon);
        }
        // If formatting throws, the exception is only printed and the rest of the row stays bound.
        try{
            String weightStr=JeActUtil.formatWeightChange(itemData.getWeight())+"kg";
            String waistStr=JeActUtil.formatWeightChange(itemData.getWaistline())+"cm";
            holder.setText(R.id.weightChangeTextView,weightStr);
            holder.setText(R.id.waistChangeTextView,waistStr);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
