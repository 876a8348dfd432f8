/*
 * Wraps the item_lec_home_entry layout in a holder with a LinearLayout root, an icon ImageView and
 * a name TextView. inflate builds the tree and hands it to bind, which resolves the two children
 * in order and either returns a holder with both set or throws a NullPointerException naming the
 * absent one.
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

public final class ItemLecHomeEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView entryIconView;

  @NonNull
  public final TextView entryNameView;

  private ItemLecHomeEntryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView entryIconView, @NonNull TextView entryNameView) {
    this.rootView = rootView;
    this.entryIconView = entryIconView;
    this.entryNameView = entryNameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLecHomeEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLecHomeEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while still letting parent supply
    // layout params. addView then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_lec_home_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLecHomeEntryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      // Lookup order decides which id is reported. If both children are missing, the break happens
      // here with id equal to R.id.entryIconView, and entryNameView is never searched.
      id = R.id.entryIconView;
      ImageView entryIconView = ViewBindings.findChildViewById(rootView, id);
      if (entryIconView == null) {
        break missingId;
      }

      id = R.id.entryNameView;
      TextView entryNameView = ViewBindings.findChildViewById(rootView, id);
      if (entryNameView == null) {
        break missingId;
      }

      // The LinearLayout cast comes after both lookups, so a wrong root type only shows up once
      // both children are present.
      return new ItemLecHomeEntryBinding((LinearLayout) rootView, entryIconView, entryNameView);
    }
    // The message uses the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
