/*
 * Leaf of the area tree: code, coordinates as doubles and name, readable only.
 */
package com.lanreren.jianyi.localmodel;

public class BeanJeDistrict {
    private int code;
    private double lat;
    private double lng;
    private String name;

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
