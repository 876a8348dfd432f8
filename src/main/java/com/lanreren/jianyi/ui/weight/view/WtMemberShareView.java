package com.lanreren.jianyi.ui.weight.view;

import com.lanreren.jianyi.localmodel.BeanFatScaleRecord;
import com.lanreren.jianyi.model.BeanDurationFatChangeWrap;
import com.lanreren.jianyi.model.BeanWtMember;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

/**
 * View callbacks for followed members and their weigh-in data. The member list result echoes its
 * keyword, sex and tags filters, so a reply can be checked against the filter currently applied.
 */
public interface WtMemberShareView extends BaseView {

    /**
     * 新增关注人员的返回数据
     * @param success
     * @param what
     * @param msg
     * @param wtMember
     */
    void onAddWtMember(boolean success, final int what,
                       final String msg, BeanWtMember wtMember);

    /**
     * 更新关注人员的返回数据
     * @param success
     * @param what
     * @param msg
     * @param wtMember
     */
    void onUpdateWtMember(boolean success, final int what,
                          final String msg, BeanWtMember wtMember);

    /**
     * 删除关注人员的返回数据
     * @param success
     * @param what
     * @param msg
     * @param wtMember
     */
    void onDeleteWtMember(boolean success, final int what,
                          final String msg, BeanWtMember wtMember, int position);

    /**
     * 根据 id 获取用户数据的返回信息
     * @param success
     * @param what
     * @param msg
     * @param wtMember
     */
    void onGetWtMemberById(boolean success, final int what,
                         final String msg, long memberId, BeanWtMember wtMember);

    /**
     * 获取关注人员列表的返回数据
     * @param success
     * @param what
     * @param msg
     * @param page
     * @param pageCount
     * @param dataCount
     * @param wtMemberList
     * @param keyword
     * @param sex
     * @param tags
     */
    void onGetWtMembers(boolean success, final int what, final String msg,
                        int page, int pageCount, int dataCount,
                        List<BeanWtMember> wtMemberList,
                        String keyword, int sex, String tags);

    /**
     * 添加称重记录后的回调
     * @param success
     * @param what
     * @param msg
     * @param weightData
     */
    void onAddMemberWeightData(boolean success, final int what,
                               final String msg, BeanFatScaleRecord weightData);

    /**
     * 删除称重记录后的回调
     * @param success
     * @param what
     * @param msg
     * @param recordId
     * @param position
     */
    void onDeleteMemberRecord(boolean success, int what,
                              String msg, long recordId, int position);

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
     * @param isFirst the isFirst flag the records were queried with (true or null)
     */
    void onGetMemberRecordsEachDay(boolean success, final int what,
                             final String msg, Boolean isFirst, String startDate,
                             String endDate, int page,
                             int pageCount, int dataCount,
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
     * 获取某一天的体重群成员的体重记录的回调
     * @param success
     * @param what
     * @param msg
     * @param date
     * @param weightDataList
     */
    void onGetMemberOneDayRecords(boolean success, int what,
                            String msg, String date,
                            List<BeanFatScaleRecord> weightDataList);
}
