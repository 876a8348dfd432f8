/*
 * Copies views out of an inflated comment row into the fields of a
 * CommentsAllToMeAdapter.ViewHolder, and later clears them again. The constructor looks up each
 * view by id in the source view and assigns it to the matching field. unbind sets the same fields
 * back to null. unbind can succeed only once per binding, because it clears the stored holder
 * before it clears the fields.
 */
package com.lanreren.jianyi.ui.lecture.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.NinePhotoLayout;
import com.willy.ratingbar.BaseRatingBar;

public class CommentsAllToMeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. It is set in the constructor and reset to null by unbind, and
   * the null value is how a second unbind is detected.
   */
  private CommentsAllToMeAdapter.ViewHolder target;

  /**
   * Each lookup goes through ButterKnife's Utils. It throws if the id is missing from the layout
   * or the view has another type, and the quoted field name appears in the error message.
   */
  public CommentsAllToMeAdapter$ViewHolder_ViewBinding(CommentsAllToMeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mAvatarImageView = Utils.findRequiredViewAsType(source, R.id.avatarImageView, "field 'mAvatarImageView'", RoundedImageView.class);
    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'mNameTextView'", TextView.class);
    target.mTimeTextView = Utils.findRequiredViewAsType(source, R.id.timeTextView, "field 'mTimeTextView'", TextView.class);
    target.mCommentTextView = Utils.findRequiredViewAsType(source, R.id.commentTextView, "field 'mCommentTextView'", TextView.class);
    target.mReply1TextView = Utils.findRequiredViewAsType(source, R.id.reply1TextView, "field 'mReply1TextView'", TextView.class);
    target.mReply2TextView = Utils.findRequiredViewAsType(source, R.id.reply2TextView, "field 'mReply2TextView'", TextView.class);
    target.mMoreReplyTextView = Utils.findRequiredViewAsType(source, R.id.moreReplyTextView, "field 'mMoreReplyTextView'", TextView.class);
    target.mNinePhotoLayout = Utils.findRequiredViewAsType(source, R.id.photoLayout, "field 'mNinePhotoLayout'", NinePhotoLayout.class);
    target.mReply1PhotoLayout = Utils.findRequiredViewAsType(source, R.id.reply1PhotoLayout, "field 'mReply1PhotoLayout'", NinePhotoLayout.class);
    target.mStarBar = Utils.findRequiredViewAsType(source, R.id.starBar, "field 'mStarBar'", BaseRatingBar.class);
    target.mLecLinkLayout = Utils.findRequiredViewAsType(source, R.id.lecLinkLayout, "field 'mLecLinkLayout'", FrameLayout.class);
    target.mLecTitleTextView = Utils.findRequiredViewAsType(source, R.id.lecTitleTextView, "field 'mLecTitleTextView'", TextView.class);
    // The divider is fetched as a plain View, so no type check is applied to it.
    target.mDivider = Utils.findRequiredView(source, R.id.bottomDivider, "field 'mDivider'");
  }

  @Override
  public void unbind() {
    CommentsAllToMeAdapter.ViewHolder target = this.target;
    // A second call to unbind fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later unbind reaches the check above.
    this.target = null;

    target.mAvatarImageView = null;
    target.mNameTextView = null;
    target.mTimeTextView = null;
    target.mCommentTextView = null;
    target.mReply1TextView = null;
    target.mReply2TextView = null;
    target.mMoreReplyTextView = null;
    target.mNinePhotoLayout = null;
    target.mReply1PhotoLayout = null;
    target.mStarBar = null;
    target.mLecLinkLayout = null;
    target.mLecTitleTextView = null;
    target.mDivider = null;
  }
}
