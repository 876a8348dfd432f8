/*
 * Models one chat message: content and content type, the sender's id, names, phone and avatar, a
 * creation time, and int width and height. Content, type, size and sender id have setters, so a
 * message can be built locally as well as filled from data.
 */
package com.lanreren.jianyi.model;

public class BeanWeightChat {
    private String content;
    private int contentType;
    /**
     * Creation time is kept as a string in createTime1 and returned unparsed.
     */
    private String createTime1;
    private int height;
    private long id;
    private long jySystemTeamId;
    private long lightFastingId;
    private String senderAvatar;
    private long senderId;
    private String senderName;
    private String senderPhone;
    private String senderRealName;
    /**
     * Width and height default to 0 when not supplied; both can be reset through their setters.
     */
    private int width;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getCreateTime1() {
        return createTime1;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public long getId() {
        return id;
    }

    /**
     * Neither jySystemTeamId nor lightFastingId has a getter, so these values leave the object
     * only through reflection, for example during serialization.
     */
    public void setJySystemTeamId(long jySystemTeamId) {
        this.jySystemTeamId = jySystemTeamId;
    }

    public void setLightFastingId(long lightFastingId) {
        this.lightFastingId = lightFastingId;
    }

    public String getSenderAvatar() {
        return senderAvatar;
    }

    public long getSenderId() {
        return senderId;
    }

    public void setSenderId(long senderId) {
        this.senderId = senderId;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getSenderPhone() {
        return senderPhone;
    }

    public String getSenderRealName() {
        return senderRealName;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
