/*
 * Plain holder for one lecture category: an id, a name and a banner picture path, each with a
 * getter and setter.
 */
package com.lanreren.libshare.model;

/**
 * A lecture category (one of the four maType levels).
 */
public class BeanLectureType {

    /**
     * An int id, unlike the long ids of the room and teacher records; if never set it reads 0.
     */
    private int id;
    private String name;
    private String bannerImage;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBannerImage() {
        return bannerImage;
    }

    public void setBannerImage(String bannerImage) {
        this.bannerImage = bannerImage;
    }

}
