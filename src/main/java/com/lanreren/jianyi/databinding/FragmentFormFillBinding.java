/*
 * Binds a layout rooted in a LinearLayout to five required children: a Button, two TextViews and
 * two EditTexts. The inflate overloads create the view tree and hand it to bind, which resolves
 * each id in turn and throws on the first not found, so an instance exists only when the whole
 * form is present.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class FragmentFormFillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView measureHintTextView;

  @NonNull
  public final TextView taskTodoTextView;

  @NonNull
  public final EditText waistlineEditText;

  @NonNull
  public final EditText weightEditText;

  private FragmentFormFillBinding(@NonNull LinearLayout rootView, @NonNull Button confirmButton,
      @NonNull TextView measureHintTextView, @NonNull TextView taskTodoTextView,
      @NonNull EditText waistlineEditText, @NonNull EditText weightEditText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.measureHintTextView = measureHintTextView;
    this.taskTodoTextView = taskTodoTextView;
    this.waistlineEditText = waistlineEditText;
    this.weightEditText = weightEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFormFillBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching; the caller must place getRoot()
    // in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFormFillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the call returns the inflated root; when attachToParent is true the
    // root is added to parent here instead, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_form_fill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFormFillBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.confirmButton;
      // Each lookup's result type is inferred from the local it is assigned to, so a view under
      // this id of another class throws ClassCastException here rather than reaching the break.
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.measureHintTextView;
      TextView measureHintTextView = ViewBindings.findChildViewById(rootView, id);
      if (measureHintTextView == null) {
        break missingId;
      }

      id = R.id.taskTodoTextView;
      TextView taskTodoTextView = ViewBindings.findChildViewById(rootView, id);
      if (taskTodoTextView == null) {
        break missingId;
      }

      id = R.id.waistlineEditText;
      EditText waistlineEditText = ViewBindings.findChildViewById(rootView, id);
      if (waistlineEditText == null) {
        break missingId;
      }

      id = R.id.weightEditText;
      EditText weightEditText = ViewBindings.findChildViewById(rootView, id);
      if (weightEditText == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise ClassCastException.
      return new FragmentFormFillBinding((LinearLayout) rootView, confirmButton, measureHintTextView,
          taskTodoTextView, waistlineEditText, weightEditText);
    }
    // If only weightEditText is missing, the four checks before it pass and id still holds
    // R.id.weightEditText when the break lands here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
