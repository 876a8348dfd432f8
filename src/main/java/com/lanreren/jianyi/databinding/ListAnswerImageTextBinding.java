/*
 * Provides typed access to the list_answer_image_text layout: a LinearLayout root with a
 * SparkAvatarView, a NinePhotoLayout, an agree/disagree RadioGroup with its two RadioButtons and
 * several text views. The two inflate overloads produce a root view and pass it to bind; bind can
 * also wrap a view inflated elsewhere. bind looks up all eleven children by ID in a fixed order,
 * building the binding through the private constructor only when every one is found and otherwise
 * throwing a NullPointerException that names the first missing ID. Fields are final and public, so
 * callers read views directly from the binding.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.SparkAvatarView;
import com.lanreren.libshare.widget.NinePhotoLayout;

public final class ListAnswerImageTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adoptTextView;

  @NonNull
  public final RadioButton agreeRadioButton;

  /**
   * The group and both buttons are bound separately, so callers can read the group's checked state
   * or reach either button directly.
   */
  @NonNull
  public final RadioGroup agreeRadioGroup;

  @NonNull
  public final NinePhotoLayout answerPhotoLayout;

  @NonNull
  public final TextView answerTextView;

  @NonNull
  public final SparkAvatarView avatarView;

  @NonNull
  public final TextView commentCntTextView;

  @NonNull
  public final RadioButton disagreeRadioButton;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView repostTextView;

  @NonNull
  public final TextView timeTextView;

  /**
   * Called only by bind once all eleven lookups have returned non-null views.
   */
  private ListAnswerImageTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adoptTextView, @NonNull RadioButton agreeRadioButton,
      @NonNull RadioGroup agreeRadioGroup, @NonNull NinePhotoLayout answerPhotoLayout,
      @NonNull TextView answerTextView, @NonNull SparkAvatarView avatarView,
      @NonNull TextView commentCntTextView, @NonNull RadioButton disagreeRadioButton,
      @NonNull TextView nameTextView, @NonNull TextView repostTextView,
      @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.adoptTextView = adoptTextView;
    this.agreeRadioButton = agreeRadioButton;
    this.agreeRadioGroup = agreeRadioGroup;
    this.answerPhotoLayout = answerPhotoLayout;
    this.answerTextView = answerTextView;
    this.avatarView = avatarView;
    this.commentCntTextView = commentCntTextView;
    this.disagreeRadioButton = disagreeRadioButton;
    this.nameTextView = nameTextView;
    this.repostTextView = repostTextView;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAnswerImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAnswerImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so this returns the inflated LinearLayout rather than the parent;
    // attaching is done by addView just below.
    View root = inflater.inflate(R.layout.list_answer_image_text, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAnswerImageTextBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Each step stores the ID before searching, so a break leaves id on the missing view; with the
    // first three found and answerPhotoLayout absent, the exception names answerPhotoLayout and
    // the later views are never searched.
    missingId: {
      id = R.id.adoptTextView;
      TextView adoptTextView = ViewBindings.findChildViewById(rootView, id);
      if (adoptTextView == null) {
        break missingId;
      }

      id = R.id.agreeRadioButton;
      RadioButton agreeRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (agreeRadioButton == null) {
        break missingId;
      }

      id = R.id.agreeRadioGroup;
      RadioGroup agreeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (agreeRadioGroup == null) {
        break missingId;
      }

      id = R.id.answerPhotoLayout;
      // Assigning the result to NinePhotoLayout means a view with this ID of another type fails
      // with ClassCastException rather than being stored.
      NinePhotoLayout answerPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerPhotoLayout == null) {
        break missingId;
      }

      id = R.id.answerTextView;
      TextView answerTextView = ViewBindings.findChildViewById(rootView, id);
      if (answerTextView == null) {
        break missingId;
      }

      id = R.id.avatarView;
      SparkAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.commentCntTextView;
      TextView commentCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (commentCntTextView == null) {
        break missingId;
      }

      id = R.id.disagreeRadioButton;
      RadioButton disagreeRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (disagreeRadioButton == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.repostTextView;
      TextView repostTextView = ViewBindings.findChildViewById(rootView, id);
      if (repostTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      // Reached only with all eleven views non-null; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ListAnswerImageTextBinding((LinearLayout) rootView, adoptTextView, agreeRadioButton,
          agreeRadioGroup, answerPhotoLayout, answerTextView, avatarView, commentCntTextView,
          disagreeRadioButton, nameTextView, repostTextView, timeTextView);
    }
    // The stored ID becomes a resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
