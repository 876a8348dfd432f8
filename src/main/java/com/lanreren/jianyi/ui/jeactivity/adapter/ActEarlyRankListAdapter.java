/*
 * Binds one row of an early-activity ranking list from BeanSysActRankItem: avatar, nickname, a
 * rank badge and the member's recorded value. Rank is the adapter position plus one, giving medals
 * for ranks 1 to 3 and a number otherwise, so items must arrive in rank order.
 * JeActUtil.getActValueStr turns the raw check value into display text, using the activity type
 * passed to the constructor.
 */
package com.lanreren.jianyi.ui.jeactivity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanSysActRankItem;
import com.lanreren.jianyi.specific.JeActUtil;
import com.lanreren.libcore.util.ImageLoadUtil;

import java.util.List;

public class ActEarlyRankListAdapter extends BaseQuickAdapter<BeanSysActRankItem,BaseViewHolder> {
    private int mActType;

    private String mUnit="";

    public ActEarlyRankListAdapter(int actType,List<BeanSysActRankItem> data) {
        super(R.layout.list_act_single_rank,data);
        mActType=actType;
    }

    @Override
    protected void convert(BaseViewHolder holder, BeanSysActRankItem itemData) {
        ImageView avatarImageView=holder.getView(R.id.avatarImageView);
        ImageView medalImageView=holder.getView(R.id.medalImageView);
        TextView numTextView=holder.getView(R.id.numberTextView);
        ImageLoadUtil.loadAvatar(getContext(),itemData.getHeadThumb(),avatarImageView);
        holder.setText(R.id.nameTextView,itemData.getNickname());
        // Position 0 becomes rank 1 (gold). Position 4 becomes rank 5 and takes the numeric branch
        // below.
        int pos=holder.getAdapterPosition()+1;
        int medalIcon=0;
        if (pos==1){
            medalIcon= R.drawable.ic_act_rank_gold;
        }else if (pos==2){
            medalIcon=R.drawable.ic_act_rank_silver;
        }else if (pos==3){
            medalIcon=R.drawable.ic_act_rank_bronze;
        }
        // Both views get an explicit visibility in each branch, so a recycled holder does not keep
        // the badge state of its previous row.
        if (medalIcon==0){
            numTextView.setVisibility(View.VISIBLE);
            medalImageView.setVisibility(View.GONE);
            numTextView.setText(String.format("%d",pos));
        }else {
            numTextView.setVisibility(View.GONE);
            medalImageView.setVisibility(View.VISIBLE);
            medalImageView.setImageResource(medalIcon);
        }
        String value=itemData.getCheckValue();
        // The activity type fixed at construction decides how the raw check value string is
        // rendered for every row of this list.
        String valueText= JeActUtil.getActValueStr(mActType,value);
        holder.setText(R.id.valueTextView,valueText);
    }

}
