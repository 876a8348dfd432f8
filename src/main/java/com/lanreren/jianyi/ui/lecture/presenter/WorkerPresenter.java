/*
 * Connects the lecture staff screens to LectureModel's network requests. Each request method asks
 * the model for a call and registers it with addCall from BasePresenter. When the response
 * arrives, the callback parses the JSON body with the shared Gson into a BeanResponse shaped for
 * that endpoint and reports the outcome to one attached view. Views are attached through the
 * setters, and each callback first checks isOut on its view, returning without delivering anything
 * when that check is true. A body that fails requestSuccess and a transport failure both reach the
 * same view method, with a false flag and usually a null payload. Some methods also reshape the
 * parsed beans, filling in the client id, avatar or name, before handing them on.
 */
package com.lanreren.jianyi.ui.lecture.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.model.BeanActorOfLecture;
import com.lanreren.jianyi.model.BeanLecRoleRecord;
import com.lanreren.jianyi.model.BeanLectureWorker;
import com.lanreren.jianyi.ui.lecture.model.LectureModel;
import com.lanreren.jianyi.ui.lecture.view.CreatorOfLectureView;
import com.lanreren.jianyi.ui.lecture.view.RoleRecordsView;
import com.lanreren.jianyi.ui.lecture.view.TeachersAddForTeamLecView;
import com.lanreren.jianyi.ui.lecture.view.TeachersOfLectureView;
import com.lanreren.jianyi.ui.lecture.view.WorkerListView;
import com.lanreren.jianyi.ui.lecture.view.WorkerOfLectureView;
import com.lanreren.jianyi.ui.lecture.view.WorkerView;
import com.lanreren.libcore.model.BeanPage;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.model.BeanLectureTeacher;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.libshare.util.JeUtil;

import java.lang.reflect.Type;
import java.util.List;

public class WorkerPresenter  extends BasePresenter {

    private WorkerListView mWorkerListView;

    private WorkerView mWorkerView;

    /**
     * Shared by getWorkersOfLecture, addWorkerOfLecture and deleteStaffOfLecture, so this one view
     * receives list, add and delete results.
     */
    private WorkerOfLectureView mWorkerOfLectureView;

    private RoleRecordsView mRoleRecordsView;

    private CreatorOfLectureView mCreatorOfLectureView;

    private TeachersOfLectureView mTeachersOfLectureView;

    /**
     * Receives both the person lookup results and the add-teacher results for team lectures.
     */
    private TeachersAddForTeamLecView mTeachersAddForTeamLecView;

    /**
     * One Gson instance serves every callback. Each callback builds its own TypeToken so that
     * nested generic pages deserialize into the named bean class rather than into generic maps.
     */
    final Gson gson = new Gson();

    private LectureModel mLectureModel = new LectureModel();

    /**
     * keyWord and pn are echoed back in every outcome so the view can match a response to the
     * search text and page that asked for it. ps is only sent to the model.
     */
    public void getWorkerList(final String keyWord, final int pn, int ps){
        addCall(mLectureModel.getWorkerList(keyWord, pn, ps, new ModelCallback() {

            @Override
            public void onSuccess(NetworkHttpTool.ResultState state) {
                if(isOut(mWorkerListView)) {
                    return;
                }
                // The anonymous TypeToken subclass is what keeps the full nested generic type
                // available at runtime, because a plain class literal would lose the
                // BeanLectureWorker parameter.
                Type type = new TypeToken<BeanResponse<BeanPage<BeanLectureWorker>>>(){}.getType();
                BeanResponse<BeanPage<BeanLectureWorker>> res = gson.fromJson(state.getContent(), type);
                if(requestSuccess(res)) {
                    List<BeanLectureWorker> list = getPageList(res);

                    // A clientId of 0 is replaced with the bean's own id, so code that keys
                    // workers by client id gets a nonzero value. For example, clientId 0 with id
                    // 57 becomes clientId 57, while clientId 12 is left unchanged.
                    for(BeanLectureWorker bean : list) {
                        if(bean.getClientId() == 0L) {
                            bean.setClientId(bean.getId());
                        }
                    }

                    // The page count comes from the response data so the view can tell whether
                    // more pages exist. Both failure paths report a page count of 0 and a null
                    // list.
                    mWorkerListView.onGetWorkList(true, res.getCode(), res.getMessage(), keyWord,
                            pn, res.getData().getPageCount(), list);
                } else {
                    mWorkerListView.onGetWorkList(false, res.getCode(), res.getMessage(), keyWord,
                            pn, 0, null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState state) {
                if(isOut(mWorkerListView)) {
                    return;
                }
                // No body was decoded on this path, so the code and message come from the
                // transport state through getErrorCode and getErrorMsg rather than from a
                // BeanResponse.
                mWorkerListView.onGetWorkList(false, getErrorCode(state), getErrorMsg(state),keyWord,
                        pn, 0, null);
            }
        }));
    }

    /**
     * Parses the body as a page of plain Object. In every branch the view receives only the status
     * flag, code and message, with a null detail argument.
     */
    @Deprecated
    public void getWorkerDetail(int workerId){
        addCall(mLectureModel.getWorkerDetail(workerId, new ModelCallback() {

            @Override
            public void onSuccess(NetworkHttpTool.ResultState state) {
                if(isOut(mWorkerView)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<BeanPage<Object>>>(){}.getType();
                BeanResponse<BeanPage<Object>> res = gson.fromJson(state.getContent(), type);
                if(requestSuccess(res)) {
                    getPageList(res);

                    mWorkerView.onGetWorkerDetail(true, res.getCode(), res.getMessage(), null);
                } else {
                    mWorkerView.onGetWorkerDetail(false, res.getCode(), res.getMessage(), null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState state) {
                if(isOut(mWorkerView)) {
                    return;
                }
                mWorkerView.onGetWorkerDetail(false, getErrorCode(state), getErrorMsg(state), null);
            }
        }));
    }

    public void getWorkersOfLecture(final long lectureId){
        // Always requests page 1 with size 100 in a single call, so the view gets at most what
        // that one page holds and no page count.
        addCall(mLectureModel.getWorkersOfLecture(lectureId, 1, 100, new ModelCallback() {

            @Override
            public void onSuccess(NetworkHttpTool.ResultState state) {
                if(isOut(mWorkerOfLectureView)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<BeanPage<BeanLectureWorker>>>(){}.getType();
                BeanResponse<BeanPage<BeanLectureWorker>> res = gson.fromJson(state.getContent(), type);
                if(requestSuccess(res)) {
                    List<BeanLectureWorker> list = getPageList(res);

                    // Copies the thumbnail and a display name from the nested client info onto the
                    // worker's flat fields. The name is built by JeUtil.getPersonName from the
                    // nickname and the real name, with true as the third argument.
                    for (BeanLectureWorker worker : list) {
                        worker.setAvatar(worker.getClientInfo().getHeadThumb());
                        worker.setName(JeUtil.getPersonName(worker.getClientInfo().getNickname(),
                                worker.getClientInfo().getRealName(), true));
                    }

                    mWorkerOfLectureView.onGetWorkersOfLecture(true, res.getCode(), res.getMessage(), lectureId, list);
                } else {
                    mWorkerOfLectureView.onGetWorkersOfLecture(false, res.getCode(), res.getMessage(), lectureId,null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState state) {
                if(isOut(mWorkerOfLectureView)) {
                    return;
                }
                mWorkerOfLectureView.onGetWorkersOfLecture(false, getErrorCode(state), getErrorMsg(state), lectureId,null);
            }
        }));
    }


    public void getTeachersOfLecture(final long lectureId){
        // Uses the same fixed page 1, size 100 request as getWorkersOfLecture, and passes the
        // actor beans on without reshaping them.
        addCall(mLectureModel.getTeachersOfLecture(lectureId, 1, 100, new ModelCallback() {

            @Override
            public void onSuccess(NetworkHttpTool.ResultState state) {
                if(isOut(mTeachersOfLectureView)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<BeanPage<BeanActorOfLecture>>>(){}.getType();
                BeanResponse<BeanPage<BeanActorOfLecture>> res = gson.fromJson(state.getContent(), type);
                if(requestSuccess(res)) {
                    List<BeanActorOfLecture> list = getPageList(res);

                    mTeachersOfLectureView.onGetTeachersOfLecture(true, res.getCode(), res.getMessage(), lectureId, list);
                } else {
                    mTeachersOfLectureView.onGetTeachersOfLecture(false, res.getCode(), res.getMessage(), lectureId,null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState state) {
                if(isOut(mTeachersOfLectureView)) {
                    return;
                }
                mTeachersOfLectureView.onGetTeachersOfLecture(false, getErrorCode(state), getErrorMsg(state), lectureId,null);
            }
        }));
    }

    /**
     * 获取讲座的创建者，取返回列表的第一条
     * @param lectureId
     */
    public void getCreatorOfLecture(final long lectureId) {
        // Queries the general people endpoint filtered by the role "creator", requesting page 1
        // with size 10.
        addCall(mLectureModel.getPeopleOfLecture(lectureId, "creator", 1, 10, new ModelCallback() {

            @Override
            public void onSuccess(NetworkHttpTool.ResultState state) {
                if(isOut(mCreatorOfLectureView)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<BeanPage<BeanLectureWorker>>>(){}.getType();
                BeanResponse<BeanPage<BeanLectureWorker>> res = gson.fromJson(state.getContent(), type);
                if(requestSuccess(res)) {
                    List<BeanLectureWorker> list = getPageList(res);

                    // Unlike getWorkersOfLecture, the display name here is the real name alone,
                    // not a combination of nickname and real name.
                    for (BeanLectureWorker worker : list) {
                        worker.setAvatar(worker.getClientInfo().getHeadThumb());
                        worker.setName(worker.getClientInfo().getRealName());
                    }

                    // Only the first element of the parsed list is forwarded as the creator.
                    mCreatorOfLectureView.onGetCreatorOfLecture(true, res.getCode(), res.getMessage(), lectureId, list.get(0));
                } else {
                    mCreatorOfLectureView.onGetCreatorOfLecture(false, res.getCode(), res.getMessage(), lectureId,null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState state) {
                if(isOut(mCreatorOfLectureView)) {
                    return;
                }
                mCreatorOfLectureView.onGetCreatorOfLecture(false, getErrorCode(state), getErrorMsg(state), lectureId,null);
            }
        }));
    }

    /**
     * wtms is only passed to the model. lectureId and workerClientId are echoed back so the view
     * can tell which addition the result belongs to.
     */
    public void addWorkerOfLecture(final long lectureId, final long workerClientId, String wtms) {
        addCall(mLectureModel.addWorkerOfLecture(lectureId, workerClientId, wtms, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState state) {
                if(isOut(mWorkerOfLectureView)) {
                    return;
                }
                // Only the code and message are read, so the body is parsed as a raw BeanResponse
                // with no data type.
                Type type = new TypeToken<BeanResponse>(){}.getType();
                BeanResponse res = gson.fromJson(state.getContent(), type);
                if(requestSuccess(res)) {
                    mWorkerOfLectureView.onAddWorkerOfLecture(true, res.getCode(), res.getMessage(), lectureId, workerClientId);
                } else {
                    mWorkerOfLectureView.onAddWorkerOfLecture(false, res.getCode(), res.getMessage(), lectureId, workerClientId);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState state) {
                if(isOut(mWorkerOfLectureView)) {
                    return;
                }
                mWorkerOfLectureView.onAddWorkerOfLecture(false, getErrorCode(state), getErrorMsg(state), lectureId, workerClientId);
            }
        }));
    }

    /**
     * id selects the record the model deletes, while index and isTeacher are only echoed back so
     * the view can locate the affected row. The result goes to mWorkerOfLectureView even when
     * isTeacher is true.
     */
    public void deleteStaffOfLecture(final long id, final int index, final boolean isTeacher) {
        addCall(mLectureModel.deleteWorkerOfLecture(id, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState state) {
                if(isOut(mWorkerOfLectureView)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse>(){}.getType();
                BeanResponse res = gson.fromJson(state.getContent(), type);
                if(requestSuccess(res)) {
                    mWorkerOfLectureView.onDeleteStaffOfLecture(true, res.getCode(), res.getMessage(), id, index, isTeacher);
                } else {
                    mWorkerOfLectureView.onDeleteStaffOfLecture(false, res.getCode(), res.getMessage(), id, index, isTeacher);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState state) {
                if(isOut(mWorkerOfLectureView)) {
                    return;
                }
                mWorkerOfLectureView.onDeleteStaffOfLecture(false, getErrorCode(state), getErrorMsg(state), id, index, isTeacher);
            }
        }));
    }

    public void getRoleWorkerRecords(final int pn, int ps) {

        // The client id string from BasePresenter is parsed before the request is built. If that
        // string is not numeric, Long.parseLong throws NumberFormatException here and no call is
        // registered.
        long clientId = Long.parseLong(getClientId());
        // Requests role records for the current client filtered by the role "organizer", using the
        // caller's page number and size.
        addCall(mLectureModel.getRolesRecords(clientId, "organizer", pn, ps, new ModelCallback() {

            @Override
            public void onSuccess(NetworkHttpTool.ResultState state) {
                if(isOut(mRoleRecordsView)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<BeanPage<BeanLecRoleRecord>>>(){}.getType();
                BeanResponse<BeanPage<BeanLecRoleRecord>> res = gson.fromJson(state.getContent(), type);
                if(requestSuccess(res)) {
                    List<BeanLecRoleRecord> list = getPageList(res);

                    // pn is echoed back and the page count is read from the response data so the
                    // view can page. Failure paths send 0 and a null list.
                    mRoleRecordsView.onGetRoleRecords(true, res.getCode(), res.getMessage(), pn, res.getData().getPageCount(), list);
                } else {
                    mRoleRecordsView.onGetRoleRecords(false, res.getCode(), res.getMessage(), pn, 0, null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState state) {
                if(isOut(mRoleRecordsView)) {
                    return;
                }
                mRoleRecordsView.onGetRoleRecords(false, getErrorCode(state), getErrorMsg(state), pn, 0, null);
            }
        }));
    }

    /**
     * clientId and index are echoed back in every outcome, so the view can place the lookup result
     * in the slot that started the query.
     */
    public void queryPersonForTeamLecTeacher(final long clientId, String key, final int index) {

        addCall(mLectureModel.queryPersonForTeamLecTeacher(clientId, key, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState state) {
                if(isOut(mTeachersAddForTeamLecView)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<BeanLectureTeacher>>(){}.getType();
                BeanResponse<BeanLectureTeacher> res = gson.fromJson(state.getContent(), type);
                // Besides requestSuccess, a response code of 4064 is also reported with a true
                // flag, together with whatever data was parsed for it. Every other code is
                // reported as a failure with a null teacher.
                if(requestSuccess(res) || res.getCode() == 4064) {
                    BeanLectureTeacher teacher = res.getData();
                    mTeachersAddForTeamLecView.onQueryPersonForTeamLecTeacher(true, res.getCode(),
                            res.getMessage(), index,clientId, teacher);
                } else {
                    mTeachersAddForTeamLecView.onQueryPersonForTeamLecTeacher(false, res.getCode(), res.getMessage(), index, clientId,null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState state) {
                if(isOut(mTeachersAddForTeamLecView)) {
                    return;
                }
                mTeachersAddForTeamLecView.onQueryPersonForTeamLecTeacher(false, getErrorCode(state), getErrorMsg(state), index, clientId,null);
            }
        }));
    }

    /**
     * teacher is dereferenced immediately for its id and client id when the call is built, and
     * again in every callback, so it must be non-null.
     */
    public void addTeacherOfTeamLecture(final long lectureId, final BeanLectureTeacher teacher, String info) {
        addCall(mLectureModel.addTeacherOfTeamLecture(lectureId, teacher.getId(), teacher.getClientId(), info, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState state) {
                if(isOut(mTeachersAddForTeamLecView)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse>(){}.getType();
                BeanResponse res = gson.fromJson(state.getContent(), type);
                if(requestSuccess(res)) {
                    // On success the same teacher object the caller supplied is handed back to the
                    // view. Both failure paths pass null together with the teacher's client id.
                    mTeachersAddForTeamLecView.onAddTeacherOfTeamLec(true, res.getCode(), res.getMessage(), teacher.getClientId(), teacher);
                } else {
                    mTeachersAddForTeamLecView.onAddTeacherOfTeamLec(false, res.getCode(), res.getMessage(), teacher.getClientId(), null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState state) {
                if(isOut(mTeachersAddForTeamLecView)) {
                    return;
                }
                mTeachersAddForTeamLecView.onAddTeacherOfTeamLec(false, getErrorCode(state), getErrorMsg(state), teacher.getClientId(), null);
            }
        }));
    }

    /**
     * Each setter stores the view reference, replacing any earlier one. The callbacks read these
     * fields when the response arrives, not when the request is made.
     */
    public void setWorkerListView(WorkerListView workerListView) {
        mWorkerListView = workerListView;
    }

    public void setWorkerView(WorkerView workerView) {
        mWorkerView = workerView;
    }

    public void setWorkerOfLectureView(WorkerOfLectureView workerOfLectureView) {
        mWorkerOfLectureView = workerOfLectureView;
    }

    public void setRoleRecordsView(RoleRecordsView roleRecordsView) {
        mRoleRecordsView = roleRecordsView;
    }

    public void setCreatorOfLectureView(CreatorOfLectureView creatorOfLectureView) {
        mCreatorOfLectureView = creatorOfLectureView;
    }

    public void setTeachersOfLectureView(TeachersOfLectureView teachersOfLectureView) {
        mTeachersOfLectureView = teachersOfLectureView;
    }

    public void setTeachersAddForTeamLecView(TeachersAddForTeamLecView teachersAddForTeamLecView) {
        mTeachersAddForTeamLecView = teachersAddForTeamLecView;
    }

    public void addSchedules(List<String> scheduleDate) {

    }

    public void getSchedule(long lectureId, String startDate, String endDate) {

    }

    public void deleteSchedule(long scheduleId) {

    }
}
