/*
 * Plain holder for one procedure template option: an id, a title, a subtitle, a day count and a
 * selection flag.
 */
package com.lanreren.libshare.model;

/**
 * A lecture procedure template. selected is selection state in pickers.
 */
public class BeanProcedureChoose {

    private int id;
    private String title;
    private String subtitle;
    /**
     * An int day count that reads 0 when unset; no range is enforced.
     */
    private int days;
    /**
     * Starts false. setSelected touches only this object, so single-choice behaviour must be kept
     * by the caller clearing the flag on the other options.
     */
    private boolean selected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
