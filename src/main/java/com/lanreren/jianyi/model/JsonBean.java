/*
 * Each level is a plain list: a province holds a list of CityBean, and each city holds a list of
 * area name strings. Only the province name can be set; city names and area lists are read-only.
 */
package com.lanreren.jianyi.model;

import java.util.List;

/**
 * One province of the region picker: its cities, each with its districts.
 */
public class JsonBean {
    private String name;
    private List<CityBean> cityList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }

    /**
     * Returns the province name unchanged, the same value as getName.
     */
    public String getPickerViewText() {
        return name;
    }

    public static class CityBean {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
