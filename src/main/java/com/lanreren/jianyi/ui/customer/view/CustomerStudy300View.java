package com.lanreren.jianyi.ui.customer.view;

import com.lanreren.libshare.base.BaseView;
import com.lanreren.libshare.model.BeanDay300StuydInfo;

/**
 * The phoneNo is echoed back so the study info can be tied to the customer it was requested for.
 */
public interface CustomerStudy300View extends BaseView {
    void onGetStudy300OfCrm(boolean success, int code, String msg, String phoneNo, BeanDay300StuydInfo studyInfo);
}
