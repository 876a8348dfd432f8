/*
 * Shows the given image list in a full-width centered popup. onCreate hands the list, start index,
 * download flag and activity to a PicGalleryView. The gallery reports tap and drag exits through
 * its listener, and both close the popup.
 */
package com.lanreren.libshare.dlg.popup;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.lanreren.libshare.R;
import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.widget.PicGalleryView;

import java.util.ArrayList;

public class ImagePopWindow extends CenterPopupView {

    private Context mContext;

    private PicGalleryView mGalleryView;

    private ArrayList<String> mImages;

    /**
     * Start position passed to the gallery; the constructor always overwrites this default.
     */
    private int mCurIndex = 0;

    private boolean mShowDownload = false;
    private BaseActivity mActivityForDownload;

    public ImagePopWindow(@NonNull Context context, int curIndex,ArrayList<String> images,boolean showDownload,BaseActivity activityForDownload) {
        super(context);

        mContext = context;
        mImages = images;
        mCurIndex = curIndex;
        mShowDownload = showDownload;
        mActivityForDownload = activityForDownload;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        intView();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_image;
    }

    private void intView(){
        mGalleryView = findViewById(R.id.galleryView);
        mGalleryView.setData(mImages, mCurIndex, mActivityForDownload, mShowDownload, new PicGalleryView.OnActionListener() {
            @Override
            public void onTapExit() {
                dismiss();
            }

            @Override
            public void onDragExit() {
                // Clears the inherited content animator before dismissing, so a drag exit closes
                // without playing that animator.
                popupContentAnimator = null;
                dismiss();
            }
        });

    }

    /**
     * Width is the full window width, so the gallery spans the whole window horizontally.
     */
    @Override
    protected int getMaxWidth() {
        return XPopupUtils.getWindowWidth(getContext());
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }
}
