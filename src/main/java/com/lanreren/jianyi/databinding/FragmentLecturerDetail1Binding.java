/*
 * Binds the views of R.layout.fragment_lecturer_detail_1 to typed, final fields so fragment code
 * can reach them without repeated lookups. A caller can inflate the layout through one of the two
 * inflate overloads, or pass an already inflated root to bind. Both paths end in bind, which
 * resolves twenty-five child views by ID. It then hands them, with the root cast to FrameLayout,
 * to the private constructor. An instance is built only after every lookup has succeeded, so no
 * field of a returned binding is null.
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

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.willy.ratingbar.BaseRatingBar;

/**
 * Implements ViewBinding through getRoot alone; every other member is a static factory or a public
 * final field, so an instance holds no changeable state once built.
 */
public final class FragmentLecturerDetail1Binding implements ViewBinding {
  /**
   * Not looked up by ID: it is the view handed to bind, cast once, and kept private so callers
   * reach it through getRoot with its concrete FrameLayout type.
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

  @NonNull
  public final TextView expressTextView;

  @NonNull
  public final RoundedImageView lecturerPicView;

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

  @NonNull
  public final TextView teacherLevelTextView;

  @NonNull
  public final RecyclerView timeChooseRecyclerView;

  /**
   * Private, so bind is the only way to build an instance and every argument has passed its null
   * check; the assignments copy references, so the fields and the view hierarchy share the same
   * view objects.
   */
  private FragmentLecturerDetail1Binding(@NonNull FrameLayout rootView,
      @NonNull TextView appointBusyView, @NonNull TextView appointOkView,
      @NonNull CalendarLayout calendarLayout, @NonNull LinearLayout calendarShowLayout,
      @NonNull CalendarView calendarView, @NonNull TextView commentCntTextView,
      @NonNull JeEmptyView commentEmptyView, @NonNull TextView commentLabelView,
      @NonNull RecyclerView commentRecyclerView, @NonNull RecyclerView courseRecyclerView,
      @NonNull TextView coursesSkilledTextView, @NonNull JeEmptyView emptyView,
      @NonNull TextView expressTextView, @NonNull RoundedImageView lecturerPicView,
      @NonNull TextView monthView, @NonNull TextView nameTextView,
      @NonNull ImageView nextMonthView, @NonNull NestedScrollView outScrollView,
      @NonNull ImageView preMonthView, @NonNull TextView scoreTextView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull BaseRatingBar starBar,
      @NonNull Button submitButton, @NonNull TextView teacherLevelTextView,
      @NonNull RecyclerView timeChooseRecyclerView) {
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
    this.expressTextView = expressTextView;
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
    this.teacherLevelTextView = teacherLevelTextView;
    this.timeChooseRecyclerView = timeChooseRecyclerView;
  }

  /**
   * Narrows the ViewBinding return type from View to FrameLayout through a covariant override,
   * sparing callers a cast.
   */
  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLecturerDetail1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so no container is available to generate layout
    // params for the root; the caller adds the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLecturerDetail1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false keeps the returned View as the layout root; with attachToRoot true the
    // inflater would return parent, and bind would search the wrong view. parent is still passed
    // so the inflater can build layout params that fit it.
    View root = inflater.inflate(R.layout.fragment_lecturer_detail_1, parent, false);
    // Attaching is done by hand, so a caller passing true must also pass a non-null parent,
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Sending both inflate overloads through bind gives them the same lookups and the same failure
    // behaviour.
    return bind(root);
  }

  @NonNull
  public static FragmentLecturerDetail1Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup returned null, which the code after the block turns into the error message.
    int id;
    // Each lookup breaks out on the first null, so later IDs are never searched once one is
    // missing. The lookups run in alphabetical order of field name, and that order decides which
    // ID the exception names when several views are absent.
    missingId: {
      id = R.id.appointBusyView;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view has the ID. Its result is generic, so a view of another type under this
      // ID fails here with ClassCastException rather than becoming null.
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

      id = R.id.expressTextView;
      TextView expressTextView = ViewBindings.findChildViewById(rootView, id);
      if (expressTextView == null) {
        break missingId;
      }

      id = R.id.lecturerPicView;
      RoundedImageView lecturerPicView = ViewBindings.findChildViewById(rootView, id);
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
      // Every lookup, including containers such as this scroll view and the refresh layout below,
      // starts from rootView, so how deeply a view is nested in the layout does not change the
      // code.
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

      // Reached only when all twenty-five lookups succeeded. The cast assumes the layout's top
      // element is a FrameLayout and throws ClassCastException otherwise, even though every child
      // was found.
      return new FragmentLecturerDetail1Binding((FrameLayout) rootView, appointBusyView,
          appointOkView, calendarLayout, calendarShowLayout, calendarView, commentCntTextView,
          commentEmptyView, commentLabelView, commentRecyclerView, courseRecyclerView,
          coursesSkilledTextView, emptyView, expressTextView, lecturerPicView, monthView,
          nameTextView, nextMonthView, outScrollView, preMonthView, scoreTextView, smartRefreshLayout,
          starBar, submitButton, teacherLevelTextView, timeChooseRecyclerView);
    }
    // Turns the numeric ID left in id into its full resource name in package:id/entry form; for
    // example, a missing star bar gives a name ending in id/starBar, so the message names the view
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no partly filled binding ever exists, so holders of
    // a binding can read any field without checking it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
