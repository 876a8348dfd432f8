/*
 * Holds the views of one task row to be completed, looked up once from the row view so binding
 * code can set them without repeated lookups.
 */
package com.lanreren.jianyi.ui.jeactivity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanreren.jianyi.R;

public class ToBeCompletedHolder extends BaseViewHolder {

    public LinearLayout taskItemView;
    public ImageView iconView;
    public TextView titleView;
    public TextView actionView;
    public RecyclerView subTasksRecyclerView;

    public ToBeCompletedHolder(View itemView) {
        super(itemView);
        this.taskItemView = itemView.findViewById(R.id.taskItemView);
        this.iconView = itemView.findViewById(R.id.iconImageView);
        this.titleView = itemView.findViewById(R.id.titleTextView);
        // No adapter or layout manager is attached here; binding code must supply them before the
        // nested sub-task list can show rows.
        this.subTasksRecyclerView = itemView.findViewById(R.id.subTaskRecyclerView);
        this.actionView = itemView.findViewById(R.id.actionTextView);
    }

}
