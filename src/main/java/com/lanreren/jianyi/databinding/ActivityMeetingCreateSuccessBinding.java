package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanreren.jianyi.R;

/** ActivityMeetingCreateSuccessBinding 是用于视图绑定的类，它将布局文件中的 UI 元素与 Java 代码中的对象进行关联。 */
public final class ActivityMeetingCreateSuccessBinding implements ViewBinding {
  /**
   * rootView：这是当前视图的根布局，它是一个 LinearLayout
   * 类型，包含了整个页面的所有子视图。
   */
  @NonNull private final LinearLayout rootView;

  /** btnBack：这是一个按钮（Button）视图，标识为 btn_back。 */
  @NonNull public final Button btnBack;

  private ActivityMeetingCreateSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBack) {
    this.rootView = rootView;
    this.btnBack = btnBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * 第一个 public static ActivityMeetingCreateSuccessBinding inflate(LayoutInflater
   * inflater) 方法用于通过布局 XML 生成视图绑定对象。它会根据提供的布局生成绑定对象，并返回一个
   * ActivityMeetingCreateSuccessBinding 实例。这个版本只需要一个 LayoutInflater 参数。
   *
   * @return the generated binding
   */
  @NonNull
  public static ActivityMeetingCreateSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 第二个 public static ActivityMeetingCreateSuccessBinding inflate(LayoutInflater inflater,
   * ViewGroup parent, boolean attachToParent)
   * 方法则允许你传入一个父视图和一个布尔值，指示新创建的视图是否应该附加到父视图中。如果
   * attachToParent 为 true，这个方法会将生成的视图直接附加到提供的父视图中
   *
   * @return the generated binding
   */
  @NonNull
  public static ActivityMeetingCreateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done at most once, by addView below.
    View root = inflater.inflate(R.layout.activity_meeting_create_success, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 从 rootView 中获取 btn_back；找不到时抛出 NullPointerException。
   *
   * @return the generated binding
   */
  @NonNull
  public static ActivityMeetingCreateSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single required view, a break here always means btn_back is missing, and id holds its
    // id.
    missingId:
    {
      id = R.id.btn_back;
      Button btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, otherwise ClassCastException.
      return new ActivityMeetingCreateSuccessBinding((LinearLayout) rootView, btnBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
