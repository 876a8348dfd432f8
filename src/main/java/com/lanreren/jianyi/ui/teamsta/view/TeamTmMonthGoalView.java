package com.lanreren.jianyi.ui.teamsta.view;

import com.lanreren.libshare.base.BaseView;
import com.lanreren.libshare.model.BeanTeamTurnover;

import java.util.List;

/**
 * Callbacks for monthly turnover goals; results echo bizType, flag, year and month to tie them to
 * the request.
 */
public interface TeamTmMonthGoalView extends BaseView {
    void onQueryTurnovers(boolean bOk, int statusCode, String msg,
                          int bizType, int flag,
                          int year, String month,
                          List<BeanTeamTurnover> turnoverList);

    /**
     * strMonth is the date text of the month that was saved.
     */
    void onSaveMonthGoalAndReal(boolean bOk, int statusCode, String msg,
                                String strMonth, /*date txt*/
                                BeanTeamTurnover goalItem,
                                BeanTeamTurnover realItem);
}
