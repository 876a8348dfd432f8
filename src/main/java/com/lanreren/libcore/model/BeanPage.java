package com.lanreren.libcore.model;

import java.util.List;

/**
 * One page of a paged list: pageList holds the rows, dataCount the total rows of the whole query
 * and pageCount the number of pages.
 */
public class BeanPage<T> {

    private int pageCount;
    private int dataCount;
    private List<T> pageList;

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getDataCount() {
        return dataCount;
    }

    public void setDataCount(int dataCount) {
        this.dataCount = dataCount;
    }

    public List<T> getPageList() {
        return pageList;
    }

    public void setPageList(List<T> pageList) {
        this.pageList = pageList;
    }
}
