/*
 * Binds the item_lecture_in_home layout to 33 typed, final view references, so callers use fields
 * instead of repeated id lookups. Either inflate overload creates the view tree and delegates to
 * bind, and bind can also be called on a tree inflated elsewhere. bind checks each id in a fixed
 * order and throws as soon as one is absent, so only a full set of views reaches the private
 * constructor. The root must be a RelativeLayout; it is kept privately and returned by getRoot.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;

public final class ItemLectureInHomeBinding implements ViewBinding {
  /**
   * Stored as RelativeLayout rather than View so getRoot can return the narrower type; it is the
   * same object that was passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actorView;

  /**
   * Barrier and the two Guideline fields are ConstraintLayout helper views, but bind requires them
   * like the visible views, so deleting any of them from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final TextView bottomActionBarAnchor;

  @NonNull
  public final View bottomActionHDivider;

  @NonNull
  public final TextView bottomEditActionBarAnchor;

  @NonNull
  public final LinearLayout cntPercentLayout;

  /**
   * Found as a descendant of the root, which is a RelativeLayout, so a ConstraintLayout sits
   * nested inside it.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View divider1;

  @NonNull
  public final Guideline divider1GuideLine;

  @NonNull
  public final View divider2;

  @NonNull
  public final Guideline divider2GuideLine;

  @NonNull
  public final View dividerEdit1;

  @NonNull
  public final View dividerEdit2;

  @NonNull
  public final TextView hotelRoomView;

  @NonNull
  public final ImageView joinProgressIconView;

  @NonNull
  public final TextView lecCheckInQrView;

  @NonNull
  public final TextView lecCommentView;

  @NonNull
  public final TextView lecDetail1View;

  @NonNull
  public final TextView lecDetailView;

  @NonNull
  public final TextView lecEditView;

  @NonNull
  public final MaterialButton lecExceptionView;

  @NonNull
  public final TextView lecNavView;

  @NonNull
  public final TextView lecSummaryView;

  @NonNull
  public final TextView lecTicketEditView;

  @NonNull
  public final TextView locationTextView;

  /**
   * RoundedImageView comes from the makeramen roundedimageview library and extends ImageView, so
   * ImageView methods apply to it.
   */
  @NonNull
  public final RoundedImageView picView;

  @NonNull
  public final TextView progressPercentTextView;

  @NonNull
  public final ProgressBar signUpProgressBar;

  @NonNull
  public final TextView signedUpCntTextView;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TextView themeTextView;

  @NonNull
  public final TextView ticketCntTextView;

  @NonNull
  public final TextView timeTextView;

  /**
   * Private, so instances exist only through bind, which passes the root and then the 33 views in
   * declaration order. Every argument must be non-null, which bind ensures by checking each lookup
   * before calling.
   */
  private ItemLectureInHomeBinding(@NonNull RelativeLayout rootView, @NonNull TextView actorView,
      @NonNull Barrier barrier1, @NonNull TextView bottomActionBarAnchor,
      @NonNull View bottomActionHDivider, @NonNull TextView bottomEditActionBarAnchor,
      @NonNull LinearLayout cntPercentLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull View divider1, @NonNull Guideline divider1GuideLine, @NonNull View divider2,
      @NonNull Guideline divider2GuideLine, @NonNull View dividerEdit1, @NonNull View dividerEdit2,
      @NonNull TextView hotelRoomView, @NonNull ImageView joinProgressIconView,
      @NonNull TextView lecCheckInQrView, @NonNull TextView lecCommentView,
      @NonNull TextView lecDetail1View, @NonNull TextView lecDetailView,
      @NonNull TextView lecEditView, @NonNull MaterialButton lecExceptionView,
      @NonNull TextView lecNavView, @NonNull TextView lecSummaryView,
      @NonNull TextView lecTicketEditView, @NonNull TextView locationTextView,
      @NonNull RoundedImageView picView, @NonNull TextView progressPercentTextView,
      @NonNull ProgressBar signUpProgressBar, @NonNull TextView signedUpCntTextView,
      @NonNull TextView statusTextView, @NonNull TextView themeTextView,
      @NonNull TextView ticketCntTextView, @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.actorView = actorView;
    this.barrier1 = barrier1;
    this.bottomActionBarAnchor = bottomActionBarAnchor;
    this.bottomActionHDivider = bottomActionHDivider;
    this.bottomEditActionBarAnchor = bottomEditActionBarAnchor;
    this.cntPercentLayout = cntPercentLayout;
    this.contentLayout = contentLayout;
    this.divider1 = divider1;
    this.divider1GuideLine = divider1GuideLine;
    this.divider2 = divider2;
    this.divider2GuideLine = divider2GuideLine;
    this.dividerEdit1 = dividerEdit1;
    this.dividerEdit2 = dividerEdit2;
    this.hotelRoomView = hotelRoomView;
    this.joinProgressIconView = joinProgressIconView;
    this.lecCheckInQrView = lecCheckInQrView;
    this.lecCommentView = lecCommentView;
    this.lecDetail1View = lecDetail1View;
    this.lecDetailView = lecDetailView;
    this.lecEditView = lecEditView;
    this.lecExceptionView = lecExceptionView;
    this.lecNavView = lecNavView;
    this.lecSummaryView = lecSummaryView;
    this.lecTicketEditView = lecTicketEditView;
    this.locationTextView = locationTextView;
    this.picView = picView;
    this.progressPercentTextView = progressPercentTextView;
    this.signUpProgressBar = signUpProgressBar;
    this.signedUpCntTextView = signedUpCntTextView;
    this.statusTextView = statusTextView;
    this.themeTextView = themeTextView;
    this.ticketCntTextView = ticketCntTextView;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Covariant override of ViewBinding.getRoot that returns RelativeLayout, so no cast is needed
    // by callers.
    return rootView;
  }

  @NonNull
  public static ItemLectureInHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root without layout params from a container; use the
    // three-argument overload when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLectureInHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the new root instead of parent, while
    // parent is still used to build layout params of the matching type.
    View root = inflater.inflate(R.layout.item_lecture_in_home, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps bind working on the inflated root; parent must be non-null
      // whenever attachToParent is true, or this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLectureInHomeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // The block has no normal exit: it either returns the binding or is left by a break, after
    // which id names the view that was not found.
    missingId: {
      id = R.id.actorView;
      // The result type is enforced by a cast at this assignment, so an id that matches a view of
      // another class throws ClassCastException here rather than the missing-view exception.
      TextView actorView = ViewBindings.findChildViewById(rootView, id);
      if (actorView == null) {
        break missingId;
      }

      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.bottomActionBarAnchor;
      TextView bottomActionBarAnchor = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionBarAnchor == null) {
        break missingId;
      }

      id = R.id.bottomActionHDivider;
      View bottomActionHDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionHDivider == null) {
        break missingId;
      }

      id = R.id.bottomEditActionBarAnchor;
      TextView bottomEditActionBarAnchor = ViewBindings.findChildViewById(rootView, id);
      if (bottomEditActionBarAnchor == null) {
        break missingId;
      }

      id = R.id.cntPercentLayout;
      LinearLayout cntPercentLayout = ViewBindings.findChildViewById(rootView, id);
      if (cntPercentLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider1GuideLine;
      Guideline divider1GuideLine = ViewBindings.findChildViewById(rootView, id);
      if (divider1GuideLine == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider2GuideLine;
      Guideline divider2GuideLine = ViewBindings.findChildViewById(rootView, id);
      if (divider2GuideLine == null) {
        break missingId;
      }

      id = R.id.dividerEdit1;
      View dividerEdit1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerEdit1 == null) {
        break missingId;
      }

      // Example: if only dividerEdit2 is absent, the first 12 lookups pass, id is
      // R.id.dividerEdit2 at the break, and the remaining 20 lookups are skipped.
      id = R.id.dividerEdit2;
      View dividerEdit2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerEdit2 == null) {
        break missingId;
      }

      id = R.id.hotelRoomView;
      TextView hotelRoomView = ViewBindings.findChildViewById(rootView, id);
      if (hotelRoomView == null) {
        break missingId;
      }

      id = R.id.joinProgressIconView;
      ImageView joinProgressIconView = ViewBindings.findChildViewById(rootView, id);
      if (joinProgressIconView == null) {
        break missingId;
      }

      id = R.id.lecCheckInQrView;
      TextView lecCheckInQrView = ViewBindings.findChildViewById(rootView, id);
      if (lecCheckInQrView == null) {
        break missingId;
      }

      id = R.id.lecCommentView;
      TextView lecCommentView = ViewBindings.findChildViewById(rootView, id);
      if (lecCommentView == null) {
        break missingId;
      }

      // Lookups run in case-sensitive character order of the id names: lecDetail1View comes before
      // lecDetailView because '1' (code 49) sorts before 'V' (code 86). The order matters only
      // when several views are missing, since the first one reached is the one reported.
      id = R.id.lecDetail1View;
      TextView lecDetail1View = ViewBindings.findChildViewById(rootView, id);
      if (lecDetail1View == null) {
        break missingId;
      }

      id = R.id.lecDetailView;
      TextView lecDetailView = ViewBindings.findChildViewById(rootView, id);
      if (lecDetailView == null) {
        break missingId;
      }

      id = R.id.lecEditView;
      TextView lecEditView = ViewBindings.findChildViewById(rootView, id);
      if (lecEditView == null) {
        break missingId;
      }

      id = R.id.lecExceptionView;
      MaterialButton lecExceptionView = ViewBindings.findChildViewById(rootView, id);
      if (lecExceptionView == null) {
        break missingId;
      }

      id = R.id.lecNavView;
      TextView lecNavView = ViewBindings.findChildViewById(rootView, id);
      if (lecNavView == null) {
        break missingId;
      }

      id = R.id.lecSummaryView;
      TextView lecSummaryView = ViewBindings.findChildViewById(rootView, id);
      if (lecSummaryView == null) {
        break missingId;
      }

      id = R.id.lecTicketEditView;
      TextView lecTicketEditView = ViewBindings.findChildViewById(rootView, id);
      if (lecTicketEditView == null) {
        break missingId;
      }

      id = R.id.locationTextView;
      TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.picView;
      RoundedImageView picView = ViewBindings.findChildViewById(rootView, id);
      if (picView == null) {
        break missingId;
      }

      id = R.id.progressPercentTextView;
      TextView progressPercentTextView = ViewBindings.findChildViewById(rootView, id);
      if (progressPercentTextView == null) {
        break missingId;
      }

      // Likewise signUpProgressBar is checked before signedUpCntTextView: after the shared "sign",
      // uppercase 'U' (85) sorts before lowercase 'e' (101).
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

      // Reached only after all 33 lookups return non-null. The RelativeLayout cast is not checked
      // until here, so a root of another type still goes through every lookup before failing with
      // ClassCastException.
      return new ItemLectureInHomeBinding((RelativeLayout) rootView, actorView, barrier1,
          bottomActionBarAnchor, bottomActionHDivider, bottomEditActionBarAnchor, cntPercentLayout,
          contentLayout, divider1, divider1GuideLine, divider2, divider2GuideLine, dividerEdit1,
          dividerEdit2, hotelRoomView, joinProgressIconView, lecCheckInQrView, lecCommentView,
          lecDetail1View, lecDetailView, lecEditView, lecExceptionView, lecNavView, lecSummaryView,
          lecTicketEditView, locationTextView, picView, progressPercentTextView, signUpProgressBar,
          signedUpCntTextView, statusTextView, themeTextView, ticketCntTextView, timeTextView);
    }
    // id still holds the value assigned just before the failed lookup, and resolving it to a name
    // shows which view is missing, for instance divider1 as opposed to divider1GuideLine, rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing-view case surfaces as NullPointerException with the resolved name appended, so
    // code that wants to handle it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
