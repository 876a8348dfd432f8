/*
 * Wraps a response with an int code, a message and a list of cart entries. Each entry holds an
 * item's id, name, grade name, price and thumbnail, plus a checked flag that is the only field a
 * caller can change.
 */
package com.lanreren.jianyi.model;

import java.util.List;

public class CourseShopCartModel {
    private int code;
    private List<DataBean> data;
    private String message;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {
        private boolean checked;
        private String gradeName;
        private String id;
        private String name;
        /**
         * A double, so totals summed over several entries carry binary rounding.
         */
        private double price;
        private String thumbSrc;

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getGradeName() {
            return gradeName;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public double getPrice() {
            return price;
        }

        public String getThumbSrc() {
            return thumbSrc;
        }
    }
}
