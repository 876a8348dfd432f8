/*
 * Binds the item_ticket_group layout, with a ConstraintLayout root and eleven child views exposed
 * as final fields: text views, two LinearLayout containers, a MaterialButton and a divider. The
 * inflate overloads inflate detached, optionally add the view to the parent, and hand the root to
 * bind. bind resolves every child in a fixed order and stops at the first id it cannot find. A
 * binding therefore exists only when all eleven children are present. The typed fields let callers
 * set text, visibility or click listeners without casting.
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

import com.google.android.material.button.MaterialButton;
import com.lanreren.jianyi.R;

public final class ItemTicketGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain View, so any widget class with the bottomDivider id is accepted.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView cntLabelView;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final TextView deleteView;

  /**
   * The LinearLayout editLayout and the TextView editView are separate ids and are looked up
   * separately; both must exist.
   */
  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final TextView editView;

  @NonNull
  public final TextView nameTextView;

  /**
   * A MaterialButton from the Material Components library; the view with this id must be that
   * class or a subclass.
   */
  @NonNull
  public final MaterialButton qrCodeShowView;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView shareQrCodeView;

  @NonNull
  public final TextView shareView;

  private ItemTicketGroupBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomDivider,
      @NonNull TextView cntLabelView, @NonNull TextView countTextView,
      @NonNull TextView deleteView, @NonNull LinearLayout editLayout, @NonNull TextView editView,
      @NonNull TextView nameTextView, @NonNull MaterialButton qrCodeShowView,
      @NonNull LinearLayout shareLayout, @NonNull TextView shareQrCodeView,
      @NonNull TextView shareView) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.cntLabelView = cntLabelView;
    this.countTextView = countTextView;
    this.deleteView = deleteView;
    this.editLayout = editLayout;
    this.editView = editView;
    this.nameTextView = nameTextView;
    this.qrCodeShowView = qrCodeShowView;
    this.shareLayout = shareLayout;
    this.shareQrCodeView = shareQrCodeView;
    this.shareView = shareView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and a parent gives the item the parent's layout params, while
    // keeping the returned view as the item root that bind searches.
    View root = inflater.inflate(R.layout.item_ticket_group, parent, false);
    // A true attachToParent requires a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketGroupBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // Each null lookup breaks to the throw below, with id left at that lookup's resource. Once all
    // eleven succeed, the block returns instead.
    missingId: {
      // The search follows this order from bottomDivider to shareView, so when several views are
      // missing, only the earliest in this order is reported.
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.cntLabelView;
      TextView cntLabelView = ViewBindings.findChildViewById(rootView, id);
      if (cntLabelView == null) {
        break missingId;
      }

      id = R.id.countTextView;
      TextView countTextView = ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      id = R.id.deleteView;
      // Here deleteView must be a TextView; the typed lookup throws ClassCastException if the
      // layout puts another class under this id.
      TextView deleteView = ViewBindings.findChildViewById(rootView, id);
      if (deleteView == null) {
        break missingId;
      }

      id = R.id.editLayout;
      LinearLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.editView;
      TextView editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.qrCodeShowView;
      MaterialButton qrCodeShowView = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeShowView == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.shareQrCodeView;
      TextView shareQrCodeView = ViewBindings.findChildViewById(rootView, id);
      if (shareQrCodeView == null) {
        break missingId;
      }

      id = R.id.shareView;
      TextView shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      // Built only after all eleven lookups returned non-null. The ConstraintLayout cast throws
      // ClassCastException for any other root type.
      return new ItemTicketGroupBinding((ConstraintLayout) rootView, bottomDivider, cntLabelView,
          countTextView, deleteView, editLayout, editView, nameTextView, qrCodeShowView,
          shareLayout, shareQrCodeView, shareView);
    }
    // Example: if shareLayout and shareView were both absent, the first eight lookups pass and
    // shareLayout breaks first. The message then names id/shareLayout, and shareView is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
