/*
 * Gives typed access to the activity_my_collect layout. Its LinearLayout root holds a finish
 * image, a RecyclerView list, a divider view, an empty-state LinearLayout, a SmartRefreshLayout,
 * and an included section exposed as a nested ContentPlacehoderBinding. Both inflate overloads
 * inflate the layout and hand it to bind. bind resolves the children in order, binding the
 * included view through ContentPlacehoderBinding.bind before continuing. It builds the holder only
 * when all are found.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;

public final class ActivityMyCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names track the ids MyCollect_finish and MyCollect_list with the underscore removed,
   * which is why they start with a capital letter.
   */
  @NonNull
  public final ImageView MyCollectFinish;

  @NonNull
  public final RecyclerView MyCollectList;

  @NonNull
  public final View divTabBar;

  /**
   * The field type follows the ll_empty view's class in the layout; if that view is not a
   * LinearLayout, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llEmpty;

  /**
   * Holds a binding object rather than a view; the included section's own views are reached
   * through it.
   */
  @NonNull
  public final ContentPlacehoderBinding mainTop;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityMyCollectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView MyCollectFinish, @NonNull RecyclerView MyCollectList,
      @NonNull View divTabBar, @NonNull LinearLayout llEmpty,
      @NonNull ContentPlacehoderBinding mainTop,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.MyCollectFinish = MyCollectFinish;
    this.MyCollectList = MyCollectList;
    this.divTabBar = divTabBar;
    this.llEmpty = llEmpty;
    this.mainTop = mainTop;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no parent-derived layout params and is returned detached.
   */
  @NonNull
  public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent but attached by hand afterwards, so a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_my_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, if any.
    int id;
    missingId: {
      id = R.id.MyCollect_finish;
      ImageView MyCollectFinish = ViewBindings.findChildViewById(rootView, id);
      if (MyCollectFinish == null) {
        break missingId;
      }

      id = R.id.MyCollect_list;
      RecyclerView MyCollectList = ViewBindings.findChildViewById(rootView, id);
      if (MyCollectList == null) {
        break missingId;
      }

      id = R.id.div_tab_bar;
      View divTabBar = ViewBindings.findChildViewById(rootView, id);
      if (divTabBar == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      // The included section is found by its id in this layout. The raw view is then wrapped, not
      // stored.
      id = R.id.main_top;
      View mainTop = ViewBindings.findChildViewById(rootView, id);
      if (mainTop == null) {
        break missingId;
      }
      // Runs before smartRefreshLayout is looked up, and anything ContentPlacehoderBinding.bind
      // throws is not caught here. A failure inside the included section therefore surfaces before
      // a missing smartRefreshLayout would be reported.
      ContentPlacehoderBinding binding_mainTop = ContentPlacehoderBinding.bind(mainTop);

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The nested binding, not the raw main_top view, goes to the constructor. The root must be a
      // LinearLayout for the cast to succeed.
      return new ActivityMyCollectBinding((LinearLayout) rootView, MyCollectFinish, MyCollectList,
          divTabBar, llEmpty, binding_mainTop, smartRefreshLayout);
    }
    // id holds the value of the failing lookup in this method, so the message names one of this
    // layout's ids, such as id/div_tab_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
