/*
 * Holds direct, typed references to the views of R.layout.activity_moment_detail, so callers can
 * use them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate overloads, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up thirty views by id in a fixed order and throws at the first one that is absent.
 * Only when every view is found does it hand them all to the private constructor. Every reference
 * is final and checked for null before construction, so a built instance never holds a missing
 * view, and getRoot returns the outer FrameLayout that contains them all.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.CommentEditLayout;
import com.lanreren.jianyi.widget.JeEmptyView;
import com.lanreren.jianyi.widget.JeTitleBar;
import com.lanreren.jianyi.widget.MsgAvatarStackView;
import com.lanreren.libshare.widget.NinePhotoLayout;

public final class ActivityMomentDetailBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to FrameLayout; it is kept private and exposed only through
   * getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addressTextView;

  /**
   * Typed as RoundedImageView, so the view at this id must be that class or a subclass; any other
   * type makes the assignment in bind throw ClassCastException instead of the missing-view
   * exception.
   */
  @NonNull
  public final RoundedImageView avatarImageView;

  @NonNull
  public final TextView commentCntTextView;

  @NonNull
  public final TextView commentCntTitleView;

  @NonNull
  public final ImageView commentImageView;

  @NonNull
  public final CommentEditLayout commentLayout;

  @NonNull
  public final RecyclerView commentRecyclerView;

  @NonNull
  public final TextView deleteTextView;

  /**
   * Declared as plain View, so any view class at this id passes the lookup; the same holds for
   * divTime.
   */
  @NonNull
  public final View divThumbUpSum;

  @NonNull
  public final View divTime;

  @NonNull
  public final JeEmptyView emptyView;

  @NonNull
  public final TextView fakeCommentView;

  @NonNull
  public final TextView favorCntTextView;

  @NonNull
  public final ImageView favorImageView;

  @NonNull
  public final LinearLayout favorLayout;

  @NonNull
  public final TextView followOrNotTextView;

  @NonNull
  public final ImageView forwardImageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final NinePhotoLayout photoLayout;

  @NonNull
  public final LinearLayout repostContentLayout;

  @NonNull
  public final TextView repostTextView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final MsgAvatarStackView thumbUpAvatarStackView;

  @NonNull
  public final TextView thumbUpCntTextView;

  @NonNull
  public final ImageView thumbUpImageView;

  @NonNull
  public final LinearLayout thumbUpSumLayout;

  @NonNull
  public final TextView thumbUpSumTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final JeTitleBar titleBar;

  @NonNull
  public final TextView wordTextView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself stores the references without checking them.
   */
  private ActivityMomentDetailBinding(@NonNull FrameLayout rootView,
      @NonNull TextView addressTextView, @NonNull RoundedImageView avatarImageView,
      @NonNull TextView commentCntTextView, @NonNull TextView commentCntTitleView,
      @NonNull ImageView commentImageView, @NonNull CommentEditLayout commentLayout,
      @NonNull RecyclerView commentRecyclerView, @NonNull TextView deleteTextView,
      @NonNull View divThumbUpSum, @NonNull View divTime, @NonNull JeEmptyView emptyView,
      @NonNull TextView fakeCommentView, @NonNull TextView favorCntTextView,
      @NonNull ImageView favorImageView, @NonNull LinearLayout favorLayout,
      @NonNull TextView followOrNotTextView, @NonNull ImageView forwardImageView,
      @NonNull TextView nameTextView, @NonNull NinePhotoLayout photoLayout,
      @NonNull LinearLayout repostContentLayout, @NonNull TextView repostTextView,
      @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull MsgAvatarStackView thumbUpAvatarStackView, @NonNull TextView thumbUpCntTextView,
      @NonNull ImageView thumbUpImageView, @NonNull LinearLayout thumbUpSumLayout,
      @NonNull TextView thumbUpSumTextView, @NonNull TextView timeTextView,
      @NonNull JeTitleBar titleBar, @NonNull TextView wordTextView) {
    this.rootView = rootView;
    this.addressTextView = addressTextView;
    this.avatarImageView = avatarImageView;
    this.commentCntTextView = commentCntTextView;
    this.commentCntTitleView = commentCntTitleView;
    this.commentImageView = commentImageView;
    this.commentLayout = commentLayout;
    this.commentRecyclerView = commentRecyclerView;
    this.deleteTextView = deleteTextView;
    this.divThumbUpSum = divThumbUpSum;
    this.divTime = divTime;
    this.emptyView = emptyView;
    this.fakeCommentView = fakeCommentView;
    this.favorCntTextView = favorCntTextView;
    this.favorImageView = favorImageView;
    this.favorLayout = favorLayout;
    this.followOrNotTextView = followOrNotTextView;
    this.forwardImageView = forwardImageView;
    this.nameTextView = nameTextView;
    this.photoLayout = photoLayout;
    this.repostContentLayout = repostContentLayout;
    this.repostTextView = repostTextView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.thumbUpAvatarStackView = thumbUpAvatarStackView;
    this.thumbUpCntTextView = thumbUpCntTextView;
    this.thumbUpImageView = thumbUpImageView;
    this.thumbUpSumLayout = thumbUpSumLayout;
    this.thumbUpSumTextView = thumbUpSumTextView;
    this.timeTextView = timeTextView;
    this.titleBar = titleBar;
    this.wordTextView = wordTextView;
  }

  /**
   * Returns the same view that bind received, so this is the view to hand to the host when placing
   * the layout on screen.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a container, and
   * the caller must place getRoot() somewhere itself.
   */
  @NonNull
  public static ActivityMomentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMomentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true: with attachToRoot true the
    // inflater returns parent instead of the layout's root, and bind would then search and cast
    // the wrong view. Passing parent still lets the inflater build layout params that suit it.
    View root = inflater.inflate(R.layout.activity_moment_detail, parent, false);
    // When attachToParent is true, parent must not be null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, including one inflated elsewhere; findViewById
   * searches rootView and all its descendants. Views are looked up in field order, and the first
   * absent id ends the search, so later ids are never checked.
   */
  @NonNull
  public static ActivityMomentDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if every view up to commentImageView is found but commentLayout is not, id
    // still holds R.id.commentLayout when the break happens and the thrown message names that
    // resource; the remaining 24 ids are never looked up.
    missingId: {
      // id is assigned before each lookup because, after a break, it is the only record of which
      // view was missing.
      id = R.id.addressTextView;
      TextView addressTextView = rootView.findViewById(id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.avatarImageView;
      RoundedImageView avatarImageView = rootView.findViewById(id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.commentCntTextView;
      TextView commentCntTextView = rootView.findViewById(id);
      if (commentCntTextView == null) {
        break missingId;
      }

      id = R.id.commentCntTitleView;
      TextView commentCntTitleView = rootView.findViewById(id);
      if (commentCntTitleView == null) {
        break missingId;
      }

      id = R.id.commentImageView;
      ImageView commentImageView = rootView.findViewById(id);
      if (commentImageView == null) {
        break missingId;
      }

      id = R.id.commentLayout;
      CommentEditLayout commentLayout = rootView.findViewById(id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.commentRecyclerView;
      RecyclerView commentRecyclerView = rootView.findViewById(id);
      if (commentRecyclerView == null) {
        break missingId;
      }

      id = R.id.deleteTextView;
      TextView deleteTextView = rootView.findViewById(id);
      if (deleteTextView == null) {
        break missingId;
      }

      id = R.id.divThumbUpSum;
      View divThumbUpSum = rootView.findViewById(id);
      if (divThumbUpSum == null) {
        break missingId;
      }

      id = R.id.divTime;
      View divTime = rootView.findViewById(id);
      if (divTime == null) {
        break missingId;
      }

      id = R.id.emptyView;
      JeEmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fakeCommentView;
      TextView fakeCommentView = rootView.findViewById(id);
      if (fakeCommentView == null) {
        break missingId;
      }

      id = R.id.favorCntTextView;
      TextView favorCntTextView = rootView.findViewById(id);
      if (favorCntTextView == null) {
        break missingId;
      }

      id = R.id.favorImageView;
      ImageView favorImageView = rootView.findViewById(id);
      if (favorImageView == null) {
        break missingId;
      }

      id = R.id.favorLayout;
      LinearLayout favorLayout = rootView.findViewById(id);
      if (favorLayout == null) {
        break missingId;
      }

      id = R.id.followOrNotTextView;
      TextView followOrNotTextView = rootView.findViewById(id);
      if (followOrNotTextView == null) {
        break missingId;
      }

      id = R.id.forwardImageView;
      ImageView forwardImageView = rootView.findViewById(id);
      if (forwardImageView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = rootView.findViewById(id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.photoLayout;
      NinePhotoLayout photoLayout = rootView.findViewById(id);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.repostContentLayout;
      LinearLayout repostContentLayout = rootView.findViewById(id);
      if (repostContentLayout == null) {
        break missingId;
      }

      id = R.id.repostTextView;
      TextView repostTextView = rootView.findViewById(id);
      if (repostTextView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.thumbUpAvatarStackView;
      MsgAvatarStackView thumbUpAvatarStackView = rootView.findViewById(id);
      if (thumbUpAvatarStackView == null) {
        break missingId;
      }

      id = R.id.thumbUpCntTextView;
      TextView thumbUpCntTextView = rootView.findViewById(id);
      if (thumbUpCntTextView == null) {
        break missingId;
      }

      id = R.id.thumbUpImageView;
      ImageView thumbUpImageView = rootView.findViewById(id);
      if (thumbUpImageView == null) {
        break missingId;
      }

      id = R.id.thumbUpSumLayout;
      LinearLayout thumbUpSumLayout = rootView.findViewById(id);
      if (thumbUpSumLayout == null) {
        break missingId;
      }

      id = R.id.thumbUpSumTextView;
      TextView thumbUpSumTextView = rootView.findViewById(id);
      if (thumbUpSumTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = rootView.findViewById(id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JeTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.wordTextView;
      TextView wordTextView = rootView.findViewById(id);
      if (wordTextView == null) {
        break missingId;
      }

      // Reached only when all 30 lookups have succeeded. The cast requires the root itself to be a
      // FrameLayout, and otherwise throws ClassCastException here.
      return new ActivityMomentDetailBinding((FrameLayout) rootView, addressTextView,
          avatarImageView, commentCntTextView, commentCntTitleView, commentImageView, commentLayout,
          commentRecyclerView, deleteTextView, divThumbUpSum, divTime, emptyView, fakeCommentView,
          favorCntTextView, favorImageView, favorLayout, followOrNotTextView, forwardImageView,
          nameTextView, photoLayout, repostContentLayout, repostTextView, smartRefreshLayout,
          thumbUpAvatarStackView, thumbUpCntTextView, thumbUpImageView, thumbUpSumLayout,
          thumbUpSumTextView, timeTextView, titleBar, wordTextView);
    }
    // getResourceName turns the integer id into its full package:type/entry name for the message,
    // and throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException whose message carries the resource name,
    // never as a null field on a built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
