/*
 * Binds list_item_person_retail, a layout with a RelativeLayout root, to ten children: five
 * TextViews, three plain Views, a LinearLayout and a NinePhotoLayout. Either inflate overload
 * builds the tree and calls bind. bind checks all ten ids in declaration order, stops at the first
 * that is missing, and only then constructs the binding. Because the constructor is private, bind
 * is the single point where the layout is checked against these fields. Adding a view means adding
 * its field, a constructor parameter and a lookup step, in matching order.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.NinePhotoLayout;

public final class ListItemPersonRetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionView;

  /**
   * The field is typed as plain View, so any widget class in the layout will match at this id.
   * Callers can use only View methods on it unless they cast. The same holds for indicatorView and
   * topLine.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView firstOrNotTextView;

  @NonNull
  public final View indicatorView;

  @NonNull
  public final NinePhotoLayout photoLayout;

  @NonNull
  public final TextView remarkTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final View topLine;

  /**
   * The parameters follow the same order as the lookups in bind, and the call at the end of bind
   * must keep to that order. Several parameters share a type, so a swapped argument would still
   * compile.
   */
  private ListItemPersonRetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionView, @NonNull View bottomLine, @NonNull LinearLayout contentLayout,
      @NonNull TextView contentTextView, @NonNull TextView firstOrNotTextView,
      @NonNull View indicatorView, @NonNull NinePhotoLayout photoLayout,
      @NonNull TextView remarkTextView, @NonNull TextView timeTextView, @NonNull View topLine) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.bottomLine = bottomLine;
    this.contentLayout = contentLayout;
    this.contentTextView = contentTextView;
    this.firstOrNotTextView = firstOrNotTextView;
    this.indicatorView = indicatorView;
    this.photoLayout = photoLayout;
    this.remarkTextView = remarkTextView;
    this.timeTextView = timeTextView;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPersonRetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPersonRetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fixing the inflater's flag to false keeps the return value as the item's root. When a parent
    // is given, it still supplies the root's layout params.
    View root = inflater.inflate(R.layout.list_item_person_retail, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPersonRetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.actionView;
      TextView actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.bottomLine;
      // A plain View type makes this lookup fail only when the id is absent; whatever widget class
      // sits at the id, the lookup succeeds.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.contentTextView;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.firstOrNotTextView;
      TextView firstOrNotTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstOrNotTextView == null) {
        break missingId;
      }

      id = R.id.indicatorView;
      View indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.photoLayout;
      // photoLayout must be a NinePhotoLayout, or a subclass of it, at this id. Any other view
      // type throws ClassCastException on this assignment.
      NinePhotoLayout photoLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.remarkTextView;
      TextView remarkTextView = ViewBindings.findChildViewById(rootView, id);
      if (remarkTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // This line runs only after all ten lookups have returned non-null, and the root must be a
      // RelativeLayout for the cast to succeed.
      return new ListItemPersonRetailBinding((RelativeLayout) rootView, actionView, bottomLine,
          contentLayout, contentTextView, firstOrNotTextView, indicatorView, photoLayout,
          remarkTextView, timeTextView, topLine);
    }
    // For example, if contentLayout is missing, actionView and bottomLine resolve first, id is
    // left at R.id.contentLayout, and the seven later ids are never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
