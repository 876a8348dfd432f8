/*
 * Describes a latitude/longitude rectangle by a northeast and a southwest LatLng corner, mirrored
 * into four public edge doubles. It is built from two checked corners, grown from a list or single
 * points through updateLatLngBound, or taken from a map tile's column, row and zoom via the Web
 * Mercator formulas in lon_ and lat_. The constructors and updateLatLngBound refresh the edges
 * from the corners, but direct writes to the public fields do not. getBoundCenter needs both
 * corners to be set.
 */
package com.lk.mapsdk.base.mapapi.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 表示一个有北/南/东/西边界的矩形
 */
public final class LatLngBounds implements Parcelable {

    /** 地球上的经纬度的有效范围 */
    public static final double MAX_LATITUDE = 90;

    /**
     * Nothing in this class clamps coordinates to these ranges; getWorldBound is what uses them.
     */
    public static final double MIN_LATITUDE = -90;

    public static final double MAX_LONGITUDE = 180;

    public static final double MIN_LONGITUDE = -180;

    // 东北角
    public LatLng mNortheast;

    // 西南角
    public LatLng mSouthwest;

    /**
     * The edges default to 0.0 and keep that value when the list constructor gets a null or empty
     * list.
     */
    public double latitudeNorth;

    public double longitudeEast;

    public double latitudeSouth;

    public double longitudeWest;

    public static final Parcelable.Creator<LatLngBounds> CREATOR = new Parcelable.Creator<LatLngBounds> () {
        @Override
        public LatLngBounds createFromParcel(Parcel parcel) {
            return new LatLngBounds(parcel);
        }

        @Override
        public LatLngBounds[] newArray(int i) {
            return new LatLngBounds[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 构造新的LatLngBounds对象
     *
     * @param mNortheast 东北角坐标
     * @param mSouthwest 西南角坐标
     */
    public LatLngBounds(LatLng mNortheast, LatLng mSouthwest) {
        // Equal values pass, so a zero-width rectangle is accepted; a span across the 180°
        // meridian (west 170, east -170) is rejected because east is less than west.
        if (mNortheast.getLatitude() < mSouthwest.getLatitude()) {
            throw new IllegalArgumentException("latNorth cannot be less than latSouth");
        }
        if (mNortheast.getLongitude() < mSouthwest.getLongitude()) {
            throw new IllegalArgumentException("lonEast cannot be less than lonWest");
        }
        // The given corner objects are stored as they are; a later include replaces them with new
        // LatLng objects.
        this.mNortheast = mNortheast;
        this.mSouthwest = mSouthwest;
        this.latitudeNorth = mNortheast.getLatitude();
        this.longitudeEast = mNortheast.getLongitude();
        this.latitudeSouth = mSouthwest.getLatitude();
        this.longitudeWest = mSouthwest.getLongitude();
    }

    /**
     * 根据点列表构造一个新的LatLngBounds类型对象
     *
     * @param latLngList 需要包裹的几何图形的LatLng点列表
     */
    public LatLngBounds(List<LatLng> latLngList) {
        if (latLngList == null || latLngList.isEmpty()) {
            this.mNortheast = null;
            this.mSouthwest = null;
            return;
        }
        // The first element collapses the bounds to that point, and a null element ends the scan,
        // so later points are ignored.
        buildLatLngBound(latLngList);
    }

    /**
     * 更新矩形边界对象的值
     *
     * @param latLngs 需要包含在LatLngBounds内的点的列表
     * @return 包含所有LatLng点的最小的边界几何
     */
    public LatLngBounds include(java.util.List<LatLng> latLngs) {
        // Expects a non-null list; the points extend the current bounds, since updateLatLngBound
        // starts from the existing corners.
        buildLatLngBound(latLngs);
        return this;
    }

    /**
     * 根据Tiles地图中的切图的具体行列层级参数，返回具体图片内的地理坐标范围
     *
     * @param x Tiles图片的具体列
     * @param y Tiles图片的具体行
     * @param z Tiles图片的具体层级
     */
    public LatLngBounds(int x, int y, int z) {
        // The tile's top row edge gives north and its right column edge gives east. For z = 1, x =
        // 0, y = 0: north = lat_(1, 0) ≈ 85.0511, east = lon_(1, 1) = 0, south = lat_(1, 1) = 0,
        // west = lon_(1, 0) = -180.
        this.mNortheast = new LatLng(lat_(z, y), lon_(z, x+1));
        this.mSouthwest = new LatLng(lat_(z, y+1), lon_(z, x));

        if (mNortheast != null) {
            this.latitudeNorth = mNortheast.getLatitude();
            this.longitudeEast = mNortheast.getLongitude();
        }
        if (mSouthwest != null) {
            this.latitudeSouth = mSouthwest.getLatitude();
            this.longitudeWest = mSouthwest.getLongitude();
        }
    }

    /**
     * 返回东北角坐标
     *
     * @return 东北角坐标
     */
    public LatLng getNortheastLatLng() {
        return this.mNortheast;
    }

    /**
     * 返回西南角坐标
     *
     * @return 西南角坐标
     */
    public LatLng getSouthwestLatLng() {
        return this.mSouthwest;
    }

    /**
     * 返回包含所有点LatLng的最小边界矩形的中心点
     *
     * @return LatLng 类型的坐标点
     */
    public LatLng getBoundCenter() {
        double latCenter = 0;
        double lgCenter = 0;

        // Takes the midpoint of each axis, e.g. (40, 120) and (30, 100) give (35, 110); the
        // result's altitude is 0.
        double distLatitude = (mNortheast.getLatitude() - mSouthwest.getLatitude()) / 2;
        latCenter = mSouthwest.getLatitude() + distLatitude;

        double distLongitude = (mNortheast.getLongitude() - mSouthwest.getLongitude()) / 2;
        lgCenter = mSouthwest.getLongitude() + distLongitude;

        return new LatLng(latCenter, lgCenter);
    }

    /**
     * 判断给定的地理坐标点是否在当前LatLng所代表的矩形区域内
     *
     * @param latLng 地理坐标点
     * @return true 在当前矩形内 | false 不在当前矩形内
     */
    public boolean isBoundContainLatLng(LatLng latLng) {
        if (latLng == null) {
            return false;
        }

        if (mSouthwest == null && mNortheast == null) {
            return false;
        }

        if (mSouthwest == null && mNortheast != null && latLng.equals(mNortheast)) {
            return true;
        }

        if (mSouthwest != null && mNortheast == null && latLng.equals(mSouthwest)) {
            return true;
        }

        double latNorth = this.mNortheast.getLatitude();
        double lonEast = this.mNortheast.getLongitude();
        double latSouth = this.mSouthwest.getLatitude();
        double lonWest = this.mSouthwest.getLongitude();

        double lat = latLng.getLatitude();
        double lon = latLng.getLongitude();

        // Edges are inclusive, so a point on a border counts as inside; the test reads the
        // corners, not the edge fields.
        return (lat >= latSouth && lat <= latNorth && lon >= lonWest && lon <= lonEast);
    }

    /**
     * 更新当前Bound使其将包括这个点。
     *
     * @param latLng 待更新的点
     * @return 当前LatLngBounds对象
     */
    public LatLngBounds include(LatLng latLng) {
        if (latLng == null) {
            return this;
        }

        updateLatLngBound(latLng);

        return this;
    }


    /**
     * 该LatLngBounds对象是否可用
     *
     * @return 两个角点都存在且不相同时为true
     */
    public boolean isValid() {
        // Corners within 1e-6 on all components count as the same, so bounds from a single point
        // are invalid, while a line with equal latitudes but different longitudes is valid.
        if (mNortheast != null && mSouthwest != null && !mNortheast.equals(mSouthwest)) {
            return true;
        }

        return false;
    }

    /**
     * 返回整个地球范围的边界
     *
     * @return 整个地球的边界
     */
    public static LatLngBounds getWorldBound() {
        return new LatLngBounds(new LatLng(MAX_LATITUDE, MAX_LONGITUDE), new LatLng(MIN_LATITUDE, MIN_LONGITUDE));
    }

    /**
     * 将LatLngBounds对象的东北和西南坐标转换为string
     *
     * @return 转换后字符串
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LatLngBounds: ");
        String northeast = mNortheast == null ? null : mNortheast.toString();
        String southwest = mSouthwest == null ? null : mSouthwest.toString();

        sb.append("Northeast ").append(northeast).append("; Southwest ").append(southwest);
        return sb.toString();


    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The four edge doubles are written and read back by the Parcel constructor, which then
        // refreshes the edges from non-null corners, so both sides stay in step only while this
        // order is kept.
        parcel.writeParcelable(this.mNortheast, i);
        parcel.writeParcelable(this.mSouthwest, i);
        parcel.writeDouble(this.latitudeNorth);
        parcel.writeDouble(this.longitudeEast);
        parcel.writeDouble(this.latitudeSouth);
        parcel.writeDouble(this.longitudeWest);
    }

    /**
     * A null corner comes back as null, and then the edge values read from the parcel stay for
     * that side.
     */
    public LatLngBounds(Parcel parcel) {
        this.mNortheast = (LatLng) parcel.readParcelable(LatLng.class.getClassLoader());
        this.mSouthwest = (LatLng) parcel.readParcelable(LatLng.class.getClassLoader());
        this.latitudeNorth = parcel.readDouble();
        this.longitudeEast = parcel.readDouble();
        this.latitudeSouth = parcel.readDouble();
        this.longitudeWest = parcel.readDouble();
        if (mNortheast != null) {
            this.latitudeNorth = mNortheast.getLatitude();
            this.longitudeEast = mNortheast.getLongitude();
        }
        if (mSouthwest != null) {
            this.latitudeSouth = mSouthwest.getLatitude();
            this.longitudeWest = mSouthwest.getLongitude();
        }
    }

    /**
     * Column x at zoom z covers x / 2^z of the 360° span, shifted to start at -180; column 2^z
     * gives 180.
     */
    public static double lon_(int z, int x) {
        return x / Math.pow(2, z) * 360 - 180;
    }

    /**
     * n runs from π at row 0 to -π at row 2^z, and the result is atan(sinh(n)), about 85.0511 at
     * the top and 0 at the middle row.
     */
    public static double lat_(int z, int y) {
        double n = Math.PI - 2 * Math.PI * y / Math.pow(2, z);
        return Math.toDegrees(Math.atan(0.5 * (Math.exp(n) - Math.exp(-n))));
    }
    /**
     * 更新矩形的北东南西四至范围
     * @param latLng 需要包含的点
     */
    private void updateLatLngBound(LatLng latLng) {
        double lat = latLng.getLatitude();
        double lon = latLng.getLongitude();

        double latNorth = lat;
        double latSouth = lat;
        double lonEast = lon;
        double lonWest = lon;

        // With either corner missing the bounds collapse to the point itself; otherwise an edge
        // moves only when the point lies beyond it.
        if (mNortheast != null && mSouthwest != null) {
            latNorth = this.mNortheast.getLatitude();
            lonEast = this.mNortheast.getLongitude();

            latSouth = this.mSouthwest.getLatitude();
            lonWest = this.mSouthwest.getLongitude();

            // Example: northeast (40, 120), southwest (30, 100) and point (45, 90) give northeast
            // (45, 120) and southwest (30, 90).
            if (!(latNorth > lat)) {
                latNorth = lat;
            }

            if (!(latSouth < lat)) {
                latSouth = lat;
            }

            if (!(lonEast > lon)) {
                lonEast = lon;
            }

            if (!(lonWest < lon)) {
                lonWest = lon;
            }
        }

        // New corners are made each time, so their altitude resets to 0.
        this.mNortheast = new LatLng(latNorth, lonEast);
        this.mSouthwest = new LatLng(latSouth, lonWest);
        if (this.mNortheast != null) {
            this.latitudeNorth = this.mNortheast.getLatitude();
            this.longitudeEast = this.mNortheast.getLongitude();
        }
        if (this.mSouthwest != null) {
            this.latitudeSouth = this.mSouthwest.getLatitude();
            this.longitudeWest = this.mSouthwest.getLongitude();
        }
    }

    /**
     * 根据坐标点构造LatLngBounds矩形，遇到空点时停止
     * @param latLngList 坐标点列表
     */
    private void buildLatLngBound(List<LatLng> latLngList) {
        LatLng latLng;
        for (int i = 0; i < latLngList.size(); i++) {
            latLng = latLngList.get(i);
            if (latLng == null) {
                break;
            }
            updateLatLngBound(latLng);
        }
    }
}
