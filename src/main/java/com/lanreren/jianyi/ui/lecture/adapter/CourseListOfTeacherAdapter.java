/*
 * Adapter for a teacher's course list, with three row layouts chosen from each item's status
 * string through LectureUtil.getLectureItemType. Types 1, 2 and 3 map to the wait, going and ended
 * layouts. convert first fills the shared header: meeting-level icon and label, theme, date and
 * time range, and course name. It then adds type-specific content: accept and leave buttons plus a
 * countdown for type 1, hiding the subsidy text for type 3, and nothing extra for type 2. Taps on
 * the buttons listed in the constructor arrive through the adapter's child-click listener.
 */
package com.lanreren.jianyi.ui.lecture.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanCourseOfLectureTeacher;
import com.lanreren.jianyi.specific.LectureUtil;
import com.lanreren.libcore.util.TimeFormatUtil;

import java.util.List;

public class CourseListOfTeacherAdapter extends BaseDelegateMultiAdapter<BeanCourseOfLectureTeacher, BaseViewHolder> {

    public CourseListOfTeacherAdapter() {
        // The delegate must be set before addItemType can register layouts on it.
        setMultiTypeDelegate(new BaseMultiTypeDelegate<BeanCourseOfLectureTeacher>() {
            @Override
            public int getItemType(List<? extends BeanCourseOfLectureTeacher> data, int position) {
                // Looks the item up in getData() instead of the data argument.
                String itemData = getData().get(position).getStatus();
                return LectureUtil.getLectureItemType(itemData);
            }
        });

        getMultiTypeDelegate()
                .addItemType(1, R.layout.item_course_for_teacher_wait)
                .addItemType(2, R.layout.item_course_for_teacher_going)
                .addItemType(3, R.layout.item_course_for_teacher_ended);

        // The button ids of all three layouts are registered together, once, for every row type.
        addChildClickViewIds(R.id.checkView, R.id.vacateView,
                R.id.acceptView, R.id.checkGoingView, R.id.commentView, R.id.reimburseView,
                R.id.checkEndView);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BeanCourseOfLectureTeacher itemData) {
        // Only the status "over" switches the icon to its dark variant. Every other status uses
        // the light one.
        setIconView((ImageView) baseViewHolder.getView(R.id.creatorTypeIconView),
                (TextView) baseViewHolder.getView(R.id.creatorTypeTextView),
                itemData.getMa_level(), "over".equals(itemData.getStatus()));
        baseViewHolder.setText(R.id.themeTextView, itemData.getTheme());
        setTimeView((TextView) baseViewHolder.getView(R.id.timeTextView), itemData.getMa_date(),
                itemData.getMas_detail_start_time(), itemData.getMas_detail_end_time());
        baseViewHolder.setText(R.id.courseNameTextView, LectureUtil.getCourseStr(itemData.getTitle(), itemData.getName()));

        // The view type here is the value the delegate returned, so it matches the layout inflated
        // for this row.
        switch (baseViewHolder.getItemViewType()) {
            case 1:
                fillWaitItem(baseViewHolder, itemData);
                break;
            case 2:
                break;
            case 3:
                fillEndItem(baseViewHolder, itemData);
                break;
            default:
                break;
        }
    }

    private void fillWaitItem(BaseViewHolder baseViewHolder, BeanCourseOfLectureTeacher itemData) {
        TextView acceptView = baseViewHolder.getView(R.id.acceptView);
        // Checks the detail status, not the item status. "confirmed" and "cancel" disable the
        // button and give it a matching label. Any other value, null included, leaves it enabled
        // as "接收".
        if ("confirmed".equals(itemData.getMas_detail_status())) {
            acceptView.setEnabled(false);
            acceptView.setText("已接收");
        } else if ("cancel".equals(itemData.getMas_detail_status())) {
            acceptView.setEnabled(false);
            acceptView.setText("已取消");
        } else {
            acceptView.setEnabled(true);
            acceptView.setText("接收");
        }

        TextView vacateView = baseViewHolder.getView(R.id.vacateView);
        // Any positive is_leave counts as already on leave.
        if (itemData.getIs_leave() > 0) {
            // 已请假
            vacateView.setEnabled(false);
            vacateView.setText("已请假");
        } else {
            vacateView.setEnabled(true);
            vacateView.setText("请假");
        }
        // The countdown text is built from the meeting date and this detail's start time.
        baseViewHolder.<TextView>getView(R.id.countdownTimeTextView)
                .setText(LectureUtil.getCountdownTimeStr(itemData.getMa_date(), itemData.getMas_detail_start_time()));
    }

    private void fillEndItem(BaseViewHolder baseViewHolder, BeanCourseOfLectureTeacher itemData) {
        // Hidden on every bind of an ended row.
        baseViewHolder.setVisible(R.id.subsidyTextView, false);
    }

    // 按会议级别设置图标和文字
    private void setIconView(ImageView iconView, TextView textView, int type, boolean isEnded) {
        // An unknown level leaves iconRes at 0 and the label empty. setImageResource(0) clears the
        // image.
        int iconRes = 0;
        String str = "";
        switch (type) {
            case 1: {
                iconRes = isEnded ? R.drawable.ic_lecture_person_dark : R.drawable.ic_lecture_person_light;
                str = "负责人会议";
                break;
            }
            case 2: {
                iconRes = isEnded ? R.drawable.ic_lecture_jesys_dark : R.drawable.ic_lecture_jesys_light;
                str = "系统会议";
                break;
            }
            case 3: {
                iconRes = isEnded ? R.drawable.ic_lecture_class_dark : R.drawable.ic_lecture_class_light;
                str = "队会议";
                break;
            }
            case 4: {
                iconRes = isEnded ? R.drawable.ic_lecture_team_dark : R.drawable.ic_lecture_team_light;
                str = "组会议";
                break;
            }
        }
        iconView.setImageResource(iconRes);
        textView.setText(str);
    }

    private void setTimeView(TextView textView, String ma_date, String start_time, String end_time) {
        // A null date becomes empty, so the text then starts with a space.
        if (ma_date == null) ma_date = "";

        // Turns a dash-separated date such as yyyy-MM-dd into yyyy/MM/dd. Both times pass through
        // TimeFormatUtil.removeSecond and are then joined with an en dash.
        String dateStr = ma_date.replace("-", "/");
        String startTimeStr = TimeFormatUtil.removeSecond(start_time);
        String endTimeStr = TimeFormatUtil.removeSecond(end_time);

        textView.setText(dateStr + " " + startTimeStr + "–" + endTimeStr);
    }
}
