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

    void onGetSummary(boolean success, int code, String msg, int summaryId, int lectureId, int pageNo, List<BeanSummary> summaries);

    /**
     * Here code is the server status and code1 a separate long value from the thumb-up reply.
     */
    void onThumbUpSummary(boolean success, int code, String msg, int summaryId, long code1);

    void onGetThumbUpMePeopleList(boolean success, int code, String msg, int summaryId, int pageNo, int state_thumbed, List<BeanLecSummaryPersonThumbup> people);

    void onSummaryById(boolean success, int code, String msg, long summaryId, BeanSummary summary);

    /**
     * The search callbacks echo the input text and insertBox, letting a reply for stale text be
     * ignored.
     */
    void onSearchSummary(boolean success, int code, String msg, int fakeSummaryId, int lectureId, int pageNo, String input, boolean insertBox, List<BeanSummary> summaries);

    void onSearchSummaryPersons(boolean success, int code, String msg, int fakePersonId, int lectureId, int pageNo, String input, boolean insertBox, List<BeanSummary> summaries);

    void onGetAllMySummaries(boolean success, int code, String msg, int fakeLectureId, int fakeSummaryId, int pageNo, List<BeanMySummaryALec> summaries);
}
