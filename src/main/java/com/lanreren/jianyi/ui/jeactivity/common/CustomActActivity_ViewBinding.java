/*
 * Binds the four main views of a CustomActActivity layout to the activity's fields with
 * ButterKnife. No click handlers are bound; unbind nulls the fields and can run only once.
 */
package com.lanreren.jianyi.ui.jeactivity.common;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;

public class CustomActActivity_ViewBinding implements Unbinder {
  private CustomActActivity target;

  public CustomActActivity_ViewBinding(CustomActActivity target) {
    // With no source given, the window's decor view is searched, which covers the whole activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public CustomActActivity_ViewBinding(final CustomActActivity target, View source) {
    this.target = target;

    View view;
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'mContentLayout'", FrameLayout.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", JeEmptyView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.auroraTitleBar, "field 'mTitleBar'", JeTitleBar.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'mRootView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CustomActActivity target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentLayout = null;
    target.mEmptyView = null;
    target.mTitleBar = null;
    target.mRootView = null;
  }
}
