/*
 * Callbacks a host implements for activity-page buttons; ActDisableFragment calls only checkOthers
 * and checkRule.
 */
package com.lanreren.jianyi.ui.jeactivity.common;

import com.lanreren.jianyi.localmodel.BeanActSignInData;

public interface ActInteraction {

  void clickSignUp();

  void clickEdit();

  void clickCancelJoin();

  void clickArgue();

  void clickSignIn(BeanActSignInData data);

  void checkOthers();

  void checkRule();
}
