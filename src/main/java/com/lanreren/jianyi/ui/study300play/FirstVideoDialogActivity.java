/*
 * Plays one study video, reports it as watched when required, and remembers how far the user got.
 * Extra_Init reads the intent extras and passes the video id to getVieo, which swaps it for a play
 * token and hands the result to intiVedio to configure and start the player. The first completion
 * may call put_user_systast to mark the task done; failures lead to showFailure, whose dialog can
 * retry the call. The isStudyOver flag is shared by all these steps and becomes result code 302 on
 * back or destroy. Playback position is saved per day and video index and restored when the player
 * is prepared.
 */
package com.lanreren.jianyi.ui.study300play;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.config.ManiModuleConfig;
import com.lanreren.jianyi.model.BeanDay300GetTasksData;
import com.lanreren.jianyi.model.BeanDayRemark;
import com.lanreren.jianyi.model.BeanList;
import com.lanreren.jianyi.specific.Study300PersistenceHelper;
import com.lanreren.jianyi.specific.ui.JeTextShowHelper;
import com.lanreren.jianyi.widget.JeVideoPlayer;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.util.PrefUtils;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.htext.HtmlUtil;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.libshare.util.JeToastUtil;

import java.lang.reflect.Type;

public class FirstVideoDialogActivity extends BaseActivity {

    private JeVideoPlayer videoPlayer;
    OrientationUtils orientationUtils;

    /**
     * getStringExtra replaces these defaults in Extra_Init, and returns null for any extra the
     * caller left out.
     */
    String _Extra_VideoPath = "";
    String growingid = "0";
    String taskid = "0";
    private HttpTool httpTool;
    private Gson gson;
    private KProgressHUD kProgressHUD;
    String mModifytime = "";
    /**
     * Only the exact string "true" lets a completed video be reported to the server.
     */
    String Extra_id300_growingStatus;
    String Extra_id300_growingHasOver;
    String Extra_id300detail = "";
    private BeanDayRemark mBeanDayRemark;
    // 视频是否已学完
    boolean isStudyOver = false;
    private TextView mTitleView;
    private ImageView mCloseView;
    // 只播放
    boolean mPlayOnly;
    /**
     * A value of -1 means no index was passed, and saveProgress then stores nothing.
     */
    private int mDay = -1;
    private int mVideoIndex = -1;
    /**
     * Resume position in milliseconds loaded from Study300PersistenceHelper; any value above 0
     * makes onPrepared seek there.
     */
    private long mProgress = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_play_video);
        ButterKnife.bind(this);
        videoPlayer = (JeVideoPlayer) findViewById(R.id.detail_player);
        mCloseView = (ImageView) findViewById(R.id.closeImageView);
        mTitleView = (TextView) findViewById(R.id.studyTitleView);
        kProgressHUD = new KProgressHUD(this);
        gson = new Gson();
        // Must run after mTitleView is found, because it sets the title, and after gson is
        // created, because the network callback parses with it.
        Extra_Init();
        findViewById(R.id.closeImageView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void Extra_Init() {
        Intent intent = getIntent();
        _Extra_VideoPath = intent.getStringExtra("Extra_VideoPath");
        growingid = intent.getStringExtra("id300detail_growingid");
        taskid = intent.getStringExtra("id300detail_taskid");
        mModifytime = intent.getStringExtra("id300detail_time");
        Extra_id300_growingStatus = intent.getStringExtra("Extra_id300_growingStatus");
        Extra_id300_growingHasOver = intent.getStringExtra("id300detail_HasOver");
        Extra_id300detail = intent.getStringExtra("id300detail");
        mPlayOnly = intent.getBooleanExtra("extra_play_only", false);
        String studyTitle = intent.getStringExtra("study_title");
        mTitleView.setText(studyTitle);

        // A non-empty modify time marks the video as already studied. This allows seeking, and
        // leaving then returns 302 even if the video is not watched again.
        if (mModifytime != null && !mModifytime.equals("")) {
            isStudyOver = true;
        }

        mVideoIndex = intent.getIntExtra("extra_video_index", -1);
        mDay = intent.getIntExtra("extra_day_index", -1);
        mProgress = Study300PersistenceHelper.getInstance().getVideoProgress(mDay, mVideoIndex);


        getVieo(_Extra_VideoPath);
    }

    /**
     * Sends a GET to URL_vod + "/playToken/" + id + "?access_token=" + token, e.g. id "abc" and
     * token "t" give ".../playToken/abc?access_token=t". On a success code the returned string
     * goes to intiVedio. Any other code is ignored, and a transport failure shows the network
     * error toast.
     */
    private void getVieo(String id) {
        String eutoken = PrefUtils.getString(this, "eutoken", "");
        String url = AppNetConfig.URL_vod + "/playToken/" + id + "?access_token=" + eutoken;
        // The httpTool field is reassigned for every request, both here and in put_user_systast.
        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(final NetworkHttpTool.ResultState result) {
                Type type = new TypeToken<BeanList<String>>() {
                }.getType();
                final BeanList<String> user = gson.fromJson(result.getContent(), type);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (user.getCode() == JeConstants.CODE_NET_SUCCESS) {
                            intiVedio(user.getData());
                        }
                    }
                });
            }

            @Override
            protected void onFailure(final NetworkHttpTool.ResultState result) {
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

    private void intiVedio(String vid) {
        videoPlayer.setIsTouchWiget(false);
        // 可以seek 已经看过或者完成播放的
        boolean canSeek = ManiModuleConfig.getInstance().isCanSeekPlay() || isStudyOver || mPlayOnly;
        videoPlayer.setCanSeek(canSeek);
        videoPlayer.setUp(vid, true, "");
        //设置返回键
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);
        //设置旋转
        orientationUtils = new OrientationUtils(FirstVideoDialogActivity.this, videoPlayer);
        // Automatic rotation is disabled, so orientation changes only through the full-screen
        // button.
        orientationUtils.setEnable(false);
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                videoPlayer.startWindowFullscreen(FirstVideoDialogActivity.this, true, true);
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
                // The flag is set before reporting so repeated completions do not send the request
                // again. In play-only mode, put_user_systast clears it again.
                if (!isStudyOver) {
                    isStudyOver = true;
                    if (Extra_id300_growingStatus.equals("true")) {
                        put_user_systast(taskid, growingid);
                    }
                }
            }
        });

        videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                // setSeekOnStart is applied only here, once the player is prepared, after the
                // toast says where playback continues.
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

    /**
     * Sends a PUT to URL_growing/{growingid}/client/{clientId}/task/{taskid}?access_token={token};
     * e.g. growingid 5, clientId c1 and taskid 9 give ".../5/client/c1/task/9?access_token=...". A
     * success code shows the next-step dialog, whose positive button leaves the screen. A
     * non-success code passes the server message to showFailure, and a transport failure passes
     * null.
     */
    private void put_user_systast(String taskid, String growingid) {
        // Play-only mode never reports progress. Clearing the flag means the completion does not
        // produce result 302.
        if (mPlayOnly) {
            isStudyOver = false;
            return;
        }
        kProgressHUD.show();
        String url = AppNetConfig.URL_growing + "/" + growingid + "/client/" + PrefUtils.getString(this, "clientId", "") + "/task/";
        url = url + taskid;
        String eutoken = PrefUtils.getString(this, "eutoken", "");
        url = url + "?access_token=" + eutoken;
        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(final NetworkHttpTool.ResultState result) {
                Type type = new TypeToken<BeanList<BeanDay300GetTasksData>>() {
                }.getType();
                final BeanList<BeanDay300GetTasksData> user = gson.fromJson(result.getContent(), type);
                if (user.getCode() == JeConstants.CODE_NET_SUCCESS) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Re-set here because showFailure clears the flag when an earlier
                            // attempt failed.
                            isStudyOver = true;
                            kProgressHUD.dismiss();
                            JeDialogUtil.showNextStepDlg(FirstVideoDialogActivity.this, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (which == DialogInterface.BUTTON_POSITIVE) {
                                        onBackPressed();
                                    }
                                }
                            });
                        }
                    });
                } else {
                    showFailure(user.getMessage());
                }
            }

            @Override
            protected void onFailure(final NetworkHttpTool.ResultState result) {
                showFailure(null);
            }
        };
        httpTool.put(url);
    }

    /**
     * Keeps every navigation inside the WebView by loading the url itself and returning true, and
     * runs HtmlUtil.imgAdjust on each finished page.
     */
    private class ArticleWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            HtmlUtil.imgAdjust(view);
        }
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
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving here keeps the position if the activity is killed while in the background.
        saveProgress();
    }

    @Override
    protected void onDestroy() {
        // Runs before releaseAllVideos so the player can still report its position and duration.
        saveProgress();
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        if (isStudyOver) {
            // Result 302 tells the caller that this video now counts as studied.
            setResult(302);
        }
        super.onDestroy();
    }

    /**
     * Does nothing unless both indices are 0 or more. Because && binds tighter than ||, finished
     * means auto-complete state, or a known duration with the position within its last 2 seconds.
     * For example, with duration 60000, position 58500 is at least 58000, so 0 is stored and the
     * next open starts from the beginning; position 30000 is stored as is.
     */
    private void saveProgress() {
        // 存储播放进度
        // 当前播放时间
        if (mDay >= 0 && mVideoIndex >= 0) {
            int time = videoPlayer.getCurrentPositionWhenPlaying();
            int totalTime = videoPlayer.getDuration();
            // 播放到结尾时进度清零
            boolean finished = videoPlayer.getCurrentState() == JeVideoPlayer.CURRENT_STATE_AUTO_COMPLETE
                    || totalTime > 0 && time > 0 && time >= totalTime - 2 * 1000;
            // Positions of 8 s or less, 0 included, are not written, so an earlier saved progress
            // stays in place.
            if (!finished) {
                if (time > 8 * 1000) {
                    Study300PersistenceHelper.getInstance().saveStudyVideoProgress(mDay, mVideoIndex, time);
                }
                return;
            }
            Study300PersistenceHelper.getInstance().saveStudyVideoProgress(mDay, mVideoIndex, 0);
        }
    }

    /***
     * 失败提示
     */
    private void showFailure(String message) {
        // A null message, which comes from a transport failure, falls back to a default reason for
        // the dialog text.
        if (message == null) {
            message = "网络原因";
        }
        final String finalMessage = message;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Nothing is shown once isDiscard() reports true.
                if (isDiscard()) {
                    return;
                }
                // Clearing the flag means leaving through the exit button returns no 302. The
                // retry button calls put_user_systast again, whose success sets the flag back.
                isStudyOver = false;
                kProgressHUD.dismiss();
                AlertDialog dialog = new AlertDialog.Builder(FirstVideoDialogActivity.this)
                        .setTitle("提示")
                        .setMessage("你已看完该视频，但是由于" + finalMessage + "，系统没有保存成功你当前的状态，是否重试？")
                        .setNegativeButton("退出", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                onBackPressed();
                            }
                        }).setPositiveButton("是", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                put_user_systast(taskid, growingid);
                            }
                        }).create();
                // Back can dismiss the dialog, but a touch outside cannot; dismissing leaves the
                // flag cleared until the video completes again.
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Returns to portrait first. If the player was in window full screen, backFromWindowFull
        // only leaves full screen and the activity stays open.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        if (isStudyOver) {
            setResult(302);
        }
        // Clearing the callback stops onPrepared and onQuitFullscreen from running while the
        // activity finishes.
        videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }

}
