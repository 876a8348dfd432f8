/*
 * Connects MomentsFindFragment's annotated fields to views in its inflated layout, and routes
 * clicks on the publish image and the follow-add text to onViewClick(). A required view that is
 * missing from the layout makes the lookup throw. unbind() undoes all of this once.
 */
package com.lanreren.jianyi.ui.moments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.lanreren.jianyi.R;

public class MomentsFindFragment_ViewBinding implements Unbinder {
  private MomentsFindFragment target;

  /**
   * The clickable views are kept here so unbind() can remove their listeners after the fragment's
   * fields are cleared.
   */
  private View view7f0a0662;

  private View view7f0a04b0;

  public MomentsFindFragment_ViewBinding(final MomentsFindFragment target, View source) {
    this.target = target;

    View view;
    target.mMomentTabLayout = Utils.findRequiredViewAsType(source, R.id.momentTabLayout, "field 'mMomentTabLayout'", CommonTabLayout.class);
    view = Utils.findRequiredView(source, R.id.momentsPublishImageView, "field 'mMomentsPublishImageView' and method 'onViewClick'");
    target.mMomentsPublishImageView = Utils.castView(view, R.id.momentsPublishImageView, "field 'mMomentsPublishImageView'", ImageView.class);
    view7f0a0662 = view;
    // The debouncing listener drops a click that arrives too soon after another, so a double tap
    // opens the target screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.followAddTextView, "field 'mFollowAddTextView' and method 'onViewClick'");
    target.mFollowAddTextView = Utils.castView(view, R.id.followAddTextView, "field 'mFollowAddTextView'", TextView.class);
    view7f0a04b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MomentsFindFragment target = this.target;
    // A second unbind() throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMomentTabLayout = null;
    target.mMomentsPublishImageView = null;
    target.mFollowAddTextView = null;

    view7f0a0662.setOnClickListener(null);
    view7f0a0662 = null;
    view7f0a04b0.setOnClickListener(null);
    view7f0a04b0 = null;
  }
}
