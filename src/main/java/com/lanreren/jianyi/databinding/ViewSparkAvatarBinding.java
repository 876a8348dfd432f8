/*
 * Binds the view_spark_avatar layout, rooted at a ConstraintLayout, to three required child views.
 * inflate builds the tree and passes its root to bind. bind finds each view by id and returns an
 * instance holding them and the root, or throws naming the first id it could not find.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;

public final class ViewSparkAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarEggView;

  @NonNull
  public final RoundedImageView avatarImageView;

  /**
   * Same type as avatarImageView but looked up by a separate id, so the two fields always refer to
   * different views.
   */
  @NonNull
  public final RoundedImageView missionAvatarImageView;

  private ViewSparkAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarEggView, @NonNull RoundedImageView avatarImageView,
      @NonNull RoundedImageView missionAvatarImageView) {
    this.rootView = rootView;
    this.avatarEggView = avatarEggView;
    this.avatarImageView = avatarImageView;
    this.missionAvatarImageView = missionAvatarImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSparkAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSparkAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the parent, if non-null, only gives the root its layout
    // params.
    View root = inflater.inflate(R.layout.view_spark_avatar, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSparkAvatarBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Checks avatarEggView, then avatarImageView, then missionAvatarImageView. If avatarEggView is
    // missing, id stays R.id.avatarEggView and the other two are skipped.
    missingId: {
      id = R.id.avatarEggView;
      ImageView avatarEggView = ViewBindings.findChildViewById(rootView, id);
      if (avatarEggView == null) {
        break missingId;
      }

      id = R.id.avatarImageView;
      RoundedImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.missionAvatarImageView;
      RoundedImageView missionAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (missionAvatarImageView == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout.
      return new ViewSparkAvatarBinding((ConstraintLayout) rootView, avatarEggView, avatarImageView,
          missionAvatarImageView);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
