/*
 * Builds and sends the course, ticket-group and sign-up requests behind the tour screens, with one
 * public method per server call. Each method forms a URL from AppNetConfig.URL_ver plus a resource
 * path and passes it through appendAccessToken, and for queries also through appendParam or
 * appendPage. It then sends either a Gson-serialized BeanLectureInput or small map as the JSON
 * body, or no body at all. An anonymous HttpTool built on the application context relays its
 * onSuccess and onFailure to the caller's ModelCallback, and the okhttp Call is returned so a
 * presenter can keep hold of it. The class keeps no state of its own between calls.
 */
package com.lanreren.jianyi.ui.tour.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanreren.jianyi.localmodel.BeanLectureInput;
import com.lanreren.libshare.base.BaseModel;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * @description 课程model
 */
public class TourModel extends BaseModel {

    /**
     * 创建课程
     *
     * @param lecture  课程信息
     * @param callback 回调
     */
    public Call createLecture(BeanLectureInput lecture, ModelCallback callback) {

        // POSTs the whole BeanLectureInput as JSON to the collection path. Under Gson's default
        // settings any field left null is omitted from the body, so only what the caller filled in
        // is sent.
        String url = appendAccessToken(AppNetConfig.URL_ver + "/meetingAffairs");

        // Both overrides relay the ResultState unchanged, so any parsing or error mapping happens
        // in the caller's ModelCallback; every method below repeats this pattern.
        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                callback.onFailure(resultState);
            }
        }.postJsonRespondMain(url, new Gson().toJson(lecture));
    }

    /**
     * 编辑课程
     *
     * @param lecture  课程信息
     * @param callback 回调
     */
    public Call updateLecture(BeanLectureInput lecture, ModelCallback callback) {

        // The course to edit is chosen by lecture.getId() in the path, so lecture must be non-null
        // and carry that id. The same object is also sent in full as the PUT body.
        String url = appendAccessToken(AppNetConfig.URL_ver + "/meetingAffairs/" + lecture.getId());

        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                callback.onFailure(resultState);
            }
        }.putJsonRespondMain(url, new Gson().toJson(lecture));
    }

    /**
     * 删除课程
     *
     * @param meetingAffairsId 课程ID
     * @param callback         回调
     */
    public Call deleteLecture(long meetingAffairsId, ModelCallback callback) {
        // A DELETE on the course path carrying only the id; no body is sent.
        String url = appendAccessToken(AppNetConfig.URL_ver + "/meetingAffairs/" + meetingAffairsId);

        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                callback.onFailure(resultState);
            }
        }.deleteRespondMain(url);
    }

    /**
     * 查询课程详情
     *
     * @param meetingAffairsId 课程ID
     * @param callback         回调
     */
    public Call getLectureById(long meetingAffairsId, ModelCallback callback) {
        // GETs the same path that updateLecture and deleteLecture use, so one course id addresses
        // all three operations, told apart only by HTTP method.
        String url = appendAccessToken(AppNetConfig.URL_ver + "/meetingAffairs/" + meetingAffairsId);

        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                callback.onFailure(resultState);
            }
        }.getRespondMain(url, null, null);
    }

    /**
     * 生成课程票组
     *
     * @param meetingAffairsId 课程ID
     * @param count            数量，大于0时才传
     * @param type             类型
     * @param callback         回调
     */
    public Call groupTickets(long meetingAffairsId, int count, int type, ModelCallback callback) {
        // For this call every value goes in the query string, and postRespondMain sends no JSON
        // body.
        String url = appendAccessToken(AppNetConfig.URL_ver + "/meetingAffairsSignupLink/generate");

        // cnt is sent only for a positive count. For example, count 0 or -1 leaves it out, while
        // count 5 appends cnt=5. Either way, meetingAffairsId and type are appended afterwards on
        // every call.
        if (count > 0) {
            url = appendParam(url, "cnt", count);
        }

        url = appendParam(url, "meetingAffairsId", meetingAffairsId);
        url = appendParam(url, "type", type);

        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                callback.onFailure(resultState);
            }
        }.postRespondMain(url);
    }

    /**
     * 新增课程票组
     *
     * @param meetingAffairsId 课程ID
     * @param numLimit         数量限制
     * @param remark           备注名称
     * @param callback         回调
     */
    public Call addGroupTickets(long meetingAffairsId, int numLimit, String remark, ModelCallback callback) {
        // Unlike groupTickets, these values travel in a JSON body built from a map. By Gson's
        // default null handling, a null remark is dropped from the body rather than sent as null.
        String url = appendAccessToken(AppNetConfig.URL_ver + "/meetingAffairsSignupLink");
        Map<String, Object> param = new HashMap<>();

        param.put("meetingAffairsId", meetingAffairsId);
        param.put("numLimit", numLimit);
        param.put("remark", remark);

        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                callback.onFailure(resultState);
            }
        }.postJsonRespondMain(url, new Gson().toJson(param));
    }

    /**
     * 更新课程票组
     *
     * @param meetingAffairsId 课程ID
     * @param groupTicketsId   票组ID
     * @param remark           备注
     * @param callback         回调
     */
    public Call updateGroupTickets(long meetingAffairsId, long groupTicketsId, String remark, ModelCallback callback) {
        // The ticket group is addressed by groupTicketsId in the path, while meetingAffairsId goes
        // in the body. Only meetingAffairsId and remark are sent; numLimit is not part of this
        // request.
        String url = appendAccessToken(AppNetConfig.URL_ver + "/meetingAffairsSignupLink/" + groupTicketsId);

        Map<String, Object> param = new HashMap<>();
        param.put("meetingAffairsId", meetingAffairsId);
        param.put("remark", remark);

        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                callback.onFailure(resultState);
            }
        }.putJsonRespondMain(url, new Gson().toJson(param));
    }

    /**
     * 删除票组
     *
     * @param groupTicketsId 票组ID
     * @param callback       回调
     */
    public Call deleteGroupTickets(long groupTicketsId, ModelCallback callback) {
        // Shares its path with updateGroupTickets and getSignupLinkInfo; only the DELETE method
        // tells it apart.
        String url = appendAccessToken(AppNetConfig.URL_ver + "/meetingAffairsSignupLink/" + groupTicketsId);

        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                callback.onFailure(resultState);
            }
        }.deleteRespondMain(url);
    }

    /**
     * 获取票组列表
     *
     * @param meetingAffairsId 课程ID
     * @param isForbidden      是否禁用
     * @param status           状态
     * @param page             页码
     * @param pageSize         每页数据数量
     * @param callback         结果回调
     */
    public Call getTicketGroups(long meetingAffairsId, int isForbidden, String status, int page, int pageSize, ModelCallback callback) {
        // The list uses the plural resource name, distinct from the singular path used for one
        // group.
        String url = appendAccessToken(AppNetConfig.URL_ver + "/meetingAffairsSignupLinks");

        // meetingAffairsId and the paging values are sent on every call, before the optional
        // filters.
        url = appendParam(url, "meetingAffairsId", meetingAffairsId);
        url = appendPage(url, page, pageSize);
        // Zero means no isForbidden filter, so the parameter is omitted; any other value, for
        // example 1, is sent as isForbidden=1.
        if (isForbidden != 0) {
            url = appendParam(url, "isForbidden", isForbidden);
        }
        // TextUtils.isEmpty is true for both null and an empty string, so either one leaves the
        // status filter off.
        if (!TextUtils.isEmpty(status)) {
            url = appendParam(url, "status", status);
        }

        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                callback.onFailure(resultState);
            }
        }.getRespondMain(url, null, null);
    }

    /**
     * 报名
     *
     * @param meetingAffairsId 课程ID
     * @param groupTicketsId   票组ID
     * @param idCard           身份证
     * @param mobile           手机号
     * @param realName         姓名
     * @param isPaid           是否付费
     * @param maslOrderId      支付订单ID
     * @param callback         回调
     */
    public Call signUpForLecture(long meetingAffairsId, long groupTicketsId, String idCard, String mobile, String realName, boolean isPaid, long maslOrderId, ModelCallback callback) {
        // groupTicketsId appears twice, once in the path and once in the body as
        // meetingAffairsLinkId, so both always name the same group.
        String url = appendAccessToken(AppNetConfig.URL_ver + "/meetingAffairsSignupLink/" + groupTicketsId + "/signup");

        Map<String, Object> param = new HashMap<>();
        // clientId comes from BaseModel's getClientId rather than from the caller; the offline
        // variant below sends no clientId.
        param.put("clientId", getClientId());
        param.put("meetingAffairsId", meetingAffairsId);
        param.put("meetingAffairsLinkId", groupTicketsId);
        param.put("idCard", idCard);
        param.put("mobile", mobile);
        param.put("realName", realName);
        param.put("isPaid", isPaid);
        // The maslOrderId argument is sent under the key orderId, and isPaid goes as a JSON
        // boolean.
        param.put("orderId", maslOrderId);

        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                callback.onFailure(resultState);
            }
        }.postJsonRespondMain(url, new Gson().toJson(param));
    }

    /**
     * 线下报名
     *
     * @param meetingAffairsId 课程ID
     * @param groupTicketsId   票组ID
     * @param idCard           身份证
     * @param mobile           手机号
     * @param realName         姓名
     * @param extraInfo        额外信息，不随请求发送
     * @param callback         回调
     */
    public Call addOfflineSignUp(long meetingAffairsId, long groupTicketsId, String idCard, String mobile, String realName, String extraInfo, ModelCallback callback) {
        // Uses the same group-scoped sign-up path as signUpForLecture, with an offline suffix.
        String url = appendAccessToken(AppNetConfig.URL_ver + "/meetingAffairsSignupLink/" + groupTicketsId + "/signup/offline");

        Map<String, Object> param = new HashMap<>();

        // Only these five identifying fields are sent. extraInfo is accepted but never put into
        // the map, and there is no clientId, isPaid or orderId.
        param.put("meetingAffairsId", meetingAffairsId);
        param.put("meetingAffairsLinkId", groupTicketsId);
        param.put("idCard", idCard);
        param.put("mobile", mobile);
        param.put("realName", realName);

        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                callback.onFailure(resultState);
            }
        }.postJsonRespondMain(url, new Gson().toJson(param));
    }

    /**
     * 获取取消报名之前所需要的信息
     *
     * @param meetingAffairsId 课程ID
     * @param maslDetailId     报名信息ID
     * @param clientId         clientId
     * @param callback         回调
     */
    public Call getRecallPreInfo(long meetingAffairsId, long maslDetailId, String clientId, ModelCallback callback) {
        // The record is looked up by clientId and maslDetailId, sent as query parameters of a GET.
        String url = appendAccessToken(AppNetConfig.URL_ver + "/meetingAffairsSignupLink/detail/cancelInfo");

        url = appendParam(url, "clientId", clientId);
        url = appendParam(url, "maslDetailId", maslDetailId);

        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                callback.onFailure(resultState);
            }
        }.getRespondMain(url, null, null);
    }

    /**
     * 取消报名
     *
     * @param meetingAffairsId 课程ID
     * @param groupTicketsId   票组ID
     * @param maslDetailId     报名信息ID
     * @param callback         回调
     */
    public Call recallSignUp(long meetingAffairsId, long groupTicketsId, long maslDetailId, ModelCallback callback) {
        // recallSignUp and checkIn PUT to the same per-detail path, and only the body differs:
        // here status is set to cancel, while checkIn sets isSigned to true.
        String url = appendAccessToken(AppNetConfig.URL_ver + "/meetingAffairsSignupLink/" + groupTicketsId + "/signup/" + maslDetailId);

        Map<String, Object> param = new HashMap<>();

        param.put("status", "cancel");
        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                callback.onFailure(resultState);
            }
        }.putJsonRespondMain(url, new Gson().toJson(param));
    }

    /**
     * 签到
     *
     * @param meetingAffairsId 课程ID
     * @param groupTicketsId   票组ID
     * @param maslDetailId     报名信息ID
     * @param callback         回调
     */
    public Call checkIn(long meetingAffairsId, long groupTicketsId, long maslDetailId, ModelCallback callback) {
        String url = appendAccessToken(AppNetConfig.URL_ver + "/meetingAffairsSignupLink/" + groupTicketsId + "/signup/" + maslDetailId);

        Map<String, Object> param = new HashMap<>();

        // isSigned is sent here as a JSON boolean, whereas getJoinOrCheckList filters on the same
        // name with the number 2.
        param.put("isSigned", true);
        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                callback.onFailure(resultState);
            }
        }.putJsonRespondMain(url, new Gson().toJson(param));
    }

    /**
     * 获取票组信息
     *
     * @param meetingAffairsId 课程ID
     * @param groupTicketsId   票组ID
     * @param callback         回调
     */
    public Call getSignupLinkInfo(long meetingAffairsId, long groupTicketsId, ModelCallback callback) {
        // A GET on the single-group path that updateGroupTickets and deleteGroupTickets also use.
        String url = appendAccessToken(AppNetConfig.URL_ver + "/meetingAffairsSignupLink/" + groupTicketsId);

        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                callback.onFailure(resultState);
            }
        }.getRespondMain(url, null, null);
    }

    /**
     * 获取已报名 或者 已签到列表
     *
     * @param meetingAffairsId 课程ID
     * @param isSigned         是否已签到  如果false 则查询报名成功列表
     * @param page             页码
     * @param pageSize         每页数据数量
     * @param callback         回调
     */
    public Call getJoinOrCheckList(long meetingAffairsId, boolean isSigned, int page, int pageSize, ModelCallback callback) {
        // Here paging is appended before meetingAffairsId, the reverse of the order in
        // getTicketGroups.
        String url = appendAccessToken(AppNetConfig.URL_ver + "/meetingAffairsSignupLink/details");

        url = appendPage(url, page, pageSize);
        url = appendParam(url, "meetingAffairsId", meetingAffairsId);

        // The two filters never appear together. true sends isSigned=2 with no status, and false
        // sends status=success with no isSigned, so a false value never filters on check-in state.
        if (isSigned) {
            url = appendParam(url, "isSigned", 2);
        } else {
            url = appendParam(url, "status", "success");
        }
        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                callback.onFailure(resultState);
            }
        }.getRespondMain(url, null, null);
    }

}
