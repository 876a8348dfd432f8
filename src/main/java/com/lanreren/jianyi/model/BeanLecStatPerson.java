/*
 * Holds one person's row of statistics: avatar, sex, system and team names and ids, mobile,
 * nickname, id card, real name, client id and a count. Fields and accessors keep snake_case names,
 * such as getJy_system_team_id(), so renaming a field means renaming its accessor pair too. There
 * is no logic beyond get and set.
 */
package com.lanreren.jianyi.model;

public class BeanLecStatPerson {

  private String head_thumb;
  private String sex;
  private String system_name;
  /**
   * mobile, id_card and real_name are stored and returned as given, with no formatting or masking
   * here.
   */
  private String mobile;
  private String nickname;
  private String id_card;
  /**
   * cnt is an int defaulting to 0; nothing here bounds it or ties it to other fields.
   */
  private int cnt;
  /**
   * The ids are longs, so an unset id reads as 0.
   */
  private long jy_system_team_id;
  private String real_name;
  private long client_id;
  private long jy_system_id;
  private String team_name;

  public String getHead_thumb() {
    return head_thumb;
  }

  public void setHead_thumb(String head_thumb) {
    this.head_thumb = head_thumb;
  }

  public String getSex() {
    return sex;
  }

  public void setSex(String sex) {
    this.sex = sex;
  }

  public String getSystem_name() {
    return system_name;
  }

  public void setSystem_name(String system_name) {
    this.system_name = system_name;
  }

  public String getMobile() {
    return mobile;
  }

  public void setMobile(String mobile) {
    this.mobile = mobile;
  }

  public String getNickname() {
    return nickname;
  }

  public void setNickname(String nickname) {
    this.nickname = nickname;
  }

  public String getId_card() {
    return id_card;
  }

  public void setId_card(String id_card) {
    this.id_card = id_card;
  }

  public int getCnt() {
    return cnt;
  }

  public void setCnt(int cnt) {
    this.cnt = cnt;
  }

  public long getJy_system_team_id() {
    return jy_system_team_id;
  }

  public void setJy_system_team_id(long jy_system_team_id) {
    this.jy_system_team_id = jy_system_team_id;
  }

  public String getReal_name() {
    return real_name;
  }

  public void setReal_name(String real_name) {
    this.real_name = real_name;
  }

  public long getClient_id() {
    return client_id;
  }

  public void setClient_id(long client_id) {
    this.client_id = client_id;
  }

  public long getJy_system_id() {
    return jy_system_id;
  }

  public void setJy_system_id(long jy_system_id) {
    this.jy_system_id = jy_system_id;
  }

  public String getTeam_name() {
    return team_name;
  }

  public void setTeam_name(String team_name) {
    this.team_name = team_name;
  }
}
