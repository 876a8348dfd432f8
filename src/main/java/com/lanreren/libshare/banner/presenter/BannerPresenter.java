/*
 * Requests a page of banners through BannerModel, parses the JSON reply with Gson and delivers the
 * outcome to the BannerView given to setBannerView. Results are dropped when they arrive after
 * isOut() reports true or when no view is set.
 */
package com.lanreren.libshare.banner.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.libcore.model.BeanPage;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libshare.banner.model.BannerModel;
import com.lanreren.libshare.banner.view.BannerView;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.model.BeanBannersDetail;
import com.lanreren.libshare.net.NetworkHttpTool;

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

  public Call getBanners(int page, int perPage, final String moduleType) {
    // Non-positive values fall back to defaults; for example, page 0 and perPage -5 request page 1
    // with 10 items.
    if (page <= 0) {
      page = 1;
    }
    if (perPage <= 0) {
      perPage = 10;
    }
    Call call = mBannerModel.getBanners(moduleType, page, perPage, new ModelCallback() {

      @Override
      public void onSuccess(NetworkHttpTool.ResultState resultState) {
        if (isOut()) {
          return;
        }
        // TypeToken keeps the nested generic type that erasure would otherwise hide from Gson.
        Type type = new TypeToken<BeanResponse<BeanPage<BeanBannersDetail>>>() {
        }.getType();
        BeanResponse<BeanPage<BeanBannersDetail>> response = gson.fromJson(resultState.getContent(), type);
        if (BannerPresenter.this.requestSuccess(response)) {
          // 请求成功
          if (mBannerView != null) {
            List<BeanBannersDetail> bannerList = response.getData().getPageList();
            // A missing page list becomes an empty list, so a success always passes a non-null
            // list, while a failure passes null.
            if (null == bannerList) {
              bannerList = new ArrayList<>();
            }
            // moduleType is echoed back so one view can tell apart replies for several modules.
            mBannerView.onGetBanners(true, response.getCode(), response.getMessage(), moduleType, bannerList);
          }
        } else if (mBannerView != null) {
          mBannerView.onGetBanners(false, response.getCode(), response.getMessage(), moduleType, null);
        }
      }

      @Override
      public void onFailure(NetworkHttpTool.ResultState resState) {
        if (isOut()) {
          return;
        }
        if (mBannerView != null) {
          mBannerView.onGetBanners(false, BannerPresenter.this.getErrorCode(resState),
              BannerPresenter.this.getErrorMsg(resState), moduleType, null);
        }
      }
    });
    // Registers the call with BasePresenter through addCall before handing it back.
    addCall(call);
    return call;
  }

  public void setBannerView(BannerView mBannerView) {
    this.mBannerView = mBannerView;
  }
}
