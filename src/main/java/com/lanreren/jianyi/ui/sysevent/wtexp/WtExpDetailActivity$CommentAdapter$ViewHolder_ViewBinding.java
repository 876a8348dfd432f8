/*
 * Binds each view field of the comment-row ViewHolder to its view in an inflated item layout, and
 * clears those fields again on unbind. The constructor looks up every id under the given source
 * view and assigns the result to the matching holder field. unbind nulls the same fields so the
 * holder no longer holds its views.
 */
package com.lanreren.jianyi.ui.sysevent.wtexp;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.NinePhotoLayout;

public class WtExpDetailActivity$CommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WtExpDetailActivity.CommentAdapter.ViewHolder target;

  public WtExpDetailActivity$CommentAdapter$ViewHolder_ViewBinding(
      WtExpDetailActivity.CommentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view has a different type. The
    // quoted field name is only used in that exception message.
    target.mAvatarImageView = Utils.findRequiredViewAsType(source, R.id.avatarImageView, "field 'mAvatarImageView'", RoundedImageView.class);
    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'mNameTextView'", TextView.class);
    target.mTimeTextView = Utils.findRequiredViewAsType(source, R.id.timeTextView, "field 'mTimeTextView'", TextView.class);
    target.mCommentTextView = Utils.findRequiredViewAsType(source, R.id.commentTextView, "field 'mCommentTextView'", TextView.class);
    target.mReply1TextView = Utils.findRequiredViewAsType(source, R.id.reply1TextView, "field 'mReply1TextView'", TextView.class);
    target.mReply2TextView = Utils.findRequiredViewAsType(source, R.id.reply2TextView, "field 'mReply2TextView'", TextView.class);
    target.mMoreReplyTextView = Utils.findRequiredViewAsType(source, R.id.moreReplyTextView, "field 'mMoreReplyTextView'", TextView.class);
    target.mNinePhotoLayout = Utils.findRequiredViewAsType(source, R.id.photoLayout, "field 'mNinePhotoLayout'", NinePhotoLayout.class);
    target.mReply1PhotoLayout = Utils.findRequiredViewAsType(source, R.id.reply1PhotoLayout, "field 'mReply1PhotoLayout'", NinePhotoLayout.class);
  }

  @Override
  public void unbind() {
    WtExpDetailActivity.CommentAdapter.ViewHolder target = this.target;
    // A second unbind call throws because the first one nulled target. Clearing this.target before
    // the fields marks the binding as used up.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
  }
}
