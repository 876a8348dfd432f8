/*
 * Groups three lists of BeanCrmShort entries. Gson's @SerializedName reads them from the keys
 * zdList, qlList and wlList and stores them as importantList, potentialList and futureList.
 */
package com.lanreren.jianyi.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BeanGold321Day {

    /**
     * A list whose key is missing stays null, so each of the three needs its own null check before
     * use.
     */
    @SerializedName("zdList")
    private List<BeanCrmShort> importantList;
    @SerializedName("qlList")
    private List<BeanCrmShort> potentialList;
    @SerializedName("wlList")
    private List<BeanCrmShort> futureList;

    public List<BeanCrmShort> getImportantList() {
        return importantList;
    }

    public void setImportantList(List<BeanCrmShort> importantList) {
        this.importantList = importantList;
    }

    public List<BeanCrmShort> getPotentialList() {
        return potentialList;
    }

    public void setPotentialList(List<BeanCrmShort> potentialList) {
        this.potentialList = potentialList;
    }

    public List<BeanCrmShort> getFutureList() {
        return futureList;
    }

    public void setFutureList(List<BeanCrmShort> futureList) {
        this.futureList = futureList;
    }
}
