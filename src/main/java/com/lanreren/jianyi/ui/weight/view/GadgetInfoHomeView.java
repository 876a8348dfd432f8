package com.lanreren.jianyi.ui.weight.view;

import com.lanreren.jianyi.model.BeanWeightGadget;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

/**
 * View callback for the home screen gadget sections, which delivers the received, animated and
 * owned lists together in a single call.
 */
public interface GadgetInfoHomeView extends BaseView {

    /**
     * 获取首页上的各个部分的周边信息
     * @param success
     * @param what
     * @param msg
     * @param incomeMsgList
     * @param animList
     * @param ownedShowList
     */
    void onGetGadgetsInfoInHome(boolean success, final int what,
                                final String msg, List<BeanWeightGadget> incomeMsgList,
                                List<BeanWeightGadget> animList, List<BeanWeightGadget> ownedShowList);
}
