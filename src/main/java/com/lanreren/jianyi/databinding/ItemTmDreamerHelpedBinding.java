/*
 * Holds typed references to the root LinearLayout of item_tm_dreamer_helped and seven views inside
 * it, among them a nested LinearLayout and a RatingBar. The one-argument inflate delegates to the
 * three-argument one, which inflates, optionally attaches, and hands the root to bind. bind
 * resolves the seven ids in declaration order and throws on the first one that is absent.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;

public final class ItemTmDreamerHelpedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatarView;

  @NonNull
  public final TextView dreamerNoView;

  @NonNull
  public final TextView dreamerTimeView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView ratingBeyondView;

  /**
   * Reachable only from bind, after each of the seven lookups has returned a non-null view.
   */
  private ItemTmDreamerHelpedBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView avatarView, @NonNull TextView dreamerNoView,
      @NonNull TextView dreamerTimeView, @NonNull LinearLayout headerLayout,
      @NonNull TextView nameView, @NonNull RatingBar ratingBar,
      @NonNull TextView ratingBeyondView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.dreamerNoView = dreamerNoView;
    this.dreamerTimeView = dreamerTimeView;
    this.headerLayout = headerLayout;
    this.nameView = nameView;
    this.ratingBar = ratingBar;
    this.ratingBeyondView = ratingBeyondView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTmDreamerHelpedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent together with false is the safe pairing, because the next overload
    // calls addView on parent when attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTmDreamerHelpedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater because attaching there would make inflate
    // return parent, while bind needs the inflated root itself.
    View root = inflater.inflate(R.layout.item_tm_dreamer_helped, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTmDreamerHelpedBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block by break skips the return, so control reaches the throw below
    // only when some lookup came back null.
    missingId: {
      id = R.id.avatarView;
      RoundedImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.dreamerNoView;
      TextView dreamerNoView = ViewBindings.findChildViewById(rootView, id);
      if (dreamerNoView == null) {
        break missingId;
      }

      id = R.id.dreamerTimeView;
      TextView dreamerTimeView = ViewBindings.findChildViewById(rootView, id);
      if (dreamerTimeView == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratingBeyondView;
      TextView ratingBeyondView = ViewBindings.findChildViewById(rootView, id);
      if (ratingBeyondView == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout requires the layout's top element to be one. A different
      // root throws ClassCastException rather than the NullPointerException used for missing
      // children.
      return new ItemTmDreamerHelpedBinding((LinearLayout) rootView, avatarView, dreamerNoView,
          dreamerTimeView, headerLayout, nameView, ratingBar, ratingBeyondView);
    }
    // Example: if ratingBar is absent, id still equals R.id.ratingBar, and the message carries
    // that id's resource name in package:id/ratingBar form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
