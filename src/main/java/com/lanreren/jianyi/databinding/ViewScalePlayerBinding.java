/*
 * Inflates or wraps the view_scale_player layout, checks that its one required child,
 * playerImageView, exists, and keeps it beside the root. The public rootView field and the private
 * rootView_ behind getRoot hold the same ConstraintLayout.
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

import com.lanreren.jianyi.R;

public final class ViewScalePlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView playerImageView;

  @NonNull
  public final ConstraintLayout rootView;

  private ViewScalePlayerBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ImageView playerImageView, @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.playerImageView = playerImageView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ViewScalePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScalePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so bind always gets the layout's root and never the parent.
    View root = inflater.inflate(R.layout.view_scale_player, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScalePlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.playerImageView;
      ImageView playerImageView = ViewBindings.findChildViewById(rootView, id);
      if (playerImageView == null) {
        break missingId;
      }

      // rootView is the root itself, taken by cast rather than looked up, so it cannot be reported
      // missing. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      return new ViewScalePlayerBinding((ConstraintLayout) rootView, playerImageView, rootView2);
    }
    // Only playerImageView can cause this, as it is the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
