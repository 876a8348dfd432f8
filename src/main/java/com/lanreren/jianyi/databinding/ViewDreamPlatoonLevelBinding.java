/*
 * Binds the view_dream_platoon_level layout, whose root is a FrameLayout holding three image views
 * and four ConstraintLayout containers. The inflate methods create the tree and pass its root to
 * bind, which looks up the seven children in a fixed order and throws on the first one that is
 * absent. Otherwise bind builds the binding through the private constructor, so every field is
 * non-null, and getRoot returns the FrameLayout itself.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class ViewDreamPlatoonLevelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView levelFlagView;

  @NonNull
  public final ImageView levelHonorView;

  @NonNull
  public final ImageView levelStarView;

  @NonNull
  public final ConstraintLayout stageFlagLayout;

  @NonNull
  public final ConstraintLayout stageHonorLayout;

  @NonNull
  public final ConstraintLayout stageStarLayout;

  @NonNull
  public final ConstraintLayout stageUltimateLayout;

  private ViewDreamPlatoonLevelBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView levelFlagView, @NonNull ImageView levelHonorView,
      @NonNull ImageView levelStarView, @NonNull ConstraintLayout stageFlagLayout,
      @NonNull ConstraintLayout stageHonorLayout, @NonNull ConstraintLayout stageStarLayout,
      @NonNull ConstraintLayout stageUltimateLayout) {
    this.rootView = rootView;
    this.levelFlagView = levelFlagView;
    this.levelHonorView = levelHonorView;
    this.levelStarView = levelStarView;
    this.stageFlagLayout = stageFlagLayout;
    this.stageHonorLayout = stageHonorLayout;
    this.stageStarLayout = stageStarLayout;
    this.stageUltimateLayout = stageUltimateLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDreamPlatoonLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container-specific layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDreamPlatoonLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent's layout params apply; the
    // explicit addView then attaches when asked, and fails with NullPointerException on a null
    // parent.
    View root = inflater.inflate(R.layout.view_dream_platoon_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDreamPlatoonLevelBinding bind(@NonNull View rootView) {
    // id holds the last looked-up child, reported if it is missing.
    int id;
    // The image views are looked up first, then the layouts, and id always holds the one being
    // checked. For example, if levelStarView and stageHonorLayout are both missing, the error
    // names levelStarView because the sequence stops there.
    missingId: {
      id = R.id.levelFlagView;
      ImageView levelFlagView = ViewBindings.findChildViewById(rootView, id);
      if (levelFlagView == null) {
        break missingId;
      }

      id = R.id.levelHonorView;
      ImageView levelHonorView = ViewBindings.findChildViewById(rootView, id);
      if (levelHonorView == null) {
        break missingId;
      }

      id = R.id.levelStarView;
      ImageView levelStarView = ViewBindings.findChildViewById(rootView, id);
      if (levelStarView == null) {
        break missingId;
      }

      id = R.id.stageFlagLayout;
      // The found view is cast to ConstraintLayout on assignment, so a child with this id of
      // another type throws ClassCastException rather than being skipped.
      ConstraintLayout stageFlagLayout = ViewBindings.findChildViewById(rootView, id);
      if (stageFlagLayout == null) {
        break missingId;
      }

      id = R.id.stageHonorLayout;
      ConstraintLayout stageHonorLayout = ViewBindings.findChildViewById(rootView, id);
      if (stageHonorLayout == null) {
        break missingId;
      }

      id = R.id.stageStarLayout;
      ConstraintLayout stageStarLayout = ViewBindings.findChildViewById(rootView, id);
      if (stageStarLayout == null) {
        break missingId;
      }

      id = R.id.stageUltimateLayout;
      ConstraintLayout stageUltimateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stageUltimateLayout == null) {
        break missingId;
      }

      // This cast requires the root passed to bind to be a FrameLayout; otherwise
      // ClassCastException is thrown.
      return new ViewDreamPlatoonLevelBinding((FrameLayout) rootView, levelFlagView, levelHonorView,
          levelStarView, stageFlagLayout, stageHonorLayout, stageStarLayout, stageUltimateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
