/*
 * Shows TasksDataCustomList items in rows inflated from content_study300_detail_customlist.
 * BaseQuickAdapter handles inflation, holders and counting, while convert sets no views, so each
 * row keeps the layout's defaults.
 */
package com.lanreren.jianyi.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.TasksDataCustomList;

import java.util.List;

public class RVAdapterStudyDetailCustom1 extends BaseQuickAdapter<TasksDataCustomList, BaseViewHolder> {
    public RVAdapterStudyDetailCustom1(List<TasksDataCustomList> list) {
        super(R.layout.content_study300_detail_customlist,list);
    }
    @Override
    protected void convert(BaseViewHolder helper, TasksDataCustomList item) {

    }
}
