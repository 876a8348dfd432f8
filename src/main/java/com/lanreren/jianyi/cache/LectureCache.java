/*
 * Caches the lecture roles and the selected lecture detail in memory in a singleton; clearIfExpire
 * drops both once a five-minute window has passed. getLecTeacherId scans the roles for a "teacher"
 * identity. clear() also writes an empty "lec_cur_role" preference, the key LectureCacheOld uses
 * to remember a chosen role.
 */
package com.lanreren.jianyi.cache;

import com.lanreren.jianyi.localmodel.BeanLectureSelCache;
import com.lanreren.libcore.TheAppContext;
import com.lanreren.libcore.util.PrefUtils;
import com.lanreren.libshare.model.BeanLectureDetail;
import com.lanreren.libshare.model.BeanRoleInLecture;

import java.util.List;

public class LectureCache
{
    private static LectureCache sInstance = new LectureCache();
    private LectureCache()
    {
        // Starts the expiry window at creation time, in seconds. Field initializers run before the
        // constructor body, so the later declaration sSecs = 0 does not overwrite this value.
        sSecs = System.currentTimeMillis() / 1000;
    }

    public static LectureCache getInstance()
    {
        return sInstance;
    }

    public void clear()
    {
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
            // The window restarts only when it expires, not when roles or a lecture are set. For
            // example, if the cache was created at 1000 s, a call at 1300 keeps the data, while a
            // call at 1301 clears it and restarts the window from 1301.
            sSecs = System.currentTimeMillis() / 1000;

            mRoles = null;
            mLectureSel = null;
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
        if(mRoles != null && !mRoles.isEmpty())
        {
            BeanRoleInLecture teacherRole = null;
            for(BeanRoleInLecture item : mRoles)
            {
                // The loop does not break, so with several teacher entries the last one's id is
                // returned. With no roles, or no teacher among them, the result is 0.
                if(item.getIdentityType().equals("teacher"))
                {
                    teacherRole = item;
                }
            }
            if(teacherRole != null)
            {
                return teacherRole.getIdentitySourceInfo().getId();
            }
            else
                return 0;
        }
        else
            return 0;
    }

    //缓存选中的讲座信息
    private BeanLectureSelCache mLectureSel;
    public void setLectureSel(BeanLectureSelCache lectureSel)
    {
        this.mLectureSel = lectureSel;
    }

    public void setLectureBean(BeanLectureDetail lecture)
    {
        // Wraps the detail in a new selection holder, replacing any earlier selection.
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
