/*
 * Caches pre-questions for tracking, both in memory and in preferences under "track_pre_question",
 * as JSON with a save time in seconds; they count as expired after ten hours. It also holds an
 * in-memory customer total and top-customer bean. getTrackPreQuestions loads from preferences
 * lazily, so a list saved by an earlier process comes back until it expires. The singleton is
 * created eagerly.
 */
package com.lanreren.jianyi.cache;

import com.google.gson.Gson;
import com.lanreren.jianyi.localmodel.BeanTrackPreQuestions;
import com.lanreren.jianyi.model.BeanCustomerTop;
import com.lanreren.jianyi.model.BeanPreQuestion;
import com.lanreren.libcore.TheAppContext;
import com.lanreren.libcore.util.PrefUtils;

import java.util.List;

public class CustomerCache
{
    public static CustomerCache getInstance()
    {
        return sInstance;
    }
    private static CustomerCache sInstance = new CustomerCache();

    private CustomerCache()
    {
    }

    private BeanTrackPreQuestions mTrackPreQuestionsBean;
    public List<BeanPreQuestion> getTrackPreQuestions()
    {
        // Preferences are read only when nothing is in memory; after that, the memory copy is used
        // without rereading.
        if(mTrackPreQuestionsBean == null)
        {
            String beanStr = PrefUtils.getString(TheAppContext.getInstance().getApplicationContext(), "track_pre_question", null);
            if(beanStr != null)
            {
                Gson gson = new Gson();
                mTrackPreQuestionsBean = gson.fromJson(beanStr, BeanTrackPreQuestions.class);
            }
        }
        if(mTrackPreQuestionsBean != null)
        {
            long saveTime = mTrackPreQuestionsBean.getSaveTime();
            // Both the save time and now are in seconds, and 10*60*60 = 36000, so a list saved at
            // 1000 expires once now passes 37000. Only the memory copy is dropped; the stored JSON
            // remains, so a later call reloads it and drops it again.
            if((System.currentTimeMillis() / 1000 - saveTime) > 10 * 60 * 60)
            {
                mTrackPreQuestionsBean = null;
            }
        }
        // Returns null when nothing was stored or the data has expired; otherwise it returns the
        // deserialized list, which may itself be null.
        return mTrackPreQuestionsBean != null ? mTrackPreQuestionsBean.getQuestionPreList() : null;
    }

    public void setTrackPreQuestions(List<BeanPreQuestion> questions)
    {
        BeanTrackPreQuestions beanTrackPreQuestions = new BeanTrackPreQuestions();
        // The memory copy is replaced before persisting, so reads in this process see the new list
        // without reloading.
        mTrackPreQuestionsBean = beanTrackPreQuestions;
        beanTrackPreQuestions.setQuestionPreList(questions);
        // Stored in seconds, the unit getTrackPreQuestions compares against.
        beanTrackPreQuestions.setSaveTime(System.currentTimeMillis() / 1000);

        Gson gson = new Gson();
        String qStr = gson.toJson(beanTrackPreQuestions);
        PrefUtils.setString(TheAppContext.getInstance().getApplicationContext(), "track_pre_question", qStr);
    }

    private int mTotalCrmCnt;

    public int getTotalCrmCnt()
    {
        return mTotalCrmCnt;
    }

    public void setTotalCrmCnt(int totalCrmCnt)
    {
        this.mTotalCrmCnt = totalCrmCnt;
    }

    private BeanCustomerTop mCustomerTop;

    public BeanCustomerTop getCustomerTop()
    {
        return mCustomerTop;
    }

    public void setCustomerTop(BeanCustomerTop customerTop)
    {
        this.mCustomerTop = customerTop;
    }
}
