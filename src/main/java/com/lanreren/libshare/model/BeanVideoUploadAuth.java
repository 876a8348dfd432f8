package com.lanreren.libshare.model;

/**
 * What the video upload service needs: the video id and its upload auth and address.
 */
public class BeanVideoUploadAuth {

    private String videoId;
    /**
     * uploadAuth and uploadAddress go to the upload service as text. Nothing here decodes them.
     */
    private String uploadAuth;
    private String uploadAddress;

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getUploadAuth() {
        return uploadAuth;
    }

    public void setUploadAuth(String uploadAuth) {
        this.uploadAuth = uploadAuth;
    }

    public String getUploadAddress() {
        return uploadAddress;
    }

    public void setUploadAddress(String uploadAddress) {
        this.uploadAddress = uploadAddress;
    }

}
