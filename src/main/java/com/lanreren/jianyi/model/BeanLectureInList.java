/*
 * Holds one lecture as listed: ids and type ids, base name, address, coordinates, prices, theme,
 * people count, pay flag, status, creator type, sign-up and lecture time strings, plus a nested
 * location, room, teacher list and picture list. Gson fills it from JSON. Annotated fields are
 * read from their keys, and unannotated ones are matched by field name under Gson's default
 * naming. Getters and setters only store and return values, and the m-prefixed fields have
 * accessors without the prefix, such as getPics().
 */
package com.lanreren.jianyi.model;

import com.google.gson.annotations.SerializedName;
import com.lanreren.libshare.model.BeanLectureLocation;
import com.lanreren.libshare.model.BeanLectureRoom;

import java.util.List;

public class BeanLectureInList {
  private long id;

  private String base_name;
  private String address;
  private String create_time;
  /**
   * latitude and longitude are floats, which hold about seven significant digits, so coordinates
   * keep roughly five decimal places at typical magnitudes.
   */
  private float latitude;
  private float longitude;
  /**
   * original_price and promotion_price are doubles stored as given; nothing here compares them or
   * computes a discount.
   */
  private double original_price;

  private String remark;
  /**
   * The base and type ids are ints that read 0 when unset, while id is a long.
   */
  private int ma_base_id;
  private int ma_type_id_2;
  private int mat_template_id;

  private String anomalous;

  /**
   * 整场活动轮播图
   */
  private List<String> mPics;

  private int ma_type_id_1;
  /**
   * Starts at -1. When Gson builds the object through the no-argument constructor and the JSON has
   * no signUpCnt key, it stays -1, so callers can tell a missing count from a real 0.
   */
  private int signUpCnt = -1;
  private int ma_type_id_3;
  private int ma_type_id_4;
  private String theme;
  private int people_num;

  /**
   * Explicitly null, which is already the default for a String field.
   */
  private String actor = null;

  /**
   * is_pay's getter is isIs_pay(), following the field name.
   */
  private boolean is_pay;

  private String status;

  private String identity_type;

  @SerializedName("ma_level")
  private int creatorType;
  @SerializedName("signup_start_time")
  private String signUpStartTime;
  @SerializedName("signup_end_time")
  private String signUpEndTime;
  @SerializedName("start_time")
  private String lectureStartTime;
  @SerializedName("end_time")
  private String lectureEndTime;

  /**
   * 活动地点
   */
  private BeanLectureLocation mLocation;
  /**
   * 活动讲师
   */
  private List<BeanActorOfLecture> mTeachers;
  /**
   * 活动教室
   */
  private BeanLectureRoom mRoom;

  public double getOriginal_price() {
    return original_price;
  }

  public void setOriginal_price(double original_price) {
    this.original_price = original_price;
  }

  public String getBase_name() {
    return base_name;
  }

  public void setBase_name(String base_name) {
    this.base_name = base_name;
  }

  public String getAddress() {
    return address;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public String getCreate_time() {
    return create_time;
  }

  public void setCreate_time(String create_time) {
    this.create_time = create_time;
  }

  public float getLatitude() {
    return latitude;
  }

  public void setLatitude(float latitude) {
    this.latitude = latitude;
  }

  public String getRemark() {
    return remark;
  }

  public void setRemark(String remark) {
    this.remark = remark;
  }

  public int getMa_type_id_4() {
    return ma_type_id_4;
  }

  public void setMa_type_id_4(int ma_type_id_4) {
    this.ma_type_id_4 = ma_type_id_4;
  }

  public int getMa_base_id() {
    return ma_base_id;
  }

  public void setMa_base_id(int ma_base_id) {
    this.ma_base_id = ma_base_id;
  }

  public int getMa_type_id_3() {
    return ma_type_id_3;
  }

  public void setMa_type_id_3(int ma_type_id_3) {
    this.ma_type_id_3 = ma_type_id_3;
  }

  public int getMa_type_id_2() {
    return ma_type_id_2;
  }

  public void setMa_type_id_2(int ma_type_id_2) {
    this.ma_type_id_2 = ma_type_id_2;
  }

  public int getMa_type_id_1() {
    return ma_type_id_1;
  }

  public void setMa_type_id_1(int ma_type_id_1) {
    this.ma_type_id_1 = ma_type_id_1;
  }

  public int getPeople_num() {
    return people_num;
  }

  public void setPeople_num(int people_num) {
    this.people_num = people_num;
  }

  public int getMat_template_id() {
    return mat_template_id;
  }

  public void setMat_template_id(int mat_template_id) {
    this.mat_template_id = mat_template_id;
  }

  public long getId() {
    return id;
  }

  public void setId(long id) {
    this.id = id;
  }

  public boolean isIs_pay() {
    return is_pay;
  }

  public void setIs_pay(boolean is_pay) {
    this.is_pay = is_pay;
  }

  public float getLongitude() {
    return longitude;
  }

  public void setLongitude(float longitude) {
    this.longitude = longitude;
  }

  public String getTheme() {
    return theme;
  }

  public void setTheme(String theme) {
    this.theme = theme;
  }

  public int getCreatorType() {
    return creatorType;
  }

  public void setCreatorType(int creatorType) {
    this.creatorType = creatorType;
  }

  public String getSignUpStartTime() {
    return signUpStartTime;
  }

  public void setSignUpStartTime(String signUpStartTime) {
    this.signUpStartTime = signUpStartTime;
  }

  public String getSignUpEndTime() {
    return signUpEndTime;
  }

  public void setSignUpEndTime(String signUpEndTime) {
    this.signUpEndTime = signUpEndTime;
  }

  public String getLectureStartTime() {
    return lectureStartTime;
  }

  public void setLectureStartTime(String lectureStartTime) {
    this.lectureStartTime = lectureStartTime;
  }

  public String getLectureEndTime() {
    return lectureEndTime;
  }

  public void setLectureEndTime(String lectureEndTime) {
    this.lectureEndTime = lectureEndTime;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public int getSignUpCnt() {
    return signUpCnt;
  }

  public void setSignUpCnt(int signUpCnt) {
    this.signUpCnt = signUpCnt;
  }

  /**
   * promotion_price is declared below these accessors; field order in the class affects neither
   * Java nor Gson's mapping.
   */
  public double getPromotion_price() {
    return promotion_price;
  }

  public void setPromotion_price(double promotion_price) {
    this.promotion_price = promotion_price;
  }

  /**
   * 讲座的优惠价格
   */
  private double promotion_price;


  public BeanLectureLocation getLocation() {
    return mLocation;
  }

  public void setLocation(BeanLectureLocation location) {
    mLocation = location;
  }

  /**
   * Returns the stored list itself, not a copy, so changes a caller makes are seen by this bean;
   * it is null when never set.
   */
  public List<BeanActorOfLecture> getTeachers() {
    return mTeachers;
  }

  public void setTeachers(List<BeanActorOfLecture> teachers) {
    mTeachers = teachers;
  }

  public BeanLectureRoom getRoom() {
    return mRoom;
  }

  public void setRoom(BeanLectureRoom room) {
    mRoom = room;
  }

  public String getActor() {
    return actor;
  }

  public void setActor(String actor) {
    this.actor = actor;
  }

  /**
   * anomalous and identity_type are plain strings with no checks here.
   */
  public String getAnomalous() {
    return anomalous;
  }

  public void setAnomalous(String anomalous) {
    this.anomalous = anomalous;
  }

  /**
   * Works like getTeachers(): the stored list is returned and replaced by reference, and may be
   * null.
   */
  public List<String> getPics() {
    return mPics;
  }

  public void setPics(List<String> pics) {
    mPics = pics;
  }

  public String getIdentity_type() {
    return identity_type;
  }

  public void setIdentity_type(String identity_type) {
    this.identity_type = identity_type;
  }
}
