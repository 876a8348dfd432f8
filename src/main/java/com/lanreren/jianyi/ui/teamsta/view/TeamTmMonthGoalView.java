package com.lanreren.jianyi.ui.teamsta.view;

import com.lanreren.libshare.base.BaseView;
import com.lanreren.libshare.model.BeanTeamTurnover;

import java.util.List;

/**
 * Callbacks for monthly turnover goals; results carry page, pageCount and total, and echo the month
 * to tie them to the request.
 */
public interface TeamTmMonthGoalView extends BaseView {
    void onQueryTurnovers(boolean bOk, int statusCode, String msg,
                          int page, int pageCount,
                          int total, String month,
                          List<BeanTeamTurnover> turnoverList);

    /**
     * strMonth is the date text of the month that was saved.
     */
    void onSaveMonthGoalAndReal(boolean bOk, int statusCode, String msg,
                                String strMonth, /*date txt*/
                                BeanTeamTurnover goalItem,
                                BeanTeamTurnover realItem);
}
