/*
 * Callbacks through which SearchPresenter reports hot words and search pages; on failure the list
 * argument is null and, for a search, totalPage is 0.
 */
package com.lanreren.jianyi.ui.search.view;

import com.lanreren.libshare.base.BaseView;
import com.lanreren.libshare.model.BeanSearchResult;

import java.util.List;

/**
 * 全局搜索与热搜词 View
 */
public interface SearchListView extends BaseView {

    void onGetHotSearch(boolean success, int code, String msg, List<String> hotKeyWords);

    /**
     * keyword 原样带回，以便丢弃过期关键词的结果
     */
    void onGlobalSearch(boolean success, int code, String msg, int page, int totalPage, String keyword,
                        List<BeanSearchResult> results);
}
