/*
 * The adapter keeps the selection as a list of customer ids in mSelectedIds. Taps in multi-select
 * mode toggle an id and redraw that row, and convert recomputes each row's selected look from the
 * list. getSelectList maps the ids back to the current data.
 */
package com.lanreren.jianyi.ui.customer.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanCrmShort;
import com.lanreren.jianyi.specific.CustomerUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Customer picker rows. In multi-select mode a tap toggles the row and getSelectList returns the
 * picked customers; in single-select mode the screen handles taps itself. The class label is
 * left out when the list is already filtered to one class.
 */
public class CrmSelectAdapter extends BaseQuickAdapter<BeanCrmShort, BaseViewHolder> {
    private final String mClassify;
    private final boolean mIsSingleSel;
    /**
     * The selection is held by customer id, not by position, so it follows a customer when rows
     * move or the data is replaced.
     */
    private final List<String> mSelectedIds = new ArrayList<>();

    public CrmSelectAdapter(List<BeanCrmShort> data, String classify, boolean isSingleSel) {
        super(R.layout.list_customer_yesterday_top, data);
        mClassify = classify;
        mIsSingleSel = isSingleSel;
        // Only multi-select mode installs this listener; in single-select mode the screen's own
        // item listener stays in charge.
        if (!isSingleSel) {
            setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    String id = getItem(position).getId();
                    // remove returns false when the id is absent, so a first tap adds it and a
                    // second removes it. With duplicate ids, one removal clears a single copy.
                    if (!mSelectedIds.remove(id)) {
                        mSelectedIds.add(id);
                    }
                    // Only the tapped row is redrawn, which reapplies its selected background in
                    // convert.
                    notifyItemChanged(position);
                }
            });
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, BeanCrmShort item) {
        helper.setText(R.id.nameTextView, item.getName());
        TextView phoneView = helper.getView(R.id.phoneTextView);
        CustomerUtil.fillPhoneView(phoneView, item);
        TextView classifyView = helper.getView(R.id.classifyTextView);
        // An empty classify means the list is not filtered to one class, so each row shows its own
        // class. INVISIBLE keeps the label's space so rows stay aligned.
        if (TextUtils.isEmpty(mClassify)) {
            CustomerUtil.setupClassifyView(classifyView, false, item.getCustomerClassify(), true);
        } else {
            classifyView.setVisibility(View.INVISIBLE);
        }
        boolean selected = mSelectedIds.contains(item.getId());
        helper.itemView.setSelected(selected);
        // The selected rows get the fixed ARGB background and all others white; rows are recycled,
        // so both cases must be set.
        helper.itemView.setBackgroundColor(selected ? 0xFFE3F7F2 : Color.WHITE);
    }

    /**
     * The picked customers in list order; only multi-select mode keeps a selection.
     */
    public List<BeanCrmShort> getSelectList() throws IllegalAccessException {
        // This throws a checked exception in single-select mode, so callers have to catch it even
        // in multi-select mode.
        if (mIsSingleSel) {
            throw new IllegalAccessException("no selection list in single-select mode");
        }
        List<BeanCrmShort> list = new ArrayList<>();
        // Results follow the data order, not the tap order. Ids whose customers are no longer in
        // the data are skipped but stay in mSelectedIds.
        for (BeanCrmShort item : getData()) {
            if (mSelectedIds.contains(item.getId())) {
                list.add(item);
            }
        }
        return list;
    }

    /**
     * The whole list is redrawn because any row may have been selected.
     */
    public void clearSelected() {
        mSelectedIds.clear();
        notifyDataSetChanged();
    }
}
