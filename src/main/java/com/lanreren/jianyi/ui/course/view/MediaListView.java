/*
 * Callback for a page of chapter media. The trailing varargs let the caller pass extra strings
 * back with the result.
 */
package com.lanreren.jianyi.ui.course.view;

import com.lanreren.jianyi.model.BeanChaptersPageList;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

public interface MediaListView extends BaseView {


    // 获取视频列表

    void onGetMediaList(boolean success, int code, String ret, int pageIndex, int totalPage,
                        List<BeanChaptersPageList> data, String... extras);
}
