/*
 * Describes one history entry with an id, a date string, a status string, three id strings and two
 * ints. @SerializedName maps taskDate, status, zdCrmIds, qlCrmIds and wlCrmIds onto differently
 * named fields. Nothing here converts between resultStr and result, and the constants are only
 * declared, so any comparison against them happens in other code.
 */
package com.lanreren.jianyi.model;

import com.google.gson.annotations.SerializedName;

public class BeanGold321History {

    /**
     * result is an int that defaults to 0, which matches neither RESULT_SUCCESS nor RESULT_FAIL,
     * so an unset entry reads as neither.
     */
    public static final int RESULT_SUCCESS = 1;
    public static final int RESULT_FAIL = 2;
    public static final String RESULT_STR_COMPLETED = "completed";

    private long id;
    @SerializedName("taskDate")
    private String date;
    @SerializedName("status")
    private String resultStr;
    /**
     * Each group of ids arrives as one string and is kept unsplit; this class does no separator
     * handling.
     */
    @SerializedName("zdCrmIds")
    private String importantIds;
    @SerializedName("qlCrmIds")
    private String potentialIds;
    @SerializedName("wlCrmIds")
    private String futureIds;
    private int crmCnt;
    private int result;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getResultStr() {
        return resultStr;
    }

    public void setResultStr(String resultStr) {
        this.resultStr = resultStr;
    }

    public String getImportantIds() {
        return importantIds;
    }

    public void setImportantIds(String importantIds) {
        this.importantIds = importantIds;
    }

    public String getPotentialIds() {
        return potentialIds;
    }

    public void setPotentialIds(String potentialIds) {
        this.potentialIds = potentialIds;
    }

    public String getFutureIds() {
        return futureIds;
    }

    public void setFutureIds(String futureIds) {
        this.futureIds = futureIds;
    }

    public int getCrmCnt() {
        return crmCnt;
    }

    public void setCrmCnt(int crmCnt) {
        this.crmCnt = crmCnt;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
