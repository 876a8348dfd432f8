/*
 * Holds references to the views of one comment row, each looked up once by id in the constructor
 * so binding code can set them without repeated lookups. The row covers the commenter's avatar,
 * name, time and text, a thumb-up count, a reply button and the comment's photo grid. It also
 * holds previews of two replies and a link for more replies; only the first reply has its own
 * photo grid.
 */
package com.lanreren.jianyi.ui.question.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.NinePhotoLayout;

public class AnswerCommentViewHolder extends BaseViewHolder {
    public RoundedImageView mAvatarImageView;
    public View mReplyBtnTextView;
    public TextView mNameTextView;
    public TextView mTimeTextView;
    public TextView mCommentTextView;

    public TextView mThumbUpCntTextView;

    public TextView mReply1TextView;
    public NinePhotoLayout mReply1PhotoLayout;

    public TextView mReply2TextView;
    public TextView mMoreReplyTextView;

    public NinePhotoLayout mNinePhotoLayout;

    public AnswerCommentViewHolder(View itemView) {
        super(itemView);

        mAvatarImageView = getView(R.id.avatarImageView);
        mNameTextView = getView(R.id.nameTextView);
        mTimeTextView = getView(R.id.timeTextView);
        mCommentTextView = getView(R.id.commentTextView);

        mReply1TextView = getView(R.id.reply1TextView);
        mReply2TextView = getView(R.id.reply2TextView);
        mMoreReplyTextView = getView(R.id.moreReplyTextView);

        mNinePhotoLayout = getView(R.id.photoLayout);
        mReply1PhotoLayout = getView(R.id.reply1PhotoLayout);

        mThumbUpCntTextView = getView(R.id.thumbUpCntTextView);
        mReplyBtnTextView = getView(R.id.replyBtnTextView);
    }
}
