package com.lanreren.jianyi.ui.lecture.view;

import com.lanreren.jianyi.model.BeanLecSummaryPersonThumbup;
import com.lanreren.jianyi.model.BeanMySummaryALec;
import com.lanreren.jianyi.model.BeanSummary;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

/**
 * Summary reads, searches and thumb-ups; most replies echo the request arguments so several
 * requests in flight can be told apart.
 */
public interface SummaryView extends BaseView {

    void onGetSummary(boolean success, int code, String msg, int page, int pageCount, int dataCount, List<BeanSummary> summaries);

    /**
     * Here code is the server status, position is always -1 and summaryId the summary thumbed up.
     */
    void onThumbUpSummary(boolean success, int code, String msg, int position, long summaryId);

    void onGetThumbUpMePeopleList(boolean success, int code, String msg, int page, int pageCount, int dataCount, List<BeanLecSummaryPersonThumbup> people);

    void onSummaryById(boolean success, int code, String msg, long summaryId, BeanSummary summary);

    /**
     * The search callbacks echo the filter text and onlyMine, letting a reply for stale text be
     * ignored.
     */
    void onSearchSummary(boolean success, int code, String msg, int page, int pageCount, int dataCount, String filter, boolean onlyMine, List<BeanSummary> summaries);

    void onSearchSummaryPersons(boolean success, int code, String msg, int page, int pageCount, int dataCount, String filter, boolean onlyMine, List<BeanSummary> summaries);

    void onGetAllMySummaries(boolean success, int code, String msg, int page, int pageCount, int dataCount, List<BeanMySummaryALec> summaries);
}
