/*
 * Callbacks for signing in to an activity: uploading sign-in pictures, a weight and waist sign-in
 * that returns sign-in data, and a general sign-in.
 */
package com.lanreren.jianyi.ui.jeactivity.view;

import com.lanreren.jianyi.localmodel.BeanActSignInData;
import com.lanreren.libshare.base.BaseView;

public interface ActivitySignView extends BaseView {
    void onAddSignInPics(boolean success, int code, String message);

    void onSignInWeightWaist(boolean success, int code, String message, BeanActSignInData beanActSignInData);

    void onSignInActivity(boolean success, int code, String message, Object result);
}
