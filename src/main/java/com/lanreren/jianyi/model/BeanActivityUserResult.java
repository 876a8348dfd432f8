/*
 * Parcelable model of one client's result in an activity. It holds ids, a remark, an
 * up-to-standard flag, a status, timestamps and points earned. writeToParcel and the Parcel
 * constructor move the nine fields in the same order, with the boolean packed as a single byte.
 */
package com.lanreren.jianyi.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BeanActivityUserResult implements Parcelable {

    private String id;
    private String clientId;
    private String doingsId;
    private String remark;
    /**
     * Under default Gson naming this is filled from the key isUpToStandard, and it stays false
     * when the key is absent.
     */
    private boolean isUpToStandard;
    private String status;
    private String createTime;
    private String modifyTime;
    /**
     * Points are kept as a string, so a caller must parse them before doing arithmetic, and an
     * absent key leaves null rather than 0.
     */
    private String pointsEarn;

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

    public String getDoingsId() {
        return doingsId;
    }

    public void setDoingsId(String doingsId) {
        this.doingsId = doingsId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isUpToStandard() {
        return isUpToStandard;
    }

    public void setUpToStandard(boolean upToStandard) {
        isUpToStandard = upToStandard;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public String getPointsEarn() {
        return pointsEarn;
    }

    public void setPointsEarn(String pointsEarn) {
        this.pointsEarn = pointsEarn;
    }

    /**
     * The fifth value written is the isUpToStandard byte, placed between remark and status. The
     * constructor calls readByte at that same position, so both sides must keep it there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.clientId);
        dest.writeString(this.doingsId);
        dest.writeString(this.remark);
        dest.writeByte(this.isUpToStandard ? (byte) 1 : (byte) 0);
        dest.writeString(this.status);
        dest.writeString(this.createTime);
        dest.writeString(this.modifyTime);
        dest.writeString(this.pointsEarn);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public BeanActivityUserResult() {
    }

    /**
     * Reads the values in write order: four strings, the flag byte (1 gives true, any non-zero
     * counts), then four more strings.
     */
    protected BeanActivityUserResult(Parcel in) {
        this.id = in.readString();
        this.clientId = in.readString();
        this.doingsId = in.readString();
        this.remark = in.readString();
        this.isUpToStandard = in.readByte() != 0;
        this.status = in.readString();
        this.createTime = in.readString();
        this.modifyTime = in.readString();
        this.pointsEarn = in.readString();
    }

    /**
     * Android locates this field by name to rebuild instances and arrays of this class from a
     * Parcel.
     */
    public static final Parcelable.Creator<BeanActivityUserResult> CREATOR = new Parcelable.Creator<BeanActivityUserResult>() {
        @Override
        public BeanActivityUserResult createFromParcel(Parcel source) {
            return new BeanActivityUserResult(source);
        }

        @Override
        public BeanActivityUserResult[] newArray(int size) {
            return new BeanActivityUserResult[size];
        }
    };
}
