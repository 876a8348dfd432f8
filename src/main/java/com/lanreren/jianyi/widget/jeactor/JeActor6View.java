/*
 * Draws one actor, numbered 106 or 206, as stacked image views. initView inflates the matching
 * layout into this view and caches its parts. getViewOfWear and getDefaultWearView map a wear
 * category number to the view that shows it, and getExtraSpace supplies padding from dimension
 * resources. Clothes have two views, and the products clothes_22_m_6 and clothes_23_f_6 are shown
 * in the second one. putOnOrOffExtra switches between the two views and resetToDefault hides the
 * second, each after calling the base method.
 */
package com.lanreren.jianyi.widget.jeactor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.db.entity.BeanWear;

/**
 * 演员 对应动物编号 106:M ;206:F
 */
public class JeActor6View extends JeActorBaseView {
	private View mRootView;
	private View mNativeActorView;
	private ImageView mBodyImageView;
	private ImageView mHeadImageView;
	private ImageView mHatImageView;
	private ImageView mClothesImageView;
	private ImageView mClothesImageView1;
	private ImageView mGlovesImageView;
	private ImageView mShoesImageView;
	private ImageView mScarfImageView;
	private ImageView mDecorImageView;
	private ImageView mDefaultHatImageView;
	private ImageView mDefaultGlovesImageView;
	private ImageView mDefaultShoesImageView;

	public JeActor6View(Context context, int actor) {
		super(context, actor);
	}

	@Override
	protected void initView() {
		// Any actor number other than 106 and 206 throws IllegalArgumentException. Inflating with
		// attachToRoot true returns this view, so mRootView is this view itself.
		if (mActor == 106) {
			mRootView = LayoutInflater.from(mContext).inflate(R.layout.view_je_actor_6m, this, true);
		} else if (mActor == 206) {
			mRootView = LayoutInflater.from(mContext).inflate(R.layout.view_je_actor_6f, this, true);
		} else {
			throw new IllegalArgumentException("actor wrong for this view");
		}
		mNativeActorView = mRootView.findViewById(R.id.nativeActorLayout);
		mHeadImageView = (ImageView) mRootView.findViewById(R.id.actorHeadImageView);
		mBodyImageView = (ImageView) mRootView.findViewById(R.id.actorBodyImageView);
		mDefaultHatImageView = (ImageView) mRootView.findViewById(R.id.defaultHatImageView);
		mDefaultGlovesImageView = (ImageView) mRootView.findViewById(R.id.defaultGlovesImageView);
		mDefaultShoesImageView = (ImageView) mRootView.findViewById(R.id.defaultShoesImageView);
		mHatImageView = (ImageView) mRootView.findViewById(R.id.hatImageView);
		mGlovesImageView = (ImageView) mRootView.findViewById(R.id.glovesImageView);
		mClothesImageView = (ImageView) mRootView.findViewById(R.id.clothesImageView);
		mClothesImageView1 = (ImageView) mRootView.findViewById(R.id.clothesImageView1);
		mShoesImageView = (ImageView) mRootView.findViewById(R.id.shoesImageView);
		mScarfImageView = (ImageView) mRootView.findViewById(R.id.scarfImageView);
		mDecorImageView = (ImageView) mRootView.findViewById(R.id.decorImageView);
	}

	@Override
	protected ImageView getViewOfWear(int category) {
		// Category 4 always goes to the main clothes view, not to the second one that
		// putOnOrOffExtra controls. Unmapped categories, such as 5, return null.
		ImageView result = null;
		switch (category) {
		case 1:
			result = mHatImageView;
			break;
		case 3:
			result = mScarfImageView;
			break;
		case 4:
			result = mClothesImageView;
			break;
		case 6:
			result = mShoesImageView;
			break;
		case 7:
			result = mGlovesImageView;
			break;
		case 11:
			result = mDecorImageView;
			break;

		default:
			break;
		}
		return result;
	}

	@Override
	protected ImageView getDefaultWearView(int category) {
		// Default views exist only for categories 1, 7 and 6; every other category returns null.
		ImageView result = null;
		switch (category) {
		case 1:
			result = mDefaultHatImageView;
			break;
		case 7:
			result = mDefaultGlovesImageView;
			break;
		case 6:
			result = mDefaultShoesImageView;
			break;

		default:
			break;
		}
		return result;
	}

	@Override
	public View getNativeActorView() {
		return mNativeActorView;
	}

	@Override
	protected void resetToDefault() {
		super.resetToDefault();
		// The second clothes view is private to this class, so only this override can hide it. The
		// null check covers a layout without that view.
		if (mClothesImageView1 != null) {
			mClothesImageView1.setVisibility(View.GONE);
		}
	}

	@Override
	protected int[] getExtraSpace() {
		// Returns {0, top, 0, bottom}, with both dimensions truncated to whole pixels by the int
		// cast.
		return new int[] { 0, (int) mContext.getResources().getDimension(R.dimen.actor6ExtraTop), 0,
				(int) mContext.getResources().getDimension(R.dimen.actor6ExtraBottom) };
	}

	@Override
	protected void setNativeActorImage() {
	}

	@Override
	protected void putOnOrOffExtra(BeanWear bw, boolean putOn) {
		// The base call comes first, so the visibilities set below are the last ones in this call.
		super.putOnOrOffExtra(bw, putOn);
		// 多位置隐藏的配饰
		if (bw.getCategory() == 4 && !bw.getProductId().equals("clothes_22_m_6")
				&& !bw.getProductId().equals("clothes_23_f_6")) {
			// Putting on any other clothes item hides the second clothes view; taking one off
			// changes nothing here.
			if (putOn) {
				mClothesImageView1.setVisibility(View.GONE);
			}
		} else if (bw.getCategory() == 4
				&& (bw.getProductId().equals("clothes_22_m_6") || bw.getProductId().equals("clothes_23_f_6"))) {
			// For the two listed products, putting one on hides the main clothes view and shows
			// the second one, and taking it off hides the second one.
			if (putOn) {
				mClothesImageView.setVisibility(View.GONE);
				mClothesImageView1.setVisibility(View.VISIBLE);
			} else {
				mClothesImageView1.setVisibility(View.GONE);
			}
		}
	}
}
