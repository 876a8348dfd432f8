/*
 * Shows a task's sub-actions grouped by day: each outer row is one day with its label and an
 * embedded ListView whose own adapter lists that day's actions. Input days are copied into a day
 * array and a parallel [day][action] array, with null lists turned into empty arrays so no row
 * sees null. Each action row is styled from JeActUtil.isSubTaskOver and from whether an annex path
 * exists. It forwards row clicks and check-link clicks to the listener registered on the outer
 * adapter. setNewData rebuilds both arrays and then notifies the list so rows are rebound.
 */
package com.lanreren.jianyi.ui.jeactivity.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.localmodel.BeanSubTaskDay;
import com.lanreren.jianyi.model.BeanActivitySubActionJoin;
import com.lanreren.jianyi.specific.JeActUtil;

import java.util.List;

/**
 * 制定"小计显示" Adapter
 * 数据结构
 * subs -> BeanSubTaskDay[] -(getTasks) ->BeanActivitySubActionJoin[]
 */
public class TaskSubItemsAdapter extends BaseAdapter {

    /**
     * One entry per day; never null after setupData.
     */
    private BeanSubTaskDay[] mSubDays;
    /**
     * Actions per day, indexed [day][action], with the same length as mSubDays.
     */
    private BeanActivitySubActionJoin[][] mSubTasks;

    /**
     * Read each time an action row is bound; rows bound while it is null get no click listeners
     * from this adapter, so it must be set before the list is shown.
     */
    private OnSubClockListener mOnSubClockListener;

    public TaskSubItemsAdapter(List<BeanSubTaskDay> subs) {
        setupData(subs);
    }

    public void setNewData(List<BeanSubTaskDay> subs) {
        setupData(subs);
        // Without this the list would keep drawing rows from the old counts.
        notifyDataSetChanged();
    }

    private void setupData(List<BeanSubTaskDay> subs) {
        // A null list yields empty arrays, so getCount returns 0.
        if (subs == null) {
            this.mSubDays = new BeanSubTaskDay[0];
            this.mSubTasks = new BeanActivitySubActionJoin[0][];
            return;
        }
        this.mSubDays = subs.toArray(new BeanSubTaskDay[0]);
        this.mSubTasks = new BeanActivitySubActionJoin[mSubDays.length][];
        for (int i = 0; i < mSubDays.length; i++) {
            List<BeanActivitySubActionJoin> tasks = mSubDays[i].getTasks();
            // A day without a task list becomes an empty array, so its embedded list shows no rows
            // instead of failing.
            if (tasks == null) {
                mSubTasks[i] = new BeanActivitySubActionJoin[0];
                continue;
            }
            mSubTasks[i] = tasks.toArray(new BeanActivitySubActionJoin[0]);
        }
    }

    @Override
    public int getCount() {
        return mSubDays == null ? 0 : mSubDays.length;
    }

    @Override
    public BeanSubTaskDay getItem(int position) {
        return mSubDays[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.list_task_recode_day, parent, false);
            holder = new GroupViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        String day = "第" + mSubDays[position].getDay() + "天";
        holder.mSubDayView.setText(day);

        // A new SubAdapter is created on every bind, including for recycled rows, so the embedded
        // list always reflects the day at this position.
        holder.mSubListView.setAdapter(new SubAdapter(mSubTasks[position]));
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * Lists one day's actions; positions here are indexes within that day, starting at 0.
     */
    private class SubAdapter extends BaseAdapter {

        private BeanActivitySubActionJoin[] mSubs;

        public SubAdapter(BeanActivitySubActionJoin[] subs) {
            this.mSubs = subs;
        }

        @Override
        public int getCount() {
            return mSubs == null ? 0 : mSubs.length;
        }

        @Override
        public BeanActivitySubActionJoin getItem(int position) {
            return mSubs[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ChildViewHolder holder;
            BeanActivitySubActionJoin item = getItem(position);
            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                convertView = inflater.inflate(R.layout.list_task_record_sub, null);
                holder = new ChildViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ChildViewHolder) convertView.getTag();
            }
            String taskName = item.getTaskName();
            // 任务标题
            if (taskName != null
                    && taskName.contains("（")
                    && taskName.contains("）")) {
                // Removes a full-width bracketed note. The pattern is greedy, so everything from
                // the first （ to the last ） goes, e.g. "Read（30 min）" becomes "Read".
                taskName = taskName.replaceAll("（" + ".*" + "）", "");
            }
            // Numbers from 1 within the day, e.g. position 0 with name "Read" shows "1. Read".
            holder.mItemTitleView.setText((position + 1) + ". " + taskName);
            // 添加下划线
            holder.mItemCheckView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            // When the action counts as over, the title uses the normal color, the indicator is
            // hidden but keeps its space, and the check link shows only if an annex path exists.
            // Otherwise the title is lighter, the indicator shows and the link is hidden.
            if (JeActUtil.isSubTaskOver(item)) {
                holder.mItemTitleView.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.textColorNormal));
                holder.mCompleteIndicatorView.setVisibility(View.INVISIBLE);
                boolean hasAnnex = !TextUtils.isEmpty(item.getAnnexPath());
                holder.mItemCheckView.setVisibility(hasAnnex ? View.VISIBLE : View.GONE);
            } else {
                holder.mItemTitleView.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.textColorLight));
                holder.mCompleteIndicatorView.setVisibility(View.VISIBLE);
                holder.mItemCheckView.setVisibility(View.GONE);
            }
            // 设置监听
            if (mOnSubClockListener != null) {
                // 主体项目
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position and item are captured when the row is bound, so the callback
                        // reports the row as it was last bound.
                        mOnSubClockListener.onClickItem(v, position, item);
                    }
                });
                // 选定打卡
                holder.mItemCheckView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnSubClockListener.onClickCheck(v, position, item);
                    }
                });
            }
            return convertView;
        }
    }

    public OnSubClockListener getOnSubClockListener() {
        return mOnSubClockListener;
    }

    public void setOnSubClockListener(OnSubClockListener mOnSubClickListener) {
        this.mOnSubClockListener = mOnSubClickListener;
    }

    public interface OnSubClockListener {

        void onClickItem(View itemView, int position, BeanActivitySubActionJoin checkedObject);

        void onClickCheck(View checkView, int position, BeanActivitySubActionJoin checkedObject);
    }

    private class GroupViewHolder {
        private TextView mSubDayView;
        private ListView mSubListView;

        GroupViewHolder(View contentView) {
            this.mSubDayView = contentView.findViewById(R.id.subDayTextView);
            this.mSubListView = contentView.findViewById(R.id.subListView);
        }
    }

    private class ChildViewHolder {
        private TextView mItemTitleView;
        private TextView mItemCheckView;
        private ImageView mCompleteIndicatorView;

        ChildViewHolder(View contentView) {
            this.mItemTitleView = contentView.findViewById(R.id.itemTitleView);
            this.mItemCheckView = contentView.findViewById(R.id.itemCheckView);
            this.mCompleteIndicatorView = contentView.findViewById(R.id.completeIndicatorImageView);
        }
    }
}
