/*
 * Represents one selectable option with checked and custom flags, an int id, a label, a level, a
 * value and a list of picture strings, and can be copied with clone.
 */
package com.lanreren.jianyi.model;

import java.util.List;

public class BeanCheckItem implements Cloneable {
    private boolean checked;
    private boolean custom;
    private int id;
    private String label;
    private int level;
    private List<String> pics;
    private String value;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isCustom() {
        return custom;
    }

    public void setCustom(boolean custom) {
        this.custom = custom;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Object.clone makes a shallow copy: primitives and string references are copied, but the pics
     * list is shared between the original and the copy. Cloneable is implemented, so super.clone
     * does not throw here despite the declared exception.
     */
    @Override
    public BeanCheckItem clone() throws CloneNotSupportedException {
        return (BeanCheckItem) super.clone();
    }
}
