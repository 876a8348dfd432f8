/*
 * Inflates the activity_wt_exp_publish layout and keeps typed references to its FrameLayout root
 * and five child views. Both inflate overloads end in bind. Bind finds each required child by id
 * in a fixed order, then either builds the instance through the private constructor or throws,
 * naming the first id it could not find. As a result, an instance never holds a null view, and all
 * fields are set once and never reassigned.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;
import com.lanreren.libshare.widget.NinePhotoLayout;

public final class ActivityWtExpPublishBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NinePhotoLayout addPhotosLayout;

  @NonNull
  public final EditText editText;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final TextView submitView;

  @NonNull
  public final JeTitleBar titleBar;

  private ActivityWtExpPublishBinding(@NonNull FrameLayout rootView,
      @NonNull NinePhotoLayout addPhotosLayout, @NonNull EditText editText,
      @NonNull JeEmptyView emptyView, @NonNull TextView submitView, @NonNull JeTitleBar titleBar) {
    this.rootView = rootView;
    this.addPhotosLayout = addPhotosLayout;
    this.editText = editText;
    this.emptyView = emptyView;
    this.submitView = submitView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWtExpPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root carries no container layout params and is not
    // added to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWtExpPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout root. Adding it to parent is
    // a separate step that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wt_exp_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWtExpPublishBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null. A view of the wrong class under a
    // listed id fails with ClassCastException at its assignment rather than with the missing-view
    // message.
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

      // The root is cast to FrameLayout only after all five children are found, so a root of the
      // wrong class surfaces here.
      return new ActivityWtExpPublishBinding((FrameLayout) rootView, addPhotosLayout, editText,
          emptyView, submitView, titleBar);
    }
    // For example, a missing editText produces a NullPointerException whose message ends in
    // id/editText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
