/*
 * Wraps the view_lecture_avatar_stack layout, a ConstraintLayout holding four rounded avatar
 * views. inflate loads the layout and passes the root to bind, which finds the four children by id
 * and keeps them in final fields. bind throws a NullPointerException naming the first id with no
 * matching child, so an instance never holds a null avatar.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;

public final class ViewLectureAvatarStackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These avatar ids are the same R.id names the seven-avatar list bindings use; each binding
   * resolves them only under its own root.
   */
  @NonNull
  public final RoundedImageView avatar1View;

  @NonNull
  public final RoundedImageView avatar2View;

  @NonNull
  public final RoundedImageView avatar3View;

  @NonNull
  public final RoundedImageView avatar4View;

  /**
   * Private; reached only from bind.
   */
  private ViewLectureAvatarStackBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView avatar1View, @NonNull RoundedImageView avatar2View,
      @NonNull RoundedImageView avatar3View, @NonNull RoundedImageView avatar4View) {
    this.rootView = rootView;
    this.avatar1View = avatar1View;
    this.avatar2View = avatar2View;
    this.avatar3View = avatar3View;
    this.avatar4View = avatar4View;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLectureAvatarStackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is detached and inflated without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLectureAvatarStackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater; passing true with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.view_lecture_avatar_stack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLectureAvatarStackBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // Checked in order 1 to 4, so with avatar2View and avatar4View missing, the message names
      // avatar2View.
      id = R.id.avatar1View;
      RoundedImageView avatar1View = ViewBindings.findChildViewById(rootView, id);
      if (avatar1View == null) {
        break missingId;
      }

      id = R.id.avatar2View;
      RoundedImageView avatar2View = ViewBindings.findChildViewById(rootView, id);
      if (avatar2View == null) {
        break missingId;
      }

      id = R.id.avatar3View;
      RoundedImageView avatar3View = ViewBindings.findChildViewById(rootView, id);
      if (avatar3View == null) {
        break missingId;
      }

      id = R.id.avatar4View;
      RoundedImageView avatar4View = ViewBindings.findChildViewById(rootView, id);
      if (avatar4View == null) {
        break missingId;
      }

      return new ViewLectureAvatarStackBinding((ConstraintLayout) rootView, avatar1View,
          avatar2View, avatar3View, avatar4View);
    }
    // getResourceName turns the failed id into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
