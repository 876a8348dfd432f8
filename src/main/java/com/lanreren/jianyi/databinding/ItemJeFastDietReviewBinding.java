/*
 * Wraps the item_je_fast_diet_review layout in a holder with a FrameLayout root and eight child
 * references. Seven of the children are TextViews and one, upLineView, is a plain View. inflate
 * builds the tree and hands it to bind, which resolves each child in declaration order and either
 * returns a holder with every child set or throws a NullPointerException naming the first absent
 * id.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class ItemJeFastDietReviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView curFtWlLoseLabelView;

  @NonNull
  public final TextView curFtWlLoseTextView;

  @NonNull
  public final TextView curFtWtLoseLabelView;

  @NonNull
  public final TextView curFtWtLoseTextView;

  @NonNull
  public final TextView joinCntTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final View upLineView;

  private ItemJeFastDietReviewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView curFtWlLoseLabelView, @NonNull TextView curFtWlLoseTextView,
      @NonNull TextView curFtWtLoseLabelView, @NonNull TextView curFtWtLoseTextView,
      @NonNull TextView joinCntTextView, @NonNull TextView timeTextView,
      @NonNull TextView titleTextView, @NonNull View upLineView) {
    this.rootView = rootView;
    this.curFtWlLoseLabelView = curFtWlLoseLabelView;
    this.curFtWlLoseTextView = curFtWlLoseTextView;
    this.curFtWtLoseLabelView = curFtWtLoseLabelView;
    this.curFtWtLoseTextView = curFtWtLoseTextView;
    this.joinCntTextView = joinCntTextView;
    this.timeTextView = timeTextView;
    this.titleTextView = titleTextView;
    this.upLineView = upLineView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJeFastDietReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and no attachment, so the root's layout_*
    // attributes are dropped until a container supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJeFastDietReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. Passing parent with false only generates
    // layout params, and the later addView requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_je_fast_diet_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJeFastDietReviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      // Each step stores the id before searching, so the break leaves id pointing at the first
      // child not found. For example, if curFtWlLoseLabelView and curFtWlLoseTextView are found
      // but curFtWtLoseLabelView is not, the message reports curFtWtLoseLabelView.
      id = R.id.curFtWlLoseLabelView;
      TextView curFtWlLoseLabelView = ViewBindings.findChildViewById(rootView, id);
      if (curFtWlLoseLabelView == null) {
        break missingId;
      }

      id = R.id.curFtWlLoseTextView;
      TextView curFtWlLoseTextView = ViewBindings.findChildViewById(rootView, id);
      if (curFtWlLoseTextView == null) {
        break missingId;
      }

      id = R.id.curFtWtLoseLabelView;
      TextView curFtWtLoseLabelView = ViewBindings.findChildViewById(rootView, id);
      if (curFtWtLoseLabelView == null) {
        break missingId;
      }

      id = R.id.curFtWtLoseTextView;
      TextView curFtWtLoseTextView = ViewBindings.findChildViewById(rootView, id);
      if (curFtWtLoseTextView == null) {
        break missingId;
      }

      id = R.id.joinCntTextView;
      TextView joinCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (joinCntTextView == null) {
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

      id = R.id.upLineView;
      // upLineView is declared as a plain View, so any view class at this id is accepted; only its
      // absence fails.
      View upLineView = ViewBindings.findChildViewById(rootView, id);
      if (upLineView == null) {
        break missingId;
      }

      // The FrameLayout cast runs last, after all eight children are resolved. A root of another
      // type is only detected when every child is present.
      return new ItemJeFastDietReviewBinding((FrameLayout) rootView, curFtWlLoseLabelView,
          curFtWlLoseTextView, curFtWtLoseLabelView, curFtWtLoseTextView, joinCntTextView,
          timeTextView, titleTextView, upLineView);
    }
    // Resources.getResourceName expands the failing id into its package:type/entry form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
