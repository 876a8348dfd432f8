package com.lanreren.jianyi.ui.weight.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanreren.jianyi.model.BeanChatOne;
import com.lanreren.jianyi.ui.chat.model.JeChatModel;
import com.lanreren.jianyi.ui.weight.view.WtMessageCntView;
import com.lanreren.libcore.model.BeanPage;
import com.lanreren.libcore.model.BeanResponse;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.base.ModelCallback;
import com.lanreren.libshare.net.NetworkHttpTool;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 减脂私信未读数：合计发给我的私信的未读数，结果缓存到新消息到来（invalidUnreadMsgCnt）为止
 */
public class WtMessagePresenter extends BasePresenter {

    private static final int PAGE_SIZE_FOR_CNT = 100;

    private static int sUnreadCnt;
    private static boolean sCntValid;

    private final Gson mGson = new Gson();
    private final JeChatModel mChatModel = new JeChatModel();
    private WtMessageCntView mWtMessageCntView;

    /**
     * 收到新消息时调用，下次查询重新向服务端取
     */
    public static void invalidUnreadMsgCnt() {
        sCntValid = false;
    }

    public void getUnReadMsgCnt() {
        if (sCntValid) {
            if (!isOut(mWtMessageCntView)) {
                mWtMessageCntView.onGetUnReadMsgCnt(true, 0, "", sUnreadCnt);
            }
            return;
        }
        addCall(mChatModel.getSendToMeChatList(1, PAGE_SIZE_FOR_CNT, new ModelCallback() {
            @Override
            public void onSuccess(NetworkHttpTool.ResultState resultState) {
                Type type = new TypeToken<BeanResponse<BeanPage<BeanChatOne>>>() {
                }.getType();
                BeanResponse<BeanPage<BeanChatOne>> resp = mGson.fromJson(resultState.getContent(), type);
                if (requestSuccess(resp)) {
                    int cnt = 0;
                    List<BeanChatOne> list = getPageList(resp);
                    if (list != null) {
                        for (BeanChatOne one : list) {
                            cnt += one.getUn_read_cnt();
                        }
                    }
                    sUnreadCnt = cnt;
                    sCntValid = true;
                    if (!isOut(mWtMessageCntView)) {
                        mWtMessageCntView.onGetUnReadMsgCnt(true, resp.getCode(), resp.getMessage(), cnt);
                    }
                } else if (!isOut(mWtMessageCntView)) {
                    mWtMessageCntView.onGetUnReadMsgCnt(false, resp == null ? getErrorCode(resultState) : resp.getCode(),
                            resp == null ? getErrorMsg(resultState) : resp.getMessage(), 0);
                }
            }

            @Override
            public void onFailure(NetworkHttpTool.ResultState resultState) {
                if (isOut(mWtMessageCntView)) {
                    return;
                }
                mWtMessageCntView.onGetUnReadMsgCnt(false, getErrorCode(resultState), getErrorMsg(resultState), 0);
            }
        }));
    }

    public void setWtMessageCntView(WtMessageCntView wtMessageCntView) {
        mWtMessageCntView = wtMessageCntView;
    }
}
