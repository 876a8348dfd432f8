/*
 * Turns the content_balance_list layout, a LinearLayout with balance, date and title texts and a
 * divider view, into one holder of typed view references. inflate creates the tree and passes it
 * to bind. bind fetches the four children by id in order and builds the holder around the root. It
 * throws, naming the first id it cannot find.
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

public final class ContentBalanceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ContentBalanceListBalance;

  @NonNull
  public final TextView ContentBalanceListDate;

  @NonNull
  public final TextView ContentBalanceListTitle;

  @NonNull
  public final View divTabBar;

  private ContentBalanceListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ContentBalanceListBalance, @NonNull TextView ContentBalanceListDate,
      @NonNull TextView ContentBalanceListTitle, @NonNull View divTabBar) {
    this.rootView = rootView;
    this.ContentBalanceListBalance = ContentBalanceListBalance;
    this.ContentBalanceListDate = ContentBalanceListDate;
    this.ContentBalanceListTitle = ContentBalanceListTitle;
    this.divTabBar = divTabBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBalanceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBalanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, then added to parent only when attachToParent is true. That
    // case needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.content_balance_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBalanceListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // For example, if the date text is absent, balance is found, the block breaks with id at
    // R.id.ContentBalanceList_date, and title and divider are never searched.
    missingId: {
      id = R.id.ContentBalanceList_balance;
      TextView ContentBalanceListBalance = ViewBindings.findChildViewById(rootView, id);
      if (ContentBalanceListBalance == null) {
        break missingId;
      }

      id = R.id.ContentBalanceList_date;
      TextView ContentBalanceListDate = ViewBindings.findChildViewById(rootView, id);
      if (ContentBalanceListDate == null) {
        break missingId;
      }

      id = R.id.ContentBalanceList_title;
      TextView ContentBalanceListTitle = ViewBindings.findChildViewById(rootView, id);
      if (ContentBalanceListTitle == null) {
        break missingId;
      }

      id = R.id.div_tab_bar;
      // divTabBar is looked up as a plain View, so a view of any type with this id passes.
      View divTabBar = ViewBindings.findChildViewById(rootView, id);
      if (divTabBar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException after all
      // lookups have succeeded.
      return new ContentBalanceListBinding((LinearLayout) rootView, ContentBalanceListBalance,
          ContentBalanceListDate, ContentBalanceListTitle, divTabBar);
    }
    // id still holds the id of the lookup that failed, because each step sets id before it
    // searches.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
