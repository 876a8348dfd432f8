/*
 * Exposes three views of the list_sub_task_record_sub layout under a LinearLayout root: two
 * TextViews, itemTitleView and sequentialTextView, and the noCompleteView ImageView. Inflating
 * builds the views and calls bind, which searches for the three ids in order. It constructs the
 * binding only when all are present; otherwise it throws with the name of the first missing id.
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

public final class ListSubTaskRecordSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTitleView;

  @NonNull
  public final ImageView noCompleteView;

  @NonNull
  public final TextView sequentialTextView;

  /**
   * Private; reached only from bind once all three lookups have succeeded.
   */
  private ListSubTaskRecordSubBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemTitleView, @NonNull ImageView noCompleteView,
      @NonNull TextView sequentialTextView) {
    this.rootView = rootView;
    this.itemTitleView = itemTitleView;
    this.noCompleteView = noCompleteView;
    this.sequentialTextView = sequentialTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSubTaskRecordSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSubTaskRecordSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. Attachment is the separate addView call,
    // which fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_sub_task_record_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSubTaskRecordSubBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order is itemTitleView, noCompleteView, sequentialTextView. With noCompleteView missing,
    // id is left at R.id.noCompleteView and sequentialTextView is skipped.
    missingId: {
      id = R.id.itemTitleView;
      TextView itemTitleView = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleView == null) {
        break missingId;
      }

      id = R.id.noCompleteView;
      ImageView noCompleteView = ViewBindings.findChildViewById(rootView, id);
      if (noCompleteView == null) {
        break missingId;
      }

      id = R.id.sequentialTextView;
      TextView sequentialTextView = ViewBindings.findChildViewById(rootView, id);
      if (sequentialTextView == null) {
        break missingId;
      }

      // A root other than LinearLayout throws ClassCastException on this cast.
      return new ListSubTaskRecordSubBinding((LinearLayout) rootView, itemTitleView, noCompleteView,
          sequentialTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
