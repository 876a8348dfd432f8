/*
 * Holds one inflated item_pd_latest_list row, made of a LinearLayout root with a cover image, a
 * price text and a title text. It looks up the same three child ids as the hot list binding, but
 * inflates its own layout resource. The inflate overloads create the tree and pass it to bind,
 * which checks each child in turn. The binding exists only when every lookup has succeeded.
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
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

/**
 * The fields are final and set only in the constructor, so the view references stay fixed for the
 * life of the instance.
 */
public final class ItemPdLatestListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView coverImageView;

  @NonNull
  public final TextView pdPriceTextView;

  @NonNull
  public final TextView pdTitleTextView;

  /**
   * Private, so callers must use bind, which supplies only non-null views.
   */
  private ItemPdLatestListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView coverImageView, @NonNull TextView pdPriceTextView,
      @NonNull TextView pdTitleTextView) {
    this.rootView = rootView;
    this.coverImageView = coverImageView;
    this.pdPriceTextView = pdPriceTextView;
    this.pdTitleTextView = pdTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPdLatestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdLatestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach false lets the inflater size the root for that container
    // without adding it. The manual add below requires a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_pd_latest_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdLatestListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A null from any lookup breaks out with id left on that lookup, so the thrown message names
    // the first missing child, not all of them.
    missingId: {
      id = R.id.coverImageView;
      ImageView coverImageView = ViewBindings.findChildViewById(rootView, id);
      if (coverImageView == null) {
        break missingId;
      }

      id = R.id.pdPriceTextView;
      TextView pdPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (pdPriceTextView == null) {
        break missingId;
      }

      id = R.id.pdTitleTextView;
      TextView pdTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (pdTitleTextView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, otherwise it throws ClassCastException.
      return new ItemPdLatestListBinding((LinearLayout) rootView, coverImageView, pdPriceTextView,
          pdTitleTextView);
    }
    // Example: with no price view present, id is R.id.pdPriceTextView and the message ends with
    // com.lanreren.jianyi:id/pdPriceTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
