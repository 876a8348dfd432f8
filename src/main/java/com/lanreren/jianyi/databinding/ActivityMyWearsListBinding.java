/*
 * Wraps one inflated screen layout and holds direct references to its root ConstraintLayout and
 * nine child views, so callers reach them without repeated lookups. Both inflate paths create the
 * view tree and pass it to bind. bind resolves every child by id and builds an instance only when
 * all of them are found. Otherwise it throws an exception naming the first id it could not find.
 * All fields are final and set once in the private constructor, so a binding always reflects the
 * tree it was built from.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.StrokeTextView;

/**
 * A view binding class for the layout {@code activity_my_wears_list.xml}.
 */
public final class ActivityMyWearsListBinding implements ViewBinding {

  /**
   * The root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The {@link View} which is used to close page.
   */
  @NonNull
  public final View closeView;

  /**
   * The {@link ConstraintLayout} of this page.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * The {@link JeEmptyView} which is used to appear when recycler view has no data.
   */
  @NonNull
  public final JeEmptyView emptyView;

  /**
   * The {@link RecyclerView} which is used to show data.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The setting {@link View}.
   */
  @NonNull
  public final View settingView;

  /**
   * The {@link LinearLayout} which is used to store tab menu.
   */
  @NonNull
  public final LinearLayout tabLinearLayout;

  /**
   * The tab menu which is used to switch toy list page.
   */
  @NonNull
  public final StrokeTextView toyTabTextView;

  /**
   * The tab menu which is used to switch weapon list page.
   */
  @NonNull
  public final StrokeTextView weaponTabTextView;

  /**
   * The tab menu which is used to switch wear list page.
   */
  @NonNull
  public final StrokeTextView wearTabTextView;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityMyWearsListBinding(@NonNull ConstraintLayout rootView, @NonNull View closeView,
      @NonNull ConstraintLayout contentLayout, @NonNull JeEmptyView emptyView,
      @NonNull RecyclerView recyclerView, @NonNull View settingView,
      @NonNull LinearLayout tabLinearLayout, @NonNull StrokeTextView toyTabTextView,
      @NonNull StrokeTextView weaponTabTextView, @NonNull StrokeTextView wearTabTextView) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.contentLayout = contentLayout;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.settingView = settingView;
    this.tabLinearLayout = tabLinearLayout;
    this.toyTabTextView = toyTabTextView;
    this.weaponTabTextView = weaponTabTextView;
    this.wearTabTextView = wearTabTextView;
  }

  /**
   * Returns the same view that was passed to bind, typed as ConstraintLayout because bind casts it
   * to that type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets whatever layout params the inflater gives a view
   * without a parent.
   */
  @NonNull
  public static ActivityMyWearsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWearsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but false, so the inflater can build layout params from the parent without
    // attaching the view; attaching is done below only when asked.
    View root = inflater.inflate(R.layout.activity_my_wears_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWearsListBinding bind(@NonNull View rootView) {
    // Holds the id looked up most recently, so after a break it names the view that was not found.
    int id;
    // Each lookup breaks out of this labelled block on the first null and skips the constructor.
    // The checks run in field order, so if emptyView and recyclerView are both absent, the message
    // names emptyView.
    missingId: {
      id = R.id.closeView;
      // findChildViewById searches the views under rootView and returns null when none has the id;
      // the result is typed by the variable it is assigned to.
      View closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.settingView;
      View settingView = ViewBindings.findChildViewById(rootView, id);
      if (settingView == null) {
        break missingId;
      }

      id = R.id.tabLinearLayout;
      LinearLayout tabLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLinearLayout == null) {
        break missingId;
      }

      id = R.id.toyTabTextView;
      StrokeTextView toyTabTextView = ViewBindings.findChildViewById(rootView, id);
      if (toyTabTextView == null) {
        break missingId;
      }

      id = R.id.weaponTabTextView;
      StrokeTextView weaponTabTextView = ViewBindings.findChildViewById(rootView, id);
      if (weaponTabTextView == null) {
        break missingId;
      }

      id = R.id.wearTabTextView;
      StrokeTextView wearTabTextView = ViewBindings.findChildViewById(rootView, id);
      if (wearTabTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMyWearsListBinding((ConstraintLayout) rootView, closeView, contentLayout,
          emptyView, recyclerView, settingView, tabLinearLayout, toyTabTextView, weaponTabTextView,
          wearTabTextView);
    }
    // Reached only through a break, so id is the missing view's id, and getResourceName turns it
    // into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
