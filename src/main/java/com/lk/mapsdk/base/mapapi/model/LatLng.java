/*
 * Holds one geographic point as mutable latitude, longitude and altitude doubles, with
 * tolerance-based equality and Parcel round-tripping. The constructors turn NaN input into (0, 0),
 * but the setters store values unchecked.
 */
package com.lk.mapsdk.base.mapapi.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class LatLng implements Parcelable {

    //纬度
    public double latitude = 0.0D;

    //经度
    public double longitude = 0.0D;

    //高度
    public double altitude = 0.0D;

    //精度
    public final double DELTA = 1e-6;

    /**
     * Rebuilds points through the Parcel constructor, so it reads exactly what writeToParcel
     * wrote.
     */
    public static final Parcelable.Creator<LatLng> CREATOR = new Parcelable.Creator<LatLng>() {
        @Override
        public LatLng createFromParcel(Parcel parcel) {
            return new LatLng(parcel);
        }

        @Override
        public LatLng[] newArray(int i) {
            return new LatLng[i];
        }
    };

    /**
     * 构造一个LatLng对象
     *
     */
    public LatLng() {
        this.latitude = 0.0;
        this.longitude = 0.0;
        this.altitude = 0.0;
    }

    /**
     * 根据经纬度和高度构造一个LatLng对象
     *
     * @param latitude  纬度
     * @param longitude 经度
     * @param altitude  高度
     */
    public LatLng(double latitude, double longitude, double altitude) {
        // A NaN in any argument gives the point (0, 0); altitude keeps its field default of 0.0,
        // so a NaN altitude is never stored.
        if (Double.isNaN(latitude) || Double.isNaN(longitude) || Double.isNaN(altitude)) {
            this.latitude = 0.0;
            this.longitude = 0.0;
            return;
        }
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
    }

    /**
     * 根据经纬度构造一个LatLng对象
     *
     * @param latitude  纬度
     * @param longitude 经度
     */
    public LatLng(double latitude, double longitude) {
        // Altitude is not set here and stays 0.0.
        if (Double.isNaN(latitude) || Double.isNaN(longitude)) {
            this.latitude = 0.0;
            this.longitude = 0.0;
            return;
        }
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * 根据给定LatLng构造一个新的LatLng对象
     *
     */
    public LatLng(LatLng latLng) {
        // Copies the three primitive values, so later setter calls on either object do not affect
        // the other.
        this.latitude = latLng.latitude;
        this.longitude = latLng.longitude;
        this.altitude = latLng.altitude;
    }

    /**
     * 判定当前点与给定点是否相同(经度、纬度、高度在精度范围内相等)
     *
     * @param o 待比较点
     * @return 是否相同
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (LatLng.class != o.getClass()) {
            return false;
        }
        LatLng latLng = (LatLng) o;

        // Each component must differ by less than 1e-6, so (10.0, 20.0, 0) equals (10.0000005,
        // 20.0, 0) but not (10.000002, 20.0, 0).
        return Math.abs(latitude - latLng.latitude) < DELTA && Math.abs(longitude - latLng.longitude) < DELTA && Math.abs(altitude - latLng.altitude) < DELTA;
    }

    /**
     * 获取高度
     *
     * @return altitude
     */
    public double getAltitude() {
        return altitude;
    }

    /**
     * 获取纬度
     *
     * @return latitude
     */
    public double getLatitude() {
        return latitude;
    }

    /**
     * 获取经度
     *
     * @return longitude
     */
    public double getLongitude() {
        return longitude;
    }

    @Override
    public int hashCode() {
        // Each partial sum is truncated to int: for (39.9, 116.4, 0) the steps give (int)70.9 =
        // 70, then (int)2286.4 = 2286, then 31 * 2286 = 70866.
        int result = (int) (31 + latitude);
        result = (int) (31 * result + longitude);
        result = (int) (31 * result + altitude);

        return result;
    }

    /**
     * 设置高度
     */
    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    /**
     * 设置纬度
     */
    public LatLng setLatitude(double latitude) {
        // Stores the value without the NaN check the constructors make; returns this so calls can
        // be chained.
        this.latitude = latitude;
        return this;
    }

    /**
     * 设置经度
     */
    public LatLng setLongitude(double longitude) {
        this.longitude = longitude;
        return this;
    }

    /**
     * 将LatLng对象的纬度，经度转换为String的形式
     *
     * @return 转换结果，如：LatLng: latitude = 1.0, longitude = 1.0
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Altitude is left out of the text.
        sb.append("LatLng: latitude = ").append(latitude).append(", longitude = ").append(longitude);

        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Written as latitude, longitude, altitude; the Parcel constructor reads them back in this
        // same order.
        parcel.writeDouble(this.latitude);
        parcel.writeDouble(this.longitude);
        parcel.writeDouble(this.altitude);
    }

    public LatLng(Parcel parcel) {
        this.latitude = parcel.readDouble();
        this.longitude = parcel.readDouble();
        this.altitude = parcel.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
