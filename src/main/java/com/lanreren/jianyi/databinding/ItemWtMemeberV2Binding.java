/*
 * Gives typed access to twelve child views of the item_wt_memeber_v2 layout under a LinearLayout
 * root, among them a nested LinearLayout, scaleLayout, and an AppCompatTextView. inflate turns
 * that layout into a view tree and passes the root to bind. bind checks each id in turn and stops
 * at the first one missing, throwing a NullPointerException that names it. A holder is constructed
 * only after all twelve lookups succeed, so its public fields can be read without null checks.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;

public final class ItemWtMemeberV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
  public final ImageView scaleImageView;

  @NonNull
  public final LinearLayout scaleLayout;

  @NonNull
  public final TextView scaleTextView;

  @NonNull
  public final ImageView sexView;

  @NonNull
  public final AppCompatTextView wtTrendAmountView;

  @NonNull
  public final ImageView wtTrendImageView;

  @NonNull
  public final TextView wtTrendTextView;

  /**
   * Private constructor; bind is the only caller and passes views it has already checked for null.
   */
  private ItemWtMemeberV2Binding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView avatarView, @NonNull TextView deleteTextView,
      @NonNull TextView editTextView, @NonNull TextView nameView, @NonNull TextView phoneView,
      @NonNull ImageView scaleImageView, @NonNull LinearLayout scaleLayout,
      @NonNull TextView scaleTextView, @NonNull ImageView sexView,
      @NonNull AppCompatTextView wtTrendAmountView, @NonNull ImageView wtTrendImageView,
      @NonNull TextView wtTrendTextView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.deleteTextView = deleteTextView;
    this.editTextView = editTextView;
    this.nameView = nameView;
    this.phoneView = phoneView;
    this.scaleImageView = scaleImageView;
    this.scaleLayout = scaleLayout;
    this.scaleTextView = scaleTextView;
    this.sexView = sexView;
    this.wtTrendAmountView = wtTrendAmountView;
    this.wtTrendImageView = wtTrendImageView;
    this.wtTrendTextView = wtTrendTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was inflated or passed to bind.
    return rootView;
  }

  @NonNull
  public static ItemWtMemeberV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWtMemeberV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed to false so the inflater returns the root of item_wt_memeber_v2
    // itself, while parent still supplies the LayoutParams type. The attach step after it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_wt_memeber_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWtMemeberV2Binding bind(@NonNull View rootView) {
    int id;
    // On any null lookup, control breaks to the error code after this block with id set to the
    // view that was not found.
    missingId: {
      id = R.id.avatarView;
      // Lookups cover the whole subtree below rootView, not only its direct children; rootView
      // itself is never matched.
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

      id = R.id.scaleImageView;
      ImageView scaleImageView = ViewBindings.findChildViewById(rootView, id);
      if (scaleImageView == null) {
        break missingId;
      }

      id = R.id.scaleLayout;
      // scaleLayout is itself a LinearLayout within the tree; a view of another type with this id
      // would throw ClassCastException on this assignment.
      LinearLayout scaleLayout = ViewBindings.findChildViewById(rootView, id);
      if (scaleLayout == null) {
        break missingId;
      }

      id = R.id.scaleTextView;
      TextView scaleTextView = ViewBindings.findChildViewById(rootView, id);
      if (scaleTextView == null) {
        break missingId;
      }

      id = R.id.sexView;
      ImageView sexView = ViewBindings.findChildViewById(rootView, id);
      if (sexView == null) {
        break missingId;
      }

      id = R.id.wtTrendAmountView;
      AppCompatTextView wtTrendAmountView = ViewBindings.findChildViewById(rootView, id);
      if (wtTrendAmountView == null) {
        break missingId;
      }

      id = R.id.wtTrendImageView;
      ImageView wtTrendImageView = ViewBindings.findChildViewById(rootView, id);
      if (wtTrendImageView == null) {
        break missingId;
      }

      id = R.id.wtTrendTextView;
      TextView wtTrendTextView = ViewBindings.findChildViewById(rootView, id);
      if (wtTrendTextView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two views of the same type,
      // such as two of the TextViews, would compile but bind the wrong widget.
      return new ItemWtMemeberV2Binding((LinearLayout) rootView, avatarView, deleteTextView,
          editTextView, nameView, phoneView, scaleImageView, scaleLayout, scaleTextView, sexView,
          wtTrendAmountView, wtTrendImageView, wtTrendTextView);
    }
    // Example: if the first eleven views are found and wtTrendTextView is not, the exception
    // message is the prefix followed by the full resource name of wtTrendTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
