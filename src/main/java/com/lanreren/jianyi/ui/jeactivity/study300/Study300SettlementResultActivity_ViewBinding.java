/*
 * Connects the activity's annotated fields and click handler to the views in its layout, and
 * disconnects them again in unbind. The constructor looks up each required view, casts it, and
 * assigns it to the target's field. It fits each of the five clickable views with a debouncing
 * listener that forwards to onViewClicked, and keeps those views in its own fields. unbind later
 * nulls every field it set and detaches those listeners, and it can run only once.
 */
package com.lanreren.jianyi.ui.jeactivity.study300;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.JeTitleBar;

public class Study300SettlementResultActivity_ViewBinding implements Unbinder {
  private Study300SettlementResultActivity target;

  /**
   * One field per clickable view, held only so that unbind can remove its listener.
   */
  private View view2974;

  private View view29f1;

  private View view2068;

  private View view23e3;

  private View view2acd;

  /**
   * The single-argument form searches the window's decor view for the bound views.
   */
  public Study300SettlementResultActivity_ViewBinding(Study300SettlementResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Study300SettlementResultActivity_ViewBinding(final Study300SettlementResultActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with a message that names the field when the id is missing or
    // the view has a different type.
    target.mBgImageView = Utils.findRequiredViewAsType(source, R.id.bgImageView, "field 'mBgImageView'", ImageView.class);
    target.mResultImageView = Utils.findRequiredViewAsType(source, R.id.resultImageView, "field 'mResultImageView'", ImageView.class);
    target.mSettlementTextView = Utils.findRequiredViewAsType(source, R.id.settlementTextView, "field 'mSettlementTextView'", TextView.class);
    target.mSuccessHintView = Utils.findRequiredViewAsType(source, R.id.successHintView, "field 'mSuccessHintView'", TextView.class);
    target.mFailLayout = Utils.findRequiredViewAsType(source, R.id.failLayout, "field 'mFailLayout'", LinearLayout.class);
    // Each clickable view is found, cast, stored and given a DebouncingOnClickListener. That
    // listener forwards to onViewClicked and drops repeated clicks that arrive in quick
    // succession.
    view = Utils.findRequiredView(source, R.id.rankCupImageView, "field 'mRankCupImageView' and method 'onViewClicked'");
    target.mRankCupImageView = Utils.castView(view, R.id.rankCupImageView, "field 'mRankCupImageView'", ImageView.class);
    view2974 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.retailLabelView, "field 'mRetailLabelView' and method 'onViewClicked'");
    target.mRetailLabelView = Utils.castView(view, R.id.retailLabelView, "field 'mRetailLabelView'", TextView.class);
    view29f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkMyRankView, "field 'mCheckMyRankView' and method 'onViewClicked'");
    target.mCheckMyRankView = Utils.castView(view, R.id.checkMyRankView, "field 'mCheckMyRankView'", TextView.class);
    view2068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mInfoLayout = Utils.findRequiredViewAsType(source, R.id.infoLayout, "field 'mInfoLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.goOnTextView, "field 'mGoOnTextView' and method 'onViewClicked'");
    target.mGoOnTextView = Utils.castView(view, R.id.goOnTextView, "field 'mGoOnTextView'", TextView.class);
    view23e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareTextView, "field 'mShareTextView' and method 'onViewClicked'");
    target.mShareTextView = Utils.castView(view, R.id.shareTextView, "field 'mShareTextView'", TextView.class);
    view2acd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", JeTitleBar.class);
  }

  @Override
  public void unbind() {
    Study300SettlementResultActivity target = this.target;
    // A second unbind call throws. The target is cleared first, so the activity is released even
    // if a later line fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBgImageView = null;
    target.mResultImageView = null;
    target.mSettlementTextView = null;
    target.mSuccessHintView = null;
    target.mFailLayout = null;
    target.mRankCupImageView = null;
    target.mRetailLabelView = null;
    target.mCheckMyRankView = null;
    target.mInfoLayout = null;
    target.mGoOnTextView = null;
    target.mShareTextView = null;
    target.mTitleBar = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // forwarding closures.
    view2974.setOnClickListener(null);
    view2974 = null;
    view29f1.setOnClickListener(null);
    view29f1 = null;
    view2068.setOnClickListener(null);
    view2068 = null;
    view23e3.setOnClickListener(null);
    view23e3 = null;
    view2acd.setOnClickListener(null);
    view2acd = null;
  }
}
