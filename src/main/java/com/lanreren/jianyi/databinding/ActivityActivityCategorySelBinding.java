/*
 * Binds the activity_activity_category_sel layout, a FrameLayout root holding a title bar, an
 * intro text, a tag flow layout, an empty view and a next button. inflate creates the views and
 * bind finds each by ID in turn, so a caller either gets a holder with all five views set or an
 * exception naming the first absent ID.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.jianyi.widget.JeTitleBar;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityActivityCategorySelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final TextView introTextView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TagFlowLayout tagLayout;

  @NonNull
  public final JeTitleBar titleBar;

  private ActivityActivityCategorySelBinding(@NonNull FrameLayout rootView,
      @NonNull JeEmptyView emptyView, @NonNull TextView introTextView,
      @NonNull Button nextButton, @NonNull TagFlowLayout tagLayout,
      @NonNull JeTitleBar titleBar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.introTextView = introTextView;
    this.nextButton = nextButton;
    this.tagLayout = tagLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivityCategorySelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the returned root is not yet in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivityCategorySelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the parent's layout params while leaving the add to the
    // step below; attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.activity_activity_category_sel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivityCategorySelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The five lookups run in field order; id is overwritten before each one so it always names
    // the most recent lookup when a break occurs.
    missingId: {
      id = R.id.emptyView;
      JeEmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.introTextView;
      TextView introTextView = rootView.findViewById(id);
      if (introTextView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      TagFlowLayout tagLayout = rootView.findViewById(id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the cast requires a FrameLayout root.
      return new ActivityActivityCategorySelBinding((FrameLayout) rootView, emptyView,
          introTextView, nextButton, tagLayout, titleBar);
    }
    // getResourceName turns the numeric id into its package:id/name text for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
