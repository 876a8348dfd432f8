/*
 * Maps the list_answer_video layout, whose root is a RelativeLayout, to typed fields for a
 * JeVideoPlayer, a MissionAvatarView, an agree/disagree RadioGroup and buttons, a CheckBox and
 * several text views. Both inflate overloads hand the inflated root to bind, which searches for
 * the eleven children in order and calls the private constructor only when all are present. The
 * first child not found ends the search and is reported as a NullPointerException carrying its
 * resource name. getRoot returns the RelativeLayout itself, the view callers place in their
 * container.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeVideoPlayer;
import com.lanreren.jianyi.widget.MissionAvatarView;

public final class ListAnswerVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a CheckBox, so it carries checked state as well as text.
   */
  @NonNull
  public final CheckBox adoptTextView;

  @NonNull
  public final RadioButton agreeRadioButton;

  @NonNull
  public final RadioGroup agreeRadioGroup;

  @NonNull
  public final TextView answerTextView;

  @NonNull
  public final JeVideoPlayer answerVideoView;

  @NonNull
  public final MissionAvatarView avatarView;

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
   * Private; only bind constructs instances, after each lookup has succeeded.
   */
  private ListAnswerVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox adoptTextView, @NonNull RadioButton agreeRadioButton,
      @NonNull RadioGroup agreeRadioGroup, @NonNull TextView answerTextView,
      @NonNull JeVideoPlayer answerVideoView, @NonNull MissionAvatarView avatarView,
      @NonNull TextView commentCntTextView, @NonNull RadioButton disagreeRadioButton,
      @NonNull TextView nameTextView, @NonNull TextView repostTextView,
      @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.adoptTextView = adoptTextView;
    this.agreeRadioButton = agreeRadioButton;
    this.agreeRadioGroup = agreeRadioGroup;
    this.answerTextView = answerTextView;
    this.answerVideoView = answerVideoView;
    this.avatarView = avatarView;
    this.commentCntTextView = commentCntTextView;
    this.disagreeRadioButton = disagreeRadioButton;
    this.nameTextView = nameTextView;
    this.repostTextView = repostTextView;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAnswerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAnswerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the result is the RelativeLayout root
    // that bind casts; the parent only shapes its layout params.
    View root = inflater.inflate(R.layout.list_answer_video, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAnswerVideoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // id is set before every lookup, so at a break it holds the failed ID; if answerTextView is
    // missing after the first three pass, the message names answerTextView and nothing later is
    // searched.
    missingId: {
      id = R.id.adoptTextView;
      CheckBox adoptTextView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.answerTextView;
      TextView answerTextView = ViewBindings.findChildViewById(rootView, id);
      if (answerTextView == null) {
        break missingId;
      }

      id = R.id.answerVideoView;
      // Assigning to JeVideoPlayer means a view with this ID of a different type throws
      // ClassCastException here instead of being returned as null.
      JeVideoPlayer answerVideoView = ViewBindings.findChildViewById(rootView, id);
      if (answerVideoView == null) {
        break missingId;
      }

      id = R.id.avatarView;
      MissionAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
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

      // The root must be a RelativeLayout, unlike the LinearLayout rows, or the cast throws
      // ClassCastException.
      return new ListAnswerVideoBinding((RelativeLayout) rootView, adoptTextView, agreeRadioButton,
          agreeRadioGroup, answerTextView, answerVideoView, avatarView, commentCntTextView,
          disagreeRadioButton, nameTextView, repostTextView, timeTextView);
    }
    // getResourceName converts the failed integer ID into a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
