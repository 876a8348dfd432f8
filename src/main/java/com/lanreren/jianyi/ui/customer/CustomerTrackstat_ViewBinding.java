/*
 * Binds CustomerTrackstat's list and pie chart by id and sends taps on the close control, through
 * a debouncing listener, to its onClick. unbind clears both fields and that listener, and throws
 * if it is called a second time.
 */
package com.lanreren.jianyi.ui.customer;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.NoRecyclerView;

public class CustomerTrackstat_ViewBinding implements Unbinder {
  private CustomerTrackstat target;

  /**
   * Kept only so unbind can detach the close control's listener, since the activity has no field
   * for that view.
   */
  private View finishView;

  public CustomerTrackstat_ViewBinding(CustomerTrackstat target) {
    // Uses the window's decor view, so the content view must already be set or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerTrackstat_ViewBinding(final CustomerTrackstat target, View source) {
    this.target = target;

    View view;
    target.CustomerTrackStat_list = Utils.findRequiredViewAsType(source, R.id.CustomerTrackStat_list, "field 'CustomerTrackStat_list'", NoRecyclerView.class);
    target.hbcCustomerTrackstat = Utils.findRequiredViewAsType(source, R.id.hbc_customer_trackstat, "field 'hbcCustomerTrackstat'", PieChart.class);
    view = Utils.findRequiredView(source, R.id.CustomerTrackStat__finish, "method 'onClick'");
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerTrackstat target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.CustomerTrackStat_list = null;
    target.hbcCustomerTrackstat = null;

    finishView.setOnClickListener(null);
    finishView = null;
  }
}
