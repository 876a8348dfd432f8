/*
 * Callbacks for a system challenge: querying it, signing up and signing in. Each one is led by a
 * success flag, a code and a message.
 */
package com.lanreren.jianyi.ui.jeactivity.view;

import com.lanreren.jianyi.model.BeanActSignResult;
import com.lanreren.jianyi.model.BeanJeSysChallengeQuery;
import com.lanreren.libshare.base.BaseView;

/**
 * 系统挑战View
 */

public interface JeSysChallengeView extends BaseView {
    void onQueryJeSysChallenge(boolean success, int code, String message, BeanJeSysChallengeQuery beanJeSysChallengeQuery);

    /**
     * The sign-up data comes back untyped, as Object.
     */
    void onSignUpAct(boolean success, int code, String message, Object data);

    void onSignInAct(boolean success, int code, String message, BeanActSignResult beanActSignResult);
}
