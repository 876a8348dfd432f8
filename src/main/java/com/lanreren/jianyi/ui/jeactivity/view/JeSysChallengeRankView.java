/*
 * Single callback for a paged rank list; the page count is named pageCount here rather than
 * totalPage.
 */
package com.lanreren.jianyi.ui.jeactivity.view;

import com.lanreren.jianyi.model.BeanSysActRankItem;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

public interface JeSysChallengeRankView extends BaseView {
    void onGetRankList(boolean success, int code, String message, int page, int pageCount, List<BeanSysActRankItem> sysActRankItems);
}
