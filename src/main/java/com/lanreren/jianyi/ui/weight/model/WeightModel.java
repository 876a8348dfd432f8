/*
 * Wraps the app's light-fasting web endpoints for scale devices, weight records, the user's
 * profile, knowledge articles, questions, sign-ups, group messages and rankings, with one public
 * method per request. Each method builds a URL from AppNetConfig.URL_ver plus a path, adds the
 * access token and any paging or query values through BaseModel helpers, and for writes serializes
 * a JSON body with Gson. It then starts the request through an anonymous HttpTool whose onSuccess
 * and onFailure pass the ResultState unchanged to the caller's ModelCallback. The okhttp Call is
 * returned so the caller can cancel it. The class keeps no fields, so requests are independent and
 * can be issued in any order; the current client id comes from BaseModel.getClientId().
 */
package com.lanreren.jianyi.ui.weight.model;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jianyi.jelibrary.log.JeLog;
import com.lanreren.jianyi.jeutil.JeWeightUtil;
import com.lanreren.jianyi.model.BeanScalePersonInfoDomain;
import com.lanreren.jianyi.model.BeanWeightDevice;
import com.lanreren.libcore.util.JeStringUtil;
import com.lanreren.libshare.base.BaseModel;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;

/**
 * Every method follows the same pattern, so a new endpoint is added by copying one: the access
 * token is appended first, then page and query values, and the callback is only ever reached
 * through HttpTool's two overrides.
 */
public class WeightModel extends BaseModel {

    /**
     * Creates a scale device binding. The body comes from JeStringUtil.getJsonExcludesFields with
     * "id" as the named field. updateWeightDevice instead sends the full Gson form, and there the
     * id also forms the path.
     */
    public Call addWeightDevice(BeanWeightDevice device, final ModelCallback callback) {
        String url = appendAccessToken(AppNetConfig.URL_ver + "/lightFasting/device");
        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                callback.onFailure(resultState);
            }
        }.postJsonRespondMain(url, JeStringUtil.getJsonExcludesFields(device, "id"));
    }

    /**
     * The MAC address is joined into the path as given, without encoding. A null address becomes
     * the text "null" through string concatenation, for example ".../authorityCheck/null".
     */
    public Call checkCanScaleBindOther(String macAddr, final ModelCallback callback) {
        String url = appendAccessToken(AppNetConfig.URL_ver + "/lightFasting/device/authorityCheck/" + macAddr);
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
     * Removes the binding with this id. delWeightDeviceOtherBound targets the same id but appends
     * "/another", so the two methods reach different endpoints and are not interchangeable.
     */
    public Call delWeightDevice(long id, final ModelCallback callback) {
        String url = appendAccessToken(AppNetConfig.URL_ver + "/lightFasting/device/" + id);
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
     * Same device id as delWeightDevice, but the path ends in "/another". For id 42 that gives
     * ".../lightFasting/device/42/another".
     */
    public Call delWeightDeviceOtherBound(long id, final ModelCallback callback) {
        String url = appendAccessToken(AppNetConfig.URL_ver + "/lightFasting/device/" + id + "/another");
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
     * device.getId() is read for the path before the body is serialized, and the whole object, id
     * included, is then sent as JSON. A null device therefore fails while the URL is being built,
     * before any request starts.
     */
    public Call updateWeightDevice(BeanWeightDevice device, final ModelCallback callback) {
        String url = appendAccessToken(AppNetConfig.URL_ver + "/lightFasting/device/" + device.getId());
        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                callback.onFailure(resultState);
            }
        }.putJsonRespondMain(url, new Gson().toJson(device));
    }

    /**
     * Unlike most list calls here, the client id is a parameter rather than getClientId(), so the
     * caller chooses whose devices are listed. The order of query values is token, page, clientId
     * and then the optional macAddr.
     */
    public Call getWeightDeviceList(long clientId, String macAddr, int pageNum, int pageSize, final ModelCallback callback) {
        String urlSup = appendAccessToken(AppNetConfig.URL_ver + "/lightFasting/devices");
        urlSup = appendPage(urlSup, pageNum, pageSize);
        urlSup = appendParam(urlSup, "clientId", clientId);

        // TextUtils.isEmpty treats null and "" alike, so either one leaves the macAddr filter out
        // of the query.
        if (!TextUtils.isEmpty(macAddr)) {
            urlSup = appendParam(urlSup, "macAddr", macAddr);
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
        }.getRespondMain(urlSup, null, null);
    }

    /**
     * Posts one weigh-in. Several measurements are optional, and each is left out of the body by
     * its own rule, described at the checks below. The numeric ids, recordType, sex, age, height
     * and resistance are always put into the map.
     */
    public Call addWeightData(long clientId,
                              double weight, double bodyFat, double waistline, int bodyAge, int electricity,
                              long lightFastingId,
                              int recordType, String remark,
                              String sex, int age, int height, int resistance,
                              final ModelCallback callback) {
        String urlSup = appendAccessToken(AppNetConfig.URL_ver + "/lightFasting/record");

        // Weight, body fat and waistline are sent as preformatted strings, not numbers, always with
        // a dot decimal. Body fat is always given one decimal, e.g. 18.04 becomes "18.0".
        String weightStr = JeWeightUtil.formatWeightStr(weight, false, 0).replace(',', '.');
        String bodyFatStr = String.format(Locale.US, "%.1f", bodyFat);
        // A waistline of zero or below is sent as the literal "0" rather than formatted. Positive
        // values are rounded to one decimal with a dot separator, e.g. 72.26 becomes "72.3".
        String waistlineStr = waistline <= 0 ? "0" : String.format(Locale.US, "%.1f", waistline);

        // A HashMap is used, so the key order in the produced JSON follows hash iteration, not the
        // order of the put calls. Weight, body fat and waistline are strings in the map while the
        // ids are Longs, so the JSON mixes quoted and bare numbers.
        Map<String, Object> map = new HashMap<>();
        map.put("clientId", clientId);
        map.put("bodyFat", bodyFatStr);
        map.put("weight", weightStr);
        map.put("lightFastingId", lightFastingId);
        map.put("recordType", recordType);
        map.put("waistline", waistlineStr);
        // The remark key is only present when the text is non-empty. Both null and "" omit it,
        // rather than sending an empty remark.
        if (!TextUtils.isEmpty(remark)){
            map.put("remark", remark);
        }
        map.put("sex", sex);
        map.put("age", age);
        map.put("height", height);
        map.put("resistance", resistance);
        // Any negative electricity omits the key, while zero is still sent. For example, -1 leaves
        // "electricity" out and 0 sends "electricity":0. bodyAge below follows the same rule.
        if (electricity>=0){
            map.put("electricity", electricity);
        }
        if (bodyAge>=0){
            map.put("bodyAge", bodyAge);
        }

        Gson gson = new Gson();
        String jsonStr = gson.toJson(map);
        // The full request body is written to the log under the tag "hello" before the request
        // starts.
        JeLog.e("hello", "addwieght: "+jsonStr);

        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                callback.onFailure(resultState);
            }
        }.postJsonRespondMain(urlSup, jsonStr);
    }

    public Call deleteWeightData(long id, final ModelCallback callback) {
        String url = appendAccessToken(AppNetConfig.URL_ver + "/lightFasting/record/" + id);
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
     * Despite its name, the path segment after "/client/" is the light-fasting id passed in, not a
     * client id. updatePersonInfo addresses the same resource path with getClientId() instead.
     */
    public Call queryPersonInit(long lightFastingId, final ModelCallback modelCallback) {
        String urlSup = appendAccessToken(AppNetConfig.URL_ver + "/lightFasting/client/" + lightFastingId);
        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                modelCallback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                modelCallback.onFailure(resultState);
            }
        }.getRespondMain(urlSup, null, null);
    }

    /**
     * Creates the profile. The bean is turned into a Gson tree so that single fields can be
     * removed or retyped before sending. A null infoDomain yields a JsonNull tree, and
     * getAsJsonObject then throws, so callers must pass an object.
     */
    public Call personInit(BeanScalePersonInfoDomain infoDomain, final ModelCallback modelCallback) {
        String urlSup = appendAccessToken(AppNetConfig.URL_ver + "/lightFasting/client");
        Gson gson = new Gson();
        JsonObject jsonObject = gson.toJsonTree(infoDomain).getAsJsonObject();
        // id and age are dropped from the create request, so the server never receives them here
        // even when the bean has them set.
        jsonObject.remove("id");
        jsonObject.remove("age");
        // Height is removed and re-added as a string of its integer part. The cast truncates
        // toward zero, so a height of 170.8 is sent as "170". Re-adding also moves the key to the
        // end of the object.
        jsonObject.remove("height");
        jsonObject.addProperty("height", (int) infoDomain.getHeight() + "");
        String json = jsonObject.toString();
        // The final body is logged under the tag "hello".
        Log.e("hello", "json2: " + json);

        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                modelCallback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                modelCallback.onFailure(resultState);
            }
        }.postJsonRespondMain(urlSup, json);
    }

    /**
     * Updates the current user's profile at a path built from getClientId(). Compared with
     * personInit, the id is kept, and the two timestamps and both jySystem ids are stripped as
     * well as age.
     */
    public Call updatePersonInfo(BeanScalePersonInfoDomain infoDomain, final ModelCallback callback) {
        String urlSup = appendAccessToken(AppNetConfig.URL_ver + "/lightFasting/client/" + getClientId());

        Gson gson = new Gson();
        JsonObject jsonObject = gson.toJsonTree(infoDomain).getAsJsonObject();
        jsonObject.remove("age");
        jsonObject.remove("createTime");
        jsonObject.remove("modifyTime");
        jsonObject.remove("jySystemId");
        jsonObject.remove("jySystemTeamId");
        jsonObject.remove("height");
        // As in personInit, height becomes a string holding only the whole-number part, for
        // example 165.5 becomes "165".
        jsonObject.addProperty("height", (int) infoDomain.getHeight() + "");
        String json = jsonObject.toString();
        Log.e("hello", "json2: " + json);

        return new HttpTool(getApplicationContext()){
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                callback.onFailure(resultState);
            }
        }.putJsonRespondMain(urlSup, json);
    }

    /**
     * Fetches a page of weight records for one fasting period of the current client. isNewUser is
     * a boxed Boolean so that it can carry three states.
     */
    public Call getWeightRecord(final Boolean isNewUser, long lightFastingId, String startTime, String endTime, int pageNum, int pageSize, final ModelCallback callback) {
        String urlSup = appendAccessToken(AppNetConfig.URL_ver + "/lightFasting/records");
        urlSup = appendClientId(urlSup);
        urlSup = appendPage(urlSup, pageNum, pageSize);
        urlSup = appendParam(urlSup, "lightFastingId", lightFastingId);
        // These checks test only for null, so an empty string is still appended as an empty
        // startTime or endTime. Most other filters in this class use TextUtils.isEmpty instead.
        if (startTime != null) {
            urlSup = appendParam(urlSup, "startTime", startTime);
        }
        if (endTime != null) {
            urlSup = appendParam(urlSup, "endTime", endTime);
        }
        // The tri-state flag maps to isFirst as follows: null gives 0, true gives 1 and false
        // gives 2. Passing Boolean.FALSE therefore gives isFirst=2, not 0.
        urlSup = appendParam(urlSup, "isFirst", isNewUser == null ? 0 : isNewUser ? 1 : 2);

        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                callback.onFailure(resultState);
            }
        }.getRespondMain(urlSup, null, null);
    }

    /**
     * Same filters as getWeightRecord, with the same null-only checks on the time range, but
     * without paging or isFirst, and against the "record/histories" endpoint.
     */
    public Call getWeightSumChange(long lftFastDietId, String startTime, String endTime, final ModelCallback callback) {
        String urlSup = appendAccessToken(AppNetConfig.URL_ver + "/lightFasting/record/histories");
        urlSup = appendClientId(urlSup);
        urlSup = appendParam(urlSup, "lightFastingId", lftFastDietId);
        if (startTime != null) {
            urlSup = appendParam(urlSup, "startTime", startTime);
        }
        if (endTime != null) {
            urlSup = appendParam(urlSup, "endTime", endTime);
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
        }.getRespondMain(urlSup, null, null);
    }

    /**
     * An alias for queryMyFastDietJoin. The sign-up lookup for the current client is the request
     * made, so the result arrives in that endpoint's response shape.
     */
    public Call getSumDelta(long lightFastingId, final ModelCallback callback) {
        return queryMyFastDietJoin(lightFastingId, callback);
    }

    /**
     * Lists knowledge articles page by page. The search text is sent under the query key "title",
     * and only when it is non-empty.
     */
    public Call getFaqList(String knowledge, int pageNum, int pageSize, final ModelCallback callback) {
        String url = appendAccessToken(AppNetConfig.URL_ver + "/lightFasting/knowledges");
        url = appendPage(url, pageNum, pageSize);

        if (!TextUtils.isEmpty(knowledge)) {
            url = appendParam(url, "title", knowledge);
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
     * Loads one knowledge article, with its id in the path.
     */
    public Call getQaDetail(long knowledgeId, final ModelCallback callback) {
        String url = appendAccessToken(AppNetConfig.URL_ver + "/lightFasting/knowledge/" + knowledgeId);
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
     * Posts a question. imgUrls is sent as a single "images" string, so any joining of several
     * image URLs happens before this call. The client id always comes from getClientId().
     */
    public Call addAsk(String content, String imgUrls, long jySystemTeamId, long lightFastingId,
                       final ModelCallback callback) {
        String url = appendAccessToken(AppNetConfig.URL_ver + "/lightFasting/question");

        Map<String, Object> map = new HashMap<>();
        map.put("clientId", getClientId());
        map.put("content", content);
        map.put("images", imgUrls);
        map.put("jySystemTeamId", jySystemTeamId);
        map.put("lightFastingId", lightFastingId);

        Gson gson = new Gson();
        String jsonStr = gson.toJson(map);

        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                callback.onFailure(resultState);
            }
        }.postJsonRespondMain(url, jsonStr);
    }

    /**
     * The question id goes in the path, and the body carries only clientId, content and images.
     */
    public Call updateAsk(long id, String content, String imgUrls, long jySystemTeamId, long lightFastingId,
                          final ModelCallback callback) {
        String url = appendAccessToken(AppNetConfig.URL_ver + "/lightFasting/question/" + id);

        Map<String, Object> map = new HashMap<>();
        map.put("clientId", getClientId());
        map.put("content", content);
        map.put("images", imgUrls);

        Gson gson = new Gson();
        String jsonStr = gson.toJson(map);

        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                callback.onFailure(resultState);
            }
        }.putJsonRespondMain(url, jsonStr);
    }

    /**
     * Removes a question by id, using the same path that updateAsk writes to.
     */
    public Call deleteAsk(long id, final ModelCallback callback) {
        String url = appendAccessToken(AppNetConfig.URL_ver + "/lightFasting/question/" + id);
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
     * Lists the current client's questions page by page. The status filter is added only when it
     * is non-empty.
     */
    public Call getMyAskList(long jySystemId, long jySystemTeamId, int pageNum, int pageSize, final String status, final ModelCallback callback) {
        String url = appendAccessToken(AppNetConfig.URL_ver + "/lightFasting/questions");
        url = appendPage(url, pageNum, pageSize);
        url = appendClientId(url);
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
     * Lists fasting periods. Both filters are optional, and keyWords is sent under "title" in the
     * same way as getFaqList.
     */
    public Call getFastDietHistory(String status, String keyWords, int pageNum, int pageSize, final ModelCallback callback) {
        String url = appendAccessToken(AppNetConfig.URL_ver + "/lightFastings");
        url = appendPage(url, pageNum, pageSize);
        if (!TextUtils.isEmpty(status)) {
            url = appendParam(url, "status", status);
        }
        // Non-empty status and keyWords can be combined. With both set, the query carries status
        // and then title after the page values.
        if (!TextUtils.isEmpty(keyWords)) {
            url = appendParam(url, "title", keyWords);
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
     * Loads one fasting period by its id in the path.
     */
    public Call getFastDietInfo(long lightFastingId, final ModelCallback modelCallback) {
        String url = appendAccessToken(AppNetConfig.URL_ver + "/lightFasting/" + lightFastingId);
        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                modelCallback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                modelCallback.onFailure(resultState);
            }
        }.getRespondMain(url, null, null);
    }

    /**
     * Lists the sign-ups of one fasting period. A system or team id of zero means no filter: the
     * key is omitted rather than sent as 0.
     */
    public Call getFastDietPeople(long lightFastingId,
                                  long jySystemId,
                                  long jySystemTeamId,
                                  int pageNum, int pageSize, final ModelCallback modelCallback) {
        String url = appendAccessToken(AppNetConfig.URL_ver + "/lightFasting/signUps");
        url = appendPage(url, pageNum, pageSize);
        url = appendParam(url, "lightFastingId", lightFastingId);
        // With jySystemId 0 and jySystemTeamId 7, the query holds only lightFastingId and
        // jySystemTeamId=7 after paging.
        if (jySystemId != 0) {
            url = appendParam(url, "jySystemId", jySystemId);
        }
        if (jySystemTeamId != 0) {
            url = appendParam(url, "jySystemTeamId", jySystemTeamId);
        }
        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                modelCallback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                modelCallback.onFailure(resultState);
            }
        }.getRespondMain(url, null, null);
    }

    /**
     * Signs the current client up. Unlike getFastDietPeople, both jySystem ids are always put in
     * the body, so a zero is sent as 0 rather than omitted.
     */
    public Call signupFastDiet(long lightFastingId, long jySystemId, long jySystemTeamId, final ModelCallback callback) {
        String url = appendAccessToken(AppNetConfig.URL_ver + "/lightFasting/signUp");
        Map<String, Object> map = new HashMap<>();
        map.put("clientId", getClientId());
        map.put("lightFastingId", lightFastingId);
        map.put("jySystemId", jySystemId);
        map.put("jySystemTeamId", jySystemTeamId);

        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                callback.onFailure(resultState);
            }
        }.postJsonRespondMain(url, new Gson().toJson(map));
    }

    /**
     * Cancels a sign-up by the sign-up record's own id, not by the fasting period id.
     */
    public Call cancelSignupFastDiet(long signUpId, long jySystemId, final ModelCallback callback) {
        String url = appendAccessToken(AppNetConfig.URL_ver + "/lightFasting/signUp/" + signUpId);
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
     * Looks up the current client's sign-up by passing getClientId() to queryPersonFastDietJoin.
     */
    public Call queryMyFastDietJoin(long lightFastingId, ModelCallback callback) {
        return queryPersonFastDietJoin(lightFastingId, getClientId(), callback);
    }

    /**
     * The path places the client id before the fasting id, the reverse of the parameter order. For
     * fasting 9 and client "15" it is ".../signUp/15/9".
     */
    public Call queryPersonFastDietJoin(long lightFastingId, String clientId, ModelCallback callback) {
        String url = appendAccessToken(AppNetConfig.URL_ver + "/lightFasting/signUp/" + clientId + "/" + lightFastingId);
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
     * Posts a group message. Here weight and height are plain ints in the JSON, unlike
     * addWeightData, which sends weight as a formatted string.
     */
    public Call addWordsInGroup(final long lightFastingId, final long jySystemTeamId, final String content,
                                int weight, int height, final ModelCallback callback) {
        String url = appendAccessToken(AppNetConfig.URL_ver + "/lightFasting/leave");

        Map<String, Object> map = new HashMap<>();
        map.put("clientId", getClientId());
        map.put("lightFastingId", lightFastingId);
        map.put("jySystemTeamId", jySystemTeamId);
        map.put("content", content);
        map.put("weight", weight);
        map.put("height", height);

        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                callback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                callback.onFailure(resultState);
            }
        }.postJsonRespondMain(url, new Gson().toJson(map));
    }

    /**
     * Pages through group messages. lightFastingId is always sent, even when it is 0.
     */
    public Call getWordsInGroup(long lftFastingId, long jySystemTeamId,
                                int pageNum, int pageSize, final ModelCallback callback) {
        String url = appendAccessToken(AppNetConfig.URL_ver + "/lightFasting/leaves");
        url = appendPage(url, pageNum, pageSize);
        url = appendParam(url, "lightFastingId", lftFastingId);
        // The team id is added only when no fasting id is given. So (0, 5) sends lightFastingId=0
        // and jySystemTeamId=5, while (3, 5) sends only lightFastingId=3.
        if (lftFastingId == 0) {
            url = appendParam(url, "jySystemTeamId", jySystemTeamId);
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
     * Pages through a ranking. All three ids and rankType are always sent, zero values included,
     * and isOffline is appended last.
     */
    public Call getWeightRank(final long lightFastingId, long jySystemId, long jySystemTeamId, int rankType, String startTime, String endTime,
                              int isOffline, int pageNum, int pageSize, final ModelCallback callback) {
        String url = appendAccessToken(AppNetConfig.URL_ver + "/lightFasting/ranks");
        url = appendPage(url, pageNum, pageSize);
        url = appendParam(url, "rankType", rankType);
        url = appendParam(url, "lightFastingId", lightFastingId);
        url = appendParam(url, "jySystemId", jySystemId);
        url = appendParam(url, "jySystemTeamId", jySystemTeamId);
        // The time range is all or nothing. If either bound is null or empty, neither startTime
        // nor endTime is sent, so a start date with no end date gives an unbounded ranking.
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            url = appendParam(url, "startTime", startTime);
            url = appendParam(url, "endTime", endTime);
        }
        url = appendParam(url, "isOffline", isOffline);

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
     * Fetches one client's own position in the ranking, without paging. The client id is taken as
     * a parameter, so this works for any client, not only the current one.
     */
    public Call getPersonWeightRank(long clietId, long lightFastingId, long jySystemId,
                                    long jySystemTeamId,
                                    String startTime, String endTime, int isOffline, final ModelCallback callback) {
        String url = appendAccessToken(AppNetConfig.URL_ver + "/lightFasting/rank/client");
        url = appendParam(url, "clientId", clietId);
        url = appendParam(url, "lightFastingId", lightFastingId);
        url = appendParam(url, "jySystemId", jySystemId);
        url = appendParam(url, "jySystemTeamId", jySystemTeamId);
        // Same both-or-neither rule for the time range as in getWeightRank.
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            url = appendParam(url, "startTime", startTime);
            url = appendParam(url, "endTime", endTime);
        }
        url = appendParam(url, "isOffline", isOffline);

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
     * Edits only the remark of an existing weight record, with the record id in the path. The body
     * is built with JeStringUtil.toJson, not Gson, and sent through the three-argument
     * putJsonRespondMain.
     */
    public Call updateWtRecord(long recordId, String remark, final ModelCallback modelCallback) {
        String url = appendAccessToken(AppNetConfig.URL_ver + "/lightFasting/record/" + recordId);
        Map<String, Object> map = new HashMap<>();
        // A null remark is replaced by "" so that the body always contains a remark string, never
        // a null value.
        if (remark == null){
            remark = "";
        }
        map.put("remark", remark);
        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                modelCallback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                modelCallback.onFailure(resultState);
            }
        }.putJsonRespondMain(url, JeStringUtil.toJson(map), null);
    }

    /**
     * 查询轻断食汇总数据
     */
    public Call getSumDataOfFastDiet(long lightFastingId,final ModelCallback modelCallback) {
        // The period id sits between "/lightFasting/" and "/data". For id 12 the path is
        // ".../lightFasting/12/data", which differs from getFastDietInfo only by the suffix.
        String url = appendAccessToken(AppNetConfig.URL_ver + "/lightFasting/"+lightFastingId+"/data");
        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState resultState) {
                modelCallback.onSuccess(resultState);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState resultState) {
                modelCallback.onFailure(resultState);
            }
        }.getRespondMain(url, null, null);
    }
}
