/*
 * Builds a section that holds a player figure, an assessment bar and nine gift bubbles, all
 * inflated from one layout and reached through a view binding. A caller passes a player code to
 * setup or setupUseDefault. That code goes to the player view, the bar is refreshed, and a delayed
 * timer message may be queued. setPresentBubbles then fills the bubbles from a gadget list and
 * sends clicks to one registered listener. The timer is queued only while the window has focus and
 * auto animation is on, and it is cleared on focus loss and on detach.
 */
package com.lanreren.jianyi.jeview.weight;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ScalePlayerSectionBinding;
import com.lanreren.jianyi.model.BeanWeightGadget;

import java.util.List;

public class ScalePlayerSectionView extends FrameLayout {
    private static final int MSG_ANIM = 1;
    private static final int ANIM_INTERVAL = 10000;
    private boolean mAutoAnim = false;

    private ScalePlayerSectionBinding mBinding;
    private int mPlayer;
    private double mWeight;
    private double mFat;

    private Handler mHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    public ScalePlayerSectionView(Context context) {
        this(context,null);
    }

    public ScalePlayerSectionView(Context context, AttributeSet attrs){
        super(context, attrs);
        inflate(context, R.layout.scale_player_section, this);
        mBinding = ScalePlayerSectionBinding.bind(findViewById(R.id.pageRootView));

        //默认不显示礼物
        GadgetBubbleView[] bubbles = getBubblesViews();
        for(GadgetBubbleView b :bubbles){
            b.setShow(false);
        }
    }

    public void setup(int player,boolean autoAnim, double weight, double fat){
        mPlayer = player;
        mAutoAnim = autoAnim;
        mBinding.playerView.setupPlayer(mPlayer);
        // Focus may have arrived before setup ran, so the focus callback is replayed here;
        // mAutoAnim is assigned first because that callback checks it.
        if(hasWindowFocus())onWindowFocusChanged(true);
        mWeight = weight;
        mFat = fat;
        updateAssessBarView();
    }

    private void updateAssessBarView() {
        mBinding.assessBarView.updatePointer();
    }

    public void setupUseDefault(int sex,boolean autoAnim){
        // Sex code 2 maps to player code 100 and any other value maps to 200, and weight and fat
        // are passed as 0.
        if(sex == 2){
            mPlayer = 100;
        }else{
            mPlayer = 200;
        }
        setup(mPlayer,autoAnim,0,0);
    }

    public void setPresentBubbles(List<BeanWeightGadget> gadgets){
        GadgetBubbleView[] bubbles = getBubblesViews();
        // Bubble i shows gadgets[i]. With fewer than nine gadgets the rest are hidden, entries
        // past the ninth are ignored, and a null entry hides its bubble; the list itself must be
        // non-null.
        for(int i = 0; i < bubbles.length; ++i){
            final GadgetBubbleView b = bubbles[i];
            final BeanWeightGadget bean = gadgets.size() > i ? gadgets.get(i) : null;
            if(bean == null){
                b.setShow(false);
            }else{
                b.setShow(true);
                b.setup(bean.getGift_thumb_src(),bean.getGift_cnt());
            }
            // Hidden bubbles get a null listener so a gadget from an earlier call cannot be
            // reported; the listener field is read at click time, so setting it later still works.
            b.setOnClickListener( bean == null ? null : new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mOnBubbleClickListener != null){
                        mOnBubbleClickListener.onClickBubble(bean);
                    }
                }
            });
        }
    }

    /**
     * Returns a new array on each call, ordered gadget1 to gadget9, which is the order list
     * indexes map onto.
     */
    private GadgetBubbleView[] getBubblesViews(){
        return new GadgetBubbleView[]{
                mBinding.gadget1View,
                mBinding.gadget2View,
                mBinding.gadget3View,
                mBinding.gadget4View,
                mBinding.gadget5View,
                mBinding.gadget6View,
                mBinding.gadget7View,
                mBinding.gadget8View,
                mBinding.gadget9View,
        };
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus){
        super.onWindowFocusChanged(hasWindowFocus);
        if(mHandler != null && mAutoAnim){
            if(hasWindowFocus){
                // Each focus gain queues MSG_ANIM after ANIM_INTERVAL / 5 = 2000 ms; losing focus
                // drops every pending message and callback.
                mHandler.sendEmptyMessageDelayed(MSG_ANIM,ANIM_INTERVAL/5);
            }else{
                mHandler.removeCallbacksAndMessages(null);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if(mHandler != null){
            mHandler.removeCallbacksAndMessages(null);
        }
        // Once this is null, the null checks stop any later scheduling on this view.
        mHandler = null;
    }

    public OnBubbleClickListener getOnBubbleClickListener() {
        return mOnBubbleClickListener;
    }

    public void setOnBubbleClickListener(OnBubbleClickListener onBubbleClickListener) {
        mOnBubbleClickListener = onBubbleClickListener;
    }

    private OnBubbleClickListener mOnBubbleClickListener;

    public interface OnBubbleClickListener{
        void onClickBubble(BeanWeightGadget b);
    }

}
