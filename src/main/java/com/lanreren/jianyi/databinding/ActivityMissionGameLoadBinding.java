/*
 * Gives typed access to the activity_mission_game_load layout: its ConstraintLayout root, the
 * contentLayout frame and a plain View named darkMaskView. Both inflate overloads inflate the
 * layout and route the result through bind. bind resolves the two children in a fixed order and
 * only then constructs the holder, so no instance exists with an unresolved child.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class ActivityMissionGameLoadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  /**
   * Typed only as View, so callers need a cast for any subtype-specific method.
   */
  @NonNull
  public final View darkMaskView;

  private ActivityMissionGameLoadBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull View darkMaskView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.darkMaskView = darkMaskView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMissionGameLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against the parent but attached by hand, so bind always sees the bare
   * layout root; a true attachToParent requires a non-null parent.
   */
  @NonNull
  public static ActivityMissionGameLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mission_game_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMissionGameLoadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, if any.
    int id;
    missingId: {
      id = R.id.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Looked up only after contentLayout is found. If both views are absent, the exception names
      // contentLayout, not darkMaskView.
      id = R.id.darkMaskView;
      View darkMaskView = ViewBindings.findChildViewById(rootView, id);
      if (darkMaskView == null) {
        break missingId;
      }

      return new ActivityMissionGameLoadBinding((ConstraintLayout) rootView, contentLayout,
          darkMaskView);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the message ends with
    // something like id/darkMaskView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
