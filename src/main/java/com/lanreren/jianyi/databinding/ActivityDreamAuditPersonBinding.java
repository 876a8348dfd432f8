/*
 * Gives typed access to the two child views of one inflated layout under a RelativeLayout root.
 * inflate creates the tree and hands it to bind, which builds an instance only if both ids resolve
 * and otherwise throws a NullPointerException naming the missing one.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeStateRecyclerViewLayout;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityDreamAuditPersonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final JeStateRecyclerViewLayout recyclerLayout;

  @NonNull
  public final JeTitleBar titleBar;

  private ActivityDreamAuditPersonBinding(@NonNull RelativeLayout rootView,
      @NonNull JeStateRecyclerViewLayout recyclerLayout, @NonNull JeTitleBar titleBar) {
    this.rootView = rootView;
    this.recyclerLayout = recyclerLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDreamAuditPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDreamAuditPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root is this layout's own view, which bind then casts.
    View root = inflater.inflate(R.layout.activity_dream_audit_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDreamAuditPersonBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // If recyclerLayout is missing, titleBar is never searched, and the message names
    // recyclerLayout even if both views are absent.
    missingId: {
      id = R.id.recyclerLayout;
      JeStateRecyclerViewLayout recyclerLayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a RelativeLayout.
      return new ActivityDreamAuditPersonBinding((RelativeLayout) rootView, recyclerLayout,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
