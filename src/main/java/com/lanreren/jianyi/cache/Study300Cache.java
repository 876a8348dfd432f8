/*
 * Caches the 300-day study list in memory and as JSON in preferences, and derives the current day
 * from it. getDaysList loads the list lazily. setDaysList stores and persists the list, then
 * recomputes the current day and writes its sort minus one to "growing_days". Two fixed beans
 * stand for states outside the list: PRE_DAY when no current day can be found, and SUBLIME_DAY
 * when every day is over.
 */
package com.lanreren.jianyi.cache;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.model.BeanDay300PageList;
import com.lanreren.libcore.TheAppContext;
import com.lanreren.libcore.util.PrefUtils;

import java.util.List;

/**
 * 缓存300天列表及当前天数据
 */
public class Study300Cache
{
    /**
     * Sort 301 places it after the 300 real days, and setCurDay records it as 300 days grown.
     */
    public static final BeanDay300PageList SUBLIME_DAY = new BeanDay300PageList();
    static
    {
        SUBLIME_DAY.setId(0L);
        SUBLIME_DAY.setSort(301);
    }
    /**
     * Returned when no list exists, or when no day is in progress and not all days are over; its
     * sort of 0 is recorded as 0 days grown.
     */
    public static final BeanDay300PageList PRE_DAY = new BeanDay300PageList();
    static
    {
        PRE_DAY.setId(0L);
        PRE_DAY.setSort(0);
    }

    private static BeanDay300PageList sCurDay;
    public static BeanDay300PageList getCurDay()
    {
        // Computed once and kept until setDaysList or clear resets it; a PRE_DAY result is
        // returned without being cached here.
        if (sCurDay == null)
        {
            List<BeanDay300PageList> daysList = getDaysList();
            if (daysList != null)
            {
                boolean sublimeOver = true;
                for (BeanDay300PageList item : daysList)
                {
                    // The first day in progress wins. sublimeOver reflects only the days before
                    // it, which is enough because it is consulted only when no day is in progress.
                    // An empty list leaves sublimeOver true and so yields SUBLIME_DAY.
                    if (item.getProcessing())
                    {
                        sCurDay = item;
                        break;
                    } else if (!item.getHasOver())
                    {
                        //如果有任一天未完成，则不显示升华结束页
                        sublimeOver = false;
                    }
                }
                //如果没有正在进行中的天 且 全部完成，则显示升华结束页
                if (sCurDay == null && sublimeOver)
                {
                    sCurDay = SUBLIME_DAY;
                }
            }
        }
        return sCurDay == null ? PRE_DAY : sCurDay;
    }
    private static void setCurDay(BeanDay300PageList curDay)
    {
        sCurDay = curDay;
        // For example, sort 5 stores "4", SUBLIME_DAY's 301 stores "300", and PRE_DAY's 0 gives
        // -1, which is clamped to "0".
        int sort = curDay.getSort() - 1;
        sort = sort < 0 ? 0 : sort;
        PrefUtils.setString(TheAppContext.getInstance().getApplicationContext(), "growing_days", "" + sort);
    }

    private static List<BeanDay300PageList> sDaysList;
    public static List<BeanDay300PageList> getDaysList()
    {
        if (sDaysList == null)
        {
            Gson gson = new Gson();
            String daysJson = PrefUtils.getString(TheAppContext.getInstance().getApplicationContext(), "cache_study300_list", null);
            // Null or empty JSON leaves the list null; unparsable JSON is logged and its key
            // removed, so the next call finds nothing to parse.
            if (!TextUtils.isEmpty(daysJson))
            {
                try
                {
                    sDaysList = gson.fromJson(daysJson, new TypeToken<List<BeanDay300PageList>>()
                    {
                    }.getType());
                } catch (Exception ex)
                {
                    ex.printStackTrace();
                    PrefUtils.clearKey(TheAppContext.getInstance().getApplicationContext(), "cache_study300_list");
                }
            }
        }
        return sDaysList;
    }

    public static void setDaysList(List<BeanDay300PageList> daysList)
    {
        if (daysList == null)
        {
            return;
        }
        sDaysList = daysList;
        Gson gson = new Gson();
        PrefUtils.setString(TheAppContext.getInstance().getApplicationContext(), "cache_study300_list", gson.toJson(sDaysList));
        // Reset first; otherwise getCurDay would return the day derived from the old list.
        // setCurDay then caches the result, PRE_DAY included.
        sCurDay = null;
        setCurDay(getCurDay()); //更新当前天
    }

    public static void clear()
    {
        // The "growing_days" preference is left as it was.
        sCurDay = null;
        sDaysList = null;
        PrefUtils.clearKey(TheAppContext.getInstance().getApplicationContext(), "cache_study300_list");
    }
}
