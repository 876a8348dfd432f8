/*
 * Binds the item_zi_rank_person layout to a LinearLayout root and six required views, one of which
 * is the root reused under the id name rootView. inflate creates the tree, attaches it only when
 * asked, and delegates to bind. bind looks up the five descendants by id and throws for the first
 * absent one. Otherwise it builds a binding whose getRoot and rootView both return the root.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;

public final class ItemZiRankPersonBinding implements ViewBinding {
  /**
   * Returned by getRoot. It refers to the same LinearLayout as the public rootView field.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final RoundedImageView avatarView;

  @NonNull
  public final View bottomLineView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView noTextView;

  /**
   * Filled from a cast of the root, not from a lookup, so it cannot trigger the missing-view
   * exception.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView ziCntTextView;

  private ItemZiRankPersonBinding(@NonNull LinearLayout rootView_,
      @NonNull RoundedImageView avatarView, @NonNull View bottomLineView,
      @NonNull TextView nameTextView, @NonNull TextView noTextView,
      @NonNull LinearLayout rootView, @NonNull TextView ziCntTextView) {
    this.rootView_ = rootView_;
    this.avatarView = avatarView;
    this.bottomLineView = bottomLineView;
    this.nameTextView = nameTextView;
    this.noTextView = noTextView;
    this.rootView = rootView;
    this.ziCntTextView = ziCntTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemZiRankPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZiRankPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent can still supply layout params. A true attachToParent needs a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.item_zi_rank_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZiRankPersonBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.avatarView;
      // avatarView must be a RoundedImageView in the layout. The implied cast in this assignment
      // throws ClassCastException for any other class.
      RoundedImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.bottomLineView;
      View bottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.noTextView;
      TextView noTextView = ViewBindings.findChildViewById(rootView, id);
      if (noTextView == null) {
        break missingId;
      }

      // The descendant search does not match the root's own id, so the root is cast directly. A
      // root that is not a LinearLayout throws here, before ziCntTextView is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.ziCntTextView;
      TextView ziCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (ziCntTextView == null) {
        break missingId;
      }

      // The root object fills both rootView_ and rootView.
      return new ItemZiRankPersonBinding((LinearLayout) rootView, avatarView, bottomLineView,
          nameTextView, noTextView, rootLayout, ziCntTextView);
    }
    // Example: if noTextView is missing, the block exits at its lookup, so ziCntTextView is never
    // searched and the message names noTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
