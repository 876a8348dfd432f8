/*
 * Three callbacks deliver BeanSparkAward data: a page of records with paging counts and a year
 * range, a new award plus a popup list, and a single award.
 */
package com.lanreren.jianyi.ui.jespark.view;

import com.lanreren.jianyi.model.BeanSparkAward;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

public interface SparkAwardView extends BaseView {
    void onGetAwardList(boolean isSucc, int code, String msg, List<BeanSparkAward> records, int page, int pageCount, int dataCount, int startYear, int endYear);
    void onGetAwardPopup(boolean isSucc, int code, String msg, BeanSparkAward newAward, List<BeanSparkAward> popupAwards);

    void onFetchAward(boolean isSucc, int code, String msg, BeanSparkAward award);
}
