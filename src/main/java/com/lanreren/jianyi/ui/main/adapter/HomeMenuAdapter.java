/*
 * Binds home menu entries to icon-and-title cells, setting the icon straight from a local resource
 * id instead of loading it from an address.
 */
package com.lanreren.jianyi.ui.main.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.localmodel.BeanHomeMenu;

import java.util.List;

public class HomeMenuAdapter extends BaseQuickAdapter<BeanHomeMenu, BaseViewHolder> {


    public HomeMenuAdapter(List<BeanHomeMenu> data) {
        super(R.layout.list_home_menu, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BeanHomeMenu item) {
        ImageView iconView = (ImageView) helper.getView(R.id.iconView);
        TextView titleView = (TextView) helper.getView(R.id.titleView);
        iconView.setImageResource(item.getIcon());
        titleView.setText(item.getTitle());
    }

}
