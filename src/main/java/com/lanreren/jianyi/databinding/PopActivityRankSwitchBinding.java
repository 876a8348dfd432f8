/*
 * Binds the pop_activity_rank_switch layout, a LinearLayout root with a cancel text view and a
 * RecyclerView. Both inflate overloads end in bind. bind looks up the two ids in order and builds
 * the binding only if both exist, otherwise throwing with the missing id's name.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class PopActivityRankSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  /**
   * Only the RecyclerView reference is held here; this class sets neither an adapter nor a layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView rankTitleRecyclerView;

  private PopActivityRankSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull RecyclerView rankTitleRecyclerView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.rankTitleRecyclerView = rankTitleRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopActivityRankSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopActivityRankSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied below, so the inflater returns the new root for bind. A given
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.pop_activity_rank_switch, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopActivityRankSwitchBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // A null lookup breaks out with id holding that view's id. If both views were absent,
    // cancelButton is reported because it is checked first.
    missingId: {
      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.rankTitleRecyclerView;
      RecyclerView rankTitleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rankTitleRecyclerView == null) {
        break missingId;
      }

      // Requires the layout's root element to be a LinearLayout, or ClassCastException is thrown.
      return new PopActivityRankSwitchBinding((LinearLayout) rootView, cancelButton,
          rankTitleRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
