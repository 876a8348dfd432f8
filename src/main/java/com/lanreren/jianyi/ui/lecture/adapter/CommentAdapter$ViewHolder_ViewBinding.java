/*
 * ButterKnife-style view binding for CommentAdapter.ViewHolder. The constructor looks up each row
 * view by id in the inflated item and stores it in the holder's fields. unbind clears those fields
 * and the holder reference so the views are not kept reachable through the holder.
 */
package com.lanreren.jianyi.ui.lecture.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.NinePhotoLayout;
import com.willy.ratingbar.BaseRatingBar;

public class CommentAdapter$ViewHolder_ViewBinding implements Unbinder
{
  private CommentAdapter.ViewHolder target;

  public CommentAdapter$ViewHolder_ViewBinding(CommentAdapter.ViewHolder target, View source)
  {
    this.target = target;

    // Utils.findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // missing from the layout or the view has another type, so every view listed here must exist
    // in the item layout.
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
    // The divider is bound as a plain View, so no type check is made for it.
    target.mDivider = Utils.findRequiredView(source, R.id.bottomDivider, "field 'mDivider'");
  }

  @Override
  public void unbind()
  {
    CommentAdapter.ViewHolder target = this.target;
    // A second unbind call fails at once instead of clearing an already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer holds the
    // holder.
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
    target.mDivider = null;
  }
}
