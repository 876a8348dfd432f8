/*
 * Binds the item_record_points layout to typed fields so callers never look views up by ID
 * themselves. Either inflate overload builds the view tree and passes its root to bind. bind finds
 * the four required child views by ID and passes them, with the LinearLayout root, to the private
 * constructor. An incomplete layout therefore fails once, at bind time, instead of later when a
 * field is read.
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

public final class ItemRecordPointsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divTabBar;

  @NonNull
  public final TextView numPointsTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView whatPointsTextView;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the stored references is
   * null.
   */
  private ItemRecordPointsBinding(@NonNull LinearLayout rootView, @NonNull View divTabBar,
      @NonNull TextView numPointsTextView, @NonNull TextView timeTextView,
      @NonNull TextView whatPointsTextView) {
    this.rootView = rootView;
    this.divTabBar = divTabBar;
    this.numPointsTextView = numPointsTextView;
    this.timeTextView = timeTextView;
    this.whatPointsTextView = whatPointsTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached; the
    // caller must add getRoot() to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the item's own root rather than parent,
    // which is the view bind expects; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_record_points, parent, false);
    // Passing true with a null parent reaches addView on null, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordPointsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before searching, so the first miss breaks out with id naming
    // the absent view, and the views after it are not searched.
    missingId: {
      id = R.id.div_tab_bar;
      View divTabBar = ViewBindings.findChildViewById(rootView, id);
      if (divTabBar == null) {
        break missingId;
      }

      id = R.id.numPointsTextView;
      TextView numPointsTextView = ViewBindings.findChildViewById(rootView, id);
      if (numPointsTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.whatPointsTextView;
      TextView whatPointsTextView = ViewBindings.findChildViewById(rootView, id);
      if (whatPointsTextView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ItemRecordPointsBinding((LinearLayout) rootView, divTabBar, numPointsTextView,
          timeTextView, whatPointsTextView);
    }
    // Turns the numeric ID into its resource name for the message: a missing timeTextView, for
    // example, gives a name ending in id/timeTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
