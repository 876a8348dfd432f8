/*
 * Feeds a banner carousel with one text line per BannerDataBean. The banner library calls
 * onCreateHolder to inflate the alert-message layout and onBindView to put each item's title into
 * its TextView, while updateData swaps the whole backing list in place.
 */
package com.lanreren.jianyi.specific.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanreren.jianyi.R;
import com.lanreren.libshare.banner.bean.BannerDataBean;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class TopLineAdapter extends BannerAdapter<BannerDataBean, TopLineAdapter.TopLineHolder>{



    public TopLineAdapter(List<BannerDataBean> mDatas) {
        super(mDatas);
    }


    /**
     * Clears and refills the same list the base adapter holds rather than replacing it, so a null
     * argument leaves the banner empty; notifyDataSetChanged then redraws every page.
     */
    public void updateData(List<BannerDataBean> data) {
        mDatas.clear();
        if (data != null) {
            mDatas.addAll(data);
        }
        notifyDataSetChanged();
    }





    class TopLineHolder extends RecyclerView.ViewHolder{
        public TextView message;
        public TopLineHolder(View view) {
            super(view);
            message = view.findViewById(R.id.firstBirthDayAlertTextView);

        }
    }

    @Override
    public TopLineHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new TopLineHolder(BannerUtils.getView(parent, R.layout.customer_alert_msg));
    }

    @Override
    public void onBindView(TopLineHolder holder, BannerDataBean data, int position, int size) {
        holder.message.setText(data.title);

    }
}
