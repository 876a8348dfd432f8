/*
 * Delivers the outcome of a check with success, code, message and a list of string-to-long maps.
 */
package com.lanreren.jianyi.ui.question.view;

import com.lanreren.libshare.base.BaseView;

import java.util.List;
import java.util.Map;

public interface CheckHasQuestionNotAdoptView extends BaseView {

    void onCheckHasQuestionNotAdopt(boolean success, int code, String errorMsg, List<Map<String,Long>> list);

}
