/*
 * Loads one page of a rank list for a given list type and hands the outcome to a QuestionRankView.
 * getRankList asks QuestionModel for the request and registers it with addCall. The callback
 * parses the JSON body with Gson and calls onGetRankList once per request, echoing listType and
 * page back. setQuestionRankView must be called before a response arrives, and each callback
 * returns early when isOut reports the view as gone.
 */
package com.lanreren.jianyi.ui.question.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.model.BeanQuestionPersonRank;
import com.lanreren.jianyi.ui.question.model.QuestionModel;
import com.lanreren.jianyi.ui.question.view.QuestionRankView;
import com.lanreren.libcore.model.BeanPage;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.lang.reflect.Type;
import java.util.List;

public class QuestionRankPresenter extends BasePresenter {
    private QuestionModel mQuestionModel;

    private QuestionRankView mQuestionRankView;

    public static final int TYPE_ASK = 1;/**提问**/
    public static final int TYPE_ANSWER = 2;/**回答**/
    public static final int TYPE_ADOPT = 3;/**采纳**/

    /**
     * Shared by every callback of this presenter to parse response bodies.
     */
    final Gson gson;

    public QuestionRankPresenter() {
        this.gson = new Gson();
        this.mQuestionModel = new QuestionModel();
    }

    public void setQuestionRankView(QuestionRankView questionRankView) {
        this.mQuestionRankView = questionRankView;
    }

    /**
     * 查询排名分页列表
     *
     * @param listType 1, 提问 2, 回答 3, 采纳
     */
    public void getRankList(final int listType, final int page, final int pageSize) {
        addCall(mQuestionModel.getRankList(listType, page, pageSize,
                new ModelCallback() {
                    @Override
                    public void onSuccess(NetworkHttpTool.ResultState resultState) {
                        if (isOut(mQuestionRankView)) return;
                        // The anonymous TypeToken subclass keeps the full nested generic type, so
                        // Gson builds BeanQuestionPersonRank objects inside the page instead of
                        // generic maps.
                        Type type = new TypeToken<BeanResponse<BeanPage<BeanQuestionPersonRank>>>() {
                        }.getType();
                        BeanResponse<BeanPage<BeanQuestionPersonRank>> response = gson.fromJson(resultState.getContent(), type);
                        if (requestSuccess(response)) {
                            List<BeanQuestionPersonRank> rankList = getPageList(response);
                            // On success pageCount comes from the page wrapper and rankList from
                            // getPageList, so the view can compare the echoed page with pageCount.
                            mQuestionRankView.onGetRankList(true, response.getCode(), response.getMessage(), listType, page, response.getData().getPageCount(), rankList);
                        } else {
                            // A server-side rejection keeps the server's code and message but
                            // sends pageCount 0 and a null list.
                            mQuestionRankView.onGetRankList(false, response.getCode(), response.getMessage(), listType, page, 0, null);
                        }
                    }

                    @Override
                    public void onFailure(NetworkHttpTool.ResultState resultState) {
                        if (isOut(mQuestionRankView)) return;
                        // Transport failure: the code and message are taken from the result state.
                        mQuestionRankView.onGetRankList(false, getErrorCode(resultState), getErrorMsg(resultState), listType, page, 0, null);
                    }
                }));
    }
}
