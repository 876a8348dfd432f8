/*
 * Binds the item_reimburse_home_list layout, a LinearLayout root with four required children, to
 * typed fields. inflate creates the tree from the layout resource and hands the root to bind. bind
 * looks up statusIconView, statusTextView, timeTextView and titleTextView in that order, then
 * passes them and the cast root to the private constructor. A missing ID ends the lookups at once
 * and raises a NullPointerException carrying that ID's resource name.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class ItemReimburseHomeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as ImageView, so the layout element may be ImageView or any subclass of it.
   */
  @NonNull
  public final ImageView statusIconView;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Reached only from bind, after all four lookups succeeded; the two TextView pairs here must
   * stay in bind's order.
   */
  private ItemReimburseHomeListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView statusIconView, @NonNull TextView statusTextView,
      @NonNull TextView timeTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.statusIconView = statusIconView;
    this.statusTextView = statusTextView;
    this.timeTextView = timeTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReimburseHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attaching; the caller owns placing getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReimburseHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the return value is the item root and not parent, which
    // bind requires.
    View root = inflater.inflate(R.layout.item_reimburse_home_list, parent, false);
    // Manual attachment; with a null parent this path calls addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReimburseHomeListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null; id then still holds that view's ID for the error message
    // below.
    missingId: {
      id = R.id.statusIconView;
      ImageView statusIconView = ViewBindings.findChildViewById(rootView, id);
      if (statusIconView == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws ClassCastException instead of
      // the missing-view error.
      return new ItemReimburseHomeListBinding((LinearLayout) rootView, statusIconView,
          statusTextView, timeTextView, titleTextView);
    }
    // For a missing statusTextView, for example, the message ends with the resource name for
    // id/statusTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
