/*
 * Keeps an in-memory list of course playback progress, newest first, mirrored to preferences as a
 * Gson JSON array under one key. The singleton constructor reads and parses the stored list once.
 * A parse failure is printed and leaves the list null. saveProgress removes a course's old entry,
 * inserts the new one at the head and rewrites the whole array. getCourseProgressBean searches the
 * list by course id, and clear drops both the stored key and the in-memory list.
 */
package com.lanreren.jianyi.specific;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.localmodel.BeanCoursePlayProgress;
import com.lanreren.libcore.TheAppContext;
import com.lanreren.libcore.util.PrefUtils;

import java.util.ArrayList;
import java.util.List;

public class CoursePersistenceHelper {
    private static CoursePersistenceHelper sInstance = new CoursePersistenceHelper();
    public static CoursePersistenceHelper
    getInstance(){
        return sInstance;
    }
    private CoursePersistenceHelper(){
        // The stored list is read through the application context, so TheAppContext must be ready
        // before getInstance is first called.
        String listStr = PrefUtils.getString(TheAppContext.getContext(), KEY_PLAY_PROGRESS, null);
        if(listStr != null){
            Gson gson = new Gson();
            try {
                mCourseProgressList = gson.fromJson(listStr, new TypeToken<List<BeanCoursePlayProgress>>() {}.getType());
            } catch (Exception e){
                e.printStackTrace();
            }

        }
        // only save the 10 most recently played courses
        if(mCourseProgressList != null && mCourseProgressList.size() > 10){
            // The first ten entries are the newest because saveProgress inserts at the head. The
            // cap is applied only at load time, so during a session the list can grow past ten.
            mCourseProgressList = mCourseProgressList.subList(0, 10);
            saveProgressList();
        }
    }

    /**
     * The null initializer runs before the constructor body even though it is declared later, so
     * the list loaded in the constructor is not overwritten.
     */
    private List<BeanCoursePlayProgress> mCourseProgressList = null;

    /*
     * ================================================================================================================
     * 1 DEFINE KEYS AND KEY GROUP
     */
    public static final String KEY_PLAY_PROGRESS = "course_play_progress";
    private static final String[] KEYS =
            {KEY_PLAY_PROGRESS,
            };

    /*
     * ================================================================================================================
     * 2 ACCESS KEYS IN PREFUTILS
     */

    /**
     * 保存视频/音频播放进度
     * @param courseId 课程ID
     * @param sectionId 节ID
     * @param chapterId 章ID
     * @param progressInMSec 进度，单位毫秒
     */
    public void
    saveProgress(long courseId, long sectionId, long chapterId, long progressInMSec){
        // A list that was never loaded or was cleared is created lazily, so the first save after
        // clear starts a fresh list.
        if(mCourseProgressList == null) mCourseProgressList = new ArrayList<>();
        BeanCoursePlayProgress progressBean = getCourseProgressBean(courseId);
        // remove old progress if existed
        if(progressBean != null){
            // Removal uses the entry found by getCourseProgressBean, so only the first entry for
            // that course is dropped.
            mCourseProgressList.remove(progressBean);
        }

        // insert to list head
        if(progressInMSec >= 0){
            progressBean = new BeanCoursePlayProgress();
            progressBean.setCourseId(courseId);
            progressBean.setSectionId(sectionId);
            progressBean.setChapterId(chapterId);
            progressBean.setProgress(progressInMSec);

            mCourseProgressList.add(0, progressBean);
        }

        saveProgressList();
    }
    private void saveProgressList(){
        // serialize list
        Gson gson = new Gson();
        // The entire list is serialized on every save, including one that is null after clear.
        String newListStr = gson.toJson(mCourseProgressList);

        PrefUtils.setString(TheAppContext.getContext(), KEY_PLAY_PROGRESS, newListStr);
    }

    public BeanCoursePlayProgress
    getCourseProgressBean(final long courseId){
        // Returns null both when no list exists and when no entry matches the course id.
        if(mCourseProgressList == null) return null;
        BeanCoursePlayProgress ret = null;
        for(BeanCoursePlayProgress item : mCourseProgressList){
            if(item.getCourseId() == courseId){
                ret = item;
                break;
            }
        }
        return ret;
    }

    /*
     * ================================================================================================================
     * 3 CLEAR KEYS
     */

    public void clear(){
        for(String key : KEYS) {
            PrefUtils.setString(TheAppContext.getContext(), key, null);
        }
        // Dropping the in-memory list as well keeps a later getCourseProgressBean from returning
        // progress that was just cleared.
        mCourseProgressList = null;
    }
}
