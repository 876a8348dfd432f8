/*
 * Gives typed access to nine child views of the item_wt_memeber_v3 layout, whose root is a
 * LinearLayout. inflate creates the tree from that layout, and bind resolves ageView through
 * wtView by id in a fixed order. bind returns a holder only when every view is present; otherwise
 * it throws a NullPointerException that names the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;

public final class ItemWtMemeberV3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ageView;

  @NonNull
  public final RoundedImageView avatarView;

  @NonNull
  public final TextView deleteTextView;

  @NonNull
  public final TextView editTextView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView phoneView;

  @NonNull
  public final ImageView sexView;

  @NonNull
  public final TextView wtAssessView;

  @NonNull
  public final TextView wtView;

  /**
   * Only bind constructs this, with every view already non-null.
   */
  private ItemWtMemeberV3Binding(@NonNull LinearLayout rootView, @NonNull TextView ageView,
      @NonNull RoundedImageView avatarView, @NonNull TextView deleteTextView,
      @NonNull TextView editTextView, @NonNull TextView nameView, @NonNull TextView phoneView,
      @NonNull ImageView sexView, @NonNull TextView wtAssessView, @NonNull TextView wtView) {
    this.rootView = rootView;
    this.ageView = ageView;
    this.avatarView = avatarView;
    this.deleteTextView = deleteTextView;
    this.editTextView = editTextView;
    this.nameView = nameView;
    this.phoneView = phoneView;
    this.sexView = sexView;
    this.wtAssessView = wtAssessView;
    this.wtView = wtView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWtMemeberV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWtMemeberV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout's root, which bind expects.
    // Attaching happens next, and only when attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_wt_memeber_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWtMemeberV3Binding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that a break leaves it naming the view that failed.
    missingId: {
      id = R.id.ageView;
      // A null here also results when rootView is not a ViewGroup, since there is nothing below it
      // to search; ageView is then reported as missing.
      TextView ageView = ViewBindings.findChildViewById(rootView, id);
      if (ageView == null) {
        break missingId;
      }

      id = R.id.avatarView;
      RoundedImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.deleteTextView;
      TextView deleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (deleteTextView == null) {
        break missingId;
      }

      id = R.id.editTextView;
      TextView editTextView = ViewBindings.findChildViewById(rootView, id);
      if (editTextView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.phoneView;
      TextView phoneView = ViewBindings.findChildViewById(rootView, id);
      if (phoneView == null) {
        break missingId;
      }

      id = R.id.sexView;
      ImageView sexView = ViewBindings.findChildViewById(rootView, id);
      if (sexView == null) {
        break missingId;
      }

      id = R.id.wtAssessView;
      TextView wtAssessView = ViewBindings.findChildViewById(rootView, id);
      if (wtAssessView == null) {
        break missingId;
      }

      id = R.id.wtView;
      TextView wtView = ViewBindings.findChildViewById(rootView, id);
      if (wtView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new ItemWtMemeberV3Binding((LinearLayout) rootView, ageView, avatarView, deleteTextView,
          editTextView, nameView, phoneView, sexView, wtAssessView, wtView);
    }
    // For example, a layout lacking wtAssessView but containing every view checked before it
    // yields a message ending in the full resource name of wtAssessView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
