/*
 * Plays one study video, shows its HTML notes, and reports the task done with a PUT when the video
 * finishes. Extra_Init reads the Intent extras, loads the notes and any saved position, then
 * requests a play token through getVieo. Its success calls intiVedio, which configures the player,
 * seeks to the saved position on prepare and calls put_user_systast on completion. isStudyOver is
 * shared state: it is set by a non-empty modify time or by completion, and cleared on failure or
 * in play-only mode. onBackPressed and onDestroy turn it into result 302, and saveProgress
 * persists the position on state save and on destroy.
 */
package com.lanreren.jianyi.ui.study300play;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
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
import com.lanreren.jianyi.specific.JeStudy300BeanUtil;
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

public class Study300PlayVideo extends BaseActivity implements View.OnClickListener {

    /**
     * This field is not bound by ButterKnife; Extra_Init assigns it with findViewById, so it is
     * null until then.
     */
    JeVideoPlayer videoPlayer;

    String _Extra_VideoPath = "";
    @BindView(R.id.wv_detail)
    WebView wv_detail;
    @BindView(R.id.reviewTextView)
    TextView reviewTextView;
    private BeanDayRemark mBeanDayRemark;
    String growingid = "0";
    String taskid = "0";
    String mModifytime = "";
    String Extra_id300detail = "";
    String Extra_id300_growingStatus,Extra_id300_growingHasOver;

    private KProgressHUD kProgressHUD;
    private Gson gson;

    /**
     * True once the task counts as studied; it enables seeking and makes onBackPressed and
     * onDestroy return 302.
     */
    boolean isStudyOver = false;

    boolean mPlayOnly;

    /**
     * These are the day and video indices from the extras, where -1 means absent, which disables
     * saveProgress. mProgress is the saved position in milliseconds.
     */
    private int mDay = -1, mVideoIndex = -1;
    private long mProgress = 0;

    OrientationUtils orientationUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study300_play_video);
        ButterKnife.bind(this);
        kProgressHUD = new KProgressHUD(this);
        gson = new Gson();
        // Order matters here. ButterKnife.bind must run first because Extra_Init uses
        // reviewTextView. Extra_Init must run before initVideoPlayerBackBtn because it assigns
        // videoPlayer.
        Extra_Init();
        initVideoPlayerBackBtn();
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


        // remarkReview fills reviewTextView from the remark extra and returns the remark bean;
        // onClick ignores taps while that bean is null.
        mBeanDayRemark = JeStudy300BeanUtil.remarkReview(intent.getStringExtra("extra_remark"), reviewTextView);
        reviewTextView.setOnClickListener(this);


        if (Extra_id300detail != null && !Extra_id300detail.equals("")) {
            // The thread only posts initWebview to the main thread, so the WebView is set up after
            // onCreate returns.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Study300PlayVideo.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            initWebview();
                        }
                    });
                }
            }).start();

        }

        // A non-empty modify time marks the task as studied from the start: seeking is enabled and
        // completion sends no PUT.
        if (mModifytime != null && !mModifytime.equals("")) {
            isStudyOver = true;
        }

        mVideoIndex = intent.getIntExtra("extra_video_index", -1);
        mDay = intent.getIntExtra("extra_day_index", -1);
        // The saved position is read before the player exists; onPrepared applies it later.
        mProgress = Study300PersistenceHelper.getInstance().getVideoProgress(mDay, mVideoIndex);

        videoPlayer = findViewById(R.id.detail_player);
        // The extra is only a path sent to the token request; intiVedio receives the response
        // data, not this path.
        getVieo(_Extra_VideoPath);
    }

    @Override
    public void onClick(View v) {
        if (v == reviewTextView) {
            if (mBeanDayRemark == null) {
                return;
            }
            JeStudy300BeanUtil.clickDayReview(this, mBeanDayRemark);
        }
    }

    private void initWebview() {
        wv_detail.setLongClickable(true);

        // Returning true consumes every long press, so the WebView's own long-press handling never
        // starts.
        wv_detail.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        wv_detail.setWebViewClient(new Study300PlayVideo.ArticleWebViewClient());
        WebSettings settings = wv_detail.getSettings();
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        settings.setLoadWithOverviewMode(true);

        settings.setUseWideViewPort(true);//设定支持viewport
        settings.setSupportZoom(true);//设定支持缩放
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");//设置字符编码
        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(true);
        // The notes pass through HtmlUtil.fillToNormalHtml before being loaded as page data.
        String newContent = HtmlUtil.fillToNormalHtml(Extra_id300detail);

        wv_detail.loadDataWithBaseURL(null, newContent, "text/html", "utf-8", null);
    }

    private HttpTool httpTool;

    private void getVieo(final String path) {
        // Builds URL_vod/playToken/{path}?access_token={eutoken}; for example, path "abc" gives
        // .../playToken/abc?access_token=<token>.
        String url = AppNetConfig.URL_vod + "/playToken/";
        url += path;
        url += "?access_token=" + PrefUtils.getString(this, "eutoken", "");
        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                Type type = new TypeToken<BeanList<String>>() {
                }.getType();
                // Parsing happens in the callback, but the code check and player setup run on the
                // main thread. A non-success code leaves the player unset with no message.
                final BeanList<String> user = gson.fromJson(resultState.getContent(), type);

                Study300PlayVideo.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (user.getCode() == JeConstants.CODE_NET_SUCCESS) {
                            intiVedio(user.getData());
                        }
                    }
                });
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                Study300PlayVideo.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JeToastUtil.toastNetError();
                    }
                });
            }
        };
        httpTool.get(url, null, null);
    }

    private void initVideoPlayerBackBtn() {
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);
        videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void intiVedio(String path) {
        videoPlayer.setIsTouchWiget(false);
        // Seeking is allowed if the module config permits it, the task is already studied, or the
        // screen is play-only; otherwise the viewer cannot skip ahead.
        boolean canSeek = ManiModuleConfig.getInstance().isCanSeekPlay() || isStudyOver || mPlayOnly;
        videoPlayer.setCanSeek(canSeek);
        videoPlayer.setUp(path, true, "");
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);//显示标题
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);//设置返回按钮
        // Auto-rotation is off, so rotation happens only through the fullscreen button.
        // onQuitFullscreen and onBackPressed restore portrait.
        orientationUtils = new OrientationUtils(this, videoPlayer);
        orientationUtils.setEnable(false);//设置是否可根据视频尺寸,自动切换屏幕
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
                videoPlayer.startWindowFullscreen(Study300PlayVideo.this,true,true);//第一个true是否需要隐藏ActionBar，第二个true是否需要隐藏StatusBar
            }
        });
        videoPlayer.setAutoFullWithSize(true);
        videoPlayer.setReleaseWhenLossAudio(false);
        videoPlayer.setShowFullAnimation(false);
        // Replaces the listener set in initVideoPlayerBackBtn with one that does the same thing.
        videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        videoPlayer.setOnCompletionListener(new JeVideoPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {

                // The isStudyOver guard lets only the first completion report, and it is set
                // before the request, so a replay while the PUT is pending sends nothing. The PUT
                // goes out only when growingStatus is "true".
                if (!isStudyOver) {
                    isStudyOver = true;
                    if (Extra_id300_growingStatus.equals("true")){
                        put_user_systast(taskid, growingid);
                    }
                }


            }
        });

        videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);

                // A saved position of zero or less plays from the start. Otherwise the player
                // seeks once playback begins, so 45,000 ms resumes at 0:45.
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
     * In play-only mode nothing is sent and isStudyOver is cleared, so onBackPressed and onDestroy
     * will not return 302.
     */
    private void put_user_systast(String taskid, String growingid) {
        if (mPlayOnly) {
            isStudyOver = false;
            return;
        }
        // Uses the same task URL shape as the detail screen:
        // URL_growing/{growingid}/client/{clientId}/task/{taskid} with the token query.
        kProgressHUD.show();
        String url = AppNetConfig.URL_growing + "/" + growingid + "/client/" + PrefUtils.getString(this, "clientId", "") + "/task/";
        url += taskid;
        url += "?access_token=" + PrefUtils.getString(this, "eutoken", "");
        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {

                Type type = new TypeToken<BeanList<BeanDay300GetTasksData>>() {
                }.getType();
                BeanList<BeanDay300GetTasksData> user = gson.fromJson(resultState.getContent(), type);
                if (user.getCode() == JeConstants.CODE_NET_SUCCESS) {
                    Study300PlayVideo.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Success confirms isStudyOver and offers a next-step dialog; only its
                            // positive button leaves the screen.
                            isStudyOver = true;
                            kProgressHUD.dismiss();
                            JeDialogUtil.showNextStepDlg(Study300PlayVideo.this, new DialogInterface.OnClickListener() {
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
                    // A non-success code puts the server's message into the retry dialog. A
                    // transport failure passes null, so showFailure uses its default reason.
                    showFailure(user.getMessage());
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                showFailure(null);
            }
        };
        httpTool.put(url);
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
        // Saving here as well as in onDestroy keeps the position even if the activity is torn down
        // without reaching onDestroy.
        saveProgress();
    }

    @Override
    protected void onDestroy() {
        // Progress is read before releaseAllVideos, while the player still holds the video being
        // watched.
        saveProgress();
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
        if (isStudyOver) {
            setResult(302);
        }
        super.onDestroy();
    }

    private void saveProgress() {
        // Without both indices there is no key to store the progress under.
        if (mDay < 0 || mVideoIndex < 0) {
            return;
        }
        int nowProgress = videoPlayer.getCurrentPositionWhenPlaying();
        int duration = videoPlayer.getDuration();

        // This reads "finished, or near the end". Ending within 2 s
        // of the end, e.g. 58,500 of 60,000 ms, resets progress to 0.
        if (videoPlayer.getCurrentState() == JeVideoPlayer.CURRENT_STATE_AUTO_COMPLETE
                || duration > 0 && nowProgress > 0 && nowProgress >= duration - 2000) {
            Study300PersistenceHelper.getInstance().saveStudyVideoProgress(mDay, mVideoIndex, 0L);
        } else {
            // Positions of 8,000 ms or less are not saved, so any earlier stored value stays.
            // Leaving at 5,000 ms changes nothing, while leaving at 30,000 ms stores 30,000.
            if (nowProgress > 8000) {
                Study300PersistenceHelper.getInstance().saveStudyVideoProgress(mDay, mVideoIndex, nowProgress);
            }
        }
    }

    private void showFailure(String message) {
        final String msg = message == null ? "网络原因" : message;
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // isStudyOver is cleared so result 302 is not returned for a task the server did
                // not record. The positive button calls put_user_systast again, and the negative
                // one leaves through onBackPressed.
                isStudyOver = false;
                kProgressHUD.dismiss();
                AlertDialog dialog = new AlertDialog.Builder(Study300PlayVideo.this).
                        setTitle("提示").
                        setMessage("你已看完该视频，但是由于" + msg + "，系统没有保存成功你当前的状态，是否重试？").
                        setNegativeButton("退出", new DialogInterface.OnClickListener() {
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
                // Back dismisses the dialog, but a touch outside it does not.
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (orientationUtils!= null) {
            orientationUtils.backToProtVideo();
        }

        //先返回正常状态
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        if (isStudyOver) {
            setResult(302);
        }
        // Clearing the callback stops onPrepared and fullscreen events from reaching this activity
        // while it closes.
        videoPlayer.setVideoAllCallBack(null);

        super.onBackPressed();
    }

    private class ArticleWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            HtmlUtil.imgAdjust(view);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Links load inside the same WebView, and returning true keeps the URL from being
            // handed to another app.
            view.loadUrl(url);
            return true;
        }
    }


}
