/*
 * Binds the child views of one comment row to the fields of its holder, and releases them again.
 * The constructor finds each required child of the row view by id and stores it in the matching
 * holder field. unbind then clears those fields. The constructor runs once per binding, and unbind
 * may run at most once afterwards; a second unbind call throws.
 */
package com.lanreren.jianyi.ui.moments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.NinePhotoLayout;

public class MomentDetailActivity$CommentAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MomentDetailActivity.CommentAdapter.ViewHolder target;

    /**
     * findRequiredViewAsType fails if the id is missing from the row or the view is not of the
     * given class. The quoted field name is only the text used in that failure message.
     */
    public MomentDetailActivity$CommentAdapter$ViewHolder_ViewBinding(MomentDetailActivity.CommentAdapter.ViewHolder target, View source) {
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
    }

    @Override
    public void unbind() {
        MomentDetailActivity.CommentAdapter.ViewHolder target = this.target;
        // The stored target also serves as a "still bound" flag. It is cleared before the fields
        // are nulled, so a repeated unbind throws instead of quietly running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the holder's references to the row's views, so they are not
        // kept alive beyond the binding.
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
