/*
 * Binds the activity_spring_act_rule layout, whose single required child is a JeTitleBar under a
 * ConstraintLayout root. inflate inflates the layout and calls bind, which throws a
 * NullPointerException naming titleBar when that id is absent.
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

import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.JeTitleBar;

/**
 * Built only by bind, through the private constructor.
 */
public final class ActivitySpringActRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final JeTitleBar titleBar;

  private ActivitySpringActRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull JeTitleBar titleBar) {
    this.rootView = rootView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpringActRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root; the caller must add it to a window or parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpringActRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and a non-null parent is needed when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_spring_act_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpringActRuleBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // With one lookup, the only break reports R.id.titleBar.
    missingId: {
      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new ActivitySpringActRuleBinding((ConstraintLayout) rootView, titleBar);
    }
    // Turns the id into its full resource name for the message, which then ends in ":id/titleBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
