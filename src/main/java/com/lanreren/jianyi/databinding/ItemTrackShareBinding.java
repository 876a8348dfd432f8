/*
 * Holds the root LinearLayout of item_track_share and its two TextViews, reached through inflate
 * or bind; bind throws if either child id is absent.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class ItemTrackShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView logTextView;

  /**
   * Used only by bind, once both TextViews are found.
   */
  private ItemTrackShareBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTextView,
      @NonNull TextView logTextView) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.logTextView = logTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrackShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrackShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the inflated root, not parent, is what bind receives; parent
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.item_track_share, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrackShareBinding bind(@NonNull View rootView) {
    int id;
    // dateTextView is looked up before logTextView, so if both are absent the error names
    // dateTextView.
    missingId: {
      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.logTextView;
      TextView logTextView = ViewBindings.findChildViewById(rootView, id);
      if (logTextView == null) {
        break missingId;
      }

      return new ItemTrackShareBinding((LinearLayout) rootView, dateTextView, logTextView);
    }
    // Converts the failed id to its resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
