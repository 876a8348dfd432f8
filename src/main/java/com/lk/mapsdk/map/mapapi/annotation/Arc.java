/*
 * Represents a map arc overlay whose style values live as properties of the inherited JSON object
 * and whose end points come from a line geometry. Setters write keys such as line-color or arc,
 * and getters read them back under the same keys. getOffsetGeometry turns the start, end and arc
 * value into curve points through BezierUtils. It then shifts each point on screen by the drag
 * distance since the last move and returns the result as a new line.
 */
package com.lk.mapsdk.map.mapapi.annotation;

import android.graphics.PointF;

import com.google.gson.JsonObject;
import com.lk.mapsdk.base.mapapi.model.LatLng;
import com.lk.mapsdk.map.platform.annotationplug.Overlay;
import com.lk.mapsdk.map.platform.geojson.Geometry;
import com.lk.mapsdk.map.platform.geojson.LineString;
import com.lk.mapsdk.map.platform.geojson.Point;
import com.lk.mapsdk.map.platform.gestures.MoveDistancesObject;
import com.lk.mapsdk.map.platform.maps.NativeMap;
import com.lk.mapsdk.map.platform.utils.BezierUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 弧线，支持自定义线段宽度、颜色、透明度、弧线弧度
 *
 */
public class Arc extends Overlay {

    public Arc() {
    }

    public Arc(JsonObject o, LineString s) {
        super(o, s);
    }

    /**
     * 判断线段是否虚线
     */
    public boolean isDottedLine() {
        // Each style getter needs its key to have been set first: JsonObject.get returns null for
        // a missing member, and the getAs call on that null then throws.
        return mJsonObject.get("line-dasharray").getAsBoolean();
    }

    /**
     * 获取线段的颜色
     *
     * @return 颜色值
     */
    public int getColor() {
        return mJsonObject.get("line-color").getAsInt();
    }

    /**
     * 获取弧线的透明度
     *
     * @return 透明度
     */
    public float getOpacity() {
        return mJsonObject.get("line-opacity").getAsFloat();
    }

    /**
     * 获取弧线弧度
     *
     * @return 弧线弧度
     */
    public float getRadian() {
        return mJsonObject.get("arc").getAsFloat();
    }

    /**
     * 获取线起点
     *
     * @return 起点坐标
     */
    public LatLng getStart() {
        if (mGeometry == null) {
            return null;
        }
        // The start is the geometry's first coordinate, not the start-lat and start-lng properties
        // written by setStart. An empty coordinate list makes get fail.
        Point point = ((LineString) mGeometry).coordinates().get(0);
        return new LatLng(point.latitude(), point.longitude());
    }

    /**
     * 获取线终点
     *
     * @return 终点坐标
     */
    public LatLng getEnd() {
        if (mGeometry == null) {
            return null;
        }
        // The end is the last coordinate, so a one-point line gives the same point for both start
        // and end.
        Point point = ((LineString) mGeometry).coordinates().get(((LineString) mGeometry).coordinates().size() - 1);
        return new LatLng(point.latitude(), point.longitude());
    }

    /**
     * 获取线宽
     *
     * @return 线宽值
     */
    public float getWidth() {
        return mJsonObject.get("line-width").getAsInt();
    }

    /**
     * 是否显示
     *
     * @return 是否显示
     */
    public boolean isVisibility() {
        return mJsonObject.get("visibility").getAsBoolean();
    }

    /**
     * 是否可拖拽
     *
     * @return 是否可拖拽
     */
    @Override
    public boolean isDraggable() {
        return mJsonObject.get("is-draggable").getAsBoolean();
    }

    /**
     * 设置线样式是否为虚线
     *
     * @param isDash 线样式是否为虚线
     */
    public void setDottedLine(boolean isDash) {
        mJsonObject.addProperty("line-dasharray", isDash);

    }

    /**
     * 设置线的颜色
     *
     * @param color 颜色值
     */
    public void setColor(int color) {
        mJsonObject.addProperty("line-color", color);
    }

    /**
     * 设置弧线透明度
     *
     * @param opacity 透明度
     */
    public void setOpacity(float opacity) {
        mJsonObject.addProperty("line-opacity", opacity);
    }

    /**
     * 设置弧线弧度
     *
     * @param radian 弧线弧度
     */
    public void setRadian(float radian) {
        mJsonObject.addProperty("arc", radian);
    }

    /**
     * 设置线的起点坐标
     *
     * @param latLng 起点坐标
     */
    public void setStart(LatLng latLng) {
        // Only the JSON properties change here; the geometry read by getStart and
        // getOffsetGeometry stays as it was.
        mJsonObject.addProperty("start-lat", latLng.getLatitude());
        mJsonObject.addProperty("start-lng", latLng.getLongitude());
    }

    /**
     * 设置线的终点坐标
     *
     * @param latLng 终点坐标
     */
    public void setEnd(LatLng latLng) {
        mJsonObject.addProperty("end-lat", latLng.getLatitude());
        mJsonObject.addProperty("end-lng", latLng.getLongitude());
    }

    /**
     * 设置线的宽度
     *
     * @param width 线宽
     */
    public void setWidth(float width) {
        mJsonObject.addProperty("line-width", width);
    }

    /**
     * 设置是否可见
     *
     * @param visibility 可见性
     */
    public void setVisibility(boolean visibility) {
        mJsonObject.addProperty("visibility", visibility);
    }

    /**
     * 设置可拖拽
     *
     * @param draggable 是否可拖拽
     */
    @Override
    public void setDraggable(boolean draggable) {
        mJsonObject.addProperty("is-draggable", draggable);
    }

    /**
     * 设置弧线几何
     *
     * @param geometry 线几何
     */
    public void setGeometry(LineString geometry) {
        // Must hold a LineString, because getStart, getEnd and getGeometry cast mGeometry to it.
        this.mGeometry = geometry;
    }

    @Override
    public Geometry getOffsetGeometry(NativeMap nativeMap, MoveDistancesObject moveDistancesObject, float pixelRatio,
                                      float mapPitch) {
        // The curve is rebuilt on every call from the current start, end and radian, projected
        // through the map passed in.
        List<LatLng> latLngList =
                BezierUtils.arcPoint(nativeMap, getStart(), getEnd(), getRadian());
        List<Point> pointList = null;
        if (latLngList != null && !latLngList.isEmpty()) {
            pointList = new ArrayList<>();
            for (LatLng item : latLngList) {
                if (item == null) {
                    continue;
                }
                pointList.add(Point.fromLngLat(item.getLongitude(), item.getLatitude()));
            }
        }
        List<Point> list = new ArrayList<>(pointList.size());
        for (Point p : pointList) {
            if (p == null) {
                continue;
            }
            PointF screenPoint = nativeMap.pixelForLatLng(new LatLng(p.latitude(), p.longitude()));
            // The shift is subtracted in screen pixels. For example, a point at (500, 300) with
            // distances (20, -10) since the last move lands at (480, 310) before being mapped back
            // to a coordinate.
            float destScrX = screenPoint.x - moveDistancesObject.getDistanceXSinceLast();
            float destScrY = screenPoint.y - moveDistancesObject.getDistanceYSinceLast();
            LatLng destPoint = nativeMap.latLngForPixel(new PointF(destScrX, destScrY));
            // The bound is the Web Mercator latitude limit. A single point past it makes the whole
            // result null rather than a shortened line.
            if (destPoint.getLatitude() > 85.05112877980659 || destPoint.getLatitude() < -85.05112877980659) {// 越界了
                return null;
            }
            list.add(Point.fromLngLat(destPoint.getLongitude(), destPoint.getLatitude()));
        }
        // The shifted points keep the curve's order, so the new line runs from start to end like
        // the curve it came from.
        return LineString.fromLngLats(list);
    }

    @Override
    public LineString getGeometry() {
        return (LineString) mGeometry;
    }

    @Override
    public String getName() {
        return "Arc";
    }
}
