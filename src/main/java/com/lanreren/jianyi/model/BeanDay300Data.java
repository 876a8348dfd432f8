/*
 * Page envelope like BeanData but fixed to BeanDay300PageList items, so it needs no external
 * element type. pageNum, pageCount and dataCount are kept as received and are not checked against
 * the list size, and an absent list stays null.
 */
package com.lanreren.jianyi.model;

import java.util.List;

public class BeanDay300Data {

    private int pageCount;

    private List<BeanDay300PageList> pageList;

    private int pageNum;

    private int dataCount;

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageList(List<BeanDay300PageList> pageList) {
        this.pageList = pageList;
    }

    public List<BeanDay300PageList> getPageList() {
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
