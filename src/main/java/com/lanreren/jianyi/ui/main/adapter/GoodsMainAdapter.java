/*
 * Binds products in the points-mall list on the main screen, filling the cover image, the name and
 * a price text built by a mall helper from the context and the product.
 */
package com.lanreren.jianyi.ui.main.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanPd;
import com.lanreren.jianyi.specific.MallUtil;
import com.lanreren.libcore.util.ImageLoadUtil;

import java.util.List;

/**
 * 主界面积分商城-全部商品
 */
public class GoodsMainAdapter extends BaseQuickAdapter<BeanPd, BaseViewHolder> {


    public GoodsMainAdapter(List<BeanPd> list) {
        super(R.layout.list_goods_main, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BeanPd item) {
        //1,获取控件
        ImageView imageView = (ImageView) helper.getView(R.id.imageView);
        TextView nameTextView = (TextView) helper.getView(R.id.nameTextView);
        TextView pointsRequiredTextView=(TextView) helper.getView(R.id.pointsRequiredTextView);

        //2,绑定数据
        ImageLoadUtil.loadImage(getContext(),item.getThumbSrc(),imageView);
        nameTextView.setText(item.getName());
        // The whole price text, including any unit wording, comes from the helper, so this adapter
        // adds nothing to it.
        pointsRequiredTextView.setText(MallUtil.getPdShowPriceString(getContext(),item));
    }
}
