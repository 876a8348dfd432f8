package com.lanreren.jianyi.ui.weight.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.model.BeanWeightGroupRank;
import com.lanreren.jianyi.model.BeanWeightPersonRank;
import com.lanreren.jianyi.ui.weight.model.WeightModel;
import com.lanreren.jianyi.ui.weight.view.WeightPersonDataView;
import com.lanreren.jianyi.ui.weight.view.WeightRankView;
import com.lanreren.libcore.model.BeanPage;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.libshare.user.JeUserUtil;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 减脂排行：个人排行、小组排行、我的排名
 */
public class WeightRankPresenter extends BasePresenter {

    /**
     * rankType of /lightFasting/ranks
     */
    public static final int RANK_TYPE_PERSON = 1;
    public static final int RANK_TYPE_GROUP = 2;

    private final Gson mGson = new Gson();
    private final WeightModel mWeightModel = new WeightModel();
    private WeightRankView mWeightRankView;

    /**
     * 人员排行一页；回调带回 isOffline、page、总页数、总人数
     */
    public void getPersonRanks(long lightFastingId, long jySystemId, long jySystemTeamId, String startTime,
                               String endTime, final int isOffline, final int page, int pageSize) {
        addCall(mWeightModel.getWeightRank(lightFastingId, jySystemId, jySystemTeamId, RANK_TYPE_PERSON, startTime,
                endTime, isOffline, page, pageSize, new ModelCallback() {
                    @Override
                    public void onSuccess(NetworkHttpTool.ResultState resultState) {
                        if (isOut(mWeightRankView)) {
                            return;
                        }
                        Type type = new TypeToken<BeanResponse<BeanPage<BeanWeightPersonRank>>>() {
                        }.getType();
                        BeanResponse<BeanPage<BeanWeightPersonRank>> resp = mGson.fromJson(resultState.getContent(), type);
                        if (requestSuccess(resp) && resp.getData() != null) {
                            List<BeanWeightPersonRank> list = getPageList(resp);
                            mWeightRankView.onGetPersonRank(true, resp.getCode(), resp.getMessage(), isOffline, page,
                                    resp.getData().getPageCount(), resp.getData().getDataCount(), list);
                        } else {
                            mWeightRankView.onGetPersonRank(false, resp == null ? getErrorCode(resultState) : resp.getCode(),
                                    resp == null ? getErrorMsg(resultState) : resp.getMessage(), isOffline, page, 0, 0, null);
                        }
                    }

                    @Override
                    public void onFailure(NetworkHttpTool.ResultState resultState) {
                        if (isOut(mWeightRankView)) {
                            return;
                        }
                        mWeightRankView.onGetPersonRank(false, getErrorCode(resultState), getErrorMsg(resultState),
                                isOffline, page, 0, 0, null);
                    }
                }));
    }

    /**
     * 小组排行一页；回调带回起止日期，供界面丢弃过期结果
     */
    public void getGroupRank(long lightFastingId, long jySystemId, long jySystemTeamId, final String startTime,
                             final String endTime, final int page, final int pageSize) {
        addCall(mWeightModel.getWeightRank(lightFastingId, jySystemId, jySystemTeamId, RANK_TYPE_GROUP, startTime,
                endTime, 0, page, pageSize, new ModelCallback() {
                    @Override
                    public void onSuccess(NetworkHttpTool.ResultState resultState) {
                        if (isOut(mWeightRankView)) {
                            return;
                        }
                        Type type = new TypeToken<BeanResponse<BeanPage<BeanWeightGroupRank>>>() {
                        }.getType();
                        BeanResponse<BeanPage<BeanWeightGroupRank>> resp = mGson.fromJson(resultState.getContent(), type);
                        if (requestSuccess(resp) && resp.getData() != null) {
                            mWeightRankView.onGetGroupRank(true, resp.getCode(), resp.getMessage(), RANK_TYPE_GROUP,
                                    page, pageSize, startTime, endTime, getPageList(resp));
                        } else {
                            mWeightRankView.onGetGroupRank(false, resp == null ? getErrorCode(resultState) : resp.getCode(),
                                    resp == null ? getErrorMsg(resultState) : resp.getMessage(), RANK_TYPE_GROUP,
                                    page, pageSize, startTime, endTime, null);
                        }
                    }

                    @Override
                    public void onFailure(NetworkHttpTool.ResultState resultState) {
                        if (isOut(mWeightRankView)) {
                            return;
                        }
                        mWeightRankView.onGetGroupRank(false, getErrorCode(resultState), getErrorMsg(resultState),
                                RANK_TYPE_GROUP, page, pageSize, startTime, endTime, null);
                    }
                }));
    }

    /**
     * 当前用户的排名；回调带回 isOffline
     */
    public void getMyRank(long lightFastingId, long jySystemId, long jySystemTeamId, String startTime,
                          String endTime, final int isOffline) {
        addCall(mWeightModel.getPersonWeightRank(JeUserUtil.getClientIdLong(), lightFastingId, jySystemId,
                jySystemTeamId, startTime, endTime, isOffline, new ModelCallback() {
                    @Override
                    public void onSuccess(NetworkHttpTool.ResultState resultState) {
                        if (isOut(mWeightRankView)) {
                            return;
                        }
                        BeanResponse<BeanWeightPersonRank> resp = parsePersonRank(resultState);
                        if (requestSuccess(resp)) {
                            mWeightRankView.onGetMyRank(true, resp.getCode(), resp.getMessage(), isOffline, resp.getData());
                        } else {
                            mWeightRankView.onGetMyRank(false, resp == null ? getErrorCode(resultState) : resp.getCode(),
                                    resp == null ? getErrorMsg(resultState) : resp.getMessage(), isOffline, null);
                        }
                    }

                    @Override
                    public void onFailure(NetworkHttpTool.ResultState resultState) {
                        if (isOut(mWeightRankView)) {
                            return;
                        }
                        mWeightRankView.onGetMyRank(false, getErrorCode(resultState), getErrorMsg(resultState),
                                isOffline, null);
                    }
                }));
    }

    /**
     * 某人的排名，结果直接交给传入的 view
     */
    public void getPersonRank(final long clientId, long lightFastingId, long jySystemId, long jySystemTeamId,
                              String startTime, String endTime, int isOffline, final WeightPersonDataView view) {
        addCall(mWeightModel.getPersonWeightRank(clientId, lightFastingId, jySystemId, jySystemTeamId, startTime,
                endTime, isOffline, new ModelCallback() {
                    @Override
                    public void onSuccess(NetworkHttpTool.ResultState resultState) {
                        if (isOut(view)) {
                            return;
                        }
                        BeanResponse<BeanWeightPersonRank> resp = parsePersonRank(resultState);
                        if (requestSuccess(resp)) {
                            view.onGetPersonRank(true, resp.getCode(), resp.getMessage(), clientId, resp.getData());
                        } else {
                            view.onGetPersonRank(false, resp == null ? getErrorCode(resultState) : resp.getCode(),
                                    resp == null ? getErrorMsg(resultState) : resp.getMessage(), clientId, null);
                        }
                    }

                    @Override
                    public void onFailure(NetworkHttpTool.ResultState resultState) {
                        if (isOut(view)) {
                            return;
                        }
                        view.onGetPersonRank(false, getErrorCode(resultState), getErrorMsg(resultState), clientId, null);
                    }
                }));
    }

    private BeanResponse<BeanWeightPersonRank> parsePersonRank(NetworkHttpTool.ResultState resultState) {
        Type type = new TypeToken<BeanResponse<BeanWeightPersonRank>>() {
        }.getType();
        return mGson.fromJson(resultState.getContent(), type);
    }

    public void setWeightRankView(WeightRankView weightRankView) {
        mWeightRankView = weightRankView;
    }
}
