/*
 * Wraps one page of banner details with its paging counters: pageList carries the items, while
 * pageCount, pageNum and dataCount are stored exactly as given.
 */
package com.lanreren.jianyi.model;

import com.lanreren.libshare.model.BeanBannersDetail;

import java.util.List;

public class BeanBanners {
    private int pageCount;

    /**
     * Null until setPageList is called. Its size is not checked against dataCount or pageNum, and
     * the getter returns this same list reference.
     */
    private List<BeanBannersDetail> pageList;
    private int pageNum;
    private int dataCount;

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getPageCount() {
        return this.pageCount;
    }

    public void setPageList(List<BeanBannersDetail> pageList) {
        this.pageList = pageList;
    }

    public List<BeanBannersDetail> getPageList() {
        return this.pageList;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageNum() {
        return this.pageNum;
    }

    public void setDataCount(int dataCount) {
        this.dataCount = dataCount;
    }

    public int getDataCount() {
        return this.dataCount;
    }
}
