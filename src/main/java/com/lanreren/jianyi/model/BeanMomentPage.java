/*
 * One page of items of type T with its totals as ints (dataCount, pageCount and recommendCnt);
 * pageList is returned as stored and may be null.
 */
package com.lanreren.jianyi.model;

import java.util.List;

public class BeanMomentPage<T> {
    private int dataCount;
    private int pageCount;
    private List<T> pageList;
    private int recommendCnt;

    public int getDataCount() {
        return dataCount;
    }

    public int getPageCount() {
        return pageCount;
    }

    public List<T> getPageList() {
        return pageList;
    }

    public int getRecommendCnt() {
        return recommendCnt;
    }
}
