/*
 * Wraps the views of the pop_activity_sign_in_success layout, a LinearLayout root with eleven
 * required child views, including two rounded images and several paired label and value text
 * views. Callers reach bind either through an inflate overload or with an existing root. bind
 * resolves each id in a fixed order and constructs the binding only once all are found. A missing
 * view makes bind throw with that id's resource name, so a returned binding never holds a null
 * field.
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

public final class PopActivitySignInSuccessBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns this same instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatarImageView;

  @NonNull
  public final TextView checkRankListView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Looked up as RoundedImageView, so the layout must declare that class for this id, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView picImageView;

  @NonNull
  public final TextView shareView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView value1LabelView;

  @NonNull
  public final TextView value1TextView;

  @NonNull
  public final TextView value2LabelTextView;

  @NonNull
  public final TextView value2TextView;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private PopActivitySignInSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView avatarImageView, @NonNull TextView checkRankListView,
      @NonNull ImageView closeImageView, @NonNull LinearLayout contentLayout,
      @NonNull RoundedImageView picImageView, @NonNull TextView shareView,
      @NonNull TextView titleTextView, @NonNull TextView value1LabelView,
      @NonNull TextView value1TextView, @NonNull TextView value2LabelTextView,
      @NonNull TextView value2TextView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.checkRankListView = checkRankListView;
    this.closeImageView = closeImageView;
    this.contentLayout = contentLayout;
    this.picImageView = picImageView;
    this.shareView = shareView;
    this.titleTextView = titleTextView;
    this.value1LabelView = value1LabelView;
    this.value1TextView = value1TextView;
    this.value2LabelTextView = value2LabelTextView;
    this.value2TextView = value2TextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopActivitySignInSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false; the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopActivitySignInSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the new root, not the parent, and bind
    // gets the right view. A parent only lends layout params.
    View root = inflater.inflate(R.layout.pop_activity_sign_in_success, parent, false);
    // When this flag is true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopActivitySignInSuccessBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Labelled block: each null lookup breaks out with id still holding that view's id. For
    // example, if value1TextView and value2TextView were both missing, value1TextView is checked
    // first and is the one reported.
    missingId: {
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
      RoundedImageView picImageView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.value1LabelView;
      TextView value1LabelView = ViewBindings.findChildViewById(rootView, id);
      if (value1LabelView == null) {
        break missingId;
      }

      id = R.id.value1TextView;
      TextView value1TextView = ViewBindings.findChildViewById(rootView, id);
      if (value1TextView == null) {
        break missingId;
      }

      id = R.id.value2LabelTextView;
      TextView value2LabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (value2LabelTextView == null) {
        break missingId;
      }

      id = R.id.value2TextView;
      TextView value2TextView = ViewBindings.findChildViewById(rootView, id);
      if (value2TextView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other type throws
      // ClassCastException.
      return new PopActivitySignInSuccessBinding((LinearLayout) rootView, avatarImageView,
          checkRankListView, closeImageView, contentLayout, picImageView, shareView, titleTextView,
          value1LabelView, value1TextView, value2LabelTextView, value2TextView);
    }
    // Reached only by a break. getResourceName turns the numeric id into its package:type/entry
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
