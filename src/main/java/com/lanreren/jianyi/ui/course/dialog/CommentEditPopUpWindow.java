/*
 * Bottom sheet for writing a course comment or a reply to one. The constructor only stores the
 * mode, the reply target and the listener, and onCreate binds the views and applies those values
 * through update. When send is tapped, the popup passes itself, the rating and the text to the
 * ICommentAdd listener, which can then clear or dismiss it. update can be called again later to
 * switch the same popup between comment and reply mode.
 */
package com.lanreren.jianyi.ui.course.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lanreren.jianyi.R;
import com.willy.ratingbar.BaseRatingBar;

public class CommentEditPopUpWindow extends BottomPopupView {
    private EditText mCommentEditText;
    private BaseRatingBar mRattingBar;

    private ICommentAdd mCommentAddListener;
    private boolean mIsReply;
    private String mWhoReplyTo;

    public CommentEditPopUpWindow(Context context, boolean reply, String whoToReply, ICommentAdd addListener) {
        super(context);

        mCommentAddListener = addListener;
        mIsReply = reply;
        mWhoReplyTo = whoToReply;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_course_comment_edit;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mCommentEditText = findViewById(R.id.commentEditText);
        mRattingBar = findViewById(R.id.rattingView);
        TextView sendTextView = findViewById(R.id.sendTextView);

        // The views exist only after they are bound above, so the stored values are applied here
        // and not in the constructor.
        update(mIsReply, mWhoReplyTo, mCommentAddListener);


        sendTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCommentAddListener != null) {
                    // The rating is read even in reply mode, where the bar is hidden, so it sends
                    // whatever value the bar holds, which is 0 after clearContent.
                    mCommentAddListener.addComment(CommentEditPopUpWindow.this, mRattingBar.getRating(), mCommentEditText.getText().toString());
                }
            }
        });
    }

    public void update(boolean reply, String whoToRely, ICommentAdd addListener) {
        mCommentAddListener = addListener;
        mIsReply = reply;
        mWhoReplyTo = whoToRely;

        // Replies carry no score, so the rating bar is taken out of the layout, and a reply to "A"
        // shows the hint "@A".
        if (mIsReply) {
            mRattingBar.setVisibility(GONE);

            mCommentEditText.setHint("@" + mWhoReplyTo);
        } else {
            mRattingBar.setVisibility(VISIBLE);

            mCommentEditText.setHint("请输入评论内容");
        }
    }

    public void clearContent() {
        mCommentEditText.setText("");
        mRattingBar.setRating(0);
    }

    public EditText getEditText() {
        return mCommentEditText;
    }

    @Override
    protected void onDismiss() {
        dismissOrHideSoftInput();

        super.onDismiss();
    }
}
