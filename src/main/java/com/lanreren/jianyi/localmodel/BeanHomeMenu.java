/*
 * Menu entry with an int icon, an int target and a title, all readable and settable.
 */
package com.lanreren.jianyi.localmodel;

public class BeanHomeMenu {
    private int icon;
    private int target;
    private String title;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getTarget() {
        return target;
    }

    public void setTarget(int target) {
        this.target = target;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
