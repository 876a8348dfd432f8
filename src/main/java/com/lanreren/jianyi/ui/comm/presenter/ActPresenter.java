/*
 * Loads lottery activities for a view. getLotteryActs normalizes paging, asks ActModel for the
 * list, parses the JSON with Gson into a paged BeanLotteryAct response and reports the outcome
 * through ActView.onGetLotteryActs. The view is set through setActView, and results are delivered
 * only when isOut(mActView) is false.
 */
package com.lanreren.jianyi.ui.comm.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.model.BeanLotteryAct;
import com.lanreren.jianyi.ui.comm.model.ActModel;
import com.lanreren.jianyi.ui.comm.view.ActView;
import com.lanreren.libcore.model.BeanPage;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.lang.reflect.Type;
import java.util.List;

import okhttp3.Call;

public class ActPresenter extends BasePresenter {
    private ActView mActView;
    private final Gson gson = new Gson();
    private ActModel mActModel= new ActModel();

    public void setActView(ActView actView) {
        mActView = actView;
    }

    /**
     * 获取抽奖活动
     * @param page 页码
     * @param pageSize 分页大小
     * @param moduleType 模块
     */
    public Call getLotteryActs(int page, int pageSize, final String moduleType) {
        // Non-positive values fall back to page 1 and 100 items: getLotteryActs(0, -5, m) requests
        // page 1 with size 100.
        if(page<=0) {
            page = 1;
        }
        if(pageSize<=0) {
            pageSize=100;
        }
        Call call = mActModel.getLotteryActs(moduleType, page, pageSize, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if(isOut(mActView)) {
                    return;
                }
                // TypeToken keeps the nested generic types, so Gson builds
                // BeanResponse<BeanPage<BeanLotteryAct>> rather than raw maps.
                Type dataType = new TypeToken<BeanResponse<BeanPage<BeanLotteryAct>>>() {
                }.getType();
                BeanResponse<BeanPage<BeanLotteryAct>> response = gson.fromJson(resultState.getContent(), dataType);

                if(requestSuccess(response)) {
                    List<BeanLotteryAct> list = getPageList(response);
                    // moduleType is echoed back so a view running requests for several modules can
                    // tell which list arrived.
                    mActView.onGetLotteryActs(true, response.getCode(), response.getMessage(), moduleType,  list);
                }
                else {
                    mActView.onGetLotteryActs(false, response.getCode(), response.getMessage(), moduleType, null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if(isOut(mActView)) {
                    return;
                }
                // Transport failures report the code and message derived from the result state,
                // with a null list.
                mActView.onGetLotteryActs(false, getErrorCode(resultState), getErrorMsg(resultState), moduleType, null);
            }
        });
        // The call is registered with BasePresenter through addCall and also returned to the
        // caller.
        addCall(call);
        return call;
    }
}
