package com.lanreren.jianyi.ui.mywork.model;

import com.lanreren.libcore.util.JeStringUtil;
import com.lanreren.libshare.base.BaseModel;
import com.lanreren.libshare.base.HttpTool;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.config.AppNetConfig;
import com.lanreren.libshare.net.NetworkHttpTool;

import okhttp3.Call;

import java.util.HashMap;
import java.util.Map;

/**
 * Adds, updates and deletes the sections (days) under a chapter of the user's own course. A
 * section is a chapter row whose pid is the parent chapter id.
 */
public class MyWorkModel extends BaseModel {

    public MyWorkModel() {
    }

    public Call addCourseChapter(long courseId, long chapterId, String title, String details, String studyType,
                                 String filePath, String serialNumber, int sort, final ModelCallback callback) {
        String url = AppNetConfig.URL_ver + "/course/" + courseId + "/chapter/" + chapterId + "/section";
        url = appendAccessToken(url);

        String body = JeStringUtil.toJson(buildSection(courseId, chapterId, title, details, studyType,
                filePath, serialNumber, sort));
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

    public Call updateCourseChapter(long courseId, long chapterId, long sectionId, String title, String details,
                                    String studyType, String filePath, String serialNumber, int sort,
                                    final ModelCallback callback) {
        String url = AppNetConfig.URL_ver + "/course/" + courseId + "/chapter/" + chapterId + "/section/" + sectionId;
        url = appendAccessToken(url);

        String body = JeStringUtil.toJson(buildSection(courseId, chapterId, title, details, studyType,
                filePath, serialNumber, sort));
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

    public Call deleteCourseChapter(long courseId, long chapterId, long sectionId, final ModelCallback callback) {
        String url = AppNetConfig.URL_ver + "/course/" + courseId + "/chapter/" + chapterId + "/section/" + sectionId;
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

    private Map<String, Object> buildSection(long courseId, long chapterId, String title, String details,
                                             String studyType, String filePath, String serialNumber, int sort) {
        Map<String, Object> params = new HashMap<>();
        params.put("courseId", courseId);
        params.put("pid", chapterId);
        params.put("title", title);
        params.put("details", details);
        params.put("studyType", studyType);
        params.put("filePath", filePath);
        params.put("serialNumber", serialNumber);
        params.put("sort", sort);
        return params;
    }
}
