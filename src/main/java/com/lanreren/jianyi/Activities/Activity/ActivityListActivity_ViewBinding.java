/*
 * Connects ActivityListActivity's title, tab bar and ViewPager fields to views under a root view,
 * and sends taps on the back icon to the activity's no-argument onClick. unbind clears those
 * fields and the listener, and it may run only once; a second call throws IllegalStateException.
 */
package com.lanreren.jianyi.Activities.Activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lanreren.jianyi.R;

public class ActivityListActivity_ViewBinding implements Unbinder {
  private ActivityListActivity target;

  private View ivTitlebarLeftView;

  public ActivityListActivity_ViewBinding(ActivityListActivity target) {
    // The window's decor view serves as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityListActivity_ViewBinding(final ActivityListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitlebarCenter = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'", TextView.class);
    target.stlActivityTop = Utils.findRequiredViewAsType(source, R.id.stl_activity_top, "field 'stlActivityTop'", SlidingTabLayout.class);
    target.vpActivityBody = Utils.findRequiredViewAsType(source, R.id.vp_activity_body, "field 'vpActivityBody'", ViewPager.class);
    // Only the back icon gets a listener here; the tab bar and pager are bound as fields only.
    view = Utils.findRequiredView(source, R.id.iv_titlebar_left, "method 'onClick'");
    ivTitlebarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ActivityListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target marks the bindings as cleared, which is what the check above relies on.
    this.target = null;

    target.tvTitlebarCenter = null;
    target.stlActivityTop = null;
    target.vpActivityBody = null;

    ivTitlebarLeftView.setOnClickListener(null);
    ivTitlebarLeftView = null;
  }
}
