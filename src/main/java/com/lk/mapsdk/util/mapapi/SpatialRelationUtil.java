package com.lk.mapsdk.util.mapapi;

import com.lk.mapsdk.base.mapapi.model.LatLng;
import com.lk.mapsdk.util.mapapi.relation.GeneralPath;

import java.util.ArrayList;
import java.util.List;

/**
 * 空间关系工具类
 */

public class SpatialRelationUtil {

    /**
     * 计算圆形是否包含指定点。
     * 
     * @param point 判断点坐标
     * @param center 圆中心点坐标
     * @param radius 圆半径
     * @return true：包含；false：不包含
     */
    public static boolean isPointInCircle(LatLng point, LatLng center, double radius) {
        // The boundary counts as inside, and unlike isPointIncludedInCircle there are no null or
        // radius checks.
        double distance = DistanceUtil.getDistanceBetween2Points(point,center);
        return distance <= radius;
    }

    /**
     * 判断点是否在指定误差范围的线上
     *
     * @param point     指定点
     * @param line      线位置
     * @param precision 误差范围(理论上大于0就可以，但建议设置大于等于1米),不能为负值
     * @return true : 在范围内. false : 不在范围内
     */
    public static boolean isPointInLines(LatLng point, List<LatLng> line, double precision) {
        // A line needs at least two points to form a segment.
        if (line == null || line.size() < 2) {
            return false;
        }
        for (int i = 0; i < line.size() - 1; i++) {
            List<LatLng> subLine = new ArrayList<>();
            subLine.add(line.get(i));
            subLine.add(line.get(i + 1));
            double distance = DistanceUtil.getDistanceBetweenPointToLineSegment(point, subLine.get(0), subLine.get(1));
            // Being close to the segment is not enough; the nearest point must also lie within
            // precision of one of the segment's ends.
            if (distance < precision) {
                LatLng nearestPoint = getNearestPointFromGivenPointToLine(point, subLine);
                double distance1 = DistanceUtil.getDistanceBetween2Points(nearestPoint, subLine.get(0));
                double distance2 = DistanceUtil.getDistanceBetween2Points(nearestPoint, subLine.get(1));
                // Both comparisons are strict, so a precision of 0 never matches.
                if (distance1 < precision || distance2 < precision) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 判断点是否在区域内的方法
     *
     * @param point   指定点
     * @param polygon 多边形区域
     * @return true : 在范围内. false : 不在范围内
     */
    public static boolean isPointInPolygon(LatLng point, List<LatLng> polygon) {
        // A null polygon or point is not checked and throws.
        int size = polygon.size();

        if (size <= 0) {
            return false;
        }

        GeneralPath generalPath = new GeneralPath();

        // Longitude is used as x and latitude as y in the path.
        generalPath.moveTo(polygon.get(0).getLongitude(), polygon.get(0).getLatitude());

        for (int i = 1; i < polygon.size(); i++) {
            generalPath.lineTo(polygon.get(i).getLongitude(), polygon.get(i).getLatitude());
        }

        // Closing the path links the last point back to the first, so the list need not repeat its
        // first point.
        generalPath.closePath();

        return generalPath.contains(point.getLongitude(), point.getLatitude());
    }

    /**
     * 判断点是否包含在圆形内
     * @param point  给定点
     * @param center 圆心
     * @param radius 半径
     * @return  判断标识，true：包含，false：不包含
     */
    public static boolean isPointIncludedInCircle(LatLng point, LatLng center, double radius){
        // A radius of zero or less is never treated as containing any point.
        if(point==null||center==null||radius<=0){
            return false;
        }
        double distance = DistanceUtil.getDistanceBetween2Points(point,center);
        return !(distance>radius);
    }
    
    /**
     * 判断点是否包含在线段上
     * @param point     给定点
     * @param line1     线段两端点坐标
     * @param line2     线段两端点坐标
     * @return 判断标识，true：包含，false：不包含
     */
    public static boolean isPointIncludedInLineSegment(LatLng point, LatLng line1, LatLng line2){
        if(point==null||line1==null||line2==null){
            return false;
        }
       
        // A zero-length segment contains nothing, not even its own endpoint.
        if(line1.equals(line2)){
            return false;
        }
       
        double distance = DistanceUtil.getDistanceBetween2Points(line1,line2);
        double distance1 = DistanceUtil.getDistanceBetween2Points(line1,point);
        double distance2 = DistanceUtil.getDistanceBetween2Points(line2,point);
       
        // The point is on the segment when the two partial distances add up to the whole within
        // 1e-6.
        if(Math.abs(distance1+distance2-distance)<1e-6){
            return true;
        }else{
            return false;
        }
    }
    
    /**
     * 判断点是否包含在面状几何要素内
     * @param point     给定点
     * @param polygon   封闭多边形的点coord1...coordN，其中首尾点相同
     * @return  判断标识，true：包含，false：不包含
     */
    public static boolean isPointIncludedInPolygon(LatLng point, List<LatLng> polygon){
        // Ray casting along latitude, crossing each edge from p1 to p2; an empty list throws on
        // get(0).
        int n = polygon.size();
        // startPoint
        LatLng p1 = polygon.get(0);
        // count the Intersection
        int iTotal = 0;
        // Running i up to n with i % n makes the last edge wrap back to the first point.
        for (int i = 1; i <= n; i++) {
            if (point.equals(p1)) {
                return true;// the point coincides with the point on the polygon
            }
       
            LatLng p2 = polygon.get(i % n);
            // judge the point is between the lines' y coordinate of the polygon.
            if (point.getLongitude() < Math.min(p1.getLongitude(), p2.getLongitude())||
                    point.getLongitude() > Math.max(p1.getLongitude(), p2.getLongitude())) {
                // the point don't intersect with the line
            } else {
                // Strictly between the edge's longitudes; a point level with a vertex goes to the
                // vertex branch below.
                if (point.getLongitude() > Math.min(p1.getLongitude(), p2.getLongitude())
                        && point.getLongitude() < Math.max(p1.getLongitude(), p2.getLongitude())) {
                    // judge the Y coordinate of the first endpoint is large
                    if (point.getLatitude() <= Math.max(p1.getLatitude(), p2.getLatitude())) {
                        // two point equals and the equals lines' x coordinate
                        // is the same
                        // the Y coordinate range between two points
                        if (p1.getLongitude() == p2.getLongitude() &&
                                point.getLatitude()>=Math.min(p1.getLatitude(), p2.getLatitude())) {
                            // A north-south edge whose latitude range holds the point means the
                            // point lies on the boundary.
                            return true;// the point coincides with the polygon
                        } else if (p1.getLatitude()==p2.getLatitude()) {
                            // the condition is line y,the two points y is the
                            // same
                            if (p1.getLatitude()==point.getLatitude()) {
                                return true; // coincides with the polygon
                            }
                            // An east-west edge lying above the point counts as one crossing.
                            iTotal++;
                        } else {
                            // belong the normal line
                            // calculate the point y coordinate to extend
                            // the line
                            double fTmp = p1.getLatitude() +
                                    (point.getLongitude() - p1.getLongitude()) *
                                    (p2.getLatitude() - p1.getLatitude()) / (p2.getLongitude() - p1.getLongitude());
                            // judge the x of the point equal to fTmp
                            if (Math.abs(point.getLatitude()- fTmp) < 0.0000000002) {
                                // Within 2e-10 degrees of the edge, the point is treated as on the
                                // boundary.
                                return true;
                            } else if (point.getLatitude()<fTmp) {
                                // point belong the extended line
                                iTotal++;
                            }
                        }
                    }
                } else if (point.getLongitude() ==
                        p2.getLongitude() && point.getLatitude()<=p2.getLatitude()) {
                    // If the point coincides with the polygon's horizontal line,
                    // look up or down
                    LatLng p3 = polygon.get((i + 1) % n);
                    // the point is between p1 and p2
                    if (point.getLongitude() >= Math.min(p1.getLongitude(), p3.getLongitude())
                            && point.getLongitude() <= Math.max(p1.getLongitude(), p3.getLongitude())) {
                        iTotal++;
                    } else {
                        // When the ray touches a vertex without passing through, two crossings
                        // keep the parity the same.
                        iTotal += 2;// otherwise, check twice
                    }
                }
            }
            p1 = p2;
        }
        // An odd crossing count means inside and an even one means outside.
        if (iTotal % 2 == 0) {
            return false; // 0,2,4,6 the Intersection number is even, it is outside
        } else { // 1,3,5...the Intersection number is odd, it is inside.
            return true;
        }
    }

    /**
     * 求指定点到线段所在直线的垂足坐标
     *
     * @param point     指定点
     * @param start     线段起点
     * @param end       线段终点
     * @return 垂足点 LatLng
     */
    public static LatLng pedalOfGivenPointToLineSegment(LatLng point, LatLng start, LatLng end) {
        if (point == null || start == null || end == null) {
            return null;
        }
        // A zero-length segment has no direction, so its single point is returned.
        if (start.equals(end)) {
            return start;
        }
        double dLineX = end.getLongitude() - start.getLongitude();
        double dLineY = start.getLatitude() - end.getLatitude();

        // b1 is the constant term of the line through start and end, with longitude as x and
        // latitude as y.
        double b1 = end.getLatitude() * start.getLongitude() - start.getLatitude() * end.getLongitude();
        double a2 = dLineX * dLineX;
        double b2 = dLineX * dLineY;
        double c2 = dLineY * dLineY;

        double ratio = a2 + c2;
        // Guards the division below against a near-zero squared segment length.
        if (ratio < 0.0000000000001) {
            return start;
        }

        // A point already on the line is its own foot of perpendicular.
        if (Math.abs(dLineY * point.getLongitude() + dLineX * point.getLatitude() + b1) < 0.0000000000001) {
            return point;
        }
        // Y
        double dY = (c2 * point.getLatitude() - b2 * point.getLongitude() - dLineX * b1) / ratio;
        // X
        double dX = (a2 * point.getLongitude() - b2 * point.getLatitude() - dLineY * b1) / ratio;

        // The foot lies on the infinite line and can fall outside the segment; callers check that.
        LatLng coord = new LatLng();
        coord.setLatitude(dY);
        coord.setLongitude(dX);
        return coord;
    }


    /**
     * 计算指定点到直线段的最近距离，返回距离位置点
     *
     * @param point      指定点
     * @param lineCoords 线坐标
     * @return 最近点
     */
    public static LatLng getNearestPointFromGivenPointToLine(LatLng point, List<LatLng> lineCoords) {
        if (lineCoords == null || lineCoords.size() == 0 || point == null) {
            return null;
        }
        LatLng nearestPoint = null;//最近距离点
        // A single-point list runs no loop and returns null.
        for (int i = 0; i < lineCoords.size() - 1; i++) {
            LatLng perpendicularLoc = pedalOfGivenPointToLineSegment(point, lineCoords.get(i), lineCoords.get(i + 1));
            // The foot lies within the segment when it sits between both ends in latitude and in
            // longitude.
            if ((perpendicularLoc.getLatitude() - lineCoords.get(i).getLatitude()) * (perpendicularLoc.getLatitude() - lineCoords.get(i + 1).getLatitude()) <= 0 && (perpendicularLoc.getLongitude() - lineCoords.get(i).getLongitude()) * (perpendicularLoc.getLongitude() - lineCoords.get(i + 1).getLongitude()) <= 0) {
                // 垂足在线段上，直接使用垂足
            } else {
                double distance1 = DistanceUtil.getDistanceBetween2Points(point, lineCoords.get(i));
                double distance2 = DistanceUtil.getDistanceBetween2Points(point, lineCoords.get(i + 1));
                // When the foot falls outside, the nearer end of the segment is used instead.
                if (distance1 < distance2) {
                    perpendicularLoc = lineCoords.get(i);
                } else {
                    perpendicularLoc = lineCoords.get(i + 1);
                }
            }
            if (nearestPoint == null) {
                nearestPoint = perpendicularLoc;
            } else {
                double realdistance = DistanceUtil.getDistanceBetween2Points(point, perpendicularLoc);
                double nearestDistance = DistanceUtil.getDistanceBetween2Points(point, nearestPoint);
                // A strict comparison keeps the earlier segment on a tie.
                if (realdistance < nearestDistance) {
                    nearestPoint = perpendicularLoc;
                }
            }
        }

        return nearestPoint;
    }

}
