/*
 * Gives typed access to the activity_msg_detail layout: a LinearLayout root with a content
 * TextView, a JeTitleBar and a title TextView. Both inflate overloads inflate the layout and route
 * it to bind. bind resolves the three children in a fixed order and constructs the holder only
 * when all exist. The first absent id becomes the message of a NullPointerException.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityMsgDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final JeTitleBar titleBar;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so every instance passes through bind and its null checks first.
   */
  private ActivityMsgDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTextView, @NonNull JeTitleBar titleBar,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
    this.titleBar = titleBar;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to derive layout params during inflation. The root is added afterwards
   * when attachToParent is true, which fails if parent is null.
   */
  @NonNull
  public static ActivityMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_msg_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, if any.
    int id;
    missingId: {
      id = R.id.contentTextView;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      // Checked after contentTextView. With several views absent, the earliest in this sequence is
      // the one reported.
      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActivityMsgDetailBinding((LinearLayout) rootView, contentTextView, titleBar,
          titleTextView);
    }
    // The id is resolved to its package:id/name form, so the message ends with the missing view's
    // id name, e.g. id/titleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
