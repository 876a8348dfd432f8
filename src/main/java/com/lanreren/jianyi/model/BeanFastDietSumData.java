/*
 * Holds one set of summary figures: three int client counts plus six double totals and averages,
 * each with a plain getter and setter. Nothing is computed here, so the averages are not derived
 * from the totals and counts; they hold only what was set. The fields keep their snake_case names,
 * so renaming one also renames the key used by any serialization that goes by field name.
 */
package com.lanreren.jianyi.model;

public class BeanFastDietSumData {

    /**
     * sign_up_cnt : 2
     * avg_less_weight: 32
     * total_less_weight: 12
     * total_less_body_fat: 12
     * total_less_waistline: 4
     * total_less_body_age : 12
     */

    private int sign_up_cnt;
    /**
     * use_device_client_cnt and body_age_less_client_cnt do not appear in the sample above. When
     * unset they stay 0, as every primitive in this class does.
     */
    private int use_device_client_cnt;
    private int body_age_less_client_cnt;
    /**
     * The averages sit beside the totals but are independent of them. For example, setting
     * total_less_weight to 12 with sign_up_cnt at 2 leaves avg_less_weight unchanged rather than
     * making it 6.
     */
    private double avg_less_body_age;
    private double total_less_body_age;
    private double avg_less_weight;
    private double total_less_weight;
    private double total_less_body_fat;
    private double total_less_waistline;


    public int getSign_up_cnt() {
        return sign_up_cnt;
    }

    public void setSign_up_cnt(int sign_up_cnt) {
        this.sign_up_cnt = sign_up_cnt;
    }

    public double getAvg_less_body_age() {
        return avg_less_body_age;
    }

    public void setAvg_less_body_age(double avg_less_body_age) {
        this.avg_less_body_age = avg_less_body_age;
    }

    public double getTotal_less_body_age() {
        return total_less_body_age;
    }

    public void setTotal_less_body_age(double total_less_body_age) {
        this.total_less_body_age = total_less_body_age;
    }

    public double getAvg_less_weight() {
        return avg_less_weight;
    }

    public void setAvg_less_weight(double avg_less_weight) {
        this.avg_less_weight = avg_less_weight;
    }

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

    /**
     * The accessors for the two counters missing from the sample come last and work like the
     * others.
     */
    public int getUse_device_client_cnt() {
        return use_device_client_cnt;
    }

    public void setUse_device_client_cnt(int use_device_client_cnt) {
        this.use_device_client_cnt = use_device_client_cnt;
    }

    public int getBody_age_less_client_cnt() {
        return body_age_less_client_cnt;
    }

    public void setBody_age_less_client_cnt(int body_age_less_client_cnt) {
        this.body_age_less_client_cnt = body_age_less_client_cnt;
    }
}
