/*
 * A compound view that inflates view_je_audio_item into itself and shows an animated speaker icon
 * with a duration label for an audio item. startAnim and endAnim swap the icon between a frame
 * animation and a fixed last frame. setDuration formats a seconds count as minutes and seconds
 * text. The view also stores a play position for callers and never reads it itself.
 */
package com.lanreren.jianyi.jeview;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanreren.jianyi.R;
import com.lanreren.libshare.util.JeDrawableUtil;

public class JeAudioItemView extends FrameLayout {

    private ImageView mAnimView;
    private AnimationDrawable mAnimationDrawable;
    private int mPlayPos;
    private TextView mDurationView;


    public JeAudioItemView(Context context) {
        this(context, null);
    }

    public JeAudioItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JeAudioItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View shareRootView = inflater.inflate(R.layout.view_je_audio_item, this, true);
        mAnimView = (ImageView) shareRootView.findViewById(R.id.audioAnimView);
        mDurationView = (TextView) shareRootView.findViewById(R.id.durationView);
    }

    public void startAnim() {
        // If an AnimationDrawable is already showing, the call returns at once, so repeated calls
        // do not restart the animation.
        if(mAnimView.getDrawable() instanceof AnimationDrawable) {
            return;
        }
        if(mAnimationDrawable == null) {
            // Built from frames 1 to 3 with the prefix "ic_audio_anim_" only on first use, then
            // kept and reused on later starts.
            mAnimationDrawable = JeDrawableUtil.getAnimationDrawable(getContext(), "ic_audio_anim_", 1,3, 300);
        }
        mAnimView.setImageDrawable(mAnimationDrawable);
        mAnimationDrawable.start();
    }

    public void endAnim() {
        Drawable drawable = mAnimView.getDrawable();
        // This does nothing unless startAnim's animation is showing, so calling it twice or before
        // any start is harmless.
        if(!(drawable instanceof  AnimationDrawable)) {
            return;
        }
        AnimationDrawable drawable1 = (AnimationDrawable) drawable;
        drawable1.stop();
        // Leaves the static ic_audio_anim_3 frame in place, which is the last frame of the
        // animation sequence.
        mAnimView.setImageResource(R.drawable.ic_audio_anim_3);
    }

    public void setDuration(int seconds) {
        // Negative input is clamped to 0. For example 75 gives "1分15秒" and 120 gives "2分" because
        // a zero seconds part is left out. An input of 0 leaves the text empty.
        seconds = Math.max(0, seconds);
        int minite = seconds / 60;
        int second = seconds % 60;
        String strValue = "";
        if(minite > 0) {
            strValue = minite + "分";
        }
        if(second > 0) {
            strValue = strValue + second + "秒";
        }
        mDurationView.setText(strValue);
    }

    public int getPlayPos() {
        return mPlayPos;
    }

    public void setPlayPos(int pos) {
        mPlayPos = pos;
    }
}
