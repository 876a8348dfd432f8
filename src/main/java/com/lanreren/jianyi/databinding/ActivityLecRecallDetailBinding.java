/*
 * Wraps the inflated activity_lec_recall_detail layout so that its ten required child views, nine
 * TextViews and a JeTitleBar, can be used as typed fields. Both inflate overloads build the view
 * tree and pass its root to bind, which looks up every child by id and hands them to the private
 * constructor. bind can also be called directly on a tree inflated elsewhere. A binding never
 * holds a null child, because a missing child aborts construction with a NullPointerException.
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

import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityLecRecallDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows ViewBinding's View return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final TextView descTextView;

  @NonNull
  public final TextView explainTextView;

  @NonNull
  public final TextView lecInfoTextView;

  @NonNull
  public final TextView orderNoTextView;

  @NonNull
  public final TextView payWayTextView;

  @NonNull
  public final TextView recallFullTextView;

  @NonNull
  public final TextView recallTimeTextView;

  @NonNull
  public final TextView themeTextView;

  @NonNull
  public final JeTitleBar titleBar;

  /**
   * Private, so bind is the only place a binding is created, and each argument has already passed
   * a null check there.
   */
  private ActivityLecRecallDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountTextView, @NonNull TextView descTextView,
      @NonNull TextView explainTextView, @NonNull TextView lecInfoTextView,
      @NonNull TextView orderNoTextView, @NonNull TextView payWayTextView,
      @NonNull TextView recallFullTextView, @NonNull TextView recallTimeTextView,
      @NonNull TextView themeTextView, @NonNull JeTitleBar titleBar) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.descTextView = descTextView;
    this.explainTextView = explainTextView;
    this.lecInfoTextView = lecInfoTextView;
    this.orderNoTextView = orderNoTextView;
    this.payWayTextView = payWayTextView;
    this.recallFullTextView = recallFullTextView;
    this.recallTimeTextView = recallTimeTextView;
    this.themeTextView = themeTextView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLecRecallDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no LayoutParams to resolve the XML root's layout_*
    // attributes against; callers typically attach the root themselves, for example through
    // setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLecRecallDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attachToRoot set it would return the
    // parent instead of the layout root, and bind needs the layout root. Passing parent still lets
    // the root get LayoutParams that match that parent.
    View root = inflater.inflate(R.layout.activity_lec_recall_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLecRecallDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null breaks out while id still holds that view's
    // id. For example, if themeTextView and titleBar are both absent, only themeTextView is
    // reported.
    missingId: {
      id = R.id.amountTextView;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.descTextView;
      TextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.explainTextView;
      TextView explainTextView = ViewBindings.findChildViewById(rootView, id);
      if (explainTextView == null) {
        break missingId;
      }

      id = R.id.lecInfoTextView;
      TextView lecInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (lecInfoTextView == null) {
        break missingId;
      }

      id = R.id.orderNoTextView;
      TextView orderNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderNoTextView == null) {
        break missingId;
      }

      id = R.id.payWayTextView;
      TextView payWayTextView = ViewBindings.findChildViewById(rootView, id);
      if (payWayTextView == null) {
        break missingId;
      }

      id = R.id.recallFullTextView;
      TextView recallFullTextView = ViewBindings.findChildViewById(rootView, id);
      if (recallFullTextView == null) {
        break missingId;
      }

      id = R.id.recallTimeTextView;
      TextView recallTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (recallTimeTextView == null) {
        break missingId;
      }

      id = R.id.themeTextView;
      TextView themeTextView = ViewBindings.findChildViewById(rootView, id);
      if (themeTextView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast requires rootView to be a
      // LinearLayout; any other root class throws ClassCastException here.
      return new ActivityLecRecallDetailBinding((LinearLayout) rootView, amountTextView,
          descTextView, explainTextView, lecInfoTextView, orderNoTextView, payWayTextView,
          recallFullTextView, recallTimeTextView, themeTextView, titleBar);
    }
    // Turns the numeric id into its resource name, for example
    // "com.lanreren.jianyi:id/titleBar", so the failure names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
