/*
 * Holds the views of the pop_dream_add layout, a LinearLayout root with seven required children,
 * including two EditTexts, two time TextViews and a submit Button. Either inflate method inflates
 * the layout and calls bind. bind resolves each child by ID in a fixed order and returns only when
 * all are present. Otherwise it throws on the first absent ID, so a caller never receives a partly
 * filled binding.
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

public final class PopDreamAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  /**
   * desEditText and dreamTitleEditText are separate views with distinct IDs; swapping their IDs in
   * the layout would not fail bind but would swap what each field refers to.
   */
  @NonNull
  public final EditText desEditText;

  @NonNull
  public final EditText dreamTitleEditText;

  @NonNull
  public final TextView endTimeTextView;

  @NonNull
  public final TextView startTimeTextView;

  /**
   * Typed as Button, so a view under this ID that is not a Button makes the assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView titleTextView;

  private PopDreamAddBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeImageView,
      @NonNull EditText desEditText, @NonNull EditText dreamTitleEditText,
      @NonNull TextView endTimeTextView, @NonNull TextView startTimeTextView,
      @NonNull Button submitButton, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.desEditText = desEditText;
    this.dreamTitleEditText = dreamTitleEditText;
    this.endTimeTextView = endTimeTextView;
    this.startTimeTextView = startTimeTextView;
    this.submitButton = submitButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDreamAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDreamAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params without attaching. A true attachToParent then
    // adds the root through addView, which requires the parent to be non-null.
    View root = inflater.inflate(R.layout.pop_dream_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDreamAddBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    // Seven lookups share one failure exit. Because id is set just before each lookup, a break
    // leaves it equal to the first missing ID. For example, if startTimeTextView is missing,
    // endTimeTextView has already been found, and submitButton and titleTextView are never
    // searched.
    missingId: {
      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.desEditText;
      EditText desEditText = ViewBindings.findChildViewById(rootView, id);
      if (desEditText == null) {
        break missingId;
      }

      id = R.id.dreamTitleEditText;
      EditText dreamTitleEditText = ViewBindings.findChildViewById(rootView, id);
      if (dreamTitleEditText == null) {
        break missingId;
      }

      id = R.id.endTimeTextView;
      TextView endTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTextView == null) {
        break missingId;
      }

      id = R.id.startTimeTextView;
      TextView startTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTextView == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Built only after all seven checks pass, and the LinearLayout cast still requires the
      // layout's root element to be that type.
      return new PopDreamAddBinding((LinearLayout) rootView, closeImageView, desEditText,
          dreamTitleEditText, endTimeTextView, startTimeTextView, submitButton, titleTextView);
    }
    // Converts the failing ID to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
