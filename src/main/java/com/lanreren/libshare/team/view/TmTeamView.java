/*
 * Callbacks a screen implements for team performance records and the team profile, covering
 * one-record reads, updates and paged queries.
 */
package com.lanreren.libshare.team.view;

import com.lanreren.libshare.base.BaseView;
import com.lanreren.libshare.model.BeanTeamTurnover;
import com.lanreren.libshare.model.BeanTmTeamInfo;

import java.util.List;

public interface TmTeamView extends BaseView {

    public void onGetTeamTurnover(boolean success, int code, String message,
                                  BeanTeamTurnover teamTurnover);

    public void onUpdateTeamTurnover(boolean success, int code, String message, BeanTeamTurnover teamTurnover);

    /**
     * Alongside the page of records, the filter values and paging figures are passed back. A view
     * can then match the result to the query it made and work out whether more pages remain from
     * the total. isActual is nullable, in the same way as the query parameter.
     */
    public void onQueryTeamTurnovers(boolean success, int code, String message,
                                     Boolean isActual,
                                     String performanceCycle,
                                     int pageNumber,
                                     int pageCount,
                                     int total,
                                     List<BeanTeamTurnover> teamTurnoverList);

    /**
     * The team id is included so the result can be tied to the team that was asked for.
     */
    public void onGetTmTeamInfo(boolean success, int code, String message, long jySystemTeamId, BeanTmTeamInfo teamInfo);


    public void onUpdateTmTeamInfo(boolean success, int code, String message, BeanTmTeamInfo teamInfo);
}
