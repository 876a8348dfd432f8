/*
 * Gives typed access to the views of the popup_change_wear layout, whose root is a
 * ConstraintLayout with four required children. Both inflate methods build the layout and pass its
 * root to bind. bind looks up each child by ID and builds the binding only when all four are
 * found; otherwise it throws, naming the first ID it could not find.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class PopupChangeWearBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so callers can set listeners or visibility but need a cast for anything
   * more specific.
   */
  @NonNull
  public final View closeView;

  @NonNull
  public final View confirmView;

  @NonNull
  public final LinearLayout contentWrapLayout;

  @NonNull
  public final TextView messageTextView;

  private PopupChangeWearBinding(@NonNull ConstraintLayout rootView, @NonNull View closeView,
      @NonNull View confirmView, @NonNull LinearLayout contentWrapLayout,
      @NonNull TextView messageTextView) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.confirmView = confirmView;
    this.contentWrapLayout = contentWrapLayout;
    this.messageTextView = messageTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChangeWearBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes in the XML have no parent to build
    // LayoutParams against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChangeWearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because attaching would make it return the parent
    // instead of the inflated root. The parent only supplies LayoutParams, and addView below does
    // the attaching. Passing attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.popup_change_wear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChangeWearBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it holding exactly the ID that was not
      // found, and the throw below reports that ID.
      id = R.id.closeView;
      View closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.confirmView;
      View confirmView = ViewBindings.findChildViewById(rootView, id);
      if (confirmView == null) {
        break missingId;
      }

      id = R.id.contentWrapLayout;
      LinearLayout contentWrapLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentWrapLayout == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      return new PopupChangeWearBinding((ConstraintLayout) rootView, closeView, confirmView,
          contentWrapLayout, messageTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
