/*
 * Binds the user's notes: the name of the note's course, the note text and an MM-dd date cut from
 * the creation time. The name view is registered for child clicks, so the host screen handles taps
 * on it.
 */
package com.lanreren.jianyi.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanNotesPageList;

import java.util.List;

/**
 * 我的笔记列表 适配器
 */
public class AdpaterMyNotes extends BaseQuickAdapter<BeanNotesPageList, BaseViewHolder> {

    public AdpaterMyNotes(List<BeanNotesPageList> data) {
        super(R.layout.content_my_notes, data);
        addChildClickViewIds(R.id.content_my_notes_name);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BeanNotesPageList item) {
        try {
            // If getCourse() returns null or the name lookup throws, the catch shows an empty name
            // instead.
            holder.setText(R.id.content_my_notes_name, item.getCourse().getName());
        } catch (Exception e) {
            holder.setText(R.id.content_my_notes_name, "");
            e.printStackTrace();
        }
        holder.setText(R.id.content_my_notes_content, item.getContent());
        // This substring has no guard: it needs a creation time of at least ten characters, so
        // "yyyy-MM-dd HH:mm:ss" gives "MM-dd".
        holder.setText(R.id.content_my_notes_time, item.getCreateTime().substring(5,10));

    }
}
