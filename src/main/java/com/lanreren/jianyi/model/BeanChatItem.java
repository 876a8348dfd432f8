/*
 * Carries one chat entry: message content and its int type, a creation time, an optional gift
 * object, width and height, the sender's avatar, id, mobile, nickname and real name, a target id
 * and a view type. Content, type, gift, size, json argument, sender id, target id and view type
 * have setters. The id, creation time and the sender's avatar, mobile, nickname and real name have
 * getters only.
 */
package com.lanreren.jianyi.model;

public class BeanChatItem {
    private String content;
    private int contentType;
    /**
     * Kept as a raw string. Nothing here parses it or checks that it is a date.
     */
    private String create_time;
    private BeanChatGift gift;
    private int height;
    private long id;
    /**
     * Stored as an opaque string. This class never parses or validates it.
     */
    private String json_arg;
    private String senderAvatar;
    /**
     * senderClientId is a long while targetClientId is a String, so comparing the two needs a type
     * conversion first.
     */
    private long senderClientId;
    private String senderMobile;
    private String senderNickname;
    private String senderRealName;
    private String targetClientId;
    /**
     * A plain int with no range check in its setter. It is 0 until set.
     */
    private int viewType;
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

    public String getCreate_time() {
        return create_time;
    }

    public BeanChatGift getGift() {
        return gift;
    }

    public void setGift(BeanChatGift gift) {
        this.gift = gift;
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

    public String getJson_arg() {
        return json_arg;
    }

    public void setJson_arg(String json_arg) {
        this.json_arg = json_arg;
    }

    public String getSenderAvatar() {
        return senderAvatar;
    }

    public long getSenderClientId() {
        return senderClientId;
    }

    public void setSenderClientId(long senderClientId) {
        this.senderClientId = senderClientId;
    }

    public String getSenderMobile() {
        return senderMobile;
    }

    public String getSenderNickname() {
        return senderNickname;
    }

    public String getSenderRealName() {
        return senderRealName;
    }

    public String getTargetClientId() {
        return targetClientId;
    }

    public void setTargetClientId(String targetClientId) {
        this.targetClientId = targetClientId;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
