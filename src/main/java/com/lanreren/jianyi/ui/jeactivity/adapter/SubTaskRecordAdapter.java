/*
 * Shows activity sub-task records as a ListView of days, each day row holding a nested ListView of
 * that day's tasks. setupData copies the day list into an array and each day's tasks into a
 * parallel array of arrays. getView binds the day label and hands that day's task array to a fresh
 * SubAdapter. SubAdapter colours each task by whether JeActUtil reports it over, uses the activity
 * type for the accent colour, and forwards row taps to the optional OnSubClockListener.
 */
package com.lanreren.jianyi.ui.jeactivity.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.localmodel.BeanSubTaskDay;
import com.lanreren.jianyi.model.BeanActivitySubActionJoin;
import com.lanreren.jianyi.specific.JeActUtil;

import java.util.List;

public class SubTaskRecordAdapter extends BaseAdapter {
    private int mActType;
    /**
     * Day snapshot taken by setupData; later changes to the caller's list are not seen until
     * setNewData is called.
     */
    private BeanSubTaskDay[] mSubDays;
    /**
     * Parallel to mSubDays: mSubTasks[i] holds the tasks of mSubDays[i], and setupData always
     * rebuilds both together.
     */
    private BeanActivitySubActionJoin[][] mSubTasks;
    /**
     * Optional tap callback, read when each task row is bound.
     */
    private OnSubClockListener mOnSubClockListener;

    public SubTaskRecordAdapter(int actType,List<BeanSubTaskDay> data) {
        setupData(data);
        mActType=actType;
    }

    /**
     * Replaces both snapshots, then notifies so the ListView rebinds every visible day.
     */
    public void setNewData(List<BeanSubTaskDay> data) {
        setupData(data);
        notifyDataSetChanged();
    }

    /**
     * A null list gives empty arrays, so getCount returns 0, and a day whose tasks are null gets
     * an empty inner array. Example: two days with tasks [a, b] and null give mSubTasks = [[a, b],
     * []].
     */
    private void setupData(List<BeanSubTaskDay> data){
        if (data==null){
            mSubDays=new BeanSubTaskDay[0];
            mSubTasks=new BeanActivitySubActionJoin[0][];
            return;
        }
        // toArray with a zero-length array allocates a correctly sized new array for any non-empty
        // list.
        mSubDays=data.toArray(new BeanSubTaskDay[0]);
        mSubTasks=new BeanActivitySubActionJoin[mSubDays.length][];
        for (int i = 0; i < mSubDays.length; i++) {
            List<BeanActivitySubActionJoin> subsList=mSubDays[i].getTasks();
            if (subsList==null){
                mSubTasks[i]=new BeanActivitySubActionJoin[0];
            }else {
                mSubTasks[i]=subsList.toArray(new BeanActivitySubActionJoin[0]);
            }
        }
    }

    /**
     * Ids equal positions (see getItemId), which the ListView uses to match rows across data
     * changes.
     */
    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getCount() {
        return mSubDays==null?0:mSubDays.length;
    }

    @Override
    public BeanSubTaskDay getItem(int position) {
        return mSubDays[position];
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GroupViewHolder viewHolder=null;
        if (convertView==null){
            convertView= LayoutInflater.from(parent.getContext()).inflate(R.layout.list_sub_task_recode_day,parent,false);
            viewHolder=new GroupViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder=(GroupViewHolder)convertView.getTag();
        }
        // Days are labelled by the day number in the form "第N天", e.g. day 3 reads 第3天.
        String dayText="第"+mSubDays[position].getDay()+"天";
        viewHolder.mSubDayView.setText(dayText);
        // A new SubAdapter per bind lets a recycled day row show the tasks of its new position
        // instead of its old one.
        viewHolder.mSubListView.setAdapter(new SubAdapter(mSubTasks[position]));
        return convertView;
    }

    /**
     * Inner class: it reads the outer mActType and mOnSubClockListener at bind time.
     */
    private class SubAdapter extends BaseAdapter{
        private BeanActivitySubActionJoin[] mSubs;

        public SubAdapter(BeanActivitySubActionJoin[] subs){
            mSubs=subs;
        }

        @Override
        public int getCount() {
            return mSubs==null?0:mSubs.length;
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
            final BeanActivitySubActionJoin item=getItem(position);
            ChildViewHolder viewHolder=null;
            if (convertView==null){
                convertView= LayoutInflater.from(parent.getContext()).inflate(R.layout.list_sub_task_record_sub,null);
                viewHolder=new ChildViewHolder(convertView);
                convertView.setTag(viewHolder);
            }else {
                viewHolder=(ChildViewHolder)convertView.getTag();
            }
            // isOver drives the sequence colour, the title colour and the not-complete marker
            // below.
            boolean isOver=JeActUtil.isSubTaskOver(item);
            // Stays 0 when the task is over and the type is neither 2 nor 3.
            int fontColor=0;
            if (!isOver){
                fontColor= ContextCompat.getColor(parent.getContext(),R.color.textColorLighter);
            }else {
                // Type 2 uses the same accent that GroupViewHolder gives the type-2 day indicator.
                if (mActType==2){
                    fontColor=Color.parseColor("#44CEAE");
                }else if (mActType==3){
                    fontColor= Color.parseColor("#F7AB55");
                }
            }


            // 设置任务
            viewHolder.mSeqTextView.setText(""+(position+1));
            // The sequence number is the 1-based index within the day, so the first task of each
            // day shows 1.
            viewHolder.mSeqTextView.setTextColor(fontColor);
            String title=item.getTaskName();
            // The greedy pattern removes everything from the first full-width "（" to the last "）".
            // For example, "跑步（30分钟）" becomes "跑步", and "A（x）B（y）" becomes "A".
            if (title!=null&&title.contains("（")&&title.contains("）")){
               title=title.replaceAll("（.*）","");
           }
            viewHolder.mItemTitleView.setText(title);
            // INVISIBLE keeps the marker's space, so titles line up whether or not a task is over.
            if (!isOver){
                viewHolder.mItemTitleView.setTextColor(ContextCompat.getColor(parent.getContext(),R.color.textColorLighter));
                viewHolder.mNoCompleteView.setVisibility(View.VISIBLE);
            }else {
                viewHolder.mItemTitleView.setTextColor(ContextCompat.getColor(parent.getContext(),R.color.textColorMed));
                viewHolder.mNoCompleteView.setVisibility(View.INVISIBLE);
            }

            // A listener set after rows are bound takes effect only when they are bound again,
            // e.g. after setNewData.
            if (mOnSubClockListener!=null){
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is the task's index within its day, not the day index. item is
                        // the captured task for that row.
                        mOnSubClockListener.onClickItem(v,position,item);
                    }
                });
            }
            return convertView;
        }
    }

    /**
     * Caches one task row's views so a recycled row skips findViewById.
     */
    private class ChildViewHolder{
        private TextView mItemTitleView;
        private ImageView mNoCompleteView;
        private TextView mSeqTextView;

        ChildViewHolder(@NonNull View itemView){
            mItemTitleView=itemView.findViewById(R.id.itemTitleView);
            mSeqTextView=itemView.findViewById(R.id.sequentialTextView);
            mNoCompleteView=itemView.findViewById(R.id.noCompleteView);
        }

    }

    /**
     * Caches a day row's views and colours them for the activity type once, when the row is
     * inflated. Types other than 2 and 3 keep the layout's own colours.
     */
    private class GroupViewHolder{
        private TextView mSubDayView;
        private ListView mSubListView;
        private View mIndicatorView;

        GroupViewHolder(@NonNull View itemView){
            mSubDayView=itemView.findViewById(R.id.subDayTextView);
            mSubListView=itemView.findViewById(R.id.subListView);
            mIndicatorView=itemView.findViewById(R.id.dayIndicatorView);
            if (mActType==2){
                mIndicatorView.setBackgroundColor(Color.parseColor("#44CEAE"));
                mSubListView.setBackgroundColor(Color.parseColor("#F2FAF8"));
            }else if (mActType==3){
                mIndicatorView.setBackgroundColor(Color.parseColor("#F9AC86"));
                mSubListView.setBackgroundColor(Color.parseColor("#FFFBF4"));
            }
        }

    }

    public OnSubClockListener getOnSubClockListener() {
        return mOnSubClockListener;
    }

    public void setOnSubClockListener(OnSubClockListener onSubClockListener) {
        mOnSubClockListener = onSubClockListener;
    }

    /**
     * onClickItem receives the tapped task row's view, the task's index within its day and the
     * task itself.
     */
    public interface OnSubClockListener{
        void onClickCheck(View v,int position,BeanActivitySubActionJoin subItem);
        void onClickItem(View v,int position,BeanActivitySubActionJoin subItem);
    }
}
