/*
 * Turns the item_column_liu_day layout into a holder of typed references to its four TextViews and
 * its LinearLayout root. Both inflate overloads end in bind. bind looks up each child by id in a
 * fixed order and passes all four to the private constructor. A caller either inflates through
 * this class or calls bind on a view already inflated from the same layout, and every instance
 * holds non-null views from that one hierarchy.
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

public final class ItemColumnLiuDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayIndexView;

  @NonNull
  public final TextView goView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView titleView;

  private ItemColumnLiuDayBinding(@NonNull LinearLayout rootView, @NonNull TextView dayIndexView,
      @NonNull TextView goView, @NonNull TextView timeView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.dayIndexView = dayIndexView;
    this.goView = goView;
    this.timeView = timeView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColumnLiuDayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no parent to build layout params from, so the root's
    // layout attributes are not applied until a parent adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColumnLiuDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. Attaching is
    // always left to the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_column_liu_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColumnLiuDayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so after a break id names the first view
    // that was not found.
    missingId: {
      id = R.id.dayIndexView;
      TextView dayIndexView = ViewBindings.findChildViewById(rootView, id);
      if (dayIndexView == null) {
        break missingId;
      }

      id = R.id.goView;
      TextView goView = ViewBindings.findChildViewById(rootView, id);
      if (goView == null) {
        break missingId;
      }

      id = R.id.timeView;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when all four
      // children were found.
      return new ItemColumnLiuDayBinding((LinearLayout) rootView, dayIndexView, goView, timeView,
          titleView);
    }
    // Example: if dayIndexView is found but goView is not, id still holds R.id.goView here, and
    // the message ends with goView's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
