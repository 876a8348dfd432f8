/*
 * Receives the three results ColumnPresenter forwards: the latest section, a page of sections, and
 * one section fetched by id.
 */
package com.lanreren.jianyi.ui.column.view;

import com.lanreren.jianyi.model.BeanChaptersChildList;
import com.lanreren.libshare.base.BaseView;

import java.util.List;

public interface ColumnView extends BaseView {
    void onGetLatestColumnLiuSection(boolean success, int code, String message, long courseId, long chapterId, BeanChaptersChildList bean);

    /**
     * page echoes the request; totalCount is the server total, not the list size.
     */
    void onGetColumnLiuSections(boolean success, int code, String message, long courseId, long chapterId, int page, int totalPage,
                                int totalCount, List<BeanChaptersChildList> list);

    /**
     * When the id lookup fails, bean is null and courseId and chapterId are zero, while sectionId
     * echoes the requested id.
     */
    void onGetColumnLiuSectionById(boolean success, int code, String message, long courseId, long chapterId, long sectionId, BeanChaptersChildList bean);
}
