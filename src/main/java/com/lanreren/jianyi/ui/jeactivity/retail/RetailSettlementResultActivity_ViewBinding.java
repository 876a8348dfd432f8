/*
 * Binds the settlement result screen's image views, text views, layouts and title bar. Clicks on
 * the rank cup, retail label, check-my-rank, go-on and share views all go to the activity's one
 * onViewClicked. The one-argument constructor searches the window's decor view, so it finds the
 * views only after setContentView has run; the two-argument form takes any root. unbind clears
 * every bound field, removes the five listeners it kept references to, and throws if the binding
 * was already cleared.
 */
package com.lanreren.jianyi.ui.jeactivity.retail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.JeTitleBar;

public class RetailSettlementResultActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null here marks the binding as spent.
   */
  private RetailSettlementResultActivity target;

  /**
   * Each of these five view fields exists only so unbind can detach that view's click listener,
   * and they follow the order of the bindings below.
   */
  private View view10612;

  private View view10737;

  private View view8296;

  private View view9187;

  private View view10957;

  public RetailSettlementResultActivity_ViewBinding(RetailSettlementResultActivity target) {
    // Using the decor view lets the lookup cover the whole window, including the title bar and the
    // layout the activity placed in it.
    this(target, target.getWindow().getDecorView());
  }

  public RetailSettlementResultActivity_ViewBinding(final RetailSettlementResultActivity target,
      View source) {
    this.target = target;

    View view;
    target.mBgImageView = Utils.findRequiredViewAsType(source, R.id.bgImageView, "field 'mBgImageView'", ImageView.class);
    target.mResultImageView = Utils.findRequiredViewAsType(source, R.id.resultImageView, "field 'mResultImageView'", ImageView.class);
    target.mSettlementTextView = Utils.findRequiredViewAsType(source, R.id.settlementTextView, "field 'mSettlementTextView'", TextView.class);
    target.mFailLayout = Utils.findRequiredViewAsType(source, R.id.failLayout, "field 'mFailLayout'", LinearLayout.class);
    // A missing id or a view of the wrong class throws here, with the quoted field and method
    // names in the message.
    view = Utils.findRequiredView(source, R.id.rankCupImageView, "field 'mRankCupImageView' and method 'onViewClicked'");
    target.mRankCupImageView = Utils.castView(view, R.id.rankCupImageView, "field 'mRankCupImageView'", ImageView.class);
    view10612 = view;
    // The debouncing listener drops a click that comes right after another one, so a fast double
    // tap on these views reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.retailLabelView, "field 'mRetailLabelView' and method 'onViewClicked'");
    target.mRetailLabelView = Utils.castView(view, R.id.retailLabelView, "field 'mRetailLabelView'", TextView.class);
    view10737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkMyRankView, "field 'mCheckMyRankView' and method 'onViewClicked'");
    target.mCheckMyRankView = Utils.castView(view, R.id.checkMyRankView, "field 'mCheckMyRankView'", TextView.class);
    view8296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAllSettlementTextView = Utils.findRequiredViewAsType(source, R.id.allSettlementTextView, "field 'mAllSettlementTextView'", TextView.class);
    // mInfoLayout is only bound and has no click handler, so it needs no kept view field.
    target.mInfoLayout = Utils.findRequiredViewAsType(source, R.id.infoLayout, "field 'mInfoLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.goOnTextView, "field 'mGoOnTextView' and method 'onViewClicked'");
    target.mGoOnTextView = Utils.castView(view, R.id.goOnTextView, "field 'mGoOnTextView'", TextView.class);
    view9187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareTextView, "field 'mShareTextView' and method 'onViewClicked'");
    target.mShareTextView = Utils.castView(view, R.id.shareTextView, "field 'mShareTextView'", TextView.class);
    view10957 = view;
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
    RetailSettlementResultActivity target = this.target;
    // Guards against a second unbind, when the kept view fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBgImageView = null;
    target.mResultImageView = null;
    target.mSettlementTextView = null;
    target.mFailLayout = null;
    target.mRankCupImageView = null;
    target.mRetailLabelView = null;
    target.mCheckMyRankView = null;
    target.mAllSettlementTextView = null;
    target.mInfoLayout = null;
    target.mGoOnTextView = null;
    target.mShareTextView = null;
    target.mTitleBar = null;

    // Listeners are removed through the kept view references, not through the activity fields,
    // which were nulled just above.
    view10612.setOnClickListener(null);
    view10612 = null;
    view10737.setOnClickListener(null);
    view10737 = null;
    view8296.setOnClickListener(null);
    view8296 = null;
    view9187.setOnClickListener(null);
    view9187 = null;
    view10957.setOnClickListener(null);
    view10957 = null;
  }
}
