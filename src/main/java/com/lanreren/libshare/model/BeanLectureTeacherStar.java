/*
 * Plain holder for a star grade, with getters and setters that do no checks.
 */
package com.lanreren.libshare.model;

/**
 * A teacher's star grade; num is the number of stars.
 */
public class BeanLectureTeacherStar {

    private long id;
    private String name;
    /**
     * A float, so half stars such as 3.5 can be stored; if never set it reads 0.0.
     */
    private float num;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getNum() {
        return num;
    }

    public void setNum(float num) {
        this.num = num;
    }

}
