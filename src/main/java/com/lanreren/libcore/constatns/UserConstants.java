/*
 * Role names, sex names and login provider labels as strings, plus int codes for roles and sex.
 * Role codes are 0 for a user, 1 to 3 for staff and leaders, -1 for unknown, and 100 or more for
 * top and extra roles.
 */
package com.lanreren.libcore.constatns;

public interface UserConstants {

    String STR_ROLE_ULTIMATE="boss";
    String STR_ROLE_TEAM_LEADER="teamLeader";
    String STR_ROLE_SYS_LEADER="systemLeader";
    String STR_ROLE_USER="client" ;
    String STR_USER_ROLE_STR_AID="facilitator";

    String SEX_MALE="male";
    String SEX_FEMALE="female";

    //登录方式
    String PROVIDER_WEIXIN="微信";
    String PROVIDER_WB="新浪微博";
    String PROVIDER_QQ="QQ";
    String PROVIDER_SMS="短信";
    String PROVIDER_DEFAULT="账号密码";
    String PROVIDER_UNKNOWN="未知";

    //用户角色
    int USER_ROLE_STAFF=1;
    int USER_ROLE_UNKNOWN=-1;
    int USER_ROLE_TEAM_LEADER =2;
    int USER_ROLE_SYSTEM_LEADER =3;
    int USER_ROLE_USER =0;
    //extra_role
    int USER_EXTRA_ROLE_TEAM_AID=1001;
    int USER_ROLE_TOP_LEADERS=100;
    int USER_ROLE_ULTIMATE_LEADERS=101;
    //user sex;
    int D_SEX_UNKNOWN=0;
    int D_SEX_MALE=1;
    int D_SEX_FEMALE=2;
}
