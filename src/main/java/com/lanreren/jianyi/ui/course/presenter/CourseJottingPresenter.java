/*
 * Loads a course's notes page by page and posts new notes, reporting both results to a
 * CourseJottingView. Each request is built by CourseModel, its returned call is registered through
 * addCall, and the callback parses the JSON reply with the shared Gson instance. Both callbacks
 * return early when isOut() is true, so the view is not called then. The view must be set through
 * setCourseJottingView before any reply arrives, since neither callback checks it for null.
 */
package com.lanreren.jianyi.ui.course.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.converter.CourseConverter;
import com.lanreren.jianyi.model.BeanNoteRaw;
import com.lanreren.jianyi.model.BeanNotesPageList;
import com.lanreren.jianyi.ui.course.model.CourseModel;
import com.lanreren.jianyi.ui.course.view.CourseJottingView;
import com.lanreren.libcore.model.BeanPage;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;

public class CourseJottingPresenter extends BasePresenter {

    /**
     * Set only through setCourseJottingView and called from every callback without a null check.
     */
    private CourseJottingView mCourseJottingView;
    private CourseModel mCourseModel;
    /**
     * One Gson instance parses the replies of both request kinds.
     */
    final Gson gson = new Gson();

    public CourseJottingPresenter() {
        mCourseModel = new CourseModel();
    }

    public void getNotes(String courseId, int pageNum, int pageSize) {
        addCall(mCourseModel.getNotes(courseId, pageNum, pageSize, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut()) {
                    return;
                }
                //返回的response的类型
                Type type = new TypeToken<BeanResponse<BeanPage<BeanNoteRaw>>>() {
                }.getType();
                // The anonymous TypeToken subclass keeps the full generic type, so Gson builds
                // BeanNoteRaw pages instead of plain maps inside BeanResponse.
                BeanResponse<BeanPage<BeanNoteRaw>> response = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    // Raw note records are turned into the list items the view shows before they
                    // are handed over.
                    List<BeanNotesPageList> bean = CourseConverter.convertFromRaw(response.getData().getPageList());
                    // pageNum is the caller's own argument echoed back, while pageCount comes from
                    // the server, so the view can tell whether more pages exist.
                    mCourseJottingView.onGetNoteList(true, response.getCode(), response.getMessage(), pageNum, response.getData().getPageCount(), bean);
                } else {
                    // A rejected reply is reported with pageCount 0 and no list, the same as a
                    // network failure below.
                    mCourseJottingView.onGetNoteList(false, response.getCode(), response.getMessage(), pageNum, 0, null);
                }

            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut()) {
                    return;
                }
                // Transport failures have no parsed body, so the code and message come from the
                // base presenter's error helpers.
                mCourseJottingView.onGetNoteList(false, getErrorCode(resultState), getErrorMsg(resultState), pageNum, 0, null);
            }
        }));
    }

    public void addNote(String courseId, String content, List<String> noteTag) {
        addCall(mCourseModel.addNote(courseId, content, noteTag, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut()) {
                    return;
                }
                //返回的response的类型
                Type type = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                // The data part is parsed as Object because only the success flag, code and
                // message are used.
                BeanResponse<Object> response = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    // On success the note is built locally from the submitted content, not from
                    // the reply.
                    BeanNotesPageList bean = new BeanNotesPageList();
                    // The creation time is the client clock when the reply arrives, formatted by
                    // TimeFormatUtil.
                    bean.setCreateTime(TimeFormatUtil.format(new Date()));
                    bean.setContent(content);
                    mCourseJottingView.onAddNote(true, response.getCode(), response.getMessage(), bean);
                } else {
                    mCourseJottingView.onAddNote(false, response.getCode(), response.getMessage(), null);
                }

            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut()) {
                    return;
                }
                // Failure passes a null note, so the view must not read it when the flag is false.
                mCourseJottingView.onAddNote(false, getErrorCode(resultState), getErrorMsg(resultState), null);
            }
        }));
    }

    public void setCourseJottingView(CourseJottingView courseJottingView) {
        this.mCourseJottingView = courseJottingView;
    }
}
