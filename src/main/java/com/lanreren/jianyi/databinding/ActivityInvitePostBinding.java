/*
 * Binds the activity_invite_post layout, a ConstraintLayout root with nine required children, to
 * typed final fields. The inflate methods inflate the layout and delegate to bind. bind looks up
 * each child in a fixed order, builds the binding when all nine are found, and otherwise throws
 * with the name of the first missing id. Fields are fixed when the binding is created, so views
 * added to the hierarchy later are not reflected here.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityInvitePostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the divider1 lookup succeeds for any view class carrying that id.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final TextView inviteBtnView;

  @NonNull
  public final LinearLayout inviteCntLayout;

  @NonNull
  public final LinearLayout invitePointsEarnLayout;

  @NonNull
  public final TextView inviteSumTextView;

  @NonNull
  public final TextView moreRecordView;

  @NonNull
  public final TextView pointsSumTextView;

  @NonNull
  public final TextView ruleTextView;

  @NonNull
  public final JeTitleBar titleBar;

  /**
   * Receives views already checked for null by bind; the constructor itself validates nothing.
   */
  private ActivityInvitePostBinding(@NonNull ConstraintLayout rootView, @NonNull View divider1,
      @NonNull TextView inviteBtnView, @NonNull LinearLayout inviteCntLayout,
      @NonNull LinearLayout invitePointsEarnLayout, @NonNull TextView inviteSumTextView,
      @NonNull TextView moreRecordView, @NonNull TextView pointsSumTextView,
      @NonNull TextView ruleTextView, @NonNull JeTitleBar titleBar) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.inviteBtnView = inviteBtnView;
    this.inviteCntLayout = inviteCntLayout;
    this.invitePointsEarnLayout = invitePointsEarnLayout;
    this.inviteSumTextView = inviteSumTextView;
    this.moreRecordView = moreRecordView;
    this.pointsSumTextView = pointsSumTextView;
    this.ruleTextView = ruleTextView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater returns the layout root and only borrows parent for layout
    // params. Attaching happens manually below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_invite_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitePostBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Each lookup that returns null breaks here, past the return, to the throw. For example, if
    // inviteSumTextView and ruleTextView are both absent, only inviteSumTextView is named, because
    // the search stops at it.
    missingId: {
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.inviteBtnView;
      TextView inviteBtnView = ViewBindings.findChildViewById(rootView, id);
      if (inviteBtnView == null) {
        break missingId;
      }

      id = R.id.inviteCntLayout;
      LinearLayout inviteCntLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteCntLayout == null) {
        break missingId;
      }

      id = R.id.invitePointsEarnLayout;
      LinearLayout invitePointsEarnLayout = ViewBindings.findChildViewById(rootView, id);
      if (invitePointsEarnLayout == null) {
        break missingId;
      }

      id = R.id.inviteSumTextView;
      TextView inviteSumTextView = ViewBindings.findChildViewById(rootView, id);
      if (inviteSumTextView == null) {
        break missingId;
      }

      id = R.id.moreRecordView;
      TextView moreRecordView = ViewBindings.findChildViewById(rootView, id);
      if (moreRecordView == null) {
        break missingId;
      }

      id = R.id.pointsSumTextView;
      TextView pointsSumTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointsSumTextView == null) {
        break missingId;
      }

      id = R.id.ruleTextView;
      TextView ruleTextView = ViewBindings.findChildViewById(rootView, id);
      if (ruleTextView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a ConstraintLayout, even when
      // every child view was found.
      return new ActivityInvitePostBinding((ConstraintLayout) rootView, divider1, inviteBtnView,
          inviteCntLayout, invitePointsEarnLayout, inviteSumTextView, moreRecordView,
          pointsSumTextView, ruleTextView, titleBar);
    }
    // Resolves the last attempted id to a name like com.lanreren.jianyi:id/ruleTextView so the
    // message points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
