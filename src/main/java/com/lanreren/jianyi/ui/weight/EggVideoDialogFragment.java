/*
 * Shows a video in a borderless dialog that back presses and outside taps do not close.
 * newInstance stores the media id and an optional listener. onViewCreated asks a MediaGetPresenter
 * to resolve that id into a URL, and the callback posts initVideo onto the player view's thread.
 * initVideo configures the player and wires fullscreen so that the dialog hides while the
 * window-fullscreen player runs and reappears, back in portrait, when fullscreen ends. The close
 * button dismisses and notifies the listener, and the lifecycle overrides pause, resume and
 * release playback.
 */
package com.lanreren.jianyi.ui.weight;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeVideoPlayer;
import com.lanreren.libshare.base.BaseDialogFragment;
import com.lanreren.libshare.cloudres.presenter.MediaGetPresenter;
import com.lanreren.libshare.cloudres.view.MediaGetView;
import com.lanreren.libshare.dlg.popup.OnPopupListener;

public class EggVideoDialogFragment extends BaseDialogFragment {
    private JeVideoPlayer videoPlayer;
    /**
     * Created only in initVideo, so it stays null until a URL has arrived; onDestroy and
     * onQuitFullscreen check for that.
     */
    private OrientationUtils orientationUtils;
    private ImageView closeImageView;

    private String mVideoId;
    private OnPopupListener mOnPopupListener;

    /**
     * The id and listener are kept in plain fields rather than an arguments Bundle; a null id
     * makes onViewCreated close the dialog straight away.
     */
    public static EggVideoDialogFragment newInstance(String videoId, OnPopupListener onPopupListener) {
        EggVideoDialogFragment instance = new EggVideoDialogFragment();
        instance.mVideoId = videoId;
        instance.mOnPopupListener = onPopupListener;
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // getDialog is null when the fragment is not shown as a dialog; the no-title feature has
        // to be requested before the window gets its content.
        if (getDialog() != null) {
            this.getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }

        View root = inflater.inflate(R.layout.dialog_stage_video, container, false);

        videoPlayer = root.findViewById(R.id.video_player);
        closeImageView = root.findViewById(R.id.closeImageView);

        // Pressing play before a URL is set reruns the whole onViewCreated setup, which registers
        // the close listener again and asks for the URL again.
        videoPlayer.setOnPlayClickNoUrlListener(new JeVideoPlayer.OnPlayClickNoUrlListener() {
            @Override
            public void onClickPlayNoUrl(View.OnClickListener onPlayClickListener) {
                onViewCreated(root, savedInstanceState);
            }
        });

        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The transparent window background lets the layout's own shape show. Since cancelling is
        // disabled, leaving normally goes through the close button, which also informs the
        // listener.
        if (getDialog() != null) {
            // 背景
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            getDialog().setCancelable(false);
            getDialog().setCanceledOnTouchOutside(false);
        }

        closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // The listener gets null for both of its arguments.
                if (mOnPopupListener != null) {
                    mOnPopupListener.onDismiss(null, null);
                }
            }
        });

        if (mVideoId != null) {
            MediaGetPresenter mediaGetPresenter = new MediaGetPresenter();
            mediaGetPresenter.setMediaGetView(new MediaGetView() {
                @Override
                public void onGetMediaUrl(boolean success, int code, String msg, String url, String mediaId) {
                    if (videoPlayer != null) {
                        // post runs initVideo on the thread that owns the player view; the URL is
                        // passed on exactly as the presenter delivered it.
                        videoPlayer.post(new Runnable() {
                            @Override
                            public void run() {
                                initVideo(url);
                            }
                        });
                    }
                }
            });
            mediaGetPresenter.getMediaUrl(mVideoId);
        } else {
            // With no id there is nothing to play, so the regular close path runs: dismiss, then
            // notify the listener.
            closeImageView.performClick();
        }

    }

    /**
     * Sets up and starts playback for a resolved URL and links the player's fullscreen mode to the
     * dialog's visibility.
     */
    private void initVideo(String url) {
        videoPlayer.setUp(url, true, "");

        videoPlayer.loadCoverImage(url, 0);
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.GONE);

        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(getActivity(), videoPlayer);

        // The dialog is hidden first so it does not sit over the fullscreen player window;
        // orientationUtils then rotates the screen for it.
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getDialog() != null) {
                    getDialog().hide();
                }
                orientationUtils.resolveByClick();
                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                videoPlayer.startWindowFullscreen(getActivity(), true, true);
            }
        });

        videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);

                if (orientationUtils != null) {
                    orientationUtils.backToProtVideo();
                }
                if (getDialog() != null) {
                    getDialog().show();
                }
            }
        });

        videoPlayer.setAutoFullWithSize(true);
        //音频焦点冲突时是否释放
        videoPlayer.setReleaseWhenLossAudio(false);
        //全屏动画
        videoPlayer.setShowFullAnimation(false);

        // Playback starts only after every option above is set.
        videoPlayer.startPlayLogic();
    }

    @Override
    public void onPause() {
        super.onPause();
        // videoPlayer is assigned in onCreateView, so it exists by the time the fragment pauses.
        videoPlayer.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();

        // DialogFragment shows its dialog again when it starts, so if the player is still
        // fullscreen it has to be hidden again here.
        if (videoPlayer.isIfCurrentIsFullscreen() && getDialog() != null) {
            getDialog().hide();
        }
    }

    @Override
    public void onDestroy() {
        // Releases playback through the global video manager and detaches the orientation listener
        // and player callback before the fragment goes away.
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        videoPlayer.setVideoAllCallBack(null);
        super.onDestroy();
    }

}
