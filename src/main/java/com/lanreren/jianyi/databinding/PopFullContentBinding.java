/*
 * Binds the pop_full_content layout, a LinearLayout root with a close image and two text views, to
 * final fields. inflate builds the layout and passes its root to bind. bind looks up the three ids
 * in order, throws NullPointerException naming the first missing one, and otherwise casts the root
 * and constructs the binding.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanreren.jianyi.R;

public final class PopFullContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final TextView titleTextView;

  private PopFullContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeImageView,
      @NonNull TextView infoTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.infoTextView = infoTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFullContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add getRoot() to a container before it
    // is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFullContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_full_content, parent, false);
    // A true attachToParent requires a non-null parent; the view is added after inflation rather
    // than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFullContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.closeImageView;
      ImageView closeImageView = rootView.findViewById(id);
      if (closeImageView == null) {
        break missingId;
      }

      // If both infoTextView and titleTextView were missing, only infoTextView is reported, since
      // the search stops at the first null.
      id = R.id.infoTextView;
      TextView infoTextView = rootView.findViewById(id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // Cast fails with ClassCastException when the root passed in is not a LinearLayout.
      return new PopFullContentBinding((LinearLayout) rootView, closeImageView, infoTextView,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
