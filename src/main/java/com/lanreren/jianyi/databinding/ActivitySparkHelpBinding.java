/*
 * Binds the activity_spark_help layout, a FrameLayout root holding two ImageViews under the ids
 * closeView and returnView. Inflate creates the tree and passes it to bind. Bind requires both ids
 * in that order and either returns an instance with both views or throws NullPointerException
 * naming the first one missing.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class ActivitySparkHelpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final ImageView returnView;

  private ActivitySparkHelpBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeView,
      @NonNull ImageView returnView) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.returnView = returnView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySparkHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySparkHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. A true attachToParent adds the root through addView
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_spark_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySparkHelpBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.returnView;
      ImageView returnView = ViewBindings.findChildViewById(rootView, id);
      if (returnView == null) {
        break missingId;
      }

      // Only reached when both lookups succeed; the root must be a FrameLayout for the cast to
      // pass.
      return new ActivitySparkHelpBinding((FrameLayout) rootView, closeView, returnView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
