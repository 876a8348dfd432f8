/*
 * Holds one page of customer results: the page list typed as BeanCrms2PageList plus pageNum,
 * pageCount and dataCount. The counts are stored as received, and nothing checks them against each
 * other or against the list size. An absent list stays null.
 */
package com.lanreren.jianyi.model;

import java.util.List;

public class BeanCrms2Data {

    private int pageCount;
    private List<BeanCrms2PageList> pageList;
    private int pageNum;
    private int dataCount;

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageList(List<BeanCrms2PageList> pageList) {
        this.pageList = pageList;
    }

    public List<BeanCrms2PageList> getPageList() {
        return pageList;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setDataCount(int dataCount) {
        this.dataCount = dataCount;
    }

    public int getDataCount() {
        return dataCount;
    }

}
