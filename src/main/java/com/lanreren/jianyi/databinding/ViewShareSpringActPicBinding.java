/*
 * Binds the view_share_spring_act_pic layout, rooted at a RelativeLayout, to five required child
 * views. inflate creates the tree and hands the root to bind. bind looks up avatar, background,
 * message, name and QR code views by id and builds an instance with them. The constructor is
 * private, so bind's checks guarantee each public field is non-null in any returned binding.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;

public final class ViewShareSpringActPicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView avatarImageView;

  @NonNull
  public final ImageView bgImageView;

  @NonNull
  public final TextView msgTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView qrCodeImageView;

  private ViewShareSpringActPicBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView avatarImageView, @NonNull ImageView bgImageView,
      @NonNull TextView msgTextView, @NonNull TextView nameTextView,
      @NonNull ImageView qrCodeImageView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.bgImageView = bgImageView;
    this.msgTextView = msgTextView;
    this.nameTextView = nameTextView;
    this.qrCodeImageView = qrCodeImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShareSpringActPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareSpringActPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned root is the layout's own and the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.view_share_spring_act_pic, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareSpringActPicBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Only the first absent view in lookup order is reported. If msgTextView and nameTextView are
    // both missing, id ends at R.id.msgTextView and nameTextView is never looked up.
    missingId: {
      id = R.id.avatarImageView;
      RoundedImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.bgImageView;
      ImageView bgImageView = ViewBindings.findChildViewById(rootView, id);
      if (bgImageView == null) {
        break missingId;
      }

      id = R.id.msgTextView;
      TextView msgTextView = ViewBindings.findChildViewById(rootView, id);
      if (msgTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.qrCodeImageView;
      ImageView qrCodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImageView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ViewShareSpringActPicBinding((RelativeLayout) rootView, avatarImageView,
          bgImageView, msgTextView, nameTextView, qrCodeImageView);
    }
    // The failing id's resource name goes into the exception text, naming the view rather than a
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
