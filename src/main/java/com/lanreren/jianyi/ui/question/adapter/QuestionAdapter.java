/*
 * Binds a list of questions in two layouts, image-and-text (type 1) and video (type 2). Each row
 * is numbered from 1 by its adapter position and labelled with its answer count. A
 * MediaGetPresenter registered with the host activity fetches a video's stream URL only when its
 * play button is pressed. onGetMediaUrl then starts playback if that player still shows the same
 * row. The mIsOfMe flag, set through the three-argument constructor, switches the status badge
 * from "answered" to "accepted".
 */
package com.lanreren.jianyi.ui.question.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanCrmQuestion;
import com.lanreren.jianyi.specific.QuestionUtil;
import com.lanreren.jianyi.widget.JeVideoPlayer;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.cloudres.presenter.MediaGetPresenter;
import com.lanreren.libshare.cloudres.view.MediaGetView2;

import java.util.List;

public class QuestionAdapter extends BaseMultiItemQuickAdapter<BeanCrmQuestion, BaseViewHolder> implements MediaGetView2 {
    public static final String VIDEO_TAG = "QuestionAdapter";

    /**
     * Context passed when a video opens full screen.
     */
    private BaseActivity mActivity;
    /**
     * Stays false unless the three-argument constructor sets it.
     */
    private boolean mIsOfMe;
    private MediaGetPresenter mMediaGetPresenter;

    public QuestionAdapter(BaseActivity activity, List<BeanCrmQuestion> list) {
        super(list);

        addItemType(1, R.layout.list_question_image_text);
        addItemType(2, R.layout.list_question_video);

        mMediaGetPresenter = new MediaGetPresenter();
        mMediaGetPresenter.setMediaGetView2(this);
        mActivity = activity;

        activity.addPresenter(mMediaGetPresenter);
    }

    public QuestionAdapter(BaseActivity activity, List<BeanCrmQuestion> list, boolean myQuestion) {
        this(activity, list);

        mIsOfMe = myQuestion;
    }

    @Override
    protected void convert(BaseViewHolder helper, BeanCrmQuestion item) {
        int type = helper.getItemViewType();
        final int pos = helper.getAdapterPosition();

        // Positions start at 0, so the first row shows "1".
        helper.setText(R.id.indexTextView, (pos + 1) + "");
        helper.setText(R.id.questionTextView, item.getQuestion());
        // A question without a first-answer page counts as 0 answers.
        int answerCnt = 0;
        if (item.getFirstAnswer() != null) {
            answerCnt = item.getFirstAnswer().getDataCount();
        }
        helper.setText(R.id.browseCntTextView, QuestionUtil.getAnswerCntStr(answerCnt, true));

        TextView isAnsweredView = helper.getView(R.id.isAnsweredView);
        if (mIsOfMe) {
            isAnsweredView.setText("已采纳");
        }
        // For the user's own questions the badge follows the accepted flag; otherwise it follows
        // the answered flag.
        isAnsweredView.setVisibility((mIsOfMe ? item.isAccepted() : item.isAnswer()) ? View.VISIBLE : View.GONE);

        if (type == 1) {
            ImageView picImageView = helper.getView(R.id.picImageView);
            // Only the first picture is loaded; a null or empty list hides the image view.
            if (item.getPics() == null || item.getPics().isEmpty()) {
                picImageView.setVisibility(View.GONE);
            } else {
                picImageView.setVisibility(View.VISIBLE);
                ImageLoadUtil.loadImage(getContext(), item.getPics().get(0), picImageView);
            }
        } else if (type == 2) {
            JeVideoPlayer videoView = helper.getView(R.id.answerVideoView);
            videoView.loadCoverImage(item.getCover(), 0);
            // The empty URL stays until play is pressed, when the listener below requests the real
            // one.
            videoView.setUp("", true, "");

            videoView.getTitleTextView().setVisibility(View.GONE);
            videoView.getBackButton().setVisibility(View.GONE);

            videoView.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    videoView.startWindowFullscreen(mActivity, false, true);
                }
            });

            videoView.setPlayTag(VIDEO_TAG);
            // The stored position lets the URL callback skip a player that has been reused for
            // another row.
            videoView.setPlayPosition(pos);
            videoView.setRotateViewAuto(false);
            videoView.setLockLand(true);
            videoView.setReleaseWhenLossAudio(false);
            videoView.setShowFullAnimation(false);
            videoView.setIsTouchWiget(false);

            videoView.setOnPlayClickNoUrlListener(new JeVideoPlayer.OnPlayClickNoUrlListener() {
                @Override
                public void onClickPlayNoUrl(View.OnClickListener listener) {
                    mMediaGetPresenter.getMediaUrl(item.getVideoId(), pos, videoView);
                }
            });
        }
    }

    @Override
    public void onGetMediaUrl(boolean b, int code, String msg, String playUrl, String mediaId, final int pos, final View v) {
        if (v == null) {
            return;
        }
        // The update is posted so the player is touched from the view's queue. If the player's
        // current position no longer equals pos, the view was rebound and playback is not started.
        v.post(new Runnable() {
            @Override
            public void run() {
                JeVideoPlayer videoView = (JeVideoPlayer) v;
                if (videoView.getPlayPosition() == pos) {
                    videoView.setUpLazy(playUrl, true, null, null, "");
                    videoView.clickStartIcon();
                }
            }
        });
    }
}
