/*
 * Gives typed access to the pop_lec_singup_realname_confirm layout: a FrameLayout root plus twelve
 * child views, among them a NestedScrollView and a Space. inflate creates the tree from the layout
 * and forwards it to bind, and bind can also be called directly on a tree inflated elsewhere. bind
 * resolves every view by id in a fixed order and builds the binding only when none is missing.
 * Each public field is therefore set once, is never null and is never reassigned.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

/**
 * Immutable holder: all fields are final and are set only by the private constructor, which only
 * bind calls.
 */
public final class PopLecSingupRealnameConfirmBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final TextView confirmView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView femaleView;

  @NonNull
  public final TextView idCardTextView;

  @NonNull
  public final TextView maleView;

  @NonNull
  public final TextView realNameTextView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView sexUnknownView;

  /**
   * Looked up and required like the other views, so removing this Space from the layout makes bind
   * fail even where nothing reads the field.
   */
  @NonNull
  public final Space space1;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView updateView;

  /**
   * Takes the views in the same order that bind resolves them, and performs no checks of its own.
   */
  private PopLecSingupRealnameConfirmBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeImageView, @NonNull TextView confirmView,
      @NonNull LinearLayout contentLayout, @NonNull TextView femaleView,
      @NonNull TextView idCardTextView, @NonNull TextView maleView,
      @NonNull TextView realNameTextView, @NonNull NestedScrollView scrollView,
      @NonNull TextView sexUnknownView, @NonNull Space space1, @NonNull TextView titleTextView,
      @NonNull TextView updateView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.confirmView = confirmView;
    this.contentLayout = contentLayout;
    this.femaleView = femaleView;
    this.idCardTextView = idCardTextView;
    this.maleView = maleView;
    this.realNameTextView = realNameTextView;
    this.scrollView = scrollView;
    this.sexUnknownView = sexUnknownView;
    this.space1 = space1;
    this.titleTextView = titleTextView;
    this.updateView = updateView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Produces an unattached tree. With a null parent, the inflater does not create layout params
   * from the root's layout attributes.
   */
  @NonNull
  public static PopLecSingupRealnameConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLecSingupRealnameConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attaching is requested, addView does it
    // just after, so the method still returns a binding for the inflated root.
    View root = inflater.inflate(R.layout.pop_lec_singup_realname_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLecSingupRealnameConfirmBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break, it identifies which view was absent.
    int id;
    // Breaking out of this labeled block is the only way to reach the error path below; a complete
    // run returns from inside the block.
    missingId: {
      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.confirmView;
      TextView confirmView = ViewBindings.findChildViewById(rootView, id);
      if (confirmView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.femaleView;
      TextView femaleView = ViewBindings.findChildViewById(rootView, id);
      if (femaleView == null) {
        break missingId;
      }

      id = R.id.idCardTextView;
      TextView idCardTextView = ViewBindings.findChildViewById(rootView, id);
      if (idCardTextView == null) {
        break missingId;
      }

      id = R.id.maleView;
      TextView maleView = ViewBindings.findChildViewById(rootView, id);
      if (maleView == null) {
        break missingId;
      }

      id = R.id.realNameTextView;
      TextView realNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (realNameTextView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sexUnknownView;
      TextView sexUnknownView = ViewBindings.findChildViewById(rootView, id);
      if (sexUnknownView == null) {
        break missingId;
      }

      // Example: with the first nine views present and space1 absent, id becomes R.id.space1 and
      // the break fires here, so titleTextView and updateView are never looked up.
      id = R.id.space1;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.updateView;
      TextView updateView = ViewBindings.findChildViewById(rootView, id);
      if (updateView == null) {
        break missingId;
      }

      // None of the lookups above check the root's class, so a root that is not a FrameLayout
      // throws ClassCastException here.
      return new PopLecSingupRealnameConfirmBinding((FrameLayout) rootView, closeImageView,
          confirmView, contentLayout, femaleView, idCardTextView, maleView, realNameTextView,
          scrollView, sexUnknownView, space1, titleTextView, updateView);
    }
    // The message carries the full resource name rather than the raw integer, so a failure points
    // at the id used in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
