/*
 * Gives a wearable item's width, height, left and top offsets as floats, plus an int stacking
 * index and frame duration. Size and both offsets can be overwritten through setters; frame
 * duration and zIndex are read-only.
 */
package com.lanreren.jianyi.model;

public class BeanWearSizeInfo {
    private int frameDuration;
    private float height;
    private float leftOffset;
    private float topOffset;
    private float width;
    private int zIndex;

    public int getFrameDuration() {
        return frameDuration;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public float getLeftOffset() {
        return leftOffset;
    }

    public void setLeftOffset(float leftOffset) {
        this.leftOffset = leftOffset;
    }

    public float getTopOffset() {
        return topOffset;
    }

    public void setTopOffset(float topOffset) {
        this.topOffset = topOffset;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    /**
     * Reads zIndex; the getter name keeps the field's lower-case z.
     */
    public int getzIndex() {
        return zIndex;
    }
}
