/*
 * Generic page envelope whose pageList holds items of type T. Because of erasure, T is not kept at
 * runtime, so whoever builds a BeanData must supply the concrete element type from outside. The
 * counts are stored as given and are not checked against the list.
 */
package com.lanreren.jianyi.model;

import java.util.List;

/*
数据返回本页基本信息 包括：请求页码，总页数，总条目数，以及数据内容
 */
public class BeanData<T> {

    private int pageCount;

    private List<T> pageList;

    private int pageNum;

    private int dataCount;

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageList(List<T> pageList) {
        this.pageList = pageList;
    }

    public List<T> getPageList() {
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
