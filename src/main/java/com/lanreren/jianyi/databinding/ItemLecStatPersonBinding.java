/*
 * Wraps the item_lec_stat_person layout in a holder with a LinearLayout root, a nested
 * headerLayout LinearLayout and four TextViews. inflate builds the tree and passes it to bind,
 * which looks up the five children in declaration order. It returns a holder only when all are
 * present, and otherwise throws a NullPointerException naming the first absent id.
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

public final class ItemLecStatPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cntView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView nPersonView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView phoneView;

  private ItemLecStatPersonBinding(@NonNull LinearLayout rootView, @NonNull TextView cntView,
      @NonNull LinearLayout headerLayout, @NonNull TextView nPersonView,
      @NonNull TextView nameView, @NonNull TextView phoneView) {
    this.rootView = rootView;
    this.cntView = cntView;
    this.headerLayout = headerLayout;
    this.nPersonView = nPersonView;
    this.nameView = nameView;
    this.phoneView = phoneView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLecStatPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not applied until a container gives the
    // view its params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLecStatPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only shapes layout params. addView then
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_lec_stat_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLecStatPersonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      // A null result breaks out of the labeled block with id unchanged. For example, a layout
      // with cntView and headerLayout but no nPersonView fails here, and the exception names
      // nPersonView.
      id = R.id.cntView;
      TextView cntView = ViewBindings.findChildViewById(rootView, id);
      if (cntView == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.nPersonView;
      TextView nPersonView = ViewBindings.findChildViewById(rootView, id);
      if (nPersonView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.phoneView;
      // Here phoneView is declared as a TextView, so the view at this id must be a TextView or a
      // subclass, or the assignment throws a ClassCastException.
      TextView phoneView = ViewBindings.findChildViewById(rootView, id);
      if (phoneView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five children are found.
      return new ItemLecStatPersonBinding((LinearLayout) rootView, cntView, headerLayout,
          nPersonView, nameView, phoneView);
    }
    // id is the first failed lookup, expanded to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
