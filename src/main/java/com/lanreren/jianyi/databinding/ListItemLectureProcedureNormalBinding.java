/*
 * Binds the list_item_lecture_procedure_normal layout. inflate builds the tree, bind finds seven
 * child views by ID, and the private constructor stores them with the ConstraintLayout root in
 * final fields. A binding exists only when all seven views were found; otherwise bind throws, so
 * holders of an instance can use any field without a null check.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class ListItemLectureProcedureNormalBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so changing the layout's root element to another type
   * makes bind throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final View bottomLineView;

  @NonNull
  public final View indicatorView;

  @NonNull
  public final EditText remarkEditText;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final EditText titleEditText;

  @NonNull
  public final View topLineView;

  private ListItemLectureProcedureNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier bottomBarrier, @NonNull View bottomLineView, @NonNull View indicatorView,
      @NonNull EditText remarkEditText, @NonNull TextView timeTextView,
      @NonNull EditText titleEditText, @NonNull View topLineView) {
    this.rootView = rootView;
    this.bottomBarrier = bottomBarrier;
    this.bottomLineView = bottomLineView;
    this.indicatorView = indicatorView;
    this.remarkEditText = remarkEditText;
    this.timeTextView = timeTextView;
    this.titleEditText = titleEditText;
    this.topLineView = topLineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLectureProcedureNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent: the root carries no XML layout params until a container
    // provides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLectureProcedureNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams, because attachToRoot stays false; the
    // result is therefore always the item root, never the parent.
    View root = inflater.inflate(R.layout.list_item_lecture_procedure_normal, parent, false);
    // A true attachToParent with a null parent fails with NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLectureProcedureNormalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each check sets id first and breaks on null, so the single throw after the block reports
    // whichever of the seven IDs was missing first in this alphabetical order.
    missingId: {
      id = R.id.bottomBarrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.bottomLineView;
      View bottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineView == null) {
        break missingId;
      }

      id = R.id.indicatorView;
      View indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.remarkEditText;
      // The cast to EditText happens at this assignment; a different widget class under this ID
      // throws ClassCastException rather than being reported as missing.
      EditText remarkEditText = ViewBindings.findChildViewById(rootView, id);
      if (remarkEditText == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.titleEditText;
      EditText titleEditText = ViewBindings.findChildViewById(rootView, id);
      if (titleEditText == null) {
        break missingId;
      }

      id = R.id.topLineView;
      View topLineView = ViewBindings.findChildViewById(rootView, id);
      if (topLineView == null) {
        break missingId;
      }

      return new ListItemLectureProcedureNormalBinding((ConstraintLayout) rootView, bottomBarrier,
          bottomLineView, indicatorView, remarkEditText, timeTextView, titleEditText, topLineView);
    }
    // Example: a layout lacking remarkEditText passes the first three checks, breaks with id equal
    // to R.id.remarkEditText, and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
