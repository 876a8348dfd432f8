/*
 * Two callbacks for a lecture's summary check. The full form carries per-day completion flags,
 * grouped procedures and summaries; the V2 form reports only whether a summary exists.
 */
package com.lanreren.jianyi.ui.lecture.view;

import com.lanreren.jianyi.model.BeanLectureItemProcedure;
import com.lanreren.jianyi.model.BeanSummary;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

public interface LecSummaryCheckView extends BaseView {
    void onLecCheckSummary(boolean success, int code, String msg, long lecId, int position, boolean allDaysComplete,
            int[] everyDayCompleteFlags, List<List<BeanLectureItemProcedure>> procedureGroups, List<BeanSummary> summaries);

    void onLecCheckSummaryV2(boolean success, int code, String msg, long lecId, int position, boolean hasSummary);
}
