/*
 * Connects the item_lecture_going layout to seventeen typed child views and a ConstraintLayout
 * root. Both inflate overloads produce a view tree and pass its root to bind, the only path that
 * builds an instance. bind checks the ids in a fixed order and either returns a binding with every
 * field non-null or throws a NullPointerException naming the first missing id.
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
 * View binding for {@code item_lecture_going.xml}.
 */
public final class ItemLectureGoingBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot and typed as ConstraintLayout because
   * bind casts the incoming root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actorView;

  @NonNull
  public final LinearLayout bottomBarForActor;

  @NonNull
  public final TextView checkGoingView;

  @NonNull
  public final TextView checkInQrCodeView;

  @NonNull
  public final ImageView creatorTypeIconView;

  @NonNull
  public final TextView creatorTypeTextView;

  @NonNull
  public final TextView editView;

  @NonNull
  public final LinearLayout exceptionLayout;

  @NonNull
  public final TextView exceptionTextView;

  @NonNull
  public final TextView joinCntTextView;

  @NonNull
  public final View line1View;

  @NonNull
  public final View line2View;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TextView themeTextView;

  @NonNull
  public final TextView ticketGroupView;

  @NonNull
  public final TextView timeTextView;

  /**
   * Private constructor, called only from bind after all seventeen children were found, so no
   * field is ever null.
   */
  private ItemLectureGoingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView actorView,
      @NonNull LinearLayout bottomBarForActor, @NonNull TextView checkGoingView,
      @NonNull TextView checkInQrCodeView, @NonNull ImageView creatorTypeIconView,
      @NonNull TextView creatorTypeTextView, @NonNull TextView editView,
      @NonNull LinearLayout exceptionLayout, @NonNull TextView exceptionTextView,
      @NonNull TextView joinCntTextView, @NonNull View line1View, @NonNull View line2View,
      @NonNull TextView locationTextView, @NonNull TextView statusTextView,
      @NonNull TextView themeTextView, @NonNull TextView ticketGroupView,
      @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.actorView = actorView;
    this.bottomBarForActor = bottomBarForActor;
    this.checkGoingView = checkGoingView;
    this.checkInQrCodeView = checkInQrCodeView;
    this.creatorTypeIconView = creatorTypeIconView;
    this.creatorTypeTextView = creatorTypeTextView;
    this.editView = editView;
    this.exceptionLayout = exceptionLayout;
    this.exceptionTextView = exceptionTextView;
    this.joinCntTextView = joinCntTextView;
    this.line1View = line1View;
    this.line2View = line2View;
    this.locationTextView = locationTextView;
    this.statusTextView = statusTextView;
    this.themeTextView = themeTextView;
    this.ticketGroupView = ticketGroupView;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLectureGoingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the root therefore has no layout params from a
    // container until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLectureGoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only contributes layout params. The
    // root is added on the next line when attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_lecture_going, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLectureGoingBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before looking it up, so the break exits with id set to the failing
    // child. If exceptionLayout were missing, the lookups would stop there with id equal to
    // R.id.exceptionLayout, and the later ones, from exceptionTextView to timeTextView, would be
    // skipped.
    missingId: {
      id = R.id.actorView;
      TextView actorView = ViewBindings.findChildViewById(rootView, id);
      if (actorView == null) {
        break missingId;
      }

      id = R.id.bottomBarForActor;
      LinearLayout bottomBarForActor = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarForActor == null) {
        break missingId;
      }

      id = R.id.checkGoingView;
      TextView checkGoingView = ViewBindings.findChildViewById(rootView, id);
      if (checkGoingView == null) {
        break missingId;
      }

      id = R.id.checkInQrCodeView;
      TextView checkInQrCodeView = ViewBindings.findChildViewById(rootView, id);
      if (checkInQrCodeView == null) {
        break missingId;
      }

      id = R.id.creatorTypeIconView;
      // The declared type decides the cast applied to the generic lookup result; a view with this
      // id that is not an ImageView throws ClassCastException instead of breaking out.
      ImageView creatorTypeIconView = ViewBindings.findChildViewById(rootView, id);
      if (creatorTypeIconView == null) {
        break missingId;
      }

      id = R.id.creatorTypeTextView;
      TextView creatorTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (creatorTypeTextView == null) {
        break missingId;
      }

      id = R.id.editView;
      TextView editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.exceptionLayout;
      LinearLayout exceptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (exceptionLayout == null) {
        break missingId;
      }

      id = R.id.exceptionTextView;
      TextView exceptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (exceptionTextView == null) {
        break missingId;
      }

      id = R.id.joinCntTextView;
      TextView joinCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (joinCntTextView == null) {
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

      id = R.id.ticketGroupView;
      TextView ticketGroupView = ViewBindings.findChildViewById(rootView, id);
      if (ticketGroupView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      // All seventeen lookups succeeded to get here; the cast throws ClassCastException if the
      // root of rootView's tree is not a ConstraintLayout.
      return new ItemLectureGoingBinding((ConstraintLayout) rootView, actorView, bottomBarForActor,
          checkGoingView, checkInQrCodeView, creatorTypeIconView, creatorTypeTextView, editView,
          exceptionLayout, exceptionTextView, joinCntTextView, line1View, line2View, locationTextView,
          statusTextView, themeTextView, ticketGroupView, timeTextView);
    }
    // Runs only after a break. getResourceName gives the package:type/entry form of the id left
    // over from the failed lookup, for example one ending in id/ticketGroupView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
