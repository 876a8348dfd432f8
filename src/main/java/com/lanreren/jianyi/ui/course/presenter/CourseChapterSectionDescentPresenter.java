/*
 * Loads a course's drill-down list from a single CourseModel endpoint: either the chapters of a
 * course or the sections under one chapter. A chapterId of 0 selects the chapter list, and any
 * other value selects the sections of that chapter. The same test picks both the response type to
 * parse and the view method that receives the result, in both success and failure. Both public
 * methods route through getChapterOrSectionDecent, which registers the request with addCall.
 */
package com.lanreren.jianyi.ui.course.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.model.BeanChaptersChildList;
import com.lanreren.jianyi.model.BeanChaptersPageList;
import com.lanreren.jianyi.ui.course.model.CourseModel;
import com.lanreren.jianyi.ui.course.view.CourseChapterSectionDescentView;
import com.lanreren.libcore.model.BeanPage;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.lang.reflect.Type;
import java.util.List;

public class CourseChapterSectionDescentPresenter extends BasePresenter {

    final Gson gson = new Gson();
    private CourseChapterSectionDescentView mChapterSectionDescentView;
    private CourseModel mCourseModel = new CourseModel();


    /**
     * Chapters are fetched as a single request with chapterId 0, page 1 and page size 100.
     */
    public void getDecentChapters(long courseId){
        getChapterOrSectionDecent(courseId, 0, 1, 100, mChapterSectionDescentView);
    }


    //请求下钻列表
    public void getDecentSections(long courseId, long chapterId, int page, int pageSize){
        // Passes page and pageSize through unchanged. A chapterId of 0 here would be handled as a
        // chapter request and reported to onGetDecentChapters.
        getChapterOrSectionDecent(courseId, chapterId, page, pageSize, mChapterSectionDescentView);
    }

    /**
     * The view is captured as callback when the request starts, so a view set afterwards does not
     * receive this result.
     */
    private void getChapterOrSectionDecent(final long courseId, final long chapterId, final int page, int pageSize, final CourseChapterSectionDescentView callback) {
        addCall(mCourseModel.getCourseChapterSectionDescent(courseId, chapterId, page, pageSize,
                new ModelCallback() {
                    @Override
                    public void onSuccess(NetworkHttpTool.ResultState resultState) {
                        if (isOut(callback)) return;
                        // chapterId 0 means the chapter list and anything else means sections, so
                        // with chapterId 7 the body is parsed as a page of BeanChaptersChildList
                        // and sent to onGetDecentSections.
                        if (chapterId != 0 ) {
                            Type type = new TypeToken<BeanResponse<BeanPage<BeanChaptersChildList>>>() {
                            }.getType();
                            BeanResponse beanResponse = gson.fromJson(resultState.getContent(), type);
                            if (requestSuccess(beanResponse)){
                                // The section list is taken from the parsed response with
                                // getPageList; the counts are read from the same BeanPage in the
                                // call below.
                                List<BeanChaptersChildList> pageList = getPageList(beanResponse);
                                callback.onGetDecentSections(true, beanResponse.getCode(), beanResponse.getMessage(),
                                        page, ((BeanPage)beanResponse.getData()).getPageCount(), ((BeanPage)beanResponse.getData()).getDataCount(), courseId, chapterId, pageList);
                            }else {
                                // courseId and chapterId are echoed in every outcome so the view
                                // can match the result to the list it asked for.
                                callback.onGetDecentSections(false, beanResponse.getCode(), beanResponse.getMessage(),
                                        page, 0, 0, courseId,chapterId, null);
                            }
                        }else {
                            // Chapter pages are parsed as BeanChaptersPageList, a different item
                            // type from sections.
                            Type type = new TypeToken<BeanResponse<BeanPage<BeanChaptersPageList>>>() {
                            }.getType();
                            BeanResponse beanResponse = gson.fromJson(resultState.getContent(), type);
                            if (requestSuccess(beanResponse)){
                                List<BeanChaptersPageList> pageList = getPageList(beanResponse);
                                callback.onGetDecentChapters(true, beanResponse.getCode(), beanResponse.getMessage(),
                                        page, ((BeanPage)beanResponse.getData()).getPageCount(), ((BeanPage)beanResponse.getData()).getDataCount(), courseId, chapterId, pageList);
                            }else {
                                callback.onGetDecentChapters(false, beanResponse.getCode(), beanResponse.getMessage(),
                                        page, 0, 0, courseId, chapterId, null);
                            }
                        }
                    }
                    @Override
                    public void onFailure(NetworkHttpTool.ResultState resultState) {
                        if (isOut(callback)) return;
                        // Failures are routed by the same chapterId test, so the view method that
                        // expects this kind of list is the one told of the error.
                        if (chapterId != 0 ) {
                            callback.onGetDecentSections(false, getErrorCode(resultState), getErrorMsg(resultState),
                                    page, 0, 0, courseId, chapterId, null);
                        }else {
                            callback.onGetDecentChapters(false, getErrorCode(resultState), getErrorMsg(resultState),
                                    page, 0, 0, courseId, chapterId, null);
                        }
                    }
                }));
    }




    /**
     * Sets the view that later calls to getDecentChapters and getDecentSections capture for their
     * results.
     */
    public void setChapterSectionDescentView(CourseChapterSectionDescentView view){
        mChapterSectionDescentView = view;
    }


}
