/*
 * Binds the track statistics layout, whose root is a LinearLayout holding an empty view, a title
 * bar and a grid view. inflate ends in bind, and bind checks the three children in order. It
 * returns a fully populated binding or throws with the resource name of the first missing id.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityTrackStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final JeTitleBar titleBar;

  @NonNull
  public final GridView trackStatisticGridView;

  private ActivityTrackStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull JeEmptyView emptyView, @NonNull JeTitleBar titleBar,
      @NonNull GridView trackStatisticGridView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.titleBar = titleBar;
    this.trackStatisticGridView = trackStatisticGridView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout, unlike the FrameLayout roots of the other bindings, so it must match
    // the cast in bind.
    return rootView;
  }

  @NonNull
  public static ActivityTrackStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root. A true attachToParent then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_track_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackStatisticsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.trackStatisticGridView;
      // The result is cast to GridView on assignment, so another widget class under this id throws
      // a ClassCastException instead of breaking out.
      GridView trackStatisticGridView = ViewBindings.findChildViewById(rootView, id);
      if (trackStatisticGridView == null) {
        break missingId;
      }

      // The root cast comes only after all three lookups succeed, so a root of the wrong class
      // fails here with a ClassCastException.
      return new ActivityTrackStatisticsBinding((LinearLayout) rootView, emptyView, titleBar,
          trackStatisticGridView);
    }
    // id holds the failed lookup. For example, a missing titleBar gives a message ending in
    // id/titleBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
