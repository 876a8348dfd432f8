/*
 * Wraps the dream endpoints of the server with one method per request. Each method builds a URL
 * from AppNetConfig.URL_ver plus ids and passes it through appendAccessToken; list methods also
 * pass it through appendPage and appendParam. Where a body is needed, a HashMap is serialized with
 * JeStringUtil.toJson, and the request goes out through an anonymous HttpTool subclass. Both
 * HttpTool callbacks forward the ResultState to the caller's ModelCallback unchanged, so parsing
 * is left to the caller. Each method returns the okhttp Call so the caller can keep or cancel it,
 * and the class holds no state of its own.
 */
package com.lanreren.jianyi.ui.dream.model;

import android.text.TextUtils;

import com.lanreren.libcore.util.JeStringUtil;
import com.lanreren.libshare.base.BaseModel;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class DreamModel extends BaseModel {

    /**
     * Creates a detail under an existing client dream by POSTing to
     * .../clientDream/{clientDreamId}/detail; for clientDreamId 12 the path is URL_ver +
     * "/clientDream/12/detail". Every argument goes into the JSON body, so clientDreamId is sent
     * both in the path and in the body.
     */
    public Call addDream(long clientDreamId, String dreamType, String content, String images
    ,String videoId,int concealLevel,String province,String city,String country, String addrDetail, double lat, double lng, final ModelCallback callback) {

        String requestUrl = AppNetConfig.URL_ver+"/clientDream/"+clientDreamId+"/detail";
        // The token is appended before anything else in every method here, and list methods append
        // paging and filters after it.
        requestUrl = appendAccessToken(requestUrl);

        Map<String,Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("clientDreamId",clientDreamId);
        paramsMap.put("dreamType",dreamType);
        paramsMap.put("content",content);
        paramsMap.put("images",images);
        paramsMap.put("videoId",videoId);
        paramsMap.put("concealLevel",concealLevel);
        paramsMap.put("province",province);
        paramsMap.put("city",city);
        paramsMap.put("country",country);
        paramsMap.put("addrDetail",addrDetail);
        paramsMap.put("lat",lat);
        paramsMap.put("lng",lng);

        // Keys are sent under exactly the names put above, so renaming a key changes the field
        // name the server receives.
        String jsonStr = JeStringUtil.toJson(paramsMap);
        // A new HttpTool is built per request with the application context and only relays the
        // outcome; whatever HttpTool judges success or failure reaches the caller unparsed.
        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                callback.onFailure(resultState);
            }
        }.postJsonRespondMain(requestUrl, jsonStr, null);
        return call;
    }

    /**
     * Rewrites a detail with PUT to .../clientDream/{clientDreamId}/detail/{detailId}; unlike
     * addDream, the body carries no dreamType.
     */
    public Call updateDream(long detailId,long clientDreamId, String content, String images
            , String videoId, int concealLevel,String province,String city,String country, String addrDetail
            , double lat, double lng, final ModelCallback callback) {

        // This path is shared by updateDreamProgress, getDreamById and deleteMyDream, so only the
        // HTTP method and body distinguish the operations; clientDreamId 12 with detailId 34 gives
        // "/clientDream/12/detail/34" for all four.
        String requestUrl = AppNetConfig.URL_ver+"/clientDream/"+clientDreamId+"/detail/"+detailId;
        requestUrl = appendAccessToken(requestUrl);

        Map<String,Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("clientDreamId",clientDreamId);
        paramsMap.put("content",content);
        paramsMap.put("images",images);
        paramsMap.put("videoId",videoId);
        paramsMap.put("concealLevel",concealLevel);
        paramsMap.put("province",province);
        paramsMap.put("city",city);
        paramsMap.put("country",country);
        paramsMap.put("addrDetail",addrDetail);
        paramsMap.put("lat",lat);
        paramsMap.put("lng",lng);

        String jsonStr = JeStringUtil.toJson(paramsMap);

        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                callback.onFailure(resultState);
            }
        }.putJsonRespondMain(requestUrl, jsonStr, null);
        return call;
    }

    /**
     * Sends a PUT to the same detail URL as updateDream, but the body holds only progressRate,
     * e.g. {"progressRate":50}; the value is sent as given, with no range check here.
     */
    public Call updateDreamProgress(long detailId,long clientDreamId, int progressRate,final ModelCallback callback) {

        String requestUrl = AppNetConfig.URL_ver+"/clientDream/"+clientDreamId+"/detail/"+detailId;
        requestUrl = appendAccessToken(requestUrl);

        Map<String,Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("progressRate",progressRate);
        String jsonStr = JeStringUtil.toJson(paramsMap);
        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                callback.onFailure(resultState);
            }
        }.putJsonRespondMain(requestUrl, jsonStr, null);
        return call;
    }

    /**
     * Deletes one detail; deleteRespondMain takes only the URL, so no body is sent.
     */
    public Call deleteMyDream(long detailId,long clientDreamId, final ModelCallback callback) {

        String requestUrl = AppNetConfig.URL_ver+"/clientDream/"+clientDreamId+"/detail/"+detailId;
        requestUrl = appendAccessToken(requestUrl);

        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                callback.onFailure(resultState);
            }
        }.deleteRespondMain(requestUrl);
        return call;
    }

    /**
     * Fetches one detail by GET and hands the raw response content to the callback.
     */
    public Call getDreamById(long detailId,long clientDreamId, final ModelCallback callback) {

        String requestUrl = AppNetConfig.URL_ver+"/clientDream/"+clientDreamId+"/detail/"+detailId;
        requestUrl = appendAccessToken(requestUrl);

        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                callback.onFailure(resultState);
            }
        }.getRespondMain(requestUrl, null,null);
        return call;
    }

    //查询梦想参与信息
    public Call queryAndJoinInfo(long clientId, final ModelCallback callback) {

        // The path is keyed by clientId rather than a dream id, e.g. clientId 7 gives
        // "/clientDream/client/7".
        String requestUrl = AppNetConfig.URL_ver+"/clientDream/client/"+clientId;
        requestUrl = appendAccessToken(requestUrl);
        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                callback.onFailure(resultState);
            }
        }.getRespondMain(requestUrl, null,null);
        return call;
    }

    /**
     * Updates the join record itself at .../clientDream/{clientDreamId}, with no detail segment in
     * the path.
     */
    public Call updateMyJoinInfo(long clientDreamId,Boolean isAnimatedDisplay,String remark, final ModelCallback callback) {

        String requestUrl = AppNetConfig.URL_ver+"/clientDream/"+clientDreamId;
        requestUrl = appendAccessToken(requestUrl);

        Map<String,Object> paramsMap = new HashMap<String, Object>();
        // isAnimatedDisplay is put only when it is non-null and true, so both null and false leave
        // the key out of the body.
        if(isAnimatedDisplay != null && isAnimatedDisplay){
            paramsMap.put("isAnimatedDisplay",isAnimatedDisplay);
        }
        // TextUtils.isEmpty is true for null and "", so a remark is sent only when it has
        // characters; with both fields left out, an empty map is serialized.
        if(!TextUtils.isEmpty(remark)){
            paramsMap.put("remark",remark);
        }

        String jsonStr = JeStringUtil.toJson(paramsMap);

        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                callback.onFailure(resultState);
            }
        }.putJsonRespondMain(requestUrl, jsonStr, null);
        return call;
    }

    /**
     * Lists the details of a client; this path is keyed by clientId, while the single-detail paths
     * use clientDreamId.
     */
    public Call getMyDreamList(long clientId, String dreamType, int concealLevel, int pn, int pageSize, long helperClientId,final ModelCallback callback) {

        String requestUrl = AppNetConfig.URL_ver+"/clientDream/"+clientId+"/details";
        requestUrl = appendAccessToken(requestUrl);

        // The query is built in this order: token, page, concealLevel, optional dreamType,
        // helperClientId. concealLevel and helperClientId are appended even when they are zero.
        requestUrl = appendPage(requestUrl,pn,pageSize);
        requestUrl = appendParam(requestUrl,"concealLevel",concealLevel);
        // dreamType is dropped from the query when it is null or empty.
        if(!TextUtils.isEmpty(dreamType)){
            requestUrl = appendParam(requestUrl,"dreamType",dreamType);
        }
        requestUrl = appendParam(requestUrl,"helperClientId",helperClientId);


        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                callback.onFailure(resultState);
            }
        }.getRespondMain(requestUrl, null,null);
        return call;
    }


    /**
     * POSTs a plan under a detail at .../detail/{clientDreamDetailId}/plan; the body carries both
     * ids along with content, images and videoId.
     */
    public Call addDreamWork(long clientDreamId,long clientDreamDetailId, String content, String images
            ,String videoId,int planIndex,final ModelCallback callback) {
        String requestUrl = AppNetConfig.URL_ver+"/clientDream/"+clientDreamId+"/detail/"+clientDreamDetailId+"/plan";
        requestUrl = appendAccessToken(requestUrl);

        Map<String,Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("clientDreamDetailId",clientDreamDetailId);
        paramsMap.put("clientDreamId",clientDreamId);
        paramsMap.put("content",content);
        paramsMap.put("images",images);
        paramsMap.put("videoId",videoId);

        String jsonStr = JeStringUtil.toJson(paramsMap);
        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                callback.onFailure(resultState);
            }
        }.postJsonRespondMain(requestUrl, jsonStr, null);
        return call;
    }

    /**
     * PUTs to .../plan/{planId} with the same five body fields as addDreamWork; planId appears
     * only in the path.
     */
    public Call updateDreamWork(long planId,long clientDreamId,long clientDreamDetailId, String content, String images
            ,String videoId,int planIndex, final ModelCallback callback) {

        String requestUrl = AppNetConfig.URL_ver+"/clientDream/"+clientDreamId+"/detail/"+clientDreamDetailId+"/plan/"+planId;
        requestUrl = appendAccessToken(requestUrl);

        Map<String,Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("clientDreamDetailId",clientDreamDetailId);
        paramsMap.put("clientDreamId",clientDreamId);
        paramsMap.put("content",content);
        paramsMap.put("images",images);
        paramsMap.put("videoId",videoId);

        String jsonStr = JeStringUtil.toJson(paramsMap);

        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                callback.onFailure(resultState);
            }
        }.putJsonRespondMain(requestUrl, jsonStr, null);
        return call;
    }

    /**
     * Deletes one plan, addressed only by the three ids in the path, with no body.
     */
    public Call deleteDreamWork(long planId,long clientDreamId,long clientDreamDetailId, final ModelCallback callback) {

        String requestUrl = AppNetConfig.URL_ver+"/clientDream/"+clientDreamId+"/detail/"+clientDreamDetailId+"/plan/"+planId;
        requestUrl = appendAccessToken(requestUrl);

        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                callback.onFailure(resultState);
            }
        }.deleteRespondMain(requestUrl);
        return call;
    }

    /**
     * Pages through a detail's plans at ".../plans"; pn and pageSize go through appendPage after
     * the token has been added.
     */
    public Call getDreamWorks(long clientDreamId,long clientDreamDetailId, int pn, int pageSize,final ModelCallback callback) {

        String requestUrl = AppNetConfig.URL_ver+"/clientDream/"+clientDreamId+"/detail/"+clientDreamDetailId+"/plans";
        requestUrl = appendAccessToken(requestUrl);
        requestUrl = appendPage(requestUrl,pn,pageSize);
        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                callback.onFailure(resultState);
            }
        }.getRespondMain(requestUrl, null,null);
        return call;
    }


    /**
     * Follows the same paging pattern as getDreamWorks, but against the ".../logs" collection of
     * the detail.
     */
    public Call getDreamFootsteps(long clientDreamId,long clientDreamDetailId, int pn, int pageSize,final ModelCallback callback) {

        String requestUrl = AppNetConfig.URL_ver+"/clientDream/"+clientDreamId+"/detail/"+clientDreamDetailId+"/logs";
        requestUrl = appendAccessToken(requestUrl);
        requestUrl = appendPage(requestUrl,pn,pageSize);
        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                callback.onFailure(resultState);
            }
        }.getRespondMain(requestUrl, null,null);
        return call;
    }

}
