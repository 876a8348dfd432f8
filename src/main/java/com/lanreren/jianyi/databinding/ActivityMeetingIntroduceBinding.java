/*
 * Binds the activity_meeting_introduce layout, whose LinearLayout root holds one Button and nine
 * TextViews. The one-argument inflate delegates to the three-argument one, which inflates the root
 * detached, adds it to the parent if asked, and passes it to bind. bind looks up all ten ids in a
 * fixed order and either returns a fully populated instance or throws, so no partly filled binding
 * is ever returned. After construction the fields are final and are only read.
 */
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

import com.lanreren.jianyi.R;

/** ActivityMeetingIntroduceBinding 类的目标是支持视图绑定，将 .xml 布局文件中的 UI 元素转换为 Java 代码中的实例，从而简化 findViewById 的使用。 */
public final class ActivityMeetingIntroduceBinding implements ViewBinding {
  /**
   * 这是一个 LinearLayout 的视图对象，作为整个布局的根节点。它的类型被标记为 @NonNull，表示它不能为空。这是绑定的基础，其他所有视图组件都依赖于它。
   */
  @NonNull private final LinearLayout rootView;

  /** 这是一个名为 btn_pay 的按钮。在绑定时，它通过 findViewById(R.id.btn_pay) 获取并作为 btnPay 字段。 */
  @NonNull public final Button btnPay;

  /** 这是一个 TextView，通过 findViewById(R.id.tv_meeting_address) 获取对象。 */
  @NonNull public final TextView tvMeetingAddress;

  /** 这是一个 TextView，id 为 tv_meeting_base。 */
  @NonNull public final TextView tvMeetingBase;

  /** TextView，id 为 tv_meeting_organizer。 */
  @NonNull public final TextView tvMeetingOrganizer;

  /** TextView，id 为 tv_meeting_price。 */
  @NonNull public final TextView tvMeetingPrice;

  /** TextView，id 为 tv_meeting_room。 */
  @NonNull public final TextView tvMeetingRoom;

  /** TextView，id 为 tv_meeting_teacher。 */
  @NonNull public final TextView tvMeetingTeacher;

  /** TextView，id 为 tv_meeting_time。 */
  @NonNull public final TextView tvMeetingTime;

  /** TextView，id 为 tv_meeting_title。 */
  @NonNull public final TextView tvMeetingTitle;

  /** TextView，id 为 tv_meeting_type。 */
  @NonNull public final TextView tvMeetingType;

  /**
   * Reached only from bind, after all ten lookups have succeeded. Keep the parameter order in step
   * with the call in bind.
   */
  private ActivityMeetingIntroduceBinding(@NonNull LinearLayout rootView, @NonNull Button btnPay,
      @NonNull TextView tvMeetingAddress, @NonNull TextView tvMeetingBase,
      @NonNull TextView tvMeetingOrganizer, @NonNull TextView tvMeetingPrice,
      @NonNull TextView tvMeetingRoom, @NonNull TextView tvMeetingTeacher,
      @NonNull TextView tvMeetingTime, @NonNull TextView tvMeetingTitle,
      @NonNull TextView tvMeetingType) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.tvMeetingAddress = tvMeetingAddress;
    this.tvMeetingBase = tvMeetingBase;
    this.tvMeetingOrganizer = tvMeetingOrganizer;
    this.tvMeetingPrice = tvMeetingPrice;
    this.tvMeetingRoom = tvMeetingRoom;
    this.tvMeetingTeacher = tvMeetingTeacher;
    this.tvMeetingTime = tvMeetingTime;
    this.tvMeetingTitle = tvMeetingTitle;
    this.tvMeetingType = tvMeetingType;
  }

  /**
   * Returns the LinearLayout that bind cast from the inflated view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * 第一个 public static ActivityMeetingIntroduceBinding inflate(LayoutInflater inflater)
   * 方法用于通过布局 XML 生成视图绑定对象。它会根据提供的布局生成绑定对象，并返回一个 ActivityMeetingIntroduceBinding
   * 实例。这个版本只需要一个 LayoutInflater 参数。
   *
   * @return the generated binding
   */
  @NonNull
  public static ActivityMeetingIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that the caller must attach itself, for example as an activity's
    // content view.
    return inflate(inflater, null, false);
  }

  /**
   * 第二个 public static ActivityMeetingIntroduceBinding inflate(LayoutInflater inflater,
   * ViewGroup parent, boolean attachToParent)
   * 方法则允许你传入一个父视图和一个布尔值，指示新创建的视图是否应该附加到父视图中。如果
   * attachToParent 为 true，这个方法会将生成的视图直接附加到提供的父视图中
   *
   * @return the generated binding
   */
  @NonNull
  public static ActivityMeetingIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater build matching layout params without attaching,
    // so the returned View is always the layout root and never the parent.
    View root = inflater.inflate(R.layout.activity_meeting_introduce, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, gives the same result as attaching during inflation. A
      // null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing view fails in the same way in
    // both cases.
    return bind(root);
  }

  /**
   * 此方法是核心的视图绑定方法。它会从传入的 rootView 中获取各个视图，并将其赋值给相应的属性。如果任何视图未找到（即返回 null），则会抛出
   * NullPointerException，提示哪些视图缺失。
   *
   * @return the generated binding
   */
  @NonNull
  public static ActivityMeetingIntroduceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this block skips the return, and id still names the lookup that came back null.
    missingId:
    {
      // btn_pay is checked first, so a layout missing both btn_pay and any text view reports
      // btn_pay.
      id = R.id.btn_pay;
      Button btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.tv_meeting_address;
      TextView tvMeetingAddress = rootView.findViewById(id);
      if (tvMeetingAddress == null) {
        break missingId;
      }

      id = R.id.tv_meeting_base;
      TextView tvMeetingBase = rootView.findViewById(id);
      if (tvMeetingBase == null) {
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

      // If tv_meeting_room is absent, id is left at R.id.tv_meeting_room at the break, and the
      // four lookups after it are never attempted.
      id = R.id.tv_meeting_room;
      TextView tvMeetingRoom = rootView.findViewById(id);
      if (tvMeetingRoom == null) {
        break missingId;
      }

      id = R.id.tv_meeting_teacher;
      TextView tvMeetingTeacher = rootView.findViewById(id);
      if (tvMeetingTeacher == null) {
        break missingId;
      }

      id = R.id.tv_meeting_time;
      TextView tvMeetingTime = rootView.findViewById(id);
      if (tvMeetingTime == null) {
        break missingId;
      }

      id = R.id.tv_meeting_title;
      TextView tvMeetingTitle = rootView.findViewById(id);
      if (tvMeetingTitle == null) {
        break missingId;
      }

      // This is the last check. Only when it passes does execution reach the constructor call.
      id = R.id.tv_meeting_type;
      TextView tvMeetingType = rootView.findViewById(id);
      if (tvMeetingType == null) {
        break missingId;
      }

      // Nine of the ten arguments are TextViews, so swapping two of them would still compile but
      // would store the wrong view in a field. The cast also requires the root to be a
      // LinearLayout.
      return new ActivityMeetingIntroduceBinding((LinearLayout) rootView, btnPay, tvMeetingAddress,
          tvMeetingBase, tvMeetingOrganizer, tvMeetingPrice, tvMeetingRoom, tvMeetingTeacher,
          tvMeetingTime, tvMeetingTitle, tvMeetingType);
    }
    // Runs only after a break. getResourceName gives the readable package:id/name for the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so it reaches callers of either inflate overload without
    // being declared.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
