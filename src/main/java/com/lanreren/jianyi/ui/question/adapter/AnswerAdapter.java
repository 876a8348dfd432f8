/*
 * Binds the answers to one question into a list with two row layouts: type 1 shows text and a
 * photo grid, and type 2 shows a video player whose stream URL is fetched only when play is
 * pressed. The constructor registers a MediaGetPresenter with the host activity and makes this
 * adapter its callback view. A play tap in convert asks the presenter for the URL, and
 * onGetMediaUrl then starts playback if that player still shows the same row. Whether the current
 * user wrote the question decides if the adopt control appears, and mAdoptPos lets adoptOrNot
 * clear the previously accepted answer. Answer text is laid out only once the text view's measured
 * width is known.
 */
package com.lanreren.jianyi.ui.question.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RadioButton;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanCrmAnswer;
import com.lanreren.jianyi.specific.QuestionUtil;
import com.lanreren.jianyi.specific.ui.JeTextMoreShowHelper;
import com.lanreren.jianyi.widget.JeVideoPlayer;
import com.lanreren.jianyi.widget.SparkAvatarView;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.cloudres.presenter.MediaGetPresenter;
import com.lanreren.libshare.cloudres.view.MediaGetView2;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.util.WidgetUtil;
import com.lanreren.libshare.widget.NinePhotoLayout;

import java.util.ArrayList;
import java.util.List;

public class AnswerAdapter extends BaseMultiItemQuickAdapter<BeanCrmAnswer, BaseViewHolder> implements LoadMoreModule, MediaGetView2 {
    public static final String VIDEO_TAG = "QuestionAdapter";

    /**
     * True when the question's client id equals the logged-in user's id. It is set by the
     * constructor and by setupQuestionClientId, and convert reads it to show the adopt control.
     */
    private boolean mIsMyQuestion;
    /**
     * Adapter position of the accepted answer, or -1 while none is known. convert fills it in when
     * it binds an accepted item, and adoptOrNot reads it to un-accept the former choice.
     */
    private int mAdoptPos = -1;

    /**
     * Maximum number of photos shown for one answer. For example, 12 pictures with a limit of 9
     * show only the first 9.
     */
    private int mMaxPicCnt = 0;
    /**
     * Measured width of the answer text view. It is 0 until the first pre-draw measurement, and
     * text layout in convert needs it.
     */
    private int mQuestionViewWidth;

    private MediaGetPresenter mMediaGetPresenter;

    /**
     * Item type 1 uses the image-and-text layout and type 2 the video layout. The four listed ids
     * report taps through the adapter's child-click listener.
     */
    public AnswerAdapter(BaseActivity activity, List<BeanCrmAnswer> list, int maxPicCnt, String questionClientId) {
        super(list);

        mIsMyQuestion = TextUtils.equals(questionClientId, JeUserUtil.getClientId());
        mMaxPicCnt = maxPicCnt;

        addItemType(1, R.layout.list_answer_image_text);
        addItemType(2, R.layout.list_answer_video);

        addChildClickViewIds(R.id.repostTextView, R.id.agreeRadioButton, R.id.disagreeRadioButton, R.id.adoptTextView);

        mMediaGetPresenter = new MediaGetPresenter();
        mMediaGetPresenter.setMediaGetView2(this);

        activity.addPresenter(mMediaGetPresenter);
    }

    // 设置问题作者信息
    public void setupQuestionClientId(String questionClientId) {
        // Every row is rebound because the adopt control's visibility depends on this flag.
        mIsMyQuestion = TextUtils.equals(questionClientId, JeUserUtil.getClientId());
        notifyDataSetChanged();
    }

    // 采纳/取消采纳
    public void adoptOrNot(boolean adopt, int adoptPos) {
        // When a different answer is adopted while another is already known, the old row is
        // un-accepted and redrawn first, so only one row shows as accepted. Example: mAdoptPos is
        // 2 and row 5 is adopted, so row 2 is cleared, mAdoptPos becomes 5 and row 5 is marked
        // accepted. With adopt set to false, only the given row is cleared.
        if (adopt) {
            if (mAdoptPos != -1 && mAdoptPos != adoptPos) {
                getItem(mAdoptPos).setAccepted(false);
                notifyItemChanged(mAdoptPos);

                mAdoptPos = adoptPos;
            }
        }

        // Runs for both adopt and cancel, so adoptPos must be a valid item index.
        getItem(adoptPos).setAccepted(adopt);
        notifyItemChanged(adoptPos);
    }

    @Override
    protected void convert(BaseViewHolder helper, BeanCrmAnswer item) {
        int type = helper.getItemViewType();
        // pos is captured for the click and play callbacks below, so they refer to the position at
        // bind time.
        final int pos = helper.getAdapterPosition();
        SparkAvatarView avatarView = helper.getView(R.id.avatarView);
        if (item.getEggGameClientId() > 0) {
            String cptLevel = item.getEggGameLevel();
            if (!TextUtils.isEmpty(cptLevel)) {
                int level = Integer.parseInt(cptLevel);
            }
        }
        avatarView.setup(item.getAvatar(), item.getFlagTeamSort() > 0);

        helper.setText(R.id.nameTextView, item.getName());
        helper.setText(R.id.timeTextView, QuestionUtil.getAnswerTimeStr(item.getCreateTime()));

        TextView adoptTextView = helper.getView(R.id.adoptTextView);
        // Only the question's author sees the adopt control. Other users get INVISIBLE rather than
        // GONE, so the view keeps its space in the row.
        if (mIsMyQuestion) {
            adoptTextView.setVisibility(View.VISIBLE);
            adoptTextView.setText(item.getAccepted() ? "已采纳" : "采纳");
            adoptTextView.setSelected(item.getAccepted());

            // Binding records the accepted row so that adoptOrNot can clear it later.
            if (item.getAccepted()) {
                mAdoptPos = pos;
            }
        } else {
            adoptTextView.setVisibility(View.INVISIBLE);
        }

        TextView questionTextView = helper.getView(R.id.answerTextView);
        // Until the width is known, a pre-draw listener reads it, rebinds all rows and returns
        // false to skip that frame. This bind stops here, so the rest of the row is filled only on
        // the rebind.
        if (mQuestionViewWidth == 0) {
            ViewTreeObserver vto = questionTextView.getViewTreeObserver();
            vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Several rows may register listeners before the first one fires; the later
                    // ones just let drawing continue.
                    if (mQuestionViewWidth != 0) {
                        return true;
                    }

                    mQuestionViewWidth = questionTextView.getMeasuredWidth();

                    notifyDataSetChanged();

                    questionTextView.getViewTreeObserver().removeOnPreDrawListener(this);

                    return false;
                }
            });

            return;
        }

        // The early return above guarantees that mQuestionViewWidth is non-zero at this point.
        JeTextMoreShowHelper.showTextWithMore(questionTextView, mQuestionViewWidth, item.getAnswerText(), "全文", 4, null);

        RadioButton agreeButton = (RadioButton) helper.getView(R.id.agreeRadioButton);
        RadioButton disagreeButton = (RadioButton) helper.getView(R.id.disagreeRadioButton);
        agreeButton.setText("赞同" + item.getAgreeCnt());
        helper.setText(R.id.commentCntTextView, item.getCommentCnt() + "");
        // Agree takes precedence over disagree, and a null Boolean counts as not set. Both buttons
        // are unchecked only when neither flag is set.
        if (item.getAgree() != null && item.getAgree()) {
            agreeButton.setChecked(true);
        } else if (item.getDisagree() != null && item.getDisagree()) {
            disagreeButton.setChecked(true);
        } else {
            agreeButton.setChecked(false);
            disagreeButton.setChecked(false);
        }

        if (type == 1) {
            NinePhotoLayout photoLayout = helper.getView(R.id.answerPhotoLayout);

            // The cast expects getPics to return an ArrayList. A null list becomes empty, so the
            // grid is hidden.
            ArrayList<String> photos = (ArrayList<String>) item.getPics();
            if (photos == null) {
                photos = new ArrayList<>();
            }

            if (photos.isEmpty()) {
                photoLayout.setVisibility(View.GONE);
            } else {
                photoLayout.setVisibility(View.VISIBLE);
            }

            // When there are more than mMaxPicCnt photos, a copy of the first mMaxPicCnt is
            // passed; otherwise the list itself is passed.
            photoLayout.setData(photos.size() > mMaxPicCnt ? new ArrayList<>(photos.subList(0, mMaxPicCnt)) : photos);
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

            // Taps on empty space in the grid are reported as an item click on this row.
            WidgetUtil.setRecyclerViewBlankClickListener(photoLayout, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AnswerAdapter.this.setOnItemClick(v, pos);
                }
            });
        } else if (type == 2) {
            JeVideoPlayer videoView = helper.getView(R.id.answerVideoView);
            videoView.setCoverImage(item.getVideoCover());
            // The player starts with an empty URL; the real URL is requested on first play by the
            // no-URL listener below.
            videoView.setUp("", true, "");

            videoView.getTitleTextView().setVisibility(View.GONE);
            videoView.getBackButton().setVisibility(View.GONE);

            videoView.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    videoView.startWindowFullscreen(getContext(), false, true);
                }
            });

            videoView.setPlayTag(VIDEO_TAG);
            // The stored position lets onGetMediaUrl check that this player still shows the same
            // row.
            videoView.setPlayPosition(pos);
            videoView.setAutoFullWithSize(true);
            videoView.setReleaseWhenLossAudio(false);
            videoView.setShowFullAnimation(false);
            videoView.setIsTouchWiget(false);

            videoView.setOnPlayClickNoUrlListener(new JeVideoPlayer.OnPlayClickNoUrlListener() {
                @Override
                public void onClickPlayNoUrl(View.OnClickListener listener) {
                    // The request carries the row position and the player so that the callback can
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
        // The work is posted to the view's queue. If the recycled player has been bound to another
        // row in the meantime, its play position differs from pos and the URL is not applied.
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
