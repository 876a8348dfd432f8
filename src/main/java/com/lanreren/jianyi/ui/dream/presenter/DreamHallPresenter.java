/*
 * Loads pages of people in the hall whose status is "accepted", optionally limited to one team or
 * filtered by name and mobile, and sends thumb-ups for a person. Each request goes through
 * DreamHallModel and is registered with addCall. Its callback parses the JSON body with Gson into
 * a BeanResponse, checks it with requestSuccess, and reports to the DreamHallView given by
 * setDreamHallView. Every callback first returns early when isOut says the view is gone. Results
 * echo back the request arguments, such as page number, team id, search terms and list position,
 * so the view can tell which request finished.
 */
package com.lanreren.jianyi.ui.dream.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.model.BeanDreamPerson;
import com.lanreren.jianyi.ui.dream.model.DreamHallModel;
import com.lanreren.jianyi.ui.dream.view.DreamHallView;
import com.lanreren.libcore.model.BeanPage;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.lang.reflect.Type;
import java.util.List;

public class DreamHallPresenter extends BasePresenter {
    /**
     * Values for the sort argument of the two list methods; they are passed unchanged to the
     * model.
     */
    public static final int DREAM_SORT_DESCENT = 1;
    public static final int DREAM_SORT_ASCENT = 2;

    /**
     * A single Gson instance shared by every callback in this presenter.
     */
    final Gson gson = new Gson();

    //成功失败均要有分页码

    private DreamHallModel mModel;
    /**
     * Receives every result; stays null until setDreamHallView is called.
     */
    private DreamHallView mDreamHallView;

    public DreamHallPresenter(){
        mModel = new DreamHallModel();
    }

    /**
     * Requests page pn of accepted people. teamId is used only when onlyTeam is true; otherwise 0
     * is sent and reported back. For example, onlyTeam=false with teamId=42 requests and reports
     * team id 0.
     */
    public void getPersonInHallList(final boolean onlyTeam, long teamId, final int sort, final int pn, final int pageSize) {

        long clientId = getClientIdLong();
        // A final copy is needed because the anonymous callback below captures it.
        final long finalTeamId;
        if (onlyTeam) finalTeamId = teamId;
        else finalTeamId = 0;

        // Passes null for name and mobile, the two values that searchPersonInHallList fills in.
        addCall(mModel.getDreamUserList(clientId, 0, finalTeamId, null, null, "accepted",
                sort, pn,
                pageSize,
                new ModelCallback() {
                    @Override
                    public void onSuccess(NetworkHttpTool.ResultState resultState) {
                        // The view has been released, so the result is dropped.
                        if (isOut(mDreamHallView)) return;

                        // TypeToken keeps the nested generic type, which a plain class literal
                        // would lose to erasure, so Gson can build BeanPage<BeanDreamPerson>
                        // items.
                        Type type = new TypeToken<BeanResponse<BeanPage<BeanDreamPerson>>>() {}.getType();
                        BeanResponse<BeanPage<BeanDreamPerson>> responseEntity = gson.fromJson(resultState.getContent(), type);

                        if (requestSuccess(responseEntity)) {
                            List<BeanDreamPerson> list = getPageList(responseEntity);
                            // On success the page and item totals come from the page data, and the
                            // list from getPageList.
                            mDreamHallView.onGetPersonListInHall(
                                    true,
                                    responseEntity.getCode(),
                                    responseEntity.getMessage(),
                                    onlyTeam,
                                    finalTeamId,
                                    pn,
                                    responseEntity.getData().getPageCount(),
                                    responseEntity.getData().getDataCount(),
                                    list);
                        } else {
                            // The server answered but reported a failure. Its code and message are
                            // passed on with zero totals and a null list.
                            mDreamHallView.onGetPersonListInHall(
                                    false,
                                    responseEntity.getCode(),
                                    responseEntity.getMessage(),
                                    onlyTeam,
                                    finalTeamId,
                                    pn, 0, 0, null);
                        }
                    }

                    @Override
                    public void onFailure(NetworkHttpTool.ResultState resultState) {
                        if (isOut(mDreamHallView)) return;
                        // Transport-level failure: code and message come from the ResultState
                        // rather than from a parsed body.
                        mDreamHallView.onGetPersonListInHall(
                                false,
                                getErrorCode(resultState),
                                getErrorMsg(resultState),
                                onlyTeam,
                                finalTeamId,
                                pn, 0, 0, null);
                    }
                }));
    }

    /**
     * Same request as getPersonInHallList but with name and mobile filters. Both are echoed back
     * to onSearchPersonsInHall so the view can match a result to the query that produced it.
     */
    public void searchPersonInHallList(final boolean onlyTeam, long teamId, final String name, final String mobile,
                                       final int sort,
                                       final int pn, final int pageSize) {
        long clientId = getClientIdLong();
        final long finalTeamId;
        if (onlyTeam) finalTeamId = teamId;
        else finalTeamId = 0;

        addCall(mModel.getDreamUserList(clientId, 0, finalTeamId, name, mobile, "accepted",
                sort, pn,
                pageSize,
                new ModelCallback() {
                    @Override
                    public void onSuccess(NetworkHttpTool.ResultState resultState) {
                        if (isOut(mDreamHallView)) return;

                        Type type = new TypeToken<BeanResponse<BeanPage<BeanDreamPerson>>>() {}.getType();
                        BeanResponse<BeanPage<BeanDreamPerson>> responseEntity = gson.fromJson(resultState.getContent(), type);

                        if (requestSuccess(responseEntity)) {
                            List<BeanDreamPerson> list = getPageList(responseEntity);
                            // Name and mobile sit between the team id and the page number in this
                            // callback's argument order.
                            mDreamHallView.onSearchPersonsInHall(
                                    true,
                                    responseEntity.getCode(),
                                    responseEntity.getMessage(),
                                    onlyTeam,
                                    finalTeamId,
                                    name,
                                    mobile,
                                    pn,
                                    responseEntity.getData().getPageCount(),
                                    responseEntity.getData().getDataCount(),
                                    list);
                        } else {
                            mDreamHallView.onSearchPersonsInHall(
                                    false,
                                    responseEntity.getCode(),
                                    responseEntity.getMessage(),
                                    onlyTeam,
                                    finalTeamId,
                                    name,
                                    mobile,
                                    pn, 0, 0, null);
                        }
                    }

                    @Override
                    public void onFailure(NetworkHttpTool.ResultState resultState) {
                        if (isOut(mDreamHallView)) return;
                        mDreamHallView.onSearchPersonsInHall(
                                false,
                                getErrorCode(resultState),
                                getErrorMsg(resultState),
                                onlyTeam,
                                finalTeamId,
                                name,
                                mobile,
                                pn, 0, 0, null);
                    }
                }));
    }

    /**
     * Sends a thumb-up for dreamerId. pos is carried through untouched so the view can update the
     * item at that list position on success or failure.
     */
    public void thumbUpDreamer(long dreamerId, final int pos) {
        addCall(mModel.thumbUpDreamer(dreamerId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mDreamHallView)) return;

                // The body's data is not used, so it is parsed as Object and only the code and
                // message are read.
                Type type = new TypeToken<BeanResponse<Object>>() {}.getType();
                BeanResponse<Object> responseEntity = gson.fromJson(resultState.getContent(), type);

                if (requestSuccess(responseEntity)) {
                    mDreamHallView.onThumbUpDreamer(true,
                            responseEntity.getCode(),
                            responseEntity.getMessage(),
                            dreamerId, pos);
                } else {
                    mDreamHallView.onThumbUpDreamer(
                            false,
                            responseEntity.getCode(),
                            responseEntity.getMessage(),
                            dreamerId, pos
                    );
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mDreamHallView)) return;
                mDreamHallView.onThumbUpDreamer(false,
                        getErrorCode(resultState),
                        getErrorMsg(resultState),
                        dreamerId, pos);
            }
        }));
    }

    /**
     * Must be set before results arrive, because the callbacks call this view after their isOut
     * check.
     */
    public void setDreamHallView(DreamHallView dreamHallView) {
        mDreamHallView = dreamHallView;
    }
}
