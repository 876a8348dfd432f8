/*
 * Flattens a list of tasks into an expandable list in which each group is one task and its
 * children are all sub-actions of all its days, laid end to end. The constructor copies the nested
 * lists into a task array, a per-task day array and a per-task, per-day action array, and every
 * later call reads only these arrays. parseIndex maps a flat child position back to a day index
 * and a position within that day. getChild uses that result to fetch the action, and getChildView
 * uses it to show a day label only on each day's first action.
 */
package com.lanreren.jianyi.ui.jeactivity.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.localmodel.BeanSubTaskDay;
import com.lanreren.jianyi.localmodel.BeanTaskHasClockin;
import com.lanreren.jianyi.model.BeanActivitySubActionJoin;

import java.util.List;

/**
 * @deprecated 弃用
 */
@Deprecated
public class TaskClockinListAdapter extends BaseExpandableListAdapter {
    /**
     * Group data, one entry per task; it stays null when the constructor gets a null list.
     */
    private BeanTaskHasClockin[] mTasks;
    /**
     * Days of each task, indexed [task][day] and parallel to the first two levels of mSubTasks.
     */
    private BeanSubTaskDay[][] mSubDays;
    /**
     * Sub-actions indexed [task][day][action]; a group's flat child positions count through these
     * days in order.
     */
    private BeanActivitySubActionJoin[][][] mSubTasks;

    public TaskClockinListAdapter(List<BeanTaskHasClockin> mTasks) {
        // With a null list all three arrays stay null and getGroupCount returns 0.
        if (mTasks == null) {
            return;
        }
        // toArray copies the elements into a new array, so later changes to the caller's list are
        // not seen by this adapter.
        this.mTasks = mTasks.toArray(new BeanTaskHasClockin[0]);
        // 初始化各个下级数组空间
        mSubDays = new BeanSubTaskDay[this.mTasks.length][];
        mSubTasks = new BeanActivitySubActionJoin[this.mTasks.length][][];
        for (int i = 0; i < this.mTasks.length; i++) {
            // 子的二维数组
            mSubDays[i] = this.mTasks[i].getTasks().toArray(new BeanSubTaskDay[0]);
            // 孙的三维数组
            mSubTasks[i] = new BeanActivitySubActionJoin[mSubDays[i].length][];
            for (int j = 0; j < mSubDays[i].length; j++) {
                mSubTasks[i][j] = mSubDays[i][j].getTasks().toArray(new BeanActivitySubActionJoin[0]);
            }
        }
    }

    @Override
    public int getGroupCount() {
        return mTasks == null ? 0 : mTasks.length;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // 将各天的子任务按一维计数
        BeanActivitySubActionJoin[][] subTasks = mSubTasks[groupPosition];
        // Example: days holding 2 and 3 actions give 5 children.
        int count = 0;
        // 相加
        for (BeanActivitySubActionJoin[] subSubTask : subTasks) {
            count += subSubTask.length;
        }
        return count;
    }

    @Override
    public BeanTaskHasClockin getGroup(int groupPosition) {
        return mTasks[groupPosition];
    }

    @Override
    public BeanActivitySubActionJoin getChild(int groupPosition, int childPosition) {
        // 获取索引
        int[] indexes = parseIndex(groupPosition, childPosition);
        return mSubTasks[groupPosition][indexes[0]][indexes[1]];
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        BeanTaskHasClockin bean = getGroup(groupPosition);
        GroupViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_completed_activity_task, null);
            holder = new GroupViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        String title = bean.getTitle();
        // A title without 【 yields two nulls, so the full title is shown; "Run【daily】" shows
        // "Run".
        String[] titles = parseTitle(title);
        String title1 = titles[0] != null ? titles[0] : title;
        // Groups are numbered from 1, e.g. position 0 with title "Run" shows "1. Run".
        String titleShow = (groupPosition + 1) + ". " + title1;
        holder.mTitleView.setText(titleShow);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        BeanActivitySubActionJoin bean = getChild(groupPosition, childPosition);
        int[] indexes = parseIndex(groupPosition, childPosition);
        ChildViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_sub_task_clock, null);
            holder = new ChildViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        holder.mItemTitleView.setText(bean.getTaskName());
        // Only the first action of each day shows the day label, so the label heads that day's run
        // of children; otherwise it is hidden, because the recycled view may come from a
        // first-of-day row.
        if (indexes[1] == 0) {
            holder.mDayTextView.setVisibility(View.VISIBLE);
            String daySequence = "第" + mSubDays[groupPosition][indexes[0]].getDay() + "天";
            holder.mDayTextView.setText(daySequence);
        } else {
            holder.mDayTextView.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    /**
     * Walks the task's days, adding up their sizes until the running total passes childPosition,
     * then returns {day index, index within that day}. Example: day sizes 2 and 3 with
     * childPosition 3: after day 0 the total is 2, so the day index becomes 1; after day 1 the
     * total is 5 > 3, giving position 3 - 5 + 3 = 1, so the result is {1, 1}. childPosition must
     * be below getChildrenCount.
     */
    private int[] parseIndex(int groupPosition, int childPosition) {
        // 获取索引
        BeanActivitySubActionJoin[][] subTasks = mSubTasks[groupPosition];
        int count = 0;
        int position = childPosition;
        int daySequence = 0;
        for (BeanActivitySubActionJoin[] subSubTask : subTasks) {
            count += subSubTask.length;
            if (childPosition < count) {
                position = childPosition - count + subSubTask.length;
                break;
            }
            daySequence++;
        }
        return new int[]{daySequence, position};
    }

    /**
     * 解析标题, 按【】拆分
     *
     * @param title 组合后的标题
     * @return 标题数组
     */
    private String[] parseTitle(String title) {
        // Splits at the first 【: element 0 is the text before it, element 1 is the rest with every
        // 】 removed; both stay null when the title is null or has no 【.
        String[] titles = new String[2];
        if (title != null && title.contains("【")) {
            titles[0] = title.substring(0, title.indexOf("【"));
            titles[1] = title.substring(title.indexOf("【") + 1).replace("】", "");
        }
        return titles;
    }

    private class GroupViewHolder {
        private TextView mTitleView;
        private TextView mSequenceView;

        GroupViewHolder(View contentView) {
            this.mTitleView = contentView.findViewById(R.id.taskNameTextView);
        }
    }

    private class ChildViewHolder {
        private TextView mItemTitleView;
        private TextView mItemValueView;
        private TextView mDayTextView;

        ChildViewHolder(View contentView) {
            this.mDayTextView = contentView.findViewById(R.id.dayTextView);
            this.mItemTitleView = contentView.findViewById(R.id.itemTitleView);
            this.mItemValueView = contentView.findViewById(R.id.itemValueView);
        }
    }
}
