/*
 * Carries one help entry tied to a dream: audio length and URL, a description, images, a video id,
 * the poster's id, nickname, real name and avatar, a creation time and a list of replies. Only the
 * audio, description, image and video fields have setters. The ids, poster details, creation time
 * and replies are read-only.
 */
package com.lanreren.jianyi.model;

import java.util.List;

public class BeanDreamHelp {
    /**
     * An int with no range check in its setter. Its 0 default is also what an entry without audio
     * holds.
     */
    private int audioSecs;
    private String audioUrl;
    /**
     * These two long links have getters only and stay 0 unless filled from outside this class's
     * methods.
     */
    private long client_dream_detail_id;
    private long client_dream_id;
    private String description;
    private long id;
    /**
     * A single String rather than a list, so any splitting into separate images happens outside
     * this class.
     */
    private String images;
    private String videoId;
    private long client_id;
    private String nickname;
    private String real_name;
    private String head_thumb;
    private String create_time;
    /**
     * Returned by reference from getReplyList. It is null if never filled.
     */
    private List<BeanDreamHelpReply> replyList;

    public int getAudioSecs() {
        return audioSecs;
    }

    public void setAudioSecs(int audioSecs) {
        this.audioSecs = audioSecs;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public long getClient_dream_detail_id() {
        return client_dream_detail_id;
    }

    public long getClient_dream_id() {
        return client_dream_id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getId() {
        return id;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public long getClient_id() {
        return client_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getHead_thumb() {
        return head_thumb;
    }

    public String getCreate_time() {
        return create_time;
    }

    public List<BeanDreamHelpReply> getReplyList() {
        return replyList;
    }
}
