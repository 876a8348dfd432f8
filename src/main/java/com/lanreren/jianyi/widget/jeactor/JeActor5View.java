/*
 * Draws one actor, numbered 105 or 205, as stacked image views. initView inflates the matching
 * layout into this view and caches its parts. getViewOfWear and getDefaultWearView map a wear
 * category number to the view that shows it, and getExtraSpace supplies padding from dimension
 * resources. It overrides neither resetToDefault nor putOnOrOffExtra, and its setNativeActorImage
 * is empty.
 */
package com.lanreren.jianyi.widget.jeactor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.lanreren.jianyi.R;

/**
 * 演员 对应动物编号 105:M ;205:F
 */
public class JeActor5View extends JeActorBaseView {
	private View mRootView;
	private View mNativeActorView;
	private ImageView mBodyImageView;
	private ImageView mHeadImageView;
	private ImageView mHatImageView;
	private ImageView mShortsImageView;
	private ImageView mGlovesImageView;
	private ImageView mShoesImageView;
	private ImageView mScarfImageView;
	private ImageView mDefaultHatImageView;
	private ImageView mDefaultGlovesImageView;
	private ImageView mDefaultShoesImageView;

	public JeActor5View(Context context, int actor) {
		super(context, actor);
	}

	@Override
	protected void initView() {
		// Any actor number other than 105 and 205 throws IllegalArgumentException. Inflating with
		// attachToRoot true returns this view, so mRootView is this view itself.
		if (mActor == 105) {
			mRootView = LayoutInflater.from(mContext).inflate(R.layout.view_je_actor_5m, this, true);
		} else if (mActor == 205) {
			mRootView = LayoutInflater.from(mContext).inflate(R.layout.view_je_actor_5f, this, true);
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
		mShortsImageView = (ImageView) mRootView.findViewById(R.id.shortsImageView);
		mShoesImageView = (ImageView) mRootView.findViewById(R.id.shoesImageView);
		mScarfImageView = (ImageView) mRootView.findViewById(R.id.scarfImageView);
	}

	@Override
	protected ImageView getViewOfWear(int category) {
		// Five categories map to views: 1, 3, 5, 6 and 7. Any other category returns null, so that
		// wear has no view in this actor.
		ImageView result = null;
		switch (category) {
		case 1:
			result = mHatImageView;
			break;
		case 3:
			result = mScarfImageView;
			break;
		case 5:
			result = mShortsImageView;
			break;
		case 6:
			result = mShoesImageView;
			break;
		case 7:
			result = mGlovesImageView;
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
		// Returns {0, top, 0, bottom}, with both dimensions truncated to whole pixels by the cast,
		// so 20.5 becomes 20.
		return new int[] { 0, (int) mContext.getResources().getDimension(R.dimen.actor5ExtraTop), 0,
				(int) mContext.getResources().getDimension(R.dimen.actor5ExtraBottom) };
	}

	@Override
	protected void setNativeActorImage() {
	}
}
