/*
 * Gives typed access to nine child views of the item_wt_home_zi layout, whose root is a
 * FrameLayout. Three of those views are FrameLayout containers, and one, composeBgView, is a plain
 * View. The inflate overloads build the tree from that layout and pass its root to bind. bind
 * resolves the children by id one at a time and returns the holder only if all nine exist;
 * otherwise it throws with the name of the first missing id.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class ItemWtHomeZiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View composeBgView;

  @NonNull
  public final AppCompatTextView composeCntTextView;

  @NonNull
  public final FrameLayout composeLayout;

  @NonNull
  public final ImageView ziImageView;

  @NonNull
  public final FrameLayout ziLayout;

  @NonNull
  public final AppCompatTextView ziOwnedCntTextView;

  @NonNull
  public final ImageView ziSelectImageView;

  @NonNull
  public final FrameLayout ziSelectLayout;

  @NonNull
  public final AppCompatTextView ziSelectOwnedCntTextView;

  /**
   * Receives views already resolved by bind; the root is kept private and exposed through getRoot.
   */
  private ItemWtHomeZiBinding(@NonNull FrameLayout rootView, @NonNull View composeBgView,
      @NonNull AppCompatTextView composeCntTextView, @NonNull FrameLayout composeLayout,
      @NonNull ImageView ziImageView, @NonNull FrameLayout ziLayout,
      @NonNull AppCompatTextView ziOwnedCntTextView, @NonNull ImageView ziSelectImageView,
      @NonNull FrameLayout ziSelectLayout, @NonNull AppCompatTextView ziSelectOwnedCntTextView) {
    this.rootView = rootView;
    this.composeBgView = composeBgView;
    this.composeCntTextView = composeCntTextView;
    this.composeLayout = composeLayout;
    this.ziImageView = ziImageView;
    this.ziLayout = ziLayout;
    this.ziOwnedCntTextView = ziOwnedCntTextView;
    this.ziSelectImageView = ziSelectImageView;
    this.ziSelectLayout = ziSelectLayout;
    this.ziSelectOwnedCntTextView = ziSelectOwnedCntTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWtHomeZiBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWtHomeZiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build the root's LayoutParams for
    // the parent's type while still returning the root itself, which bind needs. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_wt_home_zi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWtHomeZiBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup leaves this labeled block early. id is always assigned before the
    // lookup, so it names that view when the block is left.
    missingId: {
      id = R.id.composeBgView;
      View composeBgView = ViewBindings.findChildViewById(rootView, id);
      if (composeBgView == null) {
        break missingId;
      }

      id = R.id.composeCntTextView;
      // findChildViewById is generic, so the view is cast to the local's type on assignment. If
      // the id belongs to a view of another class, this throws ClassCastException instead of
      // reaching the missing-view error.
      AppCompatTextView composeCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (composeCntTextView == null) {
        break missingId;
      }

      id = R.id.composeLayout;
      FrameLayout composeLayout = ViewBindings.findChildViewById(rootView, id);
      if (composeLayout == null) {
        break missingId;
      }

      id = R.id.ziImageView;
      ImageView ziImageView = ViewBindings.findChildViewById(rootView, id);
      if (ziImageView == null) {
        break missingId;
      }

      id = R.id.ziLayout;
      FrameLayout ziLayout = ViewBindings.findChildViewById(rootView, id);
      if (ziLayout == null) {
        break missingId;
      }

      id = R.id.ziOwnedCntTextView;
      AppCompatTextView ziOwnedCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (ziOwnedCntTextView == null) {
        break missingId;
      }

      id = R.id.ziSelectImageView;
      ImageView ziSelectImageView = ViewBindings.findChildViewById(rootView, id);
      if (ziSelectImageView == null) {
        break missingId;
      }

      id = R.id.ziSelectLayout;
      FrameLayout ziSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (ziSelectLayout == null) {
        break missingId;
      }

      id = R.id.ziSelectOwnedCntTextView;
      AppCompatTextView ziSelectOwnedCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (ziSelectOwnedCntTextView == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the root must be a FrameLayout or
      // the cast throws.
      return new ItemWtHomeZiBinding((FrameLayout) rootView, composeBgView, composeCntTextView,
          composeLayout, ziImageView, ziLayout, ziOwnedCntTextView, ziSelectImageView,
          ziSelectLayout, ziSelectOwnedCntTextView);
    }
    // getResourceName gives the full name, so a missing ziLayout produces a message ending in
    // package:id/ziLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
