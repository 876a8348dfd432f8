package com.lanreren.jianyi.ui.image;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.lanreren.jianyi.ui.image.enitity.ThumbViewInfo;
import com.lanreren.libshare.dlg.JeDialogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the app's image viewer on a list of pictures, at the given one.
 */
public class GPreviewBuilder {

    /**
     * Has a single value, and setType ignores it.
     */
    public enum IndicatorType {
        Dot
    }

    private final Context mContext;
    private final ArrayList<String> mUrls = new ArrayList<>();
    private int mCurrentIndex;

    private GPreviewBuilder(Context context) {
        mContext = context;
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    public static GPreviewBuilder from(Fragment fragment) {
        // requireContext throws if the fragment is not attached.
        return new GPreviewBuilder(fragment.requireContext());
    }

    /**
     * Replaces any earlier list. A null list leaves it empty. Only the URLs are kept, and
     * thumbnail bounds are dropped.
     */
    public GPreviewBuilder setData(List<ThumbViewInfo> infos) {
        mUrls.clear();
        if (infos != null) {
            for (ThumbViewInfo info : infos) {
                mUrls.add(info.getUrl());
            }
        }
        return this;
    }

    /**
     * The index is stored as given, with no check against the list size.
     */
    public GPreviewBuilder setCurrentIndex(int index) {
        mCurrentIndex = index;
        return this;
    }

    /**
     * The viewer shows one kind of page indicator, so the type changes nothing.
     */
    public GPreviewBuilder setType(IndicatorType type) {
        return this;
    }

    /**
     * Shows nothing for an empty list.
     */
    public void start() {
        JeDialogUtil.showImagesDlg(mContext, mUrls, mCurrentIndex);
    }
}
