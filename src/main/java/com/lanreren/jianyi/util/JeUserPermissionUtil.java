/*
 * Grants column access whenever the static test flag is set, and otherwise only when the current
 * client id is among the given owner ids.
 */
package com.lanreren.jianyi.util;

import com.lanreren.libshare.user.JeUserUtil;

import java.util.List;

/**
 * 控制用户权限
 */
public class JeUserPermissionUtil {
    public static boolean isShowForTestColumnLiu = false;

    public static boolean checkOwnerColumnLiu(List<Long> ownerIds) {
        if (isShowForTestColumnLiu) {
            return true;
        }
        // A null or empty owner list denies access, so a column with no owners is hidden unless
        // the test flag is on.
        if (ownerIds == null || ownerIds.isEmpty()) {
            return false;
        }
        return ownerIds.contains(JeUserUtil.getClientIdLong());
    }

}
