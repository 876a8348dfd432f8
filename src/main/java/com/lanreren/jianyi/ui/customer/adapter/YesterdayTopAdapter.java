/*
 * Binds each BeanCrms2PageList to a row showing the name, a phone field filled by CustomerUtil,
 * and a class badge. The badge's text, colour and background come from the customer's classify
 * code.
 */
package com.lanreren.jianyi.ui.customer.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanCrms2PageList;
import com.lanreren.jianyi.specific.CustomerUtil;

import java.util.List;

public class YesterdayTopAdapter extends BaseQuickAdapter<BeanCrms2PageList, BaseViewHolder> {

    public YesterdayTopAdapter(List<BeanCrms2PageList> data) {
        super(R.layout.list_customer_yesterday_top, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BeanCrms2PageList item) {
        helper.setText(R.id.nameTextView, item.getName());
        TextView phoneTextView = helper.getView(R.id.phoneTextView);
        CustomerUtil.fillPhoneView(phoneTextView, item);
        TextView classView = helper.getView(R.id.classifyTextView);
        fillClass(classView, item.getCustomerClassify());
    }


    private void fillClass(TextView classifyView, String customerClass) {
        String text = "";
        // colorId holds an ARGB colour value, not a resource id. drawId stays 0 for any code other
        // than A, B or C, null included.
        int colorId = 0, drawId = 0;
        if ("A".equals(customerClass)) {
            colorId = 0xFFF5463A;
            drawId = R.drawable.shape_customer_class_a;
            text = "重点";
        } else if ("B".equals(customerClass)) {
            colorId = 0xFF18BD96;
            drawId = R.drawable.shape_customer_class_b;
            text = "潜力";
        } else if ("C".equals(customerClass)) {
            colorId = 0xFFEBA937;
            drawId = R.drawable.shape_customer_class_c;
            text = "未来";
        }

        if (drawId != 0) {
            classifyView.setVisibility(View.VISIBLE);
            // The label is one of key, potential or future, followed by "customer".
            classifyView.setText(text + "客户");
            classifyView.setBackgroundResource(drawId);
            classifyView.setTextColor(colorId);
        } else {
            // INVISIBLE rather than GONE keeps the badge's space, so rows without a class keep the
            // same layout.
            classifyView.setVisibility(View.INVISIBLE);
        }
    }
}
