/*
 * Binds the activity_lecture_procedure_video layout: nine child views under a FrameLayout root,
 * fetched by id in a fixed order and stored in final fields. inflate builds the tree and passes it
 * to bind, which either returns a complete holder or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityLectureProcedureVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout dayChangeLayout;

  @NonNull
  public final TextView dayIndexTextView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final TextView labelTextView;

  @NonNull
  public final FrameLayout nextDayView;

  @NonNull
  public final FrameLayout preDayView;

  /**
   * Declared as MaterialButton, so the layout must use that class or a subclass for this id; any
   * other view there makes bind fail with a ClassCastException.
   */
  @NonNull
  public final MaterialButton showAllToggleView;

  @NonNull
  public final JeTitleBar titleBar;

  /**
   * A ViewPager2 takes a RecyclerView.Adapter, unlike the ViewPager in the edit holder.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private ActivityLectureProcedureVideoBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout dayChangeLayout, @NonNull TextView dayIndexTextView,
      @NonNull JeEmptyView emptyView, @NonNull TextView labelTextView,
      @NonNull FrameLayout nextDayView, @NonNull FrameLayout preDayView,
      @NonNull MaterialButton showAllToggleView, @NonNull JeTitleBar titleBar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.dayChangeLayout = dayChangeLayout;
    this.dayIndexTextView = dayIndexTextView;
    this.emptyView = emptyView;
    this.labelTextView = labelTextView;
    this.nextDayView = nextDayView;
    this.preDayView = preDayView;
    this.showAllToggleView = showAllToggleView;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Hands back the FrameLayout that bind cast and stored, with no further checks.
    return rootView;
  }

  @NonNull
  public static ActivityLectureProcedureVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLectureProcedureVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; with attachToParent true the root is added to parent by hand, so parent
    // must not be null then.
    View root = inflater.inflate(R.layout.activity_lecture_procedure_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLectureProcedureVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if dayChangeLayout and dayIndexTextView exist but emptyView does not, the block
    // exits with id equal to R.id.emptyView and the last six views are never looked up.
    missingId: {
      id = R.id.dayChangeLayout;
      LinearLayout dayChangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (dayChangeLayout == null) {
        break missingId;
      }

      id = R.id.dayIndexTextView;
      TextView dayIndexTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayIndexTextView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.labelTextView;
      TextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      id = R.id.nextDayView;
      FrameLayout nextDayView = ViewBindings.findChildViewById(rootView, id);
      if (nextDayView == null) {
        break missingId;
      }

      id = R.id.preDayView;
      FrameLayout preDayView = ViewBindings.findChildViewById(rootView, id);
      if (preDayView == null) {
        break missingId;
      }

      id = R.id.showAllToggleView;
      MaterialButton showAllToggleView = ViewBindings.findChildViewById(rootView, id);
      if (showAllToggleView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All nine lookups succeeded to get here; the FrameLayout cast is the last check before
      // construction.
      return new ActivityLectureProcedureVideoBinding((FrameLayout) rootView, dayChangeLayout,
          dayIndexTextView, emptyView, labelTextView, nextDayView, preDayView, showAllToggleView,
          titleBar, viewPager);
    }
    // Only a break reaches this; the id is translated to its resource name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
