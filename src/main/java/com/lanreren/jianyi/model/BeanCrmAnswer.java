/*
 * Holds one answer as a list item. Gson fills its fields from JSON through the SerializedName
 * keys. It exposes a view type through MultiItemEntity so a multi-type adapter can choose a layout
 * for each row. The item type has no SerializedName key and is set by callers; its default of 0
 * matches neither type constant. Counts and ids are primitives that read 0 when a key is absent,
 * while the agree, oppose and accepted flags are boxed and stay null.
 */
package com.lanreren.jianyi.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BeanCrmAnswer implements MultiItemEntity {

    /**
     * These are the two view types getItemType can report. An item whose setItemType was never
     * called reports 0 instead.
     */
    public static final int ITEM_TYPE_IMAGE_TEXT = 1;
    public static final int ITEM_TYPE_VIDEO = 2;

    private int mItemType;
    /**
     * Has no SerializedName, so under Gson's default naming policy it matches only a key spelled
     * like the field. The same holds for pics, eggGameClientId, eggGameLevel, videoCover and
     * flagTeamSort.
     */
    private int answerSrc;
    @SerializedName("id")
    private long id;
    @SerializedName("description")
    private String answerText;
    @SerializedName("content")
    private String answerHtml;
    /**
     * pics is a list, while images is a single string from the images key. The two are stored
     * separately and are not converted into each other.
     */
    private List<String> pics;
    @SerializedName("agree_cnt")
    private int agreeCnt;
    @SerializedName("share_cnt")
    private int shareCnt;
    /**
     * Maps answer_evaluation_cnt to commentCnt. The JSON key comes from the annotation, so
     * renaming the field leaves the key unchanged.
     */
    @SerializedName("answer_evaluation_cnt")
    private int commentCnt;
    @SerializedName("forward_cnt")
    private int forwardCnt;

    @SerializedName("head_thumb")
    private String avatar;
    @SerializedName("nickname")
    private String name;
    /**
     * A boxed Boolean, so a missing key leaves null. Callers that unbox getAgree, getDisagree or
     * getAccepted directly get a NullPointerException in that case.
     */
    @SerializedName("is_agree")
    private Boolean isAgree;
    @SerializedName("is_oppose")
    private Boolean isDisagree;
    @SerializedName("oppose_cnt")
    private int opposeCnt;
    @SerializedName("images")
    private String images;
    @SerializedName("client_id")
    private String clientId;
    /**
     * The keys questionId and modifyTime are camelCase while most keys here are snake_case; each
     * annotation spells its key exactly as it must appear.
     */
    @SerializedName("questionId")
    private long questionId;
    @SerializedName("create_time")
    private String createTime;
    @SerializedName("modifyTime")
    private String modifyTime;
    private long eggGameClientId;
    private String eggGameLevel;
    private String videoCover;
    @SerializedName("status")
    private String status;
    @SerializedName("video_id")
    private String videoId;
    private int flagTeamSort;
    @SerializedName("is_accepted")
    private Boolean isAccepted;

    /**
     * The adapter reads this for each row to pick a layout; it returns the stored value unchanged.
     */
    @Override
    public int getItemType() {
        return this.mItemType;
    }

    public void setItemType(int mItemType) {
        this.mItemType = mItemType;
    }

    public int getAnswerSrc() {
        return answerSrc;
    }

    public void setAnswerSrc(int answerSrc) {
        this.answerSrc = answerSrc;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAnswerText() {
        return answerText;
    }

    public void setAnswerText(String answerText) {
        this.answerText = answerText;
    }

    public String getAnswerHtml() {
        return answerHtml;
    }

    public void setAnswerHtml(String answerHtml) {
        this.answerHtml = answerHtml;
    }

    public List<String> getPics() {
        return pics;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    public int getAgreeCnt() {
        return agreeCnt;
    }

    public void setAgreeCnt(int agreeCnt) {
        this.agreeCnt = agreeCnt;
    }

    public int getShareCnt() {
        return shareCnt;
    }

    public void setShareCnt(int shareCnt) {
        this.shareCnt = shareCnt;
    }

    public int getCommentCnt() {
        return commentCnt;
    }

    public void setCommentCnt(int commentCnt) {
        this.commentCnt = commentCnt;
    }

    public int getForwardCnt() {
        return forwardCnt;
    }

    public void setForwardCnt(int forwardCnt) {
        this.forwardCnt = forwardCnt;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * These getter and setter names drop the is prefix of the field, so bean-property tools see
     * the properties agree, disagree and accepted. Gson still uses the is_agree, is_oppose and
     * is_accepted keys.
     */
    public Boolean getAgree() {
        return isAgree;
    }

    public void setAgree(Boolean agree) {
        isAgree = agree;
    }

    public Boolean getDisagree() {
        return isDisagree;
    }

    public void setDisagree(Boolean disagree) {
        isDisagree = disagree;
    }

    public int getOpposeCnt() {
        return opposeCnt;
    }

    public void setOpposeCnt(int opposeCnt) {
        this.opposeCnt = opposeCnt;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public long getQuestionId() {
        return questionId;
    }

    public void setQuestionId(long questionId) {
        this.questionId = questionId;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }


    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public Boolean getAccepted() {
        return isAccepted;
    }

    public void setAccepted(Boolean accepted) {
        isAccepted = accepted;
    }

    public long getEggGameClientId() {
        return eggGameClientId;
    }

    public void setEggGameClientId(long eggGameClientId) {
        this.eggGameClientId = eggGameClientId;
    }

    public String getEggGameLevel() {
        return eggGameLevel;
    }

    public void setEggGameLevel(String eggGameLevel) {
        this.eggGameLevel = eggGameLevel;
    }

    public int getFlagTeamSort() {
        return flagTeamSort;
    }

    public void setFlagTeamSort(int flagTeamSort) {
        this.flagTeamSort = flagTeamSort;
    }
}
