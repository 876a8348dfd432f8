/*
 * Shows a stage encouragement video inside a dialog with a transparent background. newInstance
 * stores the stage in the arguments, and onCreateView reads it back. onViewCreated calls
 * getVieoId, which looks up the stage's videos and passes the first video id to getVieo. getVieo
 * swaps that id for a play token and calls initVideo to start playback. Each network callback
 * returns early when the fragment has no activity, and posts its UI work to the activity's UI
 * thread. Entering full screen hides the dialog, and leaving full screen shows it again.
 */
package com.lanreren.jianyi.ui.study300play;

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
import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanList;
import com.lanreren.jianyi.model.BeanStageVideo;
import com.lanreren.jianyi.model.BeanStageVideoWrap;
import com.lanreren.jianyi.widget.JeVideoPlayer;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.util.PrefUtils;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.libshare.util.JeToastUtil;

import java.lang.reflect.Type;
import java.util.List;

public class StageVideoDialogFragment extends DialogFragment {
    public static final String EXTRA_STAGE = "extra_stage";

    private JeVideoPlayer videoPlayer;
    private ImageView closeImageView;
    private OrientationUtils orientationUtils;
    private HttpTool httpTool;
    private Gson gson = new Gson();
    private int stage;

    /**
     * Putting the stage in the arguments Bundle lets the framework restore it if it re-creates the
     * fragment.
     */
    public static StageVideoDialogFragment newInstance(int stage) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_STAGE, stage);
        StageVideoDialogFragment fragment = new StageVideoDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Removes the dialog title bar so only the inflated layout is shown.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_stage_video, container, false);
        stage = getArguments().getInt(EXTRA_STAGE);
        videoPlayer = (JeVideoPlayer) view.findViewById(R.id.video_player);
        closeImageView = (ImageView) view.findViewById(R.id.closeImageView);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The transparent window background leaves only the layout's own content visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().setCancelable(true);
        // Back can cancel the dialog, but a touch outside cannot, so a stray tap does not stop the
        // video.
        getDialog().setCanceledOnTouchOutside(false);
        closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // 获取视频
        getVieoId();
    }

    /**
     * Requests URL_growing + "/stageEncourages" with the access token, the stage and fixed
     * parameters pn=1 and ps=10, e.g. "...&stage=2&pn=1&ps=10" for stage 2. Only the first entry
     * of pageList is played.
     */
    private void getVieoId() {
        String url = AppNetConfig.URL_growing + "/stageEncourages";
        String eutoken = PrefUtils.getString(getContext(), "eutoken", "");
        url = url + "?access_token=" + eutoken + "&stage=" + stage + "&pn=1&ps=10";
        httpTool = new HttpTool(getContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                // A fragment that is no longer attached has no activity, so the result is dropped.
                if (getActivity() == null) {
                    return;
                }
                Type type = new TypeToken<BeanList<BeanStageVideoWrap>>() {}.getType();
                final BeanList<BeanStageVideoWrap> user = gson.fromJson(result.getContent(), type);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (user.getCode() == JeConstants.CODE_NET_SUCCESS) {
                            List<BeanStageVideo> pageList = user.getData().getPageList();
                            // A null or empty list shows a toast instead of playing.
                            if (pageList != null && pageList.size() > 0) {
                                BeanStageVideo beanStageVideo = pageList.get(0);
                                getVieo(beanStageVideo.getVideoId());
                            } else {
                                JeToastUtil.toast("没有视频");
                            }
                        } else {
                            JeToastUtil.toast(user.getMessage());
                        }
                    }
                });
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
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

    /**
     * Same token exchange as the activity's getVieo, except that a non-success code shows the
     * server's message.
     */
    private void getVieo(String id) {
        String eutoken = PrefUtils.getString(getContext(), "eutoken", "");
        String url = AppNetConfig.URL_vod + "/playToken/" + id + "?access_token=" + eutoken;
        httpTool = new HttpTool(getContext()) {
            @Override
            protected void onSuccess(final NetworkHttpTool.ResultState result) {
                if (getActivity() == null) {
                    return;
                }
                Type type = new TypeToken<BeanList<String>>() {
                }.getType();
                final BeanList<String> user = gson.fromJson(result.getContent(), type);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (user.getCode() == JeConstants.CODE_NET_SUCCESS) {
                            initVideo(user.getData());
                        } else {
                            JeToastUtil.toast(user.getMessage());
                        }
                    }
                });
            }

            @Override
            protected void onFailure(final NetworkHttpTool.ResultState result) {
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

    private void initVideo(String vid) {
        videoPlayer.setUp(vid, true, "");
        // The cover image is loaded from the same id at position 0.
        videoPlayer.loadCoverImage(vid, 0);
        //设置返回键
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        //设置旋转
        orientationUtils = new OrientationUtils(getActivity(), videoPlayer);
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (getDialog() != null) {
                    // The dialog is hidden first so its window does not sit over the player shown
                    // full screen in the activity.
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
                // Shows the dialog again, which was hidden when full screen started.
                if (getDialog() != null) {
                    getDialog().show();
                }
            }
        });
        videoPlayer.setAutoFullWithSize(true);
        videoPlayer.setReleaseWhenLossAudio(false);
        videoPlayer.setShowFullAnimation(false);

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
        // DialogFragment shows its dialog again when it starts, so the dialog is hidden again here
        // if the player is still full screen.
        if (videoPlayer.isIfCurrentIsFullscreen()) {
            if (getDialog() != null) {
                getDialog().hide();
            }
        }
    }

    @Override
    public void onDestroy() {
        // releaseAllVideos releases every GSY player, not just this one.
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        super.onDestroy();
    }
}
