/*
 * Binds the single web view of the outside layout to wvReview. inflate inflates
 * R.layout.activity_outside, and bind looks up R.id.wv_review under the root. If that view is
 * absent, bind throws naming the id. Otherwise it wraps the root, cast to LinearLayout, together
 * with the view.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class ActivityOutsideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView wvReview;

  private ActivityOutsideBinding(@NonNull LinearLayout rootView, @NonNull WebView wvReview) {
    this.rootView = rootView;
    this.wvReview = wvReview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutsideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_outside, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutsideBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // With only one lookup, id can only hold R.id.wv_review when the failure exit is taken.
      id = R.id.wv_review;
      WebView wvReview = ViewBindings.findChildViewById(rootView, id);
      if (wvReview == null) {
        break missingId;
      }

      return new ActivityOutsideBinding((LinearLayout) rootView, wvReview);
    }
    // The id is turned into its resource name so the message shows a readable name rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
