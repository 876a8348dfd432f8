/*
 * Binds the pop_name_change_in_spark layout: a FrameLayout root with eight required children,
 * namely two EditText fields, a RelativeLayout, a LinearLayout, an ImageView and three TextViews.
 * Either inflate overload creates the tree and passes it to bind, and bind can also wrap a tree
 * inflated elsewhere. bind looks up each child in a fixed order and calls the private constructor
 * only when all eight were found, so the public fields are never null.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class PopNameChangeInSparkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView femaleView;

  /**
   * Bound like the other views. The binding holds the EditText itself, not its text, so callers
   * read the current input from the view when they need it.
   */
  @NonNull
  public final EditText idCardEditText;

  @NonNull
  public final TextView maleView;

  @NonNull
  public final EditText realNameEditText;

  @NonNull
  public final RelativeLayout resultLayout;

  @NonNull
  public final TextView submitView;

  /**
   * Only bind calls this, and only after every argument has been checked for null.
   */
  private PopNameChangeInSparkBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeView,
      @NonNull LinearLayout contentLayout, @NonNull TextView femaleView,
      @NonNull EditText idCardEditText, @NonNull TextView maleView,
      @NonNull EditText realNameEditText, @NonNull RelativeLayout resultLayout,
      @NonNull TextView submitView) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.contentLayout = contentLayout;
    this.femaleView = femaleView;
    this.idCardEditText = idCardEditText;
    this.maleView = maleView;
    this.realNameEditText = realNameEditText;
    this.resultLayout = resultLayout;
    this.submitView = submitView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopNameChangeInSparkBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopNameChangeInSparkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root; when a parent
    // is given, it only shapes the root's layout params.
    View root = inflater.inflate(R.layout.pop_name_change_in_spark, parent, false);
    // If the flag is true and parent is null, the call fails at addView with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopNameChangeInSparkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.femaleView;
      TextView femaleView = ViewBindings.findChildViewById(rootView, id);
      if (femaleView == null) {
        break missingId;
      }

      // Example: if closeView, contentLayout and femaleView exist but idCardEditText does not, the
      // block breaks here with id equal to R.id.idCardEditText, and the last four lookups are
      // skipped.
      id = R.id.idCardEditText;
      EditText idCardEditText = ViewBindings.findChildViewById(rootView, id);
      if (idCardEditText == null) {
        break missingId;
      }

      id = R.id.maleView;
      TextView maleView = ViewBindings.findChildViewById(rootView, id);
      if (maleView == null) {
        break missingId;
      }

      id = R.id.realNameEditText;
      EditText realNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (realNameEditText == null) {
        break missingId;
      }

      id = R.id.resultLayout;
      RelativeLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.submitView;
      TextView submitView = ViewBindings.findChildViewById(rootView, id);
      if (submitView == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException here instead
      // of the missing-view error.
      return new PopNameChangeInSparkBinding((FrameLayout) rootView, closeView, contentLayout,
          femaleView, idCardEditText, maleView, realNameEditText, resultLayout, submitView);
    }
    // Builds the error message from the resource name of the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
