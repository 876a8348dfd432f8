/*
 * Holds one team's performance record as a mutable bean that can be copied with clone. Besides the
 * general amount and unit, it carries a monthly goal and an actual value, each with its own id.
 * Most fields use snake_case and the month fields use camelCase, and no annotation renames any of
 * them. clone produces a field-by-field copy, so setters called on the copy leave the original
 * untouched.
 */
package com.lanreren.libshare.model;

public class BeanTeamTurnover implements Cloneable {

    private String images;
    private String create_time;
    private String modify_time;
    private long jy_system_team_id;
    /**
     * Amounts are doubles, so arithmetic on them carries binary rounding; for example, 0.1 + 0.2
     * yields 0.30000000000000004.
     */
    private double performance_amount;
    private String remark;
    private String team_name;
    private long jy_system_id;
    private String performance_unit;
    private String logo;
    private long id;
    /**
     * A primitive boolean, so it reads false until set; its getter is named isIs_actual because
     * the field name already begins with "is".
     */
    private boolean is_actual;
    /**
     * monthGoal and monthReal each pair with an id field below; clone copies all four, so a copy
     * keeps the same ids as its original.
     */
    private double monthGoal;
    private double monthReal;
    private long monthGoalId;
    private long monthRealId;
    private String performance_cycle;

    public long getMonthGoalId() {
        return monthGoalId;
    }

    public void setMonthGoalId(long monthGoalId) {
        this.monthGoalId = monthGoalId;
    }

    public long getMonthRealId() {
        return monthRealId;
    }

    public void setMonthRealId(long monthRealId) {
        this.monthRealId = monthRealId;
    }

    public double getMonthGoal() {
        return monthGoal;
    }

    public void setMonthGoal(double monthGoal) {
        this.monthGoal = monthGoal;
    }

    public double getMonthReal() {
        return monthReal;
    }

    public void setMonthReal(double monthReal) {
        this.monthReal = monthReal;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getModify_time() {
        return modify_time;
    }

    public void setModify_time(String modify_time) {
        this.modify_time = modify_time;
    }

    public long getJy_system_team_id() {
        return jy_system_team_id;
    }

    public void setJy_system_team_id(long jy_system_team_id) {
        this.jy_system_team_id = jy_system_team_id;
    }

    public double getPerformance_amount() {
        return performance_amount;
    }

    public void setPerformance_amount(double performance_amount) {
        this.performance_amount = performance_amount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTeam_name() {
        return team_name;
    }

    public void setTeam_name(String team_name) {
        this.team_name = team_name;
    }

    public long getJy_system_id() {
        return jy_system_id;
    }

    public void setJy_system_id(long jy_system_id) {
        this.jy_system_id = jy_system_id;
    }

    public String getPerformance_unit() {
        return performance_unit;
    }

    public void setPerformance_unit(String performance_unit) {
        this.performance_unit = performance_unit;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public boolean isIs_actual() {
        return is_actual;
    }

    public void setIs_actual(boolean is_actual) {
        this.is_actual = is_actual;
    }

    public String getPerformance_cycle() {
        return performance_cycle;
    }

    public void setPerformance_cycle(String performance_cycle) {
        this.performance_cycle = performance_cycle;
    }

    /**
     * Object.clone copies every field shallowly. Here all fields are primitives or immutable
     * Strings, so the copy shares nothing that can be changed in place. The covariant return type
     * saves callers a cast.
     */
    public BeanTeamTurnover clone() {
        try
        {
            return (BeanTeamTurnover) super.clone();
        } catch (CloneNotSupportedException e)
        {
            throw new AssertionError(); // Can never happen
        }
    }
}
