/*
 * Inflates the activity_tip_off layout, whose root is a RelativeLayout, and binds four child views
 * by id into final fields. The inflate overloads hand the root to bind. bind resolves the ids in a
 * fixed order and either constructs the binding or throws naming the first absent id.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityTipOffBinding implements ViewBinding {
  /**
   * Set by bind through a cast to RelativeLayout, so the layout's root must be of that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView cateRecyclerView;

  @NonNull
  public final EditText reasonEditText;

  @NonNull
  public final TextView submitView;

  @NonNull
  public final JeTitleBar titleBar;

  private ActivityTipOffBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView cateRecyclerView, @NonNull EditText reasonEditText,
      @NonNull TextView submitView, @NonNull JeTitleBar titleBar) {
    this.rootView = rootView;
    this.cateRecyclerView = cateRecyclerView;
    this.reasonEditText = reasonEditText;
    this.submitView = submitView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTipOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTipOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, so the returned root
    // is the layout's own view and not the parent.
    View root = inflater.inflate(R.layout.activity_tip_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every field needs its view. If any of the four ids is absent, this throws instead of returning
   * a partial binding.
   */
  @NonNull
  public static ActivityTipOffBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cateRecyclerView;
      RecyclerView cateRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cateRecyclerView == null) {
        break missingId;
      }

      id = R.id.reasonEditText;
      EditText reasonEditText = ViewBindings.findChildViewById(rootView, id);
      if (reasonEditText == null) {
        break missingId;
      }

      id = R.id.submitView;
      TextView submitView = ViewBindings.findChildViewById(rootView, id);
      if (submitView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast happens only after all four lookups succeed.
      return new ActivityTipOffBinding((RelativeLayout) rootView, cateRecyclerView, reasonEditText,
          submitView, titleBar);
    }
    // Turns the failing id into a package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
