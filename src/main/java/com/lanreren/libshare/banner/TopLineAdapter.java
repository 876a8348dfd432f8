/*
 * Banner adapter for a scrolling line of text: each page inflates customer_alert_msg and shows
 * only the item's title. updateData clears and refills the held list in place, then notifies the
 * banner.
 */
package com.lanreren.libshare.banner;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanreren.libshare.R;
import com.lanreren.libshare.banner.bean.BannerDataBean;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class TopLineAdapter extends BannerAdapter<BannerDataBean, TopLineAdapter.TopLineHolder> {

    public TopLineAdapter(List<BannerDataBean> datas) {
        super(datas);
    }

    public void updateData(List<BannerDataBean> data) {
        mDatas.clear();
        if (data != null) mDatas.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public TopLineHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new TopLineHolder(BannerUtils.getView(parent, R.layout.customer_alert_msg));
    }

    @Override
    public void onBindView(TopLineHolder holder, BannerDataBean data, int position, int size) {
        // Only title is used; the item's image and link fields are ignored by this adapter.
        holder.message.setText(data.title);
    }

    /**
     * 自定义的Holder
     */
    class TopLineHolder extends RecyclerView.ViewHolder {
        /**
         * Found once when the holder is created, so each bind only has to set the text.
         */
        public TextView message;
        public TopLineHolder(View view) {
            super(view);
            message = view.findViewById(R.id.firstBirthDayAlertTextView);
        }
    }

}
