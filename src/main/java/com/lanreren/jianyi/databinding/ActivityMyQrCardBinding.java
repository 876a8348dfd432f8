/*
 * Binds the activity_my_qr_card layout: a ConstraintLayout root with the qrcodeView ImageView, a
 * rounded avatar image from the roundedimageview library, name and team text views, and a title
 * bar. inflate builds the tree and passes its root to bind. bind looks up the five views in turn
 * and constructs the object only if all are present, otherwise throwing with the missing id's
 * name.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityMyQrCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView qrcodeView;

  @NonNull
  public final TextView teamNameTextView;

  @NonNull
  public final JeTitleBar titleBar;

  /**
   * Comes from com.makeramen.roundedimageview, so the view under userAvatarView must be that
   * class; a plain ImageView there throws ClassCastException during bind.
   */
  @NonNull
  public final RoundedImageView userAvatarView;

  @NonNull
  public final TextView userNameTextView;

  private ActivityMyQrCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView qrcodeView, @NonNull TextView teamNameTextView,
      @NonNull JeTitleBar titleBar, @NonNull RoundedImageView userAvatarView,
      @NonNull TextView userNameTextView) {
    this.rootView = rootView;
    this.qrcodeView = qrcodeView;
    this.teamNameTextView = teamNameTextView;
    this.titleBar = titleBar;
    this.userAvatarView = userAvatarView;
    this.userNameTextView = userNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyQrCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyQrCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView below does, and requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_qr_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyQrCardBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      // Lookups run alphabetically by field, so a layout missing userAvatarView and
      // userNameTextView gets past the first three and reports userAvatarView.
      id = R.id.qrcodeView;
      ImageView qrcodeView = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeView == null) {
        break missingId;
      }

      id = R.id.teamNameTextView;
      TextView teamNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (teamNameTextView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.userAvatarView;
      RoundedImageView userAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarView == null) {
        break missingId;
      }

      id = R.id.userNameTextView;
      TextView userNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextView == null) {
        break missingId;
      }

      // All five views were found; the root must be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new ActivityMyQrCardBinding((ConstraintLayout) rootView, qrcodeView, teamNameTextView,
          titleBar, userAvatarView, userNameTextView);
    }
    // id still holds the value assigned just before the failed lookup, which getResourceName
    // renders as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
