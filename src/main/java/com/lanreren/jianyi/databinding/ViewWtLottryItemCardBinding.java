/*
 * Binds the lottery item card layout, a FrameLayout root with six required children: five
 * TextViews and one prize ImageView. The root is also exposed as cardRootView, because it is used
 * directly rather than found by id. bind resolves the six children by id and throws on the first
 * one missing. Both inflate overloads route through bind, and the private constructor fixes every
 * reference once.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

public final class ViewWtLottryItemCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same instance as rootView, since bind assigns the root to both; changes made through
   * either field affect one view.
   */
  @NonNull
  public final FrameLayout cardRootView;

  @NonNull
  public final TextView giveView;

  @NonNull
  public final TextView knownView;

  @NonNull
  public final TextView mottoTextView;

  @NonNull
  public final TextView pointsTextView;

  @NonNull
  public final ImageView prizeImageView;

  @NonNull
  public final TextView prizeNameTextView;

  private ViewWtLottryItemCardBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout cardRootView, @NonNull TextView giveView, @NonNull TextView knownView,
      @NonNull TextView mottoTextView, @NonNull TextView pointsTextView,
      @NonNull ImageView prizeImageView, @NonNull TextView prizeNameTextView) {
    this.rootView = rootView;
    this.cardRootView = cardRootView;
    this.giveView = giveView;
    this.knownView = knownView;
    this.mottoTextView = mottoTextView;
    this.pointsTextView = pointsTextView;
    this.prizeImageView = prizeImageView;
    this.prizeNameTextView = prizeNameTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWtLottryItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the card gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWtLottryItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the card's FrameLayout root; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.view_wt_lottry_item_card, parent, false);
    // Requires a non-null parent when the flag is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWtLottryItemCardBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The six lookups run in field order from giveView to prizeNameTextView. For example, a layout
    // missing only pointsTextView fails with that id after giveView, knownView and mottoTextView
    // were found, and the last two lookups are never made.
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException before any missing child could be reported. The root also has no id
      // check, as it is never looked up.
      FrameLayout cardRootView = (FrameLayout) rootView;

      id = R.id.giveView;
      TextView giveView = ViewBindings.findChildViewById(rootView, id);
      if (giveView == null) {
        break missingId;
      }

      id = R.id.knownView;
      TextView knownView = ViewBindings.findChildViewById(rootView, id);
      if (knownView == null) {
        break missingId;
      }

      id = R.id.mottoTextView;
      TextView mottoTextView = ViewBindings.findChildViewById(rootView, id);
      if (mottoTextView == null) {
        break missingId;
      }

      id = R.id.pointsTextView;
      TextView pointsTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointsTextView == null) {
        break missingId;
      }

      id = R.id.prizeImageView;
      ImageView prizeImageView = ViewBindings.findChildViewById(rootView, id);
      if (prizeImageView == null) {
        break missingId;
      }

      id = R.id.prizeNameTextView;
      TextView prizeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (prizeNameTextView == null) {
        break missingId;
      }

      // rootView and cardRootView receive the same object. The five TextView arguments share a
      // type, so their order must match the parameter list or fields would silently point at the
      // wrong views.
      return new ViewWtLottryItemCardBinding((FrameLayout) rootView, cardRootView, giveView,
          knownView, mottoTextView, pointsTextView, prizeImageView, prizeNameTextView);
    }
    // The id's resource name, not its int value, goes into the message so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
