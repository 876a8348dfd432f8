/*
 * Inflates the activity_ticket_group_show layout and exposes twenty-four of its descendant views
 * as typed, final public fields. The two inflate overloads create the view tree and pass its root
 * to bind. bind is the single place where the private constructor is called, and it runs only
 * after every required child has been found. If a lookup fails, bind stops at the first missing id
 * and throws with that id's resource name, so a partially filled binding never exists. The fields
 * are never reassigned, and each instance holds only view references.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityTicketGroupShowBinding implements ViewBinding {
  /**
   * The view returned by getRoot. bind casts its argument to FrameLayout as the final step, so
   * this is always the same object that was passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView createdImageView;

  @NonNull
  public final TextView createdMsgView;

  @NonNull
  public final TextView createdTextView;

  /**
   * Held only as View, like gap1, so no narrower type is checked when bind resolves it.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final TextView editView;

  /**
   * A second TextView with its own id. Its lookup and null check are separate from those for
   * editView, so either one can be the id reported as missing.
   */
  @NonNull
  public final TextView editView1;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final View gap1;

  @NonNull
  public final TextView goGroupTicketView;

  @NonNull
  public final TextView groupDescTextView;

  @NonNull
  public final LinearLayout oneInviteLayout;

  @NonNull
  public final LinearLayout oneShareLayout;

  /**
   * An ImageView exposed as-is; the binding itself never sets a drawable or bitmap on it.
   */
  @NonNull
  public final ImageView qrCodeImageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subTypeLabelView;

  @NonNull
  public final TextView subTypeTextView;

  @NonNull
  public final JeTitleBar titleBar;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final LinearLayout toManyResultLayout;

  @NonNull
  public final ConstraintLayout toOneResultLayout;

  @NonNull
  public final ConstraintLayout topResultLayout;

  @NonNull
  public final TextView typeLabelView;

  @NonNull
  public final TextView typeTextView;

  @NonNull
  public final TextView wayLabelView;

  /**
   * Only bind calls this constructor, and bind has null-checked each argument first. The
   * assignments below keep the same order as the parameter list.
   */
  private ActivityTicketGroupShowBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView createdImageView, @NonNull TextView createdMsgView,
      @NonNull TextView createdTextView, @NonNull View divider1, @NonNull TextView editView,
      @NonNull TextView editView1, @NonNull JeEmptyView emptyView, @NonNull View gap1,
      @NonNull TextView goGroupTicketView, @NonNull TextView groupDescTextView,
      @NonNull LinearLayout oneInviteLayout, @NonNull LinearLayout oneShareLayout,
      @NonNull ImageView qrCodeImageView, @NonNull RecyclerView recyclerView,
      @NonNull TextView subTypeLabelView, @NonNull TextView subTypeTextView,
      @NonNull JeTitleBar titleBar, @NonNull TextView titleTextView,
      @NonNull LinearLayout toManyResultLayout, @NonNull ConstraintLayout toOneResultLayout,
      @NonNull ConstraintLayout topResultLayout, @NonNull TextView typeLabelView,
      @NonNull TextView typeTextView, @NonNull TextView wayLabelView) {
    this.rootView = rootView;
    this.createdImageView = createdImageView;
    this.createdMsgView = createdMsgView;
    this.createdTextView = createdTextView;
    this.divider1 = divider1;
    this.editView = editView;
    this.editView1 = editView1;
    this.emptyView = emptyView;
    this.gap1 = gap1;
    this.goGroupTicketView = goGroupTicketView;
    this.groupDescTextView = groupDescTextView;
    this.oneInviteLayout = oneInviteLayout;
    this.oneShareLayout = oneShareLayout;
    this.qrCodeImageView = qrCodeImageView;
    this.recyclerView = recyclerView;
    this.subTypeLabelView = subTypeLabelView;
    this.subTypeTextView = subTypeTextView;
    this.titleBar = titleBar;
    this.titleTextView = titleTextView;
    this.toManyResultLayout = toManyResultLayout;
    this.toOneResultLayout = toOneResultLayout;
    this.topResultLayout = topResultLayout;
    this.typeLabelView = typeLabelView;
    this.typeTextView = typeTextView;
    this.wayLabelView = wayLabelView;
  }

  /**
   * Returns the stored root without creating anything, so repeated calls yield the same
   * FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with a null parent and no attaching. The returned root
   * is detached and carries no container layout params.
   */
  @NonNull
  public static ActivityTicketGroupShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketGroupShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root instead
    // of the parent. Any attaching is then done by hand below, and bind always receives the layout
    // root.
    View root = inflater.inflate(R.layout.activity_ticket_group_show, parent, false);
    // parent is @Nullable for the non-attaching case, but when attachToParent is true it must not
    // be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a view tree inflated by other means, as long as it matches this layout. The cast
   * to FrameLayout means any other root class throws ClassCastException once every lookup has
   * passed.
   */
  @NonNull
  public static ActivityTicketGroupShowBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.createdImageView;
      // The generic findChildViewById result is cast to ImageView on assignment, so a view of the
      // wrong class under this id throws ClassCastException here rather than failing the null
      // check.
      ImageView createdImageView = ViewBindings.findChildViewById(rootView, id);
      if (createdImageView == null) {
        break missingId;
      }

      id = R.id.createdMsgView;
      TextView createdMsgView = ViewBindings.findChildViewById(rootView, id);
      if (createdMsgView == null) {
        break missingId;
      }

      id = R.id.createdTextView;
      TextView createdTextView = ViewBindings.findChildViewById(rootView, id);
      if (createdTextView == null) {
        break missingId;
      }

      id = R.id.divider1;
      // Declared as plain View, so the cast on assignment accepts any view class under this id.
      // Only absence can fail this step.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.editView;
      TextView editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.editView1;
      TextView editView1 = ViewBindings.findChildViewById(rootView, id);
      if (editView1 == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.gap1;
      View gap1 = ViewBindings.findChildViewById(rootView, id);
      if (gap1 == null) {
        break missingId;
      }

      id = R.id.goGroupTicketView;
      TextView goGroupTicketView = ViewBindings.findChildViewById(rootView, id);
      if (goGroupTicketView == null) {
        break missingId;
      }

      id = R.id.groupDescTextView;
      TextView groupDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (groupDescTextView == null) {
        break missingId;
      }

      id = R.id.oneInviteLayout;
      LinearLayout oneInviteLayout = ViewBindings.findChildViewById(rootView, id);
      if (oneInviteLayout == null) {
        break missingId;
      }

      id = R.id.oneShareLayout;
      LinearLayout oneShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (oneShareLayout == null) {
        break missingId;
      }

      id = R.id.qrCodeImageView;
      ImageView qrCodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImageView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.subTypeLabelView;
      TextView subTypeLabelView = ViewBindings.findChildViewById(rootView, id);
      if (subTypeLabelView == null) {
        break missingId;
      }

      id = R.id.subTypeTextView;
      TextView subTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTypeTextView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toManyResultLayout;
      LinearLayout toManyResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (toManyResultLayout == null) {
        break missingId;
      }

      id = R.id.toOneResultLayout;
      ConstraintLayout toOneResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (toOneResultLayout == null) {
        break missingId;
      }

      id = R.id.topResultLayout;
      ConstraintLayout topResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (topResultLayout == null) {
        break missingId;
      }

      id = R.id.typeLabelView;
      TextView typeLabelView = ViewBindings.findChildViewById(rootView, id);
      if (typeLabelView == null) {
        break missingId;
      }

      id = R.id.typeTextView;
      TextView typeTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeTextView == null) {
        break missingId;
      }

      // Final check in alphabetical order. If this passes, all twenty-four references are
      // non-null.
      id = R.id.wayLabelView;
      TextView wayLabelView = ViewBindings.findChildViewById(rootView, id);
      if (wayLabelView == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly. Several neighbours
      // share a type, such as the TextViews and the two ConstraintLayouts, so a swap would compile
      // and bind the wrong views.
      return new ActivityTicketGroupShowBinding((FrameLayout) rootView, createdImageView,
          createdMsgView, createdTextView, divider1, editView, editView1, emptyView, gap1,
          goGroupTicketView, groupDescTextView, oneInviteLayout, oneShareLayout, qrCodeImageView,
          recyclerView, subTypeLabelView, subTypeTextView, titleBar, titleTextView,
          toManyResultLayout, toOneResultLayout, topResultLayout, typeLabelView, typeTextView,
          wayLabelView);
    }
    // id still holds the value set just before the failing lookup, and getResourceName renders it
    // as package:id/name. For example, if oneShareLayout is the first missing view, the message
    // names the oneShareLayout id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the readable name appended, so the first missing view is
    // visible from the exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
