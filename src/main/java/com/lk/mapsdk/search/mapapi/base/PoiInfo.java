/*
 * Parcelable record for one point of interest. It holds a uid and name, point coordinates, a
 * geometry string with its type, confidence and distance values, and an administrative chain from
 * country down to village with names and ids. It also holds a street, address, label, postal code,
 * categories, bounds and a center point. The class is final, and AroundPoiResult parcels lists of
 * it with writeTypedList, which stores no class name. writeToParcel and the Parcel constructor
 * handle all 26 fields in one fixed order, so any new field needs matching additions at the same
 * position on both sides.
 */
package com.lk.mapsdk.search.mapapi.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.lk.mapsdk.base.mapapi.model.LatLng;
import com.lk.mapsdk.base.mapapi.model.LatLngBounds;

import java.util.List;

public final class PoiInfo implements Parcelable {

    public String mAccuracy;
    public String mAddress;
    public LatLngBounds mBounds;
    public List<String> mCategories;
    /**
     * mCenter is separate from mCoordinate and mRoutePoint. Each has its own setter and its own
     * slot in the parcel.
     */
    public LatLng mCenter;
    public String mCityId;
    public String mCityName;
    /**
     * Confidence and distance are primitives, so unset values read as 0.0 rather than null.
     */
    public double mConfidence;
    public LatLng mCoordinate;
    public String mCountryId;
    public String mCountryName;
    public String mCountyId;
    public String mCountyName;
    public double mDistance;
    /**
     * mGeometry is kept as an opaque string; nothing in this class parses it or checks it against
     * mGeometryType.
     */
    public String mGeometry;
    public String mGeometryType;
    public String mLabel;
    public String mName;
    public String mPostalcode;
    public String mProvinceId;
    public String mProvinceName;
    public LatLng mRoutePoint;
    public String mStreet;
    public String mTownName;
    /**
     * mUid is the first value written and read, so the parcel layout begins with it.
     */
    public String mUid;
    public String mVillageName;

    public String getAccuracy() {
        return this.mAccuracy;
    }

    public String getAddress() {
        return this.mAddress;
    }

    public LatLngBounds getBounds() {
        return this.mBounds;
    }

    public List<String> getCategories() {
        return this.mCategories;
    }

    public LatLng getCenter() {
        return this.mCenter;
    }

    public String getCityId() {
        return this.mCityId;
    }

    public String getCityName() {
        return this.mCityName;
    }

    public double getConfidence() {
        return this.mConfidence;
    }

    public LatLng getCoordinate() {
        return this.mCoordinate;
    }

    public String getCountryId() {
        return this.mCountryId;
    }

    public String getCountryName() {
        return this.mCountryName;
    }

    public String getCountyId() {
        return this.mCountyId;
    }

    public String getCountyName() {
        return this.mCountyName;
    }

    public double getDistance() {
        return this.mDistance;
    }

    public String getGeometry() {
        return this.mGeometry;
    }

    public String getGeometryType() {
        return this.mGeometryType;
    }

    public String getLabel() {
        return this.mLabel;
    }

    public String getName() {
        return this.mName;
    }

    public String getPostalcode() {
        return this.mPostalcode;
    }

    public String getProvinceId() {
        return this.mProvinceId;
    }

    public String getProvinceName() {
        return this.mProvinceName;
    }

    public LatLng getRoutePoint() {
        return this.mRoutePoint;
    }

    public String getStreet() {
        return this.mStreet;
    }

    public String getTownName() {
        return this.mTownName;
    }

    public String getUid() {
        return this.mUid;
    }

    public String getVillageName() {
        return this.mVillageName;
    }

    public void setAccuracy(String accuracy) {
        this.mAccuracy = accuracy;
    }

    public void setAddress(String address) {
        this.mAddress = address;
    }

    public void setBounds(LatLngBounds bounds) {
        this.mBounds = bounds;
    }

    /**
     * The categories list is stored by reference, so later changes by the caller show up in this
     * object and in what gets parceled.
     */
    public void setCategories(List<String> categories) {
        this.mCategories = categories;
    }

    public void setCenter(LatLng latLng) {
        this.mCenter = latLng;
    }

    public void setCityId(String cityId) {
        this.mCityId = cityId;
    }

    public void setCityName(String cityName) {
        this.mCityName = cityName;
    }

    public void setConfidence(double confidence) {
        this.mConfidence = confidence;
    }

    /**
     * The setter name is plural, but it fills mCoordinate, which getCoordinate returns.
     */
    public void setCoordinates(LatLng latLng) {
        this.mCoordinate = latLng;
    }

    public void setCountryId(String countryId) {
        this.mCountryId = countryId;
    }

    public void setCountryName(String countryName) {
        this.mCountryName = countryName;
    }

    public void setCountyId(String countyId) {
        this.mCountyId = countyId;
    }

    public void setCountyName(String countyName) {
        this.mCountyName = countyName;
    }

    public void setDistance(double distance) {
        this.mDistance = distance;
    }

    public void setGeometry(String geometry) {
        this.mGeometry = geometry;
    }

    public void setGeometryType(String geometryType) {
        this.mGeometryType = geometryType;
    }

    public void setLabel(String label) {
        this.mLabel = label;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public void setPostalcode(String postalcode) {
        this.mPostalcode = postalcode;
    }

    public void setProvinceId(String provinceId) {
        this.mProvinceId = provinceId;
    }

    public void setProvinceName(String provinceName) {
        this.mProvinceName = provinceName;
    }

    public void setRoutePoint(LatLng routePoint) {
        this.mRoutePoint = routePoint;
    }

    /**
     * Stores into mStreet, which getStreet reads back.
     */
    public void setStreetName(String streetName) {
        this.mStreet = streetName;
    }

    public void setTownName(String townName) {
        this.mTownName = townName;
    }

    public void setUid(String uid) {
        this.mUid = uid;
    }

    public void setVillageName(String villageName) {
        this.mVillageName = villageName;
    }

    /**
     * Returns 0, meaning the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mUid);
        // The coordinate, route point, bounds and center are Parcelables, each written with a
        // presence marker. Null values therefore round-trip as null without shifting later reads.
        dest.writeParcelable(this.mCoordinate, flags);
        dest.writeString(this.mGeometry);
        dest.writeString(this.mGeometryType);
        dest.writeString(this.mName);
        // The two doubles sit between the name and accuracy. Reading them in another order would
        // swap confidence and distance with no error, since both are raw doubles.
        dest.writeDouble(this.mConfidence);
        dest.writeDouble(this.mDistance);
        dest.writeString(this.mAccuracy);
        dest.writeString(this.mCountryName);
        dest.writeString(this.mCountryId);
        dest.writeString(this.mProvinceName);
        dest.writeString(this.mProvinceId);
        dest.writeString(this.mCityName);
        dest.writeString(this.mCityId);
        dest.writeString(this.mCountyName);
        dest.writeString(this.mCountyId);
        dest.writeString(this.mTownName);
        dest.writeString(this.mVillageName);
        dest.writeParcelable(this.mRoutePoint, flags);
        dest.writeString(this.mStreet);
        dest.writeString(this.mAddress);
        dest.writeString(this.mLabel);
        dest.writeString(this.mPostalcode);
        // writeStringList pairs with createStringArrayList on read. A null list comes back as
        // null, and an empty list as an empty ArrayList.
        dest.writeStringList(this.mCategories);
        dest.writeParcelable(this.mBounds, flags);
        dest.writeParcelable(this.mCenter, flags);
    }

    /**
     * The default constructor leaves every object field null and both doubles at 0.0, since every
     * setter is optional.
     */
    public PoiInfo() {
    }

    public PoiInfo(Parcel in) {
        this.mUid = in.readString();
        // Each LatLng read passes LatLng's class loader so that the nested object can be
        // instantiated.
        this.mCoordinate = (LatLng) in.readParcelable(LatLng.class.getClassLoader());
        this.mGeometry = in.readString();
        this.mGeometryType = in.readString();
        this.mName = in.readString();
        // Confidence is read before distance, matching the write order.
        this.mConfidence = in.readDouble();
        this.mDistance = in.readDouble();
        this.mAccuracy = in.readString();
        this.mCountryName = in.readString();
        this.mCountryId = in.readString();
        this.mProvinceName = in.readString();
        this.mProvinceId = in.readString();
        this.mCityName = in.readString();
        this.mCityId = in.readString();
        this.mCountyName = in.readString();
        this.mCountyId = in.readString();
        this.mTownName = in.readString();
        this.mVillageName = in.readString();
        this.mRoutePoint = (LatLng) in.readParcelable(LatLng.class.getClassLoader());
        this.mStreet = in.readString();
        this.mAddress = in.readString();
        this.mLabel = in.readString();
        this.mPostalcode = in.readString();
        // Categories come back as a fresh ArrayList, not the list instance that was written.
        this.mCategories = in.createStringArrayList();
        // Bounds and center are read last, in the same order they were written.
        this.mBounds = (LatLngBounds) in.readParcelable(LatLngBounds.class.getClassLoader());
        this.mCenter = (LatLng) in.readParcelable(LatLng.class.getClassLoader());
    }

    /**
     * createTypedArrayList in AroundPoiResult uses this CREATOR to rebuild each element.
     */
    public static final Creator<PoiInfo> CREATOR = new Creator<PoiInfo>() {
        public PoiInfo createFromParcel(Parcel source) {
            return new PoiInfo(source);
        }

        public PoiInfo[] newArray(int size) {
            return new PoiInfo[size];
        }
    };
}
