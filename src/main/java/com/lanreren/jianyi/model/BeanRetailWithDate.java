/*
 * Groups one date_group's retail records for a list with more than one row type; getItemType picks
 * the row type from whether daysTotalRetail is set.
 */
package com.lanreren.jianyi.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BeanRetailWithDate implements MultiItemEntity {
    /**
     * These two values are the only results getItemType returns.
     */
    public static final int ITEM_NORMAL = 0;
    public static final int ITEM_TOTAL_CNT = 1;
    private String date_group;
    private double  daySumRetail;
    /**
     * This is a boxed Double so that null can mean no total. Null gives ITEM_NORMAL (0), while any
     * value, even 0.0, gives ITEM_TOTAL_CNT (1).
     */
    private Double daysTotalRetail;

    public Double getDaysTotalRetail() {
        return daysTotalRetail;
    }

    public void setDaysTotalRetail(Double daysTotalRetail) {
        this.daysTotalRetail = daysTotalRetail;
    }

    public double getDaySumRetail() {
        return daySumRetail;
    }

    public void setDaySumRetail(double daySumRetail) {
        this.daySumRetail = daySumRetail;
    }

    public String getDate_group() {
        return date_group;
    }

    public void setDate_group(String date_group) {
        this.date_group = date_group;
    }

    /**
     * Gson fills this from the JSON key saleRecords, not retailList.
     */
    @SerializedName("saleRecords")
    private List<BeanRetail> retailList;

    public List<BeanRetail> getRetailList() {
        return retailList;
    }

    public void setRetailList(List<BeanRetail> retailList) {
        this.retailList = retailList;
    }

    @Override
    public int getItemType() {
        // an item carrying a total is shown as the summary row
        return daysTotalRetail == null ? ITEM_NORMAL : ITEM_TOTAL_CNT;
    }
}
