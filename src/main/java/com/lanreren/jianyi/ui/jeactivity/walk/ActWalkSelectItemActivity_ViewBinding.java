/*
 * Connects ActWalkSelectItemActivity's seven view fields to its layout by id and sends clicks on
 * signUpTextView to target.onViewClicked, which starts the sign-up. Each lookup throws if the view
 * is missing or has the wrong type. unbind clears all of the fields and the click listener, and it
 * throws if it is called a second time.
 */
package com.lanreren.jianyi.ui.jeactivity.walk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.jianyi.widget.JeTitleBar;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ActWalkSelectItemActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; the null check there detects repeated calls.
   */
  private ActWalkSelectItemActivity target;

  /**
   * Kept so that unbind can detach the sign-up click listener.
   */
  private View signUpTextViewView;

  @UiThread
  public ActWalkSelectItemActivity_ViewBinding(ActWalkSelectItemActivity target) {
    // Binds against the decor view, so setContentView must run first, as onCreate does before
    // ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActWalkSelectItemActivity_ViewBinding(final ActWalkSelectItemActivity target, View source
      ) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", JeTitleBar.class);
    view = Utils.findRequiredView(source, R.id.signUpTextView, "field 'mSignUpTextView' and method 'onViewClicked'");
    target.mSignUpTextView = Utils.castView(view, R.id.signUpTextView, "field 'mSignUpTextView'", TextView.class);
    signUpTextViewView = view;
    // Debounced, so a rapid double tap triggers only one sign-up call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTopImageView = Utils.findRequiredViewAsType(source, R.id.topImageView, "field 'mTopImageView'", ImageView.class);
    target.mIssueTextView = Utils.findRequiredViewAsType(source, R.id.issueTextView, "field 'mIssueTextView'", TextView.class);
    target.mTimeTextView = Utils.findRequiredViewAsType(source, R.id.timeTextView, "field 'mTimeTextView'", TextView.class);
    target.mItemsTagLayout = Utils.findRequiredViewAsType(source, R.id.itemsTagLayout, "field 'mItemsTagLayout'", TagFlowLayout.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", JeEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActWalkSelectItemActivity target = this.target;
    // Clearing the target first means any later call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mSignUpTextView = null;
    target.mTopImageView = null;
    target.mIssueTextView = null;
    target.mTimeTextView = null;
    target.mItemsTagLayout = null;
    target.mEmptyView = null;

    // Removing the listener stops the button from reaching the activity after unbinding.
    signUpTextViewView.setOnClickListener(null);
    signUpTextViewView = null;
  }
}
