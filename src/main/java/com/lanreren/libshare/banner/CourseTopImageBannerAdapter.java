/*
 * Banner adapter that inflates list_item_course_top_banner for each page and binds each
 * BannerDataBean through BannerImageLoadHelper, so a "liuCourse" link gets the composed date
 * image. Images default to FIT_XY scaling. updateData clears and refills the held list in place,
 * then notifies the banner.
 */
package com.lanreren.libshare.banner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lanreren.libshare.R;
import com.lanreren.libshare.banner.bean.BannerDataBean;
import com.lanreren.libshare.banner.viewholder.ImageHolder;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CourseTopImageBannerAdapter extends BannerAdapter<BannerDataBean, ImageHolder> {

    private ImageView.ScaleType mScaleType;

    public CourseTopImageBannerAdapter(List<BannerDataBean> datas, ImageView.ScaleType scaleType) {
        super(datas);
        mScaleType = scaleType;
    }

    public CourseTopImageBannerAdapter(List<BannerDataBean> datas) {
        this(datas, ImageView.ScaleType.FIT_XY);
    }

    /**
     * Returns the adapter's own list, not a copy; a caller that changes it must notify the adapter
     * itself.
     */
    public List<BannerDataBean> getData() {
        return mDatas;
    }

    /**
     * Collects the imageUrl of every item in order; a null or empty list gives an empty result,
     * never null.
     */
    public List<String> getImages() {
        List<String> images = new ArrayList<>();
        if (mDatas == null || mDatas.isEmpty()) return images;
        for (BannerDataBean bean : mDatas) {
            images.add(bean.imageUrl);
        }
        return images;
    }

    public void updateData(List<BannerDataBean> data) {
        mDatas.clear();
        if (data != null) mDatas.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the layout params of the XML root are dropped;
        // match_parent params are set explicitly on the next lines.
        View bannerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_course_top_banner, null);
        ImageView imageView = bannerView.findViewById(R.id.imageView);
        bannerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(mScaleType);
        return new ImageHolder(bannerView, imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, BannerDataBean data, int position, int size) {
        BannerImageLoadHelper.loadImage(holder.imageView.getContext(), holder.imageView, data.linkUrl, data.imageUrl);
    }

}
