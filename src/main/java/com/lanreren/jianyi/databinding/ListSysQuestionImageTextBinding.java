/*
 * Holds typed references to nine child views of the list_sys_question_image_text layout, whose
 * root is a LinearLayout; one of them is a NinePhotoLayout from the shared library module. Either
 * inflate overload hands the new root to bind, which resolves the children one id at a time and
 * creates the holder only after all nine are found. The first absent id stops the lookups and is
 * reported in a NullPointerException, so the order of lookups decides which id a broken layout
 * reports.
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

import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.NinePhotoLayout;

public final class ListSysQuestionImageTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, so whatever view type carries this id satisfies the lookup.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView browseCntTextView;

  @NonNull
  public final TextView browseLabelTextView;

  @NonNull
  public final TextView commentCntTextView;

  @NonNull
  public final TextView indexTextView;

  /**
   * The lookup result is assigned to this class, so a view with this id of another class fails
   * with ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final NinePhotoLayout photoLayout;

  @NonNull
  public final TextView questionTextView;

  @NonNull
  public final TextView repostCntTextView;

  @NonNull
  public final TextView timeTextView;

  private ListSysQuestionImageTextBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomDivider, @NonNull TextView browseCntTextView,
      @NonNull TextView browseLabelTextView, @NonNull TextView commentCntTextView,
      @NonNull TextView indexTextView, @NonNull NinePhotoLayout photoLayout,
      @NonNull TextView questionTextView, @NonNull TextView repostCntTextView,
      @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.browseCntTextView = browseCntTextView;
    this.browseLabelTextView = browseLabelTextView;
    this.commentCntTextView = commentCntTextView;
    this.indexTextView = indexTextView;
    this.photoLayout = photoLayout;
    this.questionTextView = questionTextView;
    this.repostCntTextView = repostCntTextView;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSysQuestionImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent. Nothing is attached, and no parent-derived layout
    // parameters are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSysQuestionImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true the view is added below,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.list_sys_question_image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSysQuestionImageTextBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Lookups run in the same order the constructor takes its views. Each null breaks out of this
    // block before the holder is built.
    missingId: {
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.browseCntTextView;
      TextView browseCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (browseCntTextView == null) {
        break missingId;
      }

      id = R.id.browseLabelTextView;
      TextView browseLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (browseLabelTextView == null) {
        break missingId;
      }

      id = R.id.commentCntTextView;
      TextView commentCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (commentCntTextView == null) {
        break missingId;
      }

      id = R.id.indexTextView;
      TextView indexTextView = ViewBindings.findChildViewById(rootView, id);
      if (indexTextView == null) {
        break missingId;
      }

      id = R.id.photoLayout;
      NinePhotoLayout photoLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.questionTextView;
      TextView questionTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionTextView == null) {
        break missingId;
      }

      id = R.id.repostCntTextView;
      TextView repostCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (repostCntTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      // All nine views were found. The root cast assumes the layout's top element is a
      // LinearLayout.
      return new ListSysQuestionImageTextBinding((LinearLayout) rootView, bottomDivider,
          browseCntTextView, browseLabelTextView, commentCntTextView, indexTextView, photoLayout,
          questionTextView, repostCntTextView, timeTextView);
    }
    // id still holds the failed lookup. If the first eight views exist but timeTextView does not,
    // the message ends with the full resource name of timeTextView, in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
