/*
 * Plays one course video. The intent's video path is turned into a playToken request, and the
 * string the server returns is given to JeVideoPlayer as the play source. onCreate binds the views
 * and calls getVieo, whose HTTP callback calls intiVedio; intiVedio sets up seeking, fullscreen,
 * completion and resume handling, then starts playback. orientationUtils exists only after
 * intiVedio has run, so the lifecycle and back handlers check it for null. isStudyOver is shared
 * between the completion listener and the seek rule.
 */
package com.lanreren.jianyi.ui.lecture;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.config.ManiModuleConfig;
import com.lanreren.jianyi.model.BeanDayRemark;
import com.lanreren.jianyi.model.BeanList;
import com.lanreren.jianyi.specific.ui.JeTextShowHelper;
import com.lanreren.jianyi.widget.JeVideoPlayer;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.util.PrefUtils;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.libshare.util.JeToastUtil;

import java.lang.reflect.Type;

public class LectureProcedureVideoDialogActivity extends BaseActivity {

    String _Extra_VideoPath = "";
    String Extra_id300_growingStatus;
    String growingid = "0";
    String taskid = "0";

    private HttpTool httpTool;
    private Gson gson;
    private KProgressHUD kProgressHUD;
    private BeanDayRemark mBeanDayRemark;


    String mModifytime = "";
    String Extra_id300_growingHasOver;
    String Extra_id300detail = "";


    private JeVideoPlayer videoPlayer;

    /**
     * Set to true by the completion listener. It is also one of the conditions that allow seeking
     * when the player is set up.
     */
    boolean isStudyOver = false;

    boolean mPlayOnly;

    private ImageView mCloseView;
    private TextView mTitleView;

    private int mDay = -1;
    private int mVideoIndex = -1;

    /**
     * Position given to setSeekOnStart once the video is prepared; only a positive value triggers
     * the continue message and the seek.
     */
    private long mProgress = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_play_video);
        ButterKnife.bind(this);

        videoPlayer = findViewById(R.id.detail_player);
        mCloseView = findViewById(R.id.closeImageView);
        mTitleView = findViewById(R.id.studyTitleView);
        kProgressHUD = new KProgressHUD(this);
        gson = new Gson();

        // The path comes with the intent, under the key the other video screens read.
        _Extra_VideoPath = getIntent().getStringExtra("Extra_VideoPath");
        getVieo(_Extra_VideoPath);

        findViewById(R.id.closeImageView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    // 获取课程视频
    private void getVieo(String taskContent) {
        // Builds URL_vod/playToken/<path>?access_token=<token>, reading the token from preferences
        // under eutoken (an empty string if it is absent). For example, path abc and token t1 give
        // URL_vod/playToken/abc?access_token=t1.
        String url = AppNetConfig.URL_vod + "/" + "playToken" + "/" + (taskContent) + "?" + "access_token" + "=" + (PrefUtils.getString(this, "eutoken", ""));
        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                Type type = new TypeToken<BeanList<String>>() {
                }.getType();
                // The body is parsed as a BeanList of String, and its data field is the play
                // address passed to intiVedio.
                final BeanList<String> user = gson.fromJson(resultState.getContent(), type);
                // Both callbacks move their work onto the UI thread with runOnUiThread because
                // they touch views, whatever thread HttpTool calls them on.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only the success code starts playback. Any other code ends here with no
                        // player set up and no message, whereas a network failure shows a toast.
                        if (user.getCode() == JeConstants.CODE_NET_SUCCESS) {
                            intiVedio(user.getData());
                        }
                    }
                });
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JeToastUtil.toastNetError();
                    }
                });
            }
        };
        httpTool.get(url, null, null);
    }

    OrientationUtils orientationUtils;

    // 课程视频初始化
    private void intiVedio(String path) {
        videoPlayer.setIsTouchWiget(false);
        // Seeking is allowed when the module config permits it, when the video has already been
        // watched to the end, or in play-only mode. The value is read once, when the player is set
        // up.
        boolean canSeek = ManiModuleConfig.getInstance().isCanSeekPlay() || isStudyOver || mPlayOnly;
        videoPlayer.setCanSeek(canSeek);
        videoPlayer.setUp(path, true, "");
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);
        orientationUtils = new OrientationUtils(this, videoPlayer);
        // Sensor rotation is off, so fullscreen is entered only through the button below, which
        // resolves orientation first and then opens window fullscreen.
        orientationUtils.setEnable(false);
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
                videoPlayer.startWindowFullscreen(LectureProcedureVideoDialogActivity.this, true, true);
            }
        });
        videoPlayer.setAutoFullWithSize(true);
        videoPlayer.setReleaseWhenLossAudio(false);
        videoPlayer.setShowFullAnimation(false);
        videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        videoPlayer.setOnCompletionListener(new JeVideoPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                // The guard marks completion only once; later completions leave isStudyOver and
                // the status string as they are.
                if (!isStudyOver) {
                    isStudyOver = true;
                    Extra_id300_growingStatus = "true";
                }
            }
        });
        videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                // With mProgress at 0, playback starts from the beginning and no continue message
                // is shown; a positive value shows the message and seeks to that position.
                if (mProgress > 0) {
                    JeTextShowHelper.showVideoContinueMsg(mProgress);
                    videoPlayer.setSeekOnStart(mProgress);
                }
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                if (orientationUtils != null) {
                    orientationUtils.backToProtVideo();
                }
            }
        });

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
    }

    @Override
    protected void onDestroy() {
        // Releases every video held by the shared GSYVideoManager, then detaches the orientation
        // listener if intiVedio ever created one.
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
        super.onDestroy();
    }


    @Override
    public void onBackPressed() {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }

        // When the player is in window fullscreen, this back press only leaves fullscreen and the
        // activity stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        // The player callback is detached before finishing, so no further player events reach this
        // activity's handlers.
        videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }
}
