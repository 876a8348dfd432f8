/*
 * Loads paged lecture lists through LectureModel and delivers them to one of two views: filtered
 * by status, by actor and status, or by keywords across all lectures. Each request is registered
 * with addCall, and its reply is parsed with one shared Gson into a BeanResponse wrapping a
 * BeanPage of lectures. The view receives the caller's query arguments echoed back and, on
 * failure, zero pages and a null list. getLecShowTryActors builds on getListByActor: it starts one
 * single-item request per actor on a second presenter instance, collects the replies in a map, and
 * after the last reply reports the lecture with the latest start time.
 */
package com.lanreren.jianyi.ui.lecture.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.model.BeanLectureInList;
import com.lanreren.jianyi.ui.lecture.model.LectureModel;
import com.lanreren.jianyi.ui.lecture.view.LectureAllListView;
import com.lanreren.jianyi.ui.lecture.view.LectureListView;
import com.lanreren.libcore.model.BeanPage;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

//获取课程列表
public class LectureListPresenter extends BasePresenter {

    private LectureModel mLectureModel;
    /**
     * One Gson instance is shared by every callback of this presenter.
     */
    final Gson gson = new Gson();

    public LectureListPresenter() {
        mLectureModel = new LectureModel();
    }

    public void getListSearch(String lecStatus, int pn, int pageSize) {
        addCall(mLectureModel.getLectureList(lecStatus, pn, pageSize, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mLectureListView)) {
                    return;
                }
                // The anonymous TypeToken subclass keeps the full generic type, so Gson can build
                // the nested response, page and lecture items rather than generic maps.
                Type type = new TypeToken<BeanResponse<BeanPage<BeanLectureInList>>>() {
                }.getType();

                BeanResponse<BeanPage<BeanLectureInList>> result;
                result = gson.fromJson(resultState.getContent(), type);

                // On success the page count comes from the page object; on a rejected response the
                // server's code and message are passed on with a page count of 0.
                if (requestSuccess(result)) {
                    List<BeanLectureInList> beanLectureInList = getPageList(result);
                    mLectureListView.onGetLectureList(true, result.getCode(), result.getMessage(), null, lecStatus, pn, result.getData().getPageCount(), beanLectureInList);
                } else {

                    mLectureListView.onGetLectureList(false, result.getCode(), result.getMessage(), null, lecStatus, pn, 0, null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mLectureListView)) {
                    return;
                }
                // Transport failures use the error code and message taken from the result state,
                // with the same zero-and-null shape as a rejected response.
                mLectureListView.onGetLectureList(false, getErrorCode(resultState), getErrorMsg(resultState), null, lecStatus, pn, 0, null);
            }
        }));

    }

    /**
     * Same flow as getListSearch, except that the actor is echoed back in every reply;
     * getLecShowTryActors relies on that echo to key its map.
     */
    public void getListByActor(String actor, String lecStatus, int pn, int pageSize) {
        addCall(mLectureModel.getLectureListByActor(actor, lecStatus, pn, pageSize, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mLectureListView)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<BeanPage<BeanLectureInList>>>() {
                }.getType();
                BeanResponse<BeanPage<BeanLectureInList>> result;
                result = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(result)) {
                    List<BeanLectureInList> beanLectureInList = getPageList(result);
                    mLectureListView.onGetLectureList(true, result.getCode(), result.getMessage(), actor, lecStatus, pn, result.getData().getPageCount(), beanLectureInList);
                } else {
                    mLectureListView.onGetLectureList(false, result.getCode(), result.getMessage(), actor, lecStatus, pn, 0, null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mLectureListView)) {
                    return;
                }
                mLectureListView.onGetLectureList(false, getErrorCode(resultState), getErrorMsg(resultState), actor, lecStatus, pn, 0, null);
            }
        }));
    }


    /**
     * Searches all lectures by keywords and reports to the all-list view rather than the list
     * view, so that view must be the one set.
     */
    public void getAllLecs(String keywords, int pn, int pageSize) {
        addCall(mLectureModel.getAllLectures(keywords, pn, pageSize, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mLectureAllListView)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<BeanPage<BeanLectureInList>>>() {
                }.getType();
                BeanResponse<BeanPage<BeanLectureInList>> result;
                result = gson.fromJson(resultState.getContent(), type);
                if (requestSuccess(result)) {
                    List<BeanLectureInList> beanLectureInList = getPageList(result);
                    mLectureAllListView.onGetAllLectureList(true, result.getCode(), result.getMessage(), keywords, pn, result.getData().getPageCount(), beanLectureInList);
                } else {
                    mLectureAllListView.onGetAllLectureList(false, result.getCode(), result.getMessage(), keywords, pn, 0, null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mLectureAllListView)) {
                    return;
                }
                mLectureAllListView.onGetAllLectureList(false, getErrorCode(resultState), getErrorMsg(resultState), keywords, pn, 0, null);
            }
        }));
    }

    //获取每个老师最新的一个课程，返回其中开课时间最晚的那个
    public void getLecShowTryActors(String[] actors) {

        Map<String, BeanLectureInList> lecMap = new HashMap<>();//记录每个老师教的最新lec
        // A second presenter is used so the per-actor replies go to the internal listener below,
        // while mLectureListView receives only the combined result; the per-actor requests are
        // registered with that inner presenter's addCall.
        final LectureListPresenter lectureListPresenter = new LectureListPresenter();
        //使用count结合lecMap可以判断是否请求到了所有actor的最新lec
        AtomicInteger count = new AtomicInteger(actors.length);

        lectureListPresenter.setLectureListView(new LectureListView() {
            @Override
            public void onGetLectureList(boolean success, int errorCode, String errorMsg, String actorName, String status, int pageNo, int totalPages, List<BeanLectureInList> lectureInListList) {
                if (isOut(mLectureListView)) {
                    return;
                }
                if (success) {
                    // Only successful replies enter the map; an actor with no lectures is stored
                    // with a null value, and a failed actor adds no key, which is how the size
                    // check below detects failures. Each request asks for page 1 with a page size
                    // of 1, so the first item is that actor's only result.
                    lecMap.put(actorName, (lectureInListList != null && lectureInListList.size() > 0) ? lectureInListList.get(0) : null);
                }
                // Every reply, success or failure, decrements the counter, so the combined result
                // is reported once, after the last reply; duplicate actor names share one map key,
                // which leaves the map smaller than the array and reports failure.
                int current = count.decrementAndGet();
                if (current == 0) {
                    // 当前调用是最后一次调用，已经获取到了所有actor的对应的最新lec信息
                    if (lecMap.size() == actors.length) {

                        //这里逻辑可能还不完善，lecMap有可能存在某些key(某些actor)。但是value为null
                        BeanLectureInList result = null;
                        String theActorName = null;
                        List<BeanLectureInList> realResultList = new ArrayList<>();
                        for (Map.Entry<String, BeanLectureInList> entry : lecMap.entrySet()
                        ) {
                            // While result is still null, each entry is taken as the candidate
                            // together with its actor, whether or not its value is null.
                            if (result == null) {
                                result = entry.getValue();
                                theActorName = entry.getKey();
                            } else {
                                if (entry.getValue() != null) {
                                    // 比较StartTime
                                    int compare = String.CASE_INSENSITIVE_ORDER.compare(entry.getValue().getLectureStartTime(), result.getLectureStartTime());
                                    if (compare > 0) {
                                        result = entry.getValue();
                                    }
                                    // The actor name follows result only when this entry became
                                    // the candidate, or already was it.
                                    if (result == entry.getValue()) {
                                        theActorName = entry.getKey();
                                    }
                                }
                            }
                        }
                        // If every actor had no lecture, result stays null and an empty list is
                        // still reported as success; otherwise the list holds one lecture tagged
                        // with its actor.
                        if (result != null) {
                            result.setActor(theActorName);
                            realResultList.add(result);
                        }
                        // errorCode and errorMsg here are those of the last reply to arrive.
                        mLectureListView.onGetLecShowTryActors(true, errorCode, errorMsg, realResultList);

                    } else {
                        //有actor的请求没有成功
                        mLectureListView.onGetLecShowTryActors(false, errorCode, errorMsg, null);
                    }
                }
            }

            // The inner listener ignores this callback; only the outer view receives combined
            // results.
            @Override
            public void onGetLecShowTryActors(boolean success, int errorCode, String errorMsg, List<BeanLectureInList> actorList) {

            }
        });
        // With an empty actors array no request is made and the view is never called.
        for (String actor : actors) {
            lectureListPresenter.getListByActor(actor, null, 1, 1);
        }
    }

    /**
     * Receives the status and actor results and the combined actor result; its isOut state also
     * gates the inner listener of getLecShowTryActors.
     */
    private LectureListView mLectureListView;

    private LectureAllListView mLectureAllListView;

    public void setLectureListView(LectureListView lectureListView) {
        mLectureListView = lectureListView;
    }

    public void setLectureAllListView(LectureAllListView lectureAllListView) {
        mLectureAllListView = lectureAllListView;
    }


}
