/*
 * Holds one activity reward: receipt name, mobile and address, logistics info, status, remark, a
 * distributed flag, a per-reward count and several ids.
 */
package com.lanreren.jianyi.model;

public class BeanSysActReward {
    private String addr_detail;
    private String city;
    /**
     * cntForThis is the only field with a setter; every other field keeps the value the object was
     * filled with.
     */
    private int cntForThis;
    /**
     * The field is spelled contry, and its getter getContry follows that spelling.
     */
    private String contry;
    private String id;
    /**
     * The getter for is_distributed is isIs_distributed, because the full field name is kept after
     * the is prefix.
     */
    private boolean is_distributed;
    private String logistics_info;
    private String operational_activity_client_id;
    private String province;
    /**
     * receipt_addr_id is an int, while id and operational_activity_client_id are strings.
     */
    private int receipt_addr_id;
    private String receipt_mobile;
    private String receipt_name;
    private String remark;
    private String status;

    public String getAddr_detail() {
        return addr_detail;
    }

    public String getCity() {
        return city;
    }

    public int getCntForThis() {
        return cntForThis;
    }

    public void setCntForThis(int cntForThis) {
        this.cntForThis = cntForThis;
    }

    public String getContry() {
        return contry;
    }

    public String getId() {
        return id;
    }

    public boolean isIs_distributed() {
        return is_distributed;
    }

    public String getLogistics_info() {
        return logistics_info;
    }

    public String getOperational_activity_client_id() {
        return operational_activity_client_id;
    }

    public String getProvince() {
        return province;
    }

    public int getReceipt_addr_id() {
        return receipt_addr_id;
    }

    public String getReceipt_mobile() {
        return receipt_mobile;
    }

    public String getReceipt_name() {
        return receipt_name;
    }

    public String getRemark() {
        return remark;
    }

    public String getStatus() {
        return status;
    }
}
