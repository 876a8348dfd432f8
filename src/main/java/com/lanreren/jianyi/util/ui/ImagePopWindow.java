/*
 * Shows a list of image sources in a centered XPopup window that holds a PicGalleryView. The
 * window opens at a given index and closes when the gallery reports a tap exit or a drag exit. The
 * constructor only stores the list and the index. The gallery is filled in onCreate, once the
 * pop_image layout has been inflated.
 */
package com.lanreren.jianyi.util.ui;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.lanreren.jianyi.R;
import com.lanreren.libshare.widget.PicGalleryView;

import java.util.ArrayList;

public class ImagePopWindow  extends CenterPopupView {
    private Context mContext;
    private PicGalleryView mGalleryView;
    private ArrayList<String> mImages;
    private int mCurIndex = 0;

    public ImagePopWindow(Context context, int curIndex, ArrayList<String> images) {
        super(context);
        this.mContext = context;
        this.mImages = images;
        this.mCurIndex = curIndex;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        intView();
    }

    /**
     * Runs from onCreate so that findViewById can find galleryView in the inflated layout. Both
     * exit callbacks close the popup in the same way.
     */
    private void intView() {
        mGalleryView = findViewById(R.id.galleryView);
        mGalleryView.setData(mImages, mCurIndex, null, false, new PicGalleryView.OnActionListener() {
            @Override
            public void onTapExit() {
                dismiss();
            }

            @Override
            public void onDragExit() {
                dismiss();
            }
        });
    }

    @Override
    protected int getMaxWidth() {
        // Lets the popup be as wide as the whole window, so the gallery can show images at full
        // width.
        return XPopupUtils.getWindowWidth(getContext());
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_image;
    }
}
