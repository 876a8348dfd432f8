/*
 * Banner adapter whose pages are bare ImageViews built in code, scaled CENTER_CROP by default.
 * Each page is loaded through BannerImageLoadHelper from the item's link and image URLs.
 * updateData clears and refills the held list in place before notifying the banner.
 */
package com.lanreren.libshare.banner;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.lanreren.libshare.banner.bean.BannerDataBean;
import com.lanreren.libshare.banner.viewholder.ImageHolder;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ImageBannerAdapter extends BannerAdapter<BannerDataBean, ImageHolder> {

    private ImageView.ScaleType mScaleType;

    public ImageBannerAdapter(List<BannerDataBean> datas, ImageView.ScaleType scaleType) {
        super(datas);
        mScaleType = scaleType;
    }

    public ImageBannerAdapter(List<BannerDataBean> datas) {
        this(datas, ImageView.ScaleType.CENTER_CROP);
    }

    /**
     * Returns the adapter's own list, not a copy.
     */
    public List<BannerDataBean> getData() {
        return mDatas;
    }

    /**
     * Returns the imageUrl of each item in order, or an empty list when there is no data.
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
        // Clears before copying in, so data must not be the list returned by getData, or the
        // adapter ends up empty; null simply empties it.
        mDatas.clear();
        if (data != null) mDatas.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(mScaleType);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, BannerDataBean data, int position, int size) {
        BannerImageLoadHelper.loadImage(holder.imageView.getContext(), holder.imageView, data.linkUrl, data.imageUrl);
    }

}
