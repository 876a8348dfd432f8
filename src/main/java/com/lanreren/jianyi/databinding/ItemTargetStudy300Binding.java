/*
 * Inflates or wraps the item_target_study300 layout and exposes nine of its child views as final
 * fields, next to a RelativeLayout root. Both inflate overloads inflate detached, optionally add
 * the result to the parent, then pass it to bind. bind resolves every child before it builds
 * anything. A binding either has all nine fields non-null, or bind throws and no binding exists.
 * Callers can therefore use every field without null checks for as long as they hold the binding.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class ItemTargetStudy300Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentStudy300detailCustomlistDate;

  @NonNull
  public final ImageView contentStudy300detailCustomlistLevel;

  @NonNull
  public final TextView contentStudy300detailCustomlistSort;

  @NonNull
  public final TextView contentStudy300detailCustomlistTitle;

  @NonNull
  public final ImageView contentStudy300detailCustomlistUncheck;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * Held as a TextView, so the view with the explainImageView id in the layout must be a TextView;
   * any other class fails the assignment with ClassCastException.
   */
  @NonNull
  public final TextView explainImageView;

  @NonNull
  public final TextView extra2TextView;

  /**
   * Typed as a plain View, so any widget class with this id is accepted and only View methods are
   * available on it.
   */
  @NonNull
  public final View titleDescDivider;

  private ItemTargetStudy300Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView contentStudy300detailCustomlistDate,
      @NonNull ImageView contentStudy300detailCustomlistLevel,
      @NonNull TextView contentStudy300detailCustomlistSort,
      @NonNull TextView contentStudy300detailCustomlistTitle,
      @NonNull ImageView contentStudy300detailCustomlistUncheck,
      @NonNull TextView descriptionTextView, @NonNull TextView explainImageView,
      @NonNull TextView extra2TextView, @NonNull View titleDescDivider) {
    this.rootView = rootView;
    this.contentStudy300detailCustomlistDate = contentStudy300detailCustomlistDate;
    this.contentStudy300detailCustomlistLevel = contentStudy300detailCustomlistLevel;
    this.contentStudy300detailCustomlistSort = contentStudy300detailCustomlistSort;
    this.contentStudy300detailCustomlistTitle = contentStudy300detailCustomlistTitle;
    this.contentStudy300detailCustomlistUncheck = contentStudy300detailCustomlistUncheck;
    this.descriptionTextView = descriptionTextView;
    this.explainImageView = explainImageView;
    this.extra2TextView = extra2TextView;
    this.titleDescDivider = titleDescDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTargetStudy300Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTargetStudy300Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false applies the parent's layout params, but the
    // returned view stays the inflated root, which bind must receive.
    View root = inflater.inflate(R.layout.item_target_study300, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTargetStudy300Binding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // Every failed lookup breaks out of this labeled block and skips the return. Control then
    // falls to the throw below, with id still holding the last id tried.
    missingId: {
      // The lookups run in this fixed order. If several views are missing, only the first in this
      // sequence is named in the exception, so a later missing id shows up only after earlier ones
      // are fixed.
      id = R.id.content_study300detail_customlist_date;
      TextView contentStudy300detailCustomlistDate = ViewBindings.findChildViewById(rootView, id);
      if (contentStudy300detailCustomlistDate == null) {
        break missingId;
      }

      id = R.id.content_study300detail_customlist_level;
      ImageView contentStudy300detailCustomlistLevel = ViewBindings.findChildViewById(rootView, id);
      if (contentStudy300detailCustomlistLevel == null) {
        break missingId;
      }

      id = R.id.content_study300detail_customlist_sort;
      TextView contentStudy300detailCustomlistSort = ViewBindings.findChildViewById(rootView, id);
      if (contentStudy300detailCustomlistSort == null) {
        break missingId;
      }

      id = R.id.content_study300detail_customlist_title;
      TextView contentStudy300detailCustomlistTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentStudy300detailCustomlistTitle == null) {
        break missingId;
      }

      id = R.id.content_study300detail_customlist_uncheck;
      ImageView contentStudy300detailCustomlistUncheck = ViewBindings.findChildViewById(rootView, id);
      if (contentStudy300detailCustomlistUncheck == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.explainImageView;
      // findChildViewById returns null, not a wrong-typed view, when no child has this id; a
      // present but wrong-typed view throws ClassCastException on this assignment instead.
      TextView explainImageView = ViewBindings.findChildViewById(rootView, id);
      if (explainImageView == null) {
        break missingId;
      }

      id = R.id.extra2TextView;
      TextView extra2TextView = ViewBindings.findChildViewById(rootView, id);
      if (extra2TextView == null) {
        break missingId;
      }

      id = R.id.titleDescDivider;
      View titleDescDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDescDivider == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast requires the layout root to be a
      // RelativeLayout, otherwise it throws ClassCastException.
      return new ItemTargetStudy300Binding((RelativeLayout) rootView,
          contentStudy300detailCustomlistDate, contentStudy300detailCustomlistLevel,
          contentStudy300detailCustomlistSort, contentStudy300detailCustomlistTitle,
          contentStudy300detailCustomlistUncheck, descriptionTextView, explainImageView,
          extra2TextView, titleDescDivider);
    }
    // id names a resource that exists, so getResourceName resolves it to package:type/entry form.
    // For example, if titleDescDivider were absent, the message would end with
    // id/titleDescDivider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
