/*
 * Binds the item_reimburse layout, whose ConstraintLayout root holds sixteen required child views,
 * to public final fields. The two inflate overloads build the tree and pass its root to bind. bind
 * looks each child up by ID in a fixed order: text views, image views, a LinearLayout and three
 * MaterialButtons. If every lookup succeeds it passes all of them to the private constructor. The
 * first ID it cannot find stops the lookups and is reported in a NullPointerException, so a holder
 * built from this class can read any field without null checks.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lanreren.jianyi.R;

/**
 * The fields are final and set once in the constructor, so each instance is tied to exactly one
 * inflated tree; a fresh tree needs a new bind call.
 */
public final class ItemReimburseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView applierLabelView;

  @NonNull
  public final TextView applierTextView;

  /**
   * approveView, checkView and refuseView are typed as MaterialButton, so the matching layout
   * elements must be MaterialButton or a subclass of it.
   */
  @NonNull
  public final MaterialButton approveView;

  @NonNull
  public final MaterialButton checkView;

  @NonNull
  public final TextView feeLabelView;

  @NonNull
  public final TextView feeTextView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView msgTextView;

  @NonNull
  public final MaterialButton refuseView;

  @NonNull
  public final TextView statusHandledView;

  @NonNull
  public final ImageView statusRefuseImageView;

  @NonNull
  public final TextView statusRefusedView;

  @NonNull
  public final TextView statusWaitView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * bind passes the arguments in the same order as this parameter list, and most of them are
   * TextView. Swapping two same-typed arguments still compiles but silently binds a view to the
   * wrong field.
   */
  private ItemReimburseBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionLayout, @NonNull TextView applierLabelView,
      @NonNull TextView applierTextView, @NonNull MaterialButton approveView,
      @NonNull MaterialButton checkView, @NonNull TextView feeLabelView,
      @NonNull TextView feeTextView, @NonNull ImageView iconImageView,
      @NonNull TextView msgTextView, @NonNull MaterialButton refuseView,
      @NonNull TextView statusHandledView, @NonNull ImageView statusRefuseImageView,
      @NonNull TextView statusRefusedView, @NonNull TextView statusWaitView,
      @NonNull TextView timeTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.applierLabelView = applierLabelView;
    this.applierTextView = applierTextView;
    this.approveView = approveView;
    this.checkView = checkView;
    this.feeLabelView = feeLabelView;
    this.feeTextView = feeTextView;
    this.iconImageView = iconImageView;
    this.msgTextView = msgTextView;
    this.refuseView = refuseView;
    this.statusHandledView = statusHandledView;
    this.statusRefuseImageView = statusRefuseImageView;
    this.statusRefusedView = statusRefusedView;
    this.statusWaitView = statusWaitView;
    this.timeTextView = timeTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReimburseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReimburseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the item root rather than parent. Attachment, if requested,
    // happens separately on the next line.
    View root = inflater.inflate(R.layout.item_reimburse, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReimburseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the lookup in progress, so on a break it names exactly the view
    // that was missing.
    missingId: {
      id = R.id.actionLayout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.applierLabelView;
      TextView applierLabelView = ViewBindings.findChildViewById(rootView, id);
      if (applierLabelView == null) {
        break missingId;
      }

      id = R.id.applierTextView;
      TextView applierTextView = ViewBindings.findChildViewById(rootView, id);
      if (applierTextView == null) {
        break missingId;
      }

      id = R.id.approveView;
      // findChildViewById returns whatever generic type the variable asks for. If the element with
      // this ID is not a MaterialButton, the assignment throws ClassCastException rather than
      // returning null, and the missing-view message is never reached.
      MaterialButton approveView = ViewBindings.findChildViewById(rootView, id);
      if (approveView == null) {
        break missingId;
      }

      id = R.id.checkView;
      MaterialButton checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.feeLabelView;
      TextView feeLabelView = ViewBindings.findChildViewById(rootView, id);
      if (feeLabelView == null) {
        break missingId;
      }

      id = R.id.feeTextView;
      TextView feeTextView = ViewBindings.findChildViewById(rootView, id);
      if (feeTextView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.msgTextView;
      TextView msgTextView = ViewBindings.findChildViewById(rootView, id);
      if (msgTextView == null) {
        break missingId;
      }

      id = R.id.refuseView;
      MaterialButton refuseView = ViewBindings.findChildViewById(rootView, id);
      if (refuseView == null) {
        break missingId;
      }

      // statusHandledView, statusRefuseImageView, statusRefusedView and statusWaitView are all
      // required, so the layout must contain every one of them even if only some are shown at a
      // time.
      id = R.id.statusHandledView;
      TextView statusHandledView = ViewBindings.findChildViewById(rootView, id);
      if (statusHandledView == null) {
        break missingId;
      }

      id = R.id.statusRefuseImageView;
      ImageView statusRefuseImageView = ViewBindings.findChildViewById(rootView, id);
      if (statusRefuseImageView == null) {
        break missingId;
      }

      id = R.id.statusRefusedView;
      TextView statusRefusedView = ViewBindings.findChildViewById(rootView, id);
      if (statusRefusedView == null) {
        break missingId;
      }

      id = R.id.statusWaitView;
      TextView statusWaitView = ViewBindings.findChildViewById(rootView, id);
      if (statusWaitView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; this line is reached only
      // when all sixteen lookups found a view.
      return new ItemReimburseBinding((ConstraintLayout) rootView, actionLayout, applierLabelView,
          applierTextView, approveView, checkView, feeLabelView, feeTextView, iconImageView,
          msgTextView, refuseView, statusHandledView, statusRefuseImageView, statusRefusedView,
          statusWaitView, timeTextView, titleTextView);
    }
    // getResourceName gives the readable package:id/name form of the last attempted ID. If
    // refuseView is missing, for example, the message names refuseView and none of the IDs checked
    // after it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
