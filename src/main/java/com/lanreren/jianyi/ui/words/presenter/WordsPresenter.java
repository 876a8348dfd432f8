/*
 * Turns WordsModel's raw responses into typed results for a WordsView. Each public method starts a
 * request through the model and registers the returned Call with addCall. It also supplies a
 * ModelCallback that, when the response arrives, returns early if isOut(mWordsView) is true,
 * otherwise parses the JSON with the shared Gson and calls exactly one view method. Replies that
 * requestSuccess rejects and transport failures both reach that same view method with success
 * false. They carry the server's code and message, or the values from getErrorCode and
 * getErrorMsg. The request arguments are echoed back to the view so it can tell which request a
 * result belongs to.
 */
package com.lanreren.jianyi.ui.words.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.model.BeanPersonBan;
import com.lanreren.jianyi.ui.words.model.WordsModel;
import com.lanreren.jianyi.ui.words.view.WordsView;
import com.lanreren.libcore.model.BeanPage;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.lang.reflect.Type;
import java.util.List;

import okhttp3.Call;

/**
 * 封禁功能Presenter
 */

public class WordsPresenter extends BasePresenter {

    private WordsView mWordsView;
    /**
     * One Gson instance is shared by all four callbacks. The target type is given per call through
     * a TypeToken because generic types are erased at runtime.
     */
    final Gson mGson = new Gson();
    private WordsModel mWordsModel;

    public WordsPresenter() {
        super();
        // The model is created here, so each presenter owns its own WordsModel.
        mWordsModel = new WordsModel();
    }

    /**
     * 封禁
     *
     * @param personID    参选人ID
     * @param moduleCodes  《需要ST》模块编码
     * @param description 描述
     */
    public void banPersonWords(final long personID, final String[] moduleCodes, String description) {
        Call banPersonWords = mWordsModel.banPersonWords(personID, moduleCodes, description, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                // mWordsView is read when the response arrives, not when the request is sent.
                // setWordsView must therefore have been called by then, and a later setWordsView
                // redirects results still in flight.
                if (isOut(mWordsView)) return;
                // The payload of a ban reply is not used, so it is parsed as Object and only its
                // code and message are read.
                Type type = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                BeanResponse<Object> wxUserBeanPageBeanResponse = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(wxUserBeanPageBeanResponse)) {
                    mWordsView.onBanPersonWords(true, wxUserBeanPageBeanResponse.getCode(), wxUserBeanPageBeanResponse.getMessage(), personID, moduleCodes);
                    return;
                }
                mWordsView.onBanPersonWords(false, wxUserBeanPageBeanResponse.getCode(), wxUserBeanPageBeanResponse.getMessage(), personID, moduleCodes);
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mWordsView)) return;
                // For transport failures the code and message come from the ResultState rather
                // than from a parsed body.
                mWordsView.onBanPersonWords(false, getErrorCode(resultState), getErrorMsg(resultState), personID, moduleCodes);
            }
        });
        addCall(banPersonWords);
    }

    /**
     * 获取黑名单
     *
     * @param jyGroupId   建议群Id
     * @param moduleCodes 《需要ST》模块编码
     * @param pagePN      翻页
     * @param pagePS      翻页
     */
    public void getBannedList(final long jyGroupId, final String[] moduleCodes, final int pagePN, int pagePS) {
        Call bannedList = mWordsModel.getBannedList(jyGroupId, moduleCodes, pagePN, pagePS, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mWordsView)) return;
                // Parsed as a page of BeanPersonBan so that the page count and total item count
                // can be read from data.
                Type type = new TypeToken<BeanResponse<BeanPage<BeanPersonBan>>>() {
                }.getType();
                BeanResponse<BeanPage<BeanPersonBan>> wxUserBeanPageBeanResponse = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(wxUserBeanPageBeanResponse)) {
                    List<BeanPersonBan> pageList = getPageList(wxUserBeanPageBeanResponse);
                    // On success getData() is read without a null check, so a successful reply
                    // must carry a data object.
                    mWordsView.onGetBannedList(true, wxUserBeanPageBeanResponse.getCode(), wxUserBeanPageBeanResponse.getMessage(), jyGroupId, moduleCodes, pagePN, wxUserBeanPageBeanResponse.getData().getPageCount(), wxUserBeanPageBeanResponse.getData().getDataCount(), pageList);
                    return;
                }
                // A rejected reply reports zero pages, zero items and a null list, the same shape
                // as a transport failure below, so the view must handle null content.
                mWordsView.onGetBannedList(false, wxUserBeanPageBeanResponse.getCode(), wxUserBeanPageBeanResponse.getMessage(), jyGroupId, moduleCodes, pagePN, 0, 0, null);
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mWordsView)) return;
                mWordsView.onGetBannedList(false, getErrorCode(resultState), getErrorMsg(resultState), jyGroupId, moduleCodes, pagePN, 0, 0, null);
            }
        });
        addCall(bannedList);
    }


    /**
     * 查询用户是否被封禁
     *
     * @param personID    参选人ID
     * @param moduleCodes  《需要ST》模块编码
     */
    public void getPersonIsBanned(final long personID, String[] moduleCodes) {
        Call isBanned = mWordsModel.getPersonIsBanned(personID, moduleCodes, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mWordsView)) return;
                // Uses the same type as the list query because both requests hit /blackLists.
                Type type = new TypeToken<BeanResponse<BeanPage<BeanPersonBan>>>() {
                }.getType();
                BeanResponse<BeanPage<BeanPersonBan>> wxUserBeanPageBeanResponse = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(wxUserBeanPageBeanResponse)) {
                    List<BeanPersonBan> pageList = getPageList(wxUserBeanPageBeanResponse);
                    boolean personIsBanned = false;
                    // The reply is scanned for an entry whose client id equals personID, and an
                    // empty page leaves personIsBanned false. Example: personID 42 with entries
                    // for clients 7 and 42 stops at the second entry and gives true.
                    if(!pageList.isEmpty()){
                        for (BeanPersonBan beanPersonBan : pageList) {
                            if (beanPersonBan.getClient_id() == personID) {
                                personIsBanned = true;
                                break;
                            }
                        }
                    }
                    // Success true with isBanned false means the query worked and no entry
                    // matched. In the failure calls, isBanned is false only as a filler.
                    mWordsView.onGetPersonIsBanned(true, wxUserBeanPageBeanResponse.getCode(), wxUserBeanPageBeanResponse.getMessage(), personIsBanned, personID, moduleCodes);
                    return;
                }
                mWordsView.onGetPersonIsBanned(false, wxUserBeanPageBeanResponse.getCode(), wxUserBeanPageBeanResponse.getMessage(), false, personID, moduleCodes);
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mWordsView)) return;
                mWordsView.onGetPersonIsBanned(false, getErrorCode(resultState), getErrorMsg(resultState), false, personID, moduleCodes);
            }
        });
        addCall(isBanned);
    }


    /**
     * 释放封禁个人
     *
     * @param personID    参选人ID
     * @param moduleCodes  《需要ST》模块编码
     */
    public void releaseBan(final long personID, String[] moduleCodes) {
        Call isBanned = mWordsModel.releaseBan(personID, moduleCodes, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mWordsView)) return;
                // As with banning, the release reply is read only for its code and message.
                Type type = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                BeanResponse<Object> wxUserBeanPageBeanResponse = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(wxUserBeanPageBeanResponse)) {
                    mWordsView.onReleaseBan(true, wxUserBeanPageBeanResponse.getCode(), wxUserBeanPageBeanResponse.getMessage(), personID, moduleCodes);
                    return;
                }
                mWordsView.onReleaseBan(false, wxUserBeanPageBeanResponse.getCode(), wxUserBeanPageBeanResponse.getMessage(), personID, moduleCodes);
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mWordsView)) return;
                mWordsView.onReleaseBan(false, getErrorCode(resultState), getErrorMsg(resultState), personID, moduleCodes);
            }
        });
        addCall(isBanned);
    }

    /**
     * Sets the view that all pending and later callbacks report to; nothing in this class clears
     * it.
     */
    public void setWordsView(WordsView wordsView) {
        mWordsView = wordsView;
    }
}
