/*
 * Binds the pop_medal_list_me_no_medal layout: a ConstraintLayout root holding five required
 * views, one of which is itself a ConstraintLayout and one a RecyclerView. The inflate overloads
 * create the tree and defer to bind. bind resolves the views by id and either returns a fully
 * populated binding or throws, naming the first id it could not find.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class PopMedalListMeNoMedalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeView;

  /**
   * A nested ConstraintLayout, separate from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView monthTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView topPicView;

  private PopMedalListMeNoMedalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeView, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView monthTextView, @NonNull RecyclerView recyclerView,
      @NonNull ImageView topPicView) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.contentLayout = contentLayout;
    this.monthTextView = monthTextView;
    this.recyclerView = recyclerView;
    this.topPicView = topPicView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMedalListMeNoMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The root is inflated against parent to
   * get its layout params and is then added with addView.
   */
  @NonNull
  public static PopMedalListMeNoMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_medal_list_me_no_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMedalListMeNoMedalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run in the order closeView, contentLayout, monthTextView, recyclerView, topPicView.
      // The first null stops the sequence with id set to that view's id.
      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.monthTextView;
      TextView monthTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topPicView;
      ImageView topPicView = ViewBindings.findChildViewById(rootView, id);
      if (topPicView == null) {
        break missingId;
      }

      // The cast succeeds only if the bound root is a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new PopMedalListMeNoMedalBinding((ConstraintLayout) rootView, closeView, contentLayout,
          monthTextView, recyclerView, topPicView);
    }
    // Example: a tree missing only recyclerView reaches this line after three successful lookups,
    // with id equal to R.id.recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
