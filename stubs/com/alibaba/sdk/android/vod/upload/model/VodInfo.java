// Stand-in for Aliyun VOD upload (com.alibaba.sdk.android.vod.upload.model.VodInfo), not served by any registry: only what this app calls.
package com.alibaba.sdk.android.vod.upload.model;

import java.util.List;

public class VodInfo {
    /**
     * These values are only stored, and this stub has no getters, so nothing reads them back; the
     * Aliyun SDK sends them as the uploaded video's details.
     */
    private String title;
    private String desc;
    private Integer cateId;
    private Boolean isProcess;
    private String coverUrl;
    private List<String> tags;
    private Boolean isShowWaterMark;
    private Integer priority;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setCateId(Integer cateId) {
        this.cateId = cateId;
    }

    public void setIsProcess(Boolean isProcess) {
        this.isProcess = isProcess;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setIsShowWaterMark(Boolean isShowWaterMark) {
        this.isShowWaterMark = isShowWaterMark;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }
}
