package com.lanreren.jianyi.model;

public class BeanDreamHelp {
    private int audioSecs;
    private String audioUrl;
    private long client_dream_detail_id;
    private long client_dream_id;
    private String description;
    private long id;
    private String images;
    private String videoId;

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
}
