/*
 * Binds the answer screen's views to the Study300Answer fields by resource id, and sends taps on
 * four option rows, the start image and the next control to one onClick method. Each option row
 * has its own image and text fields besides the row itself, and a progress bar and three text
 * views show the question. The six clickable views are also kept in private fields, so unbind can
 * remove their listeners after it has cleared every field on the target. unbind may run only once.
 */
package com.lanreren.jianyi.ui.study300;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;

public class Study300Answer_ViewBinding implements Unbinder {
  private Study300Answer target;
  private View viewTvNext;
  private View viewLl1;
  private View viewLl2;
  private View viewLl3;
  private View viewLl4;
  private View viewIvStart;

  public Study300Answer_ViewBinding(Study300Answer target) {
    // Looks views up under the window's decor view, so the layout must already be set on the
    // target.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in field order. If one required view is missing or has the wrong class, the
   * exception leaves the fields and listeners set before it in place.
   */
  public Study300Answer_ViewBinding(final Study300Answer target, View source) {
    this.target = target;

    View view;
    // The question number, content and type text views are bound first; none of them takes clicks.
    target.study300_answer_tv_nums = Utils.findRequiredViewAsType(source, R.id.study300_answer_tv_nums, "field 'study300_answer_tv_nums'", TextView.class);
    target.study300_answer_titleContent = Utils.findRequiredViewAsType(source, R.id.study300_answer_titleContent, "field 'study300_answer_titleContent'", TextView.class);
    target.study300_answer_titleType = Utils.findRequiredViewAsType(source, R.id.study300_answer_titleType, "field 'study300_answer_titleType'", TextView.class);
    target.study300_answer_ll1_iv = Utils.findRequiredViewAsType(source, R.id.study300_answer_ll1_iv, "field 'study300_answer_ll1_iv'", ImageView.class);
    target.study300_answer_ll1_tv = Utils.findRequiredViewAsType(source, R.id.study300_answer_ll1_tv, "field 'study300_answer_ll1_tv'", TextView.class);
    // The description names both the field and the method, so a missing-view error shows what
    // needed the view.
    view = Utils.findRequiredView(source, R.id.study300_answer_ll1, "field 'study300_answer_ll1' and method 'onClick'");
    target.study300_answer_ll1 = Utils.castView(view, R.id.study300_answer_ll1, "field 'study300_answer_ll1'", LinearLayout.class);
    viewLl1 = view;
    // All six listeners call the same onClick, so the target must branch on the clicked view's id.
    // The debouncing base also drops a repeat tap that arrives before its reset has run on the
    // main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.study300_answer_ll2, "field 'study300_answer_ll2' and method 'onClick'");
    target.study300_answer_ll2 = Utils.castView(view, R.id.study300_answer_ll2, "field 'study300_answer_ll2'", LinearLayout.class);
    viewLl2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.study300_answer_ll2_iv = Utils.findRequiredViewAsType(source, R.id.study300_answer_ll2_iv, "field 'study300_answer_ll2_iv'", ImageView.class);
    target.study300_answer_ll2_tv = Utils.findRequiredViewAsType(source, R.id.study300_answer_ll2_tv, "field 'study300_answer_ll2_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.study300_answer_ll3, "field 'study300_answer_ll3' and method 'onClick'");
    target.study300_answer_ll3 = Utils.castView(view, R.id.study300_answer_ll3, "field 'study300_answer_ll3'", LinearLayout.class);
    viewLl3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.study300_answer_ll3_iv = Utils.findRequiredViewAsType(source, R.id.study300_answer_ll3_iv, "field 'study300_answer_ll3_iv'", ImageView.class);
    target.study300_answer_ll3_tv = Utils.findRequiredViewAsType(source, R.id.study300_answer_ll3_tv, "field 'study300_answer_ll3_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.study300_answer_ll4, "field 'study300_answer_ll4' and method 'onClick'");
    target.study300_answer_ll4 = Utils.castView(view, R.id.study300_answer_ll4, "field 'study300_answer_ll4'", LinearLayout.class);
    viewLl4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.study300_answer_ll4_iv = Utils.findRequiredViewAsType(source, R.id.study300_answer_ll4_iv, "field 'study300_answer_ll4_iv'", ImageView.class);
    target.study300_answer_ll4_tv = Utils.findRequiredViewAsType(source, R.id.study300_answer_ll4_tv, "field 'study300_answer_ll4_tv'", TextView.class);
    target.study300_answer_pb_h = Utils.findRequiredViewAsType(source, R.id.study300_answer_pb_h, "field 'study300_answer_pb_h'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.study300_answer_iv_start, "field 'study300_answer_iv_start' and method 'onClick'");
    target.study300_answer_iv_start = Utils.castView(view, R.id.study300_answer_iv_start, "field 'study300_answer_iv_start'", ImageView.class);
    viewIvStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The next control is bound only for its click. No field on the target holds it, so unbind
    // clears only the listener and this private reference.
    view = Utils.findRequiredView(source, R.id.study300_answer_tv_next, "method 'onClick'");
    viewTvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Study300Answer target = this.target;
    // Calling unbind a second time throws rather than returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the check above trips on any repeat call.
    this.target = null;

    target.study300_answer_tv_nums = null;
    target.study300_answer_titleContent = null;
    target.study300_answer_titleType = null;
    target.study300_answer_ll1_iv = null;
    target.study300_answer_ll1_tv = null;
    target.study300_answer_ll1 = null;
    target.study300_answer_ll2 = null;
    target.study300_answer_ll2_iv = null;
    target.study300_answer_ll2_tv = null;
    target.study300_answer_ll3 = null;
    target.study300_answer_ll3_iv = null;
    target.study300_answer_ll3_tv = null;
    target.study300_answer_ll4 = null;
    target.study300_answer_ll4_iv = null;
    target.study300_answer_ll4_tv = null;
    target.study300_answer_pb_h = null;
    target.study300_answer_iv_start = null;

    // Listeners are removed after the fields are gone, using the private references. Without this,
    // a view kept elsewhere would still call into the released target.
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
    viewLl1.setOnClickListener(null);
    viewLl1 = null;
    viewLl2.setOnClickListener(null);
    viewLl2 = null;
    viewLl3.setOnClickListener(null);
    viewLl3 = null;
    viewLl4.setOnClickListener(null);
    viewLl4 = null;
    viewIvStart.setOnClickListener(null);
    viewIvStart = null;
  }
}
