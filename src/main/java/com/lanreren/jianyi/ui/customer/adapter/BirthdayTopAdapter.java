package com.lanreren.jianyi.ui.customer.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanCrmBirthAlert;
import com.lanreren.jianyi.specific.CustomerUtil;

import java.util.List;

/**
 * Customers with a coming birthday: name, phone, the birthday (lunar ones marked) and the days
 * left.
 */
public class BirthdayTopAdapter extends BaseQuickAdapter<BeanCrmBirthAlert, BaseViewHolder> {

    public BirthdayTopAdapter(List<BeanCrmBirthAlert> data) {
        super(R.layout.list_customer_birthday_top, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BeanCrmBirthAlert item) {
        helper.setText(R.id.nameTextView, item.getName());
        helper.setText(R.id.phoneTextView, CustomerUtil.getCrmPhone(item.getContact_mobile()));
        // The birthday is kept in the email field; customer type 2 marks a lunar birthday.
        boolean isLunar = item.getCustomer_type() == 2;
        TextView birthdayView = helper.getView(R.id.birthdayTextView);
        CustomerUtil.fillBirthday(birthdayView, item.getEmail(), isLunar, false);
        // Set both ways, so a recycled row does not keep the mark from an earlier lunar customer.
        helper.getView(R.id.lunarMarkView).setVisibility(isLunar ? View.VISIBLE : View.GONE);
        int days = item.getBirthCountdown();
        // A countdown of 0 reads as today; any other value, for example 3, reads as 3天后.
        helper.setText(R.id.countdownDayTextView, days == 0 ? "今天" : days + "天后");
    }
}
