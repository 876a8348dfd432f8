/*
 * Gives typed access to three child views of the item_wt_person_choose layout plus its
 * LinearLayout root, which is exposed twice: through getRoot and through the public rootView
 * field. inflate builds the tree, and bind resolves avatarView, bottomLineView and nameTextView by
 * id. bind then takes the root by cast, or throws a NullPointerException named after the first
 * missing child.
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

public final class ItemWtPersonChooseBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this private root field apart from the public rootView field;
   * both end up referring to the same object.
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
  public final LinearLayout rootView;

  private ItemWtPersonChooseBinding(@NonNull LinearLayout rootView_,
      @NonNull RoundedImageView avatarView, @NonNull View bottomLineView,
      @NonNull TextView nameTextView, @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.avatarView = avatarView;
    this.bottomLineView = bottomLineView;
    this.nameTextView = nameTextView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemWtPersonChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWtPersonChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached here, so bind receives it directly; with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_wt_person_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWtPersonChooseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatarView;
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

      // The layout's root itself carries the rootView id
      LinearLayout rootView2 = (LinearLayout) rootView;

      // findChildViewById searches only below the given view, so the root is taken by cast rather
      // than by lookup. Both the first and last arguments receive that same object.
      return new ItemWtPersonChooseBinding((LinearLayout) rootView, avatarView, bottomLineView,
          nameTextView, rootView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
