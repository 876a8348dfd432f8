package com.lanreren.jianyi.ui.customer.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanCrmShort;
import com.lanreren.jianyi.specific.CustomerUtil;

import java.util.List;

/**
 * Customer list rows: name and phone, with the add-track, copy and dial buttons as child views
 * (each screen handles the ones it shows).
 */
public class CrmListAdapter extends BaseQuickAdapter<BeanCrmShort, BaseViewHolder> {

    public CrmListAdapter(List<BeanCrmShort> data) {
        super(R.layout.list_dash_customer, data);
        // Taps on these child ids go to the screen's item-child listener, not to the row click.
        addChildClickViewIds(R.id.addTraceView, R.id.copyImageView, R.id.dialImageView);
    }

    @Override
    protected void convert(BaseViewHolder helper, BeanCrmShort item) {
        helper.setText(R.id.nameTextView, item.getName());
        TextView phoneView = helper.getView(R.id.phoneTextView);
        // The phone text is filled by CustomerUtil, the same call the other customer lists use.
        CustomerUtil.fillPhoneView(phoneView, item);
    }
}
