/*
 * Binds the item_sys_or_team_sel layout, a ConstraintLayout root with six required children, to
 * public final fields. inflate builds the tree and passes its root to bind. bind searches for the
 * children in a fixed order and constructs the binding around the cast root. Three of the
 * children, bottomLineView, indicatorView and paddingView, are typed only as View, so any widget
 * with those IDs passes the type check. The other three need an ImageView, a LinearLayout and a
 * TextView.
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

import com.lanreren.jianyi.R;

public final class ItemSysOrTeamSelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View type: the lookup succeeds for any element with this ID, whatever its class.
   */
  @NonNull
  public final View bottomLineView;

  @NonNull
  public final ImageView checkImageView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View indicatorView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final View paddingView;

  /**
   * Three parameters share the View type, so swapping bottomLineView, indicatorView or paddingView
   * in bind's call would compile but bind the wrong views.
   */
  private ItemSysOrTeamSelBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLineView, @NonNull ImageView checkImageView,
      @NonNull LinearLayout contentLayout, @NonNull View indicatorView,
      @NonNull TextView nameTextView, @NonNull View paddingView) {
    this.rootView = rootView;
    this.bottomLineView = bottomLineView;
    this.checkImageView = checkImageView;
    this.contentLayout = contentLayout;
    this.indicatorView = indicatorView;
    this.nameTextView = nameTextView;
    this.paddingView = paddingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSysOrTeamSelBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSysOrTeamSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the item root, not parent, is returned and cast in
    // bind.
    View root = inflater.inflate(R.layout.item_sys_or_team_sel, parent, false);
    // With a null parent, a true flag fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSysOrTeamSelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first missing ID ends the lookups; id then holds that ID, so one absent child is
    // reported even if several are missing.
    missingId: {
      id = R.id.bottomLineView;
      View bottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineView == null) {
        break missingId;
      }

      // If the element with this ID is not an ImageView, the assignment throws ClassCastException
      // instead of taking the missing-view path.
      id = R.id.checkImageView;
      ImageView checkImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkImageView == null) {
        break missingId;
      }

      // The same holds here: the element must be a LinearLayout or a subclass of it.
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.indicatorView;
      View indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.paddingView;
      View paddingView = ViewBindings.findChildViewById(rootView, id);
      if (paddingView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must be a ConstraintLayout for the
      // cast.
      return new ItemSysOrTeamSelBinding((ConstraintLayout) rootView, bottomLineView, checkImageView,
          contentLayout, indicatorView, nameTextView, paddingView);
    }
    // The message carries the resource name, for example one ending in id/indicatorView when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
