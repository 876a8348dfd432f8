/*
 * Describes one ticket group by id, link, theme, remark and a numeric limit, plus a selected flag.
 * Id, link and theme have only getters, while limit, remark and selected can be changed through
 * setters after the object is filled.
 */
package com.lanreren.jianyi.model;

public class BeanTicketGroup {
    private long id;
    private String linkUrl;
    private int numLimit;
    private String remark;
    /**
     * Defaults to false, so a newly created group starts unselected.
     */
    private boolean selected;
    private String theme;

    public long getId() {
        return id;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public int getNumLimit() {
        return numLimit;
    }

    public void setNumLimit(int numLimit) {
        this.numLimit = numLimit;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getTheme() {
        return theme;
    }
}
