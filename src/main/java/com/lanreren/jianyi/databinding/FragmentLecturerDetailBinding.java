/*
 * Gives typed, final access to the twenty-six child views of R.layout.fragment_lecturer_detail
 * that carry an ID, plus the layout's FrameLayout root. Both inflate overloads inflate that layout
 * and pass its root to bind, which a caller can also call directly on a view it has already
 * inflated. bind looks up each view in turn, and only when all are found does it call the private
 * constructor. A missing view stops binding with an exception that names its resource ID, and
 * getRoot returns the root that was bound.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cesards.cropimageview.CropImageView;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.willy.ratingbar.BaseRatingBar;

import uk.co.deanwild.flowtextview.FlowTextView;

/**
 * Besides the calendar, list, rating, refresh and empty-state views, this binding holds a
 * FlowTextView for the express text, a CropImageView for the lecturer picture, and a separate
 * teacherLevelLayout next to teacherLevelTextView.
 */
public final class FragmentLecturerDetailBinding implements ViewBinding {
  /**
   * The only field not found by ID: it is the view given to bind, cast to FrameLayout once, and
   * reachable only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView appointBusyView;

  @NonNull
  public final TextView appointOkView;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final LinearLayout calendarShowLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView commentCntTextView;

  @NonNull
  public final JeEmptyView commentEmptyView;

  @NonNull
  public final TextView commentLabelView;

  @NonNull
  public final RecyclerView commentRecyclerView;

  @NonNull
  public final RecyclerView courseRecyclerView;

  @NonNull
  public final TextView coursesSkilledTextView;

  @NonNull
  public final JeEmptyView emptyView;

  /**
   * Typed as the library's FlowTextView, so if the layout puts a plain TextView under this ID,
   * bind fails with ClassCastException rather than with a missing-ID error.
   */
  @NonNull
  public final FlowTextView expressFlowTextView;

  @NonNull
  public final CropImageView lecturerPicView;

  @NonNull
  public final TextView monthView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView nextMonthView;

  @NonNull
  public final NestedScrollView outScrollView;

  @NonNull
  public final ImageView preMonthView;

  @NonNull
  public final TextView scoreTextView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final BaseRatingBar starBar;

  @NonNull
  public final Button submitButton;

  /**
   * Bound in addition to teacherLevelTextView, so both IDs must exist in the layout for bind to
   * succeed.
   */
  @NonNull
  public final LinearLayout teacherLevelLayout;

  @NonNull
  public final TextView teacherLevelTextView;

  @NonNull
  public final RecyclerView timeChooseRecyclerView;

  private FragmentLecturerDetailBinding(@NonNull FrameLayout rootView,
      @NonNull TextView appointBusyView, @NonNull TextView appointOkView,
      @NonNull CalendarLayout calendarLayout, @NonNull LinearLayout calendarShowLayout,
      @NonNull CalendarView calendarView, @NonNull TextView commentCntTextView,
      @NonNull JeEmptyView commentEmptyView, @NonNull TextView commentLabelView,
      @NonNull RecyclerView commentRecyclerView, @NonNull RecyclerView courseRecyclerView,
      @NonNull TextView coursesSkilledTextView, @NonNull JeEmptyView emptyView,
      @NonNull FlowTextView expressFlowTextView, @NonNull CropImageView lecturerPicView,
      @NonNull TextView monthView, @NonNull TextView nameTextView,
      @NonNull ImageView nextMonthView, @NonNull NestedScrollView outScrollView,
      @NonNull ImageView preMonthView, @NonNull TextView scoreTextView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull BaseRatingBar starBar,
      @NonNull Button submitButton, @NonNull LinearLayout teacherLevelLayout,
      @NonNull TextView teacherLevelTextView, @NonNull RecyclerView timeChooseRecyclerView) {
    this.rootView = rootView;
    this.appointBusyView = appointBusyView;
    this.appointOkView = appointOkView;
    this.calendarLayout = calendarLayout;
    this.calendarShowLayout = calendarShowLayout;
    this.calendarView = calendarView;
    this.commentCntTextView = commentCntTextView;
    this.commentEmptyView = commentEmptyView;
    this.commentLabelView = commentLabelView;
    this.commentRecyclerView = commentRecyclerView;
    this.courseRecyclerView = courseRecyclerView;
    this.coursesSkilledTextView = coursesSkilledTextView;
    this.emptyView = emptyView;
    this.expressFlowTextView = expressFlowTextView;
    this.lecturerPicView = lecturerPicView;
    this.monthView = monthView;
    this.nameTextView = nameTextView;
    this.nextMonthView = nextMonthView;
    this.outScrollView = outScrollView;
    this.preMonthView = preMonthView;
    this.scoreTextView = scoreTextView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.starBar = starBar;
    this.submitButton = submitButton;
    this.teacherLevelLayout = teacherLevelLayout;
    this.teacherLevelTextView = teacherLevelTextView;
    this.timeChooseRecyclerView = timeChooseRecyclerView;
  }

  /**
   * Returns the concrete FrameLayout rather than View, a narrower type that Java's covariant
   * overriding allows under the ViewBinding contract.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLecturerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; without a parent, no layout params
    // are generated for the root, and the caller must place the root in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLecturerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed deliberately: with attachToRoot true the inflater would return parent, and
    // bind would then search the wrong view. parent is still given so the inflater can generate
    // layout params that suit it.
    View root = inflater.inflate(R.layout.fragment_lecturer_detail, parent, false);
    // Attaching is done here by hand so that the value passed to bind stays the inflated root; a
    // true flag with a null parent fails at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both factories finish in bind, so a layout missing any required view fails in the same way
    // whichever entry point was used.
    return bind(root);
  }

  @NonNull
  public static FragmentLecturerDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup so that the code after the block can report exactly which ID was not
    // found.
    int id;
    // The labeled block gives all failed lookups a single exit. A break skips construction and
    // falls through to the throw, while success returns from inside the block; the first missing
    // ID in this fixed order is the one reported.
    missingId: {
      id = R.id.appointBusyView;
      // Generic lookup over rootView's descendants, not rootView itself. A null result means no
      // view below the root has the ID, and a view of the wrong type would surface as
      // ClassCastException on this assignment.
      TextView appointBusyView = ViewBindings.findChildViewById(rootView, id);
      if (appointBusyView == null) {
        break missingId;
      }

      id = R.id.appointOkView;
      TextView appointOkView = ViewBindings.findChildViewById(rootView, id);
      if (appointOkView == null) {
        break missingId;
      }

      id = R.id.calendarLayout;
      CalendarLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarShowLayout;
      LinearLayout calendarShowLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarShowLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.commentCntTextView;
      TextView commentCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (commentCntTextView == null) {
        break missingId;
      }

      id = R.id.commentEmptyView;
      JeEmptyView commentEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (commentEmptyView == null) {
        break missingId;
      }

      id = R.id.commentLabelView;
      TextView commentLabelView = ViewBindings.findChildViewById(rootView, id);
      if (commentLabelView == null) {
        break missingId;
      }

      id = R.id.commentRecyclerView;
      RecyclerView commentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (commentRecyclerView == null) {
        break missingId;
      }

      id = R.id.courseRecyclerView;
      RecyclerView courseRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (courseRecyclerView == null) {
        break missingId;
      }

      id = R.id.coursesSkilledTextView;
      TextView coursesSkilledTextView = ViewBindings.findChildViewById(rootView, id);
      if (coursesSkilledTextView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.expressFlowTextView;
      FlowTextView expressFlowTextView = ViewBindings.findChildViewById(rootView, id);
      if (expressFlowTextView == null) {
        break missingId;
      }

      id = R.id.lecturerPicView;
      // The picture view must be a CropImageView under this ID; a view of another image class
      // would fail the implicit cast here instead of reaching the null check.
      CropImageView lecturerPicView = ViewBindings.findChildViewById(rootView, id);
      if (lecturerPicView == null) {
        break missingId;
      }

      id = R.id.monthView;
      TextView monthView = ViewBindings.findChildViewById(rootView, id);
      if (monthView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.nextMonthView;
      ImageView nextMonthView = ViewBindings.findChildViewById(rootView, id);
      if (nextMonthView == null) {
        break missingId;
      }

      id = R.id.outScrollView;
      NestedScrollView outScrollView = ViewBindings.findChildViewById(rootView, id);
      if (outScrollView == null) {
        break missingId;
      }

      id = R.id.preMonthView;
      ImageView preMonthView = ViewBindings.findChildViewById(rootView, id);
      if (preMonthView == null) {
        break missingId;
      }

      id = R.id.scoreTextView;
      TextView scoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (scoreTextView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.starBar;
      BaseRatingBar starBar = ViewBindings.findChildViewById(rootView, id);
      if (starBar == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.teacherLevelLayout;
      // Checked before teacherLevelTextView, so if both are absent the exception names this
      // layout's ID.
      LinearLayout teacherLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherLevelLayout == null) {
        break missingId;
      }

      id = R.id.teacherLevelTextView;
      TextView teacherLevelTextView = ViewBindings.findChildViewById(rootView, id);
      if (teacherLevelTextView == null) {
        break missingId;
      }

      id = R.id.timeChooseRecyclerView;
      RecyclerView timeChooseRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (timeChooseRecyclerView == null) {
        break missingId;
      }

      // Runs only after all twenty-six child lookups succeed. The root is cast here, so a layout
      // whose top element is not a FrameLayout fails at this point with ClassCastException, even
      // though every child was found.
      return new FragmentLecturerDetailBinding((FrameLayout) rootView, appointBusyView,
          appointOkView, calendarLayout, calendarShowLayout, calendarView, commentCntTextView,
          commentEmptyView, commentLabelView, commentRecyclerView, courseRecyclerView,
          coursesSkilledTextView, emptyView, expressFlowTextView, lecturerPicView, monthView,
          nameTextView, nextMonthView, outScrollView, preMonthView, scoreTextView, smartRefreshLayout,
          starBar, submitButton, teacherLevelLayout, teacherLevelTextView, timeChooseRecyclerView);
    }
    // getResourceName expands id into its package:type/entry name; for example, a missing submit
    // button gives a name ending in id/submitButton, which makes the message point at the layout
    // entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null keeps the guarantee that no half-filled
    // binding reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
