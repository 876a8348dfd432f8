/*
 * Splits the 300-day study into five fixed day ranges held in STAGE_BOUNDS. From a day count it
 * derives the stage, the progress inside that stage, the bounds of a stage, and display labels.
 * getStagePercent builds on getStage, so getStage's rule that a range's last day already counts as
 * the next stage carries into the percentages.
 */
package com.lanreren.jianyi.specific;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.constants.Study300Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * @Purpose 学堂300天阶段计算帮助类
 */

public class JeStudyStageHelper {
    public static final int STAGES = 5;
    public static final int TOTAL_DAY = 300;
    public static final String[] STAGE_STRING = Study300Constants.STUDY300_STAGE_STRING1;
    public static final String[] NUM_CHINESE = new String[]{"一", "二", "三", "四", "五"};
    public static final int[] STAGE_IMAGES = new int[]{R.drawable.pic_stage_1, R.drawable.pic_stage_2, R.drawable.pic_stage_3, R.drawable.pic_stage_4, R.drawable.pic_stage_5,};
    /**
     * Inclusive [first, last] day pairs; the last range spans 100 days and each of the others
     * spans 50.
     */
    private static final int[][] STAGE_BOUNDS = new int[][]{{1, 50}, {51, 100}, {101, 150}, {151, 200}, {201, 300}};

    /**
     * 计算天数在当前阶段的比例
     *
     * @param totalDays
     * @return 区间范围[0.0,1.0)
     */
    public static float getStagePercent(int totalDays) {
        float percent = 0;
        // Worked cases: 49 is stage 1, giving (49-1+1)/50 = 0.98; 50 is stage 2, giving
        // (50-51+1)/50 = 0.0; 300 is stage 6, which exceeds STAGES and gives 0. Counts below 1
        // stay in stage 1 and give zero or a negative ratio.
        int stage = getStage(totalDays);
        if (stage > STAGES)
            return percent;
        int[] bound = STAGE_BOUNDS[stage - 1];
        int days = totalDays - bound[0] + 1;
        int maxDays = bound[1] - bound[0] + 1;
        percent = (float) days / maxDays;
        return percent;
    }

    /**
     * 当前天数所在的阶段
     * 阶段从1开始计数
     *
     * @param totalDays
     * @return 阶段数 [1,{@link #STAGES}+1]
     */
    public static int getStage(int totalDays) {
        // A day equal to a range's last day returns the following stage, so 49 gives 1, 50 gives 2
        // and 300 gives 6. Counts above 300 finish the loop and return 1.
        for (int i = 0; i < STAGE_BOUNDS.length; i++) {
            if (totalDays < STAGE_BOUNDS[i][1])
                return i + 1;
            else if (totalDays == STAGE_BOUNDS[i][1])
                return i + 2;
        }
        return 1;
    }

    /**
     * 获取阶段从1开始计数
     *
     * @param stage 范围[1,{@link #STAGES}]
     * @return int[2], with elements:[start daysCount , end daysCount] 范围[1,{@link #TOTAL_DAY}]
     */
    public static int[] getStageBounds(int stage) {
        // The accepted range 1 to 5 is written as literals equal to STAGES. A new array is built,
        // so callers cannot alter STAGE_BOUNDS through the result.
        if (stage < 1 || stage > 5)
            return null;
        return new int[]{STAGE_BOUNDS[stage - 1][0], STAGE_BOUNDS[stage - 1][1]};
    }

    /**
     * @return ["(第一阶段)1-50天","(第二阶段)51-100天",...]
     */
    public static List<String> getStageDaysStrings() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < STAGE_BOUNDS.length; i++) {
            // NUM_CHINESE is indexed in step with STAGE_BOUNDS, so the two must keep the same
            // length.
            String time_bounds = "(第" + NUM_CHINESE[i] + "阶段)" + STAGE_BOUNDS[i][0] + "-" + STAGE_BOUNDS[i][1] + "天";
            list.add(time_bounds);
        }
        return list;
    }
}
