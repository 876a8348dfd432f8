/*
 * Opens a full-screen image preview through GPreviewBuilder with a dot indicator, starting at the
 * given index, from either an Activity or a Fragment. The NinePhotoLayout overloads first turn the
 * grid into ThumbViewInfo entries, pairing each image URL with the on-screen rectangle of its
 * thumbnail. They then hand that list to the matching list overload.
 */
package com.lanreren.jianyi.util;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.ui.image.GPreviewBuilder;
import com.lanreren.jianyi.ui.image.enitity.ThumbViewInfo;
import com.lanreren.libshare.widget.NinePhotoLayout;

import java.util.ArrayList;

public class ShowUtil {

    public static void showImages(Activity activity, ArrayList<ThumbViewInfo> infos, int index) {
        GPreviewBuilder.from(activity)
                .setData(infos)
                .setCurrentIndex(index)
                .setType(GPreviewBuilder.IndicatorType.Dot)
                .start();
    }

    public static void showImages(Fragment fragment, ArrayList<ThumbViewInfo> infos, int index) {
        GPreviewBuilder.from(fragment)
                .setData(infos)
                .setCurrentIndex(index)
                .setType(GPreviewBuilder.IndicatorType.Dot)
                .start();
    }

    public static void showImages(Activity activity, NinePhotoLayout photoLayout, int index) {
        showImages(activity, computeBoundsBackward(photoLayout), index);
    }

    public static void showImages(Fragment fragment, NinePhotoLayout photoLayout, int index) {
        showImages(fragment, computeBoundsBackward(photoLayout), index);
    }

    /**
     * Builds one entry per item from 0 to getItemCount()-1, pairing the i-th URL with the bounds
     * of the i-th child. getData() must hold at least getItemCount() URLs, or urls.get throws.
     * When no child exists at an index, that entry keeps an empty Rect(0,0,0,0).
     */
    private static ArrayList<ThumbViewInfo> computeBoundsBackward(NinePhotoLayout photoLayout) {
        ArrayList<ThumbViewInfo> thumbViewInfoList = new ArrayList<>();
        ArrayList<String> urls = photoLayout.getData();

        for (int i = 0; i < photoLayout.getItemCount(); i++) {
            View view = photoLayout.getChildAt(i);

            Rect bounds = new Rect();
            Point point = new Point();
            if (view != null) {
                // Each child's layout must contain this view id; otherwise findViewById returns
                // null and the next line throws.
                ImageView thumbView = view.findViewById(R.id.iv_item_nine_photo_photo);
                // Fills bounds with the thumbnail's visible area in window coordinates, which the
                // preview uses as its starting rectangle.
                thumbView.getGlobalVisibleRect(bounds, point);
            }

            ThumbViewInfo info = new ThumbViewInfo(urls.get(i));
            info.setBounds(bounds);
            thumbViewInfoList.add(info);
        }
        return thumbViewInfoList;
    }

}
