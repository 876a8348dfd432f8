/*
 * Connects the item_lecture_for_worker layout to thirteen typed child views under a
 * ConstraintLayout root. inflate creates the tree and optionally adds it to a parent, then
 * delegates to bind. bind fetches each child by id in a fixed order and builds the binding only
 * when all of them exist. If any is absent, it throws a NullPointerException naming that id.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;

/**
 * View binding for {@code item_lecture_for_worker.xml}.
 */
public final class ItemLectureForWorkerBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; it is the exact view bind received, not a child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final TextView checkGoingView;

  @NonNull
  public final TextView checkView;

  @NonNull
  public final TextView commentView;

  @NonNull
  public final ImageView creatorTypeIconView;

  @NonNull
  public final View line1View;

  @NonNull
  public final View line2View;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final TextView roleTextView;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TextView themeTextView;

  @NonNull
  public final TextView ticketTextView;

  @NonNull
  public final TextView timeTextView;

  /**
   * Only bind calls this, after every lookup has returned a non-null view, so each public field is
   * set once and never null.
   */
  private ItemLectureForWorkerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomBar, @NonNull TextView checkGoingView,
      @NonNull TextView checkView, @NonNull TextView commentView,
      @NonNull ImageView creatorTypeIconView, @NonNull View line1View, @NonNull View line2View,
      @NonNull TextView locationTextView, @NonNull TextView roleTextView,
      @NonNull TextView statusTextView, @NonNull TextView themeTextView,
      @NonNull TextView ticketTextView, @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.checkGoingView = checkGoingView;
    this.checkView = checkView;
    this.commentView = commentView;
    this.creatorTypeIconView = creatorTypeIconView;
    this.line1View = line1View;
    this.line2View = line2View;
    this.locationTextView = locationTextView;
    this.roleTextView = roleTextView;
    this.statusTextView = statusTextView;
    this.themeTextView = themeTextView;
    this.ticketTextView = ticketTextView;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLectureForWorkerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent: no layout params come from a container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLectureForWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here whatever the caller asked for, so the inflater never attaches.
    // Attaching happens only through addView below, which needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_lecture_for_worker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLectureForWorkerBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before its lookup, so a break exits the block with id pointing at the
    // first child that returned null. For instance, a layout without roleTextView passes the first
    // eight checks, breaks at roleTextView, and never looks up statusTextView or the ids after it.
    missingId: {
      id = R.id.bottomBar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.checkGoingView;
      TextView checkGoingView = ViewBindings.findChildViewById(rootView, id);
      if (checkGoingView == null) {
        break missingId;
      }

      id = R.id.checkView;
      TextView checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.commentView;
      TextView commentView = ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
        break missingId;
      }

      id = R.id.creatorTypeIconView;
      ImageView creatorTypeIconView = ViewBindings.findChildViewById(rootView, id);
      if (creatorTypeIconView == null) {
        break missingId;
      }

      id = R.id.line1View;
      View line1View = ViewBindings.findChildViewById(rootView, id);
      if (line1View == null) {
        break missingId;
      }

      id = R.id.line2View;
      View line2View = ViewBindings.findChildViewById(rootView, id);
      if (line2View == null) {
        break missingId;
      }

      id = R.id.locationTextView;
      TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.roleTextView;
      TextView roleTextView = ViewBindings.findChildViewById(rootView, id);
      if (roleTextView == null) {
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

      id = R.id.ticketTextView;
      TextView ticketTextView = ViewBindings.findChildViewById(rootView, id);
      if (ticketTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      // Only reached when none of the thirteen lookups broke out. rootView must be a
      // ConstraintLayout, or the cast throws ClassCastException.
      return new ItemLectureForWorkerBinding((ConstraintLayout) rootView, bottomBar, checkGoingView,
          checkView, commentView, creatorTypeIconView, line1View, line2View, locationTextView,
          roleTextView, statusTextView, themeTextView, ticketTextView, timeTextView);
    }
    // Turns the leftover id into its full resource name for the message; this runs only after a
    // break, because a successful bind returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
