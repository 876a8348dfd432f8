/*
 * Binds the pop_info_one_button layout to typed fields: a LinearLayout root, a close image, title
 * and info text views, and one button stored in knowButton. Its fields, their types and its lookup
 * order match PopInfoBinding; only the inflated layout resource differs. A root from either layout
 * with the same ids would therefore bind. inflate hands the view to bind, which returns a complete
 * binding or throws, naming the first missing child.
 */
package com.lanreren.libshare.databinding;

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

import com.lanreren.libshare.R;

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
    // A null parent and false mean the root is neither attached nor given LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopInfoOneButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView call below, so a true flag with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.pop_info_one_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopInfoOneButtonBinding bind(@NonNull View rootView) {
    int id;
    // A null at any step jumps past the constructor, with id naming the view that was not found.
    missingId: {
      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.infoTextView;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.knowButton;
      Button knowButton = ViewBindings.findChildViewById(rootView, id);
      if (knowButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a LinearLayout.
      return new PopInfoOneButtonBinding((LinearLayout) rootView, closeImageView, infoTextView,
          knowButton, titleTextView);
    }
    // Example: if knowButton is missing, the close and info lookups succeed, id is R.id.knowButton
    // at the break, and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
