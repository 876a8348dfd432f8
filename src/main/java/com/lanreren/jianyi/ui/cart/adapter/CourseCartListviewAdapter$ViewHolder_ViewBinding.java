/*
 * Binds the five view fields of a cart row holder to views found by id in the row view, and clears
 * them again on unbind. The constructor fills every field at once; unbind nulls the stored target
 * first, so it works exactly once.
 */
package com.lanreren.jianyi.ui.cart.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;

public class CourseCartListviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CourseCartListviewAdapter.ViewHolder target;

  public CourseCartListviewAdapter$ViewHolder_ViewBinding(CourseCartListviewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is missing from source or the view is of another class; the
    // quoted text names the field in that error.
    target.ivCartCheck = Utils.findRequiredViewAsType(source, R.id.iv_cart_check, "field 'ivCartCheck'", ImageView.class);
    target.ivCartThumb = Utils.findRequiredViewAsType(source, R.id.iv_cart_thumb, "field 'ivCartThumb'", ImageView.class);
    target.tvCartTitle = Utils.findRequiredViewAsType(source, R.id.tv_cart_title, "field 'tvCartTitle'", TextView.class);
    target.tvCartLevel = Utils.findRequiredViewAsType(source, R.id.tv_cart_level, "field 'tvCartLevel'", TextView.class);
    target.tvCartCost = Utils.findRequiredViewAsType(source, R.id.tv_cart_cost, "field 'tvCartCost'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseCartListviewAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCartCheck = null;
    target.ivCartThumb = null;
    target.tvCartTitle = null;
    target.tvCartLevel = null;
    target.tvCartCost = null;
  }
}
