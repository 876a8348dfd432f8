/*
 * Holds one search hit's display fields, its raw document map and a target object; the setters
 * store the given references and the getters return those same references.
 */
package com.lanreren.libshare.model;

import java.util.Map;

/**
 * A search hit. source is the hit's raw document; target is filled from it on the
 * client.
 */
public class BeanSearchResult {

    private String title;
    private String createTime;
    private String moduleType;
    /**
     * BeanSearchTarget has its own seeCnt; the two ints are separate and not kept in sync.
     */
    private int seeCnt;
    /**
     * A raw Map with no type parameters, so values come out as Object and need casts; a wrong cast
     * throws ClassCastException.
     */
    private Map source;
    private String videoPath;
    /**
     * Null until something calls setTarget; nothing in this class derives it from source, so
     * reading it before that step yields null.
     */
    private BeanSearchTarget target;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getModuleType() {
        return moduleType;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public int getSeeCnt() {
        return seeCnt;
    }

    public void setSeeCnt(int seeCnt) {
        this.seeCnt = seeCnt;
    }

    public Map getSource() {
        return source;
    }

    public void setSource(Map source) {
        this.source = source;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public BeanSearchTarget getTarget() {
        return target;
    }

    public void setTarget(BeanSearchTarget target) {
        this.target = target;
    }

}
