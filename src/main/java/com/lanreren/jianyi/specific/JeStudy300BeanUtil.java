/*
 * Classifies the daily targets of the 300-day study, reads expected customer counts out of target
 * names, tests tasks and targets for the "over" status, and connects a day's review remark to a
 * TextView and to opening Study300DetailActivity. Both count methods rely on getStudy300TargetType
 * to choose the target whose name they parse. remarkReview returns the parsed remark or null, and
 * clickDayReview then looks up that remark's review id among the days cached by Study300Cache,
 * which getCurGrowingId also reads.
 */
package com.lanreren.jianyi.specific;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lanreren.jianyi.cache.Study300Cache;
import com.lanreren.jianyi.model.BeanDay300PageList;
import com.lanreren.jianyi.model.BeanDayRemark;
import com.lanreren.jianyi.model.BeanStudy300Target;
import com.lanreren.jianyi.model.TasksDataCustomList;
import com.lanreren.jianyi.model.TasksDataSystemList;
import com.lanreren.jianyi.ui.study300.Study300DetailActivity;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class JeStudy300BeanUtil {
    /**
     * A target with no chapter is type 4 whatever its name. Otherwise the whole name must match,
     * and its name must be non-null.
     */
    public static int getStudy300TargetType(BeanStudy300Target target) {
        int type = 0;
        if (target.getChapter() == null) {
            type = 4;
        } else {
            String name = target.getName();
            // The type 2 test runs first, so a name such as 回访12位客户 also ends in digits and 位客户
            // and becomes type 2, not 3. Type 3 needs 回访, then digits, then an ending of 客户.
            if (name.matches(".*\\d+位客户$")) {
                type = 2;
            } else if (name.matches(".*回访\\d+.*客户$")) {
                type = 3;
            } else {//换成其他的表述还会默认为类型1
                type = 1;
            }
        }
        return type;
    }

    /**
     * Only the first type-2 target in list order is parsed: 拜访12位客户 gives 12, and a list with no
     * type-2 target gives 0. A digit run too large for an int makes parseInt throw
     * NumberFormatException.
     */
    public static int getStudy300CustomerCountExpected(List<BeanStudy300Target> targetList) {
        BeanStudy300Target target300_type2 = null;
        for (BeanStudy300Target target : targetList) {
            int type = getStudy300TargetType(target);
            if (type == 2) {
                target300_type2 = target;
                break;
            }
        }
        String num = "0";
        if (target300_type2 != null) {
            String name = target300_type2.getName();
            Pattern p = Pattern.compile("(\\d+)位客户$");
            Matcher m = p.matcher(name);
            // The pattern is anchored at the end, so there is at most one match and the loop just
            // reads it.
            while (m.find()) {
                num = m.group(1);
            }
        }
        return Integer.parseInt(num);
    }

    /**
     * Same lookup as getStudy300CustomerCountExpected, but for the first type-3 target, and 0 when
     * there is none.
     */
    public static int getStudy300CustomerCountRevisitExpected(List<BeanStudy300Target> targetList) {
        BeanStudy300Target target300_type3 = null;
        for (BeanStudy300Target target : targetList) {
            int type = getStudy300TargetType(target);
            if (type == 3) {
                target300_type3 = target;
                break;
            }
        }
        String num = "0";
        if (target300_type3 != null) {
            String name = target300_type3.getName();
            // find stops at the first digit run that is followed, anywhere later, by an ending of
            // 客户, and the greedy .* then consumes the rest. So 回访8位客户 gives 8, while for
            // 第2周回访10位客户 the run taken is 2.
            Pattern p = Pattern.compile("(\\d+).*客户$");
            Matcher m = p.matcher(name);
            while (m.find()) {
                num = m.group(1);
            }
        }
        return Integer.parseInt(num);
    }

    /**
     * True only when one of the three task types has status exactly "over". Any other object,
     * including null, or a null status gives false.
     */
    public static boolean isTaskOver(Object obj) {
        String status = null;
        if (obj instanceof TasksDataSystemList) {
            TasksDataSystemList task = (TasksDataSystemList) obj;
            status = task.getStatus();
        } else if (obj instanceof BeanStudy300Target) {
            BeanStudy300Target task = (BeanStudy300Target) obj;
            status = task.getStatus();
        } else if (obj instanceof TasksDataCustomList) {
            TasksDataCustomList task = (TasksDataCustomList) obj;
            status = task.getStatus();
        }
        return "over".equals(status);
    }

    /**
     * Parse errors are caught and printed, which leaves remark null. With no remark, or a review
     * id of "0", the TextView's parent (it must be a View) is hidden and null is returned.
     * Otherwise the review title is shown and the remark is returned for use with clickDayReview.
     */
    public static BeanDayRemark remarkReview(String json, TextView tvReview) {
        BeanDayRemark remark = null;
        try {
            remark = new Gson().fromJson(json, BeanDayRemark.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (remark == null || "0".equals(remark.getReviewGrowingId())) {
            ((View) tvReview.getParent()).setVisibility(View.GONE);
            return null;
        }
        tvReview.setText(remark.getReviewTitle());
        return remark;
    }

    /**
     * The review id goes through Integer.parseInt, so a non-numeric id throws before any cached
     * day is compared.
     */
    public static void clickDayReview(Context context,BeanDayRemark remark){
        List<BeanDay300PageList> daysList = Study300Cache.getDaysList();
        BeanDay300PageList day300PageList = null;
        for (BeanDay300PageList day : daysList) {
            if (day.getId() == Integer.parseInt(remark.getReviewGrowingId())) {
                day300PageList = day;
                break;
            }
        }
        // If no cached day has the review id, day300PageList stays null and nothing is opened.
        if (day300PageList == null) {
            return;
        }
        Intent intent =new Intent(context, Study300DetailActivity.class);
        // Day values are joined with "" so that each one is stored as a String extra;
        // extra_is_review tells the detail screen it was opened as a review.
        intent.putExtra("id300_growingId", "" + day300PageList.getId());
        intent.putExtra("id300_processing_growingId", remark.getProcessingId());
        intent.putExtra("id300_growingIdDayTitle", "" + day300PageList.getTitle());
        intent.putExtra("Extra_id300_growingStatus", "" + day300PageList.getProcessing());
        intent.putExtra("Extra_id300_growingHasOver", "" + day300PageList.getHasOver());
        intent.putExtra("Extra_id300_growingSort","" + day300PageList.getSort());
        intent.putExtra("extra_is_review", true);
        context.startActivity(intent);
    }

    /**
     * Same "over" test as isTaskOver but typed. TextUtils.equals accepts a null status, which
     * gives false.
     */
    public static boolean isStudy300SysTaskCompleted(TasksDataSystemList task) {
        return TextUtils.equals(task.getStatus(), "over");
    }

    public static boolean isStudy300TargetCompleted(BeanStudy300Target dailyTarget) {
        return TextUtils.equals(dailyTarget.getStatus(), "over");
    }

    public static boolean isStudy300DeedCompleted(TasksDataCustomList task) {
        return TextUtils.equals(task.getStatus(), "over");
    }

    /**
     * A null or "0" id is replaced by the id of Study300Cache's current day. With no current day
     * cached, the input is returned unchanged, null included.
     */
    public static String getCurGrowingId(String growingId) {
        if ((growingId == null || growingId.equals("0")) && Study300Cache.getCurDay() != null) {
            growingId = Study300Cache.getCurDay().getId() + "";
        }
        return growingId;
    }
}
