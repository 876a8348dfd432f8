/*
 * Requests the dream platoon ranking through DreamPlatoonRankModel and reports the results to the
 * DreamPlatoonRankView given by setRankView. Both public methods use the same model request and
 * register it with addCall. Each parses the response JSON into a paged list of
 * BeanDreamPlatoonInfo with the shared Gson, and answers the view on success, server rejection and
 * network failure alike. The ranking path numbers each row by its absolute rank, while the
 * personal path keeps only the first row.
 */
package com.lanreren.jianyi.ui.dream.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.model.BeanDreamPlatoonInfo;
import com.lanreren.jianyi.ui.dream.model.DreamPlatoonRankModel;
import com.lanreren.jianyi.ui.dream.view.DreamPlatoonRankView;
import com.lanreren.libcore.model.BeanPage;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.lang.reflect.Type;
import java.util.List;

/**
 *    Desc : 排行榜请求
 */

public class DreamPlatoonRankPresenter extends BasePresenter {

    /**
     * Receiver of every result; each callback checks it with isOut before using it.
     */
    private DreamPlatoonRankView mRankView;

    final Gson mGson = new Gson();

    private DreamPlatoonRankModel mModel = new DreamPlatoonRankModel();

    /**
     * 获取梦之队排行榜
     * @param startTime
     * @param endTime
     * @param page
     * @param pageSize
     */
    public void getPlatoonDreamRank(String startTime, String endTime, int page, int pageSize) {
        // Passes user id 0L, unlike getMyPlatoonRank, together with the caller's time window and
        // paging; the window is handed back with the result.
        addCall(mModel.getPlatoonDreamRank(startTime, endTime, 0L, page, pageSize, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState result) {
                if (isOut(mRankView)) {
                    return;
                }

                // The anonymous TypeToken subclass keeps the nested generic type, so Gson builds
                // BeanPage<BeanDreamPlatoonInfo> objects instead of untyped maps.
                Type type = new TypeToken<BeanResponse<BeanPage<BeanDreamPlatoonInfo>>>() {}.getType();
                BeanResponse<BeanPage<BeanDreamPlatoonInfo>> resp = mGson.fromJson(result.getContent(), type);
                if (requestSuccess(resp)) {
                    List<BeanDreamPlatoonInfo> list = getPageList(resp);
                    // Ranks are written into the beans before the view sees them, so the view can
                    // show positions without knowing the page offset.
                    fillOrder(page, pageSize, list);
                    // The requested page and time window are echoed back, which lets the view
                    // match the answer to the filter it asked for.
                    mRankView.onGetDreamPlatoonRank(true, resp.getCode(), resp.getMessage(),
                            page, resp.getData().getPageCount(), startTime, endTime, list);
                } else {
                    // Rejected responses still reach the view, with the server's code and message,
                    // a page count of 0 and a null list.
                    mRankView.onGetDreamPlatoonRank(false, resp.getCode(), resp.getMessage(),
                            page, 0, startTime, endTime, null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState result) {
                if (isOut(mRankView)) {
                    return;
                }
                // Network failures take their code and message from the result state, since there
                // is no parsed body.
                mRankView.onGetDreamPlatoonRank(false, getErrorCode(result), getErrorMsg(result),
                        page, 0, startTime, endTime, null);
            }
        }));

    }

    /**
     * 获取排行榜中我的信息
     */
    public void getMyPlatoonRank(long userId) {
        // Asks for page 1 of size 1 with no time window and the given user id, so at most one row
        // comes back.
        addCall(mModel.getPlatoonDreamRank(null, null, userId, 1, 1, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState result) {
                if (isOut(mRankView)) {
                    return;
                }

                Type type = new TypeToken<BeanResponse<BeanPage<BeanDreamPlatoonInfo>>>() {}.getType();
                BeanResponse<BeanPage<BeanDreamPlatoonInfo>> resp = mGson.fromJson(result.getContent(), type);
                if (requestSuccess(resp)) {
                    List<BeanDreamPlatoonInfo> list = getPageList(resp);
                    // An empty or null page gives a null info while still reporting success.
                    BeanDreamPlatoonInfo info = (list != null && !list.isEmpty()) ? list.get(0) : null;
                    // orgName and deptId are always null from this method.
                    mRankView.onGetMyPlatoonRank(true, resp.getCode(), resp.getMessage(),
                            null, null, info);
                } else {
                    mRankView.onGetMyPlatoonRank(false, resp.getCode(), resp.getMessage(),
                            null, null, null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState result) {
                if (isOut(mRankView)) {
                    return;
                }
                mRankView.onGetMyPlatoonRank(false, getErrorCode(result), getErrorMsg(result),
                        null, null, null);
            }
        }));
    }

    /**
     * 填充排名名次
     * @param page
     * @param pageSize
     * @param list
     */
    private void fillOrder(int page, int pageSize, List<BeanDreamPlatoonInfo> list) {
        // Ranks are 1-based and continue across pages: page 2 with pageSize 20 gives an offset of
        // 20, so the first row gets 21 and the next gets 22.
        int order = (page - 1) * pageSize;
        for (int i = 0; i < list.size(); i++) {
            BeanDreamPlatoonInfo info = list.get(i);
            info.setOrder(order + i + 1);
        }
    }


    /**
     * Must be called before a request whose answer should be delivered, because the callbacks read
     * this field when they fire.
     */
    public void setRankView(DreamPlatoonRankView rankView) {
        mRankView = rankView;
    }
}
