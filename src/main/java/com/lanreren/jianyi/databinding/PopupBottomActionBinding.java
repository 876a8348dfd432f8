/*
 * Binds the popup_bottom_action layout, exposing a LinearLayout root, a cancel text view and a
 * VerticalRecyclerView. inflate creates the tree from the layout and passes it to bind. bind
 * checks the cancel view first, then the recycler, and throws if either is missing, so a binding
 * only exists with both children present. The fields are final.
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

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.lanreren.jianyi.R;

public final class PopupBottomActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final VerticalRecyclerView recyclerView;

  private PopupBottomActionBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelView,
      @NonNull VerticalRecyclerView recyclerView) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root LinearLayout kept from bind.
    return rootView;
  }

  @NonNull
  public static PopupBottomActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attachment, so the root is not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBottomActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; any given parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.popup_bottom_action, parent, false);
    if (attachToParent) {
      // Attaches by hand once inflation is done. It throws if the flag is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBottomActionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.cancelView;
      TextView cancelView = (TextView) rootView.findViewById(id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The cast requires the view under R.id.recyclerView to be a VerticalRecyclerView; a plain
      // RecyclerView there would throw ClassCastException.
      VerticalRecyclerView recyclerView = (VerticalRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Built only after both lookups succeed; a non-LinearLayout root fails the cast.
      return new PopupBottomActionBinding((LinearLayout) rootView, cancelView, recyclerView);
    }
    // Reports the resource name of whichever of the two IDs was last assigned before the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
