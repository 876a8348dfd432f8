/*
 * Binds the pop_activity_join_alert layout, whose root is a FrameLayout, to six typed child views:
 * a close icon and five text views. Both inflate overloads end in bind. bind resolves the ids in a
 * fixed order and either returns a fully populated binding or throws on the first id it cannot
 * find, so callers never see a null field.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class PopActivityJoinAlertBinding implements ViewBinding {
  /**
   * Returned by getRoot as a FrameLayout, matching the cast bind applies to the view it receives.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final TextView joinNowTextView;

  @NonNull
  public final TextView pointsToJoinTextView;

  @NonNull
  public final TextView postTextView;

  @NonNull
  public final TextView preTextView;

  @NonNull
  public final TextView thinkMoreView;

  private PopActivityJoinAlertBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeImageView, @NonNull TextView joinNowTextView,
      @NonNull TextView pointsToJoinTextView, @NonNull TextView postTextView,
      @NonNull TextView preTextView, @NonNull TextView thinkMoreView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.joinNowTextView = joinNowTextView;
    this.pointsToJoinTextView = pointsToJoinTextView;
    this.postTextView = postTextView;
    this.preTextView = preTextView;
    this.thinkMoreView = thinkMoreView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopActivityJoinAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attachment; the root then has
    // no container, and the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopActivityJoinAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The parent can lend layout params without the
    // inflater returning the parent in place of the new root.
    View root = inflater.inflate(R.layout.pop_activity_join_alert, parent, false);
    // Requires a non-null parent whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopActivityJoinAlertBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Order matters only for reporting: if joinNowTextView and preTextView were both missing,
    // joinNowTextView is the one named, since it is checked first.
    missingId: {
      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.joinNowTextView;
      TextView joinNowTextView = ViewBindings.findChildViewById(rootView, id);
      if (joinNowTextView == null) {
        break missingId;
      }

      id = R.id.pointsToJoinTextView;
      TextView pointsToJoinTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointsToJoinTextView == null) {
        break missingId;
      }

      id = R.id.postTextView;
      TextView postTextView = ViewBindings.findChildViewById(rootView, id);
      if (postTextView == null) {
        break missingId;
      }

      id = R.id.preTextView;
      TextView preTextView = ViewBindings.findChildViewById(rootView, id);
      if (preTextView == null) {
        break missingId;
      }

      id = R.id.thinkMoreView;
      TextView thinkMoreView = ViewBindings.findChildViewById(rootView, id);
      if (thinkMoreView == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the layout's root element is a FrameLayout.
      return new PopActivityJoinAlertBinding((FrameLayout) rootView, closeImageView, joinNowTextView,
          pointsToJoinTextView, postTextView, preTextView, thinkMoreView);
    }
    // getResourceName turns the failing numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
