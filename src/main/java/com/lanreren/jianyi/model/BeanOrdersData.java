/*
 * Holds one page of BeanPdOrderDetail records with its paging counters through plain accessors
 * only.
 */
package com.lanreren.jianyi.model;

import com.lanreren.libshare.model.BeanPdOrderDetail;

import java.util.List;

public class BeanOrdersData {
    /**
     * pageCount, pageNum and dataCount are set one by one; nothing checks them against each other
     * or against the size of pageList, which stays null until set.
     */
    private int pageCount;
    private List<BeanPdOrderDetail> pageList;
    private int pageNum;
    private int dataCount;

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }
    public int getPageCount() {
        return pageCount;
    }

    public void setPageList(List<BeanPdOrderDetail> pageList) {
        this.pageList = pageList;
    }
    public List<BeanPdOrderDetail> getPageList() {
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
