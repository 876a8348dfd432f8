/*
 * Binds the dialog_fragment_mission_task_notify layout to nine typed fields: two Buttons, a plain
 * View, three LinearLayouts, two TextViews and a ProgressBar. bind looks up each id under the
 * ConstraintLayout root in declaration order and creates the binding only when all nine are
 * present. The first absent one is reported by resource name in a NullPointerException. Both
 * inflate overloads end in bind, so a layout that lacks any of these views fails as soon as it is
 * inflated.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class DialogFragmentMissionTaskNotifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  /**
   * Declared only as View, so callers get just View methods, and any view class carrying this id
   * passes the lookup.
   */
  @NonNull
  public final View closeView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout fetchRetryLayout;

  @NonNull
  public final TextView msgTextView;

  @NonNull
  public final LinearLayout nextGoLayout;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final Button retryButton;

  /**
   * Typed as TextView, so the layout may use a TextView or any subclass for this id; other view
   * types fail the cast in bind.
   */
  @NonNull
  public final TextView returnGameMainButton;

  private DialogFragmentMissionTaskNotifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull View closeView, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout fetchRetryLayout, @NonNull TextView msgTextView,
      @NonNull LinearLayout nextGoLayout, @NonNull ProgressBar progressView,
      @NonNull Button retryButton, @NonNull TextView returnGameMainButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.closeView = closeView;
    this.contentLayout = contentLayout;
    this.fetchRetryLayout = fetchRetryLayout;
    this.msgTextView = msgTextView;
    this.nextGoLayout = nextGoLayout;
    this.progressView = progressView;
    this.retryButton = retryButton;
    this.returnGameMainButton = returnGameMainButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentMissionTaskNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentMissionTaskNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the return value is the layout root; if attachToParent is true, the
    // root is added to parent below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_fragment_mission_task_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentMissionTaskNotifyBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding that view's id and skips the
    // constructor, so a partly filled binding is never created.
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.closeView;
      View closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.fetchRetryLayout;
      LinearLayout fetchRetryLayout = ViewBindings.findChildViewById(rootView, id);
      if (fetchRetryLayout == null) {
        break missingId;
      }

      id = R.id.msgTextView;
      TextView msgTextView = ViewBindings.findChildViewById(rootView, id);
      if (msgTextView == null) {
        break missingId;
      }

      id = R.id.nextGoLayout;
      LinearLayout nextGoLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextGoLayout == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.returnGameMainButton;
      TextView returnGameMainButton = ViewBindings.findChildViewById(rootView, id);
      if (returnGameMainButton == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws a ClassCastException if bind gets a root of another
      // type that still contains all nine ids.
      return new DialogFragmentMissionTaskNotifyBinding((ConstraintLayout) rootView, cancelButton,
          closeView, contentLayout, fetchRetryLayout, msgTextView, nextGoLayout, progressView,
          retryButton, returnGameMainButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
