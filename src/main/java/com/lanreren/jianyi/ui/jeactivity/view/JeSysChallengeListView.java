/*
 * Single callback that delivers the list of system challenges after the success flag, code and
 * message, with no paging fields.
 */
package com.lanreren.jianyi.ui.jeactivity.view;

import com.lanreren.jianyi.model.BeanJeSysChallenge;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

public interface JeSysChallengeListView extends BaseView {
    void onGetSysChallenge(boolean success, int code, String message, List<BeanJeSysChallenge> beanJeSysChallenges);
}
