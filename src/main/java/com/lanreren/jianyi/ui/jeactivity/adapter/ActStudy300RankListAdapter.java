/*
 * Binds one row of a ranking list of BeanActRankItem: avatar, nickname, a rank badge and a single
 * recorded value. Rank is the adapter position plus one, with gold, silver and bronze images for
 * ranks 1 to 3 and a printed number beyond that, so the list must be in rank order.
 * JeActUtil.getActValueStr formats the item's check value according to the activity type given to
 * the constructor.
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

public class ActStudy300RankListAdapter extends BaseQuickAdapter<BeanActRankItem,BaseViewHolder> {
    private int mActType;

    private String mUnit="";

    public ActStudy300RankListAdapter(int actType, List<BeanActRankItem> data) {
        super(R.layout.list_act_single_rank,data);
        mActType=actType;
    }

    @Override
    protected void convert(BaseViewHolder holder, BeanActRankItem itemData) {
        ImageView avatarImageView=holder.getView(R.id.avatarImageView);
        ImageView medalImageView=holder.getView(R.id.medalImageView);
        TextView numTextView=holder.getView(R.id.numberTextView);
        ImageLoadUtil.loadAvatar(getContext(),itemData.getHeadThumb(),avatarImageView);
        holder.setText(R.id.nameTextView,itemData.getNickname());
        // Position 1 gives rank 2 (silver), and position 9 gives the printed number 10.
        int pos=holder.getAdapterPosition()+1;
        int medalIcon=0;
        if (pos==1){
            medalIcon= R.drawable.ic_act_rank_gold;
        }else if (pos==2){
            medalIcon=R.drawable.ic_act_rank_silver;
        }else if (pos==3){
            medalIcon=R.drawable.ic_act_rank_bronze;
        }
        // Both views' visibility is reset in each branch because a recycled holder may still show
        // the badge from the row it last displayed.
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
        // No try block surrounds this formatting, so anything getActValueStr throws propagates out
        // of convert.
        String valueText= JeActUtil.getActValueStr(mActType,value);
        holder.setText(R.id.valueTextView,valueText);
    }

}
