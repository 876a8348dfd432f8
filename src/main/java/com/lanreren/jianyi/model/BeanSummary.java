/*
 * Holds one posted summary: the author's client id, names and avatar, lecture, schedule and detail
 * ids, text, pictures as both a string and a list, comment and thumb-up counts, and a thumbsUp
 * flag.
 */
package com.lanreren.jianyi.model;

import java.util.List;

public class BeanSummary {
    private String avatar;
    private long clientId;
    private int commentCnt;
    private String content;
    private String createTime;
    private long id;
    private String lecTitle;
    private long lectureId;
    private long masDetailId;
    private String name;
    /**
     * picStr and pics have separate setters, and nothing here derives one from the other, so they
     * stay in step only if callers set both.
     */
    private String picStr;
    /**
     * setPics stores the given list by reference, so later changes to that list show through
     * getPics.
     */
    private List<String> pics;
    private String realName;
    private long scheduleId;
    /**
     * summaryCnt is a String while commentCnt and thumbUpCnt are ints, so it needs parsing before
     * any arithmetic.
     */
    private String summaryCnt;
    /**
     * system_name and team_name keep snake_case, so their getters are getSystem_name and
     * getTeam_name.
     */
    private String system_name;
    private String team_name;
    /**
     * thumbUpCnt and thumbsUp are set independently; setting thumbsUp does not change the count,
     * so each has to be set on its own.
     */
    private int thumbUpCnt;
    private boolean thumbsUp;

    public String getAvatar() {
        return avatar;
    }

    public long getClientId() {
        return clientId;
    }

    public int getCommentCnt() {
        return commentCnt;
    }

    public void setCommentCnt(int commentCnt) {
        this.commentCnt = commentCnt;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public long getId() {
        return id;
    }

    public String getLecTitle() {
        return lecTitle;
    }

    public long getLectureId() {
        return lectureId;
    }

    public void setLectureId(long lectureId) {
        this.lectureId = lectureId;
    }

    public long getMasDetailId() {
        return masDetailId;
    }

    public void setMasDetailId(long masDetailId) {
        this.masDetailId = masDetailId;
    }

    public String getName() {
        return name;
    }

    public String getPicStr() {
        return picStr;
    }

    public void setPicStr(String picStr) {
        this.picStr = picStr;
    }

    public List<String> getPics() {
        return pics;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    public String getRealName() {
        return realName;
    }

    public long getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(long scheduleId) {
        this.scheduleId = scheduleId;
    }

    public String getSummaryCnt() {
        return summaryCnt;
    }

    public String getSystem_name() {
        return system_name;
    }

    public String getTeam_name() {
        return team_name;
    }

    public int getThumbUpCnt() {
        return thumbUpCnt;
    }

    public void setThumbUpCnt(int thumbUpCnt) {
        this.thumbUpCnt = thumbUpCnt;
    }

    public boolean isThumbsUp() {
        return thumbsUp;
    }

    public void setThumbsUp(boolean thumbsUp) {
        this.thumbsUp = thumbsUp;
    }
}
