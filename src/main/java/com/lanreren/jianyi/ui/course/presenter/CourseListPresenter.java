/*
 * Fetches filtered course lists, a teacher's courses and single chapter sections, and sends each
 * result to its own view interface. The three views are independent fields, each set by its own
 * setter, and each request only calls its own view. Every method registers the model's call
 * through addCall, parses the JSON reply with the shared Gson into a typed BeanResponse, and
 * reports success with data or failure with a code and message. getCourseList and
 * getCoursesOfTeacher drop the result when their view is null, while getCourseSectionById passes
 * its view to isOut instead.
 */
package com.lanreren.jianyi.ui.course.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.converter.CourseConverter;
import com.lanreren.jianyi.model.BeanChaptersChildList;
import com.lanreren.jianyi.model.BeanCoursesDetail;
import com.lanreren.jianyi.ui.course.model.CourseModel;
import com.lanreren.jianyi.ui.course.view.CourseListView;
import com.lanreren.jianyi.ui.course.view.CourseSectionByIdView;
import com.lanreren.jianyi.ui.course.view.TeacherCourseListView;
import com.lanreren.libcore.model.BeanPage;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.lang.reflect.Type;
import java.util.List;

public class CourseListPresenter extends BasePresenter {
    private CourseListView mCourseListView;
    private TeacherCourseListView mTeacherCourseListView;
    private CourseSectionByIdView mSectionByIdView;
    private CourseModel mCourseModel;
    /**
     * Shared by all three request callbacks.
     */
    final Gson gson = new Gson();

    public CourseListPresenter() {
        mCourseModel = new CourseModel();
    }

    /**
     * courseTypeId is echoed back to the view with the page, so a screen with several categories
     * can tell which list a reply belongs to.
     */
    public void getCourseList(String isPaid, String recommendType, String courseTypeId, String gradeId, String orderType, int pageNum, int pageSize) {
        addCall(mCourseModel.getCourseList(isPaid, recommendType, courseTypeId, gradeId, orderType, pageNum, pageSize, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut()) {
                    return;
                }
                // A reply that arrives before setCourseListView, or after it is set to null, is
                // dropped without parsing.
                if (mCourseListView == null) {
                    return;
                }
                //返回的response的类型
                Type type = new TypeToken<BeanResponse<BeanPage<BeanCoursesDetail>>>() {
                }.getType();
                // The TypeToken keeps the nested generic type so Gson builds BeanCoursesDetail
                // items directly.
                BeanResponse<BeanPage<BeanCoursesDetail>> response = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    // Course items are passed on as parsed, with the server's pageCount for
                    // paging.
                    mCourseListView.onGetCourseList(true, response.getCode(), response.getMessage(), courseTypeId, pageNum, response.getData().getPageCount(), response.getData().getPageList());
                } else {
                    // A rejected reply reports pageCount 0 and a null list.
                    mCourseListView.onGetCourseList(false, response.getCode(), response.getMessage(), courseTypeId, pageNum, 0, null);
                }

            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut()) {
                    return;
                }
                if (mCourseListView == null) {
                    return;
                }
                // Transport failures use the base presenter's error helpers because there is no
                // body to parse.
                mCourseListView.onGetCourseList(false, getErrorCode(resultState), getErrorMsg(resultState), courseTypeId, pageNum, 0, null);
            }
        }));
    }


    public void getCoursesOfTeacher(String teacherId, int pageNum, int pageSize) {
        addCall(mCourseModel.getCoursesOfTeacher(teacherId, pageNum, pageSize, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                // The teacher view is checked in the same condition as isOut(), so an unset view
                // drops both success and failure.
                if (isOut() || mTeacherCourseListView == null) {
                    return;
                }
                //返回的response的类型
                Type type = new TypeToken<BeanResponse<BeanPage<String>>>() {
                }.getType();
                // Here each page item is a String rather than an object, so it needs a separate
                // conversion step.
                BeanResponse<BeanPage<String>> response = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    // CourseConverter.courseFromRaw turns the string items into BeanCoursesDetail
                    // objects.
                    List<BeanCoursesDetail> beanCourseDetail=CourseConverter.courseFromRaw(response.getData().getPageList());
                    // Unlike getCourseList, this reply also passes dataCount, the server's total
                    // item count, along with pageCount.
                    mTeacherCourseListView.onGetCourseList(true, response.getCode(), response.getMessage(), pageNum, response.getData().getPageCount(), response.getData().getDataCount(), beanCourseDetail);
                } else {
                    // Both counts are 0 and the list is null when the server rejects the request.
                    mTeacherCourseListView.onGetCourseList(false, response.getCode(), response.getMessage(), pageNum, 0, 0, null);
                }

            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut() || mTeacherCourseListView == null) {
                    return;
                }

                mTeacherCourseListView.onGetCourseList(false, getErrorCode(resultState), getErrorMsg(resultState), pageNum, 0, 0, null);
            }
        }));
    }

    /**
     * sectionId is echoed back in every outcome so the view can match the reply to the section it
     * asked for.
     */
    public void getCourseSectionById(long sectionId) {
        addCall(mCourseModel.getCourseChapterSectionById(sectionId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                // This overload of isOut receives the section view itself, instead of the separate
                // null check used by the other two requests.
                if (isOut(mSectionByIdView)) {
                    return;
                }
                //返回的response的类型
                Type type = new TypeToken<BeanResponse<BeanChaptersChildList>>() {
                }.getType();
                BeanResponse<BeanChaptersChildList> response = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    // The section's data object is handed over unchanged.
                    mSectionByIdView.onGetCourseSectionById(true, response.getCode(), response.getMessage(), sectionId, response.getData());
                } else {
                    mSectionByIdView.onGetCourseSectionById(false, response.getCode(), response.getMessage(), sectionId, null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mSectionByIdView)) {
                    return;
                }
                // Failure reports the same sectionId with null data.
                mSectionByIdView.onGetCourseSectionById(false, getErrorCode(resultState), getErrorMsg(resultState), sectionId, null);
            }
        }));
    }

    /**
     * Each setter replaces one view only, so a screen can register for just the requests it makes.
     */
    public void setCourseListView(CourseListView courseListView) {

        this.mCourseListView = courseListView;
    }

    public void setTeacherCourseListView(TeacherCourseListView listView) {
        this.mTeacherCourseListView = listView;
    }

    public void setSectionByIdView(CourseSectionByIdView sectionByIdView) {
        this.mSectionByIdView = sectionByIdView;
    }

}
