/*
 * Looks up contentLayout, emptyView and titleBar in the activity_custom_act layout and keeps them
 * with the RelativeLayout root for callers. inflate passes the inflated root to bind, which builds
 * the object only when all three views are found. Otherwise bind throws NullPointerException
 * naming the first missing id. The root is exposed twice, through getRoot and through the public
 * rootView field.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityCustomActBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final JeTitleBar titleBar;

  private ActivityCustomActBinding(@NonNull RelativeLayout rootView_,
      @NonNull FrameLayout contentLayout, @NonNull JeEmptyView emptyView,
      @NonNull RelativeLayout rootView, @NonNull JeTitleBar titleBar) {
    this.rootView_ = rootView_;
    this.contentLayout = contentLayout;
    this.emptyView = emptyView;
    this.rootView = rootView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityCustomActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so that inflate returns the layout root, which bind
    // requires, rather than the parent.
    View root = inflater.inflate(R.layout.activity_custom_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomActBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // Not a lookup: the root itself is cast, so this step cannot trip the null check and leaves
      // id unchanged. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The first and fourth arguments are the same object, so getRoot() and the rootView field
      // return the same view.
      return new ActivityCustomActBinding((RelativeLayout) rootView, contentLayout, emptyView,
          rootView1, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
