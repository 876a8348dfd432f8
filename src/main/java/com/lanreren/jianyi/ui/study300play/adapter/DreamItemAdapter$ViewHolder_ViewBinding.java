/*
 * Fills a DreamItemAdapter.ViewHolder's four view fields from an item layout root and sets them
 * back to null on unbind. Binding happens once, in the constructor, and unbind may be called only
 * once.
 */
package com.lanreren.jianyi.ui.study300play.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;

public class DreamItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DreamItemAdapter.ViewHolder target;

  /**
   * Every lookup is required, so an item layout lacking any of the four ids fails here instead of
   * leaving a null field.
   */
  public DreamItemAdapter$ViewHolder_ViewBinding(DreamItemAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'mTitleTextView'", TextView.class);
    target.mTimeTextView = Utils.findRequiredViewAsType(source, R.id.timeTextView, "field 'mTimeTextView'", TextView.class);
    target.mDividerView = Utils.findRequiredView(source, R.id.dividerView, "field 'mDividerView'");
    target.mDescTextView = Utils.findRequiredViewAsType(source, R.id.descTextView, "field 'mDescTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    DreamItemAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields, so a repeated unbind throws at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
    target.mTimeTextView = null;
    target.mDividerView = null;
    target.mDescTextView = null;
  }
}
