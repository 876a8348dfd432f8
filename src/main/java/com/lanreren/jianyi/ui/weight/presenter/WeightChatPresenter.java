/*
 * Sends text or image questions to a group chat identified by a lightFastingId and a team id, and
 * pages through that chat's messages, reporting to a FastDietChatView. Text goes straight to the
 * WeightModel request. Image content is first uploaded through a FilePresenter, and the returned
 * url and pixel size are sent in its place. After a successful send, a BeanWeightChat is built
 * from the sent values rather than from the reply. getWordsInGroup loads one page, fills its meta
 * info with JeChatUtil and reports the page and data counts.
 */
package com.lanreren.jianyi.ui.weight.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.model.BeanWeightChat;
import com.lanreren.jianyi.specific.JeChatUtil;
import com.lanreren.jianyi.ui.weight.model.WeightModel;
import com.lanreren.jianyi.ui.weight.view.FastDietChatView;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libcore.model.BeanPage;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.cloudres.presenter.FilePresenter;
import com.lanreren.libshare.cloudres.view.SingleFileView;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.lang.reflect.Type;
import java.util.List;

public class WeightChatPresenter extends BasePresenter {
    public static String QA_NOT_REPLY = "normal";//未回复
    public static String QA_REPLIED = "replied";//已回复
    final Gson gson = new Gson();
    /**
     * The model that builds every chat request made here. Each request is registered through
     * addCall.
     */
    private WeightModel mWeightModel;
    private FastDietChatView mFastDietChatView;

    public WeightChatPresenter() {
        mWeightModel = new WeightModel();
    }

    /**
     * 文字提问题
     *
     * @param lightFastingId
     * @param jySystemTeamId
     * @param contentTxt
     */
    public void addWordsInGroup(long lightFastingId, long jySystemTeamId, String contentTxt) {
        addWordsOrImgInGroup(lightFastingId, jySystemTeamId, 1, contentTxt);
    }

    /**
     * 添加图片提问题
     *
     * @param lightFastingId
     * @param jySystemTeamId
     * @param contentImgUri
     */
    public void addImageInGroup(long lightFastingId, long jySystemTeamId, String contentImgUri) {
        addWordsOrImgInGroup(lightFastingId, jySystemTeamId, 2, contentImgUri);
    }

    /**
     * contentType 1 is text, and any other value takes the image path. Without a view, or if isOut
     * reports it gone, nothing is validated or sent.
     */
    private void addWordsOrImgInGroup(long lightFastingId, long jySystemTeamId, int contentType, String content) {
        if (isOut(mFastDietChatView)) {
            return;
        }

        if (contentType == 1) {
            if (TextUtils.isEmpty(content)) {
                mFastDietChatView.onAddWordImageInGroup(false, JeConstants.CODE_INPUT_ERROR, "内容为空", null, null);
                return;
            }
            addWordsOrImgInGroupActual(lightFastingId, jySystemTeamId, contentType, content, null, 0, 0);
        } else {
            // For images, content is the reference handed to uploadFile, and an empty one is
            // rejected with the same CODE_INPUT_ERROR as empty text.
            if (TextUtils.isEmpty(content)) {
                mFastDietChatView.onAddWordImageInGroup(false, JeConstants.CODE_INPUT_ERROR, "内容为空", null, null);
                return;
            }

            FilePresenter filePresenter = new FilePresenter();
            filePresenter.setSingleFileView(new SingleFileView() {
                @Override
                public void onUploadFile(boolean success, int code, String errMsg, String url, String uri, int[] imgSize) {
                    if (isOut(mFastDietChatView)) {
                        return;
                    }

                    // imgSize is read as [width, height]. The uploaded url replaces content in the
                    // chat request, and the upload's uri is carried through to the view's
                    // callback.
                    if (success) {
                        addWordsOrImgInGroupActual(lightFastingId, jySystemTeamId, contentType, url, uri, imgSize[0],
                                imgSize[1]);
                    } else {
                        // An upload failure is reported with the upload's own code and message,
                        // and no chat request is made.
                        mFastDietChatView.onAddWordImageInGroup(false, code, errMsg, null, null);
                    }
                }
            });
            addCall(filePresenter.uploadFile("starFire", content));
        }
    }

    /**
     * Text calls arrive here with a null uri and a size of 0 by 0.
     */
    private void addWordsOrImgInGroupActual(long lightFastingId, long jySystemTeamId, int contentType, String content,
                                            String uri, int width, int height) {
        ModelCallback modelCallback = new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState state) {
                if (isOut(mFastDietChatView)) {
                    return;
                }

                Type objectType = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                BeanResponse<Object> response = gson.fromJson(state.getContent(), objectType);
                if (requestSuccess(response)) {
                    // The reply data is parsed as Object and not used. The message is rebuilt from
                    // the request values, with the current client as sender.
                    BeanWeightChat beanWeightChat = new BeanWeightChat();
                    beanWeightChat.setContentType(contentType);
                    beanWeightChat.setSenderId(getClientIdLong());
                    beanWeightChat.setContent(content);
                    beanWeightChat.setLightFastingId(lightFastingId);
                    beanWeightChat.setJySystemTeamId(jySystemTeamId);
                    beanWeightChat.setWidth(width);
                    beanWeightChat.setHeight(height);

                    mFastDietChatView.onAddWordImageInGroup(true, response.getCode(), response.getMessage(), beanWeightChat, uri);
                } else {
                    mFastDietChatView.onAddWordImageInGroup(false, response.getCode(), response.getMessage(), null, null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState state) {
                if (isOut(mFastDietChatView)) {
                    return;
                }

                mFastDietChatView.onAddWordImageInGroup(false, getErrorCode(state), getErrorMsg(state), null, null);
            }
        };

        // The request receives only the content and size. contentType is used solely on the
        // locally built BeanWeightChat.
        addCall(mWeightModel.addWordsInGroup(lightFastingId, jySystemTeamId, content, width, height, modelCallback));
    }

    /**
     * pageNum is echoed back in every callback so the view can match a result to its request.
     * Failures report 0 for both the page count and the data count.
     */
    public void getWordsInGroup(long lightFastingId, long jySystemTeamId, final int pageNum, int pageSize) {
        ModelCallback modelCallback = new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState state) {
                if (isOut(mFastDietChatView)) {
                    return;
                }

                Type objectType = new TypeToken<BeanResponse<BeanPage<BeanWeightChat>>>() {
                }.getType();
                BeanResponse<BeanPage<BeanWeightChat>> response = gson.fromJson(state.getContent(), objectType);
                if (requestSuccess(response)) {
                    // The page's list is changed in place by fillMetaInfoWeight before it is
                    // handed to the view, together with the counts read from the response data.
                    List<BeanWeightChat> daoList = getPageList(response);
                    JeChatUtil.fillMetaInfoWeight(daoList);
                    mFastDietChatView.onGetWordsInGroup(true, response.getCode(), response.getMessage(),
                            daoList, pageNum, response.getData().getPageCount(), response.getData().getDataCount());
                } else {
                    mFastDietChatView.onGetWordsInGroup(false, response.getCode(), response.getMessage(),
                            null, pageNum, 0, 0);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState state) {
                if (isOut(mFastDietChatView)) {
                    return;
                }

                mFastDietChatView.onGetWordsInGroup(false, getErrorCode(state), getErrorMsg(state), null, pageNum,
                        0, 0);
            }
        };

        addCall(mWeightModel.getWordsInGroup(lightFastingId, jySystemTeamId, pageNum, pageSize, modelCallback));
    }

    public void setFastDietChatView(FastDietChatView fastDietChatView) {
        this.mFastDietChatView = fastDietChatView;
    }
}
