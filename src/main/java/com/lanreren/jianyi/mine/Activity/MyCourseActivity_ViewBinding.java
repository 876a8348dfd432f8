/*
 * Binds a MyCourseActivity's title text, course list, refresh layout and empty view from its
 * layout. It routes the title bar's left icon to the activity's no-argument onClick. Each lookup
 * is required, so a missing id or wrong view type fails at bind time. The clickable view is kept
 * so unbind can detach its listener. unbind nulls the activity's fields and may run only once.
 */
package com.lanreren.jianyi.mine.Activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;

public class MyCourseActivity_ViewBinding implements Unbinder {
  private MyCourseActivity target;

  private View view7f0a0590;

  public MyCourseActivity_ViewBinding(MyCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCourseActivity_ViewBinding(final MyCourseActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitlebarCenter = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'", TextView.class);
    target.lvMyCourse = Utils.findRequiredViewAsType(source, R.id.lv_my_course, "field 'lvMyCourse'", ListView.class);
    target.srMyCourse = Utils.findRequiredViewAsType(source, R.id.sr_my_course, "field 'srMyCourse'", SmartRefreshLayout.class);
    // The view found must be a JeEmptyView, or the lookup throws.
    target.mJeEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mJeEmptyView'", JeEmptyView.class);
    view = Utils.findRequiredView(source, R.id.iv_titlebar_left, "method 'onClick'");
    view7f0a0590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no arguments, so the clicked view is not passed on.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    MyCourseActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitlebarCenter = null;
    target.lvMyCourse = null;
    target.srMyCourse = null;
    target.mJeEmptyView = null;

    view7f0a0590.setOnClickListener(null);
    view7f0a0590 = null;
  }
}
