/*
 * Drives the activity feature: each public method starts a network request through ActivityModel,
 * parses the JSON reply into a BeanResponse of the expected type with one shared Gson instance,
 * and reports the outcome to the listener slot for that request. Listener slots are optional and
 * set through setters; a callback that finds its slot null drops the result. Each Call that is
 * started here goes to addCall. Several flows chain requests: pictures are uploaded through
 * FilePresenter before a sign-in or comment is sent, and a newly created activity is then given
 * its teams or joined by the creator, with a delete sent if that second step fails. Throwaway
 * presenters, each with a single listener, carry some chained steps, and their listeners write
 * back into this presenter's slots.
 */
package com.lanreren.jianyi.ui.jeactivity.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.converter.ActivityConverter;
import com.lanreren.jianyi.localmodel.BeanActSignInData;
import com.lanreren.jianyi.localmodel.BeanActivityComment;
import com.lanreren.jianyi.localmodel.BeanActivityInfo;
import com.lanreren.jianyi.localmodel.BeanActivityJoinResult;
import com.lanreren.jianyi.localmodel.BeanPersonJoin;
import com.lanreren.jianyi.localmodel.BeanSubTaskDay;
import com.lanreren.jianyi.model.BeanActJoinPerson;
import com.lanreren.jianyi.model.BeanActRankItem;
import com.lanreren.jianyi.model.BeanActivity;
import com.lanreren.jianyi.model.BeanActivityActionJoin;
import com.lanreren.jianyi.model.BeanActivityCategory;
import com.lanreren.jianyi.model.BeanActivityCategoryJoin;
import com.lanreren.jianyi.model.BeanActivityCategorySpec;
import com.lanreren.jianyi.model.BeanActivityRaw;
import com.lanreren.jianyi.model.BeanActivitySubActionJoin;
import com.lanreren.jianyi.model.BeanActivityUserResult;
import com.lanreren.jianyi.model.BeanAllWeightWaistChange;
import com.lanreren.jianyi.model.BeanRetailCustomer;
import com.lanreren.jianyi.model.BeanSubTaskGroupInfo;
import com.lanreren.jianyi.model.BeanSubTaskInfo;
import com.lanreren.jianyi.specific.JeActUtil;
import com.lanreren.jianyi.ui.jeactivity.model.ActivityModel;
import com.lanreren.jianyi.ui.jeactivity.view.ActJoinPeopleView;
import com.lanreren.jianyi.ui.jeactivity.view.ActRankView;
import com.lanreren.jianyi.ui.jeactivity.view.ActivityDetailView;
import com.lanreren.jianyi.ui.jeactivity.view.ActivityDiscussView;
import com.lanreren.jianyi.ui.jeactivity.view.ActivityGetView;
import com.lanreren.jianyi.ui.jeactivity.view.ActivityJoinView;
import com.lanreren.jianyi.ui.jeactivity.view.ActivityOpView;
import com.lanreren.jianyi.ui.jeactivity.view.ActivityQueryView;
import com.lanreren.jianyi.ui.jeactivity.view.ActivitySignView;
import com.lanreren.jianyi.ui.jeactivity.view.ActivitySubTaskView;
import com.lanreren.jianyi.ui.jeactivity.view.AllRetailView;
import com.lanreren.jianyi.ui.jeactivity.view.AllWeightWaistView;
import com.lanreren.jianyi.ui.jeactivity.view.CategoryGetView;
import com.lanreren.jianyi.ui.jeactivity.view.MyWeightWaistView;
import com.lanreren.jianyi.ui.jeactivity.view.RetailCustomerView;
import com.lanreren.jianyi.ui.jeactivity.view.RetailView;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.model.BeanPage;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libcore.model.BeanTeam;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.cloudres.presenter.FilePresenter;
import com.lanreren.libshare.cloudres.view.FileView;
import com.lanreren.libshare.net.NetworkHttpTool.ResultState;
import com.lanreren.libshare.user.JeUserUtil;
import com.lanreren.libshare.util.JePointsUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Keeps one optional listener per view interface, so one instance can serve several screens at
 * once. A throwaway instance with a single listener can also run one chained step whose reply
 * should not reach this instance's own slots, as appendTeamsOfActivity, joinSelf and
 * isJoinedActivity do.
 */
public class ActivityPresenter extends BasePresenter {

    /**
     * 团队任务
     */
    public static final int ACTIVITY_TYPE_GROUP = 1;
    /**
     * 个人任务
     */
    public static final int ACTIVITY_TYPE_PERSONAL = 2;
    /**
     * 参与任务
     */
    public static final int ACTIVITY_TYPE_JOIN = 3;

    //排名列表排序方式，1-减腰围; 2-减重
    public static final int RANK_SORT_BY_WAIST = 1;
    public static final int RANK_SORT_BY_WEIGHT = 2;

    //零售排行排序：1-按次数排序; 2-按零售总金额排序
    public static final int RANK_RETAIL_SORT_AMOUNT = 2;
    /**
     * These are retail rank order codes. getRetailRankListSort sends its sortValue to the model as
     * sortValue + "", so if one of these is passed, RANK_RETAIL_SORT_CRS_CNT goes out as "1" and
     * RANK_RETAIL_SORT_AMOUNT as "2". The same int is echoed to onGetRetailRankList.
     */
    public static final int RANK_RETAIL_SORT_CRS_CNT = 1;

    /**
     * Performs the HTTP requests. Each model method used here takes a ModelCallback and returns
     * the okhttp Call, which this presenter registers through addCall.
     */
    private ActivityModel mModel;
    /**
     * One Gson instance is reused by every callback. Each reply's target type is built with an
     * anonymous TypeToken subclass, because BeanResponse is generic and its type argument would
     * otherwise be lost to erasure, leaving Gson unable to build the nested page or list objects.
     */
    private Gson mGson;

    /**
     * Listener slots start null and are filled only through their setters. Callbacks read the slot
     * when the reply arrives, not when the request starts, so a listener set or cleared in between
     * decides whether that reply is delivered.
     */
    private CategoryGetView mCategoryGetView;
    private ActivityGetView mActivityGetView;
    private ActivityOpView mActivityOpView;
    private ActivityDetailView mActivityDetailView;
    private ActivityJoinView mActivityJoinView;
    private ActivitySignView mActivitySignView;
    private ActivityDiscussView mActivityDiscussView;
    private ActivityQueryView mActivityQueryView;
    private ActivitySubTaskView mActivitySubTaskView;
    private RetailView mRetailView;
    private ActRankView mActRankView;
    private AllRetailView mAllRetailView;
    private RetailCustomerView mRetailCustomerView;
    private AllWeightWaistView mAllWeightWaistView;
    private MyWeightWaistView mMyWeightWaistView;
    private ActJoinPeopleView mActJoinPeopleView;

    /**
     * Each instance builds its own model and Gson. A helper presenter created inside a chained
     * flow therefore shares nothing with this one except what its anonymous listener captures from
     * the enclosing instance.
     */
    public ActivityPresenter() {
        mModel = new ActivityModel();
        mGson = new Gson();
    }

    /**
     * Fetches one page of categories. isParent, pageNum and pageSize go to the model unchanged.
     * The page's items are taken through the inherited getPageList helper and delivered through
     * onGetCategory.
     */
    public void getCategories(boolean isParent, int pageNum, int pageSize) {
        Call call = mModel.getCategories(isParent, pageNum, pageSize, new ModelCallback() {
            @Override
            public void onSuccess(ResultState resultState) {
                // Each callback here begins by returning when isOut() is true; when it returns,
                // nothing is parsed and no listener is called.
                if (isOut()) { return; }

                // The anonymous TypeToken subclass records
                // BeanResponse<BeanPage<BeanActivityCategory>>, so Gson can build the page wrapper
                // and its typed items rather than generic maps.
                Type type = new TypeToken<BeanResponse<BeanPage<BeanActivityCategory>>>() {}.getType();
                BeanResponse<BeanPage<BeanActivityCategory>> response = mGson.fromJson(resultState.getContent(), type);
                // A reply that parses but fails requestSuccess is passed on with the server's own
                // code and message. A transport failure arrives in onFailure instead, where code
                // and message come from getErrorCode and getErrorMsg.
                if (requestSuccess(response)) {
                    if (mCategoryGetView != null) {
                        List<BeanActivityCategory> categories = getPageList(response);
                        mCategoryGetView.onGetCategory(true, response.getCode(), response.getMessage(), categories);
                    }
                } else {
                    if (mCategoryGetView != null) {
                        mCategoryGetView.onGetCategory(false, response.getCode(), response.getMessage(), null);
                    }
                }
            }

            @Override
            public void onFailure(ResultState resultState) {
                if (isOut()) { return; }

                if (mCategoryGetView != null) {
                    mCategoryGetView.onGetCategory(false, getErrorCode(resultState), getErrorMsg(resultState), null);
                }
            }
        });
        addCall(call);
    }

    /**
     * Fetches the categories belonging to categoryId. It reports through the same onGetCategory
     * callback as getCategories, so a listener that starts both requests cannot tell from the
     * callback which one replied.
     */
    public void getCategoriesById(String categoryId) {
        Call call = mModel.getCategoriesById(categoryId, new ModelCallback() {
            @Override
            public void onSuccess(ResultState resultState) {
                if (isOut()) { return; }

                Type type = new TypeToken<BeanResponse<List<BeanActivityCategory>>>() {}.getType();
                BeanResponse<List<BeanActivityCategory>> response = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    if (mCategoryGetView != null) {
                        // This reply's data is a plain list, not a page, so it goes to the view
                        // straight from getData() with no page unwrapping.
                        List<BeanActivityCategory> categories = response.getData();
                        mCategoryGetView.onGetCategory(true, response.getCode(), response.getMessage(), categories);
                    }
                } else {
                    if (mCategoryGetView != null) {
                        mCategoryGetView.onGetCategory(false, response.getCode(), response.getMessage(), null);
                    }
                }
            }

            @Override
            public void onFailure(ResultState resultState) {
                if (isOut()) { return; }

                if (mCategoryGetView != null) {
                    mCategoryGetView.onGetCategory(false, getErrorCode(resultState), getErrorMsg(resultState), null);
                }
            }
        });
        addCall(call);
    }

    /**
     * Fetches one page of configuration entries for categoryId and delivers them through
     * onGetCategoryConfigs.
     */
    public void getCategoryConfigs(String categoryId, int pageNum, int pageSize) {
        Call call = mModel.getCategoryConfigs(categoryId, pageNum, pageSize, new ModelCallback() {
            @Override
            public void onSuccess(ResultState resultState) {
                if (isOut()) { return; }

                Type type = new TypeToken<BeanResponse<BeanPage<BeanActivityCategory>>>() {}.getType();
                BeanResponse<BeanPage<BeanActivityCategory>> response = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    if (mCategoryGetView != null) {
                        // Unlike getCategories, this reads the list straight from
                        // getData().getPageList() rather than through the getPageList helper.
                        mCategoryGetView.onGetCategoryConfigs(true, response.getCode(), response.getMessage(), response.getData().getPageList());
                    }
                } else {
                    if (mCategoryGetView != null) {
                        mCategoryGetView.onGetCategoryConfigs(false, response.getCode(), response.getMessage(), null);
                    }
                }
            }

            @Override
            public void onFailure(ResultState resultState) {
                if (isOut()) { return; }

                if (mCategoryGetView != null) {
                    mCategoryGetView.onGetCategoryConfigs(false, getErrorCode(resultState), getErrorMsg(resultState), null);
                }
            }
        });
        addCall(call);
    }

    /**
     * Convenience overload. It fills in the client id from the inherited getClientId() and returns
     * the Call from the full overload, so the caller can hold on to the request.
     */
    public Call getActivities(int activityType, int pageNum, int pageSize) {
        String clientId = getClientId();
        return getActivities(clientId, activityType, pageNum, pageSize);
    }

    /**
     * Loads one page of activities of activityType for clientId. pageNum is final because both
     * callbacks echo it to the view. The Call is registered with addCall and also returned.
     */
    public Call getActivities(String clientId, int activityType, final int pageNum, int pageSize) {
        Call call = mModel.getActivities(clientId, activityType, pageNum, pageSize, new ModelCallback() {
            @Override
            public void onSuccess(ResultState resultState) {
                if (isOut()) { return; }

                Type type = new TypeToken<BeanResponse<BeanPage<BeanActivityRaw>>>() {}.getType();
                BeanResponse<BeanPage<BeanActivityRaw>> response = mGson.fromJson(resultState.getContent(), type);
                // Raw items are converted with ActivityConverter.toActList before the success
                // check. When the reply carries no data the list stays null. Only the converted
                // BeanActivity list reaches the view, never the raw items.
                List<BeanActivity> list = (response.getData() != null ? ActivityConverter.toActList(response.getData().getPageList()) : null);
                if (requestSuccess(response)) {
                    if (mActivityGetView != null) {
                        // For example, a reply to pageNum 2 whose page says pageCount 5 calls
                        // onGetActivity(true, code, msg, 2, 5, list). The view gets the page
                        // number and the total together, so it can place the page and judge
                        // whether more remain.
                        mActivityGetView.onGetActivity(true, response.getCode(), response.getMessage(), pageNum, response.getData().getPageCount(), list);
                    }
                } else {
                    if (mActivityGetView != null) {
                        // Failures report pageCount 0 and a null list but still echo pageNum, so
                        // the view knows which page load failed.
                        mActivityGetView.onGetActivity(false, response.getCode(), response.getMessage(), pageNum, 0, null);
                    }
                }
            }

            @Override
            public void onFailure(ResultState resultState) {
                if (isOut()) { return; }

                if (mActivityGetView != null) {
                    mActivityGetView.onGetActivity(false, getErrorCode(resultState), getErrorMsg(resultState), pageNum, 0, null);
                }
            }
        });
        addCall(call);
        return call;
    }

    /**
     * Creates an activity in up to three steps: a local points check, the create request, and then
     * either attaching the chosen teams or joining the activity as the current user. onAddActivity
     * reports success only after that last step has finished, and it carries the activity as
     * returned by the server.
     */
    public void addActivity(List<BeanActivityCategory> activityCategories,
                            List<BeanTeam> list,
                            BeanActivityInfo bean) {

        //验证积分情况，如果创建活动需要使用积分，则验证是否阳光是否足够
        int integral = Integer.parseInt(JeUserUtil.getUser().getIntegral());
        int joinIntegral = bean.getJoinIntegral();
        // The join cost may not exceed the user's points; equal amounts pass. For example,
        // integral 50 with joinIntegral 80 fails here with code 400, and no request is sent, while
        // joinIntegral 50 goes ahead. Integer.parseInt throws NumberFormatException if
        // getIntegral() is not a decimal integer string.
        if (joinIntegral > integral) {
            if (mActivityOpView != null) {
                mActivityOpView.onAddActivity(false, 400, "你阳光不够， 不能创建", null);
            }
            return;
        }

        // The create request sends only the form bean and the chosen categories. The teams list is
        // captured by the callback and used only in the follow-up step.
        Call call = mModel.addActivity(bean, activityCategories, new ModelCallback() {
            @Override
            public void onSuccess(ResultState resultState) {
                if (isOut()) { return; }

                Type type = new TypeToken<BeanResponse<BeanActivityInfo>>() {}.getType();
                BeanResponse<BeanActivityInfo> response = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    // This local bean is the server's copy and shadows the parameter of the same
                    // name. The id used for attaching teams, joining, or deleting on rollback
                    // therefore comes from the reply. A successful reply that carries no data is
                    // still reported as a failure.
                    BeanActivityInfo bean = response.getData();
                    if (bean == null) {
                        if (mActivityOpView != null) {
                            mActivityOpView.onAddActivity(false, response.getCode(), response.getMessage(), null);
                        }
                    } else {
                        // No success is reported here; appendTeamsOfActivity or joinSelf does it
                        // once the follow-up request finishes.
                        appendTeamsOfActivity(bean, list);
                    }
                } else {
                    if (mActivityOpView != null) {
                        mActivityOpView.onAddActivity(false, response.getCode(), response.getMessage(), null);
                    }
                }
            }

            @Override
            public void onFailure(ResultState resultState) {
                if (isOut()) { return; }

                if (mActivityOpView != null) {
                    mActivityOpView.onAddActivity(false, getErrorCode(resultState), getErrorMsg(resultState), null);
                }
            }
        });
        addCall(call);
    }

    /**
     * Sends the edited bean with its categories through the model's update request. Both outcomes
     * call onUpdateActivity with null data, so the saved activity is not handed back to the view.
     */
    public void updateActivity(List<BeanActivityCategory> activityCategories,
                               List<BeanTeam> list,
                               BeanActivityInfo bean) {
        Call call = mModel.updateActivity(bean, activityCategories, new ModelCallback() {
            @Override
            public void onSuccess(ResultState resultState) {
                if (isOut()) { return; }

                Type type = new TypeToken<BeanResponse<BeanActivityInfo>>() {}.getType();
                BeanResponse<BeanActivityInfo> response = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    if (mActivityOpView != null) {
                        // The reply is parsed as BeanActivityInfo, but only its code and message
                        // are passed on.
                        mActivityOpView.onUpdateActivity(true, response.getCode(), response.getMessage(), null);
                    }
                } else {
                    if (mActivityOpView != null) {
                        mActivityOpView.onUpdateActivity(false, response.getCode(), response.getMessage(), null);
                    }
                }
            }

            @Override
            public void onFailure(ResultState resultState) {
                if (isOut()) { return; }

                if (mActivityOpView != null) {
                    mActivityOpView.onUpdateActivity(false, getErrorCode(resultState), getErrorMsg(resultState), null);
                }
            }
        });
        addCall(call);
    }

    /**
     * Deletes an activity by id and reports through onDeleteActivity. The create flow also calls
     * it to roll back an activity whose team attachment or self-join failed. A set op view then
     * gets onDeleteActivity for that rollback as well as the failed onAddActivity.
     */
    public void deleteActivity(String activityId) {
        Call call = mModel.deleteActivity(activityId, new ModelCallback() {
            @Override
            public void onSuccess(ResultState resultState) {
                if (isOut()) { return; }

                Type type = new TypeToken<BeanResponse<Object>>() {}.getType();
                BeanResponse<Object> response = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    if (mActivityOpView != null) {
                        // The reply body is parsed as Object because only code and message matter
                        // for a delete.
                        mActivityOpView.onDeleteActivity(true, response.getCode(), response.getMessage());
                    }
                } else {
                    if (mActivityOpView != null) {
                        mActivityOpView.onDeleteActivity(false, response.getCode(), response.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(ResultState resultState) {
                if (isOut()) { return; }

                if (mActivityOpView != null) {
                    mActivityOpView.onDeleteActivity(false, getErrorCode(resultState), getErrorMsg(resultState));
                }
            }
        });
        addCall(call);
    }

    /**
     * Loads a single activity by id and passes the parsed BeanActivityInfo to onGetActivityDetail
     * unchanged. A failure passes null.
     */
    public void getActivityDetail(String id) {
        Call call = mModel.getActivityDetail(id, new ModelCallback() {
            @Override
            public void onSuccess(ResultState resultState) {
                if (isOut()) { return; }

                Type type = new TypeToken<BeanResponse<BeanActivityInfo>>() {}.getType();
                BeanResponse<BeanActivityInfo> response = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    if (mActivityDetailView != null) {
                        mActivityDetailView.onGetActivityDetail(true, response.getCode(), response.getMessage(), response.getData());
                    }
                } else {
                    if (mActivityDetailView != null) {
                        mActivityDetailView.onGetActivityDetail(false, response.getCode(), response.getMessage(), null);
                    }
                }
            }

            @Override
            public void onFailure(ResultState resultState) {
                if (isOut()) { return; }

                if (mActivityDetailView != null) {
                    mActivityDetailView.onGetActivityDetail(false, getErrorCode(resultState), getErrorMsg(resultState), null);
                }
            }
        });
        addCall(call);
    }

    /**
     * Pages through the people taking part in activity id, narrowed by categoryId. pageNum is
     * echoed in every outcome, and failures report pageCount 0 with a null list.
     */
    public void getActivityUserList(String id, String categoryId, final int pageNum, int pageSize) {
        Call call = mModel.getActivityUserList(id, categoryId, pageNum, pageSize, new ModelCallback() {
            @Override
            public void onSuccess(ResultState resultState) {
                if (isOut()) { return; }

                Type type = new TypeToken<BeanResponse<BeanPage<BeanPersonJoin>>>() {}.getType();
                BeanResponse<BeanPage<BeanPersonJoin>> response = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    if (mActivityDetailView != null) {
                        // Page count and items both come straight from getData(). Unlike
                        // getActivities, no conversion step happens between the reply and the
                        // view.
                        mActivityDetailView.onGetActivityUserList(true, response.getCode(), response.getMessage(),
                                pageNum, response.getData().getPageCount(), response.getData().getPageList());
                    }
                } else {
                    if (mActivityDetailView != null) {
                        mActivityDetailView.onGetActivityUserList(false, response.getCode(), response.getMessage(),
                                pageNum, 0, null);
                    }
                }
            }

            @Override
            public void onFailure(ResultState resultState) {
                if (isOut()) { return; }

                if (mActivityDetailView != null) {
                    mActivityDetailView.onGetActivityUserList(false, getErrorCode(resultState), getErrorMsg(resultState),
                            pageNum, 0, null);
                }
            }
        });
        addCall(call);
    }

    /**
     * 获取到生成的活动id后, 给活动添加团队; 没有团队时自己参与活动
     */
    private void appendTeamsOfActivity(BeanActivityInfo bean, List<BeanTeam> list) {

        // A null or empty team list is handled like a personal activity: the creator joins it
        // directly instead of attaching teams.
        if (list == null || list.size() == 0) {
            joinSelf(bean);
            return;
        }

        //给活动添加团队
        ActivityPresenter activityPresenter = new ActivityPresenter();
        // A separate presenter carries the team request, so its onAddActivityTeams reply comes to
        // this listener and not to this presenter's own join slot. The listener still writes to
        // this presenter's mActivityOpView and calls this presenter's deleteActivity. The helper's
        // Call is registered with the helper, not here.
        activityPresenter.setActivityJoinView(new ActivityJoinView() {
            @Override
            public void onJoinActivity(boolean isSuccess, int code, String msg, BeanActivityJoinResult result) {
            }

            @Override
            public void onAddActivityTeams(boolean isSuccess, int code, String msg, List<String> data) {
                if (isOut()) { return; }

                // On failure the half-created activity is deleted, and onAddActivity(false) still
                // carries the created bean. On success the same bean is reported with success.
                // Only onAddActivityTeams does anything in this listener; the other callbacks are
                // left empty.
                if (!isSuccess) {
                    deleteActivity(bean.getId());
                    if (mActivityOpView != null) {
                        mActivityOpView.onAddActivity(false, code, msg, bean);
                    }
                } else {
                    if (mActivityOpView != null) {
                        mActivityOpView.onAddActivity(true, code, msg, bean);
                    }
                }
            }

            @Override
            public void onCancelJoin(boolean isSuccess, int code, String msg, Object data) {

            }

            @Override
            public void onGetActivityUserResult(boolean isSuccess, int code, String msg, BeanActivityUserResult result) {

            }

            @Override
            public void onGetJoinDetail(boolean isSuccess, int code, String msg, List<BeanActivityActionJoin> data) {

            }

        });
        // Team ids are sent as strings: team.getId() + "" turns an id of 12 into "12". Order
        // follows the caller's list, and duplicates are kept.
        List<String> teamIds = new ArrayList<>();
        for (BeanTeam team : list) {
            teamIds.add(team.getId() + "");
        }
        activityPresenter.addActivityTeams(bean.getId(), teamIds);
    }

    /**
     * Joins the just-created activity as the current user, paying its join points. Unlike the team
     * path, a failed join reports onAddActivity(false) with null data, after the delete request
     * for the activity has been started.
     */
    private void joinSelf(final BeanActivityInfo pBean) {
        //去参与活动
        ActivityPresenter activityPresenter = new ActivityPresenter();
        activityPresenter.setActivityJoinView(new ActivityJoinView() {

            @Override
            public void onJoinActivity(boolean isSuccess, int code, String msg, BeanActivityJoinResult result) {
                if (isOut()) { return; }

                // Success hands the created bean, not the join result, to onAddActivity, so the
                // creating screen gets the same kind of data whether teams were attached or the
                // creator joined.
                if (isSuccess) {
                    if (mActivityOpView != null) {
                        mActivityOpView.onAddActivity(true, code, msg, pBean);
                    }
                } else {
                    deleteActivity(pBean.getId());
                    if (mActivityOpView != null) {
                        mActivityOpView.onAddActivity(false, code, msg, null);
                    }
                }
            }

            @Override
            public void onAddActivityTeams(boolean isSuccess, int code, String msg, List<String> data) {

            }

            @Override
            public void onCancelJoin(boolean isSuccess, int code, String msg, Object data) {

            }

            @Override
            public void onGetActivityUserResult(boolean isSuccess, int code, String msg, BeanActivityUserResult result) {

            }

            @Override
            public void onGetJoinDetail(boolean isSuccess, int code, String msg, List<BeanActivityActionJoin> data) {

            }

        });

        // The activity id and its getJoinIntegral() cost are passed on. Because the helper has a
        // join listener set, joinActivity subtracts that cost from the local points once the join
        // succeeds.
        activityPresenter.joinActivity(pBean.getId(), pBean.getJoinIntegral());
    }

    /**
     * Attaches the teams in list to activity id. Both outcomes pass null data to
     * onAddActivityTeams. appendTeamsOfActivity runs this on a helper presenter whose listener
     * decides whether to roll back.
     */
    public void addActivityTeams(String id, List<String> list) {
        Call call = mModel.addActivityTeams(id, list, new ModelCallback() {
            @Override
            public void onSuccess(ResultState resultState) {
                if (isOut()) { return; }

                Type type = new TypeToken<BeanResponse<Object>>() {}.getType();
                BeanResponse<Object> response = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    if (mActivityJoinView != null) {
                        mActivityJoinView.onAddActivityTeams(true, response.getCode(), response.getMessage(), null);
                    }
                } else {
                    if (mActivityJoinView != null) {
                        mActivityJoinView.onAddActivityTeams(false, response.getCode(), response.getMessage(), null);
                    }
                }
            }

            @Override
            public void onFailure(ResultState resultState) {
                if (isOut()) { return; }

                if (mActivityJoinView != null) {
                    mActivityJoinView.onAddActivityTeams(false, getErrorCode(resultState), getErrorMsg(resultState), null);
                }
            }
        });
        addCall(call);
    }

    /**
     * 详情页面根据活动id获取活动类型
     */
    public void getActivityCategories(String id) {
        // Fetches the category join records of activity id as a plain list and delivers them to
        // the detail view's onGetActivityCategories.
        Call call = mModel.getActivityCategories(id, new ModelCallback() {
            @Override
            public void onSuccess(ResultState resultState) {
                if (isOut()) { return; }

                Type type = new TypeToken<BeanResponse<List<BeanActivityCategoryJoin>>>() {}.getType();
                BeanResponse<List<BeanActivityCategoryJoin>> response = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    if (mActivityDetailView != null) {
                        mActivityDetailView.onGetActivityCategories(true, response.getCode(), response.getMessage(), response.getData());
                    }
                } else {
                    if (mActivityDetailView != null) {
                        mActivityDetailView.onGetActivityCategories(false, response.getCode(), response.getMessage(), null);
                    }
                }
            }

            @Override
            public void onFailure(ResultState resultState) {
                if (isOut()) { return; }

                if (mActivityDetailView != null) {
                    mActivityDetailView.onGetActivityCategories(false, getErrorCode(resultState), getErrorMsg(resultState), null);
                }
            }
        });
        addCall(call);
    }

    /**
     * Signs in to an activity item with an optional progress value and pictures. Pictures, if any,
     * are uploaded first under the "doingsCheck" key, and the sign-in is then sent with the list
     * the upload returns. An upload failure ends the flow with onSignInActivity(false), and no
     * sign-in request is sent.
     */
    public void signInActivity(final String id, final String joinId, final String itemId, final String progressValue, List<String> picPaths) {
        if (picPaths != null && picPaths.size() != 0) {
            FilePresenter presenter = new FilePresenter();
            presenter.setFileView(new FileView() {
                @Override
                public void onUploadFiles(boolean isSuccess, int code, String msg, List<String> data) {
                    if (isOut()) {
                        return;
                    }

                    if (isSuccess) {
                        signInActivityPicUploaded(id, joinId, itemId, progressValue, data);
                    } else {
                        if (mActivitySignView != null) {
                            mActivitySignView.onSignInActivity(false, code, msg, null);
                        }
                    }
                }
            });
            // The upload Call is registered with this presenter. The sign-in Call that follows is
            // registered on its own once it starts, inside signInActivityPicUploaded.
            Call call = presenter.uploadFiles("doingsCheck", picPaths);
            addCall(call);

        } else {
            // With no pictures, the sign-in goes out at once and picPaths is passed on as given,
            // whether null or an empty list.
            signInActivityPicUploaded(id, joinId, itemId, progressValue, picPaths);
        }
    }

    /**
     * Sends the activity sign-in with picture references that are already uploaded. The success,
     * failure and transport cases all report through onSignInActivity with null data.
     */
    private void signInActivityPicUploaded(final String id, String joinId, String itemId, String progressValue, List<String> picPaths) {
        Call call = mModel.signInActivity(id, joinId, itemId, progressValue, picPaths, new ModelCallback() {
            @Override
            public void onSuccess(ResultState resultState) {
                // This guard uses the isOut overload that takes the sign view, whereas the
                // sub-task sign-in callbacks use the plain isOut().
                if (isOut(mActivitySignView)) { return; }

                Type type = new TypeToken<BeanResponse<Object>>() {}.getType();
                BeanResponse<Object> response = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    if (mActivitySignView != null) {
                        mActivitySignView.onSignInActivity(true, response.getCode(), response.getMessage(), null);
                    }
                } else {
                    if (mActivitySignView != null) {
                        mActivitySignView.onSignInActivity(false, response.getCode(), response.getMessage(), null);
                    }
                }
            }

            @Override
            public void onFailure(ResultState resultState) {
                if (isOut(mActivitySignView)) { return; }

                if (mActivitySignView != null) {
                    mActivitySignView.onSignInActivity(false, getErrorCode(resultState), getErrorMsg(resultState), null);
                }
            }
        });
        addCall(call);
    }

    /**
     * Sub-task version of signInActivity. It follows the same upload-then-submit order and uses
     * the same onSignInActivity callback, with subItemId added to the request.
     */
    public void signInSubTask(final String id, final String joinId, final String itemId, final String subItemId, final String progressValue, List<String> picPaths) {
        if (picPaths != null && picPaths.size() != 0) {
            FilePresenter presenter = new FilePresenter();
            presenter.setFileView(new FileView() {
                @Override
                public void onUploadFiles(boolean isSuccess, int code, String msg, List<String> data) {
                    if (isOut()) {
                        return;
                    }

                    if (isSuccess) {
                        signInSubTaskPicUploaded(id, joinId, itemId, subItemId, progressValue, data);
                    } else {
                        if (mActivitySignView != null) {
                            mActivitySignView.onSignInActivity(false, code, msg, null);
                        }
                    }
                }
            });
            // This path uses the same "doingsCheck" upload key as the activity sign-in, and the
            // list returned by the upload replaces the local paths in the request.
            Call call = presenter.uploadFiles("doingsCheck", picPaths);
            addCall(call);

        } else {
            signInSubTaskPicUploaded(id, joinId, itemId, subItemId, progressValue, picPaths);
        }
    }

    /**
     * Updates the pictures of a sub-task sign-in without a progress value. existing holds the
     * references already stored, and added holds the full set now chosen. The caller's lists are
     * changed in place and no longer hold their original contents afterwards.
     */
    public void signInSubTask(final String id, final String joinId, final String itemId,
                              final String subItemId, final ArrayList<String> existing, List<String> added) {

        // retainAll drops stored pictures that are no longer chosen; removeAll then leaves in
        // added only the pictures not yet stored. For example, existing [a, b] and added [b, c]
        // become existing [b] and added [c]. c is uploaded, and if the upload returns u, the
        // sign-in is sent with [b, u].
        existing.retainAll(added);
        added.removeAll(existing);

        // If nothing new is left, the sign-in goes out with the kept list alone. An added list
        // that is empty from the start also empties existing through retainAll, so the request
        // then carries an empty list.
        if (added.size() != 0) {
            FilePresenter presenter = new FilePresenter();
            presenter.setFileView(new FileView() {
                @Override
                public void onUploadFiles(boolean isSuccess, int code, String msg, List<String> data) {
                    if (isOut()) {
                        return;
                    }

                    if (isSuccess) {
                        // A null upload result counts as no new pictures, so only the kept
                        // references are sent.
                        List<String> uploadedPicList = (data != null ? data :  new ArrayList<String>());
                        existing.addAll(uploadedPicList);
                        // progressValue is null on this path, so only the picture list is
                        // submitted.
                        signInSubTaskPicUploaded(id, joinId, itemId, subItemId, null, existing);
                    } else {
                        if (mActivitySignView != null) {
                            mActivitySignView.onSignInActivity(false, code, msg, null);
                        }
                    }
                }
            });
            Call call = presenter.uploadFiles("doingsCheck", added);
            addCall(call);

        } else {
            signInSubTaskPicUploaded(id, joinId, itemId, subItemId, null, existing);
        }
    }

    /**
     * Submits the sub-task sign-in. It reports through the same onSignInActivity callback as the
     * activity sign-in, so the callback alone does not say which kind of sign-in replied.
     */
    private void signInSubTaskPicUploaded(final String id, String joinId, String itemId,
                                          String subItemId, String progressValue, List<String> picPaths) {

        Call call = mModel.signInSubTask(id, joinId, itemId, subItemId, progressValue, picPaths, new ModelCallback() {
            @Override
            public void onSuccess(ResultState resultState) {
                if (isOut()) { return; }

                Type type = new TypeToken<BeanResponse<Object>>() {}.getType();
                BeanResponse<Object> response = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    if (mActivitySignView != null) {
                        mActivitySignView.onSignInActivity(true, response.getCode(), response.getMessage(), null);
                    }
                } else {
                    if (mActivitySignView != null) {
                        mActivitySignView.onSignInActivity(false, response.getCode(), response.getMessage(), null);
                    }
                }
            }

            @Override
            public void onFailure(ResultState resultState) {
                if (isOut()) { return; }

                if (mActivitySignView != null) {
                    mActivitySignView.onSignInActivity(false, getErrorCode(resultState), getErrorMsg(resultState), null);
                }
            }
        });
        addCall(call);
    }

    /**
     * Joins activity id. points is not sent with the request; it is used only locally, after a
     * successful reply.
     */
    public void joinActivity(final String id, final int points) {
        Call call = mModel.joinActivity(id, new ModelCallback() {
            @Override
            public void onSuccess(ResultState resultState) {
                if (isOut()) { return; }

                Type type = new TypeToken<BeanResponse<BeanActivityJoinResult>>() {}.getType();
                BeanResponse<BeanActivityJoinResult> response = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    if (mActivityJoinView != null) {
                        mActivityJoinView.onJoinActivity(true, response.getCode(), response.getMessage(), response.getData());
                        // Points are subtracted after the view has been told of the success, and
                        // only when a join listener is set. A failed join, a transport failure or
                        // a missing listener leaves the local balance unchanged.
                        JePointsUtil.subtractPoints(points);
                    }
                } else {
                    if (mActivityJoinView != null) {
                        mActivityJoinView.onJoinActivity(false, response.getCode(), response.getMessage(), null);
                    }
                }
            }

            @Override
            public void onFailure(ResultState resultState) {
                if (isOut()) { return; }

                if (mActivityJoinView != null) {
                    mActivityJoinView.onJoinActivity(false, getErrorCode(resultState), getErrorMsg(resultState), null);
                }
            }
        });
        addCall(call);
    }

    /**
     * Cancels join record joinId of activityId. On success the reply's data is passed on as a
     * plain Object; on failure null is passed.
     */
    public void cancelJoinActivity(String activityId, String joinId) {
        Call call = mModel.cancelJoinActivity(activityId, joinId, new ModelCallback() {
            @Override
            public void onSuccess(ResultState resultState) {
                if (isOut()) { return; }

                Type type = new TypeToken<BeanResponse<Object>>() {}.getType();
                BeanResponse<Object> response = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    if (mActivityJoinView != null) {
                        mActivityJoinView.onCancelJoin(true, response.getCode(), response.getMessage(), response.getData());
                    }
                } else {
                    if (mActivityJoinView != null) {
                        mActivityJoinView.onCancelJoin(false, response.getCode(), response.getMessage(), null);
                    }
                }
            }

            @Override
            public void onFailure(ResultState resultState) {
                if (isOut()) { return; }

                if (mActivityJoinView != null) {
                    mActivityJoinView.onCancelJoin(false, getErrorCode(resultState), getErrorMsg(resultState), null);
                }
            }
        });
        addCall(call);
    }

    /**
     * Fetches the current user's result in activity id through the model's getUserJoinInfo request
     * and delivers it to onGetActivityUserResult.
     */
    public void getActivityUserResult(String id) {
        Call call = mModel.getUserJoinInfo(id, new ModelCallback() {
            @Override
            public void onSuccess(ResultState resultState) {
                if (isOut()) { return; }

                Type type = new TypeToken<BeanResponse<BeanActivityUserResult>>() {}.getType();
                BeanResponse<BeanActivityUserResult> response = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    if (mActivityJoinView != null) {
                        mActivityJoinView.onGetActivityUserResult(true, response.getCode(), response.getMessage(), response.getData());
                    }
                } else {
                    if (mActivityJoinView != null) {
                        mActivityJoinView.onGetActivityUserResult(false, response.getCode(), response.getMessage(), null);
                    }
                }
            }

            @Override
            public void onFailure(ResultState resultState) {
                if (isOut()) { return; }

                if (mActivityJoinView != null) {
                    mActivityJoinView.onGetActivityUserResult(false, getErrorCode(resultState), getErrorMsg(resultState), null);
                }
            }
        });
        addCall(call);
    }

    /**
     * Fetches the action join records for joinId through the model's getUserJoinDetail request.
     * isJoinedActivity reuses this request as a membership test.
     */
    public void getJoinDetail(String joinId) {
        Call call = mModel.getUserJoinDetail(joinId, new ModelCallback() {
            @Override
            public void onSuccess(ResultState resultState) {
                if (isOut()) { return; }

                Type type = new TypeToken<BeanResponse<List<BeanActivityActionJoin>>>() {}.getType();
                BeanResponse<List<BeanActivityActionJoin>> response = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    if (mActivityJoinView != null) {
                        mActivityJoinView.onGetJoinDetail(true, response.getCode(), response.getMessage(), response.getData());
                    }
                } else {
                    if (mActivityJoinView != null) {
                        mActivityJoinView.onGetJoinDetail(false, response.getCode(), response.getMessage(), null);
                    }
                }
            }

            @Override
            public void onFailure(ResultState resultState) {
                if (isOut()) { return; }

                if (mActivityJoinView != null) {
                    mActivityJoinView.onGetJoinDetail(false, getErrorCode(resultState), getErrorMsg(resultState), null);
                }
            }
        });
        addCall(call);
    }

    /**
     * 判断是否加入了活动
     */
    public void isJoinedActivity(final BeanActivity bean, final int actionType) {
        // Runs the join detail request on a helper presenter, so the reply reaches only this
        // listener. The listener then reports onIsJoined to this presenter's query view, echoing
        // the same bean and actionType it was given.
        ActivityPresenter activityPresenter = new ActivityPresenter();
        activityPresenter.setActivityJoinView(new ActivityJoinView() {

            @Override
            public void onJoinActivity(boolean isSuccess, int code, String msg, BeanActivityJoinResult result) {

            }

            @Override
            public void onAddActivityTeams(boolean isSuccess, int code, String msg, List<String> data) {

            }

            @Override
            public void onCancelJoin(boolean isSuccess, int code, String msg, Object data) {

            }

            @Override
            public void onGetActivityUserResult(boolean isSuccess, int code, String msg, BeanActivityUserResult result) {

            }

            @Override
            public void onGetJoinDetail(boolean isSuccess, int code, String msg, List<BeanActivityActionJoin> data) {
                if (isOut()) { return; }

                // There are three outcomes. Any successful reply means joined. A failure with
                // CODE_NO_DATA becomes a successful query with code 0 and joined false. Any other
                // failure reports the query itself as failed, also with joined false.
                if (isSuccess) {
                    if (mActivityQueryView != null) {
                        mActivityQueryView.onIsJoined(true, code, msg, true, actionType, bean);
                    }
                } else {
                    if (code == JeConstants.CODE_NO_DATA) {  //没有加入该活动
                        if (mActivityQueryView != null) {
                            mActivityQueryView.onIsJoined(true, 0, msg, false, actionType, bean);
                        }
                    } else {
                        if (mActivityQueryView != null) {
                            mActivityQueryView.onIsJoined(false, code, msg, false, actionType, bean);
                        }
                    }
                }
            }

        });
        // The activity's own id is passed in the position where getJoinDetail takes a join id.
        activityPresenter.getJoinDetail(bean.getId());
    }

    /**
     * Claims the award of item itemId in activityId and hands the reply data, parsed as a plain
     * Object, to the detail view's onGetAward.
     */
    public void getAward(String activityId, String itemId) {
        Call call = mModel.getAward(activityId, itemId, new ModelCallback() {
            @Override
            public void onSuccess(ResultState resultState) {
                if (isOut()) { return; }

                Type type = new TypeToken<BeanResponse<Object>>() {}.getType();
                BeanResponse<Object> response = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    if (mActivityDetailView != null) {
                        mActivityDetailView.onGetAward(true, response.getCode(), response.getMessage(), response.getData());
                    }
                } else {
                    if (mActivityDetailView != null) {
                        mActivityDetailView.onGetAward(false, response.getCode(), response.getMessage(), null);
                    }
                }
            }

            @Override
            public void onFailure(ResultState resultState) {
                if (isOut()) { return; }

                if (mActivityDetailView != null) {
                    mActivityDetailView.onGetAward(false, getErrorCode(resultState), getErrorMsg(resultState), null);
                }
            }
        });
        addCall(call);
    }

    /**
     * Pages through the comments of activity id. pageNo is echoed in every outcome, and failures
     * report pageCount 0 with a null list.
     */
    public void getActivityDiscusses(String id, final int pageNo, int pageSize) {
        Call call = mModel.getActivityDiscusses(id, pageNo, pageSize, new ModelCallback() {
            @Override
            public void onSuccess(ResultState resultState) {
                if (isOut()) { return; }

                Type type = new TypeToken<BeanResponse<BeanPage<BeanActivityComment>>>() {}.getType();
                BeanResponse<BeanPage<BeanActivityComment>> response = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    // The page list goes through JeActUtil.fillOutActivityCommentList before the
                    // listener check, so this happens on every successful reply, even when no
                    // discuss listener is set.
                    JeActUtil.fillOutActivityCommentList(response.getData().getPageList());
                    if (mActivityDiscussView != null) {
                        mActivityDiscussView.onGetActivityDiscusses(true, response.getCode(), response.getMessage(),
                                pageNo, response.getData().getPageCount(), response.getData().getPageList());
                    }
                } else {
                    if (mActivityDiscussView != null) {
                        mActivityDiscussView.onGetActivityDiscusses(false, response.getCode(), response.getMessage(),
                                pageNo, 0, null);
                    }
                }
            }

            @Override
            public void onFailure(ResultState resultState) {
                if (isOut()) { return; }

                if (mActivityDiscussView != null) {
                    mActivityDiscussView.onGetActivityDiscusses(false, getErrorCode(resultState), getErrorMsg(resultState),
                            pageNo, 0, null);
                }
            }
        });
        addCall(call);

    }

    /**
     * Posts a comment. When bean.getPics() is non-empty, the pictures are first uploaded under the
     * "doingsDiscuss" key; otherwise the comment goes out at once.
     */
    public void addActivityDiscuss(final BeanActivityComment bean) {
        List<String> picPaths = bean.getPics();
        if (picPaths != null && picPaths.size() != 0) {
            FilePresenter presenter = new FilePresenter();
            presenter.setFileView(new FileView() {
                @Override
                public void onUploadFiles(boolean isSuccess, int code, String msg, List<String> data) {
                    if (isOut()) {
                        return;
                    }

                    if (isSuccess) {
                        // The caller's bean has its local paths replaced in place by the
                        // references the upload returned. The bean sent to the server, which the
                        // caller still holds, now carries those references.
                        bean.setPics(data);
                        addActivityDiscussActual(bean);
                    } else {
                        if (mActivityDiscussView != null) {
                            // An upload failure hands back the unchanged bean, whereas a failed
                            // post in addActivityDiscussActual passes null.
                            mActivityDiscussView.onAddActivityDiscuss(false, code, msg, bean);
                        }
                    }
                }
            });
            Call call = presenter.uploadFiles("doingsDiscuss", picPaths);
            addCall(call);

        } else {
            addActivityDiscussActual(bean);
        }
    }

    /**
     * Sends the comment. On success it delivers the server's copy from the reply rather than the
     * bean that was sent.
     */
    private void addActivityDiscussActual(BeanActivityComment bean) {
        Call call = mModel.addActivityDiscuss(bean, new ModelCallback() {
            @Override
            public void onSuccess(ResultState resultState) {
                if (isOut()) { return; }

                Type type = new TypeToken<BeanResponse<BeanActivityComment>>() {}.getType();
                BeanResponse<BeanActivityComment> response = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    if (mActivityDiscussView != null) {
                        mActivityDiscussView.onAddActivityDiscuss(true, response.getCode(), response.getMessage(), response.getData());
                    }
                } else {
                    if (mActivityDiscussView != null) {
                        mActivityDiscussView.onAddActivityDiscuss(false, response.getCode(), response.getMessage(), null);
                    }
                }
            }

            @Override
            public void onFailure(ResultState resultState) {
                if (isOut()) { return; }

                if (mActivityDiscussView != null) {
                    mActivityDiscussView.onAddActivityDiscuss(false, getErrorCode(resultState), getErrorMsg(resultState), null);
                }
            }
        });
        addCall(call);
    }

    /**
     * Adds a reply to an existing comment. pos is the caller's list position and is returned
     * unchanged in every outcome. No picture upload happens on this path.
     */
    public void addActivityDiscussReply(BeanActivityComment bean, int pos) {
        addActivityDiscussReplyActual(bean, pos);

    }

    private void addActivityDiscussReplyActual(BeanActivityComment bean, final int pos) {
        // A reply is sent as an update of the comment bean through updateActivityDiscuss, and the
        // updated comment comes back in the reply data.
        Call call = mModel.updateActivityDiscuss(bean, new ModelCallback() {
            @Override
            public void onSuccess(ResultState resultState) {
                if (isOut()) { return; }

                Type type = new TypeToken<BeanResponse<BeanActivityComment>>() {}.getType();
                BeanResponse<BeanActivityComment> response = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    if (mActivityDiscussView != null) {
                        mActivityDiscussView.onAddActivityDiscussReply(true, response.getCode(), response.getMessage(), response.getData(), pos);
                    }
                } else {
                    if (mActivityDiscussView != null) {
                        mActivityDiscussView.onAddActivityDiscussReply(false, response.getCode(), response.getMessage(), null, pos);
                    }
                }
            }

            @Override
            public void onFailure(ResultState resultState) {
                if (isOut()) { return; }

                if (mActivityDiscussView != null) {
                    mActivityDiscussView.onAddActivityDiscussReply(false, getErrorCode(resultState), getErrorMsg(resultState), null, pos);
                }
            }
        });
        addCall(call);
    }

    /**
     * Deletes comment id of activity actId. id is echoed in success and failure alike, telling the
     * view which comment the result belongs to.
     */
    public void deleteActivityDiscuss(String actId, final String id) {
        Call call = mModel.deleteActivityDiscuss(actId, id, new ModelCallback() {
            @Override
            public void onSuccess(ResultState resultState) {
                if (isOut()) { return; }

                Type type = new TypeToken<BeanResponse<Object>>() {}.getType();
                BeanResponse<Object> response = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    if (mActivityDiscussView != null) {
                        mActivityDiscussView.onDeleteActivityDiscuss(true, response.getCode(), response.getMessage(), id);
                    }
                } else {
                    if (mActivityDiscussView != null) {
                        mActivityDiscussView.onDeleteActivityDiscuss(false, response.getCode(), response.getMessage(), id);
                    }
                }
            }

            @Override
            public void onFailure(ResultState resultState) {
                if (isOut()) { return; }

                if (mActivityDiscussView != null) {
                    mActivityDiscussView.onDeleteActivityDiscuss(false, getErrorCode(resultState), getErrorMsg(resultState), id);
                }
            }
        });
        addCall(call);
    }

    /**
     * Loads the spec entries of a group task as a page and delivers its list to the category
     * listener's onGetCategorySpec.
     */
    public void getGroupTaskSpec(String activityId) {
        Call call = mModel.getGroupTaskSpec(activityId, new ModelCallback() {
            @Override
            public void onSuccess(ResultState resultState) {
                if (isOut()) { return; }

                Type type = new TypeToken<BeanResponse<BeanPage<BeanActivityCategorySpec>>>() {}.getType();
                BeanResponse<BeanPage<BeanActivityCategorySpec>> response = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    if (mCategoryGetView != null) {
                        mCategoryGetView.onGetCategorySpec(true, response.getCode(), response.getMessage(), response.getData().getPageList());
                    }
                } else {
                    if (mCategoryGetView != null) {
                        mCategoryGetView.onGetCategorySpec(false, response.getCode(), response.getMessage(), null);
                    }
                }
            }

            @Override
            public void onFailure(ResultState resultState) {
                if (isOut()) { return; }

                if (mCategoryGetView != null) {
                    mCategoryGetView.onGetCategorySpec(false, getErrorCode(resultState), getErrorMsg(resultState), null);
                }
            }
        });
        addCall(call);
    }

    /**
     * Loads the sub-action join records under itemId of activity actId. itemId is echoed in every
     * outcome, so a listener that requested several items can match each reply.
     */
    public void getGroupTaskSignInItems(String actId, final String itemId) {
        Call call = mModel.getGroupTaskSignInItems(actId, itemId, new ModelCallback() {
            @Override
            public void onSuccess(ResultState resultState) {
                if (isOut()) { return; }

                Type type = new TypeToken<BeanResponse<List<BeanActivitySubActionJoin>>>() {}.getType();
                BeanResponse<List<BeanActivitySubActionJoin>> response = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    if (mActivitySubTaskView != null) {
                        mActivitySubTaskView.onGetSubTaskSignInItems(true, response.getCode(), response.getMessage(), itemId, response.getData());
                    }
                } else {
                    if (mActivitySubTaskView != null) {
                        mActivitySubTaskView.onGetSubTaskSignInItems(false, response.getCode(), response.getMessage(), itemId, null);
                    }
                }
            }

            @Override
            public void onFailure(ResultState resultState) {
                if (isOut()) { return; }

                if (mActivitySubTaskView != null) {
                    mActivitySubTaskView.onGetSubTaskSignInItems(false, getErrorCode(resultState), getErrorMsg(resultState), itemId, null);
                }
            }
        });
        addCall(call);
    }

    /**
     * Loads the detail of one sub-task by id and passes the parsed BeanSubTaskInfo to
     * onGetSubTaskDetail.
     */
    public void getSubTaskDetail(String subTaskId) {
        Call call = mModel.getSubTaskDetail(subTaskId, new ModelCallback() {
            @Override
            public void onSuccess(ResultState resultState) {
                if (isOut()) { return; }

                Type type = new TypeToken<BeanResponse<BeanSubTaskInfo>>() {}.getType();
                BeanResponse<BeanSubTaskInfo> response = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    if (mActivitySubTaskView != null) {
                        mActivitySubTaskView.onGetSubTaskDetail(true, response.getCode(), response.getMessage(), response.getData());
                    }
                } else {
                    if (mActivitySubTaskView != null) {
                        mActivitySubTaskView.onGetSubTaskDetail(false, response.getCode(), response.getMessage(), null);
                    }
                }
            }

            @Override
            public void onFailure(ResultState resultState) {
                if (isOut()) { return; }

                if (mActivitySubTaskView != null) {
                    mActivitySubTaskView.onGetSubTaskDetail(false, getErrorCode(resultState), getErrorMsg(resultState), null);
                }
            }
        });
        addCall(call);
    }

    /**
     * Loads the group information attached to join record joinId and delivers it to
     * onGetTaskGroupInfo.
     */
    public void getTaskGroupInfo(String joinId) {
        Call call = mModel.getTaskGroupInfo(joinId, new ModelCallback() {
            @Override
            public void onSuccess(ResultState resultState) {
                if (isOut()) { return; }

                Type type = new TypeToken<BeanResponse<BeanSubTaskGroupInfo>>() {}.getType();
                BeanResponse<BeanSubTaskGroupInfo> response = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    if (mActivitySubTaskView != null) {
                        mActivitySubTaskView.onGetTaskGroupInfo(true, response.getCode(), response.getMessage(), response.getData());
                    }
                } else {
                    if (mActivitySubTaskView != null) {
                        mActivitySubTaskView.onGetTaskGroupInfo(false, response.getCode(), response.getMessage(), null);
                    }
                }
            }

            @Override
            public void onFailure(ResultState resultState) {
                if (isOut()) { return; }

                if (mActivitySubTaskView != null) {
                    mActivitySubTaskView.onGetTaskGroupInfo(false, getErrorCode(resultState), getErrorMsg(resultState), null);
                }
            }
        });
        addCall(call);
    }

    /**
     * Lists the days already clocked in for itemId under join record joinId. itemId is echoed in
     * every outcome.
     */
    public void getSubItemsHasClockIn(String joinId, final String itemId) {
        Call call = mModel.getSubItemsHasClockIn(joinId, itemId, new ModelCallback() {
            @Override
            public void onSuccess(ResultState resultState) {
                if (isOut()) { return; }

                Type type = new TypeToken<BeanResponse<List<BeanSubTaskDay>>>() {}.getType();
                BeanResponse<List<BeanSubTaskDay>> response = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    if (mActivitySubTaskView != null) {
                        mActivitySubTaskView.onGetSubItemsHasClockIn(true, response.getCode(), response.getMessage(), itemId, response.getData());
                    }
                } else {
                    if (mActivitySubTaskView != null) {
                        mActivitySubTaskView.onGetSubItemsHasClockIn(false, response.getCode(), response.getMessage(), itemId, null);
                    }
                }
            }

            @Override
            public void onFailure(ResultState resultState) {
                if (isOut()) { return; }

                if (mActivitySubTaskView != null) {
                    mActivitySubTaskView.onGetSubItemsHasClockIn(false, getErrorCode(resultState), getErrorMsg(resultState), itemId, null);
                }
            }
        });
        addCall(call);
    }

    /**
     * Adds pictures to an existing sign-in. Unlike the sign-in methods, pictures are required
     * here: null or empty picPaths end the call with onAddSignInPics(false, 400, ...), and no
     * request is sent.
     */
    public void addSignInPics(final String activityId, final String joinId, final String itemId, List<String> picPaths) {
        if (picPaths != null && !picPaths.isEmpty()) {
            FilePresenter presenter = new FilePresenter();
            presenter.setFileView(new FileView() {
                @Override
                public void onUploadFiles(boolean isSuccess, int errCode, String errMsg, List<String> fileList) {
                    if (isOut()) {
                        return;
                    }

                    if (isSuccess) {
                        // itemId goes on as the subId parameter of realAddSignInPics, and fileList
                        // holds the references returned by the "doingsCheck" upload.
                        realAddSignInPics(activityId, joinId, itemId, fileList);

                    } else {
                        if (mActivitySignView != null) {
                            mActivitySignView.onAddSignInPics(false, errCode, errMsg);
                        }
                    }
                }
            });
            Call call = presenter.uploadFiles("doingsCheck", picPaths);
            addCall(call);

        } else {
            if (mActivitySignView != null) {
                // The 400 code is produced locally and is not a server reply.
                mActivitySignView.onAddSignInPics(false, 400, "没有图片可上传");
            }
        }
    }

    /**
     * Submits already uploaded picture references for a sign-in. All outcomes report through
     * onAddSignInPics, which carries no data.
     */
    private void realAddSignInPics(String activityId, String joinId, String subId, List<String> uploadedPicList) {
        Call call = mModel.addSignInPics(activityId, joinId, subId, uploadedPicList, new ModelCallback() {
            @Override
            public void onSuccess(ResultState resultState) {
                if (isOut()) { return; }

                Type type = new TypeToken<BeanResponse<Object>>() {}.getType();
                BeanResponse<Object> response = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    if (mActivitySignView != null) {
                        mActivitySignView.onAddSignInPics(true, response.getCode(), response.getMessage());
                    }
                } else {
                    if (mActivitySignView != null) {
                        mActivitySignView.onAddSignInPics(false, response.getCode(), response.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(ResultState resultState) {
                if (isOut()) { return; }

                if (mActivitySignView != null) {
                    mActivitySignView.onAddSignInPics(false, getErrorCode(resultState), getErrorMsg(resultState));
                }
            }
        });
        addCall(call);
    }

    /**
     * Loads retail figures for the window from startTime to endTime, passing both strings to the
     * model unchanged.
     */
    public void getRetailData(String startTime, String endTime) {
        Call call = mModel.getRetailData(startTime, endTime, new ModelCallback() {
            @Override
            public void onSuccess(ResultState resultState) {
                if (isOut()) { return; }
                // The listener check comes before parsing, so when no retail listener is set the
                // reply is neither parsed nor delivered.
                if (mRetailView == null) { return; }

                Type type = new TypeToken<BeanResponse<BeanActSignInData>>() {}.getType();
                BeanResponse<BeanActSignInData> response = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    // The parsed data is tagged with act type 6 before it is delivered.
                    // getAllRetail does the same, while getMyWeightWaistData leaves the type as
                    // parsed.
                    response.getData().setActType(6);
                    mRetailView.onGetRetailData(true, response.getCode(), response.getMessage(), response.getData());

                } else {
                    mRetailView.onGetRetailData(false, response.getCode(), response.getMessage(), null);
                }
            }

            @Override
            public void onFailure(ResultState resultState) {
                if (isOut()) { return; }

                if (mRetailView != null) {
                    mRetailView.onGetRetailData(false, getErrorCode(resultState), getErrorMsg(resultState), null);
                }
            }
        });
        addCall(call);
    }

    /**
     * Loads the retail totals of activityId for all participants. It follows the same order as
     * getRetailData: a listener check, parsing, then the act type tag on success.
     */
    public void getAllRetail(String activityId) {
        Call call = mModel.getAllRetail(activityId, new ModelCallback() {
            @Override
            public void onSuccess(ResultState resultState) {
                if (isOut()) { return; }
                if (mAllRetailView == null) { return; }

                Type type = new TypeToken<BeanResponse<BeanActSignInData>>() {}.getType();
                BeanResponse<BeanActSignInData> response = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    response.getData().setActType(6);
                    mAllRetailView.onGetAllRetailData(true, response.getCode(), response.getMessage(), response.getData());
                } else {
                    mAllRetailView.onGetAllRetailData(false, response.getCode(), response.getMessage(), null);
                }
            }

            @Override
            public void onFailure(ResultState resultState) {
                if (isOut()) { return; }

                if (mAllRetailView != null) {
                    mAllRetailView.onGetAllRetailData(false, getErrorCode(resultState), getErrorMsg(resultState), null);
                }
            }
        });
        addCall(call);
    }

    /**
     * Fetches the retail customers of activityId. dataType is sent with the request and echoed to
     * onGetRetailCustomers in every outcome.
     */
    public void getActRetailCustomer(String activityId, final int dataType) {
        Call call = mModel.getActRetailCustomer(activityId, dataType, new ModelCallback() {
            @Override
            public void onSuccess(ResultState resultState) {
                if (isOut()) { return; }
                if (mRetailCustomerView == null) { return; }

                Type type = new TypeToken<BeanResponse<List<BeanRetailCustomer>>>() {}.getType();
                BeanResponse<List<BeanRetailCustomer>> response = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    // The list is taken through the inherited getList helper rather than straight
                    // from getData().
                    List<BeanRetailCustomer> list = getList(response);
                    mRetailCustomerView.onGetRetailCustomers(true, response.getCode(), response.getMessage(), dataType, list);
                } else {
                    mRetailCustomerView.onGetRetailCustomers(false, response.getCode(), response.getMessage(), dataType, null);
                }
            }

            @Override
            public void onFailure(ResultState resultState) {
                if (isOut()) { return; }

                if (mRetailCustomerView != null) {
                    mRetailCustomerView.onGetRetailCustomers(false, getErrorCode(resultState), getErrorMsg(resultState), dataType, null);
                }
            }
        });
        addCall(call);
    }

    /**
     * Loads the weight and waist changes of all participants in activityId. The listener check
     * comes before parsing.
     */
    public void getAllWeightWaistData(String activityId) {
        Call call = mModel.getAllWeightWaistData(activityId, new ModelCallback() {
            @Override
            public void onSuccess(ResultState resultState) {
                if (isOut()) { return; }
                if (mAllWeightWaistView == null) { return; }

                Type type = new TypeToken<BeanResponse<BeanAllWeightWaistChange>>() {}.getType();
                BeanResponse<BeanAllWeightWaistChange> response = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    mAllWeightWaistView.onGetAllWeightWaistData(true, response.getCode(), response.getMessage(), response.getData());
                } else {
                    mAllWeightWaistView.onGetAllWeightWaistData(false, response.getCode(), response.getMessage(), null);
                }
            }

            @Override
            public void onFailure(ResultState resultState) {
                if (isOut()) { return; }

                if (mAllWeightWaistView != null) {
                    mAllWeightWaistView.onGetAllWeightWaistData(false, getErrorCode(resultState), getErrorMsg(resultState), null);
                }
            }
        });
        addCall(call);
    }

    /**
     * Loads the current user's weight and waist sign-in data for activityId into
     * BeanActSignInData, with no act type tag added.
     */
    public void getMyWeightWaistData(String activityId) {
        Call call = mModel.getMyWeightWaistData(activityId, new ModelCallback() {
            @Override
            public void onSuccess(ResultState resultState) {
                if (isOut()) { return; }
                if (mMyWeightWaistView == null) { return; }

                Type type = new TypeToken<BeanResponse<BeanActSignInData>>() {}.getType();
                BeanResponse<BeanActSignInData> response = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    mMyWeightWaistView.onGetMyWeightWaistData(true, response.getCode(), response.getMessage(), response.getData());
                } else {
                    mMyWeightWaistView.onGetMyWeightWaistData(false, response.getCode(), response.getMessage(), null);
                }
            }

            @Override
            public void onFailure(ResultState resultState) {
                if (isOut()) { return; }

                if (mMyWeightWaistView != null) {
                    mMyWeightWaistView.onGetMyWeightWaistData(false, getErrorCode(resultState), getErrorMsg(resultState), null);
                }
            }
        });
        addCall(call);
    }

    /**
     * Pages through the retail rank of activityId within categoryId. sortValue and page are echoed
     * in every outcome, and failures report pageCount 0 with a null list.
     */
    public void getRetailRankListSort(String activityId, String categoryId, final int sortValue, final int page, int pageSize) {
        // sortValue + "" turns the int into its decimal string for the model; 2 becomes "2".
        Call call = mModel.getRetailRankList(activityId, categoryId, sortValue + "", page, pageSize, new ModelCallback() {
            @Override
            public void onSuccess(ResultState resultState) {
                if (isOut()) { return; }
                if (mActRankView == null) { return; }

                Type type = new TypeToken<BeanResponse<BeanPage<BeanActRankItem>>>() {}.getType();
                BeanResponse<BeanPage<BeanActRankItem>> response = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    List<BeanActRankItem> list = getPageList(response);
                    mActRankView.onGetRetailRankList(true, response.getCode(), response.getMessage(), sortValue, page, response.getData().getPageCount(), list);
                } else {
                    mActRankView.onGetRetailRankList(false, response.getCode(), response.getMessage(), sortValue, page, 0, null);
                }
            }

            @Override
            public void onFailure(ResultState resultState) {
                // The failure handler folds the listener check into its guard, matching the early
                // return on the success path.
                if (isOut() || mActRankView == null) { return; }

                mActRankView.onGetRetailRankList(false, getErrorCode(resultState), getErrorMsg(resultState), sortValue, page, 0, null);
            }
        });
        addCall(call);
    }

    /**
     * Pages through a single-value rank of activityId within categoryId and reports through
     * onGetOneColumnRankList, echoing page.
     */
    public void getOneColumnRankList(String activityId, String categoryId, final int page, int pageSize) {
        Call call = mModel.getRankList(activityId, categoryId, page, pageSize, new ModelCallback() {
            @Override
            public void onSuccess(ResultState resultState) {
                if (isOut()) { return; }
                if (mActRankView == null) { return; }

                Type type = new TypeToken<BeanResponse<BeanPage<BeanActRankItem>>>() {}.getType();
                BeanResponse<BeanPage<BeanActRankItem>> response = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    List<BeanActRankItem> list = getPageList(response);
                    mActRankView.onGetOneColumnRankList(true, response.getCode(), response.getMessage(), page, response.getData().getPageCount(), list);
                } else {
                    mActRankView.onGetOneColumnRankList(false, response.getCode(), response.getMessage(), page, 0, null);
                }
            }

            @Override
            public void onFailure(ResultState resultState) {
                if (isOut() || mActRankView == null) { return; }

                mActRankView.onGetOneColumnRankList(false, getErrorCode(resultState), getErrorMsg(resultState), page, 0, null);
            }
        });
        addCall(call);
    }

    /**
     * Pages through the weight or waist rank. rankType is passed to the model as an int and
     * echoed, along with page, in every outcome.
     */
    public void getWeightWaistRankList(String activityId, String categoryId, final int rankType, final int page, int pageSize) {
        Call call = mModel.getWeightWaistRankList(activityId, categoryId, rankType, page, pageSize, new ModelCallback() {
            @Override
            public void onSuccess(ResultState resultState) {
                if (isOut()) { return; }
                if (mActRankView == null) { return; }

                Type type = new TypeToken<BeanResponse<BeanPage<BeanActRankItem>>>() {}.getType();
                BeanResponse<BeanPage<BeanActRankItem>> response = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    List<BeanActRankItem> list = getPageList(response);
                    mActRankView.onGetWeightWaistRankList(true, response.getCode(), response.getMessage(), rankType, page, response.getData().getPageCount(), list);
                } else {
                    mActRankView.onGetWeightWaistRankList(false, response.getCode(), response.getMessage(), rankType, page, 0, null);
                }
            }

            @Override
            public void onFailure(ResultState resultState) {
                if (isOut() || mActRankView == null) { return; }

                mActRankView.onGetWeightWaistRankList(false, getErrorCode(resultState), getErrorMsg(resultState), rankType, page, 0, null);
            }
        });
        addCall(call);
    }

    /**
     * Pages through the people who joined activityId. page is echoed, and the items come through
     * getPageList.
     */
    public void getActJoinPeople(String activityId, final int page, int pageSize) {
        Call call = mModel.getActJoinPeople(activityId, page, pageSize, new ModelCallback() {
            @Override
            public void onSuccess(ResultState resultState) {
                if (isOut()) { return; }
                if (mActJoinPeopleView == null) { return; }

                Type type = new TypeToken<BeanResponse<BeanPage<BeanActJoinPerson>>>() {}.getType();
                BeanResponse<BeanPage<BeanActJoinPerson>> response = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    List<BeanActJoinPerson> list = getPageList(response);
                    mActJoinPeopleView.onGetActJoinPeople(true, response.getCode(), response.getMessage(), page, response.getData().getPageCount(), list);
                } else {
                    mActJoinPeopleView.onGetActJoinPeople(false, response.getCode(), response.getMessage(), page, 0, null);
                }
            }

            @Override
            public void onFailure(ResultState resultState) {
                if (isOut() || mActJoinPeopleView == null) { return; }

                mActJoinPeopleView.onGetActJoinPeople(false, getErrorCode(resultState), getErrorMsg(resultState), page, 0, null);
            }
        });
        addCall(call);
    }

    /**
     * Only this slot and the activity get slot have getters; the other slots can only be set.
     */
    public CategoryGetView getCategoryGetView() {
        return mCategoryGetView;
    }

    public void setCategoryGetView(CategoryGetView categoryGetView) {
        mCategoryGetView = categoryGetView;
    }

    public ActivityGetView getActivityGetView() {
        return mActivityGetView;
    }

    public void setActivityGetView(ActivityGetView activityGetView) {
        mActivityGetView = activityGetView;
    }

    public void setActivityOpView(ActivityOpView activityOpView) {
        mActivityOpView = activityOpView;
    }

    public void setActivityDetailView(ActivityDetailView activityDetailView) {
        mActivityDetailView = activityDetailView;
    }

    /**
     * The chained helpers in appendTeamsOfActivity, joinSelf and isJoinedActivity fill this slot
     * on their own instances. On this presenter it receives only the join requests started on this
     * presenter.
     */
    public void setActivityJoinView(ActivityJoinView activityJoinView) {
        mActivityJoinView = activityJoinView;
    }

    public void setActivitySignView(ActivitySignView activitySignView) {
        mActivitySignView = activitySignView;
    }

    public void setActivityDiscussView(ActivityDiscussView activityDiscussView) {
        mActivityDiscussView = activityDiscussView;
    }

    public void setActivityQueryView(ActivityQueryView activityQueryView) {
        mActivityQueryView = activityQueryView;
    }

    public void setActivitySubTaskView(ActivitySubTaskView activitySubTaskView) {
        mActivitySubTaskView = activitySubTaskView;
    }

    public void setRetailView(RetailView retailView) {
        mRetailView = retailView;
    }

    public void setActRankView(ActRankView actRankView) {
        this.mActRankView = actRankView;
    }

    public void setAllRetailView(AllRetailView allRetailView) {
        this.mAllRetailView = allRetailView;
    }

    public void setRetailCustomerView(RetailCustomerView retailCustomerView) {
        mRetailCustomerView = retailCustomerView;
    }

    public void setAllWeightWaistView(AllWeightWaistView allWeightWaistView) {
        mAllWeightWaistView = allWeightWaistView;
    }

    public void setMyWeightWaistView(MyWeightWaistView myWeightWaistView) {
        mMyWeightWaistView = myWeightWaistView;
    }

    public void setActJoinPeopleView(ActJoinPeopleView actJoinPeopleView) {
        mActJoinPeopleView = actJoinPeopleView;
    }
}
