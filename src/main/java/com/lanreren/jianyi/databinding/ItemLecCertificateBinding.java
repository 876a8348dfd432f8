/*
 * Wraps the item_lec_certificate layout in a holder with a ConstraintLayout root and six child
 * references: five TextViews and one ImageView. inflate creates the view tree and hands it to
 * bind, which resolves the children in declaration order. A holder is built only when all six are
 * present; otherwise bind throws a NullPointerException carrying the first missing resource name.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class ItemLecCertificateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView certificateLabelView;

  @NonNull
  public final TextView checkOutView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView lecTitleTextView;

  @NonNull
  public final TextView pointsTextView;

  private ItemLecCertificateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView certificateLabelView, @NonNull TextView checkOutView,
      @NonNull TextView dateTextView, @NonNull ImageView imageView,
      @NonNull TextView lecTitleTextView, @NonNull TextView pointsTextView) {
    this.rootView = rootView;
    this.certificateLabelView = certificateLabelView;
    this.checkOutView = checkOutView;
    this.dateTextView = dateTextView;
    this.imageView = imageView;
    this.lecTitleTextView = lecTitleTextView;
    this.pointsTextView = pointsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLecCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's layout_* attributes into LayoutParams,
    // so they go unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLecCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here. If attachToParent is true, addView below does it,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_lec_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLecCertificateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      // When a lookup returns null, the break exits the labeled block with id holding that
      // lookup's id. For example, a layout lacking only dateTextView gets past the first two
      // lookups and reports dateTextView.
      id = R.id.certificateLabelView;
      TextView certificateLabelView = ViewBindings.findChildViewById(rootView, id);
      if (certificateLabelView == null) {
        break missingId;
      }

      id = R.id.checkOutView;
      TextView checkOutView = ViewBindings.findChildViewById(rootView, id);
      if (checkOutView == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      // The result is cast to ImageView on assignment, so a view of an unrelated class at this id
      // throws a ClassCastException instead of the missing-view exception.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lecTitleTextView;
      TextView lecTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (lecTitleTextView == null) {
        break missingId;
      }

      id = R.id.pointsTextView;
      TextView pointsTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointsTextView == null) {
        break missingId;
      }

      // The ConstraintLayout cast is reached only once all six children are found.
      return new ItemLecCertificateBinding((ConstraintLayout) rootView, certificateLabelView,
          checkOutView, dateTextView, imageView, lecTitleTextView, pointsTextView);
    }
    // id is the first lookup that failed, turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
