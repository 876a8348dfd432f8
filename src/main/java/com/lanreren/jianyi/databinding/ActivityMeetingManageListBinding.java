package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;

/** ActivityMeetingManageListBinding 是用于视图绑定的类，它将 activity_meeting_manage_list.xml 文件中的 UI 元素与 Java 代码进行关联。 */
public final class ActivityMeetingManageListBinding implements ViewBinding {
  /**
   * rootView：这是当前视图的根布局，它是一个 LinearLayout
   * 类型对象，表示整个界面的容器。所有的视图绑定操作都会基于这个根视图。
   */
  @NonNull private final LinearLayout rootView;

  /** lvMeetingManage：这是一个 ListView 类型的 UI 组件，id 为 lv_meeting_manage。 */
  @NonNull public final ListView lvMeetingManage;

  /** srMeetingManage：这是一个 SmartRefreshLayout 类型的 UI 组件，id 为 sr_meeting_manage。 */
  @NonNull public final SmartRefreshLayout srMeetingManage;

  private ActivityMeetingManageListBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvMeetingManage, @NonNull SmartRefreshLayout srMeetingManage) {
    this.rootView = rootView;
    this.lvMeetingManage = lvMeetingManage;
    this.srMeetingManage = srMeetingManage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * 第一个 public static ActivityMeetingManageListBinding inflate(LayoutInflater inflater)
   * 方法用于通过布局 XML 生成视图绑定对象。它会根据提供的布局生成绑定对象，并返回一个
   * ActivityMeetingManageListBinding 实例。这个版本只需要一个 LayoutInflater 参数。
   *
   * @return the generated binding
   */
  @NonNull
  public static ActivityMeetingManageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 第二个 public static ActivityMeetingManageListBinding inflate(LayoutInflater inflater,
   * ViewGroup parent, boolean attachToParent)
   * 方法则允许你传入一个父视图和一个布尔值，指示新创建的视图是否应该附加到父视图中。如果
   * attachToParent 为 true，这个方法会将生成的视图直接附加到提供的父视图中
   *
   * @return the generated binding
   */
  @NonNull
  public static ActivityMeetingManageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater attaching, so the only attach is the explicit addView below.
    View root = inflater.inflate(R.layout.activity_meeting_manage_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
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
  public static ActivityMeetingManageListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On the first null lookup the block is left with id set to that view's id.
    missingId:
    {
      id = R.id.lv_meeting_manage;
      ListView lvMeetingManage = rootView.findViewById(id);
      if (lvMeetingManage == null) {
        break missingId;
      }

      id = R.id.sr_meeting_manage;
      SmartRefreshLayout srMeetingManage = rootView.findViewById(id);
      if (srMeetingManage == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException.
      return new ActivityMeetingManageListBinding((LinearLayout) rootView, lvMeetingManage,
          srMeetingManage);
    }
    // The message names only the first missing view, as lookups stop there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
