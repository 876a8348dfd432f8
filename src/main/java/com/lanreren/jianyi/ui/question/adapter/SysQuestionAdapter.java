/*
 * Binds system question rows in an image-and-text (type 1) or video (type 2) layout, showing
 * index, time, answer and browse counts, and an optional bottom divider. Videos get their stream
 * URL on demand from a MediaGetPresenter registered with the activity. That presenter calls
 * onGetMediaUrl, which starts playback on the matching player. updateItemAnswerCnt lets callers
 * change one question's answer count and redraw only that row. The repost count view is registered
 * for child clicks.
 */
package com.lanreren.jianyi.ui.question.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanCrmAnswer;
import com.lanreren.jianyi.model.BeanCrmQuestion;
import com.lanreren.jianyi.specific.QuestionUtil;
import com.lanreren.jianyi.widget.JeVideoPlayer;
import com.lanreren.libcore.model.BeanPage;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.cloudres.presenter.MediaGetPresenter;
import com.lanreren.libshare.cloudres.view.MediaGetView2;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.util.WidgetUtil;
import com.lanreren.libshare.widget.NinePhotoLayout;

import java.util.ArrayList;
import java.util.List;

public class SysQuestionAdapter extends BaseMultiItemQuickAdapter<BeanCrmQuestion, BaseViewHolder> implements MediaGetView2 {
    /**
     * This tag differs from the one used by the other question adapters' players.
     */
    public static final String VIDEO_TAG = "SysQuestionAdapter";

    private BaseActivity mActivity;
    /**
     * When false, convert hides each row's bottom divider.
     */
    private boolean mShowDivider;

    private MediaGetPresenter mMediaGetPresenter;

    public SysQuestionAdapter(BaseActivity activity, List<BeanCrmQuestion> list, boolean showDivider) {
        super(list);

        addItemType(1, R.layout.list_sys_question_image_text);
        addItemType(2, R.layout.list_sys_question_video);

        mMediaGetPresenter = new MediaGetPresenter();
        mMediaGetPresenter.setMediaGetView2(this);
        mActivity = activity;
        mShowDivider = showDivider;

        activity.addPresenter(mMediaGetPresenter);

        addChildClickViewIds(R.id.repostCntTextView);
    }

    /**
     * Finds the first question whose id equals qidId by a linear scan, adds or subtracts one from
     * its count and redraws that row. Unknown ids and questions without a first-answer page are
     * left unchanged. Example: a count of 3 with increase false becomes 2.
     */
    public void updateItemAnswerCnt(long qidId, boolean increase) {
        int pos = -1;
        for (int i = 0; i < getData().size(); ++i) {
            if (getItem(i).getId() == qidId) {
                pos = i;
                break;
            }
        }

        if (pos < 0) {
            return;
        }

        BeanCrmQuestion question = getItem(pos);
        // The count lives in the first-answer page, the same value that convert displays.
        BeanPage<BeanCrmAnswer> answerBeanPage = question.getFirstAnswer();
        if (answerBeanPage == null) {
            return;
        }

        int cnt = answerBeanPage.getDataCount();
        if (increase) {
            cnt += 1;
        } else {
            cnt -= 1;
        }

        answerBeanPage.setDataCount(cnt);
        // Only the changed row is rebound, and convert re-reads the new count.
        notifyItemChanged(pos);
    }

    @Override
    protected void convert(BaseViewHolder helper, BeanCrmQuestion item) {
        final int pos = helper.getAdapterPosition();

        // Positions are 0-based, so row 0 shows "1".
        helper.setText(R.id.indexTextView, (pos + 1) + "");
        helper.setText(R.id.timeTextView, QuestionUtil.getAnswerTimeStr(item.getCreateTime()));
        helper.setText(R.id.questionTextView, item.getQuestion());

        View bottom = helper.getView(R.id.bottomDivider);
        if (!mShowDivider) {
            bottom.setVisibility(View.GONE);
        }

        // The repost count always shows "0", whatever the item holds.
        helper.setText(R.id.repostCntTextView, "0");

        // A missing first-answer page shows as 0 answers. Here false is passed as the second
        // argument, where QuestionAdapter passes true.
        int answerCnt = 0;
        if (item.getFirstAnswer() != null) {
            answerCnt = item.getFirstAnswer().getDataCount();
        }
        helper.setText(R.id.commentCntTextView, QuestionUtil.getAnswerCntStr(answerCnt, false));
        helper.setText(R.id.browseCntTextView, QuestionUtil.getBrowseCntStr(item.getBrowseCnt(), false));

        if (helper.getItemViewType() == 1) {
            NinePhotoLayout photoLayout = helper.getView(R.id.photoLayout);

            // The cast expects an ArrayList. A null list becomes empty, so the grid is hidden.
            ArrayList<String> pics = (ArrayList<String>) item.getPics();
            if (pics == null) {
                pics = new ArrayList<>();
            }
            if (pics.isEmpty()) {
                photoLayout.setVisibility(View.GONE);
            } else {
                photoLayout.setVisibility(View.VISIBLE);
            }

            // All pictures go to the grid, with no count limit.
            photoLayout.setData(pics);
            photoLayout.setDelegate(new NinePhotoLayout.Delegate() {
                @Override
                public void onClickNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position, final String model,
                                                 final ArrayList<String> models) {
                    // The viewer opens at the tapped photo's index.
                    JeDialogUtil.showImagesDlg(getContext(), models, position);
                }

                @Override
                public void onClickAddNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position,
                                                    final ArrayList<String> models) {

                }

                @Override
                public void onClickDeleteNinePhotoItem(NinePhotoLayout ninePhotoLayout, View view, int position,
                                                       final String model, final ArrayList<String> models) {
                }
            });

            // Taps on blank areas of the grid count as a click on the whole row.
            WidgetUtil.setRecyclerViewBlankClickListener(photoLayout, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SysQuestionAdapter.this.setOnItemClick(v, pos);
                }
            });
        } else if (helper.getItemViewType() == 2) {
            JeVideoPlayer videoView = helper.getView(R.id.answerVideoView);
            videoView.loadCoverImage(item.getCover(), 0);
            // The URL stays empty until play is pressed; the listener below then requests it.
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
            // onGetMediaUrl checks this position later to detect that the player was rebound.
            videoView.setPlayPosition(pos);
            videoView.setLockLand(true);
            videoView.setNeedLockFull(true);
            videoView.setRotateViewAuto(false);
            videoView.setReleaseWhenLossAudio(false);
            videoView.setShowFullAnimation(false);
            videoView.setIsTouchWiget(false);

            videoView.setOnPlayClickNoUrlListener(new JeVideoPlayer.OnPlayClickNoUrlListener() {
                @Override
                public void onClickPlayNoUrl(View.OnClickListener listener) {
                    // The request passes the row position and the player so that the callback can
                    // match them.
                    mMediaGetPresenter.getMediaUrl(item.getVideoId(), pos, videoView);
                }
            });
        }
    }

    @Override
    public void onGetMediaUrl(boolean b, int code, String msg, String playUrl, String mediaId, final int pos, final View v) {
        // A null view ends the callback.
        if (v == null) {
            return;
        }
        // After posting to the view's queue, the URL is loaded and playback starts only if the
        // player still holds the requested position.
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
