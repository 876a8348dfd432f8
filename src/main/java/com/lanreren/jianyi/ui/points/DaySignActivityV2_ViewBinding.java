/*
 * Looks up views of a DaySignActivityV2 layout by resource id, writes them into the activity's
 * view fields, and sends clicks on thirteen of them to the activity's single OnViewClick method.
 * The constructor finds each view under a root view, casts it to the field's type, keeps each
 * clickable one in a private field, and attaches a debouncing click listener. unbind reverses
 * this: it nulls every activity field it set and detaches each listener. It can run only once per
 * binding, and after it the activity must not use those view fields.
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

public class DaySignActivityV2_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is non-null from construction until unbind, and unbind uses a
   * null value here to reject a second call.
   */
  private DaySignActivityV2 target;

  /**
   * Each of these private fields holds a view that got a click listener, so that unbind can detach
   * that listener even when the activity has no field for the view.
   */
  private View view29fa;

  private View view2ace;

  private View view23e7;

  private View view23dc;

  private View view23eb;

  private View view23ed;

  private View view23d5;

  private View view23e2;

  private View view2402;

  private View view28d2;

  private View view28f6;

  private View view27a6;

  private View view29cb;

  /**
   * Uses the window's decor view as the search root, so the lookups cover the whole window. It
   * must run after the activity's content view is set, or the required lookups fail.
   */
  public DaySignActivityV2_ViewBinding(DaySignActivityV2 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view. Any id missing under source, or a view of the wrong
   * class, throws from the Utils lookup or cast. The quoted description names the field or method
   * in that error, so the constructor never returns a partly bound activity.
   */
  public DaySignActivityV2_ViewBinding(final DaySignActivityV2 target, View source) {
    this.target = target;

    View view;
    // The same View is used twice here: castView checks its type for the activity field, and the
    // untyped reference is kept for listener removal.
    view = Utils.findRequiredView(source, R.id.returnView, "field 'mReturnView' and method 'OnViewClick'");
    target.mReturnView = Utils.castView(view, R.id.returnView, "field 'mReturnView'", ImageView.class);
    view29fa = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread re-enables
    // clicks, so a rapid double tap reaches OnViewClick once. All thirteen listeners call the same
    // method, so the activity must tell the buttons apart by the clicked view, for example by its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnViewClick(clicked);
      }
    });
    // Display-only views are found and cast in one call and get no listener, so nothing but the
    // activity field refers to them.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shareView, "field 'mShareView' and method 'OnViewClick'");
    target.mShareView = Utils.castView(view, R.id.shareView, "field 'mShareView'", ImageView.class);
    view2ace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnViewClick(clicked);
      }
    });
    // The calendar widgets come from an external calendar library. A layout that swaps them for
    // other view classes fails the type check in this call.
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    target.mCalendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'mCalendarLayout'", CalendarLayout.class);
    target.mIdentityAmountView = Utils.findRequiredViewAsType(source, R.id.identityAmountView, "field 'mIdentityAmountView'", TextView.class);
    target.mMonthView = Utils.findRequiredViewAsType(source, R.id.monthView, "field 'mMonthView'", TextView.class);
    target.mSignedOrNotView = Utils.findRequiredViewAsType(source, R.id.signedOrNotView, "field 'mSignedOrNotView'", TextView.class);
    target.mSignContinueView = Utils.findRequiredViewAsType(source, R.id.signContinueView, "field 'mSignContinueView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goPointsBuyView, "field 'mGoPointsBuyView' and method 'OnViewClick'");
    target.mGoPointsBuyView = Utils.castView(view, R.id.goPointsBuyView, "field 'mGoPointsBuyView'", ImageView.class);
    view23e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.goIdentityView, "field 'mGoIdentityView' and method 'OnViewClick'");
    target.mGoIdentityView = Utils.castView(view, R.id.goIdentityView, "field 'mGoIdentityView'", TextView.class);
    view23dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnViewClick(clicked);
      }
    });
    target.mSignAmountView = Utils.findRequiredViewAsType(source, R.id.signAmountView, "field 'mSignAmountView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goSignView, "field 'mGoSignView' and method 'OnViewClick'");
    target.mGoSignView = Utils.castView(view, R.id.goSignView, "field 'mGoSignView'", TextView.class);
    view23eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnViewClick(clicked);
      }
    });
    target.mStudy300AmountView = Utils.findRequiredViewAsType(source, R.id.study300AmountView, "field 'mStudy300AmountView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goStudy300View, "field 'mGoStudy300View' and method 'OnViewClick'");
    target.mGoStudy300View = Utils.castView(view, R.id.goStudy300View, "field 'mGoStudy300View'", TextView.class);
    view23ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnViewClick(clicked);
      }
    });
    target.mCourseAmountView = Utils.findRequiredViewAsType(source, R.id.courseAmountView, "field 'mCourseAmountView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goCourseShareView, "field 'mGoCourseShareView' and method 'OnViewClick'");
    target.mGoCourseShareView = Utils.castView(view, R.id.goCourseShareView, "field 'mGoCourseShareView'", TextView.class);
    view23d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnViewClick(clicked);
      }
    });
    target.mMomentShareAmountView = Utils.findRequiredViewAsType(source, R.id.momentShareAmountView, "field 'mMomentShareAmountView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goMomentShareView, "field 'mGoMomentShareView' and method 'OnViewClick'");
    target.mGoMomentShareView = Utils.castView(view, R.id.goMomentShareView, "field 'mGoMomentShareView'", TextView.class);
    view23e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnViewClick(clicked);
      }
    });
    // The goods list is bound only as a RecyclerView. Its adapter and layout manager are left for
    // the activity to set.
    target.mGoodsRecyclerView = Utils.findRequiredViewAsType(source, R.id.goodsRecyclerView, "field 'mGoodsRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.goodsMoreTextView, "field 'mGoodsMoreTextView' and method 'OnViewClick'");
    target.mGoodsMoreTextView = Utils.castView(view, R.id.goodsMoreTextView, "field 'mGoodsMoreTextView'", TextView.class);
    view2402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnViewClick(clicked);
      }
    });
    // From here on, the views are clickable but have no activity field. Their only reference is
    // the private field kept for unbind.
    view = Utils.findRequiredView(source, R.id.pointsEntryMoreTextView, "method 'OnViewClick'");
    view28d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.preMonthView, "method 'OnViewClick'");
    view28f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextMonthView, "method 'OnViewClick'");
    view27a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.remedyRuleView, "method 'OnViewClick'");
    view29cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnViewClick(clicked);
      }
    });
  }

  /**
   * Must run only after construction succeeded. The activity usually calls it as it is destroyed
   * so that detached views no longer reach it.
   */
  @Override
  public void unbind() {
    // Reads the target into a local before the field is cleared, so the nulling below still has
    // the activity to work on.
    DaySignActivityV2 target = this.target;
    // A second unbind fails fast here instead of calling setOnClickListener on the already-nulled
    // view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means the binding no longer holds the activity, even though the
    // remaining steps still run.
    this.target = null;

    // Nulls all twenty-one fields the constructor set, dropping the activity's references to the
    // view tree. The four listener-only views have no field to clear.
    target.mReturnView = null;
    target.mTitleView = null;
    target.mShareView = null;
    target.mCalendarView = null;
    target.mCalendarLayout = null;
    target.mIdentityAmountView = null;
    target.mMonthView = null;
    target.mSignedOrNotView = null;
    target.mSignContinueView = null;
    target.mGoPointsBuyView = null;
    target.mGoIdentityView = null;
    target.mSignAmountView = null;
    target.mGoSignView = null;
    target.mStudy300AmountView = null;
    target.mGoStudy300View = null;
    target.mCourseAmountView = null;
    target.mGoCourseShareView = null;
    target.mMomentShareAmountView = null;
    target.mGoMomentShareView = null;
    target.mGoodsRecyclerView = null;
    target.mGoodsMoreTextView = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // anonymous listener. Nulling the private reference then lets the view be collected even if
    // this binding object is kept.
    view29fa.setOnClickListener(null);
    view29fa = null;
    view2ace.setOnClickListener(null);
    view2ace = null;
    view23e7.setOnClickListener(null);
    view23e7 = null;
    view23dc.setOnClickListener(null);
    view23dc = null;
    view23eb.setOnClickListener(null);
    view23eb = null;
    view23ed.setOnClickListener(null);
    view23ed = null;
    view23d5.setOnClickListener(null);
    view23d5 = null;
    view23e2.setOnClickListener(null);
    view23e2 = null;
    view2402.setOnClickListener(null);
    view2402 = null;
    view28d2.setOnClickListener(null);
    view28d2 = null;
    view28f6.setOnClickListener(null);
    view28f6 = null;
    view27a6.setOnClickListener(null);
    view27a6 = null;
    view29cb.setOnClickListener(null);
    view29cb = null;
  }
}
