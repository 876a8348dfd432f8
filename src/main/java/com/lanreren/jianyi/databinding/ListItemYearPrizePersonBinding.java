/*
 * Binds a LinearLayout row from R.layout.list_item_year_prize_person to a name TextView and two
 * AppCompatTextViews. The inflate overloads create the row and pass it to bind, which resolves the
 * three children by ID and builds the binding only when none is absent.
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

public final class ListItemYearPrizePersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final AppCompatTextView sysView;

  @NonNull
  public final AppCompatTextView teamView;

  private ListItemYearPrizePersonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nameView, @NonNull AppCompatTextView sysView,
      @NonNull AppCompatTextView teamView) {
    // Stores the references without checks, since bind has already verified them.
    this.rootView = rootView;
    this.nameView = nameView;
    this.sysView = sysView;
    this.teamView = teamView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemYearPrizePersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemYearPrizePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching, when asked, happens afterwards
    // through addView.
    View root = inflater.inflate(R.layout.list_item_year_prize_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemYearPrizePersonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this block jumps to the throw with id set to the absent view's ID, e.g.
    // R.id.teamView if only that one is not found.
    missingId: {
      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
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

      // The root cast requires the layout's root to be a LinearLayout.
      return new ListItemYearPrizePersonBinding((LinearLayout) rootView, nameView, sysView,
          teamView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
