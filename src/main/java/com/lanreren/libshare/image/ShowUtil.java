package com.lanreren.libshare.image;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.lanreren.libshare.base.BaseActivity;
import com.lanreren.libshare.dlg.JeDialogUtil;
import com.lanreren.libshare.widget.NinePhotoLayout;

import java.util.ArrayList;

/**
 * Opens the full-screen image viewer on the photos of a grid.
 */
public class ShowUtil {

    /**
     * @param index    the photo to open first
     * @param urls     all photos of the grid
     * @param saveable whether the viewer offers to save the photo (needs a BaseActivity)
     */
    public static void showImages(Activity activity, NinePhotoLayout photoLayout, int index,
                                  ArrayList<String> urls, boolean saveable) {
        // A finishing or absent activity cannot host the viewer dialog.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Saving needs a BaseActivity. With any other activity, saving is turned off rather than
        // failing.
        BaseActivity base = activity instanceof BaseActivity ? (BaseActivity) activity : null;
        JeDialogUtil.showImagesDlg(activity, urls, index, saveable && base != null, base);
    }

    public static void showImages(Fragment fragment, NinePhotoLayout photoLayout, int index,
                                  ArrayList<String> urls, boolean saveable) {
        // A detached fragment gives a null activity, which the overload above ignores.
        showImages(fragment.getActivity(), photoLayout, index, urls, saveable);
    }
}
