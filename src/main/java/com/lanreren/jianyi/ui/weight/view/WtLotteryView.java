package com.lanreren.jianyi.ui.weight.view;

import com.lanreren.jianyi.model.BeanWtALottery;
import com.lanreren.jianyi.model.BeanWtLotteryCntLeft;
import com.lanreren.jianyi.model.BeanWtLotteryInfo;
import com.lanreren.jianyi.model.BeanWtPrize;
import com.lanreren.jianyi.model.BeanWtZiInteraction;
import com.lanreren.libshare.base.BaseView;

/**
 * View callbacks for the lottery and 紫晶 transfers. The donate flag tells a gift apart from a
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
     * @param donate
     * @param userId
     * @param userName
     * @param avatar
     * @param nickName
     * @param content
     * @param stamp
     * @param record
     */
    void onGiveOrAskZi(boolean success, final int what, final String msg,
                       boolean donate, long userId,
                       String userName, String avatar, String nickName,
                       String content, String stamp,
                       BeanWtZiInteraction record);

    /**
     * 实现紫晶的索要的回调
     * @param success
     * @param what
     * @param msg
     * @param donate
     * @param giveRecordId
     */
    void onReplyAskZi(boolean success, final int what, final String msg,
                      boolean donate, long giveRecordId);

    /**
     * 获取中奖时间信息的回调
     * @param success
     * @param what
     * @param msg
     * @param type
     * @param time
     */
    void onGetRevealTimeInfo(boolean success, final int what,
                             final String msg, int type, String time);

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
