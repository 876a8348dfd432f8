package com.lanreren.jianyi.ui.customer.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanCrms2PageList;
import com.lanreren.jianyi.specific.CustomerUtil;

import java.util.List;

/**
 * Customers due for a revisit: name, phone and the days since the last track.
 */
public class RevisitTopAdapter extends BaseQuickAdapter<BeanCrms2PageList, BaseViewHolder> {

    public RevisitTopAdapter(List<BeanCrms2PageList> data) {
        super(R.layout.list_customer_revisit_top, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BeanCrms2PageList item) {
        helper.setText(R.id.nameTextView, item.getName());
        TextView phoneView = helper.getView(R.id.phoneTextView);
        CustomerUtil.fillPhoneView(phoneView, item);
        // The labels are set on each bind, so the layout's own text for these views is replaced.
        helper.setText(R.id.trackIntervalLabelView, "距上次跟进");
        // Turned into a string first, so the number is never read as a string resource id.
        helper.setText(R.id.trackIntervalTextView, String.valueOf(item.getTrackInterval()));
        helper.setText(R.id.dayLabelView, "天");
    }
}
