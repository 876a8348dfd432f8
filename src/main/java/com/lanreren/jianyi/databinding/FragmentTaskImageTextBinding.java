/*
 * Binds the fragment_task_image_text layout to typed fields. inflate builds the view tree and
 * passes its root to bind, which looks up six required children by ID, among them a text input
 * next to the photo views, and keeps them with the LinearLayout root in one immutable holder. bind
 * also works on a tree inflated elsewhere, and it throws a NullPointerException naming the first
 * missing child.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public final class FragmentTaskImageTextBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its type matches the cast in bind, so the layout's root must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addImageView;

  @NonNull
  public final NinePhotoLayout addPhotosLayout;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final ActivitySignPicLayout picLayout;

  @NonNull
  public final TextView taskTodoTextView;

  private FragmentTaskImageTextBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addImageView, @NonNull NinePhotoLayout addPhotosLayout,
      @NonNull Button confirmButton, @NonNull EditText inputEditText,
      @NonNull ActivitySignPicLayout picLayout, @NonNull TextView taskTodoTextView) {
    this.rootView = rootView;
    this.addImageView = addImageView;
    this.addPhotosLayout = addPhotosLayout;
    this.confirmButton = confirmButton;
    this.inputEditText = inputEditText;
    this.picLayout = picLayout;
    this.taskTodoTextView = taskTodoTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so parent only shapes layout params here. The
    // explicit addView below runs only when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_task_image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskImageTextBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path. id is reassigned
    // before each lookup, so after a break it holds the ID of the view that was not found. For
    // example, if inputEditText is missing, the lookups stop there and picLayout is never
    // searched.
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

      id = R.id.inputEditText;
      EditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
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

      return new FragmentTaskImageTextBinding((LinearLayout) rootView, addImageView, addPhotosLayout,
          confirmButton, inputEditText, picLayout, taskTodoTextView);
    }
    // getResourceName turns the numeric ID into its resource name, so the message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
