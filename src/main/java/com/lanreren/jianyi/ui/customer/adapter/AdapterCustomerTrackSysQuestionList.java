/*
 * Shows each preset question's name in a single text view per row.
 */
package com.lanreren.jianyi.ui.customer.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanPreQuestion;

import java.util.List;

/**
 * Preset track questions offered in the question popup, one question text per row.
 */
public class AdapterCustomerTrackSysQuestionList extends BaseQuickAdapter<BeanPreQuestion, BaseViewHolder> {

    public AdapterCustomerTrackSysQuestionList(List<BeanPreQuestion> data) {
        super(R.layout.list_track_pre_question, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BeanPreQuestion item) {
        // Only the name is bound; any row taps are handled by whoever sets the adapter's
        // listeners.
        helper.setText(R.id.ContentList_content, item.getName());
    }
}
