package com.lanreren.jianyi.ui.weight.view;

import com.lanreren.jianyi.localmodel.BeanFastDietFitProj;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

/**
 * View callbacks for diet plan queries. Each call reports success, a result code in what and a
 * message, then echoes the requested tags so the view can tell which filter the list belongs
 * to.
 */
public interface DietSlnView extends BaseView {

    /**
     * 查询所有的减肥方案回调
     * @param success
     * @param what
     * @param msg
     * @param slnList
     */
    void onGetAllDietSlns(boolean success, final int what,
                          final String msg, List<BeanFastDietFitProj> slnList);

    /**
     * 查询某个时间段的减肥方案回调
     * @param success
     * @param what
     * @param msg
     * @param tags
     * @param slnList
     */
    void onGetDietSlns(boolean success, final int what,
                       final String msg, final String tags, List<BeanFastDietFitProj> slnList);

}
