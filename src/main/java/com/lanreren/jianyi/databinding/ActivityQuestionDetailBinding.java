/*
 * Holds typed references to the 26 views of the activity_question_detail layout under a
 * RelativeLayout root. These include three NinePhotoLayout grids, two JeVideoPlayer views, a
 * RecyclerView, a SmartRefreshLayout, a JeEmptyView and a JeTitleBar. inflate builds the view tree
 * and hands its root to bind; bind can also be called on a root inflated elsewhere. bind resolves
 * the views one at a time, in alphabetical order of their field names, and throws
 * NullPointerException at the first id it cannot find. A binding is therefore only ever built with
 * every view present.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.jianyi.widget.JeVideoPlayer;
import com.lanreren.libshare.widget.JeTitleBar;
import com.lanreren.libshare.widget.NinePhotoLayout;

public final class ActivityQuestionDetailBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; every public field is a descendant of this view, found by
   * id.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * answerPhotoLayout, myAnswerPhotoLayout and questionPhotoLayout share the NinePhotoLayout type
   * but are resolved from three separate ids.
   */
  @NonNull
  public final NinePhotoLayout answerPhotoLayout;

  @NonNull
  public final TextView answerTextView;

  @NonNull
  public final JeVideoPlayer answerVideoView;

  @NonNull
  public final FrameLayout answerView;

  @NonNull
  public final TextView answersCntTextView;

  @NonNull
  public final RecyclerView answersRecyclerView;

  @NonNull
  public final TextView browseCntTextView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final FrameLayout inviteView;

  @NonNull
  public final LinearLayout myAnswerLabelView;

  @NonNull
  public final LinearLayout myAnswerLayout;

  @NonNull
  public final NinePhotoLayout myAnswerPhotoLayout;

  @NonNull
  public final TextView myAnswerTextView;

  @NonNull
  public final ImageView optionsView;

  @NonNull
  public final LinearLayout preferAnswerLayout;

  /**
   * Both dividers, this one and questionMyAnswerDivider, are typed as plain View, so only the base
   * View API is available on them without a cast.
   */
  @NonNull
  public final View questionAnswersDivider;

  @NonNull
  public final TextView questionDescTextView;

  @NonNull
  public final LinearLayout questionLayout;

  @NonNull
  public final View questionMyAnswerDivider;

  @NonNull
  public final NinePhotoLayout questionPhotoLayout;

  @NonNull
  public final TextView questionTextView;

  @NonNull
  public final JeVideoPlayer questionVideoView;

  @NonNull
  public final ImageView shareView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final JeTitleBar titleBar;

  /**
   * Only stores references; all null checks happen in bind, its sole caller, which passes the
   * views in the same order as these parameters.
   */
  private ActivityQuestionDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull NinePhotoLayout answerPhotoLayout, @NonNull TextView answerTextView,
      @NonNull JeVideoPlayer answerVideoView, @NonNull FrameLayout answerView,
      @NonNull TextView answersCntTextView, @NonNull RecyclerView answersRecyclerView,
      @NonNull TextView browseCntTextView, @NonNull JeEmptyView emptyView,
      @NonNull FrameLayout inviteView, @NonNull LinearLayout myAnswerLabelView,
      @NonNull LinearLayout myAnswerLayout, @NonNull NinePhotoLayout myAnswerPhotoLayout,
      @NonNull TextView myAnswerTextView, @NonNull ImageView optionsView,
      @NonNull LinearLayout preferAnswerLayout, @NonNull View questionAnswersDivider,
      @NonNull TextView questionDescTextView, @NonNull LinearLayout questionLayout,
      @NonNull View questionMyAnswerDivider, @NonNull NinePhotoLayout questionPhotoLayout,
      @NonNull TextView questionTextView, @NonNull JeVideoPlayer questionVideoView,
      @NonNull ImageView shareView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView timeTextView, @NonNull JeTitleBar titleBar) {
    // Every field is final, so the views a binding refers to never change after construction.
    this.rootView = rootView;
    this.answerPhotoLayout = answerPhotoLayout;
    this.answerTextView = answerTextView;
    this.answerVideoView = answerVideoView;
    this.answerView = answerView;
    this.answersCntTextView = answersCntTextView;
    this.answersRecyclerView = answersRecyclerView;
    this.browseCntTextView = browseCntTextView;
    this.emptyView = emptyView;
    this.inviteView = inviteView;
    this.myAnswerLabelView = myAnswerLabelView;
    this.myAnswerLayout = myAnswerLayout;
    this.myAnswerPhotoLayout = myAnswerPhotoLayout;
    this.myAnswerTextView = myAnswerTextView;
    this.optionsView = optionsView;
    this.preferAnswerLayout = preferAnswerLayout;
    this.questionAnswersDivider = questionAnswersDivider;
    this.questionDescTextView = questionDescTextView;
    this.questionLayout = questionLayout;
    this.questionMyAnswerDivider = questionMyAnswerDivider;
    this.questionPhotoLayout = questionPhotoLayout;
    this.questionTextView = questionTextView;
    this.questionVideoView = questionVideoView;
    this.shareView = shareView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.timeTextView = timeTextView;
    this.titleBar = titleBar;
  }

  /**
   * Returns the RelativeLayout that was given to bind; the narrower return type spares callers a
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the inflated root rather than the
    // parent; attaching, when requested, is done by hand below.
    View root = inflater.inflate(R.layout.activity_question_detail, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, so true must be
      // paired with a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id set for the error message.
    int id;
    // Each of the 26 lookups completes before the next starts. If both myAnswerLayout and titleBar
    // are absent, only myAnswerLayout is reported, and titleBar is reported only after the first
    // one is restored.
    missingId: {
      id = R.id.answerPhotoLayout;
      // findChildViewById is generic, so its result is cast to the declared local type on
      // assignment. A view with this id but of another class throws ClassCastException here
      // instead of reaching the NullPointerException below.
      NinePhotoLayout answerPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerPhotoLayout == null) {
        break missingId;
      }

      id = R.id.answerTextView;
      TextView answerTextView = ViewBindings.findChildViewById(rootView, id);
      if (answerTextView == null) {
        break missingId;
      }

      id = R.id.answerVideoView;
      JeVideoPlayer answerVideoView = ViewBindings.findChildViewById(rootView, id);
      if (answerVideoView == null) {
        break missingId;
      }

      id = R.id.answerView;
      FrameLayout answerView = ViewBindings.findChildViewById(rootView, id);
      if (answerView == null) {
        break missingId;
      }

      id = R.id.answersCntTextView;
      TextView answersCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (answersCntTextView == null) {
        break missingId;
      }

      id = R.id.answersRecyclerView;
      // Only the lookup happens here; nothing in this binding sets an adapter or layout manager on
      // the list.
      RecyclerView answersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (answersRecyclerView == null) {
        break missingId;
      }

      id = R.id.browseCntTextView;
      TextView browseCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (browseCntTextView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.inviteView;
      FrameLayout inviteView = ViewBindings.findChildViewById(rootView, id);
      if (inviteView == null) {
        break missingId;
      }

      id = R.id.myAnswerLabelView;
      LinearLayout myAnswerLabelView = ViewBindings.findChildViewById(rootView, id);
      if (myAnswerLabelView == null) {
        break missingId;
      }

      id = R.id.myAnswerLayout;
      LinearLayout myAnswerLayout = ViewBindings.findChildViewById(rootView, id);
      if (myAnswerLayout == null) {
        break missingId;
      }

      id = R.id.myAnswerPhotoLayout;
      NinePhotoLayout myAnswerPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (myAnswerPhotoLayout == null) {
        break missingId;
      }

      id = R.id.myAnswerTextView;
      TextView myAnswerTextView = ViewBindings.findChildViewById(rootView, id);
      if (myAnswerTextView == null) {
        break missingId;
      }

      id = R.id.optionsView;
      ImageView optionsView = ViewBindings.findChildViewById(rootView, id);
      if (optionsView == null) {
        break missingId;
      }

      id = R.id.preferAnswerLayout;
      LinearLayout preferAnswerLayout = ViewBindings.findChildViewById(rootView, id);
      if (preferAnswerLayout == null) {
        break missingId;
      }

      id = R.id.questionAnswersDivider;
      // A plain View local accepts any view class with this id, so the dividers cannot hit a type
      // mismatch, only a missing id.
      View questionAnswersDivider = ViewBindings.findChildViewById(rootView, id);
      if (questionAnswersDivider == null) {
        break missingId;
      }

      id = R.id.questionDescTextView;
      TextView questionDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionDescTextView == null) {
        break missingId;
      }

      id = R.id.questionLayout;
      LinearLayout questionLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionLayout == null) {
        break missingId;
      }

      id = R.id.questionMyAnswerDivider;
      View questionMyAnswerDivider = ViewBindings.findChildViewById(rootView, id);
      if (questionMyAnswerDivider == null) {
        break missingId;
      }

      id = R.id.questionPhotoLayout;
      NinePhotoLayout questionPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionPhotoLayout == null) {
        break missingId;
      }

      id = R.id.questionTextView;
      TextView questionTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionTextView == null) {
        break missingId;
      }

      id = R.id.questionVideoView;
      JeVideoPlayer questionVideoView = ViewBindings.findChildViewById(rootView, id);
      if (questionVideoView == null) {
        break missingId;
      }

      id = R.id.shareView;
      ImageView shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // titleBar is the last lookup, so reaching the constructor call means all 26 ids were found.
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. The root is never looked up by
      // id, so a wrong root type shows up only here.
      return new ActivityQuestionDetailBinding((RelativeLayout) rootView, answerPhotoLayout,
          answerTextView, answerVideoView, answerView, answersCntTextView, answersRecyclerView,
          browseCntTextView, emptyView, inviteView, myAnswerLabelView, myAnswerLayout,
          myAnswerPhotoLayout, myAnswerTextView, optionsView, preferAnswerLayout,
          questionAnswersDivider, questionDescTextView, questionLayout, questionMyAnswerDivider,
          questionPhotoLayout, questionTextView, questionVideoView, shareView, smartRefreshLayout,
          timeTextView, titleBar);
    }
    // id still holds the value set just before the failed lookup; if shareView were missing, the
    // name from getResourceName would end in :id/shareView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
