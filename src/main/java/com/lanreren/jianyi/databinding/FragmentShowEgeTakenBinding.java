/*
 * Wraps the views of the fragment_show_ege_taken layout in final, typed fields. Both inflate
 * overloads end in bind, which looks up the three required children under the root. It builds an
 * instance only when all three are found, and otherwise throws a NullPointerException naming the
 * missing ID.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class FragmentShowEgeTakenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton confirmButton;

  @NonNull
  public final ImageView eggImageView;

  @NonNull
  public final ImageView eggSelLightImageView;

  /**
   * Private, so every instance comes from bind after each view has been checked non-null.
   */
  private FragmentShowEgeTakenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton confirmButton, @NonNull ImageView eggImageView,
      @NonNull ImageView eggSelLightImageView) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.eggImageView = eggImageView;
    this.eggSelLightImageView = eggSelLightImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowEgeTakenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowEgeTakenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from it without
    // adding the view. The add happens by hand below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_show_ege_taken, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowEgeTakenBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.confirmButton;
      // A view with this ID but another type fails here with ClassCastException instead of
      // reaching the missing-ID message.
      ImageButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.eggImageView;
      ImageView eggImageView = ViewBindings.findChildViewById(rootView, id);
      if (eggImageView == null) {
        break missingId;
      }

      id = R.id.eggSelLightImageView;
      ImageView eggSelLightImageView = ViewBindings.findChildViewById(rootView, id);
      if (eggSelLightImageView == null) {
        break missingId;
      }

      return new FragmentShowEgeTakenBinding((ConstraintLayout) rootView, confirmButton,
          eggImageView, eggSelLightImageView);
    }
    // Example: if confirmButton is found but eggImageView is absent, id still holds
    // R.id.eggImageView when the break lands here, and the message names that resource in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
