/*
 * Binds the recycler1 layout to typed handles for its LinearLayout root, an image, a time text and
 * a title text. inflate creates the view tree and forwards it to bind, while bind alone can wrap a
 * tree inflated elsewhere. bind finds the three children in the order image, time, title, and
 * stops with a NullPointerException at the first absent ID. The fields are final, so one binding
 * stays tied to one inflated tree.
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

public final class Recycler1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView recycler1Img;

  @NonNull
  public final TextView recycler1TvTime;

  @NonNull
  public final TextView recycler1TvTitle;

  private Recycler1Binding(@NonNull LinearLayout rootView, @NonNull ImageView recycler1Img,
      @NonNull TextView recycler1TvTime, @NonNull TextView recycler1TvTitle) {
    this.rootView = rootView;
    this.recycler1Img = recycler1Img;
    this.recycler1TvTime = recycler1TvTime;
    this.recycler1TvTitle = recycler1TvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root stored by the constructor.
    return rootView;
  }

  @NonNull
  public static Recycler1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Recycler1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Passing a parent with false gives the root
    // parent-specific layout params without adding it.
    View root = inflater.inflate(R.layout.recycler1, parent, false);
    if (attachToParent) {
      // Manual attachment path. It needs a non-null parent when the flag is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Recycler1Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.recycler1_img;
      ImageView recycler1Img = (ImageView) rootView.findViewById(id);
      if (recycler1Img == null) {
        break missingId;
      }

      id = R.id.recycler1_tv_time;
      // For example, if the image is found but the time text is missing, id holds
      // R.id.recycler1_tv_time on exit and the title lookup is skipped.
      TextView recycler1TvTime = (TextView) rootView.findViewById(id);
      if (recycler1TvTime == null) {
        break missingId;
      }

      id = R.id.recycler1_tv_title;
      TextView recycler1TvTitle = (TextView) rootView.findViewById(id);
      if (recycler1TvTitle == null) {
        break missingId;
      }

      // Built only when all three lookups succeeded; the root must be a LinearLayout or this cast
      // throws.
      return new Recycler1Binding((LinearLayout) rootView, recycler1Img, recycler1TvTime,
          recycler1TvTitle);
    }
    // Turns the ID stored in id into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
