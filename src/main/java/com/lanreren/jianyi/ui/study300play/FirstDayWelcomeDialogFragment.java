/*
 * Shows a dialog that plays one video and closes on the close icon or the back key. onViewCreated
 * picks the source: with no id set through newInstance(String), getVideo asks the playToken
 * endpoint for a play address; with an id, MediaGetPresenter resolves it. Either path moves to the
 * UI thread and calls initVideo, which sets up the player and its fullscreen handling. The dialog
 * is hidden while the player is fullscreen and shown again when fullscreen ends. The lifecycle
 * methods pause, resume and release playback.
 */
package com.lanreren.jianyi.ui.study300play;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanList;
import com.lanreren.jianyi.widget.JeVideoPlayer;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.util.PrefUtils;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.cloudres.presenter.MediaGetPresenter;
import com.lanreren.libshare.cloudres.view.MediaGetView;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.libshare.util.JeToastUtil;

import java.lang.reflect.Type;

/**
 * 第一天欢迎视频
 */
public class FirstDayWelcomeDialogFragment extends DialogFragment {

    private JeVideoPlayer videoPlayer;
    private OrientationUtils orientationUtils;
    private ImageView closeImageView;
    private HttpTool httpTool;
    private Gson gson = new Gson();
    /**
     * Null unless set by newInstance(String); onViewCreated uses it to choose between getVideo and
     * MediaGetPresenter.
     */
    private String mVideoId;

    public static FirstDayWelcomeDialogFragment newInstance() {
        return new FirstDayWelcomeDialogFragment();
    }

    public static FirstDayWelcomeDialogFragment newInstance(String videoId) {
        FirstDayWelcomeDialogFragment fragment = new FirstDayWelcomeDialogFragment();
        fragment.mVideoId = videoId;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This has to run before the layout is attached, because Android only accepts window
        // features requested before content is added.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View root = inflater.inflate(R.layout.dialog_stage_video, container, false);
        videoPlayer = root.findViewById(R.id.video_player);
        closeImageView = root.findViewById(R.id.closeImageView);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fully transparent window background leaves only the inflated layout visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        getDialog().setCancelable(true);
        // The back key dismisses the dialog, but taps outside it do not.
        getDialog().setCanceledOnTouchOutside(false);

        closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        if (mVideoId == null) {
            getVideo();
        } else {
            MediaGetPresenter mediaGetPresenter = new MediaGetPresenter();
            mediaGetPresenter.setMediaGetView(new MediaGetView() {
                @Override
                public void onGetMediaUrl(boolean status, int code, String message, final String url, String resId) {
                    if (videoPlayer != null)
                        videoPlayer.post(new Runnable() {
                            @Override
                            public void run() {
                                if (status) {
                                    initVideo(url);
                                } else {
                                    JeToastUtil.toast(message);
                                }
                            }
                        });
                }
            });
            mediaGetPresenter.getMediaUrl(mVideoId);
        }
    }

    /**
     * 获取播放地址
     */
    private void getVideo() {
        // The access token is read from the "eutoken" preference and appended to the query string.
        // If the preference is missing, the default given here is used.
        String url = AppNetConfig.URL_vod + "/playToken/growingVideo?access_token=" +
                PrefUtils.getString(getContext(), "eutoken", "");
        httpTool = new HttpTool(getContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                // Returns when the fragment has no activity, since both results are delivered
                // through getActivity().runOnUiThread.
                if (getActivity() == null) {
                    return;
                }
                Type type = new TypeToken<BeanList<String>>() {
                }.getType();
                final BeanList<String> resp = gson.fromJson(resultState.getContent(), type);
                // Only CODE_NET_SUCCESS counts as success, and its data string is used as the play
                // address. Any other code shows the server message as a toast.
                if (resp.getCode() == JeConstants.CODE_NET_SUCCESS) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            initVideo(resp.getData());
                        }
                    });
                } else {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            JeToastUtil.toast(resp.getMessage());
                        }
                    });
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JeToastUtil.toastNetError();
                    }
                });
            }
        };
        httpTool.get(url, null, null);
    }

    private void initVideo(String url) {
        // GSY setUp takes the URL, a flag to cache while playing, and a title, which is left empty
        // here.
        videoPlayer.setUp(url, true, "");
        videoPlayer.loadCoverImage(url, 0);
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.GONE);

        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(getActivity(), videoPlayer);

        //全屏按键功能
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding the dialog first keeps it from covering the fullscreen player that
                // startWindowFullscreen opens on the activity. onQuitFullscreen shows the dialog
                // again.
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
                // backToProtVideo undoes the rotation made by resolveByClick before the dialog
                // returns.
                if (orientationUtils != null) {
                    orientationUtils.backToProtVideo();
                }
                if (getDialog() != null) {
                    getDialog().show();
                }
            }
        });

        //全屏时根据视频尺寸决定横竖屏
        videoPlayer.setAutoFullWithSize(true);

        //音频焦点冲突时是否释放
        videoPlayer.setReleaseWhenLossAudio(false);

        //全屏动画
        videoPlayer.setShowFullAnimation(false);

        // Playback starts right after setup, so the video plays as soon as its address arrives.
        videoPlayer.startPlayLogic();
    }

    @Override
    public void onPause() {
        super.onPause();
        // This runs even if initVideo has not been called yet.
        videoPlayer.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
        // DialogFragment shows its dialog again in onStart. When the fragment comes back while
        // still fullscreen, the dialog is hidden again so the player stays uncovered.
        if (videoPlayer.isIfCurrentIsFullscreen()) {
            if (getDialog() != null) {
                getDialog().hide();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Releases every player held by the shared GSYVideoManager, not only this one.
        GSYVideoManager.releaseAllVideos();
        // orientationUtils exists only after initVideo has run, hence the null check.
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        // Clearing the callback drops the anonymous GSYSampleCallBack, which refers back to this
        // fragment.
        videoPlayer.setVideoAllCallBack(null);
        super.onDestroy();
    }
}
