/*
 * Shows lecture workers as an avatar, a name and a function name, starting from an empty list.
 * When a worker carries teacher info, a non-empty avatar or name in that info replaces the
 * worker's own. Each field is checked on its own.
 */
package com.lanreren.jianyi.ui.lecture.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanLectureWorker;
import com.lanreren.libcore.util.ImageLoadUtil;

import java.util.ArrayList;

public class LecWorkerIntroAdapter extends BaseQuickAdapter<BeanLectureWorker, BaseViewHolder> {

    public LecWorkerIntroAdapter() {
        super(R.layout.list_item_lecture_worker_intro, new ArrayList<>());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BeanLectureWorker beanLectureWorker) {
        ImageView imageView = holder.getView(R.id.avatarImageView);
        String avatar = beanLectureWorker.getAvatar();
        String name = beanLectureWorker.getName();
        // Example: a worker with avatar a and name n, whose teacher info has avatar t and an empty
        // name, shows t and n. With no teacher info, both come from the worker.
        if (beanLectureWorker.getTeacherInfo() != null) {
            if (!TextUtils.isEmpty(beanLectureWorker.getTeacherInfo().getAvatar())) {
                avatar = beanLectureWorker.getTeacherInfo().getAvatar();
            }
            if (!TextUtils.isEmpty(beanLectureWorker.getTeacherInfo().getName())) {
                name = beanLectureWorker.getTeacherInfo().getName();
            }
        }
        ImageLoadUtil.loadAvatar(getContext(), avatar, imageView);
        holder.setText(R.id.nameTextView, name);
        // The remark line always shows the worker's function name, and teacher info never replaces
        // it.
        holder.setText(R.id.remarkTextView, beanLectureWorker.getFunctionName());
    }
}
