package com.lanreren.jianyi.ui.weight.view;

import com.lanreren.libshare.base.BaseView;

/**
 * View callback for deleting a record. It returns recordId and the list position so the row can be
 * removed in place.
 */
public interface WeightDataDeleteView extends BaseView {

    /**
     * 删除记录后的回调
     * @param success
     * @param what
     * @param msg
     * @param recordId
     * @param position
     */
    void onDeleteRecord(boolean success, int what,
                        String msg, long recordId, int position);
}
