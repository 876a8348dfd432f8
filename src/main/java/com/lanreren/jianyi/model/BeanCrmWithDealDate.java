/*
 * Groups customers under one date group for a multi-type list adapter, and also serves as a totals
 * row. getItemType decides which one, and the boxed daysTotalCnt is its only switch.
 */
package com.lanreren.jianyi.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class BeanCrmWithDealDate implements MultiItemEntity {
    public final static int ITEM_NORMAL = 0;
    public final static int ITEM_TOTAL_CNT = 1;
    private  Integer daysTotalCnt;
    private int daySum;
    private String date_group;
    private List<BeanCrmShort> crmList;

    public Integer getDaysTotalCnt() {
        return daysTotalCnt;
    }

    public void setDaysTotalCnt(Integer daysTotalCnt) {
        this.daysTotalCnt = daysTotalCnt;
    }

    public int getDaySum() {
        return daySum;
    }

    public void setDaySum(int daySum) {
        this.daySum = daySum;
    }

    public String getDate_group() {
        return date_group;
    }

    public void setDate_group(String date_group) {
        this.date_group = date_group;
    }

    public List<BeanCrmShort> getCrmList() {
        return crmList;
    }

    public void setCrmList(List<BeanCrmShort> crmList) {
        this.crmList = crmList;
    }

    @Override
    public int getItemType() {
        // Only null matters here: a daysTotalCnt of 0 still yields ITEM_TOTAL_CNT, while a row
        // with crmList but no count yields ITEM_NORMAL.
        if (daysTotalCnt!=null)
            return ITEM_TOTAL_CNT;
        return ITEM_NORMAL;
    }
}
