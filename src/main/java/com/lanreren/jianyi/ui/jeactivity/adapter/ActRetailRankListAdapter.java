/*
 * Binds one row of a retail ranking list: avatar, nickname, rank badge, customer count and retail
 * amount. Rank is the adapter position plus one, with medal images for the top three and a number
 * from rank 4 on. The item's detail carries a check value string. JeActUtil.parseSignData decodes
 * it, according to the activity type, into a BeanActSignInData whose count and retail figure fill
 * the last two fields.
 */
package com.lanreren.jianyi.ui.jeactivity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.localmodel.BeanActSignInData;
import com.lanreren.jianyi.model.BeanActRankItem;
import com.lanreren.jianyi.specific.JeActUtil;
import com.lanreren.libcore.util.ImageLoadUtil;

import java.util.List;

public class ActRetailRankListAdapter extends BaseQuickAdapter<BeanActRankItem,BaseViewHolder> {
    private int mActType;

    private String mUnit="";

    public ActRetailRankListAdapter(int actType,List<BeanActRankItem> data) {
        super(R.layout.list_act_retail_rank,data);
        mActType=actType;
    }

    @Override
    protected void convert(BaseViewHolder holder, BeanActRankItem itemData) {
        ImageView avatarImageView=holder.getView(R.id.avatarImageView);
        ImageView medalImageView=holder.getView(R.id.medalImageView);
        TextView numTextView=holder.getView(R.id.numberTextView);
        ImageLoadUtil.loadAvatar(getContext(),itemData.getHeadThumb(),avatarImageView);
        holder.setText(R.id.nameTextView,itemData.getNickname());
        // The 1-based rank follows list order: the item at position 2 gets bronze, and the one at
        // position 3 shows "4".
        int pos=holder.getAdapterPosition()+1;
        int medalIcon=0;
        if (pos==1){
            medalIcon= R.drawable.ic_act_rank_gold;
        }else if (pos==2){
            medalIcon=R.drawable.ic_act_rank_silver;
        }else if (pos==3){
            medalIcon=R.drawable.ic_act_rank_bronze;
        }
        if (medalIcon==0){
            numTextView.setVisibility(View.VISIBLE);
            medalImageView.setVisibility(View.GONE);
            numTextView.setText(String.format("%d",pos));
        }else {
            numTextView.setVisibility(View.GONE);
            medalImageView.setVisibility(View.VISIBLE);
            medalImageView.setImageResource(medalIcon);
        }
        try{
            // If getDetail() returns null or parsing throws, the exception is printed and the two
            // figure views are not set during this bind.
            String value=itemData.getDetail().getCheckValue();
            BeanActSignInData data=JeActUtil.parseSignData(mActType,value);
            // Appending an empty string passes the count as text, so a numeric count is not taken
            // as a string resource id by BaseViewHolder.setText.
            holder.setText(R.id.customerCntTextView,data.getCrsCnt()+"");
            holder.setText(R.id.retailTextView, JeActUtil.getRetailAmountStr(data.getRetail()));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
