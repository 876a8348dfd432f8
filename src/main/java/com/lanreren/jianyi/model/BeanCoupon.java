/*
 * Holds one coupon record with snake_case field and accessor names: ids, deduction amount and
 * rate, usage threshold, state flags, validity and time strings, plus a checked flag. Each value
 * is stored exactly as set. Nothing derives is_expired from expiry_time or effective_days, or
 * is_used from used_time, so these can disagree if set independently.
 */
package com.lanreren.jianyi.model;

public class BeanCoupon {


    /**
     * There are three separate long ids (coupon_id, id and source_id), each reading 0 until set;
     * none is derived from another.
     */
    private long coupon_id;
    /**
     * Amount and rate are plain ints with no range check, so a rate outside any expected span is
     * stored unchanged.
     */
    private  int deduct_amount;//抵扣金额
    private  int deduct_rate;//抵扣率
    private  String name;
    private int used_standard;//使用标准
    /**
     * All time values are kept as raw strings; no parsing or format check happens in this class.
     */
    private String  create_time;//创建时间
    /**
     * module_type and source_type are free strings, and any text is accepted.
     */
    private String module_type;//服务
    /**
     * Status is held as an int, with no set of allowed codes declared here.
     */
    private int  used_type;//状态
    private String description;//描述
    private String source_type;
    private String  remark;
    private boolean is_used ;
    private boolean is_expired ;
    private int effective_days;
    private String used_time;
    private long id;
    private long source_id;
    private String thumb_src;

    public String getExpiry_time() {
        return expiry_time;
    }

    public void setExpiry_time(String expiry_time) {
        this.expiry_time = expiry_time;
    }

    /**
     * Declared after its accessors, which Java allows; field order does not affect them.
     */
    private  String expiry_time;





    public long getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(long coupon_id) {
        this.coupon_id = coupon_id;
    }

    public int getDeduct_amount() {
        return deduct_amount;
    }

    public void setDeduct_amount(int deduct_amount) {
        this.deduct_amount = deduct_amount;
    }

    public int getDeduct_rate() {
        return deduct_rate;
    }

    public void setDeduct_rate(int deduct_rate) {
        this.deduct_rate = deduct_rate;
    }

    public int getUsed_standard() {
        return used_standard;
    }

    public void setUsed_standard(int used_standard) {
        this.used_standard = used_standard;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getModule_type() {
        return module_type;
    }

    public void setModule_type(String module_type) {
        this.module_type = module_type;
    }

    public int getUsed_type() {
        return used_type;
    }

    public void setUsed_type(int used_type) {
        this.used_type = used_type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSource_type() {
        return source_type;
    }

    public void setSource_type(String source_type) {
        this.source_type = source_type;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Boolean accessors keep the is_ prefix in their names, giving isIs_used and isIs_expired.
     */
    public boolean isIs_used() {
        return is_used;
    }

    public void setIs_used(boolean is_used) {
        this.is_used = is_used;
    }

    public int getEffective_days() {
        return effective_days;
    }

    public void setEffective_days(int effective_days) {
        this.effective_days = effective_days;
    }

    public boolean isIs_expired() {
        return is_expired;
    }

    public void setIs_expired(boolean is_expired) {
        this.is_expired = is_expired;
    }

    public String getUsed_time() {
        return used_time;
    }

    public void setUsed_time(String used_time) {
        this.used_time = used_time;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getSource_id() {
        return source_id;
    }

    public void setSource_id(long source_id) {
        this.source_id = source_id;
    }

    public String getThumb_src() {
        return thumb_src;
    }

    public void setThumb_src(String thumb_src) {
        this.thumb_src = thumb_src;
    }


    /**
     * Not tied to any of the record's other values and false by default; only setChecked changes
     * it.
     */
    private boolean checked;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

}
