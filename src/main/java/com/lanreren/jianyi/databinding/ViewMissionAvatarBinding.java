/*
 * Wraps the view_mission_avatar layout, exposing a plain image view, two rounded image views and a
 * text view under a ConstraintLayout root. inflate loads the layout and passes its root to bind,
 * which finds the four children by id and holds them in final fields. bind throws a
 * NullPointerException naming the first id it cannot find, so an instance always has all four.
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

public final class ViewMissionAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain ImageView, while the two avatar fields are RoundedImageView; the layout must declare
   * these types, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView avatarEggView;

  @NonNull
  public final RoundedImageView avatarImageView;

  @NonNull
  public final TextView levelTextView;

  @NonNull
  public final RoundedImageView missionAvatarImageView;

  /**
   * Private; bind is the only caller.
   */
  private ViewMissionAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarEggView, @NonNull RoundedImageView avatarImageView,
      @NonNull TextView levelTextView, @NonNull RoundedImageView missionAvatarImageView) {
    this.rootView = rootView;
    this.avatarEggView = avatarEggView;
    this.avatarImageView = avatarImageView;
    this.levelTextView = levelTextView;
    this.missionAvatarImageView = missionAvatarImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMissionAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMissionAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only feeds layout params to the inflater; addView attaches when asked, so true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_mission_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMissionAvatarBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // The order of lookups decides the reported id: with avatarImageView and levelTextView both
      // missing, avatarImageView is named.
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

      id = R.id.levelTextView;
      TextView levelTextView = ViewBindings.findChildViewById(rootView, id);
      if (levelTextView == null) {
        break missingId;
      }

      id = R.id.missionAvatarImageView;
      RoundedImageView missionAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (missionAvatarImageView == null) {
        break missingId;
      }

      return new ViewMissionAvatarBinding((ConstraintLayout) rootView, avatarEggView,
          avatarImageView, levelTextView, missionAvatarImageView);
    }
    // getResourceName gives the failed id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
