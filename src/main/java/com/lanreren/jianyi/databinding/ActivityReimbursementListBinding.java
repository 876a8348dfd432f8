/*
 * Holds typed references to the views of the reimbursement list layout so callers can reach them
 * without repeated lookups. Both inflate overloads produce the layout and hand its root to bind.
 * bind resolves seven child views by id in a fixed order and builds the instance only when every
 * one is found. Otherwise it throws, naming the first absent id, so no partly filled binding is
 * returned.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityReimbursementListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as ConstraintLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView searchEndDateTextView;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView searchStartDateTextView;

  @NonNull
  public final TextView searchView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final JeTitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this, after each view has been checked for null, so every public field refers
   * to a present view.
   */
  private ActivityReimbursementListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView searchEndDateTextView, @NonNull LinearLayout searchLayout,
      @NonNull TextView searchStartDateTextView, @NonNull TextView searchView,
      @NonNull TabLayout tabLayout, @NonNull JeTitleBar titleBar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.searchEndDateTextView = searchEndDateTextView;
    this.searchLayout = searchLayout;
    this.searchStartDateTextView = searchStartDateTextView;
    this.searchView = searchView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and false, the root gets no container layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityReimbursementListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReimbursementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. Attaching
    // is done explicitly below, and a true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_reimbursement_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReimbursementListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each search. If only titleBar is missing, five lookups succeed and the
      // sixth breaks with id equal to R.id.titleBar.
      id = R.id.searchEndDateTextView;
      TextView searchEndDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchEndDateTextView == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchStartDateTextView;
      TextView searchStartDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchStartDateTextView == null) {
        break missingId;
      }

      id = R.id.searchView;
      TextView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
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

      // Reached only when all seven lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityReimbursementListBinding((ConstraintLayout) rootView,
          searchEndDateTextView, searchLayout, searchStartDateTextView, searchView, tabLayout,
          titleBar, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
