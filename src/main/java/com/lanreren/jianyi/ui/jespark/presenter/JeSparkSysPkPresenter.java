/*
 * Runs the system-PK screens: each public method sends a request through JeSparkModel, parses the
 * JSON reply with the shared Gson into a BeanResponse shape, and reports to one of three views set
 * through the setters. Every call is registered with addCall, and every callback first checks
 * isOut on its target view and returns without reporting if it is out, so the matching setter must
 * be called before the request. Some flows chain requests: the concern check can fall through to a
 * joinable-PK query, and the award popup can fall back to building awards from the PK detail on a
 * second presenter instance. The award popup keeps the last handled PK id in preferences to decide
 * whether that fallback runs.
 */
package com.lanreren.jianyi.ui.jespark.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.converter.SparkConverter;
import com.lanreren.jianyi.model.BeanSparkPk;
import com.lanreren.jianyi.model.BeanSparkPkMember;
import com.lanreren.jianyi.model.BeanSparkPkRecord;
import com.lanreren.jianyi.model.BeanSparkSysPkAward;
import com.lanreren.jianyi.specific.JeSparkUtil;
import com.lanreren.jianyi.ui.jespark.model.JeSparkModel;
import com.lanreren.jianyi.ui.jespark.view.SparkPkRecordsView;
import com.lanreren.jianyi.ui.jespark.view.SparkSysPkAwardView;
import com.lanreren.jianyi.ui.jespark.view.SparkSysPkRecordView;
import com.lanreren.jianyi.ui.jespark.view.SparkSysPkView;
import com.lanreren.libcore.TheAppContext;
import com.lanreren.libcore.model.BeanPage;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libcore.util.JeTimeUtil;
import com.lanreren.libcore.util.PrefUtils;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.libshare.util.JePointsUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 系统PK Presenter
 */
public class JeSparkSysPkPresenter extends BasePresenter {

    /**
     * Shared by all callbacks; each parse builds a TypeToken so Gson keeps the generic element
     * types that erasure would otherwise drop.
     */
    final Gson mGson = new Gson();
    /**
     * Receives the concern/join results; stays null until setSysPkView is called, and isOut guards
     * each use.
     */
    private SparkSysPkView mSysPkView;
    /**
     * Receives PK detail and preparing-member results, and is also the target of getSysPkHistory.
     */
    private SparkSysPkRecordView mSysPkRecordView;
    /**
     * Receives every award result, including the ones built by fillSysPkAwardInfoList on another
     * presenter instance.
     */
    private SparkSysPkAwardView mSysPkAwardView;

    private JeSparkModel mJeSparkModel = new JeSparkModel();

    /**
     * 是否有系统关注，可参加的PK
     */
    public void getSysPkConcernAndCanJoin(long platoonId) {
        // Asks for page 1 of size 2 of the platoon's system PK records; only the first record
        // decides the outcome, but the whole list is passed on in every branch that reaches the
        // view.
        addCall(mJeSparkModel.getPkRecordList(platoonId, null, "system", null, null, 1, 2, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState result) {
                if (isOut(mSysPkView)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<BeanPage<BeanSparkPkRecord>>>() {
                }.getType();
                BeanResponse<BeanPage<BeanSparkPkRecord>> response = mGson.fromJson(result.getContent(), type);
                if (requestSuccess(response)) {
                    List<BeanSparkPkRecord> list = getPageList(response);
                    BeanSparkPkRecord bean = null;
                    // An empty page leaves bean null, which sends control to getSysPkCanJoin
                    // instead of reporting a concern.
                    if (list.size() > 0) {
                        bean = list.get(0);
                    }
                    // A first record in "normal" or "processing" status counts as a PK still in
                    // play, so the view gets success with a null joinable PK and no second request
                    // is made.
                    if (bean != null &&
                            ("normal".equals(bean.getStatus()) || "processing".equals(bean.getStatus()))) {
                        mSysPkView.onGetSysPkConcernAndCanJoin(true, response.getCode(), response.getMessage(), null, list);
                    } else {
                        // The view callback for this path comes from the second request, which
                        // carries this concern list along so the view sees it even if that request
                        // fails.
                        getSysPkCanJoin(platoonId, list);
                    }
                } else {
                    mSysPkView.onGetSysPkConcernAndCanJoin(false, response.getCode(), response.getMessage(), null, null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState result) {
                if (isOut(mSysPkView)) {
                    return;
                }
                mSysPkView.onGetSysPkConcernAndCanJoin(false, getErrorCode(result), getErrorMsg(result), null, null);
            }
        }));
    }

    private void getSysPkCanJoin(final long platoonId, final List<BeanSparkPkRecord> listConcern) {
        // Requests only the first page, of size 1, of "normal" system PKs, so at most one joinable
        // PK is offered.
        addCall(mJeSparkModel.getPkList("normal", "system", null, null, 1, 1,new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState result) {
                if (isOut(mSysPkView)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<BeanPage<BeanSparkPk>>>() {
                }.getType();
                BeanResponse<BeanPage<BeanSparkPk>> response = mGson.fromJson(result.getContent(), type);
                if (requestSuccess(response)) {
                    List<BeanSparkPk> list = getPageList(response);
                    BeanSparkPk bean = null;
                    if (list.size() > 0) {
                        bean = list.get(0);
                    }
                    // A successful reply with an empty page still reports success, with a null PK;
                    // the view must handle that as nothing to join.
                    mSysPkView.onGetSysPkConcernAndCanJoin(true, response.getCode(), response.getMessage(), bean, listConcern);
                } else {
                    mSysPkView.onGetSysPkConcernAndCanJoin(false, response.getCode(), response.getMessage(), null, listConcern);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState result) {
                if (isOut(mSysPkView)) {
                    return;
                }
                mSysPkView.onGetSysPkConcernAndCanJoin(false, getErrorCode(result), getErrorMsg(result), null, listConcern);
            }
        }));
    }

    /**
     * 系统PK-参加PK
     */
    public void joinSysPk(long platoonId, int platoonLogonId, long platoonMemberId, final BeanSparkPk bean) {
        // The bean must not be null, since its id is read here before the request is sent; it is
        // handed back in every outcome so the view can update that same item.
        addCall(mJeSparkModel.joinSysPk(bean.getId(), platoonId, platoonLogonId, platoonMemberId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState result) {
                if (isOut(mSysPkView)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                BeanResponse<Object> response = mGson.fromJson(result.getContent(), type);
                if (requestSuccess(response)) {
                    mSysPkView.onJoinSysPk(true, response.getCode(), response.getMessage(), bean.getId(), bean);
                } else {
                    mSysPkView.onJoinSysPk(false, response.getCode(), response.getMessage(), bean.getId(), bean);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState result) {
                if (isOut(mSysPkView)) {
                    return;
                }
                mSysPkView.onJoinSysPk(false, getErrorCode(result), getErrorMsg(result), bean.getId(), bean);
            }
        }));
    }


    /**
     * Reports the members of a PK from a plain (not paged) list and echoes pkId so the view can
     * match the reply; fillSysPkAwardInfoList also calls it on a separate instance to get
     * rankings.
     */
    public void getSysPkingDetail(final long pkId) {
        addCall(mJeSparkModel.getPkingDetail(pkId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState result) {
                if (isOut(mSysPkRecordView)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<List<BeanSparkPkMember>>>() {
                }.getType();
                BeanResponse<List<BeanSparkPkMember>> response = mGson.fromJson(result.getContent(), type);
                if (requestSuccess(response)) {
                    List<BeanSparkPkMember> list = getList(response);
                    mSysPkRecordView.onGetSysPKingDetail(true, response.getCode(), response.getMessage(), pkId, list);
                } else {
                    mSysPkRecordView.onGetSysPKingDetail(false, response.getCode(), response.getMessage(), pkId, null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState result) {
                if (isOut(mSysPkRecordView)) {
                    return;
                }
                mSysPkRecordView.onGetSysPKingDetail(false, getErrorCode(result), getErrorMsg(result), pkId, null);
            }
        }));
    }

    /**
     * 准备中的参加PK团队信息列表
     */
    public void getPkMemberListPreparing(final long pkId, int pageNum, int pageSize) {
        // Reads one page of members for the given PK; pkId is echoed back so replies for different
        // PKs can be told apart.
        addCall(mJeSparkModel.queryPkRelateItems(pkId, 0, null, pageNum, pageSize, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState result) {
                if (isOut(mSysPkRecordView)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<BeanPage<BeanSparkPkMember>>>() {
                }.getType();
                BeanResponse<BeanPage<BeanSparkPkMember>> response = mGson.fromJson(result.getContent(), type);
                if (requestSuccess(response)) {
                    List<BeanSparkPkMember> list = getPageList(response);
                    mSysPkRecordView.onGetSysPkPreparingMembers(true, response.getCode(), response.getMessage(), pkId, list);
                } else {
                    mSysPkRecordView.onGetSysPkPreparingMembers(false, response.getCode(), response.getMessage(), pkId, null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState result) {
                if (isOut(mSysPkRecordView)) {
                    return;
                }
                mSysPkRecordView.onGetSysPkPreparingMembers(false, getErrorCode(result), getErrorMsg(result), pkId, null);
            }
        }));
    }



    /**
     * 获取PK奖品弹窗信息
     */
    public void getSysPkAwardPopup(final long pkId, final long pkMemberId, final String pkTitle, final String teamName) {
        // Parses the reply first as Object to inspect its shape: data holding a "pageList" key is
        // re-read as a page of awards, anything else as one award. On success the PK id is saved
        // in preferences; on code -1 the saved id decides whether a fallback list is built from
        // the PK detail. For example, with 40 saved, a -1 reply for PK 42 runs the fallback and
        // saves 42, and a later -1 reply for 42 reports success with no award and no list.
        addCall(mJeSparkModel.getSysPkAwardAlert(pkId, pkMemberId, 0, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState result) {
                if (isOut(mSysPkAwardView)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                BeanResponse<Object> response = mGson.fromJson(result.getContent(), type);
                if (requestSuccess(response)) {
                    // Gson turns a JSON object typed as Object into a Map, which lets the key
                    // check below pick the second parse type.
                    Map<String, Object> data = (Map<String, Object>) response.getData();
                    if (data != null && data.containsKey("pageList")) {
                        // The same content is parsed a second time with the concrete type now that
                        // its shape is known; the first parse is only used for the shape test and
                        // for code and message.
                        type = new TypeToken<BeanResponse<BeanPage<BeanSparkSysPkAward>>>() {
                        }.getType();
                        BeanResponse<BeanPage<BeanSparkSysPkAward>> response2 = mGson.fromJson(result.getContent(), type);
                        List<BeanSparkSysPkAward> pageList = getPageList(response2);
                        mSysPkAwardView.onGetSysPkAwardPopup(true, response.getCode(), response.getMessage(), null, pageList);
                    } else {
                        type = new TypeToken<BeanResponse<BeanSparkSysPkAward>>() {
                        }.getType();
                        BeanResponse<BeanSparkSysPkAward> response2 = mGson.fromJson(result.getContent(), type);
                        BeanSparkSysPkAward award = response2.getData();
                        if(award != null && award.getId() == 0) {//id为0时不弹出
                            award = null;
                        }
                        // Only the server's award gets the caller's member id, team name and PK
                        // title, because the reply itself is used as-is for other fields.
                        if(award != null) {
                            award.setMemberId(pkMemberId);
                            award.setTeamName(teamName);
                            award.setRewardDescription(pkTitle);
                        }
                        // Runs for both a real award and null, so the view call below may receive
                        // null with success true.
                        SparkConverter.validateSysPkAward(award);
                        mSysPkAwardView.onGetSysPkAwardPopup(true, response.getCode(), response.getMessage(), award, null);
                    }
                    // Saved after any successful reply of either shape, so a later -1 reply for
                    // this or a smaller PK id skips the fallback.
                    PrefUtils.setLong(TheAppContext.getInstance().getApplicationContext(), "spark_sys_pk_id_award_alert", pkId);
                } else {
                    // Only code -1 gets this handling; any other failing code is passed straight
                    // to the view as a failure.
                    if(response.getCode() == -1) {
                        long awardPkId = PrefUtils.getLong(TheAppContext.getInstance().getApplicationContext(), "spark_sys_pk_id_award_alert", 0);
                        // Strictly greater: equal ids mean this PK was already handled, so the
                        // fallback runs at most once per increasing PK id.
                        if(pkId > awardPkId) {
                            //从pk详情中取出pk排名计算奖励
                            fillSysPkAwardInfoList(pkId, pkMemberId, pkTitle, teamName);
                            // Saved right after starting the fallback, before its reply arrives,
                            // so a repeat call does not start a second fallback even if the first
                            // one fails.
                            PrefUtils.setLong(TheAppContext.getInstance().getApplicationContext(), "spark_sys_pk_id_award_alert", pkId);
                        } else {
                            // Reports success with both award and list null, so the view gets a
                            // successful reply with nothing to show.
                            mSysPkAwardView.onGetSysPkAwardPopup(true, response.getCode(), response.getMessage(), null, null);
                        }
                    } else {
                        mSysPkAwardView.onGetSysPkAwardPopup(false, response.getCode(), response.getMessage(), null, null);
                    }
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState result) {
                if (isOut(mSysPkAwardView)) {
                    return;
                }
                mSysPkAwardView.onGetSysPkAwardPopup(false, getErrorCode(result), getErrorMsg(result), null, null);
            }
        }));
    }

    /**
     * Builds the award list from the PK ranking: a fresh presenter fetches the PK detail, and its
     * anonymous record view turns the top members into awards and reports them to this presenter's
     * award view. The team name and logo come from each ranked member, and the caller's title is
     * used as each reward description.
     */
    private void fillSysPkAwardInfoList(final long pkId, final long pkMemberId, final String pkTitle, final String teamName) {
        //第一步，获取pk详情
        JeSparkSysPkPresenter presenter = new JeSparkSysPkPresenter();
        presenter.setSysPkRecordView(new SparkSysPkRecordView() {
            @Override
            public void onGetSysPKingDetail(boolean sucess, int code, String message, long resultPkId, List<BeanSparkPkMember> list) {
                if (isOut(mSysPkAwardView)) {
                    return;
                }
                // A failed detail request is turned into a failed award popup so the view hears
                // back in every case.
                if(!sucess) {
                    mSysPkAwardView.onGetSysPkAwardPopup(false, code, message, null, null);
                    return;
                }
                if(list == null) {
                    list = new ArrayList<>();
                }
                // Keeps at most the first three members; the rule table is indexed by position, so
                // it needs a row for each kept member.
                if(list.size() > 3) {
                    list = list.subList(0, 3);
                }
                List<BeanSparkSysPkAward> sysPkAwardList = new ArrayList<>();
                int[][] sysPkAwardRule = JeSparkUtil.getSysPkAwardRule();
                // For example, five ranked members keep the first three, which get sort 1, 2 and 3
                // and the points from rule rows 0, 1 and 2.
                for(int i = 0; i < list.size(); i++) {
                    BeanSparkPkMember member = list.get(i);
                    BeanSparkSysPkAward award = new BeanSparkSysPkAward();
                    award.setStarFirePkId(member.getStarFirePkId());
                    award.setRewardDescription(pkTitle);
                    award.setTeamName(member.getTeamName());
                    award.setLogo(member.getLogo());
                    // Rank is the member's position in the detail list plus one, so the list order
                    // from the server sets the ranking.
                    award.setSort(i + 1);
                    // Column 0 of the rule row fills the leader points and column 1 the normal
                    // points.
                    award.setPointsLeader(sysPkAwardRule[i][0]);
                    award.setPointsNormal(sysPkAwardRule[i][1]);
                    sysPkAwardList.add(award);
                }
                // The popup gets a list and a null single award here, the same form as the
                // "pageList" branch above.
                mSysPkAwardView.onGetSysPkAwardPopup(true, code, message, null, sysPkAwardList);
            }

            // Left empty because this helper instance only ever issues the detail request.
            @Override
            public void onGetSysPkHistory(boolean success, int code, String message, long platoonId, int page, int pageCount, int dataCount, List<BeanSparkPkRecord> list) {

            }

            // Left empty for the same reason; no preparing-member request is made on this
            // instance.
            @Override
            public void onGetSysPkPreparingMembers(boolean sucess, int code, String message, long resultPkId, List<BeanSparkPkMember> list) {

            }
        });
        presenter.getSysPkingDetail(pkId);
    }


    /**
     * PK奖品--领取
     */
    public void fetchSysPkAward(long pkId, long awardId, final BeanSparkSysPkAward bean) {
        // The bean must not be null; it supplies the reward value and is handed back in every
        // outcome.
        addCall(mJeSparkModel.fetchSysPkAward(pkId, awardId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState result) {
                if (isOut(mSysPkAwardView)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                BeanResponse<Object> response = mGson.fromJson(result.getContent(), type);
                if (requestSuccess(response)) {
                    // Adds the bean's reward value to the locally held points before telling the
                    // view, so the local total changes only on a successful reply.
                    JePointsUtil.addPoints(bean.getRewardValue());
                    mSysPkAwardView.onFetchSysPkAward(true, response.getCode(), response.getMessage(), bean);
                } else {
                    mSysPkAwardView.onFetchSysPkAward(false, response.getCode(), response.getMessage(), bean);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState result) {
                if (isOut(mSysPkAwardView)) {
                    return;
                }
                mSysPkAwardView.onFetchSysPkAward(false, getErrorCode(result), getErrorMsg(result), bean);
            }
        }));
    }


    /**
     * pk奖品--个人参加
     */
    public void getSysPkAwardMe(long pkId, final long pkMemberId) {
        // Uses the same award request as the popup but with 1 instead of 0 as its third argument,
        // and always parses the data as one award.
        addCall(mJeSparkModel.getSysPkAwardAlert(pkId, pkMemberId, 1, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState result) {
                if (isOut(mSysPkAwardView)) {
                    return;
                }


                Type type = new TypeToken<BeanResponse<BeanSparkSysPkAward>>() {
                }.getType();
                BeanResponse<BeanSparkSysPkAward> response = mGson.fromJson(result.getContent(), type);
                if (requestSuccess(response)) {
                    BeanSparkSysPkAward award = response.getData();
                    // A null award is still validated and passed to the view with success true, so
                    // the view must allow for no award.
                    if(award != null) {
                        award.setMemberId(pkMemberId);
                    }
                    SparkConverter.validateSysPkAward(award);
                    mSysPkAwardView.onGetSysPKAwardMe(true, response.getCode(), response.getMessage(), award);
                } else {
                    mSysPkAwardView.onGetSysPKAwardMe(false, response.getCode(), response.getMessage(), null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState result) {
                if (isOut(mSysPkAwardView)) {
                    return;
                }
                mSysPkAwardView.onGetSysPKAwardMe(false, getErrorCode(result), getErrorMsg(result), null);
            }
        }));
    }




    /**
     * pk奖品--个人获奖时间价格历史
     * ＠param yearStart 如2018
     */
    public void getSysPkAwardMeHistory(final int yearStart, final int yearEnd, final int pageNum, int pageSize) {
        // The two years become the begin and end time strings sent to the server, so a range such
        // as 2018 to 2019 needs one call.
        final String timeBegin = JeTimeUtil.getYearStartOrEndTimeStr(yearStart, true);
        final String timeEnd = JeTimeUtil.getYearStartOrEndTimeStr(yearEnd, false);
        // pageNum, yearStart and yearEnd are echoed in every outcome so the view can match a reply
        // to the page and range it asked for.
        addCall(mJeSparkModel.getSysPkAwardOfMeHistory(timeBegin, timeEnd, pageNum, pageSize, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState result) {
                if (isOut(mSysPkAwardView)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<BeanPage<BeanSparkSysPkAward>>>() {
                }.getType();
                BeanResponse<BeanPage<BeanSparkSysPkAward>> response = mGson.fromJson(result.getContent(), type);
                if (requestSuccess(response)) {
                    List<BeanSparkSysPkAward> list = getPageList(response);
                    SparkConverter.validateSysPkAwardList(list);
                    // Page count and data count come from the page wrapper in the reply; the
                    // failure paths report 0 for both.
                    mSysPkAwardView.onGetSysPkAwardMeHistory(true, response.getCode(), response.getMessage(), list, pageNum,
                            response.getData().getPageCount(), response.getData().getDataCount(), yearStart, yearEnd);
                } else {
                    mSysPkAwardView.onGetSysPkAwardMeHistory(false, response.getCode(), response.getMessage(), null, pageNum, 0, 0, yearStart, yearEnd);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState result) {
                if (isOut(mSysPkAwardView)) {
                    return;
                }
                mSysPkAwardView.onGetSysPkAwardMeHistory(false, getErrorCode(result), getErrorMsg(result), null, pageNum, 0, 0, yearStart, yearEnd);
            }
        }));
    }


    /**
     * Delegates to a fresh JeSparkPkPresenter for the "system" history list and adapts its records
     * callback into onGetSysPkHistory on this presenter's record view.
     */
    public void getSysPkHistory(long platoonId, final int pageNum, int pageSize) {
        JeSparkPkPresenter presenter = new JeSparkPkPresenter();
        presenter.setSparkPkRecordsView(new SparkPkRecordsView() {
            @Override
            public void onGetRecordList(boolean success, int code, String message, long platoonId, int pageNo, int pageCount, int dataCount, List<BeanSparkPkRecord> list) {
                if (isOut(mSysPkRecordView)) {
                    return;
                }
                // Passes the requested pageNum rather than the pageNo the other presenter reports,
                // so paging on the view side follows the request.
                mSysPkRecordView.onGetSysPkHistory(success, code, message, platoonId, pageNum, pageCount, dataCount, list);
            }
        });
        presenter.getPkWithMemberHistoryList(platoonId, "system", pageNum, pageSize);
    }

    /**
     * Must be set before getSysPkConcernAndCanJoin or joinSysPk, otherwise their results are
     * dropped by the isOut check.
     */
    public void setSysPkView(SparkSysPkView view) {
        this.mSysPkView = view;
    }

    /**
     * Must be set before the detail, preparing-member and history requests; fillSysPkAwardInfoList
     * also uses this setter on its helper instance.
     */
    public void setSysPkRecordView(SparkSysPkRecordView view) {
        this.mSysPkRecordView = view;
    }
    /**
     * Must be set before any award request, including the fallback path, whose results are
     * reported here.
     */
    public void setSysPkAwardView(SparkSysPkAwardView view) {
        this.mSysPkAwardView = view;
    }

}
