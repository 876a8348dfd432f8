/*
 * Presenter that turns teacher leave and course requests into LectureModel calls and hands the
 * parsed results to two views set from outside. Each public request registers its network call
 * with addCall. Its callback parses the JSON body with one shared Gson into a BeanResponse of the
 * matching type, then reports success or failure to the leave view or the course view. Callbacks
 * read the view fields when the response arrives, and return early whenever isOut reports true for
 * that view. Applying for leave runs in two steps: local images are uploaded through a
 * FilePresenter first, and only then is the leave request sent with the resulting picture list.
 */
package com.lanreren.jianyi.ui.lecture.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.model.BeanCourseOfLectureTeacher;
import com.lanreren.jianyi.model.BeanTeacherLeave;
import com.lanreren.jianyi.ui.lecture.model.LectureModel;
import com.lanreren.jianyi.ui.lecture.view.TeacherCourseView;
import com.lanreren.jianyi.ui.lecture.view.TeacherLeaveView;
import com.lanreren.libcore.model.BeanPage;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.cloudres.presenter.FilePresenter;
import com.lanreren.libshare.cloudres.view.FileView;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class TeacherVacatePresenter extends BasePresenter {

    /**
     * One Gson instance is shared by every callback, since each parse needs only the response body
     * and a TypeToken type.
     */
    final Gson gson = new Gson();

    private LectureModel mLectureModel;

    /**
     * Receives leave lists and apply results. It is read inside callbacks at response time, so the
     * view set at that moment is the one notified.
     */
    private TeacherLeaveView mTeacherLeaveView;

    private TeacherCourseView mTeacherCourseView;

    public TeacherVacatePresenter() {
        this.mLectureModel = new LectureModel();
    }

    /**
     * Requests one page of leave records for the current client. pn is echoed back to the view
     * with every result, and on any failure the list is null and the page count is reported as 0.
     */
    public void getTeacherLeaveListMe(int pn, int pageSize) {
        addCall(mLectureModel.getTeacherLeaveList(getClientId(), 0,
                0, 0, null, pn, pageSize, new ModelCallback() {
                    @Override
                    public void onSuccess(NetworkHttpTool.ResultState resultState) {
                        if (isOut(mTeacherLeaveView)) {
                            return;
                        }
                        // The anonymous TypeToken subclass keeps the full generic type at runtime,
                        // which Gson needs to build BeanTeacherLeave items instead of plain maps.
                        Type type = new TypeToken<BeanResponse<BeanPage<BeanTeacherLeave>>>() {
                        }.getType();
                        BeanResponse<BeanPage<BeanTeacherLeave>> response = gson.fromJson(resultState.getContent(), type);
                        if (requestSuccess(response)) {
                            List<BeanTeacherLeave> beans = getPageList(response);
                            // The page count is read from the response data only after
                            // requestSuccess has passed.
                            mTeacherLeaveView.onGetTeacherLeaveList(true, response.getCode(),
                                    response.getMessage(), beans, pn, response.getData().getPageCount());
                        } else {
                            mTeacherLeaveView.onGetTeacherLeaveList(false, response.getCode(),
                                    response.getMessage(), null, pn, 0);
                        }
                    }

                    @Override
                    public void onFailure(NetworkHttpTool.ResultState resultState) {
                        if (isOut(mTeacherLeaveView)) {
                            return;
                        }
                        // Network-level failure: code and message come from the ResultState rather
                        // than from a parsed body.
                        mTeacherLeaveView.onGetTeacherLeaveList(false, getErrorCode(resultState),
                                getErrorMsg(resultState), null, pn, 0);
                    }
                }));
    }

    /**
     * Same page flow as the method above, but filtered by lecture instead of by client, so the
     * client id is passed as null.
     */
    public void getTeacherLeaveListOfLec(long lectureId, int pn, int pageSize) {
        addCall(mLectureModel.getTeacherLeaveList(null, lectureId,
                0, 0, null, pn, pageSize, new ModelCallback() {
                    @Override
                    public void onSuccess(NetworkHttpTool.ResultState resultState) {
                        if (isOut(mTeacherLeaveView)) {
                            return;
                        }
                        Type type = new TypeToken<BeanResponse<BeanPage<BeanTeacherLeave>>>() {
                        }.getType();
                        BeanResponse<BeanPage<BeanTeacherLeave>> response = gson.fromJson(resultState.getContent(), type);
                        if (requestSuccess(response)) {
                            List<BeanTeacherLeave> beans = getPageList(response);
                            mTeacherLeaveView.onGetTeacherLeaveList(true, response.getCode(),
                                    response.getMessage(), beans, pn, response.getData().getPageCount());
                        } else {
                            mTeacherLeaveView.onGetTeacherLeaveList(false, response.getCode(),
                                    response.getMessage(), null, pn, 0);
                        }
                    }

                    @Override
                    public void onFailure(NetworkHttpTool.ResultState resultState) {
                        if (isOut(mTeacherLeaveView)) {
                            return;
                        }
                        mTeacherLeaveView.onGetTeacherLeaveList(false, getErrorCode(resultState),
                                getErrorMsg(resultState), null, pn, 0);
                    }
                }));
    }

    /**
     * Pages through the current client's courses, narrowed by searchKey, and reports to the course
     * view with the same success and failure shape as the leave lists.
     */
    public void getCourseListMe(String searchKey, int pn, int pageSize) {
        addCall(mLectureModel.getTeacherCourseList(getClientId(), searchKey, pn, pageSize, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mTeacherCourseView)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<BeanPage<BeanCourseOfLectureTeacher>>>() {
                }.getType();
                BeanResponse<BeanPage<BeanCourseOfLectureTeacher>> response = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    List<BeanCourseOfLectureTeacher> beans = getPageList(response);
                    mTeacherCourseView.onGetTeacherCourseList(true, response.getCode(),
                            response.getMessage(), beans, pn, response.getData().getPageCount());
                } else {
                    mTeacherCourseView.onGetTeacherCourseList(false, response.getCode(),
                            response.getMessage(), null, pn, 0);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mTeacherCourseView)) {
                    return;
                }
                mTeacherCourseView.onGetTeacherCourseList(false, getErrorCode(resultState),
                        getErrorMsg(resultState), null, pn, 0);
            }
        }));
    }

    /**
     * Splits pics into entries that ImageLoadUtil.isNetUrl accepts, which are sent as they are,
     * and the rest, which are uploaded first. A non-null caller list is changed in place. Example:
     * pics [u1, p1, p2] where only u1 is a net URL gives newPics [p1, p2] and pics [u1]. If the
     * upload returns ids [f1, f2], the request carries [u1, f1, f2], so uploaded entries end up
     * after the kept ones.
     */
    public void applyLeave(final long idInProcedure, final long lectureId, final long scheduleId, int type, String reason, List<String> pics, final int pos) {
        // A null list is replaced by an empty one, which then takes the direct path to
        // applyLeaveReal with no upload.
        if (pics == null) {
            pics = new ArrayList<>();
        }
        if (pics != null && !pics.isEmpty()) {
            // Local images are uploaded first; already uploaded ones are kept as they are
            final List<String> newPics = new ArrayList<>();

            for (String pic : pics) {
                if (!ImageLoadUtil.isNetUrl(pic)) {
                    newPics.add(pic);
                }
            }

            // Removing the local entries leaves only the kept URLs, to which the uploaded ids are
            // later appended.
            pics.removeAll(newPics);

            // When every picture already passes isNetUrl there is nothing to upload, and the
            // request goes straight out.
            if (newPics.isEmpty()) {
                applyLeaveReal(idInProcedure, lectureId, scheduleId, type, reason, pics, pos);
            } else {
                FilePresenter filePresenter = new FilePresenter();
                // Captured for the callback because pics is reassigned above, so the inner class
                // cannot refer to it.
                final List finalPics = pics;
                filePresenter.setFileView(new FileView() {
                    @Override
                    public void onUploadFiles(boolean isSuc, int code, String msg, List<String> fileIds) {
                        // On upload success the leave request is sent at once. Its own callbacks
                        // perform the isOut check, so none is done here.
                        if (isSuc) {
                            finalPics.addAll(fileIds);
                            applyLeaveReal(idInProcedure, lectureId, scheduleId, type, reason, finalPics, pos);
                        } else if (!isOut() && mTeacherLeaveView != null) {
                            mTeacherLeaveView.onApplyLeave(false, code, msg, pos, idInProcedure, lectureId, scheduleId);
                        }
                    }
                });
                // The upload call is registered with addCall, like the model calls.
                addCall(filePresenter.uploadFiles("meetingAffairsLeave", newPics));
            }
        } else {
            applyLeaveReal(idInProcedure, lectureId, scheduleId, type, reason, pics, pos);
        }
    }

    /**
     * Sends the leave request with the final picture list. pos and the three ids are echoed to
     * onApplyLeave in every outcome.
     */
    private void applyLeaveReal(final long idInProcedure, final long lectureId, final long scheduleId, int type, String reason, List<String> pics, final int pos) {
        addCall(mLectureModel.teacherApplyLeave(idInProcedure, lectureId, scheduleId, type, reason, pics, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mTeacherLeaveView)) {
                    return;
                }
                // The body's data is not used, so it is parsed as Object, and only its code and
                // message are read.
                Type type = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                BeanResponse<Object> response = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    mTeacherLeaveView.onApplyLeave(true, response.getCode(),
                            response.getMessage(), pos, idInProcedure, lectureId, scheduleId);
                } else {
                    mTeacherLeaveView.onApplyLeave(false, response.getCode(),
                            response.getMessage(), pos, idInProcedure, lectureId, scheduleId);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mTeacherLeaveView)) {
                    return;
                }
                mTeacherLeaveView.onApplyLeave(false, getErrorCode(resultState),
                        getErrorMsg(resultState), pos, idInProcedure, lectureId, scheduleId);
            }
        }));
    }

    /**
     * Setters may be called at any time. Callbacks still in flight use whichever view is set when
     * they complete.
     */
    public void setTeacherLeaveView(TeacherLeaveView teacherLeaveView) {
        this.mTeacherLeaveView = teacherLeaveView;
    }

    public void setTeacherCourseView(TeacherCourseView teacherCourseView) {
        this.mTeacherCourseView = teacherCourseView;
    }
}
