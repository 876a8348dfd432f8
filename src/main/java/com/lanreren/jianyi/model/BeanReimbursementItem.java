/*
 * Holds one reimbursement line: a fee type, a title and a picture list.
 */
package com.lanreren.jianyi.model;

import java.util.List;

public class BeanReimbursementItem {
    private String feeType;
    /**
     * pics has no setter, but getPics returns the stored list itself, so callers can still change
     * its contents in place.
     */
    private List<String> pics;
    private String title;

    public String getFeeType() {
        return feeType;
    }

    public void setFeeType(String feeType) {
        this.feeType = feeType;
    }

    public List<String> getPics() {
        return pics;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
