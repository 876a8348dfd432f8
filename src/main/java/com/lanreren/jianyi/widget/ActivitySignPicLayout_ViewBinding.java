/*
 * Binds and unbinds the seven views of ActivitySignPicLayout, which are three pictures, three
 * spacers and the more-indicator layout, found by id in a source view. Lookups of the pictures and
 * the indicator also check the view type, while the spacers are taken as plain views. unbind may
 * run only once; a second call throws IllegalStateException.
 */
package com.lanreren.jianyi.widget;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;

public class ActivitySignPicLayout_ViewBinding implements Unbinder {
  private ActivitySignPicLayout target;

  public ActivitySignPicLayout_ViewBinding(ActivitySignPicLayout target) {
    // Defaults the lookup source to the layout itself.
    this(target, target);
  }

  public ActivitySignPicLayout_ViewBinding(ActivitySignPicLayout target, View source) {
    this.target = target;

    target.mImageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'mImageView1'", RoundedImageView.class);
    target.mItemSpace1View = Utils.findRequiredView(source, R.id.itemSpace1View, "field 'mItemSpace1View'");
    target.mImageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'mImageView2'", RoundedImageView.class);
    target.mItemSpace2View = Utils.findRequiredView(source, R.id.itemSpace2View, "field 'mItemSpace2View'");
    target.mImageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'mImageView3'", RoundedImageView.class);
    target.mItemSpace3View = Utils.findRequiredView(source, R.id.itemSpace3View, "field 'mItemSpace3View'");
    target.mPicMoreIndicatorLayout = Utils.findRequiredViewAsType(source, R.id.picMoreIndicatorLayout, "field 'mPicMoreIndicatorLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ActivitySignPicLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind fail the null check above.
    this.target = null;

    target.mImageView1 = null;
    target.mItemSpace1View = null;
    target.mImageView2 = null;
    target.mItemSpace2View = null;
    target.mImageView3 = null;
    target.mItemSpace3View = null;
    target.mPicMoreIndicatorLayout = null;
  }
}
