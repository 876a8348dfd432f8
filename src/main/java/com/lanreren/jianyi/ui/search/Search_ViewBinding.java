/*
 * Connects the Search activity's fields to views found under a root view, and sends clicks from
 * three of those views to the activity's onClick. The one-argument constructor uses the window's
 * decor view as the root. Each clickable view is kept in a field so that unbind can drop its
 * listener. unbind also nulls the activity's fields and may be called only once.
 */
package com.lanreren.jianyi.ui.search;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.lanreren.jianyi.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binds the category bar, the search field, the tabs and the two tag lists of Search, and routes
 * clicks on cancel, the search field and the history delete view to onClick.
 */
public class Search_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null here means the bindings are already gone.
   */
  private Search target;

  private View viewSearchEdit;

  private View viewSearchCancel;

  private View viewSearchDelete;

  public Search_ViewBinding(Search target) {
    this(target, target.getWindow().getDecorView());
  }

  public Search_ViewBinding(final Search target, View source) {
    this.target = target;

    View view;
    target.Search_Catogray = Utils.findRequiredViewAsType(source, R.id.Search_Catogray, "field 'Search_Catogray'", LinearLayout.class);
    // Search_edit is both a field and a click source, so it is found once, cast, stored and given
    // a listener.
    view = Utils.findRequiredView(source, R.id.Search_edit, "field 'Search_edit' and method 'onClick'");
    target.Search_edit = Utils.castView(view, R.id.Search_edit, "field 'Search_edit'", TextView.class);
    viewSearchEdit = view;
    // Each listener is a ButterKnife DebouncingOnClickListener, which suppresses rapid repeated
    // clicks. All three forward to the same onClick, which must tell the views apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Search_cancel, "field 'Search_cancel' and method 'onClick'");
    target.Search_cancel = Utils.castView(view, R.id.Search_cancel, "field 'Search_cancel'", TextView.class);
    viewSearchCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.Search_CommonTabLayout = Utils.findRequiredViewAsType(source, R.id.Search_CommonTabLayout, "field 'Search_CommonTabLayout'", CommonTabLayout.class);
    target.Search_tfl_history = Utils.findRequiredViewAsType(source, R.id.Search_tfl_history, "field 'Search_tfl_history'", TagFlowLayout.class);
    target.Search_tfl_hot = Utils.findRequiredViewAsType(source, R.id.Search_tfl_hot, "field 'Search_tfl_hot'", TagFlowLayout.class);
    // The delete view is bound for clicks only and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.Search_delete, "method 'onClick'");
    viewSearchDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Search target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Search_Catogray = null;
    target.Search_edit = null;
    target.Search_cancel = null;
    target.Search_CommonTabLayout = null;
    target.Search_tfl_history = null;
    target.Search_tfl_hot = null;

    // The listeners are removed so the views no longer call into the released activity.
    viewSearchEdit.setOnClickListener(null);
    viewSearchEdit = null;
    viewSearchCancel.setOnClickListener(null);
    viewSearchCancel = null;
    viewSearchDelete.setOnClickListener(null);
    viewSearchDelete = null;
  }
}
