/*
 * Combines several single-purpose presenters into multi-step lecture requests and reports each
 * combined result to one of two views set through the setters. The summary check either asks
 * SummaryPresenter for summaries and reports whether any came back, or, on the deprecated path,
 * first loads the lecture's day procedures through ProcedurePresenter and then the summaries,
 * marking a day complete only when every procedure item in it has a matching summary. The
 * detail-and-procedure path reuses whatever the caller already holds and fetches only the missing
 * pieces: the lecture detail first through LecturePresenter, then the procedures. Each callback
 * checks isOut on its view before doing anything and returns without reporting when that check is
 * true. The lecId and position passed in are echoed back so the view can match each answer to its
 * request.
 */
package com.lanreren.jianyi.ui.lecture.presenter;

import com.lanreren.jianyi.model.BeanLecSummaryPersonThumbup;
import com.lanreren.jianyi.model.BeanLectureDayProcedure;
import com.lanreren.jianyi.model.BeanLectureItemProcedure;
import com.lanreren.jianyi.model.BeanMySummaryALec;
import com.lanreren.jianyi.model.BeanSummary;
import com.lanreren.jianyi.specific.LectureUtil;
import com.lanreren.jianyi.ui.lecture.view.LecDetailAndProcedureView;
import com.lanreren.jianyi.ui.lecture.view.LecSummaryCheckView;
import com.lanreren.jianyi.ui.lecture.view.LectureGetByIdView;
import com.lanreren.jianyi.ui.lecture.view.ProcedureOfLectureGetView;
import com.lanreren.jianyi.ui.lecture.view.SummaryView;
import com.lanreren.libcore.constatns.JeConstants;
import com.lanreren.libshare.base.BasePresenter;
import com.lanreren.libshare.model.BeanLectureDetail;

import java.util.ArrayList;
import java.util.List;

public class LecComboPresenter extends BasePresenter {


    /**
     * Receives both kinds of summary-check result; the callbacks read this field when the reply
     * arrives, not when the request is made.
     */
    private LecSummaryCheckView mLecSummaryCheckView;

    /**
     * Reports complete as true when the summary query returns a non-empty list for this lecture,
     * with no per-day breakdown; only emptiness of the list matters here.
     */
    public void checkLecSummaryCompleteV2(long lecId, int position) {
        SummaryPresenter summaryPresenter = new SummaryPresenter();
        summaryPresenter.setSummaryGetView(new SummaryView() {
            @Override
            public void onGetSummary(boolean success, int errorCode, String errorMsg, int pageNo, int pageCount, int itemCount, List<BeanSummary> summaryList) {
                if (isOut(mLecSummaryCheckView)) {
                    return;
                }
                if (!success) {
                    // On failure complete is false, the same value an empty list gives, so the
                    // view must read success to tell the two cases apart.
                    mLecSummaryCheckView.onLecCheckSummaryV2(false, errorCode, errorMsg, lecId, position, false);
                } else {
                    mLecSummaryCheckView.onLecCheckSummaryV2(true, errorCode, errorMsg, lecId, position, !summaryList.isEmpty());
                }
            }

            // Only onGetSummary matters for this check; the other SummaryView callbacks are left
            // empty.
            @Override
            public void onGetAllMySummaries(boolean success, int errorCode, String errorMsg, int pageNo, int pageCount, int itemCount, List<BeanMySummaryALec> lecList) {

            }

            @Override
            public void onThumbUpSummary(boolean success, int errorCode, String errorMsg, int position, long summaryId) {

            }

            @Override
            public void onGetThumbUpMePeopleList(boolean success, int errorCode, String errorMsg, int pageNo, int pageCount, int itemCount, List<BeanLecSummaryPersonThumbup> personList) {

            }

            @Override
            public void onSummaryById(boolean success, int errorCode, String errorMsg, long summaryId, BeanSummary summaryDeta) {

            }

            @Override
            public void onSearchSummary(boolean success, int errorCode, String errorMsg, int pageNo, int pageCount, int itemCount, String keywords, boolean onlySelfOpen, List<BeanSummary> summaryList) {

            }

            @Override
            public void onSearchSummaryPersons(boolean success, int errorCode, String errorMsg, int pageNo, int pageCount, int itemCount, String filter, boolean onlyMine, List<BeanSummary> summaryList) {

            }
        });
        summaryPresenter.getSummary(lecId, 0, 0, 1, 1, true);
    }

    /**
     * Reports per-day completion as well as the overall flag; a failure in the procedure request
     * ends the chain with complete false and null lists, so step 2 runs only after the first
     * request succeeds.
     */
    @Deprecated
    public void checkLecSummaryComplete(long lecId, int position) {
        //先获取lec每日项目，再获取当前用户对于这个lec写的总结
        ProcedurePresenter procedurePresenter = new ProcedurePresenter();
        procedurePresenter.setProcedureOfLectureGetView(new ProcedureOfLectureGetView() {
            @Override
            public void onGetProcedureOfLecture(boolean success,
                                                int errorCode,
                                                String errorMsg,
                                                long lectureId,
                                                List<BeanLectureDayProcedure> dayList) {
                if (isOut(mLecSummaryCheckView)) {
                    return;
                }
                if (!success) {
                    mLecSummaryCheckView.onLecCheckSummary(false, errorCode, errorMsg, lecId, position, false, null, null, null);
                } else {
                    // dayList is handed on unchanged so step 2 can group it into days once the
                    // summaries arrive.
                    checkLecSummaryStep2(lecId, position, dayList);
                }
            }
        });
        procedurePresenter.getProcedureOfLecture(lecId);
    }


    /**
     * Second step of the deprecated check; a failure here reports the same shape as a step-1
     * failure, so the view sees one kind of error whichever request failed.
     */
    private void checkLecSummaryStep2(long lecId, int position, List<BeanLectureDayProcedure> dayList) {
        SummaryPresenter summaryPresenter = new SummaryPresenter();
        summaryPresenter.setSummaryGetView(new SummaryView() {
            @Override
            public void onGetSummary(boolean success, int errorCode, String errorMsg, int pageNo, int pageCount, int itemCount, List<BeanSummary> summaryList) {

                if (isOut(mLecSummaryCheckView)) {
                    return;
                }
                if (!success) {
                    mLecSummaryCheckView.onLecCheckSummary(false, errorCode, errorMsg, lecId, position, false, null, null, null);
                } else {
                    // Groups the day procedures into one list of procedure items per day; the size
                    // of this grouping fixes the length of the flag array and the number of days
                    // checked.
                    List<List<BeanLectureItemProcedure>> procedureGroupList = LectureUtil.getDaysProcedureCourseList(dayList);

                    //每天是否完成了
                    int[] everyDaySummaryCompleteFlags = new int[procedureGroupList.size()];

                    // A null summary list becomes an empty one, so every procedure counts as
                    // unwritten and the loop still runs; the replacement is also what the view
                    // receives.
                    if (summaryList == null) {
                        summaryList = new ArrayList<>();
                    }
                    // Starts true and is cleared by any incomplete day, so a grouping with no days
                    // at all reports the lecture as complete.
                    boolean allDaysComplete = true;
                    for (int j = 0; j < procedureGroupList.size(); j++) {

                        //这是一堂课的一天组
                        List<BeanLectureItemProcedure> procedureItemChildList = procedureGroupList.get(j);
                        //判断天内的所有procedure是否存在对应的self summary
                        boolean dayComplete = true;
                        // A day stops at its first procedure without a matching summary; a day
                        // with no procedures never enters the loop and stays complete.
                        for (BeanLectureItemProcedure procedureItemAtDayI : procedureItemChildList) {
                            boolean everyProcedureWritten = findSummaryWritten(procedureItemAtDayI,
                                    summaryList);
                            if (!everyProcedureWritten) {
                                dayComplete = false;
                                break;
                            }
                        }
                        // Flags use 1 for complete and 0 for incomplete; for example, three days
                        // where only day 2 lacks a summary for one item give [1, 0, 1] and
                        // allDaysComplete false.
                        if (dayComplete) {
                            everyDaySummaryCompleteFlags[j] = 1;
                        } else {
                            everyDaySummaryCompleteFlags[j] = 0;
                            allDaysComplete = false;
                        }
                    }

                    // The grouped procedures and the summary list travel with the flags so the
                    // view can line them up by day index.
                    mLecSummaryCheckView.onLecCheckSummary(true, errorCode, errorMsg, lecId, position, allDaysComplete, everyDaySummaryCompleteFlags, procedureGroupList, summaryList);
                }
            }

            @Override
            public void onGetAllMySummaries(boolean success, int errorCode, String errorMsg, int pageNo, int pageCount, int itemCount, List<BeanMySummaryALec> lecList) {

            }

            @Override
            public void onSearchSummary(boolean success, int errorCode, String errorMsg, int pageNo, int pageCount, int itemCount, String keywords, boolean onlySelfOpen, List<BeanSummary> summaryList) {

            }

            @Override
            public void onSearchSummaryPersons(boolean success, int errorCode, String errorMsg, int pageNo, int pageCount, int itemCount, String filter, boolean onlyMine, List<BeanSummary> summaryList) {

            }

            @Override
            public void onThumbUpSummary(boolean success, int errorCode, String errorMsg, int position, long summaryId) {

            }

            @Override
            public void onGetThumbUpMePeopleList(boolean success, int errorCode, String errorMsg, int pageNo, int pageCount, int itemCount, List<BeanLecSummaryPersonThumbup> peopleList) {

            }

            @Override
            public void onSummaryById(boolean success, int errorCode, String errorMsg, long summaryId, BeanSummary summaryDeta) {

            }
        });
        summaryPresenter.getSummary(lecId, 0, 0, 1, 20, true);
    }

    /**
     * Receives the results of getLecDetailAndProcedure; like the summary view, it is read when
     * each reply arrives.
     */
    private LecDetailAndProcedureView mLecDetailAndProcedureView;

    //获取lec detail和procedure
    public void getLecDetailAndProcedure(long lecId, int position, BeanLectureDetail lecDetailData, List<BeanLectureDayProcedure> lecProcedureData) {
        // The view is checked before any work, so nothing is requested when isOut is true for it
        // at call time.
        if (isOut(mLecDetailAndProcedureView)) {
            return;
        }
        //lecDetailData 和 lecProcedureData都存在，直接透传
        if (lecDetailData != null && lecProcedureData != null) {
            // CODE_FROM_MEMORY with an empty message marks this reply as served from the caller's
            // data without any request.
            mLecDetailAndProcedureView.onGetLecDetailAndProcedure(true, JeConstants.CODE_FROM_MEMORY, "", lecId, position, lecDetailData, lecProcedureData);
        } else if (lecDetailData != null) {
            //只有detail
            getLecDetailAndProcedureStep2(lecId, position, lecDetailData);
        } else {
            // 没有detail，先请求detail
            LecturePresenter lecturePresenter = new LecturePresenter();
            // Detail is fetched first; supplied procedures are reused if present, otherwise a
            // second request follows, so at most two requests are made.
            lecturePresenter.setLectureGetByIdView(new LectureGetByIdView() {
                @Override
                public void onGetLectureById(boolean success, int errorCode, String errorMsg, long lectureId, BeanLectureDetail lectureDtaleDTO) {
                    if (isOut(mLecDetailAndProcedureView)) {
                        return;
                    }
                    if (!success) {
                        // A detail failure reports both data arguments as null, even when
                        // procedures were supplied by the caller.
                        mLecDetailAndProcedureView.onGetLecDetailAndProcedure(false, errorCode, errorMsg, lecId, position, null, null);
                    } else {
                        if (lecProcedureData != null) {
                            //复用procedure
                            mLecDetailAndProcedureView.onGetLecDetailAndProcedure(true, errorCode, errorMsg, lecId, position, lectureDtaleDTO, lecProcedureData);
                        } else {
                            getLecDetailAndProcedureStep2(lecId, position, lectureDtaleDTO);
                        }
                    }
                }
            });
            lecturePresenter.getLectureById(lecId);
        }
    }

    //只有detail的情况下需要补充获取procedure
    private void getLecDetailAndProcedureStep2(long lecId, int position, BeanLectureDetail detail) {
        // Called only with a non-null detail, which the callback carries and returns alongside the
        // fetched days; a procedure failure drops that detail and reports nulls.
        ProcedurePresenter procedurePresenter = new ProcedurePresenter();
        procedurePresenter.setProcedureOfLectureGetView(new ProcedureOfLectureGetView() {
            @Override
            public void onGetProcedureOfLecture(boolean success, int errorCode, String errorMsg, long lectureId, List<BeanLectureDayProcedure> dayList) {
                if (isOut(mLecDetailAndProcedureView)) {
                    return;
                }
                if (!success) {
                    mLecDetailAndProcedureView.onGetLecDetailAndProcedure(false, errorCode, errorMsg, lecId, position, null, null);
                } else {
                    mLecDetailAndProcedureView.onGetLecDetailAndProcedure(true, errorCode, errorMsg, lecId, position, detail, dayList);
                }
            }
        });
        procedurePresenter.getProcedureOfLecture(lecId);
    }

    //判断当前待评论的procedureItem是否有summary和其对应
    private boolean findSummaryWritten(BeanLectureItemProcedure procedureItemAtDayI, List<BeanSummary> summaryList) {
        // Linear search that matches when a summary's masDetailId equals the procedure item's id
        // and stops at the first hit; an empty list gives false, and the per-day check costs items
        // times summaries comparisons.
        boolean complete = false;
        for (BeanSummary summary : summaryList
        ) {
            if (summary.getMasDetailId() == procedureItemAtDayI.getId()) {

                complete = true;
                break;
            }
        }
        return complete;
    }


    /**
     * The callbacks read the view fields only when they run, so a view set here is the one that
     * receives any reply arriving afterwards.
     */
    public void setLecSummaryCheckView(LecSummaryCheckView mLecSummaryCheckView) {
        this.mLecSummaryCheckView = mLecSummaryCheckView;
    }

    public void setLecDetailAndProcedureView(LecDetailAndProcedureView mLecDetailAndProcedureView) {
        this.mLecDetailAndProcedureView = mLecDetailAndProcedureView;
    }
}
