/*
 * Wraps the views of the pop_activity_early_sign_in_success layout so callers get typed references
 * instead of repeated id lookups. A caller either inflates the layout through one of the two
 * inflate methods or hands an already inflated root to bind. Both paths end in bind, which finds
 * eleven child views by id and passes them, with the root, to the private constructor. If any
 * required view is absent, bind throws instead of returning a partial object, so every public
 * field is set once a binding exists.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;

public final class PopActivityEarlySignInSuccessBinding implements ViewBinding {
  /**
   * Root of the inflated tree: the same view that was passed to bind and cast to LinearLayout
   * there. getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accumulateDaysLabelView;

  @NonNull
  public final TextView accumulateDaysTextView;

  /**
   * Declared as RoundedImageView, so the layout must use that class for this id. Otherwise the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RoundedImageView avatarImageView;

  @NonNull
  public final TextView checkRankListView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView picImageView;

  @NonNull
  public final TextView shareView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView valueLabelView;

  @NonNull
  public final TextView valueTextView;

  private PopActivityEarlySignInSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accumulateDaysLabelView, @NonNull TextView accumulateDaysTextView,
      @NonNull RoundedImageView avatarImageView, @NonNull TextView checkRankListView,
      @NonNull ImageView closeImageView, @NonNull LinearLayout contentLayout,
      @NonNull ImageView picImageView, @NonNull TextView shareView, @NonNull TextView titleTextView,
      @NonNull TextView valueLabelView, @NonNull TextView valueTextView) {
    // Only bind calls this constructor, and only after every lookup has succeeded, so no argument
    // arrives here as null.
    this.rootView = rootView;
    this.accumulateDaysLabelView = accumulateDaysLabelView;
    this.accumulateDaysTextView = accumulateDaysTextView;
    this.avatarImageView = avatarImageView;
    this.checkRankListView = checkRankListView;
    this.closeImageView = closeImageView;
    this.contentLayout = contentLayout;
    this.picImageView = picImageView;
    this.shareView = shareView;
    this.titleTextView = titleTextView;
    this.valueLabelView = valueLabelView;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopActivityEarlySignInSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the new root has no container. The caller must
    // add getRoot to a view tree itself if it needs one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopActivityEarlySignInSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, so the parent only supplies layout params. Attaching by
    // hand below means bind always receives the new root; the inflater would otherwise return the
    // parent.
    View root = inflater.inflate(R.layout.pop_activity_early_sign_in_success, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopActivityEarlySignInSuccessBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Labelled block: each failed lookup leaves id holding the missing view's id and jumps past
    // the return to the throw below. Checks run in a fixed order, so if shareView and
    // titleTextView were both absent, only shareView would be reported.
    missingId: {
      id = R.id.accumulateDaysLabelView;
      TextView accumulateDaysLabelView = ViewBindings.findChildViewById(rootView, id);
      if (accumulateDaysLabelView == null) {
        break missingId;
      }

      id = R.id.accumulateDaysTextView;
      TextView accumulateDaysTextView = ViewBindings.findChildViewById(rootView, id);
      if (accumulateDaysTextView == null) {
        break missingId;
      }

      id = R.id.avatarImageView;
      RoundedImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.checkRankListView;
      TextView checkRankListView = ViewBindings.findChildViewById(rootView, id);
      if (checkRankListView == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.picImageView;
      ImageView picImageView = ViewBindings.findChildViewById(rootView, id);
      if (picImageView == null) {
        break missingId;
      }

      id = R.id.shareView;
      TextView shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.valueLabelView;
      TextView valueLabelView = ViewBindings.findChildViewById(rootView, id);
      if (valueLabelView == null) {
        break missingId;
      }

      id = R.id.valueTextView;
      TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new PopActivityEarlySignInSuccessBinding((LinearLayout) rootView,
          accumulateDaysLabelView, accumulateDaysTextView, avatarImageView, checkRankListView,
          closeImageView, contentLayout, picImageView, shareView, titleTextView, valueLabelView,
          valueTextView);
    }
    // Reached only through a break. The numeric id is turned into its resource name
    // (package:type/entry form) so the message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
