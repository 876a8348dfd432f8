/*
 * Gives typed, non-null access to five views of the activity_weight_ask layout under a
 * LinearLayout root. The inflate overloads build the view tree and hand it to bind, which checks
 * the five ids in a fixed order. It constructs the instance only when every one is found;
 * otherwise it throws with the resource name of the first missing id.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.JeTitleBar;
import com.lanreren.libshare.widget.NinePhotoLayout;

public final class ActivityWeightAskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NinePhotoLayout addPhotosLayout;

  @NonNull
  public final LinearLayout addPhotosLayoutIfEmpty;

  @NonNull
  public final EditText questionEditText;

  @NonNull
  public final TextView submitView;

  @NonNull
  public final JeTitleBar titleBar;

  private ActivityWeightAskBinding(@NonNull LinearLayout rootView,
      @NonNull NinePhotoLayout addPhotosLayout, @NonNull LinearLayout addPhotosLayoutIfEmpty,
      @NonNull EditText questionEditText, @NonNull TextView submitView,
      @NonNull JeTitleBar titleBar) {
    this.rootView = rootView;
    this.addPhotosLayout = addPhotosLayout;
    this.addPhotosLayoutIfEmpty = addPhotosLayoutIfEmpty;
    this.questionEditText = questionEditText;
    this.submitView = submitView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeightAskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeightAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_weight_ask, parent, false);
    if (attachToParent) {
      // Reached only when the caller asked to attach; the view was inflated detached, so this is
      // the one place it joins parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeightAskBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The check order decides which id is reported: with both addPhotosLayout and titleBar
      // absent, the break happens here and only addPhotosLayout is named.
      id = R.id.addPhotosLayout;
      NinePhotoLayout addPhotosLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPhotosLayout == null) {
        break missingId;
      }

      id = R.id.addPhotosLayoutIfEmpty;
      LinearLayout addPhotosLayoutIfEmpty = ViewBindings.findChildViewById(rootView, id);
      if (addPhotosLayoutIfEmpty == null) {
        break missingId;
      }

      id = R.id.questionEditText;
      EditText questionEditText = ViewBindings.findChildViewById(rootView, id);
      if (questionEditText == null) {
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

      // All five lookups succeeded; the cast requires the root passed to bind to be a
      // LinearLayout, or ClassCastException is thrown instead.
      return new ActivityWeightAskBinding((LinearLayout) rootView, addPhotosLayout,
          addPhotosLayoutIfEmpty, questionEditText, submitView, titleBar);
    }
    // getResourceName converts the int id held at the break into its package:type/entry name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
