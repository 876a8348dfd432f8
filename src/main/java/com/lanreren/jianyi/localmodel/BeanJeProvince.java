/*
 * Top of the area tree; cityList holds the province's cities, each with its own district list.
 */
package com.lanreren.jianyi.localmodel;

import java.util.List;

public class BeanJeProvince {
    private List<BeanJeCity> cityList;
    private int code;
    private double lat;
    private double lng;
    private String name;

    public List<BeanJeCity> getCityList() {
        return cityList;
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
