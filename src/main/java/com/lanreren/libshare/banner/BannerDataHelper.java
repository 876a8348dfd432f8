/*
 * Converts raw image paths, or banner records from the server, into BannerDataBean lists for the
 * banner adapters. Each image path is resolved to a full URL through ImageLoadUtil.getFullPath. A
 * null input yields an empty list.
 */
package com.lanreren.libshare.banner;

import com.lanreren.libcore.util.ImageLoadUtil;
import com.lanreren.libshare.banner.bean.BannerDataBean;
import com.lanreren.libshare.model.BeanBannersDetail;

import java.util.ArrayList;
import java.util.List;

public class BannerDataHelper {

    public static List<BannerDataBean> toAdapterList(List<String> list) {
        if (list == null) list = new ArrayList<>();
        List<BannerDataBean> beanList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            String url = ImageLoadUtil.getFullPath(list.get(i));
            beanList.add(new BannerDataBean(url));
        }
        return beanList;
    }

    public static List<BannerDataBean> toAdapterListFromServerBean(List<BeanBannersDetail> list) {
        if (list == null) list = new ArrayList<>();
        List<BannerDataBean> beanList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            BeanBannersDetail bean = list.get(i);
            String thumbSrc = ImageLoadUtil.getFullPath(bean.getThumbSrc());
            // The link URL is kept so that BannerImageLoadHelper can choose the composed date
            // image when the link equals "liuCourse".
            beanList.add(new BannerDataBean(thumbSrc, bean.getTitle(), 0, bean.getLinkUrl()));
        }
        return beanList;
    }

}
