/*
 * Holds one activity's details as they arrive from the server: identifiers, organiser avatar and
 * nickname, time range, theme, participation counts, fee and points, notice mode, remark and
 * timestamps. Gson maps the JSON keys named in SerializedName onto differently named fields, and
 * the other fields bind by their own names. The class travels between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor share one fixed order of eighteen values,
 * so both must change together.
 */
package com.lanreren.jianyi.localmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BeanActivityInfo implements Parcelable {
    private String id;         //	id	活动编号
    private String clientId;   // <clientId>客户编号</clientId>
    @SerializedName("headThumb") private String userAvatar; //<headThumb>小头像</headThumb>
    @SerializedName("nickname")  private String userName;   //<nickname>昵称</nickname>
    /**
     * Start and end times are plain strings with no parsing or validation here, so any comparison
     * or formatting has to convert them first.
     */
    private String startTime;
    private String endTime;
    /**
     * joinedCnt is a String while completedCnt and unCompletedCnt are ints, so they use different
     * Parcel calls and cannot be added together without conversion.
     */
    @SerializedName("joinCnt") private String joinedCnt;//<joinCnt>上课人数</joinCnt>
    @SerializedName("themeName")private String subject;   //<themeName>主题</themeName>
    private int completedCnt; //<completedCnt>完成人数</completedCnt>
    private int unCompletedCnt;//<unCompletedCnt>未完成人数</unCompletedCnt>
    /**
     * Kept as the raw string from the status key, and no set of allowed values is enforced here.
     */
    @SerializedName("status")    private String state; // <status>状态</status>
    private String joinPrice;  //<joinPrice>参与费用</joinPrice>
    /**
     * As an int, it keeps the Java default 0 when the JSON key is absent.
     */
    private int joinIntegral;  // 	<joinIntegral>参与积分，为0表示不设置</joinIntegral>
    /**
     * Stored as a string code, so comparisons must use the string form, for example "2" rather
     * than the int 2.
     */
    private String noticeType; // <noticeType>通知方式：0、默认 1、不通知 2、粉丝提醒 3、会员提醒  4、所有提醒</noticeType>
    private String remark;     //<remark>备注</remark>
    private String createTime; //<createTime>创建时间</createTime>
    private String modifyTime; //<modifyTime>修改时间</modifyTime>
    /**
     * Binds by its own name under Gson and stays 0 when absent; it is also the last value written
     * to the Parcel.
     */
    private int actType;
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



    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is eight strings (id through subject), two ints for the completion counts, state
     * and joinPrice as strings, joinIntegral as an int, four strings, then actType as an int; the
     * constructor mirrors this exactly.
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
    }

    public BeanActivityInfo() {
    }

    /**
     * Each read must use the same type as the write at that position; reading joinIntegral with
     * readString, for example, would corrupt every field after it.
     */
    protected BeanActivityInfo(Parcel in) {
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
    }

    /**
     * Framework entry point for rebuilding instances from a Parcel and for allocating typed
     * arrays.
     */
    public static final Parcelable.Creator<BeanActivityInfo> CREATOR = new Parcelable.Creator<BeanActivityInfo>() {
        @Override
        public BeanActivityInfo createFromParcel(Parcel source) {
            return new BeanActivityInfo(source);
        }

        @Override
        public BeanActivityInfo[] newArray(int size) {
            return new BeanActivityInfo[size];
        }
    };
}
