/*
 * Inflates or wraps the pop_info layout and keeps typed handles to its LinearLayout root and four
 * children: a close image, an info text, a button and a title text. Both inflate overloads create
 * the view tree and pass it to bind. Callers that already hold the tree can call bind directly.
 * bind resolves every child by ID in a fixed order and throws before any binding exists if one is
 * absent. All fields are final and set once in the private constructor, so a binding keeps
 * pointing at the views found when bind ran.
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

import com.lanreren.jianyi.R;

public final class PopInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final Button knowButton;

  @NonNull
  public final TextView titleTextView;

  private PopInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeImageView,
      @NonNull TextView infoTextView, @NonNull Button knowButton,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.infoTextView = infoTextView;
    this.knowButton = knowButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true. parent is passed only
    // so the root's layout attributes become params for that parent, and the add is done by hand
    // below.
    View root = inflater.inflate(R.layout.pop_info, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.closeImageView;
      ImageView closeImageView = (ImageView) rootView.findViewById(id);
      // For example, if closeImageView and infoTextView are found but knowButton is not, id still
      // holds R.id.knowButton when the block is left, and titleTextView is never searched for.
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.infoTextView;
      TextView infoTextView = (TextView) rootView.findViewById(id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.knowButton;
      Button knowButton = (Button) rootView.findViewById(id);
      if (knowButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // LinearLayout.
      return new PopInfoBinding((LinearLayout) rootView, closeImageView, infoTextView, knowButton,
          titleTextView);
    }
    // The ID left in id is turned into its full resource name, so the exception message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
