/*
 * Holds typed references to four children of the list_topic_top layout under a ConstraintLayout
 * root. Inflation always happens unattached, and the root is added to the parent only when
 * requested. bind then looks up the four ids in order. A holder is returned only when all are
 * found; otherwise the first missing id is turned into its resource name and thrown in a
 * NullPointerException.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class ListTopicTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView hotImageView;

  @NonNull
  public final TextView joinCntTextView;

  @NonNull
  public final TextView topicTextView;

  /**
   * Held as a plain View, so any view type with this id satisfies the lookup.
   */
  @NonNull
  public final View view3;

  private ListTopicTopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView hotImageView,
      @NonNull TextView joinCntTextView, @NonNull TextView topicTextView, @NonNull View view3) {
    this.rootView = rootView;
    this.hotImageView = hotImageView;
    this.joinCntTextView = joinCntTextView;
    this.topicTextView = topicTextView;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListTopicTopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller must attach getRoot() itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTopicTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_topic_top, parent, false);
    // Needs a non-null parent whenever attachToParent is true, because inflation above never
    // attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListTopicTopBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.hotImageView;
      ImageView hotImageView = ViewBindings.findChildViewById(rootView, id);
      if (hotImageView == null) {
        break missingId;
      }

      id = R.id.joinCntTextView;
      TextView joinCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (joinCntTextView == null) {
        break missingId;
      }

      id = R.id.topicTextView;
      TextView topicTextView = ViewBindings.findChildViewById(rootView, id);
      if (topicTextView == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      return new ListTopicTopBinding((ConstraintLayout) rootView, hotImageView, joinCntTextView,
          topicTextView, view3);
    }
    // If hotImageView is present but joinCntTextView is missing, id is R.id.joinCntTextView, the
    // last two lookups are skipped, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
