/*
 * Fetches spark awards from the server and reports them to award views. Each request method passes
 * a ModelCallback to JeSparkModel and registers the returned call through addCall. Each callback
 * does three things: it drops the reply when isOut reports its view as gone, parses the JSON with
 * the shared Gson, and sends success or failure to the view. getAllTypeAwardList chains two
 * requests. A helper instance of this presenter loads session awards, and only if that succeeds
 * does a JeSparkSysPkPresenter load system PK awards; both lists are then wrapped into one list
 * for the all-award view.
 */
package com.lanreren.jianyi.ui.jespark.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.localmodel.BeanSparkMealWrap;
import com.lanreren.jianyi.model.BeanSparkAward;
import com.lanreren.jianyi.model.BeanSparkSysPkAward;
import com.lanreren.jianyi.ui.jespark.model.JeSparkModel;
import com.lanreren.jianyi.ui.jespark.view.SparkAllAwardView;
import com.lanreren.jianyi.ui.jespark.view.SparkAwardView;
import com.lanreren.jianyi.ui.jespark.view.SparkSysPkAwardView;
import com.lanreren.libcore.model.BeanPage;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libcore.util.JeTimeUtil;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.net.NetworkHttpTool;
import com.lanreren.libshare.util.JePointsUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class JeSparkAwardPresenter extends BasePresenter {

    /**
     * Receives the popup, fetch and single-source list results; callbacks call it directly once
     * isOut has passed.
     */
    private SparkAwardView mSparkAwardView;
    /**
     * Receives only the merged session-plus-system-PK list built by getAllTypeAwardList.
     */
    private SparkAllAwardView mAllAwardView;

    /**
     * A single parser is reused by every callback of this presenter.
     */
    final Gson mGson = new Gson();

    private JeSparkModel mJeSparkModel = new JeSparkModel();

    /**
     * The server may answer with a page of awards or with one award. The body is first parsed
     * loosely to look at data, then parsed again with the matching concrete type. The view gets
     * either a list with a null award or an award with a null list.
     */
    public void getAwardPopup(long sparkId) {

        addCall(mJeSparkModel.getMedalPopup(sparkId, new ModelCallback() {
            // 成功了
            @Override
            public void onSuccess(NetworkHttpTool.ResultState state) {
                if(isOut(mSparkAwardView)){
                    return;
                }
                // 先判断返回值是分页列表还是单个奖章
                Type type = new TypeToken<BeanResponse<Object>>(){}.getType();
                // The data is parsed as Object here, so only the code, message and raw data shape
                // are used to choose the concrete type below.
                BeanResponse<Object> response = mGson.fromJson(state.getContent(), type);

                if (requestSuccess(response)) { // 成功

                    // Gson turns an untyped JSON object into a Map, which makes this cast work; a
                    // success response whose data is not an object would throw here.
                    Map obj = (Map) response.getData();
                    // The choice rests only on the key. Data such as {"pageList":[...]} takes the
                    // page branch, while data with no pageList key, such as an award object, takes
                    // the single-award branch.
                    if(obj != null && obj.containsKey("pageList")) { // 分页表示结果（成功）

                        Type type1 = new TypeToken<BeanResponse<BeanPage<BeanSparkAward>>>(){}.getType();
                        BeanResponse<BeanPage<BeanSparkAward>> response1 = mGson.fromJson(state.getContent(), type1);

                        List<BeanSparkAward> awards = getPageList(response1);
                        mSparkAwardView.onGetAwardPopup(true, response.getCode(), response.getMessage(), null, awards);
                    }else { // 没分页

                        Type type1 = new TypeToken<BeanResponse<BeanSparkAward>>(){}.getType();
                        BeanSparkAward award = ((BeanResponse<BeanSparkAward>) mGson.fromJson(state.getContent(), type1)).getData();
                        // An award whose id is 0 is passed to the view as null, the same as when
                        // the response carried no award.
                        if(award != null && award.getId() == 0){
                            award = null;
                        }

                        mSparkAwardView.onGetAwardPopup(true, response.getCode(), response.getMessage(), award, null);
                    }

                }else { // 失败
                    mSparkAwardView.onGetAwardPopup(false, response.getCode(), response.getMessage(), null, null);
                }
            }

            // 失败为网络请求失败，异常表示出错！
            @Override
            public void onFailure(NetworkHttpTool.ResultState state) {
                if(isOut(mSparkAwardView)){
                    return;
                }
                mSparkAwardView.onGetAwardPopup(false, getErrorCode(state), getErrorMsg(state), null, null);
            }
        }));
    }

    /**
     * Claims one award by its id. The same award object is handed back on every outcome, so the
     * view can tell which award the reply belongs to.
     */
    public void fetchAward(long sparkId, long clientId, BeanSparkAward award) {

        addCall(mJeSparkModel.fetchAward(sparkId, award.getId(), new ModelCallback() {

            // 成功了
            @Override
            public void onSuccess(NetworkHttpTool.ResultState state) {

                if(isOut(mSparkAwardView)){
                    return;
                }

                Type type1 = new TypeToken<BeanResponse<Object>>(){}.getType();
                BeanResponse<Object> response = mGson.fromJson(state.getContent(), type1);

                if(requestSuccess(response)){

                    // 积分加上
                    JePointsUtil.addPoints(award.getIntegralAmount());
                    mSparkAwardView.onFetchAward(true, response.getCode(), response.getMessage(), award);

                }else {
                    mSparkAwardView.onFetchAward(false, response.getCode(), response.getMessage(), award);
                }
            }

            // 失败为网络请求失败，异常表示出错！
            @Override
            public void onFailure(NetworkHttpTool.ResultState state) {

                if(isOut(mSparkAwardView)){
                    return;
                }

                mSparkAwardView.onFetchAward(false, getErrorCode(state), getErrorMsg(state), award);
            }
        }));
    }

    /**
     * The year range becomes two time strings: the start of startYear and the end of endYear,
     * picked by the true and false flags.
     */
    public void getAwardList(long sparkId, int startYear, int endYear, int pn, int pageSize) {

        String startTime = JeTimeUtil.getYearStartOrEndTimeStr(startYear, true);
        String endTime = JeTimeUtil.getYearStartOrEndTimeStr(endYear, false);

        addCall(mJeSparkModel.getAwardList(sparkId, startTime, endTime, pn, pageSize, new ModelCallback() {
            // 成功了
            @Override
            public void onSuccess(NetworkHttpTool.ResultState state) {
                if(isOut(mSparkAwardView)){
                    return;
                }
                Type type = new TypeToken<BeanResponse<BeanPage<BeanSparkAward>>>(){}.getType();
                BeanResponse<BeanPage<BeanSparkAward>> response = mGson.fromJson(state.getContent(), type);

                if (requestSuccess(response)) {
                    // 只保留月度奖章
                    List<BeanSparkAward> awards = getPageList(response);
                    // The filter removes entries in place through the Iterator; calling
                    // list.remove inside a for-each would throw ConcurrentModificationException.
                    // The page and data counts passed on are the server's totals, so a page of 10
                    // awards with 3 monthly ones reaches the view as 3 items but with the
                    // unfiltered counts.
                    Iterator<BeanSparkAward> it = awards.iterator();
                    while (it.hasNext()){
                        BeanSparkAward award = it.next();
                        // Comparing from the literal means an award with a null statistic type is
                        // removed rather than throwing.
                        if(!"monthly".equals(award.getStatisticType())){
                            it.remove();
                        }
                    }

                    mSparkAwardView.onGetAwardList(true, response.getCode(), response.getMessage(),
                            awards, pn, response.getData().getPageCount(), response.getData().getDataCount(),
                            startYear, endYear);

                }else { // 失败
                    // On failure the view gets a null list and zero counts, but pn and the years
                    // are echoed back so it can match the reply to its request.
                    mSparkAwardView.onGetAwardList(false, response.getCode(), response.getMessage(), null, pn, 0, 0, startYear, endYear);
                }
            }

            // 失败为网络请求失败，异常表示出错！
            @Override
            public void onFailure(NetworkHttpTool.ResultState state) {
                if(isOut(mSparkAwardView)){
                    return;
                }
                mSparkAwardView.onGetAwardList(false, getErrorCode(state), getErrorMsg(state), null,
                        pn, 0, 0, startYear, endYear);
            }
        }));
    }

    /**
     * 获取所有types的奖章
     *
     */
    public void getAllTypeAwardList(long sparkId, int startYear, int endYear, int pn, int pageSize) {

        // Two private presenters run the requests, and their anonymous views pass results back to
        // this presenter's mAllAwardView.
        JeSparkAwardPresenter awardPresenter = new JeSparkAwardPresenter();
        JeSparkSysPkPresenter sysPkPresenter = new JeSparkSysPkPresenter();

        // The list and the totals are shared by both anonymous views. AtomicInteger gives them a
        // mutable holder that an anonymous class can capture. The totals are summed: session
        // totalPage 2 and count 15 plus system PK totalPage 1 and count 4 reach the view as 3 and
        // 19.
        List<BeanSparkMealWrap> ret = new ArrayList<>();
        AtomicInteger theTotalPage = new AtomicInteger(0);
        AtomicInteger theTotalCnt = new AtomicInteger(0);

        awardPresenter.setSparkAwardView(new SparkAwardView() {
            @Override
            public void onGetAwardPopup(boolean isSuccess, int code, String message, BeanSparkAward award, List<BeanSparkAward> awards) {
            }

            @Override
            public void onFetchAward(boolean isSuccess, int code, String message, BeanSparkAward award) {
            }

            @Override
            public void onGetAwardList(boolean isSuccess, int code, String message, List<BeanSparkAward> awards, int pn, int totalPage, int totalCount, int startYear, int endYear) {
                // The check is on the outer presenter's all-award view, because that is the view
                // this result ends up in.
                if(isOut(mAllAwardView)){
                    return;
                }

                if(isSuccess){
                    for(BeanSparkAward award : awards){
                        BeanSparkMealWrap wrap = new BeanSparkMealWrap();
                        // Type 1 marks a session award, and the system PK branch uses type 2, so
                        // consumers can tell which setter filled the wrap.
                        wrap.setType(1);
                        wrap.setSessionAward(award);

                        ret.add(wrap);
                    }
                    theTotalPage.addAndGet(totalPage);
                    theTotalCnt.addAndGet(totalCount);

                    // The second request starts only after the first succeeds. It reuses the same
                    // years, pn and pageSize, so both sources serve the same page number; sparkId
                    // is not passed on.
                    sysPkPresenter.getSysPkAwardMeHistory(startYear, endYear, pn, pageSize);
                }else {
                    // If the session request fails, the failure is reported at once and the system
                    // PK request never starts.
                    mAllAwardView.onGetAllAwardList(false, code, message, null, pn, 0, 0, startYear, endYear);
                }
            }
        });

        sysPkPresenter.setSysPkAwardView(new SparkSysPkAwardView() {
            @Override
            public void onGetSysPKAwardMe(boolean isSuccess, int code, String message, BeanSparkSysPkAward myAward) {

            }

            @Override
            public void onGetSysPkAwardPopup(boolean isSuccess, int code, String message, BeanSparkSysPkAward award, List<BeanSparkSysPkAward> awards) {
            }

            @Override
            public void onFetchSysPkAward(boolean isSuccess, int code, String message, BeanSparkSysPkAward award) {
            }

            @Override
            public void onGetSysPkAwardMeHistory(boolean isSuccess, int code, String message, List<BeanSparkSysPkAward> awards, int pn, int totalPage, int totalCount, int startYear, int endYear) {
                if(isOut(mAllAwardView)){
                    return;
                }

                if(isSuccess){
                    for(BeanSparkSysPkAward award : awards){
                        BeanSparkMealWrap wrap = new BeanSparkMealWrap();
                        wrap.setType(2);
                        wrap.setSysPkAward(award);

                        ret.add(wrap);
                    }
                    theTotalPage.addAndGet(totalPage);
                    theTotalCnt.addAndGet(totalCount);

                    // The merged list holds the session awards first, then the system PK awards,
                    // each in response order.
                    mAllAwardView.onGetAllAwardList(true, code, message, ret, pn, theTotalPage.get(), theTotalCnt.get(), startYear, endYear);
                }else {
                    mAllAwardView.onGetAllAwardList(false, code, message, null, pn, 0, 0, startYear, endYear);
                }
            }
        });

        // 先取场次奖章，成功后再取系统PK奖章
        awardPresenter.getAwardList(sparkId, startYear, endYear, pn, pageSize);
    }

    public void setSparkAwardView(SparkAwardView sparkAwardView) {
        mSparkAwardView = sparkAwardView;
    }

    public void setAllAwardView(SparkAllAwardView sparkAllAwardView) {
        mAllAwardView = sparkAllAwardView;
    }
}
