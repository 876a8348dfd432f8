/*
 * Read-only holder for gender, icon URL, name and uid strings. With no setters or constructor
 * arguments, code outside the class can fill them only by reflection.
 */
package com.lanreren.jianyi.localmodel;

public class UmengInfoModel {
    private String gender;
    private String iconurl;
    private String name;
    private String uid;

    public String getGender() {
        return gender;
    }

    public String getIconurl() {
        return iconurl;
    }

    public String getName() {
        return name;
    }

    public String getUid() {
        return uid;
    }
}
