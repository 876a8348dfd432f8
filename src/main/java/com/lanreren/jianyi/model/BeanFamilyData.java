/*
 * Holds a family member record: appellation, birthday, customer label, growing CRM id, id, ID
 * card, industry id, mobile, name and remark. Every field is a String with only a getter, so this
 * object cannot be changed through its methods.
 */
package com.lanreren.jianyi.model;

public class BeanFamilyData {
    private String appellation;
    private String birthday;
    private String customerLabel;
    private String growingCrmId;
    private String id;
    private String idCard;
    private String industryId;
    private String mobile;
    private String name;
    private String remark;

    public String getAppellation() {
        return appellation;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCustomerLabel() {
        return customerLabel;
    }

    public String getGrowingCrmId() {
        return growingCrmId;
    }

    public String getId() {
        return id;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getIndustryId() {
        return industryId;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }
}
