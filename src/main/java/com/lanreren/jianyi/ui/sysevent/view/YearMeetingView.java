/*
 * Declares the callbacks a presenter uses to hand results back to the annual meeting signup and
 * prize draw screen. Every method takes a success flag, a numeric code and a message first, then
 * the payload for that one request. The implementer reads the payload only after checking the
 * flag, and the interface sets no order of calls.
 */
package com.lanreren.jianyi.ui.sysevent.view;

import com.lanreren.jianyi.model.BeanMeetingPrizeLevel;
import com.lanreren.jianyi.model.BeanYearMeetingJoinInfo;
import com.lanreren.jianyi.model.BeanYearPrizeLevel;
import com.lanreren.jianyi.model.BeanYearPrizePerson;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

/**
 * 年会报名与抽奖 View
 */
public interface YearMeetingView extends BaseView {

    void onGetYearEndMeetingPic1(boolean success, int code, String msg, String picUrl);

    void onGetIsEnd(boolean success, int code, String msg, boolean isEnd);

    void onGetServerTime(boolean success, int code, String msg, String serverTime);

    void onGetPrizeExpireTime(boolean success, int code, String msg, String expireTime);

    /**
     * Carries both times in one reply, so the receiver gets them together rather than from the two
     * separate callbacks above.
     */
    void onGetPrizeExpireAndServerTime(boolean success, int code, String msg, String expireTime,
                                       String serverTime);

    void onGetPersonJoinInfo(boolean success, int code, String msg, boolean joined,
                             BeanYearMeetingJoinInfo joinInfo);

    void onSignup(boolean success, int code, String msg);

    /**
     * Echoes the prize person id and the address id with the result, so the receiver can match the
     * reply to the record it changed.
     */
    void onUpdatePrizePersonAddress(boolean success, int code, String msg, long prizePersonId, long addrId);

    /**
     * Also returns the level the list was asked for, so replies for different levels can be told
     * apart.
     */
    void onGetLevelPrizePersonList(boolean success, int code, String msg, List<BeanYearPrizePerson> persons,
                                   int level);

    /**
     * The only list callback that carries paging figures (page, pageCount, dataCount) next to the
     * list.
     */
    void onGetPrize2PersonList(boolean success, int code, String msg, int page, int pageCount, int dataCount,
                               List<BeanYearPrizePerson> persons);

    void onGetMyPrizePersonList(boolean success, int code, String msg, List<BeanYearPrizePerson> persons);

    void onGetPrizeLevels(boolean success, int code, String msg, List<BeanYearPrizeLevel> levels);

    void onGetMeetingPrizeLevels(boolean success, int code, String msg, List<BeanMeetingPrizeLevel> levels);
}
