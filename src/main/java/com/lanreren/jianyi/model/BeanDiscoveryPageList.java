/*
 * Holds one entry of the discovery page list as a plain mutable bean: a numeric key, title,
 * publisher id, cover image, flags for the carousel, hot and deleted states, two timestamps kept
 * as strings, description text, a view count and course type data. Every accessor just reads or
 * writes one field with no checks, so any value, including null, is stored as given.
 */
package com.lanreren.jianyi.model;

import java.util.List;

public class BeanDiscoveryPageList {
    private int id;  //发现页 主键
    private String title; //标题
    private String clientId; //发布人Id
    private String thumbSrc; //视频封面
    /**
     * Course types are held twice, as this single string and as courseTypeList; nothing here keeps
     * the two in step, so code that sets one must set the other itself.
     */
    private String courseTypeIds;
    private boolean isTop; //是否发布到轮番展示栏
    private boolean isHot; //是否设置为热门视频
    private boolean isDeleted; //删除标记
    private String createTime; //发布时间
    private String modifyTime; //修改时间
    private String details; //描述内容
    private int readCnt; //查看次数
    private List<String> courseTypeList;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getClientId() {
        return clientId;
    }

    public void setThumbSrc(String thumbSrc) {
        this.thumbSrc = thumbSrc;
    }

    public String getThumbSrc() {
        return thumbSrc;
    }

    public void setCourseTypeIds(String courseTypeIds) {
        this.courseTypeIds = courseTypeIds;
    }

    public String getCourseTypeIds() {
        return courseTypeIds;
    }

    /**
     * The boolean accessors use the getIs/setIs pattern, so under JavaBeans naming the property is
     * isTop rather than top, and the same holds for isHot and isDeleted.
     */
    public void setIsTop(boolean isTop) {
        this.isTop = isTop;
    }

    public boolean getIsTop() {
        return isTop;
    }

    public void setIsHot(boolean isHot) {
        this.isHot = isHot;
    }

    public boolean getIsHot() {
        return isHot;
    }

    public void setIsDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public boolean getIsDeleted() {
        return isDeleted;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getDetails() {
        return details;
    }

    public void setReadCnt(int readCnt) {
        this.readCnt = readCnt;
    }

    public int getReadCnt() {
        return readCnt;
    }

    public void setCourseTypeList(List<String> courseTypeList) {
        this.courseTypeList = courseTypeList;
    }

    /**
     * Returns the stored list itself, not a copy, so edits by the caller change this object; it is
     * null until set.
     */
    public List<String> getCourseTypeList() {
        return courseTypeList;
    }
}
