/*
 * Binds the retail customer list layout to nine required views. inflate turns the layout resource
 * into a tree and hands it to bind. bind finds each child in a fixed order and either builds the
 * binding with all of them or throws, naming the first one it could not find. getRoot returns the
 * top LinearLayout, and the public final fields give direct access to the rest.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;

/**
 * Keeps references only; it adds no behaviour of its own to the views.
 */
public final class ActivityActRetailCustomerListBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the bound view to that type before the constructor
   * runs.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout amountHeaderLayout;

  @NonNull
  public final LinearLayout customerHeaderLayout;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RadioButton sortByCntRadioButton;

  @NonNull
  public final RadioButton sortByRetailButton;

  @NonNull
  public final RadioGroup sortRadioGroup;

  @NonNull
  public final JeTitleBar titleBar;

  /**
   * Private: only bind creates instances, so each field is non-null.
   */
  private ActivityActRetailCustomerListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout amountHeaderLayout, @NonNull LinearLayout customerHeaderLayout,
      @NonNull JeEmptyView emptyView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RadioButton sortByCntRadioButton,
      @NonNull RadioButton sortByRetailButton, @NonNull RadioGroup sortRadioGroup,
      @NonNull JeTitleBar titleBar) {
    this.rootView = rootView;
    this.amountHeaderLayout = amountHeaderLayout;
    this.customerHeaderLayout = customerHeaderLayout;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.sortByCntRadioButton = sortByCntRadioButton;
    this.sortByRetailButton = sortByRetailButton;
    this.sortRadioGroup = sortRadioGroup;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root is neither attached nor given parent layout params.
   */
  @NonNull
  public static ActivityActRetailCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActRetailCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the returned view is the layout root itself. parent, when
    // given, supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_act_retail_customer_list, parent, false);
    // attachToParent true assumes parent is non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView can come from this class's inflate or any other inflation of the same layout, but it
   * must be a LinearLayout.
   */
  @NonNull
  public static ActivityActRetailCustomerListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id is overwritten before each lookup. When a lookup returns null, the break leaves it at the
    // failing id: if only sortRadioGroup is missing, the seven lookups before it succeed and its
    // id is the one reported.
    missingId: {
      id = R.id.amountHeaderLayout;
      // amountHeaderLayout and customerHeaderLayout share the root's LinearLayout type, but the
      // search looks only at views inside rootView, so the root itself is never returned for them.
      LinearLayout amountHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountHeaderLayout == null) {
        break missingId;
      }

      id = R.id.customerHeaderLayout;
      LinearLayout customerHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerHeaderLayout == null) {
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

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.sortByCntRadioButton;
      RadioButton sortByCntRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (sortByCntRadioButton == null) {
        break missingId;
      }

      id = R.id.sortByRetailButton;
      RadioButton sortByRetailButton = ViewBindings.findChildViewById(rootView, id);
      if (sortByRetailButton == null) {
        break missingId;
      }

      id = R.id.sortRadioGroup;
      RadioGroup sortRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (sortRadioGroup == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // All nine views have been found by this point.
      return new ActivityActRetailCustomerListBinding((LinearLayout) rootView, amountHeaderLayout,
          customerHeaderLayout, emptyView, recyclerView, smartRefreshLayout, sortByCntRadioButton,
          sortByRetailButton, sortRadioGroup, titleBar);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The error type is NullPointerException, whatever child is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
