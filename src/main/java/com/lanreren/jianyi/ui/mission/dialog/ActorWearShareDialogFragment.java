/*
 * Dialog fragment that draws a share picture of the user's dressed actor off screen, then lets the
 * user save or share it. onCreateView hides the save/share row and calls composePic. composePic
 * inflates the picture layout into a ShareHolder on a background thread and runs fillInfo there.
 * fillInfo loads the avatar, fills in name, sex, date, level and progress, renders the actor,
 * draws the layout into a 1080×1600 bitmap, and posts it to mPicView, which stores it in mBitmap
 * and shows the row. Save and share do nothing until mBitmap is set, and onDestroy recycles it.
 */
package com.lanreren.jianyi.ui.mission.dialog;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.specific.JeGameUtil;
import com.lanreren.jianyi.widget.jeactor.JeActorView;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.base.BaseDialogFragment;
import com.lanreren.libshare.model.BeanUser;
import com.lanreren.libshare.points.JePointsTextHelper;
import com.lanreren.libshare.points.PointsTriggerPresenter;
import com.lanreren.libshare.points.PointsTriggerView;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.util.DownloadPictureUtil;
import com.lanreren.libshare.util.JeToastUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ActorWearShareDialogFragment extends BaseDialogFragment implements PointsTriggerView, View.OnClickListener {

    private ProgressBar mProgressBar;
    private TextView mFetchResultView;
    private ImageView mPicView;
    private View mShareView;
    private View mSaveView;

    /**
     * mBitmap is the finished picture, assigned on the UI thread. mActorBitmap is the actor image
     * handed in by the caller; it is recycled once the picture has been drawn.
     */
    private Bitmap mBitmap;
    private Bitmap mActorBitmap;

    private PointsTriggerPresenter mPointsTriggerPresenter;
    private UMShareListener mListener;


    private ShareHolder mHolder;
    private String mLevel;
    private int mActor;
    private int mProgress;

    
    /**
     * The arguments are written straight into fields rather than into a Bundle. The share listener
     * is passed on to the share board's callback.
     */
    public static ActorWearShareDialogFragment newInstance(String level, int actor, int process, Bitmap actorBitmap, UMShareListener listener) {
        ActorWearShareDialogFragment fragment = new ActorWearShareDialogFragment();
        fragment.mLevel = level;
        fragment.mActor = actor;
        fragment.mProgress = process;
        fragment.mActorBitmap = actorBitmap;
        fragment.mListener = listener;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The points presenter is created and registered before the views, so onRegisterPointsIn
        // can report point awards.
        mPointsTriggerPresenter = new PointsTriggerPresenter(this);
        addPresenter(mPointsTriggerPresenter);

        View rootView = getLayoutInflater().inflate(R.layout.view_share_actor_wear, container, false);

        mProgressBar = rootView.findViewById(R.id.progressBar);
        mFetchResultView = rootView.findViewById(R.id.fetchResultTextView);
        mPicView = rootView.findViewById(R.id.picImageView);
        mShareView = rootView.findViewById(R.id.shareView);
        mSaveView = rootView.findViewById(R.id.saveView);

        // The result text starts disabled, and the share/save row stays hidden until composing
        // finishes.
        mFetchResultView.setEnabled(false);
        ((View)mShareView.getParent()).setVisibility(View.GONE);

        mFetchResultView.setOnClickListener(this);
        mShareView.setOnClickListener(this);
        mSaveView.setOnClickListener(this);

        rootView.findViewById(R.id.closeImageView).setOnClickListener(this);

        composePic();

        return rootView;

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //窗口背景
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        //宽高铺满
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }



    private void composePic() {

        // Composing runs on its own thread because fillInfo blocks on a Glide future and may sleep
        // for a second.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final View itemView = getLayoutInflater().inflate(R.layout.view_share_actor_wear_pic, null);
                mHolder = new ShareHolder(itemView);

                // For these four actor values, the actor image's vertical bias is set to 0.18
                // before the layout is drawn.
                if(mActor == 207 ||
                        mActor == 107 ||
                        mActor == 208 ||
                        mActor == 108) {

                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mHolder.mActorImageView.getLayoutParams();
                    params.verticalBias = 0.18f;
                    mHolder.mActorImageView.setLayoutParams(params);
                }

                fillInfo();
            }
        }).start();

    }

    @Override
    public void onClick(View view) {
        JeGameUtil.playBtnSound();

        int id = view.getId();
        // Save and share are ignored while mBitmap is still null, that is, until the picture has
        // been composed.
        if (id == R.id.saveView) {
            if (mBitmap != null) {
                DownloadPictureUtil.saveBitmap((BaseActivity) getActivity(), mBitmap, "je_dress_");
            }
        } else if (id == R.id.shareView) {
            if (mBitmap != null) {
                doSharing(mBitmap, getString(R.string.je_app_name), R.drawable.logo, mListener);
            }
        } else if (id == R.id.closeImageView) {
            dismiss();
        }
    }



    private void fillInfo() {

        BeanUser curUser = JeUserUtil.getUser();
        mHolder.mUserNameTextView.setText(curUser.getNickname());

        // submit().get() blocks this background thread until Glide delivers the avatar. Any
        // failure falls back to the default avatar drawable.
        FutureTarget<Bitmap> userFutureTarget = Glide.with(mHolder.mItemView.getContext()).asBitmap().load(ImageLoadUtil.getFullPath(curUser.getHeadThumb())).submit();
        try {
            Bitmap bitmap = userFutureTarget.get();
            mHolder.mAvatarView.setImageBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
            mHolder.mAvatarView.setImageResource(R.drawable.ic_avatar_default);
        }

        int[] stageSex = JeGameUtil.getStageAndSexByActor(mActor);
        // Element 1 of the returned pair equal to 1 selects the male icon; any other value selects
        // the female icon.
        int sexId = (stageSex[1] == 1 ? R.drawable.ic_mission_male : R.drawable.ic_mission_female );
        mHolder.mSexImageView.setImageResource(sexId);

        // The date's dashes are replaced with dots.
        mHolder.mDateTextView.setText(TimeFormatUtil.getNowDateString().replace("-", "."));

        mHolder.mLevelTextView.setText(mLevel);

        ClipDrawable clip = (ClipDrawable) mHolder.mProgressView.getBackground();
        // Progress is a percentage. Values from 1 to 7 are raised to 8, then scaled to
        // ClipDrawable's 0–10000 range and clamped. For example, 45 gives level 4500, 3 gives 800,
        // and 120 gives 10000.
        if(mProgress > 0 && mProgress < 8) mProgress = 8;
        int level = Math.max(0, Math.min(10000, (int)(mProgress * 10000f / 100f)));
        clip.setLevel(level);


        // A usable caller bitmap is shown directly. Otherwise JeActorView renders the actor with
        // the wears to dress, and the thread waits one second before capturing.
        if(mActorBitmap != null && !mActorBitmap.isRecycled()){
            mHolder.mActorImageView.setImageBitmap(mActorBitmap);
        } else {
            mHolder.mActorImageView.setVisibility(View.GONE);
            mHolder.mJeActorView.setVisibility(View.VISIBLE);
            mHolder.mJeActorView.setup(mActor,
                    new int[]{ 1080, 900},
                    0,
                    0, 0, 0, true, JeGameUtil.getWearsToDress());

            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        final View view = mHolder.mItemView;
        // The inflated view is not attached to any window, so it is measured and laid out by hand
        // at exactly 1080×1600 before it is drawn.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY);
        view.measure(widthSpec, heightSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);
        view.draw(c);
        // Detaches the canvas so only the finished bitmap keeps the pixels.
        c.setBitmap(null);

        // The caller's actor bitmap is recycled here, so the caller must not use it after handing
        // it over.
        if(mActorBitmap != null && !mActorBitmap.isRecycled()){
            mActorBitmap.recycle();
        }

        mActorBitmap = null;

        // Posting through mPicView moves the result back to the UI thread, where the views are
        // updated and mBitmap is set.
        mPicView.post(new Runnable() {
            @Override
            public void run() {
                mPicView.setImageBitmap(bitmap);
                mBitmap = bitmap;
                ((View) mProgressBar.getParent()).setVisibility(View.GONE);
                ((View) mShareView.getParent()).setVisibility(View.VISIBLE);
             }
        });

    }


    private void doSharing(final Bitmap bitmap, final String content, final int displayId, final UMShareListener listener) {
        // Runs on the UI thread. It returns early if the fragment is discarded or its dialog is
        // not showing. Otherwise it opens a share board below the picture, offering the six listed
        // platforms, using the picture with the logo as its thumbnail.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isDiscard() || getDialog() == null || !getDialog().isShowing()) return;

                UMImage image = new UMImage(getContext(), bitmap);
                image.setThumb(new UMImage(getContext(), displayId));
                image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩

                new ShareAction(getActivity()).withText(content)
                        .withMedia(image)
                        .setDisplayList(
                                SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE,
                                SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA)
                        .withShareBoardDirection(mPicView, Gravity.BOTTOM)
                        .setCallback(listener)
                        .open();
            }
        });

    }


    private void dismissForCancel(final String cause) {
        // Shows the given cause, or a network-error toast when the cause is null, then closes the
        // dialog.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (cause != null) {
                    JeToastUtil.toast(cause);
                } else {
                    JeToastUtil.toastNetError();
                }
                dismiss();
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the composed picture's pixels when the fragment is destroyed.
        if (mBitmap != null) {
            mBitmap.recycle();
            mBitmap = null;
        }
    }

    @Override
    public void onRegisterPointsIn(boolean success, int code, String msg, int point, String type) {
        // Only a successful points award shows a toast with the points gained.
        if (success) {
            JeToastUtil.toast(JePointsTextHelper.getPointsGetString(point, type));
        }
    }




    /**
     * Holds the views of the off-screen share picture layout that fillInfo fills in before
     * drawing.
     */
    class ShareHolder {

        private View mItemView;
        private ImageView mAvatarView;
        private View mProgressView;

        private TextView mLevelTextView;
        private TextView mUserNameTextView;
        private ImageView mSexImageView;
        private TextView mDateTextView;

        private JeActorView mJeActorView;
        private ImageView mActorImageView;

        public ShareHolder(View itemView){
            mItemView = itemView;

            mAvatarView = itemView.findViewById(R.id.avatarImageView);
            mProgressView = itemView.findViewById(R.id.progressView);
            mLevelTextView = itemView.findViewById(R.id.levelTextView);
            mUserNameTextView = itemView.findViewById(R.id.userNameTextView);
            mSexImageView = itemView.findViewById(R.id.sexView);
            mDateTextView = itemView.findViewById(R.id.dateTextView);

            mJeActorView = itemView.findViewById(R.id.actorView);
            mActorImageView = itemView.findViewById(R.id.actorImageView);

        }
    }

}
