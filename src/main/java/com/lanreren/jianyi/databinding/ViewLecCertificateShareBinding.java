/*
 * Wraps the view_lec_certificate_share layout, giving typed access to a rounded avatar image and
 * four text views. inflate loads the layout and hands its root to bind. bind finds each child by
 * id in a fixed order and keeps it in a final field with the root. It throws a
 * NullPointerException naming the first id it cannot resolve, so no instance exists with a missing
 * child.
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

public final class ViewLecCertificateShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * If the layout holds a different view type under this id, the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RoundedImageView avatarImageView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView postTextView;

  @NonNull
  public final TextView preTextView;

  @NonNull
  public final TextView userNameTextView;

  private ViewLecCertificateShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView avatarImageView, @NonNull TextView contentTextView,
      @NonNull TextView postTextView, @NonNull TextView preTextView,
      @NonNull TextView userNameTextView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.contentTextView = contentTextView;
    this.postTextView = postTextView;
    this.preTextView = preTextView;
    this.userNameTextView = userNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLecCertificateShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: with no parent there are no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLecCertificateShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so the inflater only borrows the parent's layout params;
    // attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.view_lec_certificate_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLecCertificateShareBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // The order sets which id is reported: with avatarImageView and preTextView both missing,
      // the message names avatarImageView.
      id = R.id.avatarImageView;
      RoundedImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.contentTextView;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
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

      id = R.id.userNameTextView;
      TextView userNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextView == null) {
        break missingId;
      }

      return new ViewLecCertificateShareBinding((ConstraintLayout) rootView, avatarImageView,
          contentTextView, postTextView, preTextView, userNameTextView);
    }
    // getResourceName gives the full package:type/entry name of the failed id for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
