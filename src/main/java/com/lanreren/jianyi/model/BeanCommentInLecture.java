/*
 * Holds one lecture comment as bound by Gson: reviewer name and avatar, score, times, lecture and
 * venue details, pictures, nested person summaries and a list of replies of the same type. Gson
 * annotations map some JSON keys to camelCase fields and the snake_case keys to parallel fields
 * ending in 1. fillSqlFormToNormal then folds those parallel fields into the ones the plain
 * getters read. Callers should run it after parsing and before reading avatar, createTime,
 * modifyTime, realName or clientId; the other fields are plain values with no checks.
 */
package com.lanreren.jianyi.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.lanreren.jianyi.localmodel.BeanLecPersonShort;

import java.util.List;

public class BeanCommentInLecture {
    private long id;
    /**
     * The JSON key nickname fills this field, so renaming the field does not change what is read.
     * The same holds for avatar (headThumb) and stars (score).
     */
    @SerializedName("nickname")
    private String name;
    @SerializedName("headThumb")
    private String avatar;
    /**
     * Kept as a float, so fractional scores such as 4.5 survive parsing.
     */
    @SerializedName("score")
    private float stars;
    private String createTime;

    /**
     * These are the snake_case counterparts of modifyTime and createTime; they reach the plain
     * fields only through fillSqlFormToNormal.
     */
    @SerializedName("modify_time")
    private String modifyTime1;

    @SerializedName("create_time")
    private String createTime1;
    private String modifyTime;
    private String lectureTime;
    private String lectureTheme;
    private String remark;
    private String reply;
    /**
     * The only snake_case field with no camelCase twin and no copy in fillSqlFormToNormal; it is
     * read as is through getMasd_summary_id.
     */
    private long masd_summary_id;
    private long meetingAffairsId;
    private long masDetailId;
    /**
     * Raw value from head_thumb. It replaces avatar only when non-empty, so an empty head_thumb
     * leaves the headThumb value in place.
     */
    @SerializedName("head_thumb")
    private String avatar1;
    private long reviewerClientId;
    private long targetClientId;
    private String targetClientIdentityType;
    private long maBaseId;
    private String toName;
    private String maBaseName;
    private String theme;
    private String address;
    private String content;

    /**
     * Person summaries for the creator, organizer and teacher. Each stays null when absent, so
     * check before dereferencing.
     */
    private BeanLecPersonShort creatorInfo;
    private String realName;
    private long clientId;

    /**
     * These are the snake_case twins of realName and clientId. clientId1 uses 0 as its unset
     * value, which is why the fold-over tests it against 0 rather than for emptiness.
     */
    @SerializedName("real_name")
    private String realName1;
    @SerializedName("client_id")
    private long clientId1;

    private BeanLecPersonShort organizerInfo;
    private BeanLecPersonShort teacherInfo;
    private List<String> pics;
    /**
     * Package-private, unlike the other fields. Replies nest the same type, and
     * fillSqlFormToNormal acts only on this object, so each reply needs its own call if its
     * snake_case fields matter.
     */
    List<BeanCommentInLecture> replies;

    // Copies the snake_case (SQL) fields over the normal ones when they are set
    public void fillSqlFormToNormal() {
        // TextUtils.isEmpty is true for null and for "", so a missing or blank snake_case value
        // never overwrites one already set. For example, avatar1 = "b.png" with avatar = "a.png"
        // gives avatar = "b.png", but avatar1 = "" keeps "a.png".
        if (!TextUtils.isEmpty(avatar1))  avatar = avatar1;
        if (!TextUtils.isEmpty(createTime1))  createTime = createTime1;
        if (!TextUtils.isEmpty(modifyTime1))  modifyTime = modifyTime1;
        if (!TextUtils.isEmpty(realName1)) realName = realName1;
        // Zero stands for unset here: clientId1 = 42 sets clientId to 42, while clientId1 = 0
        // leaves clientId as parsed.
        if (clientId1 != 0l) clientId = clientId1;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String uname) {
        this.name = uname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String uavatar) {
        this.avatar = uavatar;
    }

    public float getStars() {
        return stars;
    }

    public void setStars(float stars) {
        this.stars = stars;
    }

    public String getCreateTime() {	return createTime;}

    public void setCreateTime(String createTime) {	this.createTime = createTime;}

    public String getModifyTime() {	return modifyTime;}

    public void setModifyTime(String modifyTime) {	this.modifyTime = modifyTime;}

    public String getLectureTime() {
        return lectureTime;
    }

    public void setLectureTime(String lectureTime) {
        this.lectureTime = lectureTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLectureTheme() {
        return lectureTheme;
    }

    public void setLectureTheme(String lectureTheme) {
        this.lectureTheme = lectureTheme;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public long getMeetingAffairsId() {
        return meetingAffairsId;
    }

    public void setMeetingAffairsId(long meetingAffairsId) {
        this.meetingAffairsId = meetingAffairsId;
    }

    public long getMasDetailId() {
        return masDetailId;
    }

    public void setMasDetailId(long masDetailId) {
        this.masDetailId = masDetailId;
    }

    /**
     * A single images string, kept separately from the pics list; nothing here converts one into
     * the other.
     */
    private String images;

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public long getReviewerClientId() {
        return reviewerClientId;
    }

    public void setReviewerClientId(long reviewerClientId) {
        this.reviewerClientId = reviewerClientId;
    }

    public long getTargetClientId() {
        return targetClientId;
    }

    public void setTargetClientId(long targetClientId) {
        this.targetClientId = targetClientId;
    }

    public String getTargetClientIdentityType() {
        return targetClientIdentityType;
    }

    public void setTargetClientIdentityType(String targetClientIdentityType) {
        this.targetClientIdentityType = targetClientIdentityType;
    }

    public long getMaBaseId() {
        return maBaseId;
    }

    public void setMaBaseId(long maBaseId) {
        this.maBaseId = maBaseId;
    }

    public String getToName() {
        return toName;
    }

    public void setToName(String toName) {
        this.toName = toName;
    }

    public List<String> getPics() {
        return pics;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    public List<BeanCommentInLecture> getReplies() {
        return replies;
    }

    public void setReplies(List<BeanCommentInLecture> replies) {
        this.replies = replies;
    }

    /**
     * Accessors for the raw snake_case fields let callers set or read them directly, for example
     * before calling fillSqlFormToNormal on a locally built comment.
     */
    public String getAvatar1() {
        return avatar1;
    }

    public void setAvatar1(String avatar1) {
        this.avatar1 = avatar1;
    }

    public String getCreateTime1() {
        return createTime1;
    }

    public void setCreateTime1(String createTime1) {
        this.createTime1 = createTime1;
    }

    public String getModifyTime1() {
        return modifyTime1;
    }

    public void setModifyTime1(String modifyTime1) {
        this.modifyTime1 = modifyTime1;
    }

    public String getRealName1() {
        return realName1;
    }

    public void setRealName1(String realName1) {
        this.realName1 = realName1;
    }

    public long getMasd_summary_id() {
        return masd_summary_id;
    }

    public void setMasd_summary_id(long masd_summary_id) {
        this.masd_summary_id = masd_summary_id;
    }

    public long getClientId1() {
        return clientId1;
    }

    public void setClientId1(long clientId1) {
        this.clientId1 = clientId1;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public long getClientId() {
        return clientId;
    }

    public void setClientId(long clientId) {
        this.clientId = clientId;
    }

    public BeanLecPersonShort getOrganizerInfo() {
        return organizerInfo;
    }

    public void setOrganizerInfo(BeanLecPersonShort organizerInfo) {
        this.organizerInfo = organizerInfo;
    }

    public BeanLecPersonShort getTeacherInfo() {
        return teacherInfo;
    }

    public void setTeacherInfo(BeanLecPersonShort teacherInfo) {
        this.teacherInfo = teacherInfo;
    }

    public BeanLecPersonShort getCreatorInfo() {
        return creatorInfo;
    }

    public void setCreatorInfo(BeanLecPersonShort creatorInfo) {
        this.creatorInfo = creatorInfo;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getMaBaseName() {
        return maBaseName;
    }

    public void setMaBaseName(String maBaseName) {
        this.maBaseName = maBaseName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
