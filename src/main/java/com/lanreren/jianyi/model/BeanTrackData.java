/*
 * Records one tracking entry tied to growingCrmId: annex path, creation and modification times,
 * remark, a picture list and a track number. Only the picture list and the track number can be
 * replaced through setters.
 */
package com.lanreren.jianyi.model;

import java.util.List;

public class BeanTrackData {
    private String annexPath;
    private String createTime;
    private String growingCrmId;
    private String id;
    private String modifyTime;
    private List<String> pics;
    private String remark;
    private int trackNo;

    public String getAnnexPath() {
        return annexPath;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getGrowingCrmId() {
        return growingCrmId;
    }

    public String getId() {
        return id;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public List<String> getPics() {
        return pics;
    }

    /**
     * Stores the given list reference as is, so later changes to that list show through getPics.
     */
    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    public String getRemark() {
        return remark;
    }

    public int getTrackNo() {
        return trackNo;
    }

    public void setTrackNo(int trackNo) {
        this.trackNo = trackNo;
    }
}
