/*
 * Gives typed access to the seven children of the fragment_spark_pk_preparing layout. These are
 * two recycler views, each paired with a count text view, plus countdown, invite and start text
 * views. inflate inflates the tree and passes the root to bind, which checks the children in a
 * fixed order and builds the binding only when none is missing. The first missing child ends the
 * checks with a NullPointerException naming it.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class FragmentSparkPkPreparingBinding implements ViewBinding {
  /**
   * The layout's top view, typed as FrameLayout by the cast in bind and exposed via getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView acceptCntTextView;

  @NonNull
  public final RecyclerView acceptRecyclerView;

  @NonNull
  public final TextView countdownTimeTextView;

  @NonNull
  public final TextView inviteView;

  @NonNull
  public final TextView startView;

  @NonNull
  public final TextView unAcceptCntTextView;

  @NonNull
  public final RecyclerView unAcceptRecyclerView;

  /**
   * Reached only from bind, so each argument is already non-null.
   */
  private FragmentSparkPkPreparingBinding(@NonNull FrameLayout rootView,
      @NonNull TextView acceptCntTextView, @NonNull RecyclerView acceptRecyclerView,
      @NonNull TextView countdownTimeTextView, @NonNull TextView inviteView,
      @NonNull TextView startView, @NonNull TextView unAcceptCntTextView,
      @NonNull RecyclerView unAcceptRecyclerView) {
    this.rootView = rootView;
    this.acceptCntTextView = acceptCntTextView;
    this.acceptRecyclerView = acceptRecyclerView;
    this.countdownTimeTextView = countdownTimeTextView;
    this.inviteView = inviteView;
    this.startView = startView;
    this.unAcceptCntTextView = unAcceptCntTextView;
    this.unAcceptRecyclerView = unAcceptRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSparkPkPreparingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSparkPkPreparingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The manual add below keeps bind working on the
    // layout root, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_spark_pk_preparing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSparkPkPreparingBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.acceptCntTextView;
      TextView acceptCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (acceptCntTextView == null) {
        break missingId;
      }

      id = R.id.acceptRecyclerView;
      // Each assignment also checks the type: a view with this ID that is not a RecyclerView
      // throws ClassCastException here.
      RecyclerView acceptRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (acceptRecyclerView == null) {
        break missingId;
      }

      id = R.id.countdownTimeTextView;
      TextView countdownTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (countdownTimeTextView == null) {
        break missingId;
      }

      id = R.id.inviteView;
      TextView inviteView = ViewBindings.findChildViewById(rootView, id);
      if (inviteView == null) {
        break missingId;
      }

      id = R.id.startView;
      TextView startView = ViewBindings.findChildViewById(rootView, id);
      if (startView == null) {
        break missingId;
      }

      id = R.id.unAcceptCntTextView;
      TextView unAcceptCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (unAcceptCntTextView == null) {
        break missingId;
      }

      id = R.id.unAcceptRecyclerView;
      RecyclerView unAcceptRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (unAcceptRecyclerView == null) {
        break missingId;
      }

      // All seven lookups succeeded; the root must be a FrameLayout or this cast throws
      // ClassCastException.
      return new FragmentSparkPkPreparingBinding((FrameLayout) rootView, acceptCntTextView,
          acceptRecyclerView, countdownTimeTextView, inviteView, startView, unAcceptCntTextView,
          unAcceptRecyclerView);
    }
    // Example: if only unAcceptRecyclerView is absent, six lookups pass and id stays
    // R.id.unAcceptRecyclerView. The message is the fixed prefix plus that resource's
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
