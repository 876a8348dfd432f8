/*
 * Middle level of a read-only province, city and district tree; areaList holds the city's
 * districts.
 */
package com.lanreren.jianyi.localmodel;

import java.util.List;

public class BeanJeCity {
    private List<BeanJeDistrict> areaList;
    private int code;
    private double lat;
    private double lng;
    private String name;

    public List<BeanJeDistrict> getAreaList() {
        return areaList;
    }

    public int getCode() {
        return code;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getName() {
        return name;
    }
}
