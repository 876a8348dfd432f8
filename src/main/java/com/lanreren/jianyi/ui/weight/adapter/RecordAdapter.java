/*
 * Binds weight-scale records to list rows and, in comparing mode, lets the user tick at most two
 * of them. Each bind first runs updateViewHolder for the check box and row width, then fills the
 * date, time, weight, body fat and an assessment badge. mChoosePositions is shared by the
 * check-box handler, the selected-state step and getChosen, and showForComparing resets it.
 * mIsFiltered switches between a flat list with full dates and a list grouped under month headers.
 */
package com.lanreren.jianyi.ui.weight.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;

import com.jianyi.jelibrary.util.ScreenUtil;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.databinding.ListItemWeightRecordBinding;
import com.lanreren.jianyi.jeutil.JeWeightUtil;
import com.lanreren.jianyi.localmodel.BeanFatScaleRecord;
import com.lanreren.libcore.util.JeTimeUtil;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.base.JeBaseRecyclerViewAdapter;
import com.lanreren.libshare.util.JeToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RecordAdapter extends JeBaseRecyclerViewAdapter<BeanFatScaleRecord, ListItemWeightRecordBinding> {
    /**
     * True by default: rows show year/month/day and no month header. False groups rows under a
     * header shown on each record flagged first in its month.
     */
    private boolean mIsFiltered = true;

    private boolean mIsComparing = false;
    /**
     * Width forced onto realItemLayout in comparing mode: screen width in pixels minus 16dp in
     * pixels. For example, at 3x density 1080 px minus 48 px gives 1032 px.
     */
    private int mRealItemWidth = 0;

    /**
     * Adapter positions of ticked rows, capped at two by the click handler; they index getData()
     * directly.
     */
    List<Integer> mChoosePositions = new ArrayList<>();

    public RecordAdapter(Context context) {
        super();
        mRealItemWidth = ScreenUtil.getScreenSize(context)[0] - ScreenUtil.dp2px(context, 16);
    }

    public List<BeanFatScaleRecord> getChosen() {
        // Sorts the stored positions in place, so records come back in list order whatever order
        // they were ticked in. No ticks give an empty list.
        Collections.sort(mChoosePositions);

        List<BeanFatScaleRecord> ret = new ArrayList<>();
        for (int p : mChoosePositions) {
            ret.add(getData().get(p));
        }
        return ret;
    }

    public void showForComparing(boolean yes) {
        // The selection is dropped on every mode switch, in or out, and a full rebind shows or
        // hides each check box.
        mChoosePositions.clear();
        mIsComparing = yes;
        notifyDataSetChanged();
    }

    public void setIsFiltered(boolean filter) {
        mIsFiltered = filter;
        notifyDataSetChanged();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_item_weight_record;
    }

    private void updateViewHolder(JeBaseViewHolder<ListItemWeightRecordBinding> holder, int position) {
        super.postCreateViewHolder(holder);

        if (!mIsComparing) {
            holder.mBinding.checkView.setVisibility(View.GONE);
            holder.mBinding.monthHeadPaddingInComparing.setVisibility(View.GONE);
        }else {
            ViewGroup.LayoutParams lp = holder.mBinding.realItemLayout.getLayoutParams();
            lp.width = mRealItemWidth;
            holder.mBinding.realItemLayout.setLayoutParams(lp);
            holder.mBinding.checkView.setVisibility(View.VISIBLE);
            holder.mBinding.monthHeadPaddingInComparing.setVisibility(View.VISIBLE);

            holder.mBinding.checkView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mChoosePositions.contains(position)) {
                        // Boxing to Integer makes this remove by value; remove(int) would treat
                        // position as an index.
                        mChoosePositions.remove(Integer.valueOf(position));
                        notifyItemChanged(position);
                    }else {
                        // A third tap shows a notice that only two items can be compared and
                        // leaves the selection as it is.
                        if (mChoosePositions.size() >= 2) {
                            JeToastUtil.toast("只能选2个数据来对比");
                            return;
                        }
                        mChoosePositions.add(position);
                        notifyItemChanged(position);
                    }
                }
            });

            if (mChoosePositions.contains(position)) {
                holder.mBinding.checkView.setSelected(true);
            }else {
                holder.mBinding.checkView.setSelected(false);
            }
        }
    }

    @Override
    public Class<ListItemWeightRecordBinding> getViewBindingClass() {
        return ListItemWeightRecordBinding.class;
    }

    @Override
    public void onBindViewHolder(JeBaseViewHolder<ListItemWeightRecordBinding> holder, int position) {
        updateViewHolder(holder, position);

        BeanFatScaleRecord record = getData().get(position);
        ListItemWeightRecordBinding binding = holder.mBinding;

        // The parsed array is read as year, month and day at indices 0 to 2. A null or shorter
        // array falls back to question-mark placeholders.
        int[] x = JeTimeUtil.parseFiled(record.getDate());

        if (mIsFiltered || record.isFirstShowInMonth() == false) {
            binding.monthTextHeaderLayout.setVisibility(View.GONE);
        }else {
            binding.monthTextHeaderLayout.setVisibility(View.VISIBLE);
            if (x != null && x.length > 2) {
                binding.monthTextView.setText(x[0] + "年" + x[1] + "月");
            }else {
                binding.monthTextView.setText("?年?月");
            }
        }

        // When filtered, the day label carries the year as Y/M/D, since no month header is shown;
        // otherwise it shows only month and day under the header.
        if (x != null && x.length > 2) {
            if (mIsFiltered) {
                binding.dayTextView.setText(x[0] + "/" + x[1] + "/" + x[2]);
            }else {
                binding.dayTextView.setText(x[1] + "月" + x[2] + "日");
            }
        }else {
            binding.dayTextView.setText("?月?日");
        }

        binding.timeTextView.setText(TimeFormatUtil.getHourMinuteStr(record.getTime()));
        binding.weightTextView.setText(JeWeightUtil.formatWeightStr(record.getWeight(), false, 0));
        binding.fatTextView.setText(JeWeightUtil.formatFatPercentStr(record.getBodyFatPercentage()));

        // One assessment value drives the label text, its text colour (flag false) and its
        // background tint (flag true).
        int assess = JeWeightUtil.getWeightAssess(record.getWeight(), record.getHeight(), true);
        binding.weightAssessTextView.setText(JeWeightUtil.getWeightAssessStr(assess));
        binding.weightAssessTextView.setTextColor(JeWeightUtil.getWeightAssessColor(binding.weightAssessTextView.getContext(), assess, false));
        binding.weightAssessTextView.setBackgroundTintList(ColorStateList.valueOf(JeWeightUtil.getWeightAssessColor(binding.weightAssessTextView.getContext(), assess, true)));

        // Row taps are forwarded only when a listener is set, passing the binding, position and
        // tapped view.
        if (mOnItemChildClickListener != null) {
            binding.realItemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemChildClickListener.onClickChild(binding, position, v);
                }
            });
        }
    }
}
