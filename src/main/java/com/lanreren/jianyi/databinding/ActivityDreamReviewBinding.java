/*
 * Binds the activity_dream_review layout to twenty-three typed view fields. These mix plain
 * TextView and LinearLayout children with widgets such as JeStateRecyclerViewLayout,
 * NinePhotoLayout, JeVideoPlayer and CommentEditLayout. inflate builds the view tree and passes
 * its root to bind, which resolves each child by ID in alphabetical order and hands them, with the
 * root, to the private constructor. The fields are set once there and never change. If a child is
 * missing, the lookups stop at its ID and a NullPointerException names it, so no binding with a
 * null field is returned.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.jianyi.widget.JeStateRecyclerViewLayout;
import com.lanreren.jianyi.widget.JeVideoPlayer;
import com.lanreren.jianyi.widget.LectureAvatarStackView;
import com.lanreren.libshare.widget.CommentEditLayout;
import com.lanreren.libshare.widget.NinePhotoLayout;

public final class ActivityDreamReviewBinding implements ViewBinding {
  /**
   * The root returned by getRoot is a FrameLayout, separate from the coordinatorLayout field,
   * which is a child found by ID.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addressTextView;

  /**
   * For custom types such as this one, a view of another class under the same ID makes bind throw
   * ClassCastException at the assignment, not the missing-view error.
   */
  @NonNull
  public final LectureAvatarStackView commentAvatarStackView;

  @NonNull
  public final TextView commentCntTitleView;

  @NonNull
  public final LinearLayout commentHeaderLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView deleteView;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final TextView fakeCommentView;

  @NonNull
  public final TextView helperCntView;

  @NonNull
  public final LinearLayout helperHeaderLayout;

  /**
   * This is a JeStateRecyclerViewLayout, and the binding exposes no separate RecyclerView field.
   */
  @NonNull
  public final JeStateRecyclerViewLayout helpsRecyclerLayout;

  @NonNull
  public final TextView modifyView;

  @NonNull
  public final NinePhotoLayout photoLayout;

  @NonNull
  public final TextView reasonView;

  @NonNull
  public final RoundedImageView replyAvatarView;

  @NonNull
  public final CommentEditLayout replyInputLayout;

  @NonNull
  public final LinearLayout replyLayout;

  @NonNull
  public final TextView replyNameView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final JeVideoPlayer videoView;

  /**
   * Parameters keep the alphabetical field order. With many TextView and LinearLayout arguments, a
   * swap would still compile, so the call in bind must follow this order exactly.
   */
  private ActivityDreamReviewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView addressTextView,
      @NonNull LectureAvatarStackView commentAvatarStackView,
      @NonNull TextView commentCntTitleView, @NonNull LinearLayout commentHeaderLayout,
      @NonNull LinearLayout contentLayout, @NonNull TextView contentView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView deleteView,
      @NonNull JeEmptyView emptyView, @NonNull TextView fakeCommentView,
      @NonNull TextView helperCntView, @NonNull LinearLayout helperHeaderLayout,
      @NonNull JeStateRecyclerViewLayout helpsRecyclerLayout, @NonNull TextView modifyView,
      @NonNull NinePhotoLayout photoLayout, @NonNull TextView reasonView,
      @NonNull RoundedImageView replyAvatarView, @NonNull CommentEditLayout replyInputLayout,
      @NonNull LinearLayout replyLayout, @NonNull TextView replyNameView,
      @NonNull TextView statusView, @NonNull TextView timeView, @NonNull JeVideoPlayer videoView) {
    this.rootView = rootView;
    this.addressTextView = addressTextView;
    this.commentAvatarStackView = commentAvatarStackView;
    this.commentCntTitleView = commentCntTitleView;
    this.commentHeaderLayout = commentHeaderLayout;
    this.contentLayout = contentLayout;
    this.contentView = contentView;
    this.coordinatorLayout = coordinatorLayout;
    this.deleteView = deleteView;
    this.emptyView = emptyView;
    this.fakeCommentView = fakeCommentView;
    this.helperCntView = helperCntView;
    this.helperHeaderLayout = helperHeaderLayout;
    this.helpsRecyclerLayout = helpsRecyclerLayout;
    this.modifyView = modifyView;
    this.photoLayout = photoLayout;
    this.reasonView = reasonView;
    this.replyAvatarView = replyAvatarView;
    this.replyInputLayout = replyInputLayout;
    this.replyLayout = replyLayout;
    this.replyNameView = replyNameView;
    this.statusView = statusView;
    this.timeView = timeView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root. Every public field points to a view found inside that tree.
    return rootView;
  }

  @NonNull
  public static ActivityDreamReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no parent LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDreamReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root rather than the parent. A given parent
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_dream_review, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these IDs, not only one made by inflate. rootView must also
   * be a FrameLayout for the cast below.
   */
  @NonNull
  public static ActivityDreamReviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Lookups follow the alphabetical order. When several children are absent, the exception
      // names the earliest; for example, a layout lacking deleteView and timeView reports
      // deleteView.
      id = R.id.addressTextView;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.commentAvatarStackView;
      LectureAvatarStackView commentAvatarStackView = ViewBindings.findChildViewById(rootView, id);
      if (commentAvatarStackView == null) {
        break missingId;
      }

      id = R.id.commentCntTitleView;
      TextView commentCntTitleView = ViewBindings.findChildViewById(rootView, id);
      if (commentCntTitleView == null) {
        break missingId;
      }

      id = R.id.commentHeaderLayout;
      LinearLayout commentHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentHeaderLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.contentView;
      TextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // coordinatorLayout is looked up here as a child, not as the root, so its absence is
      // reported like any other.
      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.deleteView;
      TextView deleteView = ViewBindings.findChildViewById(rootView, id);
      if (deleteView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fakeCommentView;
      TextView fakeCommentView = ViewBindings.findChildViewById(rootView, id);
      if (fakeCommentView == null) {
        break missingId;
      }

      id = R.id.helperCntView;
      TextView helperCntView = ViewBindings.findChildViewById(rootView, id);
      if (helperCntView == null) {
        break missingId;
      }

      id = R.id.helperHeaderLayout;
      LinearLayout helperHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (helperHeaderLayout == null) {
        break missingId;
      }

      id = R.id.helpsRecyclerLayout;
      JeStateRecyclerViewLayout helpsRecyclerLayout = ViewBindings.findChildViewById(rootView, id);
      if (helpsRecyclerLayout == null) {
        break missingId;
      }

      id = R.id.modifyView;
      TextView modifyView = ViewBindings.findChildViewById(rootView, id);
      if (modifyView == null) {
        break missingId;
      }

      id = R.id.photoLayout;
      NinePhotoLayout photoLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.reasonView;
      TextView reasonView = ViewBindings.findChildViewById(rootView, id);
      if (reasonView == null) {
        break missingId;
      }

      id = R.id.replyAvatarView;
      RoundedImageView replyAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (replyAvatarView == null) {
        break missingId;
      }

      id = R.id.replyInputLayout;
      CommentEditLayout replyInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyInputLayout == null) {
        break missingId;
      }

      id = R.id.replyLayout;
      LinearLayout replyLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.replyNameView;
      TextView replyNameView = ViewBindings.findChildViewById(rootView, id);
      if (replyNameView == null) {
        break missingId;
      }

      id = R.id.statusView;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.timeView;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      // videoView is the twenty-third and last lookup, so a layout lacking only this view fails
      // after the other twenty-two succeed.
      id = R.id.videoView;
      JeVideoPlayer videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root and is reached only after all twenty-three lookups
      // succeed. Any other root class throws ClassCastException here.
      return new ActivityDreamReviewBinding((FrameLayout) rootView, addressTextView,
          commentAvatarStackView, commentCntTitleView, commentHeaderLayout, contentLayout,
          contentView, coordinatorLayout, deleteView, emptyView, fakeCommentView, helperCntView,
          helperHeaderLayout, helpsRecyclerLayout, modifyView, photoLayout, reasonView,
          replyAvatarView, replyInputLayout, replyLayout, replyNameView, statusView, timeView,
          videoView);
    }
    // getResourceName yields a name of the form package:id/entry, ending in id/deleteView for the
    // case above, so the message names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so handlers for other exception types do not
    // catch a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
