/*
 * Wraps the layout list_goods_main, whose LinearLayout root holds an ImageView and two TextViews,
 * in a binding with one public field per view. inflate creates the view tree and delegates to
 * bind. bind resolves the three children by id and builds the binding, or throws a
 * NullPointerException naming the first child it cannot find.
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

public final class ListGoodsMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView pointsRequiredTextView;

  private ListGoodsMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView nameTextView, @NonNull TextView pointsRequiredTextView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.nameTextView = nameTextView;
    this.pointsRequiredTextView = pointsRequiredTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGoodsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGoodsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, which bind expects.
    // Any attaching happens on the next line.
    View root = inflater.inflate(R.layout.list_goods_main, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGoodsMainBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    // Lookups run imageView, nameTextView, then pointsRequiredTextView. The first null ends the
    // block with id still set to that view's id.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.pointsRequiredTextView;
      TextView pointsRequiredTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointsRequiredTextView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. A layout with another root type fails here with a
      // ClassCastException.
      return new ListGoodsMainBinding((LinearLayout) rootView, imageView, nameTextView,
          pointsRequiredTextView);
    }
    // Resolves the id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
