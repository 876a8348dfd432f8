/*
 * Created by the activity with either itself or a root view. The constructor looks up every view
 * by id and writes it into the activity's fields. Nine of those views also get a debouncing
 * listener that calls target.OnViewClick with the clicked view. The clickable views are held here
 * as well, so unbind can detach their listeners. unbind reverses the constructor's work and can
 * run only once.
 */
package com.lanreren.jianyi.ui.points;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.lanreren.jianyi.R;

/**
 * Binds the calendar, the point tasks and the goods of PointsOverSignActivity, and routes clicks on
 * return, share, each task's go view and the mall entries to OnViewClick.
 */
public class PointsOverSignActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is null after unbind, which makes a second unbind throw.
   */
  private PointsOverSignActivity target;

  /**
   * Each viewXxx field keeps a clickable view only so unbind can remove its listener.
   */
  private View viewShareView;

  private View viewReturnView;

  private View viewGoPointsBuyView;

  private View viewGoIdentityView;

  private View viewGoCourseShareView;

  private View viewGoMomentShareView;

  private View viewGoStudy300View;

  private View viewGoSignView;

  private View viewGoodsMoreTextView;

  public PointsOverSignActivity_ViewBinding(PointsOverSignActivity target) {
    // Without a given root, the window's decor view is searched, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public PointsOverSignActivity_ViewBinding(final PointsOverSignActivity target, View source) {
    this.target = target;

    // Reused holder for each clickable view during its lookup, cast and listener setup.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has a different type, so a layout change fails here.
    target.mCalendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'mCalendarLayout'", CalendarLayout.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    target.mMonthView = Utils.findRequiredViewAsType(source, R.id.monthView, "field 'mMonthView'", TextView.class);
    // Clickable views are found untyped first, so the error text names both the field and
    // OnViewClick, and are then cast to their field type.
    view = Utils.findRequiredView(source, R.id.shareView, "field 'mShareView' and method 'OnViewClick'");
    target.mShareView = Utils.castView(view, R.id.shareView, "field 'mShareView'", ImageView.class);
    viewShareView = view;
    // DebouncingOnClickListener drops clicks that follow an accepted click too closely, so one tap
    // cannot run OnViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    // Same pattern for the return view; OnViewClick tells the views apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.returnView, "field 'mReturnView' and method 'OnViewClick'");
    target.mReturnView = Utils.castView(view, R.id.returnView, "field 'mReturnView'", ImageView.class);
    viewReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    // The points purchase entry, another ImageView routed to OnViewClick.
    view = Utils.findRequiredView(source, R.id.goPointsBuyView, "field 'mGoPointsBuyView' and method 'OnViewClick'");
    target.mGoPointsBuyView = Utils.castView(view, R.id.goPointsBuyView, "field 'mGoPointsBuyView'", ImageView.class);
    viewGoPointsBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    // The title and signed-state texts are display-only and get no listener.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TextView.class);
    target.mSignedOrNotView = Utils.findRequiredViewAsType(source, R.id.signedOrNotView, "field 'mSignedOrNotView'", TextView.class);
    // The four task go views and the sign go view below are TextViews, all sharing the one click
    // handler.
    view = Utils.findRequiredView(source, R.id.goIdentityView, "field 'mGoIdentityView' and method 'OnViewClick'");
    target.mGoIdentityView = Utils.castView(view, R.id.goIdentityView, "field 'mGoIdentityView'", TextView.class);
    viewGoIdentityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goCourseShareView, "field 'mGoCourseShareView' and method 'OnViewClick'");
    target.mGoCourseShareView = Utils.castView(view, R.id.goCourseShareView, "field 'mGoCourseShareView'", TextView.class);
    viewGoCourseShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goMomentShareView, "field 'mGoMomentShareView' and method 'OnViewClick'");
    target.mGoMomentShareView = Utils.castView(view, R.id.goMomentShareView, "field 'mGoMomentShareView'", TextView.class);
    viewGoMomentShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goStudy300View, "field 'mGoStudy300View' and method 'OnViewClick'");
    target.mGoStudy300View = Utils.castView(view, R.id.goStudy300View, "field 'mGoStudy300View'", TextView.class);
    viewGoStudy300View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goSignView, "field 'mGoSignView' and method 'OnViewClick'");
    target.mGoSignView = Utils.castView(view, R.id.goSignView, "field 'mGoSignView'", TextView.class);
    viewGoSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    // The per-task amount texts are bound for display only.
    target.mSignAmountView = Utils.findRequiredViewAsType(source, R.id.signAmountView, "field 'mSignAmountView'", TextView.class);
    target.mIdentityAmountView = Utils.findRequiredViewAsType(source, R.id.identityAmountView, "field 'mIdentityAmountView'", TextView.class);
    target.mCourseShareAmountView = Utils.findRequiredViewAsType(source, R.id.courseShareAmountView, "field 'mCourseShareAmountView'", TextView.class);
    target.mMomentShareAmountView = Utils.findRequiredViewAsType(source, R.id.momentShareAmountView, "field 'mMomentShareAmountView'", TextView.class);
    target.mStudy300AmountView = Utils.findRequiredViewAsType(source, R.id.study300AmountView, "field 'mStudy300AmountView'", TextView.class);
    // The more-goods text is the last clickable view; the goods list and points texts after it are
    // display-only.
    view = Utils.findRequiredView(source, R.id.goodsMoreTextView, "field 'mGoodsMoreTextView' and method 'OnViewClick'");
    target.mGoodsMoreTextView = Utils.castView(view, R.id.goodsMoreTextView, "field 'mGoodsMoreTextView'", TextView.class);
    viewGoodsMoreTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    target.mGoodsRecyclerView = Utils.findRequiredViewAsType(source, R.id.goodsRecyclerView, "field 'mGoodsRecyclerView'", RecyclerView.class);
    target.mPointsNowAndMoreView = Utils.findRequiredViewAsType(source, R.id.pointsNowAndMoreView, "field 'mPointsNowAndMoreView'", TextView.class);
    target.mPointsNowAndBuyView = Utils.findRequiredViewAsType(source, R.id.pointsNowAndBuyView, "field 'mPointsNowAndBuyView'", TextView.class);
    // Last lookup; the constructor returns only after every view has been found and cast.
    target.mSignContinueView = Utils.findRequiredViewAsType(source, R.id.signContinueView, "field 'mSignContinueView'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read and cleared first, so a repeated unbind fails at the check instead of
    // touching the fields again.
    PointsOverSignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field of the activity is set to null, so any use of those views after unbind
    // meets null.
    target.mCalendarLayout = null;
    target.mCalendarView = null;
    target.mMonthView = null;
    target.mShareView = null;
    target.mReturnView = null;
    target.mGoPointsBuyView = null;
    target.mTitleView = null;
    target.mSignedOrNotView = null;
    target.mGoIdentityView = null;
    target.mGoCourseShareView = null;
    target.mGoMomentShareView = null;
    target.mGoStudy300View = null;
    target.mGoSignView = null;
    target.mSignAmountView = null;
    target.mIdentityAmountView = null;
    target.mCourseShareAmountView = null;
    target.mMomentShareAmountView = null;
    target.mStudy300AmountView = null;
    target.mGoodsMoreTextView = null;
    target.mGoodsRecyclerView = null;
    target.mPointsNowAndMoreView = null;
    target.mPointsNowAndBuyView = null;
    target.mSignContinueView = null;

    // Each stored clickable view loses its listener, which held a reference to the activity,
    // before its holder field is cleared.
    viewShareView.setOnClickListener(null);
    viewShareView = null;
    viewReturnView.setOnClickListener(null);
    viewReturnView = null;
    viewGoPointsBuyView.setOnClickListener(null);
    viewGoPointsBuyView = null;
    viewGoIdentityView.setOnClickListener(null);
    viewGoIdentityView = null;
    viewGoCourseShareView.setOnClickListener(null);
    viewGoCourseShareView = null;
    viewGoMomentShareView.setOnClickListener(null);
    viewGoMomentShareView = null;
    viewGoStudy300View.setOnClickListener(null);
    viewGoStudy300View = null;
    viewGoSignView.setOnClickListener(null);
    viewGoSignView = null;
    viewGoodsMoreTextView.setOnClickListener(null);
    viewGoodsMoreTextView = null;
  }
}
