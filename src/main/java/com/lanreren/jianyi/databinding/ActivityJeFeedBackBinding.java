package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.meeting.Widget.NoScrollListView;

/** ActivityJeFeedBackBinding 是用于 ActivityJeFeedBack 布局的视图绑定类。 */
public final class ActivityJeFeedBackBinding implements ViewBinding {
  /** 根视图，这里是 LinearLayout。通过 getRoot 方法可以访问根视图，它也是 ActivityJeFeedBackBinding 类的主要根元素。 */
  @NonNull private final LinearLayout rootView;

  /** 这是 Button 类型的视图引用，id 为 btn_submit。 */
  @NonNull public final Button btnSubmit;

  /** 这是一个 View 类型的视图，id 为 div_tab_bar。 */
  @NonNull public final View divTabBar;

  /** 这是一个 EditText 类型的视图，id 为 et_content。 */
  @NonNull public final EditText etContent;

  /** 这是一个 ImageView 类型的视图，id 为 iv_back。 */
  @NonNull public final ImageView ivBack;

  /** listView：这是一个自定义的 NoScrollListView 类型视图，id 为 listView。 */
  @NonNull public final NoScrollListView listView;

  /** tvComplete：这是一个 TextView 类型的视图，id 为 tv_complete。 */
  @NonNull public final TextView tvComplete;

  private ActivityJeFeedBackBinding(
      @NonNull LinearLayout rootView,
      @NonNull Button btnSubmit,
      @NonNull View divTabBar,
      @NonNull EditText etContent,
      @NonNull ImageView ivBack,
      @NonNull NoScrollListView listView,
      @NonNull TextView tvComplete) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.divTabBar = divTabBar;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.listView = listView;
    this.tvComplete = tvComplete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * 这是一个静态工厂方法，用于创建 ActivityJeFeedBackBinding 的新实例。它接受一个 LayoutInflater，并调用另一个 inflate
   * 方法来完成实际的视图绑定。
   *
   * @return the generated binding
   */
  @NonNull
  public static ActivityJeFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the specified xml resource. Throws {@link
   * NullPointerException} if {@code parent} is {@code null} and {@code attachToParent} is true.
   * 此方法是另一个重载的静态工厂方法，它接受一个 LayoutInflater、一个可选的 parent ViewGroup，以及一个布尔值
   * attachToParent 来控制是否将绑定的视图附加到父视图中。
   *
   * @return the generated binding
   */
  @NonNull
  public static ActivityJeFeedBackBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToParent false, so the root keeps the layout params
    // parent supplies and is added at most once, by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_je_feed_back, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 这是绑定操作实际执行的静态方法，它接受一个 View 参数，该参数通常来自布局的 XML 文件。该方法会验证所需视图是否都存在并获取视图引用，
   * 缺少任何一个时抛出 NullPointerException。
   *
   * @return the generated binding
   */
  @NonNull
  public static ActivityJeFeedBackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before checking, so breaking out of this block leaves id
    // holding the first view that was not found, and the message below names that view.
    missingId:
    {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.div_tab_bar;
      View divTabBar = rootView.findViewById(id);
      if (divTabBar == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.listView;
      NoScrollListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; binding any other view throws
      // ClassCastException.
      return new ActivityJeFeedBackBinding(
          (LinearLayout) rootView,
          btnSubmit,
          divTabBar,
          etContent,
          ivBack,
          listView,
          tvComplete);
    }
    // getResourceName throws Resources.NotFoundException if id has no resource entry, so a bad id
    // fails with that exception, not with a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
