/*
 * Shows lecture teachers as an avatar and a name. The adapter starts from an empty list that the
 * caller fills later. The teacher's own avatar is used when it is non-empty, and the app avatar
 * otherwise.
 */
package com.lanreren.jianyi.ui.lecture.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanreren.jianyi.R;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.model.BeanLectureTeacher;

import java.util.ArrayList;

public class LecTeacherIntroAdapter extends BaseQuickAdapter<BeanLectureTeacher, BaseViewHolder> {

    public LecTeacherIntroAdapter() {
        super(R.layout.list_item_lecture_teacher_intro, new ArrayList<>());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BeanLectureTeacher beanLectureTeacher) {
        ImageView imageView = holder.getView(R.id.avatarImageView);
        // TextUtils.isEmpty treats null and "" alike, so both fall back to getAvatarOfApp, whose
        // value is passed on as is.
        if (!TextUtils.isEmpty(beanLectureTeacher.getAvatar())) {
            ImageLoadUtil.loadAvatar(getContext(), beanLectureTeacher.getAvatar(), imageView);
        } else {
            ImageLoadUtil.loadAvatar(getContext(), beanLectureTeacher.getAvatarOfApp(), imageView);
        }
        holder.setText(R.id.nameTextView, beanLectureTeacher.getName());
    }
}
