/*
 * Actions a host provides so views can forward sign-in and sign-up clicks, report sign-time start
 * and end, and read a BeanJeSysChallengeQuery result.
 */
package com.lanreren.jianyi.ui.jeactivity;

import android.view.View;

import com.lanreren.jianyi.model.BeanJeSysChallengeQuery;

public interface ISysActAction {
    public void onClickSignIn(View view);
    public void onClickSignUp(View view);
    public void onClickNextSignUp(View view);
    public BeanJeSysChallengeQuery getQueryResult();
    public void onSignTimeStart();
    public void onSignDurationEnd();
}
