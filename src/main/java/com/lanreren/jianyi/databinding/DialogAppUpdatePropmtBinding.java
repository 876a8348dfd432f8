/*
 * Binds the dialog_app_update_propmt layout: a FrameLayout root with a NestedScrollView, two
 * TextViews and two Buttons. Both inflate overloads inflate the layout and call bind, which finds
 * the five views by ID in a fixed order. bind builds the binding only when all five are present;
 * otherwise it throws NullPointerException naming the first missing ID. The binding just holds
 * these references for its lifetime and does no work on them itself.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class DialogAppUpdatePropmtBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The scroll container is looked up by its own ID. msgTextView is found separately by searching
   * from the root, not through this view.
   */
  @NonNull
  public final NestedScrollView msgLayout;

  @NonNull
  public final TextView msgTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * The two button field names come from the layout IDs with the versionchecklib prefix kept as
   * is.
   */
  @NonNull
  public final Button versionchecklibVersionDialogCancel;

  @NonNull
  public final Button versionchecklibVersionDialogCommit;

  private DialogAppUpdatePropmtBinding(@NonNull FrameLayout rootView,
      @NonNull NestedScrollView msgLayout, @NonNull TextView msgTextView,
      @NonNull TextView titleTextView, @NonNull Button versionchecklibVersionDialogCancel,
      @NonNull Button versionchecklibVersionDialogCommit) {
    this.rootView = rootView;
    this.msgLayout = msgLayout;
    this.msgTextView = msgTextView;
    this.titleTextView = titleTextView;
    this.versionchecklibVersionDialogCancel = versionchecklibVersionDialogCancel;
    this.versionchecklibVersionDialogCommit = versionchecklibVersionDialogCommit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpdatePropmtBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdatePropmtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true. The root is added to parent below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_app_update_propmt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdatePropmtBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is msgLayout, msgTextView, titleTextView, then the cancel and commit buttons.
      // The first null ends the block with id set to that view's ID.
      id = R.id.msgLayout;
      NestedScrollView msgLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgLayout == null) {
        break missingId;
      }

      id = R.id.msgTextView;
      TextView msgTextView = ViewBindings.findChildViewById(rootView, id);
      if (msgTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.versionchecklib_version_dialog_cancel;
      Button versionchecklibVersionDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (versionchecklibVersionDialogCancel == null) {
        break missingId;
      }

      id = R.id.versionchecklib_version_dialog_commit;
      Button versionchecklibVersionDialogCommit = ViewBindings.findChildViewById(rootView, id);
      if (versionchecklibVersionDialogCommit == null) {
        break missingId;
      }

      // This cast requires the layout root to be a FrameLayout.
      return new DialogAppUpdatePropmtBinding((FrameLayout) rootView, msgLayout, msgTextView,
          titleTextView, versionchecklibVersionDialogCancel, versionchecklibVersionDialogCommit);
    }
    // Reached only through a break above, with id holding the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
