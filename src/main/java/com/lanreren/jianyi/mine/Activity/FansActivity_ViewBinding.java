/*
 * Wires a FansActivity's tab strip, view pager and title-bar left icon to its layout, and undoes
 * that wiring on unbind. Construction finds each view by id and fails on a missing or mistyped
 * one. It keeps the clickable view so that unbind can detach its listener. unbind may be called
 * only once.
 */
package com.lanreren.jianyi.mine.Activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lanreren.jianyi.R;

public class FansActivity_ViewBinding implements Unbinder {
  private FansActivity target;

  private View view7f0a0590;

  public FansActivity_ViewBinding(FansActivity target) {
    // With no explicit root, views are looked up under the activity window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public FansActivity_ViewBinding(final FansActivity target, View source) {
    this.target = target;

    View view;
    target.stlFansTop = Utils.findRequiredViewAsType(source, R.id.stl_fans_top, "field 'stlFansTop'", SlidingTabLayout.class);
    target.vpFansBody = Utils.findRequiredViewAsType(source, R.id.vp_fans_body, "field 'vpFansBody'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_titlebar_left, "method 'onClick'");
    view7f0a0590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    FansActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stlFansTop = null;
    target.vpFansBody = null;

    // The listener is removed before the reference is dropped, so the view stops calling into the
    // released activity.
    view7f0a0590.setOnClickListener(null);
    view7f0a0590 = null;
  }
}
