package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.meeting.Widget.NoScrollListView;

/** ActivityMeetingDetailBinding 是用于绑定活动界面的类，它实现了 ViewBinding 接口，可以方便地访问视图中的组件。 */
public final class ActivityMeetingDetailBinding implements ViewBinding {
  /** rootView 是整个视图的根布局。LinearLayout 表示它是一个线性布局。 */
  @NonNull private final LinearLayout rootView;

  /** 这是一个 Button。btnSignup 是我们通过 findViewById 获取的按钮视图，id 为 btn_signup。 */
  @NonNull public final Button btnSignup;

  /** nsvMeetingCalendar 是一个 NoScrollListView，id 为 nsv_meeting_calendar。 */
  @NonNull public final NoScrollListView nsvMeetingCalendar;

  /** srMeetingDetail 是一个 SmartRefreshLayout，id 为 sr_meeting_detail。 */
  @NonNull public final SmartRefreshLayout srMeetingDetail;

  /** tvMeetingAddress 是一个 TextView，id 为 tv_meeting_address。 */
  @NonNull public final TextView tvMeetingAddress;

  /** tvMeetingCalendar 是一个 TextView，id 为 tv_meeting_calendar。 */
  @NonNull public final TextView tvMeetingCalendar;

  /** tvMeetingNo 是一个 TextView，id 为 tv_meeting_no。 */
  @NonNull public final TextView tvMeetingNo;

  /** tvMeetingOrganizer 是一个 TextView，id 为 tv_meeting_organizer。 */
  @NonNull public final TextView tvMeetingOrganizer;

  /** tvMeetingPrice 是一个 TextView，id 为 tv_meeting_price。 */
  @NonNull public final TextView tvMeetingPrice;

  /** tvMeetingTeacher 是一个 TextView，id 为 tv_meeting_teacher。 */
  @NonNull public final TextView tvMeetingTeacher;

  /** tvMeetingTitle 是一个 TextView，id 为 tv_meeting_title。 */
  @NonNull public final TextView tvMeetingTitle;

  /** tvMeetingType 是一个 TextView，id 为 tv_meeting_type。 */
  @NonNull public final TextView tvMeetingType;

  private ActivityMeetingDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnSignup,
      @NonNull NoScrollListView nsvMeetingCalendar, @NonNull SmartRefreshLayout srMeetingDetail,
      @NonNull TextView tvMeetingAddress, @NonNull TextView tvMeetingCalendar,
      @NonNull TextView tvMeetingNo, @NonNull TextView tvMeetingOrganizer,
      @NonNull TextView tvMeetingPrice, @NonNull TextView tvMeetingTeacher,
      @NonNull TextView tvMeetingTitle, @NonNull TextView tvMeetingType) {
    this.rootView = rootView;
    this.btnSignup = btnSignup;
    this.nsvMeetingCalendar = nsvMeetingCalendar;
    this.srMeetingDetail = srMeetingDetail;
    this.tvMeetingAddress = tvMeetingAddress;
    this.tvMeetingCalendar = tvMeetingCalendar;
    this.tvMeetingNo = tvMeetingNo;
    this.tvMeetingOrganizer = tvMeetingOrganizer;
    this.tvMeetingPrice = tvMeetingPrice;
    this.tvMeetingTeacher = tvMeetingTeacher;
    this.tvMeetingTitle = tvMeetingTitle;
    this.tvMeetingType = tvMeetingType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * 第一个 public static ActivityMeetingDetailBinding inflate(LayoutInflater inflater)
   * 方法用于通过布局 XML 生成视图绑定对象。它会根据提供的布局生成绑定对象，并返回一个 ActivityMeetingDetailBinding
   * 实例。这个版本只需要一个 LayoutInflater 参数。
   *
   * @return the generated binding
   */
  @NonNull
  public static ActivityMeetingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither a parent nor attaching is used, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  /**
   * 第二个 public static ActivityMeetingDetailBinding inflate(LayoutInflater inflater,
   * ViewGroup parent, boolean attachToParent)
   * 方法则允许你传入一个父视图和一个布尔值，指示新创建的视图是否应该附加到父视图中。如果
   * attachToParent 为 true，这个方法会将生成的视图直接附加到提供的父视图中
   *
   * @return the generated binding
   */
  @NonNull
  public static ActivityMeetingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so the root is not attached twice; parent only supplies layout
    // params here.
    View root = inflater.inflate(R.layout.activity_meeting_detail, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 从 rootView 中获取各个视图；缺少任何一个时抛出 NullPointerException。
   *
   * @return the generated binding
   */
  @NonNull
  public static ActivityMeetingDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order and stop at the first null view; id is set before each lookup so the
    // error names that view.
    missingId:
    {
      id = R.id.btn_signup;
      Button btnSignup = rootView.findViewById(id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.nsv_meeting_calendar;
      NoScrollListView nsvMeetingCalendar = rootView.findViewById(id);
      if (nsvMeetingCalendar == null) {
        break missingId;
      }

      id = R.id.sr_meeting_detail;
      // The SmartRefreshLayout type comes from an outside library, so a view with this id of
      // another type makes the assignment throw ClassCastException.
      SmartRefreshLayout srMeetingDetail = rootView.findViewById(id);
      if (srMeetingDetail == null) {
        break missingId;
      }

      id = R.id.tv_meeting_address;
      TextView tvMeetingAddress = rootView.findViewById(id);
      if (tvMeetingAddress == null) {
        break missingId;
      }

      id = R.id.tv_meeting_calendar;
      TextView tvMeetingCalendar = rootView.findViewById(id);
      if (tvMeetingCalendar == null) {
        break missingId;
      }

      id = R.id.tv_meeting_no;
      TextView tvMeetingNo = rootView.findViewById(id);
      if (tvMeetingNo == null) {
        break missingId;
      }

      id = R.id.tv_meeting_organizer;
      TextView tvMeetingOrganizer = rootView.findViewById(id);
      if (tvMeetingOrganizer == null) {
        break missingId;
      }

      id = R.id.tv_meeting_price;
      TextView tvMeetingPrice = rootView.findViewById(id);
      if (tvMeetingPrice == null) {
        break missingId;
      }

      id = R.id.tv_meeting_teacher;
      TextView tvMeetingTeacher = rootView.findViewById(id);
      if (tvMeetingTeacher == null) {
        break missingId;
      }

      id = R.id.tv_meeting_title;
      TextView tvMeetingTitle = rootView.findViewById(id);
      if (tvMeetingTitle == null) {
        break missingId;
      }

      id = R.id.tv_meeting_type;
      TextView tvMeetingType = rootView.findViewById(id);
      if (tvMeetingType == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root throws
      // ClassCastException.
      return new ActivityMeetingDetailBinding((LinearLayout) rootView, btnSignup, nsvMeetingCalendar,
          srMeetingDetail, tvMeetingAddress, tvMeetingCalendar, tvMeetingNo, tvMeetingOrganizer,
          tvMeetingPrice, tvMeetingTeacher, tvMeetingTitle, tvMeetingType);
    }
    // Only the first missing view is named, even when later ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
