/*
 * Opens a full-screen popup that starts recording as soon as it is created and shows the elapsed
 * time from each tick. Save ends the recording and cancel discards it, and both dismiss the popup.
 * When the helper reports a finished file, the file and its duration go to the listener's
 * onClickConfirm, while a failure is shown as a toast. The tick handler ends recording at about
 * one minute.
 */
package com.lanreren.jianyi.ui.dream.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jianyi.jelibrary.log.JeLog;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.jeutil.JeAudioRecordHelper;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.util.JeToastUtil;

import java.io.File;
import java.util.Locale;

/**
 * 描述：录音弹窗
 */
public class PopupAudioRecording extends FullScreenPopupView implements View.OnClickListener{

    private LinearLayout mContentLayout;
    private TextView mDurationTextView;
    private View mSaveButton;
    private View mCancelView;
    private BaseActivity mActivity;

    private JeAudioRecordHelper mAudioRecordHelper;
    private OnPopupListener mPopupListener;

    public PopupAudioRecording(BaseActivity activity, OnPopupListener popupListener) {
        super(activity);
        mActivity = activity;
        mPopupListener = popupListener;
    }

    @Override
    protected void applySize(boolean isMax) {
        super.applySize(isMax);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_dream_audio_recording;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mContentLayout = findViewById(R.id.contentLayout);
        mDurationTextView = findViewById(R.id.timeTextView);
        mSaveButton = findViewById(R.id.saveButton);
        mSaveButton.setOnClickListener(this);
        mCancelView = findViewById(R.id.cancelView);
        mCancelView.setOnClickListener(this);
        // The helper is tied to the activity's lifecycle rather than to the popup's.
        mAudioRecordHelper = new JeAudioRecordHelper(mActivity.getLifecycle());
        mAudioRecordHelper.setCallback(new JeAudioRecordHelper.OnEndRecordingCallback() {
            @Override
            public void onEndRecording(File recordFile, int duration) {
                // Dismissing here also covers a recording the helper ends by itself, not only one
                // ended through endRecording.
                dismiss();
                JeLog.e("hello", "recordFile: " + recordFile.getAbsolutePath() + " : " + recordFile.length());
                // Clears the limit flag so that a later startRecording begins fresh.
                mExceedTimeLimit = false;

                if(mPopupListener != null){
                    mPopupListener.onClickConfirm(PopupAudioRecording.this, null, recordFile, duration);
                }
            }

            @Override
            public void onFail(String error) {
                JeToastUtil.toast(error);
                dismiss();
            }

            // duration is in seconds; 75 shows as "01:15".
            @Override
            public void onTick(int duration) {
                int min = duration / 60;
                int sec = duration % 60;
                mDurationTextView.setText(String.format(Locale.getDefault(), "%02d:%02d", min, sec));
                // The limit takes two ticks: the tick at 59 only sets the flag, and the next tick,
                // at 60, ends the recording.
                if(mExceedTimeLimit){
                    endRecording();
                }else if(duration >= 59){
                    mExceedTimeLimit = true;
                }
            }
        });
        // Must run last, because startRecording needs both the helper and the duration view set
        // above.
        startRecording();
    }

    /**
     * Shared by the tick callback and startRecording; true means the next tick ends the recording.
     */
    private boolean mExceedTimeLimit = false;

    @Override
    public void onClick(View v) {
        if (v == mSaveButton) {
            endRecording();
        }else if(v == mCancelView){
            cancelRecording();
        }
    }

    public void startRecording() {
        if (mAudioRecordHelper != null) {
            // Clears the time left from any earlier recording before the first tick arrives.
            mDurationTextView.setText("");
            mExceedTimeLimit = false;
            mAudioRecordHelper.startRecording(mActivity);
        }
    }

    private void endRecording() {
        if (mAudioRecordHelper != null) {
            // The popup is dismissed whether or not the helper exists; the null check covers calls
            // made before onCreate.
            mAudioRecordHelper.endRecording();
        }
        dismiss();
    }

    private void cancelRecording(){
        if (mAudioRecordHelper != null) {
            // Cancels through the helper, which does not go through the onEndRecording path to the
            // listener, then dismisses the popup.
            mAudioRecordHelper.cancelRecording();
        }
        dismiss();
    }
}
