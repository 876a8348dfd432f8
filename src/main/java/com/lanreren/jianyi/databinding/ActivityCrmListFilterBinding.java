/*
 * Holds typed references to the views of the activity_crm_list_filter layout, whose root is a
 * LinearLayout. inflate inflates the layout without attaching it, adds it to the parent only on
 * request, and passes it to bind. bind looks up five ids in order under the root and builds the
 * binding only when all are found; otherwise it throws, naming the first missing id.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.JeSearchBar;
import com.lanreren.libshare.widget.JeTitleBar;

/**
 * A view binding for the layout file `activity_crm_list_filter.xml`.
 */
public final class ActivityCrmListFilterBinding implements ViewBinding {
  /**
   * Root of this layout, exposed as a LinearLayout through getRoot; bind casts the given view to
   * this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contactPickView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final JeSearchBar jeSearchBar;

  @NonNull
  public final TextView searchTextView;

  @NonNull
  public final JeTitleBar titleBar;

  private ActivityCrmListFilterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contactPickView, @NonNull FrameLayout contentLayout,
      @NonNull JeSearchBar jeSearchBar, @NonNull TextView searchTextView,
      @NonNull JeTitleBar titleBar) {
    this.rootView = rootView;
    this.contactPickView = contactPickView;
    this.contentLayout = contentLayout;
    this.jeSearchBar = jeSearchBar;
    this.searchTextView = searchTextView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCrmListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrmListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is the layout root; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_crm_list_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrmListFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Leaving this block by break skips the return, so the code after it runs only when a lookup
    // came back null.
    missingId: {
      id = R.id.contactPickView;
      LinearLayout contactPickView = ViewBindings.findChildViewById(rootView, id);
      if (contactPickView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.jeSearchBar;
      JeSearchBar jeSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (jeSearchBar == null) {
        break missingId;
      }

      id = R.id.searchTextView;
      TextView searchTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchTextView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // All five lookups succeeded; a root that is not a LinearLayout throws ClassCastException at
      // this cast.
      return new ActivityCrmListFilterBinding((LinearLayout) rootView, contactPickView,
          contentLayout, jeSearchBar, searchTextView, titleBar);
    }
    // For example, if searchTextView is missing, id is R.id.searchTextView and titleBar is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
