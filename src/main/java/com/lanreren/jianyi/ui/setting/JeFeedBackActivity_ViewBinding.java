/*
 * Binds JeFeedBackActivity's view fields to views found under a root view, and routes taps on the
 * back icon and the submit button to the activity's onViewClick. The one-argument constructor uses
 * the activity window's decor view as the root. Every lookup is required, so a missing id or a
 * view of the wrong type fails during binding with a message naming the field. unbind clears the
 * fields and both click listeners, and it may run only once.
 */
package com.lanreren.jianyi.ui.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.NinePhotoLayout;

public class JeFeedBackActivity_ViewBinding implements Unbinder {
  private JeFeedBackActivity target;

  private View ivBackView;
  private View btnSubmitView;

  public JeFeedBackActivity_ViewBinding(JeFeedBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JeFeedBackActivity_ViewBinding(final JeFeedBackActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a quick double tap reaches
    // onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mTvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'mTvComplete'", TextView.class);
    target.mDivTabBar = Utils.findRequiredView(source, R.id.div_tab_bar, "field 'mDivTabBar'");
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mListView'", ListView.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mPhotosLayout = Utils.findRequiredViewAsType(source, R.id.addPhotosLayout, "field 'mPhotosLayout'", NinePhotoLayout.class);
  }

  @Override
  public void unbind() {
    JeFeedBackActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvComplete = null;
    target.mDivTabBar = null;
    target.mListView = null;
    target.mEtContent = null;
    target.mBtnSubmit = null;
    target.mPhotosLayout = null;

    // Detaching the listeners removes the views' references to the target activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
