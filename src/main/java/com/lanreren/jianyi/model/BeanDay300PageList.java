/*
 * Holds one entry with an id, a sort number, a title, a remark and two flags, hasOver and
 * processing. Only the id and the sort number can be changed.
 */
package com.lanreren.jianyi.model;

public class BeanDay300PageList {
    private boolean hasOver;
    private long id;
    private boolean processing;
    private String remark;
    /**
     * A plain int with no order enforced here. Any sorting by it is done by callers.
     */
    private int sort;
    private String title;

    public boolean getHasOver() {
        return hasOver;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public boolean getProcessing() {
        return processing;
    }

    public String getRemark() {
        return remark;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getTitle() {
        return title;
    }
}
