/*
 * Runs a list of check items as a single-choice button group. When enabled, a row tap unchecks
 * every item, checks the tapped one, redraws the list and tells the choose listener. The choice
 * can also be set by id without any callback, and read back as the first checked item. mIsEnable
 * starts false, so until setEnable(true) a tap only shows a toast saying editing is not supported.
 */
package com.lanreren.jianyi.ui.lecture.adapter;

import android.util.Log;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanCheckItem;
import com.lanreren.jianyi.specific.LectureUtil;

import java.util.List;

public class LectureButtonAdapter extends BaseQuickAdapter<BeanCheckItem, BaseViewHolder> {

    private boolean mIsEnable;
    private OnChooseListener mOnChooseListener;

    public LectureButtonAdapter(List<BeanCheckItem> data) {
        super(R.layout.list_item_lecture_btn, data);
        // The single-choice handler is installed in the constructor through
        // super.setOnItemClickListener, so it is active before any data is shown.
        setUpSingleChoose();
    }

    public void setEnable(boolean enable) {
        mIsEnable = enable;
    }

    public void setUpSingleChoose() {
        super.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                if (!mIsEnable) {
                    LectureUtil.toastEditNotSupport();
                    return;
                }
                BeanCheckItem item = getItem(position);
                // Tapping the item that is already checked does nothing, so the listener only
                // fires on a real change.
                if (item.isChecked()) {
                    return;
                }

                // Clearing every item first leaves exactly one checked, even if several were
                // checked before.
                for (int i = 0; i < getData().size(); i++) {
                    getData().get(i).setChecked(false);
                }
                item.setChecked(true);
                // A full refresh is needed because the row that was checked before may be anywhere
                // in the list.
                notifyDataSetChanged();
                if (mOnChooseListener != null) {
                    mOnChooseListener.onChooseItem(item);
                }
            }
        });
    }

    /**
     * Checks each item whose id matches and unchecks all others. An id with no match leaves
     * nothing checked, and a duplicate id leaves several checked. The choose listener is not
     * called.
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
     * Returns the first checked item in list order, or null when none is checked or the list is
     * empty.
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
        Log.e("hello", "setOnItemClickListener: ");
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
        checkBox.setChecked(item.isChecked());
        Log.e("hello", "convert: " + holder.getAdapterPosition() + " : " + item.isChecked());
        checkBox.setText(item.getLabel());
    }
}
