/*
 * Fills a course intro screen with two independent requests: the course detail and a short list of
 * related recommended courses. Each is registered with addCall, and its callback checks isOut(),
 * parses the body with the shared Gson instance, tests it with requestSuccess and calls
 * CourseIntroView only when the view is non-null. The two callbacks share only the view field and
 * the Gson instance, so they can complete in any order.
 */
package com.lanreren.jianyi.ui.course.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.model.BeanCourseData;
import com.lanreren.jianyi.model.BeanCoursesDetail;
import com.lanreren.jianyi.ui.course.model.CourseModel;
import com.lanreren.jianyi.ui.course.view.CourseIntroView;
import com.lanreren.libcore.model.BeanPage;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.lang.reflect.Type;
import java.util.List;

public class CourseIntroPresenter extends BasePresenter {

    final Gson gson = new Gson();
    private CourseIntroView mCourseIntroView;
    private CourseModel mCourseModel = new CourseModel();


    /**
     * The detail response carries a single BeanCourseData as its data, not a page.
     */
    public void getCourseDetail(String id) {
        addCall(mCourseModel.getCourseDetail(id, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut()) return;
                // Giving Gson the full generic type makes the data a BeanCourseData, which the
                // cast below relies on.
                Type type = new TypeToken<BeanResponse<BeanCourseData>>() {
                }.getType();
                BeanResponse beanResponse = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(beanResponse)){
                    if (mCourseIntroView != null)
                    mCourseIntroView.onGetCourseDetail(true, beanResponse.getCode(), beanResponse.getMessage(), (BeanCourseData) beanResponse.getData());
                }else {
                    // A rejected response reaches the view with the server's code and message and
                    // null data.
                    if (mCourseIntroView != null)
                        mCourseIntroView.onGetCourseDetail(false, beanResponse.getCode(), beanResponse.getMessage(), null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut()) return;
                if (mCourseIntroView != null)
                    mCourseIntroView.onGetCourseDetail(false, getErrorCode(resultState), getErrorMsg(resultState), null);
            }
        }));
    }

    /**
     * The recommendation request is built from fixed values: "1" followed by four "0" strings,
     * page 1 and page size 5, so the method's arguments do not change what is requested.
     */
    public void getRecommendRelated(String id, String authorId, String schoolId, String stages, String subjectId, int page, int pageSize) {

        addCall(mCourseModel.getRecommendRelated("1", "0", "0", "0", "0", 1, 5,
                new ModelCallback() {
                    @Override
                    public void onSuccess(NetworkHttpTool.ResultState resultState) {
                        if (isOut()) return;
                        Type type = new TypeToken<BeanResponse<BeanPage<BeanCoursesDetail>>>() {
                        }.getType();
                        BeanResponse beanResponse = gson.fromJson(resultState.getContent(), type);
                        if (requestSuccess(beanResponse)){
                            // The view is always told page 1, together with the page count and the
                            // list; no total data count is passed to it.
                            if (mCourseIntroView != null)
                                mCourseIntroView.onGetRecommendRelated(true, beanResponse.getCode(), beanResponse.getMessage(),
                                        1,
                                        ((BeanPage)beanResponse.getData()).getPageCount(),
                                        (List<BeanCoursesDetail>)((BeanPage)beanResponse.getData()).getPageList());
                        }else {
                            // A rejected response and a failure both report page 1, a page count
                            // of 0 and a null list.
                            if (mCourseIntroView != null)
                                mCourseIntroView.onGetRecommendRelated(false, beanResponse.getCode(), beanResponse.getMessage(),
                                        1, 0, null);
                        }
                    }

                    @Override
                    public void onFailure(NetworkHttpTool.ResultState resultState) {
                        if (isOut()) return;
                        if (mCourseIntroView != null)
                            mCourseIntroView.onGetRecommendRelated(false, getErrorCode(resultState), getErrorMsg(resultState),
                                    1, 0, null);
                    }
                }));

    }


    /**
     * Returns the current view, which may be null if none has been set.
     */
    public CourseIntroView getCourseIntroView() {
        return mCourseIntroView;
    }

    /**
     * Sets or replaces the view; a null view makes both callbacks skip delivery.
     */
    public void setCourseIntroView(CourseIntroView courseIntroView) {
        this.mCourseIntroView = courseIntroView;
    }


}
