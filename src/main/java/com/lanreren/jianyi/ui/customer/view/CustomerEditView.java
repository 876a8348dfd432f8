/*
 * Callbacks for editing a customer: saving it, loading the industry, option and home-item data,
 * and deleting one home item.
 */
package com.lanreren.jianyi.ui.customer.view;

import com.lanreren.jianyi.model.BeanCrmOptionsData;
import com.lanreren.jianyi.model.BeanCustomer;
import com.lanreren.jianyi.model.BeanFamilyData;
import com.lanreren.jianyi.model.BeanIndustriesData;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

public interface CustomerEditView extends BaseView {
    void onAddOrUpdateCustomer(boolean success, int code, String msg, BeanCustomer customer);

    void onGetIndustryList(boolean success, int code, String msg, List<BeanIndustriesData> industries);

    void onGetCrmOptions(boolean success, int code, String msg, BeanCrmOptionsData options);

    void onGetHomeItems(boolean success, int code, String msg, List<BeanFamilyData> homeItems);

    /**
     * The itemId and position are echoed back so the result can be tied to the row it was sent
     * for.
     */
    void onDeleteHomeItem(boolean success, int code, String msg, String itemId, int position);
}
