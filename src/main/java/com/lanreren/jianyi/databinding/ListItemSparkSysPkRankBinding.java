/*
 * Holds typed references to the six child views of the list_item_spark_sys_pk_rank layout, whose
 * root is a LinearLayout. Callers either inflate the layout through one of the two inflate
 * overloads, which both end in bind, or pass an already inflated view straight to bind. bind looks
 * up each child by id in a fixed order. It builds the instance only when all six exist, and
 * otherwise throws naming the first absent id. The fields are final and set once in the private
 * constructor, so an instance always points at the views it was built from.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;

public final class ListItemSparkSysPkRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView degreeTextView;

  @NonNull
  public final TextView flagCntTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final RoundedImageView platoonImageView;

  @NonNull
  public final ImageView rankImageView;

  @NonNull
  public final TextView rankNoTextView;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so none of these
   * arguments is null here.
   */
  private ListItemSparkSysPkRankBinding(@NonNull LinearLayout rootView,
      @NonNull TextView degreeTextView, @NonNull TextView flagCntTextView,
      @NonNull TextView nameTextView, @NonNull RoundedImageView platoonImageView,
      @NonNull ImageView rankImageView, @NonNull TextView rankNoTextView) {
    this.rootView = rootView;
    this.degreeTextView = degreeTextView;
    this.flagCntTextView = flagCntTextView;
    this.nameTextView = nameTextView;
    this.platoonImageView = platoonImageView;
    this.rankImageView = rankImageView;
    this.rankNoTextView = rankNoTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSparkSysPkRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSparkSysPkRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false even when attaching, because
    // LayoutInflater would otherwise return the parent instead of the inflated root. The parent is
    // still used for layout params. When attachToParent is true, parent must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.list_item_spark_sys_pk_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSparkSysPkRankBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.degreeTextView;
      TextView degreeTextView = ViewBindings.findChildViewById(rootView, id);
      if (degreeTextView == null) {
        break missingId;
      }

      id = R.id.flagCntTextView;
      TextView flagCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (flagCntTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.platoonImageView;
      RoundedImageView platoonImageView = ViewBindings.findChildViewById(rootView, id);
      if (platoonImageView == null) {
        break missingId;
      }

      id = R.id.rankImageView;
      ImageView rankImageView = ViewBindings.findChildViewById(rootView, id);
      if (rankImageView == null) {
        break missingId;
      }

      id = R.id.rankNoTextView;
      TextView rankNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (rankNoTextView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new ListItemSparkSysPkRankBinding((LinearLayout) rootView, degreeTextView,
          flagCntTextView, nameTextView, platoonImageView, rankImageView, rankNoTextView);
    }
    // Example: if the first two lookups succeed and nameTextView is absent, id holds
    // R.id.nameTextView here, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
