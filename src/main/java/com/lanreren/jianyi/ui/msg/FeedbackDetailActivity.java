/*
 * Shows one feedback entry with its reply. A caller opens the screen through startTheActivity with
 * two ids, and onCreate binds the views. It then links a MsgPresenter back to this activity as its
 * FeedbackReplyView, shows a progress HUD and asks for the reply named by the reply id. The
 * presenter answers through onGetFeedbackReply, which hides the HUD and fills in the time,
 * question, answer and the current user's avatar.
 */
package com.lanreren.jianyi.ui.msg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanFeedbackReply;
import com.lanreren.jianyi.ui.msg.presenter.MsgPresenter;
import com.lanreren.jianyi.ui.msg.view.FeedbackReplyView;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.widget.JeTitleBar;

import java.text.SimpleDateFormat;

public class FeedbackDetailActivity extends BaseActivity implements FeedbackReplyView {

    public final static String EXTRA_ID = "extra_id";

    public final static String EXTRA_REPLY_ID = "reply_id";

    @BindView(R.id.titleBar)
    JeTitleBar mTitleBar;
    @BindView(R.id.askImageView)
    RoundedImageView mAskImageView;
    @BindView(R.id.answerImageView)
    RoundedImageView mAnswerImageView;

    @BindView(R.id.askTimeTextView)
    TextView mAskTimeTextView;

    @BindView(R.id.askTextView)
    TextView mAskTextView;

    @BindView(R.id.answerTextView)
    TextView mAnswerTextView;

    private KProgressHUD kProgressHUD;
    private MsgPresenter mPresenter;

    /**
     * Both ids travel as string extras under EXTRA_ID and EXTRA_REPLY_ID.
     */
    public static void startTheActivity(Context context, String id, String replyId) {
        Intent intent = new Intent(context, FeedbackDetailActivity.class);
        intent.putExtra(EXTRA_ID, id);
        intent.putExtra(EXTRA_REPLY_ID, replyId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feeback_detial);
        ButterKnife.bind(this);

        // The view must be set on the presenter before getFeedbackReply is called, so that the
        // result can come back to onGetFeedbackReply.
        mPresenter = new MsgPresenter();
        mPresenter.setFeedbackView(this);

        kProgressHUD = new KProgressHUD(this);

        mTitleBar.setup(this);

        // Only the reply id is read here, and it is the key passed to the presenter.
        String id = getIntent().getStringExtra(EXTRA_REPLY_ID);

        // The HUD is shown before the request and dismissed at the top of onGetFeedbackReply,
        // whatever the outcome.
        kProgressHUD.show();
        mPresenter.getFeedbackReply(id);
    }

    @Override
    public void onGetFeedbackReply(boolean success, int errCode, String msg, BeanFeedbackReply data) {
        kProgressHUD.dismiss();

        // When data is null, the views keep what the layout gave them, but the HUD has already
        // been dismissed above.
        if (null != data) {
            // The pattern yields a four-digit year, month and day joined by dashes, then the hour
            // in 24-hour form and the minute.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String time = sdf.format(data.getModifyTime());
            mAskTimeTextView.setText(time);
            mAskTextView.setText(data.getContent());
            mAnswerTextView.setText(data.getReply());

            // The question's avatar comes from the locally stored user, not from the reply data.
            ImageLoadUtil.loadNetImage(
                    this,
                    JeUserUtil.getUser(this).getHeadThumb(),
                    mAskImageView);
        }
    }
}
