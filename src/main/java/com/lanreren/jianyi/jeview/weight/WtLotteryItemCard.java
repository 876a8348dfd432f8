/*
 * Fills a prize card in one of three forms: none (category 6), points (category 5) or online
 * gadget (category 4). Each setup method rejects any other category with IllegalArgumentException.
 * It then calls resetView, which hides every part and clears the image and background, and shows
 * only its own parts, so one card can be reused across results. The give and known labels share a
 * gradient background, and getters expose the parts so callers can change them after setup.
 */
package com.lanreren.jianyi.jeview.weight;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jianyi.jelibrary.util.ScreenUtil;
import com.lanreren.jianyi.R;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.util.JeDrawableUtil;
import com.lanreren.libshare.util.ResUtil;

public class WtLotteryItemCard extends FrameLayout {
    private FrameLayout mCardRootView;
    private TextView mPrizeNameView;
    private ImageView mImageView;
    private TextView mMottoView;
    private TextView mPointsView;
    private TextView mGiveView;
    private TextView mKnownView;

    private int mPCategory;

    public WtLotteryItemCard(Context context) {
        this(context,null);
    }

    public WtLotteryItemCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    private void init(Context context, AttributeSet attrs){
        inflate(context, R.layout.view_wt_lottry_item_card, this);
        mCardRootView = findViewById(R.id.cardRootView);
        mImageView = findViewById(R.id.prizeImageView);
        mPrizeNameView = findViewById(R.id.prizeNameTextView);
        mMottoView = findViewById(R.id.mottoTextView);
        mPointsView = findViewById(R.id.pointsTextView);
        mGiveView = findViewById(R.id.giveView);
        mKnownView = findViewById(R.id.knownView);

        // One drawable object is the background of both labels; the last argument is 16 dp
        // converted to pixels for the current screen.
        Drawable numBg = JeDrawableUtil.getVGradient(0xfff4d8a6,0xfff3b64d,0xffffef97, ScreenUtil.dp2px(context,16));
        mGiveView.setBackground(numBg);
        mKnownView.setBackground(numBg);
    }

    public void setupForNone(int category,String imgSrc,String motto){
        // The category is checked before any view changes, so a wrong call leaves the card as it
        // was.
        if(category != 6) {
            throw new IllegalArgumentException("prize category type wrong");
        }
        mPCategory = category;
        resetView();
        mMottoView.setVisibility(VISIBLE);
        mMottoView.setText(motto);
        // The background is picked at random on each call, so repeated no-prize cards can differ.
        mCardRootView.setBackgroundResource(getRandomNonPrizeRes());
    }

    public void setupForPoints(int category,String imgSrc,int points){
        if(category != 5) {
            throw new IllegalArgumentException("prize category type wrong");
        }
        mPCategory = category;
        resetView();
        mPointsView.setVisibility(VISIBLE);
        mPointsView.setText(""+points);
        mCardRootView.setBackgroundResource(R.drawable.bg_wt_card_prize_points);
    }

    public void setupForOnlineGadgets(int category, long id, String prizeName, String imageSrc){
        if(category != 4) {
            throw new IllegalArgumentException("prize category type wrong");
        }
        mPCategory = category;
        resetView();
        mPrizeNameView.setVisibility(VISIBLE);
        mKnownView.setVisibility(VISIBLE);
        mImageView.setVisibility(VISIBLE);

        mImageView.setImageDrawable(null);
        ImageLoadUtil.loadImage(getContext(),imageSrc,mImageView);
        mCardRootView.setBackgroundResource(R.drawable.bg_wt_card_prize_gadget);
        mPrizeNameView.setText(prizeName);
    }

    private int getRandomNonPrizeRes(){
        // Math.random() is in [0,1), so the product plus 1 is in [1,26) and rounding gives 1 to
        // 26. For example, 0.99 gives 25.75, which rounds to 26, and 0.01 gives 1.25, which rounds
        // to 1. Each end value gets half the chance of the values between them.
        String valName = "wt_prize_non_"+(int)Math.round(Math.random() * 25 + 1);
        // The name is resolved to a drawable id by ResUtil, so only names ending in 1 to 26 are
        // ever looked up.
        return ResUtil.parseDrawableRes(getContext(),valName);
    }

    /**
     * Hides every part, including the give label, which none of the setup methods shows again;
     * only a caller using getGiveView can reveal it.
     */
    private void resetView(){
        mMottoView.setVisibility(GONE);
        mPointsView.setVisibility(GONE);
        mGiveView.setVisibility(GONE);
        mKnownView.setVisibility(GONE);
        mPrizeNameView.setVisibility(GONE);
        mImageView.setVisibility(GONE);

        mImageView.setImageDrawable(null);
        mCardRootView.setBackground(null);
    }

    public TextView getGiveView() {
        return mGiveView;
    }

    public TextView getPrizeNameView() {
        return mPrizeNameView;
    }

    public ImageView getImageView(){
        return mImageView;
    }

    public TextView getKnownView() {
        return mKnownView;
    }
}
