/*
 * Model of an activity, filled by Gson with several fields renamed from their JSON keys, and
 * Parcelable so it can be passed between Android components. writeToParcel and the Parcel
 * constructor must handle the fields in exactly the same order and with matching types. CREATOR is
 * the static entry point Android uses to rebuild instances and arrays from a Parcel. Some counts
 * and the price are strings, while the other counts and actType are ints.
 */
package com.lanreren.jianyi.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BeanActivity implements Parcelable {

    private String id;
    private String clientId;
    /**
     * Gson reads the JSON key headThumb into this field. Changing the annotation value changes
     * which key is read, while renaming the field leaves both JSON and parcel behaviour unchanged.
     */
    @SerializedName("headThumb")
    private String userAvatar;
    @SerializedName("nickname")
    private String userName;
    private String startTime;
    private String endTime;
    /**
     * The value read from joinCnt is kept as a string, unlike completedCnt and unCompletedCnt,
     * which are ints.
     */
    @SerializedName("joinCnt")
    private String joinedCnt;
    @SerializedName("themeName")
    private String subject;
    private int completedCnt;
    private int unCompletedCnt;
    /**
     * The value read from status is kept as a raw string, and this class enforces no set of
     * allowed values.
     */
    @SerializedName("status")
    private String state;
    private String joinPrice;
    private int joinIntegral;
    private String noticeType;
    private String remark;
    private String createTime;
    private String modifyTime;
    private int actType;
    private String iconLight;
    private String iconDark;
    /**
     * Under default Gson naming this is filled from the key isSys, while the accessors drop the
     * prefix: isSys() and setSys().
     */
    private boolean isSys;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getJoinedCnt() {
        return joinedCnt;
    }

    public void setJoinedCnt(String joinedCnt) {
        this.joinedCnt = joinedCnt;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public int getCompletedCnt() {
        return completedCnt;
    }

    public void setCompletedCnt(int completedCnt) {
        this.completedCnt = completedCnt;
    }

    public int getUnCompletedCnt() {
        return unCompletedCnt;
    }

    public void setUnCompletedCnt(int unCompletedCnt) {
        this.unCompletedCnt = unCompletedCnt;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getJoinPrice() {
        return joinPrice;
    }

    public void setJoinPrice(String joinPrice) {
        this.joinPrice = joinPrice;
    }

    public int getJoinIntegral() {
        return joinIntegral;
    }

    public void setJoinIntegral(int joinIntegral) {
        this.joinIntegral = joinIntegral;
    }

    public String getNoticeType() {
        return noticeType;
    }

    public void setNoticeType(String noticeType) {
        this.noticeType = noticeType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public int getActType() {
        return actType;
    }

    public void setActType(int actType) {
        this.actType = actType;
    }

    public String getIconLight() {
        return iconLight;
    }

    public void setIconLight(String iconLight) {
        this.iconLight = iconLight;
    }

    public String getIconDark() {
        return iconDark;
    }

    public void setIconDark(String iconDark) {
        this.iconDark = iconDark;
    }

    public boolean isSys() {
        return isSys;
    }

    public void setSys(boolean sys) {
        isSys = sys;
    }

    /**
     * Writes every field in declaration order. The Parcel constructor below reads them back in
     * this same order, so adding, removing or reordering a field must be mirrored there, or every
     * later value is read at the wrong position. writeString accepts null, and readString returns
     * it as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.clientId);
        dest.writeString(this.userAvatar);
        dest.writeString(this.userName);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.joinedCnt);
        dest.writeString(this.subject);
        dest.writeInt(this.completedCnt);
        dest.writeInt(this.unCompletedCnt);
        dest.writeString(this.state);
        dest.writeString(this.joinPrice);
        dest.writeInt(this.joinIntegral);
        dest.writeString(this.noticeType);
        dest.writeString(this.remark);
        dest.writeString(this.createTime);
        dest.writeString(this.modifyTime);
        dest.writeInt(this.actType);
        dest.writeString(this.iconLight);
        dest.writeString(this.iconDark);
        // The flag is stored as a single byte, 1 for true and 0 for false, which matches the != 0
        // test on read.
        dest.writeByte(this.isSys ? (byte) 1 : (byte) 0);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This no-argument constructor leaves every field at its default, so Gson and hand-built
     * instances start from null strings, 0 ints and false.
     */
    public BeanActivity() {
    }

    /**
     * Rebuilds an instance from data written by writeToParcel. Each read must match the write at
     * the same position in type. For example, the first eight values are strings, so the ninth,
     * completedCnt, is read with readInt because it was written with writeInt.
     */
    protected BeanActivity(Parcel in) {
        this.id = in.readString();
        this.clientId = in.readString();
        this.userAvatar = in.readString();
        this.userName = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.joinedCnt = in.readString();
        this.subject = in.readString();
        this.completedCnt = in.readInt();
        this.unCompletedCnt = in.readInt();
        this.state = in.readString();
        this.joinPrice = in.readString();
        this.joinIntegral = in.readInt();
        this.noticeType = in.readString();
        this.remark = in.readString();
        this.createTime = in.readString();
        this.modifyTime = in.readString();
        this.actType = in.readInt();
        this.iconLight = in.readString();
        this.iconDark = in.readString();
        // Any non-zero byte counts as true.
        this.isSys = in.readByte() != 0;
    }

    /**
     * Android finds this field by name when unparcelling BeanActivity, so it must stay public,
     * static, final and named CREATOR.
     */
    public static final Parcelable.Creator<BeanActivity> CREATOR = new Parcelable.Creator<BeanActivity>() {
        @Override
        public BeanActivity createFromParcel(Parcel source) {
            return new BeanActivity(source);
        }

        // Returns an array of the requested size with every slot null, which the framework then
        // fills.
        @Override
        public BeanActivity[] newArray(int size) {
            return new BeanActivity[size];
        }
    };
}
