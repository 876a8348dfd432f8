/*
 * Callbacks delivering team statistics to a view: member stats with the dateBy value echoed back,
 * dream stats as a list, and lecture-by-count and CRM stats as single beans. Each opens with
 * success flag, status code and message.
 */
package com.lanreren.jianyi.ui.teamsta.view;

import com.lanreren.jianyi.model.BeanTmCrmStats;
import com.lanreren.jianyi.model.BeanTmDreamStat;
import com.lanreren.jianyi.model.BeanTmLecByCntStat;
import com.lanreren.jianyi.model.BeanTmMemberStatBy;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

public interface TeamStatsView extends BaseView {
    void onQueryTmMemberStatsBy(boolean bOk, int statusCode, String msg,
                                int dateBy, List<BeanTmMemberStatBy> stats);

    void onQueryTmDreamStats(boolean bOk, int statusCode, String msg,
                             List<BeanTmDreamStat> stats);

    void onQueryTmLecByCntStats(boolean bOk, int statusCode, String msg,
                                BeanTmLecByCntStat stats);

    void onQueryTmCrmStats(boolean bOk, int statusCode, String msg,
                           BeanTmCrmStats stats);
}
