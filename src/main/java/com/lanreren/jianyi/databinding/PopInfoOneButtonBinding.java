/*
 * Wraps the pop_info_one_button layout in an object holding its LinearLayout root and four
 * required children: close image, info text, button and title text. Its field names and types
 * match PopInfoBinding, but the layout is separate, and the two binding types cannot be used in
 * place of each other. inflate builds the view tree and then calls bind, which checks each child
 * by ID and throws at the first one absent. After construction the references cannot change.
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

public final class PopInfoOneButtonBinding implements ViewBinding {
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

  private PopInfoOneButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImageView, @NonNull TextView infoTextView,
      @NonNull Button knowButton, @NonNull TextView titleTextView) {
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
  public static PopInfoOneButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopInfoOneButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never requested from the inflater here; a non-null parent only supplies layout
    // params for the new root.
    View root = inflater.inflate(R.layout.pop_info_one_button, parent, false);
    if (attachToParent) {
      // The root joins parent only after inflation finishes. With a true flag, parent must be
      // non-null or addView fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopInfoOneButtonBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.closeImageView;
      // The cast to ImageView throws ClassCastException if the view with this ID has a different
      // type.
      ImageView closeImageView = (ImageView) rootView.findViewById(id);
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

      // Reached only if all four lookups returned non-null views.
      return new PopInfoOneButtonBinding((LinearLayout) rootView, closeImageView, infoTextView,
          knowButton, titleTextView);
    }
    // getResourceName resolves the failing ID through the root's resources to build a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
