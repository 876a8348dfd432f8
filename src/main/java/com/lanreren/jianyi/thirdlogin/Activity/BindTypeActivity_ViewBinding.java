/*
 * Wires a BindTypeActivity to its layout: it binds the title text view and routes clicks on the
 * back icon and both bind buttons to the activity's onClick, which tells them apart by id. The
 * three clickable views are kept here only so unbind can remove their listeners. Call unbind at
 * most once; a second call throws.
 */
package com.lanreren.jianyi.thirdlogin.Activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;

public class BindTypeActivity_ViewBinding implements Unbinder {
  private BindTypeActivity target;

  private View ivTitlebarLeftView;

  private View btnBindNewView;

  private View btnBindOldView;

  public BindTypeActivity_ViewBinding(BindTypeActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public BindTypeActivity_ViewBinding(final BindTypeActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitlebarCenter = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_center, "field 'tvTitlebarCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_titlebar_left, "method 'onClick'");
    ivTitlebarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bind_new, "method 'onClick'");
    btnBindNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bind_old, "method 'onClick'");
    btnBindOldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindTypeActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the title is a field of the activity; the buttons exist solely as click targets held by
    // this object.
    target.tvTitlebarCenter = null;

    ivTitlebarLeftView.setOnClickListener(null);
    ivTitlebarLeftView = null;
    btnBindNewView.setOnClickListener(null);
    btnBindNewView = null;
    btnBindOldView.setOnClickListener(null);
    btnBindOldView = null;
  }
}
