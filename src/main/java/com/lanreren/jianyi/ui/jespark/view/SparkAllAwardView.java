/*
 * One callback receives a success flag, code and message, then a page of BeanSparkMealWrap items
 * with paging counts and a year range.
 */
package com.lanreren.jianyi.ui.jespark.view;

import com.lanreren.jianyi.localmodel.BeanSparkMealWrap;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

public interface SparkAllAwardView extends BaseView {
    void onGetAllAwardList(boolean isSucc, int code, String msg, List<BeanSparkMealWrap> wrapList, int page, int pageCount, int dataCount, int startYear, int endYear);
}
