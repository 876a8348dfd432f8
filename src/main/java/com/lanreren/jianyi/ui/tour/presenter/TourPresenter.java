/*
 * Turns view requests about lectures, ticket groups, signup links and attendee lists into
 * TourModel calls, and hands each pending call to addCall. When a call completes, its callback
 * first asks isOut whether the view that will receive the result should be skipped, and returns
 * silently if so. Otherwise it parses the JSON body with Gson into a BeanResponse of the expected
 * type and reports a success flag, code, message and data to that view. Each view is held in its
 * own field, filled by a setter. Replacing an existing ticket group uses a second, short-lived
 * TourPresenter that deletes the old group first; its delete callback then calls back into this
 * presenter to create the new grouping.
 */
package com.lanreren.jianyi.ui.tour.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.localmodel.BeanLectureInput;
import com.lanreren.jianyi.model.BeanLecPerson;
import com.lanreren.jianyi.model.BeanLectureDayProcedure;
import com.lanreren.jianyi.model.BeanTicketGroup;
import com.lanreren.jianyi.ui.tour.model.TourModel;
import com.lanreren.jianyi.ui.tour.view.JoinListView;
import com.lanreren.jianyi.ui.tour.view.SignupGroupInfoView;
import com.lanreren.jianyi.ui.tour.view.TicketGroupView;
import com.lanreren.jianyi.ui.tour.view.TourEditView;
import com.lanreren.jianyi.ui.tour.view.TourInfoView;
import com.lanreren.libcore.model.BeanPage;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.model.BeanLectureDetail;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.lang.reflect.Type;
import java.util.List;

public class TourPresenter extends BasePresenter {

    /**
     * Created in the constructor and used by every request method, so each presenter instance has
     * its own model.
     */
    private TourModel mTourModel;
    /**
     * Shared by all callbacks of this instance to parse response bodies.
     */
    final Gson gson;
    /**
     * Receives the create, update and delete lecture results.
     */
    private TourEditView mTourEditView;
    /**
     * Receives getLectureById results; both setLectureGetByIdView and setTourInfoView write it,
     * and the later call wins.
     */
    private TourInfoView mTourInfoView;
    /**
     * Receives every ticket-group result: grouping, add, update, delete and list.
     */
    private TicketGroupView mTicketGroupView;
    /**
     * Receives the signed-up and checked-in page results.
     */
    private JoinListView mJoinListView;
    /**
     * Receives the group info fetched by getSignupLinkInfo.
     */
    private SignupGroupInfoView mSignupGroupInfoView;

    /**
     * Public int codes named for ticket-group modes; groupTicket forwards its ticketGroupType
     * argument unchanged to the model and echoes it back through onGroupTicket.
     */
    public static final int TICKET_GROUP_NONE = -1;
    public static final int TICKET_GROUP_ONE = 0;
    public static final int TICKET_GROUP_MEAN = 1;
    public static final int TICKET_GROUP_CUSTOM = 2;


    /**
     * A plain constructor; groupTicket and addGroupTicket also use it to build helper instances
     * that carry their own view.
     */
    public TourPresenter() {
        gson = new Gson();
        mTourModel = new TourModel();
    }


    /**
     * The success callback reports the day procedures that getList extracts from the response;
     * every failure path reports null data.
     */
    public void createLecture(BeanLectureInput input) {
        // getClientId is parsed before the request is queued, so a non-numeric client id makes
        // Long.parseLong throw NumberFormatException and no call is made.
        input.setClientId(Long.parseLong(getClientId()));
        addCall(mTourModel.createLecture(input, new ModelCallback() {
            @Override
            public void onSuccess(final NetworkHttpTool.ResultState result) {
                // A result may arrive after the view is gone, so nothing is reported when isOut
                // says to skip the edit view.
                if (isOut(mTourEditView)) {
                    return;
                }
                // The anonymous TypeToken subclass keeps the full generic type, so Gson builds
                // BeanLectureDayProcedure elements instead of generic maps.
                Type type = new TypeToken<BeanResponse<List<BeanLectureDayProcedure>>>() {
                }.getType();
                BeanResponse<List<BeanLectureDayProcedure>> response = gson.fromJson(result.getContent(), type);
                // requestSuccess judges the parsed body, so a reply the server marks as failed
                // still passes the server's code and message to the view.
                if (requestSuccess(response)) {
                    List<BeanLectureDayProcedure> procedures = getList(response);
                    mTourEditView.onCreateLecture(true, response.getCode(), response.getMessage(), procedures);
                } else {
                    mTourEditView.onCreateLecture(false, response.getCode(), response.getMessage(), null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState result) {
                if (isOut(mTourEditView)) {
                    return;
                }
                // A transport-level failure has no parsed body, so code and message come from
                // getErrorCode and getErrorMsg instead.
                mTourEditView.onCreateLecture(false, getErrorCode(result), getErrorMsg(result), null);
            }
        }));
    }

    /**
     * The lecture id is parsed once, before the call, and held final so every callback can tell
     * the view which lecture it concerns. The data argument is always null.
     */
    public void updateLecture(BeanLectureInput input) {
        input.setClientId(Long.parseLong(getClientId()));
        // input.getId() must hold a numeric string; a null or non-numeric id throws here before
        // any request is queued.
        final long id =  Long.parseLong(input.getId());
        addCall(mTourModel.updateLecture(input, new ModelCallback() {
            @Override
            public void onSuccess(final NetworkHttpTool.ResultState result) {
                if (isOut(mTourEditView)) {
                    return;
                }
                // A raw BeanResponse type is enough because only the code and message are read.
                Type type = new TypeToken<BeanResponse>() {
                }.getType();
                BeanResponse response = gson.fromJson(result.getContent(), type);
                if (requestSuccess(response)) {
                    mTourEditView.onUpdateLecture(true, response.getCode(), response.getMessage(),id, null);
                } else {
                    mTourEditView.onUpdateLecture(false, response.getCode(), response.getMessage(),id, null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState result) {
                if (isOut(mTourEditView)) {
                    return;
                }
                mTourEditView.onUpdateLecture(false, getErrorCode(result), getErrorMsg(result),id, null);
            }
        }));
    }

    /**
     * pos is never sent to the model; it only travels through to onDeleteLecture, so the view can
     * remove the row at that position.
     */
    public void deleteLecture(long id, final int pos) {
        addCall(mTourModel.deleteLecture(id, new ModelCallback() {
                    @Override
                    public void onSuccess(final NetworkHttpTool.ResultState result) {
                        if (isOut(mTourEditView)) {
                            return;
                        }
                        Type type = new TypeToken<BeanResponse<Object>>() {
                        }.getType();
                        BeanResponse response = gson.fromJson(result.getContent(), type);
                        if (requestSuccess(response)) {
                            mTourEditView.onDeleteLecture(true, response.getCode(), response.getMessage(),id, pos);
                        } else {
                            mTourEditView.onDeleteLecture(false, response.getCode(), response.getMessage(),id, pos);
                        }
                    }

                    @Override
                    public void onFailure(NetworkHttpTool.ResultState result) {
                        if (isOut(mTourEditView)) {
                            return;
                        }
                        mTourEditView.onDeleteLecture(false, getErrorCode(result), getErrorMsg(result),id, pos);
                    }
                }
        ));
    }


    /**
     * Data reaches mTourInfoView only when requestSuccess passes; the failure and transport-error
     * paths pass null, together with the requested id.
     */
    public void getLectureById(long id) {
        addCall(mTourModel.getLectureById(id, new ModelCallback() {
            @Override
            public void onSuccess(final NetworkHttpTool.ResultState result) {
                if (isOut(mTourInfoView)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<BeanLectureDetail>>() {
                }.getType();
                BeanResponse<BeanLectureDetail> response = gson.fromJson(result.getContent(), type);
                if (requestSuccess(response)) {
                    mTourInfoView.onGetLectureById(true, response.getCode(), response.getMessage(), id, response.getData());
                } else {
                    mTourInfoView.onGetLectureById(false, response.getCode(), response.getMessage(), id, null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState result) {
                if (isOut(mTourInfoView)) {
                    return;
                }
                mTourInfoView.onGetLectureById(false, getErrorCode(result), getErrorMsg(result), id, null);
            }
        }));
    }


    /**
     * When oldGroup is non-null, the old group is deleted first and the new grouping is requested
     * only after that delete succeeds. With no old group, the grouping is requested at once.
     */
    public void groupTicket(final long lecId,final int mean,final int ticketGroupType,BeanTicketGroup oldGroup){
        if(oldGroup!=null){
            //需要先删除原有的ticketgroup
            TourPresenter tourPresenter = new TourPresenter();
            tourPresenter.setTicketGroupView(new TicketGroupView() {
                @Override
                public void onGetTicketGroups(boolean success, int code, String msg, long lecId, List<BeanTicketGroup> groups) {

                }

                @Override
                public void onGroupTicket(boolean success, int code, String msg, long lecId,int ticketGroupType,Object data) {

                }

                @Override
                public void onAddGroupTicket(boolean success, int code, String msg, BeanTicketGroup ticketGroup) {

                }

                @Override
                public void onUpdateGroupTicket(boolean success, int code, String msg, long ticketGroupId, int pos, BeanTicketGroup ticketGroup) {

                }

                // This is the only callback of the helper's listener that acts; the other four are
                // left empty because the helper only issues a delete.
                @Override
                public void onDeleteGroupTicket(boolean success, int code, String msg, long ticketGroupId, int pos) {
                    // A failed delete is reported to this presenter's view as a failed grouping,
                    // so the view sees a single outcome for the whole replace.
                    if(!success){
                        if (isOut(mTicketGroupView)) {
                            return;
                        }
                        // The delete's code and message pass through, with the deleted group's id
                        // in the id slot.
                        mTicketGroupView.onGroupTicket(false, code, msg, ticketGroupId,ticketGroupType,null);
                    }else {
                        // This resolves to the enclosing presenter's three-argument groupTicket,
                        // so the grouping result reaches the real view.
                        groupTicket(lecId,mean,ticketGroupType);
                    }

                }
            });
            // Position 0 is passed because the helper's listener never reads pos.
            tourPresenter.deleteGroupTicket(oldGroup.getId(),0);

        }else {
            groupTicket(lecId,mean,ticketGroupType);
        }
    }


    /**
     * Response data is parsed as Object and passed on as is, so the view gets whatever Gson builds
     * for untyped JSON: a map, list, number, string or null.
     */
    public void groupTicket(final long lecId,int mean,int ticketGroupType) {
        addCall(mTourModel.groupTickets(lecId,mean,ticketGroupType, new ModelCallback() {
            @Override
            public void onSuccess(final NetworkHttpTool.ResultState result) {
                if (isOut(mTicketGroupView)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                BeanResponse response = gson.fromJson(result.getContent(), type);
                if (requestSuccess(response)) {
                    mTicketGroupView.onGroupTicket(true, response.getCode(), response.getMessage(), lecId,ticketGroupType,response.getData());
                } else {
                    mTicketGroupView.onGroupTicket(false, response.getCode(), response.getMessage(), lecId,ticketGroupType,null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState result) {
                if (isOut(mTicketGroupView)) {
                    return;
                }
                mTicketGroupView.onGroupTicket(false, getErrorCode(result), getErrorMsg(result), lecId,ticketGroupType,null);
            }
        }));
    }

    /**
     * Follows the same delete-then-create order as the four-argument groupTicket. When oldGroup is
     * null, the add is made directly.
     */
    public void addGroupTicket(long lecId, final BeanTicketGroup bean,BeanTicketGroup oldGroup) {
        if(oldGroup!=null){
            //需要先删除原有的ticketgroup
            TourPresenter tourPresenter = new TourPresenter();
            tourPresenter.setTicketGroupView(new TicketGroupView() {
                @Override
                public void onGetTicketGroups(boolean success, int code, String msg, long lecId, List<BeanTicketGroup> groups) {

                }

                @Override
                public void onGroupTicket(boolean success, int code, String msg, long lecId,int ticketGroupType,Object data) {

                }

                @Override
                public void onAddGroupTicket(boolean success, int code, String msg, BeanTicketGroup ticketGroup) {

                }

                @Override
                public void onUpdateGroupTicket(boolean success, int code, String msg, long ticketGroupId, int pos, BeanTicketGroup ticketGroup) {

                }

                @Override
                public void onDeleteGroupTicket(boolean success, int code, String msg, long ticketGroupId, int pos) {
                    if(!success){
                        if (isOut(mTicketGroupView)) {
                            return;
                        }
                        // A failed delete is reported as a failed add with no group.
                        mTicketGroupView.onAddGroupTicket(false, code, msg, null);
                    }else {
                        // This calls the enclosing presenter's two-argument addGroupTicket, so the
                        // add result reaches this presenter's view.
                        addGroupTicket(lecId,bean);
                    }

                }
            });
            tourPresenter.deleteGroupTicket(oldGroup.getId(),0);

        }else {
            addGroupTicket(lecId,bean);
        }
    }

    /**
     * Only the number limit and the remark from bean are sent. On success the view receives the
     * group parsed from the server's reply, not the bean passed in.
     */
    public void addGroupTicket(long lecId, final BeanTicketGroup bean) {
        int num = bean.getNumLimit();
        String remark = bean.getRemark();
        addCall(mTourModel.addGroupTickets(lecId, num, remark, new ModelCallback() {
                    @Override
                    public void onSuccess(final NetworkHttpTool.ResultState result) {
                        if (isOut(mTicketGroupView)) {
                            return;
                        }
                        // The typed token lets Gson build the created group as a BeanTicketGroup.
                        Type type = new TypeToken<BeanResponse<BeanTicketGroup>>() {
                        }.getType();
                        BeanResponse<BeanTicketGroup> response = gson.fromJson(result.getContent(), type);
                        if (requestSuccess(response)) {
                            BeanTicketGroup data = response.getData();
                            mTicketGroupView.onAddGroupTicket(true, response.getCode(), response.getMessage(),data);
                        } else {
                            mTicketGroupView.onAddGroupTicket(false, response.getCode(), response.getMessage(),null);
                        }
                    }

                    @Override
                    public void onFailure(NetworkHttpTool.ResultState result) {
                        if (isOut(mTicketGroupView)) {
                            return;
                        }
                        mTicketGroupView.onAddGroupTicket(false, getErrorCode(result), getErrorMsg(result), null);
                    }
                }
        ));
    }


    /**
     * Only the group id and remark go to the model. The same bean object is echoed back with pos
     * on every path, so the view can refresh the row it already holds.
     */
    public void updateGroupTicket(long lecId, final BeanTicketGroup bean,final int pos) {
        final long id = bean.getId();
        String remark = bean.getRemark();
        bean.getNumLimit();
        addCall(mTourModel.updateGroupTickets(lecId, id, remark, new ModelCallback() {
                    @Override
                    public void onSuccess(final NetworkHttpTool.ResultState result) {
                        if (isOut(mTicketGroupView)) {
                            return;
                        }
                        Type type = new TypeToken<BeanResponse<Object>>() {
                        }.getType();
                        BeanResponse response = gson.fromJson(result.getContent(), type);
                        if (requestSuccess(response)) {
                            mTicketGroupView.onUpdateGroupTicket(true, response.getCode(), response.getMessage(),id, pos,bean);
                        } else {
                            mTicketGroupView.onUpdateGroupTicket(false, response.getCode(), response.getMessage(),id, pos,bean);
                        }
                    }

                    @Override
                    public void onFailure(NetworkHttpTool.ResultState result) {
                        if (isOut(mTicketGroupView)) {
                            return;
                        }
                        mTicketGroupView.onUpdateGroupTicket(false, getErrorCode(result), getErrorMsg(result),id, pos,bean);
                    }
                }
        ));
    }

    /**
     * Reports to mTicketGroupView with the id and pos it was given. The helper presenters in
     * groupTicket and addGroupTicket call this with pos 0 and treat the result as the first half
     * of a replace.
     */
    public void deleteGroupTicket(long id,final int pos){
        addCall(mTourModel.deleteGroupTickets(id, new ModelCallback() {
                    @Override
                    public void onSuccess(final NetworkHttpTool.ResultState result) {
                        if (isOut(mTicketGroupView)) {
                            return;
                        }
                        Type type = new TypeToken<BeanResponse<Object>>() {
                        }.getType();
                        BeanResponse response = gson.fromJson(result.getContent(), type);
                        if (requestSuccess(response)) {
                            mTicketGroupView.onDeleteGroupTicket(true, response.getCode(), response.getMessage(),id, pos);
                        } else {
                            mTicketGroupView.onDeleteGroupTicket(false, response.getCode(), response.getMessage(),id, pos);
                        }
                    }

                    @Override
                    public void onFailure(NetworkHttpTool.ResultState result) {
                        if (isOut(mTicketGroupView)) {
                            return;
                        }
                        mTicketGroupView.onDeleteGroupTicket(false, getErrorCode(result), getErrorMsg(result),id, pos);
                    }
                }
        ));
    }

    /**
     * Passes the fixed values 0, null, 1 and 1000 to the model and does no paging of its own, so
     * the view receives only the list that one request returns. getPageList pulls that list out of
     * the page.
     */
    public void getTicketGroups(final long lecId){
        addCall(mTourModel.getTicketGroups(lecId,0,null,1,1000, new ModelCallback() {
                    @Override
                    public void onSuccess(final NetworkHttpTool.ResultState result) {
                        if (isOut(mTicketGroupView)) {
                            return;
                        }
                        Type type = new TypeToken<BeanResponse<BeanPage<BeanTicketGroup>>>() {
                        }.getType();
                        BeanResponse<BeanPage<BeanTicketGroup>> response = gson.fromJson(result.getContent(), type);
                        if (requestSuccess(response)) {
                            List<BeanTicketGroup> groups = getPageList(response);
                            mTicketGroupView.onGetTicketGroups(true, response.getCode(), response.getMessage(),lecId, groups);
                        } else {
                            mTicketGroupView.onGetTicketGroups(false, response.getCode(), response.getMessage(), lecId,null);
                        }
                    }
                    @Override
                    public void onFailure(NetworkHttpTool.ResultState result) {
                        if (isOut(mTicketGroupView)) {
                            return;
                        }
                        mTicketGroupView.onGetTicketGroups(false, getErrorCode(result), getErrorMsg(result),lecId, null);
                    }
                }
        ));
    }

    /**
     * The reply is parsed as a single BeanTicketGroup and sent to mSignupGroupInfoView; the
     * failure paths send null.
     */
    public void getSignupLinkInfo(long lecId,long linkId){
        addCall(mTourModel.getSignupLinkInfo(lecId, linkId,new ModelCallback() {
                    @Override
                    public void onSuccess(final NetworkHttpTool.ResultState result) {
                        if (isOut(mSignupGroupInfoView)) {
                            return;
                        }
                        Type type = new TypeToken<BeanResponse<BeanTicketGroup>>() {
                        }.getType();
                        BeanResponse<BeanTicketGroup> response = gson.fromJson(result.getContent(), type);
                        if (requestSuccess(response)) {
                            mSignupGroupInfoView.onGetGroupInfo(true, response.getCode(), response.getMessage(),response.getData());
                        } else {
                            mSignupGroupInfoView.onGetGroupInfo(false, response.getCode(), response.getMessage(),null);
                        }
                    }

                    @Override
                    public void onFailure(NetworkHttpTool.ResultState result) {
                        if (isOut(mSignupGroupInfoView)) {
                            return;
                        }
                        mSignupGroupInfoView.onGetGroupInfo(false, getErrorCode(result), getErrorMsg(result),null);
                    }
                }
        ));
    }

    /**
     * The false flag selects the signed-up list; getCheckedInList sends true to the same model
     * method. pn is echoed so the view can tell which page arrived. For example, pn 2 with a reply
     * page holding page count 5 and data count 93 gives onGetSignedUpList(true, code, msg, 2, 5,
     * 93, persons).
     */
    public void getSignedUpList(long lecId, final int pn, int pageSize) {
        addCall(mTourModel.getJoinOrCheckList(lecId, false, pn, pageSize,  new ModelCallback() {
                    @Override
                    public void onSuccess(final NetworkHttpTool.ResultState result) {
                        if (isOut(mJoinListView)) {
                            return;
                        }
                        Type type = new TypeToken<BeanResponse<BeanPage<BeanLecPerson>>>() {
                        }.getType();
                        BeanResponse<BeanPage<BeanLecPerson>> response = gson.fromJson(result.getContent(), type);
                        if (requestSuccess(response)) {
                            List<BeanLecPerson> persons = getPageList(response);
                            mJoinListView.onGetSignedUpList(true, response.getCode(), response.getMessage(), pn, response.getData().getPageCount(), response.getData().getDataCount(), persons);
                        } else {
                            // Page count and data count are reported as 0 whenever no page was
                            // parsed.
                            mJoinListView.onGetSignedUpList(false, response.getCode(), response.getMessage(), pn,0,0, null);
                        }
                    }

                    @Override
                    public void onFailure(NetworkHttpTool.ResultState result) {
                        if (isOut(mJoinListView)) {
                            return;
                        }
                        mJoinListView.onGetSignedUpList(false, getErrorCode(result), getErrorMsg(result), pn,0,0, null);
                    }
                }
        ));
    }

    /**
     * Mirrors getSignedUpList but passes true to getJoinOrCheckList and reports through
     * onGetCheckedInList, with zero counts and a null list on failure.
     */
    public void getCheckedInList(long lecId, final int pn, int pageSize){
        addCall(mTourModel.getJoinOrCheckList(lecId, true, pn, pageSize, new ModelCallback() {
                    @Override
                    public void onSuccess(final NetworkHttpTool.ResultState result) {
                        if (isOut(mJoinListView)) {
                            return;
                        }
                        Type type = new TypeToken<BeanResponse<BeanPage<BeanLecPerson>>>() {
                        }.getType();
                        BeanResponse<BeanPage<BeanLecPerson>> response = gson.fromJson(result.getContent(), type);
                        if (requestSuccess(response)) {
                            List<BeanLecPerson> persons = getPageList(response);
                            mJoinListView.onGetCheckedInList(true, response.getCode(), response.getMessage(),pn,response.getData().getPageCount(), response.getData().getDataCount(),persons);
                        } else {
                            mJoinListView.onGetCheckedInList(false, response.getCode(), response.getMessage(),pn,0,0, null);
                        }
                    }

                    @Override
                    public void onFailure(NetworkHttpTool.ResultState result) {
                        if (isOut(mJoinListView)) {
                            return;
                        }
                        mJoinListView.onGetCheckedInList(false, getErrorCode(result), getErrorMsg(result),pn,0,0, null);
                    }
                }
        ));
    }

    /**
     * Setting the view is separate from requesting; results of a request made before a view is set
     * reach only a view that isOut lets through.
     */
    public void setLectureCreateView(TourEditView TourEditView) {
        mTourEditView = TourEditView;
    }

    /**
     * Writes the same field as setTourInfoView.
     */
    public void setLectureGetByIdView(TourInfoView TourInfoView) {
        mTourInfoView = TourInfoView;
    }

    /**
     * The helper presenters also use this to install their delete-only listener.
     */
    public void setTicketGroupView(TicketGroupView TicketGroupView) {
        mTicketGroupView = TicketGroupView;
    }

    public void setJoinListView(JoinListView joinListView) {
        this.mJoinListView = joinListView;
    }

    public void setSignupGroupInfoView(SignupGroupInfoView signupGroupInfoView) {
        this.mSignupGroupInfoView = signupGroupInfoView;
    }

    /**
     * Same effect as setLectureGetByIdView; whichever of the two runs last decides the view.
     */
    public void setTourInfoView(TourInfoView tourInfoView) {
        this.mTourInfoView = tourInfoView;
    }

}
