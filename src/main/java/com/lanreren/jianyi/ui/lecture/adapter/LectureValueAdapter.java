/*
 * Shows preset values as a single-choice list of checkboxes, with the unit appended to each label,
 * and tracks the choice in each item's checked flag. An item whose value is null acts as the
 * custom slot: tapping it opens an input popup, and confirmed text becomes that item's value and
 * label. Any other tap unchecks every item, checks the tapped one and reports it through
 * OnChooseListener. chooseByValue preselects from a number, falling back to the last item as the
 * custom slot, and getChosenItem reads back the first checked item. While disabled, taps only show
 * a toast.
 */
package com.lanreren.jianyi.ui.lecture.adapter;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.BasePopupView;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanCheckItem;
import com.lanreren.jianyi.specific.LectureUtil;
import com.lanreren.libshare.dlg.JeSpecialPopUtil;
import com.lanreren.libshare.dlg.popup.OnPopupListener;
import com.lanreren.libshare.util.JeToastUtil;

import java.util.List;

public class LectureValueAdapter extends BaseQuickAdapter<BeanCheckItem, BaseViewHolder> {

    private static final String CUSTOM_LABEL = "自定义";
    private String mCustomInputHint;
    /**
     * Passed to the popup; TYPE_CLASS_NUMBER also makes typed and preselected values be stored as
     * whole numbers.
     */
    private int mInputType;
    private int mMaxInputLength;
    private String mUnit;

    /**
     * 可否编辑
     */
    private boolean mEnable = true;

    public interface OnChooseListener {
        void onChooseItem(BeanCheckItem checkitem);
    }

    private OnChooseListener mOnChooseListener;

    public void setEnable(boolean enable) {
        this.mEnable = enable;
    }

    public LectureValueAdapter(List<BeanCheckItem> dataList,
                               String customInputHint, int inputType,
                               String unit, int maxInputLength) {
        super(R.layout.list_item_lecture_value, dataList);
        this.mCustomInputHint = customInputHint;
        this.mInputType = inputType;
        this.mMaxInputLength = maxInputLength;
        this.mUnit = unit;
        setUpSingleChoose();
    }

    private void setUpSingleChoose() {
        super.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (!mEnable) {
                    LectureUtil.toastEditNotSupport();
                    return;
                }
                BeanCheckItem item = getItem(position);
                // Tapping the item that is already checked returns early, so the listener is not
                // called again for the same choice.
                if (item.isChecked()) {
                    return;
                }
                for (int i = 0; i < getData().size(); i++) {
                    getData().get(i).setChecked(false);
                }
                item.setChecked(true);
                // A full refresh is needed because any row, not just the tapped one, may have been
                // unchecked.
                notifyDataSetChanged();
                // 如果是自定义项，则在点击后才设置行标签
                if (item.getValue() == null) {
                    // For the custom slot the listener is not called; the popup only updates the
                    // item itself.
                    propValueCustomDialog(item);
                } else {
                    if (mOnChooseListener != null) {
                        mOnChooseListener.onChooseItem(item);
                    }
                }
            }
        });
    }

    /**
     * Returns the first checked item, or null when nothing is checked or the list is empty.
     */
    public BeanCheckItem getChosenItem() {
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).isChecked()) {
                return getData().get(i);
            }
        }
        return null;
    }

    /**
     * Checks the first preset whose parsed value equals value exactly; a preset string that is not
     * a number throws NumberFormatException.
     */
    public void chooseByValue(double value) {
        BeanCheckItem item;
        boolean found = false;
        for (int i = 0; i < getData().size(); i++) {
            item = getData().get(i);
            if (item.getValue() != null) {
                // Preset values are parsed as numbers, so integer and decimal strings both
                // compare.
                if (Double.parseDouble(item.getValue()) == value) {
                    item.setChecked(true);
                    found = true;
                    break;
                }
            }
        }
        if (!found) {// 不在其标准值范围内，则自定义
            // With no match, the last item is taken as the custom slot and overwritten; on an
            // empty list this index is -1 and get throws.
            item = getData().get(getData().size() - 1);
            String valueStr;
            if (mInputType == InputType.TYPE_CLASS_NUMBER) {// 整数
                // The cast truncates toward zero, so 12.7 is stored as "12"; in the other branch
                // 12.0 is written as "12.0".
                valueStr = "" + (int) value;
            } else {
                valueStr = "" + value;
            }
            item.setValue(valueStr);
            item.setChecked(true);
            item.setLabel(valueStr);
        }
        notifyDataSetChanged();
    }

    public void setOnChooseListener(OnChooseListener onChooseListener) {
        this.mOnChooseListener = onChooseListener;
    }

    /**
     * 自定义
     */
    private void propValueCustomDialog(BeanCheckItem item) {
        JeSpecialPopUtil.showInputPop(getContext(), mCustomInputHint, mInputType, mMaxInputLength, new OnPopupListener() {
            @Override
            public void onClickConfirm(BasePopupView popup, View view, String text) {
                if (!TextUtils.isEmpty(text)) {
                    String valueStr;
                    if (mInputType == InputType.TYPE_CLASS_NUMBER) {// 整数
                        // Parsing normalises the text: "007" is stored as "7", and for decimal
                        // input "3" becomes "3.0"; text that does not parse throws
                        // NumberFormatException out of the confirm callback.
                        valueStr = "" + Integer.parseInt(text);
                    } else {
                        valueStr = "" + Double.parseDouble(text);
                    }
                    item.setLabel(valueStr);
                    item.setValue(valueStr);
                    item.setChecked(true);
                    notifyDataSetChanged();
                } else {
                    // Empty input leaves the item with a null value, so the next bind shows it
                    // unchecked under the custom label again.
                    JeToastUtil.toast("请输入内容");
                }
                // The popup is closed whether or not text was entered.
                popup.dismiss();
            }

            @Override
            public void onDeny(BasePopupView popup, View view) {
            }

            @Override
            public void onDismiss(BasePopupView popup, View view) {
            }
        });
    }

    public void ignoreOnItemClickListener(OnItemClickListener listener) {

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BeanCheckItem item) {
        CheckBox checkBox = baseViewHolder.getView(R.id.itemCheckbox);
        View deleteView = baseViewHolder.getView(R.id.deleteView);

        // The unit is appended with no space: label "30" and unit "min" give "30min".
        String label = item.getLabel() + mUnit;
        // This one fixed label is shown without the unit.
        if ("线下付费".equals(item.getLabel())) {
            label = item.getLabel();
        }
        // Binding turns any item with a null value into the custom slot: unchecked, marked custom
        // and labelled CUSTOM_LABEL, whatever state it had before.
        if (item.getValue() == null) {
            item.setChecked(false);
            item.setCustom(true);
            item.setLabel(CUSTOM_LABEL);
            label = item.getLabel();
        }
        checkBox.setChecked(item.isChecked());
        checkBox.setText(label);
        // 自定义项，可删除
        if (item.isCustom() && item.getValue() != null) {
            deleteView.setVisibility(View.VISIBLE);
        } else {
            deleteView.setVisibility(View.GONE);
        }
        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the value returns the item to the empty custom slot on the next bind;
                // the choose listener is not told.
                item.setValue(null);
                item.setChecked(false);
                notifyDataSetChanged();
            }
        });
    }
}
