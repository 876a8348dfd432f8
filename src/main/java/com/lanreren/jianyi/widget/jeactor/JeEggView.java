/*
 * Renders the egg-style actors by inflating a layout of stacked image views, with one base image
 * plus one image per wear slot. Its overrides hand the base class the slot views for each wear
 * type, the extra padding and the base actor image. No default wear views are supplied.
 */
package com.lanreren.jianyi.widget.jeactor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.specific.JeGameUtil;

public class JeEggView extends JeActorBaseView {

    private ImageView mNativeImageView;
    private ImageView mHatImageView;
    private ImageView mGlassesImageView;
    private ImageView mClothesImageView;
    private ImageView mPantsImageView;
    private ImageView mShoesImageView;
    private ImageView mScarfImageView;

    public JeEggView(Context context, int actor) {
        super(context, actor);
    }

    @Override
    protected void initView() {
        // Attaching to this view makes the returned view this one, so the lookups below search its
        // children.
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_je_actor_egg, this, true);

        mNativeImageView = (ImageView) view.findViewById(R.id.nativeActorImageView);
        mHatImageView = (ImageView) view.findViewById(R.id.hatImageView);
        mGlassesImageView = (ImageView) view.findViewById(R.id.glassesImageView);
        mClothesImageView = (ImageView) view.findViewById(R.id.clothesImageView);
        mPantsImageView = (ImageView) view.findViewById(R.id.pantsImageView);
        mScarfImageView = (ImageView) view.findViewById(R.id.scarfImageView);
        mShoesImageView = (ImageView) view.findViewById(R.id.shoesImageView);
    }

    @Override
    protected ImageView getViewOfWear(int wearType) {
        // Maps numeric wear types to slots: 1 hat, 2 glasses, 3 scarf, 4 clothes, 6 shoes, 10
        // pants. Any other type yields null.
        switch (wearType) {
            case 2:
                return mGlassesImageView;
            case 1:
                return mHatImageView;
            case 10:
                return mPantsImageView;
            case 3:
                return mScarfImageView;
            case 4:
                return mClothesImageView;
            case 6:
                return mShoesImageView;
        }
        return null;
    }

    @Override
    protected ImageView getDefaultWearView(int wearType) {
        // Returns null for every wear type.
        return null;
    }

    @Override
    public View getNativeActorView() {
        return mNativeImageView;
    }

    @Override
    protected int[] getExtraSpace() {
        // Extra padding as four pixel values, with the two dimension resources in positions 1 and
        // 3 and zero in positions 0 and 2. The int cast drops any fraction, so 12.7 becomes 12.
        return new int[]{0, (int) mContext.getResources().getDimension(R.dimen.actorEggExtraTop), 0, (int) mContext.getResources().getDimension(R.dimen.actorEggExtraBottom)};
    }

    @Override
    protected void setNativeActorImage() {
        // Looks up the drawable for the stored actor code; when built by JeActorView, that code is
        // one of 101 to 103 or 201 to 203.
        int actorRes = JeGameUtil.getActorRes(mContext, mActor);
        mNativeImageView.setImageResource(actorRes);
    }
}
