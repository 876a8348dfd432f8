/*
 * Holds one page of authority entries together with paging counters.
 */
package com.lanreren.libshare.model;

import java.util.List;

public class BeanAuthoritiesData {
    /**
     * pageCount, pageNum and dataCount are plain ints set by the caller; nothing here checks them
     * against the size of pageList.
     */
    private int pageCount;
    private List<BeanAuthoritiesPageList> pageList;
    private int pageNum;
    private int dataCount;

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getPageCount() {
        return pageCount;
    }

    /**
     * The list is stored by reference and is not copied.
     */
    public void setPageList(List<BeanAuthoritiesPageList> pageList) {
        this.pageList = pageList;
    }

    public List<BeanAuthoritiesPageList> getPageList() {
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
