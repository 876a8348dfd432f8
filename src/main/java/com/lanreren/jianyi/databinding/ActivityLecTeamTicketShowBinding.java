/*
 * Holds the root of the activity_lec_team_ticket_show layout together with twenty-four child
 * views, each looked up once by id, so callers can use typed fields instead of repeated
 * findViewById calls. A caller either uses inflate, which builds the view tree from the layout
 * resource and then hands its root to bind, or calls bind directly on a root that is already
 * inflated. bind resolves every child before the private constructor runs, so an instance exists
 * only when all of them were found. If any child is absent, bind throws with the resource name of
 * the first one it could not find. All fields are final and set once, and the object keeps no
 * other state.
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

/**
 * Implements ViewBinding so that generic code can reach the layout root through getRoot. Every
 * public field is final and is filled only by the private constructor, which only bind calls.
 */
public final class ActivityLecTeamTicketShowBinding implements ViewBinding {
  /**
   * This is the inflated layout root itself, not one of its children. It is private and exposed
   * through getRoot, and bind casts it to FrameLayout before storing it.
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
   * Declared as plain View, so any view class the layout uses under this id is accepted.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final TextView editView;

  @NonNull
  public final TextView editView1;

  /**
   * Typed as the app's JeEmptyView. The element under this id must be that class or a subclass, or
   * the assignment in bind fails with ClassCastException.
   */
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

  @NonNull
  public final ImageView qrCodeImageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subTypeLabelView;

  @NonNull
  public final TextView subTypeTextView;

  /**
   * Typed as JeTitleBar from the libshare module, so the same class rule as for emptyView applies
   * here.
   */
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
   * Private, so bind is the only way to get an instance. bind has already checked every argument
   * for null, so the constructor repeats no checks.
   */
  private ActivityLecTeamTicketShowBinding(@NonNull FrameLayout rootView,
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
   * The covariant return narrows ViewBinding's View to FrameLayout, which is the type bind cast
   * the root to, so callers need no cast of their own.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root's layout_ attributes therefore produce no LayoutParams, and
   * the root is not attached, so the caller must add it to a view hierarchy.
   */
  @NonNull
  public static ActivityLecTeamTicketShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to LayoutInflater only so the root's layout_ attributes become LayoutParams of
   * the parent's type. It inflates with attach set to false so that the returned view is the
   * layout root and not parent, and then attaches by hand. When attachToParent is true, parent
   * must be non-null, or addView throws NullPointerException. The view is attached before bind
   * runs, so if bind throws, the root stays added to parent.
   */
  @NonNull
  public static ActivityLecTeamTicketShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lec_team_ticket_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in alphabetical order of field name and builds the binding only after
   * all twenty-four are found. rootView must itself be a FrameLayout, or the final cast throws
   * ClassCastException. Example: if the layout had every view except qrCodeImageView, the first
   * twelve lookups pass, the thirteenth returns null, and the thrown message ends in
   * id/qrCodeImageView.
   */
  @NonNull
  public static ActivityLecTeamTicketShowBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.createdImageView;
      // findChildViewById searches the children of rootView and their descendants, and returns
      // null when none carries the id. Its generic result is cast to ImageView on assignment, so a
      // view of another class under this id throws ClassCastException instead of taking the
      // missing-id path.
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

      id = R.id.wayLabelView;
      TextView wayLabelView = ViewBindings.findChildViewById(rootView, id);
      if (wayLabelView == null) {
        break missingId;
      }

      // Reached only after every lookup above has returned non-null. The cast relies on the
      // layout's top element being a FrameLayout.
      return new ActivityLecTeamTicketShowBinding((FrameLayout) rootView, createdImageView,
          createdMsgView, createdTextView, divider1, editView, editView1, emptyView, gap1,
          goGroupTicketView, groupDescTextView, oneInviteLayout, oneShareLayout, qrCodeImageView,
          recyclerView, subTypeLabelView, subTypeTextView, titleBar, titleTextView,
          toManyResultLayout, toOneResultLayout, topResultLayout, typeLabelView, typeTextView,
          wayLabelView);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks one of these views therefore fails here, when the binding is created,
    // and not later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
