package com.lanreren.jianyi.ui.weight.view;

import com.lanreren.jianyi.model.BeanWeightDevice;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

/**
 * View callbacks for bound scales. The query and update results carry the list position so the
 * matching item can be refreshed. Note that canBind is a boxed Boolean and may be null.
 */
public interface WeightDeviceView extends BaseView {

    /**
     * 绑定秤后的回调
     * @param success 是否成功
     * @param what 回调结果
     * @param msg 回调信息
     * @param device 绑定的秤信息
     */
    void onAddWeightDevice(boolean success, final int what,
                           final String msg, BeanWeightDevice device);

    /**
     * 查询秤绑定信息时的回调
     * @param success 是否成功
     * @param what 回调结果
     * @param msg 回调信息
     * @param device 秤信息
     * @param position item 的 position
     */
    void onQueryDeviceBound(boolean success, final int what,
                            final String msg, BeanWeightDevice device,
                            int position);

    /**
     * 获取秤信息列表的回调
     * @param success 是否获取成功
     * @param what 回调结果
     * @param msg 回调信息
     * @param deviceList 秤信息列表
     */
    void onGetWeightDeviceList(boolean success, final int what,
                               final String msg, List<BeanWeightDevice> deviceList);

    /**
     * 修改秤绑定信息的回调
     * @param success 是否成功
     * @param what 回调结果
     * @param msg 回调信息
     * @param device 修改后的秤绑定信息
     * @param position item的 position
     */
    void onUpdateWeightDevice(boolean success, final int what,
                              final String msg, BeanWeightDevice device,
                              int position);

    /**
     * 删除秤的返回数据
     * @param success
     * @param what
     * @param msg
     * @param deviceId
     * @param position
     */
    void onDelWeightDevice(boolean success, final int what,
                           final String msg, long deviceId, int position);

    /**
     * 检查当前用户是否可以新增称的返回数据
     * @param success
     * @param what
     * @param msg
     * @param canBind
     */
    void onCheckCanBindOther(boolean success, final int what,
                             final String msg, Boolean canBind);
}
