/*
 * Holds typed references to five children of the list_topic_pic layout under a ConstraintLayout
 * root; two of them are RoundedImageView instances. The inflate overloads create the tree, attach
 * it to the parent only on request, and call bind. bind checks each id in turn and returns a
 * holder only when all five views are present; otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;

public final class ListTopicPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView coverImageView;

  @NonNull
  public final RoundedImageView initiatorAvatarView;

  @NonNull
  public final TextView initiatorNameView;

  @NonNull
  public final TextView thumbUpCntTextView;

  @NonNull
  public final TextView topicTextView;

  private ListTopicPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView coverImageView, @NonNull RoundedImageView initiatorAvatarView,
      @NonNull TextView initiatorNameView, @NonNull TextView thumbUpCntTextView,
      @NonNull TextView topicTextView) {
    this.rootView = rootView;
    this.coverImageView = coverImageView;
    this.initiatorAvatarView = initiatorAvatarView;
    this.initiatorNameView = initiatorNameView;
    this.thumbUpCntTextView = thumbUpCntTextView;
    this.topicTextView = topicTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListTopicPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTopicPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. A true attachToParent is honoured by addView
    // below, so it requires parent to be non-null.
    View root = inflater.inflate(R.layout.list_topic_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListTopicPicBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.coverImageView;
      // Assigned to RoundedImageView, so a plain ImageView carrying this id would raise
      // ClassCastException instead of the missing-view exception.
      RoundedImageView coverImageView = ViewBindings.findChildViewById(rootView, id);
      if (coverImageView == null) {
        break missingId;
      }

      id = R.id.initiatorAvatarView;
      RoundedImageView initiatorAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (initiatorAvatarView == null) {
        break missingId;
      }

      id = R.id.initiatorNameView;
      TextView initiatorNameView = ViewBindings.findChildViewById(rootView, id);
      if (initiatorNameView == null) {
        break missingId;
      }

      id = R.id.thumbUpCntTextView;
      TextView thumbUpCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (thumbUpCntTextView == null) {
        break missingId;
      }

      id = R.id.topicTextView;
      TextView topicTextView = ViewBindings.findChildViewById(rootView, id);
      if (topicTextView == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views. The cast expects a ConstraintLayout
      // root.
      return new ListTopicPicBinding((ConstraintLayout) rootView, coverImageView,
          initiatorAvatarView, initiatorNameView, thumbUpCntTextView, topicTextView);
    }
    // If only topicTextView is absent, the first four lookups succeed, id ends as
    // R.id.topicTextView, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
