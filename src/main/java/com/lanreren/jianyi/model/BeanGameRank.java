/*
 * Holds one ranking entry: a head_thumb string, a nickname, a level number and level name, a
 * current level id, a client id and a total exp, each with a plain getter and setter. Nothing here
 * orders or compares entries.
 */
package com.lanreren.jianyi.model;

public class BeanGameRank {

    /**
     * head_thumb :
     * level : 6
     */

    private String head_thumb;
    private int level;
    private String nickname;
    private long current_level_id;
    /**
     * levelName is camelCase, unlike the snake_case fields around it, so any mapping by field name
     * expects a camelCase key for this field only.
     */
    private String levelName;
    /**
     * Kept as a String here, whereas BeanGameLevelRecord stores its client id as a long, so
     * matching the two needs a conversion.
     */
    private String client_id;
    private int total_exp;

    public String getHead_thumb() {
        return head_thumb;
    }

    public void setHead_thumb(String head_thumb) {
        this.head_thumb = head_thumb;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public long getCurrent_level_id() {
        return current_level_id;
    }

    public void setCurrent_level_id(long current_level_id) {
        this.current_level_id = current_level_id;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getClient_id() {
        return client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public int getTotal_exp() {
        return total_exp;
    }

    public void setTotal_exp(int total_exp) {
        this.total_exp = total_exp;
    }
}
