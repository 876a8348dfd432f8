/*
 * One selectable item with an image and title, which are read-only, plus a checked flag and a
 * width and height that can be set.
 */
package com.lanreren.jianyi.localmodel;

public class BeanFastDietFitProj {
    private boolean checked;
    private int height;
    private String image;
    private String title;
    private int width;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
