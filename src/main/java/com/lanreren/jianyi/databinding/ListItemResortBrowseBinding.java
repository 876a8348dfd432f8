/*
 * Binds list_item_resort_browse, whose root is a CardView holding an ImageView and two TextViews.
 * Both inflate paths end in bind, which resolves the three children by id. The binding is
 * constructed only when each child is found, so its fields are always non-null.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class ListItemResortBrowseBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which overrides the ViewBinding method with the CardView type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemDescView;

  @NonNull
  public final ImageView itemImageView;

  @NonNull
  public final TextView itemTitleView;

  private ListItemResortBrowseBinding(@NonNull CardView rootView, @NonNull TextView itemDescView,
      @NonNull ImageView itemImageView, @NonNull TextView itemTitleView) {
    this.rootView = rootView;
    this.itemDescView = itemDescView;
    this.itemImageView = itemImageView;
    this.itemTitleView = itemTitleView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemResortBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemResortBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is left false here so that layout params come from parent while the add happens in
    // the next step. Requesting attach with a null parent fails there.
    View root = inflater.inflate(R.layout.list_item_resort_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemResortBrowseBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.itemDescView;
      TextView itemDescView = ViewBindings.findChildViewById(rootView, id);
      if (itemDescView == null) {
        break missingId;
      }

      id = R.id.itemImageView;
      ImageView itemImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemImageView == null) {
        break missingId;
      }

      id = R.id.itemTitleView;
      TextView itemTitleView = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleView == null) {
        break missingId;
      }

      // The CardView cast requires the root given to bind to be a CardView; a root of another
      // class throws ClassCastException.
      return new ListItemResortBrowseBinding((CardView) rootView, itemDescView, itemImageView,
          itemTitleView);
    }
    // Only reached through a break. With itemImageView missing, id is R.id.itemImageView, and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
