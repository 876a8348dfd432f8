/*
 * Loads one page of a course's chapter and media list through CourseModel and reports it to a
 * MediaListView. It fills defaults for a missing chapter id or a zero page number or size. The
 * caller's extra params are passed back unchanged with every result, both success and failure.
 */
package com.lanreren.jianyi.ui.course.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.model.BeanChaptersPageList;
import com.lanreren.jianyi.ui.course.model.CourseModel;
import com.lanreren.jianyi.ui.course.view.MediaListView;
import com.lanreren.libcore.model.BeanPage;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MediaListPresenter extends BasePresenter {

    final Gson gson = new Gson();

    private MediaListView mMediaListView;

    private CourseModel mCourseModel = new CourseModel();

    /**
     * 重载方法，不传就默认
     * @param courseId
     */
    public void getMediaList(String courseId) {
        // After defaults are applied, this sends the same request as getMediaList(courseId, "0",
        // 1, 100).
        getMediaList(courseId, null, 0, 0);
    }

    public void getMediaList(String courseId, String chapterId, int pn, int rn, String... params) {
        if (chapterId == null)
            chapterId = "0";

        // Only zero is replaced: pn 0 becomes page 1 and rn 0 becomes 100 items. Negative values
        // are sent as given.
        if (pn == 0)
            pn = 1;

        if (rn == 0)
            rn = 100;

        // pn is reassigned above, so it is not effectively final and cannot be captured; this
        // final copy carries the requested page into the callback.
        final int thePn = pn;
        addCall(mCourseModel.getCourseMediaList(courseId, chapterId, pn, rn, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState state) {
                if (isOut())
                    return;

                Type type = new TypeToken<BeanResponse<BeanPage<BeanChaptersPageList>>>() {
                }.getType();
                BeanResponse<BeanPage<BeanChaptersPageList>> response = gson.fromJson(state.getContent(), type);

                if (requestSuccess(response)) {
                    if (mMediaListView != null) {
                        List<BeanChaptersPageList> mediaList = response.getData().getPageList();
                        // On success the view gets a non-null list along with the page number and
                        // the server's page count.
                        if (mediaList == null) mediaList = new ArrayList<>();
                        mMediaListView.onGetMediaList(true, response.getCode(), response.getMessage(),
                                thePn,  response.getData().getPageCount(),mediaList, params);
                    }
                } else {
                    // Failure reports a page count of 0 and a null list, still echoing thePn and
                    // params.
                    if (mMediaListView != null)
                        mMediaListView.onGetMediaList(false, response.getCode(), response.getMessage(),thePn,0, null, params);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState state) {
                if (isOut())
                    return;

                if (mMediaListView != null)
                    mMediaListView.onGetMediaList(false, getErrorCode(state), getErrorMsg(state),thePn,0, null, params);
            }
        }));
    }

    public void setMediaListView(MediaListView mediaListView) {
        mMediaListView = mediaListView;
    }
}
