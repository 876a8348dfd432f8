package com.lanreren.libcore.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A team (platoon) and the system it joined. Parcelable so lists of teams travel between screens;
 * writeToParcel and the Parcel constructor list the fields in the same order.
 */
public class BeanTeam implements Parcelable {

    private long id;
    private String name;
    private String title;
    private String logo;
    private String images;
    private String joinSystemTime;
    private long jySystemId;
    private String jySystemName;
    /** Selection state in pickers; not sent by the server. */
    private boolean mIsSelected;

    public BeanTeam() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getJoinSystemTime() {
        return joinSystemTime;
    }

    public void setJoinSystemTime(String joinSystemTime) {
        this.joinSystemTime = joinSystemTime;
    }

    public long getJySystemId() {
        return jySystemId;
    }

    public void setJySystemId(long jySystemId) {
        this.jySystemId = jySystemId;
    }

    public String getJySystemName() {
        return jySystemName;
    }

    public void setJySystemName(String jySystemName) {
        this.jySystemName = jySystemName;
    }

    public boolean isSelected() {
        return mIsSelected;
    }

    public void setSelected(boolean selected) {
        this.mIsSelected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeString(this.title);
        dest.writeString(this.logo);
        dest.writeString(this.images);
        dest.writeString(this.joinSystemTime);
        dest.writeLong(this.jySystemId);
        dest.writeString(this.jySystemName);
        dest.writeByte(this.mIsSelected ? (byte) 1 : (byte) 0);
    }

    protected BeanTeam(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
        this.title = in.readString();
        this.logo = in.readString();
        this.images = in.readString();
        this.joinSystemTime = in.readString();
        this.jySystemId = in.readLong();
        this.jySystemName = in.readString();
        this.mIsSelected = in.readByte() != 0;
    }

    public static final Creator<BeanTeam> CREATOR = new Creator<BeanTeam>() {
        @Override
        public BeanTeam createFromParcel(Parcel source) {
            return new BeanTeam(source);
        }

        @Override
        public BeanTeam[] newArray(int size) {
            return new BeanTeam[size];
        }
    };
}
