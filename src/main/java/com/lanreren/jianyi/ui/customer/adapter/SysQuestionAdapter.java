/*
 * Binds each question to a list row showing its number, time, text and the preferred answer's
 * share, comment and agree counts, plus a video player set up with no source. Pressing play asks a
 * MediaGetPresenter for the answer's video URL. The presenter reports back through onGetMediaUrl
 * with the view and row index sent in the request, and playback starts only if that player still
 * holds the same row.
 */
package com.lanreren.jianyi.ui.customer.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanCrmAnswer;
import com.lanreren.jianyi.model.BeanCrmQuestion;
import com.lanreren.jianyi.widget.JeVideoPlayer;
import com.lanreren.libshare.cloudres.presenter.MediaGetPresenter;
import com.lanreren.libshare.cloudres.view.MediaGetView2;

import java.util.List;

public class SysQuestionAdapter extends BaseQuickAdapter<BeanCrmQuestion, BaseViewHolder> implements MediaGetView2 {

    public static final String VIDEO_TAG = "SysQuestionAdapter";

    private MediaGetPresenter mMediaGetPresenter;

    public SysQuestionAdapter(List<BeanCrmQuestion> data) {
        super(R.layout.list_sys_question, data);
        // One presenter serves every row; registering the adapter as its MediaGetView2 routes URL
        // results to onGetMediaUrl.
        mMediaGetPresenter = new MediaGetPresenter();
        mMediaGetPresenter.setMediaGetView2(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, BeanCrmQuestion item) {
        // Row numbers are 1-based, so adapter position 0 shows as 1. The same index becomes the
        // player's play position and travels with the URL request.
        int index = helper.getAdapterPosition();
        helper.setText(R.id.indexTextView, "" + (index + 1));
        helper.setText(R.id.timeTextView, item.getPublishTime());
        helper.setText(R.id.questionTextView, item.getQuestion());
        // getPreferredAnswer must return non-null, because the counts and the video request below
        // read it without a check.
        BeanCrmAnswer answer = item.getPreferredAnswer();
        helper.setText(R.id.repostCntTextView, "" + answer.getShareCnt());
        helper.setText(R.id.commentCntTextView, "" + answer.getCommentCnt());
        helper.setText(R.id.agreeCntTextView, "" + answer.getAgreeCnt());
        JeVideoPlayer videoView = helper.getView(R.id.answerVideoView);
        // Empty URL until play; onClickPlayNoUrl fetches the answer's video.
        videoView.setUp("", true, "");
        videoView.getTitleTextView().setVisibility(View.GONE);
        videoView.getBackButton().setVisibility(View.GONE);
        videoView.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoView.startWindowFullscreen(getContext(), false, true);
            }
        });

        // Tag and position tie this player to this list and row; a recycled player gets the new
        // row's index here, so an older URL result no longer matches it.
        videoView.setPlayTag(VIDEO_TAG);
        videoView.setPlayPosition(index);
        videoView.setAutoFullWithSize(true);
        videoView.setReleaseWhenLossAudio(false);
        videoView.setShowFullAnimation(false);
        videoView.setIsTouchWiget(false);
        videoView.setOnPlayClickNoUrlListener(new JeVideoPlayer.OnPlayClickNoUrlListener() {
            @Override
            public void onClickPlayNoUrl(View.OnClickListener listener) {
                // Passes the row index and this player so the result can be matched back to the
                // same view.
                mMediaGetPresenter.getMediaUrl(answer.getVideoId(), index, videoView);
            }
        });
    }

    /**
     * Applies the fetched URL only if it came and the view still has the same play position, then
     * starts playback on the UI thread.
     */
    @Override
    public void onGetMediaUrl(boolean b, int code, String msg, String playUrl, String mediaId, final int pos, final View v) {
        if (!b || v == null) {
            return;
        }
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
