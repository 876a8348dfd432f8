/*
 * Draws one actor, numbered 107 or 207, as stacked image views. initView inflates the matching
 * layout into this view and caches its parts. getViewOfWear and getDefaultWearView map a wear
 * category number to the view that shows it, and getExtraSpace supplies padding from dimension
 * resources. putOnOrOffExtra only passes its call on to the base class, and setNativeActorImage is
 * empty.
 */
package com.lanreren.jianyi.widget.jeactor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.db.entity.BeanWear;

/**
 * 演员 对应动物编号 107:M ;207:F
 */
public class JeActor7View extends JeActorBaseView {
	private View mRootView;
	private View mNativeActorView;
	private ImageView mBodyImageView;
	private ImageView mHeadImageView;
	private ImageView mHatImageView;
	private ImageView mClothesImageView;
	private ImageView mGlovesImageView;
	private ImageView mShoesImageView;
	private ImageView mBagImageView;
	private ImageView mDefaultHatImageView;
	private ImageView mDefaultGlovesImageView;
	private ImageView mDefaultShoesImageView;

	public JeActor7View(Context context, int actor) {
		super(context, actor);
	}

	@Override
	protected void initView() {
		// Any actor number other than 107 and 207 throws IllegalArgumentException. Inflating with
		// attachToRoot true returns this view, so mRootView is this view itself.
		if (mActor == 107) {
			mRootView = LayoutInflater.from(mContext).inflate(R.layout.view_je_actor_7m, this, true);
		} else if (mActor == 207) {
			mRootView = LayoutInflater.from(mContext).inflate(R.layout.view_je_actor_7f, this, true);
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
		mShoesImageView = (ImageView) mRootView.findViewById(R.id.shoesImageView);
		mClothesImageView = (ImageView) mRootView.findViewById(R.id.clothesImageView);
		mBagImageView = (ImageView) mRootView.findViewById(R.id.bagImageView);
	}

	@Override
	protected ImageView getViewOfWear(int category) {
		// Categories 1, 4, 6, 7 and 13 map to views. Categories 2, 5 and 10 are listed but return
		// null, the same as any unlisted category.
		ImageView result = null;
		switch (category) {
		case 1:
			result = mHatImageView;
			break;
		case 2:
			break;
		case 4:
			result = mClothesImageView;
			break;

		case 5:
			break;
		case 6:
			result = mShoesImageView;
			break;
		case 7:
			result = mGlovesImageView;
			break;
		case 10:
			break;
		case 13:
			result = mBagImageView;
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
	protected int[] getExtraSpace() {
		// Returns {0, top, 0, bottom}, with both dimensions in pixels truncated by the cast, so
		// 8.9 becomes 8.
		return new int[] { 0, (int) mContext.getResources().getDimension(R.dimen.actor7ExtraTop), 0,
				(int) mContext.getResources().getDimension(R.dimen.actor7ExtraBottom) };
	}

	@Override
	protected void setNativeActorImage() {
	}

	@Override
	protected void putOnOrOffExtra(BeanWear bw, boolean putOn) {
		// Adds nothing to the base method, so wear handling for this actor is the base behaviour
		// plus the category mapping above.
		super.putOnOrOffExtra(bw, putOn);
	}
}
