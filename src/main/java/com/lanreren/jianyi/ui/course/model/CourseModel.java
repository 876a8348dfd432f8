/*
 * Wraps the course HTTP endpoints and keeps no fields of its own. Each method builds a URL from an
 * AppNetConfig base, attaches the access token and, where needed, the client id, paging and query
 * values. It then sends the request through an anonymous HttpTool whose onSuccess and onFailure
 * forward the result unchanged to the caller's ModelCallback. Most methods use getRespondMain,
 * while favorites, comments and notes go through the post helpers, replies through
 * putJsonRespondMain, and chapter comment removal through deleteRespondMain. Every method returns
 * the okhttp Call, so the caller can cancel the request.
 */
package com.lanreren.jianyi.ui.course.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanreren.libcore.TheAppContext;
import com.lanreren.libcore.util.JeStringUtil;
import com.lanreren.libshare.base.BaseModel;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;

public class CourseModel extends BaseModel {
    public CourseModel() {
    }

    /**
     * Fetches the child types of parentId in a single request with a fixed page 1 and page size
     * 100, so types beyond the first 100 are never fetched. Unlike the other methods, it hands the
     * query to getRespondMain as a map instead of appending it to the URL.
     */
    public Call getCourseTypes(String parentId, final ModelCallback callback) {
        Map<String, String> params;
        params = new HashMap<>();

        String url = AppNetConfig.URL_ver + "/courseTypes";
        params.put("access_token", getAccessToken());
        params.put("pid", parentId);
        params.put("pn", "1");
        params.put("ps", "100");

        // Both outcomes go straight to the caller's callback with no parsing here, so interpreting
        // the ResultState is the caller's job, as in every method below.
        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                callback.onFailure(result);
            }
        }.getRespondMain(url, params, null);
    }

    /**
     * The query is built by plain concatenation, so each value goes in exactly as given. A null
     * isPaid becomes the text isPaid=null, and page 2 with size 20 gives &pn=2&ps=20.
     */
    public Call getCourseList(String isPaid, String recommendType, String courseTypeId, String gradeId, String orderType, int page, int pageSize, final ModelCallback callback) {
        String url = AppNetConfig.URL_courses + "?access_token=" + getAccessToken();
        url += "&source=app&isPaid=" + isPaid + "&recommendType=" + recommendType
                + "&courseTypeId=" + courseTypeId + "&gradeId=" + gradeId + "&orderType=" + orderType;
        url += "&pn=" + page + "&ps=" + pageSize;

        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                callback.onFailure(result);
            }
        }.getRespondMain(url, null, null);
    }

    public Call getNewCourseList(int page, int pageSize, String title, final ModelCallback callback) {
        // appendAccessToken, appendPage and appendParam each return a new String, so each step has
        // to be reassigned to url or its addition is lost.
        String url = appendAccessToken(AppNetConfig.URL_course + "/weekends");
        url = appendPage(url, page, pageSize);
        // The title filter is added only when it is non-empty, so passing null or "" fetches the
        // unfiltered list.
        if (!TextUtils.isEmpty(title)) {
            url = appendParam(url, "title", title);
        }

        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                callback.onFailure(result);
            }
        }.getRespondMain(url, null, null);
    }

    /**
     * Uses the same paging and optional title filter as getNewCourseList, but against the hots
     * path.
     */
    public Call getHot3List(int page, int pageSize, String title, final ModelCallback callback) {
        String url = appendAccessToken(AppNetConfig.URL_course + "/hots");
        url = appendPage(url, page, pageSize);
        if (!TextUtils.isEmpty(title)) {
            url = appendParam(url, "title", title);
        }

        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                callback.onFailure(result);
            }
        }.getRespondMain(url, null, null);
    }

    /**
     * Unlike the course methods, this builds its HttpTool from the TheAppContext singleton's
     * application context instead of the getApplicationContext used elsewhere.
     */
    public Call getColumnCourseList(int page, int pageSize, String title, final ModelCallback callback) {
        String url = appendAccessToken(AppNetConfig.URL_columns);
        url = appendPage(url, page, pageSize);
        if (!TextUtils.isEmpty(title)) {
            url = appendParam(url, "title", title);
        }

        return new HttpTool(TheAppContext.getInstance().getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                callback.onFailure(result);
            }
        }.getRespondMain(url, null, null);
    }

    /**
     * Requests the same columns URL and paging as getColumnCourseList without a title, so the same
     * page and size produce an identical request.
     */
    public Call getDiscountList(int page, int pageSize, final ModelCallback callback) {
        String url = appendAccessToken(AppNetConfig.URL_columns);
        url = appendPage(url, page, pageSize);

        return new HttpTool(TheAppContext.getInstance().getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                callback.onFailure(result);
            }
        }.getRespondMain(url, null, null);
    }

    /**
     * Sends exactly the same request as getDiscountList. Both differ from getColumnCourseList only
     * in never adding a title.
     */
    public Call getLatestHotList(int page, int pageSize, final ModelCallback callback) {
        String url = appendAccessToken(AppNetConfig.URL_columns);
        url = appendPage(url, page, pageSize);

        return new HttpTool(TheAppContext.getInstance().getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                callback.onFailure(result);
            }
        }.getRespondMain(url, null, null);
    }

    /**
     * Everything goes in the URL and no body is sent. The course id sits in the path, followed by
     * the token, the client id and operateType, which is passed through unchanged.
     */
    public Call addFavorite(String courseId, String operateType, final ModelCallback callback) {
        String url = appendAccessToken(AppNetConfig.URL_course + "/" + courseId + "/collect");
        url = appendClientId(url);
        url = appendParam(url, "operateType", operateType);

        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                callback.onFailure(result);
            }
        }.postRespondMain(url);
    }

    /**
     * The course id sits in the path, and the token is the only query value.
     */
    public Call getCourseDetail(String courseId, final ModelCallback callback) {
        String url = appendAccessToken(AppNetConfig.URL_course + "/" + courseId);

        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                callback.onFailure(result);
            }
        }.getRespondMain(url, null, null);
    }

    /**
     * Unlike addFavorite, this goes through getRespondMain, with the course id as a query value
     * next to the token and the client id.
     */
    public Call addToShopCart(String courseId, final ModelCallback callback) {
        String url = appendAccessToken(AppNetConfig.URL_SHOP_CART);
        url = appendClientId(url);
        url = appendParam(url, "courseId", courseId);

        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                callback.onFailure(result);
            }
        }.getRespondMain(url, null, null);
    }

    /**
     * Checks the collect-or-study status of this course for the id from getClientId, which is
     * placed in the path rather than in the query.
     */
    public Call getCourseUserOpInfo(String courseId, final ModelCallback callback) {
        String url = appendAccessToken(AppNetConfig.URL_course + "/" + courseId + "/collectOrStudy/" + getClientId() + "/check");

        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                callback.onFailure(result);
            }
        }.getRespondMain(url, null, null);
    }

    /**
     * Sends the same values as getCourseList, but through appendParam and appendPage, in the order
     * source, isPaid, recommendType, courseTypeId, gradeId, orderType, then paging.
     */
    public Call getRecommendRelated(String isPaid, String recommendType, String courseTypeId, String gradeId, String orderType, int page, int pageSize, final ModelCallback callback) {
        String url = AppNetConfig.URL_courses;
        url = appendAccessToken(url);
        url = appendParam(url, "source", "app");
        url = appendParam(url, "isPaid", isPaid);
        url = appendParam(url, "recommendType", recommendType);
        url = appendParam(url, "courseTypeId", courseTypeId);
        url = appendParam(url, "gradeId", gradeId);
        url = appendParam(url, "orderType", orderType);
        url = appendPage(url, page, pageSize);

        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                callback.onFailure(result);
            }
        }.getRespondMain(url, null, null);
    }

    /**
     * pid is appended before paging and passed through as given, so the caller decides which level
     * of comments is listed.
     */
    public Call getCommentList(String courseId, String pid, int page, int pageSize, final ModelCallback callback) {
        String url = appendAccessToken(AppNetConfig.URL_course + "/" + courseId + "/evaluation");
        url = appendParam(url, "pid", pid);
        url = appendPage(url, page, pageSize);

        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                callback.onFailure(result);
            }
        }.getRespondMain(url, null, null);
    }

    /**
     * Lists chapters with courseId and pid as query strings. getCourseChapterSectionDescent
     * instead takes long ids and uses the chapters2 path.
     */
    public Call getCourseMediaList(String courseId, String pid, int page, int pageSize, final ModelCallback callback) {
        String url = AppNetConfig.URL_course + "/chapters";
        url = appendAccessToken(url);
        url = appendParam(url, "courseId", courseId);
        url = appendParam(url, "pid", pid);
        url = appendPage(url, page, pageSize);

        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                callback.onFailure(result);
            }
        }.getRespondMain(url, null, null);
    }

    /**
     * The client id and the course id are both query values here, followed by paging.
     */
    public Call getNotes(String courseId, int page, int pageSize, final ModelCallback callback) {
        String url = AppNetConfig.URL_course + "/noteses";
        url = appendAccessToken(url);
        url = appendClientId(url);
        url = appendParam(url, "courseId", courseId);
        url = appendPage(url, page, pageSize);

        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                callback.onFailure(result);
            }
        }.getRespondMain(url, null, null);
    }

    public Call addComment(String courseId, float score, String content, final ModelCallback callback) {
        String url = appendAccessToken(AppNetConfig.URL_course + "/" + courseId + "/evaluation");

        HttpTool httpTool = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                callback.onFailure(result);
            }
        };
        Map<String, Object> params = new HashMap<>();
        params.put("clientId", getClientId());
        params.put("content", content);
        // The score is rounded to a whole-number string using the formatter's half-up rounding, so
        // 3.5 gives "4" and 4.0 gives "4". The fixed locale keeps the digits independent of the
        // device's locale.
        params.put("score", String.format(Locale.CHINA, "%.0f", score));

        return httpTool.postJsonRespondMain(url, new Gson().toJson(params), null);
    }

    public Call addNote(String courseId, String content, List<String> pictures, final ModelCallback callback) {
        String url = appendAccessToken(AppNetConfig.URL_course + "/notes");

        HttpTool httpTool = new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                callback.onFailure(result);
            }
        };

        // The body pairs the client id, content and course id with fixed values for the other note
        // fields: id "0", empty create and modify times, isDeleted "false" and pictures "0", all
        // sent as strings.
        Map<String, Object> params = new HashMap<>();
        params.put("clientId", getClientId());
        params.put("content", content);
        params.put("courseId", courseId);
        params.put("createTime", "");
        params.put("id", "0");
        params.put("isDeleted", "false");
        params.put("modifyTime", "");
        params.put("pictures", "0");

        return httpTool.postJsonRespondMain(url, new Gson().toJson(params), null);
    }

    /**
     *
     * @param courseId 课程id
     * @param commentId 评论主id（评论列表中的评论id）
     * @param reply 内容
     * @param pictures 图片，暂时不用
     * @param callback 异步回调
     */
    public Call replyComment(String courseId, String commentId, String reply, List<String> pictures, final ModelCallback callback) {
        // The reply is sent through putJsonRespondMain to the comment's reply2 path. The body
        // holds only the reply text, serialised with JeStringUtil instead of Gson, and no client
        // id is sent.
        String url = appendAccessToken(AppNetConfig.URL_course + "/" + courseId + "/evaluation/" + commentId + "/reply2");

        Map<String, Object> params = new HashMap<>();
        params.put("reply", reply);

        String body = JeStringUtil.toJson(params);

        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                callback.onFailure(result);
            }
        }.putJsonRespondMain(url, body);
    }

    /**
     * The teacher id is added as a path segment after the courses URL that getCourseList uses
     * without one.
     */
    public Call getCoursesOfTeacher(String teacherId, int page, int pageSize, final ModelCallback callback) {
        String url = appendAccessToken(AppNetConfig.URL_courses + "/" + teacherId);
        url = appendPage(url, page, pageSize);

        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                callback.onFailure(result);
            }
        }.getRespondMain(url, null, null);
    }

    /**
     * 获取课程的章节与目录。
     */
    public Call getCourseChapterSectionDescent(long courseId, long pid, int page, int pageSize, final ModelCallback callback) {
        // Paging is appended before courseId and pid here, so the query order differs from
        // getCourseMediaList. Both ids are primitives, so neither can be null.
        String url = AppNetConfig.URL_ver + "/course/chapters2";
        url = appendAccessToken(url);
        url = appendPage(url, page, pageSize);
        url = appendParam(url, "courseId", courseId);
        url = appendParam(url, "pid", pid);

        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                callback.onFailure(result);
            }
        }.getRespondMain(url, null, null);
    }

    /**
     * 根据ID获取章节的详细内容，包括该章节所在的章或课程。
     */
    public Call getCourseChapterSectionById(long chapterId, final ModelCallback callback) {
        // Only the chapter id in the path and the token identify this request.
        String url = AppNetConfig.URL_ver + "/course/chapter/" + chapterId;
        url = appendAccessToken(url);

        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                callback.onFailure(result);
            }
        }.getRespondMain(url, null, null);
    }

    /**
     * 获取章节评论列表
     */
    public Call getChapterCommentList(long chapterId, int page, int pageSize, final ModelCallback callback) {
        // Listing uses the plural evaluations segment under the chapter, while addChapterComment
        // posts to the singular evaluation segment.
        String url = AppNetConfig.URL_ver + "/course/chapter/" + chapterId + "/evaluations";
        url = appendAccessToken(url);
        url = appendPage(url, page, pageSize);

        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                callback.onFailure(result);
            }
        }.getRespondMain(url, null, null);
    }

    /**
     * Builds the same JSON body as addComment, with the score rounded the same way (2.5 gives
     * "3"), but posts it to the chapter's evaluation path.
     */
    public Call addChapterComment(long chapterId, String content, float score, final ModelCallback callback) {
        String url = AppNetConfig.URL_ver + "/course/chapter/" + chapterId + "/evaluation";
        url = appendAccessToken(url);

        Map<String, Object> params = new HashMap<>();
        params.put("clientId", getClientId());
        params.put("content", content);
        params.put("score", String.format(Locale.CHINA, "%.0f", score));

        String body = new Gson().toJson(params);

        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                callback.onFailure(result);
            }
        }.postJsonRespondMain(url, body, null);
    }

    /**
     * 回复章节评论
     * @param courseEvaluationId 待回复的评论ID
     * @param reply 回复内容
     * @param pictures 图片，暂时不用
     */
    public Call replyChapterComment(long chapterId, long courseEvaluationId, String reply, List<String> pictures, final ModelCallback callback) {
        // This URL is the same as the one deleteChapterComment uses, and only the helper differs:
        // putJsonRespondMain here, with a body that holds only the reply.
        String url = AppNetConfig.URL_ver + "/course/chapter/" + chapterId + "/evaluation/" + courseEvaluationId;
        url = appendAccessToken(url);

        Map<String, Object> params = new HashMap<>();
        params.put("reply", reply);

        String body = JeStringUtil.toJson(params);

        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                callback.onFailure(result);
            }
        }.putJsonRespondMain(url, body);
    }

    /**
     * Removes the comment through deleteRespondMain without a body, on the same URL that
     * replyChapterComment puts to.
     */
    public Call deleteChapterComment(long chapterId, long courseEvaluationId, final ModelCallback callback) {
        String url = AppNetConfig.URL_ver + "/course/chapter/" + chapterId + "/evaluation/" + courseEvaluationId;
        url = appendAccessToken(url);

        return new HttpTool(getApplicationContext()) {
            @Override
            protected void onSuccess(NetworkHttpTool.ResultState result) {
                callback.onSuccess(result);
            }

            @Override
            protected void onFailure(NetworkHttpTool.ResultState result) {
                callback.onFailure(result);
            }
        }.deleteRespondMain(url);
    }
}
