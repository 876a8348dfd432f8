/*
 * Loads the procedure types for a lecture type, updates a single procedure item, and loads the
 * per-day procedures of a lecture, all through LectureModel. Each request hands its model call to
 * addCall with a ModelCallback. On success the reply is parsed by the shared Gson into a typed
 * BeanResponse and checked with requestSuccess; on failure the code and message come from the
 * ResultState. Results go to one of three views, each set by its own setter and read only when the
 * reply arrives. A callback returns early without touching its view when isOut reports that view
 * as out.
 */
package com.lanreren.jianyi.ui.lecture.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.localmodel.BeanProcedureItemInput;
import com.lanreren.jianyi.model.BeanLectureDayProcedure;
import com.lanreren.jianyi.ui.lecture.model.LectureModel;
import com.lanreren.jianyi.ui.lecture.view.ProcedureItemUpdateView;
import com.lanreren.jianyi.ui.lecture.view.ProcedureOfLectureGetView;
import com.lanreren.jianyi.ui.lecture.view.ProcedureTypeListView;
import com.lanreren.libcore.model.BeanPage;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.model.BeanProcedureChoose;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 讲座流程
 */
public class ProcedurePresenter extends BasePresenter {
    /**
     * One Gson instance is shared by all three callbacks.
     */
    final Gson gson = new Gson();
    private LectureModel mLectureModel;// 讲座

    private ProcedureTypeListView mProcedureTypeListView;// 流程类型列表
    private ProcedureItemUpdateView mProcedureItemUpdateView;// 修改单个流程
    private ProcedureOfLectureGetView mProcedureOfLectureGetView;// 根据讲座id获取讲座流程列表

    public ProcedurePresenter() {
        this.mLectureModel = new LectureModel();
    }

    /**
     * 根据讲座类型id获取流程类型列表
     *
     * @param typeId
     */
    public void getProcedureTypeList(final int typeId) {
        // typeId is captured so the view can match the returned list to the lecture type it asked
        // for.
        addCall(mLectureModel.getLectureProcedureTypeList(typeId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mProcedureTypeListView)) {
                    return;
                }
                // Procedure types arrive as a paged payload, so the list is taken out with
                // getPageList.
                Type type = new TypeToken<BeanResponse<BeanPage<BeanProcedureChoose>>>() {
                }.getType();
                BeanResponse<BeanPage<BeanProcedureChoose>> resp = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(resp)) {
                    List<BeanProcedureChoose> list = getPageList(resp);
                    mProcedureTypeListView.onGetProcedureTypeList(true, resp.getCode(), resp.getMessage(), typeId, list);
                } else {
                    mProcedureTypeListView.onGetProcedureTypeList(false, resp.getCode(), resp.getMessage(), typeId, null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mProcedureTypeListView)) {
                    return;
                }
                mProcedureTypeListView.onGetProcedureTypeList(false, getErrorCode(resultState), getErrorMsg(resultState), typeId, null);
            }
        }));
    }

    /**
     * 修改单个流程
     */
    public void updateProcedure(long pid, BeanProcedureItemInput base) {
        // The input is captured in a final local so every outcome can hand the same item back to
        // the view.
        final BeanProcedureItemInput item = base;
        addCall(mLectureModel.updateProcedure(pid, item, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mProcedureItemUpdateView)) {
                    return;
                }
                // The reply body is parsed as Object because only the code and message are used;
                // the view never sees the returned data.
                Type type = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                BeanResponse<Object> resp = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(resp)) {
                    // Success and rejection both return the submitted item; only the flag, code
                    // and message differ.
                    mProcedureItemUpdateView.onUpdateProcedureItem(true, resp.getCode(), resp.getMessage(), item);
                } else {
                    mProcedureItemUpdateView.onUpdateProcedureItem(false, resp.getCode(), resp.getMessage(), item);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mProcedureItemUpdateView)) {
                    return;
                }
                // Transport failures also echo the item, so the view can restore or retry it.
                mProcedureItemUpdateView.onUpdateProcedureItem(false, getErrorCode(resultState), getErrorMsg(resultState), item);
            }
        }));
    }

    /**
     * 根据讲座id获取讲座流程列表
     *
     * @param lecId
     */
    public void getProcedureOfLecture(final long lecId) {
        addCall(mLectureModel.getProcedureOfLecture(lecId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mProcedureOfLectureGetView)) {
                    return;
                }
                // Unlike the type list, this reply is a plain list, so getList is used instead of
                // getPageList.
                Type type = new TypeToken<BeanResponse<List<BeanLectureDayProcedure>>>() {
                }.getType();
                BeanResponse<List<BeanLectureDayProcedure>> resp = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(resp)) {
                    List<BeanLectureDayProcedure> list = getList(resp);
                    // lecId is echoed so the view can tell which lecture's procedures arrived.
                    mProcedureOfLectureGetView.onGetProcedureOfLecture(true, resp.getCode(), resp.getMessage(), lecId, list);
                } else {
                    mProcedureOfLectureGetView.onGetProcedureOfLecture(false, resp.getCode(), resp.getMessage(), lecId, null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mProcedureOfLectureGetView)) {
                    return;
                }
                mProcedureOfLectureGetView.onGetProcedureOfLecture(false, getErrorCode(resultState), getErrorMsg(resultState), lecId, null);
            }
        }));
    }

    public void setProcedureTypeListView(ProcedureTypeListView procedureTypeListView) {
        this.mProcedureTypeListView = procedureTypeListView;
    }

    public void setProcedureItemUpdateView(ProcedureItemUpdateView procedureItemUpdateView) {
        this.mProcedureItemUpdateView = procedureItemUpdateView;
    }

    public void setProcedureOfLectureGetView(ProcedureOfLectureGetView procedureOfLectureGetView) {
        this.mProcedureOfLectureGetView = procedureOfLectureGetView;
    }
}
