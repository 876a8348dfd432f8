/*
 * An older lecture cache that also tracks the user's current role in the lecture. It remembers the
 * role's identity type in the "lec_cur_role" preference so the role can be restored once roles are
 * loaded again. Roles, the current role and the selected lecture live in memory in an eagerly
 * created singleton, and clearIfExpire drops them once five minutes have passed since creation or
 * since the last expiry. getLecTeacherId answers from the current role alone, not from the whole
 * role list.
 */
package com.lanreren.jianyi.cache;

import android.text.TextUtils;

import com.lanreren.jianyi.localmodel.BeanLectureSelCache;
import com.lanreren.libcore.TheAppContext;
import com.lanreren.libcore.util.PrefUtils;
import com.lanreren.libshare.model.BeanLectureDetail;
import com.lanreren.libshare.model.BeanRoleInLecture;

import java.util.List;

/**
 * 辅助选择讲座角色 缓存讲座详情数据等
 */
@Deprecated
public class LectureCacheOld
{
    private static LectureCacheOld sInstance = new LectureCacheOld();
    private LectureCacheOld()
    {
        // Field initializers run before the constructor body, so the declaration sSecs = 0 further
        // down does not undo this start time in seconds.
        sSecs = System.currentTimeMillis() / 1000;
    }

    public static LectureCacheOld getInstance()
    {
        return sInstance;
    }

    public void clear()
    {
        // setCurRole(null) leaves the preference untouched, so the next line blanks it explicitly.
        setCurRole(null);
        PrefUtils.setString(TheAppContext.getInstance().getApplicationContext(), "lec_cur_role", "");
        mRoles = null;
        mLectureSel = null;
    }

    public void clearLecSel()
    {
        mLectureSel = null;
    }

    private long sSecs = 0;
    public void clearIfExpire()
    {
        //讲座过期
        if((System.currentTimeMillis() / 1000) - sSecs > 5 * 60)
        {
            // As in LectureCache, the window restarts only here, so data set shortly before the
            // five minutes end is still dropped by the first call after they end.
            sSecs = System.currentTimeMillis() / 1000;

            // Unlike clear(), this keeps the stored role type, so getCurRole can restore the
            // matching role after setRoles supplies a new list.
            setCurRole(null);
            mRoles = null;
            mLectureSel = null;
        }
    }

    private BeanRoleInLecture mCurRole;
    @Deprecated
    public BeanRoleInLecture getCurRole()
    {
        // With no roles loaded, null is returned even if mCurRole is set.
        if(mRoles != null && !mRoles.isEmpty())
        {
            if(mCurRole == null)
            {
                // Restoring happens only while mCurRole is null. The first role whose identity
                // type equals the stored type is chosen and written back through setCurRole; an
                // empty stored type, or no match, leaves the result null.
                String roleType = PrefUtils.getString(TheAppContext.getInstance().getApplicationContext(), "lec_cur_role", "");
                if(!TextUtils.isEmpty(roleType))
                {
                    for(BeanRoleInLecture item : mRoles)
                    {
                        if(item.getIdentityType().equals(roleType))
                        {
                            setCurRole(item);
                            break;
                        }
                    }
                }
            }
            return mCurRole;
        }
        else
            return null;
    }

    @Deprecated
    public void setCurRole(BeanRoleInLecture curRole)
    {
        this.mCurRole = curRole;
        // A null role only clears the field; the last stored type stays in preferences.
        if(mCurRole != null)
        {
            PrefUtils.setString(TheAppContext.getInstance().getApplicationContext(), "lec_cur_role", mCurRole.getIdentityType());
        }
    }

    private List<BeanRoleInLecture> mRoles;

    public List<BeanRoleInLecture> getRoles()
    {
        return mRoles;
    }

    public void setRoles(List<BeanRoleInLecture> roles)
    {
        this.mRoles = roles;
    }

    public long getLecTeacherId()
    {
        // For example, a current role of type "teacher" with source id 42 yields 42; a missing
        // role, missing source info or any other type yields 0.
        if(mCurRole == null || mCurRole.getIdentitySourceInfo() == null || !"teacher".equals(mCurRole.getIdentityType()))
            return 0;
        else
            return mCurRole.getIdentitySourceInfo().getId();
    }

    //缓存选中的讲座信息
    @Deprecated
    private BeanLectureSelCache mLectureSel;
    public BeanLectureSelCache getLectureSel()
    {
        return mLectureSel;
    }

    public void setLectureSel(BeanLectureSelCache lectureSel)
    {
        this.mLectureSel = lectureSel;
    }

    public void setLectureBean(BeanLectureDetail lecture)
    {
        BeanLectureSelCache sel = new BeanLectureSelCache();
        sel.setLecture(lecture);
        setLectureSel(sel);
    }

    public BeanLectureDetail getLectureBean()
    {
        if(mLectureSel == null)
        {
            return null;
        }
        else
            return mLectureSel.getLecture();
    }
}
