/*
 * Wraps one page of BeanGoodsListDataPageList items with three int counters, pageCount, pageNum
 * and dataCount, each set and read independently through plain accessors.
 */
package com.lanreren.jianyi.model;

import java.util.List;

public class BeanGoodsListData {

    /**
     * pageCount : 0
     * pageNum : 1
     * dataCount : 1
     */

    private int pageCount;
    private int pageNum;
    private int dataCount;
    /**
     * Null until setPageList is called. The counters default to 0, and nothing checks that the
     * list's size agrees with dataCount.
     */
    private List<BeanGoodsListDataPageList> pageList;

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageList(List<BeanGoodsListDataPageList> pageList) {
        this.pageList = pageList;
    }

    public List<BeanGoodsListDataPageList> getPageList() {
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
