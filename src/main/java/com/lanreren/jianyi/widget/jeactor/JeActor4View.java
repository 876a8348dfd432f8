/*
 * Draws one actor, numbered 104 or 204, as stacked image views. initView inflates the matching
 * layout into this view and caches its parts. getViewOfWear and getDefaultWearView map a wear
 * category number to the view that shows it, and getExtraSpace supplies padding read from
 * dimension resources. The layout holds two scarf views, and scarf product scf_32_f_4 uses the
 * second one, so resetToDefault and putOnOrOffExtra each call the base method first and then set
 * the two scarf views.
 */
package com.lanreren.jianyi.widget.jeactor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.db.entity.BeanWear;

/**
 * 演员 对应动物编号 104:M ;204:F
 */
public class JeActor4View extends JeActorBaseView {
	private View mRootView;
	private View mNativeActorView;
	private ImageView mBodyImageView;
	private ImageView mHeadImageView;
	private ImageView mHatImageView;
	private ImageView mShortsImageView;
	private ImageView mFeederImageView;
	private ImageView mGlovesImageView;
	private ImageView mShoesImageView;
	private ImageView mTailImageView;
	private ImageView mScarfImageView;
	private ImageView mScarfImageView1;
	private ImageView mDefaultHatImageView;
	private ImageView mDefaultGlovesImageView;
	private ImageView mDefaultShoesImageView;

	public JeActor4View(Context context, int actor) {
		super(context, actor);
	}

	@Override
	protected void initView() {
		// Only 104 and 204 are accepted; any other actor number throws IllegalArgumentException
		// before any view field is set. With attachToRoot true, inflate adds the layout under this
		// view and returns this view, so mRootView is this view itself.
		if (mActor == 104) {
			mRootView = LayoutInflater.from(mContext).inflate(R.layout.view_je_actor_4m, this, true);
		} else if (mActor == 204) {
			mRootView = LayoutInflater.from(mContext).inflate(R.layout.view_je_actor_4f, this, true);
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
		mFeederImageView = (ImageView) mRootView.findViewById(R.id.feederImageView);
		mGlovesImageView = (ImageView) mRootView.findViewById(R.id.glovesImageView);
		mShortsImageView = (ImageView) mRootView.findViewById(R.id.shortsImageView);
		mShoesImageView = (ImageView) mRootView.findViewById(R.id.shoesImageView);
		mTailImageView = (ImageView) mRootView.findViewById(R.id.tailImageView);
		mScarfImageView = (ImageView) mRootView.findViewById(R.id.scarfImageView);
		mScarfImageView1 = (ImageView) mRootView.findViewById(R.id.scarfImageView1);
	}

	@Override
	protected ImageView getViewOfWear(int category) {
		// Seven categories map to views: 1, 3, 5, 6, 7, 8 and 9. Any other category, such as 2 or
		// 4, returns null.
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
		case 8:
			result = mFeederImageView;
			break;
		case 9:
			result = mTailImageView;
			break;

		default:
			break;
		}
		return result;
	}

	@Override
	protected ImageView getDefaultWearView(int category) {
		// Only categories 1, 7 and 6 have a default view. Category 9 is listed but returns null,
		// the same as any unlisted value.
		ImageView result = null;
		switch (category) {
		case 1:
			result = mDefaultHatImageView;
			break;
		case 9:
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
		// Returns {0, top, 0, bottom}, with both dimensions in pixels truncated by the int cast,
		// so 12.7 becomes 12.
		return new int[] { 0, (int) mContext.getResources().getDimension(R.dimen.actor4ExtraTop), 0,
				(int) mContext.getResources().getDimension(R.dimen.actor4ExtraBottom) };
	}

	@Override
	protected void setNativeActorImage() {
	}

	@Override
	protected void resetToDefault() {
		super.resetToDefault();
		// The second scarf view is private to this class, so only this override can hide it on
		// reset. The null check covers a layout where findViewById found no such view.
		if (mScarfImageView1 != null) {
			mScarfImageView1.setVisibility(View.GONE);
		}
	}

	@Override
	protected void putOnOrOffExtra(BeanWear bw, boolean putOn) {
		super.putOnOrOffExtra(bw, putOn);
		// 多位置隐藏的配饰
		if (bw.getCategory() == 3 && !bw.getProductId().equals("scf_32_f_4")) {
			if (putOn && mScarfImageView1 != null) {
				mScarfImageView1.setVisibility(View.GONE);
			}
		} else if (bw.getCategory() == 3 && bw.getProductId().equals("scf_32_f_4")) {
			// For scf_32_f_4, putting it on hides the main scarf view and shows the second one,
			// and taking it off hides the second one again.
			if (putOn) {
				mScarfImageView.setVisibility(View.GONE);
				if (mScarfImageView1 != null) {
					mScarfImageView1.setVisibility(View.VISIBLE);
				}
			} else {
				if (mScarfImageView1 != null) {
					mScarfImageView1.setVisibility(View.GONE);
				}
			}
		}
	}
}
