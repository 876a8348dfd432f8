/*
 * Shows a dialog that cannot be cancelled and that plays one welcome video in a GSY-based player.
 * newInstance stores the video id, url and listener in fields. onViewCreated plays the url
 * directly, or asks MediaGetPresenter to turn the id into a url first. The close button dismisses
 * the dialog and reports onDismiss to the listener. Entering fullscreen hides the dialog and
 * leaving fullscreen shows it again, while the lifecycle callbacks pause, resume and release
 * playback.
 */
package com.lanreren.jianyi.ui.dream.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.widget.JeVideoPlayer;
import com.lanreren.libshare.base.BaseDialogFragment;
import com.lanreren.libshare.cloudres.presenter.MediaGetPresenter;
import com.lanreren.libshare.cloudres.view.MediaGetView;
import com.lanreren.libshare.dlg.popup.OnPopupListener;

/**
 * 欢迎视频弹窗
 */
public class DreamWelcomeVideoDialogFragment extends BaseDialogFragment {

	private JeVideoPlayer videoPlayer;
	private ImageView closeImageView;
	/**
	 * Created only in initVideo, so it stays null until a video is set up; the fullscreen-quit
	 * callback and onDestroy check for that.
	 */
	private OrientationUtils orientationUtils;

	/**
	 * A null id makes the dialog close itself as soon as its view is set up.
	 */
	private String mVideoId;
	private String mVideoUrl;
	private OnPopupListener mOnPopupListener;

	public static DreamWelcomeVideoDialogFragment newInstance(String videoId, String videoUrl, OnPopupListener onPopupListener) {
		DreamWelcomeVideoDialogFragment fragment = new DreamWelcomeVideoDialogFragment();
		fragment.mVideoId = videoId;
		fragment.mVideoUrl = videoUrl;
		fragment.mOnPopupListener = onPopupListener;
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		if (getDialog() != null) {
			// The title feature has to be requested before the dialog content is built, which is
			// why it is done here rather than in onViewCreated.
			getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		}
		View root = inflater.inflate(R.layout.dialog_dream_welcome_video, container, false);
		videoPlayer = root.findViewById(R.id.video_player);
		closeImageView = root.findViewById(R.id.closeImageView);
		// If play is pressed while the player has no url, the whole view setup runs again, so the
		// url is applied or fetched once more.
		videoPlayer.setOnPlayClickNoUrlListener(new JeVideoPlayer.OnPlayClickNoUrlListener() {
			@Override
			public void onClickPlayNoUrl(View.OnClickListener onClickListener) {
				DreamWelcomeVideoDialogFragment.this.onViewCreated(root, savedInstanceState);
			}
		});
		return root;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		if (getDialog() != null) {
			// Uses a transparent window background, so only the layout's own drawing is visible.
			getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			// Back presses and outside touches do not close the dialog, so the close button is the
			// only way out.
			getDialog().setCancelable(false);
			getDialog().setCanceledOnTouchOutside(false);
		}
		closeImageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				if (mOnPopupListener != null) {
					mOnPopupListener.onDismiss(null, null);
				}
			}
		});
		if (mVideoId == null) {
			// Runs the same path as the close button: dismiss, then notify the listener.
			closeImageView.performClick();
			return;
		}
		if (!TextUtils.isEmpty(mVideoUrl)) {
			initVideo(mVideoUrl);
		} else {
			MediaGetPresenter presenter = new MediaGetPresenter();
			presenter.setMediaGetView(new MediaGetView() {
				@Override
				public void onGetMediaUrl(boolean success, int code, String msg, String url, String mediaId) {
					if (videoPlayer != null) {
						// Posting onto the player view makes initVideo run on the main thread;
						// nothing happens if the player field is null.
						videoPlayer.post(new Runnable() {
							@Override
							public void run() {
								initVideo(url);
							}
						});
					}
				}
			});
			presenter.getMediaUrl(mVideoId);
		}
	}

	// ==== 模块: 视频播放 ====

	private void initVideo(String videoUrl) {
		//设置播放url
		videoPlayer.setUp(videoUrl, true, "");

		// Uses the url and 0 for the cover frame, before the title and back controls are hidden.
		videoPlayer.loadCoverImage(videoUrl, 0);
		videoPlayer.getTitleTextView().setVisibility(View.GONE);
		videoPlayer.getBackButton().setVisibility(View.GONE);
		//设置旋转
		orientationUtils = new OrientationUtils(getActivity(), videoPlayer);
		// The dialog is hidden while fullscreen, so it does not sit over the player, which goes
		// fullscreen in the activity's window.
		videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (getDialog() != null) {
					getDialog().hide();
				}
				//直接横屏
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
				// Restores the orientation changed by resolveByClick, then shows the dialog that
				// was hidden on entering fullscreen.
				if (orientationUtils != null) {
					orientationUtils.backToProtVideo();
				}
				if (getDialog() != null) {
					getDialog().show();
				}
			}
		});

		// Lets the player choose the fullscreen orientation from the video's size.
		videoPlayer.setAutoFullWithSize(true);
		//音频焦点冲突时是否释放
		videoPlayer.setReleaseWhenLossAudio(false);
		//全屏动画
		videoPlayer.setShowFullAnimation(false);
		// Playback starts only after every setting above is applied.
		videoPlayer.startPlayLogic();
	}

	@Override
	public void onPause() {
		super.onPause();
		videoPlayer.onVideoPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		videoPlayer.onVideoResume();
		// DialogFragment shows its dialog again when it starts, so on resume in fullscreen it is
		// hidden again.
		if (videoPlayer.isIfCurrentIsFullscreen()) {
			if (getDialog() != null) {
				getDialog().hide();
			}
		}
	}

	@Override
	public void onDestroy() {
		// Releases every GSY player at once, not only this fragment's player.
		GSYVideoManager.releaseAllVideos();
		if (orientationUtils != null) {
			orientationUtils.releaseListener();
		}
		// Clears the callback so that onQuitFullscreen cannot reach the dialog after it is
		// destroyed.
		videoPlayer.setVideoAllCallBack(null);
		super.onDestroy();
	}

}
