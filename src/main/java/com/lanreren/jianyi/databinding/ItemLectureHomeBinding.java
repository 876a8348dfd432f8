/*
 * Holds typed references to the views of the item_lecture_home layout, so callers can reach them
 * without doing their own id lookups. Both inflate overloads build the view tree and pass its root
 * to bind. bind finds 17 child views by id and throws at the first one that is absent; if all are
 * found, it hands them with the root to the private constructor. Every field is final and set
 * once, and getRoot returns the LinearLayout that bind received.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lanreren.jianyi.R;

public final class ItemLectureHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts its argument to LinearLayout before
   * storing it here, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper view, yet bind requires it exactly like the visible
   * views, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final LinearLayout cntPercentLayout;

  @NonNull
  public final ImageView creatorTypeIconView;

  @NonNull
  public final MaterialButton goSummaryView;

  @NonNull
  public final ImageView joinProgressIconView;

  @NonNull
  public final MaterialButton lecExceptionView;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final TextView progressPercentTextView;

  @NonNull
  public final ProgressBar signUpProgressBar;

  @NonNull
  public final TextView signedUpCntTextView;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TextView teacherLabelView;

  @NonNull
  public final RecyclerView teacherRecyclerView;

  @NonNull
  public final TextView themeTextView;

  @NonNull
  public final TextView ticketCntTextView;

  @NonNull
  public final TextView timeTextView;

  /**
   * Private, so instances come only from bind, directly or through inflate; the 17 view arguments
   * follow the same order as the lookups in bind.
   */
  private ItemLectureHomeBinding(@NonNull LinearLayout rootView, @NonNull Barrier barrier1,
      @NonNull LinearLayout cntPercentLayout, @NonNull ImageView creatorTypeIconView,
      @NonNull MaterialButton goSummaryView, @NonNull ImageView joinProgressIconView,
      @NonNull MaterialButton lecExceptionView, @NonNull View line1,
      @NonNull TextView locationTextView, @NonNull TextView progressPercentTextView,
      @NonNull ProgressBar signUpProgressBar, @NonNull TextView signedUpCntTextView,
      @NonNull TextView statusTextView, @NonNull TextView teacherLabelView,
      @NonNull RecyclerView teacherRecyclerView, @NonNull TextView themeTextView,
      @NonNull TextView ticketCntTextView, @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.cntPercentLayout = cntPercentLayout;
    this.creatorTypeIconView = creatorTypeIconView;
    this.goSummaryView = goSummaryView;
    this.joinProgressIconView = joinProgressIconView;
    this.lecExceptionView = lecExceptionView;
    this.line1 = line1;
    this.locationTextView = locationTextView;
    this.progressPercentTextView = progressPercentTextView;
    this.signUpProgressBar = signUpProgressBar;
    this.signedUpCntTextView = signedUpCntTextView;
    this.statusTextView = statusTextView;
    this.teacherLabelView = teacherLabelView;
    this.teacherRecyclerView = teacherRecyclerView;
    this.themeTextView = themeTextView;
    this.ticketCntTextView = ticketCntTextView;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static ItemLectureHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root
    // has none until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLectureHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true. The parent still
    // supplies layout params for the root, and the inflater returns the new root rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_lecture_home, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with null, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLectureHomeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // Any break skips the return and lands on the throw below, so the block either returns a
    // complete binding or leaves id naming the first view not found.
    missingId: {
      id = R.id.barrier1;
      // findChildViewById is generic, so a view that exists under this id but has another class
      // fails with ClassCastException at this assignment instead of giving the missing-view
      // message.
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      // Example: if barrier1 is found but cntPercentLayout is not, id is R.id.cntPercentLayout
      // when the break runs, the exception names that id, and the 15 later lookups are never made.
      id = R.id.cntPercentLayout;
      LinearLayout cntPercentLayout = ViewBindings.findChildViewById(rootView, id);
      if (cntPercentLayout == null) {
        break missingId;
      }

      id = R.id.creatorTypeIconView;
      ImageView creatorTypeIconView = ViewBindings.findChildViewById(rootView, id);
      if (creatorTypeIconView == null) {
        break missingId;
      }

      id = R.id.goSummaryView;
      MaterialButton goSummaryView = ViewBindings.findChildViewById(rootView, id);
      if (goSummaryView == null) {
        break missingId;
      }

      id = R.id.joinProgressIconView;
      ImageView joinProgressIconView = ViewBindings.findChildViewById(rootView, id);
      if (joinProgressIconView == null) {
        break missingId;
      }

      id = R.id.lecExceptionView;
      MaterialButton lecExceptionView = ViewBindings.findChildViewById(rootView, id);
      if (lecExceptionView == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.locationTextView;
      TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.progressPercentTextView;
      TextView progressPercentTextView = ViewBindings.findChildViewById(rootView, id);
      if (progressPercentTextView == null) {
        break missingId;
      }

      id = R.id.signUpProgressBar;
      ProgressBar signUpProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (signUpProgressBar == null) {
        break missingId;
      }

      id = R.id.signedUpCntTextView;
      TextView signedUpCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (signedUpCntTextView == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.teacherLabelView;
      TextView teacherLabelView = ViewBindings.findChildViewById(rootView, id);
      if (teacherLabelView == null) {
        break missingId;
      }

      id = R.id.teacherRecyclerView;
      RecyclerView teacherRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (teacherRecyclerView == null) {
        break missingId;
      }

      id = R.id.themeTextView;
      TextView themeTextView = ViewBindings.findChildViewById(rootView, id);
      if (themeTextView == null) {
        break missingId;
      }

      id = R.id.ticketCntTextView;
      TextView ticketCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (ticketCntTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      // Reached only after all 17 lookups succeed; the cast also needs the root itself to be a
      // LinearLayout, otherwise ClassCastException is thrown even though every child was found.
      return new ItemLectureHomeBinding((LinearLayout) rootView, barrier1, cntPercentLayout,
          creatorTypeIconView, goSummaryView, joinProgressIconView, lecExceptionView, line1,
          locationTextView, progressPercentTextView, signUpProgressBar, signedUpCntTextView,
          statusTextView, teacherLabelView, teacherRecyclerView, themeTextView, ticketCntTextView,
          timeTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
