/*
 * Holds the root of the activity_lec_to_pay layout and twenty-one child views, each looked up once
 * by id. These include edit fields, a check box, a button and a progress bar. inflate builds the
 * view tree and delegates to bind, or bind can wrap a root that is already inflated. bind checks
 * every child before the private constructor runs, so any instance has every field set. A missing
 * child raises an exception naming the first id that was not found.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.libshare.widget.JeTitleBar;

/**
 * Every public field is final and filled only by the private constructor.
 */
public final class ActivityLecToPayBinding implements ViewBinding {
  /**
   * This is the layout root itself. bind casts it to RelativeLayout, so the layout's top element
   * must be of that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout backClickLayout;

  @NonNull
  public final JeEmptyView emptyView;

  /**
   * Typed as EditText, so the element under this id must be an EditText or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final EditText idCardEdiText;

  @NonNull
  public final FrameLayout paySuccessLayout;

  @NonNull
  public final TextView phoneView;

  /**
   * Typed as Button, which is narrower than TextView. A plain TextView under this id fails the
   * class check in bind.
   */
  @NonNull
  public final Button submitView;

  /**
   * Typed as CheckBox. The element under this id must be a CheckBox or a subclass.
   */
  @NonNull
  public final CheckBox termsCheckBox;

  @NonNull
  public final LinearLayout termsClickLayout;

  @NonNull
  public final TextView termsCntView;

  @NonNull
  public final LinearLayout termsContentLayout;

  @NonNull
  public final TextView termsGoView;

  @NonNull
  public final ImageView termsImageView;

  @NonNull
  public final TextView termsLabel1View;

  @NonNull
  public final FrameLayout termsLayout;

  /**
   * Typed as ProgressBar, with the same class rule as the other typed fields.
   */
  @NonNull
  public final ProgressBar termsProgressView;

  @NonNull
  public final TextView timeStartTextView;

  @NonNull
  public final JeTitleBar titleBar;

  @NonNull
  public final TextView triggerVcodeView;

  @NonNull
  public final EditText userNameEditText;

  @NonNull
  public final TextView userSexView;

  @NonNull
  public final EditText verificationCodeEdiText;

  /**
   * Private, so bind is the only way to get an instance, and it does so only after all twenty-one
   * lookups have returned non-null.
   */
  private ActivityLecToPayBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout backClickLayout, @NonNull JeEmptyView emptyView,
      @NonNull EditText idCardEdiText, @NonNull FrameLayout paySuccessLayout,
      @NonNull TextView phoneView, @NonNull Button submitView, @NonNull CheckBox termsCheckBox,
      @NonNull LinearLayout termsClickLayout, @NonNull TextView termsCntView,
      @NonNull LinearLayout termsContentLayout, @NonNull TextView termsGoView,
      @NonNull ImageView termsImageView, @NonNull TextView termsLabel1View,
      @NonNull FrameLayout termsLayout, @NonNull ProgressBar termsProgressView,
      @NonNull TextView timeStartTextView, @NonNull JeTitleBar titleBar,
      @NonNull TextView triggerVcodeView, @NonNull EditText userNameEditText,
      @NonNull TextView userSexView, @NonNull EditText verificationCodeEdiText) {
    this.rootView = rootView;
    this.backClickLayout = backClickLayout;
    this.emptyView = emptyView;
    this.idCardEdiText = idCardEdiText;
    this.paySuccessLayout = paySuccessLayout;
    this.phoneView = phoneView;
    this.submitView = submitView;
    this.termsCheckBox = termsCheckBox;
    this.termsClickLayout = termsClickLayout;
    this.termsCntView = termsCntView;
    this.termsContentLayout = termsContentLayout;
    this.termsGoView = termsGoView;
    this.termsImageView = termsImageView;
    this.termsLabel1View = termsLabel1View;
    this.termsLayout = termsLayout;
    this.termsProgressView = termsProgressView;
    this.timeStartTextView = timeStartTextView;
    this.titleBar = titleBar;
    this.triggerVcodeView = triggerVcodeView;
    this.userNameEditText = userNameEditText;
    this.userSexView = userSexView;
    this.verificationCodeEdiText = verificationCodeEdiText;
  }

  /**
   * Returns the root narrowed to RelativeLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes produce no LayoutParams, and the
   * caller must attach the root itself.
   */
  @NonNull
  public static ActivityLecToPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only to build LayoutParams, and inflates with attach set to false so the returned
   * view is the layout root and not parent. parent must be non-null when attachToParent is true,
   * or addView throws NullPointerException. The root is added before bind, so a failing bind
   * leaves it attached.
   */
  @NonNull
  public static ActivityLecToPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lec_to_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in alphabetical order of field name. Example: if only
   * verificationCodeEdiText were absent, twenty lookups would pass, the twenty-first would return
   * null, and the message would end in id/verificationCodeEdiText. If several views are absent,
   * only the alphabetically first one is reported.
   */
  @NonNull
  public static ActivityLecToPayBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.backClickLayout;
      LinearLayout backClickLayout = ViewBindings.findChildViewById(rootView, id);
      if (backClickLayout == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.idCardEdiText;
      // findChildViewById searches the children of rootView and their descendants, and returns
      // null when none carries the id. Its generic result is cast to EditText on assignment, so a
      // wrong view class throws ClassCastException instead of taking the missing-id path.
      EditText idCardEdiText = ViewBindings.findChildViewById(rootView, id);
      if (idCardEdiText == null) {
        break missingId;
      }

      id = R.id.paySuccessLayout;
      FrameLayout paySuccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (paySuccessLayout == null) {
        break missingId;
      }

      id = R.id.phoneView;
      TextView phoneView = ViewBindings.findChildViewById(rootView, id);
      if (phoneView == null) {
        break missingId;
      }

      id = R.id.submitView;
      Button submitView = ViewBindings.findChildViewById(rootView, id);
      if (submitView == null) {
        break missingId;
      }

      id = R.id.termsCheckBox;
      CheckBox termsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (termsCheckBox == null) {
        break missingId;
      }

      id = R.id.termsClickLayout;
      LinearLayout termsClickLayout = ViewBindings.findChildViewById(rootView, id);
      if (termsClickLayout == null) {
        break missingId;
      }

      id = R.id.termsCntView;
      TextView termsCntView = ViewBindings.findChildViewById(rootView, id);
      if (termsCntView == null) {
        break missingId;
      }

      id = R.id.termsContentLayout;
      LinearLayout termsContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (termsContentLayout == null) {
        break missingId;
      }

      id = R.id.termsGoView;
      TextView termsGoView = ViewBindings.findChildViewById(rootView, id);
      if (termsGoView == null) {
        break missingId;
      }

      id = R.id.termsImageView;
      ImageView termsImageView = ViewBindings.findChildViewById(rootView, id);
      if (termsImageView == null) {
        break missingId;
      }

      id = R.id.termsLabel1View;
      TextView termsLabel1View = ViewBindings.findChildViewById(rootView, id);
      if (termsLabel1View == null) {
        break missingId;
      }

      id = R.id.termsLayout;
      FrameLayout termsLayout = ViewBindings.findChildViewById(rootView, id);
      if (termsLayout == null) {
        break missingId;
      }

      id = R.id.termsProgressView;
      ProgressBar termsProgressView = ViewBindings.findChildViewById(rootView, id);
      if (termsProgressView == null) {
        break missingId;
      }

      id = R.id.timeStartTextView;
      TextView timeStartTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeStartTextView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.triggerVcodeView;
      TextView triggerVcodeView = ViewBindings.findChildViewById(rootView, id);
      if (triggerVcodeView == null) {
        break missingId;
      }

      id = R.id.userNameEditText;
      EditText userNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (userNameEditText == null) {
        break missingId;
      }

      id = R.id.userSexView;
      TextView userSexView = ViewBindings.findChildViewById(rootView, id);
      if (userSexView == null) {
        break missingId;
      }

      id = R.id.verificationCodeEdiText;
      EditText verificationCodeEdiText = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeEdiText == null) {
        break missingId;
      }

      // Reached only after every lookup above succeeded. A root that is not a RelativeLayout fails
      // on this cast.
      return new ActivityLecToPayBinding((RelativeLayout) rootView, backClickLayout, emptyView,
          idCardEdiText, paySuccessLayout, phoneView, submitView, termsCheckBox, termsClickLayout,
          termsCntView, termsContentLayout, termsGoView, termsImageView, termsLabel1View,
          termsLayout, termsProgressView, timeStartTextView, titleBar, triggerVcodeView,
          userNameEditText, userSexView, verificationCodeEdiText);
    }
    // getResourceName gives the package:type/entry form of the failing id, so the message names
    // the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Because this is thrown from bind, a layout that lacks one of these views fails when the
    // binding is created rather than on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
