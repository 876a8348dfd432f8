/*
 * Banner adapter for the lecture home notice strip. Each page inflates customer_lecture_home_msg
 * and shows an item's title, plus an icon when the item has an image resource. updateData refills
 * the held list in place and notifies the banner.
 */
package com.lanreren.libshare.banner;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanreren.libshare.R;
import com.lanreren.libshare.banner.bean.BannerDataBean;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

/**
 * 讲座首页通知banner的adapter
 */
public class LectureHomeMsgBannerAdapter extends BannerAdapter<BannerDataBean, LectureHomeMsgBannerAdapter.TopLineHolder> {

    public LectureHomeMsgBannerAdapter(List<BannerDataBean> datas) {
        super(datas);
    }

    public void updateData(List<BannerDataBean> data) {
        mDatas.clear();
        if (data != null) mDatas.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public TopLineHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new TopLineHolder(BannerUtils.getView(parent, R.layout.customer_lecture_home_msg));
    }

    @Override
    public void onBindView(TopLineHolder holder, BannerDataBean data, int position, int size) {
        holder.message.setText(data.title);
        // Both null and 0 count as no icon. GONE lets the text take the icon's space. Visibility
        // is set on every bind because holders are reused across items.
        if (data.imageRes != null && data.imageRes != 0) {
            holder.iconView.setVisibility(View.VISIBLE);
            holder.iconView.setImageResource(data.imageRes);
        }
        else {
            holder.iconView.setVisibility(View.GONE);
        }
    }

    /**
     * 自定义的Holder
     */
    class TopLineHolder extends RecyclerView.ViewHolder {
        /**
         * Views are looked up once per inflated page, so each bind only sets text and the icon.
         */
        public TextView message;
        public ImageView iconView;
        public TopLineHolder(View view) {
            super(view);
            message = view.findViewById(R.id.firstBirthDayAlertTextView);
            iconView = view.findViewById(R.id.iconImageView);
        }
    }

}
