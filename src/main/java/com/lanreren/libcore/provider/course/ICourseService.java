/*
 * Contract held by CourseProvider for building a course playback page Intent from audio info.
 */
package com.lanreren.libcore.provider.course;

import android.content.Context;
import android.content.Intent;

import com.lanreren.libcore.provider.music.model.AudioInfo;

/**
 * 课程相关接口
 */
public interface ICourseService {

    Intent getCoursePlayPageIntent(Context context, AudioInfo audioInfo, String enterFrom);

}
