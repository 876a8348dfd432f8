/*
 * Callbacks for a paged BeanPersonRetail list and for adding, updating and deleting single
 * entries.
 */
package com.lanreren.jianyi.ui.customer.view;

import com.lanreren.jianyi.model.BeanPersonRetail;

import java.util.List;

public interface RetailOfCrmView {
    void onGetRetailList(boolean success, int code, String msg, int page, int totalPage, List<BeanPersonRetail> retails);

    void onAddRetail(boolean success, int code, String msg, BeanPersonRetail retail);

    /**
     * Update and delete echo the position and retailId so each result can be matched to its row.
     */
    void onUpdateRetail(boolean success, int code, String msg, int position, String retailId, BeanPersonRetail retail);

    void onDeleteRetail(boolean success, int code, String msg, int position, String retailId);
}
