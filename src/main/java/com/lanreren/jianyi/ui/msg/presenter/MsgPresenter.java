package com.lanreren.jianyi.ui.msg.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.model.BeanFeedbackReply;
import com.lanreren.jianyi.ui.msg.model.MsgModel;
import com.lanreren.jianyi.ui.msg.view.FeedbackReplyView;
import com.lanreren.jianyi.ui.msg.view.MsgCntView;
import com.lanreren.jianyi.ui.msg.view.MsgView;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.lang.reflect.Type;

/**
 * 消息 Presenter：未读数、标记已读、反馈回复
 */
public class MsgPresenter extends BasePresenter {

    private final Gson mGson = new Gson();
    private final MsgModel mMsgModel = new MsgModel();
    private MsgCntView mMsgCntView;
    private MsgView mMsgView;
    private FeedbackReplyView mFeedbackReplyView;

    public void getMsgUnreadCnt() {
        addCall(mMsgModel.getMsgUnreadCnt(new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mMsgCntView)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<Integer>>() {
                }.getType();
                BeanResponse<Integer> response = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    int cnt = response.getData() == null ? 0 : response.getData();
                    mMsgCntView.onGetMsgUnreadCnt(true, response.getCode(), response.getMessage(), cnt);
                } else {
                    mMsgCntView.onGetMsgUnreadCnt(false, response == null ? getErrorCode(resultState) : response.getCode(),
                            response == null ? getErrorMsg(resultState) : response.getMessage(), 0);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mMsgCntView)) {
                    return;
                }
                mMsgCntView.onGetMsgUnreadCnt(false, getErrorCode(resultState), getErrorMsg(resultState), 0);
            }
        }));
    }

    public void setMsgRead(String messageId, String receiveType) {
        addCall(mMsgModel.setMsgRead(messageId, receiveType, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mMsgView, false) || mMsgView == null) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<Object>>() {
                }.getType();
                BeanResponse<Object> response = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    mMsgView.onSetMsgRead(true, response.getCode(), response.getMessage());
                } else {
                    mMsgView.onSetMsgRead(false, response == null ? getErrorCode(resultState) : response.getCode(),
                            response == null ? getErrorMsg(resultState) : response.getMessage());
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mMsgView, false) || mMsgView == null) {
                    return;
                }
                mMsgView.onSetMsgRead(false, getErrorCode(resultState), getErrorMsg(resultState));
            }
        }));
    }

    public void getFeedbackReply(String feedbackId) {
        addCall(mMsgModel.getFeedbackReply(feedbackId, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                if (isOut(mFeedbackReplyView)) {
                    return;
                }
                Type type = new TypeToken<BeanResponse<BeanFeedbackReply>>() {
                }.getType();
                BeanResponse<BeanFeedbackReply> response = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(response)) {
                    mFeedbackReplyView.onGetFeedbackReply(true, response.getCode(), response.getMessage(),
                            response.getData());
                } else {
                    mFeedbackReplyView.onGetFeedbackReply(false,
                            response == null ? getErrorCode(resultState) : response.getCode(),
                            response == null ? getErrorMsg(resultState) : response.getMessage(), null);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mFeedbackReplyView)) {
                    return;
                }
                mFeedbackReplyView.onGetFeedbackReply(false, getErrorCode(resultState), getErrorMsg(resultState), null);
            }
        }));
    }

    public void setMsgCntView(MsgCntView msgCntView) {
        mMsgCntView = msgCntView;
    }

    public void setMsgView(MsgView msgView) {
        mMsgView = msgView;
    }

    public void setFeedbackView(FeedbackReplyView feedbackReplyView) {
        mFeedbackReplyView = feedbackReplyView;
    }
}
