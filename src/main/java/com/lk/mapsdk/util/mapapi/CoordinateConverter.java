/*
 * Converts a LatLng between the WGS84, GCJ02 and BD09 coordinate types by picking one CoordUtil
 * conversion for each supported source and target pair.
 */
package com.lk.mapsdk.util.mapapi;

import com.lk.mapsdk.base.mapapi.model.CoordType;
import com.lk.mapsdk.base.mapapi.model.LatLng;
import com.lk.mapsdk.base.platform.mapapi.util.CoordUtil;

/**
 * 坐标转换工具类
 */
public class CoordinateConverter {

    /**
     * 原始坐标系转换为目标坐标系
     *
     * @param originCoord      原始坐标点
     * @param originCoordType  原始坐标点的坐标系类型
     * @param targetCoordType  要转换的坐标系类型
     * @return 目标坐标系下的坐标点
     */
    public static LatLng convert(LatLng originCoord, CoordType originCoordType, CoordType targetCoordType) {
        // A null point returns null whatever the types are.
        if (originCoord == null) {
            return null;
        }
        if (originCoordType == null) {
            // A null source type defaults to WGS84 and a null target to GCJ02, so convert(p, null,
            // null) performs the WGS84 to GCJ02 conversion.
            originCoordType = CoordType.WGS84;
        }
        if (targetCoordType == null) {
            targetCoordType = CoordType.GCJ02;
        }
        if ((CoordType.WGS84 == originCoordType) && (CoordType.GCJ02 == targetCoordType)) {
            return CoordUtil.fromWGS84ToGCJ02(originCoord);
        }
        if ((CoordType.WGS84 == originCoordType) && (CoordType.BD09 == targetCoordType)) {
            return CoordUtil.fromWGS84ToBD09LL(originCoord);
        }
        if ((CoordType.GCJ02 == originCoordType) && (CoordType.WGS84 == targetCoordType)) {
            return CoordUtil.fromGCJ02ToWGS84(originCoord);
        }
        if ((CoordType.GCJ02 == originCoordType) && (CoordType.BD09 == targetCoordType)) {
            return CoordUtil.fromGCJ02ToBD09LL(originCoord);
        }
        if ((CoordType.BD09 == originCoordType) && (CoordType.GCJ02 == targetCoordType)) {
            return CoordUtil.fromBD09LLToGCJ02(originCoord);
        }
        // Equal types return the very same object. This check comes after the pairs above, none of
        // which has equal types, so the order does not change the result.
        if (originCoordType == targetCoordType) {
            return originCoord;
        }
        // Any pair without a conversion branch, such as BD09 to WGS84, also yields null, so a null
        // result does not by itself show that the input point was null.
        return null;
    }

}
