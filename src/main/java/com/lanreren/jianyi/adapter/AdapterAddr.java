/*
 * Binds each address record into an R.layout.content_address row: receiver name, phone, a one-line
 * address built by ShipUtil.formatAddress, and a left icon that marks the default address. The
 * constructor registers four child views for click callbacks. The screen using this adapter
 * therefore handles edit, delete, set-default and icon taps through the library's child-click
 * listener, not here.
 */
package com.lanreren.jianyi.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.specific.ShipUtil;
import com.lanreren.libshare.model.BeanAddrData;

import java.util.List;

/**
 * 地址适配器
 */
public class AdapterAddr extends BaseQuickAdapter<BeanAddrData, BaseViewHolder> {

    public AdapterAddr(List<BeanAddrData> data) {
        super(R.layout.content_address, data);
        // Registering these ids makes the base adapter pass taps on them to its child-click
        // listener; a view not listed here gets no callback.
        addChildClickViewIds(R.id.ContentAddress_edit, R.id.ContentAddress_delete, R.id.ContentAddress_tv_isDefault, R.id.ContentAddress_iv_left);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, final BeanAddrData item) {
        holder.setText(R.id.ContentAddress_tv_name, item.getReceiptName());
        holder.setText(R.id.ContentAddress_tv_phone, item.getReceiptMobile());
        String str = ShipUtil.formatAddress(item);
        holder.setText(R.id.ContentAddress_tv_address, str);

        // The icon depends on the isDefault flag. Only the exact value "N" loads the unselected
        // drawable, any other value loads the checked one, and a null flag throws from equals.
        ImageView imageView =  holder.getView(R.id.ContentAddress_iv_left);
        //设置是否是默认地址Y（是默认地址）
        if(item.getIsDefault().equals("N")){
            Glide.with(getContext())
                    .load(R.drawable.address0)
                    .error(R.drawable.address0)
                    .into(imageView);
        }else {
            // The error fallback is the unselected icon, so a failed load never shows the checked
            // state.
            Glide.with(getContext())
                    .load(R.drawable.ic_retail_type_radio_checked)
                    .error(R.drawable.address0)
                    .into(imageView);
        }

    }
}
