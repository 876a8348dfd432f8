/*
 * Binds score-exchange orders into rows of the content_score_exchangerecord layout. Each row shows
 * the order number, a status text built from the order and pay status, the goods title and
 * thumbnail, and a price line built from the real fee and the integral deduction. The order-detail
 * and receipt-confirm views are registered as child-click targets, so taps on them reach the
 * item-child click listener the owning screen sets. The confirm view is shown only while the order
 * status is "transporting".
 */
package com.lanreren.jianyi.ui.mall.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.specific.MallUtil;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.model.BeanPdOrderDetail;

import java.util.List;
import java.util.Objects;

public class AdapterScoreExchangeRecord extends BaseQuickAdapter<BeanPdOrderDetail, BaseViewHolder> {

    public AdapterScoreExchangeRecord(List<BeanPdOrderDetail> data) {
        super(R.layout.content_score_exchangerecord, data);
        addChildClickViewIds(R.id.orderDetailTextView,R.id.receiptConfirmTextView);
    }

    @Override
    protected void convert(BaseViewHolder helper, BeanPdOrderDetail item) {
        ImageView exchangeover = helper.getView(R.id.ContentScoreExchangerecord_img);
        View imageView_ContentScoreExchangerecordConfirm = helper.getView(R.id.receiptConfirmTextView);
        helper.setText(R.id.ContentScoreExchangerecord_orderid,"订单编号："+item.getOrderSn());
        String status = MallUtil.getOrderStatusString(item.getOrderStatus(),item.getPayStatus());
        helper.setText(R.id.ContentScoreExchangerecord_status,status);

        String title = null;
        String cover = null;
        // Detail or goods may be missing; then title and cover stay null, and passing a null title
        // to setText clears any text left from a recycled row.
        if(item.getDetail()!=null
            &&item.getDetail().getGoods()!=null){
            title = item.getDetail().getGoods().getName();
            cover = item.getDetail().getGoods().getThumbSrc();
        }
        helper.setText(R.id.ContentScoreExchangerecord_title,title);
        ImageLoadUtil.loadImage(getContext(),cover,exchangeover);



        String priceString = MallUtil.getPriceString(item.getRealFee(),item.getIntegralDeduction());
        helper.setText(R.id.ContentScoreExchangerecord_detail,priceString);

        // Both branches set visibility because holders are reused. Objects.equals also copes with
        // a null status, which falls to the hidden branch.
        if(Objects.equals(item.getOrderStatus(),"transporting")){
            imageView_ContentScoreExchangerecordConfirm.setVisibility(View.VISIBLE);
        }else {
            imageView_ContentScoreExchangerecordConfirm.setVisibility(View.GONE);
        }
    }
}
