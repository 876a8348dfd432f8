/*
 * Binds the activity_lec_comments_to_me layout, a LinearLayout root with seven children including
 * a TabLayout and a ViewPager. Callers inflate the layout or pass an existing root to bind; either
 * way bind checks each required id in a fixed order and throws at the first one that is absent.
 * Only after all seven are found does the private constructor store them, so every public field of
 * a returned binding is non-null.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityLecCommentsToMeBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it as the LinearLayout that bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cntSumTextView;

  @NonNull
  public final TextView courseNameTextView;

  @NonNull
  public final ImageView lecIconView;

  @NonNull
  public final TextView lecTitleTextView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final JeTitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so that bind, after finding every view, is the only place an instance is created.
   */
  private ActivityLecCommentsToMeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cntSumTextView, @NonNull TextView courseNameTextView,
      @NonNull ImageView lecIconView, @NonNull TextView lecTitleTextView,
      @NonNull TabLayout tabLayout, @NonNull JeTitleBar titleBar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.cntSumTextView = cntSumTextView;
    this.courseNameTextView = courseNameTextView;
    this.lecIconView = lecIconView;
    this.lecTitleTextView = lecTitleTextView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLecCommentsToMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and false attach flag, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLecCommentsToMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to inflate keeps the layout's own root as the result; attaching is left to
    // addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_lec_comments_to_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLecCommentsToMeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is recorded before its lookup, so a break leaves id set to the first missing view;
    // if lecIconView were missing, cntSumTextView and courseNameTextView succeed first and the
    // exception names lecIconView.
    missingId: {
      id = R.id.cntSumTextView;
      TextView cntSumTextView = ViewBindings.findChildViewById(rootView, id);
      if (cntSumTextView == null) {
        break missingId;
      }

      id = R.id.courseNameTextView;
      TextView courseNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (courseNameTextView == null) {
        break missingId;
      }

      id = R.id.lecIconView;
      ImageView lecIconView = ViewBindings.findChildViewById(rootView, id);
      if (lecIconView == null) {
        break missingId;
      }

      id = R.id.lecTitleTextView;
      TextView lecTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (lecTitleTextView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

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

      // The cast to LinearLayout throws ClassCastException when the inflated root is of another
      // type.
      return new ActivityLecCommentsToMeBinding((LinearLayout) rootView, cntSumTextView,
          courseNameTextView, lecIconView, lecTitleTextView, tabLayout, titleBar, viewPager);
    }
    // Converts the integer id into its package:type/entry resource name so the message identifies
    // which required view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
