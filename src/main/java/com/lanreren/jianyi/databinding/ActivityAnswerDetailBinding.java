/*
 * Binds R.layout.activity_answer_detail, a CoordinatorLayout screen. It has a question section
 * (text, description, photo grid) and an answer section (author avatar, name, time, video player,
 * web view). It also has a comment list and input, counters, share and options icons, an empty
 * view and a title bar. inflate builds the tree, and bind looks up all 23 ids in sequence before
 * calling the constructor, so an instance exists only when every view was found. The views are
 * then read and updated through the public final fields.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.jianyi.widget.JeVideoPlayer;
import com.lanreren.libshare.widget.CommentEditLayout;
import com.lanreren.libshare.widget.JeTitleBar;
import com.lanreren.libshare.widget.NinePhotoLayout;

public final class ActivityAnswerDetailBinding implements ViewBinding {
  /**
   * The root stays private and is read only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RoundedImageView answerAvatarImageView;

  @NonNull
  public final LinearLayout answerLayout;

  @NonNull
  public final TextView answerNameTextView;

  @NonNull
  public final TextView answerTimeTextView;

  @NonNull
  public final JeVideoPlayer answerVideoView;

  @NonNull
  public final WebView answerWebView;

  @NonNull
  public final RelativeLayout authorInfoLayout;

  @NonNull
  public final TextView browseCntTextView;

  @NonNull
  public final TextView commentCntTextView;

  @NonNull
  public final CommentEditLayout commentLayout;

  @NonNull
  public final RecyclerView commentRecyclerView;

  @NonNull
  public final TextView commentTextView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final TextView fakeSendTextView;

  @NonNull
  public final ImageView optionsView;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View questionAnswersDivider;

  @NonNull
  public final TextView questionDescTextView;

  @NonNull
  public final LinearLayout questionLayout;

  @NonNull
  public final NinePhotoLayout questionPhotoLayout;

  @NonNull
  public final TextView questionTextView;

  @NonNull
  public final ImageView shareView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final JeTitleBar titleBar;

  /**
   * Argument order here must match the call at the end of bind. Several neighbouring parameters
   * share a type, such as answerNameTextView and answerTimeTextView, so a swap would still compile
   * but put views into the wrong fields.
   */
  private ActivityAnswerDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RoundedImageView answerAvatarImageView, @NonNull LinearLayout answerLayout,
      @NonNull TextView answerNameTextView, @NonNull TextView answerTimeTextView,
      @NonNull JeVideoPlayer answerVideoView, @NonNull WebView answerWebView,
      @NonNull RelativeLayout authorInfoLayout, @NonNull TextView browseCntTextView,
      @NonNull TextView commentCntTextView, @NonNull CommentEditLayout commentLayout,
      @NonNull RecyclerView commentRecyclerView, @NonNull TextView commentTextView,
      @NonNull JeEmptyView emptyView, @NonNull TextView fakeSendTextView,
      @NonNull ImageView optionsView, @NonNull View questionAnswersDivider,
      @NonNull TextView questionDescTextView, @NonNull LinearLayout questionLayout,
      @NonNull NinePhotoLayout questionPhotoLayout, @NonNull TextView questionTextView,
      @NonNull ImageView shareView, @NonNull TextView timeTextView,
      @NonNull JeTitleBar titleBar) {
    this.rootView = rootView;
    this.answerAvatarImageView = answerAvatarImageView;
    this.answerLayout = answerLayout;
    this.answerNameTextView = answerNameTextView;
    this.answerTimeTextView = answerTimeTextView;
    this.answerVideoView = answerVideoView;
    this.answerWebView = answerWebView;
    this.authorInfoLayout = authorInfoLayout;
    this.browseCntTextView = browseCntTextView;
    this.commentCntTextView = commentCntTextView;
    this.commentLayout = commentLayout;
    this.commentRecyclerView = commentRecyclerView;
    this.commentTextView = commentTextView;
    this.emptyView = emptyView;
    this.fakeSendTextView = fakeSendTextView;
    this.optionsView = optionsView;
    this.questionAnswersDivider = questionAnswersDivider;
    this.questionDescTextView = questionDescTextView;
    this.questionLayout = questionLayout;
    this.questionPhotoLayout = questionPhotoLayout;
    this.questionTextView = questionTextView;
    this.shareView = shareView;
    this.timeTextView = timeTextView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout type, narrowing ViewBinding's View return, so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static ActivityAnswerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent: the root's own layout attributes from the XML are not applied,
    // and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Passing parent only lets it generate
    // layout params for the root, and attaching is done by hand below, so the returned root is
    // always the layout's own root view.
    View root = inflater.inflate(R.layout.activity_answer_detail, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All 23 ids must exist in whichever configuration-specific version of the layout is inflated,
   * or this method throws.
   */
  @NonNull
  public static ActivityAnswerDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported below.
    int id;
    // Each null result breaks out with id left on that view, so the message below is built from
    // exactly the id that failed.
    missingId: {
      // Lookups run in the same order as the fields, and with several views absent only the
      // earliest is reported. For example, lacking both emptyView and titleBar gives an error for
      // emptyView.
      id = R.id.answerAvatarImageView;
      // findChildViewById yields null when no view under rootView has the id. A view of another
      // class with that id would instead fail on this assignment with ClassCastException.
      RoundedImageView answerAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (answerAvatarImageView == null) {
        break missingId;
      }

      id = R.id.answerLayout;
      LinearLayout answerLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerLayout == null) {
        break missingId;
      }

      id = R.id.answerNameTextView;
      TextView answerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (answerNameTextView == null) {
        break missingId;
      }

      id = R.id.answerTimeTextView;
      TextView answerTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (answerTimeTextView == null) {
        break missingId;
      }

      id = R.id.answerVideoView;
      JeVideoPlayer answerVideoView = ViewBindings.findChildViewById(rootView, id);
      if (answerVideoView == null) {
        break missingId;
      }

      id = R.id.answerWebView;
      WebView answerWebView = ViewBindings.findChildViewById(rootView, id);
      if (answerWebView == null) {
        break missingId;
      }

      id = R.id.authorInfoLayout;
      RelativeLayout authorInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (authorInfoLayout == null) {
        break missingId;
      }

      id = R.id.browseCntTextView;
      TextView browseCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (browseCntTextView == null) {
        break missingId;
      }

      id = R.id.commentCntTextView;
      TextView commentCntTextView = ViewBindings.findChildViewById(rootView, id);
      if (commentCntTextView == null) {
        break missingId;
      }

      id = R.id.commentLayout;
      CommentEditLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.commentRecyclerView;
      RecyclerView commentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (commentRecyclerView == null) {
        break missingId;
      }

      id = R.id.commentTextView;
      TextView commentTextView = ViewBindings.findChildViewById(rootView, id);
      if (commentTextView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fakeSendTextView;
      TextView fakeSendTextView = ViewBindings.findChildViewById(rootView, id);
      if (fakeSendTextView == null) {
        break missingId;
      }

      id = R.id.optionsView;
      ImageView optionsView = ViewBindings.findChildViewById(rootView, id);
      if (optionsView == null) {
        break missingId;
      }

      id = R.id.questionAnswersDivider;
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

      id = R.id.shareView;
      ImageView shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CoordinatorLayout, such as when a
      // child view is passed instead of the inflated root.
      return new ActivityAnswerDetailBinding((CoordinatorLayout) rootView, answerAvatarImageView,
          answerLayout, answerNameTextView, answerTimeTextView, answerVideoView, answerWebView,
          authorInfoLayout, browseCntTextView, commentCntTextView, commentLayout,
          commentRecyclerView, commentTextView, emptyView, fakeSendTextView, optionsView,
          questionAnswersDivider, questionDescTextView, questionLayout, questionPhotoLayout,
          questionTextView, shareView, timeTextView, titleBar);
    }
    // The name comes back in package:id/entry form, for example ending in id/fakeSendTextView when
    // that view is absent; the views found before it are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view therefore fails at binding time rather than at the first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
