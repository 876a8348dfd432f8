/*
 * Holds typed references to three children of the list_task_record_sub layout, an ImageView and
 * two TextViews, under a LinearLayout root. Both inflate paths end in bind, which resolves the
 * children in a fixed order and constructs the holder only when all three exist. A missing child
 * stops the search and becomes a NullPointerException that names its id.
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

public final class ListTaskRecordSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView completeIndicatorImageView;

  @NonNull
  public final TextView itemCheckView;

  @NonNull
  public final TextView itemTitleView;

  private ListTaskRecordSubBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView completeIndicatorImageView, @NonNull TextView itemCheckView,
      @NonNull TextView itemTitleView) {
    this.rootView = rootView;
    this.completeIndicatorImageView = completeIndicatorImageView;
    this.itemCheckView = itemCheckView;
    this.itemTitleView = itemTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the concrete LinearLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ListTaskRecordSubBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTaskRecordSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_task_record_sub, parent, false);
    // Attaching is done here instead of by the inflater, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListTaskRecordSubBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.completeIndicatorImageView;
      ImageView completeIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (completeIndicatorImageView == null) {
        break missingId;
      }

      id = R.id.itemCheckView;
      TextView itemCheckView = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckView == null) {
        break missingId;
      }

      id = R.id.itemTitleView;
      TextView itemTitleView = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleView == null) {
        break missingId;
      }

      return new ListTaskRecordSubBinding((LinearLayout) rootView, completeIndicatorImageView,
          itemCheckView, itemTitleView);
    }
    // id names the first null lookup. With completeIndicatorImageView and itemCheckView present
    // but itemTitleView absent, the message gives itemTitleView's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
