/*
 * Receives BannerPresenter banner results: the list is non-null on success and null on failure.
 */
package com.lanreren.libshare.banner.view;

import com.lanreren.libshare.model.BeanBannersDetail;

import java.util.List;

/**
 * 回调出去一个和请求方法名字一样的方法，onXXX，
 *
 * */
public interface BannerView {

    void onGetBanners(boolean success, int errorCode, String msg, String bannerType, List<BeanBannersDetail> list);
}
