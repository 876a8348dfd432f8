// Stand-in for Aliyun VOD upload (com.alibaba.sdk.android.vod.upload.model.UploadFileInfo), not served by any registry: only what this app calls.
package com.alibaba.sdk.android.vod.upload.model;

public class UploadFileInfo {
    public static final String STATUS_READY = "READY";
    public static final String STATUS_UPLOADING = "UPLOADING";
    public static final String STATUS_SUCCESS = "SUCCESS";
    public static final String STATUS_FAILURE = "FAILURE";

    private String filePath;
    private VodInfo vodInfo;
    private String status;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setVodInfo(VodInfo vodInfo) {
        this.vodInfo = vodInfo;
    }

    public String getEndpoint() {
        return null;
    }

    public String getBucket() {
        return null;
    }

    public String getObject() {
        return null;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
