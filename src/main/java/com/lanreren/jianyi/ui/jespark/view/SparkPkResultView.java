/*
 * One callback reports a BeanSparkPkRecord with an isFinish flag, after the success flag, code and
 * message.
 */
package com.lanreren.jianyi.ui.jespark.view;

import com.lanreren.jianyi.model.BeanSparkPkRecord;
import com.lanreren.libshare.base.BaseView;

public interface SparkPkResultView extends BaseView {
    void onCheckPkResult(boolean isSucc, int code, String msg, boolean isFinish, BeanSparkPkRecord pkRecord);
}
