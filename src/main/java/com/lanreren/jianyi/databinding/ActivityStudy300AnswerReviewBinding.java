/*
 * Binds the views of the activity_study300_answer_review layout, whose root is a ConstraintLayout,
 * to typed fields. inflate builds the tree and passes its root to bind. bind looks up four ids in
 * a fixed order and either builds the binding or throws on the first one missing. div_tab_bar uses
 * the same R.id constant as the other bindings here, but each binding only searches its own tree.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

/**
 * Instances come only from inflate or bind because the constructor is private.
 */
public final class ActivityStudy300AnswerReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImageView;

  /**
   * Typed as plain View, so no particular widget class is required under div_tab_bar.
   */
  @NonNull
  public final View divTabBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout titleLayout;

  private ActivityStudy300AnswerReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImageView, @NonNull View divTabBar,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.divTabBar = divTabBar;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudy300AnswerReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout params taken from one and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudy300AnswerReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps bind receiving the layout's root rather than parent, while parent still
    // shapes the layout params.
    View root = inflater.inflate(R.layout.activity_study300_answer_review, parent, false);
    // A true attachToParent needs a non-null parent, and the view stays attached even if bind
    // throws afterwards.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudy300AnswerReviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks to the throw with id still set to the missing id; lookups run in the
    // order backImageView, div_tab_bar, recyclerView, titleLayout, so only the first missing id is
    // reported.
    missingId: {
      id = R.id.backImageView;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.div_tab_bar;
      View divTabBar = ViewBindings.findChildViewById(rootView, id);
      if (divTabBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new ActivityStudy300AnswerReviewBinding((ConstraintLayout) rootView, backImageView,
          divTabBar, recyclerView, titleLayout);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
