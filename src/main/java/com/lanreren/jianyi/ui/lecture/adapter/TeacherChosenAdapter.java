/*
 * Shows the chosen lecturers, each with a name, a description, a proficient-course remark and an
 * avatar.
 */
package com.lanreren.jianyi.ui.lecture.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanLectureCourse;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.model.BeanLectureTeacher;

import java.util.ArrayList;
import java.util.List;

public class TeacherChosenAdapter extends BaseQuickAdapter<BeanLectureTeacher, BaseViewHolder> {

    private List<BeanLectureCourse> mCourse = new ArrayList<>();

    public TeacherChosenAdapter(List<BeanLectureTeacher> lst) {
        super(R.layout.list_item_lecturer_in_create, lst);
    }

    /**
     * Replaces the stored course list with the given entries without notifying the adapter. lst
     * must not be null, because addAll(null) throws NullPointerException.
     */
    public void updateCourse(List<BeanLectureCourse> lst) {
        mCourse.clear();
        mCourse.addAll(lst);
    }

    @Override
    protected void convert(BaseViewHolder helper, BeanLectureTeacher item) {
        helper.setText(R.id.lecturerNameTextView, item.getName());
        helper.setText(R.id.descTextView, item.getDesc());
        helper.setText(R.id.courseProficientTextView, item.getRemark());
        // The course section hides when the remark is null or empty, so the remark text and its
        // layout stay in step.
        helper.setVisible(R.id.courseLayout, !TextUtils.isEmpty(item.getRemark()));

        ImageView avaterImageView = helper.getView(R.id.lecturerImageView);
        // With no avatar URL the default profile drawable is set, which also replaces any image
        // left from a recycled row.
        if (!TextUtils.isEmpty(item.getAvatar())) {
            ImageLoadUtil.loadImage(getContext(), item.getAvatar(), avaterImageView);
        } else {
            avaterImageView.setImageResource(R.drawable.p_lecture_long_profile_default);
        }
    }
}
