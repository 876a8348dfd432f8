/*
 * Integer constants naming two audio types, values 1 and 2, and the free payment state, 1.
 */
package com.lanreren.libcore.provider.music.model;

public class MusicContract {

    // 播放的音频类型
    public static final int TYPE_COURSE = 1; // 课程类型音频
    public static final int TYPE_ACTIVITY_CLOCK_IN = 2; // 活动打卡音频

    // 音频的付费状态
    public static final int PAY_FREE = 1;
}
