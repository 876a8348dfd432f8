package com.lanreren.jianyi.ui.weight.view;

import com.lanreren.jianyi.localmodel.BeanFatScaleRecord;
import com.lanreren.jianyi.localmodel.BeanMyLastWt;
import com.lanreren.jianyi.model.BeanDurationFatChangeWrap;
import com.lanreren.jianyi.model.BeanFatDeltaSum;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

/**
 * View callbacks for weigh-in data. The range callback echoes startDate and endDate and the
 * one-day callback echoes date, so the view can check that a reply still matches the period on
 * screen.
 */
public interface WeightDataView extends BaseView {

    /**
     * 添加称重记录后的回调
     * @param success
     * @param what
     * @param msg
     * @param weightData
     */
    void onAddWeightData(boolean success, final int what,
                         final String msg, BeanFatScaleRecord weightData);

    /**
     * 获取每天的减肥统计信息后的回调
     * @param success
     * @param what
     * @param msg
     * @param deltaSum
     */
    void onGetDeltaSum(boolean success, final int what,
                       final String msg, BeanFatDeltaSum deltaSum);

    /**
     * 获取自己一段时间内的减肥记录数据后的回调
     * @param success
     * @param what
     * @param msg
     * @param startDate
     * @param endDate
     * @param page
     * @param pageCount
     * @param dataCount
     * @param weightDataList
     */
    void onGetRecordsEachDay(boolean success, final int what,
                             final String msg, String startDate,
                             String endDate, int page,
                             int pageCount, int dataCount,
                             List<BeanFatScaleRecord> weightDataList);

    /**
     * 获取某一天的体重记录的回调
     * @param success
     * @param what
     * @param msg
     * @param date
     * @param weightDataList
     */
    void onGetOneDayRecords(boolean success, final int what,
                            final String msg, String date,
                            List<BeanFatScaleRecord> weightDataList);

    /**
     * 获取一段时间内的减肥统计后的回调
     * @param success
     * @param what
     * @param msg
     * @param durationKind
     * @param fatSumChangeOfDuration
     */
    void onGetSumChangeOfDuration(boolean success, final int what,
                                  final String msg, int durationKind,
                                  BeanDurationFatChangeWrap.BeanFatSumChangeOfDuration fatSumChangeOfDuration,
                                  List<BeanFatScaleRecord> recordList);

    /**
     * 获取最新一条称重记录的回调
     * @param success
     * @param what
     * @param msg
     * @param lastWt
     */
    void onGetLatestData(boolean success, final int what,
                         final String msg, BeanMyLastWt lastWt);

    /**
     * 获取最新一条称重记录的回调[本地应急数据]
     * @param success
     * @param what
     * @param msg
     * @param record
     */
    void onGetLatestDataLeast(boolean success, final int what,
                              final String msg, BeanFatScaleRecord record);
}
