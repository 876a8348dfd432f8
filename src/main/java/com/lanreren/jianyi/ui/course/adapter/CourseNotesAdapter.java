/*
 * Binds notes to note rows. The name and avatar come from JeUserUtil.getUser() rather than from
 * the item, so every row shows the current user. Only the content and the creation time, formatted
 * by TimeFormatUtil.formatCommentTime, come from the note.
 */
package com.lanreren.jianyi.ui.course.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanNotesPageList;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.model.BeanUser;
import com.lanreren.libshare.user.JeUserUtil;

import java.util.List;

public class CourseNotesAdapter extends BaseQuickAdapter<BeanNotesPageList, BaseViewHolder> {

    public CourseNotesAdapter(List<BeanNotesPageList> list) {
        super(R.layout.content_course_notes, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, BeanNotesPageList item) {
        // The user is fetched again for every bound row, so a change to the stored user shows up
        // on the next bind.
        BeanUser user = JeUserUtil.getUser();
        holder.setText(R.id.content_course_notes_name,
                user.getNickname());
        holder.setText(R.id.content_course_notes_content,
                item.getContent());
        holder.setText(R.id.content_course_notes_time, TimeFormatUtil.formatCommentTime(item.getCreateTime()));

        String headThumbUrl = user.getHeadThumb();
        ImageView headImageView = holder.getView(R.id.content_course_notes_img);
        ImageLoadUtil.loadAvatar(getContext(), headThumbUrl, headImageView);
    }
}
