/*
 * Static helpers that connect course data to the UI. They encode a chapter and section play
 * position as "chapter:section" text and parse it back, parse comment JSON strings, and copy
 * server course data into a BeanCourseInfo. They also fill course and teacher views, build share
 * title and content, and record zero progress. determineMediaType codes video as 1, audio as 2 and
 * anything else as 0; fillPlayInfo and getSharedStrings branch on those codes.
 */
package com.lanreren.jianyi.specific;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.localmodel.BeanCourseInfo;
import com.lanreren.jianyi.model.BeanCourseData;
import com.lanreren.jianyi.model.BeanEvaluationPageList;
import com.lanreren.libcore.util.ImageLoadUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CourseUtil {
    public static String
    formPlayPos(int chapterPos, int sectionListPos){
        StringBuilder sb = new StringBuilder();
        sb.append(chapterPos);
        sb.append(':');
        sb.append(sectionListPos);
        return sb.toString();
    }

    public static int[]
    parsePlayPos(String playPosTag){
        if( playPosTag == null) return null;
        // The tag must hold two integers joined by a colon, as formPlayPos produces. Index 0 is
        // the chapter and index 1 is the section position.
        String[] args = playPosTag.split(":");
        return new int[]{Integer.parseInt(args[0]), Integer.parseInt(args[1])};
    }

    public static List<BeanEvaluationPageList>
    parseCourseCommentList(List<String> rawStringList){
        // A null input gives null. Otherwise each raw JSON string becomes one element, in the same
        // order.
        if(rawStringList == null) return null;
        List<BeanEvaluationPageList> ret = new ArrayList<>();
        Gson gson = new Gson();
        for(String raw : rawStringList){
            ret.add(parseCourseCommentRaw(raw, gson));
        }
        return ret;
    }

    private static BeanEvaluationPageList
    parseCourseCommentRaw(String json, Gson gson){
        return gson.fromJson(json, BeanEvaluationPageList.class);
    }

    /**
     * Fill a course play info, include title, duration, studied count and price
     * @param playInfo course info to show
     */
    public static void
    fillPlayInfo(ImageView playTitleIndicator, TextView playTitleView, TextView playDurationView,
                 TextView playLeanCountView, TextView priceView,
                 BeanCourseInfo playInfo){
        // set play title
        int indicatorRes = 0;
        String title = null;
        // Any media type other than 1 or 2 leaves the resource id 0 and the title null.
        switch (playInfo.getMediaType()){
            case 1: // video
                indicatorRes = R.drawable.ic_indicator_video;
                title = "视频课程";
                break;
            case 2: // audio
                indicatorRes = R.drawable.ic_indicator_audio;
                title = "音频课程";
                break;
        }
        playTitleIndicator.setImageResource(indicatorRes);
        playTitleView.setText(title);
        // set duration and study count
        playDurationView.setText(playInfo.getSectionCnt()+"节 · "+playInfo.getMediaDuration());
        playLeanCountView.setText(playInfo.getLeanCount()+"人参与");
        // set price
        priceView.setText(String.format(Locale.CHINA, "%.2f", playInfo.getPrice()));
        if(playInfo.getPrice() == 0){
            priceView.setVisibility(View.GONE);
        }else {
            priceView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fill a lecturer info fragment, include teacher name, level, and title description
     * @param lecturerIcon icon
     */
    public static void
    fillTeacherInfo(ImageView lecturerIcon, TextView lecturerNameView,
                       TextView lecturerLevelView, TextView lecturerTitle,
                       BeanCourseInfo playInfo){
        lecturerNameView.setText(playInfo.getTeacherName());
        // "LV" is prefixed before the emptiness check, and an empty level then hides the view with
        // INVISIBLE, which keeps its layout space.
        lecturerLevelView.setText("LV"+playInfo.getTeacherLevel());
        if(TextUtils.isEmpty(playInfo.getTeacherLevel())) {
            lecturerLevelView.setVisibility(View.INVISIBLE);
        }else {
            lecturerLevelView.setVisibility(View.VISIBLE);
        }
        lecturerTitle.setText(playInfo.getTeacherTitle());
        ImageLoadUtil.loadAvatar(lecturerIcon.getContext(), playInfo.getTeacherAvatar(), lecturerIcon);
    }

    public static int
    determineMediaType(String rawMediaType){
        // Only the exact lowercase strings "audio" and "video" are recognised. Null or any other
        // value gives 0.
        int mediaType = 0;
        if("audio".equals(rawMediaType)){
            mediaType = 2;
        }else if("video".equals(rawMediaType)){
            mediaType = 1;
        }
        return mediaType;
    }

    public static void
    fillCourseInfoBean(BeanCourseInfo courseInfo, BeanCourseData result){
        // A null result leaves courseInfo untouched.
        if(result == null) return;
        courseInfo.setCourseCover(result.getThumbSrc());
        courseInfo.setCourseTitle(result.getName());
        courseInfo.setDescription(result.getDescription());

        courseInfo.setTeacherId(result.getTeacherId());
        courseInfo.setTeacherName(result.getTeacherName());
        // The avatar comes from the nested teacher object, so result.getTeacher() must not be null
        // here.
        courseInfo.setTeacherAvatar(result.getTeacher().getHeadThumb());

        courseInfo.setHtml(result.getDetails());
        courseInfo.setFree(result.getIsPaid());

        courseInfo.setMediaDuration(result.getDuration());

        // Counts and prices arrive as strings and are parsed only when non-empty, otherwise the
        // bean keeps its previous value. Non-numeric text throws NumberFormatException.
        if(!TextUtils.isEmpty(result.getStudyCount())){
            courseInfo.setLeanCount(Long.parseLong(result.getStudyCount()));
        }
        if(!TextUtils.isEmpty(result.getPrice())){
            courseInfo.setPrice(Double.parseDouble(result.getPrice()));
        }
    }

    public static String[]
    getSharedStrings(BeanCourseInfo courseInfo){
        // share title
        String shareTitle = courseInfo.getCourseTitle();
        String playTitle = courseInfo.getPlayTitle();
        // Video type 1 appends the play title after a dash when it is non-empty and differs from
        // the course title, giving "Course-Lesson". Any other type uses the play title alone when
        // it is present.
        if(courseInfo.getMediaType() == 1){
            if(!TextUtils.isEmpty(playTitle)
                    && !TextUtils.equals(shareTitle, playTitle)){

                shareTitle = shareTitle + "-" + courseInfo.getPlayTitle();
            }
        }else {
            // audio, use play title
            if(!TextUtils.isEmpty(playTitle)){
                shareTitle = playTitle;
            }
        }
        // share content
        String description = courseInfo.getDescription();
        // Descriptions longer than 10 characters keep their first 9 plus "...", so a 12-character
        // text becomes 9 characters and "...". A text of exactly 10 characters stays whole.
        if(description != null && description.length() > 10){
            description = description.substring(0, 9)+"...";
        }
        String shareContent = "";
        if(!TextUtils.isEmpty(description)){
            //noinspection ConstantConditions
            shareContent += description+"\n";
        }
        // The teacher and participant-count lines are always added, even when the description is
        // empty.
        shareContent += "讲师: "+courseInfo.getTeacherName()
                +"\n参与人数: "+courseInfo.getLeanCount();

        // Index 0 is the share title and index 1 is the share content.
        return new String[]{shareTitle, shareContent};
    }

    public static void saveCourseProgress(long courseId, long sectionId, long chapterId){
        // Recording progress 0 still moves the course to the head of the recent-progress list kept
        // by CoursePersistenceHelper.
        CoursePersistenceHelper.getInstance().saveProgress(courseId, sectionId, chapterId, 0);
    }
}
