/*
 * Holds typed references to the views of the pop_activity_walk_sign_in_success layout, whose root
 * is a LinearLayout. Callers either inflate the layout through one of the two inflate methods or
 * pass an already inflated root to bind. Both routes end in bind, which looks up each of the
 * eleven child views by ID and builds the instance. Because the constructor is private, bind is
 * the only place an instance is made, so every public field holds a view that was found, and the
 * final fields never change afterwards.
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

public final class PopActivityWalkSignInSuccessBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accumulateDaysLabelView;

  @NonNull
  public final TextView accumulateDaysTextView;

  /**
   * Typed as RoundedImageView, so if the view under this ID is some other ImageView, the
   * assignment in bind throws ClassCastException rather than the missing-view exception.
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

  private PopActivityWalkSignInSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accumulateDaysLabelView, @NonNull TextView accumulateDaysTextView,
      @NonNull RoundedImageView avatarImageView, @NonNull TextView checkRankListView,
      @NonNull ImageView closeImageView, @NonNull LinearLayout contentLayout,
      @NonNull ImageView picImageView, @NonNull TextView shareView, @NonNull TextView titleTextView,
      @NonNull TextView valueLabelView, @NonNull TextView valueTextView) {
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

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers get the concrete root
   * type without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so layout_ attributes on
   * the layout's root element are not applied, and the root is not attached anywhere.
   */
  @NonNull
  public static PopActivityWalkSignInSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets layout params that suit it; attaching is
   * done here with addView, never by the inflater. Passing attachToParent as true requires a
   * non-null parent because parent.addView is then called. For example, inflate(inflater,
   * container, true) adds the root as container's last child before bind runs.
   */
  @NonNull
  public static PopActivityWalkSignInSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_activity_walk_sign_in_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from inflate or one from an existing hierarchy. The root must itself be a
   * LinearLayout, and all eleven IDs must be found below it, or this throws.
   */
  @NonNull
  public static PopActivityWalkSignInSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    // id is reassigned before every lookup, so after a break it holds the ID that failed. The
    // check order therefore decides which ID is reported when several are missing. For example, if
    // both closeImageView and titleTextView are absent, the message names closeImageView because
    // it is checked first.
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

      // Reached only when all eleven lookups succeed. The cast throws ClassCastException if the
      // layout's root element is not a LinearLayout.
      return new PopActivityWalkSignInSuccessBinding((LinearLayout) rootView,
          accumulateDaysLabelView, accumulateDaysTextView, avatarImageView, checkRankListView,
          closeImageView, contentLayout, picImageView, shareView, titleTextView, valueLabelView,
          valueTextView);
    }
    // Runs only after a break. getResourceName gives the full name in the form package:type/entry,
    // for example ending in :id/shareView, which makes the message show the failing view's name
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
