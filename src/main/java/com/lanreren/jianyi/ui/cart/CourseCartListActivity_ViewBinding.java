/*
 * Wires a CourseCartListActivity to its layout by binding seven views to the activity's fields.
 * The select-all row is both a field and a click target, while the back icon and the pay button
 * are click targets only. All three clicks go to the activity's single onClick, which tells them
 * apart by id. The clickable views are also kept here so unbind can detach their listeners. Call
 * unbind at most once; a second call throws.
 */
package com.lanreren.jianyi.ui.cart;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.lanreren.jianyi.R;

public class CourseCartListActivity_ViewBinding implements Unbinder {
  private CourseCartListActivity target;

  private View llSelectAllView;

  private View ivTitlebarLeftView;

  private View btnPayView;

  public CourseCartListActivity_ViewBinding(CourseCartListActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CourseCartListActivity_ViewBinding(final CourseCartListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitlebarRight = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'", TextView.class);
    target.tvTitlebarCenter = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'", TextView.class);
    target.tvTotalCost = Utils.findRequiredViewAsType(source, R.id.tv_total_cost, "field 'tvTotalCost'", TextView.class);
    target.ivSelectAll = Utils.findRequiredViewAsType(source, R.id.iv_select_all, "field 'ivSelectAll'", ImageView.class);
    // Found once as a plain View so the same instance can be cast into the field and given the
    // click listener; findRequiredView fails when the id is absent, naming the field and method
    // that needed it.
    view = Utils.findRequiredView(source, R.id.ll_select_all, "field 'llSelectAll' and method 'onClick'");
    target.llSelectAll = Utils.castView(view, R.id.ll_select_all, "field 'llSelectAll'", LinearLayout.class);
    llSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    // The list is bound with its concrete SwipeMenuListView type, so the layout must declare that
    // class for this id.
    target.lvCart = Utils.findRequiredViewAsType(source, R.id.lv_cart, "field 'lvCart'", SwipeMenuListView.class);
    view = Utils.findRequiredView(source, R.id.iv_titlebar_left, "method 'onClick'");
    ivTitlebarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onClick'");
    btnPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CourseCartListActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seven view fields on the activity are nulled, so any code touching them after unbind
    // sees null.
    target.tvTitlebarRight = null;
    target.tvTitlebarCenter = null;
    target.tvTotalCost = null;
    target.ivSelectAll = null;
    target.llSelectAll = null;
    target.llEmpty = null;
    target.lvCart = null;

    // Listeners are detached before the references are dropped so the views stop holding listeners
    // that capture the activity.
    llSelectAllView.setOnClickListener(null);
    llSelectAllView = null;
    ivTitlebarLeftView.setOnClickListener(null);
    ivTitlebarLeftView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
  }
}
