/*
 * Activity type with a name that can only be set, and an int picture reference and type that can
 * be read and set.
 */
package com.lanreren.jianyi.localmodel;

public class BeanJeActivityType {
    private String name;
    private int picRes;
    private int type;

    public void setName(String name) {
        this.name = name;
    }

    public int getPicRes() {
        return picRes;
    }

    public void setPicRes(int picRes) {
        this.picRes = picRes;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
