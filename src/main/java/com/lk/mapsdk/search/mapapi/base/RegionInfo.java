/*
 * Parcelable record for an administrative region: a parent, a name, an ad code, an int level, a
 * center and a geometry string with its type. Getters and setters act on public fields with no
 * checks. writeToParcel writes the parent, name, ad code, level, center, geometry and geometry
 * type, and the Parcel constructor, reached through CREATOR, reads them in that exact order.
 */
package com.lk.mapsdk.search.mapapi.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.lk.mapsdk.base.mapapi.model.LatLng;

public class RegionInfo implements Parcelable {

    public String mAdCode;
    public LatLng mCenter;
    public String mGeometry;
    public String mGeometryType;
    public int mLevel;
    public String mName;
    /**
     * mParent is a plain string, not a RegionInfo, so parceling a region never recurses into its
     * parents.
     */
    public String mParent;

    public String getAdCode() {
        return this.mAdCode;
    }

    public LatLng getCenter() {
        return this.mCenter;
    }

    public String getGeometry() {
        return this.mGeometry;
    }

    public String getGeometryType() {
        return this.mGeometryType;
    }

    public int getLevel() {
        return this.mLevel;
    }

    public String getName() {
        return this.mName;
    }

    public String getParent() {
        return this.mParent;
    }

    public void setAdCode(String adCode) {
        this.mAdCode = adCode;
    }

    public void setCenter(LatLng center) {
        this.mCenter = center;
    }

    public void setGeometry(String geometry) {
        this.mGeometry = geometry;
    }

    public void setGeometryType(String geometryType) {
        this.mGeometryType = geometryType;
    }

    public void setLevel(int level) {
        this.mLevel = level;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public void setParent(String parent) {
        this.mParent = parent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mParent);
        dest.writeString(this.mName);
        dest.writeString(this.mAdCode);
        // The int level sits between the strings and the LatLng. DistrictInfo writes its center
        // before its level, so the two classes' parcel layouts are not interchangeable.
        dest.writeInt(this.mLevel);
        dest.writeParcelable(this.mCenter, flags);
        dest.writeString(this.mGeometry);
        dest.writeString(this.mGeometryType);
    }

    /**
     * A default-constructed region has a level of 0 and null for every other field.
     */
    public RegionInfo() {
    }

    public RegionInfo(Parcel in) {
        this.mParent = in.readString();
        this.mName = in.readString();
        this.mAdCode = in.readString();
        this.mLevel = in.readInt();
        // A null center was written as a marker and is restored as null, leaving the geometry
        // strings aligned.
        this.mCenter = (LatLng) in.readParcelable(LatLng.class.getClassLoader());
        this.mGeometry = in.readString();
        this.mGeometryType = in.readString();
    }

    public static final Creator<RegionInfo> CREATOR = new Creator<RegionInfo>() {
        @Override
        public RegionInfo createFromParcel(Parcel source) {
            return new RegionInfo(source);
        }

        @Override
        public RegionInfo[] newArray(int size) {
            return new RegionInfo[size];
        }
    };
}
