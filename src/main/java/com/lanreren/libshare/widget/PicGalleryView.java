/*
 * Builds its whole view tree in code, with the zoomable pager filling the frame, a counter at top
 * centre and a hidden save label at the bottom end. Pages exist only once setData has copied the
 * image list into mImages and installed a new GalleryAdapter, whose pages read mImages and
 * mListener. Each page gets its own DragExitTracker, which moves that page's picture, fades this
 * view's black background and, on release, either restores both or calls the listener.
 */
package com.lanreren.libshare.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jianyi.jelibrary.util.ScreenUtil;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.image.ZoomMediaLoader;
import com.lanreren.libshare.image.wight.PhotoViewPager;
import com.lanreren.libshare.util.DownloadPictureUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pages of zoomable pictures with an "n/total" counter and, when asked, a save
 * button. A tap closes it ({@link OnActionListener#onTapExit}); dragging a picture down by more
 * than a fifth of the height closes it too ({@link OnActionListener#onDragExit}), a shorter drag
 * springs back.
 */
public class PicGalleryView extends FrameLayout {

    /**
     * The viewer never removes or hides itself; closing after either callback is left to the
     * listener.
     */
    public interface OnActionListener {
        void onTapExit();

        void onDragExit();
    }

    private PhotoViewPager mViewPager;
    private TextView mIndexView;
    private TextView mSaveView;

    /**
     * setData fills this with its own copy, so later changes to the caller's list do not reach the
     * pager.
     */
    private final List<String> mImages = new ArrayList<>();
    private OnActionListener mListener;
    private BaseActivity mActivity;

    public PicGalleryView(Context context) {
        this(context, null);
    }

    public PicGalleryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PicGalleryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor ends here, so all children exist before setData. Children are added in
     * z-order, so the pager lies under the counter and the save label.
     */
    private void init() {
        setBackgroundColor(Color.BLACK);
        mViewPager = new PhotoViewPager(getContext());
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // 12 dp in px. It pads both labels and is the save label's margin, doubled at the bottom.
        int pad = ScreenUtil.dp2px(getContext(), 12);
        mIndexView = new TextView(getContext());
        mIndexView.setTextColor(Color.WHITE);
        mIndexView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // The status-bar height is added to the top padding so the counter sits below the status
        // bar.
        mIndexView.setPadding(pad, pad + ScreenUtil.getStatusBarHeight(getContext()), pad, pad);
        addView(mIndexView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL));

        mSaveView = new TextView(getContext());
        mSaveView.setText("保存图片");
        mSaveView.setTextColor(Color.WHITE);
        mSaveView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mSaveView.setPadding(pad, pad, pad, pad);
        // The label stays hidden unless setData gets showDownload and a non-null activity.
        mSaveView.setVisibility(GONE);
        LayoutParams slp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END);
        slp.setMargins(pad, pad, pad, pad * 2);
        addView(mSaveView, slp);

        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndex(position);
            }
        });
    }

    /**
     * @param images       the pictures, remote or local
     * @param curIndex     the one shown first (clamped to the list)
     * @param activity     the screen that saves pictures; with showDownload it must not be null
     * @param showDownload whether to offer saving
     */
    public void setData(ArrayList<String> images, int curIndex, BaseActivity activity,
                        boolean showDownload, OnActionListener listener) {
        // Clearing first makes a second setData replace the pictures rather than append; a null
        // list leaves the viewer empty.
        mImages.clear();
        if (images != null) {
            mImages.addAll(images);
        }
        mActivity = activity;
        mListener = listener;
        mViewPager.setAdapter(new GalleryAdapter());
        // Clamps the start page. With 5 images, 9 becomes min(9,4)=4 and -2 becomes max(0,-2)=0.
        // With no images the min gives at most -1, and the max lifts it to 0.
        int index = Math.max(0, Math.min(curIndex, mImages.size() - 1));
        mViewPager.setCurrentItem(index, false);
        // Called directly so the counter is right for the start page without waiting for a
        // page-change callback.
        updateIndex(index);

        if (showDownload && activity != null) {
            mSaveView.setVisibility(VISIBLE);
            mSaveView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the page at click time, so the picture on screen is the one saved. The
                    // bounds check skips the call when the list is empty.
                    int pos = mViewPager.getCurrentItem();
                    if (pos >= 0 && pos < mImages.size()) {
                        DownloadPictureUtil.downloadPictureCheckPermission(mActivity, mImages.get(pos), v);
                    }
                }
            });
        } else {
            mSaveView.setVisibility(GONE);
        }
    }

    /** "n/total", or nothing for a single picture. */
    static String indexText(int position, int total) {
        // Position 2 of 7 gives "3/7". With one picture or none the text is empty, so no counter
        // shows.
        return total > 1 ? (position + 1) + "/" + total : "";
    }

    /**
     * Uses the current list size, so it must run after mImages has been refilled.
     */
    private void updateIndex(int position) {
        mIndexView.setText(indexText(position, mImages.size()));
    }

    private class GalleryAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mImages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Pages are keyed by the view itself: instantiateItem returns the JePhotoView it
            // added, and destroyItem removes that same object.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            final JePhotoView photo = new JePhotoView(container.getContext());
            ZoomMediaLoader.getInstance().getLoader()
                    .displayImage(container.getContext(), mImages.get(position), photo);
            // Any tap on a picture reports onTapExit; with no listener the tap does nothing.
            photo.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onTapExit();
                    }
                }
            });
            photo.setOnTouchExtraListener(new DragExitTracker(photo));
            container.addView(photo, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return photo;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * Moves the picture with a mostly downward drag and fades the background; decides on release.
     */
    private class DragExitTracker implements JePhotoView.OnTouchExtraListener {
        private final View mTarget;
        /**
         * Raw screen coordinates, because translating the picture would shift its local
         * coordinates during the drag.
         */
        private float mDownX;
        private float mDownY;
        /**
         * Set once the drag qualifies and kept until release or the next down, so the finger can
         * move back up without dropping the drag.
         */
        private boolean mDragging;

        DragExitTracker(View target) {
            mTarget = target;
        }

        @Override
        public void onDown(MotionEvent event) {
            mDownX = event.getRawX();
            mDownY = event.getRawY();
            mDragging = false;
        }

        @Override
        public void onMove(MotionEvent event) {
            // Moves with more than one finger, such as a pinch, neither start nor continue a drag.
            if (event.getPointerCount() > 1) {
                return;
            }
            float dx = event.getRawX() - mDownX;
            float dy = event.getRawY() - mDownY;
            // Starts only past 16 dp downward with the vertical distance more than twice the
            // sideways one. At 48 px for 16 dp, dy 60 with dx 25 qualifies (60 > 50), dx 35 does
            // not, which leaves sideways swipes to the pager.
            if (!mDragging && dy > ScreenUtil.dp2px(getContext(), 16) && dy > Math.abs(dx) * 2) {
                mDragging = true;
            }
            if (mDragging) {
                // Once dragging, moving above the starting point holds the picture at 0 instead of
                // lifting it.
                float d = Math.max(0, dy);
                mTarget.setTranslationY(d);
                // On a 2000 px view a 500 px drag gives fraction 0.25 and alpha 191. A zero height
                // leaves the background opaque.
                float fraction = getHeight() > 0 ? Math.min(1f, d / getHeight()) : 0f;
                getBackground().setAlpha((int) (255 * (1 - fraction)));
            }
        }

        @Override
        public void onTouchUp() {
            // Releases that never became a drag change nothing.
            if (!mDragging) {
                return;
            }
            mDragging = false;
            if (shouldExit(mTarget.getTranslationY(), getHeight())) {
                if (mListener != null) {
                    // On exit the picture stays where it was dropped and the background stays
                    // faded.
                    mListener.onDragExit();
                }
            } else {
                // The picture springs back over 200 ms, while the background returns to opaque at
                // once.
                mTarget.animate().translationY(0).setDuration(200).start();
                getBackground().setAlpha(255);
            }
        }
    }

    /** A drag ends the viewer when it went down more than a fifth of the height. */
    static boolean shouldExit(float dragDistance, int height) {
        // With height 1000 the limit is 200, so a 250 px drag exits and a 200 px drag does not.
        // Height 0 never exits.
        return height > 0 && dragDistance > height / 5f;
    }
}
