/*
 * Binds the activity_fast_diet_rank layout, exposing 28 of its views plus the RelativeLayout root
 * as final fields. Control runs one way. Either inflate overload builds the tree detached,
 * optionally adds it to a parent, and then calls bind. bind resolves the 28 ids in the order the
 * fields are declared and calls the private constructor only when every one was found. Because of
 * that, a binding never holds a null view, and when several views are absent, the first in that
 * order is the one named in the thrown exception.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SegmentTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.jeview.weight.WtRankPersonView;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.jianyi.widget.JeStateRecyclerViewLayout;

public final class ActivityFastDietRankBinding implements ViewBinding {
  /**
   * The root of the tree bind received, kept private and reached through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView barLeftImageView;

  @NonNull
  public final TextView changeLabelView;

  /**
   * Typed as plain View, so whatever class the layout uses under this id is accepted without a
   * cast failure.
   */
  @NonNull
  public final View dateBgView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final JeEmptyView emptyView;

  /**
   * The fat, waistline and wt groups share one shape: a delta image, a delta text and a change
   * text. The waistline and wt groups add a unit text, while the fat group has a label text
   * instead.
   */
  @NonNull
  public final ImageView fatChangeDeltaImageView;

  @NonNull
  public final TextView fatChangeDeltaTextView;

  @NonNull
  public final TextView fatChangeView;

  @NonNull
  public final TextView fatLabelView;

  /**
   * no1View, no2View, no3View and noMyView share the WtRankPersonView type. They are told apart
   * only by id, and each is looked up and checked on its own.
   */
  @NonNull
  public final WtRankPersonView no1View;

  @NonNull
  public final WtRankPersonView no2View;

  @NonNull
  public final WtRankPersonView no3View;

  @NonNull
  public final WtRankPersonView noMyView;

  @NonNull
  public final JeStateRecyclerViewLayout recyclerLayout;

  @NonNull
  public final ImageView shareView;

  /**
   * Declared as AppCompatTextView rather than TextView like the other text fields. The view found
   * under this id must be that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView sumDataTextView;

  @NonNull
  public final SegmentTabLayout tabLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ImageView waistlineChangeDeltaImageView;

  @NonNull
  public final TextView waistlineChangeDeltaTextView;

  @NonNull
  public final TextView waistlineChangeView;

  @NonNull
  public final TextView waistlineUnitView;

  @NonNull
  public final ImageView wtChangeDeltaImageView;

  @NonNull
  public final TextView wtChangeDeltaTextView;

  @NonNull
  public final TextView wtChangeView;

  @NonNull
  public final TextView wtUnitView;

  /**
   * Takes 29 parameters in field order. The fields are final and set only here, so the argument
   * order in bind's return must match this list. Swapping two views of the same type, such as
   * no2View and no3View, would still compile but would store the wrong views.
   */
  private ActivityFastDietRankBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView barLeftImageView,
      @NonNull TextView changeLabelView, @NonNull View dateBgView, @NonNull TextView dateTextView,
      @NonNull JeEmptyView emptyView, @NonNull ImageView fatChangeDeltaImageView,
      @NonNull TextView fatChangeDeltaTextView, @NonNull TextView fatChangeView,
      @NonNull TextView fatLabelView, @NonNull WtRankPersonView no1View,
      @NonNull WtRankPersonView no2View, @NonNull WtRankPersonView no3View,
      @NonNull WtRankPersonView noMyView, @NonNull JeStateRecyclerViewLayout recyclerLayout,
      @NonNull ImageView shareView, @NonNull AppCompatTextView sumDataTextView,
      @NonNull SegmentTabLayout tabLayout, @NonNull RelativeLayout titleLayout,
      @NonNull TextView titleTextView, @NonNull ImageView waistlineChangeDeltaImageView,
      @NonNull TextView waistlineChangeDeltaTextView, @NonNull TextView waistlineChangeView,
      @NonNull TextView waistlineUnitView, @NonNull ImageView wtChangeDeltaImageView,
      @NonNull TextView wtChangeDeltaTextView, @NonNull TextView wtChangeView,
      @NonNull TextView wtUnitView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.barLeftImageView = barLeftImageView;
    this.changeLabelView = changeLabelView;
    this.dateBgView = dateBgView;
    this.dateTextView = dateTextView;
    this.emptyView = emptyView;
    this.fatChangeDeltaImageView = fatChangeDeltaImageView;
    this.fatChangeDeltaTextView = fatChangeDeltaTextView;
    this.fatChangeView = fatChangeView;
    this.fatLabelView = fatLabelView;
    this.no1View = no1View;
    this.no2View = no2View;
    this.no3View = no3View;
    this.noMyView = noMyView;
    this.recyclerLayout = recyclerLayout;
    this.shareView = shareView;
    this.sumDataTextView = sumDataTextView;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.titleTextView = titleTextView;
    this.waistlineChangeDeltaImageView = waistlineChangeDeltaImageView;
    this.waistlineChangeDeltaTextView = waistlineChangeDeltaTextView;
    this.waistlineChangeView = waistlineChangeView;
    this.waistlineUnitView = waistlineUnitView;
    this.wtChangeDeltaImageView = wtChangeDeltaImageView;
    this.wtChangeDeltaTextView = wtChangeDeltaTextView;
    this.wtChangeView = wtChangeView;
    this.wtUnitView = wtUnitView;
  }

  /**
   * Returns the RelativeLayout that bind received, already narrowed so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root is neither attached nor given layout parameters from a container.
   */
  @NonNull
  public static ActivityFastDietRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach so that it returns the layout root for bind. The view is
   * added to parent afterwards only on request, and in that case parent must be non-null.
   */
  @NonNull
  public static ActivityFastDietRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fast_diet_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for a missing id, and ClassCastException for a view of the wrong
   * class or a root that is not a RelativeLayout.
   */
  @NonNull
  public static ActivityFastDietRankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.barLeftImageView;
      ImageView barLeftImageView = ViewBindings.findChildViewById(rootView, id);
      if (barLeftImageView == null) {
        break missingId;
      }

      id = R.id.changeLabelView;
      TextView changeLabelView = ViewBindings.findChildViewById(rootView, id);
      if (changeLabelView == null) {
        break missingId;
      }

      // Every lookup has the same shape: set id first, then search. A break therefore always
      // leaves id pointing at the view that was not found.
      id = R.id.dateBgView;
      View dateBgView = ViewBindings.findChildViewById(rootView, id);
      if (dateBgView == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fatChangeDeltaImageView;
      ImageView fatChangeDeltaImageView = ViewBindings.findChildViewById(rootView, id);
      if (fatChangeDeltaImageView == null) {
        break missingId;
      }

      id = R.id.fatChangeDeltaTextView;
      TextView fatChangeDeltaTextView = ViewBindings.findChildViewById(rootView, id);
      if (fatChangeDeltaTextView == null) {
        break missingId;
      }

      id = R.id.fatChangeView;
      TextView fatChangeView = ViewBindings.findChildViewById(rootView, id);
      if (fatChangeView == null) {
        break missingId;
      }

      id = R.id.fatLabelView;
      TextView fatLabelView = ViewBindings.findChildViewById(rootView, id);
      if (fatLabelView == null) {
        break missingId;
      }

      // Example of the ordering: if no1View and shareView are both absent, the break here fires
      // first, only no1View is reported, and shareView is never searched.
      id = R.id.no1View;
      WtRankPersonView no1View = ViewBindings.findChildViewById(rootView, id);
      if (no1View == null) {
        break missingId;
      }

      id = R.id.no2View;
      WtRankPersonView no2View = ViewBindings.findChildViewById(rootView, id);
      if (no2View == null) {
        break missingId;
      }

      id = R.id.no3View;
      WtRankPersonView no3View = ViewBindings.findChildViewById(rootView, id);
      if (no3View == null) {
        break missingId;
      }

      id = R.id.noMyView;
      WtRankPersonView noMyView = ViewBindings.findChildViewById(rootView, id);
      if (noMyView == null) {
        break missingId;
      }

      id = R.id.recyclerLayout;
      JeStateRecyclerViewLayout recyclerLayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLayout == null) {
        break missingId;
      }

      id = R.id.shareView;
      ImageView shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.sumDataTextView;
      AppCompatTextView sumDataTextView = ViewBindings.findChildViewById(rootView, id);
      if (sumDataTextView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SegmentTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.waistlineChangeDeltaImageView;
      ImageView waistlineChangeDeltaImageView = ViewBindings.findChildViewById(rootView, id);
      if (waistlineChangeDeltaImageView == null) {
        break missingId;
      }

      id = R.id.waistlineChangeDeltaTextView;
      TextView waistlineChangeDeltaTextView = ViewBindings.findChildViewById(rootView, id);
      if (waistlineChangeDeltaTextView == null) {
        break missingId;
      }

      id = R.id.waistlineChangeView;
      TextView waistlineChangeView = ViewBindings.findChildViewById(rootView, id);
      if (waistlineChangeView == null) {
        break missingId;
      }

      id = R.id.waistlineUnitView;
      TextView waistlineUnitView = ViewBindings.findChildViewById(rootView, id);
      if (waistlineUnitView == null) {
        break missingId;
      }

      id = R.id.wtChangeDeltaImageView;
      ImageView wtChangeDeltaImageView = ViewBindings.findChildViewById(rootView, id);
      if (wtChangeDeltaImageView == null) {
        break missingId;
      }

      id = R.id.wtChangeDeltaTextView;
      TextView wtChangeDeltaTextView = ViewBindings.findChildViewById(rootView, id);
      if (wtChangeDeltaTextView == null) {
        break missingId;
      }

      id = R.id.wtChangeView;
      TextView wtChangeView = ViewBindings.findChildViewById(rootView, id);
      if (wtChangeView == null) {
        break missingId;
      }

      // This is the last of the 28 checks; falling past it means every required view exists.
      id = R.id.wtUnitView;
      TextView wtUnitView = ViewBindings.findChildViewById(rootView, id);
      if (wtUnitView == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly. The cast is the point
      // where a root that is not a RelativeLayout fails.
      return new ActivityFastDietRankBinding((RelativeLayout) rootView, appBarLayout,
          barLeftImageView, changeLabelView, dateBgView, dateTextView, emptyView,
          fatChangeDeltaImageView, fatChangeDeltaTextView, fatChangeView, fatLabelView, no1View,
          no2View, no3View, noMyView, recyclerLayout, shareView, sumDataTextView, tabLayout,
          titleLayout, titleTextView, waistlineChangeDeltaImageView, waistlineChangeDeltaTextView,
          waistlineChangeView, waistlineUnitView, wtChangeDeltaImageView, wtChangeDeltaTextView,
          wtChangeView, wtUnitView);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, a
    // missing tabLayout becomes a resource name such as com.lanreren.jianyi:id/tabLayout in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
