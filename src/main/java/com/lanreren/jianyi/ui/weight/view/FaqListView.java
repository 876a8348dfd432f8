package com.lanreren.jianyi.ui.weight.view;

import com.lanreren.jianyi.model.BeanWeightFaq;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

/**
 * View callback for the paged question list, giving the page that was asked for with the page
 * count and item count, so the view can decide whether more pages remain.
 */
public interface FaqListView extends BaseView {

    /**
     * 查询问题列表的分页数据
     * @param success
     * @param what
     * @param msg
     * @param faqList
     * @param page
     * @param pageCount
     * @param dataCount
     */
    void onQueryFaqList(boolean success, final int what,
                        final String msg, List<BeanWeightFaq> faqList,
                        int page, int pageCount, int dataCount);
}
