/*
 * Binds the views of the activity_person_weight_gadgets layout, whose root is a FrameLayout, to
 * typed final fields so callers reach them without repeated lookups. Callers use either inflate
 * overload or call bind directly, and both inflate paths end in bind. bind looks up thirteen child
 * ids in a fixed order and builds the instance only when every one is found. A missing id stops
 * the lookups at that point and throws a NullPointerException naming the first absent resource, so
 * a returned binding never holds a null field.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.jianyi.widget.JeListPointIndicator;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityPersonWeightGadgetsBinding implements ViewBinding {
  /**
   * Outermost view of the inflated layout, exposed only through getRoot; the public child fields
   * below all refer to views found beneath it.
   */
  private final FrameLayout rootView;

  public final LinearLayout actionLayout;

  public final Space betweenSpace;

  public final JeEmptyView emptyView;

  public final TextView exchangeView;

  public final TextView giveView;

  public final JeListPointIndicator listIndicator;

  public final ImageView nextView;

  public final RecyclerView ownedRecyclerView;

  public final ImageView preView;

  public final TextView presentEmptyView;

  public final ViewPager2 salesViewPager;

  public final SmartRefreshLayout smartRefreshLayout;

  public final JeTitleBar titleBar;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already been
   * checked non-null by then.
   */
  private ActivityPersonWeightGadgetsBinding(FrameLayout rootView, LinearLayout actionLayout,
      Space betweenSpace, JeEmptyView emptyView, TextView exchangeView, TextView giveView,
      JeListPointIndicator listIndicator, ImageView nextView, RecyclerView ownedRecyclerView,
      ImageView preView, TextView presentEmptyView, ViewPager2 salesViewPager,
      SmartRefreshLayout smartRefreshLayout, JeTitleBar titleBar) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.betweenSpace = betweenSpace;
    this.emptyView = emptyView;
    this.exchangeView = exchangeView;
    this.giveView = giveView;
    this.listIndicator = listIndicator;
    this.nextView = nextView;
    this.ownedRecyclerView = ownedRecyclerView;
    this.preView = preView;
    this.presentEmptyView = presentEmptyView;
    this.salesViewPager = salesViewPager;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBar = titleBar;
  }

  /**
   * Returns the view to pass to setContentView or to add to a container.
   */
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  public static ActivityPersonWeightGadgetsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPersonWeightGadgetsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false is passed here in every case, so the inflater only uses parent to build the root's
    // layout params; attaching is done separately below, and the same code serves both cases.
    View root = inflater.inflate(R.layout.activity_person_weight_gadgets, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view still throws even though the root may
    // already sit inside parent.
    return bind(root);
  }

  public static ActivityPersonWeightGadgetsBinding bind(View rootView) {
    int id;
    // Labelled block: each step stores the id before looking it up, so breaking out leaves id
    // holding the one that failed. For example, if only titleBar is absent, the first twelve
    // lookups pass, id ends as R.id.titleBar, and control falls to the message code after the
    // block.
    missingId: {
      id = R.id.actionLayout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.betweenSpace;
      Space betweenSpace = ViewBindings.findChildViewById(rootView, id);
      if (betweenSpace == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.exchangeView;
      TextView exchangeView = ViewBindings.findChildViewById(rootView, id);
      if (exchangeView == null) {
        break missingId;
      }

      id = R.id.giveView;
      TextView giveView = ViewBindings.findChildViewById(rootView, id);
      if (giveView == null) {
        break missingId;
      }

      id = R.id.listIndicator;
      JeListPointIndicator listIndicator = ViewBindings.findChildViewById(rootView, id);
      if (listIndicator == null) {
        break missingId;
      }

      id = R.id.nextView;
      ImageView nextView = ViewBindings.findChildViewById(rootView, id);
      if (nextView == null) {
        break missingId;
      }

      id = R.id.ownedRecyclerView;
      RecyclerView ownedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ownedRecyclerView == null) {
        break missingId;
      }

      id = R.id.preView;
      ImageView preView = ViewBindings.findChildViewById(rootView, id);
      if (preView == null) {
        break missingId;
      }

      id = R.id.presentEmptyView;
      TextView presentEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (presentEmptyView == null) {
        break missingId;
      }

      id = R.id.salesViewPager;
      ViewPager2 salesViewPager = ViewBindings.findChildViewById(rootView, id);
      if (salesViewPager == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a FrameLayout; it is reached only after all
      // thirteen lookups succeed.
      return new ActivityPersonWeightGadgetsBinding((FrameLayout) rootView, actionLayout,
          betweenSpace, emptyView, exchangeView, giveView, listIndicator, nextView,
          ownedRecyclerView, preView, presentEmptyView, salesViewPager, smartRefreshLayout,
          titleBar);
    }
    // getResourceName turns the int id into a readable name of the form package:type/entry, ending
    // in id/titleBar in the example above, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
