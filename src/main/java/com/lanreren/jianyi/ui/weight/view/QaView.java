package com.lanreren.jianyi.ui.weight.view;

import com.lanreren.jianyi.model.BeanWeightFaq;
import com.lanreren.jianyi.model.BeanWeightQa;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

/**
 * View callbacks for the user's own questions. The update and delete callbacks carry the list
 * position of the item, so the view can refresh or remove that row without reloading the list.
 */
public interface QaView extends BaseView {

    /**
     * 返回获取自己提出的问题的列表的数据
     * @param success
     * @param what
     * @param msg
     * @param qaList
     * @param page
     * @param pageCount
     * @param dataCount
     */
    void onGetMyAskList(boolean success, final int what,
                        final String msg, List<BeanWeightQa> qaList,
                        int page, int pageCount, int dataCount);

    /**
     * 获取某个问题的详情
     * @param success
     * @param what
     * @param msg
     * @param faqId
     * @param faq
     */
    void onGetFaqDetail(boolean success, final int what,
                        final String msg, long faqId, BeanWeightFaq faq);

    /**
     * 提问题的回调
     * @param success
     * @param what
     * @param msg
     * @param qa
     */
    void onAsk(boolean success, final int what,
               final String msg, BeanWeightQa qa);

    /**
     * 修改自己提出的问题的回调
     * @param success
     * @param what
     * @param msg
     * @param qa
     * @param position
     */
    void onUpdateAsk(boolean success, final int what,
                     final String msg, BeanWeightQa qa, int position);

    /**
     * 删除自己提出来的问题的回调
     * @param success
     * @param what
     * @param msg
     * @param qaId
     * @param position
     */
    void onDeleteAsk(boolean success, final int what,
                     final String msg, long qaId, int position);
}
