/*
 * Binds the six child views of the activity_pk_realtime layout, rooted at a FrameLayout, to public
 * final fields. Both inflate overloads end in bind, which looks up each id in order and returns an
 * instance only when all six are present. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;

public final class ActivityPkRealtimeBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final JeEmptyView emptyView;

  public final FrameLayout fragmentContainer;

  public final ImageView helpCloseView;

  public final FrameLayout helpPopupLayout;

  public final ImageView helpView;

  public final ImageView returnView;

  /**
   * Private, so every instance comes from bind with non-null arguments.
   */
  private ActivityPkRealtimeBinding(FrameLayout rootView, JeEmptyView emptyView,
      FrameLayout fragmentContainer, ImageView helpCloseView, FrameLayout helpPopupLayout,
      ImageView helpView, ImageView returnView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.fragmentContainer = fragmentContainer;
    this.helpCloseView = helpCloseView;
    this.helpPopupLayout = helpPopupLayout;
    this.helpView = helpView;
    this.returnView = returnView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and without container layout params.
   */
  public static ActivityPkRealtimeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater, which is told not to attach;
   * attachToParent then adds the root to parent, which must be non-null in that case.
   */
  public static ActivityPkRealtimeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pk_realtime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPkRealtimeBinding bind(View rootView) {
    int id;
    // id is updated before each lookup, so breaking out leaves it set to the missing view. For
    // instance, if helpView is absent, emptyView through helpPopupLayout pass, the break skips
    // returnView, and the message reports helpView.
    missingId: {
      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.helpCloseView;
      ImageView helpCloseView = ViewBindings.findChildViewById(rootView, id);
      if (helpCloseView == null) {
        break missingId;
      }

      id = R.id.helpPopupLayout;
      FrameLayout helpPopupLayout = ViewBindings.findChildViewById(rootView, id);
      if (helpPopupLayout == null) {
        break missingId;
      }

      id = R.id.helpView;
      ImageView helpView = ViewBindings.findChildViewById(rootView, id);
      if (helpView == null) {
        break missingId;
      }

      id = R.id.returnView;
      ImageView returnView = ViewBindings.findChildViewById(rootView, id);
      if (returnView == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a FrameLayout and runs only after all six
      // lookups succeed.
      return new ActivityPkRealtimeBinding((FrameLayout) rootView, emptyView, fragmentContainer,
          helpCloseView, helpPopupLayout, helpView, returnView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
