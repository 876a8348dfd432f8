/*
 * Keeps a selected lecture together with the day procedure list already attached to it, so both
 * can be handed on as one object. The list is stored by reference, so later changes to it are seen
 * through getDays.
 */
package com.lanreren.jianyi.localmodel;

import com.lanreren.jianyi.model.BeanLectureDayProcedure;
import com.lanreren.libshare.model.BeanLectureDetail;

import java.util.List;

public class BeanLectureSelCache {

  private BeanLectureDetail mLecture;
  //该课程已拥有的行程对象
  private List<BeanLectureDayProcedure> mDays;

  public BeanLectureDetail getLecture() {
    return mLecture;
  }

  public void setLecture(BeanLectureDetail lecture) {
    mLecture = lecture;
  }

  public List<BeanLectureDayProcedure> getDays() {
    return mDays;
  }

  public void setDays(List<BeanLectureDayProcedure> days) {
    mDays = days;
  }
}
