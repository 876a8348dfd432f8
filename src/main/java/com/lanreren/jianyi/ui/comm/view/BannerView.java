/*
 * Callback for banner loading: it reports success, code and message together with the requested
 * location and the resulting banner list.
 */
package com.lanreren.jianyi.ui.comm.view;

import com.lanreren.libshare.base.BaseView;
import com.lanreren.libshare.model.BeanBannersDetail;

import java.util.List;

public interface BannerView extends BaseView {
    void onGetCourseBanners(boolean isSuccess, int code, String msg, String location, List<BeanBannersDetail> banners);
}
