/*
 * Binds each product bean to one row of the item_pd_main_list layout: the row shows the product
 * name, a cover image loaded from the thumbnail source, and a price string built from the whole
 * item.
 */
package com.lanreren.jianyi.ui.points.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanPd;
import com.lanreren.jianyi.specific.MallUtil;
import com.lanreren.libcore.util.ImageLoadUtil;

import java.util.List;

public class GoodsListAdapter extends BaseQuickAdapter<BeanPd, BaseViewHolder> {
    public GoodsListAdapter(List<BeanPd> list) {
        super(R.layout.item_pd_main_list, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, BeanPd item) {
        helper.setText(R.id.pdTitleTextView, item.getName());

        ImageView coverImageView = helper.getView(R.id.coverImageView);
        // The thumbnail source goes through getFullPath before loading, and the load targets the
        // holder's recycled cover view on every bind.
        ImageLoadUtil.loadImage(getContext(), ImageLoadUtil.getFullPath(item.getThumbSrc()), coverImageView);

        helper.setText(R.id.pdPriceTextView, MallUtil.getPdShowPriceString(getContext(), item));
    }
}
