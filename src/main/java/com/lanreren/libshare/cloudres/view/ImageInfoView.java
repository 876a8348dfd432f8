/*
 * Callback reporting the outcome of an image-info request for one media id.
 */
package com.lanreren.libshare.cloudres.view;

import com.lanreren.libshare.base.BaseView;

/**
 * 获取ImageInfo的View
 */
public interface ImageInfoView extends BaseView {
    void onGetImageInfo(boolean ret, int code, String msg, String mediaId, int[] wh);
}
