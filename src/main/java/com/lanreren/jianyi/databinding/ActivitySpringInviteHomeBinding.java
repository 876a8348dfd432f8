/*
 * Gives an activity typed, non-null references to the views of the activity_spring_invite_home
 * layout, whose root must be a RelativeLayout. Control always runs the same way: either inflate
 * overload creates the view tree, then bind looks up each required child by id in a fixed order,
 * and only when all are found calls the private constructor. The constructor stores each view in a
 * final field, so the instance never changes after bind returns. A caller uses getRoot() to obtain
 * the top view to display and reads the public fields to reach individual children.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivitySpringInviteHomeBinding implements ViewBinding {
  /**
   * The top view of the bound tree, kept private and exposed through getRoot(); it is the same
   * object bind received, only cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionGetBook;

  @NonNull
  public final TextView actionGetBookAnchor;

  @NonNull
  public final TextView actionGetBookByLeader;

  @NonNull
  public final TextView actionGetRandomTool;

  @NonNull
  public final TextView actionGetRandomToolAnchor;

  @NonNull
  public final TextView actionGetSpringWear;

  /**
   * Declared as plain View rather than TextView like the other anchor fields, so callers get only
   * View methods here unless they cast.
   */
  @NonNull
  public final View actionGetSpringWearAnchor;

  @NonNull
  public final TextView actionGetToy;

  @NonNull
  public final TextView actionGetToyAnchor;

  @NonNull
  public final TextView bagExceptionTextView;

  @NonNull
  public final TextView bookByLeaderExceptionTextView;

  /**
   * The checkUp buttons are typed as MaterialButton, so Material-specific setters are available on
   * them without casting, unlike inviteButton and joinAndInviteButton below.
   */
  @NonNull
  public final MaterialButton checkUpBookBtn;

  @NonNull
  public final MaterialButton checkUpBookByLeaderBtn;

  @NonNull
  public final MaterialButton checkUpRandomToolBtn;

  @NonNull
  public final MaterialButton checkUpSpringWearBtn;

  @NonNull
  public final MaterialButton checkUpToyBtn;

  @NonNull
  public final TextView cntInvitedDescView;

  @NonNull
  public final TextView cntLevelTextView;

  @NonNull
  public final TextView cntTargetDescView;

  @NonNull
  public final TextView cntTotalTextView;

  /**
   * emptyView and recordsEmptyView share the JeEmptyView type but come from two distinct ids, so
   * each has its own lookup and can be shown or hidden independently.
   */
  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final ConstraintLayout guideLayout;

  @NonNull
  public final ImageView icNav2;

  @NonNull
  public final ImageView icNav3;

  @NonNull
  public final ImageView icNav4;

  @NonNull
  public final ImageView icNav5;

  @NonNull
  public final ImageView icSpot2;

  @NonNull
  public final ImageView icSpot3;

  @NonNull
  public final ImageView icSpot4;

  @NonNull
  public final ImageView icSpot5;

  @NonNull
  public final ImageView icSpot6;

  /**
   * Typed as plain Button; bind's lookup still succeeds if the layout places a Button subclass
   * under this id.
   */
  @NonNull
  public final Button inviteButton;

  @NonNull
  public final ProgressBar inviteProgressBar;

  @NonNull
  public final Button joinAndInviteButton;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2View;

  /**
   * The refresh layout and the recycler view below are found separately by their own ids; this
   * class does not link them, so any wiring between them belongs to the caller.
   */
  @NonNull
  public final SmartRefreshLayout pointsRecordSmartRefreshLayout;

  @NonNull
  public final RecyclerView pointsRecordsRecyclerView;

  @NonNull
  public final LinearLayout progressInviteCntLayout;

  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final TextView randomToolExceptionTextView;

  @NonNull
  public final JeEmptyView recordsEmptyView;

  @NonNull
  public final TextView remainTimeDesView;

  @NonNull
  public final LinearLayout rewardRecordsLayout;

  @NonNull
  public final TextView ruleEntryView;

  @NonNull
  public final TextView springWearExceptionTextView;

  @NonNull
  public final TextView springWearFetchLabelView;

  @NonNull
  public final LinearLayout springWearFetchLayout;

  /**
   * JeTitleBar comes from the shared widget package rather than this app's widget package, but it
   * is looked up the same way as every other child.
   */
  @NonNull
  public final JeTitleBar titleBar;

  @NonNull
  public final TextView toyExceptionTextView;

  /**
   * Private so that the only way to get an instance is through bind, which guarantees every
   * argument was found and is non-null before this runs.
   */
  private ActivitySpringInviteHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionGetBook, @NonNull TextView actionGetBookAnchor,
      @NonNull TextView actionGetBookByLeader, @NonNull TextView actionGetRandomTool,
      @NonNull TextView actionGetRandomToolAnchor, @NonNull TextView actionGetSpringWear,
      @NonNull View actionGetSpringWearAnchor, @NonNull TextView actionGetToy,
      @NonNull TextView actionGetToyAnchor, @NonNull TextView bagExceptionTextView,
      @NonNull TextView bookByLeaderExceptionTextView, @NonNull MaterialButton checkUpBookBtn,
      @NonNull MaterialButton checkUpBookByLeaderBtn, @NonNull MaterialButton checkUpRandomToolBtn,
      @NonNull MaterialButton checkUpSpringWearBtn, @NonNull MaterialButton checkUpToyBtn,
      @NonNull TextView cntInvitedDescView, @NonNull TextView cntLevelTextView,
      @NonNull TextView cntTargetDescView, @NonNull TextView cntTotalTextView,
      @NonNull JeEmptyView emptyView, @NonNull ConstraintLayout guideLayout,
      @NonNull ImageView icNav2, @NonNull ImageView icNav3, @NonNull ImageView icNav4,
      @NonNull ImageView icNav5, @NonNull ImageView icSpot2, @NonNull ImageView icSpot3,
      @NonNull ImageView icSpot4, @NonNull ImageView icSpot5, @NonNull ImageView icSpot6,
      @NonNull Button inviteButton, @NonNull ProgressBar inviteProgressBar,
      @NonNull Button joinAndInviteButton, @NonNull TextView label1, @NonNull TextView label2View,
      @NonNull SmartRefreshLayout pointsRecordSmartRefreshLayout,
      @NonNull RecyclerView pointsRecordsRecyclerView,
      @NonNull LinearLayout progressInviteCntLayout, @NonNull ConstraintLayout progressLayout,
      @NonNull TextView randomToolExceptionTextView, @NonNull JeEmptyView recordsEmptyView,
      @NonNull TextView remainTimeDesView, @NonNull LinearLayout rewardRecordsLayout,
      @NonNull TextView ruleEntryView, @NonNull TextView springWearExceptionTextView,
      @NonNull TextView springWearFetchLabelView, @NonNull LinearLayout springWearFetchLayout,
      @NonNull JeTitleBar titleBar, @NonNull TextView toyExceptionTextView) {
    // Plain reference assignments: the fields point at the live views in the inflated tree, so
    // changes made through them show on screen directly.
    this.rootView = rootView;
    this.actionGetBook = actionGetBook;
    this.actionGetBookAnchor = actionGetBookAnchor;
    this.actionGetBookByLeader = actionGetBookByLeader;
    this.actionGetRandomTool = actionGetRandomTool;
    this.actionGetRandomToolAnchor = actionGetRandomToolAnchor;
    this.actionGetSpringWear = actionGetSpringWear;
    this.actionGetSpringWearAnchor = actionGetSpringWearAnchor;
    this.actionGetToy = actionGetToy;
    this.actionGetToyAnchor = actionGetToyAnchor;
    this.bagExceptionTextView = bagExceptionTextView;
    this.bookByLeaderExceptionTextView = bookByLeaderExceptionTextView;
    this.checkUpBookBtn = checkUpBookBtn;
    this.checkUpBookByLeaderBtn = checkUpBookByLeaderBtn;
    this.checkUpRandomToolBtn = checkUpRandomToolBtn;
    this.checkUpSpringWearBtn = checkUpSpringWearBtn;
    this.checkUpToyBtn = checkUpToyBtn;
    this.cntInvitedDescView = cntInvitedDescView;
    this.cntLevelTextView = cntLevelTextView;
    this.cntTargetDescView = cntTargetDescView;
    this.cntTotalTextView = cntTotalTextView;
    this.emptyView = emptyView;
    this.guideLayout = guideLayout;
    this.icNav2 = icNav2;
    this.icNav3 = icNav3;
    this.icNav4 = icNav4;
    this.icNav5 = icNav5;
    this.icSpot2 = icSpot2;
    this.icSpot3 = icSpot3;
    this.icSpot4 = icSpot4;
    this.icSpot5 = icSpot5;
    this.icSpot6 = icSpot6;
    this.inviteButton = inviteButton;
    this.inviteProgressBar = inviteProgressBar;
    this.joinAndInviteButton = joinAndInviteButton;
    this.label1 = label1;
    this.label2View = label2View;
    this.pointsRecordSmartRefreshLayout = pointsRecordSmartRefreshLayout;
    this.pointsRecordsRecyclerView = pointsRecordsRecyclerView;
    this.progressInviteCntLayout = progressInviteCntLayout;
    this.progressLayout = progressLayout;
    this.randomToolExceptionTextView = randomToolExceptionTextView;
    this.recordsEmptyView = recordsEmptyView;
    this.remainTimeDesView = remainTimeDesView;
    this.rewardRecordsLayout = rewardRecordsLayout;
    this.ruleEntryView = ruleEntryView;
    this.springWearExceptionTextView = springWearExceptionTextView;
    this.springWearFetchLabelView = springWearFetchLabelView;
    this.springWearFetchLayout = springWearFetchLayout;
    this.titleBar = titleBar;
    this.toyExceptionTextView = toyExceptionTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout on every call; the binding keeps no other state, so repeated
    // calls are cheap.
    return rootView;
  }

  @NonNull
  public static ActivitySpringInviteHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment; with no parent the inflater cannot build layout
    // params for the root, so any layout_ attributes on the layout's root element are ignored
    // until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpringInviteHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach; passing
    // parent still lets the inflater build layout params that match that parent's type.
    View root = inflater.inflate(R.layout.activity_spring_invite_home, parent, false);
    // Attaching is done by hand afterwards, so parent must be non-null whenever attachToParent is
    // true, otherwise addView is called on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a required child is missing the exception is thrown
    // while the root is already added to parent.
    return bind(root);
  }

  /**
   * Accepts any already inflated view, not only one from inflate, so it can bind a tree created
   * elsewhere as long as it contains every id below.
   */
  @NonNull
  public static ActivitySpringInviteHomeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // A labeled block stands in for per-view error branches: every failed lookup breaks out to the
    // single error path after the block, carrying the id tried last.
    missingId: {
      // Lookups run in the same order as the constructor's parameters, and the first missing id
      // ends the search; later ids are never checked, so a layout missing several views reports
      // only the earliest one.
      id = R.id.actionGetBook;
      // findChildViewById is generic, so the cast to TextView happens at this assignment; a view
      // of the wrong type under this id throws ClassCastException here instead of reaching the
      // missing-id message.
      TextView actionGetBook = ViewBindings.findChildViewById(rootView, id);
      if (actionGetBook == null) {
        break missingId;
      }

      id = R.id.actionGetBookAnchor;
      TextView actionGetBookAnchor = ViewBindings.findChildViewById(rootView, id);
      // Example of the failure path: if actionGetBook is found but actionGetBookAnchor is not, id
      // still holds R.id.actionGetBookAnchor when the break fires, and the error message names
      // that resource.
      if (actionGetBookAnchor == null) {
        break missingId;
      }

      id = R.id.actionGetBookByLeader;
      TextView actionGetBookByLeader = ViewBindings.findChildViewById(rootView, id);
      if (actionGetBookByLeader == null) {
        break missingId;
      }

      id = R.id.actionGetRandomTool;
      TextView actionGetRandomTool = ViewBindings.findChildViewById(rootView, id);
      if (actionGetRandomTool == null) {
        break missingId;
      }

      id = R.id.actionGetRandomToolAnchor;
      TextView actionGetRandomToolAnchor = ViewBindings.findChildViewById(rootView, id);
      if (actionGetRandomToolAnchor == null) {
        break missingId;
      }

      id = R.id.actionGetSpringWear;
      TextView actionGetSpringWear = ViewBindings.findChildViewById(rootView, id);
      if (actionGetSpringWear == null) {
        break missingId;
      }

      id = R.id.actionGetSpringWearAnchor;
      // Stored as View, so any view type placed under this id passes; this is the one lookup that
      // imposes no narrower type.
      View actionGetSpringWearAnchor = ViewBindings.findChildViewById(rootView, id);
      if (actionGetSpringWearAnchor == null) {
        break missingId;
      }

      id = R.id.actionGetToy;
      TextView actionGetToy = ViewBindings.findChildViewById(rootView, id);
      if (actionGetToy == null) {
        break missingId;
      }

      id = R.id.actionGetToyAnchor;
      TextView actionGetToyAnchor = ViewBindings.findChildViewById(rootView, id);
      if (actionGetToyAnchor == null) {
        break missingId;
      }

      id = R.id.bagExceptionTextView;
      TextView bagExceptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (bagExceptionTextView == null) {
        break missingId;
      }

      id = R.id.bookByLeaderExceptionTextView;
      TextView bookByLeaderExceptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (bookByLeaderExceptionTextView == null) {
        break missingId;
      }

      id = R.id.checkUpBookBtn;
      // Assigned to MaterialButton, so the layout must use that class or a subclass here; a plain
      // Button under this id fails with ClassCastException.
      MaterialButton checkUpBookBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkUpBookBtn == null) {
        break missingId;
      }

      id = R.id.checkUpBookByLeaderBtn;
      MaterialButton checkUpBookByLeaderBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkUpBookByLeaderBtn == null) {
        break missingId;
      }

      id = R.id.checkUpRandomToolBtn;
      MaterialButton checkUpRandomToolBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkUpRandomToolBtn == null) {
        break missingId;
      }

      id = R.id.checkUpSpringWearBtn;
      MaterialButton checkUpSpringWearBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkUpSpringWearBtn == null) {
        break missingId;
      }

      id = R.id.checkUpToyBtn;
      MaterialButton checkUpToyBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkUpToyBtn == null) {
        break missingId;
      }

      id = R.id.cntInvitedDescView;
      TextView cntInvitedDescView = ViewBindings.findChildViewById(rootView, id);
      if (cntInvitedDescView == null) {
        break missingId;
      }

      id = R.id.cntLevelTextView;
      TextView cntLevelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cntLevelTextView == null) {
        break missingId;
      }

      id = R.id.cntTargetDescView;
      TextView cntTargetDescView = ViewBindings.findChildViewById(rootView, id);
      if (cntTargetDescView == null) {
        break missingId;
      }

      id = R.id.cntTotalTextView;
      TextView cntTotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (cntTotalTextView == null) {
        break missingId;
      }

      // The first of the two empty-view lookups; both must be present even if only one is shown at
      // a time.
      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // guideLayout and progressLayout are both required ConstraintLayouts; hiding one at runtime
      // is fine, but removing either from the layout makes bind throw.
      id = R.id.guideLayout;
      ConstraintLayout guideLayout = ViewBindings.findChildViewById(rootView, id);
      if (guideLayout == null) {
        break missingId;
      }

      // The icNav and icSpot images are looked up one by one by separate ids; no loop or array
      // ties them together, so adding another requires a new field, parameter and lookup.
      id = R.id.icNav2;
      ImageView icNav2 = ViewBindings.findChildViewById(rootView, id);
      if (icNav2 == null) {
        break missingId;
      }

      id = R.id.icNav3;
      ImageView icNav3 = ViewBindings.findChildViewById(rootView, id);
      if (icNav3 == null) {
        break missingId;
      }

      id = R.id.icNav4;
      ImageView icNav4 = ViewBindings.findChildViewById(rootView, id);
      if (icNav4 == null) {
        break missingId;
      }

      id = R.id.icNav5;
      ImageView icNav5 = ViewBindings.findChildViewById(rootView, id);
      if (icNav5 == null) {
        break missingId;
      }

      id = R.id.icSpot2;
      ImageView icSpot2 = ViewBindings.findChildViewById(rootView, id);
      if (icSpot2 == null) {
        break missingId;
      }

      id = R.id.icSpot3;
      ImageView icSpot3 = ViewBindings.findChildViewById(rootView, id);
      if (icSpot3 == null) {
        break missingId;
      }

      id = R.id.icSpot4;
      ImageView icSpot4 = ViewBindings.findChildViewById(rootView, id);
      if (icSpot4 == null) {
        break missingId;
      }

      id = R.id.icSpot5;
      ImageView icSpot5 = ViewBindings.findChildViewById(rootView, id);
      if (icSpot5 == null) {
        break missingId;
      }

      id = R.id.icSpot6;
      ImageView icSpot6 = ViewBindings.findChildViewById(rootView, id);
      if (icSpot6 == null) {
        break missingId;
      }

      id = R.id.inviteButton;
      Button inviteButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteButton == null) {
        break missingId;
      }

      id = R.id.inviteProgressBar;
      ProgressBar inviteProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (inviteProgressBar == null) {
        break missingId;
      }

      id = R.id.joinAndInviteButton;
      Button joinAndInviteButton = ViewBindings.findChildViewById(rootView, id);
      if (joinAndInviteButton == null) {
        break missingId;
      }

      id = R.id.label1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2View;
      TextView label2View = ViewBindings.findChildViewById(rootView, id);
      if (label2View == null) {
        break missingId;
      }

      // The refresh layout must be of the SmartRefreshLayout library class, since the assignment
      // casts to it.
      id = R.id.pointsRecordSmartRefreshLayout;
      SmartRefreshLayout pointsRecordSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointsRecordSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.pointsRecordsRecyclerView;
      RecyclerView pointsRecordsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pointsRecordsRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressInviteCntLayout;
      LinearLayout progressInviteCntLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressInviteCntLayout == null) {
        break missingId;
      }

      // progressLayout is found beneath the root like every other view; the search does not depend
      // on nesting, so moving a view to another container keeps this lookup working as long as its
      // id stays.
      id = R.id.progressLayout;
      ConstraintLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.randomToolExceptionTextView;
      TextView randomToolExceptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (randomToolExceptionTextView == null) {
        break missingId;
      }

      id = R.id.recordsEmptyView;
      JeEmptyView recordsEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (recordsEmptyView == null) {
        break missingId;
      }

      id = R.id.remainTimeDesView;
      TextView remainTimeDesView = ViewBindings.findChildViewById(rootView, id);
      if (remainTimeDesView == null) {
        break missingId;
      }

      id = R.id.rewardRecordsLayout;
      LinearLayout rewardRecordsLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardRecordsLayout == null) {
        break missingId;
      }

      id = R.id.ruleEntryView;
      TextView ruleEntryView = ViewBindings.findChildViewById(rootView, id);
      if (ruleEntryView == null) {
        break missingId;
      }

      id = R.id.springWearExceptionTextView;
      TextView springWearExceptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (springWearExceptionTextView == null) {
        break missingId;
      }

      id = R.id.springWearFetchLabelView;
      TextView springWearFetchLabelView = ViewBindings.findChildViewById(rootView, id);
      if (springWearFetchLabelView == null) {
        break missingId;
      }

      id = R.id.springWearFetchLayout;
      LinearLayout springWearFetchLayout = ViewBindings.findChildViewById(rootView, id);
      if (springWearFetchLayout == null) {
        break missingId;
      }

      // The title bar is required like the rest; a layout variant without it cannot be bound by
      // this class.
      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every one of the views was found and is
      // non-null.
      id = R.id.toyExceptionTextView;
      TextView toyExceptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (toyExceptionTextView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all lookups succeed, so a different
      // root type passes every lookup and then fails with ClassCastException.
      return new ActivitySpringInviteHomeBinding((RelativeLayout) rootView, actionGetBook,
          actionGetBookAnchor, actionGetBookByLeader, actionGetRandomTool,
          actionGetRandomToolAnchor, actionGetSpringWear, actionGetSpringWearAnchor, actionGetToy,
          actionGetToyAnchor, bagExceptionTextView, bookByLeaderExceptionTextView, checkUpBookBtn,
          checkUpBookByLeaderBtn, checkUpRandomToolBtn, checkUpSpringWearBtn, checkUpToyBtn,
          cntInvitedDescView, cntLevelTextView, cntTargetDescView, cntTotalTextView, emptyView,
          guideLayout, icNav2, icNav3, icNav4, icNav5, icSpot2, icSpot3, icSpot4, icSpot5, icSpot6,
          inviteButton, inviteProgressBar, joinAndInviteButton, label1, label2View,
          pointsRecordSmartRefreshLayout, pointsRecordsRecyclerView, progressInviteCntLayout,
          progressLayout, randomToolExceptionTextView, recordsEmptyView, remainTimeDesView,
          rewardRecordsLayout, ruleEntryView, springWearExceptionTextView,
          springWearFetchLabelView, springWearFetchLayout, titleBar, toyExceptionTextView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package-qualified type/name form so the message is readable, and it throws
    // Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException with the resource name appended, so
    // callers see the offending id in the message rather than failing later when a field is first
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
