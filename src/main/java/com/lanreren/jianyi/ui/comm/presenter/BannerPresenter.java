/*
 * Loads one page of banners for a given type and hands the list to an optional BannerView.
 * getBanners corrects bad paging values, starts the request through BannerModel, passes the call
 * to addCall and returns it. The callbacks parse the reply, stop early when isOut() is true, and
 * send the type argument back to the view with every result.
 */
package com.lanreren.jianyi.ui.comm.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.jianyi.base.BasePresenter;
import com.lanreren.jianyi.base.ModelCallback;
import com.lanreren.libshare.model.BeanBannersDetail;
import com.lanreren.libcore.model.BeanPage;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.jianyi.ui.comm.model.BannerModel;
import com.lanreren.jianyi.ui.comm.view.BannerView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class BannerPresenter extends BasePresenter {

    private final Gson gson = new Gson();

    private BannerModel mBannerModel;

    private BannerView mBannerView;


    public BannerPresenter() {
        mBannerModel = new BannerModel();
    }

    /**
     * Non-positive paging falls back to defaults, so getBanners(0, -3, "home") asks for page 1
     * with 10 items.
     */
    public Call getBanners(int pageNum, int pageSize, final String type) {
        if (pageNum <= 0) {
            pageNum = 1;
        }
        if (pageSize <= 0) {
            pageSize = 10;
        }
        Call call = mBannerModel.getBanners(type, pageNum, pageSize, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                // When isOut() reports true, the result is dropped without touching the view.
                if (isOut()) {
                    return;
                }
                Type t = new TypeToken<BeanResponse<BeanPage<BeanBannersDetail>>>() {
                }.getType();
                BeanResponse<BeanPage<BeanBannersDetail>> response = gson.fromJson(resultState.getContent(), t);
                if (requestSuccess(response)) {
                    if (mBannerView != null) {
                        List<BeanBannersDetail> bannerList = response.getData().getPageList();
                        // A missing page list becomes an empty list, so a successful report always
                        // carries a non-null list.
                        if (bannerList == null) {
                            bannerList = new ArrayList<>();
                        }
                        mBannerView.onGetCourseBanners(true, response.getCode(), response.getMessage(), type, bannerList);
                    }
                } else if (mBannerView != null) {
                    mBannerView.onGetCourseBanners(false, response.getCode(), response.getMessage(), type, null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut()) {
                    return;
                }
                if (mBannerView != null) {
                    // Network failures take their code and message from the ResultState through
                    // the base-class helpers.
                    mBannerView.onGetCourseBanners(false, getErrorCode(resultState), getErrorMsg(resultState), type, null);
                }
            }
        });
        addCall(call);
        return call;
    }

    public void setBannerView(BannerView bannerView) {
        this.mBannerView = bannerView;
    }
}
