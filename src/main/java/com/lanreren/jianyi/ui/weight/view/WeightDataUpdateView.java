package com.lanreren.jianyi.ui.weight.view;

import com.lanreren.jianyi.localmodel.BeanFatScaleRecord;
import com.lanreren.libshare.base.BaseView;

/**
 * View callbacks after uploading weigh-in pictures. The member variant also carries the member id,
 * keeping it separate from the current user's own records.
 */
public interface WeightDataUpdateView extends BaseView {

    /**
     * 上传并修改称重记录的图片的回调
     * @param success
     * @param what
     * @param msg
     * @param record
     */
    void onUpdateMyWtPics(boolean success, int what,
                          String msg, BeanFatScaleRecord record);

    /**
     * 上传并修改某个人员的称重图片的回调
     * @param success
     * @param what
     * @param msg
     * @param id
     * @param record
     */
    void onUpdateMemberWtPics(boolean success, int what,
                              String msg, long id, BeanFatScaleRecord record);
}
