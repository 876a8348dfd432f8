/*
 * Binds DietSlimSignInSuccessDlg to its layout. Fifteen views become plain fields, and two more,
 * the close image and the share text, become fields that also forward clicks to the dialog's
 * onViewClicked. The dialog's onCreate reaches the two-argument constructor through
 * ButterKnife.bind with the popup content as source, so every lookup below must succeed before
 * setupView reads any field. unbind clears all seventeen fields and detaches both listeners, and
 * it may run only once.
 */
package com.lanreren.jianyi.ui.jeactivity.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanreren.jianyi.R;

/**
 * 减肥 签到/打卡 成功弹出
 */
public class DietSlimSignInSuccessDlg_ViewBinding implements Unbinder {
  private DietSlimSignInSuccessDlg target;

  /**
   * Kept only so unbind can reach the close view's listener; the share view has a matching field
   * below.
   */
  private View view2131230800;

  private View view2131230873;

  /**
   * Searches the dialog's own view tree as the source of every id.
   */
  public DietSlimSignInSuccessDlg_ViewBinding(DietSlimSignInSuccessDlg target) {
    this(target, target);
  }

  public DietSlimSignInSuccessDlg_ViewBinding(final DietSlimSignInSuccessDlg target, View source) {
    this.target = target;

    View view;
    // The close view is looked up once and used twice: it is cast into the ImageView field and
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.closeImageView, "field 'mCloseImageView' and method 'onViewClicked'");
    target.mCloseImageView = Utils.castView(view, R.id.closeImageView, "field 'mCloseImageView'", ImageView.class);
    view2131230800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'mTitleTextView'", TextView.class);
    target.mValue1LabelView = Utils.findRequiredViewAsType(source, R.id.value1LabelView, "field 'mValue1LabelView'", TextView.class);
    target.mValue1TextView = Utils.findRequiredViewAsType(source, R.id.value1TextView, "field 'mValue1TextView'", TextView.class);
    target.mValue2LabelTextView = Utils.findRequiredViewAsType(source, R.id.value2LabelTextView, "field 'mValue2LabelTextView'", TextView.class);
    target.mValue2TextView = Utils.findRequiredViewAsType(source, R.id.value2TextView, "field 'mValue2TextView'", TextView.class);
    // The seven day FrameLayouts and the two day labels bound here feed the slot array and
    // highlight logic in setupView. A missing or renamed id stops the dialog at bind time.
    target.mDayStartTextView = Utils.findRequiredViewAsType(source, R.id.dayStartTextView, "field 'mDayStartTextView'", TextView.class);
    target.mDayStartLayout = Utils.findRequiredViewAsType(source, R.id.dayStartLayout, "field 'mDayStartLayout'", FrameLayout.class);
    target.mDay2Layout = Utils.findRequiredViewAsType(source, R.id.day2Layout, "field 'mDay2Layout'", FrameLayout.class);
    target.mDay3Layout = Utils.findRequiredViewAsType(source, R.id.day3Layout, "field 'mDay3Layout'", FrameLayout.class);
    target.mDay4Layout = Utils.findRequiredViewAsType(source, R.id.day4Layout, "field 'mDay4Layout'", FrameLayout.class);
    target.mDay5Layout = Utils.findRequiredViewAsType(source, R.id.day5Layout, "field 'mDay5Layout'", FrameLayout.class);
    target.mDay6Layout = Utils.findRequiredViewAsType(source, R.id.day6Layout, "field 'mDay6Layout'", FrameLayout.class);
    target.mDayEndTextView = Utils.findRequiredViewAsType(source, R.id.dayEndTextView, "field 'mDayEndTextView'", TextView.class);
    target.mDayEndLayout = Utils.findRequiredViewAsType(source, R.id.dayEndLayout, "field 'mDayEndLayout'", FrameLayout.class);
    // The content layout is the view whose background setupView swaps by activity type.
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'mContentLayout'", LinearLayout.class);
    // Like close, the share view gets both a field and a debounced listener from a single lookup.
    view = Utils.findRequiredView(source, R.id.shareTextView, "field 'mShareTextView' and method 'onViewClicked'");
    target.mShareTextView = Utils.castView(view, R.id.shareTextView, "field 'mShareTextView'", TextView.class);
    view2131230873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DietSlimSignInSuccessDlg target = this.target;
    // A null target means unbind already ran; throwing here keeps the held view fields below from
    // being dereferenced after they were nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCloseImageView = null;
    target.mTitleTextView = null;
    target.mValue1LabelView = null;
    target.mValue1TextView = null;
    target.mValue2LabelTextView = null;
    target.mValue2TextView = null;
    target.mDayStartTextView = null;
    target.mDayStartLayout = null;
    target.mDay2Layout = null;
    target.mDay3Layout = null;
    target.mDay4Layout = null;
    target.mDay5Layout = null;
    target.mDay6Layout = null;
    target.mDayEndTextView = null;
    target.mDayEndLayout = null;
    target.mContentLayout = null;
    target.mShareTextView = null;

    // Detaching the listeners stops later taps on these views from reaching a dialog whose fields
    // are now null.
    view2131230800.setOnClickListener(null);
    view2131230800 = null;
    view2131230873.setOnClickListener(null);
    view2131230873 = null;
  }
}
