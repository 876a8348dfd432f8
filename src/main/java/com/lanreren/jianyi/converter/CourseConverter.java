/*
 * Turns raw note and course data from the server into beans with Gson; each note is round-tripped
 * as JSON, while its embedded course string is parsed separately into a Course.
 */
package com.lanreren.jianyi.converter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanreren.jianyi.model.BeanCoursesDetail;
import com.lanreren.jianyi.model.BeanNoteRaw;
import com.lanreren.jianyi.model.BeanNotesPageList;
import com.lanreren.jianyi.model.Course;

import java.util.ArrayList;
import java.util.List;

public class CourseConverter {
  public static List<BeanNotesPageList> convertFromRaw(List<BeanNoteRaw> source) {
    // Null input gives null, not an empty list.
    if(source == null) {
      return null;
    }
    Gson gson = new Gson();
    List<BeanNotesPageList> result = new ArrayList<>();
    for (int idx = 0; idx < source.size(); ++idx) {
      BeanNotesPageList beanNote = convertFromRaw(source.get(idx), gson);
      result.add(beanNote);
    }
    return result;
  }

  public static List<BeanCoursesDetail> courseFromRaw(List<String> source) {
    if (source == null) {
      return null;
    }
    List<BeanCoursesDetail> result = new ArrayList<>();
    Gson gson = new Gson();
    for (String course : source) {
      BeanCoursesDetail course1 = courseFromRaw(course, gson);
      if (course1 != null) {
        result.add(course1);
      }
    }
    return result;
  }

  public static BeanCoursesDetail courseFromRaw(String source, Gson gson) {
    // source should be JsonObject
    BeanCoursesDetail beanCoursesDetail = null;
    // Null or empty strings give null, and the list version skips those results.
    if (!TextUtils.isEmpty(source)) {
      beanCoursesDetail = gson.fromJson(source, BeanCoursesDetail.class);
    }
    return beanCoursesDetail;
  }

  public static BeanNotesPageList convertFromRaw(BeanNoteRaw source, Gson gson) {
    // handle course part
    String courseJson = source.getCourse();
    // The course string is cleared first so the round-trip does not try to read it as the Course
    // object; this leaves the caller's source with no course.
    source.setCourse(null);
    BeanNotesPageList beanNote = gson.fromJson(gson.toJson(source), BeanNotesPageList.class);
    // A null course string gives a null Course.
    Course course = gson.fromJson(courseJson, Course.class);
    beanNote.setCourse(course);
    return beanNote;
  }
}
