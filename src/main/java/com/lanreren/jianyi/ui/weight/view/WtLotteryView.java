package com.lanreren.jianyi.ui.weight.view;

import com.lanreren.jianyi.model.BeanWtALottery;
import com.lanreren.jianyi.model.BeanWtLotteryCntLeft;
import com.lanreren.jianyi.model.BeanWtLotteryInfo;
import com.lanreren.jianyi.model.BeanWtPrize;
import com.lanreren.jianyi.model.BeanWtZiInteraction;
import com.lanreren.libshare.base.BaseView;

/**
 * View callbacks for the lottery and 紫晶 transfers. The isToGive flag tells a gift apart from a
 * request, and the counterpart's user details are echoed back so the view can show the exchange
 * without a further lookup.
 */
public interface WtLotteryView extends BaseView {

    /**
     * 获取我的紫晶相关信息的回调
     * @param success
     * @param what
     * @param msg
     * @param myLotteryInfo
     */
    void onQueryMyLotteryInfo(boolean success, final int what,
                              final String msg, BeanWtLotteryInfo myLotteryInfo);

    /**
     * 实现紫晶的转赠接口的回调
     * @param success
     * @param what
     * @param msg
     * @param isToGive
     * @param toId
     * @param realName
     * @param nickName
     * @param avatar
     * @param phone
     * @param wordType
     * @param ziInteraction
     */
    void onGiveOrAskZi(boolean success, final int what, final String msg,
                       boolean isToGive, long toId,
                       String realName, String nickName, String avatar,
                       String phone, String wordType,
                       BeanWtZiInteraction ziInteraction);

    /**
     * 实现紫晶的索要的回调
     * @param success
     * @param what
     * @param msg
     * @param isAccept
     * @param ziAskId
     */
    void onReplyAskZi(boolean success, final int what, final String msg,
                      boolean isAccept, long ziAskId);

    /**
     * 获取中奖时间信息的回调
     * @param success
     * @param what
     * @param msg
     * @param mergeCnt
     * @param revealTime
     */
    void onGetRevealTimeInfo(boolean success, final int what,
                             final String msg, int mergeCnt, String revealTime);

    /**
     * 执行抽奖后返回的数据
     * @param success
     * @param what
     * @param msg
     * @param myLottery
     */
    void onDoALottery(boolean success, final int what,
                      final String msg, BeanWtALottery myLottery);

    /**
     * 完成自己的抽奖的信息的回调
     */
    void onComposePrize(boolean success, final int what,
                      final String msg, BeanWtPrize updatedPrize);

    /**
     * 查询当前用户还拥有几次抽奖机会的回调
     */
    void onQueryLotteryCntLeft(boolean success, final int what,
                       final String msg, BeanWtLotteryCntLeft lotteryCntLeft);
}
