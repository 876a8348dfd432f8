/*
 * Binds the pop_test_setting layout: a LinearLayout root holding a close image, eight LinearLayout
 * rows and four TextViews, all exposed as typed final fields. Two rows, extendTeacherSchedule and
 * videoCanSeek, share a stem with a TextView, but bind finds each view independently by id.
 * inflate creates the tree and passes it to bind. bind checks thirteen ids in field order, throws
 * at the first absent one, and builds the binding only when all are present.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class PopTestSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final LinearLayout columnLiuGoLayout;

  /**
   * Looked up by R.id.disableLocalIdCarTextView exactly as spelled, with Car where the next field
   * has Card, so the layout id must use this spelling.
   */
  @NonNull
  public final TextView disableLocalIdCarTextView;

  @NonNull
  public final LinearLayout disableLocalIdCardCheckLayout;

  @NonNull
  public final LinearLayout extendTeacherScheduleLayout;

  @NonNull
  public final TextView extendTeacherScheduleTextView;

  @NonNull
  public final LinearLayout htmlGoLayout;

  @NonNull
  public final LinearLayout realNameAuthLayout;

  @NonNull
  public final LinearLayout serverChangeLayout;

  @NonNull
  public final TextView serverNowTextView;

  @NonNull
  public final LinearLayout videoCanSeekLayout;

  @NonNull
  public final TextView videoCanSeekTextView;

  @NonNull
  public final LinearLayout weixinAppGoLayout;

  /**
   * Takes the views in the same order bind finds them; adding a view means changing the field,
   * this signature and bind together.
   */
  private PopTestSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeView,
      @NonNull LinearLayout columnLiuGoLayout, @NonNull TextView disableLocalIdCarTextView,
      @NonNull LinearLayout disableLocalIdCardCheckLayout,
      @NonNull LinearLayout extendTeacherScheduleLayout,
      @NonNull TextView extendTeacherScheduleTextView, @NonNull LinearLayout htmlGoLayout,
      @NonNull LinearLayout realNameAuthLayout, @NonNull LinearLayout serverChangeLayout,
      @NonNull TextView serverNowTextView, @NonNull LinearLayout videoCanSeekLayout,
      @NonNull TextView videoCanSeekTextView, @NonNull LinearLayout weixinAppGoLayout) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.columnLiuGoLayout = columnLiuGoLayout;
    this.disableLocalIdCarTextView = disableLocalIdCarTextView;
    this.disableLocalIdCardCheckLayout = disableLocalIdCardCheckLayout;
    this.extendTeacherScheduleLayout = extendTeacherScheduleLayout;
    this.extendTeacherScheduleTextView = extendTeacherScheduleTextView;
    this.htmlGoLayout = htmlGoLayout;
    this.realNameAuthLayout = realNameAuthLayout;
    this.serverChangeLayout = serverChangeLayout;
    this.serverNowTextView = serverNowTextView;
    this.videoCanSeekLayout = videoCanSeekLayout;
    this.videoCanSeekTextView = videoCanSeekTextView;
    this.weixinAppGoLayout = weixinAppGoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTestSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is created without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTestSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the inflater never attaches; attaching happens in addView
    // below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_test_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTestSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Thirteen lookups; each assignment also casts, so an id present on a view of another type,
    // such as a TextView where a LinearLayout is expected, throws ClassCastException instead of
    // breaking out.
    missingId: {
      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.columnLiuGoLayout;
      LinearLayout columnLiuGoLayout = ViewBindings.findChildViewById(rootView, id);
      if (columnLiuGoLayout == null) {
        break missingId;
      }

      // Example: if only this view is absent, closeView and columnLiuGoLayout are found, id
      // becomes R.id.disableLocalIdCarTextView, and the ten later lookups are skipped.
      id = R.id.disableLocalIdCarTextView;
      TextView disableLocalIdCarTextView = ViewBindings.findChildViewById(rootView, id);
      if (disableLocalIdCarTextView == null) {
        break missingId;
      }

      id = R.id.disableLocalIdCardCheckLayout;
      LinearLayout disableLocalIdCardCheckLayout = ViewBindings.findChildViewById(rootView, id);
      if (disableLocalIdCardCheckLayout == null) {
        break missingId;
      }

      id = R.id.extendTeacherScheduleLayout;
      LinearLayout extendTeacherScheduleLayout = ViewBindings.findChildViewById(rootView, id);
      if (extendTeacherScheduleLayout == null) {
        break missingId;
      }

      // The row and its TextView are found separately from the root; bind does not check that one
      // contains the other.
      id = R.id.extendTeacherScheduleTextView;
      TextView extendTeacherScheduleTextView = ViewBindings.findChildViewById(rootView, id);
      if (extendTeacherScheduleTextView == null) {
        break missingId;
      }

      id = R.id.htmlGoLayout;
      LinearLayout htmlGoLayout = ViewBindings.findChildViewById(rootView, id);
      if (htmlGoLayout == null) {
        break missingId;
      }

      id = R.id.realNameAuthLayout;
      LinearLayout realNameAuthLayout = ViewBindings.findChildViewById(rootView, id);
      if (realNameAuthLayout == null) {
        break missingId;
      }

      id = R.id.serverChangeLayout;
      LinearLayout serverChangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (serverChangeLayout == null) {
        break missingId;
      }

      id = R.id.serverNowTextView;
      TextView serverNowTextView = ViewBindings.findChildViewById(rootView, id);
      if (serverNowTextView == null) {
        break missingId;
      }

      id = R.id.videoCanSeekLayout;
      LinearLayout videoCanSeekLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoCanSeekLayout == null) {
        break missingId;
      }

      id = R.id.videoCanSeekTextView;
      TextView videoCanSeekTextView = ViewBindings.findChildViewById(rootView, id);
      if (videoCanSeekTextView == null) {
        break missingId;
      }

      // Last in the order, so it is reported only when every earlier view is present.
      id = R.id.weixinAppGoLayout;
      LinearLayout weixinAppGoLayout = ViewBindings.findChildViewById(rootView, id);
      if (weixinAppGoLayout == null) {
        break missingId;
      }

      // Reached only with all thirteen views found; the root cast assumes the layout's top element
      // is a LinearLayout.
      return new PopTestSettingBinding((LinearLayout) rootView, closeView, columnLiuGoLayout,
          disableLocalIdCarTextView, disableLocalIdCardCheckLayout, extendTeacherScheduleLayout,
          extendTeacherScheduleTextView, htmlGoLayout, realNameAuthLayout, serverChangeLayout,
          serverNowTextView, videoCanSeekLayout, videoCanSeekTextView, weixinAppGoLayout);
    }
    // The exception carries the resource name of the id at which the search stopped, so the traced
    // example above would report disableLocalIdCarTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
