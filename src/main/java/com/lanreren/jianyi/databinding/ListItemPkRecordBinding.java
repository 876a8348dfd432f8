/*
 * Maps the list_item_pk_record layout onto typed fields: three TextViews and a RecyclerView under
 * a LinearLayout root. An inflate call produces the views and passes the root to bind. bind finds
 * each child by id in field order and builds the binding only when every lookup returns a view.
 * Nothing here sets up the RecyclerView; bind only stores the reference it finds.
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

/**
 * Fields are final and assigned once, so an instance always refers to the tree it was bound from.
 */
public final class ListItemPkRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView orderTextView;

  /**
   * Stored as found; any adapter or layout manager has to be set by the code that uses this
   * binding.
   */
  @NonNull
  public final RecyclerView platoonListRecyclerView;

  @NonNull
  public final TextView playerCntTextView;

  private ListItemPkRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTextView,
      @NonNull TextView orderTextView, @NonNull RecyclerView platoonListRecyclerView,
      @NonNull TextView playerCntTextView) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.orderTextView = orderTextView;
    this.platoonListRecyclerView = platoonListRecyclerView;
    this.playerCntTextView = playerCntTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPkRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPkRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params; attach is false, so the returned view is the item
    // root and not the parent.
    View root = inflater.inflate(R.layout.list_item_pk_record, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPkRecordBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a failure can name the missing view.
    int id;
    // Breaking out of this block skips the constructor and leaves id naming the lookup that
    // failed.
    missingId: {
      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.orderTextView;
      TextView orderTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderTextView == null) {
        break missingId;
      }

      id = R.id.platoonListRecyclerView;
      // The RecyclerView type is inferred from this declaration, so a view of another class under
      // this id throws ClassCastException instead of being treated as missing.
      RecyclerView platoonListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (platoonListRecyclerView == null) {
        break missingId;
      }

      id = R.id.playerCntTextView;
      TextView playerCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (playerCntTextView == null) {
        break missingId;
      }

      // Runs only once all four views have been found. The root has to be a LinearLayout for the
      // cast.
      return new ListItemPkRecordBinding((LinearLayout) rootView, dateTextView, orderTextView,
          platoonListRecyclerView, playerCntTextView);
    }
    // For example: "Missing required view with ID:
    // com.lanreren.jianyi:id/platoonListRecyclerView".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, because the block stops there.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
