/*
 * Shows a tappable figure image chosen by a player code and plays a short frame animation when it
 * is tapped. A tap plays a sound and calls playAnim, which alternates between two five-frame
 * sequences. Each sequence is built lazily from drawables for the current code and cached in
 * mAnim1 or mAnim2. While one plays, mInAniming blocks new starts, and a delayed runnable stops it
 * after one pass and restores the still image. setupPlayer sets the code, drops both cached
 * sequences so they are rebuilt for the new code, and shows the still image.
 */
package com.lanreren.jianyi.jeview.weight;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.res.ResourcesCompat;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ViewScalePlayerBinding;
import com.lanreren.jianyi.jeutil.JeWeightUtil;
import com.lanreren.libshare.util.JeActionUtil;

public class ScalePlayerView extends FrameLayout {
    private ViewScalePlayerBinding mBinding;
    private int mPlayer;
    /**
     * Counts playAnim calls; odd values pick playAnim1 and even values pick playAnim2.
     */
    private int mAnimIndex = 0;
    /**
     * True from the start of a sequence until its stop runnable runs; setupPlayer also clears it.
     */
    private boolean mInAniming = false;

    /**
     * Cached frame sequences for mPlayer; each is null until first played and again after
     * setupPlayer.
     */
    private AnimationDrawable mAnim1;
    private AnimationDrawable mAnim2;

    public ScalePlayerView(Context context) {
        this(context,null);
    }

    public ScalePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    private void init(Context context, AttributeSet set) {
        inflate(context, R.layout.view_scale_player,this);
        mBinding = ViewScalePlayerBinding.bind(findViewById(R.id.rootView));
        // This listener is the only built-in trigger; other callers may invoke playAnim, playAnim1
        // or playAnim2 directly.
        mBinding.playerImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps during a running sequence are dropped entirely, so neither the sound nor
                // the counter advances.
                if(!mInAniming){
                    JeActionUtil.playBtnSound();
                    playAnim();
                }
            }
        });

    }

    public void setupPlayer(int player){
        mPlayer = player;
        // Each sequence is stopped before it is dropped so the old drawable does not keep running;
        // the next play rebuilds it for the new code.
        if(mAnim1 != null){
            mAnim1.stop();
            mAnim1 = null;
        }
        if(mAnim2 != null){
            mAnim2.stop();
            mAnim2 = null;
        }
        // A stop runnable already posted finds the cached field null unless a new sequence has
        // been built since, so the flag is reset here rather than left to that runnable.
        mInAniming = false;
        resetPlayer();
    }

    /**
     * Shows the still image JeWeightUtil returns for mPlayer with false as the second argument; a
     * result of 0 leaves the current image in place.
     */
    private void resetPlayer(){
        int src = JeWeightUtil.getWtPlayerImgSrc(mPlayer, false);
        if(src != 0){
            mBinding.playerImageView.setImageResource(src);
        }
    }

    public void playAnim() {
        // The increment comes first. The first call makes the index 1, which is odd, so playAnim1
        // runs; the second makes it 2 and runs playAnim2. The index still advances when the chosen
        // method returns early because a sequence is running.
        if(++mAnimIndex%2 == 0){
            playAnim2();
        }else{
            playAnim1();
        }
    }

    public void playAnim1(){
        // Direct calls also respect the running flag, so the two sequences never overlap.
        if(mInAniming)return;

        Resources res = getContext().getResources();

        // Built once per player code; codes 100 to 104 and 200 to 204 each have their own five
        // drawables.
        if(mAnim1 == null){
            mAnim1 = new AnimationDrawable();
            int[] imgRes = null;
            switch (mPlayer){
                case 100:{
                    imgRes = new int[]{
                            R.drawable.pwt_f_std_anim1_1,
                            R.drawable.pwt_f_std_anim1_2,
                            R.drawable.pwt_f_std_anim1_3,
                            R.drawable.pwt_f_std_anim1_4,
                            R.drawable.pwt_f_std_anim1_5
                    };
                }break;
                case 104:{
                    imgRes = new int[]{
                            R.drawable.pwt_f_xfat_anim1_1,
                            R.drawable.pwt_f_xfat_anim1_2,
                            R.drawable.pwt_f_xfat_anim1_3,
                            R.drawable.pwt_f_xfat_anim1_4,
                            R.drawable.pwt_f_xfat_anim1_5
                    };
                }break;
                case 103:{
                    imgRes = new int[]{
                            R.drawable.pwt_f_fat_anim1_1,
                            R.drawable.pwt_f_fat_anim1_2,
                            R.drawable.pwt_f_fat_anim1_3,
                            R.drawable.pwt_f_fat_anim1_4,
                            R.drawable.pwt_f_fat_anim1_5
                    };
                }break;
                case 102:{
                    imgRes = new int[]{
                            R.drawable.pwt_f_thin_anim1_1,
                            R.drawable.pwt_f_thin_anim1_2,
                            R.drawable.pwt_f_thin_anim1_3,
                            R.drawable.pwt_f_thin_anim1_4,
                            R.drawable.pwt_f_thin_anim1_5
                    };
                }break;
                case 101:{
                    imgRes = new int[]{
                            R.drawable.pwt_f_xthin_anim1_1,
                            R.drawable.pwt_f_xthin_anim1_2,
                            R.drawable.pwt_f_xthin_anim1_3,
                            R.drawable.pwt_f_xthin_anim1_4,
                            R.drawable.pwt_f_xthin_anim1_5
                    };
                }break;
                case 200:{
                    imgRes = new int[]{
                            R.drawable.pwt_m_std_anim1_1,
                            R.drawable.pwt_m_std_anim1_2,
                            R.drawable.pwt_m_std_anim1_3,
                            R.drawable.pwt_m_std_anim1_4,
                            R.drawable.pwt_m_std_anim1_5
                    };
                }break;
                case 204:{
                    imgRes = new int[]{
                            R.drawable.pwt_m_xfat_anim1_1,
                            R.drawable.pwt_m_xfat_anim1_2,
                            R.drawable.pwt_m_xfat_anim1_3,
                            R.drawable.pwt_m_xfat_anim1_4,
                            R.drawable.pwt_m_xfat_anim1_5
                    };
                }break;
                case 203:{
                    imgRes = new int[]{
                            R.drawable.pwt_m_fat_anim1_1,
                            R.drawable.pwt_m_fat_anim1_2,
                            R.drawable.pwt_m_fat_anim1_3,
                            R.drawable.pwt_m_fat_anim1_4,
                            R.drawable.pwt_m_fat_anim1_5
                    };
                }break;
                case 202:{
                    imgRes = new int[]{
                            R.drawable.pwt_m_thin_anim1_1,
                            R.drawable.pwt_m_thin_anim1_2,
                            R.drawable.pwt_m_thin_anim1_3,
                            R.drawable.pwt_m_thin_anim1_4,
                            R.drawable.pwt_m_thin_anim1_5
                    };
                }break;
                case 201:{
                    imgRes = new int[]{
                            R.drawable.pwt_m_xthin_anim1_1,
                            R.drawable.pwt_m_xthin_anim1_2,
                            R.drawable.pwt_m_xthin_anim1_3,
                            R.drawable.pwt_m_xthin_anim1_4,
                            R.drawable.pwt_m_xthin_anim1_5
                    };
                }break;
            }

            // An unmatched player code leaves imgRes null, so the cache is cleared, nothing plays,
            // and the next call tries again.
            if(imgRes == null ){
                mAnim1 = null;
            }else{
                for(int i = 0; i < imgRes.length; ++i){
                    // Each frame lasts 100 ms, so five frames take 500 ms.
                    mAnim1.addFrame(ResourcesCompat.getDrawable(res,imgRes[i],null), 100);
                }
            }
        }

        // AnimationDrawable loops unless set to one-shot. Instead of waiting for an end, the
        // runnable stops it after 100 ms times the frame count (500 ms here), restores the still
        // image and releases the flag.
        if(mAnim1 != null){
            mInAniming = true;
            mBinding.playerImageView.setImageDrawable(mAnim1);
            mAnim1.start();
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Reads the field rather than a captured reference, because setupPlayer may
                    // have cleared it while the runnable waited.
                    if(mAnim1 != null){
                        mAnim1.stop();
                        resetPlayer();
                        mInAniming = false;
                    }
                }
            },100 * mAnim1.getNumberOfFrames());
        }
    }

    /**
     * Same flow as playAnim1, but it uses frames 6 to 10 of each code's series, so the two methods
     * play that series in two halves.
     */
    public void playAnim2(){
        if(mInAniming)return;

        Resources res = getContext().getResources();

        // Cached apart from mAnim1, so each half is built on its own first use.
        if(mAnim2 == null){
            mAnim2 = new AnimationDrawable();
            int[] imgRes = null;
            switch (mPlayer){
                case 100:{
                    imgRes = new int[]{
                            R.drawable.pwt_f_std_anim1_6,
                            R.drawable.pwt_f_std_anim1_7,
                            R.drawable.pwt_f_std_anim1_8,
                            R.drawable.pwt_f_std_anim1_9,
                            R.drawable.pwt_f_std_anim1_10,
                    };
                }break;
                case 104:{
                    imgRes = new int[]{
                            R.drawable.pwt_f_xfat_anim1_6,
                            R.drawable.pwt_f_xfat_anim1_7,
                            R.drawable.pwt_f_xfat_anim1_8,
                            R.drawable.pwt_f_xfat_anim1_9,
                            R.drawable.pwt_f_xfat_anim1_10
                    };
                }break;
                case 103:{
                    imgRes = new int[]{
                            R.drawable.pwt_f_fat_anim1_6,
                            R.drawable.pwt_f_fat_anim1_7,
                            R.drawable.pwt_f_fat_anim1_8,
                            R.drawable.pwt_f_fat_anim1_9,
                            R.drawable.pwt_f_fat_anim1_10
                    };
                }break;
                case 102:{
                    imgRes = new int[]{
                            R.drawable.pwt_f_thin_anim1_6,
                            R.drawable.pwt_f_thin_anim1_7,
                            R.drawable.pwt_f_thin_anim1_8,
                            R.drawable.pwt_f_thin_anim1_9,
                            R.drawable.pwt_f_thin_anim1_10
                    };
                }break;
                case 101:{
                    imgRes = new int[]{
                            R.drawable.pwt_f_xthin_anim1_6,
                            R.drawable.pwt_f_xthin_anim1_7,
                            R.drawable.pwt_f_xthin_anim1_8,
                            R.drawable.pwt_f_xthin_anim1_9,
                            R.drawable.pwt_f_xthin_anim1_10
                    };
                }break;
                case 200:{
                    imgRes = new int[]{
                            R.drawable.pwt_m_std_anim1_6,
                            R.drawable.pwt_m_std_anim1_7,
                            R.drawable.pwt_m_std_anim1_8,
                            R.drawable.pwt_m_std_anim1_9,
                            R.drawable.pwt_m_std_anim1_10
                    };
                }break;
                case 204:{
                    imgRes = new int[]{
                            R.drawable.pwt_m_xfat_anim1_6,
                            R.drawable.pwt_m_xfat_anim1_7,
                            R.drawable.pwt_m_xfat_anim1_8,
                            R.drawable.pwt_m_xfat_anim1_9,
                            R.drawable.pwt_m_xfat_anim1_10,
                    };
                }break;
                case 203:{
                    imgRes = new int[]{
                            R.drawable.pwt_m_fat_anim1_6,
                            R.drawable.pwt_m_fat_anim1_7,
                            R.drawable.pwt_m_fat_anim1_8,
                            R.drawable.pwt_m_fat_anim1_9,
                            R.drawable.pwt_m_fat_anim1_10,
                    };
                }break;
                case 202:{
                    imgRes = new int[]{
                            R.drawable.pwt_m_thin_anim1_6,
                            R.drawable.pwt_m_thin_anim1_7,
                            R.drawable.pwt_m_thin_anim1_8,
                            R.drawable.pwt_m_thin_anim1_9,
                            R.drawable.pwt_m_thin_anim1_10,
                    };
                }break;
                case 201:{
                    imgRes = new int[]{
                            R.drawable.pwt_m_xthin_anim1_6,
                            R.drawable.pwt_m_xthin_anim1_7,
                            R.drawable.pwt_m_xthin_anim1_8,
                            R.drawable.pwt_m_xthin_anim1_9,
                            R.drawable.pwt_m_xthin_anim1_10,
                    };
                }break;
            }

            // An unmatched code is handled the same way as in playAnim1: nothing plays and the
            // next call retries.
            if(imgRes == null ){
                mAnim2 = null;
            }else{
                for(int i = 0; i < imgRes.length; ++i){
                    mAnim2.addFrame(ResourcesCompat.getDrawable(res,imgRes[i],null), 100);
                }
            }
        }

        if(mAnim2 != null){
            mInAniming = true;
            mBinding.playerImageView.setImageDrawable(mAnim2);
            mAnim2.start();
            // Stops after 100 ms times the frame count, the same one-pass timing that playAnim1
            // uses.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(mAnim2 != null){
                        mAnim2.stop();
                        resetPlayer();
                        mInAniming = false;
                    }
                }
            },100 * mAnim2.getNumberOfFrames());
        }
    }

}
