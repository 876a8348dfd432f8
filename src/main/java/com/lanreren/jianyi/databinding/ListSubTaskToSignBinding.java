/*
 * Holds typed references to four child views of the list_sub_task_to_sign layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind. bind looks up each child by id in a fixed
 * order and builds the holder only when every lookup succeeds; otherwise it throws, naming the
 * first missing id. Callers that inflated the layout themselves can call bind directly.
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

public final class ListSubTaskToSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkDataView;

  @NonNull
  public final TextView itemTitleView;

  @NonNull
  public final ImageView noCompleteView;

  @NonNull
  public final TextView sequentialTextView;

  private ListSubTaskToSignBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checkDataView, @NonNull TextView itemTitleView,
      @NonNull ImageView noCompleteView, @NonNull TextView sequentialTextView) {
    this.rootView = rootView;
    this.checkDataView = checkDataView;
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
  public static ListSubTaskToSignBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means nothing is attached, and the root's layout parameters from the XML are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSubTaskToSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A non-null parent only supplies layout parameters, and the
    // addView below does the attaching, so passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.list_sub_task_to_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSubTaskToSignBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.checkDataView;
      TextView checkDataView = ViewBindings.findChildViewById(rootView, id);
      if (checkDataView == null) {
        break missingId;
      }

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

      // Reached only when all four lookups succeeded. The cast fails with ClassCastException if
      // the layout root is not a LinearLayout.
      return new ListSubTaskToSignBinding((LinearLayout) rootView, checkDataView, itemTitleView,
          noCompleteView, sequentialTextView);
    }
    // Only a break lands here, so id is the first lookup that failed. For example, if
    // checkDataView is found but itemTitleView is not, the last two lookups are skipped and the
    // message carries the full resource name of itemTitleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
