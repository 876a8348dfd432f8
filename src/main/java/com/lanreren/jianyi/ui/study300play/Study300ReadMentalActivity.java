/*
 * Plays one study video and manages the list of "dream" entries for a growing task, then tells the
 * server the task is done once the video has been watched through. onCreate reads the intent
 * extras in init and then sends two requests whose callbacks arrive independently: getVieo fetches
 * a play URL and hands it to intiVedio, and loadDreams fills mDreamList. Playback position is
 * stored per day and video index through Study300PersistenceHelper when state is saved or the
 * activity is destroyed, and resumed when the player is prepared. isStudyOver is shared by
 * completion, put_user_systast, showFailure and the back/destroy paths, which return result code
 * 302 while it is true.
 */
package com.lanreren.jianyi.ui.study300play;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lxj.xpopup.XPopup;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.config.ManiModuleConfig;
import com.lanreren.jianyi.model.BeanDay300GetTasksData;
import com.lanreren.jianyi.model.BeanDayRemark;
import com.lanreren.jianyi.model.BeanDream;
import com.lanreren.jianyi.model.BeanList;
import com.lanreren.jianyi.specific.JeStudy300BeanUtil;
import com.lanreren.jianyi.specific.Study300PersistenceHelper;
import com.lanreren.jianyi.specific.popwindow.DreamOpPopupWindow;
import com.lanreren.jianyi.specific.ui.JeTextShowHelper;
import com.lanreren.jianyi.ui.study300play.adapter.DreamItemAdapter;
import com.lanreren.jianyi.widget.JeVideoPlayer;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libcore.util.PrefUtils;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.libshare.util.JeToastUtil;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class Study300ReadMentalActivity extends BaseActivity {
    /**
     * Days with an index below this cannot seek on their own; for example mDay 3 shows the
     * no-fast-forward notice, and seeking stays off unless the study is over or the module config
     * allows it.
     */
    private static final int FIRST_SEEK_START_DAY = 4;

    @BindView(R.id.mentalTopTextView)
    TextView mentalTopTextView;
    @BindView(R.id.mentalBottomTextView)
    TextView mentalBottomTextView;
    @BindView(R.id.reviewTextView)
    TextView reviewTextView;

    @BindView(R.id.dreamAddTextView)
    TextView dreamAddTextView;
    @BindView(R.id.dreamHolderView)
    View dreamHolderView;
    @BindView(R.id.dreamRecyclerView)
    SwipeRecyclerView dreamRecyclerView;

    OrientationUtils orientationUtils;
    private HttpTool httpTool;
    String _Extra_VideoPath = "";
    JeVideoPlayer videoPlayer;

    /**
     * When true, put_user_systast sends nothing and clears isStudyOver, so a finished playback is
     * not reported and no 302 result is set.
     */
    boolean mPlayOnly;
    /**
     * On completion this is compared with the literal "true"; only then is the task reported to
     * the server.
     */
    String Extra_id300_growingStatus;
    String Extra_id300_growingHasOver;

    /**
     * These defaults are replaced in init by getStringExtra, which yields null for any extra that
     * was not supplied.
     */
    String growingid = "0";
    String taskid = "0";
    String mModifytime = "";
    String Extra_id300detail = "";

    /**
     * Set when the task already has a modify time, when playback completes, or when the server
     * accepts the PUT. Cleared again on failure or in play-only mode. It enables seeking and the
     * 302 result.
     */
    boolean isStudyOver = false;
    private KProgressHUD kProgressHUD;

    private Gson gson;

    private List<BeanDream> mDreamList = new ArrayList<>();

    /**
     * The adapter is built on mDreamList itself, so every change to that list must be followed by
     * a notify call.
     */
    private DreamItemAdapter mDreamAdapter;
    private BeanDayRemark mBeanDayRemark;

    /**
     * Both stay -1 when the extras are missing, and saveProgress then writes nothing; mProgress is
     * the stored position in milliseconds.
     */
    private int mDay = -1;
    private int mVideoIndex = -1;
    private long mProgress = 0L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study300_read_mental);
        // Binding must come before init, because init writes to the bound text views and the
        // recycler view.
        ButterKnife.bind(this);

        gson = new Gson();
        kProgressHUD = new KProgressHUD(this);
        // init must run first: it sets the video path used by getVieo, the ids used by loadDreams,
        // and the videoPlayer used by initVideoPlayerBackBtn.
        init();
        initVideoPlayerBackBtn();
        getVieo(_Extra_VideoPath);
        loadDreams();
    }

    private void init() {
        Intent intent = getIntent();
        _Extra_VideoPath = intent.getStringExtra("Extra_VideoPath");
        growingid = intent.getStringExtra("id300detail_growingid");
        taskid = intent.getStringExtra("id300detail_taskid");
        mModifytime = intent.getStringExtra("id300detail_time");
        Extra_id300_growingStatus = intent.getStringExtra("Extra_id300_growingStatus");
        Extra_id300_growingHasOver = intent.getStringExtra("id300detail_HasOver");
        Extra_id300detail = intent.getStringExtra("id300detail");
        mPlayOnly = intent.getBooleanExtra("extra_play_only", false);

        // The result may be null, in which case a click on the review view does nothing.
        mBeanDayRemark = JeStudy300BeanUtil.remarkReview(intent.getStringExtra("extra_remark"), reviewTextView);

        mentalTopTextView.setText(Html.fromHtml(getString(R.string.mental_read_one)));
        mentalBottomTextView.setText(Html.fromHtml(getString(R.string.mental_read_two)));

        // A non-empty modify time means the task was finished earlier, so seeking is allowed and
        // completion does not report it again.
        if (mModifytime != null && !mModifytime.equals("")) {
            isStudyOver = true;
        }

        videoPlayer = (JeVideoPlayer) findViewById(R.id.detail_player);

        mVideoIndex = intent.getIntExtra("extra_video_index", -1);
        mDay = intent.getIntExtra("extra_day_index", -1);
        mProgress = Study300PersistenceHelper.getInstance().getVideoProgress(mDay, mVideoIndex);
        // mSeekTextView is declared further down but bound by the same ButterKnife.bind call, so
        // it is already set here.
        if (mDay < FIRST_SEEK_START_DAY) {
            mSeekTextView.setText("当前学习首次播放不能快进");
        }

        dreamRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        dreamRecyclerView.setHasFixedSize(true);
        dreamRecyclerView.setNestedScrollingEnabled(false);
        mDreamAdapter = new DreamItemAdapter(this, mDreamList);

        // Every row gets two right-side items: delete at menu position 0 and cancel at position 1.
        // Cancel has no handler beyond the menu closing.
        dreamRecyclerView.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                int width = getResources().getDimensionPixelSize(R.dimen.dp_70);
                int height = getResources().getDimensionPixelSize(R.dimen.dp_55);
                SwipeMenuItem deleteItem = new SwipeMenuItem(Study300ReadMentalActivity.this).setBackground(R.drawable.selector_red)
                        .setText("删除").setTextColor(Color.WHITE)
                        .setWidth(width).setHeight(height);
                rightMenu.addMenuItem(deleteItem);

                SwipeMenuItem cancelItem = new SwipeMenuItem(Study300ReadMentalActivity.this).setBackground(R.drawable.selector_green)
                        .setText("取消").setTextColor(Color.WHITE)
                        .setWidth(width).setHeight(height);
                rightMenu.addMenuItem(cancelItem);
            }
        });
        dreamRecyclerView.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                menuBridge.closeMenu();
                int direction = menuBridge.getDirection();
                int position = menuBridge.getPosition();
                // Only the right-side delete item asks for confirmation; any other item just
                // closes the menu.
                if (position == 0 && direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                    JeDialogUtil.showDeleteConfirm(Study300ReadMentalActivity.this, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // adapterPosition is captured when the menu is tapped and read only
                            // after the user confirms.
                            BeanDream beanDream = mDreamList.get(adapterPosition);
                            deleteDream(beanDream.getId(), adapterPosition);
                        }
                    }, null);
                }
            }
        });
        dreamRecyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                BeanDream beanDream = mDreamList.get(position);
                showDreamDlg(beanDream);
            }
        });
        dreamRecyclerView.setAdapter(mDreamAdapter);
    }

    /**
     * Add opens the dream popup with no bean; review forwards the parsed remark and does nothing
     * if it could not be parsed.
     */
    @OnClick({R.id.dreamAddTextView, R.id.reviewTextView})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.dreamAddTextView:
                showDreamDlg(null);
                break;
            case R.id.reviewTextView:
                if (mBeanDayRemark == null) {
                    return;
                }
                JeStudy300BeanUtil.clickDayReview(Study300ReadMentalActivity.this, mBeanDayRemark);
                break;
        }
    }

    /**
     * Builds URL_growing/{growingid}/client/{clientId}/task/{taskid}/dreams with the access token
     * as a query parameter. Client id and token come from preferences and default to empty
     * strings.
     */
    private void loadDreams() {
        String url = AppNetConfig.URL_growing + "/" + growingid + "/" + "client" + "/" + PrefUtils.getString(this, "clientId", "") + "/" + "task" + "/"
                + taskid + "/" + "dreams";
        url += "?access_token=" + PrefUtils.getString(this, "eutoken", "");
        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                // Parsing and list changes run on the UI thread because the adapter reads
                // mDreamList directly.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Type type = new TypeToken<BeanResponse<List<BeanDream>>>() {
                        }.getType();
                        BeanResponse<List<BeanDream>> bean = gson.fromJson(resultState.getContent(), type);
                        int code = bean.getCode();
                        // A non-success code leaves the current list as it was, and onFailure
                        // ignores errors without any message.
                        if (code == JeConstants.CODE_NET_SUCCESS) {
                            List<BeanDream> beanDreams = bean.getData();
                            mDreamList.clear();

                            // Null data is treated as an empty list, so the placeholder view is
                            // shown instead of the recycler.
                            if (beanDreams == null) {
                                beanDreams = new ArrayList<>();
                            }
                            mDreamList.addAll(beanDreams);
                            updateEmptyDreamView();
                            mDreamAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
            }
        };
        httpTool.get(url, null, null);
    }

    /**
     * Exactly one of the placeholder and the recycler is visible, chosen by whether mDreamList is
     * empty.
     */
    private void updateEmptyDreamView() {
        if (mDreamList.isEmpty()) {
            dreamHolderView.setVisibility(View.VISIBLE);
            dreamRecyclerView.setVisibility(View.GONE);
        } else {
            dreamHolderView.setVisibility(View.GONE);
            dreamRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends DELETE to .../task/{taskid}/dream/{dreamId}. On success it removes the entry at pos
     * locally instead of reloading the whole list.
     */
    private void deleteDream(String dreamId, int pos) {
        String url = AppNetConfig.URL_growing + "/" + growingid + "/" + "client" + "/" + PrefUtils.getString(this, "clientId", "") + "/" + "task" + "/"
                + taskid + "/" + "dream" + "/" + dreamId;
        url += "?access_token=" + PrefUtils.getString(this, "eutoken", "");
        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        BeanResponse beanResponse = gson.fromJson(resultState.getContent(), BeanResponse.class);
                        int code = beanResponse.getCode();
                        if (code == JeConstants.CODE_NET_SUCCESS) {
                            mDreamList.remove(pos);
                            mDreamAdapter.notifyDataSetChanged();
                            updateEmptyDreamView();
                        } else {
                            JeToastUtil.toast(beanResponse.getMessage());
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
        httpTool.delete(url);
    }

    /**
     * Receives null from the add button and the tapped bean from a row click. Touching outside
     * does not close the popup; back does.
     */
    private void showDreamDlg(BeanDream beanDream) {
        new XPopup.Builder(this)
                .hasShadowBg(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .asCustom(new DreamOpPopupWindow(this, growingid, taskid, beanDream))
                .show();
    }

    /**
     * Reloads the whole list from the server. It is public, so it can be called from outside this
     * class.
     */
    public void refreshDreamBean() {
        loadDreams();
    }

    @BindView(R.id.mSeekTextView)
    TextView mSeekTextView;

    /**
     * GET URL_vod/playToken/{vediopath}. The response data is the URL to play, which is passed to
     * intiVedio. Parsing runs on the callback thread and only the player setup is posted to the UI
     * thread. A non-success code is ignored.
     */
    private void getVieo(String vediopath) {
        String url = AppNetConfig.URL_vod + "/" + "playToken" + "/" + vediopath;
        url += "?access_token=" + PrefUtils.getString(this, "eutoken", "");
        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                Type type = new TypeToken<BeanList<String>>() {
                }.getType();
                BeanList<String> bean = gson.fromJson(resultState.getContent(), type);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        int code = bean.getCode();
                        if (code == JeConstants.CODE_NET_SUCCESS) {
                            intiVedio(bean.getData());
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

    /**
     * Makes the back button usable before the play-URL request returns; intiVedio sets the same
     * handler again.
     */
    private void initVideoPlayerBackBtn() {
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);
        videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    private void intiVedio(String url) {
        // Seeking is allowed when any one of three conditions holds. For example, with the config
        // off, day 2 and the study not over, flag is false; on day 4 it is true.
        boolean flag = ManiModuleConfig.getInstance().isCanSeekPlay() || isStudyOver || mDay >= FIRST_SEEK_START_DAY;
        videoPlayer.setCanSeek(flag);
        videoPlayer.setIsTouchWiget(false);
        videoPlayer.setUp(url, true, "");
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);
        // Created fresh for each setup and disabled, so the device rotating does not switch
        // screens. The fullscreen button rotates explicitly through resolveByClick.
        orientationUtils = new OrientationUtils(this, videoPlayer);
        orientationUtils.setEnable(false);
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
                videoPlayer.startWindowFullscreen(Study300ReadMentalActivity.this, true, true);
            }
        });
        videoPlayer.setAutoFullWithSize(true);
        videoPlayer.setReleaseWhenLossAudio(false);
        videoPlayer.setShowFullAnimation(false);
        videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        videoPlayer.setOnCompletionListener(new JeVideoPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                // isStudyOver is set before the request, so a second completion does not report
                // again. showFailure clears it so that a retry stays possible.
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
                // Resumes from the stored position only when it is positive and shows a message
                // about continuing.
                if (mProgress > 0L) {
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
     * PUT URL_growing/{growingId}/client/{clientId}/task/{taskid} with the access token marks the
     * task as done.
     */
    private void put_user_systast(String taskid, String growingId) {
        // In play-only mode nothing is reported, and clearing the flag keeps back and destroy from
        // returning 302.
        if (mPlayOnly == true) {
            isStudyOver = false;
            return;
        }

        kProgressHUD.show();

        String url = AppNetConfig.URL_growing + "/" + growingId + "/client/" + PrefUtils.getString(this, "clientId", "") + "/task/";
        url = url + taskid;
        url += "?access_token=" + PrefUtils.getString(this, "eutoken", "");

        httpTool = new HttpTool(this) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                // The response can arrive after the activity has been destroyed; in that case the
                // HUD and dialogs are skipped.
                if (isDestroyed()) {
                    return;
                }

                Type type = new TypeToken<BeanList<BeanDay300GetTasksData>>() {
                }.getType();
                BeanList<BeanDay300GetTasksData> bean = gson.fromJson(resultState.getContent(), type);
                int code = bean.getCode();
                if (code == JeConstants.CODE_NET_SUCCESS) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            isStudyOver = true;
                            kProgressHUD.dismiss();

                            // Only the positive button leaves the screen; the user can otherwise
                            // stay.
                            JeDialogUtil.showNextStepDlg(Study300ReadMentalActivity.this, new DialogInterface.OnClickListener() {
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
                    // A server message becomes the failure reason. showFailure posts to the UI
                    // thread itself, so no runOnUiThread is needed here.
                    showFailure(bean.getMessage());
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isDestroyed()) {
                    return;
                }
                showFailure(null);
            }
        };
        httpTool.put(url);
    }

    /**
     * A null reason becomes the generic network text. "是" (yes) reissues the PUT with the current
     * ids and "退出" (exit) goes back. Because isStudyOver is cleared first, exiting returns no 302
     * unless a retry succeeds.
     */
    private void showFailure(String failureReason) {
        if (failureReason == null) {
            failureReason = "网络原因";
        }
        String finalFailureReason = failureReason;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                isStudyOver = false;
                kProgressHUD.dismiss();
                AlertDialog.Builder builder = new AlertDialog.Builder(Study300ReadMentalActivity.this);
                AlertDialog dialog = builder.setTitle("提示").setMessage("你已看完该视频，但是由于" + finalFailureReason + "，系统没有保存成功你当前的状态，是否重试？")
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
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        });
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
        // This saves progress whenever the system records state, for example when the app goes to
        // the background.
        saveProgress();
    }

    @Override
    protected void onDestroy() {
        // saveProgress reads the player's position, so it runs before releaseAllVideos.
        saveProgress();
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }

        if (isStudyOver) {
            setResult(302);
        }
        super.onDestroy();
    }

    /**
     * With mDay 1 and index 0: if the duration is 600000 and the position is 599000 (at least
     * 598000), the stored value becomes 0. A position of 120000 is stored. A position of 5000
     * writes nothing and keeps the earlier value.
     */
    private void saveProgress() {
        if (mDay < 0 || mVideoIndex < 0) {
            return;
        }

        int currentPosition = videoPlayer.getCurrentPositionWhenPlaying();
        int duration = videoPlayer.getDuration();

        // Reset progress when the video is finished or nearly finished; a position of 0 before it
        // has started keeps the stored value
        if (videoPlayer.getCurrentState() == JeVideoPlayer.CURRENT_STATE_AUTO_COMPLETE ||
                (duration > 0 && currentPosition > 0 && (currentPosition >= (duration - 2000)))) {
            Study300PersistenceHelper.getInstance().saveStudyVideoProgress(mDay, mVideoIndex, 0L);
            return;
        }

        // Positions of 8 seconds or less are not stored, so a brief start does not overwrite an
        // earlier, later position.
        if (currentPosition > 8000) {
            Study300PersistenceHelper.getInstance().saveStudyVideoProgress(mDay, mVideoIndex, currentPosition);
        }
    }

    @Override
    public void onBackPressed() {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        // While fullscreen, the first back press only leaves fullscreen and is consumed here.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }

        if (isStudyOver) {
            setResult(302);
        }

        // The callback is cleared so that onPrepared and onQuitFullscreen do not run while the
        // activity closes.
        videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }
}
