/*
 * Opens the right playback page for a course. startPlay accepts either a course detail or a
 * chapter list, the latter fetched by goCoursePage through MediaListPresenter. Both forms build a
 * BeanCourseInfo, record "depend_chapter" in its extras, and choose the audio or video page from
 * CourseUtil.determineMediaType, where 2 means audio and 1 means video. forceAudio overrides that
 * choice. The last two methods build or forward intents that reopen the audio player with the
 * "from_remote" flag.
 */
package com.lanreren.jianyi.ui.course;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lanreren.jianyi.localmodel.BeanCourseInfo;
import com.lanreren.jianyi.model.BeanChaptersPageList;
import com.lanreren.jianyi.model.BeanCoursesDetail;
import com.lanreren.libcore.provider.music.model.AudioInfo;
import com.lanreren.libcore.provider.music.model.CourseAudioInfo;
import com.lanreren.jianyi.specific.CourseUtil;
import com.lanreren.jianyi.ui.course.presenter.MediaListPresenter;
import com.lanreren.jianyi.ui.course.view.MediaListView;
import com.lanreren.jianyi.ui.main.MainActivity;
import com.lanreren.jianyi.util.JeToastUtil;

import java.util.List;

public class CoursePlayRouter {

    /**
     * When true, startPlay opens the audio page whatever the media type.
     */
    private static boolean forceAudio = false;

    /**
     * 跳转播放界面
     * @param context
     * @param coursesDetail
     * @param dependChapter
     */
    public static void startPlay(Context context, BeanCoursesDetail coursesDetail, String practiceAnswers, boolean dependChapter) {

        BeanCourseInfo courseInfo = new BeanCourseInfo();
        courseInfo.setCourseId(coursesDetail.getId());
        courseInfo.setCourseCover(coursesDetail.getThumbSrc());
        courseInfo.setCourseTitle(coursesDetail.getName());
        courseInfo.setTeacherId(coursesDetail.getTeacherId());
        courseInfo.setTeacherName(coursesDetail.getTeacherName());
        courseInfo.setHtml(coursesDetail.getDetails());
        courseInfo.setFree(coursesDetail.getPaid());
        courseInfo.setMediaDuration(coursesDetail.getDuration());
        courseInfo.setLeanCount(coursesDetail.getStudyCount());

        // The price is optional text: null or empty leaves it at its default, and non-numeric text
        // makes parseDouble throw NumberFormatException.
        if (!TextUtils.isEmpty(coursesDetail.getPrice())) {
            courseInfo.setPrice(Double.parseDouble(coursesDetail.getPrice()));
        }
        // Stored as the text "true" or "false".
        courseInfo.getExtra().put("depend_chapter", dependChapter + "");

        // 2 = audio, 1 = video
        int mediaType = CourseUtil.determineMediaType(coursesDetail.getMediaType());
        // When forceAudio is false, a media type other than 1 or 2 opens no page at all.
        if (forceAudio || mediaType == 2) {
            CourseAudioActivity.startThis(context, courseInfo, null, practiceAnswers, false);
        } else if (mediaType == 1) {
            //跳转视频播放界面
            CourseVideoActivity.startThis(context, courseInfo, null, practiceAnswers);
        }

    }

    public static void startPlay(Context context, BeanCoursesDetail coursesDetail, String practiceAnswers) {
        startPlay(context, coursesDetail, practiceAnswers, false);
    }

    public static void startPlay(Context context, String courseId, List<BeanChaptersPageList> mediaList) {
        startPlay(context, courseId, mediaList, false);
    }

    /**
     * A null list throws. An empty list, or a first chapter with no children, returns without
     * opening anything.
     */
    public static void startPlay(Context context, String courseId, List<BeanChaptersPageList> mediaList, boolean dependChapter) {
        if (mediaList == null) {
            throw new IllegalArgumentException("mediaList must not be null");
        }

        if (mediaList.isEmpty()) {
            return;
        }

        if (mediaList.get(0).getChildList() == null || mediaList.get(0).getChildList().isEmpty()) {
            return;
        }

        // The whole chapter list is serialized to JSON and handed to the player as its
        // practiceAnswers argument.
        String practiceAnswers = new Gson().toJson(mediaList);

        BeanCourseInfo courseInfo = new BeanCourseInfo();
        courseInfo.setCourseId(courseId);
        courseInfo.getExtra().put("depend_chapter", dependChapter + "");
        // The first lesson of the first chapter decides the page for the whole course; if that
        // lesson is audio, the audio page opens even when later lessons are video.
        int mediaType = CourseUtil.determineMediaType(mediaList.get(0).getChildList().get(0).getStudyType());
        if (forceAudio || mediaType == 2) {
            CourseAudioActivity.startThis(context, courseInfo, null, practiceAnswers, false);
        } else if (mediaType == 1) {
            CourseVideoActivity.startThis(context, courseInfo, null, practiceAnswers);
        }
    }

    public static void goCoursePage(Context context, String courseId) {
        goCoursePage(context, courseId, false);
    }

    /**
     * A null context does nothing. The HUD is cancellable, and the callback uses it as a cancel
     * flag.
     */
    public static void goCoursePage(Context context, String courseId, boolean newTask) {
        if (context == null) {
            return;
        }

        final KProgressHUD mKProgressHUD = new KProgressHUD(context);
        mKProgressHUD.setCancellable(true);
        mKProgressHUD.show();

        MediaListPresenter mediaListPresenter = new MediaListPresenter();
        mediaListPresenter.setMediaListView(new MediaListView() {
            @Override
            public void onGetMediaList(boolean status, int errorCode, String errorMsg, int currentPage, int totalPage, List<BeanChaptersPageList> beans, String... param) {
                // When the user has cancelled the HUD before the list arrives, the result is
                // dropped and no page opens.
                if (!mKProgressHUD.isShowing()) {
                    return;
                }

                mKProgressHUD.dismiss();

                if (status) {
                    // This always uses the startPlay overload with dependChapter false. When
                    // newTask is set, the context is first wrapped so that the started activity
                    // gets FLAG_ACTIVITY_NEW_TASK.
                    CoursePlayRouter.startPlay(newTask ? newTaskContext(context) : context, courseId, beans);
                } else {
                    JeToastUtil.toast(errorMsg);
                }
            }
        });

        mediaListPresenter.getMediaList(courseId);
    }

    /**
     * Wraps a context that is not an Activity, such as a receiver's, so the pages started through
     * it open in a new task.
     */
    private static Context newTaskContext(Context context) {
        // The flag is added to the caller's intent itself, and every activity started through this
        // wrapper gets it.
        return new ContextWrapper(context) {
            @Override
            public void startActivity(Intent intent) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                super.startActivity(intent);
            }
        };
    }

    /**
     * Forwards the incoming course info to the audio page, passing "from_remote" through and
     * defaulting it to false when absent.
     */
    public static void showPlayPage(Context context, Intent intent) {

        BeanCourseInfo courseInfo = intent.getParcelableExtra("course_info");
        CourseAudioActivity.startThis(context, courseInfo, null, null, intent.getBooleanExtra("from_remote", false));
    }

    /**
     * mainActivityRole is true only for a non-null class name other than CourseAudioActivity's
     * simple name. For example, "MainActivity" targets MainActivity with nav_target 8, while null
     * targets the audio page.
     */
    public static Intent getCoursePlayPageIntent(Context context, AudioInfo audioInfo, String currentClassName) {
        boolean mainActivityRole = false;
        if (currentClassName != null) {
            if (!currentClassName.equals(CourseAudioActivity.class.getSimpleName())) {
                mainActivityRole = true;
            }
        }

        Class target = mainActivityRole ? MainActivity.class : CourseAudioActivity.class;
        Intent notificationIntent = new Intent(context, target);
        if (target == MainActivity.class) {
            notificationIntent.putExtra("nav_target", 8);
        }
        BeanCourseInfo courseInfo = new BeanCourseInfo();
        // The audio info must carry a CourseAudioInfo, because getCourseId is called on it without
        // a check.
        CourseAudioInfo courseAudioInfo = audioInfo.getCourseAudioInfo();
        courseInfo.setCourseId(courseAudioInfo.getCourseId());
        courseInfo.setPlayPos(courseAudioInfo.getPosString());
        courseInfo.setCourseTitle(audioInfo.getAlbumTitle());
        courseInfo.setPlayTitle(audioInfo.getSongTitle());
        courseInfo.setTeacherName(audioInfo.getAuthor());
        courseInfo.setCourseCover(audioInfo.getCover());
        courseInfo.setMediaType(audioInfo.getContentType());

        notificationIntent.putExtra("course_info", courseInfo);
        // showPlayPage reads this flag and passes it on to the audio page.
        notificationIntent.putExtra("from_remote", true);

        return notificationIntent;
    }
}
