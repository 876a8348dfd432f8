/*
 * Binds the fragment_task_image layout to typed fields. inflate builds the view tree and passes
 * its root to bind, which looks up five required children by ID and stores them, with the
 * LinearLayout root, in one immutable holder. bind can also wrap a tree that was inflated
 * elsewhere. It throws a NullPointerException naming the first child it cannot find.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.ActivitySignPicLayout;
import com.lanreren.libshare.widget.NinePhotoLayout;

public final class FragmentTaskImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addImageView;

  @NonNull
  public final NinePhotoLayout addPhotosLayout;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ActivitySignPicLayout picLayout;

  @NonNull
  public final TextView taskTodoTextView;

  private FragmentTaskImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addImageView, @NonNull NinePhotoLayout addPhotosLayout,
      @NonNull Button confirmButton, @NonNull ActivitySignPicLayout picLayout,
      @NonNull TextView taskTodoTextView) {
    this.rootView = rootView;
    this.addImageView = addImageView;
    this.addPhotosLayout = addPhotosLayout;
    this.confirmButton = confirmButton;
    this.picLayout = picLayout;
    this.taskTodoTextView = taskTodoTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params and
    // attaching happens below. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_task_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskImageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a null result breaks out with id still naming that view.
    // When several views are missing, the first one in this order is reported.
    missingId: {
      id = R.id.addImageView;
      ImageView addImageView = ViewBindings.findChildViewById(rootView, id);
      if (addImageView == null) {
        break missingId;
      }

      id = R.id.addPhotosLayout;
      NinePhotoLayout addPhotosLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPhotosLayout == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.picLayout;
      ActivitySignPicLayout picLayout = ViewBindings.findChildViewById(rootView, id);
      if (picLayout == null) {
        break missingId;
      }

      id = R.id.taskTodoTextView;
      TextView taskTodoTextView = ViewBindings.findChildViewById(rootView, id);
      if (taskTodoTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a LinearLayout, even if
      // every child was found.
      return new FragmentTaskImageBinding((LinearLayout) rootView, addImageView, addPhotosLayout,
          confirmButton, picLayout, taskTodoTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
