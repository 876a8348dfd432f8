/*
 * Has the same paging shape as the banner wrapper, but its pageList holds BeanChaptersPageList
 * items; all four fields are independent plain values.
 */
package com.lanreren.jianyi.model;

import java.util.List;

public class BeanChaptersData {
    private int pageCount;

    /**
     * The getter hands back the stored reference itself, so edits made through it change this
     * object; it stays null until set.
     */
    private List<BeanChaptersPageList> pageList;
    private int pageNum;
    private int dataCount;

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getPageCount() {
        return this.pageCount;
    }

    public void setPageList(List<BeanChaptersPageList> pageList) {
        this.pageList = pageList;
    }

    public List<BeanChaptersPageList> getPageList() {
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
