/*
 * Binds the item_liu_course_comments layout, rooted in a LinearLayout, to twelve views, including
 * a SparkAvatarView, a BaseRatingBar from the willy ratingbar library, a RelativeLayout and a
 * nested LinearLayout. Instances come from inflate, which builds the tree and passes it to bind,
 * or from bind on a tree the caller already has. bind resolves the twelve ids one after another in
 * field order and only when all are present calls the private constructor, which stores the
 * references. Any absent id makes bind throw a NullPointerException naming it, so no binding
 * exists with a missing view.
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

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.SparkAvatarView;
import com.willy.ratingbar.BaseRatingBar;

public final class ItemLiuCourseCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commentReplyView;

  @NonNull
  public final TextView contentCourseCommentsContent;

  /**
   * Declared as SparkAvatarView, so the view under content_course_comments_img must be of that
   * class or a subclass, or the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final SparkAvatarView contentCourseCommentsImg;

  @NonNull
  public final TextView contentCourseCommentsName;

  /**
   * Typed as BaseRatingBar, so any view of that class or a subclass under
   * content_course_comments_star is accepted.
   */
  @NonNull
  public final BaseRatingBar contentCourseCommentsStar;

  @NonNull
  public final TextView contentCourseCommentsTime;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divTabBar;

  @NonNull
  public final TextView moreReplyTextView;

  @NonNull
  public final TextView reply1TextView;

  @NonNull
  public final TextView reply2TextView;

  /**
   * replyLayout is a LinearLayout like the root but a separate view found by its own id; getRoot
   * never returns it.
   */
  @NonNull
  public final LinearLayout replyLayout;

  /**
   * Parameter order must match the call at the end of bind; six parameters are TextViews, so a
   * reordering among them would compile and bind the wrong views.
   */
  private ItemLiuCourseCommentsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView commentReplyView, @NonNull TextView contentCourseCommentsContent,
      @NonNull SparkAvatarView contentCourseCommentsImg, @NonNull TextView contentCourseCommentsName,
      @NonNull BaseRatingBar contentCourseCommentsStar,
      @NonNull TextView contentCourseCommentsTime, @NonNull RelativeLayout contentLayout,
      @NonNull View divTabBar, @NonNull TextView moreReplyTextView,
      @NonNull TextView reply1TextView, @NonNull TextView reply2TextView,
      @NonNull LinearLayout replyLayout) {
    this.rootView = rootView;
    this.commentReplyView = commentReplyView;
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
  public static ItemLiuCourseCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiuCourseCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so bind receives this layout's root rather than parent; with
    // attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_liu_course_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiuCourseCommentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Ids mix snake_case names such as content_course_comments_star with camelCase ones such as
    // replyLayout; the message shows the resource name, so a missing star bar reads as
    // :id/content_course_comments_star, not the field name contentCourseCommentsStar.
    missingId: {
      id = R.id.commentReplyView;
      ImageView commentReplyView = ViewBindings.findChildViewById(rootView, id);
      if (commentReplyView == null) {
        break missingId;
      }

      id = R.id.content_course_comments_content;
      TextView contentCourseCommentsContent = ViewBindings.findChildViewById(rootView, id);
      if (contentCourseCommentsContent == null) {
        break missingId;
      }

      id = R.id.content_course_comments_img;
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

      // Reached only after all twelve lookups succeed; the LinearLayout cast is the only check on
      // the root's class.
      return new ItemLiuCourseCommentsBinding((LinearLayout) rootView, commentReplyView,
          contentCourseCommentsContent, contentCourseCommentsImg, contentCourseCommentsName,
          contentCourseCommentsStar, contentCourseCommentsTime, contentLayout, divTabBar,
          moreReplyTextView, reply1TextView, reply2TextView, replyLayout);
    }
    // id still holds the first id that failed, so getResourceName turns it into the name used in
    // the message; later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
