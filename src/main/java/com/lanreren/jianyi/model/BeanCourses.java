/*
 * Wraps one page of course results: the entries in pageList plus the page number, page count and
 * total item count, each set separately. Nothing here checks pageNum against pageCount, or the
 * size of the list against dataCount.
 */
package com.lanreren.jianyi.model;

import java.util.List;

public class BeanCourses {

    private int pageCount;
    private List<BeanCoursesDetail> pageList;
    private int pageNum;
    private int dataCount;

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageList(List<BeanCoursesDetail> pageList) {
        this.pageList = pageList;
    }

    public List<BeanCoursesDetail> getPageList() {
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
