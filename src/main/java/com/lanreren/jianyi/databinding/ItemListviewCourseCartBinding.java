/*
 * Maps the item_listview_course_cart layout to fields for its check and thumbnail images and its
 * cost, level and title TextViews, under a LinearLayout root. inflate inflates the layout and
 * defers to bind, which resolves the five views by ID in a fixed order. bind throws naming the
 * first absent view and otherwise builds the binding, which callers read through its fields and
 * getRoot.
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

public final class ItemListviewCourseCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCartCheck;

  @NonNull
  public final ImageView ivCartThumb;

  @NonNull
  public final TextView tvCartCost;

  @NonNull
  public final TextView tvCartLevel;

  @NonNull
  public final TextView tvCartTitle;

  private ItemListviewCourseCartBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCartCheck, @NonNull ImageView ivCartThumb, @NonNull TextView tvCartCost,
      @NonNull TextView tvCartLevel, @NonNull TextView tvCartTitle) {
    this.rootView = rootView;
    this.ivCartCheck = ivCartCheck;
    this.ivCartThumb = ivCartThumb;
    this.tvCartCost = tvCartCost;
    this.tvCartLevel = tvCartLevel;
    this.tvCartTitle = tvCartTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListviewCourseCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListviewCourseCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent supplies only layout parameters. The explicit addView
    // below runs only when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_listview_course_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListviewCourseCartBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Five lookups run in the order iv_cart_check, iv_cart_thumb, tv_cart_cost, tv_cart_level,
    // tv_cart_title, and id is set before each. A break therefore reports the first failure; for
    // example, it reports tv_cart_cost when both images are present but the cost view is absent.
    missingId: {
      id = R.id.iv_cart_check;
      ImageView ivCartCheck = rootView.findViewById(id);
      if (ivCartCheck == null) {
        break missingId;
      }

      id = R.id.iv_cart_thumb;
      ImageView ivCartThumb = rootView.findViewById(id);
      if (ivCartThumb == null) {
        break missingId;
      }

      id = R.id.tv_cart_cost;
      TextView tvCartCost = rootView.findViewById(id);
      if (tvCartCost == null) {
        break missingId;
      }

      id = R.id.tv_cart_level;
      TextView tvCartLevel = rootView.findViewById(id);
      if (tvCartLevel == null) {
        break missingId;
      }

      id = R.id.tv_cart_title;
      TextView tvCartTitle = rootView.findViewById(id);
      if (tvCartTitle == null) {
        break missingId;
      }

      // All five views are non-null here, but the cast to LinearLayout still throws
      // ClassCastException for another root type.
      return new ItemListviewCourseCartBinding((LinearLayout) rootView, ivCartCheck, ivCartThumb,
          tvCartCost, tvCartLevel, tvCartTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
