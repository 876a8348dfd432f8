/*
 * Has the same paging shape as BeanCourses but is generic in the element type T. Because erasure
 * hides T at runtime, a reflective deserializer needs the full parameterized type, such as
 * BeanCoursesData<BeanCourseData>, to build the list elements.
 */
package com.lanreren.jianyi.model;

import java.util.List;

public class BeanCoursesData<T> {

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
