/*
 * Generic page wrapper for activity-join lists: pageList holds items of type T, alongside
 * dataCount, pageCount, completedCnt and an income string.
 */
package com.lanreren.jianyi.model;

import java.util.List;

public class BeanActJoinPage<T> {
    private int completedCnt;
    private int dataCount;
    private String income;
    private int pageCount;
    private List<T> pageList;

    public int getCompletedCnt() {
        return completedCnt;
    }

    public int getDataCount() {
        return dataCount;
    }

    public String getIncome() {
        return income;
    }

    public int getPageCount() {
        return pageCount;
    }

    public List<T> getPageList() {
        return pageList;
    }
}
