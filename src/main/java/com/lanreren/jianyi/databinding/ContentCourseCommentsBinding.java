/*
 * Turns the content_course_comments layout into one holder of typed view references. The layout is
 * a LinearLayout with avatar, name, star-rating, time and content views, a contentLayout
 * container, a divider, two reply texts, a more-replies text and a replyLayout container. inflate
 * builds the tree and hands it to bind. bind looks up eleven views by id in a fixed order and
 * stops at the first that is null, throwing with that id's resource name. Each view is kept as a
 * final typed reference, including the library BaseRatingBar and the SparkAvatarView widget, so
 * callers reach them without further lookups.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.SparkAvatarView;
import com.willy.ratingbar.BaseRatingBar;

public final class ContentCourseCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentCourseCommentsContent;

  @NonNull
  public final SparkAvatarView contentCourseCommentsImg;

  @NonNull
  public final TextView contentCourseCommentsName;

  @NonNull
  public final BaseRatingBar contentCourseCommentsStar;

  @NonNull
  public final TextView contentCourseCommentsTime;

  /**
   * contentLayout and replyLayout are looked up from rootView like every other view. No lookup in
   * bind starts from them.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final View divTabBar;

  @NonNull
  public final TextView moreReplyTextView;

  @NonNull
  public final TextView reply1TextView;

  @NonNull
  public final TextView reply2TextView;

  @NonNull
  public final LinearLayout replyLayout;

  private ContentCourseCommentsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentCourseCommentsContent,
      @NonNull SparkAvatarView contentCourseCommentsImg,
      @NonNull TextView contentCourseCommentsName,
      @NonNull BaseRatingBar contentCourseCommentsStar,
      @NonNull TextView contentCourseCommentsTime, @NonNull RelativeLayout contentLayout,
      @NonNull View divTabBar, @NonNull TextView moreReplyTextView,
      @NonNull TextView reply1TextView, @NonNull TextView reply2TextView,
      @NonNull LinearLayout replyLayout) {
    this.rootView = rootView;
    this.contentCourseCommentsContent = contentCourseCommentsContent;
    this.contentCourseCommentsImg = contentCourseCommentsImg;
    this.contentCourseCommentsName = contentCourseCommentsName;
    this.contentCourseCommentsStar = contentCourseCommentsStar;
    this.contentCourseCommentsTime = contentCourseCommentsTime;
    this.contentLayout = contentLayout;
    this.divTabBar = divTabBar;
    this.moreReplyTextView = moreReplyTextView;
    this.reply1TextView = reply1TextView;
    this.reply2TextView = reply2TextView;
    this.replyLayout = replyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCourseCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCourseCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, and parent only supplies layout params. addView runs only
    // when attachToParent is true, and then it requires a non-null parent.
    View root = inflater.inflate(R.layout.content_course_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCourseCommentsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // For example, if reply1TextView is missing, the eight lookups before it succeed, the break
    // leaves id at R.id.reply1TextView, and reply2TextView and replyLayout are never searched.
    missingId: {
      id = R.id.content_course_comments_content;
      TextView contentCourseCommentsContent = ViewBindings.findChildViewById(rootView, id);
      if (contentCourseCommentsContent == null) {
        break missingId;
      }

      id = R.id.content_course_comments_img;
      // Assigning the result to SparkAvatarView casts the found view, so a view of another type
      // under this id throws ClassCastException rather than being reported as missing.
      SparkAvatarView contentCourseCommentsImg = ViewBindings.findChildViewById(rootView, id);
      if (contentCourseCommentsImg == null) {
        break missingId;
      }

      id = R.id.content_course_comments_name;
      TextView contentCourseCommentsName = ViewBindings.findChildViewById(rootView, id);
      if (contentCourseCommentsName == null) {
        break missingId;
      }

      id = R.id.content_course_comments_star;
      // The same typed check applies here: the view under this id must be a BaseRatingBar or a
      // subclass of it.
      BaseRatingBar contentCourseCommentsStar = ViewBindings.findChildViewById(rootView, id);
      if (contentCourseCommentsStar == null) {
        break missingId;
      }

      id = R.id.content_course_comments_time;
      TextView contentCourseCommentsTime = ViewBindings.findChildViewById(rootView, id);
      if (contentCourseCommentsTime == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.div_tab_bar;
      // The divider is taken as a plain View, so any view type with this id is accepted.
      View divTabBar = ViewBindings.findChildViewById(rootView, id);
      if (divTabBar == null) {
        break missingId;
      }

      id = R.id.moreReplyTextView;
      TextView moreReplyTextView = ViewBindings.findChildViewById(rootView, id);
      if (moreReplyTextView == null) {
        break missingId;
      }

      id = R.id.reply1TextView;
      TextView reply1TextView = ViewBindings.findChildViewById(rootView, id);
      if (reply1TextView == null) {
        break missingId;
      }

      id = R.id.reply2TextView;
      TextView reply2TextView = ViewBindings.findChildViewById(rootView, id);
      if (reply2TextView == null) {
        break missingId;
      }

      id = R.id.replyLayout;
      LinearLayout replyLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyLayout == null) {
        break missingId;
      }

      // This line is reached only after all eleven lookups succeeded. A root that is not a
      // LinearLayout throws ClassCastException at this cast.
      return new ContentCourseCommentsBinding((LinearLayout) rootView, contentCourseCommentsContent,
          contentCourseCommentsImg, contentCourseCommentsName, contentCourseCommentsStar,
          contentCourseCommentsTime, contentLayout, divTabBar, moreReplyTextView, reply1TextView,
          reply2TextView, replyLayout);
    }
    // This line is reached only through a break, so id always names the first view whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
