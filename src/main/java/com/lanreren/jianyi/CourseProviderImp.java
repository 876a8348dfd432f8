package com.lanreren.jianyi;

import android.content.Context;
import android.content.Intent;

import com.lanreren.jianyi.router.CoursePlayRouter;
import com.lanreren.jianyi.ui.jeactivity.subtask.TaskSubClockInActivity;
import com.lanreren.libcore.provider.course.ICourseService;
import com.lanreren.libcore.provider.music.model.AudioInfo;
import com.lanreren.libcore.provider.music.model.MusicContract;

/**
 * Registered with CourseProvider by TheMainContext.registerModuleProvider, so other modules can
 * get the play page of a course or clock-in audio without depending on this module.
 */
public class CourseProviderImp implements ICourseService {

    @Override
    public Intent getCoursePlayPageIntent(Context context, AudioInfo audioInfo, String enterFrom) {
        if (audioInfo.getContentType() == MusicContract.TYPE_ACTIVITY_CLOCK_IN) {
            return TaskSubClockInActivity.getThisIntent(context, audioInfo, true);
        }
        return CoursePlayRouter.getCoursePlayPageIntent(context, audioInfo, enterFrom);
    }
}
