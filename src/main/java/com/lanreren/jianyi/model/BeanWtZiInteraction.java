/*
 * Holds one giver-to-target record as plain mutable state: an id, a numeric reference, the two
 * client ids, and for each side a mobile, nickname, head thumbnail and real name, plus a remark,
 * two type strings, two timestamps and a status. Each field has one getter and one setter that
 * read or write it directly, with no validation, conversion or shared state, so the object holds
 * exactly what was last set. The accessor names keep the fields' underscore spelling, so
 * bean-property tools see names such as giver_client_id and word_type, and renaming a field's
 * accessors changes that name.
 */
package com.lanreren.jianyi.model;

public class BeanWtZiInteraction {

    private long id;
    private int light_fasting_jz_id;
    /**
     * The giver and target fields mirror each other one for one; nothing here checks that the two
     * client ids differ or that each side's names match its id.
     */
    private long giver_client_id;
    private long target_client_id;
    private String giver_mobile;
    private String giver_nickname;
    private String giver_head_thumb;
    private String giver_real_name;
    private String target_mobile;
    private String target_nickname;
    private String target_head_thumb;
    private String target_real_name;
    private String remark;
    private String give_type;
    private String word_type;
    /**
     * Both timestamps are kept as raw strings with no parsing or format check, so ordering or
     * comparing them is left to the caller.
     */
    private String create_time;
    private String modify_time;
    private String status;

    public String getWord_type() {
        return word_type;
    }

    public void setWord_type(String word_type) {
        this.word_type = word_type;
    }

    public String getGiver_mobile() {
        return giver_mobile;
    }

    public void setGiver_mobile(String giver_mobile) {
        this.giver_mobile = giver_mobile;
    }

    public String getTarget_head_thumb() {
        return target_head_thumb;
    }

    public void setTarget_head_thumb(String target_head_thumb) {
        this.target_head_thumb = target_head_thumb;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public long getGiver_client_id() {
        return giver_client_id;
    }

    public void setGiver_client_id(long giver_client_id) {
        this.giver_client_id = giver_client_id;
    }

    public String getTarget_mobile() {
        return target_mobile;
    }

    public void setTarget_mobile(String target_mobile) {
        this.target_mobile = target_mobile;
    }

    public String getGive_type() {
        return give_type;
    }

    public void setGive_type(String give_type) {
        this.give_type = give_type;
    }

    public String getModify_time() {
        return modify_time;
    }

    public void setModify_time(String modify_time) {
        this.modify_time = modify_time;
    }

    public String getGiver_head_thumb() {
        return giver_head_thumb;
    }

    public void setGiver_head_thumb(String giver_head_thumb) {
        this.giver_head_thumb = giver_head_thumb;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getGiver_nickname() {
        return giver_nickname;
    }

    public void setGiver_nickname(String giver_nickname) {
        this.giver_nickname = giver_nickname;
    }

    public String getTarget_real_name() {
        return target_real_name;
    }

    public void setTarget_real_name(String target_real_name) {
        this.target_real_name = target_real_name;
    }

    public long getTarget_client_id() {
        return target_client_id;
    }

    public void setTarget_client_id(long target_client_id) {
        this.target_client_id = target_client_id;
    }

    public String getGiver_real_name() {
        return giver_real_name;
    }

    public void setGiver_real_name(String giver_real_name) {
        this.giver_real_name = giver_real_name;
    }

    public String getTarget_nickname() {
        return target_nickname;
    }

    public void setTarget_nickname(String target_nickname) {
        this.target_nickname = target_nickname;
    }

    /**
     * This is the only int id; the other ids are long, so a caller copying one of those into this
     * field must narrow it.
     */
    public int getLight_fasting_jz_id() {
        return light_fasting_jz_id;
    }

    public void setLight_fasting_jz_id(int light_fasting_jz_id) {
        this.light_fasting_jz_id = light_fasting_jz_id;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Status is a free string and no set of allowed values is enforced here; an unset status stays
     * null, while unset numeric fields stay 0.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
