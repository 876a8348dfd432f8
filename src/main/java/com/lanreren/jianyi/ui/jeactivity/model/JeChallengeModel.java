/*
 * Builds request URLs for the challenge features and sends each one through a new anonymous
 * HttpTool that passes success or failure on to the caller's ModelCallback. Every method works in
 * the same order: it joins AppNetConfig.URL_ver with path segments (usually the challenge id,
 * detail id and getClientId()), passes the result through appendAccessToken, then adds paging or
 * query values, and finally starts the request and returns its okhttp3 Call. The class keeps no
 * state of its own between calls. The three GET list calls that take page and pageSize pass them
 * through appendPage.
 */
package com.lanreren.jianyi.ui.jeactivity.model;

import com.lanreren.libshare.base.BaseModel;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.net.NetworkHttpTool;

import okhttp3.Call;

/**
 * Each method hands back the okhttp3 Call straight away, so a caller can hold it and cancel the
 * request; the response itself arrives only through the ModelCallback.
 */
public class JeChallengeModel extends BaseModel {

    /**
     * 获取系统内置的挑战活动
     */
    public Call getJeSysChallenges(int page, int pageSize, final ModelCallback callback) {
        // This list path has no client id segment, unlike most paths in this class, so every
        // client gets the same URL for the same page.
        String url = AppNetConfig.URL_ver + "/challenges";
        // The token is appended before the paging values, so appendPage always works on a URL that
        // already carries the token.
        url = appendAccessToken(url);
        url = appendPage(url, page, pageSize);

        // A new HttpTool is made for each request, so each anonymous subclass captures only this
        // call's callback.
        HttpTool httpTool = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                // The callback may be null; the response is then simply dropped, but the request
                // still runs.
                if (callback != null) callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                if (callback != null) callback.onFailure(resultState);
            }
        };
        // Passes two null arguments with the URL and returns the Call that getRespondMain
        // produces.
        return httpTool.getRespondMain(url, null, null);
    }


    /**
     * 查询个人挑战当日信息
     */
    public Call queryJeSysChallenge(String challengeId, final ModelCallback callback) {
        // For example, challengeId "c1" and client id "u9" give URL_ver + "/challenge/c1/u9".
        // Because the id is joined with plain string concatenation, a null challengeId becomes the
        // text "null" in the path.
        String url = AppNetConfig.URL_ver + "/challenge/" + challengeId + "/" + getClientId();
        url = appendAccessToken(url);
        HttpTool httpTool = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (callback != null) callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                if (callback != null) callback.onFailure(resultState);
            }
        };
        return httpTool.getRespondMain(url, null, null);
    }

    /**
     * 注册该挑战活动
     */
    public Call signUpAct(String challengeId, String detailId,
                          final ModelCallback callback) {
        // For example, challengeId "c1", detailId "d3" and client "u9" give
        // "/challenge/c1/details/d3/u9/join".
        String urlSignUp = AppNetConfig.URL_ver + "/challenge/" + challengeId + "/details/" + detailId + "/" + getClientId()+"/join";
        urlSignUp = appendAccessToken(urlSignUp);
        HttpTool httpTool = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (callback != null) callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                if (callback != null) callback.onFailure(resultState);
            }
        };

        // Only the URL is passed to postRespondMain, so all request data travels in the path and
        // in the appended token.
        return httpTool.postRespondMain(urlSignUp);
    }

    /**
     * 挑战活动签到
     */
    public Call signInAct(String challengeId, String detailId,String checkValue,
                          final ModelCallback callback) {
        // This path has the same shape as the sign-up path but ends in "/checkIn" instead of
        // "/join".
        String urlReportAct = AppNetConfig.URL_ver + "/challenge/" + challengeId + "/details/" + detailId + "/" + getClientId()+"/checkIn";
        urlReportAct=appendAccessToken(urlReportAct);
        // checkValue is optional; when it is null no parameter is added. When it is present, it is
        // appended after the token.
        if(checkValue!=null)urlReportAct=appendParam(urlReportAct,"checkValue",checkValue);

        HttpTool httpTool = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (callback != null) callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                if (callback != null) callback.onFailure(resultState);
            }
        };

        return httpTool.postRespondMain(urlReportAct);
    }


    /**
     * 领取奖励
     */
    public Call fetchAward(String challengeId, String detailId, final ModelCallback callback) {
        // The award path is built from detailId and the client id alone. For example, "d3" and
        // "u9" give "/challenge/details/d3/u9/receive".
        String url = AppNetConfig.URL_ver + "/challenge/details/" + detailId + "/" + getClientId()+"/receive";
        url = appendAccessToken(url);

        HttpTool httpTool = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (callback != null) callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                if (callback != null) callback.onFailure(resultState);
            }
        };
        // Unlike sign-up and check-in, this call goes through getRespondMain rather than
        // postRespondMain.
        return httpTool.getRespondMain(url, null, null);
    }

    /**
     * 获取排行列表API
     * @param rankType 排行范围
     */
    public Call getRankList(String challengeId,String rankType,int page, int pageSize,final ModelCallback callback) {
        // rankType becomes the last path segment, so the ranking scope is chosen in the URL
        // itself. For example, "c1", "u9" and rankType "day" give "/challenge/c1/u9/ranks/day".
        String url = AppNetConfig.URL_ver + "/challenge/" + challengeId+"/"+getClientId()+"/ranks/"+rankType;
        url = appendAccessToken(url);
        // Paging is added after the token, in the same order as the other list calls.
        url = appendPage(url, page, pageSize);

        HttpTool httpTool = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (callback != null) callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                if (callback != null) callback.onFailure(resultState);
            }
        };
        return httpTool.getRespondMain(url, null, null);
    }

    /**
     * 获取个人挑战参与情况API
     */
    public Call getActJoinHistory(String challengeId,int page, int pageSize,final ModelCallback callback) {
        // Lists this client's own detail records for the challenge, one page at a time, as set by
        // page and pageSize.
        String url = AppNetConfig.URL_ver + "/challenge/" + challengeId+"/"+getClientId()+"/details";
        url = appendAccessToken(url);
        url = appendPage(url, page, pageSize);

        HttpTool httpTool = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (callback != null) callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                if (callback != null) callback.onFailure(resultState);
            }
        };
        return httpTool.getRespondMain(url, null, null);
    }

    /**
     * 当期排名
     */
    public Call getIssueScales(String challengeId,String issue, final ModelCallback callback) {
        // This path carries no client id; the result is chosen by the challenge id plus the issue
        // query value.
        String url = AppNetConfig.URL_ver + "/challenge/" + challengeId+"/details";
        url = appendAccessToken(url);
        // Unlike checkValue in signInAct, issue is appended without a null check.
        url=appendParam(url,"issue",issue);
        HttpTool httpTool = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (callback != null) callback.onSuccess(resultState);
            }
            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                if (callback != null) callback.onFailure(resultState);
            }
        };
        return httpTool.getRespondMain(url, null, null);
    }

    /**
     * 查询上期奖励与领取情况
     */
    public Call queryLastDayAward(String challengeId, final ModelCallback callback) {
        // The "/previous/" segment sits between the challenge id and the client id, for example
        // "/challenge/c1/previous/u9".
        String url = AppNetConfig.URL_ver + "/challenge/" + challengeId+"/previous/"+getClientId();
        url = appendAccessToken(url);
        HttpTool httpTool = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (callback != null) callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                if (callback != null) callback.onFailure(resultState);
            }
        };
        return httpTool.getRespondMain(url, null, null);
    }

    /**
     * 获取参与人员列表
     */
    public Call getActJoinPeople(String detailId, int page, int pageSize, final ModelCallback callback) {
        // The path is keyed by detailId alone, with no client id, so every client asking for the
        // same page gets the same URL.
        String url = AppNetConfig.URL_ver + "/challenge/details/" + detailId+ "/join/clients";
        url = appendAccessToken(url);
        url = appendPage(url, page, pageSize);
        HttpTool httpTool = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (callback != null) callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                if (callback != null) callback.onFailure(resultState);
            }
        };
        // Returns the Call from getRespondMain, just as the other read methods do.
        return httpTool.getRespondMain(url, null, null);
    }

}
