/*
 * Wraps the activity_scale_person_info layout, whose root must be a FrameLayout, and holds final
 * references to fifteen of its descendant views so callers reach them as fields instead of looking
 * them up by id. Both inflate overloads create the view tree and pass it to bind, while bind alone
 * can wrap a tree inflated elsewhere. bind resolves every id before building the object, so an
 * instance exists only with all fields non-null.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;

public final class ActivityScalePersonInfoBinding implements ViewBinding {
  /**
   * The view passed to bind, returned unchanged by getRoot(); every public field below refers to a
   * view inside the tree it heads.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView avatarImageView;

  @NonNull
  public final TextView birthDayTextView;

  @NonNull
  public final TextView bloodFatTextView;

  @NonNull
  public final TextView bloodPressureTextView;

  @NonNull
  public final TextView bloodSugarTextView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final RadioButton femaleRadioBtn;

  /**
   * heightEditText, userNameEditText and waistLineEditText are plain EditText references; this
   * class reads and validates none of their text.
   */
  @NonNull
  public final EditText heightEditText;

  @NonNull
  public final RadioButton maleRadioBtn;

  @NonNull
  public final TextView proteinTextView;

  @NonNull
  public final TextView submitView;

  @NonNull
  public final JeTitleBar titleBar;

  @NonNull
  public final TextView uricAcidTextView;

  @NonNull
  public final EditText userNameEditText;

  @NonNull
  public final EditText waistLineEditText;

  /**
   * Private, so instances come only from bind, which passes the views in the same alphabetical
   * order as the fields; adding a view means extending both this parameter list and the call in
   * bind.
   */
  private ActivityScalePersonInfoBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView avatarImageView, @NonNull TextView birthDayTextView,
      @NonNull TextView bloodFatTextView, @NonNull TextView bloodPressureTextView,
      @NonNull TextView bloodSugarTextView, @NonNull JeEmptyView emptyView,
      @NonNull RadioButton femaleRadioBtn, @NonNull EditText heightEditText,
      @NonNull RadioButton maleRadioBtn, @NonNull TextView proteinTextView,
      @NonNull TextView submitView, @NonNull JeTitleBar titleBar,
      @NonNull TextView uricAcidTextView, @NonNull EditText userNameEditText,
      @NonNull EditText waistLineEditText) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.birthDayTextView = birthDayTextView;
    this.bloodFatTextView = bloodFatTextView;
    this.bloodPressureTextView = bloodPressureTextView;
    this.bloodSugarTextView = bloodSugarTextView;
    this.emptyView = emptyView;
    this.femaleRadioBtn = femaleRadioBtn;
    this.heightEditText = heightEditText;
    this.maleRadioBtn = maleRadioBtn;
    this.proteinTextView = proteinTextView;
    this.submitView = submitView;
    this.titleBar = titleBar;
    this.uricAcidTextView = uricAcidTextView;
    this.userNameEditText = userNameEditText;
    this.waistLineEditText = waistLineEditText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_ attributes produce no layout params.
   */
  @NonNull
  public static ActivityScalePersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToRoot false, so it builds the root's layout params from parent
   * without adding the root; the addView below does the attaching, and bind runs afterwards either
   * way. When attachToParent is true, parent must be non-null or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityScalePersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scale_person_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id in alphabetical field order, writing it into id just before the
   * lookup so a failure can report it. A null result breaks out of the labeled block to the throw;
   * only when all fifteen lookups succeed is the binding built. For example, if both
   * avatarImageView and waistLineEditText are absent, the message names only avatarImageView,
   * since it is checked first.
   */
  @NonNull
  public static ActivityScalePersonInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatarImageView;
      RoundedImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.birthDayTextView;
      TextView birthDayTextView = ViewBindings.findChildViewById(rootView, id);
      if (birthDayTextView == null) {
        break missingId;
      }

      id = R.id.bloodFatTextView;
      TextView bloodFatTextView = ViewBindings.findChildViewById(rootView, id);
      if (bloodFatTextView == null) {
        break missingId;
      }

      id = R.id.bloodPressureTextView;
      TextView bloodPressureTextView = ViewBindings.findChildViewById(rootView, id);
      if (bloodPressureTextView == null) {
        break missingId;
      }

      id = R.id.bloodSugarTextView;
      TextView bloodSugarTextView = ViewBindings.findChildViewById(rootView, id);
      if (bloodSugarTextView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.femaleRadioBtn;
      RadioButton femaleRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (femaleRadioBtn == null) {
        break missingId;
      }

      id = R.id.heightEditText;
      EditText heightEditText = ViewBindings.findChildViewById(rootView, id);
      if (heightEditText == null) {
        break missingId;
      }

      id = R.id.maleRadioBtn;
      RadioButton maleRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (maleRadioBtn == null) {
        break missingId;
      }

      id = R.id.proteinTextView;
      TextView proteinTextView = ViewBindings.findChildViewById(rootView, id);
      if (proteinTextView == null) {
        break missingId;
      }

      id = R.id.submitView;
      TextView submitView = ViewBindings.findChildViewById(rootView, id);
      if (submitView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.uricAcidTextView;
      TextView uricAcidTextView = ViewBindings.findChildViewById(rootView, id);
      if (uricAcidTextView == null) {
        break missingId;
      }

      id = R.id.userNameEditText;
      EditText userNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (userNameEditText == null) {
        break missingId;
      }

      id = R.id.waistLineEditText;
      EditText waistLineEditText = ViewBindings.findChildViewById(rootView, id);
      if (waistLineEditText == null) {
        break missingId;
      }

      // The cast needs the bound root to be a FrameLayout; any other root type fails here with
      // ClassCastException even when every id was found.
      return new ActivityScalePersonInfoBinding((FrameLayout) rootView, avatarImageView,
          birthDayTextView, bloodFatTextView, bloodPressureTextView, bloodSugarTextView, emptyView,
          femaleRadioBtn, heightEditText, maleRadioBtn, proteinTextView, submitView, titleBar,
          uricAcidTextView, userNameEditText, waistLineEditText);
    }
    // Reached only through break, with id holding the first id whose lookup returned null;
    // getResourceName turns it into a name of the form package:id/avatarImageView for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
