/*
 * Wraps the server's activity endpoints, one method per remote call. Each method builds a URL from
 * AppNetConfig.URL_ver plus path segments and appends query values through BaseModel helpers. It
 * then gives the URL to a new anonymous HttpTool, which forwards the outcome to the caller's
 * ModelCallback. No fields are declared here, so calls share nothing except the client id, context
 * and helpers that BaseModel supplies each time. Depending on the method the request is GET, POST,
 * PUT or DELETE, and JSON bodies are sent only when creating or editing activities and comments.
 */
package com.lanreren.jianyi.ui.jeactivity.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanreren.jianyi.localmodel.BeanActivityComment;
import com.lanreren.jianyi.localmodel.BeanActivityInfo;
import com.lanreren.jianyi.model.BeanActivityCategory;
import com.lanreren.libshare.base.BaseModel;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Relies on BaseModel for appendAccessToken, appendPage, appendParam, appendClientId,
 * getPageParamsMap, getClientId and getApplicationContext. Every public method returns the okhttp
 * Call that HttpTool hands back, so the caller can keep it to track or cancel the request.
 */
public class ActivityModel extends BaseModel {

    /**
     * 获取活动类别列表
     *
     * @param isFeatured true:获取推荐的类别（　默认：false　）
     * @param page       当前页数
     * @param pageSize   当前页一览数
     * @param callback   回调方法
     * @return Call
     */
    public Call getCategories(boolean isFeatured, int page, int pageSize, final ModelCallback callback) {

        // 参数追加
        String url = AppNetConfig.URL_ver + "/doingsTemplates";
        // Java strings are immutable and each append helper returns the new string, so every step
        // must be reassigned to url. The token goes on first, then the page values, then isHot.
        url = appendAccessToken(url);
        // page and pageSize are passed through unchecked, so zero or negative values reach the
        // server as given.
        url = appendPage(url, page, pageSize);
        // The boolean is appended under the query name isHot. The parameter is named isFeatured,
        // but both names refer to the same flag.
        url = appendParam(url, "isHot", isFeatured);

        // 执行处理
        HttpTool http = new HttpTool(getApplicationContext()) {
            // The anonymous HttpTool overrides its two hooks only to pass the ResultState on
            // unchanged. Every method below repeats this pattern, so any parsing of the response
            // is left to the callback.
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                // A null callback is allowed: the request is still sent and its result is simply
                // dropped.
                if (callback != null) {
                    callback.onSuccess(state);
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                if (callback != null) {
                    callback.onFailure(state);
                }
            }
        };
        // The parameter map is null because every query value is already in the URL.
        return http.getRespondMain(url, null, null);
    }

    /**
     * 根据Id获取活动类别信息
     *
     * @param templateId 活动类别Id
     * @param callback   回调接口
     * @return Call
     */
    public Call getCategoriesById(String templateId, final ModelCallback callback) {

        // API接口创建
        String url = AppNetConfig.URL_ver + "/doingsTemplate/" + templateId;
        // templateId is concatenated raw as a path segment. A null id becomes the literal text
        // null in the path, and a slash inside it would add an extra segment.
        url = appendAccessToken(url);

        // 执行处理
        HttpTool http = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                if (callback != null) {
                    callback.onSuccess(state);
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                if (callback != null) {
                    callback.onFailure(state);
                }
            }
        };
        // This is a plain GET of one template. Because the token is already in the URL, no map is
        // passed.
        return http.getRespondMain(url, null, null);
    }

    /**
     * 获取活动类别配置
     *
     * @param templateId 活动类别Id
     * @param page       当前页数
     * @param pageSize   当前页一览数
     * @param callback   回调方法
     * @return Call
     */
    public Call getCategoryConfigs(String templateId, int page, int pageSize, final ModelCallback callback) {

        // API接口创建
        String url = AppNetConfig.URL_ver + "/doingsTemplate/" + templateId + "/args";
        // The page values follow the token, as in getCategories. Only the path differs, since it
        // ends in /args under the template.
        url = appendAccessToken(url);
        url = appendPage(url, page, pageSize);

        // 执行处理
        HttpTool http = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                if (callback != null) {
                    callback.onSuccess(state);
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                if (callback != null) {
                    callback.onFailure(state);
                }
            }
        };
        // GET of the template's argument list for the requested page.
        return http.getRespondMain(url, null, null);
    }

    /**
     * 获取当前登录用户能看到的的所有活动
     *
     * @param statusType 活动进行状态
     * @param page       当前页数
     * @param pageSize   当前页一览数
     * @param callback   回调方法
     * @return Call
     */
    public Call getActivities(int statusType, int page, int pageSize,
                              final ModelCallback callback) {
        // This overload takes the signed-in client id from BaseModel, so it returns the current
        // user's list. Callers that need another user's activities use the five-argument form.
        return getActivities(getClientId(), statusType, page, pageSize, callback);
    }

    /**
     * 根据执行人获取活动列表
     *
     * @param clientId   执行人
     * @param statusType 活动进行状态
     * @param page       当前页数
     * @param pageSize   当前页一览数
     * @param callback   回调方法
     * @return Call
     */
    public Call getActivities(String clientId, int statusType, int page,
                              int pageSize, final ModelCallback callback) {

        // API接口创建
        String url = AppNetConfig.URL_ver + "/doingses";
        // Unlike most GETs here, this one keeps its query values in a map passed to getRespondMain
        // instead of in the URL, and it appends no token to the URL itself. The false flag goes to
        // getPageParamsMap unchanged.
        Map<String, String> param = getPageParamsMap(false, page, pageSize);
        // HashMap accepts a null clientId, so a null clientId is stored as a null value rather
        // than failing here.
        param.put("clientId", clientId);
        // Concatenating with an empty string turns the int into its decimal text, so statusType 2
        // is sent as "2".
        param.put("type", statusType + "");

        // 执行处理
        HttpTool http = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                if (callback != null) {
                    callback.onSuccess(state);
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                if (callback != null) {
                    callback.onFailure(state);
                }
            }
        };
        // The map is passed as the second argument so that HttpTool supplies the page, clientId
        // and type values.
        return http.getRespondMain(url, param, null);
    }

    /**
     * 根据活动Id获取活动信息
     *
     * @param activityId 活动Id
     * @param callback   回调方法
     * @return Call
     */
    public Call getActivityById(String activityId, final ModelCallback callback) {

        // API接口创建
        String url = AppNetConfig.URL_ver + "/activity/" + activityId;
        // This uses the /activity/ path, not /doings/ as getActivityDetail does, although both
        // take one activity id.
        url = appendAccessToken(url);

        // 执行处理
        HttpTool http = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                if (callback != null) {
                    callback.onSuccess(state);
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                if (callback != null) {
                    callback.onFailure(state);
                }
            }
        };
        // GET with no extra map. The token in the URL is the only query value.
        return http.getRespondMain(url, null, null);
    }

    /**
     * 创建活动
     *
     * @param activity      活动对象
     * @param categoryInfos 活动类别对象
     * @param callback      回调方法
     * @return Call
     */
    public Call addActivity(BeanActivityInfo activity,
                            List<BeanActivityCategory> categoryInfos,
                            final ModelCallback callback) {

        // API接口创建
        String url = AppNetConfig.URL_ver + "/doings";
        // The token is appended before argJson, so the brace replacement below also runs over the
        // token's part of the URL.
        url = appendAccessToken(url);

        // 追加参数
        Gson gson = new Gson();
        // Each category's data is stored under its id. If two categories share an id, the later
        // one's data wins because HashMap.put overwrites. categoryInfos must not be null, or the
        // loop throws NullPointerException.
        Map<String, String> params = new HashMap<>();
        for (BeanActivityCategory category : categoryInfos) {
            params.put(category.getId(), category.getData());
        }
        // Gson turns the map into one JSON object string. For example, ids a and b with data 1 and
        // 2 give {"a":"1","b":"2"}, and an empty list gives {}. Key order follows HashMap
        // iteration, not list order.
        url = appendParam(url, "argJson", gson.toJson(params));
        // The replace runs over the whole URL after the append and turns every brace into its
        // percent form, so the example becomes %7B"a":"1","b":"2"%7D and an empty list becomes
        // %7B%7D. Other characters stay as appendParam left them. Doing this before the append
        // would miss the braces.
        url = url.replace("{", "%7B").replace("}", "%7D");

        // 执行处理
        HttpTool http = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                if (callback != null) {
                    callback.onSuccess(state);
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                if (callback != null) {
                    callback.onFailure(state);
                }
            }
        };

        // 提交POST请求
        Map<String, Object> data = new HashMap<String, Object>();
        // clientId in the body comes from BaseModel, not from the activity bean, so a new activity
        // is posted under the signed-in user.
        data.put("clientId", getClientId());
        data.put("themeName", activity.getSubject());
        // Each slash in the time strings becomes a dash, so a value shaped yyyy/MM/dd HH:mm is
        // sent as yyyy-MM-dd HH:mm. A null start or end time throws NullPointerException here.
        data.put("startTime", activity.getStartTime().replace("/", "-"));
        data.put("endTime", activity.getEndTime().replace("/", "-"));
        // Because the map's value type is Object, joinIntegral and noticeType keep whatever type
        // their getters return when Gson writes them.
        data.put("joinIntegral", activity.getJoinIntegral());
        data.put("noticeType", activity.getNoticeType());
        data.put("remark", activity.getRemark());

        // One Gson instance serves both purposes: the category map travels in the URL as argJson,
        // while the activity fields travel as the JSON body of the POST.
        return http.postJsonRespondMain(url, gson.toJson(data));
    }

    /**
     * 编辑活动基本信息
     *
     * @param activity      活动对象
     * @param categoryInfos 活动类别对象
     * @param callback      回调方法
     * @return Call
     */
    public Call updateActivity(BeanActivityInfo activity,
                               List<BeanActivityCategory> categoryInfos,
                               final ModelCallback callback) {

        // API接口创建
        String url = AppNetConfig.URL_ver + "/doings/" + activity.getId();
        // activity.getId() becomes the path segment, so the bean must carry the id of an existing
        // activity; a null id becomes the text null.
        url = appendAccessToken(url);

        // 追加参数
        Gson gson = new Gson();
        // A null category list skips argJson entirely, so the request carries no argJson
        // parameter. An empty list still sends %7B%7D, as in addActivity.
        if (categoryInfos != null) {
            Map<String, String> params = new HashMap<>();
            for (BeanActivityCategory category : categoryInfos) {
                params.put(category.getId(), category.getData());
            }
            url = appendParam(url, "argJson", gson.toJson(params));
            // Same whole-URL brace encoding as in addActivity. It runs only when argJson was
            // appended.
            url = url.replace("{", "%7B").replace("}", "%7D");
        }

        // 执行处理
        HttpTool http = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                if (callback != null) {
                    callback.onSuccess(state);
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                if (callback != null) {
                    callback.onFailure(state);
                }
            }
        };

        // 提交PUT请求
        Map<String, Object> data = new HashMap<String, Object>();
        // Unlike addActivity, clientId is read from the activity bean here. Only themeName and
        // remark go with it; times, joinIntegral and noticeType are not part of this body.
        data.put("clientId", activity.getClientId());
        data.put("themeName", activity.getSubject());
        data.put("remark", activity.getRemark());

        // The body is sent as JSON with PUT to the same /doings/{id} path that getActivityDetail
        // reads and deleteActivity removes.
        return http.putJsonRespondMain(url, gson.toJson(data));
    }

    /**
     * 获取活动详细信息
     *
     * @param activityId 当前活动Id
     * @param callback   回调方法
     * @return Call
     */
    public Call getActivityDetail(String activityId, final ModelCallback callback) {
        // API接口创建
        String url = AppNetConfig.URL_ver + "/doings/" + activityId;
        // The same /doings/{id} resource that updateActivity writes, read here with GET.
        url = appendAccessToken(url);

        // 执行处理
        HttpTool http = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                if (callback != null) {
                    callback.onSuccess(state);
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                if (callback != null) {
                    callback.onFailure(state);
                }
            }
        };
        // GET with the token as the only query value.
        return http.getRespondMain(url, null, null);
    }

    /**
     * 删除活动信息
     *
     * @param activityId 活动Id
     * @param callback   回调方法
     * @return Call
     */
    public Call deleteActivity(String activityId, final ModelCallback callback) {
        // API接口创建
        String url = AppNetConfig.URL_ver + "/doings/" + activityId;
        url = appendAccessToken(url);
        // Delete adds the client id to the URL as well as the token. The other calls on
        // /doings/{id} add only the token.
        url = appendClientId(url);

        // 执行处理
        HttpTool http = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                if (callback != null) {
                    callback.onSuccess(state);
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                if (callback != null) {
                    callback.onFailure(state);
                }
            }
        };
        // deleteRespondMain takes only the URL, so no body or parameter map is sent.
        return http.deleteRespondMain(url);
    }

    /**
     * 获取活动排名信息
     *
     * @param activityId 活动Id
     * @param rankType   排名方式（接口文档如下）
     *                   个人星级：personalStar 个人积分：personalIntegral 团队积分：teamIntegral
     *                   任务星级：taskStar 团队星级：teamStar 旋风奖：whirlWindAward；
     * @param page       当前页数
     * @param pageSize   当前页一览数
     * @param callback   回调方法
     * @return Call
     */
    public Call getActivityUserList(String activityId, String rankType, int page, int pageSize, final ModelCallback callback) {
        // API接口创建
        String url = AppNetConfig.URL_ver + "/doings/" + activityId + "/" + getClientId() + "/ranks/" + rankType;
        // The client id sits in the path between the activity id and ranks, and rankType is
        // inserted exactly as written. For example, personalStar gives
        // /doings/{activityId}/{clientId}/ranks/personalStar.
        url = appendAccessToken(url);
        // Paging values are appended after the token.
        url = appendPage(url, page, pageSize);

        // 执行处理
        HttpTool http = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                if (callback != null) {
                    callback.onSuccess(state);
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                if (callback != null) {
                    callback.onFailure(state);
                }
            }
        };
        return http.getRespondMain(url, null, null);
    }

    /**
     * 活动新增团队信息
     *
     * @param activityId 活动Id
     * @param teamIds    活动参与团队Id列表
     * @param callback   回调方法
     * @return Call
     */
    public Call addActivityTeams(String activityId, List<String> teamIds, final ModelCallback callback) {

        // API接口创建
        String url = AppNetConfig.URL_ver + "/doings/" + activityId + "/team";
        // The team ids do not go into the path; they are added below as one query value.
        url = appendAccessToken(url);

        // 追加参数
        StringBuilder teamIdParams = new StringBuilder();
        // Ids are joined with commas, and a separator is added only once the builder is non-empty,
        // so [t1, t2, t3] gives t1,t2,t3. An empty list gives an empty teamIds value, a null list
        // throws NullPointerException, and ["", t2] gives t2 because the empty id leaves the
        // length at 0.
        for (String teamId : teamIds) {
            if (teamIdParams.length() > 0) {
                teamIdParams.append(",");
            }
            teamIdParams.append(teamId);
        }
        url = appendParam(url, "teamIds", teamIdParams.toString());

        // 执行处理
        HttpTool http = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                if (callback != null) {
                    callback.onSuccess(state);
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                if (callback != null) {
                    callback.onFailure(state);
                }
            }
        };
        // POST without a body: teamIds travels only in the query string.
        return http.postRespondMain(url);
    }

    /**
     * 根据活动Id获取该活动对应活动类别
     *
     * @param activityId 活动Id
     * @param callback   回调接口
     * @return Call
     */
    public Call getActivityCategories(String activityId, final ModelCallback callback) {
        // API接口创建
        String url = AppNetConfig.URL_ver + "/doings/" + activityId + "/relations/template";
        // The path ends in /relations/template under the activity.
        url = appendAccessToken(url);

        // 执行处理
        HttpTool http = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                if (callback != null) {
                    callback.onSuccess(state);
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                if (callback != null) {
                    callback.onFailure(state);
                }
            }
        };
        // GET with the token as the only query value.
        return http.getRespondMain(url, null, null);
    }

    /**
     * 活动签到
     *
     * @param activityId 活动Id
     * @param detailId   活动执行Id
     * @param checkId    签到项目Id
     * @param checkInfo  签到内容（实操、文字・图片・附件・视频都使用）
     * @param images     签到图片Id列表（实操、图片使用）
     * @param callback   回调接口
     * @return Call
     */
    public Call signInActivity(String activityId, String detailId, String checkId, String checkInfo, List<String> images, final ModelCallback callback) {

        // API接口创建
        String url = AppNetConfig.URL_ver + "/doings/" + activityId + "/join/" + getClientId() + "/" + detailId + "/checkIn/" + checkId;
        // The path nests the client id, the execution detail id and the check-in item id under the
        // activity's join resource.
        url = appendAccessToken(url);

        // 追加参数
        if (!TextUtils.isEmpty(checkInfo)) {
            // Unlike signInSubTask, braces in checkInfo are not percent-encoded here.
            url = appendParam(url, "checkValue", checkInfo);
        } else {
            url = appendParam(url, "checkValue", "");
        }

        // 追加参数
        if (images != null && images.size() > 0) {
            StringBuilder imageParams = new StringBuilder();
            for (String image : images) {
                if (imageParams.length() > 0) {
                    imageParams.append(",");
                }
                imageParams.append(image);
            }
            url = appendParam(url, "annexPath", imageParams.toString());
        } else {
            url = appendParam(url, "annexPath", "");
        }

        // 执行处理
        HttpTool http = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                if (callback != null) {
                    callback.onSuccess(state);
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                if (callback != null) {
                    callback.onFailure(state);
                }
            }
        };

        // PUT with no body: both values ride in the query string.
        return http.putRespondMain(url);
    }

    /**
     * 子活动签到
     *
     * @param activityId 活动Id
     * @param detailId   活动执行Id
     * @param groupId    任务组Id
     * @param taskId     签到项目Id
     * @param checkInfo  签到内容（实操、文字・图片・附件・视频都使用）
     * @param images     签到图片Id列表（实操、图片使用）
     * @param callback   回调接口
     * @return Call
     */
    public Call signInSubTask(String activityId, String detailId, String groupId, String taskId, String checkInfo, List<String> images, final ModelCallback callback) {

        // API接口创建
        String url = AppNetConfig.URL_ver + "/doings/" + activityId + "/join/" + getClientId() + "/" + detailId + "/checkIn/" + groupId + "/" + taskId;
        // The path adds both the group id and the task id after checkIn, one segment more than
        // signInActivity.
        url = appendAccessToken(url);

        // 追加参数
        if (!TextUtils.isEmpty(checkInfo)) {
            // Only text holding both a brace and a colon has its braces encoded. {"k":"v"} becomes
            // %7B"k":"v"%7D, while {abc} passes through unchanged. Only checkInfo is touched, not
            // the rest of the URL.
            if (checkInfo.contains("{") && checkInfo.contains(":")) {
                // This reassigns the local parameter only; the caller's string is unchanged.
                checkInfo = checkInfo.replace("{", "%7B").replace("}", "%7D");
            }
            url = appendParam(url, "checkValue", checkInfo);
        } else {
            url = appendParam(url, "checkValue", "");
        }

        // 追加参数
        if (images != null && images.size() > 0) {
            StringBuilder imageParams = new StringBuilder();
            for (String image : images) {
                if (imageParams.length() > 0) {
                    imageParams.append(",");
                }
                imageParams.append(image);
            }
            url = appendParam(url, "annexPath", imageParams.toString());
        } else {
            url = appendParam(url, "annexPath", "");
        }

        // 执行处理
        HttpTool http = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                if (callback != null) {
                    callback.onSuccess(state);
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                if (callback != null) {
                    callback.onFailure(state);
                }
            }
        };

        // PUT with no body, the same request style as signInActivity.
        return http.putRespondMain(url);
    }

    /**
     * 用户提交参加活动请求
     *
     * @param activityId 活动Id
     * @param callback   回调接口
     * @return Call
     */
    public Call joinActivity(String activityId, final ModelCallback callback) {

        // API接口创建
        String url = AppNetConfig.URL_ver + "/doings/" + activityId + "/join/" + getClientId();
        // joinActivity POSTs to the path that ends at the client id. getUserJoinInfo GETs the same
        // path, and cancelJoinActivity PUTs to it with the detail id appended.
        url = appendAccessToken(url);

        // 执行处理
        HttpTool http = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                if (callback != null) {
                    callback.onSuccess(state);
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                if (callback != null) {
                    callback.onFailure(state);
                }
            }
        };
        // POST with neither a body nor extra query values beyond the token.
        return http.postRespondMain(url);
    }

    /**
     * 取消参加活动
     *
     * @param activityId 活动Id
     * @param detailId   活动执行Id
     * @param callback   回调接口
     * @return Call
     */
    public Call cancelJoinActivity(String activityId, String detailId, final ModelCallback callback) {

        // API接口创建
        String url = AppNetConfig.URL_ver + "/doings/" + activityId + "/join/" + getClientId() + "/" + detailId;
        // The detail id picks which join record is cancelled.
        url = appendAccessToken(url);

        // 执行处理
        HttpTool http = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                if (callback != null) {
                    callback.onSuccess(state);
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                if (callback != null) {
                    callback.onFailure(state);
                }
            }
        };
        // Cancelling is a PUT on the detail resource rather than a DELETE.
        return http.putRespondMain(url);
    }

    /**
     * 获取该用户参与活动信息
     *
     * @param activityId 活动Id
     * @param callback   回调接口
     * @return Call
     */
    public Call getUserJoinInfo(String activityId, final ModelCallback callback) {

        // API接口创建
        String url = AppNetConfig.URL_ver + "/doings/" + activityId + "/join/" + getClientId() ;
        // GET on the same join path that joinActivity posts to.
        url = appendAccessToken(url);

        // 执行处理
        HttpTool http = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                if (callback != null) {
                    callback.onSuccess(state);
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                if (callback != null) {
                    callback.onFailure(state);
                }
            }
        };
        return http.getRespondMain(url, null, null);
    }

    /**
     * 获取当前用户所的参与活动列表信息
     *
     * @param activityId 活动Id
     * @param callback   回调接口
     * @return Call
     */
    public Call getUserJoinDetail(String activityId, final ModelCallback callback) {

        // API接口创建
        String url = AppNetConfig.URL_ver + "/doings/" + activityId + "/join/" + getClientId() + "/details";
        // Appends /details to the join path. getGroupTaskSignInItems and getSubItemsHasClockIn go
        // one level deeper, under a single detail id.
        url = appendAccessToken(url);

        // 执行处理
        HttpTool http = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                if (callback != null) {
                    callback.onSuccess(state);
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                if (callback != null) {
                    callback.onFailure(state);
                }
            }
        };
        return http.getRespondMain(url, null, null);
    }

    /**
     * 参加活动提交后，获取抽奖信息（一次抽奖机会）
     *
     * @param activityId 活动Id
     * @param drawId     抽奖Id
     * @param callback   回调接口
     * @return Call
     */
    public Call getAward(String activityId, String drawId, final ModelCallback callback) {
        // API接口创建
        String url = AppNetConfig.URL_ver + "/doings/" + activityId + "/draw/" + drawId + "/" + getClientId();
        // In this path the draw id comes before the client id, the reverse of the join paths where
        // the client id comes first.
        url = appendAccessToken(url);

        // 执行处理
        HttpTool http = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                if (callback != null) {
                    callback.onSuccess(state);
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                if (callback != null) {
                    callback.onFailure(state);
                }
            }
        };
        // GET with the token as the only query value, so no body is sent.
        return http.getRespondMain(url, null, null);

    }


    /**
     * 获取活动评论列表
     *
     * @param activityId 活动Id
     * @param page       待查询页数
     * @param pageSize   待查询一览数
     * @param callback   回调接口
     * @return Call
     */
    public Call getActivityDiscusses(String activityId, int page, int pageSize, final ModelCallback callback) {

        // API接口创建
        String url = AppNetConfig.URL_ver + "/doings/" + activityId + "/discusses";
        // The token goes on before the paging values, as in every paged call here.
        url = appendAccessToken(url);
        // page and pageSize are appended unchecked.
        url = appendPage(url, page, pageSize);

        // 执行处理
        HttpTool http = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                if (callback != null) {
                    callback.onSuccess(state);
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                if (callback != null) {
                    callback.onFailure(state);
                }
            }
        };
        return http.getRespondMain(url, null, null);
    }

    /**
     * 新增活动评论信息
     *
     * @param discuss  评论对象
     * @param callback 回调方法
     * @return Call
     */
    public Call addActivityDiscuss(BeanActivityComment discuss, final ModelCallback callback) {

        // API接口创建
        String url = AppNetConfig.URL_ver + "/doings/" + discuss.getDoingsId() + "/discuss";
        // The path takes the activity id from the comment bean itself, so getDoingsId must be set
        // before the call.
        url = appendAccessToken(url);

        // The signed-in client id is filled in only when the comment has none. This changes the
        // caller's bean, so the id stays set after the call, and an id already present is kept.
        if (TextUtils.isEmpty(discuss.getClientId())) {
            discuss.setClientId(getClientId());
        }

        // 执行处理
        HttpTool http = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                if (callback != null) {
                    callback.onSuccess(state);
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                if (callback != null) {
                    callback.onFailure(state);
                }
            }
        };

        // 追加参数
        String annexPath = null;
        // Picture ids are joined with commas. Index 0 starts the string and each later index adds
        // a comma and its id, so [p1, p2, p3] gives p1,p2,p3.
        List<String> pictures = discuss.getPics();
        // With a null or empty list, annexPath stays null.
        if (pictures != null && pictures.size() > 0) {
            for (int i = 0; i < pictures.size(); i++) {
                if (i == 0) {
                    annexPath = pictures.get(0);
                } else {
                    annexPath = annexPath + "," + pictures.get(i);
                }
            }
        }
        // annexPath is written only when the join produced text. With no pictures the bean keeps
        // whatever annexPath it already had, and the value is set on the caller's object.
        if (!TextUtils.isEmpty(annexPath)) {
            discuss.setAnnexPath(annexPath);
        }
        // The whole bean, including any clientId and annexPath set above, is serialized as the
        // request body.
        String req = new Gson().toJson(discuss);
        // This uses the three-argument postJsonRespondMain with null as the last argument, unlike
        // the two-argument call in addActivity.
        return http.postJsonRespondMain(url, req, null);
    }

    /**
     * 编辑评论信息
     *
     * @param discuss  评论对象
     * @param callback 回调方法
     * @return Call
     */
    public Call updateActivityDiscuss(BeanActivityComment discuss, ModelCallback callback) {

        // API接口创建
        String url = AppNetConfig.URL_ver + "/doings/" + discuss.getDoingsId() + "/discuss/" + discuss.getId();
        // The path uses both getDoingsId and getId from the bean, so both must be set.
        url = appendAccessToken(url);

        // Same client-id fill-in as addActivityDiscuss, and it also changes the caller's bean.
        if (TextUtils.isEmpty(discuss.getClientId())) {
            discuss.setClientId(getClientId());
        }

        // 执行处理
        HttpTool http = new HttpTool(getApplicationContext()) {
            // callback is not declared final in this method, but the anonymous class can still
            // capture it because it is never reassigned, which Java 8 and later accept as
            // effectively final.
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                if (callback != null) {
                    callback.onSuccess(state);
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                if (callback != null) {
                    callback.onFailure(state);
                }
            }
        };

        // Unlike addActivityDiscuss, pictures are not folded into annexPath here, so the bean's
        // current annexPath is sent as it is.
        String req = new Gson().toJson(discuss);
        return http.putJsonRespondMain(url, req);
    }

    /**
     * 删除评论信息
     *
     * @param activityId 活动Id
     * @param discussId  评论Id
     * @param callback   回调方法
     * @return Call
     */
    public Call deleteActivityDiscuss(String activityId, String discussId, ModelCallback callback) {

        // API接口创建
        String url = AppNetConfig.URL_ver + "/doings/" + activityId + "/discuss/" + discussId;
        // Both ids go into the path raw; a null id becomes the text null.
        url = appendAccessToken(url);


        // 执行处理
        HttpTool http = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                if (callback != null) {
                    callback.onSuccess(state);
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                if (callback != null) {
                    callback.onFailure(state);
                }
            }
        };

        // DELETE with only the URL.
        return http.deleteRespondMain(url);
    }

    /**
     * 获取任务组定义
     *
     * @param templateId 活动类别Id
     * @param callback   回调方法
     * @return Call
     */
    public Call getGroupTaskSpec(String templateId, ModelCallback callback) {

        // API接口创建
        String url = AppNetConfig.URL_ver + "/doingsTemplate/" + templateId + "/groups";
        // The template id selects whose task groups are listed.
        url = appendAccessToken(url);
        // pId is always sent as the fixed value 0; callers cannot change it.
        url = appendParam(url, "pId", 0);
        // This always requests page 1 with size 100 and never asks for another page, so any groups
        // past that first page are not fetched.
        url = appendPage(url, 1, 100);

        // 执行处理
        HttpTool http = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                if (callback != null) {
                    callback.onSuccess(state);
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                if (callback != null) {
                    callback.onFailure(state);
                }
            }
        };
        return http.getRespondMain(url, null, null);
    }

    /**
     * 获取用户子任务明细
     *
     * @param activityId 活动Id
     * @param detailId   活动执行Id
     * @param callback   回调接口
     * @return Call
     */
    public Call getGroupTaskSignInItems(String activityId, String detailId, ModelCallback callback) {

        // API接口创建
        String url = AppNetConfig.URL_ver + "/doings/" + activityId + "/join/" + getClientId() + "/details/" + detailId + "/tasks";
        // Addresses one detail's tasks: activity, join, client id, details, detail id, then tasks.
        url = appendAccessToken(url);

        // 执行处理
        HttpTool http = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                if (callback != null) {
                    callback.onSuccess(state);
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                if (callback != null) {
                    callback.onFailure(state);
                }
            }
        };
        // GET with the token as the only query value.
        return http.getRespondMain(url, null, null);
    }

    /**
     * 获取子任务详细活动信息
     *
     * @param taskId   子任务Id
     * @param callback 回调接口
     * @return Call
     */
    public Call getSubTaskDetail(String taskId, ModelCallback callback) {

        // API接口创建
        String url = AppNetConfig.URL_ver + "/doingsTemplate/task/" + taskId;
        // The task is addressed by its id alone under the template tree, with no activity id or
        // client id in the path.
        url = appendAccessToken(url);

        // 执行处理
        HttpTool http = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                if (callback != null) {
                    callback.onSuccess(state);
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                if (callback != null) {
                    callback.onFailure(state);
                }
            }
        };
        return http.getRespondMain(url, null, null);
    }

    /**
     * 根据任务组Id获取任务组信息
     *
     * @param groupId  任务组Id
     * @param callback 回调接口
     * @return Call
     */
    public Call getTaskGroupInfo(String groupId, ModelCallback callback) {
        // API接口创建
        String url = AppNetConfig.URL_ver + "/doingsTemplate/group/" + groupId;
        // Same template-tree style as getSubTaskDetail, keyed by group id.
        url = appendAccessToken(url);

        // 执行处理
        HttpTool http = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                if (callback != null) {
                    callback.onSuccess(state);
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                if (callback != null) {
                    callback.onFailure(state);
                }
            }
        };
        return http.getRespondMain(url, null, null);
    }

    /**
     * 获取包含该任务组的列表
     *
     * @param activityId 活动Id
     * @param detailId   活动执行Id
     * @param callback   回调接口
     * @return Call
     */
    public Call getSubItemsHasClockIn(String activityId, String detailId, ModelCallback callback) {
        // API接口创建
        String url = AppNetConfig.URL_ver + "/doings/" + activityId + "/join/" + getClientId() + "/details/" + detailId + "/groupTasks";
        // Same prefix as getGroupTaskSignInItems, but the path ends in groupTasks instead of
        // tasks.
        url = appendAccessToken(url);

        // 执行处理
        HttpTool http = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                if (callback != null) {
                    callback.onSuccess(state);
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                if (callback != null) {
                    callback.onFailure(state);
                }
            }
        };
        return http.getRespondMain(url, null, null);
    }

    /**
     * 任务组签到图片上传
     *
     * @param activityId 活动Id
     * @param detailId   活动执行Id
     * @param groupId    任务组Id
     * @param pictures   图片Id列表
     * @param callback   回调接口
     * @return Call
     */
    public Call addSignInPics(String activityId, String detailId, String groupId, List<String> pictures, ModelCallback callback) {
        // API接口创建
        String url = AppNetConfig.URL_ver + "/doings/" + activityId + "/join/" + getClientId() + "/" + detailId + "/annex/" + groupId;
        // The path ends in annex and the group id, and the picture ids go in the query.
        url = appendAccessToken(url);

        // 追加参数
        StringBuilder imageBuilder = new StringBuilder();
        // Ids are comma-joined as in addActivityTeams. An empty list sends an empty annexPath, and
        // a null list throws NullPointerException.
        for (String image : pictures) {
            if (imageBuilder.length() > 0) {
                imageBuilder.append(",");
            }
            imageBuilder.append(image);
        }
        url = appendParam(url, "annexPath", imageBuilder.toString());

        // 执行处理
        HttpTool http = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                if (callback != null) {
                    callback.onSuccess(state);
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                if (callback != null) {
                    callback.onFailure(state);
                }
            }
        };
        // PUT with no body; annexPath is the only added query value.
        return http.putRespondMain(url);
    }

    /**
     * 获取ＣＲＭ数据统计
     *
     * @param startTime  开始时间
     * @param endTime    结束时间
     * @param callback   回调接口
     * @return Call
     */
    public Call getRetailData(String startTime, String endTime, ModelCallback callback) {
        // API接口创建
        String url = AppNetConfig.URL_ver + "/growing/crm/countAndSalesAmount/" + getClientId();
        // Keyed by the signed-in client id rather than by an activity, unlike getAllRetail.
        url = appendAccessToken(url);
        // startTime and endTime are appended exactly as given, without the slash-to-dash change
        // that addActivity applies.
        url = appendParam(url, "startTime", startTime);
        url = appendParam(url, "endTime", endTime);
        // 执行处理
        HttpTool http = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                if (callback != null) {
                    callback.onSuccess(state);
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                if (callback != null) {
                    callback.onFailure(state);
                }
            }
        };
        return http.getRespondMain(url, null, null);
    }

    /**
     * 根据CRM数据排行类型获取排行信息（　排名列表的一般情况　）
     *
     * @param activityId    活动Id
     * @param rankType      排名方式
     * @param rankValueCode 查询进店数据的配置Id
     * @param page          当前页数
     * @param pageSize      当前页一览数
     * @param callback      回调方法
     * @return Call
     */
    public Call getRetailRankList(String activityId, String rankType, String rankValueCode, int page, int pageSize, ModelCallback callback) {
        // API接口创建
        String url = AppNetConfig.URL_ver + "/doings/" + activityId + "/" + getClientId() + "/ranks/" + rankType + "/" + rankValueCode;
        // rankValueCode becomes one more path segment after rankType, giving
        // /ranks/{rankType}/{rankValueCode}.
        url = appendAccessToken(url);
        url = appendPage(url, page, pageSize);
        // 执行处理
        HttpTool http = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                if (callback != null) {
                    callback.onSuccess(state);
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                if (callback != null) {
                    callback.onFailure(state);
                }
            }
        };
        return http.getRespondMain(url, null, null);
    }

    /**
     * 根据CRM数据排行类型获取排行信息（　排名列表的详细情况　）
     *
     * @param activityId 活动Id
     * @param rankType   排名方式
     * @param page       当前页数
     * @param pageSize   当前页一览数
     * @param callback   回调方法
     * @return Call
     */
    public Call getRankList(String activityId, String rankType, int page, int pageSize, ModelCallback callback) {
        // API接口创建
        String url = AppNetConfig.URL_ver + "/doings/" + activityId + "/" + getClientId() + "/ranks/" + rankType;
        // Same URL shape as getActivityUserList: activity id, client id, then ranks and rankType,
        // with paging.
        url = appendAccessToken(url);
        url = appendPage(url, page, pageSize);
        // 执行处理
        HttpTool http = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                if (callback != null) {
                    callback.onSuccess(state);
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                if (callback != null) {
                    callback.onFailure(state);
                }
            }
        };
        return http.getRespondMain(url, null, null);
    }
    /**
     * 获取活动总体销售情况
     *
     * @param activityId 活动Id
     * @param callback   回调方法
     * @return Call
     */
    public Call getAllRetail(String activityId, ModelCallback callback) {
        // API接口创建
        String url = AppNetConfig.URL_ver + "/growing/crm/doings/countAndSalesAmount/" + activityId;
        // Keyed only by activity id, with no client id, so it reads the activity-wide totals.
        url = appendAccessToken(url);
        // 执行处理
        HttpTool http = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                if (callback != null) {
                    callback.onSuccess(state);
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                if (callback != null) {
                    callback.onFailure(state);
                }
            }
        };
        return http.getRespondMain(url, null, null);
    }

    /**
     * 获取活动中某个会员的ＣＲＭ客户信息
     *
     * @param activityId 活动Id
     * @param crmType    会员类型：徐销售产品：1  销售产品：2  进店：3
     * @param callback   回调方法
     * @return Call
     */
    public Call getActRetailCustomer(String activityId, int crmType, ModelCallback callback) {
        // API接口创建
        String url = AppNetConfig.URL_ver + "/doings/" + activityId + "/crms/" + getClientId() +   "/" + crmType;
        // crmType is concatenated as decimal text, so 3 gives
        // /doings/{activityId}/crms/{clientId}/3.
        url = appendAccessToken(url);
        // 执行处理
        HttpTool http = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                if (callback != null) {
                    callback.onSuccess(state);
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                if (callback != null) {
                    callback.onFailure(state);
                }
            }
        };

        return http.getRespondMain(url, null, null);
    }

    /**
     * 获取活动所有的增重腰围数据
     *
     * @param activityId 活动Id
     * @param callback   回调方法
     * @return Call
     */
    public Call getAllWeightWaistData(String activityId, ModelCallback callback) {
        // API接口创建
        String url = AppNetConfig.URL_ver + "/doings/" + activityId + "/WeightAndWaistline";
        // There is no client id in this path, which is what separates it from
        // getMyWeightWaistData.
        url = appendAccessToken(url);

        // 执行处理
        HttpTool http = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                if (callback != null) {
                    callback.onSuccess(state);
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                if (callback != null) {
                    callback.onFailure(state);
                }
            }
        };

        return http.getRespondMain(url, null, null);
    }

    /**
     * 获取运动小能手个人增重腰围数据
     *
     * @param activityId 活动Id
     * @param callback   回调方法
     * @return Call
     */
    public Call getMyWeightWaistData(String activityId, ModelCallback callback) {
        // API接口创建
        String url = AppNetConfig.URL_ver + "/doings/" + activityId + "/" + getClientId() + "/WeightAndWaistline";
        // The client id is inserted between the activity id and WeightAndWaistline; that is the
        // only difference from getAllWeightWaistData.
        url = appendAccessToken(url);

        // 执行处理
        HttpTool http = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                if (callback != null) {
                    callback.onSuccess(state);
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                if (callback != null) {
                    callback.onFailure(state);
                }
            }
        };

        return http.getRespondMain(url, null, null);
    }

    /**
     * 根据增重腰围排行类型获取排行信息
     *
     * @param activityId    活动Id
     * @param rankType      　排名列表排序类型：减重：0  增重：1  腰围：2
     * @param rankIndex     　查询排行信息类别(总排行（值为0）| 团队排行 | 个人排行
     * @param page          当前页数
     * @param pageSize      当前页一览数
     * @param callback      回调方法
     * @return Call
     */
    public Call getWeightWaistRankList(String activityId, String rankType, int rankIndex, int page, int pageSize, ModelCallback callback) {
        // API接口创建
        String url = AppNetConfig.URL_ver + "/doings/" + activityId + "/" + getClientId() + "/ranks3/" + rankType + "/" + rankIndex;
        // The string rankType and the int rankIndex become two path segments under ranks3, so
        // rankType "1" with rankIndex 0 gives /ranks3/1/0.
        url = appendAccessToken(url);
        // Paging follows the token, as elsewhere.
        url = appendPage(url, page, pageSize);
        // 执行处理
        HttpTool http = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                if (callback != null) {
                    callback.onSuccess(state);
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                if (callback != null) {
                    callback.onFailure(state);
                }
            }
        };

        return http.getRespondMain(url, null, null);
    }
    /**
     * 获取已参加活动某人列表
     *
     * @param activityId         活动Id
     * @param page               当前页数
     * @param pageSize           当前页一览数
     * @param callback           回调方法
     * @return Call
     */
    public Call getActJoinPeople(String activityId, int page, int pageSize, ModelCallback callback) {
        // API接口创建
        String url = AppNetConfig.URL_ver + "/doings/" + activityId + "/join/clients";
        // The list comes from join/clients under the activity and is paged; no client id is put in
        // the path.
        url = appendAccessToken(url);
        url = appendPage(url, page, pageSize);
        // 执行处理
        HttpTool http = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                if (callback != null) {
                    callback.onSuccess(state);
                }
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                if (callback != null) {
                    callback.onFailure(state);
                }
            }
        };

        // GET with only the token and paging values in the query.
        return http.getRespondMain(url, null, null);
    }

}
