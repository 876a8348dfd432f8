/*
 * Draws actor 8 from one of two layouts, picked by whether the actor code is 108 or 208. It hands
 * the base view its image views by wear category. The base view calls initView from its own
 * constructor. It then calls getViewOfWear and getDefaultWearView for each category when it resets
 * and when it puts wears on or takes them off. One extra layer above the cloak is driven through
 * putOnOrOffExtra, for a single cloak product only, using the first affiliate animation of that
 * wear.
 */
package com.lanreren.jianyi.widget.jeactor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.db.entity.BeanWear;
import com.lanreren.jianyi.localmodel.BeanWearAffiliate;

import java.util.List;

public class JeActor8View extends JeActorBaseView {
    /**
     * These fields are assigned inside initView, which runs from the superclass constructor.
     * Giving any of them an initializer, even = null, would run after initView and overwrite the
     * view found there.
     */
    private View mRootView;
    private View mNativeActorView;
    private ImageView mHeadImageView;
    private ImageView mBodyImageView;

    private ImageView mDefaultHatImageView;
    private ImageView mDefaultGlovesImageView;
    private ImageView mDefaultShoesImageView;
    private ImageView mClothesImageView;

    private ImageView mHatImageView;
    private ImageView mGlovesImageView;
    private ImageView mShoesImageView;
    private ImageView mScarfImageView;
    private ImageView mCloakImageView;
    private ImageView mCloakTopImageView;

    public JeActor8View(Context context, int actor) {
        super(context, actor);
    }

    @Override
    protected void initView() {
        // mActor is already set here because the base constructor assigns it before calling
        // initView. Any code other than 108 or 208 makes construction fail.
        if(mActor == 108){
            mRootView = LayoutInflater.from(mContext).inflate(R.layout.view_je_actor_8m, this, true);
        }else if(mActor == 208){
            mRootView = LayoutInflater.from(mContext).inflate(R.layout.view_je_actor_8f, this, true);
        }else {
            throw new IllegalArgumentException("actor wrong for this view");
        }

        mNativeActorView = mRootView.findViewById(R.id.nativeActorLayout);
        mHeadImageView = mRootView.findViewById(R.id.actorHeadImageView);
        mBodyImageView = mRootView.findViewById(R.id.actorBodyImageView);

        // 默认服装
        mDefaultHatImageView = mRootView.findViewById(R.id.defaultHatImageView);
        mDefaultGlovesImageView = mRootView.findViewById(R.id.defaultGlovesImageView);
        mDefaultShoesImageView = mRootView.findViewById(R.id.defaultShoesImageView);

        // 想要的服装
        mHatImageView = mRootView.findViewById(R.id.hatImageView);
        mGlovesImageView = mRootView.findViewById(R.id.glovesImageView);
        mShoesImageView = mRootView.findViewById(R.id.shoesImageView);
        mScarfImageView = mRootView.findViewById(R.id.scarfImageView);
        mClothesImageView = mRootView.findViewById(R.id.clothesImageView);
        mCloakImageView = mRootView.findViewById(R.id.cloakImageView);
        mCloakTopImageView = mRootView.findViewById(R.id.cloakTopImageView);

        // findViewById returns null when the inflated layout has no view with that id, so the
        // cloak top layer is optional. It starts hidden and is shown only through putOnOrOffExtra.
        if(mCloakTopImageView != null){
            mCloakTopImageView.setVisibility(View.GONE);
        }

    }

    /**
     * Categories without a case here, such as 2, return null, and the base putOnOrOff then ignores
     * wears of that category without recording them.
     */
    @Override
    protected ImageView getViewOfWear(int category) {
        ImageView view = null;
        switch (category) {
            case 1: // hat
                view = mHatImageView;
                break;
            case 4: // clothes
                view = mClothesImageView;
                break;
            case 3: // scarf
                view = mScarfImageView;
                break;
            case 7: // gloves
                view = mGlovesImageView;
                break;
            case 6: // shoes
                view = mShoesImageView;
                break;
            case 12: // cloak
                view = mCloakImageView;
                break;
        }
        return view;
    }

    /**
     * Only hat, gloves and shoes have default pieces. For any other category null means there is
     * no default to show or hide.
     */
    @Override
    protected ImageView getDefaultWearView(int category) {
        ImageView view = null;
        switch (category) {
            case 1: // hat
                view = mDefaultHatImageView;
                break;
            case 7: // gloves
                view = mDefaultGlovesImageView;
                break;
            case 6: // shoes
                view = mDefaultShoesImageView;
                break;
        }
        return view;
    }

    /**
     * adjustViewAndSetWears calls this on every setup, and for this actor it sets no image.
     */
    @Override
    protected void setNativeActorImage() {

    }

    @Override
    public View getNativeActorView() {
        return mNativeActorView;
    }

    /**
     * Padding in pixels, ordered left, top, right, bottom, that getActorScale adds to the layout
     * size before fitting. getDimension returns a float that the cast truncates, so 40.7 becomes
     * 40.
     */
    @Override
    protected int[] getExtraSpace() {
        int[] result = new int[]{
                0, /* left */
                (int) mContext.getResources().getDimension(R.dimen.actor8ExtraTop),   /* top */
                0,   /* right */
                (int) mContext.getResources().getDimension(R.dimen.actor8ExtraBottom)   /* bottom */
        };
        return result;
    }

    @Override
    protected void putOnOrOffExtra(BeanWear beanWear, boolean puton) {
        super.putOnOrOffExtra(beanWear, puton);
        // Only the wear with this exact product id drives the top cloak layer, and only when the
        // layout provides that view. The superclass hook does nothing.
        if(beanWear.getProductId().equals("cloak_6_f_8")
                && mCloakTopImageView != null){
            BeanWearAffiliate wearAffiliate = null;
            // A wear with no affiliates leaves the top layer untouched. Only the first affiliate
            // is used, even when there are more.
            if(beanWear.getAffiliates().size() > 0){
                List<BeanWearAffiliate> wearAffiliates = beanWear.getAffiliates();
                wearAffiliate = wearAffiliates.get(0);
            }
            if(wearAffiliate == null){
                return;
            }
            // The base view calls this with true when the cloak is laid out and with false when
            // the cloak is taken off.
            if(puton) {
               affiliateOn(mCloakTopImageView, wearAffiliate);
            }else{
                affiliateOff(mCloakTopImageView);
            }
        }
    }
}
