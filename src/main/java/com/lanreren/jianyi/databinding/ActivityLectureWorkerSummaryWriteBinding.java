/*
 * Binds seven views of the activity_lecture_worker_summary_write layout, under a LinearLayout
 * root, to final typed fields. inflate builds the tree and hands its root to bind. bind finds each
 * child by id in a fixed order and constructs the binding only when all are present; otherwise it
 * throws with the first missing id's resource name.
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

public final class ActivityLectureWorkerSummaryWriteBinding implements ViewBinding {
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

  /**
   * Three TextView parameters sit next to each other, so bind's argument order must match this
   * list exactly. Swapping lecTimeTextView and lecTitleTextView would compile and bind them to the
   * wrong fields.
   */
  private ActivityLectureWorkerSummaryWriteBinding(@NonNull LinearLayout rootView,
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
  public static ActivityLectureWorkerSummaryWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach, so the returned view is the layout's root and not
   * parent. With attachToParent true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityLectureWorkerSummaryWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lecture_worker_summary_write, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLectureWorkerSummaryWriteBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.addPhotosLayout;
      NinePhotoLayout addPhotosLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPhotosLayout == null) {
        break missingId;
      }

      id = R.id.editText;
      // Typed EditText: a view of another class under this id throws ClassCastException at this
      // assignment, before the null check.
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

      // The LinearLayout cast runs only here, after all seven lookups succeed, so a missing child
      // is reported before a wrong root type.
      return new ActivityLectureWorkerSummaryWriteBinding((LinearLayout) rootView, addPhotosLayout,
          editText, emptyView, lecTimeTextView, lecTitleTextView, submitView, titleBar);
    }
    // Example: with editText and titleBar both absent, the block exits at editText, so id still
    // holds R.id.editText and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
