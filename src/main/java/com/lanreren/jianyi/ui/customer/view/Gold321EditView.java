/*
 * Callbacks for adding a list of crmIds and for removing one crmId; the removal also echoes its
 * list position.
 */
package com.lanreren.jianyi.ui.customer.view;

import com.lanreren.libshare.base.BaseView;

import java.util.List;

public interface Gold321EditView extends BaseView {
    void onAddGold321Crm(boolean success, int code, String msg, List<String> crmIds);

    void onRemoveGold321Crm(boolean success, int code, String msg, int position, String crmId);
}
