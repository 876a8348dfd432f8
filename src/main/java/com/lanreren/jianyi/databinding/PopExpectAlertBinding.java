/*
 * Binds the pop_expect_alert layout, whose root is a ConstraintLayout, exposing a close view, a
 * confirm TextView, a content LinearLayout and a CheckBox. Both inflate overloads funnel into
 * bind, which resolves the four children by ID in declaration order. A missing child ends binding
 * with a NullPointerException carrying its resource name.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class PopExpectAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any view type under this ID satisfies bind, unlike the other
   * fields, whose narrower types would fail with ClassCastException.
   */
  @NonNull
  public final View closeView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final LinearLayout contentWrapLayout;

  /**
   * Typed as CheckBox, so its checked state can be read directly without a cast.
   */
  @NonNull
  public final CheckBox noAlertCheckBox;

  private PopExpectAlertBinding(@NonNull ConstraintLayout rootView, @NonNull View closeView,
      @NonNull TextView confirmButton, @NonNull LinearLayout contentWrapLayout,
      @NonNull CheckBox noAlertCheckBox) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.confirmButton = confirmButton;
    this.contentWrapLayout = contentWrapLayout;
    this.noAlertCheckBox = noAlertCheckBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopExpectAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopExpectAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attaching happens during inflation. A true attachToParent adds the root afterwards with
    // addView, and therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_expect_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopExpectAlertBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    // The order closeView, confirmButton, contentWrapLayout, noAlertCheckBox decides which ID is
    // reported. For example, if confirmButton and noAlertCheckBox are both missing, only
    // confirmButton appears in the message.
    missingId: {
      id = R.id.closeView;
      View closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.contentWrapLayout;
      LinearLayout contentWrapLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentWrapLayout == null) {
        break missingId;
      }

      id = R.id.noAlertCheckBox;
      CheckBox noAlertCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (noAlertCheckBox == null) {
        break missingId;
      }

      // Reached only with all four views found. The ConstraintLayout cast fails if the layout's
      // root element is of another type.
      return new PopExpectAlertBinding((ConstraintLayout) rootView, closeView, confirmButton,
          contentWrapLayout, noAlertCheckBox);
    }
    // id is the ID whose lookup returned null, and it is resolved through the root's resources
    // into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
