/*
 * Binds the list_sub_task_sel layout: two ImageViews, completeImageView and selImageView, and
 * contentTextView, beneath a LinearLayout root. Both inflate overloads pass the new tree to bind.
 * bind looks the children up in that order and returns a binding with all three set, or throws
 * naming the first missing one.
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

public final class ListSubTaskSelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView completeImageView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final ImageView selImageView;

  private ListSubTaskSelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView completeImageView, @NonNull TextView contentTextView,
      @NonNull ImageView selImageView) {
    this.rootView = rootView;
    this.completeImageView = completeImageView;
    this.contentTextView = contentTextView;
    this.selImageView = selImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSubTaskSelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's XML layout_ attributes yield no
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSubTaskSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. The addView below attaches when asked, and parent must then not be
    // null.
    View root = inflater.inflate(R.layout.list_sub_task_sel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSubTaskSelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.completeImageView;
      // The result is cast to ImageView by the assignment; a view with this id of an unrelated
      // class throws ClassCastException.
      ImageView completeImageView = ViewBindings.findChildViewById(rootView, id);
      if (completeImageView == null) {
        break missingId;
      }

      id = R.id.contentTextView;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.selImageView;
      ImageView selImageView = ViewBindings.findChildViewById(rootView, id);
      if (selImageView == null) {
        break missingId;
      }

      // Needs a LinearLayout root; any other root class makes this cast throw ClassCastException.
      return new ListSubTaskSelBinding((LinearLayout) rootView, completeImageView, contentTextView,
          selImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
