/*
 * Wraps the spark backend endpoints as one method per request: joining, check-ins, flag searches,
 * selections and rankings, team PK challenges and their rewards, team chat, and award prompts.
 * Each method builds a URL from AppNetConfig.URL_ver plus a resource path. It passes that URL
 * through the inherited appendAccessToken and, where needed, appendPage, appendParam or
 * appendClientId, and for some calls fills a query or JSON body map. It then hands the request to
 * a fresh anonymous HttpTool, whose onSuccess and onFailure pass the ResultState unchanged to the
 * caller's ModelCallback. The class has no fields, so calls share no state and need no fixed
 * order, and the returned okhttp3 Call is the caller's handle on that single request.
 */
package com.lanreren.jianyi.ui.jespark.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanreren.jianyi.localmodel.BeanJeSparkJoinInput;
import com.lanreren.jianyi.localmodel.BeanSparkFlagsSearchInput;
import com.lanreren.libshare.base.BaseModel;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.libshare.user.JeUserUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * Relies on BaseModel for the application context, the session client id and the URL helpers. None
 * of these methods reads the response itself, so decoding the ResultState is entirely up to the
 * ModelCallback each caller supplies.
 */
public class JeSparkModel extends BaseModel {
    /**
     * 加入点燃星火活动
     */
    public Call joinJeSparkAct(BeanJeSparkJoinInput beanJeSparkJoinInput, ModelCallback callback) {
        String url = AppNetConfig.URL_ver + "/starFire";
        url = appendAccessToken(url);

        // This anonymous HttpTool is the only link between the transport and the caller. Both
        // overrides forward the ResultState untouched, and every method below repeats the same
        // pair, so changing callback behaviour means changing every copy.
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

        // Has to run before toJson. Otherwise the body would carry whatever clientId the bean held
        // before this call.
        beanJeSparkJoinInput.setClientId(getClientId());
        Gson gson = new Gson();

        // Uses the three-argument postJsonRespondMain with null last, whereas lightenFire,
        // joinSysPk, sendPlatoonChat and fetchAward call a two-argument form.
        return httpTool.postJsonRespondMain(url, gson.toJson(beanJeSparkJoinInput), null);
    }

    /**
     * 查询个人的点燃星火活动信息
     */
    public Call getMyJeSparkActInfo(ModelCallback callback) {
        // The client id goes into the path, not the query. For example, an id of "42" gives
        // URL_ver + "/starFire/client/42" before the token is appended.
        String url = AppNetConfig.URL_ver + "/starFire/client" + "/" + getClientId();
        url = appendAccessToken(url);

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

        return httpTool.getRespondMain(url, null, null);
    }

    /**
     *
     * @param teamId 团ID
     * @param callback 回调
     * @return 请求实例
     */
    public Call getMyPlatoonSparkActInfo(long teamId,ModelCallback callback) {
        // The team id is written into the path as a decimal long, so 7 gives
        // ".../starFire/team/7". No client id is added to this request.
        String url = AppNetConfig.URL_ver + "/starFire/team" + "/" + teamId;
        url = appendAccessToken(url);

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

        return httpTool.getRespondMain(url, null, null);
    }

    /**
     * 查询星火评选列表
     * @param statisticType 统计类型
     * @param callback 回调
     * @return 请求实例
     */
    public Call getSparkRankTimeList(String statisticType, int page, int pageSize, ModelCallback callback) {
        String url = AppNetConfig.URL_ver + "/starFireSelections";
        url = appendAccessToken(url);
        // Paging is always appended here, before the optional filter, so even an unfiltered
        // request is paged.
        url = appendPage(url, page, pageSize);

        // TextUtils.isEmpty is true for both null and "", so either value leaves statisticType out
        // of the URL entirely.
        if (!TextUtils.isEmpty(statisticType)) url = appendParam(url, "statisticType", statisticType);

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

        return httpTool.getRespondMain(url, null, null);
    }

    /**
     *
     * @param startTime 排名开始时间
     * @param endTime 排名结束时间
     * @param page 页码
     * @param pageSize 分页数
     * @param callback 回调
     * @return 网络请求实例
     */
    public Call getPlatoonSparkActRank(String startTime, String endTime, int page, int pageSize, ModelCallback callback) {
        String url = AppNetConfig.URL_ver + "/starFire/teams";
        url = appendAccessToken(url);
        url = appendPage(url, page, pageSize);

        // startTime and endTime are checked independently, so a request can carry just one bound.
        // When both are empty, only the token and paging reach /starFire/teams.
        if (!TextUtils.isEmpty(startTime) ) url = appendParam(url, "startTime", startTime);
        if (!TextUtils.isEmpty(endTime) ) url = appendParam(url, "endTime", endTime);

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

        return httpTool.getRespondMain(url, null, null);
    }

    /**
     * 查询点燃列表
     * @param sortType 排序方式，为null时不传
     * @param page 页码
     * @param pageSize 每页数量
     * @param callback 回调
     * @return 请求实例
     */
    public Call searchSparkFlags(BeanSparkFlagsSearchInput beanSparkFlagsSearchInput, boolean isRank, Integer sortType, int page, int pageSize, ModelCallback callback) {
        String url = AppNetConfig.URL_ver + "/starFires";
        url = appendAccessToken(url);
        url = appendPage(url, page, pageSize);

        // Unlike the URL-only methods, this one collects the filters in a map handed to
        // getRespondMain along with the URL, while the token and paging stay in the URL itself.
        Map<String, String> param = new HashMap<>();
        // jySystemId is sent as the fixed text "0" on every call, and jySystemTeamId is always
        // included, even when the bean's value is 0.
        param.put("jySystemId", "0" );
        param.put("jySystemTeamId", beanSparkFlagsSearchInput.getJySystemTeamId() + "");
        // A null sortType leaves the key out. Any non-null value, 0 included, is sent as its
        // decimal text.
        if (sortType != null) param.put("sortType", sortType.toString());
        // The source key is added only in rank mode and always carries "backstage". When isRank is
        // false the key is absent.
        if (isRank) param.put("source", "backstage");

        // A client id of 0 in the bean leaves the clientId key out of the map. Any other value is
        // sent as text.
        if (beanSparkFlagsSearchInput.getClientId() != 0) param.put("clientId", beanSparkFlagsSearchInput.getClientId() + "");
        if (!TextUtils.isEmpty(beanSparkFlagsSearchInput.getKeyword())) param.put("keyword", beanSparkFlagsSearchInput.getKeyword());

        // The location filters are nested: city is looked at only when province is non-empty, and
        // district only when city is too. With province "P", city "" and district "D", only
        // province is sent.
        if (!TextUtils.isEmpty(beanSparkFlagsSearchInput.getProvince())) {
            param.put("province", beanSparkFlagsSearchInput.getProvince() + "");

            if (!TextUtils.isEmpty(beanSparkFlagsSearchInput.getCity())) {
                param.put("city", beanSparkFlagsSearchInput.getCity() + "");

                if (!TextUtils.isEmpty(beanSparkFlagsSearchInput.getDistrict())) {
                    // The district value goes out under the key "country", not "district".
                    param.put("country", beanSparkFlagsSearchInput.getDistrict() + "");
                }
            }
        }

        // The bounding box is sent as a whole or not at all, and only the two latitudes are
        // tested. lat1 = 30.5 with lat2 = 31.0 sends all four values even if both longitudes are
        // 0.0, while lat1 = 0.0 drops the box whatever the longitudes are. The == 0.0 test is
        // exact, so a value as small as 1e-9 counts as set.
        if (!(beanSparkFlagsSearchInput.getLat1() == 0.0) && !(beanSparkFlagsSearchInput.getLat2() == 0.0) ) {
            param.put("lng1", beanSparkFlagsSearchInput.getLng1() + "");
            param.put("lat1", beanSparkFlagsSearchInput.getLat1() + "");
            param.put("lng2", beanSparkFlagsSearchInput.getLng2() + "");
            param.put("lat2", beanSparkFlagsSearchInput.getLat2() + "");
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

        return httpTool.getRespondMain(url, param, null);
    }

    /**
     * 点燃（打卡）接口
     * @param sparkActId 点燃活动ID
     * @param jySystemTeamId 团id
     * @param checkDate 打卡日期
     * @param callback 回调
     * @return 请求实例
     */
    public Call lightenFire(long sparkActId, long jySystemTeamId, String checkDate, ModelCallback callback) {
        // The activity id appears twice, in the path and as starFireId in the body. For example, 5
        // posts to ".../starFire/5/check".
        String url = AppNetConfig.URL_ver + "/starFire/" + sparkActId + "/check";
        url = appendAccessToken(url);

        // The map holds Object values, so Gson writes the ids as JSON numbers (starFireId: 5), and
        // checkDate as a JSON string.
        Map<String, Object> param = new HashMap<>();
        param.put("checkDate", checkDate);
        param.put("clientId", getClientId());
        param.put("jySystemTeamId", jySystemTeamId);
        param.put("starFireId", sparkActId);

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

        return httpTool.postJsonRespondMain(url, new Gson().toJson(param));
    }

    /**
     * 此接口根据点燃活动ID和团ID查询用户打卡记录列表
     * @param starFireId 点燃活动ID
     * @param jySystemTeamId 团ID
     * @param consecutive 连续日期（最近多少天），为0时不进行按连续日期过滤。
     * @param page 页码
     * @param pageSize 分页数
     * @param callback 回调
     * @return 请求实例
     */
    public Call getMyLightenRecords(long starFireId, long jySystemTeamId, int consecutive, int page, int pageSize, ModelCallback callback) {
        // Lists the check-in records for one activity and team. The activity id is in the path and
        // repeated as a starFireId entry.
        String url = AppNetConfig.URL_ver + "/starFire/" + starFireId + "/checks";
        url = appendAccessToken(url);
        url = appendPage(url, page, pageSize);

        // This map is typed String to String, so the ids are turned into text with + "" and sent
        // as strings, unlike the numeric body in lightenFire.
        Map<String, String> param = new HashMap<>();
        param.put("clientId", getClientId());
        param.put("jySystemTeamId", jySystemTeamId + "");
        param.put("starFireId", starFireId + "");
        // Only a positive count adds continuousDays: 7 sends continuousDays=7, while 0 or any
        // negative value sends nothing. The key name differs from the Java parameter name.
        if (consecutive > 0) param.put("continuousDays", consecutive + "");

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
        return httpTool.getRespondMain(url, param, null);
    }

    /**
     * 发起挑战/新建PK
     * @param remark 周期
     * @param callback 回调
     * @return 请求实例
     */
    public Call createPk(long jySystemTeamId, int remark, ModelCallback callback) {
        String url = AppNetConfig.URL_ver + "/starFire/pk";
        url = appendAccessToken(url);

        // With String values, team 12 and remark 3 serialize as
        // {"sponsorJySystemTeamId":"12","remark":"3"}. Gson writes these as JSON strings, not
        // numbers, and the key order follows the HashMap, not the order of the put calls.
        Map<String, String> param = new HashMap<>();
        param.put("sponsorJySystemTeamId", jySystemTeamId + "");
        param.put("remark", remark + "");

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

        return httpTool.postJsonRespondMain(url, new Gson().toJson(param), null);
    }

    /**
     * 更改PK状态（用于开始PK）
     * @param starFirePkId pkID
     * @param callback 回调
     * @return 请求实例
     */
    public Call startPk(long starFirePkId, ModelCallback callback) {
        // Sends a PUT whose body holds only status "processing". The PK id is given only in the
        // path, so 9 targets ".../starFire/pk/9".
        String url = AppNetConfig.URL_ver + "/starFire/pk" + "/" + starFirePkId;
        url = appendAccessToken(url);

        Map<String, String> param = new HashMap<>();
        param.put("status", "processing");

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

        return httpTool.putJsonRespondMain(url, new Gson().toJson(param), null);
    }

    /**
     *
     * @param starFirePkId pkID
     * @param jySystemTeamId 响应团ID
     * @param callback 回调
     * @return 请求实例
     */
    public Call inviteJoinPk(long starFirePkId, long jySystemTeamId, ModelCallback callback) {
        // POSTs to the PK's detail collection, with the PK id in the path and repeated as
        // starFirePkId in the body, next to the team being added.
        String url = AppNetConfig.URL_ver + "/starFire/pk" + "/" + starFirePkId + "/detail";
        url = appendAccessToken(url);

        Map<String, String> param = new HashMap<>();
        param.put("starFirePkId", starFirePkId + "");
        param.put("jySystemTeamId", jySystemTeamId + "");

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

        return httpTool.postJsonRespondMain(url, new Gson().toJson(param), null);
    }

    /**
     *
     * @param starFirePkId pkID
     * @param sponsorJySystemTeamId 邀请者的团ID
     * @param detailId 点燃pk详情子项的id
     * @param status 状态改变
     * @param callback 回调
     * @return 请求实例
     */
    public Call replyToJoinPk(long starFirePkId, long sponsorJySystemTeamId, long detailId, String status, ModelCallback callback) {
        // Targets the same URL as removeToJoinPk, ".../starFire/pk/{pk}/detail/{detail}", but uses
        // PUT with the sponsor team and the new status.
        String url = AppNetConfig.URL_ver + "/starFire/pk" + "/" + starFirePkId + "/detail" + "/" + detailId;
        url = appendAccessToken(url);

        Map<String, String> param = new HashMap<>();
        param.put("sponsorJySystemTeamId", sponsorJySystemTeamId + "");
        // status + "" is plain string concatenation, so a null status is sent as the text "null"
        // rather than being left out.
        param.put("status", status + "");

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

        return httpTool.putJsonRespondMain(url, new Gson().toJson(param), null);
    }

    /**
     *
     * @param starFirePkId pkID
     * @param detailId 点燃pk详情子项的id
     * @param callback 回调
     * @return 请求实例
     */
    public Call removeToJoinPk(long starFirePkId, long detailId, ModelCallback callback) {
        // Uses DELETE with no body on the detail URL that replyToJoinPk updates. The two path ids
        // alone identify the item.
        String url = AppNetConfig.URL_ver + "/starFire/pk" + "/" + starFirePkId + "/detail" + "/" + detailId;
        url = appendAccessToken(url);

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

        return httpTool.deleteRespondMain(url);
    }

    /**
     * 查询pk相关对象的信息
     * @param starFirePkId pkID
     * @param jySystemTeamId 团ID
     * @param status 团状态
     * @param page 页码
     * @param pageSize 每页数量
     * @param callback 回调
     * @return 请求实例
     */
    public Call queryPkRelateItems(long starFirePkId, long jySystemTeamId, String status, int page, int pageSize, ModelCallback callback) {
        String url = AppNetConfig.URL_ver + "/starFire/pk" + "/" + starFirePkId + "/details";
        url = appendAccessToken(url);
        url = appendPage(url, page, pageSize);
        // Both ids go through the long overload of appendParam. The team id is appended even when
        // 0, and the PK id is repeated here although it is already in the path.
        url = appendParam(url, "jySystemTeamId", jySystemTeamId);
        url = appendParam(url, "starFirePkId", starFirePkId);
        // Only status is optional: null or "" leaves it out.
        if (!TextUtils.isEmpty(status)) url = appendParam(url, "status", status);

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

        return httpTool.getRespondMain(url, null, null);
    }

    /**
     * 此接口根据条件查询团队的pk详情列表
     * @param status 团队状态
     * @param pkType 周期
     * @param startTime 比赛开始时间
     * @param endTime 比赛结束时间
     * @param page 页码
     * @param pageSize 分页大小
     * @param callback 回调实例
     * @return 网络请求实例
     */
    public Call getPkList(String status, String pkType, String startTime,
                               String endTime, int page, int pageSize, ModelCallback callback) {
        String url = AppNetConfig.URL_ver + "/starFire/pks";
        url = appendAccessToken(url);
        url = appendPage(url, page, pageSize);
        // sponsorJySystemTeamId is fixed at 0 on every call, while each of the four filters below
        // is dropped when null or empty.
        url = appendParam(url, "sponsorJySystemTeamId", 0);

        if (!TextUtils.isEmpty(status)) url = appendParam(url, "status", status);
        if (!TextUtils.isEmpty(pkType)) url = appendParam(url, "pkType", pkType);
        if (!TextUtils.isEmpty(startTime)) url = appendParam(url, "startTime", startTime);
        if (!TextUtils.isEmpty(endTime)) url = appendParam(url, "endTime", endTime);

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

        return httpTool.getRespondMain(url, null, null);
    }

    /**
     * 根据点燃团id查询团队的pk开单记录
     * @param jySystemTeamId 团ID
     * @param status 团队状态
     * @param pkType 周期
     * @param startTime 比赛开始时间
     * @param endTime 比赛结束时间
     * @param page 页码
     * @param pageSize 分页大小
     * @param callback 回调实例
     * @return 网络请求实例
     */
    public Call getPkRecordList(long jySystemTeamId, String status, String pkType, String startTime,
                               String endTime, int page, int pageSize, ModelCallback callback) {
        // The team id appears both in the path and as a parameter. For example, 12 gives a path
        // ending "/starFire/pks/12" plus a jySystemTeamId parameter of 12, along with the token,
        // paging and any non-empty filters.
        String url = AppNetConfig.URL_ver + "/starFire/pks" + "/" + jySystemTeamId;
        url = appendAccessToken(url);
        url = appendPage(url, page, pageSize);
        url = appendParam(url, "jySystemTeamId", jySystemTeamId);

        if (!TextUtils.isEmpty(status)) url = appendParam(url, "status", status);
        if (!TextUtils.isEmpty(pkType)) url = appendParam(url, "pkType", pkType);
        if (!TextUtils.isEmpty(startTime)) url = appendParam(url, "startTime", startTime);
        if (!TextUtils.isEmpty(endTime)) url = appendParam(url, "endTime", endTime);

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

        return httpTool.getRespondMain(url, null, null);
    }

    /**
     * 点燃PK活动的用户排名列表接口
     * @param starFirePkId pkID
     * @param pkType 周期
     * @param page 页码
     * @param pageSize 分页大小
     * @param callback 回调实例
     * @return 网络请求实例
     */
    public Call getPkRecordWithMemberList(long starFirePkId, String pkType, String startTime, String endTime, int page, int pageSize, ModelCallback callback) {
        String url = AppNetConfig.URL_ver + "/starFire/pk/" + starFirePkId + "/results";
        url = appendAccessToken(url);
        url = appendPage(url, page, pageSize);
        // pkType is appended on every call, even when null or empty, unlike startTime and endTime
        // just below, which are skipped when empty.
        url = appendParam(url, "pkType", pkType);

        if (!TextUtils.isEmpty(startTime)) url = appendParam(url, "startTime", startTime);
        if (!TextUtils.isEmpty(endTime)) url = appendParam(url, "endTime", endTime);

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

        return httpTool.getRespondMain(url, null, null);
    }


    /**
     * 根据pk记录id查询详细信息
     * 参与pk的详情,实时获取数据
     * @param starFirePkId 某条pk记录id
     * @param callback 回调实例
     * @return 请求实例
     */
    public Call getPkingDetail(long starFirePkId,
                                    ModelCallback callback){
        // Only the token is added, with no paging or filters. Each call is a separate request, so
        // fresher data needs a new call.
        String url = AppNetConfig.URL_ver + "/starFire/pk/" + starFirePkId + "/details/realData";
        url = this.appendAccessToken(url);

        HttpTool httpTool = new HttpTool(getApplicationContext())
        {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState)
            {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState)
            {
                callback.onFailure(resultState);
            }
        };

        return httpTool.getRespondMain(url,null, null);
    }
    
    /**
     * 参与系统PK活动
     * @param pkId pk ID
     * @param jySystemTeamId 系统pk参与球队ID
     * @param flagCnt 用户点亮次数
     * @param hotIndex 用户热力指数
     * @param callback 回调实例
     * @return 请求实例
     */
    public Call joinSysPk(long pkId, long jySystemTeamId, int flagCnt, long hotIndex, ModelCallback callback) {
        // The PK id is in the path, ".../starFire/pk/{pk}/detail/join", and repeated in the body.
        String url = AppNetConfig.URL_ver + "/starFire/pk" + "/" + pkId + "/detail/join";
        url = appendAccessToken(url);
    
        // With Object values, all four entries serialize as JSON numbers, and hotIndex is sent
        // under the key hotVal. For example, pk 3, team 8, flagCnt 5 and hotIndex 120 give
        // starFirePkId 3, jySystemTeamId 8, flagCnt 5 and hotVal 120.
        Map<String, Object> param = new HashMap<>();
        param.put("starFirePkId", pkId);
        param.put("jySystemTeamId", jySystemTeamId);
        param.put("flagCnt", flagCnt);
        param.put("hotVal", hotIndex);
    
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
    
        return httpTool.postJsonRespondMain(url, new Gson().toJson(param));
    }
    
    /**
     * 查看系统pk奖励信息
     * @param pkId pk Id
     * @param pkDetailId pk详情Id
     * @param remindType 提示类型
     * @param callback 回调实例
     * @return 请求实例
     */
    public Call getSysPkAwardAlert(long pkId, long pkDetailId, int remindType, ModelCallback callback) {
        // This path has no "/detail" segment, unlike fetchSysPkAward. Pk 3 with detail 4 gives
        // ".../starFire/pk/3/4/reward/remind", not ".../starFire/pk/3/detail/4/reward".
        String url = AppNetConfig.URL_ver + "/starFire/pk" + "/" + pkId + "/" + pkDetailId + "/reward" + "/remind";
        url = appendAccessToken(url);
        url = appendClientId(url);
        // remindType goes through the int overload of appendParam, after the client id has been
        // added.
        url = appendParam(url, "remindType", remindType);
    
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
    
        return httpTool.getRespondMain(url, null,null);
    }
    
    /**
     * 获取奖励
     * @param pkId pk id
     * @param pkDetailId pk详情Id
     * @param callback 回调
     * @return 请求实例
     */
    public Call fetchSysPkAward(long pkId, long pkDetailId, ModelCallback callback) {
        // Every identifier is in the path, and the client id is added by appendClientId, so the
        // POST below carries no body.
        String url = AppNetConfig.URL_ver + "/starFire/pk" + "/" + pkId + "/detail" + "/" + pkDetailId + "/reward";
        url = appendAccessToken(url);
        url = appendClientId(url);
    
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
    
        // postRespondMain is called with the URL alone, unlike the JSON posts elsewhere, which
        // pass a serialized map.
        return httpTool.postRespondMain(url);
    }
    
    /**
     * 获取指定PK中我的点燃奖励列表
     * @param pkId pk id
     * @param pkDetailId pk detail id
     * @param page 页码
     * @param pageSize 分页数
     * @param callback 回调
     * @return 请求实例
     */
    public Call querySysPkAwardListOfPk(long pkId, long pkDetailId, int page, int pageSize, ModelCallback callback) {
        // The path has the same "/starFire/pk/{pk}/{detail}/rewards" shape that
        // getSysPkAwardOfMeHistory fills with zeros, followed by the token and client id.
        String url = AppNetConfig.URL_ver + "/starFire/pk" + "/" + pkId + "/" + pkDetailId + "/rewards";
        url = appendAccessToken(url);
        url = appendClientId(url);
    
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
    
        return httpTool.getRespondMain(url,null, null);
    }
    
    /**
     * 查询我的系统pk奖励记录
     * @param startTime 开始日期
     * @param endTime 结束日期
     * @param page 页码
     * @param pageSize 分页数
     * @param callback 回调
     * @return 请求实例
     */
    public Call getSysPkAwardOfMeHistory(String startTime, String endTime, int page, int pageSize, ModelCallback callback) {
        // Uses the rewards path of querySysPkAwardListOfPk with both ids fixed at 0, then narrows
        // the results by date.
        String url = AppNetConfig.URL_ver + "/starFire/pk/0/0/rewards";
        url = appendAccessToken(url);
        url = appendClientId(url);
        // startTime and endTime are appended on every call, even when null or empty, unlike
        // getPkList, which drops empty values. Paging comes last here.
        url = appendParam(url, "startTime", startTime);
        url = appendParam(url, "endTime", endTime);
        url = appendPage(url, page, pageSize);
        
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
    
        return httpTool.getRespondMain(url, null, null);
    }
    
    /**
     * 发送组队消息
     * @param jySystemTeamId 团队Id
     * @param fireId 点燃id
     * @param content 发送内容
     * @param images 图片，可为空
     * @param callback 回调
     * @return 请求实例
     */
    public Call sendPlatoonChat(long jySystemTeamId, long fireId
            , String content,  String images, ModelCallback callback) {
        String url = AppNetConfig.URL_ver + "/starFire/leave";
        url = appendAccessToken(url);
        
        Map<String, Object> param = new HashMap<>();
        // The client id comes from JeUserUtil.getClientId(), not the inherited getClientId() used
        // by most other methods. The team and activity ids go in as numbers.
        param.put("clientId", JeUserUtil.getClientId());
        param.put("jySystemTeamId", jySystemTeamId);
        param.put("starFireId", fireId);
        // content and images are each left out when null or empty. A text-only message therefore
        // has no images key, and an image-only message has no content key.
        if (!TextUtils.isEmpty(content)) param.put("content", content);
        if ( !TextUtils.isEmpty(images)) param.put("images", images);
        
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
        
        return httpTool.postJsonRespondMain(url, new Gson().toJson(param));
    }
    
    /**
     * 获取点燃组队消息
     * @param jySystemTeamId 团队Id
     * @param fireId 点燃Id
     * @param page 页码
     * @param pageSize 分页数
     * @param callback 回调实例
     * @return 请求实例
     */
    public Call getPlatoonChatList(long jySystemTeamId, long fireId, int page, int pageSize, ModelCallback callback) {
        String url = AppNetConfig.URL_ver + "/starFire/leaves";
        url = appendAccessToken(url);
        // A fireId of 0 leaves starFireId out, so only the team id, which is always appended,
        // narrows the list.
        url = fireId != 0 ? appendParam(url, "starFireId", fireId) : url;
        url = appendParam(url, "jySystemTeamId", jySystemTeamId);
        url = appendPage(url, page, pageSize);
        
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
    
        return httpTool.getRespondMain(url,null, null);
    }
    
    /**
     * 获取点燃未读总数
     * @param cliedId 用户id
     * @param jySystemTeamId 当前球队id
     * @param callback 回调
     * @return 请求实例
     */
    public Call getNewMsgCnt(long cliedId, long jySystemTeamId, ModelCallback callback) {
        String url = AppNetConfig.URL_ver + "/starFire/msgCnt";
        url = appendAccessToken(url);
        // The client id is taken from the argument, not from the session, so callers decide whose
        // unread count is requested.
        url = appendParam(url, "clientId", cliedId);
        // A team id of 0 drops the jySystemTeamId parameter. Any other value is appended.
        url =jySystemTeamId != 0 ? appendParam(url, "jySystemTeamId", jySystemTeamId) : url;
        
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
        
        return httpTool.getRespondMain(url,null, null);
    }
    
    /**
     * 检查是否需要弹出奖品领取框
     * @param jySystemTeamId 团队Id
     * @return 网络请求实例
     */
    public Call getMedalPopup(long jySystemTeamId, ModelCallback callback) {
        String url = AppNetConfig.URL_ver + "/starFireSelection/detail/reward/remind";
        url = appendAccessToken(url);
        // Both values are always appended: the client id from JeUserUtil, and the team id even
        // when it is 0.
        url = appendParam(url, "clientId", JeUserUtil.getClientId());
        url = appendParam(url, "jySystemTeamId", jySystemTeamId);
    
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
    
        return httpTool.getRespondMain(url,null, null);
    }
    
    /**
     * 领取点燃奖品
     * @param starFireSelectionId 点燃id
     * @param starFireSelectionDetailId 点燃子项id
     * @param callback 回调
     * @return 请求实例
     */
    public Call fetchAward(long starFireSelectionId, long starFireSelectionDetailId, ModelCallback callback) {
        String url = AppNetConfig.URL_ver + "/starFireSelection/detail/reward";
        url = appendAccessToken(url);
        
        // The body carries exactly two keys, the JeUserUtil client id and the selection detail id.
        // Gson writes the detail id as a JSON number.
        Map<String, Object> param = new HashMap<>();
        param.put("clientId", JeUserUtil.getClientId());
        param.put("starFireSelectionDetailId", starFireSelectionDetailId);
        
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
        
        return httpTool.postJsonRespondMain(url, new Gson().toJson(param));
    }
    
    /**
     * 获取点燃奖品列表
     * @param jySystemTeamId 团队Id
     * @param startTime 开始日期
     * @param endTime   结束日期
     * @param page 页码
     * @param pageSize 分页数
     * @param callback 回调
     * @return 请求实例
     */
    public Call getAwardList(long jySystemTeamId, String startTime, String endTime,int page, int pageSize, ModelCallback callback) {
        String url = AppNetConfig.URL_ver + "/starFireSelection/details";
        url = appendAccessToken(url);
        url = appendParam(url, "jySystemTeamId", jySystemTeamId);
        // starFireSelectionId is fixed at 0. startTime and endTime are appended on every call,
        // even when empty, before the paging.
        url = appendParam(url, "starFireSelectionId", 0);
        url = appendParam(url, "startTime", startTime);
        url = appendParam(url, "endTime", endTime);
        url = appendPage(url, page, pageSize);
    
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
    
        return httpTool.getRespondMain(url,null, null);
    }
    
    /**
     * 我的点燃贡献
     * @param jySystemTeamId 团ID
     * @param callback 回调
     * @return 请求实例
     */
    public Call getThisMonthMyContribution(long jySystemTeamId, ModelCallback callback) {
        String url = AppNetConfig.URL_ver + "/starFireSelection/client/fireData";
        url = appendAccessToken(url);
        // The team id is appended before the client id. No date or period parameter is sent from
        // this method.
        url = appendParam(url, "jySystemTeamId", jySystemTeamId);
        url = appendClientId(url);
    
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
    
        return httpTool.getRespondMain(url,null, null);
    }
}
