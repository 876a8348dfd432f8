/*
 * Holds user profile fields for an update request. Every field, ids and sex included, is a public
 * String that stays null until assigned.
 */
package com.lanreren.jianyi.localmodel;

public class BeanUserUpdateInput {

  public String city;
  public String headThumb;
  public String idCard;
  public String industryId;
  public String jySystemId;
  public String jySystemTeamId;
  public String nickname;
  public String province;
  public String inviteCode;
  public String realName;
  public String sex;
  public String country;
  public String jobTitle;
}
