/*
 * Holds one customer record with contact details, classification values and a birthday string.
 * Gson maps the birthday key to a differently named field. Each accessor reads or writes one field
 * with no computation.
 */
package com.lanreren.jianyi.model;

import com.google.gson.annotations.SerializedName;

public class BeanCrmBirthAlert {

    private String id;
    private String name;
    /**
     * Most fields keep snake_case names, so under Gson's default naming policy they match keys of
     * the same spelling without annotations.
     */
    private String contact_mobile;
    private String email;
    private String customer_classify;
    private String customer_label;
    /**
     * customer_level, customer_type, manner_level and growing_id are primitive ints that read 0
     * when absent, whereas customer_classify and customer_label are strings that read null.
     */
    private int customer_level;
    private int customer_type;
    private int manner_level;
    private String coop_mode;
    private int growing_id;
    private String sex;
    /**
     * The JSON key birthday fills a field named birthdayThisYear; the annotation, not the field
     * name, decides the key.
     */
    @SerializedName("birthday")
    private String birthdayThisYear;
    /**
     * Has no annotation, so it is filled only from a key spelled birthCountdown. Nothing here
     * computes it from birthdayThisYear, and an absent value reads as 0.
     */
    private int birthCountdown;

    public String getBirthdayThisYear() {
        return birthdayThisYear;
    }

    public void setBirthdayThisYear(String birthdayThisYear) {
        this.birthdayThisYear = birthdayThisYear;
    }

    public int getCustomer_type() {
        return customer_type;
    }

    public void setCustomer_type(int customer_type) {
        this.customer_type = customer_type;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public int getCustomer_level() {
        return customer_level;
    }

    public void setCustomer_level(int customer_level) {
        this.customer_level = customer_level;
    }

    public String getCoop_mode() {
        return coop_mode;
    }

    public void setCoop_mode(String coop_mode) {
        this.coop_mode = coop_mode;
    }

    public int getGrowing_id() {
        return growing_id;
    }

    public void setGrowing_id(int growing_id) {
        this.growing_id = growing_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContact_mobile() {
        return contact_mobile;
    }

    public void setContact_mobile(String contact_mobile) {
        this.contact_mobile = contact_mobile;
    }

    public int getManner_level() {
        return manner_level;
    }

    public void setManner_level(int manner_level) {
        this.manner_level = manner_level;
    }

    public String getCustomer_label() {
        return customer_label;
    }

    public void setCustomer_label(String customer_label) {
        this.customer_label = customer_label;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCustomer_classify() {
        return customer_classify;
    }

    public void setCustomer_classify(String customer_classify) {
        this.customer_classify = customer_classify;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getBirthCountdown() {
        return birthCountdown;
    }

    public void setBirthCountdown(int birthCountdown) {
        this.birthCountdown = birthCountdown;
    }
}
