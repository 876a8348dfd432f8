/*
 * Connects ActivitiesDetailActivity's title text, WebView and submit button to views found under a
 * root view, and sends clicks on the submit button and the back icon to the activity's
 * onClick(View). unbind undoes this by clearing the fields and both listeners. It may run only
 * once; a second call throws.
 */
package com.lanreren.jianyi.Activities.Activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;

public class ActivitiesDetailActivity_ViewBinding implements Unbinder {
  private ActivitiesDetailActivity target;

  private View btnSubmitView;
  private View ivTitlebarLeftView;

  public ActivitiesDetailActivity_ViewBinding(ActivitiesDetailActivity target) {
    // This form uses the window's decor view as the root, so the content view must already be set
    // when it is called.
    this(target, target.getWindow().getDecorView());
  }

  public ActivitiesDetailActivity_ViewBinding(final ActivitiesDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitlebarCenter = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'", TextView.class);
    target.wvActivities = Utils.findRequiredViewAsType(source, R.id.wv_activities, "field 'wvActivities'", WebView.class);
    // The required lookup throws if the view is absent, and its message names both the field and
    // the method that need it.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // The tapped view is passed on so that onClick's switch on the view id can tell the two
    // buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_titlebar_left, "method 'onClick'");
    ivTitlebarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ActivitiesDetailActivity target = this.target;
    // Clearing target first makes a repeated unbind fail fast instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitlebarCenter = null;
    target.wvActivities = null;
    target.btnSubmit = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    ivTitlebarLeftView.setOnClickListener(null);
    ivTitlebarLeftView = null;
  }
}
