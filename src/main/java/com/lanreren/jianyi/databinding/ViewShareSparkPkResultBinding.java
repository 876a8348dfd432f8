/*
 * Binds the view_share_spark_pk_result layout, rooted at a RelativeLayout, to eight required child
 * views, one of them a RecyclerView. inflate builds the tree and passes its root to bind, the only
 * path to the private constructor. bind finds each view by id, stops at the first one absent, and
 * otherwise returns an instance holding all of them. The binding stores views only: no adapter,
 * layout manager or content is set here. Callers supply those through the public fields after
 * binding.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;

public final class ViewShareSparkPkResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A LinearLayout inside the root, separate from the RelativeLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView orderTextView;

  @NonNull
  public final TextView pkLabelView;

  @NonNull
  public final RoundedImageView platoonLogoImageView;

  @NonNull
  public final TextView platoonNameTextView;

  @NonNull
  public final ImageView qrCodeImageView;

  /**
   * Stored as found. An adapter and layout manager have to be attached by the caller before it
   * shows items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ViewShareSparkPkResultBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView dateTextView,
      @NonNull TextView orderTextView, @NonNull TextView pkLabelView,
      @NonNull RoundedImageView platoonLogoImageView, @NonNull TextView platoonNameTextView,
      @NonNull ImageView qrCodeImageView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.dateTextView = dateTextView;
    this.orderTextView = orderTextView;
    this.pkLabelView = pkLabelView;
    this.platoonLogoImageView = platoonLogoImageView;
    this.platoonNameTextView = platoonNameTextView;
    this.qrCodeImageView = qrCodeImageView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShareSparkPkResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attach. The root has no parent-derived layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareSparkPkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is always the layout root. The parent,
    // when given, only shapes layout params.
    View root = inflater.inflate(R.layout.view_share_spark_pk_result, parent, false);
    // attachToParent true with a null parent calls addView on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareSparkPkResultBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Lookups follow the field order, from contentLayout to recyclerView. A layout missing only
    // recyclerView passes seven checks, leaves id at R.id.recyclerView and falls through to the
    // throw.
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.orderTextView;
      TextView orderTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderTextView == null) {
        break missingId;
      }

      id = R.id.pkLabelView;
      TextView pkLabelView = ViewBindings.findChildViewById(rootView, id);
      if (pkLabelView == null) {
        break missingId;
      }

      id = R.id.platoonLogoImageView;
      RoundedImageView platoonLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (platoonLogoImageView == null) {
        break missingId;
      }

      id = R.id.platoonNameTextView;
      TextView platoonNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (platoonNameTextView == null) {
        break missingId;
      }

      id = R.id.qrCodeImageView;
      ImageView qrCodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImageView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a different root type throws ClassCastException
      // before any instance exists.
      return new ViewShareSparkPkResultBinding((RelativeLayout) rootView, contentLayout,
          dateTextView, orderTextView, pkLabelView, platoonLogoImageView, platoonNameTextView,
          qrCodeImageView, recyclerView);
    }
    // The id that caused the break becomes a resource name, such as one ending in id/recyclerView,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
