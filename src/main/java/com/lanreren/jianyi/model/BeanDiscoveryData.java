/*
 * Page envelope like BeanData, fixed to BeanDiscoveryPageList items. pageNum, pageCount and
 * dataCount are stored as received and not checked against each other or the list, and an absent
 * list stays null.
 */
package com.lanreren.jianyi.model;

import java.util.List;

public class BeanDiscoveryData {

    private int pageCount;
    private List<BeanDiscoveryPageList> pageList;
    private int pageNum;
    private int dataCount;

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageList(List<BeanDiscoveryPageList> pageList) {
        this.pageList = pageList;
    }

    public List<BeanDiscoveryPageList> getPageList() {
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
