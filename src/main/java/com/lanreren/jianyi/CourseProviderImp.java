package com.lanreren.jianyi;

import android.content.Context;
import android.content.Intent;

import com.lanreren.jianyi.router.CoursePlayRouter;
import com.lanreren.libcore.provider.course.ICourseService;
import com.lanreren.libcore.provider.music.model.AudioInfo;

/**
 * Registered with CourseProvider by TheMainContext.registerModuleProvider, so other modules can
 * get the course play page without depending on this module.
 */
public class CourseProviderImp implements ICourseService {

    @Override
    public Intent getCoursePlayPageIntent(Context context, AudioInfo audioInfo, String enterFrom) {
        return CoursePlayRouter.getCoursePlayPageIntent(context, audioInfo, enterFrom);
    }
}
