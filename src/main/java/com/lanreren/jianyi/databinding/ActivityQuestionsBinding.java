/*
 * Holds direct references to the ten id-bearing views of the activity_questions layout, whose root
 * is a ConstraintLayout. Both inflate overloads end in bind, which looks up each view below the
 * root in a fixed order. bind either builds the binding or throws, naming the first id it could
 * not find. The constructor is private and bind is its only caller, so every public field is
 * non-null and never changes. getRoot hands back the same root view that bind received.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.JeSearchBar;
import com.lanreren.libshare.widget.JeTitleBar;

/**
 * activity_questions.xml 对应的 ViewBinding 类。
 *
 * <p>该类由构建工具根据 XML 布局自动生成，它的主要作用是：
 * <ul>
 *     <li>将布局文件中的每一个带 {@code id} 的 View 映射为类字段，避免大量的 {@code findViewById} 调用；</li>
 *     <li>通过 {@link #inflate(LayoutInflater)} 系列方法简化 Activity / Fragment / Adapter 的初始化过程。</li>
 * </ul>
 */
public final class ActivityQuestionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView askTextView;

  @NonNull
  public final View bgBottomBtnDivider;

  @NonNull
  public final View bgBottomBtnView;

  @NonNull
  public final JeSearchBar jeSearchBar;

  @NonNull
  public final TextView qofMeTextView;

  @NonNull
  public final ImageView refreshView;

  @NonNull
  public final View tabDivider;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final JeTitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so bind is the only way to get an instance; every argument has already passed its
   * null check there.
   */
  private ActivityQuestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView askTextView, @NonNull View bgBottomBtnDivider,
      @NonNull View bgBottomBtnView, @NonNull JeSearchBar jeSearchBar,
      @NonNull TextView qofMeTextView, @NonNull ImageView refreshView, @NonNull View tabDivider,
      @NonNull TabLayout tabLayout, @NonNull JeTitleBar titleBar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.askTextView = askTextView;
    this.bgBottomBtnDivider = bgBottomBtnDivider;
    this.bgBottomBtnView = bgBottomBtnView;
    this.jeSearchBar = jeSearchBar;
    this.qofMeTextView = qofMeTextView;
    this.refreshView = refreshView;
    this.tabDivider = tabDivider;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers need
   * no cast to use layout-specific methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes get no parent LayoutParams; use the
   * three-argument form when the container is known.
   */
  @NonNull
  public static ActivityQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false: LayoutInflater.inflate returns the parent when it
    // attaches, but bind needs the layout's own root. The parent still supplies LayoutParams.
    // Passing attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so when attaching was requested the returned
    // binding wraps a view already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionsBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so when a break leaves the block it still holds the id that
    // was not found.
    int id;
    // The labeled block works as a forward jump: the first null lookup breaks out to the error
    // path, and later ids are never checked.
    missingId: {
      id = R.id.askTextView;
      // findChildViewById searches the views below rootView. Its result is cast to the local's
      // declared type, so a view of another class under this id throws ClassCastException instead
      // of returning null.
      TextView askTextView = ViewBindings.findChildViewById(rootView, id);
      if (askTextView == null) {
        break missingId;
      }

      id = R.id.bgBottomBtnDivider;
      View bgBottomBtnDivider = ViewBindings.findChildViewById(rootView, id);
      if (bgBottomBtnDivider == null) {
        break missingId;
      }

      id = R.id.bgBottomBtnView;
      View bgBottomBtnView = ViewBindings.findChildViewById(rootView, id);
      if (bgBottomBtnView == null) {
        break missingId;
      }

      id = R.id.jeSearchBar;
      JeSearchBar jeSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (jeSearchBar == null) {
        break missingId;
      }

      id = R.id.qofMeTextView;
      TextView qofMeTextView = ViewBindings.findChildViewById(rootView, id);
      if (qofMeTextView == null) {
        break missingId;
      }

      id = R.id.refreshView;
      ImageView refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.tabDivider;
      View tabDivider = ViewBindings.findChildViewById(rootView, id);
      if (tabDivider == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; binding a view tree with a
      // different root type throws ClassCastException here, after all ten lookups have succeeded.
      return new ActivityQuestionsBinding((ConstraintLayout) rootView, askTextView,
          bgBottomBtnDivider, bgBottomBtnView, jeSearchBar, qofMeTextView, refreshView, tabDivider,
          tabLayout, titleBar, viewPager);
    }
    // A missing view is reported by its resource name, e.g. "com.lanreren.jianyi:id/tabLayout",
    // which is easier to trace in the layout than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break. For example, if only viewPager is absent, the nine earlier
    // lookups pass, id ends as R.id.viewPager, and the message names that resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
