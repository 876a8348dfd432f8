package com.lanreren.jianyi.ui.jespark.view;

import com.lanreren.jianyi.model.BeanSparkSysPkAward;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

/**
 * Callbacks for system PK awards: fetching, popups, the user's current award and award history.
 */
public interface SparkSysPkAwardView extends BaseView {
    void onFetchSysPkAward(boolean isSucc, int code, String msg, BeanSparkSysPkAward award);
    /**
     * Delivers the newest award plus all awards waiting to be shown as popups.
     */
    void onGetSysPkAwardPopup(boolean isSucc, int code, String msg, BeanSparkSysPkAward newAward, List<BeanSparkSysPkAward> popupAwards);
    void onGetSysPKAwardMe(boolean isSucc, int code, String msg, BeanSparkSysPkAward award);
    /**
     * Paging comes back as page, page count and total, with the year range asked for.
     */
    void onGetSysPkAwardMeHistory(boolean isSucc, int code, String msg, List<BeanSparkSysPkAward>history, int page , int pageCount, int dataCount, int yearStart, int yearEnd);
}
