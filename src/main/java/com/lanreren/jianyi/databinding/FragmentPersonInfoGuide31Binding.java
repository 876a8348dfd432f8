/*
 * Gives typed access to the three required views of fragment_person_info_guide_3_1, whose root is
 * a LinearLayout. inflate builds the layout and passes its root to bind. bind looks up
 * continueView, waistlineEditText and weightTextView in that order, then either returns a binding
 * holding all three or throws a NullPointerException naming the missing ID.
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

public final class FragmentPersonInfoGuide31Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView continueView;

  @NonNull
  public final EditText waistlineEditText;

  @NonNull
  public final TextView weightTextView;

  /**
   * Private, so instances exist only after bind has found all three views.
   */
  private FragmentPersonInfoGuide31Binding(@NonNull LinearLayout rootView,
      @NonNull TextView continueView, @NonNull EditText waistlineEditText,
      @NonNull TextView weightTextView) {
    this.rootView = rootView;
    this.continueView = continueView;
    this.waistlineEditText = waistlineEditText;
    this.weightTextView = weightTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonInfoGuide31Binding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached; the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonInfoGuide31Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root and not parent, which keeps bind
    // searching the right tree.
    View root = inflater.inflate(R.layout.fragment_person_info_guide_3_1, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonInfoGuide31Binding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.continueView;
      TextView continueView = ViewBindings.findChildViewById(rootView, id);
      if (continueView == null) {
        break missingId;
      }

      id = R.id.waistlineEditText;
      EditText waistlineEditText = ViewBindings.findChildViewById(rootView, id);
      if (waistlineEditText == null) {
        break missingId;
      }

      id = R.id.weightTextView;
      TextView weightTextView = ViewBindings.findChildViewById(rootView, id);
      if (weightTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentPersonInfoGuide31Binding((LinearLayout) rootView, continueView,
          waistlineEditText, weightTextView);
    }
    // Example: if only weightTextView is missing, the first two lookups succeed, id is left at
    // R.id.weightTextView, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
