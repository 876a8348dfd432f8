/*
 * Connects a SummaryCommentAdapter.ViewHolder to the views of its row. The constructor looks up
 * each view by id in source and stores it in the matching holder field. Later, unbind sets those
 * fields back to null and detaches the holder. One instance serves one holder, and unbind may run
 * only once.
 */
package com.lanreren.jianyi.ui.lecture.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.NinePhotoLayout;

public class SummaryCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It becomes null once unbind has run, which is how a second unbind is
   * detected.
   */
  private SummaryCommentAdapter.ViewHolder target;

  public SummaryCommentAdapter$ViewHolder_ViewBinding(SummaryCommentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view is not of the given class, and the
    // "field '...'" text names the holder field in that error. So the row layout must contain all
    // eleven ids, with matching view types.
    target.mAvatarImageView = Utils.findRequiredViewAsType(source, R.id.avatarImageView, "field 'mAvatarImageView'", RoundedImageView.class);
    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'mNameTextView'", TextView.class);
    target.mTimeTextView = Utils.findRequiredViewAsType(source, R.id.timeTextView, "field 'mTimeTextView'", TextView.class);
    target.mCommentTextView = Utils.findRequiredViewAsType(source, R.id.commentTextView, "field 'mCommentTextView'", TextView.class);
    target.mReply1TextView = Utils.findRequiredViewAsType(source, R.id.reply1TextView, "field 'mReply1TextView'", TextView.class);
    target.mReply2TextView = Utils.findRequiredViewAsType(source, R.id.reply2TextView, "field 'mReply2TextView'", TextView.class);
    target.mMoreReplyTextView = Utils.findRequiredViewAsType(source, R.id.moreReplyTextView, "field 'mMoreReplyTextView'", TextView.class);
    target.mNinePhotoLayout = Utils.findRequiredViewAsType(source, R.id.photoLayout, "field 'mNinePhotoLayout'", NinePhotoLayout.class);
    target.mReply1PhotoLayout = Utils.findRequiredViewAsType(source, R.id.reply1PhotoLayout, "field 'mReply1PhotoLayout'", NinePhotoLayout.class);
    target.mCommentImageView = Utils.findRequiredViewAsType(source, R.id.commentView, "field 'mCommentImageView'", ImageView.class);
    target.thumbUpImageView = Utils.findRequiredViewAsType(source, R.id.thumbUpView, "field 'thumbUpImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    SummaryCommentAdapter.ViewHolder target = this.target;
    // A second call throws IllegalStateException instead of quietly clearing nothing.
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
    target.mCommentImageView = null;
    target.thumbUpImageView = null;
  }
}
