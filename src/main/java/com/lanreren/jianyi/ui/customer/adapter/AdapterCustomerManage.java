/*
 * Fills the customer manage rows from BeanCrms2PageList, passing each phone view to CustomerUtil,
 * and registers the add-track view as a child click source.
 */
package com.lanreren.jianyi.ui.customer.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanCrms2PageList;
import com.lanreren.jianyi.specific.CustomerUtil;

import java.util.List;

/**
 * Customer rows of the customer manage list: name, phone and class, with an add-track button
 * (child view addTraceLayout).
 */
public class AdapterCustomerManage extends BaseQuickAdapter<BeanCrms2PageList, BaseViewHolder> {

    public AdapterCustomerManage(List<BeanCrms2PageList> data) {
        super(R.layout.content_customer_manage, data);
        // Only the addTraceLayout taps are reported through the adapter's child click listener;
        // the screen sets that listener.
        addChildClickViewIds(R.id.addTraceLayout);
    }

    @Override
    protected void convert(BaseViewHolder helper, BeanCrms2PageList item) {
        helper.setText(R.id.ContentCustomerManage_name, item.getName());
        TextView phoneView = helper.getView(R.id.ContentCustomerManage_phone);
        CustomerUtil.fillPhoneView(phoneView, item);
        String classify = CustomerUtil.getClassifyLabel(item.getCustomerClassify());
        // A null label leaves the text empty. Otherwise "客户" is appended, so a label of "A" shows
        // "A客户".
        helper.setText(R.id.ContentCustomerManage_level, classify == null ? "" : classify + "客户");
    }
}
