/*
 * Binds product orders into item_pd_order rows. Each row shows the order number and a status built
 * from the order and pay status. It also shows the detail's cover, title, SKU text and quantity, a
 * unit price from the SKU's deduction points and promotion price, and totals from the integral
 * deduction and real fee. The cover, remind-send, receipt-confirm and transport-info views are
 * registered as child-click targets for the owning screen's listener. The action views are shown
 * according to the order status.
 */
package com.lanreren.jianyi.ui.mall.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.specific.MallUtil;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.model.BeanPdOrderDetail;

import java.util.List;
import java.util.Objects;

public class OrderListAdapter extends BaseQuickAdapter<BeanPdOrderDetail, BaseViewHolder> {

    public OrderListAdapter(List<BeanPdOrderDetail> data) {
        super(R.layout.item_pd_order, data);

        addChildClickViewIds(R.id.coverImageView,
            R.id.receiptConfirmTextView,
            R.id.remindSendTextView,
            R.id.transportInfoVIew);
    }

    @Override
    protected void convert(BaseViewHolder holder, BeanPdOrderDetail item) {
        ImageView coverImageView = holder.getView(R.id.coverImageView);
        TextView pdTitleTextView = holder.getView(R.id.pdTitleTextView);
        TextView skuTextView = holder.getView(R.id.skuTextView);
        TextView priceTextView = holder.getView(R.id.priceTextView);
        TextView numTextView = holder.getView(R.id.numTextView);

        View receiptConfirmView = holder.getView(R.id.receiptConfirmTextView);
        View remindSendView = holder.getView(R.id.remindSendTextView);
        View transportInfoView = holder.getView(R.id.transportInfoVIew);

        holder.setText(R.id.orderNoTextView, "订单编号：" + item.getOrderSn());
        String status = MallUtil.getOrderStatusString(item.getOrderStatus(),item.getPayStatus());
        holder.setText(R.id.statusTextView, status);

        String cover = null;
        String pdTitle = null;
        String sku = null;
        int num = 0;
        // When detail is missing, the quantity stays 0 and the texts stay null, so the row shows
        // "x0" and a count of 0.
        if(item.getDetail()!=null){
            num = item.getDetail().getQuantity();
            if(item.getDetail().getSku()!=null){
                sku = item.getDetail().getSku().getCombinedValue();
                cover = item.getDetail().getSku().getThumbSrc();
            }
            if(item.getDetail().getGoods()!=null){
                pdTitle= item.getDetail().getGoods().getName();
                // The SKU thumbnail is preferred; the goods thumbnail is used only when there is
                // no SKU or its thumbnail is null or empty.
                if(TextUtils.isEmpty(cover)){
                    cover = item.getDetail().getGoods().getThumbSrc();
                }
            }
        }

        ImageLoadUtil.loadImage(getContext(), cover, coverImageView);
        pdTitleTextView.setText(pdTitle);
        skuTextView.setText(MallUtil.formatSkuText(sku));
        numTextView.setText("x"+num);


        holder.setText(R.id.cntTextView, "共" + num +"件");

        int point = 0;
        double price = 0;
        if(item.getDetail() != null
            &&item.getDetail().getSku() != null){
            point = item.getDetail().getSku().getDeductionIntegral();
            price = item.getDetail().getSku().getPromotionPrice();
        }

        // Index 0 holds the points part and index 1 the money part. The same layout is read below
        // for the order totals.
        String[] priceStringArr = MallUtil.getPriceStringArr(point,price,true);
        priceTextView.setText(MallUtil.getPriceStringWithSign(getContext(),priceStringArr[0],priceStringArr[1],true,false));

        String[] priceString = MallUtil.getPriceStringArr(item.getIntegralDeduction(),item.getRealFee(),true);

        holder.setText(R.id.pointsSumTextView,priceString[0]);
        holder.setText(R.id.moneySumTextView,priceString[1]);
        // With no money part (null or empty), the money-total layout is hidden and only the points
        // total remains.
        if(TextUtils.isEmpty(priceString[1])){
            holder.setGone(R.id.moneySumLayout,true);
        }else {
            holder.setGone(R.id.moneySumLayout,false);
        }

        // All three action views are reset to gone first because holders are recycled. The status
        // checks below then turn on at most one of them, since the two statuses differ.
        transportInfoView.setVisibility(View.GONE);
        remindSendView.setVisibility(View.GONE);
        receiptConfirmView.setVisibility(View.GONE);

        //如果订单状态为transported,就显示提醒发货
        if(Objects.equals(item.getOrderStatus(),"transported")){
            remindSendView.setVisibility(View.VISIBLE);
        }

        //如果订单状态为运送中,就显示确认收货
        if(Objects.equals(item.getOrderStatus(),"transporting")){
            receiptConfirmView.setVisibility(View.VISIBLE);
        }



    }
}
