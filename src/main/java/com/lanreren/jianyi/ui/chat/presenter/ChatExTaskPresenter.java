/*
 * Handles the user's answer to a chat request asking them for a zi item. A refusal marks the gift
 * with replyCode 2 and reports to the view at once. An acceptance first asks a WtLotteryPresenter
 * to send the item. Only when that send succeeds is the gift marked with replyCode 1 and reported,
 * by calling the private overload again with replyCode 2 so it takes the reporting branch.
 * setChatExTaskView must be called before replyZiAsk, because every outcome goes to
 * mChatExTaskView.
 */
package com.lanreren.jianyi.ui.chat.presenter;

import com.lanreren.jianyi.jeutil.JeWeightUtil;
import com.lanreren.jianyi.model.BeanChatGift;
import com.lanreren.jianyi.model.BeanWtALottery;
import com.lanreren.jianyi.model.BeanWtLotteryCntLeft;
import com.lanreren.jianyi.model.BeanWtLotteryInfo;
import com.lanreren.jianyi.model.BeanWtPrize;
import com.lanreren.jianyi.model.BeanWtZiInteraction;
import com.lanreren.jianyi.ui.chat.view.ChatExTaskView;
import com.lanreren.jianyi.ui.weight.presenter.WtLotteryPresenter;
import com.lanreren.jianyi.ui.weight.view.WtLotteryView;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.user.JeUserUtil;

public class ChatExTaskPresenter extends BasePresenter {

    /**
     * Package-visible so ChatExTaskUpdateListener, in the same package, can read it and pass it to
     * isOut.
     */
    ChatExTaskView mChatExTaskView;

    public void setChatExTaskView(ChatExTaskView chatExTaskView) {
        mChatExTaskView = chatExTaskView;
    }

    public void replyZiAsk(final int pos, final long chatId,final long otherId,
                           final BeanChatGift chatGiftBean,boolean agree) {
        // For a refusal the view still gets success true, code 0 and an empty desc, because the
        // private overload's reporting branch ignores its success argument.
        if(!agree){
            chatGiftBean.setReplyCode(2);
            replyZiAsk(pos,chatId,otherId,chatGiftBean,false,2);
        }else {
            replyZiAsk(pos,chatId,otherId,chatGiftBean,true,1);
        }
    }

    private void replyZiAsk(final int pos, final long chatId,final long otherId,
                            final BeanChatGift chatGiftBean,boolean success,int replyCode) {
        // Only replyCode 1 together with success true starts a send. For example, agree true gives
        // (true, 1) and sends, and a successful send then calls (true, 2), which reports.
        if(replyCode==1&&success){
            // accepted: send the requested zi to the other user first
            long planId= JeWeightUtil.getWtLotteryActId();

            long userId= JeUserUtil.getClientIdLong();
            // A fresh presenter is made for each reply, and only onGiveOrAskZi in its view does
            // any work.
            WtLotteryPresenter wtLotteryPresenter = new WtLotteryPresenter();
            WtLotteryView wtLotteryView = new WtLotteryView() {
                @Override
                public void onComposePrize(boolean success, int code, String desc, BeanWtPrize prize) {

                }

                @Override
                public void onDoALottery(boolean success, int code, String desc, BeanWtALottery aLottery) {

                }

                @Override
                public void onQueryMyLotteryInfo(boolean success, int code, String desc, BeanWtLotteryInfo lotteryInfo) {

                }

                @Override
                public void onQueryLotteryCntLeft(boolean success, int code, String desc, BeanWtLotteryCntLeft lotteryCntLeft) {

                }

                @Override
                public void onGetRevealTimeInfo(boolean success, int respondCode, String desc, int mergeCnt, String revealTime) {

                }

                @Override
                public void onGiveOrAskZi(boolean success, int code, String desc,
                                          boolean give, long toId, String realName, String nickName,
                                          String avatar, String phone, String wordType,BeanWtZiInteraction wtZiInteraction) {
                    // Drops the result if the view has gone, so a late network reply does not
                    // touch it.
                    if (isOut(mChatExTaskView)) {

                        return;
                    }
                    if (success) {
                        // The bean is marked accepted before the call below, so the view receives
                        // it with replyCode 1.
                        chatGiftBean.setReplyCode(1);
                        // The id passed here is the callback's toId, not the outer local userId.
                        replyZiAsk(pos,chatId,toId,chatGiftBean,true,2);
                    } else {
                        // On a failed send the lottery call's code and desc reach the view, and
                        // the bean's replyCode is left as it was.
                        mChatExTaskView.onReplyZiAsk(success, code, desc, pos, chatId, toId, chatGiftBean);
                    }
                }

                @Override
                public void onReplyAskZi(boolean success, int code, String desc, boolean isAccept, long ziAskId) {

                }
            };
            wtLotteryPresenter.setWtLotteryView(wtLotteryView);
            // The current user sends to otherId, the gift's item code names what is sent, and the
            // result comes back in onGiveOrAskZi above.
            wtLotteryPresenter.
                    sendOrAskZi(planId,userId,otherId,null,null,null,null,true,
                            chatGiftBean.getItemCode());
        }else {
            mChatExTaskView.onReplyZiAsk(true,0,"",pos,chatId,otherId,chatGiftBean);
        }

    }
}
