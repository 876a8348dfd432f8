/*
 * Feeds an AdapterView with one row per level-up record, showing a numbered title with the
 * record's new grade name and its creation time. The constructor replaces a null list with an
 * empty one, so getItem and getView can read mData directly. Rows are recycled: the first
 * inflation stores a RecordViewHolder in the row's tag, and later calls reuse it.
 */
package com.lanreren.jianyi.ui.mission.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanGameLevelRecord;
import com.lanreren.libcore.util.TimeFormatUtil;

import java.util.ArrayList;
import java.util.List;

public class LevelRecordAdapter extends BaseAdapter {

    /**
     * Holds the caller's list by reference, not a copy, so changes to that list appear the next
     * time rows are drawn.
     */
    public List<BeanGameLevelRecord> mData;

    public LevelRecordAdapter(List<BeanGameLevelRecord> data) {
        mData = (data == null ? new ArrayList<BeanGameLevelRecord>() : data);
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public BeanGameLevelRecord getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it is not stable when records are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BeanGameLevelRecord bean = getItem(position);
        RecordViewHolder holder = null;

        // A new row is inflated only when there is no recycled view to reuse. The holder kept in
        // the tag avoids repeating findViewById on every bind.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_mission_record_upgrade, parent, false);
            holder = new RecordViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (RecordViewHolder) convertView.getTag();
        }

        // The position is zero-based, so 1 is added. Position 0 with grade name "5" gives
        // "1、成功升至第5级".
        String titleS = (position + 1) + "、" + "成功升至第" + bean.getAfterGradeName() + "级";
        holder.titleTextView.setText(titleS);

        String timeS = bean.getCreateTime();
        // A null or empty time skips formatting and is shown as it is.
        if(!TextUtils.isEmpty(timeS)){
            timeS = TimeFormatUtil.formatToChines(timeS, true, false);
        }
        holder.timeTextView.setText(timeS);

        return convertView;
    }

    public class RecordViewHolder {
        public View itemView;
        public TextView titleTextView;
        public TextView timeTextView;


        RecordViewHolder(View itemView) {
            this.itemView = itemView;
            titleTextView = itemView.findViewById(R.id.titleTextView);
            timeTextView = itemView.findViewById(R.id.timeTextView);
        }

    }
}
