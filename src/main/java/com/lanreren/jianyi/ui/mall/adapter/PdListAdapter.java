/*
 * Binds products into item_pd_main_list rows with name, thumbnail and a display price that
 * MallUtil builds from the whole product bean using the adapter's context.
 */
package com.lanreren.jianyi.ui.mall.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanPd;
import com.lanreren.jianyi.specific.MallUtil;
import com.lanreren.libcore.util.ImageLoadUtil;

import java.util.List;

public class PdListAdapter extends BaseQuickAdapter<BeanPd, BaseViewHolder> {

    public PdListAdapter(List<BeanPd> data) {
        super(R.layout.item_pd_main_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, BeanPd item) {
        ImageView coverImageView = holder.getView(R.id.coverImageView);

        holder.setText(R.id.pdTitleTextView, item.getName());
        ImageLoadUtil.loadImage(getContext(), item.getThumbSrc(), coverImageView);

        holder.setText(R.id.pdPriceTextView, MallUtil.getPdShowPriceString(getContext(), item));
    }
}
