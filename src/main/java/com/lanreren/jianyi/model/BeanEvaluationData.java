/*
 * Wraps one page of BeanEvaluationPageList items with three int counters, pageCount, pageNum and
 * dataCount, each set and read independently through plain accessors.
 */
package com.lanreren.jianyi.model;

import java.util.List;

public class BeanEvaluationData {

    /**
     * pageCount : 0
     * pageNum : 0
     * dataCount : 0
     */

    private int pageCount;
    private int pageNum;
    private int dataCount;
    /**
     * Null until setPageList is called. The int counters default to 0, and nothing checks that the
     * list's size agrees with them.
     */
    private List<BeanEvaluationPageList> pageList;

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageList(List<BeanEvaluationPageList> pageList) {
        this.pageList = pageList;
    }

    public List<BeanEvaluationPageList> getPageList() {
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
