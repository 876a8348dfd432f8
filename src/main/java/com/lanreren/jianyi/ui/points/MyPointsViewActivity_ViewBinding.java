/*
 * Holds the ButterKnife view bindings for MyPointsViewActivity. The constructor looks up each
 * annotated view by id and assigns it to the matching activity field, and unbind clears those
 * fields again. The one-argument constructor searches the activity's decor view, so it only works
 * after the layout has been set.
 */
package com.lanreren.jianyi.ui.points;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.JeTitleBar;

public class MyPointsViewActivity_ViewBinding implements Unbinder {
  private MyPointsViewActivity target;

  public MyPointsViewActivity_ViewBinding(MyPointsViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyPointsViewActivity_ViewBinding(MyPointsViewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name appears in that error message.
    target.mJeTitleBar = Utils.findRequiredViewAsType(source, R.id.jeTitleBar, "field 'mJeTitleBar'", JeTitleBar.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mImageView'", ImageView.class);
    target.mBigPointsTextView = Utils.findRequiredViewAsType(source, R.id.bigPointsTextView, "field 'mBigPointsTextView'", TextView.class);
    target.mPointsTextView = Utils.findRequiredViewAsType(source, R.id.pointsTextView, "field 'mPointsTextView'", TextView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'mLinearLayout'", LinearLayout.class);
    target.mGoDetailTextView = Utils.findRequiredViewAsType(source, R.id.goDetailTextView, "field 'mGoDetailTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    MyPointsViewActivity target = this.target;
    // unbind may run only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mJeTitleBar = null;
    target.mImageView = null;
    target.mBigPointsTextView = null;
    target.mPointsTextView = null;
    target.mLinearLayout = null;
    target.mGoDetailTextView = null;
  }
}
