/*
 * Binds the inflated header_crm_detail_home layout and holds nineteen of its child views, plus the
 * RelativeLayout root, in final fields so callers do not have to look them up again. Either
 * inflate overload builds the view tree and passes it to bind. bind finds each child by ID in a
 * fixed order, and either builds the binding or throws on the first view it cannot find. The
 * fields are set once in the private constructor and never reassigned, so the binding is only
 * valid for the tree it was bound to.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.specific.view.CrmSuccessProgressBar;

public final class HeaderCrmDetailHomeBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, narrowed to RelativeLayout, and returned as is by
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView askQuestionView;

  @NonNull
  public final RoundedImageView avatarImageView;

  @NonNull
  public final RelativeLayout basicLayout;

  @NonNull
  public final TextView birthDayAlertCntTextView;

  @NonNull
  public final LinearLayout birthDayAlertLayout;

  @NonNull
  public final TextView checkFullTextView;

  @NonNull
  public final TextView classifyTextView;

  @NonNull
  public final LinearLayout dateAddLayout;

  @NonNull
  public final TextView dateAddTextView;

  @NonNull
  public final TextView editView;

  @NonNull
  public final TextView gradeTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final LinearLayout occupationLayout;

  @NonNull
  public final TextView occupationTextView;

  @NonNull
  public final TextView phoneTextView;

  @NonNull
  public final LinearLayout sourceLayout;

  @NonNull
  public final TextView sourceTextView;

  /**
   * Custom view type from this app; bind only accepts it if the view under this ID really is a
   * CrmSuccessProgressBar.
   */
  @NonNull
  public final CrmSuccessProgressBar successProgressBar;

  @NonNull
  public final LinearLayout successRateLabelLayout;

  /**
   * Private, so bind is the only caller, and bind only calls it after every lookup has returned a
   * view.
   */
  private HeaderCrmDetailHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView askQuestionView, @NonNull RoundedImageView avatarImageView,
      @NonNull RelativeLayout basicLayout, @NonNull TextView birthDayAlertCntTextView,
      @NonNull LinearLayout birthDayAlertLayout, @NonNull TextView checkFullTextView,
      @NonNull TextView classifyTextView, @NonNull LinearLayout dateAddLayout,
      @NonNull TextView dateAddTextView, @NonNull TextView editView, @NonNull TextView gradeTextView,
      @NonNull TextView nameTextView, @NonNull LinearLayout occupationLayout,
      @NonNull TextView occupationTextView, @NonNull TextView phoneTextView,
      @NonNull LinearLayout sourceLayout, @NonNull TextView sourceTextView,
      @NonNull CrmSuccessProgressBar successProgressBar,
      @NonNull LinearLayout successRateLabelLayout) {
    this.rootView = rootView;
    this.askQuestionView = askQuestionView;
    this.avatarImageView = avatarImageView;
    this.basicLayout = basicLayout;
    this.birthDayAlertCntTextView = birthDayAlertCntTextView;
    this.birthDayAlertLayout = birthDayAlertLayout;
    this.checkFullTextView = checkFullTextView;
    this.classifyTextView = classifyTextView;
    this.dateAddLayout = dateAddLayout;
    this.dateAddTextView = dateAddTextView;
    this.editView = editView;
    this.gradeTextView = gradeTextView;
    this.nameTextView = nameTextView;
    this.occupationLayout = occupationLayout;
    this.occupationTextView = occupationTextView;
    this.phoneTextView = phoneTextView;
    this.sourceLayout = sourceLayout;
    this.sourceTextView = sourceTextView;
    this.successProgressBar = successProgressBar;
    this.successRateLabelLayout = successRateLabelLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup to build LayoutParams for the root, so layout_
   * attributes on the root element are not applied.
   */
  @NonNull
  public static HeaderCrmDetailHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCrmDetailHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build matching LayoutParams
    // while the root stays detached; attaching happens below so that bind always receives the
    // layout root itself.
    View root = inflater.inflate(R.layout.header_crm_detail_home, parent, false);
    // The caller must supply a non-null parent when attachToParent is true, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCrmDetailHomeBinding bind(@NonNull View rootView) {
    // Set before every lookup so that after a break it still holds the ID of the view that was not
    // found.
    int id;
    // Every failed lookup jumps past the return to the throw below, so a binding is only built
    // when all nineteen views exist.
    missingId: {
      id = R.id.askQuestionView;
      // The generic lookup returns the view typed as the local variable; a view with this ID but a
      // different class fails with ClassCastException here instead of producing null.
      ImageView askQuestionView = ViewBindings.findChildViewById(rootView, id);
      if (askQuestionView == null) {
        break missingId;
      }

      id = R.id.avatarImageView;
      RoundedImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.basicLayout;
      RelativeLayout basicLayout = ViewBindings.findChildViewById(rootView, id);
      if (basicLayout == null) {
        break missingId;
      }

      id = R.id.birthDayAlertCntTextView;
      TextView birthDayAlertCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (birthDayAlertCntTextView == null) {
        break missingId;
      }

      id = R.id.birthDayAlertLayout;
      LinearLayout birthDayAlertLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthDayAlertLayout == null) {
        break missingId;
      }

      id = R.id.checkFullTextView;
      TextView checkFullTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkFullTextView == null) {
        break missingId;
      }

      id = R.id.classifyTextView;
      TextView classifyTextView = ViewBindings.findChildViewById(rootView, id);
      if (classifyTextView == null) {
        break missingId;
      }

      id = R.id.dateAddLayout;
      LinearLayout dateAddLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateAddLayout == null) {
        break missingId;
      }

      id = R.id.dateAddTextView;
      TextView dateAddTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateAddTextView == null) {
        break missingId;
      }

      id = R.id.editView;
      TextView editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.gradeTextView;
      TextView gradeTextView = ViewBindings.findChildViewById(rootView, id);
      if (gradeTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.occupationLayout;
      LinearLayout occupationLayout = ViewBindings.findChildViewById(rootView, id);
      if (occupationLayout == null) {
        break missingId;
      }

      id = R.id.occupationTextView;
      TextView occupationTextView = ViewBindings.findChildViewById(rootView, id);
      if (occupationTextView == null) {
        break missingId;
      }

      id = R.id.phoneTextView;
      TextView phoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextView == null) {
        break missingId;
      }

      id = R.id.sourceLayout;
      LinearLayout sourceLayout = ViewBindings.findChildViewById(rootView, id);
      if (sourceLayout == null) {
        break missingId;
      }

      id = R.id.sourceTextView;
      TextView sourceTextView = ViewBindings.findChildViewById(rootView, id);
      if (sourceTextView == null) {
        break missingId;
      }

      id = R.id.successProgressBar;
      CrmSuccessProgressBar successProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (successProgressBar == null) {
        break missingId;
      }

      id = R.id.successRateLabelLayout;
      LinearLayout successRateLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (successRateLabelLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, otherwise it fails with
      // ClassCastException.
      return new HeaderCrmDetailHomeBinding((RelativeLayout) rootView, askQuestionView,
          avatarImageView, basicLayout, birthDayAlertCntTextView, birthDayAlertLayout,
          checkFullTextView, classifyTextView, dateAddLayout, dateAddTextView, editView,
          gradeTextView, nameTextView, occupationLayout, occupationTextView, phoneTextView,
          sourceLayout, sourceTextView, successProgressBar, successRateLabelLayout);
    }
    // Example: if avatarImageView is absent, id still equals R.id.avatarImageView, getResourceName
    // turns it into its full resource name, and the views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
