/*
 * Role codes 1 to 3 for staff, team leader and system leader.
 */
package com.lanreren.jianyi.constants;

public interface UserConstants {
    // 用户标记
    int USER_ROLE_STAFF = 1;
    int USER_ROLE_TEAM_LEADER = 2;
    int USER_ROLE_SYSTEM_LEADER = 3;
}
