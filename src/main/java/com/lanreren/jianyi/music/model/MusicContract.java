/*
 * Shared integer constants for audio content types and the free-or-purchased payment state.
 */
package com.lanreren.jianyi.music.model;

public class MusicContract {
    //系列课程类型
    public static final int TYPE_COURSE = 1;
    //活动打卡课程类型
    public static final int TYPE_ACTIVITY_CLOCK_IN = 2;

    //是免费或已购买
    public static final int PAY_FREE=1;

}
