/*
 * Binds the feedback detail layout. inflate builds the view tree from
 * R.layout.activity_feeback_detial and hands it to bind, which looks up six child views by id and
 * stores them, with the LinearLayout root, in final fields. Both inflate and a direct bind call
 * end in the private constructor, so a binding only exists with all its views set. A missing id
 * ends with a NullPointerException naming that id, and a root that is not a LinearLayout throws
 * ClassCastException at the cast.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityFeebackDetialBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and returned through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView answerImageView;

  @NonNull
  public final TextView answerTextView;

  @NonNull
  public final RoundedImageView askImageView;

  @NonNull
  public final TextView askTextView;

  @NonNull
  public final TextView askTimeTextView;

  @NonNull
  public final JeTitleBar titleBar;

  private ActivityFeebackDetialBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView answerImageView, @NonNull TextView answerTextView,
      @NonNull RoundedImageView askImageView, @NonNull TextView askTextView,
      @NonNull TextView askTimeTextView, @NonNull JeTitleBar titleBar) {
    this.rootView = rootView;
    this.answerImageView = answerImageView;
    this.answerTextView = answerTextView;
    this.askImageView = askImageView;
    this.askTextView = askTextView;
    this.askTimeTextView = askTimeTextView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeebackDetialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeebackDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params and bind always gets
    // the layout's own root rather than the parent. Attaching is done separately below, and when
    // attachToParent is true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_feeback_detial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeebackDetialBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.answerImageView;
      // The lookups run in field order, so when several ids are absent the exception names the
      // first one, for example answerImageView before titleBar.
      RoundedImageView answerImageView = ViewBindings.findChildViewById(rootView, id);
      if (answerImageView == null) {
        break missingId;
      }

      id = R.id.answerTextView;
      TextView answerTextView = ViewBindings.findChildViewById(rootView, id);
      if (answerTextView == null) {
        break missingId;
      }

      id = R.id.askImageView;
      RoundedImageView askImageView = ViewBindings.findChildViewById(rootView, id);
      if (askImageView == null) {
        break missingId;
      }

      id = R.id.askTextView;
      TextView askTextView = ViewBindings.findChildViewById(rootView, id);
      if (askTextView == null) {
        break missingId;
      }

      id = R.id.askTimeTextView;
      TextView askTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (askTimeTextView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityFeebackDetialBinding((LinearLayout) rootView, answerImageView,
          answerTextView, askImageView, askTextView, askTimeTextView, titleBar);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
