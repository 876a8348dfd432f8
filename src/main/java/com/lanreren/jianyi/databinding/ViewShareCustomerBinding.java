/*
 * Connects the view_share_customer layout to typed fields. inflate turns the layout resource into
 * a view tree and passes its root to bind. bind looks up nine required children by id and hands
 * them to the private constructor. Both inflate overloads and direct calls to bind end up in bind,
 * so every entry point uses the same lookup order and failure rule. The root must be a
 * LinearLayout, and a binding object exists only once all nine children are found.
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
 * An instance holds references into a single inflated tree, and because the public fields are
 * final they keep pointing at that tree for the binding's lifetime.
 */
public final class ViewShareCustomerBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; typed LinearLayout because bind casts the root to that
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customerHobbyTextView;

  @NonNull
  public final TextView customerNameTextView;

  @NonNull
  public final TextView customerPhoneTextView;

  @NonNull
  public final TextView customerProfessionTextView;

  @NonNull
  public final TextView customerTypeTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView qrHintView;

  @NonNull
  public final TextView studyDescTextView;

  /**
   * The one child here that is not a TextView; nothing in this class sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView trackRecyclerView;

  /**
   * Does no checking itself, because bind calls it only after every argument has passed its null
   * test.
   */
  private ViewShareCustomerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customerHobbyTextView, @NonNull TextView customerNameTextView,
      @NonNull TextView customerPhoneTextView, @NonNull TextView customerProfessionTextView,
      @NonNull TextView customerTypeTextView, @NonNull TextView nameTextView,
      @NonNull TextView qrHintView, @NonNull TextView studyDescTextView,
      @NonNull RecyclerView trackRecyclerView) {
    this.rootView = rootView;
    this.customerHobbyTextView = customerHobbyTextView;
    this.customerNameTextView = customerNameTextView;
    this.customerPhoneTextView = customerPhoneTextView;
    this.customerProfessionTextView = customerProfessionTextView;
    this.customerTypeTextView = customerTypeTextView;
    this.nameTextView = nameTextView;
    this.qrHintView = qrHintView;
    this.studyDescTextView = studyDescTextView;
    this.trackRecyclerView = trackRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShareCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached and gets no layout parameters derived from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the parent only supplies layout
    // parameters and inflate returns the layout's own root rather than the parent; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.view_share_customer, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareCustomerBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.customerHobbyTextView;
      // findChildViewById searches each child of rootView and its descendants, so the id may sit
      // at any depth, but rootView itself is not matched; if two descendants share an id, the one
      // under the earliest child wins.
      TextView customerHobbyTextView = ViewBindings.findChildViewById(rootView, id);
      if (customerHobbyTextView == null) {
        break missingId;
      }

      id = R.id.customerNameTextView;
      TextView customerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (customerNameTextView == null) {
        break missingId;
      }

      id = R.id.customerPhoneTextView;
      TextView customerPhoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (customerPhoneTextView == null) {
        break missingId;
      }

      id = R.id.customerProfessionTextView;
      TextView customerProfessionTextView = ViewBindings.findChildViewById(rootView, id);
      if (customerProfessionTextView == null) {
        break missingId;
      }

      id = R.id.customerTypeTextView;
      TextView customerTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (customerTypeTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.qrHintView;
      TextView qrHintView = ViewBindings.findChildViewById(rootView, id);
      if (qrHintView == null) {
        break missingId;
      }

      id = R.id.studyDescTextView;
      TextView studyDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (studyDescTextView == null) {
        break missingId;
      }

      id = R.id.trackRecyclerView;
      RecyclerView trackRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (trackRecyclerView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the view
      // given to bind is not a LinearLayout.
      return new ViewShareCustomerBinding((LinearLayout) rootView, customerHobbyTextView,
          customerNameTextView, customerPhoneTextView, customerProfessionTextView,
          customerTypeTextView, nameTextView, qrHintView, studyDescTextView, trackRecyclerView);
    }
    // Runs only after a break, with id holding the first missing id in lookup order, so a layout
    // lacking both nameTextView and qrHintView reports nameTextView; getResourceName turns the int
    // into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
