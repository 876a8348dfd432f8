/*
 * Looks up the views of the activity_fast_diet_display layout by id and keeps them as typed final
 * fields, so callers reach each view without their own lookups or casts. Both inflate overloads
 * build the view tree and hand it to bind. Only bind calls the private constructor, and only after
 * all seven required views have been found, so no field of a binding is ever null. A missing view
 * stops binding with an exception that names its id.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;
import com.lanreren.libshare.widget.NoScrollWebView;

public final class ActivityFastDietDisplayBinding implements ViewBinding {
  /**
   * The root of the tree that bind received; it stays private and callers reach it through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final Button joinButton;

  @NonNull
  public final ImageView joinSuccessBaseView;

  @NonNull
  public final ImageView joinSuccessCloseView;

  @NonNull
  public final RelativeLayout joinSuccessLayout;

  @NonNull
  public final JeTitleBar titleBar;

  @NonNull
  public final NoScrollWebView webView;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is already known to
   * be non-null.
   */
  private ActivityFastDietDisplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull JeEmptyView emptyView, @NonNull Button joinButton,
      @NonNull ImageView joinSuccessBaseView, @NonNull ImageView joinSuccessCloseView,
      @NonNull RelativeLayout joinSuccessLayout, @NonNull JeTitleBar titleBar,
      @NonNull NoScrollWebView webView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.joinButton = joinButton;
    this.joinSuccessBaseView = joinSuccessBaseView;
    this.joinSuccessCloseView = joinSuccessCloseView;
    this.joinSuccessLayout = joinSuccessLayout;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  /**
   * Returns the exact view given to bind, already narrowed to ConstraintLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityFastDietDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false for attaching, because with true it would return the parent
   * instead of the layout root and bind would search the wrong tree. Adding the view happens here
   * instead, and with attachToParent true the parent must be non-null or addView throws.
   */
  @NonNull
  public static ActivityFastDietDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fast_diet_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view found under the right id but of another class fails its assignment with a
   * ClassCastException, and a root that is not a ConstraintLayout fails the cast in the return.
   */
  @NonNull
  public static ActivityFastDietDisplayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.joinButton;
      Button joinButton = ViewBindings.findChildViewById(rootView, id);
      if (joinButton == null) {
        break missingId;
      }

      id = R.id.joinSuccessBaseView;
      ImageView joinSuccessBaseView = ViewBindings.findChildViewById(rootView, id);
      if (joinSuccessBaseView == null) {
        break missingId;
      }

      id = R.id.joinSuccessCloseView;
      ImageView joinSuccessCloseView = ViewBindings.findChildViewById(rootView, id);
      if (joinSuccessCloseView == null) {
        break missingId;
      }

      id = R.id.joinSuccessLayout;
      RelativeLayout joinSuccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (joinSuccessLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.webView;
      NoScrollWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityFastDietDisplayBinding((ConstraintLayout) rootView, emptyView, joinButton,
          joinSuccessBaseView, joinSuccessCloseView, joinSuccessLayout, titleBar, webView);
    }
    // The id still holds the lookup that failed, so a layout missing only the web view gives a
    // message ending in a resource name such as com.lanreren.jianyi:id/webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
