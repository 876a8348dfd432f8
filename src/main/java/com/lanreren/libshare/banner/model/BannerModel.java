/*
 * Builds the banner list URL by appending the access token, paging values and moduleType, in that
 * order, to the base address. It then issues the request through an anonymous HttpTool that passes
 * success and failure results unchanged to the caller's ModelCallback. The returned OkHttp Call
 * lets the caller keep or cancel the request.
 */
package com.lanreren.libshare.banner.model;

import com.lanreren.libcore.TheAppContext;
import com.lanreren.libshare.base.BaseModel;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.net.NetworkHttpTool;

import okhttp3.Call;

public class BannerModel extends BaseModel {
  public Call getBanners(String moduleType, int page, int perPage, final ModelCallback callback){
    String url = AppNetConfig.URL_banners;
    url = appendAccessToken(url);
    url = appendPage(url, page, perPage);
    url = appendParam(url, "moduleType", moduleType);
    HttpTool httpTool = new HttpTool(TheAppContext.getInstance().getApplicationContext()) {
      @Override
      protected void onSuccess(NetworkHttpTool.ResultState resultState) {
        callback.onSuccess(resultState);
      }

      @Override
      protected void onFailure(NetworkHttpTool.ResultState resState) {
        callback.onFailure(resState);
      }
    };
    return httpTool.getRespondMain(url, null, null);
  }
}
