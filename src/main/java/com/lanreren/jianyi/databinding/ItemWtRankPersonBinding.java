/*
 * Binds the item_wt_rank_person layout: a LinearLayout root and twelve required views. One of
 * those views is the root itself, published under the id name rootView. The inflate overloads
 * build or attach the tree and then call bind. bind resolves the eleven descendants by id, reuses
 * the root object for the rootView field, and throws with the first missing id's name. Because the
 * root appears twice, getRoot and the public rootView field return the same LinearLayout.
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

public final class ItemWtRankPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final RoundedImageView avatarView;

  @NonNull
  public final View bottomLine2View;

  @NonNull
  public final View bottomLineView;

  @NonNull
  public final ImageView fatDeltaImageView;

  @NonNull
  public final AppCompatTextView fatTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView noImageView;

  @NonNull
  public final AppCompatTextView noTextView;

  /**
   * Holds the root LinearLayout again. bind fills it from a cast of the root rather than a lookup,
   * so it is never missing.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView weightDeltaImageView;

  @NonNull
  public final AppCompatTextView weightTextView;

  @NonNull
  public final TextView wtAssessTextView;

  private ItemWtRankPersonBinding(@NonNull LinearLayout rootView_,
      @NonNull RoundedImageView avatarView, @NonNull View bottomLine2View,
      @NonNull View bottomLineView, @NonNull ImageView fatDeltaImageView,
      @NonNull AppCompatTextView fatTextView, @NonNull TextView nameTextView,
      @NonNull ImageView noImageView, @NonNull AppCompatTextView noTextView,
      @NonNull LinearLayout rootView, @NonNull ImageView weightDeltaImageView,
      @NonNull AppCompatTextView weightTextView, @NonNull TextView wtAssessTextView) {
    this.rootView_ = rootView_;
    this.avatarView = avatarView;
    this.bottomLine2View = bottomLine2View;
    this.bottomLineView = bottomLineView;
    this.fatDeltaImageView = fatDeltaImageView;
    this.fatTextView = fatTextView;
    this.nameTextView = nameTextView;
    this.noImageView = noImageView;
    this.noTextView = noTextView;
    this.rootView = rootView;
    this.weightDeltaImageView = weightDeltaImageView;
    this.weightTextView = weightTextView;
    this.wtAssessTextView = wtAssessTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemWtRankPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWtRankPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached by hand only on request. That requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_wt_rank_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWtRankPersonBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.avatarView;
      RoundedImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.bottomLine2View;
      View bottomLine2View = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine2View == null) {
        break missingId;
      }

      id = R.id.bottomLineView;
      View bottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineView == null) {
        break missingId;
      }

      id = R.id.fatDeltaImageView;
      ImageView fatDeltaImageView = ViewBindings.findChildViewById(rootView, id);
      if (fatDeltaImageView == null) {
        break missingId;
      }

      id = R.id.fatTextView;
      // The three count-style text views are AppCompatTextView, while nameTextView and
      // wtAssessTextView are plain TextView. The layout must use classes matching these declared
      // types, or the implied cast throws.
      AppCompatTextView fatTextView = ViewBindings.findChildViewById(rootView, id);
      if (fatTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.noImageView;
      ImageView noImageView = ViewBindings.findChildViewById(rootView, id);
      if (noImageView == null) {
        break missingId;
      }

      id = R.id.noTextView;
      AppCompatTextView noTextView = ViewBindings.findChildViewById(rootView, id);
      if (noTextView == null) {
        break missingId;
      }

      // The root's own id cannot be found by the descendant search, so the rootView field is
      // filled by casting the root directly. The cast sits between lookups but throws
      // ClassCastException immediately if the root is not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.weightDeltaImageView;
      ImageView weightDeltaImageView = ViewBindings.findChildViewById(rootView, id);
      if (weightDeltaImageView == null) {
        break missingId;
      }

      id = R.id.weightTextView;
      AppCompatTextView weightTextView = ViewBindings.findChildViewById(rootView, id);
      if (weightTextView == null) {
        break missingId;
      }

      id = R.id.wtAssessTextView;
      TextView wtAssessTextView = ViewBindings.findChildViewById(rootView, id);
      if (wtAssessTextView == null) {
        break missingId;
      }

      // The same root object fills both the first parameter and rootLayout, so rootView_ and
      // rootView always refer to one view.
      return new ItemWtRankPersonBinding((LinearLayout) rootView, avatarView, bottomLine2View,
          bottomLineView, fatDeltaImageView, fatTextView, nameTextView, noImageView, noTextView,
          rootLayout, weightDeltaImageView, weightTextView, wtAssessTextView);
    }
    // The reported name belongs to the last id assigned before the break. rootView itself can
    // never be the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
