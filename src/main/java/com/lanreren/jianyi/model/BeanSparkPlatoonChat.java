/*
 * Holds one team chat message: sender client id, nickname, real name and avatar, content, an
 * images string, creation time, and two ids named jy_system_team_id and star_fire_id.
 */
package com.lanreren.jianyi.model;

public class BeanSparkPlatoonChat {
    /**
     * Fields use snake_case names and the accessors follow them, as in setClient_id and
     * getCreate_time.
     */
    private long client_id;
    private String content;
    private String create_time;
    private String head_thumb;
    /**
     * images is one string, not a list, so any split into separate pictures has to happen outside
     * this class.
     */
    private String images;
    /**
     * jy_system_team_id and star_fire_id have setters but no getters, so they can be written here
     * but not read back through a method.
     */
    private long jy_system_team_id;
    private String nickname;
    private String real_name;
    private long star_fire_id;

    public void setClient_id(long client_id) {
        this.client_id = client_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setHead_thumb(String head_thumb) {
        this.head_thumb = head_thumb;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setJy_system_team_id(long jy_system_team_id) {
        this.jy_system_team_id = jy_system_team_id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public void setStar_fire_id(long star_fire_id) {
        this.star_fire_id = star_fire_id;
    }

    public long getClient_id() {
        return client_id;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getHead_thumb() {
        return head_thumb;
    }

    public String getImages() {
        return images;
    }

    public String getNickname() {
        return nickname;
    }

    public String getReal_name() {
        return real_name;
    }
}
