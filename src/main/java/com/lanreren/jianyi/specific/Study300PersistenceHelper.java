/*
 * Keeps study-video playback positions and two day-related settings in app preferences through
 * PrefUtils, under the keys below. One shared instance, created when the class loads, parses the
 * stored JSON video list once into memory. Each save updates that list and writes the whole list
 * back as JSON, while each read searches only the in-memory copy. The day-completed number and the
 * alert flag are not cached: they are read and written straight to preferences.
 */
package com.lanreren.jianyi.specific;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.localmodel.BeanStudyVideoProgress;
import com.lanreren.libcore.TheAppContext;
import com.lanreren.libcore.util.PrefUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Study300PersistenceHelper {
    public static final String KEY_STUDY_VIDEO_PROGRESS = "video_progress";
    public static final String KEY_DAY_COMPLETED = "day_completed";
    public static final String KEY_ALERT_DAY_COMPLETED = "alert_day_completed";

    /**
     * Lists every key this helper writes, so clear can reset them all in one loop.
     */
    private static final String[] KEYS = {KEY_STUDY_VIDEO_PROGRESS, KEY_DAY_COMPLETED, KEY_ALERT_DAY_COMPLETED};

    /**
     * Created eagerly during class initialization, so the constructor's preference read happens on
     * first use of the class and relies on TheAppContext.getContext() being ready then.
     */
    private static Study300PersistenceHelper sInstance = new Study300PersistenceHelper();

    /**
     * Newest entries come first; the list stays null until a stored list parses or the first save
     * creates it.
     */
    private List<BeanStudyVideoProgress> mVideoProgressList;
    /**
     * The day exempt from load-time trimming; -1 means unset.
     */
    private int mDayNow;
    private Study300PersistenceHelper(){
        this.mVideoProgressList = null;
        this.mDayNow = -1;
        String videoString = PrefUtils.getString(TheAppContext.getContext(), KEY_STUDY_VIDEO_PROGRESS, null);
        if (videoString != null){
            Gson gson = new Gson();
            try {
                // TypeToken keeps the generic element type so Gson builds BeanStudyVideoProgress
                // objects; unparsable JSON is printed and leaves the list null.
                Type type = new TypeToken<List<BeanStudyVideoProgress>>() {}.getType();
                mVideoProgressList = gson.fromJson(videoString,type);
            }
            catch (Exception ex){
                ex.printStackTrace();
            }
        }
        // Caps the loaded list at 20 entries. Position 21 onward is removed unless its day equals
        // mDayNow, which is still -1 here because setDayNow cannot run before the constructor.
        // Since saves insert at index 0, the kept 20 are the most recently saved. For 25 stored
        // entries the last 5 go. The trimmed list is written back only on the next save.
        if (mVideoProgressList != null && mVideoProgressList.size() > 20){
            int count = 0;
            for (Iterator<BeanStudyVideoProgress> it = mVideoProgressList.iterator(); it.hasNext();){
                ++count;
                BeanStudyVideoProgress bean = it.next();
                if (count > 20 && bean.getDay() != mDayNow){
                    it.remove();
                }
            }
        }
    }

    public static Study300PersistenceHelper getInstance(){
        return sInstance;
    }

    public void setDayNow(int dayNow){
        mDayNow = dayNow;
    }

    public void saveStudyVideoProgress(int day, int videoIndex, long progress){
        if (mVideoProgressList == null){
            mVideoProgressList = new ArrayList<>();
        }

        // A day and video index pair has at most one entry: any old entry is removed before the
        // new one is added.
        BeanStudyVideoProgress bean = getVideoProgressBean(day,videoIndex);
        if (bean != null){
            mVideoProgressList.remove(bean);
        }

        // A progress of 0 or below only removes the entry, so getVideoProgress then returns 0 for
        // it.
        if (progress > 0){
            bean = new BeanStudyVideoProgress();
            bean.setDay(day);
            bean.setVideoIndex(videoIndex);
            bean.setProgress(progress);

            mVideoProgressList.add(0,bean);
        }

        Gson gson = new Gson();
        String str = gson.toJson(mVideoProgressList);
        PrefUtils.setString(TheAppContext.getContext(), KEY_STUDY_VIDEO_PROGRESS, str);
    }

    private BeanStudyVideoProgress getVideoProgressBean(int day, int videoIndex){
        if (mVideoProgressList == null){ return null;}

        BeanStudyVideoProgress bean = null;
        for (BeanStudyVideoProgress b : mVideoProgressList){
            if (b.getDay() == day && b.getVideoIndex() == videoIndex){
                bean = b;
                break;
            }
        }

        return bean;
    }

    public long getVideoProgress(int day, int videoIndex){
        BeanStudyVideoProgress bean = getVideoProgressBean(day,videoIndex);

        // Missing entries read as 0, including when nothing has been loaded or saved.
        if (bean == null){ return 0;}

        return bean.getProgress();
    }

    public void saveDayCompleted(int day){
        PrefUtils.setInt(TheAppContext.getContext(), KEY_DAY_COMPLETED, day);
    }

    public int getDayCompleted(){
        // -1 when no day has been saved.
        return PrefUtils.getInt(TheAppContext.getContext(), KEY_DAY_COMPLETED, -1);
    }

    public void saveAlertDayCompleted(boolean flag){
        PrefUtils.setBoolean(TheAppContext.getContext(), KEY_ALERT_DAY_COMPLETED, flag);
    }

    public boolean getAlertDayCompleted(){
        // Defaults to true when nothing is stored.
        return PrefUtils.getBoolean(TheAppContext.getContext(), KEY_ALERT_DAY_COMPLETED, true);
    }

    /**
     * Stores null under each key through setString, including the int and boolean keys; the
     * in-memory list is dropped as well.
     */
    public void clear(){
        for (String key : KEYS){
            PrefUtils.setString(TheAppContext.getContext(), key, null);
        }
        mVideoProgressList = null;
    }
}
