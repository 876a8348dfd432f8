/*
 * Holds a list of BeanFatScaleRecordDomain records together with one BeanFatSumChangeOfDuration of
 * four double totals, with only plain getters and setters. The class does no summing, so the
 * totals are whatever was set and need not agree with the records in the list.
 */
package com.lanreren.jianyi.model;

import java.util.List;

public class BeanDurationFatChangeWrap {

    public List<BeanFatScaleRecordDomain> getData() {
        return data;
    }

    public void setData(List<BeanFatScaleRecordDomain> data) {
        this.data = data;
    }

    public BeanFatSumChangeOfDuration getTotalLessData() {
        return totalLessData;
    }

    public void setTotalLessData(BeanFatSumChangeOfDuration totalLessData) {
        this.totalLessData = totalLessData;
    }

    /**
     * Null until setData is called. The getter returns the stored reference itself, so changes
     * made to the returned list show up in this object.
     */
    private List<BeanFatScaleRecordDomain> data;
    private BeanFatSumChangeOfDuration totalLessData;

    /**
     * Static nested class, so it can be created without an outer instance. Its four doubles
     * default to 0.0 when never set.
     */
    public static class BeanFatSumChangeOfDuration {
        public double getTotal_less_weight() {
            return total_less_weight;
        }

        public void setTotal_less_weight(double total_less_weight) {
            this.total_less_weight = total_less_weight;
        }

        public double getTotal_less_body_fat() {
            return total_less_body_fat;
        }

        public void setTotal_less_body_fat(double total_less_body_fat) {
            this.total_less_body_fat = total_less_body_fat;
        }

        public double getTotal_less_waistline() {
            return total_less_waistline;
        }

        public void setTotal_less_waistline(double total_less_waistline) {
            this.total_less_waistline = total_less_waistline;
        }

        public double getTotal_less_body_age() {
            return total_less_body_age;
        }

        public void setTotal_less_body_age(double total_less_body_age) {
            this.total_less_body_age = total_less_body_age;
        }

        private double total_less_weight;
        private double total_less_body_fat;
        private double total_less_waistline;
        private double total_less_body_age;
    }

}
