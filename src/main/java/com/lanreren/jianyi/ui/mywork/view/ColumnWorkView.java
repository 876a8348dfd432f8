package com.lanreren.jianyi.ui.mywork.view;

import com.lanreren.jianyi.model.BeanChaptersChildList;
import com.lanreren.libshare.base.BaseView;

/**
 * Callback contract for day-column work operations; each result reports success, a code and a
 * message, and uploads report progress separately through the two progress methods.
 */
public interface ColumnWorkView extends BaseView {
    void onGetLatestDayColumn(boolean success,int code, String msg,long fileId, long size, BeanChaptersChildList worksPageList);

    void onAddDayColumn(boolean success, int code,String msg, long workId,long size, BeanChaptersChildList worksPageList);

    void onUpdateDayColumn(boolean success, int code,String msg,long fileId,long size,long addTime, BeanChaptersChildList worksPageList);

    void onDeleteDayColumn(boolean success, int code, String msg, long fileId, long size, long addTime);

    void onAddDayColumnProgress(int rate, long totalSize, long uploadedSize);

    void onUpdateDayColumnProgress(int rate, long totalSize, long uploadedSize);

}
