/*
 * Binds the item_day_sel_stats layout, whose root is itself a TextView, so there is no child
 * lookup. bind checks and casts the root, then stores it twice: once as the root and once as
 * itemDayStatsSelectTextView.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanreren.jianyi.R;

public final class ItemDaySelStatsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemDayStatsSelectTextView;

  private ItemDaySelStatsBinding(@NonNull TextView rootView,
      @NonNull TextView itemDayStatsSelectTextView) {
    this.rootView = rootView;
    this.itemDayStatsSelectTextView = itemDayStatsSelectTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDaySelStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDaySelStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_day_sel_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDaySelStatsBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null argument at run time, so this check turns one into an
    // NPE naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a TextView.
    TextView itemDayStatsSelectTextView = (TextView) rootView;

    // Both fields end up holding the same object, so changes made through either reference affect
    // the one view.
    return new ItemDaySelStatsBinding((TextView) rootView, itemDayStatsSelectTextView);
  }
}
