/*
 * One selectable time slot with its hours as strings. Only sel can change; disabled is read-only
 * and does not stop setSel from running.
 */
package com.lanreren.jianyi.model;

public class BeanLecturerTimeChoose {
    private boolean disabled;
    private String endHour;
    private boolean sel;
    private String startHour;

    public boolean isDisabled() {
        return disabled;
    }

    public String getEndHour() {
        return endHour;
    }

    public boolean isSel() {
        return sel;
    }

    public void setSel(boolean sel) {
        this.sel = sel;
    }

    public String getStartHour() {
        return startHour;
    }
}
