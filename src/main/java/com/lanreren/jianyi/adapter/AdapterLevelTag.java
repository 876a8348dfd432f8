/*
 * Shows a grid of level tags as plain strings and highlights the one equal to the current tag.
 * Callers select a tag through notifyChanged. It stores the tag and rebinds every item, so the old
 * highlight is cleared and the new one applied.
 */
package com.lanreren.jianyi.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanreren.jianyi.R;

import java.util.List;

public class AdapterLevelTag extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Compared by equals with each item in convert and set only through notifyChanged.
     */
    String mCurrentTag="";
    List<String> mData;

    public AdapterLevelTag(List<String> data) {
        super(R.layout.content_grid_tag, data);
        mData = data;
    }

    /**
     * A full notifyDataSetChanged rebinds both the previously selected tag and the newly selected
     * one, which a single-item refresh would not.
     */
    public void notifyChanged(String currentTag){
        mCurrentTag = currentTag;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        holder.setText(R.id.content_grid_tag_content, item);
        // The match is exact and case-sensitive, so duplicate strings in the list are all
        // highlighted together. The else branch resets the border and colour so recycled views
        // lose an old highlight.
        if (item.equals(mCurrentTag)){
            holder.setBackgroundColor(R.id.content_grid_tag_content, Color.parseColor("#71DFC5"));
            holder.setTextColor(R.id.content_grid_tag_content, Color.parseColor("#FFFFFF"));
        }else {
            holder.setBackgroundResource(R.id.content_grid_tag_content, R.drawable.textview_border_gray);
            holder.setTextColor(R.id.content_grid_tag_content, Color.parseColor("#C5C5C5"));
        }
    }
}
