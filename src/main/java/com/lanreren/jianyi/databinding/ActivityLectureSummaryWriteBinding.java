/*
 * Binds the activity_lecture_summary_write layout to typed references for its seven id'd views,
 * with a LinearLayout root. inflate loads the layout unattached, adds it to a parent only on
 * request, and passes the root to bind. bind looks the views up in a fixed order and calls the
 * private constructor only when all seven are found, so every field of a returned binding is
 * non-null. The first missing view ends the search, and bind throws a NullPointerException naming
 * it.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;
import com.lanreren.libshare.widget.NinePhotoLayout;

/**
 * Fields and lookups follow the id names in sorted order. Being final, each reference stays tied
 * to one inflated tree for the binding's life.
 */
public final class ActivityLectureSummaryWriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NinePhotoLayout addPhotosLayout;

  @NonNull
  public final EditText editText;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final TextView lecTimeTextView;

  @NonNull
  public final TextView lecTitleTextView;

  @NonNull
  public final TextView submitView;

  @NonNull
  public final JeTitleBar titleBar;

  private ActivityLectureSummaryWriteBinding(@NonNull LinearLayout rootView,
      @NonNull NinePhotoLayout addPhotosLayout, @NonNull EditText editText,
      @NonNull JeEmptyView emptyView, @NonNull TextView lecTimeTextView,
      @NonNull TextView lecTitleTextView, @NonNull TextView submitView,
      @NonNull JeTitleBar titleBar) {
    this.rootView = rootView;
    this.addPhotosLayout = addPhotosLayout;
    this.editText = editText;
    this.emptyView = emptyView;
    this.lecTimeTextView = lecTimeTextView;
    this.lecTitleTextView = lecTitleTextView;
    this.submitView = submitView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLectureSummaryWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLectureSummaryWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because LayoutInflater.inflate would otherwise
    // return parent instead of the new root that bind needs. parent is still passed so the root
    // gets matching LayoutParams, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_lecture_summary_write, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLectureSummaryWriteBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id still holding that view's id; since the block ends in a
    // return, the code after it runs only on failure.
    missingId: {
      id = R.id.addPhotosLayout;
      NinePhotoLayout addPhotosLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPhotosLayout == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.lecTimeTextView;
      TextView lecTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (lecTimeTextView == null) {
        break missingId;
      }

      id = R.id.lecTitleTextView;
      TextView lecTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (lecTitleTextView == null) {
        break missingId;
      }

      id = R.id.submitView;
      TextView submitView = ViewBindings.findChildViewById(rootView, id);
      if (submitView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, or a ClassCastException
      // is thrown here.
      return new ActivityLectureSummaryWriteBinding((LinearLayout) rootView, addPhotosLayout,
          editText, emptyView, lecTimeTextView, lecTitleTextView, submitView, titleBar);
    }
    // getResourceName gives the id in package:type/entry form, so the message names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
