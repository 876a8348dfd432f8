/*
 * Binds the activity_course_fitting layout, rooted at a LinearLayout, to six required views: a
 * content frame, a progress bar, three step buttons and a title bar. The inflate overloads create
 * the layout and hand its root to bind. bind resolves all six ids before the private constructor
 * runs, so a binding it returns never holds a null field, and an absent view surfaces at bind time
 * rather than at first use.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityCourseFittingBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a LinearLayout so callers can use it as a
   * content view without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton step1Button;

  @NonNull
  public final MaterialButton step2Button;

  @NonNull
  public final MaterialButton step3Button;

  @NonNull
  public final JeTitleBar titleBar;

  /**
   * Reachable only from bind, after every argument has been checked against null.
   */
  private ActivityCourseFittingBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull ProgressBar progressBar,
      @NonNull MaterialButton step1Button, @NonNull MaterialButton step2Button,
      @NonNull MaterialButton step3Button, @NonNull JeTitleBar titleBar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.step1Button = step1Button;
    this.step2Button = step2Button;
    this.step3Button = step3Button;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseFittingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the returned root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseFittingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so LayoutInflater returns the layout root instead of the parent. The
    // parent argument only supplies layout params.
    View root = inflater.inflate(R.layout.activity_course_fitting, parent, false);
    if (attachToParent) {
      // Adds the root manually when requested. This requires a non-null parent whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseFittingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its id is reported.
    int id;
    // Worked case: with step2Button absent, the contentLayout, progressBar and step1Button lookups
    // succeed, the step2Button check breaks out, and the message names step2Button even if
    // titleBar is missing too.
    missingId: {
      id = R.id.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.step1Button;
      MaterialButton step1Button = ViewBindings.findChildViewById(rootView, id);
      if (step1Button == null) {
        break missingId;
      }

      id = R.id.step2Button;
      MaterialButton step2Button = ViewBindings.findChildViewById(rootView, id);
      if (step2Button == null) {
        break missingId;
      }

      id = R.id.step3Button;
      MaterialButton step3Button = ViewBindings.findChildViewById(rootView, id);
      if (step3Button == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout, otherwise ClassCastException is
      // thrown here after all lookups succeed.
      return new ActivityCourseFittingBinding((LinearLayout) rootView, contentLayout, progressBar,
          step1Button, step2Button, step3Button, titleBar);
    }
    // Uses the id left by the last assignment before the break, turned into a resource name so the
    // message shows which entry was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
