/*
 * Inflates or wraps the item_wt_person_feature layout and exposes its LinearLayout root plus two
 * required children, a divider View and a TextView, as typed final fields. Both inflate overloads
 * end in bind, which finds every child by id and either returns a fully filled binding or throws.
 * No binding is ever built with a missing view.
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

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class ItemWtPersonFeatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View theDivider;

  @NonNull
  public final TextView theTextView;

  private ItemWtPersonFeatureBinding(@NonNull LinearLayout rootView, @NonNull View theDivider,
      @NonNull TextView theTextView) {
    this.rootView = rootView;
    this.theDivider = theDivider;
    this.theTextView = theTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWtPersonFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWtPersonFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets parent supply layout params without adding the view, so the
    // single add happens below. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_wt_person_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWtPersonFeatureBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.theDivider;
      // The search runs over the root's descendants. The declared type comes from the assignment,
      // so a view with this id but of another class fails with ClassCastException instead of the
      // missing-view message.
      View theDivider = ViewBindings.findChildViewById(rootView, id);
      if (theDivider == null) {
        break missingId;
      }

      id = R.id.theTextView;
      TextView theTextView = ViewBindings.findChildViewById(rootView, id);
      if (theTextView == null) {
        break missingId;
      }

      // The cast runs only after both lookups pass, so a non-LinearLayout root is reported as a
      // ClassCastException, not as a missing id.
      return new ItemWtPersonFeatureBinding((LinearLayout) rootView, theDivider, theTextView);
    }
    // The resource name is the full package:id/name form, so a missing theTextView is reported by
    // its name rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
