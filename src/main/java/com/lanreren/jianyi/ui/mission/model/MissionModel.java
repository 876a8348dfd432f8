/*
 * Wraps the game, level, task and prop ("wear") REST endpoints used by the level screens. Every
 * public method follows the same path: it builds a URL from AppNetConfig.URL_ver plus path
 * segments (usually the game id and the client id from getClientId()), passes it through
 * appendAccessToken, and then adds any page or filter query parameters. It then sends the request
 * through a new anonymous HttpTool whose onSuccess and onFailure simply hand the ResultState to
 * the caller's ModelCallback. No state is shared between calls, so methods can be called in any
 * order. Each returns the okhttp Call so the caller can keep or cancel it.
 */
package com.lanreren.jianyi.ui.mission.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanreren.libshare.base.BaseModel;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 关卡模块业务类
 */

public class MissionModel extends BaseModel {

    /**
     * Reads the player's join record for one game with a GET on /game/{gameId}/client/{clientId}.
     * updateGameUser sends its PUT to this same URL.
     */
    public Call getMissionJoinInfo(int gameId, final ModelCallback callback){
        String url = appendAccessToken(AppNetConfig.URL_ver + "/game/" + gameId + "/client/" + getClientId());

        // A new HttpTool is built per request and captures the final callback. Any change to how
        // results are delivered has to be repeated in every method of this class.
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
        // Uses getRespondMain rather than get. The choice between the two differs from method to
        // method here, so it should be kept as it is when editing one of them.
        return httpTool.getRespondMain(url,null,null);
    }

    /**
     * Joins a game with a POST to /game/{gameId}/client. Unlike the GET above, the client id
     * travels in the JSON body rather than in the path.
     */
    public Call joinGame(int gameId, int propsNum, final ModelCallback callback){
        String url = appendAccessToken(AppNetConfig.URL_ver + "/game/" + gameId + "/client");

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

        // A HashMap gives no key order, so the JSON fields may appear in any order. For example,
        // joinGame(5, 2, cb) sends clientId, gameId 5 and propsNum 2 as one JSON object.
        Map<String, Object> params = new HashMap<>();
        params.put("clientId", getClientId());
        params.put("gameId", gameId);
        params.put("propsNum", propsNum);
        // Gson turns the boxed ints into JSON numbers, so gameId 5 is sent as 5, not "5".
        String json = new Gson().toJson(params);
        return httpTool.postJsonRespondMain(url,json,null);
    }

    /**
     * Sends a PUT with a JSON body to the join-info URL. The integral argument is written under
     * the key "propsNum", the same key joinGame uses for its props count, so the server reads it
     * as propsNum.
     */
    public Call updateGameUser(int gameId, int integral, final ModelCallback callback){
        String url = appendAccessToken(AppNetConfig.URL_ver + "/game/" + gameId + "/client/" + getClientId());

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

        Map<String, Object> params = new HashMap<>();
        params.put("clientId", getClientId());
        params.put("gameId", gameId);
        params.put("propsNum", integral);
        String json = new Gson().toJson(params);
        // putJsonRespondMain takes only the URL and body, while the POST variant above takes a
        // third argument, passed here as null.
        return httpTool.putJsonRespondMain(url,json);
    }

    /**
     * Lists the day tasks. Here the client id follows the game id directly
     * (/game/{gameId}/{clientId}/tasks), with no "client" segment, unlike the task-detail URL
     * below.
     */
    public Call getMissionDayTaskList(int gameId, final ModelCallback callback){
        String url = appendAccessToken(AppNetConfig.URL_ver + "/game/" + gameId + "/" + getClientId() + "/tasks");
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

    /**
     * Uses a GET on /game/{gameId}/task/client/{clientId}. initTodayGameTasks sends a POST to this
     * exact URL, so changing the path here and not there would split the read and create calls.
     */
    public Call getMissionDayTasksDetail(int gameId, final ModelCallback callback){
        String url = appendAccessToken(AppNetConfig.URL_ver + "/game/" + gameId + "/task/client/" + getClientId());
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

    /**
     * Marks one task done with a bodyless PUT. conversionId is a long and is placed in the path
     * between "task" and "client".
     */
    public Call completeMissionDayTask(int gameId, long conversionId, final ModelCallback callback){
        String url = appendAccessToken(AppNetConfig.URL_ver + "/game/" + gameId + "/task/" + conversionId + "/client/" + getClientId());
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

        // putRespondMain is given only the URL, so no request body is sent.
        return httpTool.putRespondMain(url);
    }

    /**
     * Creates today's tasks with a bodyless POST to the same URL that getMissionDayTasksDetail
     * reads from.
     */
    public Call initTodayGameTasks(int gameId, final ModelCallback callback){
        String url = appendAccessToken(AppNetConfig.URL_ver + "/game/" + gameId + "/task/client/" + getClientId());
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

        return httpTool.postRespondMain(url);
    }

    /**
     * Fetches one level's configuration from /game/{gameId}/conf/{levelId}. This is one of the few
     * URLs here without the client id.
     */
    public Call getGameLevelInfoById(int gameId, long levelId, final ModelCallback callback){
        String url = appendAccessToken(AppNetConfig.URL_ver + "/game/" + gameId + "/conf/" + levelId);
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

    /**
     * Gets the game-wide ranking. The URL carries no client id, and paging is added by appendPage
     * after the access token has been appended.
     */
    public Call getGameRankList(int gameId, int pageNum, int pageSize, final ModelCallback callback){
        String url = appendAccessToken(AppNetConfig.URL_ver + "/game/" + gameId + "/client/ranks");
        url = appendPage(url, pageNum, pageSize);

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

        // Uses plain get rather than getRespondMain.
        return httpTool.get(url,null,null);
    }

    /**
     * Reads the player's upgrade log for a game from /game/{gameId}/client/{clientId}/upgradeLogs.
     */
    public Call getGameUpgradeRecords(int gameId, final ModelCallback callback){
        String url = appendAccessToken(AppNetConfig.URL_ver + "/game/" + gameId + "/client/" + getClientId() + "/upgradeLogs");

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

    /**
     * Claims a click award with a bodyless PUT. The awardId is the last path segment, after
     * "/clickAward/".
     */
    public Call addExpByClickActor(int gameId, int awardId, final ModelCallback callback){
        String url = appendAccessToken(AppNetConfig.URL_ver + "/game/"
                + gameId + "/task/client/" + getClientId()+ "/clickAward/" + awardId);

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

    /**
     * Searches game props with paging and optional filters. An int filter is skipped when it is 0,
     * and a String filter is skipped when TextUtils.isEmpty is true, which covers both null and
     * "".
     */
    public Call getAllWears(int gameId, int typeId, String name, String productCode, String userState,
                            String userAge, int pageNum, int pageSize, final ModelCallback callback){
        String url = appendAccessToken(AppNetConfig.URL_ver + "/gameProps");
        url = appendPage(url, pageNum, pageSize);
        // LinkedHashMap keeps insertion order, so the query string always lists the parameters in
        // the order of the puts below.
        Map<String, String> extraParams = new LinkedHashMap<>();

        if (gameId != 0)  extraParams.put("gameId", "" + gameId);
        if (typeId != 0)  extraParams.put("typeId", "" + typeId);
        if (!TextUtils.isEmpty(name)) extraParams.put("name", name);
        if (!TextUtils.isEmpty(productCode)) extraParams.put("productCode", productCode);
        // userState is sent as "usedStage" and userAge as "usedSex". For example, getAllWears(3,
        // 0, null, "", "1", "", 1, 20) adds only gameId=3 and usedStage=1 to the paged URL.
        if (!TextUtils.isEmpty(userState)) extraParams.put("usedStage", userState);
        if (!TextUtils.isEmpty(userAge)) extraParams.put("usedSex", userAge);

        url = appendParams(url, extraParams);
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

        return httpTool.get(url,null,null);
    }

    /**
     * Reads the player's prop state for a game from /gameProp/{gameId}/{clientId} using plain get.
     */
    public Call getMyWearInfo(int gameId, final ModelCallback callback){
        String url = appendAccessToken(AppNetConfig.URL_ver + "/gameProp/" + gameId + "/" + getClientId());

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


        return httpTool.get(url,null,null);
    }

    /**
     * Puts on a whole suit with a bodyless PUT. Only the "/compose" segment separates this URL
     * from useWear's single-item URL, with wearId then naming the compose.
     */
    public Call useWearSuit(int gameId, int wearId, final ModelCallback callback){
        String url = appendAccessToken(AppNetConfig.URL_ver + "/gameProp/" + gameId
                + "/" + getClientId()+ "/compose/" +wearId+"/use");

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

    /**
     * Takes off a suit. The path is that of useWearSuit with the last segment "unUse" instead of
     * "use".
     */
    public Call notUseWearSuit(int gameId, int wearId, final ModelCallback callback){
        String url = appendAccessToken(AppNetConfig.URL_ver + "/gameProp/" + gameId
                + "/" + getClientId()+ "/compose/" +wearId+"/unUse");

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

    /**
     * Puts on a single prop with a bodyless PUT on /gameProp/{gameId}/{clientId}/{wearId}/use.
     */
    public Call useWear(int gameId, int wearId, final ModelCallback callback){
        String url = appendAccessToken(AppNetConfig.URL_ver + "/gameProp/" + gameId
                + "/" + getClientId()+ "/" +wearId+"/use");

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

    /**
     * Reverses useWear: the same path but ending in "unUse".
     */
    public Call notUseWear(int gameId, int wearId, final ModelCallback callback){
        String url = appendAccessToken(AppNetConfig.URL_ver + "/gameProp/" + gameId
                + "/" + getClientId()+ "/" +wearId+"/unUse");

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

    /**
     * Exchanges for a prop. The path holds "exchange" twice, once before and once after the
     * wearId.
     */
    public Call exchangeForWear(int gameId, int wearId, final ModelCallback callback){
        String url = appendAccessToken(AppNetConfig.URL_ver + "/gameProp/" + gameId
                + "/" + getClientId()+ "/exchange/" +wearId+"/exchange");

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

    /**
     * Pages through prop versions. Unlike getAllWears, gameId is always appended through
     * appendParam, even when it is 0.
     */
    public Call getWearVersions(int gameId, int pageNum, int pageSize, final ModelCallback callback){
        String url = appendAccessToken(AppNetConfig.URL_ver + "/gamePropVersions");
        url = appendPage(url, pageNum, pageSize);
        url = appendParam(url, "gameId", gameId);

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

        return httpTool.get(url,null,null);
    }

    /**
     * Lists the relations of one prop version. The id in the path is composeId, and the URL has
     * neither game id nor client id.
     */
    public Call getWearVersionDetail(int composeId, final ModelCallback callback){
        String url = appendAccessToken(AppNetConfig.URL_ver + "/gamePropVersion/" + composeId + "/relations");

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

    /**
     * Searches suits. Paging here goes through the pn and ps query keys in the same map as the
     * filters rather than through appendPage, and a value of 0 drops each key.
     */
    public Call getSuitList(
            int gameId, String name, String userState, String userAge,
            int pn, int ps, final ModelCallback callback){
        String url = appendAccessToken(AppNetConfig.URL_ver + "/gamePropComposes");
        // A plain HashMap leaves the order of the query parameters unfixed. getSuitList(0, "a",
        // null, null, 2, 0, cb) adds only name=a and pn=2.
        Map<String, String> extraParams = new HashMap<>();
        if (gameId != 0) extraParams.put("gameId", "" + gameId);
        if (!TextUtils.isEmpty(name)) extraParams.put("name", name);
        if (!TextUtils.isEmpty(userState)) extraParams.put("usedStage", userState);
        if (!TextUtils.isEmpty(userAge)) extraParams.put("usedSex", userAge);
        if (pn != 0) extraParams.put("pn", "" + pn);
        if (ps != 0) extraParams.put("ps", "" + ps);

        url = appendParams(url, extraParams);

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

        return httpTool.get(url,null,null);
    }

    /**
     * Composes a suit from a prop version with a bodyless PUT on
     * /gameProp/{gameId}/{clientId}/{wearVersionId}/compose.
     */
    public Call composeSuit(int gameId, int wearVersionId, final ModelCallback callback){
        String url = appendAccessToken(AppNetConfig.URL_ver + "/gameProp/" + gameId
                + "/" + getClientId()+ "/" +wearVersionId+"/compose");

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

    /**
     * Lists the props the player owns in a game from /gameProp/{gameId}/{clientId}/props, using
     * plain get.
     */
    public Call getMyWearList(int gameId, final ModelCallback callback){
        String url = appendAccessToken(AppNetConfig.URL_ver + "/gameProp/" + gameId
                + "/" + getClientId()+ "/props");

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

        return httpTool.get(url,null,null);
    }

    /**
     * Recycles an owned prop with a bodyless PUT whose path ends in "/retrieve" after the wearId.
     */
    public Call recycleWear(int gameId, int wearId, final ModelCallback callback){
        String url = appendAccessToken(AppNetConfig.URL_ver + "/gameProp/" + gameId
                + "/" + getClientId()+ "/" +wearId+"/retrieve");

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
}
