/*
 * Binds ScoreMall's goods list, points text, banner and points-list row to its fields and sends
 * clicks from four views into onClick1; unbind clears the fields and removes those listeners. The
 * one-argument constructor searches the window's decor view, so it depends on setContentView
 * having run first, and unbind may be called only once.
 */
package com.lanreren.jianyi.ui.mall;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;
import com.youth.banner.Banner;

public class ScoreMall_ViewBinding implements Unbinder {
  private ScoreMall target;

  /**
   * Held only so unbind can remove the listener set on that view.
   */
  private View view7f0a0182;

  private View view7f0a0181;

  private View view7f0a0180;

  private View view7f0a0936;

  public ScoreMall_ViewBinding(ScoreMall target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScoreMall_ViewBinding(final ScoreMall target, View source) {
    this.target = target;

    View view;
    target.ScoreMall_list = Utils.findRequiredViewAsType(source, R.id.ScoreMall_list, "field 'ScoreMall_list'", RecyclerView.class);
    // One lookup serves both the field and the click, so the view is cast to LinearLayout
    // afterwards; a view of another type fails the bind.
    view = Utils.findRequiredView(source, R.id.ScoreMall_ScoreList, "field 'ScoreMall_ScoreList' and method 'onClick1'");
    target.ScoreMall_ScoreList = Utils.castView(view, R.id.ScoreMall_ScoreList, "field 'ScoreMall_ScoreList'", LinearLayout.class);
    view7f0a0182 = view;
    // Each listener forwards to onClick1 after debouncing, which ignores a second click arriving
    // before the first has been dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    target.ScoreMall_banner = Utils.findRequiredViewAsType(source, R.id.ScoreMall_banner, "field 'ScoreMall_banner'", Banner.class);
    target.ScoreMall_score = Utils.findRequiredViewAsType(source, R.id.ScoreMall_score, "field 'ScoreMall_score'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ScoreMall_Finish, "method 'onClick1'");
    view7f0a0181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ScoreMall_ExchangeRecord, "method 'onClick1'");
    view7f0a0180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.totalPointsLayout, "method 'onClick1'");
    view7f0a0936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScoreMall target = this.target;
    // A repeat call fails here, before touching listener views the first call already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ScoreMall_list = null;
    target.ScoreMall_ScoreList = null;
    target.ScoreMall_banner = null;
    target.ScoreMall_score = null;

    // Removing the listeners stops these views from holding anonymous listeners that reference the
    // cleared target.
    view7f0a0182.setOnClickListener(null);
    view7f0a0182 = null;
    view7f0a0181.setOnClickListener(null);
    view7f0a0181 = null;
    view7f0a0180.setOnClickListener(null);
    view7f0a0180 = null;
    view7f0a0936.setOnClickListener(null);
    view7f0a0936 = null;
  }
}
