/*
 * Fills one row per BeanTrackData in a customer follow-up list: a numbered heading, a time, the
 * remark text and a thumbnail of the first picture. Tapping the thumbnail opens all of that
 * record's pictures in a viewer, starting at the first one. Rows without pictures get no click
 * handler.
 */
package com.lanreren.jianyi.ui.customer.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.model.BeanTrackData;
import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libcore.util.TimeFormatUtil;
import com.lanreren.libshare.dlg.JeDialogUtil;

import java.util.ArrayList;
import java.util.List;

public class TrackListAdapter extends BaseQuickAdapter<BeanTrackData, BaseViewHolder> {

    public TrackListAdapter(List<BeanTrackData> data) {
        super(R.layout.list_customer_track, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BeanTrackData item) {
        TextView trackNoView = helper.getView(R.id.trackNoTextView);
        TextView timeView = helper.getView(R.id.timeTextView);
        TextView contentView = helper.getView(R.id.contentTextView);
        ImageView picView = helper.getView(R.id.picImageView);
        trackNoView.setText(String.format("第%s次跟进", item.getTrackNo()));
        // The modify time is used whenever it is non-empty. A null or empty modify time falls back
        // to the creation time.
        String date = TextUtils.isEmpty(item.getModifyTime()) ? item.getCreateTime() : item.getModifyTime();
        timeView.setText(TimeFormatUtil.formatToCommon(date));
        contentView.setText(item.getRemark());


        final List<String> pics = item.getPics();
        String pic = null;
        if (pics != null && !pics.isEmpty()) {
            pic = pics.get(0);
        }
        // pic stays null when the list is null or empty, and that null is still passed to the
        // loader for this row.
        ImageLoadUtil.loadImage(getContext(), pic, picView);
        if (pics != null && !pics.isEmpty()) {
            picView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JeDialogUtil.showImagesDlg(getContext(), (ArrayList<String>) pics, 0);

                }
            });
        } else {
            // Rows are recycled, so the listener must be cleared here. Otherwise a row without
            // pictures would keep the previous item's handler and open that item's images.
            picView.setOnClickListener(null);
        }


    }
}
