/*
 * One callback reports a deletion result and echoes back the list position and crmId.
 */
package com.lanreren.jianyi.ui.customer.view;

import com.lanreren.libshare.base.BaseView;

public interface CustomerDeleteView extends BaseView {
    void onDeleteCrm(boolean success, int code, String msg, int position, String crmId);
}
