/*
 * Holds a team's text fields, ids and timestamps as a mutable bean that Gson can populate and that
 * can be copied with clone. @SerializedName gives two of the numbered JSON keys descriptive Java
 * names, while the rest keep their argValN names. As a result, the JSON keys run from argVal1 to
 * argVal10 even though the getters for the first two do not. clone gives a field-by-field copy
 * whose setters leave the original alone.
 */
package com.lanreren.libshare.model;

import com.google.gson.annotations.SerializedName;

public class BeanTmTeamInfo implements Cloneable {

    private String advantage;
    private String inferiority;
    /**
     * Gson reads and writes this field under the key "argVal1"; the Java name has no effect on the
     * JSON.
     */
    @SerializedName("argVal1")
    private String thingsToSolveHurry;
    /**
     * Bound to the key "argVal2" in the same way.
     */
    @SerializedName("argVal2")
    private String sysHelpNeeded;
    /**
     * These carry no annotation, so under Gson's default naming their JSON keys are their own
     * field names.
     */
    private String argVal3;
    private String argVal4;
    private String argVal5;
    private String argVal6;
    private String argVal7;
    private String argVal8;
    private String argVal9;
    private String argVal10;

    private String createTime;
    private long id;
    private String images;
    /**
     * A boxed Boolean, so besides true and false it can be null, which it stays when the JSON
     * omits the key or nothing sets it.
     */
    private Boolean isThoughtConsistency;
    private long jySystemId;
    private long jySystemTeamId;
    private String modifyTime;
    private String remark;
    private String workPlan;

    public String getAdvantage() {
        return advantage;
    }

    public void setAdvantage(String advantage) {
        this.advantage = advantage;
    }

    public String getInferiority() {
        return inferiority;
    }

    public void setInferiority(String inferiority) {
        this.inferiority = inferiority;
    }

    public String getThingsToSolveHurry() {
        return thingsToSolveHurry;
    }

    public void setThingsToSolveHurry(String thingsToSolveHurry) {
        this.thingsToSolveHurry = thingsToSolveHurry;
    }

    public String getSysHelpNeeded() {
        return sysHelpNeeded;
    }

    public void setSysHelpNeeded(String sysHelpNeeded) {
        this.sysHelpNeeded = sysHelpNeeded;
    }

    public String getArgVal3() {
        return argVal3;
    }

    public void setArgVal3(String argVal3) {
        this.argVal3 = argVal3;
    }

    public String getArgVal4() {
        return argVal4;
    }

    public void setArgVal4(String argVal4) {
        this.argVal4 = argVal4;
    }

    public String getArgVal5() {
        return argVal5;
    }

    public void setArgVal5(String argVal5) {
        this.argVal5 = argVal5;
    }

    public String getArgVal6() {
        return argVal6;
    }

    public void setArgVal6(String argVal6) {
        this.argVal6 = argVal6;
    }

    public String getArgVal7() {
        return argVal7;
    }

    public void setArgVal7(String argVal7) {
        this.argVal7 = argVal7;
    }

    public String getArgVal8() {
        return argVal8;
    }

    public void setArgVal8(String argVal8) {
        this.argVal8 = argVal8;
    }

    public String getArgVal9() {
        return argVal9;
    }

    public void setArgVal9(String argVal9) {
        this.argVal9 = argVal9;
    }

    public String getArgVal10() {
        return argVal10;
    }

    public void setArgVal10(String argVal10) {
        this.argVal10 = argVal10;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    /**
     * Returns the boxed value as is, null included; a caller that writes if
     * (getThoughtConsistency()) throws NullPointerException when the value is null. Gson maps
     * fields, not accessors, so these names do not affect the JSON key.
     */
    public Boolean getThoughtConsistency() {
        return isThoughtConsistency;
    }

    /**
     * The parameter name differs from the field's, so the assignment needs no "this." qualifier.
     */
    public void setThoughtConsistency(Boolean thoughtConsistency) {
        isThoughtConsistency = thoughtConsistency;
    }

    public long getJySystemId() {
        return jySystemId;
    }

    public void setJySystemId(long jySystemId) {
        this.jySystemId = jySystemId;
    }

    public long getJySystemTeamId() {
        return jySystemTeamId;
    }

    public void setJySystemTeamId(long jySystemTeamId) {
        this.jySystemTeamId = jySystemTeamId;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getWorkPlan() {
        return workPlan;
    }

    public void setWorkPlan(String workPlan) {
        this.workPlan = workPlan;
    }

    /**
     * Shallow copy via Object.clone. Every field is a primitive, a String or a Boolean, none of
     * which can change in place, so the copy and the original change independently.
     */
    public BeanTmTeamInfo clone() {
        try
        {
            return (BeanTmTeamInfo) super.clone();
        } catch (CloneNotSupportedException e)
        {
            throw new AssertionError(); // Can never happen
        }
    }
}
