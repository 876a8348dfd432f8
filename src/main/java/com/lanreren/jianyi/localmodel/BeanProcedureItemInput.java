/*
 * Describes one lecture procedure item for upload. Gson leaves transient fields out by default, so
 * only the id, schedule, teacher, template, title, remark and course fields are sent. The
 * transient fields hold lecture, position, change-type, teacher and course details and room
 * selection for use on the device only. maBaseId is also transient despite sitting among the sent
 * fields.
 */
package com.lanreren.jianyi.localmodel;

import com.lanreren.jianyi.model.BeanLectureCourse;
import com.lanreren.libshare.model.BeanLectureRoom;
import com.lanreren.libshare.model.BeanLectureTeacher;

public class BeanProcedureItemInput {

  private long id;
  /**
   * Transient, so the default Gson setup neither writes nor reads it, even though it is declared
   * beside the sent ids.
   */
  private transient long maBaseId;
  private long maScheduleId;
  private long maTeacherId;
  /**
   * The JSON key is this exact field name as spelled, because Gson maps by field name and no
   * SerializedName is given.
   */
  private String maTeahcerScheduleId;
  /**
   * The remark is sent as a plain String, null until set.
   */
  private String remark;
  private long templateDetailId;
  private String title;
  private long maCourseId;
  // 以下字段不参与序列化
  private transient long lectureId;
  /**
   * Holds the caller's index, with no bounds check here.
   */
  private transient int position;
  //变化类型：1修改老师，2修改课程
  private transient int whichChange;
  private transient String teacherAvatar;
  private transient String maTeacher;
  /**
   * Holds a full course object that is never sent, while the course id that is sent lives in
   * maCourseId. The two are not kept in step.
   */
  private transient BeanLectureCourse maCourse;
  private transient String maBaseScheduleId;
  /**
   * Exposed as getSelRoomTime/setSelRoomTime without the m prefix, and likewise for mTeacherBean
   * below.
   */
  private transient BeanLectureRoom mSelRoomTime;
  private transient BeanLectureTeacher mTeacherBean;

  public long getId() {
    return id;
  }

  public void setId(long id) {
    this.id = id;
  }

  public long getMaBaseId() {
    return maBaseId;
  }

  public void setMaBaseId(long maBaseId) {
    this.maBaseId = maBaseId;
  }

  public String getMaBaseScheduleId() {
    return maBaseScheduleId;
  }

  public void setMaBaseScheduleId(String maBaseScheduleId) {
    this.maBaseScheduleId = maBaseScheduleId;
  }

  public long getMaScheduleId() {
    return maScheduleId;
  }

  public void setMaScheduleId(long maScheduleId) {
    this.maScheduleId = maScheduleId;
  }

  public long getMaTeacherId() {
    return maTeacherId;
  }

  public void setMaTeacherId(long maTeacherId) {
    this.maTeacherId = maTeacherId;
  }

  public String getMaTeahcerScheduleId() {
    return maTeahcerScheduleId;
  }

  public void setMaTeahcerScheduleId(String maTeahcerScheduleId) {
    this.maTeahcerScheduleId = maTeahcerScheduleId;
  }

  public String getRemark() {
    return remark;
  }

  public void setRemark(String remark) {
    this.remark = remark;
  }

  public long getTemplateDetailId() {
    return templateDetailId;
  }

  public void setTemplateDetailId(long templateDetailId) {
    this.templateDetailId = templateDetailId;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public long getMaCourseId() {
    return maCourseId;
  }

  public void setMaCourseId(long maCourseId) {
    this.maCourseId = maCourseId;
  }

  public long getLectureId() {
    return lectureId;
  }

  public void setLectureId(long lectureId) {
    this.lectureId = lectureId;
  }

  public int getPosition() {
    return position;
  }

  public void setPosition(int position) {
    this.position = position;
  }

  public int getWhichChange() {
    return whichChange;
  }

  public void setWhichChange(int whichChange) {
    this.whichChange = whichChange;
  }

  public String getTeacherAvatar() {
    return teacherAvatar;
  }

  public void setTeacherAvatar(String teacherAvatar) {
    this.teacherAvatar = teacherAvatar;
  }

  public String getMaTeacher() {
    return maTeacher;
  }

  public void setMaTeacher(String maTeacher) {
    this.maTeacher = maTeacher;
  }

  public BeanLectureCourse getMaCourse() {
    return maCourse;
  }

  public void setMaCourse(BeanLectureCourse maCourse) {
    this.maCourse = maCourse;
  }

  public BeanLectureRoom getSelRoomTime() {
    return mSelRoomTime;
  }

  public void setSelRoomTime(BeanLectureRoom selRoomTime) {
    mSelRoomTime = selRoomTime;
  }

  public BeanLectureTeacher getTeacherBean() {
    return mTeacherBean;
  }

  public void setTeacherBean(BeanLectureTeacher teacherBean) {
    mTeacherBean = teacherBean;
  }
}
