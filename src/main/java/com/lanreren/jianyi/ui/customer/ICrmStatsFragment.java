package com.lanreren.jianyi.ui.customer;

/**
 * CRM数据统计Fragment接口
 */
public interface ICrmStatsFragment {
    /** 更新合作分类筛选 */
    void onUpdateCooperateClassify(String cooperationCode, String classify);
    
    /** 更新日期范围筛选 */
    void onUpdateDateRange(String rangeLabel, String startDate, String endDate);
}
