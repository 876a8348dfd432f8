package com.lanreren.libshare.model;

/**
 * One uploaded file as the file server stores it.
 */
public class BeanFileUrl {

    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

}
