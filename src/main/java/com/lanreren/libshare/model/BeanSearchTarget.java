/*
 * Plain display holder for the target of a search hit, with getters and setters that do no checks.
 */
package com.lanreren.libshare.model;

/**
 * What a search hit points at, flattened for display.
 */
public class BeanSearchTarget {

    private long id;
    /**
     * An int here, while BeanSearchResult carries moduleType as a string; converting between the
     * two is left to the code that fills this object.
     */
    private int module;
    private String title;
    private String author;
    /**
     * Like author, this is null when unset, so a view that binds it must allow for that.
     */
    private String cover;
    private int seeCnt;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getModule() {
        return module;
    }

    public void setModule(int module) {
        this.module = module;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getSeeCnt() {
        return seeCnt;
    }

    public void setSeeCnt(int seeCnt) {
        this.seeCnt = seeCnt;
    }

}
