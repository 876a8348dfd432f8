/*
 * Loads and changes lecture-teacher data for several screens. Each public request method passes
 * its arguments to a LectureModel call and hands the returned call to addCall. Its ModelCallback
 * then parses the JSON body with the shared Gson instance into a BeanResponse of the expected
 * shape. When requestSuccess accepts the response, the matching view gets true with code, message
 * and data; on rejection or network failure it gets false with null or zero data. Five view
 * fields, filled by the setters, receive these results, and every callback first checks isOut on
 * its own view and stops when that returns true.
 */
package com.lanreren.jianyi.ui.lecture.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.model.BeanActorOfLecture;
import com.lanreren.jianyi.model.BeanLecTeacherDetail;
import com.lanreren.jianyi.model.BeanTeacherScheduleItem;
import com.lanreren.jianyi.ui.lecture.model.LectureModel;
import com.lanreren.jianyi.ui.lecture.view.TeacherAcceptCourseView;
import com.lanreren.jianyi.ui.lecture.view.TeacherListView;
import com.lanreren.jianyi.ui.lecture.view.TeacherScheduleView;
import com.lanreren.jianyi.ui.lecture.view.TeacherView;
import com.lanreren.jianyi.ui.lecture.view.TeachersOfLectureView;
import com.lanreren.libcore.model.BeanPage;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.model.BeanLectureTeacher;
import com.lanreren.libshare.model.BeanLectureTeacherStar;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.lang.reflect.Type;
import java.util.List;

public class TeacherPresenter extends BasePresenter {
    /**
     * One Gson instance, reused by every callback to parse response bodies.
     */
    final Gson gson = new Gson();
    /**
     * Built once in the constructor; every request in this presenter goes through it.
     */
    private LectureModel mLectureModel;
    private TeacherListView mTeacherListView;
    /**
     * Shared by getSchedule, addSchedules, deleteSchedule and deleteTeacherSchedule, so one
     * schedule view receives all four kinds of results.
     */
    private TeacherScheduleView mTeacherScheduleView;
    /**
     * Receives both teacher detail and teacher star results.
     */
    private TeacherView mTeacherView;
    private TeacherAcceptCourseView mTeacherAcceptCourseView;
    private TeachersOfLectureView mTeachersOfLectureView;

    public TeacherPresenter() {
        mLectureModel = new LectureModel();
    }

    /**
     * Requests one page of selectable teachers filtered by lecture, lecture type and realName. pn
     * and realName are final so the callbacks can echo them back, letting the view match a result
     * to the page and search text it asked for.
     */
    public void getTeacherList(long lectureId, String lectureName, long lectureTypeId, String lectureTypeName,final String realName, final int pn, final int ps) {
        addCall(mLectureModel.getTeacherListChoose(lectureId, lectureName, lectureTypeId, lectureTypeName, realName,pn, ps, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mTeacherListView)) return;
                // The anonymous TypeToken subclass keeps the nested generic type, which Gson needs
                // because generics are erased at run time.
                Type type = new TypeToken<BeanResponse<BeanPage<BeanLectureTeacher>>>() {
                }.getType();

                BeanResponse<BeanPage<BeanLectureTeacher>> response = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    List<BeanLectureTeacher> list = getPageList(response);
                    // Page count and total data count come from the page object, so the view can
                    // compare them with pn to know whether more pages follow.
                    mTeacherListView.onGetTeacherList(true, response.getCode(), response.getMessage(),pn, response.getData().getPageCount(), response.getData().getDataCount(), list, realName);
                } else {
                    // A rejected response still reports pn and realName, with zero counts and a
                    // null list.
                    mTeacherListView.onGetTeacherList(false, response.getCode(), response.getMessage(),pn, 0, 0, null, realName);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mTeacherListView)) return;
                // On transport failure the code and message come from getErrorCode and getErrorMsg
                // instead of a parsed body.
                mTeacherListView.onGetTeacherList(false, getErrorCode(resultState), getErrorMsg(resultState), pn, 0, 0, null, realName);
            }
        }));
    }

    /**
     * Loads a teacher's schedule between startDate and endDate in one request. Fixed 1 and 1000
     * are passed where getTeacherList passes pn and ps, so no later page is fetched here.
     */
    public void getSchedule(long teacherId, String startDate, String endDate) {
        addCall(mLectureModel.getTeacherSchedule(teacherId, startDate, endDate, 1, 1000, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mTeacherScheduleView)) return;
                Type type = new TypeToken<BeanResponse<BeanPage<BeanTeacherScheduleItem>>>() {
                }.getType();

                BeanResponse<BeanPage<BeanTeacherScheduleItem>> response = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    List<BeanTeacherScheduleItem> list = getPageList(response);
                    mTeacherScheduleView.onGetTeacherSchedule(true, response.getCode(), response.getMessage(), list);
                } else {
                    mTeacherScheduleView.onGetTeacherSchedule(false, response.getCode(), response.getMessage(), null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mTeacherScheduleView)) return;
                mTeacherScheduleView.onGetTeacherSchedule(false, getErrorCode(resultState), getErrorMsg(resultState), null);
            }
        }));
    }

    /**
     * Submits the given dates as schedule entries. The reply is parsed as a page of schedule
     * items, and its list is handed to onAddTeacherSchedules.
     */
    public void addSchedules(List<String> dateList) {
        addCall(mLectureModel.addTeacherSchedules(dateList, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mTeacherScheduleView)) return;
                Type type = new TypeToken<BeanResponse<BeanPage<BeanTeacherScheduleItem>>>() {
                }.getType();

                BeanResponse<BeanPage<BeanTeacherScheduleItem>> response = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    List<BeanTeacherScheduleItem> list = getPageList(response);
                    mTeacherScheduleView.onAddTeacherSchedules(true, response.getCode(), response.getMessage(), list);
                } else {
                    mTeacherScheduleView.onAddTeacherSchedules(false, response.getCode(), response.getMessage(), null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mTeacherScheduleView)) return;
                mTeacherScheduleView.onAddTeacherSchedules(false, getErrorCode(resultState), getErrorMsg(resultState), null);
            }
        }));
    }

    /**
     * Deletes one schedule entry by id; date is only echoed to the view and is not sent to the
     * model.
     */
    public void deleteSchedule(final long id, final String date) {
        addCall(mLectureModel.deleteTeacherSchedule(id, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mTeacherScheduleView)) return;
                // Only code and message are used here, so the data part is parsed as a plain
                // Object.
                Type type = new TypeToken<BeanResponse<Object>>() {
                }.getType();

                BeanResponse<Object> response = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    mTeacherScheduleView.onDeleteTeacherSchedule(true, response.getCode(), response.getMessage(), id, date);
                } else {
                    // On rejection 0L is passed in place of id while date is still passed. For
                    // example, deleting id 42 on some date reports 0 and that date.
                    mTeacherScheduleView.onDeleteTeacherSchedule(false, response.getCode(), response.getMessage(), 0L, date);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mTeacherScheduleView)) return;
                mTeacherScheduleView.onDeleteTeacherSchedule(false, getErrorCode(resultState), getErrorMsg(resultState), 0L, date);
            }
        }));
    }

    /**
     * Deletes the schedule entries of id for every date in dateList in one call. id and dateList
     * are echoed unchanged on success, rejection and failure alike.
     */
    public void deleteTeacherSchedule(final long id, final List<String> dateList) {
        addCall(mLectureModel.deleteTeacherSchedules(id, dateList, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mTeacherScheduleView)) return;
                Type type = new TypeToken<BeanResponse<Object>>() {
                }.getType();

                BeanResponse<Object> response = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    mTeacherScheduleView.onDeleteTeacherSchedules(true, response.getCode(), response.getMessage(), id, dateList);
                } else {
                    mTeacherScheduleView.onDeleteTeacherSchedules(false, response.getCode(), response.getMessage(), id, dateList);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mTeacherScheduleView)) return;
                mTeacherScheduleView.onDeleteTeacherSchedules(false, getErrorCode(resultState), getErrorMsg(resultState), id, dateList);
            }
        }));
    }


    // 获取老师详情
    public void getTeacherDetail(int teacherId) {
        // Fetches the detail for teacherId and passes the parsed data object straight to
        // mTeacherView.
        addCall(mLectureModel.getTeacherDetail(teacherId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mTeacherView)) return;
                Type type = new TypeToken<BeanResponse<BeanLecTeacherDetail>>() {
                }.getType();

                BeanResponse<BeanLecTeacherDetail> response = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    mTeacherView.onGetTeacherDetail(true, response.getCode(), response.getMessage(), response.getData());
                } else {
                    mTeacherView.onGetTeacherDetail(false, response.getCode(), response.getMessage(), null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mTeacherView)) return;
                mTeacherView.onGetTeacherDetail(false, getErrorCode(resultState), getErrorMsg(resultState), null);
            }
        }));
    }


    // 接讲座
    public void acceptCourse(final long lectureId, final long teacherId, final long itemId, final int pos) {
        // Only lectureId, teacherId and itemId go to the model. pos is kept only for the
        // callbacks, so the view can update the entry at that position together with itemId.
        addCall(mLectureModel.acceptCourse(lectureId, teacherId, itemId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mTeacherAcceptCourseView)) return;
                Type type = new TypeToken<BeanResponse<Object>>() {
                }.getType();

                BeanResponse<Object> response = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    mTeacherAcceptCourseView.onAcceptCourse(true, response.getCode(), response.getMessage(), itemId, pos);
                } else {
                    // Rejection keeps itemId and pos, so the view still knows which entry the
                    // answer belongs to.
                    mTeacherAcceptCourseView.onAcceptCourse(false, response.getCode(), response.getMessage(), itemId, pos);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mTeacherAcceptCourseView)) return;
                mTeacherAcceptCourseView.onAcceptCourse(false, getErrorCode(resultState), getErrorMsg(resultState), itemId, pos);
            }
        }));
    }

    // 获取某讲座占用的老师人员
    public void getTeachersOfLecture(final long lectureId) {
        // Passes fixed values 1 and 20 in the paging positions, so no later page is requested.
        // lectureId is echoed so the view can tell which lecture the list is for.
        addCall(mLectureModel.getTeachersOfLecture(lectureId, 1, 20, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mTeachersOfLectureView)) return;
                Type type = new TypeToken<BeanResponse<BeanPage<BeanActorOfLecture>>>() {
                }.getType();

                BeanResponse<BeanPage<BeanActorOfLecture>> response = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    List<BeanActorOfLecture> list = getPageList(response);
                    mTeachersOfLectureView.onGetTeachersOfLecture(true, response.getCode(), response.getMessage(), lectureId, list);
                } else {
                    mTeachersOfLectureView.onGetTeachersOfLecture(false, response.getCode(), response.getMessage(), lectureId, null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mTeachersOfLectureView)) return;
                mTeachersOfLectureView.onGetTeachersOfLecture(false, getErrorCode(resultState), getErrorMsg(resultState), lectureId, null);
            }
        }));
    }

    /**
     * Uses the same mTeacherView as getTeacherDetail and reports through onGetTeacherStar with the
     * parsed star data.
     */
    public void getTeacherStar(long teacherId) {
        addCall(mLectureModel.getTeacherStar(teacherId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mTeacherView)) return;
                Type type = new TypeToken<BeanResponse<BeanLectureTeacherStar>>() {
                }.getType();

                BeanResponse<BeanLectureTeacherStar> response = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    mTeacherView.onGetTeacherStar(true, response.getCode(), response.getMessage(), response.getData());
                } else {
                    mTeacherView.onGetTeacherStar(false, response.getCode(), response.getMessage(), null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mTeacherView)) return;
                mTeacherView.onGetTeacherStar(false, getErrorCode(resultState), getErrorMsg(resultState), null);
            }
        }));
    }

    /**
     * These setters store the views that receive results. A callback reports to whichever view is
     * stored when it runs, not the one stored when the request was made.
     */
    public void setTeacherListView(TeacherListView mTeacherListView) {
        this.mTeacherListView = mTeacherListView;
    }

    public void setTeacherScheduleView(TeacherScheduleView teacherScheduleView) {
        this.mTeacherScheduleView = teacherScheduleView;
    }

    public void setTeacherView(TeacherView teacherView) {
        this.mTeacherView = teacherView;
    }

    public void setTeacherAcceptCourseView(TeacherAcceptCourseView teacherAcceptCourseView) {
        this.mTeacherAcceptCourseView = teacherAcceptCourseView;
    }

    public void setTeachersOfLectureView(TeachersOfLectureView teachersOfLectureView) {
        this.mTeachersOfLectureView = teachersOfLectureView;
    }
}
