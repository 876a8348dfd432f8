/*
 * Connects the spring invitation screen to the activity REST calls. Each public method gets a
 * request from SysActModel (or, for points, from a separate PointsFetchForInvitationPresenter),
 * registers the returned Call with addCall, and turns the reply into exactly one InviteSpringView
 * callback. Replies are parsed with the shared Gson into a BeanResponse of the needed type, and
 * requestSuccess picks the success or failure form of the callback; transport failures use
 * getErrorCode and getErrorMsg instead. setInviteSpringView has to come first, because every
 * callback and the address check read mInviteSpringView. Loading the user's own activity state
 * takes two requests in order: the personal record first, then the common activity info merged
 * into it.
 */
package com.lanreren.jianyi.ui.sysevent.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.model.BeanInviteRecordsResp;
import com.lanreren.jianyi.model.BeanSpringMyActivityInfo;
import com.lanreren.jianyi.model.BeanSysActInfo;
import com.lanreren.jianyi.model.BeanSysActReward;
import com.lanreren.jianyi.ui.points.presenter.PointsFetchForInvitationPresenter;
import com.lanreren.jianyi.ui.points.view.PointsFetchForInvitationView;
import com.lanreren.jianyi.ui.sysevent.model.SysActModel;
import com.lanreren.jianyi.ui.sysevent.view.InviteSpringView;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.model.BeanPage;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.lang.reflect.Type;
import java.util.List;

public class InviteSpringPresenter extends BasePresenter {
    /**
     * A single Gson instance, reused by every callback below for parsing.
     */
    final Gson mGson = new Gson();
    /**
     * Set only through setInviteSpringView. Each callback returns without touching it when isOut
     * reports true for it.
     */
    private InviteSpringView mInviteSpringView;
    private SysActModel mSysActModel = new SysActModel();

    /**
     * Loads one page of the people the user invited in the activity given by actCode. On success
     * the view gets the page list plus the total invite integral, page count and data count; on
     * any failure it gets zeros and a null list. The requested page is echoed back in both cases,
     * so the view can tell which load finished.
     */
    public void getInviteRecords(final String actCode, final int page, int pageSize) {
        addCall(mSysActModel.getInviteRecordsInAct(actCode, page, pageSize, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mInviteSpringView)) return;
                Type type = new TypeToken<BeanResponse<BeanInviteRecordsResp>>() {
                }.getType();
                BeanResponse<BeanInviteRecordsResp> rsp = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(rsp)) {
                    // getPageList pulls the element list out of the paged response. The list stays
                    // raw-typed and is passed to the view as is.
                    List pageElements = getPageList(rsp);
                    mInviteSpringView.onGetPersonInvitedOfAct(true, rsp.getCode(), rsp.getMessage(), actCode, rsp
                                    .getData().getTotalInviteIntegral(), pageElements, page, rsp.getData().getPageCount(),
                            rsp.getData().getDataCount());
                } else {
                    mInviteSpringView.onGetPersonInvitedOfAct(false, rsp.getCode(), rsp.getMessage(), actCode, 0, null, page, 0, 0);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mInviteSpringView)) return;
                mInviteSpringView.onGetPersonInvitedOfAct(false, getErrorCode(resultState), getErrorMsg(resultState),
                        actCode, 0, null, page, 0, 0);
            }
        }));
    }

    /**
     * Fetches the common info of one activity and hands the parsed BeanSysActInfo, or null on
     * failure, to onGetActInfoById along with the id.
     */
    public void getActInfoById(final String operationalActivityId, int times, int somethingForBeluga) {
        addCall(mSysActModel.getActInfoById(operationalActivityId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mInviteSpringView)) return;
                Type type = new TypeToken<BeanResponse<BeanSysActInfo>>() {
                }.getType();
                BeanResponse<BeanSysActInfo> rsp = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(rsp)) {
                    BeanSysActInfo bean = rsp.getData();
                    mInviteSpringView.onGetActInfoById(true, rsp.getCode(), rsp.getMessage(), operationalActivityId, bean);
                } else {
                    mInviteSpringView.onGetActInfoById(false, rsp.getCode(), rsp.getMessage(), operationalActivityId, null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mInviteSpringView)) return;
                mInviteSpringView.onGetActInfoById(false, getErrorCode(resultState), getErrorMsg(resultState), operationalActivityId, null);
            }
        }));
    }

    /**
     * Each call builds a fresh PointsFetchForInvitationPresenter. Its view adapter adds the list
     * position pos to the result, so the screen knows which row the points belong to, and it
     * checks this presenter's view before forwarding.
     */
    public void fetchPointsOnInviteOne(final String inviteId, final int pos) {
        PointsFetchForInvitationPresenter presenter = new PointsFetchForInvitationPresenter();
        presenter.setPointsFetchForInvitationView(new PointsFetchForInvitationView() {
            @Override
            public void onFetchPointsOnInviteOne(boolean isRequestExecuted, int errorCode, String errorMessage, String
                    inviteId, int integral) {
                if (isOut(mInviteSpringView)) return;
                mInviteSpringView.onFetchPointsOnInviteOne(isRequestExecuted, errorCode, errorMessage, inviteId, integral, pos);
            }
        });
        // The inner presenter's Call is registered here through addCall, like the calls this
        // presenter makes directly.
        addCall(presenter.fetchPointsOnInviteOne(inviteId));
    }

    /**
     * Step one of a two-request chain that reads the user's own record in the activity. On success
     * the view hears nothing until afterGetMySpringActInfo has also loaded the common activity
     * info.
     */
    public void getMySpringActInfo(final String operationalActivityId) {
        addCall(mSysActModel.getMySpringActInfo(operationalActivityId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mInviteSpringView)) return;
                Type type = new TypeToken<BeanResponse<BeanSpringMyActivityInfo>>() {
                }.getType();
                BeanResponse<BeanSpringMyActivityInfo> rsp = mGson.fromJson(resultState.getContent(), type);
                // A CODE_NO_DATA reply is not treated as a failure: the chain continues with null,
                // which later becomes joined=false.
                if (requestSuccess(rsp)) {
                    BeanSpringMyActivityInfo bean = rsp.getData();
                    afterGetMySpringActInfo(operationalActivityId, bean);
                } else if (rsp.getCode() == JeConstants.CODE_NO_DATA)//the person do not join in the activity,need join in
                    afterGetMySpringActInfo(operationalActivityId, null);
                else {
                    // Any other error code ends the chain here, and the view receives joined=false
                    // with null info.
                    mInviteSpringView.onGetMySpringActInfo(false, rsp.getCode(), rsp.getMessage(),
                            operationalActivityId, false, null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mInviteSpringView)) return;
                mInviteSpringView.onGetMySpringActInfo(false, getErrorCode(resultState), getErrorMsg(resultState),
                        operationalActivityId, false, null);
            }
        }));
    }

    /**
     * Step two of getMySpringActInfo. myActivityInfo is null when the user has no record in the
     * activity yet.
     */
    private void afterGetMySpringActInfo(final String operationalActivityId, final BeanSpringMyActivityInfo myActivityInfo) {
        addCall(mSysActModel.getActInfoById(operationalActivityId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mInviteSpringView)) return;
                Type type = new TypeToken<BeanResponse<BeanSysActInfo>>() {
                }.getType();
                BeanResponse<BeanSysActInfo> rsp = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(rsp)) {
                    BeanSysActInfo bean = rsp.getData();
                    // If the user has no record, a new empty BeanSpringMyActivityInfo is created
                    // so fillActCommonInfo still has an object to fill. On success the view
                    // therefore always gets a non-null finalInfo, and joined tells the two cases
                    // apart.
                    boolean joined = myActivityInfo != null;
                    BeanSpringMyActivityInfo finalInfo = !joined ? new BeanSpringMyActivityInfo() : myActivityInfo;
                    finalInfo.fillActCommonInfo(bean);
                    mInviteSpringView.onGetMySpringActInfo(true, rsp.getCode(), rsp.getMessage(),
                            operationalActivityId, joined, finalInfo);
                } else {
                    // A failure at this step reports joined as true with null info, whatever the
                    // first step returned.
                    mInviteSpringView.onGetMySpringActInfo(false, rsp.getCode(), rsp.getMessage(),
                            operationalActivityId, true, null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mInviteSpringView)) return;
                mInviteSpringView.onGetMySpringActInfo(false, getErrorCode(resultState), getErrorMsg(resultState),
                        operationalActivityId, true, null);
            }
        }));
    }

    /**
     * Signs the user into the activity. The reply data is parsed only as Object and not read, so
     * just the code and message reach the view.
     */
    public void signInSpringAct(final String operationalActivityId) {
        addCall(mSysActModel.signInSpringAct(operationalActivityId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mInviteSpringView)) return;
                Type type = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                BeanResponse<Object> rsp = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(rsp)) {
                    mInviteSpringView.onSignInSpringAct(true, rsp.getCode(), rsp.getMessage(), operationalActivityId);
                } else {
                    mInviteSpringView.onSignInSpringAct(false, rsp.getCode(), rsp.getMessage(), operationalActivityId);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mInviteSpringView)) return;
                mInviteSpringView.onSignInSpringAct(false, getErrorCode(resultState), getErrorMsg(resultState),
                        operationalActivityId);
            }
        }));
    }

    public void fetchAward(final String operationalActivityId, String rewardId, final int cntLevel, String addrJson) {
        // Normalises the address before sending: the literal string "null" becomes null, and null
        // or empty becomes "0". For example, "null" turns into null and then "0", while a
        // non-empty JSON string passes unchanged. finalAddrJson is also echoed to the view with
        // cntLevel, so the result can be matched to the claim.
        if ("null".equals(addrJson)) addrJson = null;
        final String finalAddrJson = TextUtils.isEmpty(addrJson) ? "0" : addrJson;//if the addr is empty,post 0 string.
        addCall(mSysActModel.fetchAward(operationalActivityId, rewardId, cntLevel, finalAddrJson, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mInviteSpringView)) return;
                Type type = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                BeanResponse<Object> rsp = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(rsp)) {
                    mInviteSpringView.onFetchActReward(true, rsp.getCode(), rsp.getMessage(), operationalActivityId,
                            cntLevel, finalAddrJson);
                } else {
                    mInviteSpringView.onFetchActReward(false, rsp.getCode(), rsp.getMessage(),
                            operationalActivityId, cntLevel, finalAddrJson);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mInviteSpringView)) return;
                mInviteSpringView.onFetchActReward(false, getErrorCode(resultState), getErrorMsg(resultState),
                        operationalActivityId, cntLevel, finalAddrJson);
            }
        }));
    }

    public void updateAwardAddr(String awardId, final String operationalActivityId, String rewardId, final int
            cntLevel, String addrJson) {
        // Unlike fetchAward, an empty or "null" address is rejected here with CODE_INPUT_ERROR and
        // an error message, and no request is sent. This path calls the view without isOut, so the
        // view must already be set.
        if (TextUtils.isEmpty(addrJson) || "null".equals(addrJson)) {
            mInviteSpringView.onUpdateAwardAddr(false, JeConstants.CODE_INPUT_ERROR, "地址格式错误",
                    operationalActivityId);
            return;
        }

        addCall(mSysActModel.updateAwardAddr(awardId, operationalActivityId, rewardId, cntLevel, addrJson, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mInviteSpringView)) return;
                Type type = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                BeanResponse<Object> rsp = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(rsp)) {
                    mInviteSpringView.onUpdateAwardAddr(true, rsp.getCode(), rsp.getMessage(), operationalActivityId);
                } else {
                    mInviteSpringView.onUpdateAwardAddr(false, rsp.getCode(), rsp.getMessage(), operationalActivityId);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mInviteSpringView)) return;
                mInviteSpringView.onUpdateAwardAddr(false, getErrorCode(resultState), getErrorMsg(resultState),
                        operationalActivityId);
            }
        }));
    }

    public void queryAwardGot(final String operationalActivityId) {
        // Asks for the first page of up to 10 rewards the user got in the activity, passing null
        // as the model's second argument.
        addCall(mSysActModel.queryAwardGot(operationalActivityId, null, 1, 10, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mInviteSpringView)) return;
                Type type = new TypeToken<BeanResponse<BeanPage<BeanSysActReward>>>() {
                }.getType();
                BeanResponse<BeanPage<BeanSysActReward>> rsp = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(rsp)) {
                    List<BeanSysActReward> page = getPageList(rsp);
                    // Each reward's remark is read as its count: "3" gives cntForThis 3. An empty
                    // remark gives 0, and so does one that fails to parse, such as "abc", after
                    // the exception is printed.
                    for (BeanSysActReward reward : page) {
                        int countForThis = 0;
                        try {
                            if (!TextUtils.isEmpty(reward.getRemark()))
                                countForThis = Integer.parseInt(reward.getRemark());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        reward.setCntForThis(countForThis);
                    }
                    mInviteSpringView.onGetRewardsOfAct(true, rsp.getCode(), rsp.getMessage(), operationalActivityId, page);
                } else {
                    mInviteSpringView.onGetRewardsOfAct(false, rsp.getCode(), rsp.getMessage(), operationalActivityId, null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mInviteSpringView)) return;
                mInviteSpringView.onGetRewardsOfAct(false, getErrorCode(resultState), getErrorMsg(resultState),
                        operationalActivityId, null);
            }
        }));
    }

    /**
     * Must run before any request method. The presenter keeps this single view reference, and a
     * later call replaces it.
     */
    public void setInviteSpringView(InviteSpringView inviteSpringView) {
        mInviteSpringView = inviteSpringView;
    }
}
