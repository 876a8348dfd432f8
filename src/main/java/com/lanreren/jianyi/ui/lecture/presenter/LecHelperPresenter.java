/*
 * Keeps the current user's roles in a lecture in two places, as JSON in PrefUtils under one key
 * and in the LectureCache singleton, and reads them back from the cache first, falling back to the
 * stored JSON. The teacher and creator lookups scan those roles for a matching identity type and
 * return the source info of the first match.
 */
package com.lanreren.jianyi.ui.lecture.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.lanreren.jianyi.cache.LectureCache;
import com.lanreren.libcore.util.JeStringUtil;
import com.lanreren.libcore.util.PrefUtils;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.model.BeanLectureTeacher;
import com.lanreren.libshare.model.BeanRoleInLecture;

import java.util.List;

public class LecHelperPresenter extends BasePresenter {

    private final static String KEY_LEC_ROLES = "lec_roles";

    public static void clear(Context context) {
        // Removes only the stored JSON; the roles held in LectureCache are not touched here.
        PrefUtils.clearKey(context, KEY_LEC_ROLES);
    }

    //保存用户在lec中的角色，注意，一个用户在该lec中，可以同时有多个role
    public void saveMyLecRoles(Context context, List<BeanRoleInLecture> roles) {
        PrefUtils.setString(context, KEY_LEC_ROLES, JeStringUtil.toJson(roles));
        LectureCache.getInstance().setRoles(roles);
    }

    //多个角色中，判断是否是teacher, 如果是返回teacher
    public BeanLectureTeacher getLecTeacherRole(Context context) {
        List<BeanRoleInLecture> roles = getMyLecRoles(context);
        if (roles != null && !roles.isEmpty()) {
            for (BeanRoleInLecture one : roles
            ) {
                // Identity types are matched exactly and case-sensitively; with several teacher
                // roles only the first in list order is returned, and null means either no teacher
                // role or no stored roles.
                if ("teacher".equals(one.getIdentityType())) {
                    return one.getIdentitySourceInfo();
                }
            }
        }
        return null;

    }

    public BeanLectureTeacher getLecCreatorRole(Context context) {
        List<BeanRoleInLecture> roles = getMyLecRoles(context);
        if (roles != null && !roles.isEmpty()) {
            for (BeanRoleInLecture one : roles
            ) {
                if ("creator".equals(one.getIdentityType())) {
                    return one.getIdentitySourceInfo();
                }
            }
        }
        return null;

    }

    @SuppressWarnings("unchecked")
    public List<BeanRoleInLecture> getMyLecRoles(Context context) {
        List<BeanRoleInLecture> roles;
        // A non-null cache value wins even when it is empty, so the stored JSON is read only when
        // the cache holds null.
        roles = LectureCache.getInstance().getRoles();
        if (roles != null) {
            return roles;
        }


        String rolesJson = PrefUtils.getString(context, KEY_LEC_ROLES, null);
        // Null or empty JSON gives null; a parse exception is printed and also gives null, and a
        // successfully parsed list is not put back into the cache.
        if (TextUtils.isEmpty(rolesJson)) {
            return null;
        }
        roles = null;
        try {
            roles = JeStringUtil.parseListFromJson(rolesJson, BeanRoleInLecture.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return roles;
    }

    public boolean canPickTeacherForTeamLec(Context context, BeanLectureTeacher teacher, String[] quadrantNameList) {
        getLecCreatorRole(context);
        return true;
    }
}
