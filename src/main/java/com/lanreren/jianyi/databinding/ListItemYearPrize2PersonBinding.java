/*
 * Binds a LinearLayout row from R.layout.list_item_year_prize_2_person to one TextView and three
 * AppCompatTextViews. inflate produces the tree, and bind looks up the four children by ID in
 * declaration order. bind returns only when all four exist; otherwise it throws, naming the first
 * absent ID.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class ListItemYearPrize2PersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameView;

  /**
   * Declared as AppCompatTextView, unlike nameView, so the view under this ID must be that class
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final AppCompatTextView prizeView;

  @NonNull
  public final AppCompatTextView sysView;

  @NonNull
  public final AppCompatTextView teamView;

  private ListItemYearPrize2PersonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nameView, @NonNull AppCompatTextView prizeView,
      @NonNull AppCompatTextView sysView, @NonNull AppCompatTextView teamView) {
    this.rootView = rootView;
    this.nameView = nameView;
    this.prizeView = prizeView;
    this.sysView = sysView;
    this.teamView = teamView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemYearPrize2PersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemYearPrize2PersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_year_prize_2_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemYearPrize2PersonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup, so a break carries it to the error path; with nameView and
    // prizeView found but sysView absent, the message names sysView.
    missingId: {
      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.prizeView;
      AppCompatTextView prizeView = ViewBindings.findChildViewById(rootView, id);
      if (prizeView == null) {
        break missingId;
      }

      id = R.id.sysView;
      AppCompatTextView sysView = ViewBindings.findChildViewById(rootView, id);
      if (sysView == null) {
        break missingId;
      }

      id = R.id.teamView;
      AppCompatTextView teamView = ViewBindings.findChildViewById(rootView, id);
      if (teamView == null) {
        break missingId;
      }

      return new ListItemYearPrize2PersonBinding((LinearLayout) rootView, nameView, prizeView,
          sysView, teamView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
