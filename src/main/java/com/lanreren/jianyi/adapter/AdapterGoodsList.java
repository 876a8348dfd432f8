/*
 * Binds each goods item to a `content_goods_list` row: its name, a score text and a cover image.
 * The image is loaded after `ImageLoadUtil.getFullPath` expands the item's thumb path.
 * `getScoreText` reads only the first sku of an item, so later skus never show in the row.
 */
package com.lanreren.jianyi.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanGoodsListDataPageList;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.model.BeanPdSku;

import java.util.List;

/**
 * 积分商城商品适配器：封面、名称和第一个规格的兑换积分
 */
public class AdapterGoodsList extends BaseQuickAdapter<BeanGoodsListDataPageList, BaseViewHolder> {

    public AdapterGoodsList(List<BeanGoodsListDataPageList> data) {
        super(R.layout.content_goods_list, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BeanGoodsListDataPageList item) {
        holder.setText(R.id.ContentGoodsList_title, item.getName());
        holder.setText(R.id.ContentGoodsList_score, getScoreText(item));
        ImageView imageView = holder.getView(R.id.ContentGoodsList_img);
        // The thumb path is expanded before loading, so the item holds a relative path and the
        // loader gets the full one.
        ImageLoadUtil.loadImage(getContext(), ImageLoadUtil.getFullPath(item.getThumbSrc()), imageView);
    }

    /**
     * "N 积分", plus "+M 元" when the first sku also asks for money; "" without a sku.
     */
    static String getScoreText(BeanGoodsListDataPageList item) {
        List<BeanPdSku> skus = item.getMallGoodsSkuList();
        // A null list, an empty list or a null first entry all give an empty score text rather
        // than an error.
        if (skus == null || skus.isEmpty() || skus.get(0) == null) {
            return "";
        }
        BeanPdSku sku = skus.get(0);
        String text = sku.getDeductionIntegral() + " 积分";
        // A price of 0 or below adds nothing, so such an item shows only its points.
        if (sku.getPromotionPrice() > 0) {
            text += "+" + sku.getPromotionPrice() + " 元";
        }
        return text;
    }
}
