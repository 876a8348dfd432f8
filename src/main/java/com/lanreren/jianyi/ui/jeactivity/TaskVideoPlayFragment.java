/*
 * Plays a task video and records the clock-in when the user confirms or when the video plays to
 * its end. onCreate registers a MediaGetPresenter, onCreateView binds the views and asks it for
 * the play URL of the stored video id, and onGetMediaUrl passes that URL to initVideo on the UI
 * thread, which sets up and starts the JeVideoPlayer. The host must be a TaskSubClockInActivity,
 * which is used for fullscreen, rotation and the default back action. Lifecycle callbacks pause,
 * resume and release the player.
 */
package com.lanreren.jianyi.ui.jeactivity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.config.ManiModuleConfig;
import com.lanreren.jianyi.ui.jeactivity.subtask.TaskSubClockInActivity;
import com.lanreren.jianyi.widget.JeVideoPlayer;
import com.lanreren.libshare.cloudres.presenter.MediaGetPresenter;
import com.lanreren.libshare.cloudres.view.MediaGetView;
import com.lanreren.libshare.util.JeToastUtil;

public class TaskVideoPlayFragment extends TaskClockInBaseFragment implements View.OnClickListener, MediaGetView {

    @BindView(R.id.taskTodoTextView)
    TextView mTaskTodoTextView;
    @BindView(R.id.videoPlayer)
    JeVideoPlayer mVideoPlayer;
    @BindView(R.id.confirmButton)
    Button mConfirmButton;

    /**
     * Created only in initVideo, so it stays null until a URL has arrived; onBackPress and
     * onDestroy check it for null.
     */
    private OrientationUtils mOrientationUtils;

    private static final String ARG_VIDEO_ID = "video_id";

    private String mVideoId;
    /**
     * Starts as false, so seeking follows the module config until the video has played through.
     */
    private boolean mIsLookedThrough = false;

    private TaskSubClockInActivity mActivity;

    private MediaGetPresenter mMediaGetPresenter;

    public TaskVideoPlayFragment() {

    }

    /**
     * The video id is kept in the arguments Bundle as well as in a field, so a fragment the system
     * recreates can read it back.
     */
    public static TaskVideoPlayFragment newInstance(String videoId) {
        TaskVideoPlayFragment taskVideoPlayFragment = new TaskVideoPlayFragment();

        taskVideoPlayFragment.mVideoId = videoId;
        Bundle args = new Bundle();
        args.putString(ARG_VIDEO_ID, videoId);
        taskVideoPlayFragment.setArguments(args);

        return taskVideoPlayFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast ties this fragment to a TaskSubClockInActivity host; any other host throws
        // ClassCastException here.
        mActivity = (TaskSubClockInActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created in onCreate, before onCreateView calls loadPlay, so the presenter exists when
        // the URL is requested.
        mMediaGetPresenter = new MediaGetPresenter();
        mMediaGetPresenter.setMediaGetView(this);
        addPresenter(mMediaGetPresenter);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_task_video_play, container, false);

        ButterKnife.bind(this, view);

        mConfirmButton.setOnClickListener(this);

        loadPlay();

        return view;
    }

    private void loadPlay() {
        // The arguments are read only when newInstance did not set the field, as in a recreated
        // fragment.
        if (mVideoId == null && getArguments() != null) {
            mVideoId = getArguments().getString(ARG_VIDEO_ID);
        }
        // 获取视频播放地址
        mMediaGetPresenter.getMediaUrl(mVideoId);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.confirmButton) {
            submit();
        }
    }

    private void submit() {
        submitClockIn();
    }

    private void initVideo(final String videoUrl) {

        //是否可以快进播放
        boolean isCanSeekPlay = ManiModuleConfig.getInstance().isCanSeekPlay() || mIsLookedThrough;
        // Seeking is allowed when the module config permits it or after this fragment has seen a
        // full play. For example, with the config off, a first play gives false. The flag is read
        // only here, so a completion affects only a later initVideo call.
        mVideoPlayer.setCanSeek(isCanSeekPlay);

        mVideoPlayer.setIsTouchWiget(false);
        //设置播放URL
        mVideoPlayer.setUp(videoUrl, true, "");

        //增加title
        mVideoPlayer.getTitleTextView().setVisibility(View.VISIBLE);

        //设置返回键
        mVideoPlayer.getBackButton().setVisibility(View.GONE);

        //设置旋转
        mOrientationUtils = new OrientationUtils(mActivity, mVideoPlayer);

        //不设置的话默认的是手机可以随意旋转
        mOrientationUtils.setEnable(false);

        //设置全屏按键功能
        mVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sensor rotation was disabled above, so the rotation is applied by the click
                // itself before the window goes fullscreen.
                mOrientationUtils.resolveByClick();

                mVideoPlayer.startWindowFullscreen(mActivity, true, true);
            }
        });

        //是否根据视频尺寸自动全屏
        mVideoPlayer.setAutoFullWithSize(true);
        //音频焦点冲突时是否释放
        mVideoPlayer.setReleaseWhenLossAudio(false);
        //是否需要全屏动画效果
        mVideoPlayer.setShowFullAnimation(false);

        //返回按钮
        mVideoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back goes through onBackPress, so fullscreen is left before the activity's back
                // handling runs.
                onBackPress();
            }
        });

        mVideoPlayer.setOnCompletionListener(new JeVideoPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                // 只要播放完整个视频，就能打卡
                if (!mIsLookedThrough) {
                    mIsLookedThrough = true;
                }

                submit();
            }
        });

        mVideoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {

            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                if (mOrientationUtils != null)
                    mOrientationUtils.backToProtVideo();
            }
        });

        // Playback starts only after all listeners are attached, so no completion or fullscreen
        // exit is missed.
        mVideoPlayer.startPlayLogic();
    }

    public void onBackPress() {
        if (mOrientationUtils != null)
            mOrientationUtils.backToProtVideo();
        // A true result means the back press only closed fullscreen, and the fragment stays.
        // Otherwise the player callbacks are removed and the activity's default back action runs.
        if (GSYVideoManager.backFromWindowFull(getActivity()))
            return;

        mVideoPlayer.setVideoAllCallBack(null);

        mActivity.onDefaultBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The player follows the fragment's pause and resume.
        mVideoPlayer.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mVideoPlayer.onVideoResume();
    }

    @Override
    public void onDestroy() {
        // Playback is released before the orientation listener is dropped and before the base
        // class's teardown.
        GSYVideoManager.releaseAllVideos();
        if (mOrientationUtils != null)
            mOrientationUtils.releaseListener();
        super.onDestroy();
    }

    @Override
    public void onGetMediaUrl(boolean isSuccess, int errorCode, String msg, final String url, String videoId) {
        // The result can arrive after the fragment is detached. getActivity is then null and the
        // result is dropped.
        if (getActivity() == null) {
            return;
        }
        if (!isSuccess) {
            JeToastUtil.toast(msg);
            return;
        }

        // initVideo works on views, so it is posted to the UI thread whichever thread delivers the
        // result.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                initVideo(url);
            }
        });
    }

    @Override
    public void updateForOver() {
        // The controls are hidden only when the base class's mDisablePunch is set; otherwise they
        // stay visible.
        if (mDisablePunch) {
            mTaskTodoTextView.setVisibility(View.INVISIBLE);
            mConfirmButton.setVisibility(View.INVISIBLE);
        }
    }
}
