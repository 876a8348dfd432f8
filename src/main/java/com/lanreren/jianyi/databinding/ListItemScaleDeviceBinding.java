/*
 * Binds list_item_scale_device, a ConstraintLayout root with three TextViews and three
 * MaterialButtons. Both inflate overloads create the hierarchy and call bind, which looks up the
 * six children by id in field order. The binding is built only when none of them is missing. It
 * keeps no other state: each field is final and set once in the private constructor, and getRoot
 * returns that same root each time.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lanreren.jianyi.R;

public final class ListItemScaleDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aliasTextView;

  /**
   * The three buttons are typed MaterialButton, so the layout must use that class or a subclass
   * under these ids; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialButton applyView;

  @NonNull
  public final TextView bindDescTextView;

  @NonNull
  public final MaterialButton bindView;

  @NonNull
  public final TextView macTextView;

  @NonNull
  public final MaterialButton unbindView;

  private ListItemScaleDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aliasTextView, @NonNull MaterialButton applyView,
      @NonNull TextView bindDescTextView, @NonNull MaterialButton bindView,
      @NonNull TextView macTextView, @NonNull MaterialButton unbindView) {
    this.rootView = rootView;
    this.aliasTextView = aliasTextView;
    this.applyView = applyView;
    this.bindDescTextView = bindDescTextView;
    this.bindView = bindView;
    this.macTextView = macTextView;
    this.unbindView = unbindView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemScaleDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemScaleDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, and parent only provides layout params here.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_scale_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemScaleDeviceBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.aliasTextView;
      TextView aliasTextView = ViewBindings.findChildViewById(rootView, id);
      if (aliasTextView == null) {
        break missingId;
      }

      id = R.id.applyView;
      MaterialButton applyView = ViewBindings.findChildViewById(rootView, id);
      if (applyView == null) {
        break missingId;
      }

      id = R.id.bindDescTextView;
      TextView bindDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (bindDescTextView == null) {
        break missingId;
      }

      id = R.id.bindView;
      MaterialButton bindView = ViewBindings.findChildViewById(rootView, id);
      if (bindView == null) {
        break missingId;
      }

      id = R.id.macTextView;
      TextView macTextView = ViewBindings.findChildViewById(rootView, id);
      if (macTextView == null) {
        break missingId;
      }

      id = R.id.unbindView;
      MaterialButton unbindView = ViewBindings.findChildViewById(rootView, id);
      if (unbindView == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout. If all six children were found inside a root of
      // another class, this still throws.
      return new ListItemScaleDeviceBinding((ConstraintLayout) rootView, aliasTextView, applyView,
          bindDescTextView, bindView, macTextView, unbindView);
    }
    // id holds the first missing child in lookup order: alias, apply, bindDesc, bind, mac, unbind.
    // For example, a layout lacking both bindView and unbindView reports bindView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
