/*
 * Wraps the include_over_sign_more layout so callers reach its twenty child views through typed
 * final fields instead of repeated id lookups. Both inflate overloads end in bind. bind looks up
 * each required child by id, stops at the first one it cannot find, and otherwise passes them all
 * to the private constructor. A missing id raises a NullPointerException naming that resource, so
 * a layout that drops or renames a view fails when bound rather than at first use.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.lanreren.jianyi.R;

public final class IncludeOverSignMoreBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the given view to NestedScrollView,
   * so a root of another type throws ClassCastException instead of reaching this field.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView courseShareAmountView;

  @NonNull
  public final TextView goCourseShareView;

  @NonNull
  public final TextView goIdentityView;

  @NonNull
  public final TextView goMomentShareView;

  /**
   * The only ImageView among the children; because bind assigns the lookup to an ImageView local,
   * a view of another class under this id fails with ClassCastException.
   */
  @NonNull
  public final ImageView goPointsBuyView;

  @NonNull
  public final TextView goSignView;

  @NonNull
  public final TextView goStudy300View;

  @NonNull
  public final TextView goodsMoreTextView;

  /**
   * This binding sets no adapter or layout manager on the list, so the caller must supply both
   * before it shows items.
   */
  @NonNull
  public final RecyclerView goodsRecyclerView;

  @NonNull
  public final TextView identityAmountView;

  @NonNull
  public final TextView momentLabelView;

  @NonNull
  public final TextView momentShareAmountView;

  @NonNull
  public final TextView monthView;

  @NonNull
  public final TextView pointsEntryMoreTextView;

  @NonNull
  public final TextView pointsNowAndBuyView;

  @NonNull
  public final TextView pointsNowAndMoreView;

  @NonNull
  public final TextView signAmountView;

  @NonNull
  public final TextView study300AmountView;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no field is
   * ever null even though nothing here checks.
   */
  private IncludeOverSignMoreBinding(@NonNull NestedScrollView rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull TextView courseShareAmountView, @NonNull TextView goCourseShareView,
      @NonNull TextView goIdentityView, @NonNull TextView goMomentShareView,
      @NonNull ImageView goPointsBuyView, @NonNull TextView goSignView,
      @NonNull TextView goStudy300View, @NonNull TextView goodsMoreTextView,
      @NonNull RecyclerView goodsRecyclerView, @NonNull TextView identityAmountView,
      @NonNull TextView momentLabelView, @NonNull TextView momentShareAmountView,
      @NonNull TextView monthView, @NonNull TextView pointsEntryMoreTextView,
      @NonNull TextView pointsNowAndBuyView, @NonNull TextView pointsNowAndMoreView,
      @NonNull TextView signAmountView, @NonNull TextView study300AmountView) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.courseShareAmountView = courseShareAmountView;
    this.goCourseShareView = goCourseShareView;
    this.goIdentityView = goIdentityView;
    this.goMomentShareView = goMomentShareView;
    this.goPointsBuyView = goPointsBuyView;
    this.goSignView = goSignView;
    this.goStudy300View = goStudy300View;
    this.goodsMoreTextView = goodsMoreTextView;
    this.goodsRecyclerView = goodsRecyclerView;
    this.identityAmountView = identityAmountView;
    this.momentLabelView = momentLabelView;
    this.momentShareAmountView = momentShareAmountView;
    this.monthView = monthView;
    this.pointsEntryMoreTextView = pointsEntryMoreTextView;
    this.pointsNowAndBuyView = pointsNowAndBuyView;
    this.pointsNowAndMoreView = pointsNowAndMoreView;
    this.signAmountView = signAmountView;
    this.study300AmountView = study300AmountView;
  }

  /**
   * Returns the view handed to bind, already typed as NestedScrollView so callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static IncludeOverSignMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because the view is then
   * added with parent.addView; otherwise parent may be null.
   */
  @NonNull
  public static IncludeOverSignMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand keeps the layout root as the returned view,
    // whereas attaching during inflate would return parent instead; parent still supplies the
    // root's layout params.
    View root = inflater.inflate(R.layout.include_over_sign_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws only once the view is already
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static IncludeOverSignMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name below.
    int id;
    // Every break leaves this block and falls to the error path after it; the only normal exit is
    // the return after the last lookup. Lookups go in field order, so the first absent id is the
    // one reported: if both calendarView and monthView are absent, only calendarView is named.
    missingId: {
      id = R.id.calendarLayout;
      // findChildViewById yields null when no view under rootView carries this id, which sends
      // control to the error path.
      CalendarLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.courseShareAmountView;
      TextView courseShareAmountView = ViewBindings.findChildViewById(rootView, id);
      if (courseShareAmountView == null) {
        break missingId;
      }

      id = R.id.goCourseShareView;
      TextView goCourseShareView = ViewBindings.findChildViewById(rootView, id);
      if (goCourseShareView == null) {
        break missingId;
      }

      id = R.id.goIdentityView;
      TextView goIdentityView = ViewBindings.findChildViewById(rootView, id);
      if (goIdentityView == null) {
        break missingId;
      }

      id = R.id.goMomentShareView;
      TextView goMomentShareView = ViewBindings.findChildViewById(rootView, id);
      if (goMomentShareView == null) {
        break missingId;
      }

      id = R.id.goPointsBuyView;
      ImageView goPointsBuyView = ViewBindings.findChildViewById(rootView, id);
      if (goPointsBuyView == null) {
        break missingId;
      }

      id = R.id.goSignView;
      TextView goSignView = ViewBindings.findChildViewById(rootView, id);
      if (goSignView == null) {
        break missingId;
      }

      id = R.id.goStudy300View;
      TextView goStudy300View = ViewBindings.findChildViewById(rootView, id);
      if (goStudy300View == null) {
        break missingId;
      }

      id = R.id.goodsMoreTextView;
      TextView goodsMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (goodsMoreTextView == null) {
        break missingId;
      }

      id = R.id.goodsRecyclerView;
      RecyclerView goodsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (goodsRecyclerView == null) {
        break missingId;
      }

      id = R.id.identityAmountView;
      TextView identityAmountView = ViewBindings.findChildViewById(rootView, id);
      if (identityAmountView == null) {
        break missingId;
      }

      id = R.id.momentLabelView;
      TextView momentLabelView = ViewBindings.findChildViewById(rootView, id);
      if (momentLabelView == null) {
        break missingId;
      }

      id = R.id.momentShareAmountView;
      TextView momentShareAmountView = ViewBindings.findChildViewById(rootView, id);
      if (momentShareAmountView == null) {
        break missingId;
      }

      id = R.id.monthView;
      TextView monthView = ViewBindings.findChildViewById(rootView, id);
      if (monthView == null) {
        break missingId;
      }

      id = R.id.pointsEntryMoreTextView;
      TextView pointsEntryMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointsEntryMoreTextView == null) {
        break missingId;
      }

      id = R.id.pointsNowAndBuyView;
      TextView pointsNowAndBuyView = ViewBindings.findChildViewById(rootView, id);
      if (pointsNowAndBuyView == null) {
        break missingId;
      }

      id = R.id.pointsNowAndMoreView;
      TextView pointsNowAndMoreView = ViewBindings.findChildViewById(rootView, id);
      if (pointsNowAndMoreView == null) {
        break missingId;
      }

      id = R.id.signAmountView;
      TextView signAmountView = ViewBindings.findChildViewById(rootView, id);
      if (signAmountView == null) {
        break missingId;
      }

      id = R.id.study300AmountView;
      TextView study300AmountView = ViewBindings.findChildViewById(rootView, id);
      if (study300AmountView == null) {
        break missingId;
      }

      // The NestedScrollView cast comes after all lookups, so a wrong root type is reported only
      // once every child has been found.
      return new IncludeOverSignMoreBinding((NestedScrollView) rootView, calendarLayout,
          calendarView, courseShareAmountView, goCourseShareView, goIdentityView,
          goMomentShareView, goPointsBuyView, goSignView, goStudy300View, goodsMoreTextView,
          goodsRecyclerView, identityAmountView, momentLabelView, momentShareAmountView, monthView,
          pointsEntryMoreTextView, pointsNowAndBuyView, pointsNowAndMoreView, signAmountView,
          study300AmountView);
    }
    // getResourceName turns the numeric id into package:type/entry form, so a missing monthView
    // gives a message ending in a name like package:id/monthView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
