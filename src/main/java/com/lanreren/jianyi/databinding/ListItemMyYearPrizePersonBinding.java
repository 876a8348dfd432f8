/*
 * Binds list_item_my_year_prize_person, a layout with a LinearLayout root, to two TextViews and
 * two AppCompatTextViews. inflate builds the tree and calls bind. bind finds the four ids in order
 * and either builds the instance or throws, naming the first missing id. Because bind can be
 * called alone, it also works on rows that were inflated earlier.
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

public final class ListItemMyYearPrizePersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView prizeNameTextView;

  @NonNull
  public final AppCompatTextView sysView;

  @NonNull
  public final AppCompatTextView teamView;

  private ListItemMyYearPrizePersonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nameView, @NonNull TextView prizeNameTextView,
      @NonNull AppCompatTextView sysView, @NonNull AppCompatTextView teamView) {
    this.rootView = rootView;
    this.nameView = nameView;
    this.prizeNameTextView = prizeNameTextView;
    this.sysView = sysView;
    this.teamView = teamView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMyYearPrizePersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params come only from the layout itself, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMyYearPrizePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag given to the inflater is always false, so this method always returns the item's own
    // root and never the parent. When attachToParent is true, the caller must supply a non-null
    // parent.
    View root = inflater.inflate(R.layout.list_item_my_year_prize_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMyYearPrizePersonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.prizeNameTextView;
      TextView prizeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (prizeNameTextView == null) {
        break missingId;
      }

      id = R.id.sysView;
      // The assignment requires an AppCompatTextView at sysView, and teamView below has the same
      // requirement. A plain TextView at either id would fail with ClassCastException.
      AppCompatTextView sysView = ViewBindings.findChildViewById(rootView, id);
      if (sysView == null) {
        break missingId;
      }

      id = R.id.teamView;
      AppCompatTextView teamView = ViewBindings.findChildViewById(rootView, id);
      if (teamView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. All four children have been
      // found by this point.
      return new ListItemMyYearPrizePersonBinding((LinearLayout) rootView, nameView,
          prizeNameTextView, sysView, teamView);
    }
    // For example, if nameView and prizeNameTextView are present but sysView is missing, the
    // message ends in id/sysView, and teamView is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
