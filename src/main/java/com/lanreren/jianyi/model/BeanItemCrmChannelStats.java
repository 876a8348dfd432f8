/*
 * Holds one row of channel statistics: a source label, counts read from crmCnt and crmDealCnt, a
 * percent, an item number and a channel id read from channelNum. @SerializedName supplies the JSON
 * key wherever it differs from the field name.
 */
package com.lanreren.jianyi.model;

import com.google.gson.annotations.SerializedName;

public class BeanItemCrmChannelStats {

    private String source;
    @SerializedName("crmCnt")
    private int cnt;
    @SerializedName("crmDealCnt")
    private int dealCnt;
    /**
     * percent is stored as given and is not computed from dealCnt and cnt. Because nothing here
     * divides, a cnt of 0 causes no error in this class.
     */
    private double percent;
    /**
     * itemNo and source have no annotation, so any mapping by field name uses these exact names as
     * keys.
     */
    private int itemNo;
    @SerializedName("channelNum")
    private String sourceId;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getCnt() {
        return cnt;
    }

    public void setCnt(int cnt) {
        this.cnt = cnt;
    }

    public int getDealCnt() {
        return dealCnt;
    }

    public void setDealCnt(int dealCnt) {
        this.dealCnt = dealCnt;
    }

    public double getPercent() {
        return percent;
    }

    public void setPercent(double percent) {
        this.percent = percent;
    }

    public int getItemNo() {
        return itemNo;
    }

    public void setItemNo(int itemNo) {
        this.itemNo = itemNo;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }
}
