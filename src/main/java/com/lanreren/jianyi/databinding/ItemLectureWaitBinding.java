/*
 * Holds typed references to the views of the item_lecture_wait layout so callers reach them
 * without repeating id lookups. Instances come from the inflate methods, which build the view tree
 * and hand it to bind, or from bind alone on a tree the caller already has. bind resolves
 * seventeen child ids in a fixed order and passes them to the private constructor, which only
 * stores them. Every field is final and set once, and bind throws rather than return a partly
 * filled object.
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

public final class ItemLectureWaitBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its ConstraintLayout type comes from the cast in
   * bind, so a root of any other class fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is non-null in every instance, because bind throws before construction
   * when any lookup fails; fields are final, so binding another tree means calling bind again for
   * a new object.
   */
  @NonNull
  public final TextView actorView;

  @NonNull
  public final LinearLayout bottomBarForActor;

  @NonNull
  public final TextView checkInQrCodeView;

  @NonNull
  public final TextView countdownTimePreView;

  @NonNull
  public final TextView countdownTimeTextView;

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
  public final View line1View;

  @NonNull
  public final View line2View;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final TextView themeTextView;

  @NonNull
  public final TextView ticketGroupView;

  @NonNull
  public final TextView ticketTextView;

  @NonNull
  public final TextView timeTextView;

  /**
   * Private so that instances come only from bind, which has already checked every argument; it
   * stores the references and runs no checks itself.
   */
  private ItemLectureWaitBinding(@NonNull ConstraintLayout rootView, @NonNull TextView actorView,
      @NonNull LinearLayout bottomBarForActor, @NonNull TextView checkInQrCodeView,
      @NonNull TextView countdownTimePreView, @NonNull TextView countdownTimeTextView,
      @NonNull ImageView creatorTypeIconView, @NonNull TextView creatorTypeTextView,
      @NonNull TextView editView, @NonNull LinearLayout exceptionLayout,
      @NonNull TextView exceptionTextView, @NonNull View line1View, @NonNull View line2View,
      @NonNull TextView locationTextView, @NonNull TextView themeTextView,
      @NonNull TextView ticketGroupView, @NonNull TextView ticketTextView,
      @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.actorView = actorView;
    this.bottomBarForActor = bottomBarForActor;
    this.checkInQrCodeView = checkInQrCodeView;
    this.countdownTimePreView = countdownTimePreView;
    this.countdownTimeTextView = countdownTimeTextView;
    this.creatorTypeIconView = creatorTypeIconView;
    this.creatorTypeTextView = creatorTypeTextView;
    this.editView = editView;
    this.exceptionLayout = exceptionLayout;
    this.exceptionTextView = exceptionTextView;
    this.line1View = line1View;
    this.line2View = line2View;
    this.locationTextView = locationTextView;
    this.themeTextView = themeTextView;
    this.ticketGroupView = ticketGroupView;
    this.ticketTextView = ticketTextView;
    this.timeTextView = timeTextView;
  }

  /**
   * Returns the same root on every call; after inflate without attaching, this is the view the
   * caller must add to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any parent
   * and the result is left unattached.
   */
  @NonNull
  public static ItemLectureWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLectureWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so LayoutInflater returns the new root itself, which bind
    // needs, rather than the parent; passing parent still gives the root layout params of the
    // parent's type.
    View root = inflater.inflate(R.layout.item_lecture_wait, parent, false);
    // Attaching is done by hand, so when attachToParent is true parent must be non-null or addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLectureWaitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets each failed lookup jump to the throw below with id still holding the
    // id that failed; lookups follow field order, so if editView and timeTextView are both absent
    // the message names editView.
    missingId: {
      id = R.id.actorView;
      // Returns null when no view under rootView has the id; the typed local also checks the found
      // view's class, so a view of another type fails here with a ClassCastException, not the
      // missing-id message.
      TextView actorView = ViewBindings.findChildViewById(rootView, id);
      if (actorView == null) {
        break missingId;
      }

      id = R.id.bottomBarForActor;
      LinearLayout bottomBarForActor = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarForActor == null) {
        break missingId;
      }

      id = R.id.checkInQrCodeView;
      TextView checkInQrCodeView = ViewBindings.findChildViewById(rootView, id);
      if (checkInQrCodeView == null) {
        break missingId;
      }

      id = R.id.countdownTimePreView;
      TextView countdownTimePreView = ViewBindings.findChildViewById(rootView, id);
      if (countdownTimePreView == null) {
        break missingId;
      }

      id = R.id.countdownTimeTextView;
      TextView countdownTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (countdownTimeTextView == null) {
        break missingId;
      }

      id = R.id.creatorTypeIconView;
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

      // Reached only after all seventeen lookups succeed; the cast of rootView is the only check
      // on the root's type.
      return new ItemLectureWaitBinding((ConstraintLayout) rootView, actorView, bottomBarForActor,
          checkInQrCodeView, countdownTimePreView, countdownTimeTextView, creatorTypeIconView,
          creatorTypeTextView, editView, exceptionLayout, exceptionTextView, line1View, line2View,
          locationTextView, themeTextView, ticketGroupView, ticketTextView, timeTextView);
    }
    // getResourceName maps the int id back to its name in package:type/entry form, so the message
    // reads like "Missing required view with ID: <package>:id/editView".
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing view ends bind with this exception; no binding object is created in that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
