/*
 * A single callback delivers a BeanSparkMsgCnt result, or a failure code and message.
 */
package com.lanreren.jianyi.ui.jespark.view;

import com.lanreren.jianyi.model.BeanSparkMsgCnt;
import com.lanreren.libshare.base.BaseView;

public interface SparkMsgCntView extends BaseView {
    void onGetMsgCnt(boolean isSucc, int code, String msg, BeanSparkMsgCnt msgCnt);
}
