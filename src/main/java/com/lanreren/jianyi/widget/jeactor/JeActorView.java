/*
 * Wraps one concrete actor view chosen by a numeric actor code, rebuilds it whenever a different
 * code arrives, and forwards the wear, reset and native-view calls to it. The code comes from the
 * actor XML attribute, or is 201 when that attribute is absent. The inner view is built during
 * construction, so every forwarding method can assume it exists.
 */
package com.lanreren.jianyi.widget.jeactor;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.db.entity.BeanWear;

import java.util.Map;

public class JeActorView extends FrameLayout {

	/**
	 * Default code, used when no actor XML attribute is given; it selects the egg view below.
	 */
	private int mActor = 201;

	private JeActorBaseView mRealActorView;

	public JeActorView(Context context) {
		this(context, null);
	}

	public JeActorView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initParams(context, attrs);
		setupActor(mActor);
	}

	private void initParams(Context context, AttributeSet attrs) {
		if (attrs != null) {
			TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.JeActorView);
			mActor = arr.getInteger(R.styleable.JeActorView_actor, mActor);
			arr.recycle();
		}
	}

	public void setupActor(int actor) {
		removeAllViews();
		mActor = actor;
		// 未知的角色编号保留之前的视图
		switch (mActor) {
			// Codes in the 100s and 200s with the same last digit share a view class; the view
			// still receives the full code, so it can tell the two apart.
			case 101:
			case 102:
			case 103:
			case 201:
			case 202:
			case 203:
				mRealActorView = new JeEggView(getContext(), mActor);
				break;

			case 104:
			case 204:
				mRealActorView = new JeActor4View(getContext(), mActor);
				break;
			case 105:
			case 205:
				mRealActorView = new JeActor5View(getContext(), mActor);
				break;
			case 106:
			case 206:
				mRealActorView = new JeActor6View(getContext(), mActor);
				break;

			case 107:
			case 207:
				mRealActorView = new JeActor7View(getContext(), mActor);
				break;

			case 108:
			case 208:
				mRealActorView = new JeActor8View(getContext(), mActor);
				break;
		}
		// Only reachable on the first build from the constructor; after that the field keeps its
		// previous instance.
		if (mRealActorView == null) {
			throw new IllegalArgumentException("actor is wrong");
		}

		// Full width, height sized by content, centered in this frame.
		LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
		addView(mRealActorView, lp);
	}

	public Bitmap getCurDrawing() {
		buildDrawingCache(false);
		Bitmap bm = getDrawingCache();
		Bitmap resDraw = bm != null ? Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight()) : null;
		destroyDrawingCache();
		// 绘制到新的位图中返回
		Bitmap tempBmp = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
		Canvas tempCanvas = new Canvas(tempBmp);
		draw(tempCanvas);
		// Detaches the bitmap from the canvas before the bitmap is handed out.
		tempCanvas.setBitmap(null);
		return tempBmp;
	}

	public void setup(int actor, int gender, Map<Integer, BeanWear> wearSet) {
		checkActor(actor);

		mRealActorView.setup(gender, wearSet);
	}

	public void setup(int actor, int[] colors, int color, int gender, int numberType, int space, boolean space_new, Map<Integer, BeanWear> wearSet) {
		checkActor(actor);

        mRealActorView.setup(colors, color, gender, numberType, space, space_new, wearSet);
    }

	/**
	 * Rebuilds the inner view only when the code changes, so repeated setup calls with the same
	 * code keep the existing instance and its wear state.
	 */
	private void checkActor(int actor) {
		if (actor != mActor) {
			setupActor(actor);
		}
	}

	/**
	 * 重置为默认
	 */
    public void resetToDefault() {
		mRealActorView.resetToDefault();
    }

	/**
	 * 清除所有穿戴内容
	 */
	public void clearWear() {
		mRealActorView.clearWear();
    }

	public void updateWears(Map<Integer, BeanWear> wearSet) {
        mRealActorView.updateWears(wearSet);
	}

	public void putOnOrOff(BeanWear wear, boolean putOn, boolean withActor) {
        mRealActorView.putOnOrOff(wear, putOn, withActor);
	}

	public View getNativeActorView() {
		return mRealActorView.getNativeActorView();
	}
}
