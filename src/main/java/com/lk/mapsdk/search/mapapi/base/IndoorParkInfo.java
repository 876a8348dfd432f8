/*
 * Parcelable record of an indoor parking spot: a coordinate and an altitude, plus id and name
 * pairs for the park, building, floor and floor zone, all stored as strings. Values enter through
 * setters or the Parcel constructor and leave through getters, toString or writeToParcel. The
 * parcel layout is the LatLng, one double, then eight strings in a fixed order, and the
 * constructor reads exactly that order back. Swapping two string fields on one side only would put
 * values into the wrong fields without any error, since strings carry no tag.
 */
package com.lk.mapsdk.search.mapapi.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.lk.mapsdk.base.mapapi.model.LatLng;

public class IndoorParkInfo implements Parcelable {

    /**
     * Altitude is 0.0 when never set, which cannot be told apart from a real zero altitude.
     */
    public double mAltitude;
    public String mBuildingId;
    public String mBuildingName;
    public LatLng mCoordinate;
    public String mFloor;
    public String mFloorName;
    public String mFloorZoneId;
    public String mFloorZoneName;
    public String mParkId;
    public String mParkName;

    public double getAltitude() {
        return this.mAltitude;
    }

    public String getBuildingId() {
        return this.mBuildingId;
    }

    public String getBuildingName() {
        return this.mBuildingName;
    }

    public LatLng getCoordinate() {
        return this.mCoordinate;
    }

    public String getFloor() {
        return this.mFloor;
    }

    public String getFloorName() {
        return this.mFloorName;
    }

    public String getFloorZoneId() {
        return this.mFloorZoneId;
    }

    public String getFloorZoneName() {
        return this.mFloorZoneName;
    }

    public String getParkId() {
        return this.mParkId;
    }

    public String getParkName() {
        return this.mParkName;
    }

    public void setAltitude(double altitude) {
        this.mAltitude = altitude;
    }

    public void setBuildingId(String buildingId) {
        this.mBuildingId = buildingId;
    }

    public void setBuildingName(String buildingName) {
        this.mBuildingName = buildingName;
    }

    public void setCoordinate(LatLng coordinate) {
        this.mCoordinate = coordinate;
    }

    public void setFloor(String floor) {
        this.mFloor = floor;
    }

    public void setFloorName(String floorName) {
        this.mFloorName = floorName;
    }

    public void setFloorZoneId(String floorZoneId) {
        this.mFloorZoneId = floorZoneId;
    }

    public void setFloorZoneName(String floorZoneName) {
        this.mFloorZoneName = floorZoneName;
    }

    public void setParkId(String parkId) {
        this.mParkId = parkId;
    }

    public void setParkName(String parkName) {
        this.mParkName = parkName;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so null prints as 'null' and an empty value
        // as ''. The coordinate prints through LatLng's own toString, and the altitude as a plain
        // double, for example mAltitude=12.5.
        return "IndoorParkInfo{mCoordinate=" + this.mCoordinate + ", mAltitude=" + this.mAltitude + ", mParkId='" + this.mParkId + '\'' + ", mParkName='" + this.mParkName + '\'' + ", mBuildingId='" + this.mBuildingId + '\'' + ", mBuildingName='" + this.mBuildingName + '\'' + ", mFloor='" + this.mFloor + '\'' + ", mFloorName='" + this.mFloorName + '\'' + ", mFloorZoneId='" + this.mFloorZoneId + '\'' + ", mFloorZoneName='" + this.mFloorZoneName + '\'' + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The coordinate goes first as a Parcelable, so a null coordinate still takes a slot and
        // keeps the later fields aligned.
        dest.writeParcelable(this.mCoordinate, flags);
        dest.writeDouble(this.mAltitude);
        dest.writeString(this.mParkId);
        dest.writeString(this.mParkName);
        dest.writeString(this.mBuildingId);
        dest.writeString(this.mBuildingName);
        dest.writeString(this.mFloor);
        dest.writeString(this.mFloorName);
        dest.writeString(this.mFloorZoneId);
        dest.writeString(this.mFloorZoneName);
    }

    /**
     * A default-constructed record has a null coordinate and null strings.
     */
    public IndoorParkInfo() {
    }

    public IndoorParkInfo(Parcel in) {
        this.mCoordinate = (LatLng) in.readParcelable(LatLng.class.getClassLoader());
        // Reads follow the write order: the coordinate, the altitude, then the park, building,
        // floor and zone strings, with the first string of each pair read before its name.
        this.mAltitude = in.readDouble();
        this.mParkId = in.readString();
        this.mParkName = in.readString();
        this.mBuildingId = in.readString();
        this.mBuildingName = in.readString();
        this.mFloor = in.readString();
        this.mFloorName = in.readString();
        this.mFloorZoneId = in.readString();
        this.mFloorZoneName = in.readString();
    }

    public static final Creator<IndoorParkInfo> CREATOR = new Creator<IndoorParkInfo>() {
        @Override
        public IndoorParkInfo createFromParcel(Parcel source) {
            return new IndoorParkInfo(source);
        }

        @Override
        public IndoorParkInfo[] newArray(int size) {
            return new IndoorParkInfo[size];
        }
    };
}
