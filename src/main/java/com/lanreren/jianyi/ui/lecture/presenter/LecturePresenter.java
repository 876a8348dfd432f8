/*
 * Sends lecture, ticket-group and attendee requests through a LectureModel and hands each parsed
 * result to a view callback interface. Each public request method builds a ModelCallback whose
 * onSuccess parses the JSON text with the shared Gson into a BeanResponse of the shape that
 * endpoint returns, checks requestSuccess, and calls the matching view method with a success flag,
 * code, message and the request arguments it echoes back. onFailure instead reports the error code
 * and message taken from the ResultState. Every call object the model returns is registered
 * through addCall. Views are attached through the setters at the end, and both groupTicket and
 * addGroupTicket can first delete an old group through a second, temporary presenter before
 * sending the main request.
 */
package com.lanreren.jianyi.ui.lecture.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.localmodel.BeanLectureInput;
import com.lanreren.jianyi.model.BeanLecPerson;
import com.lanreren.jianyi.model.BeanLectureDayProcedure;
import com.lanreren.jianyi.model.BeanTicketGroup;
import com.lanreren.jianyi.ui.lecture.model.LectureModel;
import com.lanreren.jianyi.ui.lecture.view.JoinListView;
import com.lanreren.jianyi.ui.lecture.view.LectureCreateView;
import com.lanreren.jianyi.ui.lecture.view.LectureDeleteView;
import com.lanreren.jianyi.ui.lecture.view.LectureGetByIdView;
import com.lanreren.jianyi.ui.lecture.view.LectureTypeListView;
import com.lanreren.jianyi.ui.lecture.view.LectureUpdateView;
import com.lanreren.jianyi.ui.lecture.view.SignupGroupInfoView;
import com.lanreren.jianyi.ui.lecture.view.TicketGroupView;
import com.lanreren.libcore.model.BeanPage;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.model.BeanLectureDetail;
import com.lanreren.libshare.model.BeanLectureType;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Holds one optional view per request family; a request whose view field is not set simply has its
 * result go to whatever isOut decides for that field.
 */
public class LecturePresenter extends BasePresenter {
    /**
     * Ticket grouping mode codes, -1 for no grouping and 0 to 2 for the other modes; this class
     * only declares them.
     */
    public static final int TICKET_GROUP_NONE = -1;
    public static final int TICKET_GROUP_ONE = 0;
    public static final int TICKET_GROUP_MEAN = 1;
    public static final int TICKET_GROUP_CUSTOM= 2;

    /**
     * View fields are read inside the callbacks when the response arrives, not when the request is
     * sent, so replacing a view between request and response routes the result to the new view.
     */
    private LectureTypeListView mTypeListView;
    private LectureCreateView mLectureCreateView;
    private LectureUpdateView mLectureUpdateView;
    private LectureGetByIdView mLectureGetByIdView;
    private LectureDeleteView mLectureDeleteView;
    private TicketGroupView mTicketGroupView;
    private JoinListView mJoinListView;
    private SignupGroupInfoView mSignupGroupInfoView;

    /**
     * One Gson instance serves every callback; the element type for each parse is supplied
     * separately through a TypeToken because generic types are erased at runtime.
     */
    final Gson gson = new Gson();
    private LectureModel mLectureModel = new LectureModel();

    /**
     * parentId and level are echoed to the view so it can tell which level of the type tree a list
     * belongs to; only parentId is sent to the model.
     */
    public void getTypeList(int parentId,int level) {
        ModelCallback callback = new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mTypeListView))
                    return;
                String responseStr = resultState.getContent();
                // The anonymous TypeToken subclass keeps the full nested generic type, so Gson
                // builds the page items as BeanLectureType objects instead of generic maps.
                Type beanType = new TypeToken<BeanResponse<BeanPage<BeanLectureType>>>() {
                }.getType();
                BeanResponse<BeanPage<BeanLectureType>> response = gson.fromJson(responseStr, beanType);
                if (requestSuccess(response)) {
                    List<BeanLectureType> dataList = getPageList(response);
                    // On success the list comes from getPageList on the page wrapper; the failure
                    // branch passes null in its place, so the view must check the flag before
                    // using the list.
                    mTypeListView.onGetLectureTypeList(true, response.getCode(), response.getMessage(), parentId, level, dataList);
                } else {
                    mTypeListView.onGetLectureTypeList(false, response.getCode(), response.getMessage(), parentId,level, null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mTypeListView))
                    return;
                mTypeListView.onGetLectureTypeList(false, getErrorCode(resultState), getErrorMsg(resultState), parentId,level, null);
            }
        };
        // addCall keeps the call object returned by the model, so it is tracked by the base
        // presenter like every other request here.
        addCall(mLectureModel.getLectureTypeList(parentId, callback));
    }

    /**
     * Mutates the caller's input bean by stamping the client id on it before sending;
     * Long.parseLong throws NumberFormatException synchronously, before any request is made, if
     * getClientId is not a decimal number.
     */
    public void createLecture(BeanLectureInput inputBean) {
        inputBean.setClientId(Long.parseLong(getClientId()));
        ModelCallback callback = new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mLectureCreateView))
                    return;
                String responseStr = resultState.getContent();
                // The create endpoint answers with a list of day procedures, which is forwarded to
                // the view as the result list.
                Type beanType = new TypeToken<BeanResponse<List<BeanLectureDayProcedure>>>(){}.getType();
                BeanResponse<List<BeanLectureDayProcedure>> response = gson.fromJson(responseStr, beanType);
                if (requestSuccess(response)) {
                    List<BeanLectureDayProcedure> lb = getList(response);
                    mLectureCreateView.onCreateLecture(true, response.getCode(), response.getMessage(), lb);
                } else {
                    mLectureCreateView.onCreateLecture(false, response.getCode(), response.getMessage(), null);
                }

            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mLectureCreateView))
                    return;
                mLectureCreateView.onCreateLecture(false, getErrorCode(resultState), getErrorMsg(resultState), null);
            }
        };
        addCall(mLectureModel.createLecture(inputBean, callback));
    }

    /**
     * Uses the same model call as createLecture but parses the response data as a single
     * BeanLectureDetail and reports through onCreateTeamLecture; both share mLectureCreateView, so
     * one view receives both kinds of result.
     */
    public void createTeamLecture(BeanLectureInput inputBean) {
        inputBean.setClientId(Long.parseLong(getClientId()));
        ModelCallback callback = new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mLectureCreateView))
                    return;
                String responseStr = resultState.getContent();
                Type beanType = new TypeToken<BeanResponse<BeanLectureDetail>>(){}.getType();
                BeanResponse<BeanLectureDetail> response = gson.fromJson(responseStr, beanType);
                if (requestSuccess(response)) {
                    mLectureCreateView.onCreateTeamLecture(true, response.getCode(), response.getMessage(), response.getData());
                } else {
                    mLectureCreateView.onCreateTeamLecture(false, response.getCode(), response.getMessage(), null);
                }

            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mLectureCreateView))
                    return;
                mLectureCreateView.onCreateTeamLecture(false, getErrorCode(resultState), getErrorMsg(resultState), null);
            }
        };
        addCall(mLectureModel.createLecture(inputBean, callback));
    }

    /**
     * The lecture id is parsed from the bean's string id up front so it can be captured in the
     * callbacks; a non-numeric id throws here before the request is sent.
     */
    public void updateLecture(BeanLectureInput inputBean) {
        inputBean.setClientId(Long.parseLong(getClientId()));
        final long theId = Long.parseLong(inputBean.getId());
        ModelCallback callback = new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mLectureUpdateView))
                    return;
                String responseStr = resultState.getContent();
                // The raw BeanResponse type is enough because the data part is never read; the
                // view always receives null as the last argument, on success and failure alike.
                Type beanType = new TypeToken<BeanResponse>() {
                }.getType();
                BeanResponse response = gson.fromJson(responseStr, beanType);
                if (requestSuccess(response)) {
                    mLectureUpdateView.onUpdateLecture(true, response.getCode(), response.getMessage(), theId, null);
                } else {
                    mLectureUpdateView.onUpdateLecture(false, response.getCode(), response.getMessage(), theId, null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mLectureUpdateView))
                    return;
                mLectureUpdateView.onUpdateLecture(false, getErrorCode(resultState), getErrorMsg(resultState), theId, null);
            }
        };
        addCall(mLectureModel.updateLecture(inputBean,callback));

    }

    /**
     * listPos is never sent to the server; it is only echoed back so the view can remove the
     * matching row, e.g. deleting id 42 shown at row 3 reports (true, code, msg, 42, 3).
     */
    public void deleteLecture(final long theId,final int listPos) {
        ModelCallback callback = new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mLectureDeleteView))
                    return;
                String responseStr = resultState.getContent();
                // The payload is parsed as Object because only the code and message matter for a
                // delete.
                Type beanType = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                BeanResponse<Object> response = gson.fromJson(responseStr, beanType);
                if (requestSuccess(response)) {
                    mLectureDeleteView.onDeleteLecture(true, response.getCode(), response.getMessage(), theId, listPos);
                } else {
                    mLectureDeleteView.onDeleteLecture(false, response.getCode(), response.getMessage(), theId, listPos);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mLectureDeleteView))
                    return;
                mLectureDeleteView.onDeleteLecture(false, getErrorCode(resultState), getErrorMsg(resultState), theId, listPos);
            }
        };
        addCall(mLectureModel.deleteLecture(theId, callback));
    }

    /**
     * The requested id is echoed with the result so a view issuing several lookups can match each
     * answer to its request.
     */
    public void getLectureById(final long theId) {
        ModelCallback callback = new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mLectureGetByIdView))
                    return;
                String responseStr = resultState.getContent();
                Type beanType = new TypeToken<BeanResponse<BeanLectureDetail>>() {
                }.getType();
                BeanResponse<BeanLectureDetail> response = gson.fromJson(responseStr, beanType);
                if (requestSuccess(response)) {
                    mLectureGetByIdView.onGetLectureById(true, response.getCode(), response.getMessage(), theId,response.getData());
                } else {
                    mLectureGetByIdView.onGetLectureById(false, response.getCode(), response.getMessage(), theId,null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mLectureGetByIdView))
                    return;
                mLectureGetByIdView.onGetLectureById(false, getErrorCode(resultState), getErrorMsg(resultState), theId,null);
            }
        };
        addCall(mLectureModel.getLectureById(theId, callback));
    }

    /**
     * When an existing group bean is given, that group is deleted first and the new grouping is
     * sent only after the delete succeeds; with a null bean the grouping request is sent at once.
     */
    public void groupTicket(final long theId, final int actualNumLimits, final int numGroups, final BeanTicketGroup bgBean) {
        if(bgBean != null){
            // A separate presenter does the delete so its callback reaches the anonymous view
            // below instead of this presenter's mTicketGroupView; its call is registered with that
            // presenter's addCall, not this one's.
            LecturePresenter presenter = new LecturePresenter();
            presenter.setTicketGroupView(new TicketGroupView() {
                @Override
                public void onDeleteGroupTicket(boolean success, int status, String message, long delGroupId, int listPos) {
                    if(success){
                        // Inside the anonymous view this resolves to the enclosing presenter's
                        // three-argument groupTicket, whose callbacks report to this presenter's
                        // mTicketGroupView.
                        groupTicket(theId,actualNumLimits,numGroups);
                    }else{
                        // Only the failure branch checks isOut here; the success branch defers
                        // that check to the callbacks of the follow-up request.
                        if (isOut(mTicketGroupView))
                            return;
                        // A failed delete is reported as a failed grouping; the id slot carries
                        // the deleted group's id, e.g. deleting group 7 reports (false, status,
                        // msg, 7, numGroups, null).
                        mTicketGroupView.onGroupTicket(false, status, message, delGroupId,numGroups,null);
                    }
                }

                // The remaining callbacks stay empty because the temporary presenter only ever
                // issues a delete.
                @Override
                public void onGetTicketGroups(boolean success, int status, String message, long theId, List<BeanTicketGroup> dataList) {

                }

                @Override
                public void onGroupTicket(boolean success, int status, String message, long theId, int addGroupType, Object data) {

                }

                @Override
                public void onAddGroupTicket(boolean success, int status, String message, BeanTicketGroup bgBean) {

                }

                @Override
                public void onUpdateGroupTicket(boolean success, int status, String message, long groupId, int listPos, BeanTicketGroup bgBean) {

                }
            });
            // The list position 0 is only echoed back to the anonymous view, which does not use
            // it.
            presenter.deleteGroupTicket(bgBean.getId(),0);
        }else{
            groupTicket(theId,actualNumLimits,numGroups);
        }
    }

    /**
     * actualNumLimits and numGroups go to the model; numGroups is also passed to the view in its
     * addGroupType slot.
     */
    public void groupTicket(final long theId, final int actualNumLimits, final int numGroups) {
        ModelCallback callback = new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mTicketGroupView))
                    return;
                String responseStr = resultState.getContent();
                Type beanType = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                BeanResponse<Object> response = gson.fromJson(responseStr, beanType);
                if (requestSuccess(response)) {
                    // The response data is passed through untyped, so the view receives whatever
                    // Gson built for an Object target rather than a model bean.
                    mTicketGroupView.onGroupTicket(true, response.getCode(), response.getMessage(), theId,numGroups,response.getData());
                } else {
                    mTicketGroupView.onGroupTicket(false, response.getCode(), response.getMessage(), theId,numGroups,null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mTicketGroupView))
                    return;
                mTicketGroupView.onGroupTicket(false, getErrorCode(resultState), getErrorMsg(resultState), theId,numGroups,null);
            }
        };
        addCall(mLectureModel.groupTickets(theId,actualNumLimits,numGroups,callback));
    }

    /**
     * Same chain as the four-argument groupTicket: with an old group present, it is deleted
     * through a temporary presenter and the new group is added only after that delete succeeds.
     */
    public void addGroupTicket(final long theId, final BeanTicketGroup bgBean, BeanTicketGroup oldGroup) {
        if(oldGroup != null){
            LecturePresenter presenter = new LecturePresenter();
            presenter.setTicketGroupView(new TicketGroupView() {
                @Override
                public void onDeleteGroupTicket(boolean success, int status, String message, long delGroupId, int listPos) {
                    if(success){
                        // Resolves to the enclosing presenter's two-argument addGroupTicket, so
                        // the add result reaches this presenter's view.
                        addGroupTicket(theId,bgBean);
                    }else{
                        if (isOut(mTicketGroupView))
                            return;
                        // A failed delete of the old group is reported as a failed add with no
                        // group data.
                        mTicketGroupView.onAddGroupTicket(false, status, message,null);
                    }
                }

                @Override
                public void onGetTicketGroups(boolean success, int status, String message, long theId, List<BeanTicketGroup> dataList) {

                }

                @Override
                public void onGroupTicket(boolean success, int status, String message, long theId, int addGroupType, Object data) {

                }

                @Override
                public void onAddGroupTicket(boolean success, int status, String message, BeanTicketGroup bgBean) {

                }

                @Override
                public void onUpdateGroupTicket(boolean success, int status, String message, long groupId, int listPos, BeanTicketGroup bgBean) {

                }
            });
            presenter.deleteGroupTicket(oldGroup.getId(),0);
        }else{
            addGroupTicket(theId,bgBean);
        }
    }

    /**
     * Only the bean's numLimit and remark are sent, so any id already on the bean is ignored by
     * this request.
     */
    public void addGroupTicket(final long theId, final BeanTicketGroup bgBean) {
        ModelCallback callback = new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mTicketGroupView))
                    return;
                String responseStr = resultState.getContent();
                Type beanType = new TypeToken<BeanResponse<BeanTicketGroup>>() {
                }.getType();
                BeanResponse<BeanTicketGroup> response = gson.fromJson(responseStr, beanType);
                if (requestSuccess(response)) {
                    // The view gets the group the server returns, not the input bean, so
                    // server-assigned fields such as its id come from the response.
                    BeanTicketGroup newBg = response.getData();
                    mTicketGroupView.onAddGroupTicket(true, response.getCode(), response.getMessage(), newBg);
                } else {
                    mTicketGroupView.onAddGroupTicket(false, response.getCode(), response.getMessage(),null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mTicketGroupView))
                    return;
                mTicketGroupView.onAddGroupTicket(false, getErrorCode(resultState), getErrorMsg(resultState),null);
            }
        };
        addCall(mLectureModel.addGroupTickets(theId,bgBean.getNumLimit(),bgBean.getRemark(),callback));
    }

    /**
     * The group id, remark and limit are read once before sending; the callbacks reuse the
     * captured id rather than reading the bean again after it may have changed.
     */
    public void updateGroupTicket(final long theId, final BeanTicketGroup bgBean, final int listPos) {
        final long groupId = bgBean.getId();
        final String remark = bgBean.getRemark();
        final int numLimit = bgBean.getNumLimit();
        ModelCallback callback = new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mTicketGroupView))
                    return;
                String responseStr = resultState.getContent();
                Type beanType = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                BeanResponse<Object> response = gson.fromJson(responseStr, beanType);
                if (requestSuccess(response)) {
                    // The same bean object passed in is handed back on success and failure alike,
                    // so the view receives its own local edits whatever the outcome.
                    mTicketGroupView.onUpdateGroupTicket(true, response.getCode(), response.getMessage(),groupId,listPos,bgBean);
                } else {
                    mTicketGroupView.onUpdateGroupTicket(false, response.getCode(), response.getMessage(),groupId,listPos,bgBean);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mTicketGroupView))
                    return;
                mTicketGroupView.onUpdateGroupTicket(false, getErrorCode(resultState), getErrorMsg(resultState),groupId,listPos,bgBean);
            }
        };
        // Only the lecture id, group id and remark are sent with the update.
        addCall(mLectureModel.updateGroupTickets(theId,groupId,remark,callback));
    }

    /**
     * listPos is echoed back untouched; the chained deletes above pass 0 for it.
     */
    public void deleteGroupTicket(final long groupId, final int listPos) {
        ModelCallback callback = new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mTicketGroupView))
                    return;
                String responseStr = resultState.getContent();
                Type beanType = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                BeanResponse<Object> response = gson.fromJson(responseStr, beanType);
                if (requestSuccess(response)) {
                    mTicketGroupView.onDeleteGroupTicket(true, response.getCode(), response.getMessage(),groupId,listPos);
                } else {
                    mTicketGroupView.onDeleteGroupTicket(false, response.getCode(), response.getMessage(),groupId,listPos);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mTicketGroupView))
                    return;
                mTicketGroupView.onDeleteGroupTicket(false, getErrorCode(resultState), getErrorMsg(resultState),groupId,listPos);
            }
        };
        addCall(mLectureModel.deleteGroupTickets(groupId,callback));
    }

    /**
     * Fetches every ticket group of a lecture and reports them, with the lecture id, to
     * mTicketGroupView.
     */
    public void getTicketGroups(final long theId) {
        ModelCallback callback = new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mTicketGroupView))
                    return;
                String responseStr = resultState.getContent();
                Type beanType = new TypeToken<BeanResponse<BeanPage<BeanTicketGroup>>>() {
                }.getType();
                BeanResponse<BeanPage<BeanTicketGroup>> response = gson.fromJson(responseStr,beanType);
                if (requestSuccess(response)) {
                    List<BeanTicketGroup> dataList = getPageList(response);
                    mTicketGroupView.onGetTicketGroups(true, response.getCode(), response.getMessage(), theId, dataList);
                } else {
                    mTicketGroupView.onGetTicketGroups(false, response.getCode(), response.getMessage(), theId, null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mTicketGroupView))
                    return;
                mTicketGroupView.onGetTicketGroups(false, getErrorCode(resultState), getErrorMsg(resultState), theId, null);

            }
        };
        // Only theId varies between calls; the other arguments are fixed and passed to the model
        // unchanged.
        addCall(mLectureModel.getTicketGroups(theId,0,null,1,1000,callback));
    }

    /**
     * 用户获取点击报名链接后的链接信息
     */
    public void getSignupLinkInfo(final long lecId,final long groupId) {
        // The lecture and group ids go to the model; only the returned group bean reaches the
        // view, so the view must keep its own ids if it needs them.
        ModelCallback callback = new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mSignupGroupInfoView))
                    return;
                String responseStr = resultState.getContent();
                Type beanType = new TypeToken<BeanResponse<BeanTicketGroup>>() {
                }.getType();
                BeanResponse<BeanTicketGroup> response = gson.fromJson(responseStr,beanType);
                if (requestSuccess(response)) {
                    mSignupGroupInfoView.onGetGroupInfo(true, response.getCode(), response.getMessage(),response.getData());
                } else {
                    mSignupGroupInfoView.onGetGroupInfo(false, response.getCode(), response.getMessage(),null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mSignupGroupInfoView))
                    return;
                mSignupGroupInfoView.onGetGroupInfo(false, getErrorCode(resultState), getErrorMsg(resultState),null);

            }
        };
        addCall(mLectureModel.getSignupLinkInfo(lecId,groupId,callback));
    }

    /**
     * 获取讲座已报名的人员
     */
    public void getSignedUpList(final long theId,final int pn,final int pageSize) {
        // Fixed to false, and the model receives false for the following argument too, which
        // separates this request from getCheckedInList.
        final boolean isCheckIn = false;
        ModelCallback callback = new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mJoinListView))
                    return;
                String responseStr = resultState.getContent();
                Type beanType = new TypeToken<BeanResponse<BeanPage<BeanLecPerson>>>() {
                }.getType();
                BeanResponse<BeanPage<BeanLecPerson>> response = gson.fromJson(responseStr,beanType);
                if (requestSuccess(response)) {
                    List<BeanLecPerson> dataList = getPageList(response);
                    // Page count and total count come from the page wrapper in the response data;
                    // failure branches report 0 for both, with pn echoed so the view knows which
                    // page the result belongs to.
                    mJoinListView.onGetSignedUpList(true, response.getCode(), response.getMessage(),pn,
                            response.getData().getPageCount(), response.getData().getDataCount(),dataList);
                } else {
                    mJoinListView.onGetSignedUpList(false, response.getCode(), response.getMessage(),pn,0,0,null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mJoinListView))
                    return;
                mJoinListView.onGetSignedUpList(false, getErrorCode(resultState), getErrorMsg(resultState),pn,0,0,null);

            }
        };
        // Same model call as getCheckedInList but with both boolean arguments false, and the
        // result goes to onGetSignedUpList instead of onGetCheckedInList.
        addCall(mLectureModel.getJoinOrCheckList(theId,isCheckIn,false,pn,pageSize,callback));
    }

    /**
     * 获取讲座签到名单
     */
    public void getCheckedInList(final boolean isCheckIn,final long theId,final int pn,final int pageSize) {
        // Passes true as the first boolean to the model and isCheckIn as the second, then echoes
        // isCheckIn to the view so it can tell the two lists apart when both share one
        // JoinListView.
        ModelCallback callback = new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mJoinListView))
                    return;
                String responseStr = resultState.getContent();
                Type beanType = new TypeToken<BeanResponse<BeanPage<BeanLecPerson>>>() {
                }.getType();
                BeanResponse<BeanPage<BeanLecPerson>> response = gson.fromJson(responseStr,beanType);
                if (requestSuccess(response)) {
                    List<BeanLecPerson> dataList = getPageList(response);
                    // On success the page count and data count come from the response's page
                    // wrapper, as in getSignedUpList.
                    mJoinListView.onGetCheckedInList(true,response.getCode(), response.getMessage(),pn,
                            response.getData().getPageCount(), response.getData().getDataCount(),isCheckIn,dataList);

                } else {
                    mJoinListView.onGetCheckedInList(false,response.getCode(), response.getMessage(),pn,0,0,isCheckIn,null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mJoinListView))
                    return;
                mJoinListView.onGetCheckedInList(false,getErrorCode(resultState), getErrorMsg(resultState),pn,0,0,isCheckIn,null);

            }
        };
        // The fixed true here is what differs from getSignedUpList, which sends false in this
        // position.
        addCall(mLectureModel.getJoinOrCheckList(theId,true,isCheckIn,pn,pageSize,callback));
    }

    /**
     * Each setter replaces the view for one request family; set it before sending that family's
     * requests so the callbacks have a view to report to.
     */
    public void setTypeListView(LectureTypeListView callback) {
        this.mTypeListView = callback;
    }

    public void setLectureCreateView(LectureCreateView callback) {
        this.mLectureCreateView = callback;
    }

    public void setLectureUpdateView(LectureUpdateView callback) {
        this.mLectureUpdateView = callback;
    }

    public void setLectureGetByIdView(LectureGetByIdView callback) {
        this.mLectureGetByIdView = callback;
    }

    public void setLectureDeleteView(LectureDeleteView callback) {
        this.mLectureDeleteView = callback;
    }

    /**
     * Also used by the chained deletes above to attach the anonymous view to a temporary
     * presenter.
     */
    public void setTicketGroupView(TicketGroupView callback) {
        this.mTicketGroupView = callback;
    }

    public void setJoinListView(JoinListView callback) {
        this.mJoinListView = callback;
    }

    public void setSignupGroupInfoView(SignupGroupInfoView callback) {
        this.mSignupGroupInfoView = callback;
    }


}
