/*
 * Wraps the activity_main layout so callers reach its tab bar, four radio tabs, empty-state
 * container and pager through final fields instead of repeated lookups. Both inflate overloads end
 * in bind, which resolves every required id against the root and builds the instance through the
 * private constructor. bind can also be called directly on a view that is already inflated. The
 * instance holds only these references and does nothing after construction.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.NoScrollViewPager;

/** ActivityMainBinding 是用于绑定 ActivityMain 视图的类。 */
public final class ActivityMainBinding implements ViewBinding {
  /** 代表该类绑定的根视图，即整个 ActivityMain 布局的根视图是 RelativeLayout。 */
  @NonNull private final RelativeLayout rootView;

  /** 这是一个 View 类型的视图对象，它被标识为 div_tab_bar。 */
  @NonNull public final View divTabBar;

  /** 这是一个 LinearLayout 类型的视图，它的 ID 是 ll_empty。 */
  @NonNull public final LinearLayout llEmpty;

  /** 类型为 RadioButton，对应的布局 ID 为 main_tab_1。 */
  @NonNull public final RadioButton mainTab1;

  /** 类型为 RadioButton，ID 为 main_tab_2。 */
  @NonNull public final RadioButton mainTab2;

  /** 类型为 RadioButton，ID 为 main_tab_3。 */
  @NonNull public final RadioButton mainTab3;

  /** 类型为 RadioButton，ID 为 main_tab_4。 */
  @NonNull public final RadioButton mainTab4;

  /** 这是一个 RadioGroup 类型的视图，ID 为 main_tab_bar。 */
  @NonNull public final RadioGroup mainTabBar;

  /** 这是一个自定义的 NoScrollViewPager 类型的视图，ID 为 vpager。 */
  @NonNull public final NoScrollViewPager vpager;

  /**
   * Private, so an instance can only come from bind, which has already checked that every argument
   * is non-null.
   */
  private ActivityMainBinding(
      @NonNull RelativeLayout rootView,
      @NonNull View divTabBar,
      @NonNull LinearLayout llEmpty,
      @NonNull RadioButton mainTab1,
      @NonNull RadioButton mainTab2,
      @NonNull RadioButton mainTab3,
      @NonNull RadioButton mainTab4,
      @NonNull RadioGroup mainTabBar,
      @NonNull NoScrollViewPager vpager) {
    this.rootView = rootView;
    this.divTabBar = divTabBar;
    this.llEmpty = llEmpty;
    this.mainTab1 = mainTab1;
    this.mainTab2 = mainTab2;
    this.mainTab3 = mainTab3;
    this.mainTab4 = mainTab4;
    this.mainTabBar = mainTabBar;
    this.vpager = vpager;
  }

  /**
   * Returns the same object that bind cast to RelativeLayout, so callers can attach the whole
   * hierarchy.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * 此方法是将视图加载到 ActivityMainBinding 中的入口。通过 LayoutInflater
   * 将布局文件（如XML布局）转化为视图对象，并将其绑定到
   * ActivityMainBinding，以便可以通过绑定的对象直接访问视图元素。方法返回一个 ActivityMainBinding 对象。
   *
   * @return the generated binding
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  /**
   * 此方法扩展了前一个方法，允许你在提供
   * LayoutInflater、父视图（ViewGroup）和布尔标志的情况下加载视图。
   *
   * @return the generated binding
   */
  @NonNull
  public static ActivityMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params, and any attaching
    // happens below, so the returned value is the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException before any
      // view is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 接受一个视图并进行绑定。该方法会确保必要的视图组件存在，然后将它们与 ActivityMainBinding 实例关联；缺少任何一个时抛出
   * NullPointerException。
   *
   * @return the generated binding
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor. id is set
    // just before every lookup, so after a break it holds the id that was missing.
    missingId:
    {
      // Lookups run in this order and stop at the first null. If both div_tab_bar and vpager are
      // absent, only div_tab_bar is reported.
      id = R.id.div_tab_bar;
      View divTabBar = rootView.findViewById(id);
      if (divTabBar == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.main_tab_1;
      RadioButton mainTab1 = rootView.findViewById(id);
      if (mainTab1 == null) {
        break missingId;
      }

      id = R.id.main_tab_2;
      RadioButton mainTab2 = rootView.findViewById(id);
      if (mainTab2 == null) {
        break missingId;
      }

      id = R.id.main_tab_3;
      RadioButton mainTab3 = rootView.findViewById(id);
      if (mainTab3 == null) {
        break missingId;
      }

      id = R.id.main_tab_4;
      RadioButton mainTab4 = rootView.findViewById(id);
      if (mainTab4 == null) {
        break missingId;
      }

      id = R.id.main_tab_bar;
      RadioGroup mainTabBar = rootView.findViewById(id);
      if (mainTabBar == null) {
        break missingId;
      }

      id = R.id.vpager;
      NoScrollViewPager vpager = rootView.findViewById(id);
      if (vpager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Any other root type raises
      // ClassCastException here, not the missing-view error.
      return new ActivityMainBinding(
          (RelativeLayout) rootView,
          divTabBar,
          llEmpty,
          mainTab1,
          mainTab2,
          mainTab3,
          mainTab4,
          mainTabBar,
          vpager);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the message names the
    // view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
