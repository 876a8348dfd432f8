/*
 * Runs a list of check items as a single-choice checkbox list. When enabled, a row tap unchecks
 * every item, checks the tapped one, refreshes the whole list and reports the item to the choose
 * listener. chooseItemById sets the choice without a callback, and getChosenItem reads it back.
 * mIsEnable starts false, so taps are dropped silently until setEnable(true) is called.
 */
package com.lanreren.jianyi.ui.lecture.adapter;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanCheckItem;

import java.util.List;

public class LectureCheckAdapter extends BaseQuickAdapter<BeanCheckItem, BaseViewHolder> {

    private boolean mIsEnable;
    private OnChooseListener mOnChooseListener;

    public LectureCheckAdapter(List<BeanCheckItem> data) {
        super(R.layout.list_item_lecture_check, data);
        // The handler is attached once in the constructor, before any row is bound.
        setUpSingleChoose();
    }

    public void setEnable(boolean enable) {
        mIsEnable = enable;
    }

    private void setUpSingleChoose() {
        super.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                if (!mIsEnable) {
                    return;
                }
                BeanCheckItem item = getItem(position);
                // Re-tapping the checked item returns early, so the listener is not called again
                // for the same choice.
                if (item.isChecked()) {
                    return;
                }

                // Unchecking all before checking the tapped item keeps at most one item checked.
                for (int i = 0; i < getData().size(); i++) {
                    getData().get(i).setChecked(false);
                }
                item.setChecked(true);
                notifyDataSetChanged();
                if (mOnChooseListener != null) {
                    mOnChooseListener.onChooseItem(item);
                }
            }
        });
    }

    /**
     * Matching items are checked and the rest unchecked. If no id matches, nothing is checked; if
     * ids repeat, more than one item is checked. No listener call is made.
     */
    public void chooseItemById(int id) {
        for (BeanCheckItem item : getData()) {
            if (item.getId() == id) {
                item.setChecked(true);
                continue;
            }
            item.setChecked(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Scans in list order and returns the first checked item, or null if none is checked.
     */
    public BeanCheckItem getChosenItem() {
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).isChecked()) {
                return getData().get(i);
            }
        }
        return null;
    }

    public void ignoreOnItemClickListener(@Nullable OnItemClickListener listener) {

    }

    public interface OnChooseListener {
        void onChooseItem(BeanCheckItem item);
    }

    public void setOnChooseListener(OnChooseListener listener) {
        mOnChooseListener = listener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BeanCheckItem item) {
        final CheckBox checkBox = holder.getView(R.id.itemCheckbox);
        // The checkbox state is set from the item on every bind, so a recycled row cannot keep an
        // earlier row's check.
        checkBox.setText(item.getLabel());
        checkBox.setChecked(item.isChecked());

    }
}
