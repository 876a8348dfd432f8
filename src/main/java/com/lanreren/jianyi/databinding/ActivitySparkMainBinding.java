/*
 * Looks up the views of the activity_spark_main layout and exposes them as typed, final fields so
 * callers need no findViewById calls or casts. Control runs from either inflate method through
 * bind to the private constructor: inflate builds the view tree, bind searches it for each
 * required id in a fixed order, and the constructor stores the results. bind rejects the whole
 * tree with a NullPointerException naming the first id it cannot find, so a binding is never built
 * with a missing view. The helpLayer include is bound through its own binding class, and the root
 * view itself must be a FrameLayout.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lk.mapsdk.map.mapapi.map.MapView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.sunfusheng.marqueeview.MarqueeView;

/**
 * Each field is assigned once by the constructor, which only bind calls after every lookup has
 * succeeded, so no field is null. An instance holds only view references and no other state.
 */
public final class ActivitySparkMainBinding implements ViewBinding {
  /**
   * The view given to bind, cast to FrameLayout, and the value returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout controlLayout;

  /**
   * Typed as plain View, as are the other four cycleDay fields, so only base View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View cycleDay1View;

  @NonNull
  public final View cycleDay2View;

  @NonNull
  public final View cycleDay3View;

  @NonNull
  public final View cycleDay4View;

  @NonNull
  public final View cycleDay5View;

  /**
   * Held as the app's JeEmptyView type as found in the tree; the binding makes no calls on it.
   */
  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final ImageView entryCloseView;

  @NonNull
  public final ImageView entryFlagView;

  @NonNull
  public final ImageView entryHelpView;

  @NonNull
  public final FrameLayout entryMsgView;

  @NonNull
  public final ImageView entryMyContributionView;

  @NonNull
  public final ImageView entryPlatoonRankView;

  @NonNull
  public final ImageView entryResetView;

  @NonNull
  public final ImageView entryShareView;

  @NonNull
  public final ImageView entrySysPk;

  @NonNull
  public final ImageView fireClickAnimView;

  @NonNull
  public final ImageView fireClickLabelView;

  /**
   * A plain View like the cycleDay and hint fields, so only View methods such as
   * setOnClickListener are available on it without a cast.
   */
  @NonNull
  public final View fireClickTouchView;

  @NonNull
  public final ImageView fireClickView;

  @NonNull
  public final AppCompatTextView flagCntTextView;

  /**
   * A nested binding for an included layout rather than a View; the views inside the include are
   * reached through this object's own fields.
   */
  @NonNull
  public final IncludeSparkHelpPointBinding helpLayer;

  @NonNull
  public final View hintClickGetExtentView;

  @NonNull
  public final View hintTodayClickedView;

  /**
   * Only the reference is held here; the binding forwards no lifecycle calls to this map view.
   */
  @NonNull
  public final MapView mapview;

  /**
   * Held as the MarqueeView type it has in the tree; this class sets no text or items on it.
   */
  @NonNull
  public final MarqueeView msgMarqueeView;

  @NonNull
  public final TextView msgUnreadCntTextView;

  @NonNull
  public final ConstraintLayout platoonDegreeBarLayout;

  @NonNull
  public final ImageView platoonDegreeFireAnimView;

  @NonNull
  public final ImageView platoonDegreeFireView;

  @NonNull
  public final ProgressBar platoonDegreeProgressBar;

  @NonNull
  public final AppCompatTextView platoonDegreeTextView;

  @NonNull
  public final ImageView starUpView;

  @NonNull
  public final FrameLayout statusBarBottomDivView;

  @NonNull
  public final ImageView stepAnimStarView1;

  @NonNull
  public final ImageView stepAnimStarView2;

  /**
   * Holds the stub itself, not the view it inflates; once the stub is inflated it is replaced in
   * the hierarchy, so this field then refers to a view no longer in the tree.
   */
  @NonNull
  public final ViewStub topPromptGroup;

  /**
   * Private so that only bind can build an instance, which guarantees every argument was found in
   * the tree passed to bind.
   */
  private ActivitySparkMainBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout controlLayout, @NonNull View cycleDay1View,
      @NonNull View cycleDay2View, @NonNull View cycleDay3View, @NonNull View cycleDay4View,
      @NonNull View cycleDay5View, @NonNull JeEmptyView emptyView, @NonNull ImageView entryCloseView,
      @NonNull ImageView entryFlagView, @NonNull ImageView entryHelpView,
      @NonNull FrameLayout entryMsgView, @NonNull ImageView entryMyContributionView,
      @NonNull ImageView entryPlatoonRankView, @NonNull ImageView entryResetView,
      @NonNull ImageView entryShareView, @NonNull ImageView entrySysPk,
      @NonNull ImageView fireClickAnimView, @NonNull ImageView fireClickLabelView,
      @NonNull View fireClickTouchView, @NonNull ImageView fireClickView,
      @NonNull AppCompatTextView flagCntTextView, @NonNull IncludeSparkHelpPointBinding helpLayer,
      @NonNull View hintClickGetExtentView, @NonNull View hintTodayClickedView,
      @NonNull MapView mapview, @NonNull MarqueeView msgMarqueeView,
      @NonNull TextView msgUnreadCntTextView, @NonNull ConstraintLayout platoonDegreeBarLayout,
      @NonNull ImageView platoonDegreeFireAnimView, @NonNull ImageView platoonDegreeFireView,
      @NonNull ProgressBar platoonDegreeProgressBar, @NonNull AppCompatTextView platoonDegreeTextView,
      @NonNull ImageView starUpView, @NonNull FrameLayout statusBarBottomDivView,
      @NonNull ImageView stepAnimStarView1, @NonNull ImageView stepAnimStarView2,
      @NonNull ViewStub topPromptGroup) {
    // Plain assignments in parameter order; no view is read, changed or checked here.
    this.rootView = rootView;
    this.controlLayout = controlLayout;
    this.cycleDay1View = cycleDay1View;
    this.cycleDay2View = cycleDay2View;
    this.cycleDay3View = cycleDay3View;
    this.cycleDay4View = cycleDay4View;
    this.cycleDay5View = cycleDay5View;
    this.emptyView = emptyView;
    this.entryCloseView = entryCloseView;
    this.entryFlagView = entryFlagView;
    this.entryHelpView = entryHelpView;
    this.entryMsgView = entryMsgView;
    this.entryMyContributionView = entryMyContributionView;
    this.entryPlatoonRankView = entryPlatoonRankView;
    this.entryResetView = entryResetView;
    this.entryShareView = entryShareView;
    this.entrySysPk = entrySysPk;
    this.fireClickAnimView = fireClickAnimView;
    this.fireClickLabelView = fireClickLabelView;
    this.fireClickTouchView = fireClickTouchView;
    this.fireClickView = fireClickView;
    this.flagCntTextView = flagCntTextView;
    this.helpLayer = helpLayer;
    this.hintClickGetExtentView = hintClickGetExtentView;
    this.hintTodayClickedView = hintTodayClickedView;
    this.mapview = mapview;
    this.msgMarqueeView = msgMarqueeView;
    this.msgUnreadCntTextView = msgUnreadCntTextView;
    this.platoonDegreeBarLayout = platoonDegreeBarLayout;
    this.platoonDegreeFireAnimView = platoonDegreeFireAnimView;
    this.platoonDegreeFireView = platoonDegreeFireView;
    this.platoonDegreeProgressBar = platoonDegreeProgressBar;
    this.platoonDegreeTextView = platoonDegreeTextView;
    this.starUpView = starUpView;
    this.statusBarBottomDivView = statusBarBottomDivView;
    this.stepAnimStarView1 = stepAnimStarView1;
    this.stepAnimStarView2 = stepAnimStarView2;
    this.topPromptGroup = topPromptGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout given to bind, so callers can pass it to setContentView.
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is not attached and the root's layout parameters
   * from the XML are not resolved against any parent.
   */
  @NonNull
  public static ActivitySparkMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySparkMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false and attaches by hand, so the inflated root, not the parent, is
    // what gets bound. If attachToParent is true the parent must be non-null, otherwise addView
    // fails with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_spark_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation alone does not check for the required ids; bind does that and may throw.
    return bind(root);
  }

  @NonNull
  public static ActivitySparkMainBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still holds the id that was not found.
    int id;
    // A break from this labeled block skips the return below and falls through to the code that
    // builds the error, so a single throw site serves all lookups.
    missingId: {
      id = R.id.controlLayout;
      // The returned view is cast to the variable's type on assignment, so a view that exists
      // under this id but has another class fails with a ClassCastException, not the missing-view
      // error.
      RelativeLayout controlLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlLayout == null) {
        break missingId;
      }

      id = R.id.cycleDay1View;
      View cycleDay1View = ViewBindings.findChildViewById(rootView, id);
      if (cycleDay1View == null) {
        break missingId;
      }

      id = R.id.cycleDay2View;
      View cycleDay2View = ViewBindings.findChildViewById(rootView, id);
      if (cycleDay2View == null) {
        break missingId;
      }

      id = R.id.cycleDay3View;
      View cycleDay3View = ViewBindings.findChildViewById(rootView, id);
      if (cycleDay3View == null) {
        break missingId;
      }

      id = R.id.cycleDay4View;
      View cycleDay4View = ViewBindings.findChildViewById(rootView, id);
      if (cycleDay4View == null) {
        break missingId;
      }

      id = R.id.cycleDay5View;
      View cycleDay5View = ViewBindings.findChildViewById(rootView, id);
      if (cycleDay5View == null) {
        break missingId;
      }

      id = R.id.emptyView;
      // If this lookup fails, id holds R.id.emptyView when the block is left, and the message
      // names that resource, while the seven views found before it are dropped.
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.entryCloseView;
      ImageView entryCloseView = ViewBindings.findChildViewById(rootView, id);
      if (entryCloseView == null) {
        break missingId;
      }

      id = R.id.entryFlagView;
      ImageView entryFlagView = ViewBindings.findChildViewById(rootView, id);
      if (entryFlagView == null) {
        break missingId;
      }

      id = R.id.entryHelpView;
      ImageView entryHelpView = ViewBindings.findChildViewById(rootView, id);
      if (entryHelpView == null) {
        break missingId;
      }

      id = R.id.entryMsgView;
      FrameLayout entryMsgView = ViewBindings.findChildViewById(rootView, id);
      if (entryMsgView == null) {
        break missingId;
      }

      id = R.id.entryMyContributionView;
      ImageView entryMyContributionView = ViewBindings.findChildViewById(rootView, id);
      if (entryMyContributionView == null) {
        break missingId;
      }

      id = R.id.entryPlatoonRankView;
      ImageView entryPlatoonRankView = ViewBindings.findChildViewById(rootView, id);
      if (entryPlatoonRankView == null) {
        break missingId;
      }

      id = R.id.entryResetView;
      ImageView entryResetView = ViewBindings.findChildViewById(rootView, id);
      if (entryResetView == null) {
        break missingId;
      }

      id = R.id.entryShareView;
      ImageView entryShareView = ViewBindings.findChildViewById(rootView, id);
      if (entryShareView == null) {
        break missingId;
      }

      id = R.id.entrySysPk;
      ImageView entrySysPk = ViewBindings.findChildViewById(rootView, id);
      if (entrySysPk == null) {
        break missingId;
      }

      id = R.id.fireClickAnimView;
      ImageView fireClickAnimView = ViewBindings.findChildViewById(rootView, id);
      if (fireClickAnimView == null) {
        break missingId;
      }

      id = R.id.fireClickLabelView;
      ImageView fireClickLabelView = ViewBindings.findChildViewById(rootView, id);
      if (fireClickLabelView == null) {
        break missingId;
      }

      id = R.id.fireClickTouchView;
      View fireClickTouchView = ViewBindings.findChildViewById(rootView, id);
      if (fireClickTouchView == null) {
        break missingId;
      }

      id = R.id.fireClickView;
      ImageView fireClickView = ViewBindings.findChildViewById(rootView, id);
      if (fireClickView == null) {
        break missingId;
      }

      id = R.id.flagCntTextView;
      AppCompatTextView flagCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (flagCntTextView == null) {
        break missingId;
      }

      id = R.id.helpLayer;
      // Looked up as a plain View because the include is stored as a nested binding rather than a
      // view.
      View helpLayer = ViewBindings.findChildViewById(rootView, id);
      if (helpLayer == null) {
        break missingId;
      }
      // The nested bind does its own lookups inside the include and can throw its own missing-view
      // error before the lookups below run.
      IncludeSparkHelpPointBinding binding_helpLayer = IncludeSparkHelpPointBinding.bind(helpLayer);

      id = R.id.hintClickGetExtentView;
      View hintClickGetExtentView = ViewBindings.findChildViewById(rootView, id);
      if (hintClickGetExtentView == null) {
        break missingId;
      }

      id = R.id.hintTodayClickedView;
      View hintTodayClickedView = ViewBindings.findChildViewById(rootView, id);
      if (hintTodayClickedView == null) {
        break missingId;
      }

      id = R.id.mapview;
      MapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.msgMarqueeView;
      MarqueeView msgMarqueeView = ViewBindings.findChildViewById(rootView, id);
      if (msgMarqueeView == null) {
        break missingId;
      }

      id = R.id.msgUnreadCntTextView;
      TextView msgUnreadCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (msgUnreadCntTextView == null) {
        break missingId;
      }

      id = R.id.platoonDegreeBarLayout;
      ConstraintLayout platoonDegreeBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (platoonDegreeBarLayout == null) {
        break missingId;
      }

      id = R.id.platoonDegreeFireAnimView;
      ImageView platoonDegreeFireAnimView = ViewBindings.findChildViewById(rootView, id);
      if (platoonDegreeFireAnimView == null) {
        break missingId;
      }

      id = R.id.platoonDegreeFireView;
      ImageView platoonDegreeFireView = ViewBindings.findChildViewById(rootView, id);
      if (platoonDegreeFireView == null) {
        break missingId;
      }

      id = R.id.platoonDegreeProgressBar;
      ProgressBar platoonDegreeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (platoonDegreeProgressBar == null) {
        break missingId;
      }

      id = R.id.platoonDegreeTextView;
      AppCompatTextView platoonDegreeTextView = ViewBindings.findChildViewById(rootView, id);
      if (platoonDegreeTextView == null) {
        break missingId;
      }

      id = R.id.starUpView;
      ImageView starUpView = ViewBindings.findChildViewById(rootView, id);
      if (starUpView == null) {
        break missingId;
      }

      id = R.id.statusBarBottomDivView;
      FrameLayout statusBarBottomDivView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarBottomDivView == null) {
        break missingId;
      }

      id = R.id.stepAnimStarView1;
      ImageView stepAnimStarView1 = ViewBindings.findChildViewById(rootView, id);
      if (stepAnimStarView1 == null) {
        break missingId;
      }

      id = R.id.stepAnimStarView2;
      ImageView stepAnimStarView2 = ViewBindings.findChildViewById(rootView, id);
      if (stepAnimStarView2 == null) {
        break missingId;
      }

      id = R.id.topPromptGroup;
      // If the stub was already inflated before bind is called, it is gone from the tree, this
      // lookup returns null and bind throws.
      ViewStub topPromptGroup = ViewBindings.findChildViewById(rootView, id);
      if (topPromptGroup == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a tree whose root is not a
      // FrameLayout fails here with a ClassCastException rather than earlier.
      return new ActivitySparkMainBinding((FrameLayout) rootView, controlLayout, cycleDay1View,
          cycleDay2View, cycleDay3View, cycleDay4View, cycleDay5View, emptyView, entryCloseView,
          entryFlagView, entryHelpView, entryMsgView, entryMyContributionView, entryPlatoonRankView,
          entryResetView, entryShareView, entrySysPk, fireClickAnimView, fireClickLabelView,
          fireClickTouchView, fireClickView, flagCntTextView, binding_helpLayer,
          hintClickGetExtentView, hintTodayClickedView, mapview, msgMarqueeView, msgUnreadCntTextView,
          platoonDegreeBarLayout, platoonDegreeFireAnimView, platoonDegreeFireView,
          platoonDegreeProgressBar, platoonDegreeTextView, starUpView, statusBarBottomDivView,
          stepAnimStarView1, stepAnimStarView2, topPromptGroup);
    }
    // Turns the numeric id into its full resource name, in the form package:type/entry, so the
    // error names the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception, so callers are not forced to handle a layout that lacks a
    // required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
