/*
 * Lists ticket groups with their remark and number limit. One flag picks between edit controls and
 * sharing controls, and button taps go to the adapter's child-click listener.
 */
package com.lanreren.jianyi.ui.lecture.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanTicketGroup;

import java.util.List;

public class TicketGroupAdapter extends BaseQuickAdapter<BeanTicketGroup, BaseViewHolder> {

    private boolean mCanEdit;

    public TicketGroupAdapter(List<BeanTicketGroup> lst, boolean canEdit) {
        super(R.layout.item_ticket_group, lst);
        mCanEdit = canEdit;
        addChildClickViewIds(R.id.editView, R.id.deleteView, R.id.shareView, R.id.qrCodeShowView, R.id.shareQrCodeView);
    }

    @Override
    protected void convert(BaseViewHolder helper, BeanTicketGroup item) {
        // setGone(id, true) hides a view. Edit mode shows only editLayout; otherwise shareLayout
        // and the QR-code button show instead.
        if (mCanEdit) {
            helper.setGone(R.id.editLayout, false);
            helper.setGone(R.id.shareLayout, true);
            helper.setGone(R.id.qrCodeShowView, true);
        } else {
            helper.setGone(R.id.editLayout, true);
            helper.setGone(R.id.shareLayout, false);
            helper.setGone(R.id.qrCodeShowView, false);
        }

        helper.setText(R.id.nameTextView, item.getRemark());
        // Appending "" turns the int into a String, so setText does not treat it as a string
        // resource id.
        helper.setText(R.id.countTextView, item.getNumLimit() + "");
    }
}
