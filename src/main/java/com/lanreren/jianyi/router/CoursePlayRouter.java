/*
 * Starts the course player for a course, choosing the audio or the video activity from the
 * course's media type, and builds the intent that reopens the audio player. One path copies fields
 * of a loaded course detail into a BeanCourseInfo. Another takes the chapter list, serializes it
 * with Gson and hands the string to the player; goCoursePage first loads that list through
 * MediaListPresenter behind a cancellable progress dialog. getCoursePlayPageIntent writes the
 * "course_info" and "from_remote" extras that showPlayPage reads, and it sends the intent through
 * MainActivity with "nav_target" 8. The static forceAudio flag is checked on both startPlay paths.
 */
package com.lanreren.jianyi.router;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.localmodel.BeanCourseInfo;
import com.lanreren.jianyi.model.BeanChaptersPageList;
import com.lanreren.jianyi.model.BeanCoursesDetail;
import com.lanreren.jianyi.specific.CourseUtil;
import com.lanreren.jianyi.ui.course.CourseAudioActivity;
import com.lanreren.jianyi.ui.course.CourseVideoActivity;
import com.lanreren.jianyi.ui.course.presenter.MediaListPresenter;
import com.lanreren.jianyi.ui.course.view.MediaListView;
import com.lanreren.jianyi.ui.main.MainActivity;
import com.lanreren.libcore.provider.music.model.AudioInfo;
import com.lanreren.libcore.provider.music.model.CourseAudioInfo;
import com.lanreren.libshare.util.JeToastUtil;

import java.util.List;

/**
 * 课程播放跳转
 */
public class CoursePlayRouter {
    /**
     * Checked before the media type on both startPlay paths; while true, every course opens in the
     * audio player even when its type is video.
     */
    private static boolean forceAudio = false;

    /**
     * Builds a fresh BeanCourseInfo from the loaded course detail and passes nexLesson straight to
     * the player as its lesson argument.
     */
    public static void startPlay(Context context, BeanCoursesDetail course, String nexLesson, boolean htmlDependChapter) {
        BeanCourseInfo courseInfo = new BeanCourseInfo();
        courseInfo.setCourseId(course.getId());
        courseInfo.setCourseCover(course.getThumbSrc());
        courseInfo.setCourseTitle(course.getName());
        courseInfo.setTeacherId(course.getTeacherId());
        courseInfo.setTeacherName(course.getTeacherName());
        courseInfo.setHtml(course.getDetails());
        courseInfo.setFree(course.getPaid());
        courseInfo.setMediaDuration(course.getDuration());
        courseInfo.setLeanCount(course.getStudyCount());
        // The price is set only when the text is non-empty; text like "12.5" becomes 12.5, while
        // non-numeric text makes Double.parseDouble throw NumberFormatException.
        if (!TextUtils.isEmpty(course.getPrice())) {
            courseInfo.setPrice(Double.parseDouble(course.getPrice()));
        }
        // String concatenation stores the flag as the text "true" or "false", so anything reading
        // "depend_chapter" has to compare strings.
        courseInfo.getExtra().put("depend_chapter", htmlDependChapter + "");
        // If the resolved type is neither 1 nor 2 and forceAudio is off, neither branch runs and
        // no activity starts.
        int mediaType = CourseUtil.determineMediaType(course.getMediaType());
        // 2: audio, 1: video
        if (forceAudio || mediaType == 2) {
            CourseAudioActivity.startThis(context, courseInfo, null, nexLesson, false);
        } else if (mediaType == 1) {
            CourseVideoActivity.startThis(context, courseInfo, null, nexLesson);
        }
    }

    public static void startPlay(Context context, BeanCoursesDetail course, String nexLesson) {
        startPlay(context, course, nexLesson, false);
    }

    public static void startPlay(Context context, String courseId, List<BeanChaptersPageList> mediaList) {
        startPlay(context, courseId, mediaList, false);
    }

    public static void startPlay(Context context, String courseId, List<BeanChaptersPageList> mediaList, boolean htmlDependChapter) {
        startPlay(context, courseId, mediaList, htmlDependChapter, 0, 0);
    }
    /**
     * Shared by the chapter-list overloads, which pass 0 for both origin ids, and by goCoursePage,
     * which passes the caller's ids. A null list throws, while an empty list or a first chapter
     * without children returns quietly. The media type comes only from the first child of the
     * first chapter, so the whole list opens in that child's player.
     */
    private static void startPlay(Context context, String courseId, List<BeanChaptersPageList> mediaList, boolean htmlDependChapter
            , long fromSectionId, long fromChapterId) {
        if (mediaList == null) {
            throw new IllegalArgumentException("mediaList must not be null");
        }
        if (mediaList.isEmpty() || mediaList.get(0).getChildList() == null || mediaList.get(0).getChildList().isEmpty()) {
            return;
        }
        // The list travels to the player as one JSON string rather than as objects, so the player
        // must parse it back into the same model.
        String mediaListStr = new Gson().toJson(mediaList);
        BeanCourseInfo courseInfo  = new BeanCourseInfo();
        courseInfo.setCourseId(courseId);
        courseInfo.getExtra().put("depend_chapter", htmlDependChapter + "");
        int mediaType = CourseUtil.determineMediaType(mediaList.get(0).getChildList().get(0).getStudyType());
        // 2: audio, 1: video
        if (forceAudio || mediaType == 2) {
            CourseAudioActivity.startThis(context, courseInfo, null, mediaListStr, false, fromSectionId, fromChapterId);
        } else if (mediaType == 1) {
            CourseVideoActivity.startThis(context, courseInfo, null, mediaListStr, fromSectionId, fromChapterId);
        }
    }

    public static void goCoursePage(Context context, String courseId) {
        goCoursePage(context, courseId, false);
    }

    public static void goCoursePage(Context context, String courseId, boolean htmlDependChapter) {
        // This overload passes htmlDependChapter through, starts from section 0 and chapter 0,
        // and leaves newTask unset.
        goCoursePage(context, courseId, htmlDependChapter, 0, 0, false);
    }

    public static void goCoursePage(Context context, String courseId, boolean htmlDependChapter,
                                    long fromSectionId, long fromChapterId) {
        goCoursePage(context, courseId, htmlDependChapter, fromSectionId, fromChapterId, false);
    }

    /**
     * A null context returns before any dialog or request. When newTask is true the response only
     * closes the dialog and nothing is played.
     */
    public static void goCoursePage(Context context, String courseId, boolean htmlDependChapter,
                                    long fromSectionId, long fromChapterId, boolean newTask) {
        if (context == null) {
            return;
        }
        // The dialog is cancellable, and the callback's isShowing check turns a cancelled dialog
        // into a dropped result.
        final KProgressHUD dlg = new KProgressHUD(context);
        dlg.setCancellable(true);
        dlg.show();
        MediaListPresenter mediaListPresenter = new MediaListPresenter();
        mediaListPresenter.setMediaListView(new MediaListView() {
            @Override
            public void onGetMediaList(boolean success, int code, String errMsg, int pageNum, int totalPage, List<BeanChaptersPageList> mediaList, String... param) {
                if (newTask) {
                    dlg.dismiss();
                    return;
                }
                // If the user cancelled the dialog before the list arrived, the result is ignored
                // so no player opens unexpectedly; on failure the server message is toasted
                // instead.
                if (!dlg.isShowing()) {
                    return;
                }
                dlg.dismiss();
                if (success) {
                    CoursePlayRouter.startPlay(context, courseId, mediaList, htmlDependChapter, fromSectionId, fromChapterId);
                } else {
                    JeToastUtil.toast(errMsg);
                }
            }
        });
        mediaListPresenter.getMediaList(courseId);
    }

    /**
     * Reads the extras written by getCoursePlayPageIntent; a missing "from_remote" counts as
     * false, and the two middle arguments are passed as null.
     */
    public static void showPlayPage(Context context, Intent intent) {
        CourseAudioActivity.startThis(context, (BeanCourseInfo) intent.getParcelableExtra("course_info"), null, null,
                intent.getBooleanExtra("from_remote", false));
    }

    /**
     * 跳转到播放页面的intent
     * @param activityName 当前activity的名字
     */
    public static Intent getCoursePlayPageIntent(Context context, AudioInfo currentAudioInfo, String activityName) {
        // A null name or "CourseAudioActivity" opens the audio player directly. Any other name,
        // for example "MainActivity", routes through MainActivity with nav_target 8, which
        // HomeEntryRouter hands to showPlayPage because "from_remote" is set.
        boolean gotoMain = activityName != null && !activityName.equals("CourseAudioActivity");
        Class mClzNext = gotoMain? MainActivity.class : CourseAudioActivity.class;
        Intent intent = new Intent(context, mClzNext);
        if (mClzNext == MainActivity.class) {
            intent.putExtra("nav_target", 8);
        }

        BeanCourseInfo courseInfo = new BeanCourseInfo();
        // currentAudioInfo and its course audio info are dereferenced without checks, so both must
        // be non-null; position, titles, author, cover and content type are copied so the player
        // can show and resume the current track.
        CourseAudioInfo audioInfo = currentAudioInfo.getCourseAudioInfo();
        courseInfo.setCourseId(audioInfo.getCourseId());
        courseInfo.setPlayPos(audioInfo.getPosString());
        courseInfo.setCourseTitle(currentAudioInfo.getAlbumTitle());
        courseInfo.setPlayTitle(currentAudioInfo.getSongTitle());
        courseInfo.setTeacherName(currentAudioInfo.getAuthor());
        courseInfo.setCourseCover(currentAudioInfo.getCover());
        courseInfo.setMediaType(currentAudioInfo.getContentType());
        intent.putExtra("course_info", courseInfo);
        intent.putExtra("from_remote", true);
        return intent;
    }
}
