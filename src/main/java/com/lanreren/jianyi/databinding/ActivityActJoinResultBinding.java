/*
 * Binds the activity_act_join_result layout to a holder with five child views and the root
 * ConstraintLayout. inflate creates the views and passes the root to bind, which finds each child
 * by ID and either returns a fully filled holder or throws naming the first absent view.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeTitleBar;

public final class ActivityActJoinResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionTextView;

  @NonNull
  public final TextView hintTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView resultTextView;

  @NonNull
  public final JeTitleBar titleBar;

  private ActivityActJoinResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionTextView, @NonNull TextView hintTextView,
      @NonNull ImageView imageView, @NonNull TextView resultTextView,
      @NonNull JeTitleBar titleBar) {
    this.rootView = rootView;
    this.actionTextView = actionTextView;
    this.hintTextView = hintTextView;
    this.imageView = imageView;
    this.resultTextView = resultTextView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActJoinResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes have no parent to apply them, so this form
    // suits views placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActJoinResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the view gets the parent's layout params; it is then added by
    // hand only when attachToParent is true, which therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_act_join_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActJoinResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Views are checked in the order action, hint, image, result, title bar; if two are missing,
    // only the earlier one is reported.
    missingId: {
      id = R.id.actionTextView;
      TextView actionTextView = rootView.findViewById(id);
      if (actionTextView == null) {
        break missingId;
      }

      id = R.id.hintTextView;
      TextView hintTextView = rootView.findViewById(id);
      if (hintTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.resultTextView;
      TextView resultTextView = rootView.findViewById(id);
      if (resultTextView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // All five lookups succeeded; the cast requires the layout's root to be a ConstraintLayout.
      return new ActivityActJoinResultBinding((ConstraintLayout) rootView, actionTextView,
          hintTextView, imageView, resultTextView, titleBar);
    }
    // getResourceName gives the full package:id/name form of the last id tried, which becomes the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
