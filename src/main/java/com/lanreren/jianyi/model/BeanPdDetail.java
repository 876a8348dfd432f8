/*
 * Holds one product's detail: id, name, images, content, remark, a price in money and in points,
 * and a sales count; only money and points can be changed.
 */
package com.lanreren.jianyi.model;

public class BeanPdDetail {
    private String albumSrc;
    private String content;
    private long id;
    /**
     * money and points are doubles, so an amount such as 0.1 is stored as the nearest binary value
     * and sums may drift slightly.
     */
    private double money;
    private String name;
    private double points;
    private String remark;
    private String thumbSrc;
    /**
     * Integer rather than int, so a missing sales count reads as null, and unboxing that null into
     * an int throws NullPointerException.
     */
    private Integer totalSaleCnt;

    public String getAlbumSrc() {
        return albumSrc;
    }

    public String getContent() {
        return content;
    }

    public long getId() {
        return id;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getName() {
        return name;
    }

    public double getPoints() {
        return points;
    }

    public void setPoints(double points) {
        this.points = points;
    }

    public String getRemark() {
        return remark;
    }

    public String getThumbSrc() {
        return thumbSrc;
    }

    public Integer getTotalSaleCnt() {
        return totalSaleCnt;
    }
}
