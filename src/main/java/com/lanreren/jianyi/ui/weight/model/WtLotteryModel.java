/*
 * Wraps the lottery and word-collecting requests of a light-fasting card as one-shot HTTP calls.
 * Each method builds its URL from AppNetConfig.URL_ver plus a path and passes it through
 * appendAccessToken and any appendParam or appendPage steps. It then hands the URL to a fresh
 * anonymous HttpTool whose onSuccess and onFailure only forward the ResultState to the caller's
 * ModelCallback. The HttpTool method chosen (get, post, put, or a JSON-body form) decides the
 * request kind, and the okhttp3 Call it returns is passed back so the caller can keep or cancel
 * the request. No state is kept between calls, so they can be made in any order.
 */
package com.lanreren.jianyi.ui.weight.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanreren.libshare.base.BaseModel;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * Every method relies on the URL helpers (appendAccessToken, appendParam, appendPage, getClientId)
 * and getApplicationContext, which are called unqualified and so come from BaseModel.
 */
public class WtLotteryModel extends BaseModel {

    //查询用户当前轻断食卡对应的抽奖信息
    public Call queryMyWtLottery(long fastingJzId, final ModelCallback callback) {
        // The path embeds both the card id and getClientId(), so the query is scoped to one client
        // on one card, and no query parameters are added beyond what appendAccessToken adds.
        String url = appendAccessToken(AppNetConfig.URL_ver + "/lightFasting/jz/" + fastingJzId +"/client/" + getClientId());
        // A new HttpTool is made per call, and its anonymous subclass captures this call's
        // callback, so two requests in flight never share a handler.
        HttpTool httpTool = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }
            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                callback.onFailure(resultState);
            }
        };
        // The two null arguments are passed to getRespondMain as they are, and the returned Call
        // is the caller's handle on the request.
        return httpTool.getRespondMain(url,null,null);
    }

    //查询用户当前轻断食卡对应的抽奖次数
    public Call queryLotteryCntLeft(long fastingJzId, final ModelCallback callback) {
        // This is the same base path as queryMyWtLottery with /drawCnt appended, and only that
        // suffix tells the two reads apart.
        String url = appendAccessToken(AppNetConfig.URL_ver + "/lightFasting/jz/" + fastingJzId +"/client/" + getClientId()+"/drawCnt");

        HttpTool httpTool = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }
            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                callback.onFailure(resultState);
            }
        };
        return httpTool.getRespondMain(url,null,null);
    }

    //发起一次抽奖
    public Call doALottery(long fastingJzId, final ModelCallback callback) {
        // The draw is a POST with no body, so everything the request carries is in the path and
        // the access token.
        String url = appendAccessToken(AppNetConfig.URL_ver + "/lightFasting/jz/" + fastingJzId +"/client/" + getClientId()+"/drawWord");

        HttpTool httpTool = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }
            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                callback.onFailure(resultState);
            }
        };
        // postRespondMain takes only the URL, unlike the JSON-body post used by sendOrAskZi.
        return httpTool.postRespondMain(url);
    }

    //合成奖品
    public Call composePrize(long fastingJzId, final ModelCallback callback) {
        // The merge goes to /mergeWord and is keyed only by card id and client id in the path.
        String url = appendAccessToken(AppNetConfig.URL_ver + "/lightFasting/jz/" + fastingJzId +"/client/" + getClientId()+"/mergeWord");

        HttpTool httpTool = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }
            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                callback.onFailure(resultState);
            }
        };
        // It is sent as a PUT with no body.
        return httpTool.putRespondMain(url);
    }

    //赠予、索要字
    public Call sendOrAskZi(long fastingJzId, long giveClientId, long recvClientId, boolean isGive, String ziUnicode, final ModelCallback callback) {
        // Unlike the per-card paths above, this path has no ids in it, and the card id travels in
        // the JSON body instead.
        String url = appendAccessToken(AppNetConfig.URL_ver + "/lightFasting/jz/client/interaction");

        Map<String,Object> params=new HashMap<String,Object>();
        params.put("lightFastingJzId",fastingJzId);
        // One request serves both directions: isGive picks the giveType text and also decides
        // which id fills which role below.
        params.put("giveType",isGive?"give":"claim");
        params.put("wordType",ziUnicode);
        // For example, isGive=false with giveClientId=5 and recvClientId=9 sends giverClientId=9
        // and targetClientId=5, so for a claim the two ids swap roles.
        params.put("giverClientId",isGive?giveClientId:recvClientId);
        params.put("targetClientId",isGive?recvClientId:giveClientId);

        HttpTool httpTool = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }
            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                callback.onFailure(resultState);
            }
        };
        // A fresh Gson turns the params map into the JSON body.
        return httpTool.postJsonRespondMain(url,new Gson().toJson(params));
    }

    //接受、拒绝送字、要字
    public Call responseZiApply(long interactionId,long clientId, boolean isAccept, final ModelCallback callback)
    {
        // The interaction id appears in the path and is appended again below as the id query
        // parameter.
        String url = appendAccessToken(AppNetConfig.URL_ver + "/lightFasting/jz/client/interaction/"+interactionId+"/interact");
        url=appendParam(url,"id",interactionId);
        url=appendParam(url,"clientId",clientId);
        // These accepted and refused strings are the same status values that
        // getMyZiInteractingRecords can filter on.
        url=appendParam(url,"status",isAccept?"accepted":"refused");

        HttpTool httpTool = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }
            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                callback.onFailure(resultState);
            }
        };
        return httpTool.putRespondMain(url);
    }

    //查询获得的、消耗(索要的)奖品 lightFastingJzId: 轻断食卡ID clientId:用户id  isDistributed:是否已分配 : 为空时查所有，true时查已分配，false时查未分配
    public Call getMyLotteryRecords(long fastingJzId, long clientId,Boolean isDis, String ziUnicode, String startTime,String endTime,int page, int pageSize, final ModelCallback callback) {
        String url = appendAccessToken(AppNetConfig.URL_ver + "/lightFasting/jz/client/records");
        // Paging is appended right after the token, before any filter.
        url=appendPage(url,page,pageSize);
        url=appendParam(url,"lightFastingJzId",fastingJzId);
        url=appendParam(url,"clientId",clientId);
        // The nullable Boolean is encoded as a three-way int: null gives 0, true gives 1 and false
        // gives 2.
        url=appendParam(url,"isDistributed",isDis==null?0:isDis?1:2);
        // lightFastingJzClientId is always sent as 0 here, and callers cannot set it.
        url=appendParam(url,"lightFastingJzClientId",0);

        // A null or empty word filter is left out instead of being sent blank.
        if(!TextUtils.isEmpty(ziUnicode))
            url=appendParam(url,"wordType",ziUnicode);
        // The time range is sent only when both ends are non-empty, so a lone start or end is
        // dropped without notice.
        if(!TextUtils.isEmpty(startTime)&&!TextUtils.isEmpty(endTime))
        {
            url=appendParam(url,"startTime",startTime);
            url=appendParam(url,"endTime",endTime);
        }

        HttpTool httpTool = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }
            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                callback.onFailure(resultState);
            }
        };
        return httpTool.getRespondMain(url,null,null);
    }

    //查询赠予、索要字审核记录 lightFastingJzId: 轻断食卡ID
    // giverClientId:赠予方的ID targetClientId:索要方的ID status：审核状态 accepted 接收，refused：拒绝
    public Call getMyZiInteractingRecords(long fastingJzId, Boolean isGive, long giverClientId,long targetClientId, String ziUnicode, String status,String startTime,String endTime,int page, int pageSize, final ModelCallback callback) {
        String url = appendAccessToken(AppNetConfig.URL_ver + "/lightFasting/jz/client/interactions");
        url=appendPage(url,page,pageSize);
        url=appendParam(url,"lightFastingJzId",fastingJzId);
        // Both client ids are always appended, even when a caller passes 0, and only the optional
        // filters below are skipped when unset.
        url=appendParam(url,"giverClientId",giverClientId);
        url=appendParam(url,"targetClientId",targetClientId);
        // A null isGive leaves out giveType, so no direction filter is sent.
        if(isGive!=null)
            url=appendParam(url,"giveType",isGive?"give":"claim");
        if(!TextUtils.isEmpty(ziUnicode))
            url=appendParam(url,"wordType",ziUnicode);
        if(!TextUtils.isEmpty(startTime)&&!TextUtils.isEmpty(endTime))
        {
            url=appendParam(url,"startTime",startTime);
            url=appendParam(url,"endTime",endTime);
        }

        // status is sent exactly as given, with no check against accepted or refused, and a null
        // or empty value omits it.
        if(!TextUtils.isEmpty(status))
            url=appendParam(url,"status",status);

        HttpTool httpTool = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }
            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                callback.onFailure(resultState);
            }
        };
        return httpTool.getRespondMain(url,null,null);
    }

    //修改奖品地址
    public Call updatePrizeAddress(long fastingJzId, long prizeRecordId, long addrId, final ModelCallback callback) {
        // The prize record is identified by card id, current client and prizeRecordId in the path,
        // and the JSON body carries only receiptAddrId.
        String url = appendAccessToken(AppNetConfig.URL_ver + "/lightFasting/jz/" + fastingJzId +"/client/" + getClientId()+"/record/"+prizeRecordId);

        Map<String,Object> params=new HashMap<String,Object>();
        params.put("receiptAddrId",addrId);

        HttpTool httpTool = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }
            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                callback.onFailure(resultState);
            }
        };
        return httpTool.putJsonRespondMain(url,new Gson().toJson(params));
    }

    //修改合成奖品地址
    public Call updateComposeAddress(long fastingJzClientId, long addrId, final ModelCallback callback) {
        // Unlike updatePrizeAddress, this request names a card-client record by fastingJzClientId
        // alone, with no card, client or record id in the path.
        String url = appendAccessToken(AppNetConfig.URL_ver + "/lightFasting/jz/client/"+fastingJzClientId);
        Map<String,Object> params=new HashMap<String,Object>();
        params.put("receiptAddrId",addrId);

        HttpTool httpTool = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }
            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                callback.onFailure(resultState);
            }
        };
        return httpTool.putJsonRespondMain(url,new Gson().toJson(params));
    }

    //集字排行榜
    public Call getPeopleByZiRank(long jySystemId,long jySystemTeamId,int page, int pageSize,final ModelCallback callback) {
        // The ranking is filtered by system id and team id after paging, and no client id is put
        // in the path or the parameters here.
        String url = appendAccessToken(AppNetConfig.URL_ver + "/lightFasting/jz/client/ranks");
        url=appendPage(url,page,pageSize);
        url=appendParam(url,"jySystemId",jySystemId);
        url=appendParam(url,"jySystemTeamId",jySystemTeamId);

        HttpTool httpTool = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                callback.onFailure(resultState);
            }
        };
        return httpTool.getRespondMain(url,null,null);
    }
}
