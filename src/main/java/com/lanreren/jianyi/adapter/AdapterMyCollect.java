/*
 * Binds the favourite-courses list: name, grade, price or a free label, study count and a
 * thumbnail from AppNetConfig.URL_PIC_PRE plus the item's path. A paid course shows its price and
 * an unpaid one shows "免费" (free), based on getIsPaid.
 */
package com.lanreren.jianyi.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanSearchCoursePageList;
import com.lanreren.libshare.config.AppNetConfig;

import java.util.List;

/**
 * 我的收藏列表 适配器
 */
public class AdapterMyCollect extends BaseQuickAdapter<BeanSearchCoursePageList, BaseViewHolder> {

    public AdapterMyCollect(List<BeanSearchCoursePageList> data) {
        super(R.layout.find_mycollect, data);  //listItem layout
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BeanSearchCoursePageList item) {
        holder.setText(R.id.FindMyCollect_title, item.getName());
        holder.setText(R.id.FindMyCollect_level, item.getGradeName());
        if (item.getIsPaid()){
            // The price is concatenated with "" so it prints in its string form; for example, 99
            // shows "99".
            holder.setText(R.id.FindMyCollect_price, item.getPrice()+"");
        }else {
            holder.setText(R.id.FindMyCollect_price, "免费");
        }

        // Concatenation shows a missing count as "null", whereas AdapterCourseMain substitutes
        // "0".
        holder.setText(R.id.FindMyCollect_counts,item.getStudyCount()+"");

        Glide.with(getContext())
                .load(AppNetConfig.URL_PIC_PRE + item.getThumbSrc())
                .centerCrop()
                .into((android.widget.ImageView) holder.getView(R.id.FindMyCollect_img));
    }
}
