/*
 * Plays a single audio item for a clock-in task and submits the clock-in when playback nears its
 * end. The fragment asks MediaGetPresenter for the media URL, receives it in onGetMediaUrl, then
 * opens a one-item queue on MusicPlayerRemote after a short delay. While resumed, it listens to
 * the host activity's music events and to progress callbacks from MusicProgressViewUpdateHelper.
 * Those callbacks drive the seek bar, the time labels and a single submit through the base class.
 * The host must be a TaskSubClockInActivity that also implements SubActionListener, and onDestroy
 * clears the player queue.
 */
package com.lanreren.jianyi.ui.jeactivity;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.ui.jeactivity.subtask.TaskSubClockInActivity;
import com.lanreren.libcore.provider.music.model.AudioInfo;
import com.lanreren.libcore.util.PrefUtils;
import com.lanreren.libshare.cloudres.presenter.MediaGetPresenter;
import com.lanreren.libshare.cloudres.view.MediaGetView;
import com.lanreren.libshare.music.MusicEventListener;
import com.lanreren.libshare.music.MusicPlayerRemote;
import com.lanreren.libshare.music.MusicProgressViewUpdateHelper;
import com.lanreren.libshare.music.PlayActionCallback;
import com.lanreren.libshare.util.JeToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 语音任务：播放
 */
public class TaskAudioPlayFragment extends TaskClockInBaseFragment implements View.OnClickListener
        , MediaGetView, MusicEventListener, MusicProgressViewUpdateHelper.Callback {

    /**
     * These views and the ones declared further down are all assigned when ButterKnife.bind runs
     * in onCreateView, so none of them can be used before that.
     */
    @BindView(R.id.detailView) LinearLayout mDetailView;
    @BindView(R.id.playTitleTextView) TextView mPlayTitleTextView;
    @BindView(R.id.coverImageView) RoundedImageView mCoverImageView;
    @BindView(R.id.taskTodoTextView) TextView mTaskTodoTextView;
    @BindView(R.id.playQueueView) ImageView mPlayQueueView;
    @BindView(R.id.confirmButton) Button mConfirmButton;


    /**
     * Created in onCreate; its URL result comes back to this fragment through onGetMediaUrl.
     */
    private MediaGetPresenter mMediaGetPresenter;
    /**
     * Set by newInstance or, after recreation, read back from the arguments in onCreate;
     * onGetMediaUrl overwrites its url and mediaId.
     */
    private AudioInfo mAudio;

    private boolean mIsCompleted = false;
    private static final int REQUEST_APP_SETTING = 100;
    private static final String ARG_AUDIO = "audio";
    private static final String ARG_FROM_REMOTE = "from_remote";

    private TaskSubClockInActivity mActivity;
    private boolean mMusicListening;
    private MusicProgressViewUpdateHelper mProgressViewUpdateHelper;
    /**
     * Guards the near-end submit in onUpdateProgressViews so it fires once per fragment instance.
     */
    private boolean mCommitted = false;
    /**
     * When true, onCreateView skips the URL request, so onGetMediaUrl and playAudio never run for
     * this instance.
     */
    private boolean mFromRemote;

    /**
     * The callback argument is never stored, and mAudio must be non-null because its content type
     * is set here. The audio and fromRemote are kept in the arguments bundle as well as in fields,
     * so a fragment the system recreates can read them back.
     */
    public static TaskAudioPlayFragment newInstance(AudioInfo mAudio, boolean fromRemote,
                                                    PlayActionCallback callback) {
        TaskAudioPlayFragment fragment = new TaskAudioPlayFragment();
        fragment.mAudio = mAudio;
        mAudio.setContentType(2);//2 音频
        fragment.mFromRemote = fromRemote;
        Bundle args = new Bundle();
        args.putParcelable(ARG_AUDIO, mAudio);
        args.putBoolean(ARG_FROM_REMOTE, fromRemote);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The base onAttach first casts the same context to SubActionListener; this second cast throws
     * ClassCastException unless the host is a TaskSubClockInActivity.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (TaskSubClockInActivity)context;
    }

    /**
     * Called from the base onViewCreated when punching is disabled; INVISIBLE keeps the hidden
     * views' space in the layout.
     */
    @Override
    public void updateForOver() {
        mTaskTodoTextView.setVisibility(View.INVISIBLE);
        mConfirmButton.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment built by newInstance already has mAudio set. One the system recreates gets
        // fresh fields through the no-argument constructor, so both values are restored from the
        // arguments.
        if (mAudio == null && getArguments() != null) {
            mAudio = getArguments().getParcelable(ARG_AUDIO);
            mFromRemote = getArguments().getBoolean(ARG_FROM_REMOTE);
        }
        mMediaGetPresenter = new MediaGetPresenter();
        mMediaGetPresenter.setMediaGetView(this);
        addPresenter(mMediaGetPresenter);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_task_audio_play, container, false);
        ButterKnife.bind(this, view);

        mConfirmButton.setOnClickListener(this);
        mPlayView.setOnClickListener(this);
        mPrevPlayView.setOnClickListener(this);
        mNextPlayView.setOnClickListener(this);

        // Created here so it exists before onResume starts it and onPause stops it.
        mProgressViewUpdateHelper =
                new MusicProgressViewUpdateHelper(this);

        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek. setProgress calls from onUpdateProgressViews also fire
                // this listener, with fromUser false, so without this check every progress update
                // would seek the player to where it already is.
                if(fromUser){
                    try {
                        MusicPlayerRemote.seekTo(progress);
                        // Refreshes the labels at once with the player's new position instead of
                        // waiting for the next progress callback.
                        onUpdateProgressViews(MusicPlayerRemote.getSongProgressMillis(), MusicPlayerRemote.getSongDurationMillis());
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        if(!mFromRemote){
            loadPlay();
        }

        return view;
    }

    private void loadPlay() {
        mMediaGetPresenter.getMediaUrl(mAudio.getMediaId());
    }

    @Override
    public void onClick(View v) {
        // Every remote call here can throw RemoteException; it is printed and the click is
        // otherwise dropped.
        switch (v.getId()){
            case R.id.confirmButton:
                break;
            case R.id.nextPlayView:
                try {
                    MusicPlayerRemote.playNextSong();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.prevPlayView:
                try {
                    MusicPlayerRemote.back();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.PlayView:
                try {
                    // Toggles by asking the player for its current state rather than keeping a
                    // local flag, so the result matches playback even if it changed elsewhere.
                    if(MusicPlayerRemote.isPlaying()){
                        MusicPlayerRemote.pauseSong();
                    }else{
                        MusicPlayerRemote.resumePlaying();
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * If the request failed, the message is shown and nothing is applied or played.
     * Playback starts after a 500 ms delay on mPlayView's message queue.
     */
    @Override
    public void onGetMediaUrl(boolean ok, int code, String msg, String url, String mediaId) {
        if (!ok) {
            JeToastUtil.toast(msg);
            return;
        }
        // The URL must be stored on mAudio before playAudio runs, because the queued item is
        // cloned from it.
        mAudio.setUrl(url);
        //修正为服务器的mediaId
        mAudio.setMediaId(mediaId);
        mPlayView.postDelayed(new Runnable() {
            @Override
            public void run() {
                playAudio();
            }
        }, 500);
    }

    /**
     * Queues a clone of mAudio as the only item and starts at index 0. A RemoteException skips the
     * rest of the block, including updateAudioView.
     */
    private void playAudio() {
        List<AudioInfo> audios = new ArrayList<>();
        audios.add(mAudio.clone());
        try {
            //播放
            MusicPlayerRemote.openQueue(audios, 0, true, true);
            //未完成时允许其他播放操作
            MusicPlayerRemote.setEnableAction(!mIsCompleted);
            updateAudioView();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    private void updateAudioView() {

    }

    @Override
    public void onPause() {
        super.onPause();
        mActivity.removeMusicServiceEventListener(this);
        mProgressViewUpdateHelper.stop();
        mMusicListening = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.addMusicServiceEventListener(this);
        mProgressViewUpdateHelper.start();
        mMusicListening = true;
    }

    /**
     * Clears the player's queue before the base teardown, both for fragments that loaded the audio
     * themselves and for fromRemote ones.
     */
    @Override
    public void onDestroy() {
        try {
            MusicPlayerRemote.clearQueue();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }


    /**
     * Both values are milliseconds from the player. The max is set before the progress so the new
     * position is not clamped to an old, smaller max.
     */
    @Override
    public void onUpdateProgressViews(int progress, int total) {
        mSeekBar.setMax(total);
        mSeekBar.setProgress(progress);
        mDurationView.setText(getReadableDurationString(total));
        mProgressPositionView.setText(getReadableDurationString(progress));

        // Fires within the last second: with total 180000 and progress 179200, 179200 + 1000 =
        // 180200 >= 180000, so the clock-in is submitted and player actions are disabled. The
        // progress > 0 check stops it firing while both values are 0 before anything loads, where
        // 0 + 1000 >= 0 would hold.
        if(!mCommitted && progress > 0 && progress + 1000 >= total){
            //播放接近结束时提交打卡，并禁止其他播放操作
            submitClockIn();
            MusicPlayerRemote.setEnableAction(false);
            mCommitted = true;
        }
    }

    /**
     * Sets the play or pause icon as soon as the service connects; play-state changes call the
     * same method with true.
     */
    @Override
    public void onMusicConnected() {
        updatePlayPauseDrawableState(false);
    }

    @Override
    public void onMusicDisconnected() {

    }

    @Override
    public void onMusicMediaStoreChanged() {

    }

    @Override
    public void onMusicPlayStateChanged() {
        updatePlayPauseDrawableState(true);
    }

    @Override
    public void onMusicPlayingMetaChanged() {

    }

    @Override
    public void onMusicQueueChanged() {

    }

    @Override
    public void onMusicRepeatModeChanged() {

    }

    @Override
    public void onMusicShuffleModeChanged() {

    }


    /**
     * Formats milliseconds as m:ss below one hour and as h:mm:ss from one hour up; integer
     * division drops sub-second remainders. Example: 125000 gives 125 s, 2 min and 5 s, so "2:05".
     * 3725000 gives 3725 s, 62 min and 5 s; since 62 >= 60 that becomes 1 h 2 min, so "1:02:05".
     */
    public static String getReadableDurationString(long songDurationMillis) {
        long seconds = songDurationMillis / 1000;
        long minutes = seconds / 60;

        seconds = seconds % 60;

        if (minutes < 60) {
            return String.format(Locale.getDefault(), "%01d:%02d", minutes, seconds);
        }

        long hours = minutes / 60;
        minutes = minutes % 60;

        return String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds);
    }


    @BindView(R.id.durationView) TextView mDurationView;
    @BindView(R.id.progressPositionView) TextView mProgressPositionView;
    @BindView(R.id.seekBar) SeekBar mSeekBar;

    @BindView(R.id.repeatModeView) ImageView mRepeatModeView;
    @BindView(R.id.prevPlayView) ImageView mPrevPlayView;
    @BindView(R.id.PlayView) ImageView mPlayView;
    @BindView(R.id.nextPlayView) ImageView mNextPlayView;

    /**
     * Reads the player's state at call time and shows the pause icon while playing and the play
     * icon otherwise; on RemoteException the icon is left unchanged.
     */
    protected void updatePlayPauseDrawableState(boolean anim) {
        try {
            if (MusicPlayerRemote.isPlaying()) {
                mPlayView.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.statusbar_btn_pause));
            } else {
                mPlayView.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.statusbar_btn_play));
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing if notifications are enabled. Otherwise it shows the prompt unless the negative
     * button was pressed within the last 8 days: 8 * 24 * 3600 * 1000 = 691200000 ms. The stored
     * default of 0 lets a first call pass. Only the negative button saves the timestamp; opening
     * settings or cancelling saves nothing, so the prompt can show again on the next call.
     */
    private void checkNotificationEnabled() {
        if (isNotificationEnabled(mActivity)) {
            return;
        }
        long lastTimestamp = PrefUtils.getLong(mActivity, "notification_timestamp", 0);
        long now = System.currentTimeMillis();
        if (now - lastTimestamp < 8 * 24 * 3600 * 1000) {
            return;
        }

        AlertDialog dialog = new AlertDialog.Builder(mActivity)
                .setTitle("权限提示")
                .setMessage(R.string.audioNotificationExplain)
                .setPositiveButton("去开启", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        openNotificationSetting(mActivity, REQUEST_APP_SETTING);
                    }
                })
                .setNegativeButton("不再提示", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        PrefUtils.setLong(mActivity, "notification_timestamp", now);
                    }
                })
                .create();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }


    // 通知权限查询
    private boolean isNotificationEnabled(Context context) {
        // From Android O the app-wide importance is checked, where IMPORTANCE_NONE means blocked;
        // older versions fall back to areNotificationsEnabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManagerCompat.from(context).getImportance();
            return importance != NotificationManager.IMPORTANCE_NONE;
        } else {
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        }

    }

    /**
     * Picks the settings screen by SDK level and starts it for a result, using resultCode as the
     * request code. Levels are tested in order, so level 20 lands in the >= 9 branch. Any
     * exception, such as no activity handling the intent, is printed and ignored.
     */
    private void openNotificationSetting(Activity context, int resultCode) {
        try {
            Intent intent = new Intent();
            if (Build.VERSION.SDK_INT >= 26) {
                // android 8.0引导
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("android.provider.extra.APP_PACKAGE",
                        context.getPackageName());
                context.startActivityForResult(intent, resultCode);
            } else if (Build.VERSION.SDK_INT >= 21) {
                // android 5.0-7.0
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("app_package", context.getPackageName());
                intent.putExtra("app_uid", context.getApplicationInfo().uid);
                context.startActivityForResult(intent, resultCode);
            } else if (Build.VERSION.SDK_INT == 19) {
                // android 4.4
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + context.getPackageName()));
                context.startActivityForResult(intent, resultCode);
            } else if (Build.VERSION.SDK_INT >= 9) {
                // android 2.3到4.3
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                context.startActivityForResult(intent, resultCode);
            } else {
                intent.setAction(Intent.ACTION_VIEW);
                intent.setClassName("com.android.settings",
                        "com.android.setting.InstalledAppDetails");
                intent.putExtra("com.android.settings.ApplicationPkgName",
                        context.getPackageName());
                context.startActivityForResult(intent, resultCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
