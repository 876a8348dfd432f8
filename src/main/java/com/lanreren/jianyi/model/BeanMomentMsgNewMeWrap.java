/*
 * Wraps a page of BeanMomentMsgNewMe results together with a separate cnt value, which is stored
 * on its own and is not computed from the list size.
 */
package com.lanreren.jianyi.model;

import java.util.List;

public class BeanMomentMsgNewMeWrap {
    private int cnt;
    private List<BeanMomentMsgNewMe> results;

    public int getCnt() {
        return cnt;
    }

    public void setCnt(int cnt) {
        this.cnt = cnt;
    }

    public List<BeanMomentMsgNewMe> getResults() {
        return results;
    }

    public void setResults(List<BeanMomentMsgNewMe> results) {
        this.results = results;
    }
}
