/*
 * Builds and sends the REST requests behind the lecture screens. These cover lectures and their
 * schedules, teachers, staff, sign-up links, summaries, comments, locations and medals. Nearly
 * every method builds a URL from AppNetConfig.URL_ver plus a path and runs it through the
 * inherited helpers appendAccessToken, appendPage, appendParam and appendClientId. Where a body is
 * needed, it serializes a bean, map or list to JSON with a fresh Gson. The request goes out
 * through a new anonymous HttpTool bound to the application context, whose onSuccess and onFailure
 * pass the ResultState to the caller's ModelCallback unchanged, so all parsing happens in the
 * caller. The class keeps no fields, so calls are independent, can be made in any order, and each
 * returns the OkHttp Call that represents its request.
 */
package com.lanreren.jianyi.ui.lecture.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanreren.jianyi.localmodel.BeanLectureInput;
import com.lanreren.jianyi.localmodel.BeanProcedureItemInput;
import com.lanreren.jianyi.model.BeanCommentInLecture;
import com.lanreren.jianyi.ui.comm.model.SearchModel;
import com.lanreren.libcore.util.JeStringUtil;
import com.lanreren.libshare.base.BaseModel;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.model.BeanLectureLocation;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Stateless request factory: each public method is self-contained, and the only data the methods
 * share comes from inherited BaseModel members such as getApplicationContext and getClientId.
 */
public class LectureModel extends BaseModel {
    /**
     * Lists lectures for the current client; status is appended only when non-null, so passing
     * null leaves the status filter off entirely.
     */
    public Call getLectureList(String status, int page, int size, final ModelCallback callback) {
        // The helpers nest from the inside out: the path first gets the token, then page and size,
        // and appendClientId runs last on the result.
        String url = appendClientId(appendPage(appendAccessToken(AppNetConfig.URL_ver + "/meetingAffairs/list"), page, size));
        if (status != null) {
            url = appendParam(url, "status", status);
        }

        // The six filter entries are all sent as the string "0", and this map goes to
        // getRespondMain together with the URL, whereas most GET requests in this class pass null
        // there.
        Map<String, String> param = new HashMap<>();
        param.put("maBaseId", "0");
        param.put("maLevel", "0");
        param.put("maTypeId1", "0");
        param.put("maTypeId2", "0");
        param.put("maTypeId3", "0");
        param.put("maTypeId4", "0");

        // The anonymous subclass only relays results: success and failure states reach the
        // caller's ModelCallback unchanged, and every HttpTool in this class repeats that same
        // pattern.
        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                callback.onSuccess(state);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) { callback.onFailure(state); }
        }.getRespondMain(url, param, null);

        // The Call is returned so the caller can hold on to the request, for example to cancel()
        // it through OkHttp when the screen that started it goes away.
        return call;
    }

    /**
     * Same shape as getLectureList, but against list2 and without the zero filter map;
     * identityType and status are each appended only when non-null, in that order, after
     * appendClientId has run.
     */
    public Call getLectureListByActor(String identityType, String status, int page, int size, final ModelCallback callback) {
        String url = appendClientId(appendPage(appendAccessToken(AppNetConfig.URL_ver + "/meetingAffairs/list2"), page, size));
        if (identityType != null) {
            url = appendParam(url, "identityType", identityType);
        }
        if (status != null) {
            url = appendParam(url, "status", status);
        }

        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                callback.onSuccess(state);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) { callback.onFailure(state); }
        }.getRespondMain(url, null, null);

        return call;
    }

    public Call getAllLectures(String searchKeyword, int page, int size, final ModelCallback callback) {
        // Hits the same list endpoint as getLectureList but passes the literal clientId 0 through
        // appendParam instead of calling appendClientId.
        String url = appendParam(appendPage(appendAccessToken(AppNetConfig.URL_ver + "/meetingAffairs/list"), page, size), "clientId", 0);
        // TextUtils.isEmpty covers both null and "", so theme is added only for a real keyword.
        if (!TextUtils.isEmpty(searchKeyword)) {
            url = appendParam(url, "theme", searchKeyword);
        }

        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                callback.onSuccess(state);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                callback.onFailure(state);
            }
        }.getRespondMain(url, null, null);

        return call;
    }

    /**
     * Fetches the child types of parentId as a fixed first page of 100, so a parent with more than
     * 100 children comes back cut off at 100. parentId is turned into a string by concatenation
     * with "", e.g. 7 becomes "7".
     */
    public Call getLectureTypeList(int parentId, final ModelCallback callback) {
        String url = appendPage(appendParam(appendAccessToken(AppNetConfig.URL_ver + "/meetingAffairsTypes"), "pid",
                       "" + parentId), 1, 100);

        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                callback.onSuccess(state);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                callback.onFailure(state);
            }
        }.getRespondMain(url, null, null);

        return call;
    }

    /**
     * Lists the templates of lecture type id, again capped at page 1 of 100; the id goes into the
     * path rather than being sent as a parameter.
     */
    public Call getLectureProcedureTypeList(int id, final ModelCallback callback) {
        String url = appendPage(appendAccessToken(AppNetConfig.URL_ver + "/meetingAffairsType/" + id + "/templates"), 1, 100);

        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                callback.onSuccess(state);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                callback.onFailure(state);
            }
        }.getRespondMain(url, null, null);

        return call;
    }

    public Call getLectureLocationList(final long pid, final String startDate, final String endDate, final String province,
                                       final String city, final String county, final ModelCallback callback) {
        // Locations under pid are requested as a single page of up to 500 entries.
        String url = appendParam(appendAccessToken(AppNetConfig.URL_ver + "/meetingAffairsBases"), "pid", pid);
        url = appendPage(url, 1, 500);

        // Only startDate, endDate and city go into the filter map, each only when non-empty; with
        // all three empty the map is empty but still non-null when handed to getRespondMain.
        Map<String, String> param = new HashMap<>();
        if (!TextUtils.isEmpty(startDate)) {
            param.put("startDate", startDate);
        }
        if (!TextUtils.isEmpty(endDate)) {
            param.put("endDate", endDate);
        }
        if (!TextUtils.isEmpty(city)) {
            param.put("cityName", city);
        }

        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                callback.onSuccess(state);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                callback.onFailure(state);
            }
        }.getRespondMain(url, param, null);

        return call;
    }

    /**
     * POSTs the whole BeanLectureInput as JSON; Gson serializes the bean's fields by reflection,
     * so a field added to the bean is sent as well.
     */
    public Call createLecture(final BeanLectureInput lecture, final ModelCallback callback) {
        String url = appendAccessToken(AppNetConfig.URL_ver + "/meetingAffairs");

        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                callback.onSuccess(state);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                callback.onFailure(state);
            }
        }.postJsonRespondMain(url, new Gson().toJson(lecture));

        return call;
    }

    public Call updateLecture(final BeanLectureInput lecture, final ModelCallback callback) {
        // lecture.getId() is dereferenced to build the path, so lecture must be non-null; the same
        // bean then becomes the PUT body.
        String url = appendAccessToken(AppNetConfig.URL_ver + "/meetingAffairs/" + lecture.getId());

        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                callback.onSuccess(state);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                callback.onFailure(state);
            }
        }.putJsonRespondMain(url, new Gson().toJson(lecture));

        return call;
    }

    /**
     * DELETEs the lecture at the id path with no body; the caller learns the outcome only through
     * the callback.
     */
    public Call deleteLecture(final long id, final ModelCallback callback) {
        String url = appendAccessToken(AppNetConfig.URL_ver + "/meetingAffairs/" + id);

        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                callback.onSuccess(state);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                callback.onFailure(state);
            }
        }.deleteRespondMain(url);

        return call;
    }

    /**
     * Plain GET of one lecture by id, with no paging or client parameters.
     */
    public Call getLectureById(final long id, final ModelCallback callback) {
        String url = appendAccessToken(AppNetConfig.URL_ver + "/meetingAffairs/" + id);

        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                callback.onSuccess(state);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                callback.onFailure(state);
            }
        }.getRespondMain(url, null, null);

        return call;
    }

    /**
     * 更新流程的内容和需求
     */
    public Call updateProcedure(
            final long maSchedulePId,
            final BeanProcedureItemInput item,
            final ModelCallback callback) {
        // The path nests three ids: maSchedulePId fills the lecture segment, then come
        // item.getMaScheduleId() and item.getId(). So item must be non-null and carry both ids,
        // and the whole item is also serialized as the PUT body.
        String url = appendAccessToken(AppNetConfig.URL_ver +
                "/meetingAffairs/" + maSchedulePId +
                "/schedule/" + item.getMaScheduleId() +
                "/detail/" + item.getId()
        );

        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                callback.onSuccess(state);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                callback.onFailure(state);
            }
        }.putJsonRespondMain(url, new Gson().toJson(item));

        return call;
    }

    // 讲师（班老师）接课
    public Call acceptCourse(
            final long meetingAffairsId,
            final long meetingAffairsScheduleId,
            final long maSpId,
            final ModelCallback callback) {
        // Reuses the detail path that updateProcedure builds, from lecture, schedule and detail
        // ids.
        String url = appendAccessToken(AppNetConfig.URL_ver + "/meetingAffairs/"
                + meetingAffairsId
                + "/schedule/" + meetingAffairsScheduleId
                + "/detail/" + maSpId
        );

        // Sends only {"masDetailStatus":"confirmed"} rather than a full procedure item; Gson
        // serializes the raw HashMap from its runtime keys and values.
        Map item = new HashMap();
        item.put("masDetailStatus", "confirmed");

        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                callback.onSuccess(state);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                callback.onFailure(state);
            }
        }.putJsonRespondMain(url, new Gson().toJson(item));

        return call;
    }

    public Call getProcedureOfLecture(final long id,
                                      final ModelCallback callback) {
        // Reads every schedule of one lecture; no paging is appended, so the size of the response
        // is left to the server.
        String url = appendAccessToken(AppNetConfig.URL_ver + "/meetingAffairs/" + id + "/schedules");

        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                callback.onSuccess(state);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                callback.onFailure(state);
            }
        }.getRespondMain(url, null, null);

        return call;
    }

    public Call getTeacherListChoose(
            final long pid,
            final String cids,
            final long startDate,
            final String theme,
            final String realName,
            final int pageIndex,
            final int pageSize,
            final ModelCallback callback)
    {
        // cids is passed through unchanged as meetingAffairsCourseTypeIds; realName is added only
        // when non-empty, and paging is appended after both.
        String url = appendParam(
                appendAccessToken(AppNetConfig.URL_ver + "/meetingAffairsTeachers"),
                "meetingAffairsCourseTypeIds",
                cids
        );

        if (!TextUtils.isEmpty(realName)) {
            url = appendParam(url, "realName", realName);
        }

        url = appendPage(url, pageIndex, pageSize);

        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                callback.onSuccess(state);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                callback.onFailure(state);
            }
        }.getRespondMain(url, null, null);

        return call;
    }

    /**
     * GET of one teacher's detail, with the id placed inside the path.
     */
    public Call getTeacherDetail(final long id, final ModelCallback callback) {
        String url = appendAccessToken(AppNetConfig.URL_ver + "/meetingAffairsTeacher/" + id + "/detail");

        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                callback.onSuccess(state);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                callback.onFailure(state);
            }
        }.getRespondMain(url, null, null);

        return call;
    }

    /**
     * GET of a teacher's grade record, keyed by the id in the path.
     */
    public Call getTeacherStar(final long id, final ModelCallback callback) {
        String url = appendAccessToken(AppNetConfig.URL_ver + "/meetingAffairsTeacherGrade/" + id);

        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                callback.onSuccess(state);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                callback.onFailure(state);
            }
        }.getRespondMain(url, null, null);

        return call;
    }

    public Call getTeacherSchedule(
            final long id,
            final String startDate,
            final String endDate,
            final int page,
            final int size,
            final ModelCallback callback
    ) {
        // The teacher id is sent as meetingAffairsTeacherId together with paging, before the date
        // filters are chosen.
        String url = appendPage(appendParam(appendAccessToken(AppNetConfig.URL_ver + "/meetingAffairsTeacherSchedules"),
                "meetingAffairsTeacherId", id), page, size);

        // startDate must be non-null because equals is called on it. Equal dates collapse into a
        // single scheduleDate, e.g. "A" and "A" give scheduleDate=A. Different dates become
        // beginDate and endDate; note the key is beginDate, not startDate.
        if (startDate.equals(endDate)) {
            url = appendParam(url, "scheduleDate", startDate);
        } else {
            url = appendParam(url, "beginDate", startDate);
            url = appendParam(url, "endDate", endDate);
        }

        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                callback.onSuccess(state);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                callback.onFailure(state);
            }
        }.getRespondMain(url, null, null);

        return call;
    }

    public Call addTeacherSchedules(final List<String> items, final ModelCallback callback) {
        String url = AppNetConfig.URL_ver + "/meetingAffairsTeacherSchedule/batch";
        // appendClientId is applied right after the token, so the batch is tied to the current
        // client rather than to a teacher id parameter.
        url = appendClientId(appendAccessToken(url));
        // Joins the dates with commas, e.g. ["a","b","c"] becomes "a,b,c". An empty list gives an
        // empty string, and a null list throws in the for-each.
        StringBuilder sb = new StringBuilder();
        for (String item : items) {
            if (sb.length() > 0) sb.append(",");
            sb.append(item);
        }

        // The dates travel in the query string of a POST that has no body.
        url = appendParam(url, "scheduleDates", sb.toString());

        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                callback.onSuccess(state);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                callback.onFailure(state);
            }
        }.postRespondMain(url);

        return call;
    }

    public Call deleteTeacherSchedule(final long id, final ModelCallback callback) {
        // Deletes a single schedule entry by its own id, as opposed to the date-based batch delete
        // below.
        String url = appendAccessToken(AppNetConfig.URL_ver + "/meetingAffairsTeacherSchedule/" + id);

        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                callback.onSuccess(state);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                callback.onFailure(state);
            }
        }.deleteRespondMain(url);

        return call;
    }

    public Call deleteTeacherSchedules(final long teacherId, final List<String> dateStrings, final ModelCallback callback) {
        // Same batch path as addTeacherSchedules but sent with DELETE, and it names the teacher
        // explicitly through teacherId instead of calling appendClientId.
        String url = appendAccessToken(AppNetConfig.URL_ver + "/meetingAffairsTeacherSchedule/batch");
        // dateStrings is joined the same comma-separated way, e.g. ["a","b"] gives "a,b", and a
        // null list throws here.
        StringBuilder sb = new StringBuilder();
        for (String item : dateStrings) {
            if (sb.length() > 0) sb.append(",");
            sb.append(item);
        }

        url = appendParam(url, "scheduleDates", sb.toString());
        url = appendParam(url, "teacherId", teacherId);

        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                callback.onSuccess(state);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                callback.onFailure(state);
            }
        }.deleteRespondMain(url);

        return call;
    }

    public Call getRoomList(
            final long id,
            final String startDate,
            final String endDate,
            final int page,
            final int size,
            final ModelCallback callback
    ) {
        // Read the nesting from the innermost call outward: the token comes first, then pid,
        // startDate and endDate, and paging is applied last.
        String url = appendPage(
                appendParam(
                        appendParam(
                                appendParam(
                                        appendAccessToken(AppNetConfig.URL_ver + "/meetingAffairsBase/options"),
                                        "pid",
                                        id
                                ),
                                "startDate",
                                startDate
                        ),
                        "endDate",
                        endDate
                ),
                page,
                size
        );

        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                callback.onSuccess(state);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                callback.onFailure(state);
            }
        }.getRespondMain(url, null, null);

        return call;
    }

    public Call getWorkerList(
            final String key,
            final int page,
            final int size,
            final ModelCallback callback
    ) {
        // Delegates to a fresh SearchModel, so the Call and the callback wiring come from
        // SearchModel.searchPerson rather than from an HttpTool built here.
        SearchModel model = new SearchModel();
        return model.searchPerson(key, page, size, callback);
    }

    @Deprecated
    public Call getWorkerDetail(
            final long id,
            final ModelCallback callback
    ) {
        String url = appendAccessToken(AppNetConfig.URL_ver + "/meetingAffairsOrganizer/" + id);

        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                callback.onSuccess(state);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                callback.onFailure(state);
            }
        }.getRespondMain(url, null, null);

        return call;
    }

    public Call getPeopleOfLecture(final long id,
                                   final String role,
                                   final int page,
                                   final int size,
                                   final ModelCallback callback) {
        // Shared member query for one lecture; role goes out as identityType, and
        // getWorkersOfLecture and getTeachersOfLecture fix it to "organizer" and "teacher".
        String url = appendAccessToken(AppNetConfig.URL_ver + "/meetingAffairsMembers");
        // Paging is appended before the filters here, unlike in most methods, so page and size
        // come earlier in the query string.
        url = appendPage(url, page, size);
        url = appendParam(url, "meetingAffairsId", id);
        url = appendParam(url, "identityType", role);

        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                callback.onSuccess(state);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                callback.onFailure(state);
            }
        }.getRespondMain(url, null, null);

        return call;
    }

    public Call getWorkersOfLecture(final long id,
                                    final int page,
                                    final int size,
                                    final ModelCallback callback) {

        // Thin wrapper that fixes the role to "organizer"; any change to getPeopleOfLecture
        // affects this method too.
        return getPeopleOfLecture(id, "organizer", page, size, callback);
    }

    public Call getTeachersOfLecture(final long id,
                                     final int page,
                                     final int size,
                                     final ModelCallback callback) {

        // Thin wrapper that fixes the role to "teacher", sharing the URL building of
        // getPeopleOfLecture.
        return getPeopleOfLecture(id, "teacher", page, size, callback);
    }

    public Call addWorkerOfLecture(final long id,
                                   final long pid,
                                   final String remark,
                                   final ModelCallback callback) {
        String url = appendAccessToken(AppNetConfig.URL_ver + "/meetingAffairsMember");

        // Ids are turned into strings with "" +, so they serialize as JSON strings: pid 42 becomes
        // "clientId":"42". teacherApplyLeave, by contrast, puts raw longs that Gson writes as
        // numbers. Gson drops null map values by default, so a null remark is simply absent from
        // the body.
        Map param = new HashMap();
        param.put("clientId", "" + pid);
        param.put("meetingAffairsId", "" + id);
        param.put("identityType", "organizer");
        param.put("remark", remark);

        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                callback.onSuccess(state);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                callback.onFailure(state);
            }
        }.postJsonRespondMain(url, new Gson().toJson(param), null);

        return call;
    }

    public Call deleteWorkerOfLecture(final long id,
                                       final ModelCallback callback) {
        // The id addresses a single member entry at /meetingAffairsMember/{id}, not a
        // lecture-and-client pair.
        String url = appendAccessToken(AppNetConfig.URL_ver + "/meetingAffairsMember/" + id);

        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                callback.onSuccess(state);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                callback.onFailure(state);
            }
        }.deleteRespondMain(url);

        return call;
    }

    public Call teacherApplyLeave(
            final long maslDetailPId,
            final long mid,
            final long mid2,
            final int reason,
            final String reasonText,
            final List<String> images,
            final ModelCallback callback
    ) {
        String url = appendAccessToken(AppNetConfig.URL_ver + "/meetingAffairsLeave");

        // Joins image strings with commas; a null list is tolerated here and yields "", exactly as
        // an empty list does.
        StringBuilder sb = new StringBuilder();
        if (images != null){
            for (String image : images) {
                if (sb.length() > 0) sb.append(",");
                sb.append(image);
            }
        }

        // clientId comes from the inherited getClientId rather than from a parameter.
        // maslDetailPId, mid and mid2 map to masDetailId, meetingAffairsId and
        // meetingAffairsScheduleId. reason becomes the numeric leaveType and reasonText is sent as
        // reason.
        Map param = new HashMap();
        param.put("clientId", getClientId());
        param.put("masDetailId", maslDetailPId);
        param.put("meetingAffairsId", mid);
        param.put("meetingAffairsScheduleId", mid2);
        param.put("leaveType", reason);
        param.put("reason", reasonText);
        param.put("images", sb.toString());

        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                callback.onSuccess(state);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                callback.onFailure(state);
            }
        }.postJsonRespondMain(url, new Gson().toJson(param));

        return call;
    }

    public Call getTeacherLeaveList(
            final String pid,
            final long meetingAffairId,
            final long meetingScheduleId,
            final int reason,
            final String status,
            final int page,
            final int size,
            final ModelCallback callback
    ) {
        String url = appendAccessToken(AppNetConfig.URL_ver + "/meetingAffairsLeaves");
        // pid, a string, is added as clientId only when non-empty. meetingAffairId,
        // meetingScheduleId and reason are appended unconditionally, so a 0 is sent rather than
        // omitted.
        if (!TextUtils.isEmpty(pid)) url = appendParam(url, "clientId", pid);
        url = appendParam(url, "meetingAffairsId", meetingAffairId);
        url = appendParam(url, "meetingAffairsScheduleId", meetingScheduleId);
        url = appendParam(url, "leaveType", reason);
        url = appendPage(url, page, size);
        // status is checked only for null after paging, so an empty string is still appended as a
        // status value.
        if (status != null) url = appendParam(url, "status", status);

        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                callback.onSuccess(state);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                callback.onFailure(state);
            }
        }.getRespondMain(url, null, null);

        return call;
    }

    public Call getTeacherCourseList(
            String vendUserId,
            String status,
            int pageIndex,
            int pageSize,
            final ModelCallback callback
    ) {
        // vendUserId is appended as clientId with no null or empty check, unlike the pid handling
        // in getTeacherLeaveList; status follows paging and only when non-null.
        String url = appendAccessToken(AppNetConfig.URL_ver + "/meetingAffairs/list3");
        url = appendParam(url, "clientId", vendUserId);
        url = appendPage(url, pageIndex, pageSize);
        if (status != null) url = appendParam(url, "status", status);


        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                callback.onSuccess(state);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                callback.onFailure(state);
            }
        }.getRespondMain(url, null, null);

        return call;
    }

    public Call groupTickets(final long id, int cnt, int num, final ModelCallback callback) {
        String url = appendAccessToken(AppNetConfig.URL_ver + "/meetingAffairsSignupLink/generate");
        // cnt is added only when positive, so 0 or a negative count leaves it out; num is sent
        // under the key type, and the POST carries no body.
        if (cnt > 0) url = appendParam(url, "cnt", cnt);
        url = appendParam(url, "meetingAffairsId", id);
        url = appendParam(url, "type", num);

        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                callback.onSuccess(state);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                callback.onFailure(state);
            }
        }.postRespondMain(url);

        return call;
    }

    public Call addGroupTickets(
            final long id,
            int cnt,
            String name,
            final ModelCallback callback
    ) {
        String url = appendAccessToken(AppNetConfig.URL_ver + "/meetingAffairsSignupLink");

        // The link is created from a JSON body: cnt becomes numLimit and stays a number, and name
        // becomes remark.
        Map param = new HashMap();
        param.put("meetingAffairsId", id);
        param.put("numLimit", cnt);
        param.put("remark", name);

        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                callback.onSuccess(state);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                callback.onFailure(state);
            }
        }.postJsonRespondMain(url, new Gson().toJson(param));

        return call;
    }

    public Call updateGroupTickets(
            final long id,
            final long id2,
            String name,
            final ModelCallback callback
    ) {
        // id2 selects the link in the path, while id is repeated in the body as meetingAffairsId;
        // numLimit is not part of this body.
        String url = appendAccessToken(AppNetConfig.URL_ver + "/meetingAffairsSignupLink/" + id2);

        Map param = new HashMap();
        param.put("meetingAffairsId", id);
        param.put("remark", name);

        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                callback.onSuccess(state);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                callback.onFailure(state);
            }
        }.putJsonRespondMain(url, new Gson().toJson(param));

        return call;
    }

    public Call deleteGroupTickets(final long id,
                                   final ModelCallback callback) {
        // Removes the sign-up link whose id is in the path; no body is sent.
        String url = appendAccessToken(AppNetConfig.URL_ver + "/meetingAffairsSignupLink/" + id);

        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                callback.onSuccess(state);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                callback.onFailure(state);
            }
        }.deleteRespondMain(url);

        return call;
    }

    public Call getTicketGroups(
            final long id,
            final int isForbidden,
            final String status,
            int pageIndex,
            int pageSize,
            final ModelCallback callback
    ) {
        // The lecture id is appended first and paging next, followed by the optional filters.
        String url = appendAccessToken(AppNetConfig.URL_ver + "/meetingAffairsSignupLinks");
        url = appendParam(url, "meetingAffairsId", id);
        url = appendPage(url, pageIndex, pageSize);
        // isForbidden is left out when 0, and any other value is sent as given; status is added
        // only when non-empty.
        if (isForbidden != 0) url = appendParam(url, "isForbidden", isForbidden);
        if (!TextUtils.isEmpty(status)) url = appendParam(url, "status", status);


        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                callback.onSuccess(state);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                callback.onFailure(state);
            }
        }.getRespondMain(url, null, null);

        return call;
    }

    public Call signUpForLecture(
            final long id,
            final long id2,
            String idCard,
            String phone,
            String lastName,
            String firstName,
            boolean isHeadMaster,
            long byWho,
            final ModelCallback callback
    ) {
        // id2 appears both in the path and, below, as meetingAffairsLinkId in the body.
        String url = appendAccessToken(AppNetConfig.URL_ver + "/meetingAffairsSignupLink/" + id2 + "/signup");

        // clientId is taken from getClientId. The body keys are filled from the parameters in
        // fixed pairs: phone to mobile, lastName to realName, firstName to sex. Callers must
        // therefore pass values in those positions.
        Map param = new HashMap();
        param.put("clientId", getClientId());
        param.put("meetingAffairsId", id);
        param.put("meetingAffairsLinkId", id2);
        param.put("idCard", idCard);
        param.put("mobile", phone);
        param.put("realName", lastName);
        param.put("sex", firstName);

        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                callback.onSuccess(state);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                callback.onFailure(state);
            }
        }.postJsonRespondMain(url, new Gson().toJson(param));

        return call;
    }

    public Call addOfflineSignUp(
            final long id,
            final long id2,
            String idCard,
            String phone,
            String lastName,
            String firstName,
            String simpleFlag,
            final ModelCallback callback
    ) {
        // Posts to the offline variant of the sign-up path with the same positional mapping of
        // phone, lastName and firstName as signUpForLecture.
        String url = appendAccessToken(AppNetConfig.URL_ver + "/meetingAffairsSignupLink/" + id2 + "/signup/offline");

        // Unlike signUpForLecture, this body carries no clientId.
        Map param = new HashMap();
        param.put("meetingAffairsId", id);
        param.put("meetingAffairsLinkId", id2);
        param.put("idCard", idCard);
        param.put("mobile", phone);
        param.put("realName", lastName);
        param.put("sex", firstName);

        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                callback.onSuccess(state);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                callback.onFailure(state);
            }
        }.postJsonRespondMain(url, new Gson().toJson(param));

        return call;
    }

    public Call recallSignUp(
            final long id,
            final long id2,
            final long id3,
            final ModelCallback callback
    ) {
        // Targets sign-up record id3 under link id2; checkIn PUTs to this identical URL, and only
        // the body differs between the two calls.
        String url = appendAccessToken(AppNetConfig.URL_ver + "/meetingAffairsSignupLink/" + id2 + "/signup/" + id3);

        // {"status":"cancel"} is the whole body; getRecallList later filters the details endpoint
        // by this same status value.
        Map param = new HashMap();
        param.put("status", "cancel");

        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                callback.onSuccess(state);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                callback.onFailure(state);
            }
        }.putJsonRespondMain(url, new Gson().toJson(param));

        return call;
    }

    public Call checkIn(
            final long id,
            final long id2,
            final long id3,
            final ModelCallback callback
    ) {
        // Same URL shape as recallSignUp: link id2, then sign-up record id3.
        String url = appendAccessToken(AppNetConfig.URL_ver + "/meetingAffairsSignupLink/" + id2 + "/signup/" + id3);

        Map param = new HashMap();
        // Gson writes the Boolean as a JSON literal, so the body is {"isSigned":true}, not a
        // string.
        param.put("isSigned", true);

        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                callback.onSuccess(state);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                callback.onFailure(state);
            }
        }.putJsonRespondMain(url, new Gson().toJson(param));

        return call;
    }

    public Call getSignupLinkInfo(
            final long id,
            final long id2,
            final ModelCallback callback
    ) {
        // Fetches the link by id2 alone; the path carries no other id.
        String url = appendAccessToken(AppNetConfig.URL_ver + "/meetingAffairsSignupLink/" + id2);

        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                callback.onSuccess(state);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                callback.onFailure(state);
            }
        }.getRespondMain(url, null, null);

        return call;
    }

    public Call queryActorOfLecture(final long id, String identityType, final ModelCallback callback) {
        // identityType is concatenated into the path without escaping, e.g. id 5 and "teacher"
        // give /meetingAffairsMember/5/teacher, so it must be a plain word that is safe in a path.
        String url = appendAccessToken(AppNetConfig.URL_ver + "/meetingAffairsMember/" + id + "/" + identityType);

        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                callback.onSuccess(state);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                callback.onFailure(state);
            }
        }.getRespondMain(url, null, null);

        return call;
    }

    public Call getRecallPreInfo(
            final long id,
            final long id2,
            final String id3,
            final ModelCallback callback
    ) {
        // Query-only lookup: id3, a string, is sent as clientId and id2 as maslDetailId.
        String url = appendAccessToken(AppNetConfig.URL_ver + "/meetingAffairsSignupLink/detail/cancelInfo");
        url = appendParam(url, "clientId", id3);
        url = appendParam(url, "maslDetailId", id2);
        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                callback.onSuccess(state);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                callback.onFailure(state);
            }
        }.getRespondMain(url, null, null);

        return call;
    }

    public Call getRecallList(
            int page,
            int size,
            final ModelCallback callback
    ) {
        // Lists the current client's sign-up details whose status is cancel, the value
        // recallSignUp writes.
        String url = appendAccessToken(AppNetConfig.URL_ver + "/meetingAffairsSignupLink/details");
        url = appendClientId(url);
        url = appendPage(url, page, size);
        url = appendParam(url, "status", "cancel");
        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                callback.onSuccess(state);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                callback.onFailure(state);
            }
        }.getRespondMain(url, null, null);

        return call;
    }

    public Call getJoinOrCheckList(
            final long id,
            boolean viewHistory,
            boolean isSigned,
            int page,
            int size,
            final ModelCallback callback
    ) {
        // Reads the same details endpoint as getRecallList, but for one lecture and with status
        // fixed to success.
        String url = appendAccessToken(AppNetConfig.URL_ver + "/meetingAffairsSignupLink/details");
        url = appendPage(url, page, size);
        url = appendParam(url, "meetingAffairsId", id);
        url = appendParam(url, "status", "success");
        // isSigned is sent only when viewHistory is true, encoded as 2 for true and 1 for false;
        // with viewHistory false the filter is absent.
        if (viewHistory) url = appendParam(url, "isSigned", isSigned ? 2 : 1);

        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                callback.onSuccess(state);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                callback.onFailure(state);
            }
        }.getRespondMain(url, null, null);

        return call;
    }

    public Call getStats(
            final String cid,
            final String identityType,
            String startTime,
            String endTime,
            final ModelCallback callback
    ) {
        // appendClientId names the client, and identityType is appended with no null check.
        String url = appendAccessToken(AppNetConfig.URL_ver + "/meetingAffairs/indexStatistics");
        url = appendClientId(url);
        url = appendParam(url, "identityType", identityType);

        // startTime and endTime are optional and are added only when non-empty, each on its own.
        if (!TextUtils.isEmpty(startTime)) {
            url = appendParam(url, "startTime", startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            url = appendParam(url, "endTime", endTime);
        }


        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                callback.onSuccess(state);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                callback.onFailure(state);
            }
        }.getRespondMain(url, null, null);

        return call;
    }

    // 添加或者更新摘要，isCreate 为 false 时更新 id4 对应的摘要
    public Call addOrUpdateSummary(
            final int contentType,
            final boolean isCreate,
            final long id,
            final long id2,
            final long id3,
            final String content,
            final List<String> images,
            final long id4,
            final ModelCallback callback
    ) {
        // The path is assembled before the token so that the optional /id4 segment sits inside the
        // path, ahead of the query string. Create mode gives .../detail/3/summary, while update
        // with id4 9 gives .../summary/9.
        String url = AppNetConfig.URL_ver + "/meetingAffairs/" + id + "/schedule/" + id2 + "/detail/" + id3 + "/summary";
        if (!isCreate) url = url + "/" + id4;
        url = appendAccessToken(url);

        Map param = new HashMap();

        param.put("clientId", getClientId());
        // recordType is sent as a string, e.g. contentType 2 becomes "2".
        param.put("recordType", "" + contentType);
        param.put("content", content);

        // masDetailId is left out when id3 is 0, even though id3 still appears as 0 in the path.
        if (id3 != 0)
            param.put("masDetailId", "" + id3); // 流程的id

        // A null result from concatStrings is replaced by "", so images is always present in the
        // body.
        String image = JeStringUtil.concatStrings(images);
        param.put("images", image != null ? image : ""); // 图片

        HttpTool tool = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                callback.onSuccess(state);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                callback.onFailure(state);
            }
        };

        // Both branches share the listener and body; only the HTTP method differs, POST to create
        // and PUT to update.
        if (isCreate) {
            return tool.postJsonRespondMain(url, new Gson().toJson(param));
        } else {
            return tool.putJsonRespondMain(url, new Gson().toJson(param));
        }
    }

    public Call deleteSummary(
            final long id,
            final long id2,
            final long id3,
            final long id4,
            final ModelCallback callback
    ) {
        // Needs the full four-level path, ending in the summary id id4, and sends DELETE with no
        // body.
        String url = appendAccessToken(AppNetConfig.URL_ver +
                "/meetingAffairs/" + id + "/schedule/" + id2 + "/detail/" + id3 + "/summary/" + id4);

        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                callback.onSuccess(state);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                callback.onFailure(state);
            }
        }.deleteRespondMain(url);

        return call;
    }

    public Call getLecSummaries(
            final long id,
            final int contentType,
            final int pageIndex,
            final int pageSize,
            final long id5,
            final long id6,
            final String keyword,
            final ModelCallback callback
    ) {
        // Lecture-wide listing: schedule and detail are fixed to 0 in the path rather than naming
        // a single detail.
        String url = AppNetConfig.URL_ver + "/meetingAffairs/" + id + "/schedule/0/detail/0/summaries";
        url = appendAccessToken(url);
        // recordType is always sent, while id5 and id6 are added as clientId and authorId only
        // when non-zero, and keyword only when non-empty.
        url = appendParam(url, "recordType", contentType);
        if (id5 != 0) url = appendParam(url, "clientId", id5);
        if (id6 != 0) url = appendParam(url, "authorId", id6);
        if (!TextUtils.isEmpty(keyword)) url = appendParam(url, "keyword", keyword);
        url = appendPage(url, pageIndex, pageSize);

        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                callback.onSuccess(state);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                callback.onFailure(state);
            }
        }.getRespondMain(url, null, null);

        return call;
    }

    public Call getLecSummaryPersons(
            final long id,
            final int contentType,
            final int pageIndex,
            final int pageSize,
            final long id5,
            final long id6,
            final String keyword,
            final long id7,
            final ModelCallback callback
    ) {
        // Same filters as getLecSummaries, but on the V2 path.
        String url = AppNetConfig.URL_ver + "/meetingAffairs/" + id + "/schedule/0/detail/0/summaries/V2";
        url = appendAccessToken(url);
        url = appendParam(url, "recordType", contentType);
        if (id5 != 0) url = appendParam(url, "clientId", id5);
        if (id6 != 0) url = appendParam(url, "authorId", id6);
        if (!TextUtils.isEmpty(keyword)) url = appendParam(url, "keyword", keyword);
        url = appendPage(url, pageIndex, pageSize);
        // jySystemTeamId is appended unconditionally after paging, so a 0 is sent as 0.
        url = appendParam(url, "jySystemTeamId", id7);

        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                callback.onSuccess(state);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                callback.onFailure(state);
            }
        }.getRespondMain(url, null, null);

        return call;
    }

    public Call getLecSummaryById(
            final long id8,
            final long id,
            final ModelCallback callback
    ) {
        // Parameter order is (summary id, lecture id): id8 ends the path and id fills the lecture
        // segment, so swapping them addresses a different summary.
        String url = AppNetConfig.URL_ver + "/meetingAffairs/" + id + "/schedule/0/detail/0/summary/" + id8;
        url = appendAccessToken(url);
        // Paging of page 1, size 1 is appended even though a single summary is fetched.
        url = appendPage(url, 1, 1);

        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                callback.onSuccess(state);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                callback.onFailure(state);
            }
        }.getRespondMain(url, null, null);

        return call;
    }

    @Deprecated
    public Call getSummaryOfProcedureItem(
            final long id,
            final long id2,
            final long id3,
            final int pageIndex,
            final int pageSize,
            final long id5,
            final long id6,
            final ModelCallback callback
    ) {
        // Per-detail listing that names real schedule and detail ids in the path where
        // getLecSummaries uses 0; it sends no recordType or keyword.
        String url = AppNetConfig.URL_ver + "/meetingAffairs/" + id + "/schedule/" + id2 + "/detail/" + id3 + "/summaries";
        url = appendAccessToken(url);
        if (id5 != 0) url = appendParam(url, "clientId", id5);
        if (id6 != 0) url = appendParam(url, "authorId", id6);
        url = appendPage(url, pageIndex, pageSize);

        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                callback.onSuccess(state);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                callback.onFailure(state);
            }
        }.getRespondMain(url, null, null);

        return call;
    }

    public Call getMySummaries(
            final long id,
            final int pageIndex,
            final int pageSize,
            final long id5,
            final ModelCallback callback
    ) {
        // The path names only the lecture id and has no ids under schedule and detail; id5 is
        // added as clientId only when non-zero.
        String url = appendAccessToken(AppNetConfig.URL_ver + "/meetingAffairs/" + id + "/schedule/detail/authorSummaries");
        if (id5 != 0) url = appendParam(url, "clientId", id5);
        url = appendPage(url, pageIndex, pageSize);

        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                callback.onSuccess(state);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                callback.onFailure(state);
            }
        }.getRespondMain(url, null, null);

        return call;
    }

    public Call addSummaryComment(
            final long id,
            final long id2,
            final long id3,
            final String content,
            final List<String> images,
            final long id4,
            final ModelCallback callback
    ) {
        // The evaluation is attached to summary id4 under the full lecture, schedule and detail
        // chain.
        String url = appendAccessToken(AppNetConfig.URL_ver +
                "/meetingAffairs/" + id +
                "/schedule/" + id2 +
                "/detail/" + id3 +
                "/summary/" + id4 +
                "/evaluation"
        );

        // The body repeats id3 as a string masDetailId and takes the commenter from getClientId;
        // images becomes "" when concatStrings returns null.
        Map param = new HashMap();

        param.put("clientId", getClientId());
        param.put("content", content);
        param.put("masDetailId", "" + id3);
        String image = JeStringUtil.concatStrings(images);
        param.put("images", image != null ? image : "");

        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                callback.onSuccess(state);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                callback.onFailure(state);
            }
        }.postJsonRespondMain(url, new Gson().toJson(param));

        return call;
    }

    public Call updateSummaryComment(
            final long id,
            final long id2,
            final long id3,
            final String content,
            final List<String> images,
            final long id4,
            final long id5,
            final String reply,
            final ModelCallback callback
    ) {
        // id5 names the evaluation being updated at the end of the path.
        String url = appendAccessToken(AppNetConfig.URL_ver +
                "/meetingAffairs/" + id +
                "/schedule/" + id2 +
                "/detail/" + id3 +
                "/summary/" + id4 +
                "/evaluation/" + id5);

        // The body carries content, reply and images but no clientId, unlike addSummaryComment; a
        // null reply or content is dropped under Gson's default handling of null map values.
        Map param = new HashMap();

        param.put("masDetailId", "" + id3);
        param.put("content", content);
        param.put("reply", reply);

        String image = JeStringUtil.concatStrings(images);
        param.put("images", image != null ? image : "");

        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                callback.onSuccess(state);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                callback.onFailure(state);
            }
        }.putJsonRespondMain(url, new Gson().toJson(param));

        return call;
    }

    public Call getSummaryComments(
            final long id,
            final long id2,
            final long id3,
            final long id4,
            final int pageIndex,
            final int pageSize,
            final ModelCallback callback
    ) {
        // Lists the evaluations of summary id4 using the same path chain as addSummaryComment,
        // plural at the end, with paging applied after the token.
        String url = AppNetConfig.URL_ver +
                "/meetingAffairs/" + id +
                "/schedule/" + id2 +
                "/detail/" + id3 +
                "/summary/" + id4 +
                "/evaluations";
        url = appendAccessToken(url);
        url = appendPage(url, pageIndex, pageSize);

        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                callback.onSuccess(state);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                callback.onFailure(state);
            }
        }.getRespondMain(url, null, null);

        return call;
    }

    public Call thumbUpSummary(
            final long id,
            final long id2,
            final long id3,
            final long id4,
            final ModelCallback callback
    ) {
        // A POST with no body; the client doing the liking is named by appendClientId, which is
        // applied after the token.
        String url = AppNetConfig.URL_ver +
                "/meetingAffairs/" + id +
                "/schedule/" + id2 +
                "/detail/" + id3 +
                "/summary/" + id4 +
                "/thumbsUp";
        url = appendAccessToken(url);
        url = appendClientId(url);

        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                callback.onSuccess(state);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                callback.onFailure(state);
            }
        }.postRespondMain(url);

        return call;
    }

    public Call addStaffComment(
            final BeanCommentInLecture comment,
            final ModelCallback callback
    ) {
        String url = appendAccessToken(AppNetConfig.URL_ver +
                "/meetingAffairsMemberEvaluation"
        );

        // Copies seven fields of the bean into a map instead of serializing the bean itself, so
        // only these keys reach the server; getStars is sent under the key score.
        Map param = new HashMap();

        param.put("content", comment.getContent());
        param.put("score", comment.getStars());
        param.put("meetingAffairsId", comment.getMeetingAffairsId());
        param.put("masDetailId", comment.getMasDetailId());
        param.put("targetClientId", comment.getTargetClientId());
        param.put("targetClientIdentityType", comment.getTargetClientIdentityType());
        param.put("reviewerClientId", comment.getReviewerClientId());

        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                callback.onSuccess(state);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                callback.onFailure(state);
            }
        }.postJsonRespondMain(url, new Gson().toJson(param));

        return call;
    }

    public Call batchAddOrUpdateStaffComment(
            boolean add,
            List<BeanCommentInLecture> comment,
            final ModelCallback callback
    ) {
        String url = appendAccessToken(AppNetConfig.URL_ver +
                "/meetingAffairsMemberEvaluation/batch"
        );

        // Builds one map per comment and sends the list as a JSON array; an empty list posts [].
        List param = new ArrayList();

        for (int i = 0; i < comment.size(); i++) {
            BeanCommentInLecture item = comment.get(i);
            Map tmpParam = new HashMap();
            tmpParam.put("content", item.getContent());
            tmpParam.put("score", item.getStars());
            tmpParam.put("meetingAffairsId", item.getMeetingAffairsId());
            // Unlike addStaffComment, masDetailId is fixed to 0 for every entry instead of read
            // from the bean.
            tmpParam.put("masDetailId", 0);
            tmpParam.put("targetClientId", item.getTargetClientId());
            tmpParam.put("targetClientIdentityType", item.getTargetClientIdentityType());
            tmpParam.put("reviewerClientId", item.getReviewerClientId());
            param.add(tmpParam);
        }

        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                callback.onSuccess(state);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                callback.onFailure(state);
            }
        }.postJsonRespondMain(url, new Gson().toJson(param));

        return call;
    }

    public Call deleteStaffComment(
            final long id,
            final ModelCallback callback
    ) {
        // Deletes one member evaluation by its own id; no body is sent.
        String url = appendAccessToken(AppNetConfig.URL_ver +
                "/meetingAffairsMemberEvaluation/" + id
        );

        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                callback.onSuccess(state);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                callback.onFailure(state);
            }
        }.deleteRespondMain(url);

        return call;
    }

    // 人员评价列表
    public Call getStaffComments(
            final long id,
            final long id2,
            final long id3,
            final long id4,
            final int pageIndex,
            final int pageSize,
            final String identityType,
            final ModelCallback callback
    ) {
        String url = appendAccessToken(AppNetConfig.URL_ver +
                "/meetingAffairsMemberEvaluations"
        );

        // All four ids are appended even when 0, so a 0 is sent rather than omitted;
        // targetClientIdentityType is added only when non-empty, and paging comes last.
        url = appendParam(url, "meetingAffairsId", id);
        url = appendParam(url, "masDetailId", id2);
        url = appendParam(url, "targetClientId", id3);
        url = appendParam(url, "reviewerClientId", id4);
        if (!TextUtils.isEmpty(identityType)) url = appendParam(url, "targetClientIdentityType", identityType);
        url = appendPage(url, pageIndex, pageSize);
        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                callback.onSuccess(state);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                callback.onFailure(state);
            }
        }.getRespondMain(url, null, null);

        return call;
    }


    public Call addLocationComment(
            final BeanCommentInLecture comment,
            final ModelCallback callback
    ) {
        String url = appendAccessToken(AppNetConfig.URL_ver +
                "/meetingAffairsBaseEvaluation"
        );

        // Like addStaffComment but aimed at a location: maBaseId replaces the member target
        // fields, and only five keys are sent.
        Map param = new HashMap();

        param.put("content", comment.getContent());
        param.put("score", comment.getStars());
        param.put("meetingAffairsId", comment.getMeetingAffairsId());
        param.put("maBaseId", comment.getMaBaseId());
        param.put("reviewerClientId", comment.getReviewerClientId());

        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                callback.onSuccess(state);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                callback.onFailure(state);
            }
        }.postJsonRespondMain(url, new Gson().toJson(param));

        return call;
    }

    public Call deleteLocationComment(
            final long id,
            final ModelCallback callback
    ) {
        // Deletes one location evaluation by its own id, mirroring deleteStaffComment.
        String url = appendAccessToken(AppNetConfig.URL_ver +
                "/meetingAffairsBaseEvaluation/" + id
        );

        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                callback.onSuccess(state);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                callback.onFailure(state);
            }
        }.deleteRespondMain(url);

        return call;
    }

    // 地点评价列表
    public Call getLocationComments(
            final long id,
            final long id2,
            final long id3,  //  评价人ID
            final int pageIndex,
            final int pageSize,
            final ModelCallback callback
    ) {
        String url = appendAccessToken(AppNetConfig.URL_ver +
                "/meetingAffairsBaseEvaluations"
        );

        // meetingAffairsId, maBaseId and the reviewer are each sent even when 0, followed by
        // paging.
        url = appendParam(url, "meetingAffairsId", id);
        url = appendParam(url, "maBaseId", id2);
        url = appendParam(url, "reviewerClientId", id3);
        url = appendPage(url, pageIndex, pageSize);
        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                callback.onSuccess(state);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                callback.onFailure(state);
            }
        }.getRespondMain(url, null, null);

        return call;
    }

    // 获取用户的身份记录
    public Call getRolesRecords(
            final long id,
            final String identityType,
            final int pageIndex,
            final int pageSize,
            final ModelCallback callback
    ) {
        String url = appendAccessToken(AppNetConfig.URL_ver +
                "/meetingAffairsMember/identityRecords"
        );

        // id goes out as clientId, and identityType is appended with no emptiness check.
        url = appendParam(url, "clientId", id);
        url = appendParam(url, "identityType", identityType);
        url = appendPage(url, pageIndex, pageSize);
        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                callback.onSuccess(state);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                callback.onFailure(state);
            }
        }.getRespondMain(url, null, null);

        return call;
    }

    // 获取地点详情
    public Call getLocationById(
            final long id,
            final ModelCallback callback
    ) {
        // GET of one location by the id in the path, with no paging.
        String url = appendAccessToken(AppNetConfig.URL_ver +
                "/meetingAffairsBase/" + id
        );

        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                callback.onSuccess(state);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                callback.onFailure(state);
            }
        }.getRespondMain(url, null, null);

        return call;
    }

    public Call getMyCommentsOfStaff(
            final long id,
            final long id2,
            final long id3,
            final String identityType,
            final int pageIndex,
            final int pageSize,
            final ModelCallback callback
    ) {
        String url = appendAccessToken(AppNetConfig.URL_ver +
                "/meetingAffairsMemberEvaluations"
        );

        // Same endpoint as getStaffComments, but the reviewer is fixed to getClientId() rather
        // than taken from a parameter.
        url = appendParam(url, "reviewerClientId", getClientId());
        url = appendParam(url, "meetingAffairsId", id);
        url = appendParam(url, "masDetailId", id2);
        // targetClientIdentityType is appended here even when empty or null, unlike the
        // conditional append in getStaffComments.
        url = appendParam(url, "targetClientIdentityType", identityType);
        url = appendParam(url, "targetClientId", id3);
        url = appendPage(url, pageIndex, pageSize);
        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                callback.onSuccess(state);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                callback.onFailure(state);
            }
        }.getRespondMain(url, null, null);

        return call;
    }

    // 获取楼房里的房间课表
    public Call getBuildingRoomSchedules(
            final long id,
            final long id2,
            final String startDate,
            final String endDate,
            boolean showAll,
            final int pageIndex,
            final int pageSize,
            final ModelCallback callback
    ) {
        String url = appendAccessToken(AppNetConfig.URL_ver +
                "/meetingAffairsBaseSchedules"
        );

        // id : 地点ID
        // id2 房间ID
        url = appendParam(url, "meetingAffairsBasePId", id);
        url = appendParam(url, "meetingAffairsBaseCId", id2);
        // Both dates are appended without any checks.
        url = appendParam(url, "startDate", startDate);
        url = appendParam(url, "endDate", endDate);
        // showAll maps to isOccupy 2, and false maps to 1.
        url = appendParam(url, "isOccupy", showAll ? 2: 1);
        url = appendPage(url, pageIndex, pageSize);
        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                callback.onSuccess(state);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                callback.onFailure(state);
            }
        }.getRespondMain(url, null, null);

        return call;
    }

    public Call exchangeCert(
            final long id,
            final long id2,
            final ModelCallback callback
    ) {
        String url = appendAccessToken(AppNetConfig.URL_ver +
                "/meetingAffairsType/clientMedal"
        );

        // id : meeting ID
        // id2: 勋章兑换ID

        Map param = new HashMap();

        // clientId comes from getClientId, id is sent as meetingAffairsId and id2 as matMedalId.
        // Like addWorkerOfLecture, this call uses the three-argument postJsonRespondMain with
        // null.
        param.put("clientId", getClientId());
        param.put("meetingAffairsId", id);
        param.put("matMedalId", id2);

        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                callback.onSuccess(state);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                callback.onFailure(state);
            }
        }.postJsonRespondMain(url, new Gson().toJson(param), null);

        return call;
    }

    public Call getLecCertList(
            final long id,
            final long id2,
            final int pageIndex,
            final int pageSize,
            final ModelCallback callback
    ) {
        // appendClientId is applied right after the token, before the optional filters.
        String url = appendClientId(appendAccessToken(AppNetConfig.URL_ver +
                "/meetingAffairsType/clientMedals"
        ));

        // id and id2 are added only when positive, so 0 or a negative value omits that filter.
        if (id > 0) url = appendParam(url, "meetingAffairsId", id);
        if (id2 > 0) url = appendParam(url, "meetingAffairsTypeId", id2);
        url = appendPage(url, pageIndex, pageSize);
        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                callback.onSuccess(state);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                callback.onFailure(state);
            }
        }.getRespondMain(url, null, null);

        return call;
    }

    public Call getLecCertType(
            final long id,
            final int page,
            final int size,
            final ModelCallback callback
    ) {
        // Lists the medals defined for lecture type id, with paging applied after the token.
        String url = appendPage(
                appendAccessToken(
                    AppNetConfig.URL_ver + "/meetingAffairsType/" + id + "/medals"
            ), page, size);

        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                callback.onSuccess(state);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                callback.onFailure(state);
            }
        }.getRespondMain(url, null, null);

        return call;
    }

    // 获取点赞的人
    public Call getThumbUpMePeopleList(
            final long id,
            final long id2,
            final int pageIndex,
            final int pageSize,
            final ModelCallback callback
    ) {
        // The path goes straight from lecture id to summary id2, without the schedule and detail
        // segments that thumbUpSummary uses.
        String url = appendPage(
                appendAccessToken(
                        AppNetConfig.URL_ver + "/meetingAffairs/" + id + "/summary/" + id2 + "/thumbsUpClients"
                ), pageIndex, pageSize);

        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                callback.onSuccess(state);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                callback.onFailure(state);
            }
        }.getRespondMain(url, null, null);

        return call;
    }

    // 获取相同房间人员
    public Call getRoomPersons(
            final long id,
            final long id2,
            final ModelCallback callback
    ) {
        String url = appendAccessToken(AppNetConfig.URL_ver +
                "/meetingAffairsBaseRoomClients/sameRoom"
        );
        // The current client is named by appendClientId and the lecture by meetingAffairsId; no
        // paging is appended.
        url = appendClientId(url);
        url = appendParam(url, "meetingAffairsId", id);

        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                callback.onSuccess(state);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                callback.onFailure(state);
            }
        }.getRespondMain(url, null, null);

        return call;
    }

    // 添加自定义地址
    public Call addCustomLecLocation(
            final long id,
            final BeanLectureLocation detail,
            final ModelCallback callback
    ) {
        String url = appendAccessToken(AppNetConfig.URL_ver +
                "/meetingAffairsBase/custom"
        );

        // pid comes from id and the rest is copied field by field from detail, which must be
        // non-null; fields left null in detail are omitted by Gson's default settings.
        Map param = new HashMap();

        param.put("pid", id);
        param.put("province", detail.getProvince());
        param.put("city", detail.getCity());
        param.put("county", detail.getCounty());
        param.put("address", detail.getAddress());
        param.put("name", detail.getName());
        param.put("remark", detail.getRemark());

        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                callback.onSuccess(state);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                callback.onFailure(state);
            }
        }.postJsonRespondMain(url, new Gson().toJson(param));

        return call;
    }

    public Call addTeacherOfTeamLecture(
            final long id,
            final long mlid,
            final long teacherCId,
            final String remark,
            final ModelCallback callback
    ) {
        String url = appendAccessToken(AppNetConfig.URL_ver + "/meetingAffairsMember");

        // Mirrors addWorkerOfLecture, but with identityType "teacher" and teacherCId as clientId;
        // ids are turned into strings the same way.
        Map param = new HashMap();
        param.put("clientId", "" + teacherCId);
        param.put("meetingAffairsId", "" + id);
        param.put("identityType", "teacher");
        param.put("remark", remark);

        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                callback.onSuccess(state);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                callback.onFailure(state);
            }
        }.postJsonRespondMain(url, new Gson().toJson(param), null);

        return call;
    }

    // 查询班老师信息
    public Call queryPersonForTeamLecTeacher(
            final long id,
            final String pid,
            final ModelCallback callback
    ) {
        String url = appendAccessToken(AppNetConfig.URL_ver + "/meetingAffairsTeacher/custom");

        // Despite looking up a person, this is a POST with a JSON body: id is sent as a numeric
        // clientId and the string pid as mobile.
        Map param = new HashMap();
        param.put("clientId", id);
        param.put("mobile", pid);

        Call call = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState state) {
                callback.onSuccess(state);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState state) {
                callback.onFailure(state);
            }
        }.postJsonRespondMain(url, new Gson().toJson(param), null);

        return call;
    }
}
