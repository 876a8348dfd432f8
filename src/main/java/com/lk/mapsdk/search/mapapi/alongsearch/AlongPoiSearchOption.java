/*
 * Collects the parameters for an along-route POI search: what to look for (keyword, categories,
 * area code), the route as a list of coordinates with a buffer around it, the coordinate types for
 * input and output, and paging. The setters for adCode, categories, keyword, line, lineBuffer and
 * size return this, so they can be chained. The setters for the two coordinate types and for
 * pageNo return void, so each of them ends a chain.
 */
package com.lk.mapsdk.search.mapapi.alongsearch;

import com.lk.mapsdk.base.mapapi.model.CoordType;
import com.lk.mapsdk.base.mapapi.model.LatLng;

import java.util.List;

public final class AlongPoiSearchOption {

    public String categories; // 類型

    public String keyword; // 搜索關鍵字

    public String adCode; // 區域編碼

    public double lineBuffer = 1; // 搜索半徑 默認1

    public List<LatLng> line; // 搜索路線坐標

    public CoordType lineCoordType = CoordType.GCJ02; // 路線坐標類型 默認gcj

    public CoordType retCoordType = CoordType.GCJ02; // 返回的數據坐標類型

    public int pageNo = 1; // 請求頁碼，默認是1

    public int size = 10; // 單頁返回結果數量，默認是10條

    public String getAdCode() {
        return adCode;
    }

    public String getCategories() {
        return categories;
    }

    public String getKeyword() {
        return keyword;
    }

    public List<LatLng> getLine() {
        return line;
    }

    public double getLineBuffer() {
        return lineBuffer;
    }

    public CoordType getLineCoordType() {
        return lineCoordType;
    }

    public int getPageNo() {
        return pageNo;
    }

    public CoordType getRetCoordType() {
        return retCoordType;
    }

    public int getSize() {
        return size;
    }

    public AlongPoiSearchOption setAdCode(String adCode) {
        this.adCode = adCode;
        return this;
    }

    public AlongPoiSearchOption setCategories(String categories) {
        this.categories = categories;
        return this;
    }

    public AlongPoiSearchOption setKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    /**
     * The list is stored by reference, not copied, so later changes to the caller's list also
     * change this option.
     */
    public AlongPoiSearchOption setLine(List<LatLng> line) {
        this.line = line;
        return this;
    }

    public AlongPoiSearchOption setLineBuffer(double lineBuffer) {
        this.lineBuffer = lineBuffer;
        return this;
    }

    public void setLineCoordType(CoordType lineCoordType) {
        this.lineCoordType = lineCoordType;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setRetCoordType(CoordType retCoordType) {
        this.retCoordType = retCoordType;
    }

    public AlongPoiSearchOption setSize(int size) {
        this.size = size;
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AlongSearchOptions: ");
        sb.append("keyword = ").append(keyword);
        // lineBuffer is printed under the label radius.
        sb.append("; radius = ").append(lineBuffer);
        sb.append("; size = ").append(size);
        sb.append("; adcode = ").append(adCode);

        // An empty route and a null route both print as lineLatLngs = null. Null points inside the
        // route are skipped but still use up their index, so a three-point route with a null
        // middle point prints only entries [0] and [2], each followed by a newline.
        if (line != null && !line.isEmpty()) {
            for (int i = 0; i < line.size(); i ++ ) {
                if (line.get(i) != null){
                    sb.append("; lineLatLngs[").append(i).append("] = ").append(line.get(i).toString()).append("\n");
                }
            }
        } else {
            sb.append("; lineLatLngs = null");
        }
        return sb.toString();
    }
}
