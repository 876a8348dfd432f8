/*
 * Gives typed access to the two required children of the activity_locaiton_detail layout, a
 * FrameLayout container and a title bar, under a FrameLayout root. The inflate methods build the
 * view tree and hand its root to bind. bind resolves each id in turn and stops at the first one
 * that is absent, so a returned binding always has both views.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityLocaitonDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout detailContainer;

  @NonNull
  public final JeTitleBar titleBar;

  private ActivityLocaitonDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout detailContainer, @NonNull JeTitleBar titleBar) {
    this.rootView = rootView;
    this.detailContainer = detailContainer;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocaitonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocaitonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so the returned root is the inflated layout root
    // and not the parent. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_locaiton_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocaitonDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // findChildViewById searches only below the root, so the root's own id is never matched. If
    // titleBar is absent, id holds R.id.titleBar when the block is left.
    missingId: {
      id = R.id.detailContainer;
      FrameLayout detailContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailContainer == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root class throws a ClassCastException.
      return new ActivityLocaitonDetailBinding((FrameLayout) rootView, detailContainer, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
