/*
 * Binds the content_study300_detail_customlist layout, whose root is a RelativeLayout, to typed
 * fields for its date, level, sort, title and uncheck views. The same root is exposed twice, once
 * through getRoot and once as the public itemRootView field, so callers can reach it without a
 * cast. inflate builds the tree and then calls bind. bind checks the five child ids in order
 * before it constructs the binding; otherwise it throws a NullPointerException with the name of
 * the first missing id.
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

/**
 * Fields are final and set once, so a binding keeps pointing at the tree it was bound to.
 */
public final class ContentStudy300DetailCustomlistBinding implements ViewBinding {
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

  /**
   * This is the same object as rootView. No lookup is done for it, so it can never be reported as
   * the missing view.
   */
  @NonNull
  public final RelativeLayout itemRootView;

  /**
   * Takes the root twice, as rootView and as itemRootView; bind passes the same reference for
   * both.
   */
  private ContentStudy300DetailCustomlistBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contentStudy300detailCustomlistDate,
      @NonNull ImageView contentStudy300detailCustomlistLevel,
      @NonNull TextView contentStudy300detailCustomlistSort,
      @NonNull TextView contentStudy300detailCustomlistTitle,
      @NonNull ImageView contentStudy300detailCustomlistUncheck,
      @NonNull RelativeLayout itemRootView) {
    this.rootView = rootView;
    this.contentStudy300detailCustomlistDate = contentStudy300detailCustomlistDate;
    this.contentStudy300detailCustomlistLevel = contentStudy300detailCustomlistLevel;
    this.contentStudy300detailCustomlistSort = contentStudy300detailCustomlistSort;
    this.contentStudy300detailCustomlistTitle = contentStudy300detailCustomlistTitle;
    this.contentStudy300detailCustomlistUncheck = contentStudy300detailCustomlistUncheck;
    this.itemRootView = itemRootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentStudy300DetailCustomlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentStudy300DetailCustomlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach set to false lets the RelativeLayout root take layout params from
    // parent. The view is attached only if attachToParent is true.
    View root = inflater.inflate(R.layout.content_study300_detail_customlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentStudy300DetailCustomlistBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Five lookups run here. A null result from any of them leaves id set to that view's id and
    // jumps to the error code.
    missingId: {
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

      // The root itself is reused as itemRootView. This cast and the one below both need a
      // RelativeLayout root; any other root type throws ClassCastException.
      RelativeLayout itemRootView = (RelativeLayout) rootView;

      return new ContentStudy300DetailCustomlistBinding((RelativeLayout) rootView,
          contentStudy300detailCustomlistDate, contentStudy300detailCustomlistLevel,
          contentStudy300detailCustomlistSort, contentStudy300detailCustomlistTitle,
          contentStudy300detailCustomlistUncheck, itemRootView);
    }
    // For example, if the uncheck view is absent, id still holds its id here and the message ends
    // with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
