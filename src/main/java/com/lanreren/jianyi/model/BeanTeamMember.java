/*
 * Holds one team member's profile: ids, names, mobile, id card, avatar, images, advantage,
 * character and inferiority texts, a remark, star level, team name and role, work area and work
 * status.
 */
package com.lanreren.jianyi.model;

import java.util.List;

public class BeanTeamMember {
    private String advantage;
    private String character;
    private long client_id;
    private String head_thumb;
    /**
     * id is a Long and can be null, unlike client_id and jy_system_team_id, which are primitive
     * longs that default to 0.
     */
    private Long id;
    private String id_card;
    /**
     * images is a single string and picList a list, each with its own setter; nothing here derives
     * one from the other.
     */
    private String images;
    private String inferiority;
    private long jy_system_team_id;
    private String mobile;
    private String nickname;
    /**
     * setPicList keeps the given list by reference, so later changes to that list show through
     * getPicList.
     */
    private List<String> picList;
    private String real_name;
    private String remark;
    /**
     * star_level is a Float and team_role_positioning an Integer, so either may be null, and
     * unboxing a null into float or int throws NullPointerException.
     */
    private Float star_level;
    private String team_name;
    private Integer team_role_positioning;
    private String work_area;
    /**
     * work_status is a primitive int, so an unset status reads as 0 rather than null.
     */
    private int work_status;

    public String getAdvantage() {
        return advantage;
    }

    public void setAdvantage(String advantage) {
        this.advantage = advantage;
    }

    public String getCharacter() {
        return character;
    }

    public void setCharacter(String character) {
        this.character = character;
    }

    public long getClient_id() {
        return client_id;
    }

    public String getHead_thumb() {
        return head_thumb;
    }

    public Long getId() {
        return id;
    }

    public String getId_card() {
        return id_card;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getInferiority() {
        return inferiority;
    }

    public void setInferiority(String inferiority) {
        this.inferiority = inferiority;
    }

    public long getJy_system_team_id() {
        return jy_system_team_id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public List<String> getPicList() {
        return picList;
    }

    public void setPicList(List<String> picList) {
        this.picList = picList;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Float getStar_level() {
        return star_level;
    }

    public void setStar_level(Float star_level) {
        this.star_level = star_level;
    }

    public String getTeam_name() {
        return team_name;
    }

    public Integer getTeam_role_positioning() {
        return team_role_positioning;
    }

    public void setTeam_role_positioning(Integer team_role_positioning) {
        this.team_role_positioning = team_role_positioning;
    }

    public String getWork_area() {
        return work_area;
    }

    public void setWork_area(String work_area) {
        this.work_area = work_area;
    }

    public int getWork_status() {
        return work_status;
    }

    public void setWork_status(int work_status) {
        this.work_status = work_status;
    }
}
