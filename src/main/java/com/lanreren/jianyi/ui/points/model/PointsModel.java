/*
 * Builds the request URLs for the check-in, points and invite features and sends them through
 * HttpTool. Every method follows one shape: base URL plus path, then the access token and any
 * query parameters, then an anonymous HttpTool whose success and failure hooks pass the
 * ResultState unchanged to the caller's ModelCallback. The returned OkHttp Call is the handle for
 * the request in flight, and results arrive only through the callback. Client identity comes from
 * BaseModel, either inside the path or through appendClientId.
 */
package com.lanreren.jianyi.ui.points.model;

import android.text.TextUtils;

import com.lanreren.libshare.base.BaseModel;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.net.NetworkHttpTool.ResultState;

import okhttp3.Call;

public class PointsModel extends BaseModel {

    /**
     * 签到部分
     */
    public Call getRecentDaysSign(final ModelCallback callback) {
        // The client id is part of the path here, so the request names the current user without a
        // query parameter.
        String url = AppNetConfig.URL_ver + "/clientCheckLastInfo/" + getClientId();
        url = appendAccessToken(url);

        // The anonymous subclass only relays results, and any reading of the ResultState is left
        // to the caller's callback.
        HttpTool httpTool = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(ResultState resultState) {
                callback.onFailure(resultState);
            }
        };

        // Returns the Call so a screen can cancel it, for example when it closes before the
        // response arrives.
        return httpTool.getRespondMain(url, null, null);
    }

    /**
     * 签到（执行签到）
     */
    public Call signDayPoints(final ModelCallback callback) {
        // Shares its path root with the calendar query below, which adds a calendar segment after
        // the client id.
        String url = AppNetConfig.URL_ver + "/clientCheck/" + getClientId();
        url = appendAccessToken(url);

        HttpTool httpTool = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(ResultState resultState) {
                callback.onFailure(resultState);
            }
        };
        return httpTool.getRespondMain(url, null, null);
    }

    /**
     * 每日补签
     */
    public Call remedyDayPoints(String checkDate, final ModelCallback callback) {
        String url = AppNetConfig.URL_ver + "/clientCheck/complement/" + getClientId();
        url = appendAccessToken(url);
        // The date is appended after the token as one more query parameter. Its format is whatever
        // the caller passes and is not checked here.
        url = appendParam(url, "checkDate", checkDate);

        HttpTool httpTool = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(ResultState resultState) {
                callback.onFailure(resultState);
            }
        };
        return httpTool.getRespondMain(url, null, null);
    }

    /**
     * 个人签到日历
     */
    public Call getMonthDaysSigned(String month, final ModelCallback callback) {
        String url = AppNetConfig.URL_ver + "/clientCheck/" + getClientId() + "/calendar";
        url = appendAccessToken(url);
        // month is passed through as given, with no validation or default in this method.
        url = appendParam(url, "month", month);

        HttpTool httpTool = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(ResultState resultState) {
                callback.onFailure(resultState);
            }
        };
        return httpTool.getRespondMain(url, null, null);
    }


    /**
     * 积分模块列表显示
     */
    public Call getUserPointsInfo(final ModelCallback callback) {
        // Follows the pattern integralDetail/{clientId}/modules, which is distinct from the
        // group/integralDetail statistics route further down.
        String url = AppNetConfig.URL_ver + "/integralDetail/" + getClientId() + "/modules";
        url = appendAccessToken(url);

        HttpTool httpTool = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(ResultState resultState) {
                callback.onFailure(resultState);
            }
        };

        return httpTool.getRespondMain(url, null, null);
    }


    /**
     * 阳光明细分页列表，筛选参数为空时不附加
     */
    public Call getPointsRecords(
            int page, int pageSize, int dataIndex, String sourceType, String operType,
            String startTime, String endTime, final ModelCallback callback) {
        String url = AppNetConfig.URL_ver + "/detailList";
        url = appendAccessToken(url);
        // Unlike the check-in calls, the client id goes in as a query parameter via
        // appendClientId.
        url = appendClientId(url);
        url = appendPage(url, page, pageSize);
        // dataIndex is always sent, including zero, while the four filters below are sent only
        // when non-null and non-empty.
        url = appendParam(url, "dataIndex", dataIndex);
        // TextUtils.isEmpty is true for both null and "", so passing either leaves that filter out
        // entirely. For example, sourceType "check" with the rest null adds only sourceType.
        if (!TextUtils.isEmpty(sourceType)) {
            url = appendParam(url, "sourceType", sourceType);
        }
        if (!TextUtils.isEmpty(operType)) {
            url = appendParam(url, "operType", operType);
        }
        if (!TextUtils.isEmpty(startTime)) {
            url = appendParam(url, "startTime", startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            url = appendParam(url, "endTime", endTime);
        }

        HttpTool httpTool = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(ResultState resultState) {
                callback.onFailure(resultState);
            }
        };

        return httpTool.getRespondMain(url, null, null);
    }

    /**
     * 邀请记录分页列表
     */
    public Call getInviteRecords(int page,int pageSize,final ModelCallback callback){
        // Puts the client id in the path and adds paging; no filters are supported for invite
        // records.
        String url = AppNetConfig.URL_ver + "/clients/" + getClientId() + "/invite";
        url = appendAccessToken(url);
        url = appendPage(url,page,pageSize);
        HttpTool httpTool = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(ResultState resultState) {
                callback.onFailure(resultState);
            }
        };
        return  httpTool.getRespondMain(url, null, null);
    }

    /**
     * 阳光统计，筛选参数为空时不附加
     */
    public Call getPointsStats(String sourceType, String operType, String startTime, String endTime, final ModelCallback callback) {
        String url = AppNetConfig.URL_ver + "/group/integralDetail";
        url = appendAccessToken(url);
        url = appendClientId(url);

        // Applies the same optional-filter rule as getPointsRecords, but without paging or
        // dataIndex.
        if (!TextUtils.isEmpty(sourceType)) {
            url = appendParam(url, "sourceType", sourceType);
        }
        if (!TextUtils.isEmpty(operType)) {
            url = appendParam(url, "operType", operType);
        }
        if (!TextUtils.isEmpty(startTime)) {
            url = appendParam(url, "startTime", startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            url = appendParam(url, "endTime", endTime);
        }


        HttpTool httpTool = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(ResultState resultState) {
                callback.onFailure(resultState);
            }
        };

        return httpTool.getRespondMain(url, null, null);
    }
    /**
     *用户注册后领取阳光
     */
    public Call fetchPointsOnInviteOne(String registerClientId,final ModelCallback callback){

        // Unlike every other method here, this one goes through postRespondMain, with all values
        // carried as query parameters on the URL.
        String url = AppNetConfig.URL_ver + "/client/invite/registerReward";
        url = appendAccessToken(url);
        url = appendClientId(url);
        // registerClientId is sent beside the current client id added just above.
        url = appendParam(url,"registerClientId",registerClientId);

        HttpTool httpTool = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(ResultState resultState) {
                callback.onFailure(resultState);
            }
        };
        return  httpTool.postRespondMain(url);
    }

}
