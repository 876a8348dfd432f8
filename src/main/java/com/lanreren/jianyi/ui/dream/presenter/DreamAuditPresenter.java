/*
 * Fetches dream-audit data through DreamHallModel, parses each raw response with Gson into a typed
 * BeanResponse, and reports the result to a DreamAuditView. Every request follows the same path:
 * call the model with a ModelCallback, return early when isOut(mDreamAuditView) is true, parse,
 * branch on requestSuccess, then call the matching view method. Transport failures skip parsing
 * and report getErrorCode and getErrorMsg instead. Each returned Call is passed to addCall. Set
 * the view with setDreamAuditView before responses arrive, because every callback reports to
 * mDreamAuditView.
 */
package com.lanreren.jianyi.ui.dream.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.model.BeanDreamAuditStats;
import com.lanreren.jianyi.model.BeanDreamLog;
import com.lanreren.jianyi.model.BeanDreamPerson;
import com.lanreren.jianyi.model.BeanJeDream;
import com.lanreren.jianyi.ui.dream.model.DreamHallModel;
import com.lanreren.jianyi.ui.dream.view.DreamAuditView;
import com.lanreren.libcore.model.BeanPage;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.lang.reflect.Type;
import java.util.List;

import okhttp3.Call;

public class DreamAuditPresenter extends BasePresenter {
    public final static int PTYPE_DEAN=1;//院长
    public final static int PTYPE_SYS_LEADER=2;//队长
    public final static int PTYPE_TEAM_LEADER=3;//班长
    public final static int PTYPE_LEC = 4;//讲师

    /**
     * One Gson instance serves every callback; Gson is thread-safe, so sharing it needs no
     * locking.
     */
    final Gson gson = new Gson();
    private DreamAuditView mDreamAuditView;
    /**
     * A single model instance is created with the presenter and used for every request it makes.
     */
    private DreamHallModel mModel = new DreamHallModel();

    public DreamAuditPresenter(){
    }

    /**
     * Requests audit statistics for jySystemId; jySystemId and pn are echoed back with the result
     * so the view can tell which system and page a response belongs to.
     */
    public void getStatList(final long jySystemId,final int pn, int pageSize){
        getClientIdLong();
        Call call = mModel.getDreamStatsList(jySystemId, pn, pageSize, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if(isOut(mDreamAuditView)){
                    return;
                }
                // The anonymous TypeToken subclass keeps the full generic type at runtime, so Gson
                // builds the nested BeanResponse<BeanPage<...>> instead of plain maps.
                Type listType = new TypeToken<BeanResponse<BeanPage<BeanDreamAuditStats>>>() {}.getType();
                BeanResponse<BeanPage<BeanDreamAuditStats>> rst = gson.fromJson(resultState.getContent(),listType);
                if(requestSuccess(rst)){
                    List<BeanDreamAuditStats> beanDreamClients = getPageList(rst);
                    // On success, the page count and total data count come from rst.getData();
                    // both failure paths send 0, 0 and a null list, so the view must accept a null
                    // list.
                    mDreamAuditView.onGetDreamAuditStatsList(true,rst.getCode(), rst.getMessage(),jySystemId,pn,rst.getData().getPageCount(),rst.getData().getDataCount(),beanDreamClients);
                }else {
                    mDreamAuditView.onGetDreamAuditStatsList(false,rst.getCode(), rst.getMessage(),jySystemId,pn,0,0,null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if(isOut(mDreamAuditView)){
                    return;
                }
                // A transport failure has no parsed body, so the code and message are taken from
                // the ResultState via getErrorCode and getErrorMsg.
                mDreamAuditView.onGetDreamAuditStatsList(false,getErrorCode(resultState),getErrorMsg(resultState),jySystemId,pn,0,0,null);
            }
        });
        addCall(call);
    }

    /**
     * Requests a page of people to audit, using the id from getClientIdLong() and the given
     * filters; tag is not read here and is handed back untouched so the caller can match a
     * response to its request.
     */
    public void getPersonAuditList(long jySystemId,long jySystemTeamId,String teamIds,String realName,String mobile,String auditStatus,int personType, String lecIds, final int pn,int pageSize,final Object tag){
        long clientId = getClientIdLong();
        // Arguments are forwarded in the model's order, with a fixed 1 passed between auditStatus
        // and personType.
        Call call = mModel.getDreamAuditList(clientId,jySystemId, jySystemTeamId,teamIds,realName,mobile, auditStatus, 1,personType, lecIds,pn, pageSize, new ModelCallback() {
            @Override
            public void onSuccess(final NetworkHttpTool.ResultState resultState) {
                if(isOut(mDreamAuditView)){
                    return;
                }
                Type listType = new TypeToken<BeanResponse<BeanPage<BeanDreamPerson>>>() {}.getType();
                BeanResponse<BeanPage<BeanDreamPerson>> rst = gson.fromJson(resultState.getContent(),listType);
                if(requestSuccess(rst)){
                    List<BeanDreamPerson> beanDreamClients = getPageList(rst);
                    mDreamAuditView.onGetPersonListAudit(true,rst.getCode(), rst.getMessage(),jySystemId,jySystemTeamId,auditStatus,pn,rst.getData().getPageCount(),rst.getData().getDataCount(),beanDreamClients,tag);
                }else {
                    mDreamAuditView.onGetPersonListAudit(false,rst.getCode(), rst.getMessage(),jySystemId,jySystemTeamId,auditStatus,pn,0,0,null ,tag);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if(isOut(mDreamAuditView)){
                    return;
                }
                mDreamAuditView.onGetPersonListAudit(false,getErrorCode(resultState),getErrorMsg(resultState),jySystemId,jySystemTeamId,auditStatus,pn,0,0,null ,tag);
            }
        });
        addCall(call);
    }

    /**
     * Loads the logs of one detail as a single request for page 1 with size 100; no later page is
     * ever requested here.
     */
    public void getDreamLog(final long id, final long clientDreamId, final int pos){
        Call call = mModel.getDreamLog(id, clientDreamId, 1, 100, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if(isOut(mDreamAuditView)){
                    return;
                }
                Type listType = new TypeToken<BeanResponse<BeanPage<BeanDreamLog>>>() {}.getType();
                BeanResponse<BeanPage<BeanDreamLog>> rst = gson.fromJson(resultState.getContent(),listType);
                if(requestSuccess(rst)){
                    List<BeanDreamLog> beanDreamLogs = getPageList(rst);
                    // pos is echoed back so the view can update the list row that asked for these
                    // logs.
                    mDreamAuditView.onGetDreamLogs(true,rst.getCode(), rst.getMessage(),id,beanDreamLogs,pos);
                }else {
                    mDreamAuditView.onGetDreamLogs(false,rst.getCode(), rst.getMessage(),id,null,pos);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if(isOut(mDreamAuditView)){
                    return;
                }
                mDreamAuditView.onGetDreamLogs(false,getErrorCode(resultState),getErrorMsg(resultState),id,null,pos);
            }
        });
        addCall(call);
    }

    /**
     * Sends an audit decision; id, status, opinion and pos are echoed on every outcome so the view
     * can update the same row. The model takes opinion before status, the reverse of this method's
     * parameter order.
     */
    public void auditDream(final long id, long clientDreamId, final String status, final String opinion,final int pos){
        Call call = mModel.auditDream(id, clientDreamId, opinion, status, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if(isOut(mDreamAuditView)){
                    return;
                }
                // The body is parsed as BeanResponse<Object> because only its code and message are
                // used.
                Type listType = new TypeToken<BeanResponse<Object>>() {}.getType();
                BeanResponse<Object> rst = gson.fromJson(resultState.getContent(),listType);
                if(requestSuccess(rst)){
                    mDreamAuditView.onAuditDream(true,rst.getCode(), rst.getMessage(),id,status,opinion,pos);
                }else {
                    mDreamAuditView.onAuditDream(false,rst.getCode(), rst.getMessage(),id,status,opinion,pos);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if(isOut(mDreamAuditView)){
                    return;
                }
                mDreamAuditView.onAuditDream(false, getErrorCode(resultState),getErrorMsg(resultState),id,status,opinion,pos);
            }
        });
        addCall(call);
    }

    /**
     *  查看他人的梦想审核列表
     */
    public void getPersonDreamAuditList(long otherDreamClientId,int pn,int pageSize){
        // The id from getClientIdLong() is passed as the model's last argument and
        // otherDreamClientId as its first; otherDreamClientId and pn are echoed to the view with
        // the result.
        long clientId = getClientIdLong();
        Call call = mModel.getPersonDreamAuditList(otherDreamClientId,"",pn, pageSize,clientId ,new ModelCallback() {
            @Override
            public void onSuccess(final NetworkHttpTool.ResultState resultState) {
                if(isOut(mDreamAuditView)){
                    return;
                }
                Type listType = new TypeToken<BeanResponse<BeanPage<BeanJeDream>>>() {}.getType();
                BeanResponse<BeanPage<BeanJeDream>> rst = gson.fromJson(resultState.getContent(),listType);
                if(requestSuccess(rst)){
                    List<BeanJeDream> beanDreamClients = getPageList(rst);
                    // This follows the same success pattern as getStatList, with page and data
                    // counts taken from rst.getData().
                    mDreamAuditView.onGetPersonDreamAuditList(true,rst.getCode(), rst.getMessage(),otherDreamClientId,pn,rst.getData().getPageCount(),rst.getData().getDataCount(),beanDreamClients);
                }else {
                    mDreamAuditView.onGetPersonDreamAuditList(false,rst.getCode(), rst.getMessage(),otherDreamClientId,pn,0,0,null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if(isOut(mDreamAuditView)){
                    return;
                }
                mDreamAuditView.onGetPersonDreamAuditList(false,getErrorCode(resultState),getErrorMsg(resultState),otherDreamClientId,pn,0,0,null);
            }
        });
        addCall(call);
    }


    /**
     * Replaces the view that all pending and later callbacks report to, since each callback reads
     * this field when it runs.
     */
    public void setDreamAuditView(DreamAuditView dreamAuditView) {
        mDreamAuditView = dreamAuditView;
    }

}
