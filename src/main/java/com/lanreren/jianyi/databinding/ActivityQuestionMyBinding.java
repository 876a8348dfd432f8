/*
 * Holds typed references to four views of the activity_question_my layout under a LinearLayout
 * root: a TextView, a SlidingTabLayout, a JeTitleBar and a ViewPager. inflate builds the view tree
 * and hands its root to bind. bind looks up the four ids in order and either returns a binding
 * holding all of them or throws NullPointerException naming the first missing id.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityQuestionMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adoptSumTextView;

  /**
   * Named qMyTab after its id. The tab layout and viewPager are only looked up here and are not
   * linked to each other by this binding.
   */
  @NonNull
  public final SlidingTabLayout qMyTab;

  @NonNull
  public final JeTitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  private ActivityQuestionMyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adoptSumTextView, @NonNull SlidingTabLayout qMyTab,
      @NonNull JeTitleBar titleBar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.adoptSumTextView = adoptSumTextView;
    this.qMyTab = qMyTab;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params but never attached by the inflater, so bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_question_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionMyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.adoptSumTextView;
      TextView adoptSumTextView = ViewBindings.findChildViewById(rootView, id);
      if (adoptSumTextView == null) {
        break missingId;
      }

      id = R.id.qMyTab;
      SlidingTabLayout qMyTab = ViewBindings.findChildViewById(rootView, id);
      if (qMyTab == null) {
        break missingId;
      }

      // Other layouts use the same titleBar id; the search is confined to this rootView's
      // descendants, so only this layout's bar is found.
      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A root other than LinearLayout throws ClassCastException here, after all four lookups have
      // succeeded.
      return new ActivityQuestionMyBinding((LinearLayout) rootView, adoptSumTextView, qMyTab,
          titleBar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
