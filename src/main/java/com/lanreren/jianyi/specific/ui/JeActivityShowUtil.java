/*
 * Sets task titles on TextViews. The part of the title from the first "【" to the end is drawn in
 * the lighter text color. If there is no "【", the first "(" is used instead. The task overload
 * adds a "(data unit)" suffix to the template name when the task has no subtasks, then hands off
 * to the string overload. getUnitShow leaves the unit blank for "upEarly" tasks.
 */
package com.lanreren.jianyi.specific.ui;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanActivityActionJoin;
import com.lanreren.jianyi.specific.JeActUtil;

public class JeActivityShowUtil {

    final static String PART_BEGIN_1 = "【";
    final static String PART_BEGIN_2 = "(";
    final static String PART_END_1 = "】";
    final static String PART_END_2 = ")";


    public static void showTaskTitleView(TextView view, String title) {
        // title must be non-null. Without either marker the whole title keeps the view's normal
        // color.
        if (title.contains(PART_BEGIN_1)== false && title.contains(PART_BEGIN_2)==false) {
            view.setText(title);
        } else {
            SpannableString spanString =
                    new SpannableString(title);

            int startIndex;
            // "【" takes priority even when "(" comes earlier. For "A(1)【B】" the grey starts at
            // "【", not at "(".
            if (title.contains(PART_BEGIN_1)) {
                startIndex = title.indexOf(PART_BEGIN_1);
            } else {
                startIndex = title.indexOf(PART_BEGIN_2);
            }
            spanString.setSpan(
                    new ForegroundColorSpan(ContextCompat.getColor(view.getContext(), R.color.textColorLighter)),
                    startIndex, title.length(),
                    SpannableString.SPAN_INCLUSIVE_EXCLUSIVE
            );
            view.setText(spanString);
        }
    }

    public static void showTaskTitleView(TextView view, BeanActivityActionJoin task) {
        String showTitle;
        if (JeActUtil.hasSubTasks(task)) {
            showTitle = task.getTemplate().getName();
        } else {
            String taskTitle = task.getTemplate().getName();
            // A space separates the name from the suffix unless the name ends in "】". With data
            // "5" and unit "km", "Run" becomes "Run (5km)" and "Run【x】" becomes "Run【x】(5km)".
            if (taskTitle.endsWith(PART_END_1) == false) {
                taskTitle += " ";
            }

            String data = task.getTemplate().getData();
            String unitShow = getUnitShow(task);

            taskTitle += PART_BEGIN_2 + data + unitShow + PART_END_2;
            showTitle = taskTitle;
        }

        showTaskTitleView(view, showTitle);
    }


    public static String getUnitShow(BeanActivityActionJoin task) {
        String unitShow;
        if ("upEarly".equals(task.getTemplate().getDealType())) {
            //早起任务,不显示单位
            unitShow = "";
        } else {
            unitShow = task.getTemplate().getUnit();
        }
        return unitShow;
    }
}
