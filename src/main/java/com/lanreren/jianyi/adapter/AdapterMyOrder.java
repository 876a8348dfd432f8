/*
 * Binds order rows: the order number, a status label mapped from the pay status code, the first
 * detail item's name and course type, and the total fee. Only the first detail and its first
 * course type are shown, however many the order holds.
 */
package com.lanreren.jianyi.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanMyOrderPageList;

import java.util.List;

/**
 * 我的订单适配器
 */
public class AdapterMyOrder extends BaseQuickAdapter<BeanMyOrderPageList, BaseViewHolder> {

    public AdapterMyOrder(List<BeanMyOrderPageList> data) {
        super(R.layout.content_myorder, data);  //listItem layout
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BeanMyOrderPageList item) {
        holder.setText(R.id.ContentMyorder_orderid, "订单编号："+item.getOrderSn());

        String payStatus = item.getPayStatus();
        // Four codes map to labels: created to 待付款 (awaiting payment), transported to 待发货
        // (awaiting shipment), transporting to 已发货 (shipped), completed to 已完成 (completed). Any
        // other code leaves the status view unchanged, and a null code throws.
        if (payStatus.equals("created")){
            holder.setText(R.id.ContentMyorder_status, "待付款");
        }else if (payStatus.equals("transported")){
            holder.setText(R.id.ContentMyorder_status, "待发货");
        }else if (payStatus.equals("transporting")){
            holder.setText(R.id.ContentMyorder_status, "已发货");
        }else if (payStatus.equals("completed")){
            holder.setText(R.id.ContentMyorder_status, "已完成");
        }

        // Only a null list is guarded. The get(0) calls need at least one detail, and at least one
        // course type inside it, or they throw IndexOutOfBoundsException.
        if (item.getDetail()!=null){
            holder.setText(R.id.ContentMyorder_Title, item.getDetail().get(0).getName());
            holder.setText(R.id.ContentMyorder_Style, "商品类型："+item.getDetail().get(0).getCourseTypeList().get(0).getName());
        }

        holder.setText(R.id.ContentMyorder_Price, item.getTotalFee()+"");
    }
}
