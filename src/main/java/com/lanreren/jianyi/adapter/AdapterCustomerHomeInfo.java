/*
 * Lists family members in the customer centre: a one-based index, name, relation title and a phone
 * number that dials when tapped. The index comes from the holder's adapter position at bind time.
 * The phone view is hidden but keeps its space when the number is empty.
 */
package com.lanreren.jianyi.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanFamilyData;
import com.lanreren.libshare.util.SysActionUtil;

import java.util.List;

/**
 * 客户中心主页面信息栏列表 适配器
 */
public class AdapterCustomerHomeInfo extends BaseQuickAdapter<BeanFamilyData, BaseViewHolder> {

    public AdapterCustomerHomeInfo(List<BeanFamilyData> data) {
        super(R.layout.content_customer_homeinfo, data);  //listItem layout
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, final BeanFamilyData item) {
        int adapterPosition = holder.getAdapterPosition();
        // Adding one makes position 0 read "1" and position 2 read "3".
        holder.setText(R.id.indexTextView, (adapterPosition+1) +"");

        holder.setText(R.id.nameTextView, item.getName());
        holder.setText(R.id.relationNameTextView, item.getAppellation());
        TextView phoneTextView = holder.getView(R.id.phoneTextView);
        phoneTextView.setText(item.getMobile());
        // TextUtils.isEmpty treats null and "" alike. INVISIBLE, unlike GONE, keeps the row's
        // layout the same whether or not a number exists.
        if (TextUtils.isEmpty(item.getMobile())){
            phoneTextView.setVisibility(View.INVISIBLE);
        }else {
            phoneTextView.setVisibility(View.VISIBLE);
        }

        // A new listener is set on every bind, replacing the one left from the view's previous
        // item, so the number dialled matches the item currently shown. It captures the item
        // parameter, which is why that parameter is declared final.
        phoneTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SysActionUtil.dial(getContext(),item.getMobile());
            }
        });
    }
}
